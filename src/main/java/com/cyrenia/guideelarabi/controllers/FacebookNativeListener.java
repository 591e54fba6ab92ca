/*
 * Listener built around one Audience Network NativeAd. When the ad loads, the SDK's template turns
 * it into a View, which replaces whatever the parent held. The ad is taken from the field, not
 * from the callback's argument.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Renders an Audience Network native ad with the SDK's template once it loads, and puts the view
 * into the parent. Every other event is ignored.
 */
public final class FacebookNativeListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final Activity activity;
    public final FrameLayout parent;

    public FacebookNativeListener(NativeAd nativeAd, Activity activity, FrameLayout parent) {
        this.nativeAd = nativeAd;
        this.activity = activity;
        this.parent = parent;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Renders the stored nativeAd field with the activity as context; the Ad argument is not
        // read.
        View adView = NativeAdView.render(activity, nativeAd);
        // replace the child of the parent with the rendered ad
        parent.removeAllViews();
        parent.addView(adView);
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    /**
     * A failed load does nothing, so whatever the parent already showed stays in place.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
