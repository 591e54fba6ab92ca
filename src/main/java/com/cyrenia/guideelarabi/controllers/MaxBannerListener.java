/*
 * Puts a loaded MAX banner into its container: on load it clears the container and adds the view.
 * Every other event, failures included, is ignored, so a failed load leaves the container as it
 * was.
 */
package com.cyrenia.guideelarabi.controllers;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public final class MaxBannerListener implements MaxAdViewAdListener {
    public final FrameLayout layout;
    public final MaxAdView view;

    public MaxBannerListener (FrameLayout layout, MaxAdView maxAdView){
        this.layout = layout;
        view = maxAdView;
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // Clearing first also detaches this view if it is already in the container, so a repeated
        // onAdLoaded does not add it twice.
        layout.removeAllViews();
        layout.addView(view);
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {

    }
}
