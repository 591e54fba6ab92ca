/*
 * Reveals the details content after the delay posted by DetailsResponseListener. It hides both
 * loader views and makes the scroll view visible.
 */
package com.cyrenia.guideelarabi;

import android.view.View;

import com.tag.after.school.mod.R;

public final class ShowContentRunnable implements Runnable {
    public final DetailsActivity activity;

    public ShowContentRunnable(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // scroll to top
        this.activity.nestedScrollView.scrollTo(0, 0);
        this.activity.findViewById(R.id.iLoader).setVisibility(View.GONE);
        this.activity.findViewById(R.id.loaderBox).setVisibility(View.GONE);
        // The scroll reset above runs first, so a newly loaded item is shown from its top.
        this.activity.findViewById(R.id.nestedScrollView).setVisibility(View.VISIBLE);
    }
}
