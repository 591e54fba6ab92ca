// Stand-in for the Facebook Audience Network SDK (not served here): AdController asks for a
// BANNER_HEIGHT_50 banner, full width and 50 dp high.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** The banner's height in dp; AdView takes it as its minimum height. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
