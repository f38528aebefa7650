/*
 * Binds the round data to a View: preDraw and postDraw pass the canvas and view size to RoundData,
 * and notifyUpdate also posts an invalidate so changes get redrawn.
 */
package cn.drasadex.widget.round;

import android.graphics.Canvas;

/**
 * 用于View的外观修饰
 * 若使用super原生View，需要在draw前、后分别调用preDraw()/postDraw()
 * 否则将无法正确使用
 */
public interface IRoundView extends IRound<IRoundView> {

    default void preDraw(Canvas canvas) {
        getRoundData().pre(canvas, getWidth(), getHeight());
    }

    default void postDraw(Canvas canvas) {
        getRoundData().post(canvas);
    }

    @Override
    default IRoundView notifyUpdate() {
        IRound.super.notifyUpdate();
        postInvalidate();
        return this;
    }

    int getWidth();

    int getHeight();

    void postInvalidate();
}
