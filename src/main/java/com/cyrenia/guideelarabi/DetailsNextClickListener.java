/*
 * Zooms the tapped Next button and leaves the page change to NextPageAnimationListener, which gets
 * the same DetailsActivity when the animation reports back.
 */
package com.cyrenia.guideelarabi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

public final class DetailsNextClickListener implements View.OnClickListener {
    public final DetailsActivity activity;

    public DetailsNextClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Each tap builds its own animation and listener, so quick repeated taps each start a
        // separate chain.
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in);
        animation.setAnimationListener(new NextPageAnimationListener(activity));
        v.startAnimation(animation);

    }
}
