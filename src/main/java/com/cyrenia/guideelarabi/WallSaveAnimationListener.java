/*
 * Ties ad pacing to finished animations on the wall screen. SplashActivity's static clickCount and
 * interstitialInterval are shared, so every listener that counts adds toward the same threshold.
 */
package com.cyrenia.guideelarabi;

import android.view.animation.Animation;

/**
 * Counts each finished animation toward the shared interstitial counter, exactly like
 * WallAdAnimationListener.
 */
public final class WallSaveAnimationListener implements Animation.AnimationListener {

    public final WallActivity context;

    public WallSaveAnimationListener(WallActivity context) {
        this.context = context;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Example: with an interval of 3, the third finished animation shows the ad and the count
        // goes back to 0. A count already above the interval keeps growing and never matches.
        SplashActivity.clickCount++;
        // The ad shows only when the count equals the threshold exactly. The count then restarts
        // at zero.
        if (SplashActivity.clickCount == SplashActivity.interstitialInterval) {
            // A null callback means nothing follows the ad.
            this.context.adManager.showInterstitial(context, null);
            SplashActivity.clickCount = 0;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // do nothing
    }
}
