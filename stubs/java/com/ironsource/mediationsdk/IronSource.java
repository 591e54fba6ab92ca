// Stand-in for the ironSource Mediation SDK (not served here): initialization completes, a banner or
// interstitial load succeeds, and a show reports opened then closed. Callbacks go to the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    // The real SDK also keeps one interstitial listener for the whole app.
    private static InterstitialListener interstitialListener;

    private IronSource() {
    }

    /**
     * The appKey is ignored here.
     */
    public static void init(Activity activity, String appKey, InitializationListener listener) {
        post(listener::onInitializationComplete);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        post(banner::fill);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        InterstitialListener listener = interstitialListener;
        if (listener != null) {
            post(listener::onInterstitialAdReady);
        }
    }

    /**
     * This reports a successful show even with no prior load, while the real SDK calls
     * onInterstitialAdShowFailed when no ad is ready.
     */
    public static void showInterstitial() {
        InterstitialListener listener = interstitialListener;
        if (listener != null) {
            post(listener::onInterstitialAdOpened);
            post(listener::onInterstitialAdShowSucceeded);
            post(listener::onInterstitialAdClosed);
        }
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
