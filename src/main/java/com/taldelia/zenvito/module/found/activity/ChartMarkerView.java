/*
 * Pop-up shown above a highlighted chart point that prints the point's x value as a whole number
 * of 公里 and its y value to two decimals in 米. It reads the TextView tvContent from the given
 * layout.
 */
package com.taldelia.zenvito.module.found.activity;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.taldelia.zenvito.R;

import java.util.Locale;

public class ChartMarkerView extends MarkerView {

    private TextView tvContent;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Both numbers are rounded in the default locale; for x=12.4 and y=356.789 the text
        // becomes "12公里" above "356.79米".
        tvContent.setText(String.format(Locale.getDefault(),"%.0f公里\n%.2f米",e.getX(),e.getY()));


        // Called after the text is set, so MarkerView re-measures and lays out the view with the
        // new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height. For a 100×40 view
        // the offset is (-50, -40), which puts its bottom centre on the point.
        return new MPPointF(-(getWidth() / (float) 2), -getHeight());
    }

}
