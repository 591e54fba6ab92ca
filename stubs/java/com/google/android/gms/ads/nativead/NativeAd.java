// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): a loaded AdMob native ad, handed
// to the OnNativeAdLoadedListener that AdMobNativeLoadListener implements.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
