/*
 * Starts the zoom_in animation on the tapped chapter card. Navigation is left to
 * ChapterAnimationListener, which acts only once the animation ends.
 */
package com.cyrenia.guideelarabi.adapters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.tag.after.school.mod.R;

public final class ChapterClickListener implements View.OnClickListener {

    public final ChapterAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ChapterClickListener(ChapterAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.zoom_in);
        // Each tap gets a new listener that carries the adapter and holder through to the end of
        // the animation.
        animation.setAnimationListener(new ChapterAnimationListener(adapter, holder));
        view.startAnimation(animation);
    }
}
