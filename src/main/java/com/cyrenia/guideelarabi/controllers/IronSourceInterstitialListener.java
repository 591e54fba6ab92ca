/*
 * Keeps the dialog and callback it was given at construction, so it does not depend on the
 * controller's later state. Readiness triggers the static IronSource show. A failed load, a failed
 * show and a close all share one ending.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.AlertDialog;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Listener for an ironSource interstitial, like MaxInterstitialListener: it shows the ad as soon
 * as it is ready, and after it closes it dismisses the waiting dialog and runs the callback. The
 * dialog is the one showInterstitial held when it made this listener, null when it built none. A
 * failed load or show ends as a closed ad does.
 */
public final class IronSourceInterstitialListener implements InterstitialListener {
    public final AlertDialog dialog;
    public final Runnable callback;

    public IronSourceInterstitialListener(AlertDialog dialog, Runnable callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdReady() {
        // This is a static call; no activity or placement is passed here.
        IronSource.showInterstitial();
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        // The captured dialog is dismissed directly, which leaves the controller's own dialog
        // field as it was.
        if (dialog != null) {
            dialog.dismiss();
        }
        // This runs on every path that ends in close, including both failures, so the caller goes
        // on even when no ad was shown.
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        onInterstitialAdClosed();
    }

    @Override
    public void onInterstitialAdClicked() {
    }
}
