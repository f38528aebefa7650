/*
 * Binds CodeLoginFragment's two input fields and two text links to its fields. It sends clicks
 * from five views, the two links, the commit button and the phone and code rows, to the one
 * onViewClicked, which tells them apart by view id. Each clickable view is also kept in a field so
 * that unbind can detach its listener. unbind then clears the fragment's four fields and throws if
 * it is called twice.
 */
package com.taldelia.zenvito.module.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class CodeLoginFragment_ViewBinding implements Unbinder {
  private CodeLoginFragment target;

  /**
   * Phone row, kept so unbind can detach its listener.
   */
  private View view2131297208;

  private View view2131297206;

  private View view2131297930;

  private View view2131297176;

  private View view2131297196;

  /**
   * Each lookup throws if its id is missing from source, naming the field or method in the
   * message, so the layout must hold all seven ids.
   */
  public CodeLoginFragment_ViewBinding(final CodeLoginFragment target, View source) {
    this.target = target;

    View view;
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_login_cellphone, "field 'etUser'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_login_verifycode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_getcode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_login_getcode, "field 'tvGetCode'", TextView.class);
    view2131297930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_by_pwd, "field 'login_by_pwd' and method 'onViewClicked'");
    target.login_by_pwd = Utils.castView(view, R.id.login_by_pwd, "field 'login_by_pwd'", TextView.class);
    view2131297176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button and the two rows have no field in the fragment; they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.login_commit, "method 'onViewClicked'");
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_verifycode, "method 'onViewClicked'");
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.login_by_pwd = null;

    // Listeners are cleared before the references are dropped, so these views no longer call into
    // the released fragment.
    view2131297930.setOnClickListener(null);
    view2131297930 = null;
    view2131297176.setOnClickListener(null);
    view2131297176 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
  }
}
