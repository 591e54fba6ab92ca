// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): every AdMob load in AdController
// takes a plain request from new AdRequest.Builder().build().
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
