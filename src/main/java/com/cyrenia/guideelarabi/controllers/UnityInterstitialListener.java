/*
 * Splits a Unity interstitial into load and show. This class handles only the load result. The
 * show result goes to controller.unityRunnableListener, whose onComplete field carries the
 * callback.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Listener for a Unity interstitial load. Once the ad loads it closes the waiting dialog and shows
 * the ad; controller.unityRunnableListener then runs the callback when the show completes. A failed
 * load closes the dialog and runs that callback at once.
 */
public final class UnityInterstitialListener implements IUnityAdsLoadListener {
    public final AdController controller;
    public final Activity activity;

    public UnityInterstitialListener(AdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The dialog exists only when showInterstitial built it (customAdsEnabled "true").
        if (controller.dialog != null) {
            controller.dismissDialog();
        }
        // The dialog is closed before the show so it is not left behind the ad, and the placement
        // id from the load is reused for the show.
        UnityAds.show(activity, placementId, controller.unityRunnableListener);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        if (controller.dialog != null) {
            controller.dismissDialog();
        }
        // onComplete is read at the moment of failure, so the callback it holds then is the one
        // that runs; null means nothing follows.
        if (controller.unityRunnableListener.onComplete != null) {
            controller.unityRunnableListener.onComplete.run();
        }
    }
}
