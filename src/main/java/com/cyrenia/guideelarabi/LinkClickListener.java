/*
 * Handles a tap on a link image on the details screen. It plays the zoom-in animation on the
 * tapped view and leaves click counting and opening the link to OpenLinkAnimationListener, which
 * acts when the animation ends.
 */
package com.cyrenia.guideelarabi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

public final class LinkClickListener implements View.OnClickListener {
    public final DetailsActivity activity;
    public final String url;

    public LinkClickListener(DetailsActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(
                this.activity.getApplicationContext(),
                R.anim.zoom_in
        );
        animation.setAnimationListener(new OpenLinkAnimationListener(this.activity, url));
        view.startAnimation(animation);
    }
}
