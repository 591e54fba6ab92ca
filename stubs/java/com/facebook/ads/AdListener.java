// Stand-in for the Facebook Audience Network SDK (not served here): the ad listener that
// FacebookBannerListener implements and the interstitial and native listeners extend.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
