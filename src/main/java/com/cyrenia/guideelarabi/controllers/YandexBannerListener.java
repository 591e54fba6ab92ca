/*
 * BannerAdEventListener for one Yandex BannerAdView. It holds the container, the view and an
 * optional callback, and acts only on the load event. Failure, click, leave, return and impression
 * events are ignored.
 */
package com.cyrenia.guideelarabi.controllers;

import android.widget.FrameLayout;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

/**
 * Like BannerAdCallback, moves the Yandex banner into its container once it loads, then runs the
 * callback if there is one. A failed load runs nothing, so the callback waits for a loaded banner.
 */
public final class YandexBannerListener implements BannerAdEventListener {
    public final FrameLayout parent;
    public final BannerAdView bannerView;
    public final Runnable callback;

    public YandexBannerListener(FrameLayout parent, BannerAdView bannerView, Runnable callback) {
        this.parent = parent;
        this.bannerView = bannerView;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
        // Clearing first also detaches the banner if an earlier load added it here.
        parent.removeAllViews();
        // Adds the stored bannerView field, so the listener must be built with the same view whose
        // load it reports.
        parent.addView(bannerView);
        // The callback runs only after the banner is in place, so it can rely on the container
        // holding it; each further load event runs it again.
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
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
    public void onImpression(ImpressionData impressionData) {
    }
}
