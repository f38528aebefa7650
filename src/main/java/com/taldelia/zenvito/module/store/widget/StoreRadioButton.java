/*
 * A radio button for the store's left-side navigation. It behaves the same as AppCompatRadioButton
 * because both overrides only call the superclass.
 */
package com.taldelia.zenvito.module.store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 商店左侧导航按钮
 */
public class StoreRadioButton extends AppCompatRadioButton {

    public StoreRadioButton(Context context) {
        super(context);
    }

    public StoreRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoreRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchSetSelected(boolean selected) {
        super.dispatchSetSelected(selected);
    }
}
