/*
 * Shows nearby points in a two-column staggered list with pull-to-refresh and load-more. Refresh
 * and load-more first obtain the last known location through a bound model, then call
 * getNewFindData. That method requests a page of 50 points at offset pageOffset × 50 and posts the
 * response, or null, to the view model. Its observer stops the spinners and then replaces or
 * extends pointDTOList, which the adapter shares. pageOffset is the state shared across these
 * calls and is stepped back when a load-more fails. Tapping the random icon spins it and starts a
 * refresh.
 */
package com.taldelia.zenvito.module.location.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.amap.api.location.AMapLocation;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.IMGPointDTO;
import com.zenvito.api.frontend.request.FTGetFindPointsRequest;
import com.zenvito.api.frontend.response.FTGetFindPointsResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseVMActivity;
import com.taldelia.zenvito.base.ui.SimpleVM;
import com.taldelia.zenvito.base.vm.BaseModel;
import com.taldelia.zenvito.module.found.adapter.NewFindAdapter;
import com.taldelia.zenvito.module.found.widget.NewFindRecyclerItemDecoration;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.LocationUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewFindActivity extends BaseVMActivity<SimpleVM<FTGetFindPointsResponse>> implements OnRefreshListener, OnLoadMoreListener {
    NewFindActivity activity;
    private static final String TAG = "NewFindActivity";
    @BindView(R.id.iv_random)
    ImageView ivRandom;
    private RotateAnimation rotateAnimation;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Zero-based page index: page 0 requests offset 0, and page 2 requests offset 100.
     */
    private int pageOffset;
    private NewFindAdapter adapter;
    /**
     * The same list instance is handed to the adapter. A refresh clears it and a load-more appends
     * to it.
     */
    private List<IMGPointDTO> pointDTOList;


    public static void startInstance(Context context) {
        Intent intent = new Intent(context, NewFindActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initView();
        initEvent();
        initAnimation();
        // Starts the first load through the layout's refresh path, the same way the random icon
        // does.
        swipeToLoadLayout.setRefreshing(true);
        showLoadingDialog();
    }

    private void initView() {
        setTitle("搜周边");
        recyclerView.setLayoutManager(RecyclerView.Layout.STAGGERED, true, 2);
        recyclerView.addItemDecoration(new NewFindRecyclerItemDecoration());
        recyclerView.setPadding(dp2px(6.0f), dp2px(7.0f), dp2px(6.0f), dp2px(7.0f));
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        pointDTOList = new ArrayList<>();
    }

    private void initEvent() {
        // Swallow touches on the list while a refresh or load-more is in progress
        recyclerView.setOnTouchListener((v, event) -> swipeToLoadLayout.isRefreshing() || swipeToLoadLayout.isLoadingMore());

    }

    private void initAnimation() {
        // One full turn around the view's centre, played linearly for 1 s, once, and not held at
        // the end.
        rotateAnimation = new RotateAnimation(
                0,
                360.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000L);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(false);
    }

    private void getNewFindData(double lat, double lon, boolean isInit) {
        vm.apply(this, (model) -> {
            FTGetFindPointsRequest request = new FTGetFindPointsRequest();
            request.setT(2);
            request.setLat(BigDecimal.valueOf(lat));
            request.setLng(BigDecimal.valueOf(lon));
            request.setLimit(50);
            // The offset multiplier must match the limit so that pages neither overlap nor skip
            // items.
            request.setOffset(pageOffset * 50);

            RequestManager.getNewFindPoints(request, new ZenviToCallback<ApiResponse<FTGetFindPointsResponse>, FTGetFindPointsResponse>() {
                @Override
                public void onResponse(FTGetFindPointsResponse response, int code) {
                    // A failed load-more page is asked for again by the next load-more.
                    if (response == null && !isInit && pageOffset > 0) {
                        pageOffset--;
                    }
                    // A null response is still posted so that the observer stops the spinners.
                    model.postValue(response);
                    Logger.d(TAG, "onResponse: ");
                }

                @Override
                public void onFail(Exception e, int code) {
                    // Posting null lets the observer reset the refresh and load-more indicators.
                    model.postValue(null);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                    // Rolls back the increment from onLoadMore so the next load-more asks for the
                    // same page again. A refresh already runs at page 0.
                    if (!isInit && pageOffset > 0) {
                        pageOffset--;
                    }
                    model.postValue(null);
                }

                @Override
                protected void onComplete() {
                    // Hides the dialog on every outcome, because the observer returns early on
                    // null before it reaches its own hideLoadingDialog.
                    hideLoadingDialog();
                }
            });

        }, response -> {
            Logger.d(TAG, "getNewFindData: ");
            // These run before the null check, so the indicators stop and load-more is re-enabled
            // even after a failure, undoing the disable set by onRefresh or onViewClicked.
            swipeToLoadLayout.setRefreshing(false);
            swipeToLoadLayout.setLoadingMore(false);
            swipeToLoadLayout.setLoadMoreEnabled(true);
            if (response == null) {
                return;
            }
            hideLoadingDialog();
            // A refresh replaces the contents and a load-more appends. For example, 50 items after
            // a refresh plus a full next page gives 100.
            if (isInit) {
                pointDTOList.clear();
            }
            pointDTOList.addAll(response.getContent());

            // The adapter is created on the first successful response. Later responses only
            // notify, because the adapter already holds this same list.
            if (recyclerView.getAdapter() == null) {
                adapter = new NewFindAdapter(this);
                adapter.setPointDTOList(pointDTOList);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.setPointDTOList(pointDTOList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Incremented before the location lookup so the request uses the next page. The network
        // callbacks undo it if the page fails.
        pageOffset++;

        bindVM(this, (BaseModel<AMapLocation> model) -> LocationUtil.getLastLocation(model::postValue))
                .observe((activity, location) -> getNewFindData(location.getLatitude(), location.getLongitude(), false));
    }

    @Override
    public void onRefresh() {
        pageOffset = 0;
        // Load-more is disabled while the list is reset so that a page request cannot interleave
        // with it. The observer in getNewFindData turns it back on.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        bindVM(this, (BaseModel<AMapLocation> model) -> LocationUtil.getLastLocation(model::postValue))
                .observe((activity, location) -> getNewFindData(location.getLatitude(), location.getLongitude(), true));
    }

    @OnClick(R.id.iv_random)
    public void onViewClicked() {
        // Taps are ignored while any load is running, so requests never overlap.
        if (swipeToLoadLayout.isLoadingMore() || swipeToLoadLayout.isRefreshing())
            return;

        ivRandom.clearAnimation();
        ivRandom.startAnimation(rotateAnimation);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // Refreshing this way goes through the layout's refresh callback, as in onCreate.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_find;
    }
}
