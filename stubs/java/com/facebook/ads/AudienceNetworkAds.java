// Stand-in for the Facebook Audience Network SDK (not served here): SplashActivity initializes it
// in the "fan" case. This call takes no listener, and the stand-in has nothing to set up.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
