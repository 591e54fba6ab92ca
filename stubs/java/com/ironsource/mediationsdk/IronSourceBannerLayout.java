// Stand-in for the ironSource Mediation SDK (not served here): a banner view that shows an "Ad"
// label once IronSource.loadBanner has loaded it, then tells its listener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener bannerListener;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        // The size is dropped here, while the ironSource layout keeps it and sizes its ad by it.
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        bannerListener = listener;
    }

    // Called on the main looper by IronSource.loadBanner.
    void fill() {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        addView(label);
        if (bannerListener != null) {
            bannerListener.onBannerAdLoaded();
        }
    }
}
