/*
 * Only the failure event is overridden, so every other AdListener event keeps the SDK's default
 * behaviour. The class holds no state, so one instance can be passed to any native load.
 */
package com.cyrenia.guideelarabi.controllers;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hears the general events of an AdMob native load; the ad itself goes to
 * AdMobNativeLoadListener. A failed load is only logged, and the container stays as it was.
 */
public final class AdMobNativeListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AdMobNative", "onAdFailedToLoad: " + loadAdError.getMessage());
    }
}
