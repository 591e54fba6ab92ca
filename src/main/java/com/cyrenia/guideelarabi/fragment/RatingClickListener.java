/*
 * Handles the submit button inside the rating bottom sheet by playing the zoom-in animation on the
 * button. RatingSubmitAnimationListener, run when the animation ends, reads the rating bar, opens
 * the store listing or thanks the user, and closes the dialog after a delay.
 */
package com.cyrenia.guideelarabi.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tag.after.school.mod.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Handles rating submission click events.
 */
public final class RatingClickListener implements View.OnClickListener {

    public final PolicyFragment fragment;
    public final ScaleRatingBar ratingBar;
    public final BottomSheetDialog dialog;

    public RatingClickListener(final PolicyFragment fragment, final ScaleRatingBar ratingBar,
                               final BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // Create zoom animation
        final Animation zoomIn = AnimationUtils.loadAnimation(fragment.rootView.getContext(), R.anim.zoom_in);
        // The rating bar and dialog are passed on, so the rating is read when the animation ends,
        // not at the moment of the tap.
        zoomIn.setAnimationListener(new RatingSubmitAnimationListener(fragment, ratingBar, dialog));
        view.startAnimation(zoomIn);
    }
}
