/*
 * Shows a paged list of users fetched from the users endpoint for the type passed to newInstance,
 * and lets each row toggle following. The stored type decides when loading starts: type 2 loads
 * once when the view is created, type 1 reloads on every resume, and later pages come from the
 * scroll listener set in initView. loadData owns the paging state (page, isLastPage, isLoading)
 * and the userList that backs the adapter. followUser and updateFollowStatus change follow flags
 * inside that same list.
 */
package com.taldelia.zenvito.module.message.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.response.FTFollowResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.message.adapter.MessageUserListAdapter;
import com.taldelia.zenvito.module.team.model.GetUsersResponse;
import com.taldelia.zenvito.module.team.model.UserDto;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 消息-用户列表，按 type 加载对应的用户
 */
public class MessageUserListFragment extends Fragment {
    /**
     * Number of users asked for per request; a reply shorter than this marks the last page.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.rv_users)
    RecyclerView rvUsers;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    private int type;   //列表类型，作为请求参数传给用户列表接口
    private MessageUserListAdapter adapter;

    /**
     * Index of the next page to request; multiplied by PAGE_SIZE to form the offset and advanced
     * only after a successful reply.
     */
    private int page = 0;
    private boolean isLastPage = false;
    /**
     * Set while a request is in flight so the scroll listener does not start a second request for
     * the same page.
     */
    private boolean isLoading = false;
    /**
     * Accumulates every page loaded since the last refresh; the adapter is given a copy of it
     * after each reply.
     */
    private final List<UserDto> userList = new ArrayList<>();

    /**
     * Stores the list type in the fragment arguments; onViewCreated reads it back under the same
     * "type" key.
     */
    public static MessageUserListFragment newInstance(int type) {
        MessageUserListFragment fragment = new MessageUserListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_user_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments type stays 0, so neither the type 2 load here nor the type 1 load in
        // onResume runs.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        initView();
        //type=2 只在视图创建时加载一次
        if (2 == type) {
            loadData(true);
        }
    }

    private void initView() {
        adapter = new MessageUserListAdapter();
        rvUsers.setLayoutManager(RecyclerView.Layout.LINEAR);
        rvUsers.addItemDecoration(new SimpleDividerDecoration(getContext(), 5));
        rvUsers.setAdapter(adapter);
        // Follow buttons in the rows call followUser with the clicked user and its adapter
        // position.
        adapter.setOnFollowClickListener(this::followUser);
        rvUsers.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page only once the list cannot scroll further down, the last
                // page has not been reached and no page is loading.
                if (recyclerView.canScrollVertically(1) || isLastPage || isLoading) return;
                loadData(false);
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //type=1 每次回到页面时都刷新
        if (1 == type)
            loadData(true);
    }

    /**
     * A refresh resets paging so the request starts at offset 0. For example, after two pages page
     * is 2, so a non-refresh call asks for offset 40, while a refresh asks for offset 0 and
     * replaces the list when the reply arrives.
     */
    private void loadData(boolean refresh) {
        isLoading = true;
        if (refresh) {
            page = 0;
            isLastPage = false;
        }
        FTGetUsersRequest request = new FTGetUsersRequest();
        request.setType(type);
        request.setLimit(PAGE_SIZE);
        request.setOffset(page * PAGE_SIZE);
        RequestManager.getUsers(request, new ZenviToCallback<ApiResponse<GetUsersResponse>, GetUsersResponse>() {
            @Override
            public void onResponse(GetUsersResponse response, int statusCode) {
                // Cleared before the null check so that an empty reply does not block later loads.
                isLoading = false;
                if (response == null || response.getContent() == null) return;
                // The list is cleared only once the refresh reply has arrived, so the old rows
                // stay visible while it loads.
                if (refresh)
                    userList.clear();
                userList.addAll(response.getContent());
                // A fresh copy is passed, so later additions to userList do not alter what the
                // adapter was given.
                adapter.diffUpdate(new ArrayList<>(userList));
                // With PAGE_SIZE 20, a reply of 20 users leaves paging open, while a reply of 13
                // users or none marks the last page and stops the scroll listener.
                isLastPage = response.getContent().size() < PAGE_SIZE;
                page++;
                tvEmptyHint.setVisibility(userList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Call call, Exception exception, int statusCode) {
                isLoading = false;
                super.onError(call, exception, statusCode);
            }
        });
    }


    /**
     * Sends the opposite of the user's current follow flag. When a response arrives, it flips the
     * local flag and redraws the row at the position captured at click time. The loading dialog is
     * shown only when the host is a BaseActivity, and it is hidden again on both response and
     * failure.
     */
    private void followUser(UserDto user, int position) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
        FTFollowRequest request = new FTFollowRequest();
        request.setUid(user.getUid());
        request.setFollow(!user.isFollow());
        RequestManager.follow(request, new ZenviToCallback<ApiResponse<FTFollowResponse>, FTFollowResponse>() {
            @Override
            public void onResponse(FTFollowResponse response, int statusCode) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).hideLoadingDialog();
                }
                if (response != null) {
                    user.setFollow(!user.isFollow());
                    adapter.notifyItemChanged(position);
                    // In a type 1 list, an unfollow triggers a full reload from the first page.
                    if (type == 1 && !user.isFollow())
                        loadData(true);
                }
            }

            @Override
            public void onFail(Exception exception, int statusCode) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).hideLoadingDialog();
                }
                super.onFail(exception, statusCode);
            }
        });
    }

    /**
     * Copies the follow flag to every entry whose uid matches, then redraws the whole list because
     * more than one row may have changed.
     */
    public void updateFollowStatus(UserDto userDto) {
        for (UserDto dto : userList) {
            if (dto.getUid().equals(userDto.getUid())) {
                dto.setFollow(userDto.isFollow());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
