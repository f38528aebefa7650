// Stand-in for guideline (not served): a full-screen layer that dims the screen but for the target, draws the hollow image over the target and the tip image above (TOP) or below (BOTTOM) it, shifted by the margins in dp.
package com.zcc.guideline.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class GuideView extends View {

    public enum Position { TOP, BOTTOM }

    private final Paint clear = new Paint();
    private final View target;
    private final Drawable hollow;
    private final Drawable tip;
    private final Position position;
    private final int[] margins;

    GuideView(Context context, View target, Drawable hollow, Drawable tip, Position position, int[] margins) {
        super(context);
        this.target = target;
        this.hollow = hollow;
        this.tip = tip;
        this.position = position;
        this.margins = margins;
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] at = new int[2];
        int[] own = new int[2];
        target.getLocationInWindow(at);
        getLocationInWindow(own);
        Rect hole = new Rect(at[0] - own[0], at[1] - own[1], at[0] - own[0] + target.getWidth(), at[1] - own[1] + target.getHeight());
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(0xAA000000);
        canvas.drawRect(hole, clear);
        canvas.restoreToCount(layer);
        if (hollow != null) {
            hollow.setBounds(hole);
            hollow.draw(canvas);
        }
        if (tip != null) {
            float dp = getResources().getDisplayMetrics().density;
            int w = tip.getIntrinsicWidth();
            int h = tip.getIntrinsicHeight();
            int x = hole.left + (int) (dp * (margins[0] - margins[2]));
            int y = (position == Position.TOP ? hole.top - h : hole.bottom) + (int) (dp * (margins[1] - margins[3]));
            x = Math.max(0, Math.min(x, getWidth() - w));
            y = Math.max(0, Math.min(y, getHeight() - h));
            tip.setBounds(x, y, x + w, y + h);
            tip.draw(canvas);
        }
    }
}
