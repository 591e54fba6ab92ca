// Stand-in for the Yandex Mobile Ads SDK (not served here): names the views of a NativeAdView that
// NativeAd.bindNativeAd fills; the app binds only the title.
package com.yandex.mobile.ads.nativeads;

import android.widget.TextView;

public final class NativeAdViewBinder {
    final TextView titleView;

    private NativeAdViewBinder(TextView titleView) {
        this.titleView = titleView;
    }

    public static final class Builder {
        private TextView titleView;

        public Builder(NativeAdView nativeAdView) {
        }

        public Builder setTitleView(TextView titleView) {
            this.titleView = titleView;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(titleView);
        }
    }
}
