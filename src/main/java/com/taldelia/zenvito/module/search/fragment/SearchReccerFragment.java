/*
 * Pages through a user search by name. Each load sends the keyword with a limit and offset, and
 * the reply is posted to a model whose observer merges it into the held user list and the
 * SearchAdapter. Page 0 replaces the list while later pages append, and every outcome, including a
 * failed request, ends with loadComplete. The user list lives in a field, so a view rebuilt later
 * can show it again without a new request.
 */
package com.taldelia.zenvito.module.search.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.UserDTO;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.response.FTGetUsersResponse;
import com.taldelia.zenvito.base.ui.RefreshLoadFragment;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.module.map.adapter.SearchAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.WrapContentLinearLayoutManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.base.vm.BaseModel;

import java.util.ArrayList;

import okhttp3.Call;

public class SearchReccerFragment extends RefreshLoadFragment {

    // 每页数据量
    private static final int PAGE_SIZE = 30;

    /**
     * Holds every loaded page in order; the adapter is always given this same list.
     */
    private final ArrayList<UserDTO> userDTOS = new ArrayList<>();
    private SearchAdapter adapter;

    private String keyword = "";

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        setItemDecoration(new SimpleDividerDecoration(getActivity(), dp2px(10.0f)));
        // With nothing loaded yet a refresh is started; otherwise the users already held are shown
        // straight away.
        if (userDTOS.size() == 0) {
            refresh();
        } else {
            adapter = new SearchAdapter(getActivity());
            adapter.setList(userDTOS);
            recyclerView.setAdapter(adapter);
        }
    }

    public String getKeyword() {
        return keyword == null ? "" : keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void onLoad(int page, int pageSize) {
        getRelationUsers(page, pageSize);
    }

    private void getRelationUsers(final int page, int pageSize) {
        LoadingDialog loading = new LoadingDialog(getActivity());

        // A page size of zero or less falls back to 30, so page 2 with size 0 asks for 30 users at
        // offset 60.
        if (pageSize <= 0) {
            pageSize = PAGE_SIZE;
        }

        FTGetUsersRequest request = new FTGetUsersRequest();
        request.setType(0);
        request.setUname(keyword);
        request.setLimit(pageSize);
        // The offset counts whole pages, so pages are zero-based and page 0 starts at offset 0.
        request.setOffset(pageSize * page);

        bindVM(this, (BaseModel<FTGetUsersResponse> model) -> RequestManager.getUsers(request, new ZenviToCallback<ApiResponse<FTGetUsersResponse>, FTGetUsersResponse>() {
            @Override
            public void onResponse(FTGetUsersResponse response, int id) {
                model.postValue(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request posts null, which the observer treats like an empty page.
                model.postValue(null);
            }
        })).observe((fragment, response) -> {
            if (page == 0) {
                loading.dismiss();
            }
            // An empty or failed page ends the loading; on page 0 it also empties the held users.
            if (response == null || response.getContent() == null || response.getContent().size() == 0) {
                if (page == 0) {
                    fragment.userDTOS.clear();
                    // The adapter is updated only if one is set, so an empty first page that
                    // arrives before any adapter exists leaves the list without one.
                    if (fragment.recyclerView.getAdapter() != null) {
                        fragment.adapter.setList(fragment.userDTOS);
                    }
                }
                loadComplete();
                return;
            }

            if (page == 0) {
                fragment.userDTOS.clear();
            }
            fragment.userDTOS.addAll(response.getContent());

            // The first non-empty reply creates and attaches the adapter; later replies just hand
            // it the grown list.
            if (fragment.recyclerView.getAdapter() == null) {
                fragment.adapter = new SearchAdapter(fragment.getActivity());
                fragment.adapter.setList(fragment.userDTOS);
                fragment.recyclerView.setAdapter(fragment.adapter);
            } else {
                fragment.adapter.setList(fragment.userDTOS);
            }

            loadComplete();
        });
    }
}
