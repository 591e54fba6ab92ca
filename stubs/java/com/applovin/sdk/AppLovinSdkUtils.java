// Stand-in for the AppLovin SDK (not served here): AdController converts the MAX banner's adaptive
// height from dp to pixels with dpToPx.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A size in dp, as MaxAdFormat.getAdaptiveSize returns it. */
    public static class Size {
        /**
         * The width is kept, but this stub has no getWidth; the real Size has one.
         */
        private final int width;
        private final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
