/*
 * On the wallpaper screen, counts each animated tap in the shared SplashActivity.clickCount. When
 * the count equals interstitialInterval, it asks the wall activity's ad manager for an
 * interstitial and resets the count to 0. Nothing else happens when the animation ends.
 */
package com.cyrenia.guideelarabi;

import android.view.animation.Animation;

public final class WallAdAnimationListener implements Animation.AnimationListener {

    public final WallActivity activity;

    public WallAdAnimationListener(WallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // do nothing
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SplashActivity.clickCount++;
        if (SplashActivity.clickCount == SplashActivity.interstitialInterval) {
            this.activity.adManager.showInterstitial(activity, null);
            SplashActivity.clickCount = 0;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // do nothing
    }
}
