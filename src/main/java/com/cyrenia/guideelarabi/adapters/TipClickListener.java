/*
 * Starts the zoom_in animation on a tapped tip row. Opening the details is left to
 * TipAnimationListener, which runs when the animation ends.
 */
package com.cyrenia.guideelarabi.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cyrenia.guideelarabi.items.ContentItem;
import com.tag.after.school.mod.R;

public final class TipClickListener implements View.OnClickListener {

    public final TipAdapter adapter;
    public final ContentItem item;

    public TipClickListener(TipAdapter adapter, ContentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.zoom_in);
        // Each tap gets a new listener that carries the adapter and the tapped item.
        animation.setAnimationListener(new TipAnimationListener(adapter, item));
        view.startAnimation(animation);
    }
}
