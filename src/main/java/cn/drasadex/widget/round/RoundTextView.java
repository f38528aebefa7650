/*
 * A TextView with the same rounded clip and stroke as RoundImageView, whose RoundData can also be
 * replaced after construction.
 */
package cn.drasadex.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView implements IRoundView {
    private RoundData roundData;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundData = createRoundData(context, attrs);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Each draw is wrapped between preDraw and postDraw, so the text and the background are
        // clipped together.
        preDraw(canvas);
        super.draw(canvas);
        postDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyUpdate();
    }

    @Override
    public RoundData getRoundData() {
        return roundData;
    }

    /**
     * Only invalidates; the paths are rebuilt only if the new data is dirty, as a fresh copy()
     * result is.
     */
    public void setRoundData(RoundData roundData) {
        this.roundData = roundData;
        postInvalidate();
    }
}
