/*
 * Shows a paged, searchable list of routes fetched from the server and lets the user toggle rows
 * as selected. initView wires up the list and loads the first page. getLocusList builds a request
 * from the search text and pageOffset, then merges the response into locusDtoList, the list the
 * adapter was given. Row clicks flip the adapter's isSelected entry for that position and report
 * the matching LocusDto to the listener. New selections are refused while canSelect is false. The
 * search button and the empty view both reload from the first page.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.request.FTQueryLocusListRequest;
import com.zenvito.api.frontend.response.FTQueryLocusListResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.adapter.RouteVpAdapter;
import com.taldelia.zenvito.module.found.widget.EditFocusHintChangeView;
import com.taldelia.zenvito.module.roadbook.interfaces.OnSelectChangedClickLitener;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.EmptyView;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectRouteSearchView extends LinearLayout {
    @BindView(R.id.lrecycleview)
    LRecyclerView lRecyclerView;
    @BindView(R.id.searchEdit)
    EditFocusHintChangeView searchEdit;
    @BindView(R.id.empty_view)
    EmptyView empty_view;
    private RouteVpAdapter adapter;
    protected LRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Handed to the adapter, and the click handler indexes it by the clicked position, so row n
     * and element n must stay in step.
     */
    List<LocusDto> locusDtoList = new ArrayList<>();
    /**
     * Zero-based page number. The request offset is pageOffset times the page size of 50.
     */
    private int pageOffset = 0;
    OnSelectChangedClickLitener selectChangedClickLitener;
    /**
     * Set from outside, for example by a caller that counts selections. It only blocks adding a
     * selection; removing one is always allowed.
     */
    boolean canSelect = true;

    private Context mContext;

    public SelectRouteSearchView(Context context) {
        this(context, null);
    }

    public SelectRouteSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Runs from the constructor and ends by requesting the first page. At that point the search
     * box is normally still empty, so the first request takes the no-keyword branch.
     */
    public SelectRouteSearchView initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_search_list, this);
        ButterKnife.bind(this, this);
        lRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lRecyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, DensityUtil.dp2px(10)));
        lRecyclerView.setPadding(DensityUtil.dp2px(6), DensityUtil.dp2px(7), DensityUtil.dp2px(6), DensityUtil.dp2px(7));
        // The page number is raised before the request. onResponse lowers it again when the load
        // brings no result, so a retry asks for the same page.
        lRecyclerView.setOnLoadMoreListener(() -> {
            pageOffset++;
            getLocusList(false);
        });
        lRecyclerView.setOnRefreshListener(() -> getLocusList(true));
        adapter = new RouteVpAdapter(mContext);
        adapter.setLocusDtoList(locusDtoList);
        mRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        // Tapping an unselected row while canSelect is false only shows a toast and leaves
        // everything unchanged. Otherwise the flag is flipped, the row is redrawn and the listener
        // gets the LocusDto at the same position.
        mRecyclerViewAdapter.setOnItemClickListener((view, postion) -> {
            if (!adapter.isSelected.get(postion)) {
                if (!isCanSelect()) {
                    ToastUtil.showToast("超过可选择总数");
                    return;
                }
                Logger.d("onItemClick-----------11");
                adapter.isSelected.put(postion, true);
                Logger.d("onItemClick-----------12");
                adapter.notifyItemChanged(postion);
                Logger.d("onItemClick-----------13");
                if (selectChangedClickLitener != null) {
                    selectChangedClickLitener.onAddSelect(locusDtoList.get(postion));
                }
                Logger.d("onItemClick-----------14");
            } else {
                adapter.isSelected.put(postion, false);
                Logger.d("onItemClick-----------15");
                adapter.notifyItemChanged(postion);
                Logger.d("onItemClick-----------16");
                if (selectChangedClickLitener != null) {
                    selectChangedClickLitener.onRemoveSelect(locusDtoList.get(postion));
                }
                Logger.d("onItemClick-----------17");
            }
        });
        lRecyclerView.setAdapter(mRecyclerViewAdapter);
        // Tapping the empty view reloads from the first page.
        empty_view.setOnLayoutClickListener(view -> getLocusList(true));
        // isOnRefresh is false here, but pageOffset is still 0 and the list is empty, so the
        // result fills the list from the start.
        getLocusList(false);
        return this;
    }

    /**
     * A refresh resets pageOffset to 0 before the request is built. A load-more keeps whatever
     * page the caller set.
     */
    public void getLocusList(boolean isOnRefresh) {
        if (isOnRefresh) {
            pageOffset = 0;
        }
        FTQueryLocusListRequest ftQueryLocusListRequest = new FTQueryLocusListRequest();
        // An empty search box sends type 4 with no keywords. Any text sends type 5 along with the
        // text as keywords.
        if (TextUtils.isEmpty(searchEdit.getText().toString())) {
            ftQueryLocusListRequest.setT(4);
        } else {
            ftQueryLocusListRequest.setT(5);
            ftQueryLocusListRequest.setKeywords(searchEdit.getText().toString());
        }
        // Results are requested for the user stored in the local database.
        ftQueryLocusListRequest.setUid(GreenDaoManager.getUserInfo().getId());
        ftQueryLocusListRequest.setLimit(50);
        // For example, pageOffset 2 gives offset 100 with limit 50, which asks for rows 100 to
        // 149.
        ftQueryLocusListRequest.setOffset(pageOffset * 50);
        RequestManager.getLocusList(ftQueryLocusListRequest, new ZenviToCallback<ApiResponse<FTQueryLocusListResponse>, FTQueryLocusListResponse>() {
            @Override
            public void onResponse(FTQueryLocusListResponse result, int id) {
                // The empty view is hidden on every response, including a failed one, before the
                // result is checked.
                empty_view.setErrorType(EmptyView.HIDE_LAYOUT);
                if (result == null) {
                    // Only a failed load-more rolls the page back, because a refresh has already
                    // reset it to 0.
                    if (!isOnRefresh && pageOffset > 0) {
                        pageOffset--;
                    }
                    // refreshComplete is called on every path, so the list always leaves its
                    // loading or refreshing state.
                    lRecyclerView.refreshComplete(50);
                    return;
                }
                // An empty page returns early. A refresh clears the current rows first, and a
                // load-more leaves them as they are.
                if (result.getLocuses() == null || result.getLocuses().size() == 0) {
                    if (isOnRefresh) {
                        locusDtoList.clear();
                        mRecyclerViewAdapter.notifyDataSetChanged();
                    }
                    lRecyclerView.refreshComplete(50);
                    return;
                }
                // A refresh replaces the rows, and a load-more appends the new page after the
                // existing ones.
                if (isOnRefresh) {
                    locusDtoList.clear();
                }
                locusDtoList.addAll(result.getLocuses());
                // The adapter is given the same list again and switched into check mode before the
                // full redraw.
                adapter.setLocusDtoList(locusDtoList);
                adapter.setCanCheck(true);
                mRecyclerViewAdapter.notifyDataSetChanged();
                lRecyclerView.refreshComplete(50);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // A network failure brings no result either.
                onResponse(null, id);
            }
        });
    }

    public void setSelectChangedClickLitener(OnSelectChangedClickLitener selectChangedClickLitener) {
        this.selectChangedClickLitener = selectChangedClickLitener;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    /**
     * Bound to the route_search button through the binding class, which calls this method with the
     * clicked view.
     */
    @OnClick(R.id.route_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.route_search:
                // Sets the empty view to loading, then searches again from the first page with the
                // current text.
                empty_view.setErrorType(EmptyView.NETWORK_LOADING);
                getLocusList(true);
                break;
        }
    }
}
