package com.taldelia.zenvito.widget.wrapper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's own name for androidx.appcompat.widget.Toolbar, used in its layouts.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
