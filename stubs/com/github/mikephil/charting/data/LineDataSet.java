// Stand-in for MPAndroidChart (not served): the entries of one line and how LineChart draws them.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private List<Entry> values;
    final String label;
    int color = Color.rgb(140, 234, 255);
    int circleColor = color;
    float lineWidth = 1f;
    boolean drawCircles = true;
    boolean drawValues = true;
    boolean drawFilled;
    int fillColor = color;
    int fillAlpha = 85;
    Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    /** Entries here carry no icons, so there is nothing to switch. */
    public void setDrawIcons(boolean drawIcons) {
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setFillAlpha(int fillAlpha) {
        this.fillAlpha = fillAlpha;
    }

    /** Draws the line, its fill down to the bottom of the chart, circles and values; toPixels maps values to pixels. */
    public void draw(Canvas canvas, Paint paint, Matrix toPixels, float bottom) {
        if (values == null || values.isEmpty()) return;
        float[] pts = new float[values.size() * 2];
        for (int i = 0; i < values.size(); i++) {
            pts[2 * i] = values.get(i).getX();
            pts[2 * i + 1] = values.get(i).getY();
        }
        toPixels.mapPoints(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            if (mode == Mode.CUBIC_BEZIER) {
                float midX = (pts[i - 2] + pts[i]) / 2;
                path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
            } else {
                path.lineTo(pts[i], pts[i + 1]);
            }
        }
        if (drawFilled) {
            Path fill = new Path(path);
            fill.lineTo(pts[pts.length - 2], bottom);
            fill.lineTo(pts[0], bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            paint.setAlpha(fillAlpha);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth * Resources.getSystem().getDisplayMetrics().density);
        paint.setColor(color);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < pts.length; i += 2) {
            if (drawCircles) {
                paint.setColor(circleColor);
                canvas.drawCircle(pts[i], pts[i + 1], 2 * paint.getStrokeWidth(), paint);
            }
            if (drawValues) {
                paint.setColor(color);
                canvas.drawText(String.valueOf(values.get(i / 2).getY()), pts[i], pts[i + 1] - 8, paint);
            }
        }
    }
}
