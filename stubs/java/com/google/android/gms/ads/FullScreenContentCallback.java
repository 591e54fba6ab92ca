// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): the callback an interstitial
// reports its show to (an abstract class with empty callbacks, as in the real SDK).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
