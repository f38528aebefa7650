/*
 * A FrameLayout that clips itself and its children to the rounded shape and draws the stroke over
 * them, using the RoundView attributes.
 */
package cn.drasadex.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 以FrameLayout为容器，使用IRound实现View外观修饰
 */
public class RoundView extends FrameLayout implements IRoundView {
    private final RoundData roundData;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundData = createRoundData(context, attrs);
    }

    @Override
    public final void draw(Canvas canvas) {
        preDraw(canvas);
        // super.draw also draws the children, so they fall inside the clip and under the stroke
        // that postDraw draws.
        super.draw(canvas);
        postDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Marks the paths dirty, since they depend on the new size.
        notifyUpdate();
    }

    @Override
    public RoundData getRoundData() {
        return roundData;
    }
}
