/*
 * Shows a fixed-size, non-interactive map preview holding a single point marker. The constructor
 * inflates the layout, binds the map view and sizes it to the screen width. init must then be
 * called with the saved state before setPointInfo, because init creates the map and stores the
 * AMap handle that drawMarkers uses. setPointInfo turns the point into one marker option and hands
 * it to drawMarkers, and onDestroy passes the end of life on to the map view.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MarkerOptions;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.map.MapMarkerBuilder;
import com.taldelia.zenvito.module.map.view.model.PointMarkBean;

import java.util.ArrayList;

public class TeamSmallMapView extends LinearLayout {

    @BindView(R.id.baseMapView)
    BaseMapView baseMapView;
    private PointMarkBean pointMarkBean;
    private AMap aMap;

    public TeamSmallMapView(Context context) {
        this(context, null);
    }

    public TeamSmallMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.team_view_small_map, this);
        ButterKnife.bind(this, this);

        // Keeps a 375:200 aspect ratio against the screen width, using integer division; for a
        // 1080-pixel-wide screen, 1080 * 200 / 375 gives 576.
        baseMapView.getLayoutParams().height = (MyApplication.screenWidth * 200 / 375);
    }

    public TeamSmallMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void init(Bundle savedInstanceState) {
        baseMapView.onCreate(savedInstanceState);
        aMap = baseMapView.getMap();
        // With zoom and scroll gestures off, the user cannot move the camera away from the marker.
        aMap.getUiSettings().setZoomGesturesEnabled(false);
        aMap.getUiSettings().setScrollGesturesEnabled(false);
    }


    public void setPointInfo(PointMarkBean pointMarkBean) {
        this.pointMarkBean = pointMarkBean;
        // A point with an empty image gets the voice icon; any other point gets the mark icon.
        MarkerOptions options = MapMarkerBuilder.create(TextUtils.isEmpty(pointMarkBean.getImg()) ? R.drawable.icon_voice : R.drawable.icon_mark)
                .setText(pointMarkBean.getDes())
                .builderOption(pointMarkBean.getLat(), pointMarkBean.getLng())
                .infoWindowEnable(false);
        ArrayList<MarkerOptions> models = new ArrayList<>();
        models.add(options);
        drawMarkers(models, true);
    }

    /**
     * 绘制点在地图上，并移动
     *
     * @param models 点模型
     * @param move   是否移动到该点
     */
    public void drawMarkers(ArrayList<MarkerOptions> models, boolean move) {
        aMap.addMarkers(models, move);
    }

    public void onDestroy() {
        if (baseMapView != null) {
            baseMapView.onDestroy();
        }
    }
}
