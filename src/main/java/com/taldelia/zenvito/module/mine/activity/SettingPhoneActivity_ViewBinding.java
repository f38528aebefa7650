/*
 * Connects SettingPhoneActivity's annotated fields to views found by id in a source view, and
 * routes clicks on six views to its onViewClicked. The constructor looks up each view in turn and
 * casts it where a field needs a specific type. For each clickable view it keeps a reference so
 * unbind can detach the listener later. Each listener is a DebouncingOnClickListener, which
 * suppresses clicks arriving in rapid succession. unbind reverses all of this, clearing the
 * target's fields and every listener, and works only once.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class SettingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this also makes a second unbind throw.
   */
  private SettingPhoneActivity target;

  private View bindGetVcodeView;

  private View bindSettingView;

  private View ivPwdSwitchView;

  /**
   * ll_phone, ll_verifycode and tv_passwordContent have no matching field on the activity, so
   * these references exist only to remove their listeners in unbind.
   */
  private View llPhoneView;

  private View llVerifycodeView;

  private View tvPasswordContentView;

  public SettingPhoneActivity_ViewBinding(SettingPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; otherwise the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPhoneActivity_ViewBinding(final SettingPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lastPhone = Utils.findRequiredViewAsType(source, R.id.last_phone, "field 'lastPhone'", TextView.class);
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", EditText.class);
    target.bindVcode = Utils.findRequiredViewAsType(source, R.id.bind_Vcode, "field 'bindVcode'", EditText.class);
    // findRequiredView throws IllegalStateException, quoting this description, if the id is
    // absent; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.bind_getVcode, "field 'bindGetVcode' and method 'onViewClicked'");
    target.bindGetVcode = Utils.castView(view, R.id.bind_getVcode, "field 'bindGetVcode'", TextView.class);
    bindGetVcodeView = view;
    // Each listener passes the clicked view itself, so onViewClicked tells the six sources apart
    // by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bindPassword = Utils.findRequiredViewAsType(source, R.id.bind_password, "field 'bindPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_setting, "field 'bindSetting' and method 'onViewClicked'");
    target.bindSetting = Utils.castView(view, R.id.bind_setting, "field 'bindSetting'", TextView.class);
    bindSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRegisterForm = Utils.findRequiredViewAsType(source, R.id.ll_register_form, "field 'llRegisterForm'", LinearLayout.class);
    target.passwordContent = Utils.findRequiredViewAsType(source, R.id.passwordContent, "field 'passwordContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_switch, "field 'ivPwdSwitch' and method 'onViewClicked'");
    target.ivPwdSwitch = Utils.castView(view, R.id.iv_pwd_switch, "field 'ivPwdSwitch'", ImageView.class);
    ivPwdSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is wired here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_verifycode, "method 'onViewClicked'");
    llVerifycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_passwordContent, "method 'onViewClicked'");
    tvPasswordContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPhoneActivity target = this.target;
    // A second call finds target null and throws, so unbind must be called exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lastPhone = null;
    target.bindPhone = null;
    target.bindVcode = null;
    target.bindGetVcode = null;
    target.bindPassword = null;
    target.bindSetting = null;
    target.llRegisterForm = null;
    target.passwordContent = null;
    target.ivPwdSwitch = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the target activity.
    bindGetVcodeView.setOnClickListener(null);
    bindGetVcodeView = null;
    bindSettingView.setOnClickListener(null);
    bindSettingView = null;
    ivPwdSwitchView.setOnClickListener(null);
    ivPwdSwitchView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llVerifycodeView.setOnClickListener(null);
    llVerifycodeView = null;
    tvPasswordContentView.setOnClickListener(null);
    tvPasswordContentView = null;
  }
}
