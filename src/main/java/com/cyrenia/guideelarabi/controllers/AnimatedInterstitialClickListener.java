/*
 * Click handler that plays the zoom_in animation on the tapped view and passes the controller and
 * the callback to AdCloseHandleListener.
 */
package com.cyrenia.guideelarabi.controllers;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

public final class AnimatedInterstitialClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Runnable runnable;
    public final AdController adController;

    public AnimatedInterstitialClickListener(AdController controller, Activity activity, Runnable callback) {
        this.adController = controller;
        this.activity = activity;
        this.runnable = callback;
    }

    /**
     * The click only starts the animation; any closing or callback work happens later, in the
     * animation listener.
     */
    @Override
    public final void onClick(final View v) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        animation.setAnimationListener(new AdCloseHandleListener(adController, runnable));
        v.startAnimation(animation);
    }
}
