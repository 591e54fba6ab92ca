/*
 * Handles the details screen's share button by playing the zoom-in animation on it. When the
 * animation ends, ShareAppAnimationListener builds a plain-text share chooser with the app's store
 * link.
 */
package com.cyrenia.guideelarabi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

public final class ShareClickListener implements View.OnClickListener {
    public final DetailsActivity activity;

    public ShareClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(
                this.activity.getApplicationContext(),
                R.anim.zoom_in
        );
        animation.setAnimationListener(new ShareAppAnimationListener(this.activity));
        view.startAnimation(animation);
    }
}
