// Stand-in for the AppLovin MAX SDK (not served here): the native ad view. It inflates the binder's
// layout into itself; once an ad loads into it, the title view shows an "Ad" label.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    /** Called by MaxNativeAdLoader when an ad has loaded into this view. */
    void showAdLabel() {
        // Only the title is filled here; the real SDK fills every bound view from the ad.
        TextView title = findViewById(binder.titleTextViewId);
        if (title != null) {
            title.setText("Ad");
        }
    }
}
