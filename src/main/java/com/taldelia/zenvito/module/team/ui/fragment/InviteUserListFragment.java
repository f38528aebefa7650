/*
 * Shows one tab of an invite picker. Type 0 lists recent one-to-one chat conversations from the
 * Tencent IM SDK. Any other type pages through users from the backend, filtered by type and search
 * text. Selection changes from either adapter go to the hosting InviteMemberActivity, and after
 * each load its global selected uid set is pushed back into the adapter so ticks survive reloads.
 * Backend paging shares page, isLastPage, isLoading and requestSeq: a refresh resets paging and
 * raises requestSeq, so late replies to older requests are dropped. Follow toggles go through
 * followUser and are then handed to the activity.
 */
package com.taldelia.zenvito.module.team.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.response.FTFollowResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.team.model.GetUsersResponse;
import com.taldelia.zenvito.module.team.model.UserDto;
import com.taldelia.zenvito.module.team.ui.activity.InviteMemberActivity;
import com.taldelia.zenvito.module.team.ui.fragment.adapter.InviteMemberListAdapter;
import com.taldelia.zenvito.module.team.ui.fragment.adapter.InviteRecentAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

/**
 * 邀请人员列表片段
 */
public class InviteUserListFragment extends Fragment {

    /**
     * Sent as the limit of every user request. A reply shorter than this ends paging. The offset
     * is page times this value, so page 2 asks from offset 40.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.rv_users)
    RecyclerView rvUsers;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;

    /**
     * Read from the arguments in onViewCreated. It is also sent to the backend as the request
     * type, and type 1 is the tab that reloads after an unfollow.
     */
    private int type; // 0: 最近联系人, 其他: 后台用户列表
    /**
     * Zero-based count of pages received since the last refresh. Only a successful, current reply
     * advances it.
     */
    private int page = 0;
    private boolean isLastPage = false;
    /**
     * Number of the newest user request. Replies to older requests are ignored.
     */
    private int requestSeq = 0;
    /**
     * Set when a user request is sent. It is cleared only by the reply or error of the newest
     * request. It blocks load-more calls but not refreshes.
     */
    private boolean isLoading = false;
    
    /**
     * Backend users gathered across pages for non-zero types. The adapter gets a fresh copy after
     * each reply, and the selection helpers read it.
     */
    private final List<UserDto> userList = new ArrayList<>();
    private InviteMemberListAdapter adapter;
    private InviteRecentAdapter recentAdapter;
    
    /**
     * Sent as the uname filter on every user request.
     */
    private String currentQuery = "";

    /**
     * Stores the type under the "type" key, which onViewCreated reads back.
     */
    public static InviteUserListFragment newInstance(int type) {
        InviteUserListFragment fragment = new InviteUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_user_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // type must be set before initView and loadData, because both branch on it. Without
        // arguments it stays 0, the recent-contacts tab.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        initView();
        loadData(true);
    }

    private void initView() {
        rvUsers.setLayoutManager(RecyclerView.Layout.LINEAR);
        
        if (type == 0) {
            // 最近 Tab 使用对话 Adapter
            recentAdapter = new InviteRecentAdapter();
            rvUsers.setAdapter(recentAdapter);
            
            // 监听选择变化
            recentAdapter.setOnUserSelectionListener((uid, isSelected) -> {
                // The instanceof check is also false when getActivity() returns null after
                // detaching, so the selection event is then dropped.
                if (getActivity() instanceof InviteMemberActivity) {
                    ((InviteMemberActivity) getActivity()).onUserSelected(uid, isSelected);
                }
            });
        } else {
            // 其他 Tab 使用用户列表 Adapter
            adapter = new InviteMemberListAdapter();
            rvUsers.setAdapter(adapter);

            // Follow clicks pass the user and the adapter position to followUser.
            adapter.setOnFollowClickListener(this::followUser);
            adapter.setOnUserSelectionListener((uid, isSelected) -> {
                if (getActivity() instanceof InviteMemberActivity) {
                    ((InviteMemberActivity) getActivity()).onUserSelected(uid, isSelected);
                }
            });

            // 分页监听
            rvUsers.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                    // canScrollVertically(1) is false once the list is at its bottom. A scroll
                    // event there asks for the next page unless one is loading or isLastPage is set.
                    if (!recyclerView.canScrollVertically(1) && !isLastPage) {
                        // This goes to loadUsers with isRefresh false, which returns at once while
                        // isLoading is set.
                        loadData(false);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type != 0) {
            // The refresh skips the isLoading check and raises requestSeq, so the reply to any
            // request already in flight is discarded.
            loadData(true); // 强制刷新，确保状态同步
        }
    }

    /**
     * 加载数据入口
     */
    private void loadData(boolean isRefresh) {
        // Type 0 always reloads the whole conversation list. Other types refresh or append a page
        // depending on isRefresh.
        if (type == 0) {
            loadRecentContacts();
        } else {
            loadUsers(isRefresh);
        }
    }

    /**
     * 加载最近联系人 (从腾讯IM获取)
     */
    private void loadRecentContacts() {
        // 获取最近100条会话
        V2TIMManager.getConversationManager().getConversationList(0L, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // A null conversation list from the SDK is treated as empty.
                List<V2TIMConversation> list = result.getConversationList();
                List<V2TIMConversation> filteredList = new ArrayList<>();
                
                if (list != null) {
                    // Only C2C conversations are kept, and the one whose user ID is
                    // "administrator" is dropped. For example, a group conversation never reaches
                    // the adapter.
                    for (V2TIMConversation item : list) {
                        // 过滤掉系统会话和群聊，只保留单聊且不是管理员
                        if (item.getType() == V2TIMConversation.V2TIM_C2C && 
                            !"administrator".equals(item.getUserID())) {
                            filteredList.add(item);
                        }
                    }
                }
                
                if (recentAdapter != null) {
                    recentAdapter.setData(filteredList);
                    // 恢复勾选状态
                    if (getActivity() instanceof InviteMemberActivity) {
                        // Ticks are restored after setData, so the new rows pick up the activity's
                        // current selection.
                        recentAdapter.setSelectedUids(((InviteMemberActivity) getActivity()).getGlobalSelectedUids());
                    }
                }
                
                // The hint shows only when no conversation survives the filter. Its text is set
                // again on every success.
                tvEmptyHint.setVisibility(filteredList.isEmpty() ? View.VISIBLE : View.GONE);
                tvEmptyHint.setText("暂无聊天记录");
            }

            @Override
            public void onError(int code, String desc) {
                // On failure only the hint changes. The adapter keeps whatever it showed before.
                tvEmptyHint.setVisibility(View.VISIBLE);
                tvEmptyHint.setText("获取聊天记录失败");
            }
        });
    }

    /**
     * 加载用户列表 (从后台服务获取)
     */
    private void loadUsers(boolean isRefresh) {
        // A refresh restarts at offset 0 and clears the last-page flag even while another request
        // is pending. Load-more instead bails out while one is loading.
        if (isRefresh) {
            page = 0;
            isLastPage = false;
        } else if (isLoading) {
            return;
        }
        // Each request takes the next number. Callbacks compare it with requestSeq to tell whether
        // they belong to the newest request.
        final int seq = ++requestSeq;
        isLoading = true;

        FTGetUsersRequest request = new FTGetUsersRequest();
        request.setType(type);
        request.setUname(currentQuery);
        request.setLimit(PAGE_SIZE);
        // For example, page 3 with a page size of 20 sends offset 60.
        request.setOffset(page * PAGE_SIZE);

        RequestManager.getUsers(request, new ZenviToCallback<ApiResponse<GetUsersResponse>, GetUsersResponse>() {
            @Override
            public void onResponse(GetUsersResponse response, int code) {
                // A stale reply changes nothing, not even isLoading, which belongs to the newer
                // request.
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                // For a null response or null content, isLoading is cleared but the page, list and
                // hint stay as they were. The next bottom scroll then repeats the same offset.
                if (response != null && response.getContent() != null) {
                    if (isRefresh) {
                        // The list is cleared only when a refresh reply arrives, so the old rows
                        // stay visible until the new ones come in.
                        userList.clear();
                    }
                    userList.addAll(response.getContent());
                    if (adapter != null) {
                        // The adapter gets a copy, so later appends to userList do not change the
                        // list it was last given.
                        adapter.diffUpdate(new ArrayList<>(userList));
                        
                        // 恢复勾选状态
                        if (getActivity() instanceof InviteMemberActivity) {
                            adapter.setSelectedUids(((InviteMemberActivity) getActivity()).getGlobalSelectedUids());
                        }
                    }
                    
                    // A full page of 20 keeps paging open, while 7 marks the end. If the last page
                    // holds exactly 20, one more request returns 0 rows and then sets the flag.
                    isLastPage = response.getContent().size() < PAGE_SIZE;
                    page++;
                    
                    // The hint follows the accumulated list, not just this page.
                    tvEmptyHint.setVisibility(userList.isEmpty() ? View.VISIBLE : View.GONE);
                    tvEmptyHint.setText("暂无数据");
                }
            }

            @Override
            public void onError(Call call, Exception e, int code) {
                // Only the newest request's error clears isLoading. The base callback still
                // handles the error.
                if (seq == requestSeq) {
                    isLoading = false;
                }
                super.onError(call, e, code);
            }
        });
    }

    /**
     * Shows the loading dialog and asks the server for the opposite of the user's current follow
     * state. The local flag is flipped only after a non-null response.
     */
    private void followUser(UserDto user, final int position) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
        FTFollowRequest request = new FTFollowRequest();
        request.setUid(user.getUid());
        // For example, a followed user produces a request with follow set to false.
        request.setFollow(!user.isFollow());

        RequestManager.follow(request, new ZenviToCallback<ApiResponse<FTFollowResponse>, FTFollowResponse>() {
            @Override
            public void onResponse(FTFollowResponse response, int code) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).hideLoadingDialog();
                }
                if (response != null) {
                    // The same UserDto object is shared with the list, so the row's state changes
                    // in place.
                    user.setFollow(!user.isFollow());
                    
                    // 同步主界面
                    if (getActivity() instanceof InviteMemberActivity) {
                        ((InviteMemberActivity) getActivity()).syncFollowStatus(user);
                    } else if (adapter != null) {
                        // The position is used only when the host is not InviteMemberActivity.
                        // Otherwise the activity's syncFollowStatus receives the user.
                        adapter.notifyItemChanged(position);
                    }
                    
                    // 取消关注时，如果是关注Tab，重新加载列表
                    if (type == 1 && !user.isFollow()) {
                        // On the type 1 tab, an unfollowed user is reloaded from page 0 instead of
                        // being removed locally.
                        loadData(true);
                    }
                }
            }

            @Override
            public void onFail(Exception e, int code) {
                // The dialog is hidden on the success, fail and error paths alike.
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).hideLoadingDialog();
                }
                super.onFail(e, code);
            }

            @Override
            public void onError(Call call, Exception e, int code) {
                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).hideLoadingDialog();
                }
                super.onError(call, e, code);
            }
        });
    }

    /**
     * Matches users by uid with equals, so every duplicate entry gets the new state. The whole
     * adapter is then redrawn.
     */
    public void updateFollowStatus(UserDto user) {
        for (UserDto u : userList) {
            if (u.getUid().equals(user.getUid())) {
                u.setFollow(user.isFollow());
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 同步外部选中情况到本 Fragment 的 Adapter
     */
    public void syncSelection(Set<Long> selectedUids) {
        // Routes the outside selection to whichever adapter this tab created. Nothing happens
        // before initView has run.
        if (type == 0) {
            if (recentAdapter != null) recentAdapter.setSelectedUids(selectedUids);
        } else {
            if (adapter != null) adapter.setSelectedUids(selectedUids);
        }
    }

    /**
     * 获取本 Fragment 当前列表中属于 selectedUids 的成员
     */
    public Set<Long> getFilteredSelectedUids(Set<Long> allSelectedUids) {
        // Returns the intersection of the given set with the uids shown in this tab. For example,
        // {1, 2, 5} against a tab holding {2, 5, 9} gives {2, 5}. The input set is copied, not
        // changed. Recent-tab user IDs that do not parse as long are skipped.
        Set<Long> currentTabUids = new HashSet<>();
        if (type == 0) {
            if (recentAdapter != null) {
                for (V2TIMConversation item : recentAdapter.getList()) {
                    try { currentTabUids.add(Long.parseLong(item.getUserID())); } catch (Exception e) {}
                }
            }
        } else {
            for (UserDto user : userList) { currentTabUids.add(user.getUid()); }
        }
        
        Set<Long> result = new HashSet<>(allSelectedUids);
        result.retainAll(currentTabUids);
        return result;
    }

    /**
     * 全选/全不选当前列表
     */
    public void selectAll(boolean isSelected) {
        // Collects every uid in the tab, parsed the same way as in getFilteredSelectedUids. It
        // passes them with the flag to the activity's onUserBatchSelected and does not touch the
        // adapters itself.
        Set<Long> allUids = new HashSet<>();
        if (type == 0) {
            if (recentAdapter != null) {
                for (V2TIMConversation item : recentAdapter.getList()) {
                    try { allUids.add(Long.parseLong(item.getUserID())); } catch (Exception e) {}
                }
            }
        } else {
            if (adapter != null) {
                for (UserDto user : userList) { allUids.add(user.getUid()); }
            }
        }
        
        if (getActivity() instanceof InviteMemberActivity) {
            ((InviteMemberActivity) getActivity()).onUserBatchSelected(allUids, isSelected);
        }
    }

    public boolean isAllSelected() {
        if (type == 0) {
            return recentAdapter != null && recentAdapter.isAllSelected();
        } else {
            // An empty backend list never counts as all selected. The recent tab leaves that case
            // to its adapter.
            return !userList.isEmpty() && adapter != null && adapter.isAllSelected();
        }
    }
}
