/*
 * Wires DownloadDialogFragment to its layout: the constructor looks up the close icon, the size
 * text, the big button text and the download-manage text in the source view. It stores three of
 * them in the fragment's fields and sends clicks on three of them to the fragment's single
 * onViewClicked(View). It keeps its own references to the clickable views so that unbind() can
 * detach their listeners and clear the fragment's fields, and unbind() works only once after
 * construction.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class DownloadDialogFragment_ViewBinding implements Unbinder {
  private DownloadDialogFragment target;

  /**
   * Kept only so unbind() can remove this view's click listener; the next two view fields serve
   * the same purpose.
   */
  private View view7f090283;

  private View view7f09060b;

  private View view7f090647;

  @UiThread
  public DownloadDialogFragment_ViewBinding(final DownloadDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the layout
    // lacks this id, so a renamed id fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bigSize, "field 'tvBigSize' and method 'onViewClicked'");
    target.tvBigSize = Utils.castView(view, R.id.tv_bigSize, "field 'tvBigSize'", TextView.class);
    view7f09060b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvBigBtn gets a field but no click handler, while tv_downloadManage below gets a handler but
    // no field.
    target.tvBigBtn = Utils.findRequiredViewAsType(source, R.id.tv_bigBtn, "field 'tvBigBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_downloadManage, "method 'onViewClicked'");
    view7f090647 = view;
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
    DownloadDialogFragment target = this.target;
    // A second unbind() reaches this throw because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvBigSize = null;
    target.tvBigBtn = null;

    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f09060b.setOnClickListener(null);
    view7f09060b = null;
    view7f090647.setOnClickListener(null);
    view7f090647 = null;
  }
}
