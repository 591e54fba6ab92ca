// Stand-in for the Google Mobile Ads SDK (AdMob, not served here): AdController asks for a
// FULL_BANNER, 468 x 60 dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize FULL_BANNER = new AdSize(468, 60);

    /** In dp; BaseAdView takes the height as its minimum height. */
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
