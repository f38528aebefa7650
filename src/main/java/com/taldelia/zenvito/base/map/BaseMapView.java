/*
 * Configures an AMap map view with fixed defaults as it is constructed: zoom buttons hidden, scale
 * bar shown, rotate gesture off, tilt gesture on, logo placed at position index 0, and the camera
 * moved to a fixed center at zoom 3.5.
 */
package com.taldelia.zenvito.base.map;

import android.content.Context;
import android.util.AttributeSet;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

/**
 * 基地图类
 *
 * Provide the default configuration, such as zoom controls, rotate gesture, default camera position and so on.
 */
public class BaseMapView extends MapView {

    public BaseMapView(Context context) {
        this(context, null);
    }

    public BaseMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors lead here, so initView runs once per instance. defStyleAttr is
     * accepted but not passed on, because the superclass receives only context and attrs.
     */
    public BaseMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        //缩放控件
        getMap().getUiSettings().setZoomControlsEnabled(false);
        //比例尺控件
        getMap().getUiSettings().setScaleControlsEnabled(true);
        //旋转手势
        getMap().getUiSettings().setRotateGesturesEnabled(false);
        //俯仰手势
        getMap().getUiSettings().setTiltGesturesEnabled(true);

        //高德标识位置
        getMap().getUiSettings().setLogoPosition(0);

        //相机位置
        LatLng center = new LatLng(34.051268, 107.583780);
        // moveCamera applies the update at once without animation, so the map first appears
        // already at this center and zoom.
        getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(center, 3.5f));
    }
}
