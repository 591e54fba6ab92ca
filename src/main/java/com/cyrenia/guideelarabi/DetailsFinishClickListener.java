/*
 * Plays the zoom_in animation on whichever view was tapped and leaves the follow-up to a
 * FinishAnimationListener built for the same DetailsActivity, so the click itself only starts the
 * animation.
 */
package com.cyrenia.guideelarabi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

/**
 * Zooms the tapped view. FinishAnimationListener acts only after the animation reports back.
 */
public final class DetailsFinishClickListener implements View.OnClickListener {
    public final DetailsActivity activity;

    public DetailsFinishClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in);
        // A new listener is made for each click and attached before the animation starts, so it
        // receives the end event.
        animation.setAnimationListener(new FinishAnimationListener(activity));
        v.startAnimation(animation);


    }
}
