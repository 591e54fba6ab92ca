/*
 * Closes the given WallActivity when the animation it listens to ends; start and repeat are
 * ignored.
 */
package com.cyrenia.guideelarabi;

import android.view.animation.Animation;

public final class WallAnimationEndListener implements Animation.AnimationListener {
    public final WallActivity activity;

    public WallAnimationEndListener(WallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

        // Goes through WallActivity's own finish, so this close also gets its fade transition.
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
