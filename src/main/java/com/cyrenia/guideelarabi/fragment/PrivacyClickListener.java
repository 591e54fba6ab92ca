/*
 * On a tap, plays the zoom-in animation on the tapped view. PrivacyAnimationListener, run when the
 * animation ends, counts the tap toward an interstitial and opens the privacy bottom sheet.
 */
package com.cyrenia.guideelarabi.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

/**
 * Handles Privacy click events.
 */
public final class PrivacyClickListener implements View.OnClickListener {

    public final PolicyFragment fragment;

    public PrivacyClickListener(final PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final Animation zoomIn = AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_in);
        zoomIn.setAnimationListener(new PrivacyAnimationListener(fragment));
        view.startAnimation(zoomIn);
    }
}
