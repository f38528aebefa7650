/*
 * Shows one team's details and lets the viewer act on the team according to whether they lead it.
 * loadData fetches the team by id on every resume and on each refresh event, stores the result in
 * currentTeamDetail, and passes it to updateUI. updateUI recomputes isCaptain and switches each
 * section between editable captain controls and read-only member labels. Captain toggles and
 * renames go through updateTeamInfo, which sends only the changed fields and patches the cached
 * TeamBean on success. Most click handlers read currentTeamDetail, so they do nothing useful until
 * the first response arrives; the PandoraBox key "DaoHang" records the destination display state.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTCheckTeamSwitchRequest;
import com.zenvito.api.frontend.request.FTGetPendingApplicationsRequest;
import com.zenvito.api.frontend.request.FTGetTeamInfoRequest;
import com.zenvito.api.frontend.request.FTTeamDismissRequest;
import com.zenvito.api.frontend.request.FTTeamInviteWxUserRequest;
import com.zenvito.api.frontend.request.FTTeamLeaveTeamRequest;
import com.zenvito.api.frontend.request.FTTeamStartRequest;
import com.zenvito.api.frontend.request.FTTeamUpdateRequest;
import com.zenvito.api.frontend.request.FTUpdateTeamCodeRequest;
import com.zenvito.api.frontend.response.FTCheckTeamSwitchResponse;
import com.zenvito.api.frontend.response.FTGenerateTeamCodeResponse;
import com.zenvito.api.frontend.response.FTResponse;
import com.zenvito.api.frontend.response.FTTeamStartResponse;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.dialog.GoHereDialog;
import com.taldelia.zenvito.dialog.InviteMemberDialog;
import com.taldelia.zenvito.dialog.LoadingDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventMapLocate;
import com.taldelia.zenvito.eventbus.EventTeamOfflineRefresh;
import com.taldelia.zenvito.eventbus.EventTeamRefresh;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.activity.ManageMembersActivity;
import com.taldelia.zenvito.module.mine.activity.ReportActivity;
import com.taldelia.zenvito.module.team.model.Destination;
import com.taldelia.zenvito.module.team.model.FTTeamInviteWxUserResponse;
import com.taldelia.zenvito.module.team.model.GetPendingApplicationsResponse;
import com.taldelia.zenvito.module.team.model.Member;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.module.team.model.TeamDetailDto;
import com.taldelia.zenvito.module.team.ui.fragment.adapter.TeamMemberListAdapter;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.util.TimeUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.ShareThirdPartyUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.GridSpacingItemDecoration;
import com.taldelia.zenvito.widget.ToastUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through start() with a team id extra. Each member list, flag and destination shown here
 * comes from the last team info response, never from local edits alone; local edits patch that
 * response object in place.
 */
public class TeamDetailActivity extends BaseActivity {
    /** 折叠状态下显示的头像个数（5 列 * 2 行） */
    private static final int COLLAPSED_COUNT = 10;

    /**
     * Extra key that start() writes and onCreate reads back with a default of -1.
     */
    private static final String KEY_TEAM_ID = "team_id";
    /**
     * Holds -1 when the launching intent had no id; loadData and inviteWxUser both stop early on
     * that value.
     */
    private Long teamId;
    /**
     * Recomputed on every updateUI call. It stays false until the first response, so the
     * captain-only handlers return early before data has loaded.
     */
    private boolean isCaptain = false;
    /**
     * Holds the last non-null team info response, or null before one arrives. updateTeamInfo and
     * onRefreshPassword change its TeamBean in place, so later checks such as the WeChat share
     * flag see the new values without a reload.
     */
    private TeamDetailDto currentTeamDetail;
    /**
     * Loading dialog for the invite switch check and for the WeChat invite and share flow. It is
     * closed by the request callbacks, the share listener, the seven-second timer or onDestroy.
     */
    private LoadingDialog dialog;
    /**
     * Set when the share-start timer subscribes, so that onDestroy can cancel a pending dismiss.
     */
    private Disposable shareTimerDisposable;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_members)
    RecyclerView rvMembers;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_apply_list)
    TextView tvApplyList;

    @BindView(R.id.iv_team_name_arrow)
    ImageView iv_team_name_arrow;

    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.layoutExpandCollapse)
    LinearLayout layoutExpandCollapse;

    /**
     * Second copy of the expand/collapse control that is shown while the inline control is
     * scrolled below the screen; both copies are handled by toggleMembers.
     */
    @BindView(R.id.layoutExpandCollapseSticky)
    LinearLayout layoutExpandCollapseSticky;
    @BindView(R.id.btnExpandCollapse)
    TextView btnExpandCollapse;

    @BindView(R.id.imExpandCollapse)
    ImageView imExpandCollapse;

    @BindView(R.id.iv_dest_map)
    ImageView ivDestMap;

    @BindView(R.id.tv_password)
    TextView tv_password;

    @BindView(R.id.tv_join_password)
    TextView tv_join_password;

    @BindView(R.id.cl_join_code)
    ConstraintLayout cl_join_code;

    @BindView(R.id.cl_member_manage)
    ConstraintLayout cl_member_manage;

    @BindView(R.id.tv_member_invite)
    TextView tv_member_invite;

    @BindView(R.id.tv_leader_verify)
    TextView tv_leader_verify;

    @BindView(R.id.tv_wechat)
    TextView tv_wechat;

    @BindView(R.id.tv_close)
    TextView tv_close;

    @BindView(R.id.switch_leader_verify)
    SwitchMaterial switch_leader_verify;

    @BindView(R.id.switch_member_invite)
    SwitchMaterial switch_member_invite;

    @BindView(R.id.switch_wechat)
    SwitchMaterial switch_wechat;

    @BindView(R.id.switch_join_password)
    SwitchMaterial switch_join_password;

    @BindView(R.id.tv_dest_name)
    TextView tvDestName;

    @BindView(R.id.btn_send_dest)
    ImageView btn_send_dest;

    /**
     * Dot beside the apply list. loadPendingApplications shows it only when there are pending
     * applications, and the member branch of updateUI always hides it.
     */
    @BindView(R.id.v_apply_dot)
    View vRedDot;

    @BindView(R.id.tv_dest_coords)
    TextView tvDestCoords;

    @BindView(R.id.tv_dismiss_team)
    TextView tv_dismiss_team;

    @BindView(R.id.btn_arrived)
    TextView btn_arrived;

    @BindView(R.id.ll_dest_info)
    ConstraintLayout ll_dest_info;

    @BindView(R.id.layout_arrived)
    LinearLayout layout_arrived;

    @BindView(R.id.im_dao_hang)
    ImageView im_dao_hang;

    @BindView(R.id.txt_dao_hang)
    TextView txt_dao_hang;

    @BindView(R.id.im_refresh)
    ImageView im_refresh;
    @BindView(R.id.im_join_password)
    ImageView im_join_password;

    @BindView(R.id.cl_clear_chat)
    ConstraintLayout cl_clear_chat;
    @BindView(R.id.cl_report)
    ConstraintLayout cl_report;

    /**
     * Created in initView; updateUI replaces its data on every load and toggleMembers changes only
     * its expanded state.
     */
    private TeamMemberListAdapter memberAdapter;
    /**
     * Survives reloads, so the member list keeps its expanded state when data refreshes. updateUI
     * resets it to false once the list fits in the collapsed grid.
     */
    private boolean isMemberExpanded = false;

    /**
     * The boxed id goes into the intent under KEY_TEAM_ID; onCreate reads it back as a long.
     */
    public static void start(Context context, Long teamId) {
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra(KEY_TEAM_ID, teamId);
        context.startActivity(intent);
    }

    /**
     * Sets up the views only; onResume makes the first data request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the EventBus.unregister call in onDestroy.
        registerEventBus();
        teamId = getIntent().getLongExtra(KEY_TEAM_ID, -1);
        initView();
    }

    /**
     * Reloading on every resume picks up changes made in screens opened from here, such as the
     * apply list, destination search or member management.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Wires the toolbar, the member grid and its add tile, and the scroll listener for the sticky
     * expand control.
     */
    private void initView() {
        setSupportActionBar(toolbar);
        setTitle("我的组队");
        dialog = new LoadingDialog(this);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Five columns, matching the five-per-row layout that COLLAPSED_COUNT assumes.
        rvMembers.setLayoutManager(new GridLayoutManager(this, 5));
        int dp10Px = dp2px(10);
        // The spacing is converted to pixels with dp2px, so it scales with screen density.
        rvMembers.addItemDecoration(new GridSpacingItemDecoration(5, 0, dp10Px, false));

        memberAdapter = new TeamMemberListAdapter();
        // The add tile opens a dialog with two invite channels: in-app invite and WeChat share.
        memberAdapter.setOnAddClickListener(() -> {
            InviteMemberDialog dialog = new InviteMemberDialog(this);
            dialog.setOnInviteClickListener(new InviteMemberDialog.OnInviteClickListener() {
                @Override
                public void onAppInvite() {
                    // The captain may always invite. Any other member first asks the server
                    // whether the switch of type 4 is open for this team.
                    if (isCaptain) {
                        InviteMemberActivity.start(TeamDetailActivity.this, teamId);
                    } else {
                        FTCheckTeamSwitchRequest request = new FTCheckTeamSwitchRequest();
                        request.setTeamId(teamId);
                        request.setType(4);
                        // The outer activity's loading dialog is shown here; every callback path
                        // dismisses it. A null response just closes the dialog with no message.
                        TeamDetailActivity.this.dialog.show();
                        RequestManager.checkTeamSwitch(request, new ZenviToCallback<ApiResponse<FTCheckTeamSwitchResponse>, FTCheckTeamSwitchResponse>() {
                            @Override
                            public void onResponse(FTCheckTeamSwitchResponse response, int id) {
                                TeamDetailActivity.this.dialog.dismiss();
                                if (response != null) {
                                    if (response.isOpen()) {
                                        InviteMemberActivity.start(TeamDetailActivity.this, teamId);
                                    } else {
                                        showToast("该组队已关闭队员邀请");
                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                super.onError(call, e, id);
                                TeamDetailActivity.this.dialog.dismiss();
                            }

                            @Override
                            public void onFail(Exception e, int id) {
                                super.onFail(e, id);
                                TeamDetailActivity.this.dialog.dismiss();
                            }
                        });
                    }
                }

                @Override
                public void onWxInvite() {
                    // The WeChat share flag lives on the team record, so nothing happens before
                    // the first load.
                    if (currentTeamDetail == null) {
                        return;
                    }
                    // A flag of 0 means sharing is off. The captain is offered a dialog that can
                    // turn it on, and a member gets a toast. Any other value goes straight to the
                    // invite request.
                    if (currentTeamDetail.getTeam().getIsOpenWxShare() == 0) {
                        if (isCaptain) {
                            showWXNotSetDialog();
                        }else {
                            showToast("该组队已关闭微信分享邀请");
                        }
                    } else {
                        inviteWxUser();
                    }
                }
            });
            dialog.show();
        });
        rvMembers.setAdapter(memberAdapter);

        // Shows the sticky expand control while the inline one sits below the bottom edge of the
        // screen, so the list can be collapsed without scrolling back.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With no more items than the collapsed grid holds and the list not expanded,
                // there is nothing to toggle, so the sticky copy stays hidden.
                if (memberAdapter.getItemCount() <= COLLAPSED_COUNT && !isMemberExpanded) {
                    layoutExpandCollapseSticky.setVisibility(View.GONE);
                    return;
                }
                int[] location = new int[2];
                // location[1] is the top edge of the inline control in screen pixels.
                layoutExpandCollapse.getLocationOnScreen(location);

                int selfY = location[1];

                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                int btnHeight = layoutExpandCollapse.getHeight();

                // Example: with a screen height of 2000 px and a control 120 px tall, a top edge
                // at 1900 is past 1880, so the sticky copy shows; at 1800 it hides.
                if (selfY > (screenHeight - btnHeight)) {
                    layoutExpandCollapseSticky.setVisibility(View.VISIBLE);
                } else {
                    layoutExpandCollapseSticky.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Asks the server for a share link and hands it to the WeChat share. The loading dialog stays
     * up through shareToWx and is closed by the share listener, the timer, or the failure paths
     * here.
     */
    private void inviteWxUser() {
        if (teamId == null || teamId == -1) {
            return;
        }
        FTTeamInviteWxUserRequest request = new FTTeamInviteWxUserRequest();
        request.setTeamId(teamId); // 队伍ID
        // Invite type 1 is the only value this screen sends.
        request.setInviteType(1); // 邀请类型
        dialog.show();
        RequestManager.inviteWxUser(request, new ZenviToCallback<ApiResponse<FTTeamInviteWxUserResponse>, FTTeamInviteWxUserResponse>() {
            @Override
            public void onResponse(FTTeamInviteWxUserResponse response, int id) {
                // A missing or empty share link closes the dialog and ends silently with no toast.
                if (response == null || TextUtils.isEmpty(response.getShareUrl())) {
                    dialog.dismiss();
                    return;
                }
                // The dialog is left open on purpose, because the share callbacks close it.
                shareToWx(response.getShareUrl());
            }

            @Override
            public void onFail(Exception e, int id) {
                dialog.dismiss();
                super.onFail(e, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dialog.dismiss();
                super.onError(call, e, id);
            }
        });
    }

    /**
     * Builds the WeChat web share. The picture comes from the first destination's background URL,
     * or the launcher icon when there are no destinations. Any exception is logged and closes the
     * loading dialog.
     */
    private void shareToWx(String url) {
        try {
            // The current user's name from the local user record goes into the share description.
            String userName = GreenDaoManager.getUserInfo().getName();

            UMImage umImage = null;
            // Only the first destination's picture is used, which matches the first destination
            // shown in updateUI.
            if (currentTeamDetail.getDestinations() == null || currentTeamDetail.getDestinations().isEmpty()) {
                umImage = new UMImage(this, R.mipmap.ic_launcher);
            } else {
                Destination destination = currentTeamDetail.getDestinations().get(0);
                umImage = new UMImage( this, destination.getBgUrl() );
            }

            // Title, description with the inviter's name, picture and link go to the share
            // utility; umShareListener receives the outcome.
            ShareThirdPartyUtil.shareWeb(SHARE_MEDIA.WEIXIN,
                    this,
                    "勘路者 | 穿越千里，安全回家",
                    "【"+userName+"】邀请你加入队伍",
                    umImage,
                    url,
                    umShareListener);

        } catch (Exception e) {
            Logger.e(e.getMessage());
            dialog.dismiss();
        }
    }

    /**
     * Every outcome callback closes the shared loading dialog and shows a toast. onStart also
     * schedules a fallback dismiss in case the share app never reports back.
     */
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Observable.timer(7, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Keeping the disposable lets onDestroy cancel the timer if the screen
                            // closes first.
                            shareTimerDisposable = d;
                            // Lets the user back out of the dialog while waiting for the share
                            // app.
                            dialog.setCancelable(true);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享成功的回调
            if (dialog != null) {
                dialog.dismiss();
            }
            Toast.makeText(TeamDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败的回调
            if (dialog != null) {
                dialog.dismiss();
            }
            // The throwable's message is appended to the failure toast.
            Toast.makeText(TeamDetailActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消的回调
            if (dialog != null) {
                dialog.dismiss();
            }
            Toast.makeText(TeamDetailActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Without a valid id nothing is requested. Only onResponse is handled, so a failed or null
     * response leaves the previous UI and cached detail in place.
     */
    private void loadData() {
        if (teamId == -1) {
            return;
        }
        FTGetTeamInfoRequest request = new FTGetTeamInfoRequest();
        request.setTeamId(teamId);
        RequestManager.getTeamInfo(request, new ZenviToCallback<ApiResponse<TeamDetailDto>, TeamDetailDto>() {
            @Override
            public void onResponse(TeamDetailDto data, int id) {
                if (data != null) {
                    // Stored before updateUI runs, because updateUI's arrival section reads
                    // currentTeamDetail rather than its parameter.
                    currentTeamDetail = data;
                    updateUI(data);
                }
            }
        });
    }

    /**
     * Rebuilds the whole screen from one response. Shared fields are set first, then the role
     * branch, then the arrival section, which can override the send button and destination display
     * set by the role branch, and last the destination card.
     */
    private void updateUI(TeamDetailDto data) {
        if (data != null) {
            tv_name.setText(data.getTeam().getName());
            tv_create_time.setText(TimeUtil.getTimeDayAndHOUR(data.getTeam().getCreateTime()));
            tv_password.setText(data.getTeam().getTeamCode());
        }
        // Current user id from the local user record; it decides captain status and which member's
        // arrival status is read below.
        Long currentUid = GreenDaoManager.getUserInfo().getId();

        if (data.getTeam() != null) {
            // equals compares the boxed ids by value, so two equal Long objects match even when
            // they are different instances.
            isCaptain = data.getTeam().getLeaderUid().equals(currentUid);
        }
        // Each member becomes an adapter row; a null role becomes 0.
        List<TeamMemberListAdapter.TeamMemberDto> teamMemberDto = new ArrayList<>();
        if (data.getMembers() != null){
            for (Member member : data.getMembers()) {
                teamMemberDto.add(new TeamMemberListAdapter.TeamMemberDto(member.getName(),
                        member.getHead(), member.getRole() == null ? 0 : member.getRole(), member.getUid(), member.getTeamId(), member.getJoinTime()));
            }
        }
        // The title counts real members only, without the add tile.
        setTitle(String.format(Locale.getDefault(), "我的组队 (%d)", teamMemberDto.size()));
        // Defaults restored on every reload before the role branches change them.
        btn_send_dest.setVisibility(View.VISIBLE);
        tv_dismiss_team.setEnabled(true);
        // The add tile shows for the captain, or for anyone when the member invite flag is 1.
        boolean canShowAdd = isCaptain || 1 == data.getTeam().getIsOpenMemberInvite();
        // 动态设置展开收回按钮
        int size = teamMemberDto.size();
        // The max is simply size + 1 when the add tile shows. Example: 9 members plus the tile
        // makes 10, which fits and hides the control; 10 members plus the tile makes 11, which
        // shows it.
        if (Math.max(size, canShowAdd ? size + 1 : size) <= COLLAPSED_COUNT) {
            layoutExpandCollapse.setVisibility(View.GONE);
            layoutExpandCollapseSticky.setVisibility(View.GONE);
            isMemberExpanded = false;
        } else {
            layoutExpandCollapse.setVisibility(View.VISIBLE);

            // The label follows the retained expand state, so a reload while expanded still offers
            // to collapse.
            String text = isMemberExpanded ? "收起" : "显示所有队员";
            int arrowRes = isMemberExpanded
                    ? R.drawable.icon_collapse
                    : R.drawable.icon_expand;
            btnExpandCollapse.setText(text);
            imExpandCollapse.setImageResource(arrowRes);
        }
        // The adapter gets the rows, the add-tile flag, the current user id and the same expand
        // state the label was built from.
        memberAdapter.setData(teamMemberDto, canShowAdd, GreenDaoManager.getUserInfo().getId(), isMemberExpanded);

        // Captain branch: the settings become switches reflecting the team flags, and the
        // read-only text labels are hidden.
        if (isCaptain) {
            // 队长
            tv_name.setEnabled(true);
            iv_team_name_arrow.setVisibility(View.VISIBLE);
            tvApplyList.setVisibility(View.VISIBLE);
            cl_member_manage.setVisibility(View.VISIBLE);
            switch_wechat.setVisibility(View.VISIBLE);
            switch_wechat.setChecked(1 == data.getTeam().getIsOpenWxShare());
            switch_join_password.setVisibility(View.VISIBLE);
            switch_join_password.setChecked(1 == data.getTeam().getIsOpenTeamCode());
            // The join code block is visible only while the team code flag is 1.
            cl_join_code.setVisibility(1 == data.getTeam().getIsOpenTeamCode() ? View.VISIBLE : View.GONE);
            tv_wechat.setVisibility(View.GONE);
            tv_join_password.setVisibility(View.GONE);
            tv_close.setVisibility(View.GONE);
            im_join_password.setVisibility(View.GONE);
            tv_dismiss_team.setText("解散队伍");
            btn_send_dest.setVisibility(View.VISIBLE);
            switch_leader_verify.setVisibility(View.VISIBLE);
            switch_leader_verify.setChecked(1 == data.getTeam().getIsOpenLeaderVerify());
            switch_member_invite.setVisibility(View.VISIBLE);
            switch_member_invite.setChecked(1 == data.getTeam().getIsOpenMemberInvite());
            tv_leader_verify.setVisibility(View.GONE);
            tv_member_invite.setVisibility(View.GONE);

            // Status 3 locks the send button on its dispatched image. A stored DaoHang of 2 keeps
            // the hidden state; anything else becomes 1 with the shown state. Status 1 re-enables
            // sending and clears the key. Other statuses leave both the key and the destination
            // toggle views untouched.
            if (data.getTeam().getStatus() == 3) {
                btn_send_dest.setEnabled(false);
                btn_send_dest.setImageResource(R.drawable.yixiafa);
                if (PandoraBox.getInt("DaoHang", 0) != 2) {
                    PandoraBox.putInt("DaoHang", 1);
                    im_dao_hang.setImageResource(R.drawable.daohang_on);
                    txt_dao_hang.setText("目的地显示");
                } else {
                    im_dao_hang.setImageResource(R.drawable.daohang_off);
                    txt_dao_hang.setText("目的地隐藏");
                }
                im_dao_hang.setVisibility(View.VISIBLE);
                txt_dao_hang.setVisibility(View.VISIBLE);
            } else if (data.getTeam().getStatus() == 1) {
                btn_send_dest.setEnabled(true);
                btn_send_dest.setImageResource(R.drawable.my_team_xiafa);
                PandoraBox.putInt("DaoHang", 0);
            }

            ivDestMap.setEnabled(true);
            // Only the captain fetches pending applications; the member branch hides that list and
            // its dot.
            loadPendingApplications();
        } else {
            // 成员
            tv_name.setEnabled(false);
            iv_team_name_arrow.setVisibility(View.INVISIBLE);
            cl_member_manage.setVisibility(View.GONE);
            tv_dismiss_team.setText("离开队伍");
            tvApplyList.setVisibility(View.GONE);
            vRedDot.setVisibility(View.GONE);
            btn_send_dest.setEnabled(false);
            ivDestMap.setEnabled(false);
            cl_join_code.setVisibility(View.GONE);
            switch_wechat.setVisibility(View.GONE);
            switch_join_password.setVisibility(View.GONE);
            tv_wechat.setVisibility(View.VISIBLE);
            tv_wechat.setText(1 == data.getTeam().getIsOpenWxShare() ? "开启" : "关闭");

            switch_leader_verify.setVisibility(View.GONE);
            switch_member_invite.setVisibility(View.GONE);
            tv_leader_verify.setVisibility(View.VISIBLE);
            tv_leader_verify.setText(1 == data.getTeam().getIsOpenLeaderVerify() ? "开启" : "关闭");
            tv_member_invite.setVisibility(View.VISIBLE);
            tv_member_invite.setText(1 == data.getTeam().getIsOpenMemberInvite() ? "开启" : "关闭");

            // With the team code flag at 1 the member sees the code and its icon; otherwise only
            // the closed label shows.
            if (1 == data.getTeam().getIsOpenTeamCode()) {
                tv_join_password.setVisibility(View.VISIBLE);
                tv_join_password.setText(data.getTeam().getTeamCode());
                tv_close.setVisibility(View.GONE);
                im_join_password.setVisibility(View.VISIBLE);
            } else {
                tv_close.setVisibility(View.VISIBLE);
                tv_join_password.setVisibility(View.GONE);
                im_join_password.setVisibility(View.GONE);
            }
            // Members never see the send button, whatever the status.
            btn_send_dest.setVisibility(View.GONE);
            // Same DaoHang rule as the captain branch for status 3. Any other status clears the
            // key and hides the destination toggle.
            if (data.getTeam().getStatus() == 3) {
                if (PandoraBox.getInt("DaoHang", 0) != 2) {
                    PandoraBox.putInt("DaoHang", 1);
                    im_dao_hang.setImageResource(R.drawable.daohang_on);
                    txt_dao_hang.setText("目的地显示");
                } else {
                    im_dao_hang.setImageResource(R.drawable.daohang_off);
                    txt_dao_hang.setText("目的地隐藏");
                    Log.e("EventBus", "刷新数据TeamRefresh隐藏");
                }
                im_dao_hang.setVisibility(View.VISIBLE);
                txt_dao_hang.setVisibility(View.VISIBLE);
                Log.e("EventBus", "刷新数据TeamRefresh显示");
            } else {
                PandoraBox.putInt("DaoHang", 0);
                im_dao_hang.setVisibility(View.GONE);
                txt_dao_hang.setVisibility(View.GONE);
                Log.e("EventBus", "刷新数据TeamRefresh关闭，不显示" +
                        "data.getTeam().getStatus()" + data.getTeam().getStatus());
            }
        }
        // The arrival section runs only for status 3 with a member list. The current user's
        // arrival status defaults to 0 when they are not in the list.
        if (data.getMembers() != null && data.getTeam().getStatus() == 3) {
            int myArriveStatus = data.getMembers().stream()
                    .filter(member -> Objects.equals(member.getUid(), currentUid))
                    .map(Member::getArriveStatus)
                    .findFirst()
                    .orElse(0);
            Log.e("test", "=============status=====================" + myArriveStatus);
            // 0 hides the arrived layout; 1 shows it. Any other value leaves the layout as it was.
            if (myArriveStatus == 0) {
                layout_arrived.setVisibility(View.GONE);
            } else if (1 == myArriveStatus && currentTeamDetail != null) {
                // Once the user has arrived, the destination toggle is hidden and DaoHang is reset
                // to 0, overriding what the role branch set. The captain keeps a disabled send
                // button on the dispatched image.
                layout_arrived.setVisibility(View.VISIBLE);
                if (isCaptain) {
                    btn_send_dest.setVisibility(View.VISIBLE);
                    btn_send_dest.setEnabled(false);
                    btn_send_dest.setImageResource(R.drawable.yixiafa);
                } else {
                    btn_send_dest.setVisibility(View.GONE);
                }
                im_dao_hang.setVisibility(View.GONE);
                txt_dao_hang.setVisibility(View.GONE);
                Log.e("EventBus", "已到达 刷新数据TeamRefresh关闭，不显示");
                PandoraBox.putInt("DaoHang", 0);
                // 到达目的地信息数量
                int arrivedCount = currentTeamDetail.getArrivedCount();
                int totalCount = currentTeamDetail.getMembers().size();
                Log.e("test", "=============arrivedCount=====================" + arrivedCount);
                btn_arrived.setEnabled(true);
                btn_arrived.setText("已到达 " + arrivedCount + "/" + totalCount);
                if (arrivedCount == totalCount && arrivedCount != 0) {
                    ToastUtil.showToast("队伍已全员达到");
                }

            }
        }
        // 目的地信息
        if (data.getDestinations() == null || data.getDestinations().isEmpty()) {
            ll_dest_info.setVisibility(View.GONE);
            if (isCaptain) {
                ivDestMap.setImageResource(R.drawable.my_team_set);
            } else {
                ivDestMap.setImageResource(R.drawable.duiyuanset);
            }
        } else {
            ll_dest_info.setVisibility(View.VISIBLE);
            Destination destination = data.getDestinations().get( 0 );
            String name = destination.getName();
            String address = destination.getAddress();
            if ( !TextUtils.isEmpty(name) ) {
                // Name, a space, then the address, with the address part drawn at 12 dip (the true
                // flag makes the size dip). Example: name "Park" and address "Main St" give "Park
                // Main St", and the span covers indices 5 to 12.
                String showText = name +" "+address;
                SpannableString spannableString = new SpannableString(showText);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                // 是否设置dip
                spannableString.setSpan(sizeSpan, name.length()+1, showText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDestName.setText(spannableString);
            }else {
                // With no name, the whole address is drawn at the small size.
                SpannableString spannableString = new SpannableString(address);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                // 是否设置dip
                spannableString.setSpan(sizeSpan, 0, address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDestName.setText(spannableString);
            }
            // Six decimal places, with a "." as the decimal point whatever the device locale.
            tvDestCoords.setText(String.format(Locale.US, "经纬度: %.6f, %.6f", destination.getLat(), destination.getLng()));
            // The background picture replaces the map image only when a URL is present.
            if (!TextUtils.isEmpty(destination.getBgUrl())) {
                ImageLoadUtil.setImageResource(this, destination.getBgUrl(), ivDestMap);
            }
        }
    }

    /**
     * Sets the apply list label and red dot from the pending count. Example: three applications
     * give "申请列表 (3)" with the dot. None, or a null response, gives the plain label; a failed
     * request leaves the label as it was.
     */
    private void loadPendingApplications() {
        FTGetPendingApplicationsRequest request = new FTGetPendingApplicationsRequest();
        request.setTeamId(teamId);
        RequestManager.getPendingApplications(request, new ZenviToCallback<ApiResponse<GetPendingApplicationsResponse>, GetPendingApplicationsResponse>() {
            @Override
            public void onResponse(GetPendingApplicationsResponse data, int id) {
                if (data != null && data.getApplications() != null && !data.getApplications().isEmpty()) {
                    int size = data.getApplications().size();
                    vRedDot.setVisibility(View.VISIBLE);
                    tvApplyList.setEnabled(true);
                    tvApplyList.setText(String.format(Locale.getDefault(), "申请列表 (%d)", size));
                } else {
                    tvApplyList.setEnabled(true);
                    vRedDot.setVisibility(View.GONE);
                    tvApplyList.setText("申请列表");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team;
    }

    /**
     * updateUI disables this image for members, so in practice only the captain opens the
     * destination search. The current destinations are passed along.
     */
    @OnClick(R.id.iv_dest_map)
    void onDestMapClick() {
        if (currentTeamDetail != null) {
            SearchMapActivity.start(this, teamId, currentTeamDetail.getDestinations());
        }
    }

    @OnClick(R.id.tv_apply_list)
    void onApplyListClick() {
        ApplyListActivity.start(this, teamId);
    }

    /**
     * Flips the stored display state: 1 becomes 2 with the off icon, and any other value,
     * including 0, becomes 1 with the on icon. updateUI later keeps 2 as long as the status stays
     * 3.
     */
    @OnClick({R.id.txt_dao_hang, R.id.im_dao_hang})
    void onImDaoHangClick() {
        if (PandoraBox.getInt("DaoHang", 0) == 1) {
            PandoraBox.putInt("DaoHang", 2);
            im_dao_hang.setImageResource(R.drawable.daohang_off);
            txt_dao_hang.setText("目的地隐藏");
        } else {
            PandoraBox.putInt("DaoHang", 1);
            txt_dao_hang.setText("目的地显示");
            im_dao_hang.setImageResource(R.drawable.daohang_on);
        }
    }

    /**
     * The captain with no destination is asked to set one; with a destination, dispatch starts
     * after a confirmation. The member branch opens the dispatch notice, though updateUI hides
     * this button for members.
     */
    @OnClick(R.id.btn_send_dest)
    void onSendDestClick() {
        if (currentTeamDetail == null){
            return;
        }
        if (isCaptain) {
            // 队长点击
            // 判断是否设置目的地
            if (currentTeamDetail.getDestinations() == null || currentTeamDetail.getDestinations().isEmpty()) {
                showDestNotSetDialog();
            }else {
                showWarmTipDialog();
            }
        } else {
            showGenDialog();
        }
    }

    @OnClick(R.id.btn_arrived)
    void onArrivedClick() {
        // The label starts with the arrived prefix only after updateUI's arrival section has set
        // it.
        if (btn_arrived.getText().toString().startsWith("已到达")) {
            // 跳转
            if (currentTeamDetail != null && currentTeamDetail.getDestinations() != null) {
                TeamArriveActivity.start(this, teamId, currentTeamDetail.getDestinations());
            }
        }
    }

    /**
     * Passes the first destination's latitude and longitude to the navigation chooser dialog.
     */
    @OnClick(R.id.im_go_here)
    void onImGoHereClick() {
        if (currentTeamDetail.getDestinations() == null || currentTeamDetail.getDestinations().isEmpty()) {
            return;
        }
        Destination destination = currentTeamDetail.getDestinations().get(0);
        GoHereDialog goHereDialog = new GoHereDialog();
        goHereDialog.show(getSupportFragmentManager(), "", destination.getLat(), destination.getLng());
    }

    @OnClick(R.id.cl_member_manage)
    void onMemberManageClick() {
        if (currentTeamDetail != null) {
            Intent intent = new Intent(getContext(), ManageMembersActivity.class);
            // The member list goes as a Serializable extra; the member management entry is visible
            // only to the captain.
            intent.putExtra("team_member_list", (Serializable) currentTeamDetail.getMembers());
            getContext().startActivity(intent);
        }
    }

    /**
     * One button with two meanings: the captain dismisses the team, and a member leaves it.
     */
    @OnClick(R.id.tv_dismiss_team)
    void onDismissOrLeaveClick() {
        if (isCaptain) {
            showDismissTeamDialog();
        } else {
            showLeaveTeamDialog();
        }
    }

    @OnClick(R.id.cl_clear_chat)
    void onClearChatClick() {
        showClearChatDialog();
    }

    @OnClick(R.id.cl_report)
    void onReportClick(){
        ReportActivity.startInstance(this);
    }

    @OnClick(R.id.tv_name)
    void onTeamNameClick() {
        // Renaming is captain only; the name view is also disabled for members.
        if (!isCaptain) return;
        Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_modify_name, null);
        dialog.setContentView(dialogView);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        tv_title.setText("修改组队名称");
        EditText et_name = dialogView.findViewById(R.id.et_name);
        // Input is capped at 30 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(30)}; // 限制为 30 个字符
        et_name.setFilters(filters);
        // Starts from the shown name with the cursor at the end.
        et_name.setText(tv_name.getText());
        et_name.setHint("请输入组队名称");
        et_name.setSelection(et_name.getText().length());
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());

        dialogView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String newName = et_name.getText().toString();
            // Only an empty string is rejected; spaces alone are sent.
            if (newName.isEmpty()) {
                ToastUtil.showToast("请输入组队名称");
                return;
            }
            // The dialog closes at once; the shown name changes only when the server accepts the
            // update.
            updateTeamInfo(newName, null, null, null, null);
            dialog.dismiss();
        });
        
        // 设置回车键监听器
        et_name.setOnEditorActionListener((v, actionId, event) -> {
            String newName = et_name.getText().toString();
            if (newName.isEmpty()) {
                ToastUtil.showToast("请输入组队名称");
                return true;
            }
            updateTeamInfo(newName, null, null, null, null);
            dialog.dismiss();
            return true;
        });
        
        dialog.show();
        // Sized after show() so the window attributes exist; 200 by 345 dp are also the defaults.
        setDialogSize(dialog.getWindow(), 200, 345);

    }

    /**
     * By the time the click arrives the switch has already flipped, so isChecked is the requested
     * value. On failure restoreSwitches sets it back from the cached team.
     */
    @OnClick(R.id.switch_wechat)
    void onWechatToggle() {
        if (!isCaptain) return;
        updateTeamInfo(null, switch_wechat.isChecked() ? 1 : 0, null, null, null);
    }

    @OnClick(R.id.switch_join_password)
    void onJoinPasswordToggle() {
        if (!isCaptain) return;
        updateTeamInfo(null, null, switch_join_password.isChecked() ? 1 : 0, null, null);
    }

    /**
     * Regenerates the join code only while the code flag is 1. The new code goes into the cached
     * team and the shown label.
     */
    @OnClick(R.id.im_refresh)
    void onRefreshPassword(){
        if (currentTeamDetail.getTeam().getIsOpenTeamCode() == 1) {
            FTUpdateTeamCodeRequest request = new FTUpdateTeamCodeRequest();
            request.setTeamId(teamId);
            RequestManager.updateTeamCode(request, new ZenviToCallback<ApiResponse<FTGenerateTeamCodeResponse>, FTGenerateTeamCodeResponse>() {
                @Override
                public void onResponse(FTGenerateTeamCodeResponse data, int id) {
                    if (data != null) {
                        currentTeamDetail.getTeam().setTeamCode(data.getTeamCode());
                        tv_password.setText(data.getTeamCode());
                    }
                }

                @Override
                public void onFail(Exception e, int id) {
                    super.onFail(e, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                }
            });
        }
    }

    /**
     * Each null argument means that setting is unchanged, and an all-null call sends nothing. The
     * cached team is patched only on success, so restoreSwitches can read the old values from it.
     * Example: the WeChat switch turned on, the request fails, and the switch returns to off from
     * the cached flag 0.
     */
    private void updateTeamInfo(String name, Integer isOpenWxShare, Integer isOpenTeamCode, Integer isOpenLeaderVerify, Integer isOpenMemberInvite) {
        if (currentTeamDetail == null || currentTeamDetail.getTeam() == null) {
            return;
        }
        if (name == null && isOpenWxShare == null && isOpenTeamCode == null && isOpenLeaderVerify == null && isOpenMemberInvite == null) {
            return;
        }
        TeamBean teamBean = currentTeamDetail.getTeam();
        FTTeamUpdateRequest request = new FTTeamUpdateRequest();
        // The id comes from the cached team record, not from the teamId field.
        request.setTeamId(teamBean.getId());
        request.setName(name);
        request.setIsOpenWxShare(isOpenWxShare);
        request.setIsOpenTeamCode(isOpenTeamCode);
        
        request.setIsOpenLeaderVerify(isOpenLeaderVerify);
        request.setIsOpenMemberInvite(isOpenMemberInvite);


        // Start and end times are always resent from the cached team alongside the changed fields.
        request.setStartTime(teamBean.getStartTime());
        request.setEndTime(teamBean.getEndTime());

        // Every callback path below calls hideLoadingDialog.
        showLoadingDialog();
        RequestManager.updateTeam(request, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
            @Override
            public void onResponse(FTResponse data, int id) {
                hideLoadingDialog();
                // teamBean is the object held by currentTeamDetail, so these writes are seen by
                // later checks such as the WeChat invite flag.
                if (isOpenLeaderVerify != null) {
                    teamBean.setIsOpenLeaderVerify(isOpenLeaderVerify);
                    switch_leader_verify.setChecked(1 == isOpenLeaderVerify);
                }
                if (isOpenMemberInvite != null) {
                    teamBean.setIsOpenMemberInvite(isOpenMemberInvite);
                    switch_member_invite.setChecked(1 == isOpenMemberInvite);
                }
                if (name != null) {
                    teamBean.setName(name);
                    tv_name.setText(name);
                }
                if (isOpenWxShare != null) {
                    teamBean.setIsOpenWxShare(isOpenWxShare);
                    switch_wechat.setChecked(1 == isOpenWxShare);
                }
                if (isOpenTeamCode != null) {
                    teamBean.setIsOpenTeamCode(isOpenTeamCode);
                    switch_join_password.setChecked(1 == isOpenTeamCode);
                    // The join code block follows the new flag without a reload.
                    cl_join_code.setVisibility(1 == isOpenTeamCode ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                super.onFail(e, id);
                restoreSwitches();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                restoreSwitches();
            }

            /**
             * Hides the loading dialog and sets the switches of this update back from teamBean.
             */
            private void restoreSwitches() {
                hideLoadingDialog();
                if (isOpenLeaderVerify != null) {
                    switch_leader_verify.setChecked(1 == teamBean.getIsOpenLeaderVerify());
                }
                if (isOpenMemberInvite != null) {
                    switch_member_invite.setChecked(1 == teamBean.getIsOpenMemberInvite());
                }
                if (isOpenWxShare != null) {
                    switch_wechat.setChecked(1 == teamBean.getIsOpenWxShare());
                }
                // The name has no switch to restore; the rename dialog is already closed and the
                // old name stays shown.
                if (isOpenTeamCode != null) {
                    switch_join_password.setChecked(1 == teamBean.getIsOpenTeamCode());
                    cl_join_code.setVisibility(1 == teamBean.getIsOpenTeamCode() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Member-side dispatch dialog. Its button opens the main map tab, posts a locate event for
     * the map, and closes this screen.
     */
    private void showGenDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_team_gen, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialogView.findViewById(R.id.btn_negative).setOnClickListener(v -> {
            dialog.dismiss();
            MainActivity.startInstance(this, MainActivity.TAB_MAP);
            EventBus.post(new EventMapLocate());
            finish();
        });
        // AlertDialog builds its own layout when first shown, so the custom view is set after
        // show() to replace it. The same order is used in the other AlertDialog helpers here.
        dialog.show();
        dialog.setContentView(dialogView);
        setDialogSize(dialog.getWindow(), null, null);
    }

    /**
     * The confirm button opens the destination search with the current, empty or null, destination
     * list.
     */
    private void showDestNotSetDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dest_not_set, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(view);
        setDialogSize(dialog.getWindow(), null, null);
        view.findViewById(R.id.btn_negative).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            dialog.dismiss();
            SearchMapActivity.start(this, teamId, currentTeamDetail.getDestinations());
        });
    }
    /**
     * Reuses the destination-not-set layout with a new title and button text. Confirming turns
     * WeChat sharing on through updateTeamInfo; the invite has to be started again afterwards.
     */
    private void showWXNotSetDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dest_not_set, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("你已关闭微信入队渠道");
        TextView tv_position = view.findViewById(R.id.btn_positive);
        tv_position.setText("去开启");
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(view);
        setDialogSize(dialog.getWindow(), null, null);
        view.findViewById(R.id.btn_negative).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            dialog.dismiss();
            updateTeamInfo(null, 1, null, null, null);
        });
    }

    /**
     * Confirmation step before dispatching the destination to the team.
     */
    private void showWarmTipDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_team_dispatch, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();

        view.findViewById(R.id.btn_negative).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            dialog.dismiss();
            startTeamDeparture();
        });

        dialog.show();
        dialog.setContentView(view);
        setDialogSize(dialog.getWindow(), null, null);
    }

    /**
     * On a successful start the screen mirrors the status-3 state locally without reloading:
     * DaoHang becomes 1, the toggle shows on, and the send button is locked on its dispatched
     * image. A null or unsuccessful response only shows a toast.
     */
    private void startTeamDeparture() {
        FTTeamStartRequest request = new FTTeamStartRequest();
        request.setTeamId(teamId);
        showLoadingDialog();
        RequestManager.teamStart(request, new ZenviToCallback<ApiResponse<FTTeamStartResponse>, FTTeamStartResponse>() {
            @Override
            public void onResponse(FTTeamStartResponse data, int id) {
                hideLoadingDialog();
                if (data != null && data.isSuccess()) {
                    im_dao_hang.setVisibility(View.VISIBLE);
                    im_dao_hang.setImageResource(R.drawable.daohang_on);
                    txt_dao_hang.setText("目的地显示");
                    txt_dao_hang.setVisibility(View.VISIBLE);
                    PandoraBox.putInt("DaoHang", 1);
                    btn_send_dest.setEnabled(false);
                    btn_send_dest.setImageResource(R.drawable.yixiafa);
                    showDispatchSuccessDialog();
                } else {
                    showToast("下发失败");
                }
            }

            @Override
            public void onFail(Exception e, int id) {
                hideLoadingDialog();
                super.onFail(e, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadingDialog();
                super.onError(call, e, id);
            }
        });
    }

    /**
     * The confirm button opens the main map tab; this screen is not finished.
     */
    private void showDispatchSuccessDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dispatch_success, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        view.findViewById(R.id.btn_negative).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            dialog.dismiss();
            MainActivity.startInstance(this, MainActivity.TAB_MAP);
        });
        dialog.show();
        dialog.setContentView(view);
        setDialogSize(dialog.getWindow(), null, null);
    }

    /**
     * The confirm button sends the dismiss request. Only a response closes the dialog, shows the
     * dismissed notice and zeroes the stored counters, ids and display state. A failed request
     * leaves the dialog open.
     */
    private void showDismissTeamDialog() {
        Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_dismiss_team, null);
        dialog.setContentView(dialogView);
        dialogView.findViewById(R.id.btn_negative).setOnClickListener(v -> dialog.dismiss());
        dialogView.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            FTTeamDismissRequest request = new FTTeamDismissRequest();
            request.setTeamId(teamId);
            RequestManager.dismissTeam(request, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
                @Override
                public void onResponse(FTResponse data, int id) {
                    dialog.dismiss();
                    showConfirmDismissDialog();
                    PandoraBox.putInt("number", 0);
                    PandoraBox.putInt("point_number", 0);
                    PandoraBox.putLong("last_id", 0L);
                    PandoraBox.putLong("pointId", 0L);
                    PandoraBox.putInt("DaoHang", 0);
                }
            });
        });
        dialog.show();
        setDialogSize(dialog.getWindow(), null, null);
    }

    private void showConfirmDismissDialog() {
        Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_dismiss_confirm_team, null);
        dialog.setContentView(dialogView);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        // The title uses the team name from the cached detail.
        tv_title.setText("【"+currentTeamDetail.getTeam().getName()+"】已解散");
        dialogView.findViewById(R.id.btn_back).setOnClickListener(v -> {
            dialog.dismiss();
            // The screen closes only when the user taps back on this notice.
            finish();
        });
        dialog.show();
        setDialogSize(dialog.getWindow(), null, null);
    }

    /**
     * A response to the leave request clears the display state and closes the screen; on failure
     * the dialog stays open.
     */
    private void showLeaveTeamDialog() {
        Dialog dialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_leave_team, null);
        dialog.setContentView(dialogView);
        dialogView.findViewById(R.id.btn_negative).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            FTTeamLeaveTeamRequest request = new FTTeamLeaveTeamRequest();
            request.setTeamId(teamId);
            RequestManager.leaveTeam(request, new ZenviToCallback<ApiResponse<FTResponse>, FTResponse>() {
                @Override
                public void onResponse(FTResponse data, int id) {
                    dialog.dismiss();
                    PandoraBox.putInt("DaoHang", 0);
                    finish();
                }
            });
        });
        dialog.show();
        setDialogSize(dialog.getWindow(), null, null);
    }

    /**
     * Values are in dp, with height first. A null falls back to 200 dp high and 345 dp wide. The
     * window background is always replaced with the rounded dialog drawable. A null window is
     * ignored.
     */
    public void setDialogSize(Window window, Integer height, Integer width) {
        if (window != null) {
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dialog_dispatch));
            WindowManager.LayoutParams params = window.getAttributes();

            if (height != null) {
                params.height = dp2px(height);
            } else {
                //默认高度
                params.height = dp2px(200);
            }

            if (width != null) {
                params.width = dp2px(width);
            } else {
                //默认宽度
                params.width = dp2px(345);
            }
            window.setAttributes(params);
        }
    }

    @Override
    public int dp2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. Example: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.
        return (int) (dpValue * scale + 0.5F);
    }

    /**
     * 刷新组队信息
     */
    @Subscribe
    public void onEventMainThread(EventTeamRefresh eventTeamRefresh) {
        loadData();
        android.util.Log.e("EventBus", "刷新数据TeamRefresh");
    }

    /**
     * Both the inline and the sticky control land here. The adapter changes how many members it
     * shows, the label and arrow follow, and the sticky copy is rechecked because the list height
     * has changed.
     */
    @OnClick({R.id.layoutExpandCollapse, R.id.layoutExpandCollapseSticky})
    void toggleMembers() {
        isMemberExpanded = !isMemberExpanded;
        // 收起/展开 RecyclerView
        memberAdapter.setExpanded(isMemberExpanded);

        String text = isMemberExpanded ? "收起" : "显示所有队员";
        int arrowRes = isMemberExpanded
                ? R.drawable.icon_collapse
                : R.drawable.icon_expand;
        btnExpandCollapse.setText(text);
        imExpandCollapse.setImageResource(arrowRes);

        checkStickyVisibility();
    }

    /**
     * Posted so the position is measured after the layout change from expanding or collapsing; the
     * test is the same as in the scroll listener.
     */
    private void checkStickyVisibility() {
        layoutExpandCollapse.post(() -> {
            int[] loc = new int[2];
            layoutExpandCollapse.getLocationOnScreen(loc);
            int selfY   = loc[1];
            int screenH = getResources().getDisplayMetrics().heightPixels;
            int btnH    = layoutExpandCollapse.getHeight();
            if (selfY > (screenH - btnH)) {
                layoutExpandCollapseSticky.setVisibility(View.VISIBLE);
            } else {
                layoutExpandCollapseSticky.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Confirmation before clearing the team's group chat history through the IM SDK.
     */
    private void showClearChatDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_dest_not_set, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("确认清空所有聊天记录？");
        TextView tv_position = view.findViewById(R.id.btn_positive);
        tv_position.setText("清空");
        TextView tv_negative = view.findViewById(R.id.btn_negative);
        tv_negative.setText("返回");
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setContentView(view);
        setDialogSize(dialog.getWindow(), null, null);
        tv_negative.setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_positive).setOnClickListener(v -> {
            dialog.dismiss();
            // 清空组队聊天记录
            String groupId = "group_chat_" + teamId;
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupId, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    ToastUtil.showToast("聊天记录已清空");
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.showToast("网络异常，清空失败，稍后再试。");
                }
            });
        });
    }

    /**
     * Cancels what could still touch views after the screen is gone: the shared dialog, the share
     * timer and the base loading dialog. Then it stops receiving events before super runs.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (shareTimerDisposable != null && !shareTimerDisposable.isDisposed()) {
            shareTimerDisposable.dispose();
        }
        hideLoadingDialog();
        EventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Every code-related view copies the code shown in tv_password, which updateUI fills for both
     * roles. An empty code copies nothing, and the toast needs the clipboard service to exist.
     */
    @OnClick({R.id.tv_password, R.id.im_copy, R.id.tv_close, R.id.tg_password})
    void onPasswordClick(){
        String password = tv_password.getText().toString().trim();
        if (!TextUtils.isEmpty(password)) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("TeamCode", password);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                ToastUtil.showToast("口令已复制");
            }
        }

    }

    /**
     * Captain only; sends the new leader verify flag with every other field null.
     */
    @OnClick(R.id.switch_leader_verify)//是否开启队长审核所有入队申请
    public void onLeaderVerifyToggle() {
        if (!isCaptain) return;
        updateTeamInfo(null, null, null, switch_leader_verify.isChecked() ? 1 : 0, null);
    }

    /**
     * Captain only; sends the new member invite flag, which updateUI also uses to decide whether
     * members get the add tile.
     */
    @OnClick(R.id.switch_member_invite)
    public void onMemberInviteToggle() {
        if (!isCaptain){
            return;
        }
        updateTeamInfo(null, null, null, null, switch_member_invite.isChecked() ? 1 : 0);
    }

    @OnClick({R.id.btn_warning, R.id.tv_jijiang})
    void onWarningClick(){
        // Both views open the same information dialog.
        showLeaderVerifyDialog();
    }

    private void showLeaderVerifyDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_leader_verify_info, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.setContentView(view);
        // 300 dp high with the default width.
        setDialogSize(dialog.getWindow(), 300, null);
        view.findViewById(R.id.btn_back).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Redraws the member grid from the adapter's current data on the main thread without fetching
     * the team again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventTeamOfflineRefresh eventTeamOfflineRefresh) {
        if (memberAdapter != null) {
            memberAdapter.notifyDataSetChanged();
        }
    }

}
