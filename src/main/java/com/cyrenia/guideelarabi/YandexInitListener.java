/*
 * When the Yandex ads SDK finishes initialising, asks the splash screen's ad manager for an
 * interstitial, passing a kind-0 CallbackRunnable that opens the main activity.
 */
package com.cyrenia.guideelarabi;

import com.yandex.mobile.ads.common.InitializationListener;

public final class YandexInitListener implements InitializationListener {
    public final SplashActivity activity;

    public YandexInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationCompleted() {
        // Initialization finished, safe to load ad
        this.activity.adManager.showInterstitial(activity, new CallbackRunnable(this.activity, 0));
    }
}
