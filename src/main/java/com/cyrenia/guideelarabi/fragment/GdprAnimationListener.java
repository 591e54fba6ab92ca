package com.cyrenia.guideelarabi.fragment;

import android.view.animation.Animation;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyrenia.guideelarabi.SplashActivity;
import com.tag.after.school.mod.R;

/**
 * Handles GDPR animation events.
 */
public final class GdprAnimationListener implements Animation.AnimationListener {

    public final PolicyFragment fragment;

    public GdprAnimationListener(final PolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        // Animation started
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This uses the same shared counter as the other policy listeners. Every
        // interstitialInterval-th tap across all of them shows an interstitial, and then the count
        // restarts at 0.
        if (++SplashActivity.clickCount == SplashActivity.interstitialInterval) {
            fragment.adManager.showInterstitial(
                    fragment.getActivity(),
                    null
            );
            SplashActivity.clickCount = 0;
        }
        // The dialog context comes from rootView, so the fragment must still have its view when
        // the zoom ends.
        final BottomSheetDialog dialog = new BottomSheetDialog(fragment.rootView.getContext());
        dialog.setContentView(R.layout.bottom_gdpr);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.show();
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
        // Animation repeated
    }
}
