/*
 * Runs one Audience Network interstitial from load to close. The load event triggers the show. The
 * dismissed event and the error event both end in the same step, which closes the controller's
 * dialog and runs the callback. Display, click and impression events are ignored.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for an Audience Network interstitial. It shows the ad the moment it loads, then closes
 * the dialog and runs the callback once the ad is dismissed, or once it fails.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdController controller;
    // Not needed to show: the Audience Network opens the ad in its own activity.
    public final Activity activity;
    public final Runnable callback;

    public FacebookInterstitialListener(AdController controller, Activity activity, Runnable callback) {
        this.controller = controller;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // This reads the controller's current field, as MaxInterstitialListener does.
        controller.facebookInterstitial.show();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // The dialog exists only when customAdsEnabled was "true" in showInterstitial.
        if (controller.dialog != null) {
            controller.dismissDialog();
        }
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The error is not inspected. A failure ends as a dismissed ad does, so the callback still
        // runs after an error.
        onInterstitialDismissed(ad);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
