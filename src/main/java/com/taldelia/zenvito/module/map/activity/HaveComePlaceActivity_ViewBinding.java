/*
 * Butter Knife binding for HaveComePlaceActivity: it copies six required views from the source
 * view into the activity's fields and wires only the submit view to a debounced click that calls
 * onViewClicked. unbind() nulls those fields and removes that listener, and it fails on a second
 * call.
 */
package com.taldelia.zenvito.module.map.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class HaveComePlaceActivity_ViewBinding implements Unbinder {
  private HaveComePlaceActivity target;

  /**
   * Kept so unbind() can detach the click listener it installed.
   */
  private View tvSubmitView;

  @UiThread
  public HaveComePlaceActivity_ViewBinding(HaveComePlaceActivity target) {
    // Searches the whole window, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HaveComePlaceActivity_ViewBinding(final HaveComePlaceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCheckResult = Utils.findRequiredViewAsType(source, R.id.tv_checkResult, "field 'tvCheckResult'", TextView.class);
    // A missing view or a wrong type makes the lookup throw with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveComePlaceActivity target = this.target;
    // A second unbind() throws rather than clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.tvCheckResult = null;
    target.tvSubmit = null;
    target.llSubmit = null;

    // Detaching the listener stops the view from holding a reference to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
