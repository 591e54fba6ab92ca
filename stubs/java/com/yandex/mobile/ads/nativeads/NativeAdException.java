// Stand-in for the Yandex Mobile Ads SDK (not served here): thrown when a native ad cannot be bound.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
