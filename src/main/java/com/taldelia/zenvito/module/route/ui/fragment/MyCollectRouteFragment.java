/*
 * Shows a paged list of locus entries fetched with query type 2, turning each LocusDto into a
 * RouteBean in one list that the adapter is given once. The base class calls onLoad with a page
 * index and the page size 10 from the constructor; page 0 replaces the list and later pages append
 * to it. Each reply with a count posts it through EventUpdateCollectCount. An
 * EventRefreshCollectRouteData event sets the swipe layout refreshing again. initView registers
 * with the event bus and onDestroy unregisters.
 */
package com.taldelia.zenvito.module.route.ui.fragment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;
import com.zenvito.api.frontend.response.FTQueryLocusListResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventRefreshCollectRouteData;
import com.taldelia.zenvito.eventbus.EventUpdateCollectCount;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;
import com.taldelia.zenvito.module.route.ui.adapter.MyCollectRouteAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 我的-我的站点-收藏线路Fragment
 */

public class MyCollectRouteFragment extends RefreshLoadFragment {

    private ImageView ivNoData;//无数据图片

    private TextView tvNoData;//无数据文本

    /**
     * The adapter holds this same list object, so later clears and adds in the callback reach the
     * screen through notifyDataSetChanged without handing the list over again.
     */
    private final List<RouteBean> routeBeans = new ArrayList<>();

    private MyCollectRouteAdapter routeAdapter;

    public MyCollectRouteFragment() {
        super(10);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        setItemDecoration(new SimpleDividerDecoration(getActivity(), dp2px(10)));

        // The null check keeps the no-data image from being added twice if initView runs again on
        // this instance, and starts refreshing only on that first build.
        if (ivNoData == null) {
            ivNoData = new ImageView(getContext());
            ivNoData.setImageResource(R.drawable.no_data_collection);
            addView(ivNoData, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            swipeToLoadLayout.setRefreshing(true);
        }

        EventBus.register(this);
    }

    @Override
    protected void onLoad(int page, int pageSize) {
        getCollectRouteListFromServer(page, pageSize);
    }

    //从服务器获取已收藏的路线列表
    private void getCollectRouteListFromServer(final int page, int pageSize) {
        FTQueryLocusListRequest request = new FTQueryLocusListRequest();
        request.setT(2);
        // Offset counts rows, not pages: page 3 with page size 10 asks for rows from 30.
        request.setOffset(page * pageSize);
        request.setLimit(pageSize);

        RequestManager.getLocusList(request, new ZenviToCallback<ApiResponse<FTQueryLocusListResponse>,
                FTQueryLocusListResponse>() {
            @Override
            public void onResponse(FTQueryLocusListResponse response, int id) {
                // Clearing happens in the callback, so old rows stay visible until the first page
                // arrives; a failed request leaves the list as it was.
                if (page == 0) routeBeans.clear();

                if (response != null) {
                    if (response.getLocuses() != null)
                        for (LocusDto locusDto : response.getLocuses()) {
                            routeBeans.add(new RouteBean(locusDto));
                        }

                    // The count is posted only when the server sends one, so a reply without it
                    // leaves listeners on their last value.
                    if (response.getLocusCount() != null)
                        EventBus.post(new EventUpdateCollectCount(1, response.getLocusCount()));
                }

                // Both the success and failure paths refresh the views and then end the refresh or
                // load indicator.
                updateUI();
                loadComplete();
            }

            @Override
            public void onFail(Exception e, int id) {
                super.onFail(e, id);
                updateUI();
                loadComplete();
            }
        });
    }

    private void updateUI() {
        // An empty list, including after a failed first load, shows the no-data views.
        showView(routeBeans.size() == 0, ivNoData, tvNoData);

        // The first reply creates the adapter over routeBeans; every later reply only notifies it.
        if (recyclerView.getAdapter() == null) {
            routeAdapter = new MyCollectRouteAdapter(getActivity());
            routeAdapter.setRouteBeans(routeBeans);
            recyclerView.setAdapter(routeAdapter);
        } else {
            routeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * MAIN thread mode runs this on the main thread, so it may touch the swipe layout; the null
     * check covers an event that arrives before the view is built.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventRefreshCollectRouteData data) {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }
}
