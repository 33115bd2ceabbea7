// Stand-in for SimpleRatingBar's ScaleRatingBar (not served here): a framework RatingBar rated by touch in whole stars.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepSize(1);
    }
}
