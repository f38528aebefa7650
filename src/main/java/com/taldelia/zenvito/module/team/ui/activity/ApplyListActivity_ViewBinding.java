/*
 * ButterKnife binding for the application list screen. It fills the list, the select-all checkbox
 * and the search field from the view tree, and routes clicks on the agree button to onAgreeClick
 * through a debouncing listener. unbind nulls those fields, detaches the click listener and
 * refuses a second call.
 */
package com.taldelia.zenvito.module.team.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class ApplyListActivity_ViewBinding implements Unbinder {
  private ApplyListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btnAgree;

  @UiThread
  public ApplyListActivity_ViewBinding(ApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyListActivity_ViewBinding(final ApplyListActivity target, View source) {
    this.target = target;

    target.rvApply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rvApply'", RecyclerView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // Throws if the layout has no btn_agree view; the message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onAgreeClick'");
    btnAgree = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not send the agree request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvApply = null;
    target.cbAll = null;
    target.etSearch = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer holds the activity.
    btnAgree.setOnClickListener(null);
    btnAgree = null;
  }
}
