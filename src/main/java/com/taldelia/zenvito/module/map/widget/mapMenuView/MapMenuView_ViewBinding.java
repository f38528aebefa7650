/*
 * Binds the head image and recycler view of a MapMenuView by id. Clicks on the head go through a
 * DebouncingOnClickListener, which drops clicks arriving too soon after one another, to
 * onViewClicked. unbind clears the fields, removes that click listener and throws
 * IllegalStateException if called twice.
 */
package com.taldelia.zenvito.module.map.widget.mapMenuView;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public class MapMenuView_ViewBinding implements Unbinder {
  private MapMenuView target;

  private View ivMenuHeadView;

  public MapMenuView_ViewBinding(MapMenuView target) {
    this(target, target);
  }

  public MapMenuView_ViewBinding(final MapMenuView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_menu_head, "field 'ivMenuHead' and method 'onViewClicked'");
    target.ivMenuHead = Utils.castView(view, R.id.iv_menu_head, "field 'ivMenuHead'", ImageView.class);
    // Kept so unbind can remove the click listener after the target's fields are cleared.
    ivMenuHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MapMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuHead = null;
    target.recyclerView = null;

    ivMenuHeadView.setOnClickListener(null);
    ivMenuHeadView = null;
  }
}
