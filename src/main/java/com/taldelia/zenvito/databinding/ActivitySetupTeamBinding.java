/*
 * Binds the activity_setup_team layout to twenty-two typed fields, giving callers direct
 * references to its views instead of repeated lookups. Both inflate variants build the view tree
 * and pass its root to bind. bind resolves every child by id in one fixed order and either returns
 * a complete holder or throws, naming the first id it could not find. Instances only hold final
 * references to one tree, and the RelativeLayout root is available through getRoot. A fresh holder
 * is created on each call.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

/**
 * All fields are final and assigned once in the private constructor, which runs only after bind
 * has found every view, so no field is ever null on a returned instance.
 */
public final class ActivitySetupTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etTeamName;

  /**
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView ivJoiningMethodIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivWechatIcon;

  @NonNull
  public final TextView labelBasicInfo;

  @NonNull
  public final TextView labelGroupTime;

  @NonNull
  public final TextView labelTeamName;

  @NonNull
  public final TextView lableJoiningMethod;

  @NonNull
  public final LinearLayout llLabelCheck;

  /**
   * Held as a RelativeLayout, the class bind requires for the view with id ll_team_basic_info.
   */
  @NonNull
  public final RelativeLayout llTeamBasicInfo;

  @NonNull
  public final RelativeLayout rlJoiningMethod;

  /**
   * tvCode1 through tvCode6 are six separate fields, one per id tv_code1 to tv_code6, not a
   * collection; code that handles them together must reference each field by name.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so instances come only from bind, which has null-checked every argument; the
   * references are stored unchanged.
   */
  private ActivitySetupTeamBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etTeamName, @NonNull View gap, @NonNull ImageView ivJoiningMethodIcon,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivWechatIcon,
      @NonNull TextView labelBasicInfo, @NonNull TextView labelGroupTime,
      @NonNull TextView labelTeamName, @NonNull TextView lableJoiningMethod,
      @NonNull LinearLayout llLabelCheck, @NonNull RelativeLayout llTeamBasicInfo,
      @NonNull RelativeLayout rlJoiningMethod, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCode5,
      @NonNull TextView tvCode6, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etTeamName = etTeamName;
    this.gap = gap;
    this.ivJoiningMethodIcon = ivJoiningMethodIcon;
    this.ivRefresh = ivRefresh;
    this.ivWechatIcon = ivWechatIcon;
    this.labelBasicInfo = labelBasicInfo;
    this.labelGroupTime = labelGroupTime;
    this.labelTeamName = labelTeamName;
    this.lableJoiningMethod = lableJoiningMethod;
    this.llLabelCheck = llLabelCheck;
    this.llTeamBasicInfo = llTeamBasicInfo;
    this.rlJoiningMethod = rlJoiningMethod;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvWechat = tvWechat;
  }

  /**
   * Returns the root stored by bind; repeated calls return the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root's layout_ attributes get no parent to
   * produce layout params, and the caller must place the root in a container.
   */
  @NonNull
  public static ActivitySetupTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, which is what
    // bind must receive; the parent still supplies layout params, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_setup_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child under rootView by id in declaration order and stops at the first
   * absent one. For example, if iv_refresh is missing, the lookups for btn_save through
   * iv_joining_method_icon succeed, the block breaks with id equal to R.id.iv_refresh, and the
   * exception message ends in that id's resource name.
   */
  @NonNull
  public static ActivitySetupTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; the
    // labelled block gives all twenty-two checks one shared throw site.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_team_name;
      // The result type is inferred from the local variable, so a view with this id that is not an
      // EditText causes a ClassCastException here rather than returning null.
      EditText etTeamName = ViewBindings.findChildViewById(rootView, id);
      if (etTeamName == null) {
        break missingId;
      }

      id = R.id.gap;
      // Because the local is typed View, any view class at id gap is accepted, and only absence
      // can fail this check.
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      id = R.id.iv_joining_method_icon;
      ImageView ivJoiningMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivJoiningMethodIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_wechat_icon;
      ImageView ivWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatIcon == null) {
        break missingId;
      }

      id = R.id.label_basic_info;
      TextView labelBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelBasicInfo == null) {
        break missingId;
      }

      id = R.id.label_group_time;
      TextView labelGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (labelGroupTime == null) {
        break missingId;
      }

      id = R.id.label_team_name;
      TextView labelTeamName = ViewBindings.findChildViewById(rootView, id);
      if (labelTeamName == null) {
        break missingId;
      }

      id = R.id.lable_joining_method;
      TextView lableJoiningMethod = ViewBindings.findChildViewById(rootView, id);
      if (lableJoiningMethod == null) {
        break missingId;
      }

      id = R.id.ll_label_check;
      LinearLayout llLabelCheck = ViewBindings.findChildViewById(rootView, id);
      if (llLabelCheck == null) {
        break missingId;
      }

      id = R.id.ll_team_basic_info;
      RelativeLayout llTeamBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTeamBasicInfo == null) {
        break missingId;
      }

      id = R.id.rl_joining_method;
      RelativeLayout rlJoiningMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlJoiningMethod == null) {
        break missingId;
      }

      // The six code lookups run in numeric order, so if several are missing, the lowest-numbered
      // one is reported.
      id = R.id.tv_code1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_code6;
      TextView tvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode6 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySetupTeamBinding((RelativeLayout) rootView, btnSave, etTeamName, gap,
          ivJoiningMethodIcon, ivRefresh, ivWechatIcon, labelBasicInfo, labelGroupTime, labelTeamName,
          lableJoiningMethod, llLabelCheck, llTeamBasicInfo, rlJoiningMethod, tvCode1, tvCode2,
          tvCode3, tvCode4, tvCode5, tvCode6, tvEndTime, tvStartTime, tvWechat);
    }
    // getResourceName expands the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
