/*
 * A TextView that caps its line count to what fits in its measured height. On the first draw after
 * text is set through setTextString, it divides the height by the line height and sets that as the
 * maximum number of lines.
 */
package com.taldelia.zenvito.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BaseTextView extends AppCompatTextView {

    /**
     * Reset by setTextString. Plain setText calls leave it unchanged, so the cap is not
     * recalculated for them.
     */
    private boolean calculatedLines = false;

    public BaseTextView(Context context) {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!calculatedLines) {
            calculateLines();
            calculatedLines = true;
        }
        super.onDraw(canvas);
    }

    public void setTextString(CharSequence text) {
        calculatedLines = false;
        super.setText(text);
    }

    /**
     * 根据测量高度设置最大行数
     */
    private void calculateLines() {
        int measuredHeight = getMeasuredHeight();
        // Partial lines are dropped. For example, a height of 100 px with 30 px lines gives 3.33,
        // which becomes 3 lines.
        int lineCount = (int) ((float) measuredHeight / getLineHeight());
        setMaxLines(lineCount);
    }
}
