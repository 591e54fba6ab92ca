// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): the load callback
// AdMobInterstitialListener extends (an abstract class with empty callbacks, as in the real SDK).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
