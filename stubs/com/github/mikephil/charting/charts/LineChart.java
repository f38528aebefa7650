// Stand-in for MPAndroidChart (not served): a view that draws the lines of its LineData over the axes as configured, and the marker at the entry nearest a touch. It shows all entries at once: it does not zoom or pan, and draws no description or legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;
import java.util.Locale;

public class LineChart extends View {
    private static final int TICKS = 5;

    private final ComponentBase description = new ComponentBase();
    private final ComponentBase legend = new ComponentBase();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix toPixels = new Matrix();
    private LineData data;
    private MarkerView marker;
    private boolean touchEnabled = true;
    private boolean drawGridBackground = true;
    private Entry highlighted;
    /** xMin, xMax, yMin, yMax of the axes, or null without entries. */
    private float[] range;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public ComponentBase getDescription() {
        return description;
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Takes the axis ranges from the data's bounds; call after the data changed. */
    public void notifyDataSetChanged() {
        highlighted = null;
        range = null;
        if (data == null) return;
        float[] b = data.getBounds();
        if (b[0] > b[1]) return;
        if (b[1] == b[0]) b[1] = b[0] + 1;
        if (b[3] == b[2]) b[3] = b[2] + 1;
        range = b;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || range == null) return super.onTouchEvent(event);
        List<Entry> values = ((LineDataSet) data.getDataSetByIndex(0)).getValues();
        Matrix toValues = new Matrix();
        toPixels.invert(toValues);
        float[] p = {event.getX(), event.getY()};
        toValues.mapPoints(p);
        highlighted = null;
        for (Entry e : values) {
            if (highlighted == null || Math.abs(e.getX() - p[0]) < Math.abs(highlighted.getX() - p[0])) highlighted = e;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (range == null) return;
        float text = paint.getTextSize();
        float labelWidth = text * 3;
        float left = axisLeft.isEnabled() ? labelWidth : text;
        float right = getWidth() - (axisRight.isEnabled() ? labelWidth : text);
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float top = xAxis.isEnabled() && xTop ? text * 2 : text;
        float bottom = getHeight() - (xAxis.isEnabled() && !xTop ? text * 2 : text);
        toPixels.setTranslate(-range[0], -range[3]);
        toPixels.postScale((right - left) / (range[1] - range[0]), -(bottom - top) / (range[3] - range[2]));
        toPixels.postTranslate(left, top);
        paint.setStrokeWidth(1);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        float[] p = new float[2];
        for (int i = 0; i < TICKS; i++) {
            float x = range[0] + (range[1] - range[0]) * i / (TICKS - 1);
            float y = range[2] + (range[3] - range[2]) * i / (TICKS - 1);
            p[0] = x;
            p[1] = y;
            toPixels.mapPoints(p);
            if (xAxis.isEnabled()) {
                if (xAxis.isDrawGridLinesEnabled()) line(canvas, xAxis.getGridColor(), p[0], top, p[0], bottom);
                label(canvas, xAxis, Paint.Align.CENTER, format(x, range[1] - range[0]), p[0], xTop ? top - text / 2 : bottom + text * 1.5f);
            }
            for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
                if (!axis.isEnabled()) continue;
                if (axis.isDrawGridLinesEnabled()) line(canvas, axis.getGridColor(), left, p[1], right, p[1]);
                boolean isLeft = axis == axisLeft;
                label(canvas, axis, isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT, format(y, range[3] - range[2]),
                        isLeft ? left - text / 2 : right + text / 2, p[1] + text / 3);
            }
        }
        if (xAxis.isEnabled()) line(canvas, xAxis.getAxisLineColor(), left, xTop ? top : bottom, right, xTop ? top : bottom);
        if (axisLeft.isEnabled()) line(canvas, axisLeft.getAxisLineColor(), left, top, left, bottom);
        if (axisRight.isEnabled()) line(canvas, axisRight.getAxisLineColor(), right, top, right, bottom);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ((LineDataSet) data.getDataSetByIndex(i)).draw(canvas, paint, toPixels, bottom);
        }
        if (marker != null && highlighted != null) {
            p[0] = highlighted.getX();
            p[1] = highlighted.getY();
            toPixels.mapPoints(p);
            marker.refreshContent(highlighted, new Highlight(highlighted.getX(), 0));
            marker.draw(canvas, p[0], p[1]);
        }
    }

    private void line(Canvas canvas, int color, float x0, float y0, float x1, float y1) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(color);
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    private void label(Canvas canvas, AxisBase axis, Paint.Align align, String text, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    private static String format(float value, float span) {
        return String.format(Locale.getDefault(), span >= TICKS ? "%.0f" : "%.1f", value);
    }
}
