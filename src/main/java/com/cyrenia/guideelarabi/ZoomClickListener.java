package com.cyrenia.guideelarabi;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;
import com.yandex.mobile.ads.impl.fe1;

/**
 * The target's type depends on mode: a DetailsActivity for mode 0, a Dialog for any other mode. A
 * mismatch throws ClassCastException on the click.
 */
public final class ZoomClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public ZoomClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 animates the view for a DetailsActivity; any other mode hands the click to the dialog handler
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                DetailsActivity activity = (DetailsActivity) this.target;
                int unused = DetailsActivity.DEFAULT_INDEX;
                // Moving to the previous page happens in the animation listener, after the zoom
                // has played.
                Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.zoom_in);
                animation.setAnimationListener(new PrevPageAnimationListener(activity));
                v.startAnimation(animation);
                break;
            default:
                Dialog dialog = (Dialog) this.target;
                fe1.e(dialog, v);
                break;
        }
    }
}
