// Stand-in for the Unity Ads SDK (not served here): initialization completes, a load succeeds, and
// a show reports start then completion. Callbacks go to the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    // The stand-in never fails, so the error enums need no constants.
    public enum UnityAdsInitializationError {
    }

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        /**
         * Only COMPLETED exists here; Unity Ads also has SKIPPED, which this code never reports.
         */
        COMPLETED
    }

    private UnityAds() {
    }

    // As in the SDK, each listener is optional: a null one hears nothing.
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        if (listener != null) {
            post(listener::onInitializationComplete);
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            post(() -> listener.onUnityAdsAdLoaded(placementId));
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (listener != null) {
            post(() -> listener.onUnityAdsShowStart(placementId));
            // Completion follows the start at once with no ad shown, while in Unity Ads it comes
            // when the ad ends.
            post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
        }
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
