// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): the ad event listener that
// AdMobNativeListener extends (an abstract class with empty callbacks, as in the real SDK).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
