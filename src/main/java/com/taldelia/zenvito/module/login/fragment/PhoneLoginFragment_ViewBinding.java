/*
 * Applies the same lookup-and-forward scheme to PhoneLoginFragment. The constructor fills the
 * fragment's five view fields from source and gives six views a debouncing listener that calls
 * target.onViewClicked, keeping those six views here for unbind. The fragment's switch then acts
 * on the view id, so the id each listener sits on decides which case runs. unbind clears the
 * fields and listeners and throws if called again.
 */
package com.taldelia.zenvito.module.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the guard against a second unbind.
   */
  private PhoneLoginFragment target;

  private View view2131297064;

  private View view2131297162;

  private View view2131296976;

  private View view2131297022;

  private View view2131297004;

  private View view2131297005;

  public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
    this.target = target;

    View view;
    // The two EditTexts get no listener; they are typed lookups only, failing with
    // IllegalStateException if the id is absent or the view is not an EditText.
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_login_cellphone, "field 'etUser'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etPass'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and that
    // same view receives the listener.
    view = Utils.findRequiredView(source, R.id.forgetPassword, "field 'forgetPassword' and method 'onViewClicked'");
    target.forgetPassword = Utils.castView(view, R.id.forgetPassword, "field 'forgetPassword'", TextView.class);
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_by_code, "field 'login_by_code' and method 'onViewClicked'");
    target.login_by_code = Utils.castView(view, R.id.login_by_code, "field 'login_by_code'", TextView.class);
    view2131297162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_switch, "field 'ivPwdSwitch' and method 'onViewClicked'");
    target.ivPwdSwitch = Utils.castView(view, R.id.iv_pwd_switch, "field 'ivPwdSwitch'", ImageView.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // login_commit and the two rows have no field; a commit tap reaches
    // PhoneLoginFragment.onViewClicked, which validates before handing it to the activity.
    view = Utils.findRequiredView(source, R.id.login_commit, "method 'onViewClicked'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "method 'onViewClicked'");
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the method keep using the fragment after this.target is cleared.
    PhoneLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.etPass = null;
    target.forgetPassword = null;
    target.login_by_code = null;
    target.ivPwdSwitch = null;

    // Each listener is set to null before its view reference is dropped.
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131297162.setOnClickListener(null);
    view2131297162 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
  }
}
