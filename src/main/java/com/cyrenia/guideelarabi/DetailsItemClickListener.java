package com.cyrenia.guideelarabi;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

/**
 * Mode 0, the only mode, needs a DetailsActivity target and a String URL as extra. A mismatch
 * throws ClassCastException on the click; any other mode does nothing.
 */
public final class DetailsItemClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object extra;

    public DetailsItemClickListener(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    // Mode 0 opens a URL from a DetailsActivity after the animation
    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:
                DetailsActivity activity = (DetailsActivity) this.target;
                String url = (String) this.extra;

                Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in);
                // The URL is opened only from the animation callback, not at the moment of the
                // tap.
                animation.setAnimationListener(new OpenUrlAnimationListener(activity, url));
                v.startAnimation(animation);
                break;
        }

    }
}
