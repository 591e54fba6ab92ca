// Stand-in for the Yandex Mobile Ads SDK (not served here): an interstitial whose load succeeds and
// whose show reports shown, then dismissed. Events go to the main looper.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        InterstitialAdEventListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(l::onAdLoaded);
        }
    }

    public void show() {
        InterstitialAdEventListener l = listener;
        if (l != null) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(l::onAdShown);
            // Dismissal follows at once with no screen shown, while the Yandex interstitial
            // reports it when the user closes the ad.
            main.post(l::onAdDismissed);
        }
    }
}
