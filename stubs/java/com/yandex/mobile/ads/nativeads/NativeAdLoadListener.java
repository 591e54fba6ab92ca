// Stand-in for the Yandex Mobile Ads SDK (not served here): the native ad load events. The stand-in
// reports only onAdLoaded.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface NativeAdLoadListener {
    void onAdLoaded(NativeAd nativeAd);

    void onAdFailedToLoad(AdRequestError error);
}
