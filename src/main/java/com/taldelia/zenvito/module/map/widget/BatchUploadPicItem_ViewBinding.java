/*
 * Binds BatchUploadPicItem's three image views from its inflated layout and wires taps on the
 * picture to onViewClicked. unbind clears those fields and the click listener.
 */
package com.taldelia.zenvito.module.map.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class BatchUploadPicItem_ViewBinding implements Unbinder {
  private BatchUploadPicItem target;

  private View pictureView;

  public BatchUploadPicItem_ViewBinding(BatchUploadPicItem target) {
    // The item is its own view root, so the item itself is searched for the child views.
    this(target, target);
  }

  public BatchUploadPicItem_ViewBinding(final BatchUploadPicItem target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.picture is missing from the layout, so binding fails
    // immediately rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.picture, "field 'picture' and method 'onViewClicked'");
    target.picture = Utils.castView(view, R.id.picture, "field 'picture'", ImageView.class);
    pictureView = view;
    // The debouncing listener suppresses near-simultaneous repeat taps, so one tap toggles the
    // selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.checkStateIcon = Utils.findRequiredViewAsType(source, R.id.checkStateIcon, "field 'checkStateIcon'", ImageView.class);
    target.uploadedImage = Utils.findRequiredViewAsType(source, R.id.uploaded_image, "field 'uploadedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BatchUploadPicItem target = this.target;
    // A second unbind fails here because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.checkStateIcon = null;
    target.uploadedImage = null;

    // The listener is removed so the view no longer holds a callback into the unbound item.
    pictureView.setOnClickListener(null);
    pictureView = null;
  }
}
