/*
 * Builds a map marker for a planned route point: a numbered badge whose size and background depend
 * on the marker type and a highlight flag, plus an optional distance label. Each setter returns
 * the view itself so calls can be chained, e.g. setNumIndex(3).setMarkerType(START_MARKER,
 * true).setTvKilometres(1500f).
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.Locale;

public class PlanRoutePointMarkerView extends LinearLayout{

    /**
     * Marker types accepted by setMarkerType; any other value is styled the same as NORMAL_MARKER.
     */
    public static final int NORMAL_MARKER = 0;
    public static final int START_MARKER = 1;
    public static final int END_MARKER = 2;

    TextView tvNumIndex;
    TextView tvKilometres;

    public PlanRoutePointMarkerView(Context context) {
        this(context,null);
    }

    public PlanRoutePointMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_plan_route_point_marker,this);
        tvNumIndex = findViewById(R.id.tv_numIndex);
        tvKilometres = findViewById(R.id.tv_kilometres);
        // The distance label starts hidden and becomes visible only through a setTvKilometres call
        // with a non-zero section distance.
        tvKilometres.setVisibility(GONE);
    }


    /**
     * Shows the index as plain decimal text with no range check, so 0 or negative numbers are
     * displayed as given.
     */
    public PlanRoutePointMarkerView setNumIndex(int index){
        tvNumIndex.setText(String.valueOf(index));
        return this;
    }

    /**
     * 设置标记样式
     * @param markerType {@link #NORMAL_MARKER}， {@link #START_MARKER}， {@link #END_MARKER}
     */
    public PlanRoutePointMarkerView setMarkerType(int markerType){
        return setMarkerType(markerType,false);
    }

    /**
     * 设置标记样式
     * @param markerType {@link #NORMAL_MARKER}， {@link #START_MARKER}， {@link #END_MARKER}
     * @param enable 是否是高亮（蓝色）样式
     */
    public PlanRoutePointMarkerView setMarkerType(int markerType, boolean enable){
        // End markers get a 38dp square badge and all other types 20dp; the existing layout params
        // object is edited in place rather than replaced.
        tvNumIndex.getLayoutParams().width = CommonUtils.dp2px(markerType == END_MARKER ? 38 :20);
        tvNumIndex.getLayoutParams().height = CommonUtils.dp2px(markerType == END_MARKER ? 38 :20);
        int blueResId = R.drawable.plant_route_point_normal_blue_back;
        int redResId = R.drawable.plant_route_point_normal_red_back;
        // Blue drawables are chosen when enable is true and red ones otherwise; unknown types fall
        // through to the normal blue/red pair.
        switch (markerType){
            case NORMAL_MARKER:
                tvNumIndex.setBackgroundResource(enable ? blueResId : redResId);
                break;
            case START_MARKER:
                tvNumIndex.setBackgroundResource(enable ? R.drawable.plant_route_point_start_blue_back : R.drawable.plant_route_point_start_red_back);
                break;
            case END_MARKER:
                tvNumIndex.setBackgroundResource(enable ? R.drawable.plant_route_point_end_blue_back : R.drawable.plant_route_point_end_red_back);
                break;
            default:
                tvNumIndex.setBackgroundResource(enable ? blueResId : redResId);
        }
        return this;
    }

    /**
     * Takes a distance in metres and shows it in kilometres with one decimal, e.g. 1234 becomes
     * 1.234 and is formatted as "1.2km". A distance of exactly 0 hides the label, though its text
     * is still updated.
     */
    public PlanRoutePointMarkerView setTvKilometres(float sectionTotalDistance){
        tvKilometres.setVisibility(sectionTotalDistance == 0 ? GONE :VISIBLE);
        DecimalFormat decimalFormat1=new DecimalFormat("0.0km");
        tvKilometres.setText(decimalFormat1.format(sectionTotalDistance/1000));
        return this;
    }


    /**
     * Shows the section and total distances, each divided by 1000, as "section | total" with km
     * only after the total, e.g. 1500 and 12340 give "1.5 | 12.3km". Visibility depends on the
     * section distance alone.
     */
    public PlanRoutePointMarkerView setTvKilometres(float sectionTotalDistance,float totalDistance){
        tvKilometres.setVisibility(sectionTotalDistance == 0 ? GONE :VISIBLE);
        DecimalFormat decimalFormat1=new DecimalFormat("0.0");
        DecimalFormat decimalFormat2=new DecimalFormat("0.0km");
        SpannableString content = new SpannableString(String.format(Locale.CHINESE,"%s | %s",decimalFormat1.format(sectionTotalDistance/1000),decimalFormat2.format(totalDistance/1000)));
        // Only the separator is recoloured: the span runs from the first '|' to one past it, which
        // is index 4 in the example above.
        CommonUtils.spanColor(content, CommonUtils.getColor(getContext(),R.color.color_plan_grey),
                content.toString().indexOf("|"),content.toString().indexOf("|") + 1);
        tvKilometres.setText(content);
        return this;
    }

}
