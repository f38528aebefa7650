/*
 * Connects SearchDialog to its inflated layout: the constructor looks up the input and both flow
 * layouts by id, stores them in the dialog's fields, and routes clicks on the close and
 * clear-history icons to onViewClicked. unbind reverses this by clearing the fields and both click
 * listeners, and it may run only once.
 */
package com.taldelia.zenvito.module.search.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;

public class SearchDialog_ViewBinding implements Unbinder {
  private SearchDialog target;

  /**
   * Kept only so that unbind can detach the click listener from the close icon.
   */
  private View view7f090283;

  private View view7f090282;

  public SearchDialog_ViewBinding(SearchDialog target, View source) {
    this.target = target;

    View view;
    target.et_search_input = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'et_search_input'", EditText.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.search_history_labels, "field 'historyLayout'", FlowLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_labels, "field 'hotLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090283 = view;
    // Both icons share onViewClicked, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_his, "method 'onViewClicked'");
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDialog target = this.target;
    // A second unbind fails with an exception rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search_input = null;
    target.historyLayout = null;
    target.hotLayout = null;

    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
  }
}
