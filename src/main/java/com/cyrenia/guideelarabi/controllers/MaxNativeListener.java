/*
 * Extends the MAX native listener but overrides only the load event. The view and the MaxAd arrive
 * together: the ad goes to the controller and the view goes into the parent.
 */
package com.cyrenia.guideelarabi.controllers;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Keeps the loaded MAX native ad on the controller and puts its view into the parent only after it
 * has loaded, so nothing is placed while loading or after a failed load.
 */
public final class MaxNativeListener extends MaxNativeAdListener {
    public final AdController controller;
    public final FrameLayout parent;

    public MaxNativeListener(AdController controller, FrameLayout parent) {
        this.controller = controller;
        this.parent = parent;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Overwrites any MaxAd stored earlier, so the controller holds only the most recently
        // loaded one.
        controller.maxAd = ad;
        // Clearing first detaches the view if an earlier load already added it.
        parent.removeAllViews();
        parent.addView(nativeAdView);
    }
}
