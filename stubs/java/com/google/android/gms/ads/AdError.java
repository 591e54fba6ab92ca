// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): the error an interstitial
// reports when it fails to show. The stand-in's shows never fail, so only a test would pass one.
package com.google.android.gms.ads;

public class AdError {
}
