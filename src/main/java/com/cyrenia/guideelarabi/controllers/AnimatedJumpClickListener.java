/*
 * Click handler that plays the zoom_in animation on the tapped view and gives the stored url to
 * CustomAdClickListener.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

public final class AnimatedJumpClickListener implements View.OnClickListener {
    public final AdController adController;
    public final Activity activity;
    public final String url;

    public AnimatedJumpClickListener(AdController controller, Activity activity, String url) {
        this.adController = controller;
        this.activity = activity;
        this.url = url;
    }

    /**
     * The click only starts the animation; the url is acted on later, in CustomAdClickListener.
     */
    @Override
    public final void onClick(final View v) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        animation.setAnimationListener(new CustomAdClickListener(activity, url));
        v.startAnimation(animation);
    }
}
