/*
 * When the Prev button's animation ends, counts the tap toward the shared interstitial interval,
 * moves the details activity's current index back and shows the Prev button in its loading state.
 * One second later, PageButtonResetRunnable re-enables the button and loads that item.
 */
package com.cyrenia.guideelarabi;

import android.os.Handler;
import android.view.animation.Animation;

public final class PrevPageAnimationListener implements Animation.AnimationListener {
    public final DetailsActivity activity;

    public PrevPageAnimationListener(DetailsActivity activity) {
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
        // The index goes down before it is passed to the runnable, so the earlier item is loaded;
        // for example, 4 becomes 3.
        this.activity.defaultId = this.activity.defaultId - 1;
        this.activity.setNavLoading("prev");
        new Handler().postDelayed(
                new PageButtonResetRunnable(
                        this.activity,
                        "prev",
                        this.activity.defaultId
                ), 1000
        );
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
