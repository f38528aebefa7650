/*
 * Shows the user's favourite points in a four-column grid, loaded page by page from the server.
 * The base class's onLoad hook builds a point-list request with the favourite flag set and an
 * offset of page times page size. The callback appends converted beans to the shared locationBeans
 * list, clearing it first on page 0, then rebinds the adapter and ends the load. A favourite total
 * in the response is posted as a collect-count event. A refresh-collect event puts the swipe
 * layout back into refreshing. The fragment registers on the event bus in initView and unregisters
 * in onDestroy.
 */
package com.taldelia.zenvito.module.location.view.fragment;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LSTPointDTO;
import com.zenvito.api.frontend.request.FTGetPointListRequest;
import com.zenvito.api.frontend.response.FTGetPointListResponse;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.dialog.ListLoadDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshCollectPointData;
import com.taldelia.zenvito.eventbus.EventUpdateCollectCount;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.location.view.adapter.MyCollectLacationAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectLocationFragment extends RefreshLoadFragment {

    /**
     * The one list handed to the adapter; it is changed in place and passed again after every
     * response, so items from earlier pages stay in it.
     */
    private final List<LocationBean> locationBeans = new ArrayList<>();
    private MyCollectLacationAdapter locationAdapter;
    private ListLoadDialog listLoadDialog;

    public MyCollectLocationFragment() {
        // Page size of 40 for the base class, so page 2 asks for offset 80.
        super(40);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(RecyclerView.Layout.GRID, true, 4);
        // The refresh indicator starts only while nothing is held yet; if the view is rebuilt
        // while the list still has items, those are shown without a forced refresh.
        if (locationBeans.size() == 0) {
            swipeToLoadLayout.setRefreshing(true);
        }
        EventBus.register(this);
    }

    @Override
    protected void onLoad(int page, int pageSize) {
        getCollectLocationFromServer(page, pageSize);
    }

    private void getCollectLocationFromServer(int page, int pageSize) {
        FTGetPointListRequest ftGetPointListRequest = new FTGetPointListRequest();
        ftGetPointListRequest.setFavFlag(true);
        // Zero-based page times size, e.g. page 3 with size 40 gives offset 120.
        ftGetPointListRequest.setOffset(page * pageSize);
        ftGetPointListRequest.setLimit(pageSize);

        RequestManager.getPointList(ftGetPointListRequest, new ZenviToCallback<ApiResponse<FTGetPointListResponse>, FTGetPointListResponse>() {
            @Override
            public void onResponse(FTGetPointListResponse data, int code) {
                // Page 0 is a fresh refresh, so old items are dropped before appending; later
                // pages only append.
                if (page == 0) {
                    locationBeans.clear();
                }
                if (data != null && data.getFavpoints() != null) {
                    for (LSTPointDTO dto : data.getFavpoints()) {
                        locationBeans.add(new LocationBean(dto));
                    }
                    // The count event is posted only when the server sends a total, so a missing
                    // total leaves any shown count as it was.
                    if (data.getFavpointsTotal() != null) {
                        EventBus.post(new EventUpdateCollectCount(2, data.getFavpointsTotal()));
                    }
                }

                // Runs whether or not the response had data, so the loading state always ends
                // after a reply.
                updateUI();
                loadComplete();
            }

            @Override
            public void onFail(Exception e, int code) {
                super.onFail(e, code);
                // On failure the list keeps its old items; the adapter is still bound so the load
                // can end.
                updateUI();
                loadComplete();
            }
        });
    }

    private void updateUI() {
        // The adapter is created on the first result and bound to locationBeans; later calls pass
        // the same list again and redraw everything.
        if (recyclerView.getAdapter() == null) {
            locationAdapter = new MyCollectLacationAdapter(getActivity());
            locationAdapter.setPointDTOList(locationBeans);
            recyclerView.setAdapter(locationAdapter);
        } else {
            locationAdapter.setPointDTOList(locationBeans);
            locationAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventRefreshCollectPointData event) {
        // The event can arrive before the view exists, when the layout field is still null.
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * One dialog instance is reused, created on first call; each call only replaces its text, and
     * the caller decides when to show it.
     */
    public ListLoadDialog getListLoadDialog(String text) {
        if (listLoadDialog == null) {
            listLoadDialog = new ListLoadDialog(getContext());
        }

        listLoadDialog.setText(text);
        return listLoadDialog;
    }
}
