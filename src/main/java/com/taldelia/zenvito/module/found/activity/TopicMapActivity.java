/*
 * Shows a topic on a map in one of two modes, chosen by the topic type passed in the launch
 * intent. For type 1 it downloads and decrypts each keyed track, draws it as a textured polyline,
 * and then fits the camera around all track points. For type 2 it places one marker per point and
 * pairs each with a summary page in a ViewPager, keeping the highlighted marker in step with the
 * selected page. startInstance packs the extras that onCreate reads back. onCreate then calls
 * initView before any drawing, because both drawing paths use the aMap that initView sets up. The
 * map view follows the activity lifecycle callbacks, and the bottom-menu and map buttons share,
 * comment, switch layers, zoom, or hide the controls.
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvito.api.base.annotation.NotNull;
import com.zenvito.api.base.dto.PointDTO;
import com.zenvito.api.frontend.dto.LocusDto;
import com.taldelia.zenvito.PandoraBox;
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
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.AESUtils;
import com.taldelia.zenvito.utils.TileEnum;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.umeng.socialize.media.UMImage;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TopicMapActivity extends BaseActivity {
    private final static String DOT_MAP_TITLE = "dot_map_Title";
    private final static String DOT_MAP_TOPICTYPE = "dot_map_topicType";
    private final static String DOT_MAP_TOPICID = "dot_map_topicId";
    private final static String DOT_MAP_POINTDES = "dot_map_pointDes";
    private final static String DOT_MAP_TOPICIMAGE = "dot_map_topicImage";
    private final static String DOT_MAP_ELEMENTS = "dot_map_elements";

    private String title;//地图标题
    private int topicType;//话题类型
    private long topicId;//专题id
    private String pointDes;//专题描述
    private String topicImage;//专题图片

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;//标题栏标题控件
    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题栏的导航栏
    @BindView(R.id.menu_tracking)
    LinearLayout menuTracking;//轨迹导航栏菜单
    @BindView(R.id.bottom_menu)
    LinearLayout bottomMenu;//默认导航栏菜单
    @BindView(R.id.mapView)
    BaseMapView mapView;//地图控件
    @BindView(R.id.viewpager)
    ViewPager viewpager;//点位摘要ViewPager
    /**
     * Visibility the ViewPager had once the points were loaded (GONE when there were none). The
     * hide/show toggle restores this value instead of forcing VISIBLE. Outside point mode it keeps
     * the int default of 0.
     */
    private int viewpagerVisibility;
    @BindView(R.id.map_change)
    ImageView mapChange;//切换地图按钮
    @BindView(R.id.map_zoomin)
    ImageView mapZoomin;//放大
    @BindView(R.id.map_zoomout)
    ImageView mapZoomout;//缩小
    @BindView(R.id.map_hiddenShow)
    ImageView mapHiddenShow;

    private AMap aMap;//高德地图对象
    /**
     * Tile overlays added over the base map in initView; onResume hands both to AMapLayerUtil so
     * the map type is reapplied to them.
     */
    private TileOverlay googleNormal;//google普通层
    private TileOverlay googleSatellite;//google卫星层
    /**
     * Markers kept in the same order as the ViewPager pages, so a marker's index is also its page
     * index. Only point mode fills this list.
     */
    private ArrayList<Marker> markerArrayList;	//地图点位标识数组
    /**
     * Subscription of the track downloads, kept so onDestroy can dispose it and stop later results
     * from drawing on a destroyed map.
     */
    private Disposable drawPathDisposable;

    /**
     * @param topicType     话题类型 [点：2 轨迹：1]
     */
    public static void startInstance(Context context, int topicType, Long point_topicId, String topicTitle, String topicDes, String elementsJson, String topicImage) {
        // Stores every argument under its extra key, and onCreate reads them back with 0 as the
        // default for the numeric ones. elementsJson carries a JSON list of tracks for type 1 or a
        // JSON list of points for type 2.
        Intent intent = new Intent(context, TopicMapActivity.class);
        intent.putExtra(DOT_MAP_TITLE, topicTitle);
        intent.putExtra(DOT_MAP_TOPICTYPE, topicType);
        intent.putExtra(DOT_MAP_TOPICID, point_topicId);
        intent.putExtra(DOT_MAP_POINTDES, topicDes);
        intent.putExtra(DOT_MAP_ELEMENTS, elementsJson);
        intent.putExtra(DOT_MAP_TOPICIMAGE, topicImage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards the saved state to the map view before initView reads the map from it, as the
        // map view's lifecycle requires.
        mapView.onCreate(savedInstanceState);
        topicType = getIntent().getIntExtra(DOT_MAP_TOPICTYPE, 0);
        topicId = getIntent().getLongExtra(DOT_MAP_TOPICID, 0);
        pointDes = getIntent().getStringExtra(DOT_MAP_POINTDES);
        title = getIntent().getStringExtra(DOT_MAP_TITLE);
        topicImage = getIntent().getStringExtra(DOT_MAP_TOPICIMAGE);
        //获取话题点位信息
        String elementsJson = getIntent().getStringExtra(DOT_MAP_ELEMENTS);
        // Must run before drawing, because drawPath and drawMarkersAndViewPager both use the aMap
        // and the marker listener set up here.
        initView();
        //绘制点位或轨迹路径

        try {
            // Any other topic type draws nothing. A parse error, including a missing elements
            // extra, is caught below and only logged, which leaves the map without tracks or
            // markers.
            switch (topicType) {
                case 1://轨迹
                    List<LocusDto> paths = ObjectMapperManager.getInstance().getObjectMapper().readValue(elementsJson, new TypeReference<List<LocusDto>>() {
                    });
                    drawPath(paths);
                    break;
                case 2://点
                    List<PointDTO> pointDTOS = ObjectMapperManager.getInstance().getObjectMapper().readValue(elementsJson, new TypeReference<List<PointDTO>>() {
                    });
                    // Each point is wrapped in a LocationBean in JSON order, and the markers and
                    // pages built from this list share that order.
                    List<LocationBean> locationBeans = new ArrayList<>();
                    for (PointDTO pointDTO : pointDTOS) {
                        LocationBean locationBean = new LocationBean(pointDTO);
                        locationBeans.add(locationBean);
                    }
                    drawMarkersAndViewPager(locationBeans);

                    break;
            }
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }

    }

    /**
     * 初始化页面视图
     */
    private void initView() {
        //设置标题栏
        toolbar.setNavigationIcon(R.drawable.btn_back);//设置返回按钮
        toolbar.setTitle("");
        // Falls back to a fixed label when no title was passed.
        toolbarTitle.setText(!TextUtils.isEmpty(title)?title:"话题");//设置文章标题

        setSupportActionBar(toolbar);//绑定标题栏
        menuTracking.setVisibility(View.GONE);

        //默认地图设置
        aMap = mapView.getMap();
        //添加图层
        googleNormal = aMap.addTileOverlay(MapTileOptionsProvider.getGoogleTileOptions(TileEnum.GOOGLE_FLAT));
        googleSatellite = aMap.addTileOverlay(MapTileOptionsProvider.getGoogleTileOptions(TileEnum.GOOGLE_SATE));
        //地图标识物添加监听
        aMap.setOnMarkerClickListener((marker)->{
                //根据点位标识物查找对应的标记点集合中的索引下标，切换viewpager查看对应的点位摘要
                if (markerArrayList.contains(marker)) {
                    // Jumps to the page with the clicked marker's index, and onPageSelected then
                    // swaps the marker icons.
                    viewpager.setCurrentItem(markerArrayList.indexOf(marker));
                }
            // Returning true marks the marker click as handled.
            return true;
        });
    }

    //绘制轨迹路径---------------------------------------------------------------------------------

    /**
     * 执行绘制任务
     *
     * @param paths 待执行的任务数据
     */
    private void drawPath(List<LocusDto> paths) {
        // Only tracks with a key are downloaded; their number is how many must finish before the
        // camera is fitted.
        final LocusDto[] pathNameTexts = new LocusDto[paths.size()];
        // The list is copied into an array to feed Observable.fromArray, one emission per track.
        paths.toArray(pathNameTexts);
        int keyedPathNum = 0;
        for (LocusDto locus : paths) {
            if (!TextUtils.isEmpty(locus.getKey())) {
                keyedPathNum++;
            }
        }
        final int expectedPathNum = keyedPathNum;
        // Collects every drawn point. haveBounds records whether at least one point was added, so
        // the bounds are only built when they are not empty.
        final LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        final boolean[] haveBounds = {false};

        //绘制轨迹路径
        final int[] haveLoadPathNum = {0};
        // Tracks with an empty key are filtered out before any request is made. Each remaining key
        // starts one asynchronous OkHttp GET, and that request feeds exactly one list back into
        // the stream. For example, the keys [a, empty, b] give two downloads and two onNext calls.
        Observable.fromArray(pathNameTexts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((LocusDto path) -> Observable.just(path.getKey()))
                .filter((String key) -> !TextUtils.isEmpty(key))
                .flatMap((key) -> {
                    Logger.d("下载轨迹信息路径：%s", key);
                    // Each inner observable emits a single list (empty on failure) and never
                    // completes, which is why completion is triggered by the count in onNext.
                    return Observable.create((ObservableEmitter<List<LatLng>> observer) -> {
                        OkHttpUtils.get().url(key).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A failed request still emits an empty list, so it counts toward
                                // expectedPathNum and does not hold back the camera fit for the
                                // other tracks.
                                observer.onNext(new ArrayList<>());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // An empty decryption result counts as "no track" and emits an
                                // empty list, so tracks that arrive later are still drawn.
                                String path = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, response);
                                if (!TextUtils.isEmpty(path)) {
                                    Logger.d("轨迹信息路径请求成功：%s", key);
                                    // TrackUtils turns the decrypted text into the coordinate list
                                    // drawn below.
                                    observer.onNext(TrackUtils.analysisRePathText(path));
                                } else {
                                    observer.onNext(new ArrayList<>());
                                }
                            }
                        });
                    });
                })
                .subscribe(new Observer<List<LatLng>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cut off downloads that are still pending.
                        drawPathDisposable = d;
                    }

                    @Override
                    public void onNext(List<LatLng> pointList) {

                        //绘制轨迹
                        PolylineOptions polylineOptions = new PolylineOptions().
                                zIndex(100).
                                addAll(pointList).
                                width(PandoraBox.POLYLINE_DIRECTION_WIDTH).
                                setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                                        getResources(), R.drawable.line_texture_red, new BitmapFactory.Options())));
                        polylineOptions.setPoints(pointList);
                        // Every result, even an empty one, adds its own polyline with the red
                        // texture at the shared width, drawn at z-index 100.
                        aMap.addPolyline(polylineOptions);
                        Logger.d("路径添加成功：%s", "onNext");
                        for (LatLng latLng : pointList) {
                            boundsBuilder.include(latLng);
                            haveBounds[0] = true;
                        }
                        // Each inner observable only emits and never completes, so the merged
                        // stream does not complete by itself. Completion is triggered here once
                        // every keyed track has produced a result (empty when it failed). For
                        // example, with 3 keyed tracks this fires on the third onNext.
                        haveLoadPathNum[0]++;
                        if (haveLoadPathNum[0] == expectedPathNum) {
                            onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the camera fit in onComplete is not reached
                        // on this path.
                        Logger.e(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Logger.d("路径添加结束：%s", "onComplete");
                        //视野调整至各轨迹点全部包含
                        if (haveBounds[0]) {
                            // Moves the camera so that every collected point of every track is
                            // visible, with a padding of 150 around the bounds.
                            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 150));
                        }
                    }
                });
    }
    //绘制轨迹路径---------------------------------------------------------------------------------
    //绘制点位内容---------------------------------------------------------------------------------

    /**
     * 绘制点位标识物和对应的ViewPager
     *
     * @param pointDTOS 准备绘制的点位列表
     */
    private void drawMarkersAndViewPager(@NotNull List<LocationBean> pointDTOS) {

        // A null list returns early, leaving markerArrayList and the pager adapter unset.
        if (pointDTOS == null) return;

        ArrayList<MarkerOptions> markerOptionsArrayList = new ArrayList<>();
        List<View> views = new ArrayList<>();
        for (LocationBean pointDTO : pointDTOS) {
            MarkerOptions markerOptions = new MarkerOptions();
            // Points with a non-empty audio field get the voice icon, and all other points get the
            // plain mark. initSelectedMarker applies the same rule when it swaps in the selected
            // variants. The anchor of 0.5, 1.0 places the bottom centre of the icon on the
            // coordinate.
            if (!TextUtils.isEmpty(pointDTO.getAudio())) {
                Bitmap sceneBitmap = BitmapFactory.decodeResource(
                        this.getResources(),
                        R.drawable.icon_voice,
                        new BitmapFactory.Options());
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(sceneBitmap));
                markerOptions.anchor(0.5f, 1.0f);
                markerOptions.position(new LatLng(pointDTO.getLat(), pointDTO.getLng()));
                markerOptionsArrayList.add(markerOptions);
            } else {
                Bitmap sceneBitmap = BitmapFactory.decodeResource(
                        this.getResources(),
                        R.drawable.icon_mark,
                        new BitmapFactory.Options());
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(sceneBitmap));
                markerOptions.anchor(0.5f, 1.0f);
                markerOptions.position(new LatLng(pointDTO.getLat(), pointDTO.getLng()));
                markerOptionsArrayList.add(markerOptions);
            }

            // One summary page per point, added in the same loop as its marker options, so page i
            // and marker i describe the same point.
            DotBreviaryView dotBreviaryView = new DotBreviaryView(this);
            dotBreviaryView.displayView(pointDTO, true,true);
            views.add(dotBreviaryView);
        }
        // The returned markers are what the click listener and initSelectedMarker index into, in
        // step with the pages.
        markerArrayList = aMap.addMarkers(markerOptionsArrayList, true);

        // With zero points the pager is GONE, and that state is saved next for the toggle.
        viewpager.setVisibility(views.size() > 0 ? View.VISIBLE : View.GONE);
        // This records the count-based visibility (GONE when there are no points). The hide/show
        // toggle restores this value.
        viewpagerVisibility = viewpager.getVisibility();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the marker that belongs to the newly selected page.
                initSelectedMarker(position,pointDTOS);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewpager.setVisibility(viewpagerVisibility);
        viewpager.setAdapter(new SimViewPagerAdapter(views));
        // Setting the adapter shows page 0 without a page-selected callback, so the first marker
        // is highlighted here directly.
        initSelectedMarker(0,pointDTOS);
    }

    /**
     * 根据viewPager选中的索引值对应的标识物切换坐标点图片
     *
     * @param index 标识物索引
     */
    private void initSelectedMarker(int index, List<LocationBean> pointDTOList) {
        // Redraws every marker: the one at index gets the selected variant of its icon, and all
        // others get the normal one. For example, with 4 markers and index 2, only marker 2 shows
        // the selected icon. The point list must be at least as long as the marker list, which
        // holds when both come from drawMarkersAndViewPager.
        for (int i = 0; i < markerArrayList.size(); i++) {
            Bitmap sceneBitmap=null;
            if(!TextUtils.isEmpty(pointDTOList.get(i).getAudio())){
                sceneBitmap=   BitmapFactory.decodeResource(
                        this.getResources(),
                        index == i ? R.drawable.icon_voice_click : R.drawable.icon_voice,
                        new BitmapFactory.Options());
            }else{
                sceneBitmap = BitmapFactory.decodeResource(
                        this.getResources(),
                        index == i ? R.drawable.icon_mark_click : R.drawable.icon_mark,
                        new BitmapFactory.Options());
            }



            Marker marker = markerArrayList.get(i);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(sceneBitmap));
        }
    }



    //绘制点位内容---------------------------------------------------------------------------------
    @Override
    protected void onPause() {
        super.onPause();
        // The map view is paused and resumed together with the activity.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Reapplied on every resume, including the return from the screen that the map_change
        // button opens.
        AMapLayerUtil.updateMapType(aMap, googleNormal, googleSatellite);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity.
        mapView.onDestroy();
        super.onDestroy();
        // After dispose, emissions from downloads still in flight are dropped, so nothing is added
        // to the destroyed map.
        if(drawPathDisposable!=null&&!drawPathDisposable.isDisposed()){
            drawPathDisposable.dispose();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state, which onCreate passes back to it.
        mapView.onSaveInstanceState(outState);
    }
    //交互--------------------------------------------------------------------
    @OnClick({R.id.map_change, R.id.map_zoomin, R.id.map_zoomout, R.id.menu_share,R.id.menu_comment,R.id.map_hiddenShow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The share link uses the track URL for type 1 and the point URL for any other type,
            // with topicId appended, together with the title, description and topic image.
            case R.id.menu_share:
                //分享
                new AppShareDialog(this)
                        .setShareType(AppShareDialog.ShareType.WEB)
                        .setShareParameter(
                                title,
                                pointDes,
                                new UMImage(this, topicImage),
                                topicType==1 ?
                                        RequestManager.SHARE_TOPICS_LINES_URL + topicId :
                                        RequestManager.SHARE_TOPICS_POINTS_URL + topicId)
                        .show();
                break;
            case R.id.menu_comment:
                // Opens the comment screen for this topic's id and title.
                CommentActivity.startInstance(this, 4, topicId, title, false);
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
                // The map-change button's visibility serves as the current state. If it is
                // visible, the controls are hidden: the buttons become INVISIBLE and non-clickable
                // and the pager becomes GONE. Otherwise the controls are shown again, and the
                // pager gets back viewpagerVisibility, so an empty point pager stays GONE.
                boolean showFlag = mapChange.getVisibility() == View.VISIBLE;

                mapHiddenShow.setImageResource(showFlag ?
                        R.mipmap.show_controls :
                        R.mipmap.hidden_controls);
                viewpager.setVisibility( showFlag ? View.GONE:viewpagerVisibility);
                mapChange.setVisibility(showFlag ? View.INVISIBLE : View.VISIBLE);
                mapZoomin.setVisibility(showFlag ? View.INVISIBLE : View.VISIBLE);
                mapZoomout.setVisibility(!showFlag ? View.VISIBLE : View.INVISIBLE);

                // Clickability is switched together with visibility so that hidden buttons cannot
                // be used.
                mapChange.setClickable(!showFlag);
                mapZoomin.setClickable(!showFlag);
                mapZoomout.setClickable(!showFlag);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that provides every view bound to the fields above.
        return R.layout.activity_topic_map;
    }
}
