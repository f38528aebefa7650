/*
 * Shows the goods of one store group in a two-column pull-to-refresh grid, titled with the group
 * name passed in the launch intent. startInstance packs the id and name as extras, and onCreate
 * reads them back and sets up the toolbar, grid and refresh layout. Each refresh asks the server
 * for the group's goods by id. The answer is kept in groupGoodsResponse, fed to a
 * StoreGroupAdapter, and decides whether the first cell spans the whole row. Every callback path
 * turns the refresh spinner off.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetGroupGoodsRequest;
import com.zenvito.api.frontend.response.FTGetGroupGoodsResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.store.adapter.StoreGroupAdapter;
import com.taldelia.zenvito.module.store.widget.StoreGroupRecItemDecoration;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.StatusBarUtils;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import okhttp3.Call;

public class StoreGroupActivity extends BaseActivity implements OnRefreshListener{
    /**
     * Extra keys shared by startInstance and onCreate; the writing and reading sides must use the
     * same keys.
     */
    private static final String GROUP_ID = "group_id";
    private static final String GROUP_NAME = "group_name";

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;



    private long groupId;
    private String groupName;

    private FTGetGroupGoodsResponse groupGoodsResponse;
    private StoreGroupAdapter adapter;

    public static void startInstance(Context context, long groupId, String groupName){
        Intent intent = new Intent(context, StoreGroupActivity.class);
        intent.putExtra(GROUP_ID,groupId);
        intent.putExtra(GROUP_NAME,groupName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.with(this).init();

        // A launch without the id extra yields 0, which is then sent as the group id.
        groupId = getIntent().getLongExtra(GROUP_ID,0);
        groupName = getIntent().getStringExtra(GROUP_NAME);

        initView();
        initEvent();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.trans_back_icon);
        toolbar.setTitle("");
        toolbarTitle.setText(groupName);
        setSupportActionBar(toolbar);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // When the response has a non-empty image, cell 0 takes both columns as a full-width row
        // and the goods start at position 1, so positions 1 and 2 share the second row. Without an
        // image, positions 0 and 1 share the first row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // groupGoodsResponse is assigned in onResponse before the adapter is attached, so
                // the grid asks for spans only once the field holds a response.
                if( position == 0 && !TextUtils.isEmpty(groupGoodsResponse.getImg())){
                    return 2;
                }
                return 1;
            }
        });


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new StoreGroupRecItemDecoration());
        swipeToLoadLayout.setOnRefreshListener(this);

        // Turns the spinner on at open. onRefresh is the only path in this class to
        // getStoreGroupGoods, and load more stays off, so refresh is the only way data is fetched.
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    private void initEvent() {
    }

    @Override
    public void onRefresh() {
        getStoreGroupGoods();
    }

    private void getStoreGroupGoods() {
        FTGetGroupGoodsRequest request = new FTGetGroupGoodsRequest();
        request.setId(groupId);
        RequestManager.getStoreGroupGoods(request, new ZenviToCallback<ApiResponse<FTGetGroupGoodsResponse>, FTGetGroupGoodsResponse>() {
            @Override
            public void onResponse(FTGetGroupGoodsResponse response, int id) {
                // A null answer only stops the spinner, leaving the grid showing whatever it had.
                if( null == response){
                    swipeToLoadLayout.setRefreshing(false);
                    return;
                }
                groupGoodsResponse = response;
                // The first answer creates and attaches the adapter. Later answers reuse it and
                // redraw every item, since the whole response, first cell included, may have
                // changed.
                if( null == recyclerView.getAdapter()){
                    adapter = new StoreGroupAdapter(StoreGroupActivity.this);
                    adapter.setResponse(response);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setResponse(response);
                    adapter.notifyDataSetChanged();
                }
                swipeToLoadLayout.setRefreshing(false);
            }

            @Override
            public void onFail(Exception e, int id) {
                // super runs first to keep whatever the base callback does on failure, then the
                // spinner stops as it does on success.
                super.onFail(e, id);
                swipeToLoadLayout.setRefreshing(false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_group;
    }

}
