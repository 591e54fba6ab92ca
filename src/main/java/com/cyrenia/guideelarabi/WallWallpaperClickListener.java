/*
 * Zooms the wallpaper button and leaves the follow-up to WallAdAnimationListener, which gets the
 * activity when the animation reports back.
 */
package com.cyrenia.guideelarabi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

public final class WallWallpaperClickListener implements View.OnClickListener {
    public final WallActivity activity;

    public WallWallpaperClickListener(WallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A new animation and listener are built per tap, loaded with the activity as context.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        animation.setAnimationListener(new WallAdAnimationListener(activity));
        v.startAnimation(animation);


    }
}
