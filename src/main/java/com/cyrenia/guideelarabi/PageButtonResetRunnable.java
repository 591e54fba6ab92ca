/*
 * Completes a page change on the details screen. For action "next" or "prev" it re-enables that
 * button, hides its progress indicator, shows its icon again and restores its label. It then loads
 * the item at position. Any other action skips the button reset but still loads the item.
 */
package com.cyrenia.guideelarabi;

import android.view.View;

import com.tag.after.school.mod.R;

public final class PageButtonResetRunnable implements Runnable {

    public final DetailsActivity activity;
    public final String action;
    public final int position;

    public PageButtonResetRunnable(DetailsActivity activity, String action, int position) {
        this.activity = activity;
        this.action = action;
        this.position = position;
    }

    @Override
    public void run() {
        // The comparison is case-sensitive, so the action must match exactly the strings passed by
        // the page listeners.
        if (this.action.equals("next")) {
            this.activity.findViewById(R.id.next).setEnabled(true);
            this.activity.findViewById(R.id.nextIc).setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.nextPr).setVisibility(View.GONE);
            this.activity.nextText.setText("Next");
        } else if (this.action.equals("prev")) {
            this.activity.findViewById(R.id.prev).setEnabled(true);
            this.activity.findViewById(R.id.prevIc).setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.prevPr).setVisibility(View.GONE);
            this.activity.prevText.setText("Prev");
        }
        this.activity.loadDetails(this.position);
    }
}
