/*
 * Binds the views of a SelectGoodsActivity to its fields by id and routes taps on the confirm
 * button to its onViewClicked method. The button's view is kept so unbind can detach its listener
 * as well as null the fields. A second unbind throws.
 */
package com.taldelia.zenvito.module.store.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class SelectGoodsActivity_ViewBinding implements Unbinder {
  private SelectGoodsActivity target;

  private View rightBtnClickView;

  public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectGoodsActivity_ViewBinding(final SelectGoodsActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so if the id is missing the error
    // message names both.
    target.right_btn = Utils.castView(view = Utils.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'onViewClicked'"), R.id.right_btn, "field 'right_btn'", TextView.class);
    rightBtnClickView = view;
    // DebouncingOnClickListener drops a tap that closely follows another, so a quick double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lrecycleview = Utils.findRequiredViewAsType(source, R.id.lrecycleview, "field 'lrecycleview'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.right_btn = null;
    target.toolbar = null;
    target.lrecycleview = null;

    // The kept view is needed here because the field was already nulled, and detaching the
    // listener releases the reference it holds to the activity.
    rightBtnClickView.setOnClickListener(null);
    rightBtnClickView = null;
  }
}
