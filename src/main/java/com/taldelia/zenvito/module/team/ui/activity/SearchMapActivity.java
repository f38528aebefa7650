/*
 * Lets the user pick one destination for a team on an AMap map and save it to the server. A place
 * can be chosen in two ways. One is a keyword search whose hits fill the result list, where
 * tapping a row selects it. The other is a tap or long press on the map, which is reverse-geocoded
 * into a single-entry list that is selected at once. Both paths move the single marker and set
 * selectedPoi, which is the only thing the save button sends. The save sends a set request when no
 * destinations were passed in and an update request otherwise, then closes the screen. The map
 * view's lifecycle is forwarded from onCreate, onResume, onPause and onDestroy.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTTeamSetDestinationRequest;
import com.zenvito.api.frontend.request.FTTeamUpdateDestinationRequest;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.map.BaseMapView;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.team.model.Destination;
import com.taldelia.zenvito.module.team.model.DestinationResponse;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SearchMapActivity extends BaseActivity
        implements PoiSearch.OnPoiSearchListener,
        AMap.OnMapClickListener,
        AMap.OnMapLongClickListener,
        GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Extra keys shared by start, which writes them, and onCreate, which reads them back.
     */
    private static final String KEY_TEAM_ID = "team_id";
    private static final String KEY_DESTINATIONS = "destinations";

    @BindView(R.id.mapView)
    BaseMapView mapView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search_results)
    RecyclerView rvSearchResults;
    @BindView(R.id.view_bg)
    LinearLayout view_bg;
    @BindView(R.id.toolbar_btn)
    ImageView toolbar_btn;

    private AMap aMap;
    /**
     * Hits of the last successful keyword search; doSearch checks it to decide whether re-showing
     * the panel is worthwhile.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    private SearchResultAdapter adapter;
    /**
     * The one marker on the map; updateMarker removes it before adding the next, so at most one is
     * visible.
     */
    private Marker currentMarker;
    /**
     * The place the save button submits; it stays null until a row is tapped or a map lookup
     * succeeds, and a new keyword search does not clear it.
     */
    private PoiItem selectedPoi;
    private GeocodeSearch geocodeSearch;
    private Long teamId;
    private List<Destination> destinations;

    /**
     * Last keyword sent to the POI search, or "" after a search that found nothing.
     */
    private String strKeyword = "";

    /**
     * The list is cast to Serializable, so the runtime list passed in must be serializable, or the
     * cast throws ClassCastException.
     */
    public static void start(Context context, Long teamId, List<Destination> destinations) {
        Intent starter = new Intent(context, SearchMapActivity.class);
        starter.putExtra(KEY_TEAM_ID, teamId);
        starter.putExtra(KEY_DESTINATIONS,(Serializable)destinations);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // teamId becomes -1 when the extra is absent, and destinations is null when its extra is
        // absent.
        teamId = getIntent().getLongExtra(KEY_TEAM_ID, -1);
        destinations = (List<Destination>) getIntent().getSerializableExtra(KEY_DESTINATIONS);

        // 初始化地图
        mapView.onCreate(savedInstanceState);
        // initView calls mapView.getMap(), so it must run after mapView has received onCreate.
        initView();
    }

    private void initView() {
        // 设置标题
        setTitle("选择目的地");
        // 初始化保存按钮
        toolbar_btn.setImageResource((null != destinations && !destinations.isEmpty()) ? R.drawable.update : R.drawable.save);

        // 初始化地图
        aMap = mapView.getMap();
        // 配置地图
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Tap and long press are handled the same way; both go to handleMapSelection.
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLongClickListener(this);

        // 设置当前位置显示
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pointer_2));
        myLocationStyle.anchor(0.5f, 0.5f);
        myLocationStyle.myLocationType(5);
        // Asks for a location update every 2000 ms.
        myLocationStyle.interval(2000);
        // The alpha of 0 makes the accuracy circle's border invisible. The fill uses alpha 70 of
        // 255, which is about 27% opaque.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));  // 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(70, 248, 179, 0));  // 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);  // 显示当前位置

        // 设置默认地图位置
        LatLng sh = new LatLng(31.239666, 121.499809);
        // Fixed starting view at zoom 14, shown until the first location fix moves the camera.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sh, 14));

        // 初始化GeocodeSearch
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // 初始化RecyclerView
        rvSearchResults.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchResultAdapter();
        rvSearchResults.setAdapter(adapter);

        // 设置搜索框事件
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(etSearch.getText().toString());
                return true;
            }
            return false;
        });

        // Kept in an AtomicBoolean because the lambda needs an effectively final holder it can
        // change. Only the first fix recentres the map, so later updates every 2 s do not pull the
        // view away from where the user has panned.
        AtomicBoolean isFirstLocation = new AtomicBoolean(true);
        // 监听定位变化，仅首次定位时移动地图
        aMap.setOnMyLocationChangeListener(location -> {
            if (isFirstLocation.get()) {
                isFirstLocation.set(false);
                // 定位成功，将地图中心移动到当前位置
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), 14));
            }
        });
    }

    private void doSearch(String keyword) {
        // Empty input is ignored and leaves strKeyword and the list unchanged.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // Repeating the last keyword that found hits sends no new query. It only re-shows the
        // panel, and only if earlier hits exist.
        if (!strKeyword.equals(keyword)) {
            // Recorded before the result arrives; onPoiSearched resets it to "" if the search
            // fails or finds nothing. Example: "cafe" with hits, then "cafe" again, only re-shows
            // the panel. If "cafe" found 0 hits, the second "cafe" queries again.
            strKeyword = keyword;
            // 进行POI搜索
            PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
            // Only the first page of up to 20 hits is requested, so the list never holds more than
            // 20 entries.
            query.setPageSize(20);
            query.setPageNum(0);
            PoiSearch poiSearch = getPoiSearch(query);
            poiSearch.searchPOIAsyn();
        } else {
            if (!poiItems.isEmpty()) {
                view_bg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the search with the distance-sort flag set and this activity as listener, so results
     * arrive in onPoiSearched.
     */
    private PoiSearch getPoiSearch(PoiSearch.Query query) {
        query.setDistanceSort(true);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        return poiSearch;
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPois() != null) {
                // Replaces both the stored hits and the list contents. Setting the index to -1
                // matches no row, so nothing is highlighted and selectedPoi keeps its earlier
                // value.
                poiItems = result.getPois();
                adapter.setData(poiItems);
                adapter.setSelectedIndex(-1);

                view_bg.setVisibility(poiItems.isEmpty() ? View.GONE : View.VISIBLE);
                if (!poiItems.isEmpty()) {
                    return;
                }
            }
        }
        // Without hits the keyword is forgotten, so the same keyword searches again.
        strKeyword = "";
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        // 不需要实现
    }

    @Override
    public void onMapClick(LatLng latLng) {
        handleMapSelection(latLng);
    }

    /**
     * Moves the marker and camera at once, then starts an asynchronous reverse-geocode with a 200
     * m radius. Its answer arrives in onRegeocodeSearched.
     */
    private void handleMapSelection(LatLng latLng) {
        // 更新Marker标记
        updateMarker(latLng);
        // 移动地图到选中位置
        aMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        // 进行逆地理编码
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(latLng.latitude, latLng.longitude), 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On a failed lookup nothing here changes, so selectedPoi keeps whatever was chosen
        // before, even though the marker has already moved.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null) {
                RegeocodeAddress address = result.getRegeocodeAddress();
                String title;
                // Prefers the name of the first nearby POI as the title and falls back to the
                // formatted address.
                if (address.getPois() != null && !address.getPois().isEmpty()) {
                    title = address.getPois().get(0).getTitle();
                } else {
                    title = address.getFormatAddress();
                }

                // The coordinates come from the query, which is the tapped point. The saved
                // lat/lng is therefore where the user tapped, not the position of the nearby POI
                // whose name is used.
                LatLonPoint centerPoint = result.getRegeocodeQuery().getPoint();
                // The formatted address becomes the snippet, which setDestination and
                // updateDestination append after the city name.
                PoiItem poiItem = new PoiItem(
                        "manual",
                        centerPoint,
                        title,
                        address.getFormatAddress()
                );
                // 设置其他可能需要的字段
                poiItem.setCityName(address.getCity());

                etSearch.setText(title);
                selectedPoi = poiItem;

                // 更新列表显示
                List<PoiItem> list = new ArrayList<>();
                list.add(poiItem);
                adapter.setData(list);
                adapter.setSelectedIndex(0);

                view_bg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // 不需要实现
    }

    @OnClick(R.id.toolbar_btn)
    void onSave() {
        // A selection from either path is required before anything is sent.
        if (selectedPoi == null) {
            showToast("请先选择一个目的地");
            return;
        }

        // Stores 0 under "allow_arrive" before either request is sent, so it is written even if
        // the request later fails.
        PandoraBox.putInt("allow_arrive", 0);

        // An update is sent whenever destinations were passed in; otherwise a new destination is
        // set.
        if (null != destinations && !destinations.isEmpty()) {
            updateDestination();
        } else {
            // 调用设置目的地接口
            setDestination();
        }
    }

    private void setDestination() {
        FTTeamSetDestinationRequest request = new FTTeamSetDestinationRequest();
        request.setTeamId(teamId);
        request.setName(selectedPoi.getTitle());
        // Address is the city name followed directly by the snippet, which is the formatted
        // address for map picks.
        request.setAddress(selectedPoi.getCityName() + selectedPoi.getSnippet());
        request.setLat(selectedPoi.getLatLonPoint().getLatitude());
        request.setLng(selectedPoi.getLatLonPoint().getLongitude());

        showLoadingDialog();
        // The loading dialog is hidden on both success and failure. Success closes the activity,
        // while failure leaves the screen open for another try.
        RequestManager.setDestination(request, new ZenviToCallback<ApiResponse<DestinationResponse>, DestinationResponse>() {
            @Override
            public void onResponse(DestinationResponse bean, int requestCode) {
                hideLoadingDialog();
                showToast("设置成功");
                finish(); // 返回上一页面
            }

            @Override
            public void onFail(Exception e,int code) {
                hideLoadingDialog();
                // After hiding the dialog, the failure is passed to the callback's own handling.
                super.onFail(e, code);
            }
        });
    }

    private void updateDestination() {
        FTTeamUpdateDestinationRequest request = new FTTeamUpdateDestinationRequest();
        // Only the first passed destination is updated; any others in the list are not touched.
        request.setDestinationId(destinations.get(0).getId());
        request.setTeamId(teamId);
        request.setName(selectedPoi.getTitle());
        request.setAddress(selectedPoi.getCityName() + selectedPoi.getSnippet());
        request.setLat(selectedPoi.getLatLonPoint().getLatitude());
        request.setLng(selectedPoi.getLatLonPoint().getLongitude());

        showLoadingDialog();
        RequestManager.updateDestination(request, new ZenviToCallback<ApiResponse<DestinationResponse>, DestinationResponse>() {
            @Override
            public void onResponse(DestinationResponse bean, int requestCode) {
                hideLoadingDialog();
                showToast("更新成功");
                finish(); // 返回上一页面
            }

            @Override
            public void onFail(Exception e,int code) {
                hideLoadingDialog();
                super.onFail(e, code);
            }
        });
    }

    // 选择POI
    private void onPoiSelected(PoiItem poi) {
        selectedPoi = poi;
        LatLng latLng = new LatLng(
                poi.getLatLonPoint().getLatitude(),
                poi.getLatLonPoint().getLongitude()
        );
        updateMarker(latLng);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        etSearch.setText(poi.getTitle());
        view_bg.setVisibility(View.VISIBLE);
    }

    // 更新Marker
    private void updateMarker(LatLng latLng) {
        // Removing first keeps a single marker even when selections happen quickly one after
        // another.
        if (currentMarker != null) {
            currentMarker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_target));
        currentMarker = aMap.addMarker(markerOptions);
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        handleMapSelection(latLng);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_map;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    // 自定义Adapter
    class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
        private List<PoiItem> data = new ArrayList<>();
        /**
         * Row drawn as selected, with black text and the selected background; -1 highlights no
         * row.
         */
        private int selectedIndex = -1;

        @SuppressLint("NotifyDataSetChanged")
        public void setData(List<PoiItem> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_result, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            PoiItem item = data.get(position);
            holder.tvTitle.setText(item.getTitle());

            // 设置选中状态背景
            holder.tvTitle.setBackgroundResource(position == selectedIndex
                    ? R.drawable.bg_search_result_item_selected
                    : R.drawable.bg_search_result_item);

            // 设置文字颜色
            holder.tvTitle.setTextColor(position == selectedIndex
                    ? getColor(R.color.colorBlack)
                    : getColor(R.color.color_B6B6B6));

            // 点击事件
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time from the holder, and every row is redrawn so
                // the old highlight is cleared before the place is selected.
                selectedIndex = holder.getAdapterPosition();
                notifyDataSetChanged();
                onPoiSelected(item);
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
