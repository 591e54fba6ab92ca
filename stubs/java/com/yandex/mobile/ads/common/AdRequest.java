// Stand-in for the Yandex Mobile Ads SDK (not served here): an ad request; the app sets no options.
package com.yandex.mobile.ads.common;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
