/*
 * Starts the zoom_in animation on a tapped row. Opening the link is left to MoreAnimationListener,
 * which runs when the animation ends.
 */
package com.cyrenia.guideelarabi.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cyrenia.guideelarabi.items.MoreItem;
import com.tag.after.school.mod.R;

public final class MoreClickListener implements View.OnClickListener {

    public final MoreAdapter adapter;
    public final MoreItem item;

    public MoreClickListener(MoreAdapter adapter, MoreItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.zoom_in);
        // Each tap gets a new listener that carries the adapter and item.
        animation.setAnimationListener(new MoreAnimationListener(adapter, item));
        view.startAnimation(animation);
    }
}
