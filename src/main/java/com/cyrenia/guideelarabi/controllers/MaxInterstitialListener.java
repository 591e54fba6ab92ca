package com.cyrenia.guideelarabi.controllers;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Listener for a MAX interstitial. It shows the ad the moment it loads, then closes the dialog and
 * runs the callback once the ad is hidden, or once it fails to load or to display.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    public final AdController controller;
    public final Runnable callback;
    public MaxInterstitialListener(AdController controller, Runnable callback){
        this.controller = controller;
        this.callback = callback;
    }
    @Override
    public final void onAdLoaded(MaxAd ad) {
        // This reads the controller's current field, so a later load that reassigns
        // maxInterstitial changes which ad is shown.
        controller.maxInterstitial.showAd();
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        // The dialog exists only when customAdsEnabled was "true" in showInterstitial.
        if (controller.dialog != null) {
            controller.dismissDialog();
        }
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        onAdHidden(null);
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        onAdHidden(ad);
    }
}
