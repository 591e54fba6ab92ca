/*
 * Content callback for an AdMob interstitial. The dismissed event and the failed-to-show event
 * both lead to one close path, so the waiting code goes on in either case.
 */
package com.cyrenia.guideelarabi.controllers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Closes the dialog and runs the callback once an AdMob interstitial is dismissed or fails to show.
 */
public final class AdMobDismissListener extends FullScreenContentCallback {
    public final AdController controller;
    public final Runnable callback;

    public AdMobDismissListener(AdController controller, Runnable callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The dialog exists only when customAdsEnabled was "true" in showInterstitial.
        if (controller.dialog != null) {
            controller.dismissDialog();
        }
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The AdError is not inspected; a failed show ends exactly as a dismissed ad does.
        onAdDismissedFullScreenContent();
    }
}
