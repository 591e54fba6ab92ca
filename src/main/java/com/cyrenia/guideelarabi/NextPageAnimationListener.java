/*
 * When the Next button's animation ends, counts the tap toward the shared interstitial interval,
 * moves the details activity's current index forward and shows the Next button in its loading
 * state. One second later, PageButtonResetRunnable re-enables the button and loads the new item.
 */
package com.cyrenia.guideelarabi;

import android.os.Handler;
import android.view.animation.Animation;

public final class NextPageAnimationListener implements Animation.AnimationListener {
    public final DetailsActivity activity;

    public NextPageAnimationListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        SplashActivity.clickCount++;
        if (SplashActivity.clickCount == SplashActivity.interstitialInterval) {
            this.activity.adManager.showInterstitial(activity, null);
            SplashActivity.clickCount = 0;
        }
        // The index goes up before it is passed to the runnable, so the runnable loads the new
        // item; for example, 3 becomes 4.
        this.activity.defaultId = this.activity.defaultId + 1;
        this.activity.setNavLoading("next");
        new Handler().postDelayed(
                new PageButtonResetRunnable(
                        this.activity,
                        "next",
                        this.activity.defaultId
                ), 1000
        );
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
