/*
 * On a tap, plays the zoom-in animation on the tapped view. GdprAnimationListener, run when the
 * animation ends, counts the tap toward an interstitial and opens the GDPR bottom sheet.
 */
package com.cyrenia.guideelarabi.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

/**
 * Handles GDPR click events.
 */
public final class GdprClickListener implements View.OnClickListener {

    public final PolicyFragment fragment;

    public GdprClickListener(final PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final Animation zoomIn = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in);
        zoomIn.setAnimationListener(new GdprAnimationListener(fragment));
        view.startAnimation(zoomIn);
    }
}
