/*
 * Looks up the search row's button and text field by id in an inflated view and stores them on a
 * SearchViewHolder. unbind clears those fields and may run only once, because a second call
 * throws.
 */
package com.taldelia.zenvito.module.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class ShareRouterAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private ShareRouterAdapter.SearchViewHolder target;

  public ShareRouterAdapter$SearchViewHolder_ViewBinding(
      ShareRouterAdapter.SearchViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in source with a view of the given class, and the quoted
    // field name is used in the error if it does not.
    target.btSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'btSearch'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    ShareRouterAdapter.SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSearch = null;
    target.etName = null;
  }
}
