// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): the error AdListener receives
// when a load fails. The stand-in's loads never fail, so only a test would make one.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
