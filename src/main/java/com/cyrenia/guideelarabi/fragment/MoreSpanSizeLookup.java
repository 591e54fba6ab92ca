package com.cyrenia.guideelarabi.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Sets the span size lookup for the MoreFragment's GridLayoutManager.
 */
public final class MoreSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    @Override
    public int getSpanSize(int position) {
        // Each item takes one of the two spans that MoreFragment sets, so items sit two to a row.
        return 1;
    }
}
