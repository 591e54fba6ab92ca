// Stand-in for the Facebook Audience Network SDK (not served here): the ad type its listeners
// receive; AdView, InterstitialAd and NativeAd are ads.
package com.facebook.ads;

public interface Ad {
}
