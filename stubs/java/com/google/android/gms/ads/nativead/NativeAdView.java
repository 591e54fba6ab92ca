// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): the view that holds a native ad.
// setNativeAd shows the ad, here as an "Ad" label.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // This drops the app's own child views, which the real view keeps.
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        addView(label);
    }
}
