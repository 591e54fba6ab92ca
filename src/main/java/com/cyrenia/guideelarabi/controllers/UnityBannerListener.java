/*
 * Holds the container and the BannerView it should place. On the loaded event the stored banner is
 * added, not the event's argument. Every other event is ignored.
 */
package com.cyrenia.guideelarabi.controllers;

import android.widget.FrameLayout;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

/**
 * Puts the Unity banner into its container once it loads, like MaxBannerListener. Every other
 * banner event is ignored, so a failed load leaves the container as it was.
 */
public final class UnityBannerListener implements BannerView.IListener {
    public final FrameLayout parent;
    /**
     * This is the view that gets added, so it must be the same BannerView whose load this listener
     * is receiving.
     */
    public final BannerView banner;

    public UnityBannerListener(FrameLayout parent, BannerView banner) {
        this.parent = parent;
        this.banner = banner;
    }

    @Override
    public void onBannerLoaded(BannerView bannerAdView) {
        // Clearing first also detaches the banner if an earlier load added it here.
        parent.removeAllViews();
        parent.addView(banner);
    }

    @Override
    public void onBannerClick(BannerView bannerAdView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
    }
}
