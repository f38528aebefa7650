/*
 * Searches users by name and pages the results into a list where each user can be followed or
 * unfollowed. Pressing Enter or pulling to refresh restarts at the first page, and pulling up
 * loads the next page. getUsers turns pageIndex into an offset. On page 0 the reply replaces the
 * list, and on later pages it is appended. A copy then goes to the adapter's diff update. A follow
 * tap asks for the opposite of the current state and changes it locally only after the server
 * replies.
 */
package com.taldelia.zenvito.module.message.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.response.FTFollowResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.map.adapter.ItemDecoration;
import com.taldelia.zenvito.module.message.adapter.MessageUserListAdapter;
import com.taldelia.zenvito.module.team.model.GetUsersResponse;
import com.taldelia.zenvito.module.team.model.UserDto;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 消息搜索页面
 */
public class MessageSearchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private MessageUserListAdapter adapter;
    /**
     * Holds every page loaded for the current keyword; the adapter is given copies of it.
     */
    private List<UserDto> userList = new ArrayList<>();
    /**
     * Zero-based page number shared by refresh, load-more and the response callbacks. The request
     * offset is pageIndex times PAGE_LIMIT.
     */
    private int pageIndex = 0;
    private final int PAGE_LIMIT = 20;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, MessageSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_search;
    }

    private void initView() {
        setTitle("搜索列表");

        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        adapter = new MessageUserListAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemDecoration(10, this));

        adapter.setOnFollowClickListener(this::followUser);

        // Only the ACTION_DOWN of Enter starts a search, so the matching key-up does not search
        // again. Returning true consumes the key.
        etSearch.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                hideKeyboard();
                // Reuses the refresh path, so pageIndex is reset to 0 and the keyword is read
                // fresh inside getUsers.
                onRefresh();
                return true;
            }
            return false;
        });

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        getUsers();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        getUsers();
    }

    private void getUsers() {
        // The keyword is trimmed, and an empty keyword is still sent.
        String keyWord = etSearch.getText().toString().trim();
        FTGetUsersRequest request = new FTGetUsersRequest();
        request.setType(0);
        request.setUname(keyWord);
        request.setLimit(PAGE_LIMIT);
        // For example, pageIndex 2 gives offset 40 with limit 20.
        request.setOffset(pageIndex * PAGE_LIMIT);

        RequestManager.getUsers(request, new ZenviToCallback<ApiResponse<GetUsersResponse>, GetUsersResponse>() {
            @Override
            public void onResponse(GetUsersResponse response, int code) {
                // The list is cleared only once a reply arrives, so old results stay visible until
                // the new first page is ready.
                if (pageIndex == 0) {
                    userList.clear();
                }
                if (response != null && response.getContent() != null) {
                    userList.addAll(response.getContent());
                } else if (pageIndex > 0) {
                    // A failed later page is asked for again on the next load-more.
                    pageIndex--;
                }
                // A new ArrayList is passed each time, so the adapter never gets the same list
                // object twice.
                adapter.diffUpdate(new ArrayList<>(userList));
                stopLoading();
            }

            @Override
            public void onFail(Exception e, int code) {
                stopLoading();
            }

            @Override
            public void onError(Call call, Exception e, int code) {
                super.onError(call, e, code);
                // After an error, a later page is rolled back so the next load-more asks for it
                // again; page 0 stays at 0.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                stopLoading();
            }
        });
    }

    private void stopLoading() {
        // Each state is checked before it is cleared, so one helper can end refresh, load-more and
        // failure paths alike.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (swipeToLoadLayout.isLoadingMore()) {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    private void followUser(UserDto user, int position) {
        showLoadingDialog();
        FTFollowRequest request = new FTFollowRequest();
        request.setUid(user.getUid());
        // Asks the server for the opposite of the current state: follow when not followed,
        // unfollow when followed.
        request.setFollow(!user.isFollow());

        RequestManager.follow(request, new ZenviToCallback<ApiResponse<FTFollowResponse>, FTFollowResponse>() {
            @Override
            public void onResponse(FTFollowResponse response, int code) {
                hideLoadingDialog();
                if (response != null) {
                    // The local flag flips only on a non-null reply, then the row at the captured
                    // position is redrawn to swap the icon.
                    user.setFollow(!user.isFollow());
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(Exception e, int code) {
                hideLoadingDialog();
                super.onFail(e, code);
            }
        });
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If there is no input method service or no focused view, the keyboard is left alone.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
