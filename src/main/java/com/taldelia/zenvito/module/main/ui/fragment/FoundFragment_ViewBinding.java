/*
 * Wires FoundFragment's annotated view fields and its search click for ButterKnife. The
 * constructor looks up each view in the inflated source and fails if a required view is missing or
 * has the wrong type; unbind clears them again. The click listener is debounced and forwards to
 * onViewClicked. Once bindings are cleared, another unbind call throws.
 */
package com.taldelia.zenvito.module.main.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.main.ui.layout.FoundBannerItemView;
import com.taldelia.zenvito.widget.wrapper.AppBarLayout;

public class FoundFragment_ViewBinding implements Unbinder {
  private FoundFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View view7f0902ea;

  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    this.target = target;

    View view;
    target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrecycleview, "field 'lRecyclerView'", LRecyclerView.class);
    target.found_banner = Utils.findRequiredViewAsType(source, R.id.found_banner_itemview, "field 'found_banner'", FoundBannerItemView.class);
    target.ll_route = Utils.findRequiredViewAsType(source, R.id.ll_route, "field 'll_route'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tv_123 = Utils.findRequiredViewAsType(source, R.id.tv_123, "field 'tv_123'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f0902ea = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FoundFragment target = this.target;
    // A null target means the bindings were already cleared, so a second call throws instead of
    // proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its view hierarchy.
    target.lRecyclerView = null;
    target.found_banner = null;
    target.ll_route = null;
    target.toolbar = null;
    target.appbar = null;
    target.tv_123 = null;

    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
  }
}
