package com.cyrenia.guideelarabi.controllers;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Logs each stage of a Unity Ads show attempt. The supplied callback runs when the show completes
 * or fails.
 */
public final class UnityAdsShowCallback implements IUnityAdsShowListener {
    public final Runnable onComplete;   // callback after the show attempt completes

    public UnityAdsShowCallback(final Runnable onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError error, final String message) {
        Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
        // What waits on the show is resumed after a failure too.
        if (onComplete != null) {
            onComplete.run();
        }
    }

    @Override
    public void onUnityAdsShowStart(final String placementId) {
        Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
    }

    @Override
    public void onUnityAdsShowClick(final String placementId) {
        Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
    }

    @Override
    public void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
        Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);

        // A null onComplete is allowed and is skipped.
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
