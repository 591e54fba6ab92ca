/*
 * Plays the zoom_in animation on a tapped game card. Opening the game is left to
 * GameAnimationListener, which runs when the animation ends.
 */
package com.cyrenia.guideelarabi.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cyrenia.guideelarabi.items.GameItem;
import com.tag.after.school.mod.R;

public final class GameClickListener implements View.OnClickListener {
    public final GameAdapter adapter;
    public final GameItem item;

    public GameClickListener(GameAdapter adapter, GameItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.zoom_in);
        // Each tap gets a new listener that holds the tapped item.
        animation.setAnimationListener(new GameAnimationListener(adapter, item));
        view.startAnimation(animation);
    }
}
