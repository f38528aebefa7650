/*
 * Connects the activity's annotated fields and its click handler to views in its layout, and later
 * releases them. The single-argument constructor searches from the window's decor view. Each
 * lookup throws an exception if the id is missing or the view has the wrong type. unbind may run
 * only once.
 */
package com.taldelia.zenvito.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class WebViewEventActivity_ViewBinding implements Unbinder {
  private WebViewEventActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewSaveImage;

  public WebViewEventActivity_ViewBinding(WebViewEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewEventActivity_ViewBinding(final WebViewEventActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.linearWeb = Utils.findRequiredViewAsType(source, R.id.linearWeb, "field 'linearWeb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_saveImage, "field 'tvSaveImage' and method 'onViewClicked'");
    target.tvSaveImage = Utils.castView(view, R.id.tv_saveImage, "field 'tvSaveImage'", TextView.class);
    viewSaveImage = view;
    // The debouncing listener ignores repeated clicks in quick succession before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebViewEventActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.linearWeb = null;
    target.tvSaveImage = null;

    viewSaveImage.setOnClickListener(null);
    viewSaveImage = null;
  }
}
