/*
 * Binds the logistics activity's title text, toolbar and rv_logistics list to its fields,
 * resolving each by resource ID under a given view or, by default, the window's decor view. unbind
 * nulls the stored target before clearing the three fields, so calling it twice throws
 * IllegalStateException.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class CheckLogisticsActivity_ViewBinding implements Unbinder {
  private CheckLogisticsActivity target;

  public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckLogisticsActivity_ViewBinding(CheckLogisticsActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field is named rvLogistics while the ID is rv_logistics; the quoted string is the field
    // name used in the error message.
    target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvLogistics = null;
  }
}
