/*
 * Binds the search view's list, search field and empty view, and connects the route_search button
 * to onViewClicked. The button's listener comes from ButterKnife's DebouncingOnClickListener, so a
 * quick repeat tap is dropped instead of starting a second search. unbind clears the fields,
 * detaches the listener, and can run only once.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.found.widget.EditFocusHintChangeView;
import com.taldelia.zenvito.widget.EmptyView;

public class SelectLocationSearchView_ViewBinding implements Unbinder {
  private SelectLocationSearchView target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View routeSearchView;

  public SelectLocationSearchView_ViewBinding(SelectLocationSearchView target) {
    this(target, target);
  }

  public SelectLocationSearchView_ViewBinding(final SelectLocationSearchView target, View source) {
    this.target = target;

    View view;
    target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrecycleview, "field 'lRecyclerView'", LRecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditFocusHintChangeView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyView.class);
    // findRequiredView fails at bind time if the layout has no route_search view.
    view = Utils.findRequiredView(source, R.id.route_search, "method 'onViewClicked'");
    routeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectLocationSearchView target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lRecyclerView = null;
    target.searchEdit = null;
    target.empty_view = null;

    routeSearchView.setOnClickListener(null);
    routeSearchView = null;
  }
}
