package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.found.widget.EditFocusHintChangeView;
import com.taldelia.zenvito.module.map.adapter.TrackSearchListAdapter;
import com.taldelia.zenvito.module.map.widget.TrackListTypeEnum;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;
import com.zenvito.api.frontend.response.FTQueryLocusListResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Finds routes by keyword; each result can be added to the tracks being followed.
 */
public class TrackSearchAddActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.searchEdit)
    EditFocusHintChangeView searchEdit;
    @BindView(R.id.route_searchCancel)
    TextView routeSearchCancel;
    @BindView(R.id.searchContent)
    RelativeLayout searchContent;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private static final int PAGE_LIMIT = 10;
    private int pageIndex = 0;
    private final List<LocusDto> locusList = new ArrayList<>();
    private TrackSearchListAdapter adapter;

    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, TrackSearchAddActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_track_search_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle.setText("添加循迹");
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        adapter = new TrackSearchListAdapter(this, TrackListTypeEnum.TrackSearch);
        recyclerView.setAdapter(adapter);
        // The keyboard's action, or the enter key once (on its press), starts the search.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                hideSoftInput();
                swipeToLoadLayout.setRefreshing(true);
            }
            return true;
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setRefreshing(true);
    }

    void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        search();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        search();
    }

    /**
     * An empty keyword asks for the latest routes, as the route search does.
     */
    private void search() {
        String keyword = searchEdit.getText() == null ? "" : searchEdit.getText().toString().trim();
        FTQueryLocusListRequest request = new FTQueryLocusListRequest();
        if (TextUtils.isEmpty(keyword)) {
            request.setT(4);
        } else {
            request.setT(5);
            request.setKeywords(keyword);
        }
        request.setUid(GreenDaoManager.getUserInfo().getId());
        request.setLimit(PAGE_LIMIT);
        request.setOffset(pageIndex * PAGE_LIMIT);
        RequestManager.getLocusList(request, new ZenviToCallback<ApiResponse<FTQueryLocusListResponse>, FTQueryLocusListResponse>() {
            @Override
            public void onResponse(FTQueryLocusListResponse response, int id) {
                // A failed load-more takes its page back, so the next load-more asks for it again.
                if (response == null && pageIndex > 0) {
                    pageIndex--;
                    stopLoading();
                    return;
                }
                if (pageIndex == 0) {
                    locusList.clear();
                }
                if (response != null && response.getLocuses() != null) {
                    locusList.addAll(response.getLocuses());
                }
                adapter.setLocuses(new ArrayList<>(locusList));
                stopLoading();
            }

            @Override
            public void onFail(Exception e, int status) {
                super.onFail(e, status);
                stopLoading();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (pageIndex > 0) {
                    pageIndex--;
                }
                stopLoading();
            }
        });
    }

    private void stopLoading() {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }
}
