/*
 * Binds the three heading TextViews of the text-style sub-popup to its fields and sends their
 * clicks to its onViewClicked. unbind undoes this so the popup and its views can be released. The
 * constructor needs the sub-popup's inflated layout, and unbind may be called only once.
 */
package com.taldelia.zenvito.module.roadbook.view.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookEditAddToolbarPopWin$SubTextPop_ViewBinding implements Unbinder {
  private RoadBookEditAddToolbarPopWin.SubTextPop target;

  private View tvH1View;

  private View tvH2View;

  private View tvH3View;

  /**
   * Each lookup throws if the id is absent from source, naming the field in the message; each
   * listener is debounced so a rapid repeated tap is dropped.
   */
  public RoadBookEditAddToolbarPopWin$SubTextPop_ViewBinding(RoadBookEditAddToolbarPopWin.SubTextPop target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_h1, "field 'tv_h1' and method 'onViewClicked'");
    target.tv_h1 = Utils.castView(view, R.id.tv_h1, "field 'tv_h1'", TextView.class);
    tvH1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_h2, "field 'tv_h2' and method 'onViewClicked'");
    target.tv_h2 = Utils.castView(view, R.id.tv_h2, "field 'tv_h2'", TextView.class);
    tvH2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_h3, "field 'tv_h3' and method 'onViewClicked'");
    target.tv_h3 = Utils.castView(view, R.id.tv_h3, "field 'tv_h3'", TextView.class);
    tvH3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoadBookEditAddToolbarPopWin.SubTextPop target = this.target;
    // A second unbind fails here rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_h1 = null;
    target.tv_h2 = null;
    target.tv_h3 = null;

    // The listeners are removed because each one captures target, which would otherwise stay
    // reachable from the views.
    tvH1View.setOnClickListener(null);
    tvH1View = null;
    tvH2View.setOnClickListener(null);
    tvH2View = null;
    tvH3View.setOnClickListener(null);
    tvH3View = null;
  }
}
