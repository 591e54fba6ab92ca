// Stand-in for the AppLovin MAX SDK (not served here): the MAX banner view. A load always succeeds:
// the view shows an "Ad" label and onAdLoaded is posted to the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends RelativeLayout {
    private MaxAdViewAdListener listener;
    private final Map<String, String> extraParameters = new HashMap<>();

    /**
     * The ad unit id is ignored here, while the real MaxAdView loads ads for that unit.
     */
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /** The stand-in never refreshes on its own, so there is nothing to stop. */
    public void stopAutoRefresh() {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            addView(label);
            if (listener != null) {
                listener.onAdLoaded(new MaxAd());
            }
        });
    }
}
