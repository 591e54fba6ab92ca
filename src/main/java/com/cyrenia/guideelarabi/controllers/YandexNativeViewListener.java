/*
 * Receives the result of a native ad load. On success it records the ad on the AdController, binds
 * the ad's title to the first child of the given NativeAdView, and swaps that view into the parent
 * frame. The controller, view, frame and activity are fixed when the listener is built, so each
 * load needs a listener of its own.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

/**
 * Shows a Yandex native ad: keeps it on the controller, binds it to the native_yandex view and puts
 * that view into the container in place of its child. A failed load or bind leaves the container
 * as it was. The activity is kept as showNativeAd passes it; binding needs no context.
 */
public final class YandexNativeViewListener implements NativeAdLoadListener {
    public final AdController controller;
    public final NativeAdView nativeAdView;
    public final FrameLayout parent;
    public final Activity activity;

    public YandexNativeViewListener(AdController controller, NativeAdView nativeAdView, FrameLayout parent, Activity activity) {
        this.controller = controller;
        this.nativeAdView = nativeAdView;
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        // The ad is stored before the bind is tried, so the controller keeps it even if binding
        // throws.
        controller.nativeAd = nativeAd;
        // native_yandex holds one view, the TextView that takes the ad's title.
        TextView title = (TextView) nativeAdView.getChildAt(0);
        try {
            nativeAd.bindNativeAd(new NativeAdViewBinder.Builder(nativeAdView).setTitleView(title).build());
        } catch (NativeAdException e) {
            Log.e("YandexNativeViewListener", "Could not bind the native ad", e);
            return;
        }
        // Clearing first leaves the frame with a single child, the ad view, whatever the frame
        // held before.
        parent.removeAllViews();
        parent.addView(nativeAdView);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
    }
}
