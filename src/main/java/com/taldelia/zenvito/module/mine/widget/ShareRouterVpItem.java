/*
 * One page of a share-target picker. It lists either recent chat sessions or related users (people
 * followed, fans, or search results) in a RecyclerView with pull-to-refresh and load-more.
 * setClassEnum has to store the kind and message model before the first refresh or load-more,
 * because getRouterData switches on the kind to pick the endpoint. Both kinds share one lazily
 * created adapter whose lists grow with each page until onRefresh clears them and resets the page.
 * The search callback stores the typed name and turns refreshing back on, so the user query is
 * sent again with that name.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.dto.ChatFrameDTO;
import com.zenvito.api.frontend.request.FTGetChatFramesRequest;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.response.FTGetChatFramesResponse;
import com.zenvito.api.frontend.response.FTGetUsersResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.model.MsgParamModel;
import com.taldelia.zenvito.module.mine.adapter.ShareRouterAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShareRouterVpItem extends LinearLayout implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Items per request; the offset is pageIndex * 40, so the fourth page (pageIndex 3) starts at
     * 120.
     */
    private int pageLimit = 40;
    private ClassEnum classEnum;

    private ShareRouterAdapter adapter;
    private MsgParamModel msgParamModel;
    /**
     * Starts at 0 and is reset by onRefresh and raised by onLoadMore. The failure callbacks lower
     * it only while load-more is active, so a failed refresh leaves it at 0.
     */
    private int pageIndex;
    /**
     * Set only by the search listener; it is sent as uname, with an empty string when it is null
     * or empty.
     */
    private String searchString;

    public ShareRouterVpItem(Context context) {
        this(context, null);
    }

    public ShareRouterVpItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public ShareRouterVpItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.app_swipetoloadlayout, this);
        ButterKnife.bind(this, this);
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // The layout is put into the refreshing state here, before setClassEnum has stored a kind.
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * Must come before any refresh or load-more: switching on a null enum throws
     * NullPointerException in getRouterData.
     */
    public ShareRouterVpItem setClassEnum(ClassEnum classEnum, MsgParamModel msgParamModel) {
        this.classEnum = classEnum;
        this.msgParamModel = msgParamModel;
        return this;
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        getRouterData();
    }

    private void getRouterData() {
        // Chatting asks the chat-frames endpoint; MyFollow, MyFans and Search all go to the users
        // endpoint.
        switch (classEnum) {
            case Chatting:
                loadRecentContacts();
                break;
            case MyFollow:
            case MyFans:
            case Search:
                getRelationUsers();
                break;
        }

    }

    private void loadRecentContacts() {
        FTGetChatFramesRequest requestData = new FTGetChatFramesRequest();
        requestData.setLimit(pageLimit);
        requestData.setOffset(pageIndex * pageLimit);
        RequestManager.getChatFrames(requestData, new ZenviToCallback<ApiResponse<FTGetChatFramesResponse>, FTGetChatFramesResponse>() {
            @Override
            public void onResponse(FTGetChatFramesResponse response, int id) {
                try {
                    // The indicators are stopped first, so they stop even when the response is
                    // empty or an exception follows.
                    swipeToLoadLayout.setRefreshing(false);
                    swipeToLoadLayout.setLoadingMore(false);
                    if (response == null || response.getContent() == null) return;
                    // 过滤掉 groupType 为 0 的会话
                    List<ChatFrameDTO> groups = new ArrayList<>();
                    // groupType is boxed, so it is checked for null before the comparison with 0;
                    // matches are gathered first and removed after the loop, so the list is not
                    // changed while it is being indexed.
                    for (int i = 0; i < response.getContent().size(); i++) {
                        if (response.getContent().get(i).getGroupType() != null && response.getContent().get(i).getGroupType() == 0) {
                            groups.add(response.getContent().get(i));
                        }
                    }
                    response.getContent().removeAll(groups);
                    // Chat sessions need no search callback, so null is passed; the adapter
                    // created here is also the one the user branch reuses.
                    if (adapter == null) {
                        adapter = new ShareRouterAdapter(getContext(), msgParamModel, classEnum, null);
                    }
                    // Appends to the adapter's own list, so pages pile up until onRefresh clears
                    // it.
                    adapter.getChatFrameDTOList().addAll(response.getContent());
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                super.onFail(e, id);
                // The load-more state must be read before setLoadingMore(false) clears it, or the
                // increment from onLoadMore would never be undone.
                if (swipeToLoadLayout.isLoadingMore()) pageIndex--;
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (swipeToLoadLayout.isLoadingMore()) pageIndex--;
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    private void getRelationUsers() {
        FTGetUsersRequest requestData = new FTGetUsersRequest();
        int type;
        // Type codes sent to the server: MyFollow is 1, MyFans is 2, and Search or any other kind
        // is 0.
        switch (classEnum) {
            case MyFollow:
                type = 1;
                break;
            case MyFans:
                type = 2;
                break;
            case Search:
            default:
                type = 0;

        }
        requestData.setType(type);
        requestData.setUname(TextUtils.isEmpty(searchString) ? "" : searchString);
        requestData.setLimit(pageLimit);
        requestData.setOffset(pageLimit * pageIndex);

        RequestManager.getUsers(requestData, new ZenviToCallback<ApiResponse<FTGetUsersResponse>, FTGetUsersResponse>() {
            @Override
            public void onResponse(FTGetUsersResponse response, int id) {
                // Indicators are stopped before the null check, so a null response still ends the
                // spinner.
                if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
                if (swipeToLoadLayout.isLoadingMore())
                    swipeToLoadLayout.setLoadingMore(false);
                if (response == null) return;
                try {
                    if (adapter == null) {
                        // Only the user branch hands the adapter the search listener, so the
                        // adapter can report typed names back here.
                        adapter = new ShareRouterAdapter(getContext(), msgParamModel, classEnum, onClickSearchListener);
                    }
                    // A null content list makes addAll throw; the exception is logged and the list
                    // is left as it was.
                    adapter.getUserDTOList().addAll(response.getContent());
                    if (recyclerView.getAdapter() == null) {
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                super.onFail(e, id);
                // Same order as in the chat callbacks: the load-more state is read before it is
                // cleared.
                if (swipeToLoadLayout.isLoadingMore()) pageIndex--;
                if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
                if (swipeToLoadLayout.isLoadingMore()) swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (swipeToLoadLayout.isLoadingMore()) pageIndex--;
                if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
                if (swipeToLoadLayout.isLoadingMore()) swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Starts again from offset 0 and empties both adapter lists, keeping the same adapter; the
        // new data is drawn when the response arrives.
        pageIndex = 0;
        if (adapter != null) {
            adapter.getChatFrameDTOList().clear();
            adapter.getUserDTOList().clear();
        }
        getRouterData();
    }

    public enum ClassEnum {
        Chatting,
        MyFollow,
        MyFans,
        Search
    }

    /**
     * Stores the typed name and switches the layout back to refreshing, so users are queried again
     * with that name from the first page.
     */
    private ShareRouterAdapter.OnClickSearchListener onClickSearchListener = new ShareRouterAdapter.OnClickSearchListener() {
        @Override
        public void search(String searchString) {
            ShareRouterVpItem.this.searchString = searchString;
            swipeToLoadLayout.setRefreshing(true);
        }
    };
}
