/*
 * Listens for banner ad events and puts the banner view on screen only once an ad has loaded. The
 * failure, click, leave, return and impression events do nothing here.
 */
package com.cyrenia.guideelarabi.controllers;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public final class BannerAdCallback implements BannerAdEventListener {
    public final FrameLayout container;      // a ViewGroup - an ad is added/removed as a child of this
    public final BannerAdView bannerView;    // an Android View

    public BannerAdCallback(final FrameLayout container, final BannerAdView bannerView) {
        this.container = container;
        this.bannerView = bannerView;
    }

    @Override
    public void onAdLoaded() {
        // replace the child of our ViewGroup with the BannerAdView
        container.removeAllViews();
        // All children are removed first, so a repeated load can add the same view again.
        // Otherwise it would still have this container as parent, and addView would reject it.
        container.addView(bannerView);
    }

    /**
     * Nothing is shown on failure, so whatever the container already holds stays in place.
     */
    @Override
    public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }

    @Override
    public void onImpression(@Nullable final ImpressionData impressionData) {
    }
}
