/*
 * Shows a paged list of LocusDto entries for a query type fixed by the constructor, requested with
 * the current user's id. For type 6 the first page waits for the last known location, stores it in
 * latLng, and later pages reuse it. Type 3 also records the first entry's id, posts
 * EventRefreshWildOrNote, and shows an empty-state prompt. Requests and replies pass through
 * bindVM models, and each result is handled in an observer that receives the fragment.
 * lastRequestPage lets that observer drop replies for pages older than the latest request, and
 * updateUI hands the adapter a copy of the list and ends loading.
 */
package com.taldelia.zenvito.module.route.ui.fragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;
import com.zenvito.api.frontend.response.FTQueryLocusListResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshWildOrNote;
import com.taldelia.zenvito.module.found.activity.PathfinderActivity;
import com.taldelia.zenvito.module.found.adapter.RouteVpAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.GifView;
import com.taldelia.zenvito.widget.LocationUtil;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.base.vm.BaseModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述: 寻路-线路Fragment
 */

public class RoutePageFragment extends RefreshLoadFragment {

    /**
     * Rows gathered across pages; the adapter only sees a copy taken in updateUI, so changes here
     * show up on the next updateUI call.
     */
    private final List<LocusDto> locusDtoList = new ArrayList<>();

    private RouteVpAdapter adapter;

    /**
     * Sent to the server as the query type; 3 and 6 also change the behaviour here.
     */
    private final int type;

    private TextView addFollowView;

    private ImageView noDataAddFollowImage;

    /**
     * Starts at -1 before any load and is set to the page of each onLoad call, before its reply
     * can arrive.
     */
    private int lastRequestPage = -1;

    private GifView loadingView;

    private LatLng latLng;

    public RoutePageFragment(int type) {
        super(10);
        this.type = type;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        setItemDecoration(new SimpleDividerDecoration(getContext(), dp2px(10)));
        swipeRefreshHeader.setTextColor(Common.getColor(getContext(), R.color.colorBlack));
        swipeLoadMoreFooter.setTextColor(Common.getColor(getContext(), R.color.colorBlack));
        // The 130dp loading GIF is added once and hidden in updateUI after the first result;
        // refreshing starts only on that first build.
        if (loadingView == null) {
            loadingView = new GifView(getContext());
            addView(loadingView, dp2px(130), dp2px(130), Gravity.CENTER);
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    protected void onLoad(int page, int pageSize) {
        this.lastRequestPage = page;
        // Only page 0 of type 6 fetches the location, so a pull-to-refresh also updates the
        // position, while later pages reuse the stored latLng.
        if (page == 0 && type == 6) {
            bindVM(this, (BaseModel<AMapLocation> model) -> {
                LocationUtil.getLastLocation(model::postValue);
            }).observe((fragment, aMapLocation) -> {
                fragment.latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                fragment.getLocusList(page, pageSize);
            });
        } else {
            getLocusList(page, pageSize);
        }
    }

    //根据type获取路线列表数据
    private void getLocusList(int page, int pageSize) {
        FTQueryLocusListRequest request = new FTQueryLocusListRequest();
        request.setT(type);
        request.setUid(GreenDaoManager.getUserInfo().getId());
        if (type == 6) {
            // A type 6 query cannot be built without coordinates, so loading ends here without a
            // request.
            if (latLng == null) {
                loadComplete();
                return;
            }
            request.setLat(BigDecimal.valueOf(latLng.latitude));
            request.setLng(BigDecimal.valueOf(latLng.longitude));
        }
        request.setLimit(pageSize);
        request.setOffset(page * pageSize);
        // The model receives the response, or null on error or failure, and the observer below
        // turns either into a list update.
        bindVM(this, (BaseModel<FTQueryLocusListResponse> model) -> RequestManager.getLocusList(request, new ZenviToCallback<ApiResponse<FTQueryLocusListResponse>, FTQueryLocusListResponse>() {
            public void onResponse(FTQueryLocusListResponse response, int id) {
                model.postValue(response);
            }

            public void onError(Call call, Exception e, int id) {
                model.postValue(null);
            }

            public void onFail(Exception e, int id) {
                model.postValue(null);
            }
        })).observe((fragment, response) -> {

            //只刷新最后一次请求
            if (page < fragment.lastRequestPage && page != 0) {
                return;
            }

            // A null response keeps the current rows but still runs updateUI, so loading ends and
            // the loading view hides.
            if (response != null) {
                if (page == 0) fragment.locusDtoList.clear();
                if (response.getLocuses() != null) fragment.locusDtoList.addAll(response.getLocuses());
            }

            fragment.updateUI();
        });
    }

    private void updateUI() {

        // The id of the first entry is stored under "route_last_id", and only when the list has
        // rows.
        if (type == 3 && locusDtoList.size() > 0) {
            PandoraBox.putLong("route_last_id", locusDtoList.get(0).getId());
            EventBus.post(new EventRefreshWildOrNote());
        }

        boolean noAddData = locusDtoList.isEmpty();

        if (type == 3) {

            if (noAddData) {

                // The empty-state image and button are created once, on the first empty result,
                // and only toggled after that.
                if (noDataAddFollowImage == null) {
                    noDataAddFollowImage = new ImageView(getContext());
                    noDataAddFollowImage.setImageResource(R.drawable.no_data_route);
                    addView(noDataAddFollowImage,
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER_HORIZONTAL
                    ).topMargin = dp2px(70);
                }

                if (addFollowView == null) {
                    addFollowView = new TextView(getContext());
                    addFollowView.setText("添加关注");
                    addFollowView.setTextColor(color(R.color.colorFragmentToolbar));
                    addFollowView.setBackgroundColor(color(R.color.colorLightYellow));
                    addFollowView.setGravity(Gravity.CENTER);
                    addView(addFollowView,
                            ViewGroup.LayoutParams.MATCH_PARENT, dp2px(40),
                            Gravity.BOTTOM
                    );
                    // The button opens PathfinderActivity and finishes the host activity.
                    addFollowView.setOnClickListener(view -> {
                        PathfinderActivity.startInstance(getActivity());
                        getActivity().finish();
                    });
                }
            }

            // Both views show when the list is empty and hide once rows arrive; other types never
            // create them.
            showView(noAddData,
                    noDataAddFollowImage,
                    addFollowView
            );
        }

        if (recyclerView.getAdapter() == null) {
            adapter = new RouteVpAdapter();
            recyclerView.setAdapter(adapter);
        }

        // A new copy each time keeps the adapter's list separate from locusDtoList, which later
        // pages keep changing.
        adapter.setLocusDtoList(new ArrayList<>(locusDtoList));

        loadComplete();

        showView(false, loadingView);
    }


}
