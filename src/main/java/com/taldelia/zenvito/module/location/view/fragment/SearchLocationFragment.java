/*
 * Shows found points in a two-column staggered grid, loaded page by page, with the search mode set
 * by arguments and by the keyword. newInstance stores the search type and coordinates in the
 * arguments, and onCreate reads them back and registers on the event bus. Each onLoad builds a
 * find-points request whose type code depends on the keyword and on searchType. The network
 * callback posts the result into a model, and an observer clears the list on page 0, appends, and
 * binds or updates the adapter. Like-state events from elsewhere update the matching item in
 * place.
 */
package com.taldelia.zenvito.module.location.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.IMGPointDTO;
import com.zenvito.api.frontend.request.FTGetFindPointsRequest;
import com.zenvito.api.frontend.response.FTGetFindPointsResponse;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.base.vm.BaseModel;
import com.taldelia.zenvito.module.found.adapter.NewFindAdapter;
import com.taldelia.zenvito.module.found.widget.NewFindRecyclerItemDecoration;
import com.taldelia.zenvito.module.location.event.LocationInfoRefreshEvent;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchLocationFragment extends RefreshLoadFragment {

    /**
     * Items per page, also used when a negative page size is passed in.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * The BigDecimal coordinates go in as Serializable values and are cast back in onCreate.
     */
    public static SearchLocationFragment newInstance(int searchType, BigDecimal lng, BigDecimal lat) {
        SearchLocationFragment fragment = new SearchLocationFragment();
        Bundle args = new Bundle();
        args.putInt("searchType", searchType);
        args.putSerializable("lng", lng);
        args.putSerializable("lat", lat);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * -1 means no type was given; only the value 3 changes the request.
     */
    private int searchType = -1;
    private BigDecimal lat, lng;
    private NewFindAdapter adapter;
    private final List<IMGPointDTO> pointDTOList = new ArrayList<>();

    public SearchLocationFragment() {
        super(PAGE_SIZE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the defaults stay: searchType -1 and null coordinates.
        if (getArguments() != null) {
            searchType = getArguments().getInt("searchType", -1);
            lng = (BigDecimal) getArguments().getSerializable("lng");
            lat = (BigDecimal) getArguments().getSerializable("lat");
        }
        registerEventBus();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        setItemDecoration(new NewFindRecyclerItemDecoration());
        // 6dp padding on the sides and 7dp at top and bottom, converted to pixels.
        recyclerView.setPadding(dp2px(6f), dp2px(7f), dp2px(6f), dp2px(7f));
        if (pointDTOList.size() == 0) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * An empty keyword means a plain listing; setKeyword stores null as given, and getKeyword
     * turns null into "".
     */
    private String keyword = "";

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void onLoad(int page, int pageSize) {
        getNewFindData(page, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationInfoRefresh(LocationInfoRefreshEvent msg) {
        // Events without a point id cannot match an item and are dropped.
        if (msg == null || msg.getPid() == null) {
            return;
        }
        // Linear scan by pid that stops at the first match.
        for (int i = 0; i < pointDTOList.size(); i++) {
            IMGPointDTO item = pointDTOList.get(i);
            if (msg.getPid().equals(item.getPid())) {
                // When the like state already agrees, nothing changes, so the same event arriving
                // twice does not count twice.
                if (item.isLike() == msg.isLiked()) {
                    break;
                }
                item.setLike(msg.isLiked());
                int count = item.getLikeCount();
                // Liking adds one, e.g. 5 becomes 6; unliking subtracts one but floors at 0, so 0
                // stays 0.
                if (msg.isLiked()) {
                    item.setLikeCount(++count);
                } else {
                    item.setLikeCount(Math.max(0, --count));
                }
                // Before the first page arrives there is no adapter, yet the item's fields are
                // still updated.
                if (adapter != null) {
                    adapter.notifyItemChanged(i);
                }
                break;
            }
        }
    }

    private void getNewFindData(int page, int pageSize) {
        if (pageSize < 0) {
            pageSize = PAGE_SIZE;
        }
        FTGetFindPointsRequest findPointsRequest = new FTGetFindPointsRequest();
        // No keyword gives type 1; a keyword gives type 4 plus the keyword. searchType 3 then
        // overrides the type to 3 with coordinates, and any keyword already set stays in the
        // request.
        if (TextUtils.isEmpty(keyword)) {
            findPointsRequest.setT(1);
        } else {
            findPointsRequest.setT(4);
            findPointsRequest.setKeyword(keyword);
        }
        if (searchType == 3) {
            findPointsRequest.setT(3);
            findPointsRequest.setLat(lat);
            findPointsRequest.setLng(lng);
        }
        // Offset is size times the zero-based page, e.g. page 2 of 10 gives 20.
        findPointsRequest.setLimit(pageSize);
        findPointsRequest.setOffset(pageSize * page);

        // The callback only posts the response, or null when the request fails. The list is
        // changed in the observer, which works through the fragment it is given.
        bindVM(this, (BaseModel<FTGetFindPointsResponse> model) -> RequestManager.getNewFindPoints(findPointsRequest, new ZenviToCallback<ApiResponse<FTGetFindPointsResponse>, FTGetFindPointsResponse>() {
            @Override
            public void onResponse(FTGetFindPointsResponse data, int code) {
                model.postValue(data);
            }

            @Override
            public void onError(Call call, Exception e, int code) {
                super.onError(call, e, code);
                model.postValue(null);
            }
        })).observe((fragment, data) -> {
            // Null data ends the loading; on page 0 it also empties the list.
            if (data == null) {
                if (page == 0) {
                    pointDTOList.clear();
                    if (adapter != null) adapter.setPointDTOList(pointDTOList);
                }
                loadComplete();
                return;
            }
            // The observer reaches the list and adapter through the fragment passed to it, cast
            // back to this class.
            SearchLocationFragment target = (SearchLocationFragment) fragment;
            if (page == 0) {
                target.pointDTOList.clear();
            }
            // Page 0 replaces the list with the content; later pages append to it.
            target.pointDTOList.addAll(data.getContent());
            // The first successful response creates the adapter; later ones pass the same list to
            // it again.
            if (target.recyclerView.getAdapter() == null) {
                target.adapter = new NewFindAdapter(fragment.getActivity());
                target.adapter.setPointDTOList(target.pointDTOList);
                target.recyclerView.setAdapter(target.adapter);
            } else {
                target.adapter.setPointDTOList(target.pointDTOList);
            }

            // Ends the load only after the list and adapter are updated.
            loadComplete();
        });
    }
}
