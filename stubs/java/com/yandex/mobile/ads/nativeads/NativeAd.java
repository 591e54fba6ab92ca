// Stand-in for the Yandex Mobile Ads SDK (not served here): a loaded native ad whose only asset is
// the title "Ad", written into the title view on binding.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    NativeAd() {
    }

    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        // As in the SDK, binding fails when a view the ad needs is missing.
        if (binder.titleView == null) {
            throw new NativeAdException("No title view to bind");
        }
        binder.titleView.setText("Ad");
    }
}
