package com.cyrenia.guideelarabi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import contentserver.ContentServer;

/**
 * Shared by the tests. Volley, Glide, the ad stand-ins and java.util.Timer work on other threads
 * and post back to the main looper, so waiting means idling that looper until the probe answers.
 */
public final class TestSupport {

    /** Starts the content server stand-in with its own document and the splash settings a fresh launch has. */
    public static void reset() {
        ContentServer.start();
        ContentServer.document = null;
        ContentServer.failStatus = 0;
        SplashActivity.tabSwitchCount = 0;
    }

    /** Idles the main looper until probe gives a non-null, non-false value; fails after 20 s. */
    public static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity start the app asked for, waiting for it. */
    public static Intent nextStarted() {
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
