/*
 * Connects BatchUploadActivity's annotated fields and its click handler to views found under a
 * given root view. Each field is looked up by id and checked against its type, and the two
 * clickable views pass debounced clicks to onViewClicked. unbind undoes this exactly once,
 * clearing the fields and listeners and dropping the target.
 */
package com.taldelia.zenvito.module.map.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class BatchUploadActivity_ViewBinding implements Unbinder {
  private BatchUploadActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f09048a;

  private View view7f090751;

  @UiThread
  public BatchUploadActivity_ViewBinding(BatchUploadActivity target) {
    // Without a given root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchUploadActivity_ViewBinding(final BatchUploadActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type. The quoted text names the
    // field in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.totalPicNum = Utils.findRequiredViewAsType(source, R.id.total_picNum, "field 'totalPicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.previewNum, "field 'previewNum' and method 'onViewClicked'");
    target.previewNum = Utils.castView(view, R.id.previewNum, "field 'previewNum'", TextView.class);
    view7f09048a = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_immediately, "field 'uploadImmediately' and method 'onViewClicked'");
    target.uploadImmediately = Utils.castView(view, R.id.upload_immediately, "field 'uploadImmediately'", TextView.class);
    view7f090751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomContent = Utils.findRequiredViewAsType(source, R.id.bottomContent, "field 'bottomContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchUploadActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.totalPicNum = null;
    target.previewNum = null;
    target.uploadImmediately = null;
    target.bottomContent = null;

    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
    view7f090751.setOnClickListener(null);
    view7f090751 = null;
  }
}
