// Stand-in for the Yandex Mobile Ads SDK (not served here): banner sizes. The stand-in banner draws
// only a label, so the requested size is not kept.
package com.yandex.mobile.ads.banner;

public final class AdSize {
    private AdSize() {
    }

    public static AdSize flexibleSize(int width, int height) {
        return new AdSize();
    }

    public static AdSize stickySize(int width) {
        return new AdSize();
    }
}
