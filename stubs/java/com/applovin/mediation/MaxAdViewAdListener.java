// Stand-in for the AppLovin MAX SDK (not served here): the banner listener that MaxBannerListener
// implements; it adds the expand and collapse events to MaxAdListener's.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
