/*
 * Searches roadbooks on the server by keyword and shows the results in pages. onLoad sends a
 * request with type 2, the current user id, the keyword, a limit and an offset through
 * RequestManager. The callback posts the response, or null on error, to a BaseModel bound by
 * bindVM. The observer, which receives this fragment, merges the results into roadBookDTOS and the
 * adapter and then calls loadComplete. Call setKeyword before starting a refresh.
 */
package com.taldelia.zenvito.module.roadbook.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;
import com.zenvito.api.frontend.request.FTGetRoadBooksRequest;
import com.zenvito.api.frontend.response.FTGetRoadBooksResponse;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.base.vm.BaseModel;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.module.search.adapter.SearchRoadbookAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 搜索是路书
 */
public class SearchRouteBookFragment extends RefreshLoadFragment {

    /**
     * Created in the observer on the first non-empty response, so it stays null until then.
     */
    private SearchRoadbookAdapter adapter;

    /**
     * Holds all pages received since the last first-page response.
     */
    private final List<RoadBookDTO> roadBookDTOS = new ArrayList<>();

    /**
     * The request reads this field directly; getKeyword returns an empty string in place of null.
     */
    private String keyword = "";

    private int pageOffset = 0;



    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        setItemDecoration(new SimpleDividerDecoration(getActivity(), dp2px(10)));
        // Loads only when no results are held, so recreating the view keeps the current results.
        if (roadBookDTOS.size() == 0)
            refresh();
    }

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        // Only stores the value; no new search starts here.
        this.keyword = keyword;
    }

    @Override
    protected void onLoad(int page, int pageSize) {
        getRoadBooks(page, pageSize);
    }

    private void getRoadBooks(final int page, int pageSize) {
        // Dismissed in the observer when a response for page 0 arrives.
        final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        FTGetRoadBooksRequest ftGetRoadBooksRequest = new FTGetRoadBooksRequest();
        ftGetRoadBooksRequest.setType(2);
        ftGetRoadBooksRequest.setUid(GreenDaoManager.getUserInfo().getId());
        ftGetRoadBooksRequest.setLimit(pageSize);
        // The offset counts whole pages; page 3 with a limit of 10 asks for items from 30 on.
        ftGetRoadBooksRequest.setOffset(pageSize * page);
        ftGetRoadBooksRequest.setKeyword(keyword);
        bindVM(this, (BaseModel<FTGetRoadBooksResponse> model) -> RequestManager.getRoadBooks(ftGetRoadBooksRequest, new ZenviToCallback<ApiResponse<FTGetRoadBooksResponse>, FTGetRoadBooksResponse>() {
            @Override
            public void onResponse(FTGetRoadBooksResponse ftGetRoadBooksResponse, int id) {
                model.postValue(ftGetRoadBooksResponse);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A null value sends the observer down the empty-result path, so errors and empty
                // pages end the same way.
                model.postValue(null);
            }
        })).observe((fragment, response) -> {
            if (page == 0) {
                loadingDialog.dismiss();
            }
            // A failed or empty response returns here. On the first page the old list is cleared,
            // and loadComplete is called either way.
            if (null == response || null == response.getContent() || response.getContent().size() == 0) {
                if (page == 0) {
                    fragment.roadBookDTOS.clear();
                    if (fragment.adapter != null) {
                        fragment.adapter.setRoadBookDTOS(fragment.roadBookDTOS);
                    }
                }
                loadComplete();
                return;
            }

            // The list is cleared here only after the first page's response arrives, so old
            // results stay visible until then.
            if (page == 0) {
                fragment.roadBookDTOS.clear();
            }
            // New items are appended in the order the server returns them.
            fragment.roadBookDTOS.addAll(response.getContent());

            // The adapter is attached once, on the first non-empty page; later pages pass the same
            // list to it again.
            if (fragment.recyclerView.getAdapter() == null) {
                fragment.adapter = new SearchRoadbookAdapter(fragment.getActivity());
                fragment.adapter.setRoadBookDTOS(fragment.roadBookDTOS);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.setRoadBookDTOS(fragment.roadBookDTOS);
            }

            loadComplete();
        });
    }
}
