/*
 * Plays the zoom-in animation on the tapped play view and hands the game screen's extras to
 * PlayActivityAnimationListener, so PlayActivity opens only after the animation ends.
 */
package com.cyrenia.guideelarabi;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.tag.after.school.mod.R;

public final class PlayClickListener implements View.OnClickListener {
    public final GameActivity activity;
    public final Bundle extras;

    public PlayClickListener(GameActivity activity, Bundle extras) {
        this.activity = activity;
        this.extras = extras;
    }

    @Override
    public void onClick(View view) {
        // The activity itself is the context here, while the link and share listeners use the
        // application context.
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.zoom_in);
        animation.setAnimationListener(new PlayActivityAnimationListener(this.activity, this.extras));
        view.startAnimation(animation);
    }
}
