package com.cyrenia.guideelarabi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

/**
 * Zooms the share button. The share action itself runs in ShareAppAnimationListener when the
 * animation reports back.
 */
public final class WallShareClickListener implements View.OnClickListener {
    public final WallActivity activity;

    public WallShareClickListener(WallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        animation.setAnimationListener(new ShareAppAnimationListener(activity));
        v.startAnimation(animation);


    }
}
