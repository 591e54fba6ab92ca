package com.cyrenia.guideelarabi.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GamesSpanSizeLookup extends the SpanSizeLookup class to customize the span size for a GridLayout.
 */
public final class GamesSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /**
     * Determines the span size for a given position in the GridLayout.
     *
     * @param position The position for which to determine the span size.
     * @return The span size for the specified position.
     */
    @Override
    public int getSpanSize(int position) {
        // Every item takes one span. With the single-span grid in GamesFragment, each item fills a
        // whole row.
        return 1;
    }
}
