/*
 * Robolectric tests of the ad flow. They cover house ads drawn from the served document's "custom"
 * list, each network's banner, native and interstitial, the interstitial counter, and the splash
 * setup. adsOn picks the provider and the house-ad switch, and ContentServer.document or
 * failStatus shape what the local server returns. Asynchronous results are waited for with
 * TestSupport.await, which is given either a condition or a value that stays null until ready.
 * TestSupport.pass lets time go by, to show that nothing more happens.
 */
package com.cyrenia.guideelarabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.cyrenia.guideelarabi.controllers.AdController;
import com.cyrenia.guideelarabi.controllers.AdMobDismissListener;
import com.cyrenia.guideelarabi.controllers.AdMobInterstitialListener;
import com.cyrenia.guideelarabi.controllers.FacebookInterstitialListener;
import com.cyrenia.guideelarabi.controllers.InterstitialEventListener;
import com.cyrenia.guideelarabi.controllers.IronSourceInterstitialListener;
import com.cyrenia.guideelarabi.controllers.MaxInterstitialListener;
import com.cyrenia.guideelarabi.controllers.UnityAdsShowCallback;
import com.cyrenia.guideelarabi.controllers.UnityInterstitialListener;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.tag.after.school.mod.R;
import com.yandex.mobile.ads.common.AdRequestError;

import org.json.JSONArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The six provider codes that the network tests loop over.
     */
    static final String[] PROVIDERS = {"is", "yandex", "unity", "max", "fan", "admob"};
    // The served document's "custom" entries, name -> link.
    static final Map<String, String> LINKS = Map.of(
            "Puzzle Guide", "https://store.example/apps/puzzle-guide",
            "Racing Tips", "https://store.example/apps/racing-tips");

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** House ads only: custom_banner "true", no network. */
    static void houseOnly() {
        // The second argument to adsOn is custom_banner, and "true" turns the house ads on.
        TestSupport.adsOn("admob", "true");
        // Setting adsEnabled to "false" keeps every network out, so only house ads are left.
        SplashActivity.adsEnabled = "false";
    }

    static DetailsActivity details() {
        // setup() runs the activity through create, start and resume, so its ad loading has begun
        // by the time this returns.
        return Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("id", 1)).setup().get();
    }

    static PlayActivity play() {
        // orientation and link are the two extras a game entry carries into PlayActivity.
        Intent game = new Intent().putExtra("orientation", "1").putExtra("link", "https://content.example/game");
        return Robolectric.buildActivity(PlayActivity.class, game).setup().get();
    }

    @Test
    public void houseBannerAndNativeShowAnEntryWhoseButtonOpensItsLink() {
        houseOnly();
        DetailsActivity details = details();

        // The banner and the native ad use the same house entry view, so one loop checks both
        // frames.
        for (int frameId : new int[]{R.id.ad_frame_banner, R.id.frame_native}) {
            FrameLayout frame = details.findViewById(frameId);
            // Waits until the frame has a child, since the house entry arrives through a fetch.
            View entry = TestSupport.await(() -> frame.getChildAt(0));
            String name = ((TextView) entry.findViewById(R.id.name)).getText().toString();
            // A click on root should start a VIEW intent for the entry's link. LINKS maps the
            // shown name back to that link.
            entry.findViewById(R.id.root).performClick();
            Intent open = TestSupport.nextStarted();

            assertTrue(entry instanceof LinearLayout);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(LINKS.get(name), open.getDataString());
        }
    }

    @Test
    public void houseInterstitialHoldsAnEntryOpensItsLinkAndClosesIntoTheCallback() {
        houseOnly();
        PlayActivity play = play();
        // Back from a game is the action that triggers the interstitial, shown as the house dialog
        // held in adManager.dialog.
        play.onBackPressed();
        AlertDialog dialog = play.adManager.dialog;
        TextView name = dialog.findViewById(R.id.name);
        // The dialog exists before its content. The name is filled only after the fetch, so the
        // test waits on its length.
        TestSupport.await(() -> name.length() > 0);

        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(MATCH_PARENT, dialog.getWindow().getAttributes().height);
        // Both the entry body and ico2 must open the same link.
        for (int id : new int[]{R.id.root, R.id.ico2}) {
            dialog.findViewById(id).performClick();
            assertEquals(LINKS.get(name.getText().toString()), TestSupport.nextStarted().getDataString());
        }
        // The game stays open until the dialog's close button runs the callback, which finishes
        // PlayActivity.
        assertFalse(play.isFinishing());
        dialog.findViewById(R.id.close).performClick();
        TestSupport.await(play::isFinishing);
        assertFalse(dialog.isShowing());
    }

    /** A frame that counts the views put into it. */
    static FrameLayout counting(Activity activity, AtomicInteger added) {
        FrameLayout frame = new FrameLayout(activity);
        frame.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added.incrementAndGet();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        return frame;
    }

    static long volleyThreads() {
        // Counts live Volley dispatcher threads. A RequestQueue started on each call would raise
        // the count.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void withoutANetworkEachHouseAdIsFetchedOnceAndNoCallStartsMoreThreads() {
        houseOnly();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController ctl = new AdController();
        AtomicInteger added = new AtomicInteger();
        ctl.showBanner(activity, counting(activity, added));
        // The count is taken after the first call, so any queue that call starts is already
        // included.
        long threads = volleyThreads();
        ctl.showNativeAd(activity, counting(activity, added));
        // showInterstitial adds nothing to a counted frame. It is called here to check that it
        // starts no extra threads either.
        ctl.showInterstitial(activity, null);
        TestSupport.await(() -> added.get() >= 2);
        TestSupport.pass(1000);

        // Exactly two additions, one per frame, show that each house ad was fetched and shown
        // once.
        assertEquals(2, added.get());
        assertEquals(threads, volleyThreads());
    }

    @Test
    public void anEmptyHouseListLeavesTheFrameEmptyAndTheInterstitialClosable() throws Exception {
        houseOnly();
        // The served document is replaced by one whose custom array is empty, so there is no entry
        // to show.
        ContentServer.document = TestSupport.served().put("custom", new JSONArray()).toString();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController ctl = new AdController();
        FrameLayout frame = new FrameLayout(activity);
        AtomicInteger runs = new AtomicInteger();
        ctl.showBanner(activity, frame);
        ctl.showNativeAd(activity, frame);
        ctl.showInterstitial(activity, runs::incrementAndGet);
        View close = ctl.dialog.findViewById(R.id.close);
        // The close button's listener is set once the fetch completes, so waiting for it means the
        // empty list has been handled.
        TestSupport.await(close::hasOnClickListeners);
        TestSupport.pass(1000);

        // Both house ads were pointed at the same frame, and neither added a view.
        assertEquals(0, frame.getChildCount());
        close.performClick();
        // The callback still runs when close is tapped, even with nothing shown.
        TestSupport.await(() -> runs.get() == 1);
        assertFalse(ctl.dialog.isShowing());
    }

    /** A failed house fetch closes the dialog; the callback runs there unless a network follows. */
    @Test
    public void aFailedHouseFetchClosesTheInterstitialAndTheCallbackRunsOnce() {
        // Every request to the content server fails with status 500.
        ContentServer.failStatus = 500;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With "false" the callback runs when the fetch fails. With "true" a network interstitial
        // follows, and it must not run the callback a second time.
        for (String network : new String[]{"false", "true"}) {
            TestSupport.adsOn("max", "true");
            SplashActivity.adsEnabled = network;
            AdController ctl = new AdController();
            AtomicInteger runs = new AtomicInteger();
            ctl.showInterstitial(activity, runs::incrementAndGet);
            // Waits for the dialog to close and the callback to run at least once. pass then gives
            // a late second run time to show up.
            TestSupport.await(() -> !ctl.dialog.isShowing() && runs.get() > 0);
            TestSupport.pass(500);
            assertEquals(network, 1, runs.get());
        }
    }

    /** The stand-ins never fail, so each listener's failure event is sent as its SDK would. */
    @Test
    public void aFailedNetworkInterstitialClosesTheHouseDialogAndRunsTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController ctl = new AdController();
        AtomicInteger runs = new AtomicInteger();
        Runnable callback = runs::incrementAndGet;
        // The Unity show callback is set up front because its failure is sent last, after all the
        // other listeners.
        ctl.unityRunnableListener = new UnityAdsShowCallback(callback);
        Runnable[] failures = {
                () -> new InterstitialEventListener(ctl, null, callback).onAdFailedToLoad(new AdRequestError()),
                () -> new MaxInterstitialListener(ctl, callback).onAdLoadFailed("unit", null),
                () -> new MaxInterstitialListener(ctl, callback).onAdDisplayFailed(null, null),
                () -> new UnityInterstitialListener(ctl, activity).onUnityAdsFailedToLoad("unit", null, "no fill"),
                () -> new FacebookInterstitialListener(ctl, activity, callback).onError(null, new AdError(1001, "no fill")),
                () -> new IronSourceInterstitialListener(ctl.dialog, callback).onInterstitialAdLoadFailed(new IronSourceError()),
                () -> new IronSourceInterstitialListener(ctl.dialog, callback).onInterstitialAdShowFailed(new IronSourceError()),
                () -> new AdMobInterstitialListener(ctl, activity, callback).onAdFailedToLoad(new LoadAdError("no fill")),
                () -> new AdMobDismissListener(ctl, callback).onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError())};
        for (int i = 0; i < failures.length; i++) {
            // Each case gets a fresh dialog that is already showing, so each listener's close is
            // checked on its own dialog.
            ctl.dialog = new AlertDialog.Builder(activity).create();
            ctl.dialog.show();
            failures[i].run();
            assertFalse("failure " + i, ctl.dialog.isShowing());
            // runs grows by one per case, so each failure runs the callback exactly once.
            assertEquals("failure " + i, i + 1, runs.get());
        }
        // A Unity show follows a load that already closed the dialog.
        ctl.unityRunnableListener.onUnityAdsShowFailure("unit", null, "no fill");
        assertEquals(failures.length + 1, runs.get());
    }

    @Test
    public void eachNetworkPutsItsBannerAndNativeViewIntoTheContainers() {
        // Each row holds the provider code, the expected banner view class, and the expected
        // native view class, or null when no native view is placed.
        Object[][] cases = {
                {"is", com.ironsource.mediationsdk.IronSourceBannerLayout.class, null},
                {"yandex", com.yandex.mobile.ads.banner.BannerAdView.class, com.yandex.mobile.ads.nativeads.NativeAdView.class},
                {"unity", com.unity3d.services.banners.BannerView.class, null},
                {"max", com.applovin.mediation.ads.MaxAdView.class, com.applovin.mediation.nativeAds.MaxNativeAdView.class},
                {"fan", com.facebook.ads.AdView.class, TextView.class},
                {"admob", com.google.android.gms.ads.AdView.class, com.google.android.gms.ads.nativead.NativeAdView.class}};
        for (Object[] c : cases) {
            String p = (String) c[0];
            // With custom_banner "false", the frames are left to the network alone.
            TestSupport.adsOn(p, "false");
            DetailsActivity details = details();
            FrameLayout banner = details.findViewById(R.id.ad_frame_banner);
            FrameLayout nativeFrame = details.findViewById(R.id.frame_native);

            // Only the first child's class is checked; await returns that child once it exists.
            assertEquals(p, c[1], TestSupport.await(() -> banner.getChildAt(0)).getClass());
            if (c[2] != null) {
                assertEquals(p, c[2], TestSupport.await(() -> nativeFrame.getChildAt(0)).getClass());
            } else {
                // "is" hides the frame; "unity" has no native case, so the frame stays empty.
                assertEquals(p, p.equals("is") ? View.GONE : View.VISIBLE, nativeFrame.getVisibility());
                assertNull(p, nativeFrame.getChildAt(0));
            }
        }
    }

    @Test
    public void eachNetworkInterstitialClosesTheHouseDialogAndRunsTheCallback() {
        for (String provider : PROVIDERS) {
            TestSupport.adsOn(provider, "true");
            // A new PlayActivity is built for each provider, and back starts that provider's
            // interstitial.
            PlayActivity play = play();
            play.onBackPressed();
            AlertDialog house = play.adManager.dialog;

            // The callback finishes PlayActivity, so isFinishing shows that it has run.
            TestSupport.await(play::isFinishing);
            assertFalse(provider, house.isShowing());
        }
    }

    @Test
    public void preloadNativeAdRunsItsCallbackForEachProviderItNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // unity is left out of this list.
        for (String provider : new String[]{"is", "yandex", "max", "fan", "admob"}) {
            TestSupport.adsOn(provider, "false");
            AtomicInteger runs = new AtomicInteger();
            new AdController().preloadNativeAd(activity, runs::incrementAndGet);
            // The value passed to await stays null until the callback has run, and the count must
            // then be exactly 1.
            assertEquals(provider, 1, (int) TestSupport.await(() -> runs.get() > 0 ? runs.get() : null));
        }
    }

    @Test
    public void splashInitForEachProviderEndsByStartingMain() {
        // Building SplashActivity runs its own setup with the served config, which starts
        // MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The config's own path runs first; then init runs again for each provider.
        TestSupport.nextStarted();
        for (String provider : PROVIDERS) {
            TestSupport.adsOn(provider, "false");
            // init is called directly to run the provider switch again on the same activity.
            splash.init();
            assertEquals(provider, MainActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        }
        // A provider the switch does not name starts no network, so none is used.
        TestSupport.adsOn("none", "false");
        splash.init();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        // An unknown provider leaves adsEnabled at "false".
        assertEquals("false", SplashActivity.adsEnabled);
    }

    @Test
    public void withoutAdsTheBannerAndNativeContainersAreGone() {
        // Both the house switch and the network switch are off.
        TestSupport.adsOn("admob", "false");
        SplashActivity.adsEnabled = "false";
        DetailsActivity details = details();

        assertEquals(View.GONE, details.findViewById(R.id.ad_frame_banner).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.frame_native).getVisibility());
    }

    /**
     * Counts every AlertDialog shown so far. Interstitials are AlertDialogs, so the count rises by
     * one per interstitial.
     */
    static int interstitials() {
        int n = 0;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            n += d instanceof AlertDialog ? 1 : 0;
        }
        return n;
    }

    /** int_interval 2: a tab switch and a menu button, a row tap and a tab switch, Next and Prev. */
    @Test
    public void everySecondCountedActionShowsAnInterstitialAndRestartsTheCount() {
        houseOnly();
        // With an interval of 2, the second counted action shows the interstitial and sets
        // clickCount back to 0.
        SplashActivity.interstitialInterval = 2;
        // Moving to tab 4 already counts one action, as the next assertion shows.
        MainActivity main = TestSupport.mainOnTab(4);
        assertEquals(1, SplashActivity.clickCount);
        // The privacy button on tab 4 is the second action and reaches the interval.
        main.pagerAdapter.fragments.get(4).getView().findViewById(R.id.privacy).performClick();
        TestSupport.await(() -> interstitials() == 1);
        assertEquals(0, SplashActivity.clickCount);

        // A second main screen, still on its first tab, so its Guide list is the one laid out.
        main = TestSupport.mainOnTab(0);
        androidx.recyclerview.widget.RecyclerView list = ((com.cyrenia.guideelarabi.fragment.GuideFragment) main.pagerAdapter.fragments.get(0)).recyclerView;
        // A row tap counts one action and starts DetailsActivity, whose intent is drained here.
        TestSupport.await(() -> list.getChildAt(0)).findViewById(R.id.cardView).performClick();
        TestSupport.nextStarted();
        assertEquals(1, SplashActivity.clickCount);
        // The tab switch is the second action. The count is checked right after it with no wait,
        // so the interstitial must already be shown.
        main.tabLayout.selectTab(main.tabLayout.getTabAt(1));
        assertEquals(2, interstitials());
        assertEquals(0, SplashActivity.clickCount);

        DetailsActivity details = details();
        View prev = details.findViewById(R.id.prev);
        // prev becomes visible only once the entry has loaded.
        TestSupport.await(() -> prev.getVisibility() == View.VISIBLE);
        details.findViewById(R.id.next).performClick();
        // Next counts without blocking the click, so the test waits for the count to reach 1
        // before pressing Prev.
        TestSupport.await(() -> SplashActivity.clickCount == 1);
        prev.performClick();
        TestSupport.await(() -> interstitials() == 3);
        assertEquals(0, SplashActivity.clickCount);
    }
}
