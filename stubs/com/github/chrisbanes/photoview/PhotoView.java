// Stand-in for PhotoView 2.x (not served): hands on to the served PhotoView 1.2.4 (uk.co.senab.photoview), which zooms on pinch and double tap and calls the long-click listener; a single tap here calls the click listener.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnViewTapListener((view, x, y) -> performClick());
    }
}
