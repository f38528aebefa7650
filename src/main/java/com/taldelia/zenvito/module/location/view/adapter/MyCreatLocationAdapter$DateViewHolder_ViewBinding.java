/*
 * Binds the month, year and container views of a date header row to the fields of its view holder,
 * and later clears them. Each view is looked up by ID in the source view and cast to the field's
 * type. unbind nulls the fields and drops the holder reference.
 */
package com.taldelia.zenvito.module.location.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class MyCreatLocationAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private MyCreatLocationAdapter.DateViewHolder target;

  public MyCreatLocationAdapter$DateViewHolder_ViewBinding(MyCreatLocationAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    // A missing ID or a wrong view type makes the required lookup throw, with the quoted field
    // name in the error message.
    target.tvMycontainerMonth = Utils.findRequiredViewAsType(source, R.id.tv_mycontainer_month, "field 'tvMycontainerMonth'", TextView.class);
    target.tvMycontainerYear = Utils.findRequiredViewAsType(source, R.id.tv_mycontainer_year, "field 'tvMycontainerYear'", TextView.class);
    target.llMycontainerDate = Utils.findRequiredViewAsType(source, R.id.ll_mycontainer_date, "field 'llMycontainerDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCreatLocationAdapter.DateViewHolder target = this.target;
    // Only one unbind is allowed; a second one finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMycontainerMonth = null;
    target.tvMycontainerYear = null;
    target.llMycontainerDate = null;
  }
}
