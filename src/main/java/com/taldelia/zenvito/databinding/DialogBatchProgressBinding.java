/*
 * Binds a layout whose RelativeLayout root contains an UpLoadProgress view. inflate builds the
 * tree and can attach it to a parent, then bind finds the progress view by its id. If that view is
 * missing, bind throws NullPointerException carrying its resource name.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.UpLoadProgress;

public final class DialogBatchProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom widget from this app's widget package, found under the id upload_progress.
   */
  @NonNull
  public final UpLoadProgress uploadProgress;

  private DialogBatchProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull UpLoadProgress uploadProgress) {
    this.rootView = rootView;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root, while attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_batch_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchProgressBinding bind(@NonNull View rootView) {
    UpLoadProgress uploadProgress = ViewBindings.findChildViewById(rootView, R.id.upload_progress);
    if (uploadProgress == null) {
      // getResourceName turns the integer id into its package:type/entry name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.upload_progress)));
    }

    return new DialogBatchProgressBinding((RelativeLayout) rootView, uploadProgress);
  }
}
