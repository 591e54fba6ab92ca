package com.cyrenia.guideelarabi;

import android.view.animation.Animation;

/**
 * Closes the details screen only after the zoom animation ends, so the tap feedback stays visible.
 */
public final class FinishAnimationListener implements Animation.AnimationListener {
    public final DetailsActivity context;

    public FinishAnimationListener(DetailsActivity context) {
        this.context = context;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // at animation start (nothing to do)
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // at animation end
        this.context.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // at animation repeat (nothing to do)
    }
}
