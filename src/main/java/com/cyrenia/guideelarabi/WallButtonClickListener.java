/*
 * Plays the zoom-in animation on a tapped wallpaper-screen button and attaches a
 * WallAnimationEndListener built from the wall activity, so the follow-up action waits for the
 * animation to end.
 */
package com.cyrenia.guideelarabi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

public final class WallButtonClickListener implements View.OnClickListener {
    public final WallActivity activity;

    public WallButtonClickListener(WallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(
                this.activity, R.anim.zoom_in
        );
        animation.setAnimationListener(
                new WallAnimationEndListener(this.activity)
        );
        view.startAnimation(animation);
    }
}
