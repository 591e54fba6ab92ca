// Stand-in for the AppLovin MAX SDK (not served here): the native ad listener that
// MaxNativeListener extends (an abstract class with empty callbacks, as in the real SDK).
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }
}
