/*
 * Shows recent one-to-one chats from the Tencent IM SDK and opens a full-screen chat when a row is
 * tapped. The same load routine runs on view creation, on pull-to-refresh, and whenever the SDK
 * reports a changed or new conversation. Those reports come through the listener registered in
 * onViewCreated and removed in onDestroyView. Each successful load replaces conversationList and
 * the adapter data with a filtered result.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.activity.FullScreenChatActivity;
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

public class RecentChatsFragment extends Fragment implements OnRefreshListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    private RecentContactsAdapter adapter;
    private Unbinder unbinder;

    /**
     * Holds the last filtered result; onError checks it to decide whether to show the failure
     * text.
     */
    private List<V2TIMConversation> conversationList = new ArrayList<>();

    /**
     * Both callbacks ignore the conversations they receive and reload the whole list instead.
     */
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadRecentContacts();
        }

        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadRecentContacts();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_chats, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Registered after initView, so a reload triggered by an SDK event finds the adapter
        // already set.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        onRefresh();
    }

    private void initView() {
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; conversations come in a single request, so load-more is
        // turned off.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(getContext(), 5));
        adapter = new RecentContactsAdapter(getContext());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(conversation -> {
            FullScreenChatActivity.startSingle(getActivity(), conversation.getUserID(), conversation.getShowName());
        });
        if (tvEmptyHint != null) {
            tvEmptyHint.setText("暂无聊天记录");
        }
    }

    @Override
    public void onRefresh() {
        loadRecentContacts();
    }

    private void loadRecentContacts() {
        // Asks for up to 100 conversations starting from next sequence 0; conversations beyond the
        // first 100 are not fetched.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // View fields are null-checked because unbind in onDestroyView sets them to null,
                // and this callback may still arrive after that.
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(false);
                }
                List<V2TIMConversation> list = v2TIMConversationResult.getConversationList();
                //去除系统消息
                List<V2TIMConversation> tempList = new ArrayList<>();
                if (list != null) {
                    for (V2TIMConversation conversation : list) {
                        // Keeps only one-to-one (C2C) conversations and drops the one whose user
                        // ID is "administrator", so group conversations are left out as well.
                        if (conversation.getType() == V2TIMConversation.V2TIM_C2C && !"administrator".equals(conversation.getUserID())) {
                            tempList.add(conversation);
                        }
                    }
                }
                conversationList = tempList;
                adapter.setData(conversationList);
                if (tvEmptyHint != null) {
                    tvEmptyHint.setText("暂无聊天记录");
                    tvEmptyHint.setVisibility(conversationList.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.setRefreshing(false);
                }
                // A failed load keeps the list already shown; the failure text appears only when
                // nothing has been loaded yet.
                if (tvEmptyHint != null && (conversationList == null || conversationList.isEmpty())) {
                    tvEmptyHint.setVisibility(View.VISIBLE);
                    tvEmptyHint.setText("获取聊天记录失败");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before unbinding, so SDK events stop triggering reloads for a
        // destroyed view.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
