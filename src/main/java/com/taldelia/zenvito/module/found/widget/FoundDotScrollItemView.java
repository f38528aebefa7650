/*
 * An image view that crops its picture to fill a square sized from the screen width, ignoring
 * whatever size the parent offers.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.taldelia.zenvito.app.MyApplication;

public class FoundDotScrollItemView extends AppCompatImageView {
    public FoundDotScrollItemView(Context context) {
        this(context, null);
    }

    public FoundDotScrollItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public FoundDotScrollItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Multiplies before dividing to keep precision; a 1080-pixel screen gives 1080*95/375 =
        // 273 pixels per side.
        int i = MyApplication.screenWidth*95/375;
        setMeasuredDimension(i, i);
    }
}
