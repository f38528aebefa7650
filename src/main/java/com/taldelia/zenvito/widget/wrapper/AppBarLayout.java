package com.taldelia.zenvito.widget.wrapper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own name for com.google.android.material.appbar.AppBarLayout, used in its layouts.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
