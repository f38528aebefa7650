/*
 * Exposes the views of the activity_my_team layout as typed final fields, so callers reach them
 * without their own id lookups. The two inflate overloads build the layout from
 * R.layout.activity_my_team and pass its root to bind, which is the single place where instances
 * are made. bind resolves every required child by id in one fixed sequence. It then either hands
 * all of them to the private constructor or throws a NullPointerException naming the first id it
 * could not find. The child with id actionbar is wrapped in its own ActionbarLayoutBlackBinding
 * rather than kept as a plain view, and getRoot returns the root ConstraintLayout.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.taldelia.zenvito.R;

/**
 * Every field is final and set once in the private constructor, which only bind calls after each
 * lookup has returned a view, so the NonNull annotations hold for any instance a caller can
 * obtain; the class holds references only and changes no view state.
 */
public final class ActivityMyTeamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout, so the layout's root element has to be a ConstraintLayout for bind to
   * succeed.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id actionbar, so that view's own children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final ActionbarLayoutBlackBinding actionbar;

  @NonNull
  public final TextView btnArrived;

  @NonNull
  public final TextView btnExpandCollapse;

  /**
   * Typed ImageView, not a button class, just as btnArrived is a TextView; each field's type
   * follows the lookup type in bind, not the name prefix.
   */
  @NonNull
  public final ImageView btnSendDest;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clClearChat;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFooterActions;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clJoinCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clJoinPassword;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clJoinSection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clJoinWechat;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLeaderVerifyLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMemberFooter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMemberInviteLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMemberManage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clReport;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTeamDestination;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTeamName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTeamTime;

  /**
   * Declared as ConstraintLayout despite the cv prefix, matching the type the lookup in bind
   * assigns; code that casts or stores it must use ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cvDestination;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cvMembers;

  @NonNull
  public final ImageView imDaoHang;

  @NonNull
  public final ImageView imDaoSetting;

  @NonNull
  public final ImageView imExpandCollapse;

  @NonNull
  public final ImageView imGoHere;

  @NonNull
  public final ImageView imJoinPassword;

  @NonNull
  public final ImageView imPassword;

  @NonNull
  public final ImageView imRefresh;

  @NonNull
  public final ImageView imWarning;

  /**
   * A Material ShapeableImageView, so it adds shape appearance methods on top of the plain
   * ImageView methods that the other im and iv fields have.
   */
  @NonNull
  public final ShapeableImageView ivDestMap;

  @NonNull
  public final ImageView ivTeamNameArrow;

  @NonNull
  public final LinearLayout layoutArrived;

  @NonNull
  public final LinearLayout layoutExpandCollapse;

  @NonNull
  public final LinearLayout layoutExpandCollapseSticky;

  @NonNull
  public final LinearLayout llBtnSendDest;

  /**
   * Typed ConstraintLayout although the other ll field is a LinearLayout; the field follows the
   * type used in bind, not the prefix.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llDestInfo;

  /**
   * Only the reference is held; bind sets no adapter or layout manager, so the caller must attach
   * both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The four SwitchMaterial fields are handed over in whatever checked state the inflated layout
   * gives them; nothing here reads or sets that state or adds listeners.
   */
  @NonNull
  public final SwitchMaterial switchJoinPassword;

  @NonNull
  public final SwitchMaterial switchLeaderVerify;

  @NonNull
  public final SwitchMaterial switchMemberInvite;

  @NonNull
  public final SwitchMaterial switchWechat;

  @NonNull
  public final TextView tvApplyList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDestCoords;

  @NonNull
  public final TextView tvDestHint;

  @NonNull
  public final TextView tvDestLabel;

  @NonNull
  public final TextView tvDestName;

  @NonNull
  public final TextView tvDismissTeam;

  @NonNull
  public final TextView tvJoinPassword;

  @NonNull
  public final TextView tvJoinTitle;

  @NonNull
  public final TextView tvLeaderVerify;

  @NonNull
  public final TextView tvMemberInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtDaoHang;

  /**
   * Typed as plain View, so only the View API is available without a cast; the lookup in bind
   * accepts any view class under this id.
   */
  @NonNull
  public final View vApplyDot;

  @NonNull
  public final View vJoinDivider;

  /**
   * Receives views that bind has already found; the constructor itself checks nothing and only
   * stores, so it depends on bind for the non-null guarantee. Many parameters share a type, such
   * as the long run of TextViews, so a view passed in the wrong position would compile and
   * silently land in the wrong field.
   */
  private ActivityMyTeamBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ActionbarLayoutBlackBinding actionbar, @NonNull TextView btnArrived,
      @NonNull TextView btnExpandCollapse, @NonNull ImageView btnSendDest,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clClearChat,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clFooterActions,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clJoinCode,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clJoinPassword,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clJoinSection,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clJoinWechat,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clLeaderVerifyLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clMemberFooter,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clMemberInviteLayout,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clMemberManage,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clReport,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clTeamDestination,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clTeamName,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clTeamTime,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout cvDestination,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout cvMembers,
      @NonNull ImageView imDaoHang, @NonNull ImageView imDaoSetting,
      @NonNull ImageView imExpandCollapse, @NonNull ImageView imGoHere,
      @NonNull ImageView imJoinPassword, @NonNull ImageView imPassword,
      @NonNull ImageView imRefresh, @NonNull ImageView imWarning,
      @NonNull ShapeableImageView ivDestMap, @NonNull ImageView ivTeamNameArrow,
      @NonNull LinearLayout layoutArrived, @NonNull LinearLayout layoutExpandCollapse,
      @NonNull LinearLayout layoutExpandCollapseSticky, @NonNull LinearLayout llBtnSendDest,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout llDestInfo,
      @NonNull RecyclerView rvMembers, @NonNull NestedScrollView scrollView,
      @NonNull SwitchMaterial switchJoinPassword, @NonNull SwitchMaterial switchLeaderVerify,
      @NonNull SwitchMaterial switchMemberInvite, @NonNull SwitchMaterial switchWechat,
      @NonNull TextView tvApplyList, @NonNull TextView tvClose, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDestCoords, @NonNull TextView tvDestHint, @NonNull TextView tvDestLabel,
      @NonNull TextView tvDestName, @NonNull TextView tvDismissTeam,
      @NonNull TextView tvJoinPassword, @NonNull TextView tvJoinTitle,
      @NonNull TextView tvLeaderVerify, @NonNull TextView tvMemberInvite, @NonNull TextView tvName,
      @NonNull TextView tvPassword, @NonNull TextView tvTeamName, @NonNull TextView tvWarning,
      @NonNull TextView tvWechat, @NonNull TextView txtCode, @NonNull TextView txtDaoHang,
      @NonNull View vApplyDot, @NonNull View vJoinDivider) {
    // Assignments follow parameter order; when a view is added to the layout, its field,
    // parameter, assignment, lookup in bind and argument in the constructor call must all be added
    // in matching positions.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnArrived = btnArrived;
    this.btnExpandCollapse = btnExpandCollapse;
    this.btnSendDest = btnSendDest;
    this.clClearChat = clClearChat;
    this.clFooterActions = clFooterActions;
    this.clJoinCode = clJoinCode;
    this.clJoinPassword = clJoinPassword;
    this.clJoinSection = clJoinSection;
    this.clJoinWechat = clJoinWechat;
    this.clLeaderVerifyLayout = clLeaderVerifyLayout;
    this.clMemberFooter = clMemberFooter;
    this.clMemberInviteLayout = clMemberInviteLayout;
    this.clMemberManage = clMemberManage;
    this.clReport = clReport;
    this.clTeamDestination = clTeamDestination;
    this.clTeamName = clTeamName;
    this.clTeamTime = clTeamTime;
    this.cvDestination = cvDestination;
    this.cvMembers = cvMembers;
    this.imDaoHang = imDaoHang;
    this.imDaoSetting = imDaoSetting;
    this.imExpandCollapse = imExpandCollapse;
    this.imGoHere = imGoHere;
    this.imJoinPassword = imJoinPassword;
    this.imPassword = imPassword;
    this.imRefresh = imRefresh;
    this.imWarning = imWarning;
    this.ivDestMap = ivDestMap;
    this.ivTeamNameArrow = ivTeamNameArrow;
    this.layoutArrived = layoutArrived;
    this.layoutExpandCollapse = layoutExpandCollapse;
    this.layoutExpandCollapseSticky = layoutExpandCollapseSticky;
    this.llBtnSendDest = llBtnSendDest;
    this.llDestInfo = llDestInfo;
    this.rvMembers = rvMembers;
    this.scrollView = scrollView;
    this.switchJoinPassword = switchJoinPassword;
    this.switchLeaderVerify = switchLeaderVerify;
    this.switchMemberInvite = switchMemberInvite;
    this.switchWechat = switchWechat;
    this.tvApplyList = tvApplyList;
    this.tvClose = tvClose;
    this.tvCreateTime = tvCreateTime;
    this.tvDestCoords = tvDestCoords;
    this.tvDestHint = tvDestHint;
    this.tvDestLabel = tvDestLabel;
    this.tvDestName = tvDestName;
    this.tvDismissTeam = tvDismissTeam;
    this.tvJoinPassword = tvJoinPassword;
    this.tvJoinTitle = tvJoinTitle;
    this.tvLeaderVerify = tvLeaderVerify;
    this.tvMemberInvite = tvMemberInvite;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvTeamName = tvTeamName;
    this.tvWarning = tvWarning;
    this.tvWechat = tvWechat;
    this.txtCode = txtCode;
    this.txtDaoHang = txtDaoHang;
    this.vApplyDot = vApplyDot;
    this.vJoinDivider = vJoinDivider;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the view bind received, typed as the layout's root class, as the ViewBinding
    // interface requires.
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: passing null means the root's layout attributes have no parent to
    // create LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the layout root when attaching, and bind needs the root; parent is still passed so it can
    // generate LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, otherwise addView is called on null and a NullPointerException is
    // thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same root goes through bind's checks, so a layout missing a
    // required id fails here the same way as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout; it does no inflation itself and returns a
   * new binding object on each call, even over the same views.
   */
  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup leave with one break and fall through to the error
    // code below; the return at the block's end is the only way out on success.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id whose lookup
      // returned null.
      id = R.id.actionbar;
      // findChildViewById searches under rootView and returns null when no view carries the id;
      // the result reaches the declared type through a generic return, so a view of an
      // incompatible class under that id raises ClassCastException rather than the missing-view
      // error.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, since the nested bind needs a real view; this runs
      // before any later lookup, so the nested binding is built even if a later id turns out to be
      // missing and the whole call then fails.
      ActionbarLayoutBlackBinding binding_actionbar = ActionbarLayoutBlackBinding.bind(actionbar);

      // Lookups run in the same order as the fields, and that order decides which id the error
      // names: if both btn_arrived and tv_close were absent, the message would name btn_arrived
      // because it is checked first and the block is left at once.
      id = R.id.btn_arrived;
      TextView btnArrived = ViewBindings.findChildViewById(rootView, id);
      if (btnArrived == null) {
        break missingId;
      }

      // This id and a few others, such as imExpandCollapse, layoutExpandCollapse and scrollView,
      // are camel case in R.id while most are snake case; the R.id spelling used here is the one
      // the layout declares, while field names are camel case either way.
      id = R.id.btnExpandCollapse;
      TextView btnExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandCollapse == null) {
        break missingId;
      }

      id = R.id.btn_send_dest;
      ImageView btnSendDest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendDest == null) {
        break missingId;
      }

      id = R.id.cl_clear_chat;
      androidx.constraintlayout.widget.ConstraintLayout clClearChat = ViewBindings.findChildViewById(rootView, id);
      if (clClearChat == null) {
        break missingId;
      }

      id = R.id.cl_footer_actions;
      androidx.constraintlayout.widget.ConstraintLayout clFooterActions = ViewBindings.findChildViewById(rootView, id);
      if (clFooterActions == null) {
        break missingId;
      }

      id = R.id.cl_join_code;
      androidx.constraintlayout.widget.ConstraintLayout clJoinCode = ViewBindings.findChildViewById(rootView, id);
      if (clJoinCode == null) {
        break missingId;
      }

      id = R.id.cl_join_password;
      androidx.constraintlayout.widget.ConstraintLayout clJoinPassword = ViewBindings.findChildViewById(rootView, id);
      if (clJoinPassword == null) {
        break missingId;
      }

      id = R.id.cl_join_section;
      androidx.constraintlayout.widget.ConstraintLayout clJoinSection = ViewBindings.findChildViewById(rootView, id);
      if (clJoinSection == null) {
        break missingId;
      }

      id = R.id.cl_join_wechat;
      androidx.constraintlayout.widget.ConstraintLayout clJoinWechat = ViewBindings.findChildViewById(rootView, id);
      if (clJoinWechat == null) {
        break missingId;
      }

      id = R.id.cl_leader_verify_layout;
      androidx.constraintlayout.widget.ConstraintLayout clLeaderVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLeaderVerifyLayout == null) {
        break missingId;
      }

      id = R.id.cl_member_footer;
      androidx.constraintlayout.widget.ConstraintLayout clMemberFooter = ViewBindings.findChildViewById(rootView, id);
      if (clMemberFooter == null) {
        break missingId;
      }

      id = R.id.cl_member_invite_layout;
      androidx.constraintlayout.widget.ConstraintLayout clMemberInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMemberInviteLayout == null) {
        break missingId;
      }

      id = R.id.cl_member_manage;
      androidx.constraintlayout.widget.ConstraintLayout clMemberManage = ViewBindings.findChildViewById(rootView, id);
      if (clMemberManage == null) {
        break missingId;
      }

      id = R.id.cl_report;
      androidx.constraintlayout.widget.ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.cl_team_destination;
      androidx.constraintlayout.widget.ConstraintLayout clTeamDestination = ViewBindings.findChildViewById(rootView, id);
      if (clTeamDestination == null) {
        break missingId;
      }

      id = R.id.cl_team_name;
      androidx.constraintlayout.widget.ConstraintLayout clTeamName = ViewBindings.findChildViewById(rootView, id);
      if (clTeamName == null) {
        break missingId;
      }

      id = R.id.cl_team_time;
      androidx.constraintlayout.widget.ConstraintLayout clTeamTime = ViewBindings.findChildViewById(rootView, id);
      if (clTeamTime == null) {
        break missingId;
      }

      // The lookup type is ConstraintLayout, the same as the field and constructor parameter;
      // changing the element type in the layout needs all three changed, or the assignment fails
      // with a ClassCastException at runtime.
      id = R.id.cv_destination;
      androidx.constraintlayout.widget.ConstraintLayout cvDestination = ViewBindings.findChildViewById(rootView, id);
      if (cvDestination == null) {
        break missingId;
      }

      id = R.id.cv_members;
      androidx.constraintlayout.widget.ConstraintLayout cvMembers = ViewBindings.findChildViewById(rootView, id);
      if (cvMembers == null) {
        break missingId;
      }

      id = R.id.im_dao_hang;
      ImageView imDaoHang = ViewBindings.findChildViewById(rootView, id);
      if (imDaoHang == null) {
        break missingId;
      }

      id = R.id.im_dao_setting;
      ImageView imDaoSetting = ViewBindings.findChildViewById(rootView, id);
      if (imDaoSetting == null) {
        break missingId;
      }

      id = R.id.imExpandCollapse;
      ImageView imExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imExpandCollapse == null) {
        break missingId;
      }

      id = R.id.imGoHere;
      ImageView imGoHere = ViewBindings.findChildViewById(rootView, id);
      if (imGoHere == null) {
        break missingId;
      }

      id = R.id.im_join_password;
      ImageView imJoinPassword = ViewBindings.findChildViewById(rootView, id);
      if (imJoinPassword == null) {
        break missingId;
      }

      id = R.id.im_password;
      ImageView imPassword = ViewBindings.findChildViewById(rootView, id);
      if (imPassword == null) {
        break missingId;
      }

      id = R.id.im_refresh;
      ImageView imRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imRefresh == null) {
        break missingId;
      }

      id = R.id.im_warning;
      ImageView imWarning = ViewBindings.findChildViewById(rootView, id);
      if (imWarning == null) {
        break missingId;
      }

      // The layout element under iv_dest_map must be a ShapeableImageView or a subclass for this
      // typed assignment to succeed.
      id = R.id.iv_dest_map;
      ShapeableImageView ivDestMap = ViewBindings.findChildViewById(rootView, id);
      if (ivDestMap == null) {
        break missingId;
      }

      id = R.id.iv_team_name_arrow;
      ImageView ivTeamNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamNameArrow == null) {
        break missingId;
      }

      id = R.id.layout_arrived;
      LinearLayout layoutArrived = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrived == null) {
        break missingId;
      }

      id = R.id.layoutExpandCollapse;
      LinearLayout layoutExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandCollapse == null) {
        break missingId;
      }

      id = R.id.layoutExpandCollapseSticky;
      LinearLayout layoutExpandCollapseSticky = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpandCollapseSticky == null) {
        break missingId;
      }

      id = R.id.ll_btn_send_dest;
      LinearLayout llBtnSendDest = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSendDest == null) {
        break missingId;
      }

      // Looked up as ConstraintLayout although the name starts with ll, matching the field
      // declared above.
      id = R.id.ll_dest_info;
      androidx.constraintlayout.widget.ConstraintLayout llDestInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDestInfo == null) {
        break missingId;
      }

      // Only located here; nothing in bind configures the list.
      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      // Uses the camel-case id scrollView, mapped to a field with the same name.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Each switch is checked separately, so a layout with three of the four switches still
      // fails, naming the first missing id in this sequence.
      id = R.id.switch_join_password;
      SwitchMaterial switchJoinPassword = ViewBindings.findChildViewById(rootView, id);
      if (switchJoinPassword == null) {
        break missingId;
      }

      id = R.id.switch_leader_verify;
      SwitchMaterial switchLeaderVerify = ViewBindings.findChildViewById(rootView, id);
      if (switchLeaderVerify == null) {
        break missingId;
      }

      id = R.id.switch_member_invite;
      SwitchMaterial switchMemberInvite = ViewBindings.findChildViewById(rootView, id);
      if (switchMemberInvite == null) {
        break missingId;
      }

      id = R.id.switch_wechat;
      SwitchMaterial switchWechat = ViewBindings.findChildViewById(rootView, id);
      if (switchWechat == null) {
        break missingId;
      }

      id = R.id.tv_apply_list;
      TextView tvApplyList = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_dest_coords;
      TextView tvDestCoords = ViewBindings.findChildViewById(rootView, id);
      if (tvDestCoords == null) {
        break missingId;
      }

      id = R.id.tv_dest_hint;
      TextView tvDestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDestHint == null) {
        break missingId;
      }

      id = R.id.tv_dest_label;
      TextView tvDestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDestLabel == null) {
        break missingId;
      }

      id = R.id.tv_dest_name;
      TextView tvDestName = ViewBindings.findChildViewById(rootView, id);
      if (tvDestName == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_team;
      TextView tvDismissTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissTeam == null) {
        break missingId;
      }

      id = R.id.tv_join_password;
      TextView tvJoinPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPassword == null) {
        break missingId;
      }

      id = R.id.tv_join_title;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_leader_verify;
      TextView tvLeaderVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderVerify == null) {
        break missingId;
      }

      id = R.id.tv_member_invite;
      TextView tvMemberInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_dao_hang;
      TextView txtDaoHang = ViewBindings.findChildViewById(rootView, id);
      if (txtDaoHang == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class under v_apply_dot passes this lookup.
      id = R.id.v_apply_dot;
      View vApplyDot = ViewBindings.findChildViewById(rootView, id);
      if (vApplyDot == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id in the sequence was found.
      id = R.id.v_join_divider;
      View vJoinDivider = ViewBindings.findChildViewById(rootView, id);
      if (vJoinDivider == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, after all lookups; a root of another class
      // throws ClassCastException here rather than the missing-view error. Arguments are
      // positional and must match the constructor's parameter order exactly.
      return new ActivityMyTeamBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          binding_actionbar, btnArrived, btnExpandCollapse, btnSendDest, clClearChat,
          clFooterActions, clJoinCode, clJoinPassword, clJoinSection, clJoinWechat,
          clLeaderVerifyLayout, clMemberFooter, clMemberInviteLayout, clMemberManage, clReport,
          clTeamDestination, clTeamName, clTeamTime, cvDestination, cvMembers, imDaoHang,
          imDaoSetting, imExpandCollapse, imGoHere, imJoinPassword, imPassword, imRefresh,
          imWarning, ivDestMap, ivTeamNameArrow, layoutArrived, layoutExpandCollapse,
          layoutExpandCollapseSticky, llBtnSendDest, llDestInfo, rvMembers, scrollView,
          switchJoinPassword, switchLeaderVerify, switchMemberInvite, switchWechat, tvApplyList,
          tvClose, tvCreateTime, tvDestCoords, tvDestHint, tvDestLabel, tvDestName, tvDismissTeam,
          tvJoinPassword, tvJoinTitle, tvLeaderVerify, tvMemberInvite, tvName, tvPassword,
          tvTeamName, tvWarning, tvWechat, txtCode, txtDaoHang, vApplyDot, vJoinDivider);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into the full resource name in the form package:id/entry, ending in :id/tv_close when
    // tv_close is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so the message shows which view is
    // missing; no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
