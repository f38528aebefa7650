/*
 * Shows a road book on an AMap map: startInstance passes a list of LocusElementDTO as JSON,
 * onCreate parses it, and drawPath downloads, decrypts and draws the path of each element that has
 * a wpurl. Two Google tile overlays are added in initView and handed to AMapLayerUtil with the map
 * on every resume. drawPath starts the downloads without waiting for earlier ones and fits the
 * camera to all drawn points once the last path has arrived. The map view must see the activity's
 * lifecycle, so onCreate, onResume, onPause, onSaveInstanceState and onDestroy forward to it.
 */
package com.taldelia.zenvito.module.found.activity;

import android.content.Context;
import android.content.Intent;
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
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvito.api.frontend.dto.roadbook.LocusElementDTO;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.map.util.AMapLayerUtil;
import com.taldelia.zenvito.module.map.view.activity.MapChangerActivity;
import com.taldelia.zenvito.module.map.widget.MapTileOptionsProvider;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.AESUtils;
import com.taldelia.zenvito.utils.TileEnum;
import com.taldelia.zenvito.utils.TrackUtils;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 类描述：路书地图
 */
public class RoadBookMapActivity extends BaseActivity {

  @BindView(R.id.bottom_menu)
  LinearLayout bottomMenu;
  @BindView(R.id.toolbarTitle)
  TextView toolbarTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.menu_tracking)
  LinearLayout menuTracking;
  @BindView(R.id.mapView)
  BaseMapView mapView;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  @BindView(R.id.map_change)
  ImageView mapChange;
  @BindView(R.id.map_zoomin)
  ImageView mapZoomin;
  @BindView(R.id.map_zoomout)
  ImageView mapZoomout;
  @BindView(R.id.map_hiddenShow)
  ImageView mapHiddenShow;

  /**
   * Taken from mapView in initView and null before that, so every use must come after initView.
   */
  private AMap aMap;
  /**
   * Both overlays stay on the map; onResume passes them with the map to
   * AMapLayerUtil.updateMapType.
   */
  private TileOverlay googleNormal;
  private TileOverlay googleSatellite;
  private int viewpagerVisibility;
  private int topicType;
  private ArrayList<Marker> markerArrayList;
  /**
   * The subscription of drawPath's chain, kept so onDestroy can dispose it.
   */
  private Disposable drawPathDisposable;

  /**
   * data参数
   */
  private final static String DATA = "date";
  /**
   * Key for the title extra; initView shows default text when the title is null or empty.
   */
  private final static String DOT_MAP_TITLE = "dot_map_Title";
  private String title;

  /**
   * Passes the elements as one JSON string under the DATA key. If serialisation fails, the extra
   * is an empty string. readValue in onCreate then throws, so the map opens with no path.
   */
  public static void startInstance(Context context, List<LocusElementDTO> locusDtos, String mapTitle) {
    Intent intent = new Intent(context, RoadBookMapActivity.class);
    String dataString = "";
    try {
      dataString = ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(locusDtos);
    } catch (JsonProcessingException e) {
      e.printStackTrace();
    }
    intent.putExtra(DATA, dataString);
    intent.putExtra(DOT_MAP_TITLE, mapTitle);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The map view gets onCreate with the saved state before initView reads its map, as the AMap
    // MapView requires.
    mapView.onCreate(savedInstanceState);

    // Read before initView, which puts the title into the toolbar.
    title = getIntent().getStringExtra(DOT_MAP_TITLE);
    initView();

    String data = getIntent().getStringExtra(DATA);
    try {
      // The TypeReference keeps the element type, so Jackson builds LocusElementDTO objects
      // instead of maps; a parse failure is only printed, leaving tiles and no paths.
      List<LocusElementDTO> list = ObjectMapperManager.getInstance().getObjectMapper().readValue(data, new TypeReference<List<LocusElementDTO>>() {
      });
      drawPath(list);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  private void initView() {
    //初始化标题
    toolbar.setNavigationIcon(R.drawable.btn_back);
    toolbar.setTitle("");
    toolbarTitle.setText(!TextUtils.isEmpty(title) ? title : "路书");
    setSupportActionBar(toolbar);

    menuTracking.setVisibility(View.GONE);

    aMap = mapView.getMap();
    //添加普通底图
    googleNormal = aMap.addTileOverlay(MapTileOptionsProvider.getGoogleTileOptions(TileEnum.GOOGLE_FLAT));
    //添加卫星底图
    googleSatellite = aMap.addTileOverlay(MapTileOptionsProvider.getGoogleTileOptions(TileEnum.GOOGLE_SATE));

    // Returning true consumes the click so the map's own marker handling does not run; a marker
    // found in markerArrayList moves the pager to the page at the marker's index.
    aMap.setOnMarkerClickListener(marker -> {
      if (markerArrayList.contains(marker)) {
        viewpager.setCurrentItem(markerArrayList.indexOf(marker));
      }
      return true;
    });
  }

  /**
   * 描述：绘制坐标路径
   */
  private void drawPath(List<LocusElementDTO> mlocusElementDTOList) {
    // An empty list gives an empty array, and fromArray then emits nothing before completing.
    LocusElementDTO[] locusElementDTOS = new LocusElementDTO[mlocusElementDTOList.size()];
    mlocusElementDTOList.toArray(locusElementDTOS);

    LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
    // One-element arrays let the anonymous observer update these values, since captured locals
    // must be effectively final.
    final boolean[] haveBounds = {false};
    final int[] haveLoadPathNum = {0};
    int withPath = 0;
    // pathNum counts the same elements the filter below keeps, so it equals the number of
    // downloads. For example, 4 elements with one empty wpurl give pathNum 3. With pathNum 0 the
    // filter passes nothing, flatMap completes at once and onComplete runs with haveBounds false,
    // so the camera stays where it is.
    for (LocusElementDTO dto : locusElementDTOS) {
      if (!TextUtils.isEmpty(dto.getWpurl())) withPath++;
    }
    final int pathNum = withPath;

    // observeOn stands before the flatMap, so it governs only the outer emissions; values from the
    // inner observables reach the observer on the thread the request callback runs on.
    Observable.fromArray(locusElementDTOS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(locusElementDTO -> Observable.just(locusElementDTO.getWpurl()))
      .filter(routeKeyUrl -> !TextUtils.isEmpty(routeKeyUrl))
      .flatMap(routeKeyUrl -> {
        Logger.d("下载轨迹信息路径：%s", routeKeyUrl);
        // This observable emits at most one list and never completes. A failed request emits
        // an empty list so it still counts towards completion.
        return Observable.create((ObservableEmitter<List<LatLng>> emitter) -> {
          // One asynchronous GET per URL; each callback emits once, adding one loaded path to the
          // count in onNext.
          OkHttpUtils.get().url(routeKeyUrl).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
              Logger.e(e.getMessage());
              emitter.onNext(new ArrayList<>());
            }

            @Override
            public void onResponse(String response, int id) {
              // The response is decrypted before parsing. An empty result emits an empty list, so
              // later paths are still drawn.
              String content = AESUtils.base64Decrypt(RequestManager.AES_IV, RequestManager.AES_KEY, response);
              if (TextUtils.isEmpty(content)) {
                emitter.onNext(new ArrayList<>());
              } else {
                Logger.d("轨迹信息路径请求成功：%s", routeKeyUrl);
                emitter.onNext(TrackUtils.analysisRePathText(content));
              }
            }
          });
        });
      })
      .subscribe(new Observer<List<LatLng>>() {

        @Override
        public void onSubscribe(Disposable d) {
          drawPathDisposable = d;
        }

        @Override
        public void onNext(List<LatLng> latLngList) {
          // Each path becomes a polyline at z-index 100 with the red line texture, decoded from
          // resources for every path; an empty list still adds a polyline and counts as loaded but
          // adds no bounds.
          PolylineOptions polylineOptions = new PolylineOptions()
            .zIndex(100)
            .addAll(latLngList)
            .width(PandoraBox.POLYLINE_DIRECTION_WIDTH)
            .setCustomTexture(BitmapDescriptorFactory
              .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.line_texture_red, new BitmapFactory.Options())));
          polylineOptions.setPoints(latLngList);
          aMap.addPolyline(polylineOptions);
          Logger.d("路径添加成功：%s", "onNext");
          // Every point widens the shared bounds; haveBounds turns true only if some path had at
          // least one point.
          for (LatLng latLng : latLngList) {
            boundsBuilder.include(latLng);
            haveBounds[0] = true;
          }

          // Completion is counted by hand because the inner observables never complete. The count
          // is compared with the number of elements that have a path. For example, with 3 such
          // elements the camera is fitted after the third path is drawn.
          if (++haveLoadPathNum[0] == pathNum) {
            onComplete();
          }
        }

        @Override
        public void onError(Throwable e) {
          // An error ends the chain, so later paths are not drawn and the camera is not fitted.
          Logger.e(e.getMessage());
        }

        @Override
        public void onComplete() {
          Logger.d("路径添加结束：%s", "onComplete");
          // The camera moves only when at least one point went into the builder; 150 is the
          // padding in pixels around the bounds.
          if (haveBounds[0]) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 150));
          }
        }
      });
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
    // Runs on every resume, including the return from MapChangerActivity opened by map_change.
    AMapLayerUtil.updateMapType(aMap, googleNormal, googleSatellite);
  }

  @Override
  protected void onDestroy() {
    // The map view is destroyed first; disposing then stops later path responses from reaching the
    // observer, because the create emitter drops values after disposal.
    mapView.onDestroy();
    super.onDestroy();
    if (drawPathDisposable != null && !drawPathDisposable.isDisposed()) {
      drawPathDisposable.dispose();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_topic_map;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  @OnClick({R.id.menu_share, R.id.menu_comment, R.id.map_change, R.id.map_zoomin, R.id.map_zoomout, R.id.map_hiddenShow})
  public void onViewClicked(View view) {
    switch (view.getId()) {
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
        // isShow is true while the controls are showing, so this click hides them. INVISIBLE keeps
        // their layout space, and they are also made unclickable while hidden.
        boolean isShow = mapChange.getVisibility() == View.VISIBLE ? true : false;
        mapHiddenShow.setImageResource(isShow ? R.mipmap.show_controls : R.mipmap.hidden_controls);
        viewpager.setVisibility(isShow ? View.GONE : viewpagerVisibility);
        mapChange.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        mapZoomin.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);
        mapZoomout.setVisibility(isShow ? View.INVISIBLE : View.VISIBLE);

        mapChange.setClickable(!isShow);
        mapZoomin.setClickable(!isShow);
        mapZoomout.setClickable(!isShow);
        break;
    }
  }
}
