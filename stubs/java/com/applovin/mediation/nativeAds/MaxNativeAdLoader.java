// Stand-in for the AppLovin MAX SDK (not served here): loads a MAX native ad into a
// MaxNativeAdView. A load always succeeds: onNativeAdLoaded is posted to the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private MaxNativeAdListener listener;

    /**
     * Both arguments are ignored here, unlike the real loader.
     */
    public MaxNativeAdLoader(String adUnitId, Context context) {
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView nativeAdView) {
        new Handler(Looper.getMainLooper()).post(() -> {
            nativeAdView.showAdLabel();
            if (listener != null) {
                listener.onNativeAdLoaded(nativeAdView, new MaxAd());
            }
        });
    }
}
