/*
 * On a tap, plays the zoom-in animation on the tapped view. RateAnimationListener then counts the
 * tap toward an interstitial and opens the rating sheet, whose submit button gets a
 * RatingClickListener.
 */
package com.cyrenia.guideelarabi.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

/**
 * Handles rating click events.
 */
public final class RateClickListener implements View.OnClickListener {

    public final PolicyFragment fragment;

    public RateClickListener(final PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final Animation zoomIn = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in);
        zoomIn.setAnimationListener(new RateAnimationListener(fragment));
        view.startAnimation(zoomIn);
    }
}
