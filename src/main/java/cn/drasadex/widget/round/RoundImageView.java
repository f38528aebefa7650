/*
 * An ImageView whose whole drawing, background included, is clipped to the rounded shape and
 * outlined by the stroke, with settings read from the RoundView attributes.
 */
package cn.drasadex.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可使用{@link IRound}方法的ImageView
 * <p>
 * 可使用RoundView样式中的属性
 * <p>
 * 使用{@link #setStrokeWidth}和{@link #setStrokeColor}
 * 来设置描边的大小和颜色
 * <p>
 * 使用{@link #setRadius}来设置四角的圆角大小，或指定对应方向圆角半径
 */
public class RoundImageView extends ImageView implements IRoundView {
    private final RoundData roundData;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundData = createRoundData(context, attrs);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Because draw is final it cannot be overridden, so all drawing stays between preDraw,
        // which saves and clips, and postDraw, which strokes and restores.
        preDraw(canvas);
        super.draw(canvas);
        postDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The paths are built from the width and height, so a size change must mark them dirty.
        notifyUpdate();
    }

    @Override
    public RoundData getRoundData() {
        return roundData;
    }
}
