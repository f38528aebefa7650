/*
 * Connects LocationInfoActivity to its layout by looking up views by id under a root view and
 * storing them in the activity's fields. Clicks on four of those views are routed to the
 * activity's onViewClicked(View). The clicked views are kept in private fields so that unbind can
 * later detach their listeners and clear every bound field. An instance unbinds exactly once and
 * afterwards holds no reference to the activity.
 */
package com.taldelia.zenvito.module.location.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class LocationInfoActivity_ViewBinding implements Unbinder {
  private LocationInfoActivity target;

  public LocationInfoActivity_ViewBinding(LocationInfoActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LocationInfoActivity_ViewBinding(LocationInfoActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is absent or the view has a different type,
    // rather than leaving a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.menu_goHere, "field 'menuGoHere' and method 'onViewClicked'");
    target.menuGoHere = Utils.castView(view, R.id.menu_goHere, "field 'menuGoHere'", LinearLayout.class);
    view2131361965 = view;
    // The butterknife debouncing listener collapses rapid repeated taps, so onViewClicked is not
    // flooded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can tell the four sources apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_comment, "field 'menuComment' and method 'onViewClicked'");
    target.menuComment = Utils.castView(view, R.id.menu_comment, "field 'menuComment'", LinearLayout.class);
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'bottomMenu'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", PhotoView.class);
    view2131361993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_storeNum = Utils.findRequiredViewAsType(source, R.id.tv_storeNum, "field 'tv_storeNum'", TextView.class);
    target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    // menu_collect has no field on the activity, only a click handler; its view is stored solely
    // so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.menu_collect, "method 'onViewClicked'");
    view2131361966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocationInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.menuGoHere = null;
    target.menuComment = null;
    target.bottomMenu = null;
    target.recyclerView = null;
    target.photoView = null;
    target.tv_storeNum = null;
    target.tv_commentNum = null;
    target.tv_collect = null;

    // Detaching the listeners drops the anonymous handlers, which capture target, so the views no
    // longer keep the activity reachable.
    view2131361965.setOnClickListener(null);
    view2131361965 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
    view2131361993.setOnClickListener(null);
    view2131361993 = null;
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
  }

  /**
   * These four fields hold the views that got click listeners and are read only by unbind.
   */
  private View view2131361965;

  private View view2131361970;

  private View view2131361993;

  private View view2131361966;
}
