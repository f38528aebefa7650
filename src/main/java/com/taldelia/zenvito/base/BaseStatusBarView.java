/*
 * A placeholder view as tall as the status bar and as wide as the width its parent offers.
 */
package com.taldelia.zenvito.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.taldelia.zenvito.utils.CompDeviceInfoUtils;

/**
 * 高度等于状态栏高度的占位View
 */
public class BaseStatusBarView extends View {

    public BaseStatusBarView(Context context) {
        super(context);
    }

    public BaseStatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseStatusBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the width from the spec whatever its mode, and ignores heightMeasureSpec entirely.
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int height=CompDeviceInfoUtils.getStatusBarHeight(getContext());
        setMeasuredDimension(specSize, height);
    }
}
