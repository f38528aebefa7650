/*
 * Gives typed access to the dialog_download layout: a close icon and five text views under a
 * ConstraintLayout. The two inflate overloads share one path, since the one-argument form
 * delegates with no parent, and both end in bind. bind resolves the six children in a fixed order
 * and builds the binding only after all of them are found. The fields are final and set once, so a
 * binding points at the same view objects for its whole life.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, while the other five children are TextView. The lookup in bind is cast
   * to the type of the variable it is assigned to, so a differently typed view under iv_close
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView tvBigBtn;

  @NonNull
  public final TextView tvBigSize;

  @NonNull
  public final TextView tvChooseOne;

  @NonNull
  public final TextView tvDownloadManage;

  private DialogDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView textTitle2, @NonNull TextView tvBigBtn, @NonNull TextView tvBigSize,
      @NonNull TextView tvChooseOne, @NonNull TextView tvDownloadManage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textTitle2 = textTitle2;
    this.tvBigBtn = tvBigBtn;
    this.tvBigSize = tvBigSize;
    this.tvChooseOne = tvChooseOne;
    this.tvDownloadManage = tvDownloadManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater returns the
    // layout's own root rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The six lookups run in the order iv_close, text_title2, tv_bigBtn, tv_bigSize,
      // tv_chooseOne, tv_downloadManage. If tv_bigSize and tv_downloadManage are both missing,
      // only the first failure, tv_bigSize, is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_title2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_bigBtn;
      TextView tvBigBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBigBtn == null) {
        break missingId;
      }

      id = R.id.tv_bigSize;
      TextView tvBigSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBigSize == null) {
        break missingId;
      }

      id = R.id.tv_chooseOne;
      TextView tvChooseOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOne == null) {
        break missingId;
      }

      id = R.id.tv_downloadManage;
      TextView tvDownloadManage = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadManage == null) {
        break missingId;
      }

      return new DialogDownloadBinding((ConstraintLayout) rootView, ivClose, textTitle2, tvBigBtn,
          tvBigSize, tvChooseOne, tvDownloadManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
