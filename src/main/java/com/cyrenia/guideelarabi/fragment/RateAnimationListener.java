package com.cyrenia.guideelarabi.fragment;

import android.view.animation.Animation;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyrenia.guideelarabi.SplashActivity;
import com.tag.after.school.mod.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Handles rate animation events.
 */
public final class RateAnimationListener implements Animation.AnimationListener {

    public final PolicyFragment fragment;

    public RateAnimationListener(final PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        // Animation started
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // clickCount is a static counter shared by all four policy listeners. With a threshold
        // of 3, taps 3, 6, 9 show an interstitial. Because the check is equality, the count must
        // stay below the threshold.
        if (++SplashActivity.clickCount == SplashActivity.interstitialInterval) {
            fragment.adManager.showInterstitial(
                    fragment.getActivity(),
                    null
            );
            SplashActivity.clickCount = 0;
        }
        // The sheet opens whether or not an interstitial was shown.
        final BottomSheetDialog dialog = new BottomSheetDialog(fragment.rootView.getContext());
        dialog.setContentView(R.layout.bottom_rate);

        final ScaleRatingBar ratingBar = dialog.findViewById(R.id.simpleRatingBar);
        // The bar and dialog are handed on so the submit step can read the rating and hide this
        // sheet's buttons.
        dialog.findViewById(R.id.rating).setOnClickListener(new RatingClickListener(fragment, ratingBar, dialog));

        dialog.show();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // Animation repeated
    }
}
