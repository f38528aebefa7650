// Stand-in for LabelsView (not served): only a stale binder (GoodsModeOptView_ViewBinding) names this view and nothing sets labels on it, so it is a plain container of the views a layout puts in it.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LabelsView extends LinearLayout {

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
