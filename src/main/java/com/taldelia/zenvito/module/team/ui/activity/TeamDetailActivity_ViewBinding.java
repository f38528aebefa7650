/*
 * Connects TeamDetailActivity's view fields and click handlers to the views of its layout, and
 * later breaks those connections. The two-argument constructor looks up each view by id under a
 * root view and stores it in a field of the activity. For clickable views it also installs a
 * listener that forwards the click to a no-argument method on the activity. Each clickable view is
 * kept in a field here so that unbind can remove the listeners again. unbind nulls the activity's
 * view fields and is meant to run once per binding.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.taldelia.zenvito.R;

public class TeamDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, so null here means the binding has already
   * been cleared.
   */
  private TeamDetailActivity target;

  /**
   * Each *ClickView field holds the view that received a listener, so unbind can remove that
   * listener. Views such as imGoHere and tv_warning have no matching activity field, so these
   * fields are the only place they are kept.
   */
  private View tvApplyListClickView;

  private View ivDestMapClickView;

  private View btnSendDestClickView;

  private View btnArrivedClickView;

  private View tvPasswordClickView;

  private View tvNameClickView;

  private View imDaoHangClickView;

  private View txtDaoHangClickView;

  private View clMemberManageClickView;

  private View clClearChatClickView;

  private View clReportClickView;

  private View tvDismissTeamClickView;

  private View switchWechatClickView;

  private View switchJoinPasswordClickView;

  private View imRefreshClickView;

  private View tvJoinPasswordClickView;

  private View imJoinPasswordClickView;

  private View layoutExpandCollapseClickView;

  private View layoutExpandCollapseStickyClickView;

  private View switchLeaderVerifyClickView;

  private View switchMemberInviteClickView;

  private View imGoHereClickView;

  private View imPasswordClickView;

  private View tvWarningClickView;

  private View imWarningClickView;

  /**
   * Searches the whole window through its decor view, so the activity's content must already be
   * set; a view missing from the window makes the required lookups below throw.
   */
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed sequence, and any missing or wrongly typed view throws partway through.
   * Fields assigned before that point stay set, and the binding is never returned.
   */
  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rvMembers'", RecyclerView.class);
    // findRequiredView throws IllegalStateException when the id is absent under source, and puts
    // the quoted description into the message; changing the description string only changes that
    // message.
    view = Utils.findRequiredView(source, R.id.tv_apply_list, "field 'tvApplyList' and method 'onApplyListClick'");
    // castView checks the same view against the declared field type and throws on a mismatch. The
    // untyped reference in view is still needed afterwards to attach the listener and to store it
    // in tvApplyListClickView.
    target.tvApplyList = Utils.castView(view, R.id.tv_apply_list, "field 'tvApplyList'", TextView.class);
    tvApplyListClickView = view;
    // The ButterKnife debouncing listener ignores a further click that arrives before the main
    // thread re-enables clicks, which in that library is shared by every such listener. Two quick
    // taps here, or on two bound views, therefore run at most one handler per main-loop pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyListClick();
      }
    });
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.vRedDot = Utils.findRequiredView(source, R.id.v_apply_dot, "field 'vRedDot'");
    target.tvDestName = Utils.findRequiredViewAsType(source, R.id.tv_dest_name, "field 'tvDestName'", TextView.class);
    target.tvDestCoords = Utils.findRequiredViewAsType(source, R.id.tv_dest_coords, "field 'tvDestCoords'", TextView.class);
    // The map image both fills ivDestMap and forwards its clicks to onDestMapClick.
    view = Utils.findRequiredView(source, R.id.iv_dest_map, "field 'ivDestMap' and method 'onDestMapClick'");
    target.ivDestMap = Utils.castView(view, R.id.iv_dest_map, "field 'ivDestMap'", ImageView.class);
    ivDestMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDestMapClick();
      }
    });
    // btn_send_dest is typed as ImageView, while btn_arrived below is a TextView; the layout must
    // match each declared type or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_send_dest, "field 'btn_send_dest' and method 'onSendDestClick'");
    target.btn_send_dest = Utils.castView(view, R.id.btn_send_dest, "field 'btn_send_dest'", ImageView.class);
    btnSendDestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendDestClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_arrived, "field 'btn_arrived' and method 'onArrivedClick'");
    target.btn_arrived = Utils.castView(view, R.id.btn_arrived, "field 'btn_arrived'", TextView.class);
    btnArrivedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArrivedClick();
      }
    });
    // layout_arrived and tv_create_time are only stored in fields and get no listener.
    target.layout_arrived = Utils.findRequiredViewAsType(source, R.id.layout_arrived, "field 'layout_arrived'", LinearLayout.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_password, "field 'tv_password' and method 'onPasswordClick'");
    target.tv_password = Utils.castView(view, R.id.tv_password, "field 'tv_password'", TextView.class);
    tvPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPasswordClick();
      }
    });
    // Tapping the team name runs onTeamNameClick, which is a different handler from the one used
    // by the password views.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'onTeamNameClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTeamNameClick();
      }
    });
    // im_dao_hang and txt_dao_hang, bound next, both call onImDaoHangClick, so the handler cannot
    // tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.im_dao_hang, "field 'im_dao_hang' and method 'onImDaoHangClick'");
    target.im_dao_hang = Utils.castView(view, R.id.im_dao_hang, "field 'im_dao_hang'", ImageView.class);
    imDaoHangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImDaoHangClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_dao_hang, "field 'txt_dao_hang' and method 'onImDaoHangClick'");
    target.txt_dao_hang = Utils.castView(view, R.id.txt_dao_hang, "field 'txt_dao_hang'", TextView.class);
    txtDaoHangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImDaoHangClick();
      }
    });
    // ll_dest_info is declared as ConstraintLayout despite its prefix; the view with this id must
    // really be a ConstraintLayout.
    target.ll_dest_info = Utils.findRequiredViewAsType(source, R.id.ll_dest_info, "field 'll_dest_info'", ConstraintLayout.class);
    // The member-management, clear-chat and report rows are whole ConstraintLayouts made
    // clickable, so a tap anywhere in the row reaches the handler.
    view = Utils.findRequiredView(source, R.id.cl_member_manage, "field 'cl_member_manage' and method 'onMemberManageClick'");
    target.cl_member_manage = Utils.castView(view, R.id.cl_member_manage, "field 'cl_member_manage'", ConstraintLayout.class);
    clMemberManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMemberManageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_clear_chat, "field 'cl_clear_chat' and method 'onClearChatClick'");
    target.cl_clear_chat = Utils.castView(view, R.id.cl_clear_chat, "field 'cl_clear_chat'", ConstraintLayout.class);
    clClearChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearChatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_report, "field 'cl_report' and method 'onReportClick'");
    target.cl_report = Utils.castView(view, R.id.cl_report, "field 'cl_report'", ConstraintLayout.class);
    clReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportClick();
      }
    });
    // The single onDismissOrLeaveClick handler serves this text view; the branch between the two
    // actions is chosen in the activity, not here.
    view = Utils.findRequiredView(source, R.id.tv_dismiss_team, "field 'tv_dismiss_team' and method 'onDismissOrLeaveClick'");
    target.tv_dismiss_team = Utils.castView(view, R.id.tv_dismiss_team, "field 'tv_dismiss_team'", TextView.class);
    tvDismissTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissOrLeaveClick();
      }
    });
    // On a SwitchMaterial, which is a CompoundButton, performClick toggles the checked state
    // before the click listener runs. onWechatToggle therefore already sees the new value from
    // isChecked(): a switch that was off reads true inside the handler.
    view = Utils.findRequiredView(source, R.id.switch_wechat, "field 'switch_wechat' and method 'onWechatToggle'");
    target.switch_wechat = Utils.castView(view, R.id.switch_wechat, "field 'switch_wechat'", SwitchMaterial.class);
    switchWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatToggle();
      }
    });
    // Same toggle-before-handler order applies to switch_join_password, switch_leader_verify and
    // switch_member_invite.
    view = Utils.findRequiredView(source, R.id.switch_join_password, "field 'switch_join_password' and method 'onJoinPasswordToggle'");
    target.switch_join_password = Utils.castView(view, R.id.switch_join_password, "field 'switch_join_password'", SwitchMaterial.class);
    switchJoinPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJoinPasswordToggle();
      }
    });
    target.cl_join_code = Utils.findRequiredViewAsType(source, R.id.cl_join_code, "field 'cl_join_code'", ConstraintLayout.class);
    // im_refresh forwards to onRefreshPassword, not to onPasswordClick.
    view = Utils.findRequiredView(source, R.id.im_refresh, "field 'im_refresh' and method 'onRefreshPassword'");
    target.im_refresh = Utils.castView(view, R.id.im_refresh, "field 'im_refresh'", ImageView.class);
    imRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshPassword();
      }
    });
    target.tv_wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    // onPasswordClick is reached from four views: tv_password, tv_join_password, im_join_password
    // and im_password. Any change to that handler affects all of them.
    view = Utils.findRequiredView(source, R.id.tv_join_password, "field 'tv_join_password' and method 'onPasswordClick'");
    target.tv_join_password = Utils.castView(view, R.id.tv_join_password, "field 'tv_join_password'", TextView.class);
    tvJoinPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPasswordClick();
      }
    });
    // These four views are looked up for display only and receive no listener.
    target.iv_team_name_arrow = Utils.findRequiredViewAsType(source, R.id.iv_team_name_arrow, "field 'iv_team_name_arrow'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.imExpandCollapse = Utils.findRequiredViewAsType(source, R.id.imExpandCollapse, "field 'imExpandCollapse'", ImageView.class);
    target.btnExpandCollapse = Utils.findRequiredViewAsType(source, R.id.btnExpandCollapse, "field 'btnExpandCollapse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_join_password, "field 'im_join_password' and method 'onPasswordClick'");
    target.im_join_password = Utils.castView(view, R.id.im_join_password, "field 'im_join_password'", ImageView.class);
    imJoinPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPasswordClick();
      }
    });
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    target.tv_leader_verify = Utils.findRequiredViewAsType(source, R.id.tv_leader_verify, "field 'tv_leader_verify'", TextView.class);
    target.tv_member_invite = Utils.findRequiredViewAsType(source, R.id.tv_member_invite, "field 'tv_member_invite'", TextView.class);
    // Both layoutExpandCollapse and layoutExpandCollapseSticky call toggleMembers, so either copy
    // of the control flips the same member-list state.
    view = Utils.findRequiredView(source, R.id.layoutExpandCollapse, "field 'layoutExpandCollapse' and method 'toggleMembers'");
    target.layoutExpandCollapse = Utils.castView(view, R.id.layoutExpandCollapse, "field 'layoutExpandCollapse'", LinearLayout.class);
    layoutExpandCollapseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleMembers();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutExpandCollapseSticky, "field 'layoutExpandCollapseSticky' and method 'toggleMembers'");
    target.layoutExpandCollapseSticky = Utils.castView(view, R.id.layoutExpandCollapseSticky, "field 'layoutExpandCollapseSticky'", LinearLayout.class);
    layoutExpandCollapseStickyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleMembers();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_leader_verify, "field 'switch_leader_verify' and method 'onLeaderVerifyToggle'");
    target.switch_leader_verify = Utils.castView(view, R.id.switch_leader_verify, "field 'switch_leader_verify'", SwitchMaterial.class);
    switchLeaderVerifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeaderVerifyToggle();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_member_invite, "field 'switch_member_invite' and method 'onMemberInviteToggle'");
    target.switch_member_invite = Utils.castView(view, R.id.switch_member_invite, "field 'switch_member_invite'", SwitchMaterial.class);
    switchMemberInviteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMemberInviteToggle();
      }
    });
    // Only the listener is bound here: the activity has no field for imGoHere. The view is kept
    // solely in imGoHereClickView.
    view = Utils.findRequiredView(source, R.id.imGoHere, "method 'onImGoHereClick'");
    imGoHereClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImGoHereClick();
      }
    });
    // im_password adds a fourth route into onPasswordClick, again without a field on the activity.
    view = Utils.findRequiredView(source, R.id.im_password, "method 'onPasswordClick'");
    imPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPasswordClick();
      }
    });
    // tv_warning and im_warning, bound next, both call onWarningClick and have no activity fields.
    view = Utils.findRequiredView(source, R.id.tv_warning, "method 'onWarningClick'");
    tvWarningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWarningClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_warning, "method 'onWarningClick'");
    imWarningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWarningClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeamDetailActivity target = this.target;
    // A local copy of target is taken first because the field is cleared on the next line and the
    // nulling below still needs the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other work means a second call fails at the check above even if
    // this call throws later on.
    this.target = null;

    // Every activity field set in the constructor is nulled, so the activity holds no view
    // references after unbinding; any code that reads these fields afterwards must handle null.
    target.toolbar = null;
    target.rvMembers = null;
    target.tvApplyList = null;
    target.vRedDot = null;
    target.tvDestName = null;
    target.tvDestCoords = null;
    target.ivDestMap = null;
    target.btn_send_dest = null;
    target.btn_arrived = null;
    target.layout_arrived = null;
    target.tv_create_time = null;
    target.tv_password = null;
    target.tv_name = null;
    target.im_dao_hang = null;
    target.txt_dao_hang = null;
    target.ll_dest_info = null;
    target.cl_member_manage = null;
    target.cl_clear_chat = null;
    target.cl_report = null;
    target.tv_dismiss_team = null;
    target.switch_wechat = null;
    target.switch_join_password = null;
    target.cl_join_code = null;
    target.im_refresh = null;
    target.tv_wechat = null;
    target.tv_join_password = null;
    target.iv_team_name_arrow = null;
    target.scrollView = null;
    target.imExpandCollapse = null;
    target.btnExpandCollapse = null;
    target.im_join_password = null;
    target.tv_close = null;
    target.tv_leader_verify = null;
    target.tv_member_invite = null;
    target.layoutExpandCollapse = null;
    target.layoutExpandCollapseSticky = null;
    target.switch_leader_verify = null;
    target.switch_member_invite = null;

    // Removing each listener means later clicks on these views no longer reach the activity, whose
    // anonymous listeners captured it as a final local. Then the stored reference is dropped.
    tvApplyListClickView.setOnClickListener(null);
    tvApplyListClickView = null;
    ivDestMapClickView.setOnClickListener(null);
    ivDestMapClickView = null;
    btnSendDestClickView.setOnClickListener(null);
    btnSendDestClickView = null;
    btnArrivedClickView.setOnClickListener(null);
    btnArrivedClickView = null;
    tvPasswordClickView.setOnClickListener(null);
    tvPasswordClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    imDaoHangClickView.setOnClickListener(null);
    imDaoHangClickView = null;
    txtDaoHangClickView.setOnClickListener(null);
    txtDaoHangClickView = null;
    clMemberManageClickView.setOnClickListener(null);
    clMemberManageClickView = null;
    clClearChatClickView.setOnClickListener(null);
    clClearChatClickView = null;
    clReportClickView.setOnClickListener(null);
    clReportClickView = null;
    tvDismissTeamClickView.setOnClickListener(null);
    tvDismissTeamClickView = null;
    switchWechatClickView.setOnClickListener(null);
    switchWechatClickView = null;
    switchJoinPasswordClickView.setOnClickListener(null);
    switchJoinPasswordClickView = null;
    imRefreshClickView.setOnClickListener(null);
    imRefreshClickView = null;
    tvJoinPasswordClickView.setOnClickListener(null);
    tvJoinPasswordClickView = null;
    imJoinPasswordClickView.setOnClickListener(null);
    imJoinPasswordClickView = null;
    layoutExpandCollapseClickView.setOnClickListener(null);
    layoutExpandCollapseClickView = null;
    layoutExpandCollapseStickyClickView.setOnClickListener(null);
    layoutExpandCollapseStickyClickView = null;
    switchLeaderVerifyClickView.setOnClickListener(null);
    switchLeaderVerifyClickView = null;
    switchMemberInviteClickView.setOnClickListener(null);
    switchMemberInviteClickView = null;
    // The last four views have no activity field, so only these click-view fields allow their
    // listeners to be removed.
    imGoHereClickView.setOnClickListener(null);
    imGoHereClickView = null;
    imPasswordClickView.setOnClickListener(null);
    imPasswordClickView = null;
    tvWarningClickView.setOnClickListener(null);
    tvWarningClickView = null;
    imWarningClickView.setOnClickListener(null);
    imWarningClickView = null;
  }
}
