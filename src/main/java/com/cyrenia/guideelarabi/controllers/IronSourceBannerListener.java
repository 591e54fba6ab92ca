/*
 * BannerListener that acts only on a successful load. The banner comes from the shared
 * IronSourceHolder, not from a field of this class, so the view added is whatever the holder
 * points to when the event arrives.
 */
package com.cyrenia.guideelarabi.controllers;

import android.widget.FrameLayout;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Puts the ironSource banner into its container once it loads, like MaxBannerListener. Every
 * other banner event is ignored, so a failed load leaves the container as it was.
 */
public final class IronSourceBannerListener implements BannerListener {
    /**
     * The holder is read when the load event arrives, not at construction, so its bannerLayout
     * must be set by then.
     */
    public final IronSourceHolder holder;
    public final FrameLayout parent;

    public IronSourceBannerListener(IronSourceHolder holder, FrameLayout parent) {
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onBannerAdLoaded() {
        // Clearing first also detaches the banner if an earlier load added it here.
        parent.removeAllViews();
        parent.addView(holder.bannerLayout);
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
    }
}
