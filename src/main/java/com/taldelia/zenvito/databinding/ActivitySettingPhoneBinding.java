/*
 * Binds the activity_setting_phone layout to typed fields, so callers reach its fourteen child
 * views without repeated lookups. Both inflate variants build the view tree and hand its root to
 * bind. bind finds each child by id and constructs the holder only when every one is present. An
 * instance keeps final references into one view tree and exposes the RelativeLayout root through
 * getRoot. Nothing is shared between calls, so each bind returns a new holder.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so a held instance never carries a null field.
 */
public final class ActivitySettingPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindGetVcode;

  @NonNull
  public final EditText bindPassword;

  @NonNull
  public final EditText bindPhone;

  @NonNull
  public final TextView bindSetting;

  @NonNull
  public final EditText bindVcode;

  @NonNull
  public final ImageView ivPwdSwitch;

  @NonNull
  public final TextView lastPhone;

  @NonNull
  public final TextView llPhone;

  @NonNull
  public final LinearLayout llRegisterForm;

  @NonNull
  public final TextView llVerifycode;

  @NonNull
  public final LinearLayout passwordContent;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPasswordContent;

  /**
   * Private, so bind is the only way to obtain an instance, and bind has already checked every
   * argument for null; references are stored as given.
   */
  private ActivitySettingPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bindGetVcode, @NonNull EditText bindPassword, @NonNull EditText bindPhone,
      @NonNull TextView bindSetting, @NonNull EditText bindVcode, @NonNull ImageView ivPwdSwitch,
      @NonNull TextView lastPhone, @NonNull TextView llPhone,
      @NonNull LinearLayout llRegisterForm, @NonNull TextView llVerifycode,
      @NonNull LinearLayout passwordContent, @NonNull BaseStatusBarView statusView,
      @NonNull Toolbar toolbar, @NonNull TextView tvPasswordContent) {
    this.rootView = rootView;
    this.bindGetVcode = bindGetVcode;
    this.bindPassword = bindPassword;
    this.bindPhone = bindPhone;
    this.bindSetting = bindSetting;
    this.bindVcode = bindVcode;
    this.ivPwdSwitch = ivPwdSwitch;
    this.lastPhone = lastPhone;
    this.llPhone = llPhone;
    this.llRegisterForm = llRegisterForm;
    this.llVerifycode = llVerifycode;
    this.passwordContent = passwordContent;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvPasswordContent = tvPasswordContent;
  }

  /**
   * Returns the root stored by bind, the top of the tree under which all other fields live;
   * repeated calls return the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root's layout_ attributes get no parent to
   * produce layout params, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ActivitySettingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // but inflate then returns the layout root rather than the parent, which is what bind needs;
    // attaching happens by hand just below.
    View root = inflater.inflate(R.layout.activity_setting_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children under rootView by id in a fixed order and throws
   * NullPointerException naming the first one not found. For example, if bind_phone is absent, the
   * bind_getVcode and bind_password lookups succeed, the block breaks with id equal to
   * R.id.bind_phone, and the message ends in that id's resource name.
   */
  @NonNull
  public static ActivitySettingPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed; the
    // labelled block lets one throw site serve all fourteen checks.
    missingId: {
      id = R.id.bind_getVcode;
      // The lookup's return type is inferred from the local variable, so a view with this id but a
      // different class causes a ClassCastException here instead of a null result.
      TextView bindGetVcode = ViewBindings.findChildViewById(rootView, id);
      if (bindGetVcode == null) {
        break missingId;
      }

      id = R.id.bind_password;
      EditText bindPassword = ViewBindings.findChildViewById(rootView, id);
      if (bindPassword == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      EditText bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bind_setting;
      TextView bindSetting = ViewBindings.findChildViewById(rootView, id);
      if (bindSetting == null) {
        break missingId;
      }

      id = R.id.bind_Vcode;
      EditText bindVcode = ViewBindings.findChildViewById(rootView, id);
      if (bindVcode == null) {
        break missingId;
      }

      id = R.id.iv_pwd_switch;
      ImageView ivPwdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdSwitch == null) {
        break missingId;
      }

      id = R.id.last_phone;
      TextView lastPhone = ViewBindings.findChildViewById(rootView, id);
      if (lastPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      TextView llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_register_form;
      LinearLayout llRegisterForm = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterForm == null) {
        break missingId;
      }

      id = R.id.ll_verifycode;
      TextView llVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifycode == null) {
        break missingId;
      }

      id = R.id.passwordContent;
      LinearLayout passwordContent = ViewBindings.findChildViewById(rootView, id);
      if (passwordContent == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_passwordContent;
      TextView tvPasswordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordContent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivitySettingPhoneBinding((RelativeLayout) rootView, bindGetVcode, bindPassword,
          bindPhone, bindSetting, bindVcode, ivPwdSwitch, lastPhone, llPhone, llRegisterForm,
          llVerifycode, passwordContent, statusView, toolbar, tvPasswordContent);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
