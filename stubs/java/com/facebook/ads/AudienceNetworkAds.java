// Stand-in for the Facebook Audience Network SDK (not served here): SplashActivity initializes it
// in the "fan" case. This call takes no listener; the stand-in only notes that it was made.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * This field is not part of the real class.
     */
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
