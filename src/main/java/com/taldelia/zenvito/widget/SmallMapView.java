/*
 * Shows a small, fixed map preview of one point that opens a full-screen map when its icon is
 * tapped. The constructor inflates the layout, binds the map view and icon, and sets the map
 * height to 200/375 of the screen width. init must run before any drawing, since it is the only
 * place aMap is set. setPointInfo stores the point and places its single marker through
 * drawMarkers, which swaps out earlier markers; the click handler later reads that stored point,
 * so setPointInfo must come before any tap.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.map.MapMarkerBuilder;
import com.taldelia.zenvito.module.found.activity.DotMapActivity;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 小地图预览,地图不可缩放和移动
 */
public class SmallMapView extends LinearLayout {

    @BindView(R.id.baseMapView)
    BaseMapView baseMapView;
    @BindView(R.id.iv_fullScreen)
    ImageView ivFullScreen;

    private AMap aMap;
    private ArrayList<Marker> markers;
    private LocationBean pointInfo;

    public SmallMapView(Context context) {
        this(context, null);
    }

    public SmallMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_small_map, this);
        ButterKnife.bind(this, mView);
        ViewGroup.LayoutParams layoutParams = baseMapView.getLayoutParams();
        // Multiplying before dividing keeps integer precision, e.g. a screen width of 750 gives
        // 750 * 200 / 375 = 400.
        layoutParams.height = MyApplication.screenWidth * 200 / 375;
    }

    public SmallMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void init(Bundle savedInstanceState) {
        // The map view receives the saved state before its map is fetched; zoom and scroll are
        // then switched off so the preview stays where markers put it.
        baseMapView.onCreate(savedInstanceState);
        aMap = baseMapView.getMap();
        aMap.getUiSettings().setZoomGesturesEnabled(false);
        aMap.getUiSettings().setScrollGesturesEnabled(false);
    }

    /**
     * Needs init first; polylines are only added, never cleared, so repeated calls stack on the
     * map.
     */
    public void drawPolylines(ArrayList<PolylineOptions> polylineOptions) {
        for (PolylineOptions polylineOption : polylineOptions) {
            aMap.addPolyline(polylineOption);
        }
    }

    @OnClick(R.id.iv_fullScreen)
    public void onViewClicked() {
        String pointTitle;
        // The title uses the point's name if it has one, otherwise its time formatted as
        // yyyy_MM_dd, then the user name and the fixed suffix.
        if (!TextUtils.isEmpty(pointInfo.getName())) {
            pointTitle = pointInfo.getName();
        } else {
            pointTitle = String.format(Locale.CHINESE, "%s %s的发现", new SimpleDateFormat("yyyy_MM_dd", Locale.CHINESE).format(pointInfo.getTime()), pointInfo.getUname());
        }
        // The target screen is told an article exists only when the HTML text is non-empty.
        boolean hasArticle = !TextUtils.isEmpty(pointInfo.getHtmlText());
        DotMapActivity.startInstance(getContext(), pointInfo, pointTitle, pointInfo.getUname(), hasArticle);
    }

    public void setPointInfo(LocationBean pointInfo) {
        this.pointInfo = pointInfo;
        String markerText = "";
        // The label prefers the name and falls back to the title, then is cut by
        // formatTenCharacters; the icon is icon_mark when an image is set, icon_voice otherwise.
        if (!TextUtils.isEmpty(pointInfo.getName())) {
            markerText = pointInfo.getName();
        } else {
            markerText = pointInfo.getTitle();
        }
        MarkerOptions markerOptions = MapMarkerBuilder
                .create(TextUtils.isEmpty(pointInfo.getImg()) ? R.drawable.icon_voice : R.drawable.icon_mark)
                .setText(StringUtils.formatTenCharacters(markerText))
                .builderOption(pointInfo.getLat(), pointInfo.getLng())
                .infoWindowEnable(false);

        ArrayList<MarkerOptions> markerOptionsArrayList = new ArrayList<>();
        markerOptionsArrayList.add(markerOptions);
        drawMarkers(markerOptionsArrayList, true);
    }

    /**
     * Old markers are removed and destroyed before the new set is added, so only the latest set is
     * shown; markers is null until the first call, and moveToCenter is passed straight to
     * addMarkers.
     */
    public void drawMarkers(ArrayList<MarkerOptions> markerOptions, boolean moveToCenter) {
        if (markers != null && !markers.isEmpty()) {
            for (Marker marker : markers) {
                marker.remove();
                marker.destroy();
            }
            markers.clear();
        }
        markers = aMap.addMarkers(markerOptions, moveToCenter);
    }

    public void onDestroy() {
        // baseMapView is null once the binding's unbind has cleared it, so the guard skips that
        // case.
        if (baseMapView != null) baseMapView.onDestroy();
    }
}
