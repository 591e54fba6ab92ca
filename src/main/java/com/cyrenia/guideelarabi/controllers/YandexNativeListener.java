/*
 * NativeAdLoadListener that keeps a loaded Yandex native ad on the controller and then runs an
 * optional callback; nothing here displays the ad.
 */
package com.cyrenia.guideelarabi.controllers;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;

/**
 * Preloads a Yandex native ad: keeps it on the controller's nativeAd field, then runs the callback.
 * A failed load runs nothing, so the callback waits for a loaded ad.
 */
public final class YandexNativeListener implements NativeAdLoadListener {
    public final AdController controller;
    public final Runnable callback;

    public YandexNativeListener(AdController controller, Runnable callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        // Overwrites any ad stored earlier. It is set before the callback runs, so the callback
        // can read it from the controller.
        controller.nativeAd = nativeAd;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
    }
}
