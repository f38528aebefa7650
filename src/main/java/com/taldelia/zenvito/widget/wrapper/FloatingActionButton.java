package com.taldelia.zenvito.widget.wrapper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own name for com.google.android.material.floatingactionbutton.FloatingActionButton, used in its layouts.
 */
public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
