/*
 * Receives a loaded AdMob native ad and shows it in a FrameLayout supplied by the caller. The
 * NativeAdView is built with the activity as its context.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Wraps a loaded AdMob native ad in a NativeAdView and puts it into the parent.
 */
public final class AdMobNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    // AdController has no field for an AdMob native ad, so the ad lives only in its view.
    public final AdController controller;
    /**
     * Context used to build each new NativeAdView.
     */
    public final Activity activity;
    /**
     * The container ends up holding only the ad view; anything already in it is removed.
     */
    public final FrameLayout parent;

    public AdMobNativeLoadListener(AdController controller, Activity activity, FrameLayout parent) {
        this.controller = controller;
        this.activity = activity;
        this.parent = parent;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = new NativeAdView(activity);
        // The ad is bound to its view before the view is attached to the parent.
        adView.setNativeAd(nativeAd);
        // replace the child of the parent with the ad's view
        parent.removeAllViews();
        parent.addView(adView);
    }
}
