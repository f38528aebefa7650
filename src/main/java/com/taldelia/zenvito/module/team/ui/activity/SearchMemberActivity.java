/*
 * Lets the user search users by name, tick some and invite them to a team, or follow and unfollow
 * them from the same list. A search starts with the Enter key or a pull-to-refresh, and a pull-up
 * loads the next page. Both paths go through getUsers, whose callback fills the shared list and
 * passes a copy to the adapter. The adapter reads and writes selectedUids, and sendInvite later
 * turns that set into one request. followUser changes follow flags in list and redraws the rows.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.drasadex.util.StringUtils;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTFollowRequest;
import com.zenvito.api.frontend.request.FTGetUsersRequest;
import com.zenvito.api.frontend.request.FTTeamInviteUserRequest;
import com.zenvito.api.frontend.response.FTFollowResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.ui.IRecyclerAdapter;
import com.taldelia.zenvito.module.map.adapter.ItemDecoration;
import com.taldelia.zenvito.module.team.model.GetUsersResponse;
import com.taldelia.zenvito.module.team.model.SuccessResponse;
import com.taldelia.zenvito.module.team.model.UserDto;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class SearchMemberActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private MemberSearchAdapter adapter;
    /**
     * All users loaded for the current search. Page 0 replaces it and later pages are appended to
     * it. followUser also edits its entries in place.
     */
    private List<UserDto> list = new ArrayList<>();
    private Long teamId;
    /**
     * Uids ticked in the list. Each bound row reads its checkbox state from this set, so a tick
     * survives row recycling. onRefresh empties it, so a new search starts with nothing selected.
     */
    private Set<Long> selectedUids = new HashSet<>();
    private final int PAGE_LIMIT = 20;
    /**
     * Zero-based page number. The request offset is pageIndex * PAGE_LIMIT, so page 2 asks for
     * rows starting at 40.
     */
    private int pageIndex = 0;
    private EditText etSearch;
    private ImageView btnSendInvite;

    /**
     * onCreate reads the id back with getLongExtra, which gives -1 when the extra is absent.
     */
    public static void start(Context context, Long teamId) {
        Intent starter = new Intent(context, SearchMemberActivity.class);
        starter.putExtra("team_id", teamId);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the extra is missing this stays -1, and sendInvite passes it on unchecked.
        teamId = getIntent().getLongExtra("team_id", -1);

        initViews();
    }

    private void initViews() {
        setTitle("搜索列表");
        etSearch = findViewById(R.id.et_search);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView = findViewById(R.id.swipe_target);
        btnSendInvite = findViewById(R.id.btn_send_invite);
        recyclerView.setLayoutManager(RecyclerView.Layout.LINEAR);
        adapter = new MemberSearchAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ItemDecoration(5, SearchMemberActivity.this));
        // Only the key-down of Enter is handled, so one press runs one search. Returning true
        // consumes the event, while any other key returns false and types as usual.
        etSearch.setOnKeyListener((view, i, keyEvent) -> {
            //修改回车键功能
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                //先隐藏键盘
                hideKeyboard();
                // Calls onRefresh directly, so a search from the keyboard also resets the page and
                // clears the selection.
                onRefresh();
                return true;
            }
            return false;
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        btnSendInvite.setOnClickListener(v -> {
            sendInvite();
        });
        // Puts the layout in its refreshing state as soon as the screen opens. stopLoading clears
        // it when a search reply arrives.
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * Hiding needs the focused view's window token, so nothing happens when no view has focus.
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Goes back to page 0 and drops all ticks, so uids picked from an earlier result are not
     * invited with the new one.
     */
    @Override
    public void onRefresh() {
        pageIndex = 0;
        selectedUids.clear();
        getUsers();
    }

    /**
     * pageIndex is raised before the request is sent, and the failure paths in getUsers lower it
     * again.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        getUsers();
    }

    private void getUsers() {
        FTGetUsersRequest request = new FTGetUsersRequest();
        request.setType(0);
        // The name is read from the box at each call, so a later load-more uses whatever text is
        // in the box at that time.
        request.setUname(etSearch.getText().toString());
        request.setLimit(PAGE_LIMIT);
        request.setOffset(pageIndex * PAGE_LIMIT);
        RequestManager.getUsers(request, new ZenviToCallback<ApiResponse<GetUsersResponse>, GetUsersResponse>() {
            @Override
            public void onResponse(GetUsersResponse data, int flag) {
                // Page 0 replaces the list and later pages add to it. The adapter gets a new
                // ArrayList, so it never holds the same list object as this activity.
                if (pageIndex == 0)
                    list.clear();
                // A failed request arrives here as null after onFail, so the next load asks for
                // the same page again.
                if (data == null && pageIndex > 0)
                    pageIndex--;
                if (data != null && data.getContent() != null)
                    list.addAll(data.getContent());
                adapter.updateList(new ArrayList<>(list));
                stopLoading();
            }

            @Override
            public void onFail(Exception e, int flag) {
                stopLoading();
            }

            @Override
            public void onError(Call call, Exception e, int flag) {
                // A failed load-more is also undone here, so the next pull asks for the same
                // offset again.
                super.onError(call, e, flag);
                if (pageIndex > 0)
                    pageIndex--;
                stopLoading();
            }
        });
    }

    /**
     * Turns off whichever indicator is active, so the refresh path and the load-more path can both
     * finish through this one method.
     */
    private void stopLoading() {
        if (swipeToLoadLayout.isRefreshing())
            swipeToLoadLayout.setRefreshing(false);
        if (swipeToLoadLayout.isLoadingMore())
            swipeToLoadLayout.setLoadingMore(false);
    }

    //发送邀请
    private void sendInvite() {
        // Nothing is sent when no user is ticked, and the loading dialog is not shown in that
        // case.
        if (selectedUids.isEmpty()) {
            Toast.makeText(SearchMemberActivity.this, "请选择要邀请的成员", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog();
        // Joins the uids with commas, so {12, 34} becomes "12,34". The order follows HashSet
        // iteration, not the order of the list.
        StringBuilder uids = new StringBuilder();
        for (Long uid : selectedUids) {
            if (uids.length() > 0) {
                uids.append(",");
            }
            uids.append(uid);
        }
        FTTeamInviteUserRequest request = new FTTeamInviteUserRequest();
        request.setTeamId(teamId);
        request.setInviteeUid(uids.toString());
        request.setInviteType(2);
        RequestManager.inviteUser(request, new ZenviToCallback<ApiResponse<SuccessResponse>, SuccessResponse>() {
            @Override
            public void onResponse(SuccessResponse data, int flag) {
                hideLoadingDialog();
                // A failed request arrives here as null after onFail has told the user.
                if (data == null) return;
                // The selection is kept after a successful invite. Any non-blank server message is
                // shown after the dialog.
                showDialog();
                if (!StringUtils.isBlank(data.getMessage()))
                    Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Binds each UserDto to a row. Selection comes from selectedUids and follow state comes from
     * the UserDto itself.
     */
    private class MemberSearchAdapter extends IRecyclerAdapter<UserDto> {

        @Override
        protected RecyclerView.ViewHolder createHolder(View view, int viewType) {
            return new ViewHolder(view);
        }

        @Override
        protected View generateView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(SearchMemberActivity.this).inflate(R.layout.item_search_member, parent, false);
        }

        @Override
        protected void convert(View view, Object holder, int position, UserDto data) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(data.getUname());
            viewHolder.tvId.setText("ID：" + data.getUid());
            // Gender 1 and 2 pick an icon. Any other value hides the icon but keeps its space,
            // while the VIP badge uses GONE and takes no space.
            if (1 == data.getGender()) {
                viewHolder.tvGender.setVisibility(View.VISIBLE);
                viewHolder.tvGender.setImageResource(R.drawable.man_small);
            } else if (2 == data.getGender()) {
                viewHolder.tvGender.setVisibility(View.VISIBLE);
                viewHolder.tvGender.setImageResource(R.drawable.women_small);
            } else {
                viewHolder.tvGender.setVisibility(View.INVISIBLE);
            }
            viewHolder.ivVip.setVisibility(1 == data.getIsVip() ? View.VISIBLE : View.GONE);
            ImageLoadUtil.setImageHeadResource(SearchMemberActivity.this, data.getUhead(), viewHolder.rivHead);
            // Removing any change listener before setChecked means a recycled row reports nothing
            // when its state is set here. Real changes come from the click listener below, which
            // setChecked does not trigger.
            viewHolder.cbSelect.setOnCheckedChangeListener(null);
            viewHolder.cbSelect.setChecked(selectedUids.contains(data.getUid()));
            viewHolder.cbSelect.setOnClickListener(v -> {
                if (viewHolder.cbSelect.isChecked()) {
                    selectedUids.add(data.getUid());
                } else {
                    selectedUids.remove(data.getUid());
                }
            });
            //关注
            viewHolder.tvFollowAction.setImageResource(data.isFollow() ? R.drawable.quxiaoguanzhu : R.drawable.guanzhu);
            // The follow icon shows the current state, and tapping it asks followUser for the
            // opposite state.
            viewHolder.tvFollowAction.setOnClickListener(v -> {
                followUser(data, position);
            });
        }

        /**
         * Looks up each row's child views once so that convert can reuse them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox cbSelect;
            RoundImageView rivHead;
            TextView tvName;
            TextView tvId;
            ImageView tvGender;
            ImageView ivVip;
            ImageView tvFollowAction;

            public ViewHolder(View itemView) {
                super(itemView);
                cbSelect = itemView.findViewById(R.id.cb_select);
                rivHead = itemView.findViewById(R.id.riv_avatar);
                tvName = itemView.findViewById(R.id.tv_name);
                tvId = itemView.findViewById(R.id.tv_uid);
                tvGender = itemView.findViewById(R.id.tv_gender);
                ivVip = itemView.findViewById(R.id.iv_vip);
                tvFollowAction = itemView.findViewById(R.id.iv_follow);
            }
        }
    }

    /**
     * The custom layout is set after show() and replaces the dialog's content. The window size is
     * applied last, and the back button only dismisses the dialog.
     */
    private void showDialog() {
        View inflate = LayoutInflater.from(SearchMemberActivity.this).inflate(R.layout.dialog_team_end, null);
        AlertDialog dialog = new AlertDialog.Builder(SearchMemberActivity.this).create();
        dialog.show();
        dialog.setContentView(inflate);
        inflate.findViewById(R.id.btn_back).setOnClickListener(v -> dialog.dismiss());
        setDialogSize(dialog.getWindow());
    }

    /**
     * Gives the dialog a fixed size of 345 by 200 dp through dp2px. A null window is skipped.
     */
    public void setDialogSize(Window window) {
        if (window != null) {
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialog_dispatch));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = dp2px(345);
            layoutParams.height = dp2px(200);
            window.setAttributes(layoutParams);
        }
    }

    private void followUser(UserDto userDto, int position) {
        // Compares the uid with the logged-in user's id from the local database, and refuses to
        // follow oneself before any request is sent.
        long uid = GreenDaoManager.getUserInfo().getId();
        if (uid == userDto.getUid()) {
            Toast.makeText(SearchMemberActivity.this, "你不能关注你自己", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog();
        FTFollowRequest request = new FTFollowRequest();
        request.setUid(userDto.getUid());
        // Asks for the opposite of the current flag, so a followed user is unfollowed.
        request.setFollow(!userDto.isFollow());
        RequestManager.follow(request, new ZenviToCallback<ApiResponse<FTFollowResponse>, FTFollowResponse>() {
            @Override
            public void onResponse(FTFollowResponse data, int flag) {
                hideLoadingDialog();
                // A failed request arrives here as null after onFail.
                if (data == null) return;
                // The new flag is worked out again from userDto when the reply arrives. It is set
                // on every entry with that uid, so duplicates from different pages stay the same.
                boolean isfollow = !userDto.isFollow();
                for (UserDto dto : list) {
                    if (dto.getUid().equals(userDto.getUid())) {
                        dto.setFollow(isfollow);
                    }
                }
                // The adapter's list is a shallow copy that holds the same UserDto objects, so it
                // sees the changed flags without a new updateList call.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e, int flag) {
                hideLoadingDialog();
                super.onFail(e, flag);
            }
        });
    }
}
