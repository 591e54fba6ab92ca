// Stand-in for com.willy.ratingbar.ScaleRatingBar (the willy rating bar library, not served here):
// the bottom_rate layout inflates it and the rate listeners read getRating(), which the framework
// RatingBar it extends already provides.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    // Used by LayoutInflater when bottom_rate is inflated.
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        // The library's srb_ layout attributes are ignored; only RatingBar's own apply.
        super(context, attrs);
    }
}
