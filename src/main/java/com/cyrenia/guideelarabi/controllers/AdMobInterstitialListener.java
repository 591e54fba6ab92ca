/*
 * Connects AdMob's load result to the controller. A loaded ad is stored and shown from the given
 * activity. A failed load skips the show and goes straight through the close path a dismissed ad
 * uses.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for an AdMob interstitial. The loaded ad is kept on the controller and shown at
 * once; AdMobDismissListener closes the dialog and runs the callback when it is dismissed, and so
 * does a failed load.
 */
public final class AdMobInterstitialListener extends InterstitialAdLoadCallback {
    public final AdController controller;
    public final Activity activity;
    public final Runnable callback;

    public AdMobInterstitialListener(AdController controller, Activity activity, Runnable callback) {
        this.controller = controller;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Storing the ad on the controller lets later code reach the ad being shown; each new load
        // overwrites the one stored before.
        controller.adMobInterstitial = interstitialAd;
        // The callback is set before show, so the dismissal cannot be missed.
        interstitialAd.setFullScreenContentCallback(new AdMobDismissListener(controller, callback));
        interstitialAd.show(activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A throwaway AdMobDismissListener reuses the close logic: the dialog is dismissed and the
        // callback runs once, and the load error is ignored.
        new AdMobDismissListener(controller, callback).onAdDismissedFullScreenContent();
    }
}
