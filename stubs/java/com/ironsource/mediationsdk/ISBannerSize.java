// Stand-in for the ironSource Mediation SDK (not served here): the banner size constant the app uses.
// The stand-in banner draws only a label, so the size is not kept.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();

    private ISBannerSize() {
    }
}
