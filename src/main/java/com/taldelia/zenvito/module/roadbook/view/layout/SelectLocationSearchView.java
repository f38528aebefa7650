/*
 * Lets the user pick points from a two-column, paged list fetched from the server, optionally
 * filtered by the search text. initView inflates and binds the layout and routes refresh,
 * load-more and the empty view's retry to getNewFindData. It also wires item clicks and starts the
 * first load. Each response is added to pointDTOList, which the adapter shares, and pageOffset
 * tracks the page so that a failed load-more can step back. Item clicks flip the adapter's
 * per-position selection and report the point to the listener, while canSelect can block new
 * selections.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.IMGPointDTO;
import com.zenvito.api.frontend.request.FTGetFindPointsRequest;
import com.zenvito.api.frontend.response.FTGetFindPointsResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.adapter.NewFindAdapter;
import com.taldelia.zenvito.module.found.widget.EditFocusHintChangeView;
import com.taldelia.zenvito.module.found.widget.NewFindRecyclerItemDecoration;
import com.taldelia.zenvito.module.roadbook.interfaces.OnSelectChangedClickLitener;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.widget.EmptyView;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SelectLocationSearchView extends LinearLayout {

    @BindView(R.id.lrecycleview)
    LRecyclerView lRecyclerView;
    @BindView(R.id.searchEdit)
    EditFocusHintChangeView searchEdit;
    @BindView(R.id.empty_view)
    EmptyView empty_view;


    /**
     * Wraps adapter for LRecyclerView, carries the item-click listener, and receives
     * notifyDataSetChanged after each load.
     */
    protected LRecyclerViewAdapter mRecyclerViewAdapter;
    private NewFindAdapter adapter;
    /**
     * This same instance is handed to the adapter and is only cleared or appended to, so the
     * adapter keeps seeing current data.
     */
    private List<IMGPointDTO> pointDTOList = new ArrayList<>();

    /**
     * Zero-based page index; the request offset is pageOffset * 50.
     */
    private int pageOffset = 0;

    OnSelectChangedClickLitener selectChangedClickLitener;
    /**
     * When false, taps on unselected items are refused, while deselecting still works.
     */
    boolean canSelect = true;

    private Context mContext;

    public SelectLocationSearchView(Context context) {
        this(context, null);
    }

    public SelectLocationSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public SelectLocationSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public SelectLocationSearchView initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_search_list, this);
        ButterKnife.bind(this,this);

        // Two columns scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        lRecyclerView.addItemDecoration(new NewFindRecyclerItemDecoration());
        lRecyclerView.setPadding(DensityUtil.dp2px(6f), DensityUtil.dp2px(7f), DensityUtil.dp2px(6f), DensityUtil.dp2px(7f));

        // Load-more advances the page before fetching, so going from page 1 to page 2 requests
        // offset 100; the callback steps back if no response arrives.
        lRecyclerView.setOnLoadMoreListener(() -> {
            pageOffset++;
            getNewFindData(false);
        });
        // Refresh resets to page 0 and replaces the items instead of appending.
        lRecyclerView.setOnRefreshListener(() -> getNewFindData(true));
        adapter = new NewFindAdapter(mContext);
        adapter.setCanCheck(true);
        adapter.setPointDTOList(pointDTOList);
        mRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // position indexes both isSelected and pointDTOList.
            if (!adapter.isSelected.get(position)) {
                // The limit applies only to new selections, and it is checked before any state
                // changes, so a refused tap leaves the item unselected.
                if (!isCanSelect()) {
                    ToastUtil.showToast("超过可选择总数");
                    return;
                }
                Logger.d("onItemClick-----------11");
                adapter.isSelected.put(position, true);
                Logger.d("onItemClick-----------12");
                // Redraws only this item so its check mark follows the map.
                adapter.notifyItemChanged(position);
                Logger.d("onItemClick-----------13");
                if (selectChangedClickLitener != null) {
                    selectChangedClickLitener.onAddSelect(pointDTOList.get(position));
                }
                Logger.d("onItemClick-----------14");
            } else {
                //手动添加，需要在notifyChanged()通知更改
                adapter.isSelected.put(position, false);
                Logger.d("onItemClick-----------15");
                adapter.notifyItemChanged(position);
                Logger.d("onItemClick-----------16");
                if (selectChangedClickLitener != null) {
                    selectChangedClickLitener.onRemoveSelect(pointDTOList.get(position));
                }
                Logger.d("onItemClick-----------17");
            }
        });
        empty_view.setOnLayoutClickListener(view -> getNewFindData(true));
        lRecyclerView.setAdapter(mRecyclerViewAdapter);
        // The first load uses page 0 and appends to the still-empty list.
        getNewFindData(false);
        return this;
    }


    /**
     * isOnRefresh true resets to page 0 and replaces the list; false appends the page at the
     * current pageOffset.
     */
    public void getNewFindData(boolean isOnRefresh) {
        if (isOnRefresh) {
            pageOffset = 0;
        }
        FTGetFindPointsRequest request = new FTGetFindPointsRequest();
        // Empty search text sends type 1 with no keyword; any other text sends type 4 with that
        // text as the keyword.
        if (TextUtils.isEmpty(searchEdit.getText().toString())) {
            request.setT(1);
        } else {
            //  搜索内容不为空，则传递参数做筛选
            request.setT(4);
            request.setKeyword(searchEdit.getText().toString());
        }

        request.setLimit(50);
        // The offset counts items, so page 2 with a limit of 50 starts at item 100.
        request.setOffset(pageOffset * 50);
        RequestManager.getNewFindPoints(request, new ZenviToCallback<ApiResponse<FTGetFindPointsResponse>, FTGetFindPointsResponse>() {
            @Override
            public void onResponse(FTGetFindPointsResponse pointsResponse, int ret) {
                // Hides the empty view on every reply, including the failures that onError
                // forwards here.
                empty_view.setErrorType(EmptyView.HIDE_LAYOUT);
                // A null response leaves the list untouched, restores the page offset and ends the
                // refresh.
                if (pointsResponse == null) {
                    // Only a failed load-more steps back; for example, page 3 returns to page 2 so
                    // the next load-more asks for it again. A refresh stays at 0.
                    if (!isOnRefresh && pageOffset > 0) {
                        pageOffset--;
                    }
                    // Ends the list's loading state so it can take further refresh or load-more
                    // gestures.
                    lRecyclerView.refreshComplete(50);
                    return;
                }
                if (isOnRefresh) {
                    pointDTOList.clear();
                }
                pointDTOList.addAll(pointsResponse.getContent());
                adapter.setPointDTOList(pointDTOList);
                // Rebinds all rows, because the shared list may have been cleared and appended in
                // one go.
                mRecyclerViewAdapter.notifyDataSetChanged();
                lRecyclerView.refreshComplete(50);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Runs the base callback's error handling before the local recovery.
                super.onError(call, e, id);
                // A network failure brings no response either.
                onResponse(null, id);
            }
        });
    }

    public void setSelectChangedClickLitener(OnSelectChangedClickLitener selectChangedClickLitener) {
        this.selectChangedClickLitener = selectChangedClickLitener;
    }

    /**
     * Read on each tap, so a change affects the next attempted selection.
     */
    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }


    @OnClick(R.id.route_search)
    public void onViewClicked(View view) {
        // The search button shows the loading state and reloads from page 0 with the current text.
        if (view.getId() == R.id.route_search) {
            empty_view.setErrorType(EmptyView.NETWORK_LOADING);
            getNewFindData(true);
        }
    }

}
