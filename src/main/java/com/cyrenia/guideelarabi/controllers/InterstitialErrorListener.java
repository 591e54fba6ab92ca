/*
 * Volley ErrorListener for the house interstitial. It logs the failure with its stack trace,
 * always dismisses the controller's dialog, then checks SplashActivity.adsEnabled to decide
 * whether to run the callback.
 */
package com.cyrenia.guideelarabi.controllers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyrenia.guideelarabi.SplashActivity;

/**
 * Error listener for the house interstitial's fetch. With no entry the dialog has nothing to show
 * and no close button wired, and it cannot be cancelled, so it is dismissed here. The callback runs
 * here only when no network interstitial follows; otherwise that network's listener runs it.
 */
public final class InterstitialErrorListener implements Response.ErrorListener {
    public final AdController controller;
    public final Runnable callback;

    public InterstitialErrorListener(AdController controller, Runnable callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("InterstitialErrorListener", "Request failed: " + error, error);
        // There is no null check here, so the controller's dialog must exist when the fetch fails.
        controller.dismissDialog();
        // adsEnabled is compared as a string. Null or any value other than exactly "true" runs the
        // callback here; for example, "TRUE" still runs it. Only "true" leaves the callback to the
        // network flow.
        if (callback != null && (SplashActivity.adsEnabled == null || !SplashActivity.adsEnabled.equals("true"))) {
            callback.run();
        }
    }
}
