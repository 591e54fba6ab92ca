package com.cyrenia.guideelarabi.controllers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Listener for a Yandex interstitial. It shows the ad as soon as it loads, and after the ad is
 * dismissed, or when it fails to load, it closes the waiting dialog and runs the callback.
 */
public final class InterstitialEventListener implements InterstitialAdEventListener {
    public final AdController controller;
    public final InterstitialAd ad;
    public final Runnable callback;
    public InterstitialEventListener(AdController controller, InterstitialAd ad, Runnable callback){
        this.ad = ad;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded() {
        // The dialog exists only when showInterstitial built it, which happens when
        // customAdsEnabled was "true".
        if (controller.dialog != null) {
            controller.dismissDialog();
        }
        ad.show();

    }

    @Override
    public final void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
        onAdDismissed();
    }

    @Override
    public final void onAdShown() {

    }

    @Override
    public final void onAdDismissed() {
        if (controller.dialog != null) {
            controller.dismissDialog();
        }

        // The callback is optional; null means nothing follows the dismissal.
        if (callback != null) {
            callback.run();
        }
    }

    @Override

    public final void onAdClicked() {

    }

    @Override
    public final void onLeftApplication() {

    }

    @Override
    public final void onReturnedToApplication() {

    }

    @Override
    public final void onImpression(@Nullable ImpressionData impressionData) {

    }
}
