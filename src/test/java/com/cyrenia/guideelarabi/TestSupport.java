/*
 * Helpers that every test here uses to drive the app under Robolectric. reset returns the content
 * server settings and the shared tap count to their starting values. await and pass run the main
 * looper against real time until a condition holds. The other helpers launch activities, take the
 * starts they request and set SplashActivity's static ad settings. Those static fields are shared
 * with the app, so each test calls reset first and sets ad settings before building an activity.
 */
package com.cyrenia.guideelarabi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.Supplier;

import contentserver.ContentServer;

/**
 * Shared by the tests. Volley, Glide, the ad stand-ins and java.util.Timer work on other threads
 * and post back to the main looper, so waiting means idling that looper until the probe answers.
 */
public final class TestSupport {

    /** Starts the content server stand-in, serving its own document, and zeroes the tap count. */
    public static void reset() {
        ContentServer.start();
        ContentServer.document = null;
        // 0 clears the failure status a test may have set to 500.
        ContentServer.failStatus = 0;
        SplashActivity.clickCount = 0;
    }

    /** Idles the main looper until probe gives a non-null, non-false value; fails after 20 s. */
    public static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // The looper's clock moves with real time, so delayed posts and animations run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            // Both null and Boolean.FALSE mean not yet; any other value, Boolean.TRUE included,
            // ends the wait and is returned.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // The deadline is checked only after a probe, so timing out means the probe still
            // failed after the full 20 s.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The sleep gives background threads real time to finish work that posts back to
                // the looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets millis of real time pass with the main looper running. */
    public static void pass(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Reuses await: the probe stays false until the deadline, so the looper keeps running the
        // whole time.
        await(() -> System.currentTimeMillis() >= end);
    }

    /** The served content document, to change and serve through ContentServer.document. */
    public static JSONObject served() throws Exception {
        // The directory comes from the system property contentserver.www; if that property is
        // unset, Paths.get throws.
        return new JSONObject(new String(Files.readAllBytes(
                Paths.get(System.getProperty("contentserver.www"), "school.json")), StandardCharsets.UTF_8));
    }

    /** The settings a config with ads on gives: the provider, custom_banner and int_interval 3. */
    public static void adsOn(String provider, String customBanner) {
        SplashActivity.adsEnabled = "true";
        SplashActivity.adProvider = provider;
        SplashActivity.customAdsEnabled = customBanner;
        SplashActivity.interstitialInterval = 3;
    }

    /** Launches MainActivity and shows the tab at position, waiting until its page has a view. */
    public static MainActivity mainOnTab(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The selected page is created lazily, so its fragment view can stay null until the looper
        // idles.
        main.tabLayout.selectTab(main.tabLayout.getTabAt(position));
        await(() -> main.pagerAdapter.fragments.get(position).getView());
        return main;
    }

    /** The next activity start the app asked for, waiting for it. */
    public static Intent nextStarted() {
        // Each call takes one recorded start off the list, so consecutive calls return consecutive
        // starts.
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Makes the next tap the one that shows the house interstitial (threshold 3, count 2). */
    public static void interstitialDue() {
        SplashActivity.customAdsEnabled = "true";
        SplashActivity.interstitialInterval = 3;
        // One more counted tap makes 3, reaching the interval.
        SplashActivity.clickCount = 2;
    }

    /** Clicks view and checks the click started the 200 ms zoom (the listeners act at its end). */
    public static void tapZoom(View view) {
        view.performClick();
        // If the click started no animation, getAnimation returns null and this line throws.
        org.junit.Assert.assertEquals(200, view.getAnimation().getDuration());
    }

    /** Launches DetailsActivity with intent, waiting until it swaps the loader for the content. */
    public static DetailsActivity details(Intent intent) {
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // The scroll view turns visible only once the content has loaded.
        await(() -> details.nestedScrollView.getVisibility() == View.VISIBLE);
        return details;
    }
}
