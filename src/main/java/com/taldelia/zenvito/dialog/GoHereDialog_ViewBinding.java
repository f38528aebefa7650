/*
 * Binds GoHereDialog's three map text views into its fields and makes each of them call the
 * dialog's onViewClicked(View), which picks the app by the view's id. It also keeps each view so
 * unbind() can remove its listener and null the dialog's fields. The binder is good for one
 * bind-unbind cycle only.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class GoHereDialog_ViewBinding implements Unbinder {
  private GoHereDialog target;

  private View view2131297780;

  private View view2131297777;

  private View view2131297781;

  @UiThread
  public GoHereDialog_ViewBinding(final GoHereDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_GaoDeMap, "field 'tvGaoDeMap' and method 'onViewClicked'");
    target.tvGaoDeMap = Utils.castView(view, R.id.tv_GaoDeMap, "field 'tvGaoDeMap'", TextView.class);
    view2131297780 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable it posts to
    // the main thread has run, so a quick double tap does not start two intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BaiduMap, "field 'tvBaiduMap' and method 'onViewClicked'");
    target.tvBaiduMap = Utils.castView(view, R.id.tv_BaiduMap, "field 'tvBaiduMap'", TextView.class);
    view2131297777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_TencentMap, "field 'tvTencentMap' and method 'onViewClicked'");
    target.tvTencentMap = Utils.castView(view, R.id.tv_TencentMap, "field 'tvTencentMap'", TextView.class);
    view2131297781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoHereDialog target = this.target;
    // A repeat call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGaoDeMap = null;
    target.tvBaiduMap = null;
    target.tvTencentMap = null;

    view2131297780.setOnClickListener(null);
    view2131297780 = null;
    view2131297777.setOnClickListener(null);
    view2131297777 = null;
    view2131297781.setOnClickListener(null);
    view2131297781 = null;
  }
}
