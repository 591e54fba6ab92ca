package com.cyrenia.guideelarabi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

/**
 * Zooms the save button. The follow-up runs in WallSaveAnimationListener when the animation
 * reports back.
 */
public final class WallSaveClickListener implements View.OnClickListener {
    public final WallActivity activity;

    public WallSaveClickListener(WallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        animation.setAnimationListener(new WallSaveAnimationListener(activity));
        v.startAnimation(animation);


    }
}
