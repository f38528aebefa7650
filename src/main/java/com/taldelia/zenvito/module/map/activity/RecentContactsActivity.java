/*
 * Shows the user's recent one-to-one chat conversations in a pull-to-refresh list and opens a
 * full-screen chat when one is tapped. onCreate builds the views, registers a conversation
 * listener with the IM conversation manager and runs a first load. Pull-to-refresh and that
 * listener both call loadRecentContacts, which fetches conversations, filters them and hands the
 * new list to the adapter. The listener is removed in onDestroy, so updates are handled only while
 * the activity exists.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.map.adapter.RecentContactsAdapter;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近联系人
 */
public class RecentContactsActivity extends BaseActivity implements OnRefreshListener {
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private RecentContactsAdapter adapter;
    /**
     * Replaced, not appended to, on every successful load, so it holds only the result of the
     * latest fetch.
     */
    private List<V2TIMConversation> conversationList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Registered before the first load so that changes arriving during it also trigger a
        // reload; it is paired with the removal in onDestroy.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        onRefresh();
    }

    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, RecentContactsActivity.class));
    }

    private void initView() {
        setTitle("会话列表消息");
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView = findViewById(R.id.swipe_target);

        swipeToLoadLayout.setOnRefreshListener(this);
        // Only one page is ever fetched, so load-more is switched off and only pull-to-refresh is
        // offered.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Goes through setItemDecoration so any earlier decoration is removed first and the 10dp
        // dividers do not stack.
        setItemDecoration(new SimpleDividerDecoration(this, dp2px(10)));
        adapter = new RecentContactsAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((conversation) -> {
            FullScreenChatActivity.startSingle(RecentContactsActivity.this,
                    conversation.getUserID(), conversation.getShowName());
        });
    }

    @Override
    public void onRefresh() {
        loadRecentContacts();
    }

    private void loadRecentContacts() {
        // Requests a single page of up to 100 conversations from position 0; conversations beyond
        // that are not shown.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // The indicator is stopped on both success and error, so a pull always ends; on
                // error the old list stays on screen.
                swipeToLoadLayout.setRefreshing(false);
                List<V2TIMConversation> V2TIMConversationList = v2TIMConversationResult.getConversationList();
                List<V2TIMConversation> recentList = new ArrayList<>();
                if (null != V2TIMConversationList && !V2TIMConversationList.isEmpty()) {
                    for (V2TIMConversation item : V2TIMConversationList) {
                        // Example: from a group, a one-to-one chat with "administrator" and a
                        // one-to-one chat with another user, only the last is kept.
                        if (item.getType() == V2TIMConversation.V2TIM_C2C) {
                            // 只要单聊会话，过滤群、工作助手
                            if (!"administrator".equals(item.getUserID())) {
                                recentList.add(item);
                            }
                        }
                    }
                }
                // A null or empty result leaves recentList empty, which clears the list shown.
                conversationList = recentList;
                adapter.setData(conversationList);
            }

            @Override
            public void onError(int i, String s) {
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Each new or changed conversation triggers a full reload instead of a patch, so the filter is
     * applied in one place.
     */
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> list) {
            loadRecentContacts();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> list) {
            loadRecentContacts();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    protected void setItemDecoration(androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration) {
        // 清除RecyclerView原本的ItemDecoration。
        // 这样能清除所有通过addItemDecoration添加的ItemDecoration。
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent_contacts;
    }
}
