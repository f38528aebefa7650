/*
 * Binds the activity_bind_phone layout, whose root is a LinearLayout, to fourteen typed child
 * references: EditTexts, TextViews, a status bar view, a toolbar and a round image view. bind
 * resolves them one after another in a fixed order and turns the first absent id into an
 * exception; the inflate overloads only create the view tree and hand it to bind. Because the
 * private constructor is called only from bind, every public field of a returned instance refers
 * to a view that was found.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindGetVcode;

  @NonNull
  public final EditText bindPassword;

  @NonNull
  public final EditText bindPhone;

  @NonNull
  public final TextView bindSetting;

  @NonNull
  public final TextView bindSkip;

  @NonNull
  public final TextView bindTxt;

  @NonNull
  public final EditText bindVcode;

  @NonNull
  public final LinearLayout llRegisterForm;

  /**
   * Typed as the app's BaseStatusBarView, so the view under R.id.statusView must be that class or
   * a subclass.
   */
  @NonNull
  public final BaseStatusBarView statusView;

  /**
   * This Toolbar is the class from the app's widget.wrapper package, not the platform or AndroidX
   * one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerifycode;

  /**
   * RoundImageView comes from a widget library outside the app's own packages.
   */
  @NonNull
  public final RoundImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Receives views bind has already checked; it does no lookups or null checks of its own.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindGetVcode, @NonNull EditText bindPassword,
      @NonNull EditText bindPhone, @NonNull TextView bindSetting, @NonNull TextView bindSkip,
      @NonNull TextView bindTxt, @NonNull EditText bindVcode,
      @NonNull LinearLayout llRegisterForm, @NonNull BaseStatusBarView statusView,
      @NonNull Toolbar toolbar, @NonNull TextView tvPhone, @NonNull TextView tvVerifycode,
      @NonNull RoundImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bindGetVcode = bindGetVcode;
    this.bindPassword = bindPassword;
    this.bindPhone = bindPhone;
    this.bindSetting = bindSetting;
    this.bindSkip = bindSkip;
    this.bindTxt = bindTxt;
    this.bindVcode = bindVcode;
    this.llRegisterForm = llRegisterForm;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.tvVerifycode = tvVerifycode;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than the parent, which
    // is what bind expects; the parent, when given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.bind_getVcode;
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

      // Ids match exactly as declared, so bind_Skip and bind_Vcode keep their capital letters
      // while their neighbours are lower case.
      id = R.id.bind_Skip;
      TextView bindSkip = ViewBindings.findChildViewById(rootView, id);
      if (bindSkip == null) {
        break missingId;
      }

      id = R.id.bind_txt;
      TextView bindTxt = ViewBindings.findChildViewById(rootView, id);
      if (bindTxt == null) {
        break missingId;
      }

      id = R.id.bind_Vcode;
      EditText bindVcode = ViewBindings.findChildViewById(rootView, id);
      if (bindVcode == null) {
        break missingId;
      }

      id = R.id.ll_register_form;
      LinearLayout llRegisterForm = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterForm == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_verifycode;
      TextView tvVerifycode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifycode == null) {
        break missingId;
      }

      id = R.id.user_head;
      RoundImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Fourteen lookups must succeed before this call; the cast requires a LinearLayout root.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindGetVcode, bindPassword,
          bindPhone, bindSetting, bindSkip, bindTxt, bindVcode, llRegisterForm, statusView, toolbar,
          tvPhone, tvVerifycode, userHead, userName);
    }
    // The message carries the resource name, e.g. "com.taldelia.zenvito:id/user_name". The
    // exception type is NullPointerException even though nothing null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
