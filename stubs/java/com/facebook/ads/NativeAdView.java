// Stand-in for the Facebook Audience Network SDK (not served here): its template renderer.
// render(context, nativeAd) returns a view of the loaded ad, here an "Ad" label.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd) {
        TextView label = new TextView(context);
        label.setText("Ad");
        return label;
    }
}
