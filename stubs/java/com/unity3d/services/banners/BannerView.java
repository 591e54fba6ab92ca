// Stand-in for the Unity Ads SDK's banners (not served here): a banner whose load always succeeds:
// it shows an "Ad" label and tells its listener, on the main looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        // placementId and size are dropped here, while the Unity Ads banner requests an ad for
        // that placement at that size.
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(this::fill);
    }

    private void fill() {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        addView(label);
        if (listener != null) {
            listener.onBannerLoaded(this);
        }
    }

    /** The banner events, as the SDK names them. The stand-in reports only onBannerLoaded. */
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
