/*
 * Shows a single map point on an AMap view, paired with a one-page ViewPager that previews it.
 * startInstance serializes the LocationBean to JSON for the Intent, and onCreate parses it back
 * before it builds the map, the marker and the pager page. Tapping the marker selects the pager
 * page at the same index. The bottom menu opens comments or a share dialog, and the map buttons
 * switch the layer, zoom, and hide or show the controls. The MapView lifecycle is forwarded from
 * each matching Activity callback.
 */
package com.taldelia.zenvito.module.found.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.CommentActivity;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.module.found.widget.DotBreviaryView;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.map.util.AMapLayerUtil;
import com.taldelia.zenvito.module.map.view.activity.MapChangerActivity;
import com.taldelia.zenvito.module.map.widget.MapTileOptionsProvider;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.TileEnum;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DotMapActivity extends BaseActivity {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.mapView)
    BaseMapView mapView;
    /**
     * Intent extra keys written by startInstance and read back in onCreate.
     */
    private static final String POINT_DTO = "POINT_DTO";
    private static final String DOT_MAP_TITLE = "dot_map_Title";
    private static final String U_NAME = "u_Name";
    private static final String HAVE_HTML_TEXT = "have_html_text";
    @BindView(R.id.map_change)
    ImageView mapChange;
    @BindView(R.id.map_zoomin)
    ImageView mapZoomin;
    @BindView(R.id.map_zoomout)
    ImageView mapZoomout;
    @BindView(R.id.map_hiddenShow)
    ImageView mapHiddenShow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.bottom_menu)
    LinearLayout bottomMenu;
    @BindView(R.id.menu_tracking)
    LinearLayout menuTracking;
    private AMap aMap;
    private ArrayList<Marker> markerArrayList;
    private LocationBean pointDTO;
    private String title;
    private String uName;
    /**
     * The pager visibility computed in drawMarkersAndViewPager, restored when hidden controls are
     * shown again.
     */
    private int viewpagerVisibility;
    /**
     * Both tile overlays are added in initView and passed to AMapLayerUtil.updateMapType on every
     * resume.
     */
    private TileOverlay googleNormal;
    private TileOverlay googleSatellite;
    private TileOverlayOptions googleNormalOptions = MapTileOptionsProvider.getGoogleTileOptions(TileEnum.GOOGLE_FLAT);
    private TileOverlayOptions googleSatelliteOptions = MapTileOptionsProvider.getGoogleTileOptions(TileEnum.GOOGLE_SATE);
    private boolean haveHtmlText;

    /**
     * The point travels as a JSON string. If serialization fails, the exception is only printed
     * and a null string is put in the extra.
     */
    public static void startInstance(Context context, LocationBean pointDTO, String title, String uName, boolean haveHtmlText) {
        Intent intent = new Intent(context, DotMapActivity.class);

        String pointStr = null;
        try {
            pointStr = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(pointDTO);
        } catch (JsonProcessingException e) {
            e.printStackTrace();

        }

        intent.putExtra(POINT_DTO, pointStr);
        intent.putExtra(DOT_MAP_TITLE, title);
        intent.putExtra(U_NAME, uName);
        intent.putExtra(HAVE_HTML_TEXT, haveHtmlText);

        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The map view must receive onCreate with the saved state before initView calls getMap on
        // it.
        mapView.onCreate(savedInstanceState);
        title = getIntent().getStringExtra(DOT_MAP_TITLE);
        try {
            // If parsing fails, pointDTO stays null and drawMarkersAndViewPager returns without
            // drawing anything.
            pointDTO = ObjectMapperManager.getInstance().getObjectMapper().readValue(getIntent().getStringExtra(POINT_DTO), LocationBean.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        uName = getIntent().getStringExtra(U_NAME);
        haveHtmlText = getIntent().getBooleanExtra(HAVE_HTML_TEXT, false);
        initView();

        drawMarkersAndViewPager();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        // Falls back to "打点地图" when no title was passed.
        toolbarTitle.setText(!TextUtils.isEmpty(title) ? title : "打点地图");
        setSupportActionBar(toolbar);
        menuTracking.setVisibility(View.GONE);

        aMap = mapView.getMap();
        googleNormal = aMap.addTileOverlay(googleNormalOptions);
        googleSatellite = aMap.addTileOverlay(googleSatelliteOptions);
        // Looks up the tapped marker in the list returned by addMarkers and shows the pager page
        // at the same index; returning true marks the click as handled.
        aMap.setOnMarkerClickListener(marker -> {
            if (markerArrayList.contains(marker)) {
                int position = markerArrayList.indexOf(marker);
                viewpager.setCurrentItem(position);
            }
            return true;
        });

    }

    /**
     * Builds one MarkerOptions and one preview page for the point, so both lists have a single
     * entry and index 0 pairs them.
     */
    private void drawMarkersAndViewPager() {
        if (pointDTO == null) {
            return;
        }
        ArrayList<MarkerOptions> list = new ArrayList<>();
        List<View> viewList = new ArrayList<>();


        MarkerOptions markerOption = new MarkerOptions();
        // An audio clip picks the voice icon; otherwise the plain mark icon is used.
        if (!TextUtils.isEmpty(pointDTO.getAudio())) {
            //语音
            markerOption.icon(BitmapDescriptorFactory.
                    fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_voice, new BitmapFactory.Options())));//覆盖物图片

            // An anchor of (0.5, 1) puts the icon's bottom centre on the coordinate, so the pin's
            // tip marks the spot.
            markerOption.anchor(0.5f, 1f);
            markerOption.position(new LatLng(pointDTO.getLat(), pointDTO.getLng()));
            list.add(markerOption);
        } else {
            //非语音
            markerOption.icon(BitmapDescriptorFactory.
                    fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_mark, new BitmapFactory.Options())));//覆盖物图片
            markerOption.anchor(0.5f, 1f);
            markerOption.position(new LatLng(pointDTO.getLat(), pointDTO.getLng()));
            list.add(markerOption);
        }
        DotBreviaryView dotBreviaryView = new DotBreviaryView(this);
        dotBreviaryView.displayView(pointDTO, true, true);
        viewList.add(dotBreviaryView);


        // The true flag asks AMap to move the camera to the added markers. The returned list is
        // what the click listener and initSelectedMarker index into.
        markerArrayList = aMap.addMarkers(list, true);
        // Records the visibility the pager should have, which is VISIBLE here because viewList
        // holds one page. The toggle restores this value, and the pager is then forced visible
        // regardless.
        viewpager.setVisibility(viewList.size() > 0 ? View.VISIBLE : View.GONE);
        viewpagerVisibility = viewpager.getVisibility();
        viewpager.setVisibility(View.VISIBLE);
        SimViewPagerAdapter viewPagerAdapter = new SimViewPagerAdapter(viewList);
        viewpager.setAdapter(viewPagerAdapter);
        initSelectedMarker();
    }

    /**
     * Swaps each marker to the "click" variant of its icon, using the same audio test as the draw
     * step, so the only point starts out shown as selected.
     */
    private void initSelectedMarker() {
        for (int i = 0; i < markerArrayList.size(); i++) {
            Bitmap bitmap;
            if (!TextUtils.isEmpty(pointDTO.getAudio())) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_voice_click, new BitmapFactory.Options());
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_mark_click, new BitmapFactory.Options());
            }

            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            Marker marker = markerArrayList.get(i);
            marker.setIcon(descriptor);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        AMapLayerUtil.updateMapType(aMap, googleNormal, googleSatellite);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the Activity's own teardown runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dot_map;
    }


    @OnClick({R.id.menu_comment, R.id.menu_share, R.id.map_change, R.id.map_zoomin, R.id.map_zoomout, R.id.map_hiddenShow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.menu_comment:
                // Opens the comment screen for this point's pid with the page title.
                CommentActivity.startInstance(this, 2, pointDTO.getPid(), title, false);
                break;
            case R.id.menu_share:

                String shareTitle = null;
                String shareContent = null;
                // With HTML text, the title and description are shared unchanged. Otherwise the
                // text is built from uName. With uName "A" and description "湖", the title becomes
                // "A发现“湖”", and with no description a generic title is used. Both of those cases
                // share the same body text.
                if (haveHtmlText) {
                    shareTitle = title;
                    shareContent = pointDTO.getDes();
                } else if (!TextUtils.isEmpty(pointDTO.getDes())) {
                    shareTitle = String.format(Locale.CHINESE, "%s发现“%s”", uName, pointDTO.getDes());
                    shareContent = String.format(Locale.CHINESE, "%s在这里有个新发现，快来看一看、留个言。", uName);
                } else {
                    shareTitle = String.format(Locale.CHINESE, "%s有个新发现，值得你来看一眼", uName);
                    shareContent = String.format(Locale.CHINESE, "%s在这里有个新发现，快来看一看、留个言。", uName);
                }
                new AppShareDialog(this)
                        .setShareType(AppShareDialog.ShareType.WEB)
                        .setShareParameter(shareTitle, shareContent, new UMImage(this, !TextUtils.isEmpty(pointDTO.getImg()) ? pointDTO.getImg() : ""), RequestManager.SHARE_DOT_URL + pointDTO.getPid())
                        .show();
                break;
            case R.id.map_change:
                MapChangerActivity.startInstance(this);
                break;
            case R.id.map_zoomin:
                aMap.animateCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.map_zoomout:
                aMap.animateCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.map_hiddenShow:
                // The current state is read from mapChange's visibility. Hiding makes the buttons
                // INVISIBLE, so they keep their layout space, and sets the pager to GONE. Showing
                // puts the pager back to viewpagerVisibility rather than forcing it VISIBLE.
                boolean isShow = mapChange.getVisibility() == View.VISIBLE ? true : false;
                mapHiddenShow.setImageResource(isShow ? R.mipmap.show_controls : R.mipmap.hidden_controls);
                viewpager.setVisibility(isShow ? View.GONE : viewpagerVisibility);
                mapChange.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
                mapZoomin.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
                mapZoomout.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);

                // Clicks are disabled while the buttons are hidden, so invisible controls cannot
                // still receive taps.
                mapChange.setClickable(!isShow);
                mapZoomin.setClickable(!isShow);
                mapZoomout.setClickable(!isShow);
                break;
        }
    }
}
