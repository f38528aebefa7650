package com.taldelia.zenvito.widget.wrapper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own name for com.google.android.material.appbar.CollapsingToolbarLayout, used in its layouts.
 */
public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
