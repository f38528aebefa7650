/*
 * Connects an AppShareDialog to its layout. It fills the three view fields, moreViewCancel, glItem
 * and ivRouter, and attaches debounced click listeners to seven views that all call onViewClicked
 * with the tapped view. Each clicked view is also kept in its own field, so unbind can detach its
 * listener and clear the dialog's view fields. After unbind the binding holds no views, and a
 * second unbind throws.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class AppShareDialog_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; null marks the binding as already released.
   */
  private AppShareDialog target;

  /**
   * One field per clickable view, kept only so that unbind can remove its listener.
   */
  private View view2131297332;

  private View view2131297001;

  private View view2131296954;

  private View view2131297048;

  private View view2131296990;

  private View view2131297047;

  private View view2131296992;

  @UiThread
  public AppShareDialog_ViewBinding(AppShareDialog target) {
    // Searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppShareDialog_ViewBinding(final AppShareDialog target, View source) {
    this.target = target;

    View view;
    // The cancel view is both a field and a click target. castView checks that it is a TextView
    // and throws otherwise.
    view = Utils.findRequiredView(source, R.id.moreView_cancel, "field 'moreViewCancel' and method 'onViewClicked'");
    target.moreViewCancel = Utils.castView(view, R.id.moreView_cancel, "field 'moreViewCancel'", TextView.class);
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that the dialog can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // The grid is only a field with no click; the dialog uses it to remove the route icon.
    target.glItem = Utils.findRequiredViewAsType(source, R.id.gl_item, "field 'glItem'", GridLayout.class);
    // The route icon is both a field and a click target, so the dialog can later take it out of
    // the grid.
    view = Utils.findRequiredView(source, R.id.iv_router, "field 'ivRouter' and method 'onViewClicked'");
    target.ivRouter = Utils.castView(view, R.id.iv_router, "field 'ivRouter'", ImageView.class);
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five platform icons are click targets only and get no dialog field.
    view = Utils.findRequiredView(source, R.id.iv_weichat, "method 'onViewClicked'");
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_moments, "method 'onViewClicked'");
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qzone, "method 'onViewClicked'");
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weibo, "method 'onViewClicked'");
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the dialog's fields below can still be reached.
    AppShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's view references.
    target.moreViewCancel = null;
    target.glItem = null;
    target.ivRouter = null;

    // Detaches each stored listener and drops the view.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
  }
}
