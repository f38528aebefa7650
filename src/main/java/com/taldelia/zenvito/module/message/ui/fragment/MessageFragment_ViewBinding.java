/*
 * Binds the list, the swipe-to-load container, the empty-state image and a button from a
 * fragment's view tree into fields of a MessageFragment. It also routes clicks on the button to
 * the fragment's onViewClicked. Unbind clears the fields and removes the click listener. Only the
 * two-argument constructor exists, so the caller must pass the view tree to search.
 */
package com.taldelia.zenvito.module.message.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View ivReccerView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", ImageView.class);
    // Looked up as a plain view first, so the same object can both receive the listener and be
    // cast into the field.
    view = Utils.findRequiredView(source, R.id.iv_reccer, "field 'iv_reccer' and method 'onViewClicked'");
    target.iv_reccer = Utils.castView(view, R.id.iv_reccer, "field 'iv_reccer'", ImageView.class);
    ivReccerView = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.noDataView = null;
    target.iv_reccer = null;

    // Removing the listener drops the listener's reference to the fragment.
    ivReccerView.setOnClickListener(null);
    ivReccerView = null;
  }
}
