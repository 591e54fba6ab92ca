// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): the status handed to
// OnInitializationCompleteListener. The app reads nothing from it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
