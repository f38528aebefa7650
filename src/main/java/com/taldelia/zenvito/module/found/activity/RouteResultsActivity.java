/*
 * Shows a paged list of route records found for a search text, starting either from a list handed
 * over by the caller or from an empty list filled by a first refresh. startInstance packs the text
 * and list into the Intent, onCreate unpacks them and initView wires the toolbar, the list view
 * and the pull handlers. Pull-down calls onRefresh and pull-up calls onLoadMore; both set
 * pageIndex and call getLocusList. Its callback appends the returned page to the shared
 * locusDtoList, creates or refreshes the adapter and stops both indicators.
 */
package com.taldelia.zenvito.module.found.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;
import com.zenvito.api.frontend.response.FTQueryLocusListResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.found.adapter.RouteVpAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RouteResultsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.toolbarTitle)
    TextView                    toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar                     toolbar;
    @BindView(R.id.swipe_refresh_header)
    CustomRefreshHeadView       swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RecyclerView                recyclerView;
    @BindView(R.id.swipe_load_more_footer)
    CustomOnloadFooterView      swipeLoadMoreFooter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout           swipeToLoadLayout;

    private static final String LOCUS_DTOLIST   = "locus_DtoList";
    private static final String SEARCH_STRING   = "searchString";
    private              String searchString;
    private              List<LocusDto> locusDtoList;
    private RouteVpAdapter adapter;
    /**
     * Rows asked for per page, and also the step between page offsets.
     */
    private final int PAGE_LIMIT = 10;
    /**
     * Zero-based page last requested: onRefresh resets it, onLoadMore raises it, and a failed
     * load-more lowers it again.
     */
    private int pageIndex = 0;

    public static void startInstance(Context context, String searchString, List<LocusDto> locusDtoList){
        Intent intent = new Intent(context, RouteResultsActivity.class);
        // The cast throws ClassCastException unless the list object is Serializable, as an
        // ArrayList is; the whole list travels in the Intent as one extra.
        intent.putExtra(LOCUS_DTOLIST, (Serializable) locusDtoList);
        intent.putExtra(SEARCH_STRING, searchString);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null){
            // Unchecked cast; either extra may be absent and leave its field null, a case initView
            // handles for the list.
            locusDtoList = (List<LocusDto>) getIntent().getSerializableExtra(LOCUS_DTOLIST);
            searchString = getIntent().getStringExtra(SEARCH_STRING);
        }
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("路线库");
        setSupportActionBar(toolbar);
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(this, dp2px(10.0F)));
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        if (locusDtoList == null) {
            locusDtoList = new ArrayList<>();
            // With no list passed in, this starts the pull-down refresh, which reaches onRefresh
            // because the listeners were registered just above; the adapter is then created on the
            // first reply.
            swipeToLoadLayout.setRefreshing(true);
        }else {
            adapter = new RouteVpAdapter(this);
            adapter.setLocusDtoList(locusDtoList);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 搜索路线库列表
     */
    private void getLocusList() {
        // With no search text nothing is sent, and none of the callbacks below run.
        if (TextUtils.isEmpty(searchString))
            return;
        FTQueryLocusListRequest requestEntity = new FTQueryLocusListRequest();
        requestEntity.setT(5);
        requestEntity.setUid(GreenDaoManager.getUserInfo().getId());
        requestEntity.setKeywords(searchString);
        requestEntity.setLimit(PAGE_LIMIT);
        // The offset counts rows, not pages: pageIndex 2 with a limit of 10 asks from offset 20,
        // which is the third page.
        requestEntity.setOffset(pageIndex * PAGE_LIMIT);

        RequestManager.getLocusList(requestEntity, new ZenviToCallback<ApiResponse<FTQueryLocusListResponse>, FTQueryLocusListResponse>() {
            @Override
            public void onResponse(FTQueryLocusListResponse data, int id) {
                // A null reply clears the indicators and returns.
                if (data == null) {
                    swipeToLoadLayout.setRefreshing(false);
                    swipeToLoadLayout.setLoadingMore(false);
                    return;
                }
                // Each page is appended, so a refresh relies on onRefresh having cleared the list
                // first.
                if (data.getLocuses() != null) locusDtoList.addAll(data.getLocuses());
                // The adapter already exists only if a list came in at start or an earlier reply
                // built it.
                if (recyclerView.getAdapter() == null) {
                    adapter = new RouteVpAdapter(RouteResultsActivity.this);
                    adapter.setLocusDtoList(locusDtoList);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setLocusDtoList(locusDtoList);
                    adapter.notifyDataSetChanged();
                }
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // This is checked before setLoadingMore(false) clears the flag. Only a failed
                // load-more undoes its increment, so the next pull-up asks for the same page
                // again, while a failed refresh leaves pageIndex at 0.
                if (swipeToLoadLayout.isLoadingMore())
                    pageIndex--;
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onFail(Exception e, int id) {
                super.onFail(e, id);
                // Same rollback as in onError, for the callback's failure path.
                if (swipeToLoadLayout.isLoadingMore())
                    pageIndex--;
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The index advances before the request and is rolled back if the request fails.
        pageIndex++;
        getLocusList();
    }

    /**
     * 下拉清空表格，重新获取新数据
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        // The list is cleared before the request so the first reply is not appended after the old
        // rows.
        locusDtoList.clear();
        getLocusList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the toolbar's back icon, because the toolbar serves as the action bar.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }
}
