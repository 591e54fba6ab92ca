/*
 * Click listener that branches on an int mode fixed at construction. The target is kept as a plain
 * Object and cast only inside the branch that runs, so one class can serve targets of different
 * types.
 */
package com.cyrenia.guideelarabi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

/**
 * Mode 0, the only mode, needs a DetailsActivity target. A mismatch throws ClassCastException on
 * the click; any other mode does nothing.
 */
public final class PrevPageClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and never changed, so each listener keeps one behaviour for its
     * whole life.
     */
    public final int mode;
    public final Object target;

    public PrevPageClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 animates the view for a DetailsActivity
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                DetailsActivity activity = (DetailsActivity) this.target;
                // Moving to the previous page happens in the animation listener, after the zoom
                // has played.
                Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in);
                // A new PrevPageAnimationListener is made for each click and attached before
                // startAnimation, so the end callback is not missed.
                animation.setAnimationListener(new PrevPageAnimationListener(activity));
                v.startAnimation(animation);
                break;
        }
    }
}
