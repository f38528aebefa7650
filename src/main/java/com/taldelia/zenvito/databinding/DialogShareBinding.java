/*
 * Wraps the dialog_share layout, whose LinearLayout root holds a GridLayout of share icons and a
 * cancel label. Callers can inflate the layout through either inflate overload or pass an existing
 * view to bind. Both routes end in bind, which fetches all eight children by id and only then
 * constructs the binding. Because the constructor is private, bind is where the non-null contract
 * declared on the fields is enforced.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type and bind casts rootView to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the androidx GridLayout, not android.widget.GridLayout. The view under gl_item must be
   * of the androidx class, or the implicit cast in bind fails.
   */
  @NonNull
  public final GridLayout glItem;

  @NonNull
  public final ImageView ivMoments;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQzone;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final ImageView ivWeichat;

  @NonNull
  public final TextView moreViewCancel;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull GridLayout glItem,
      @NonNull ImageView ivMoments, @NonNull ImageView ivQq, @NonNull ImageView ivQzone,
      @NonNull ImageView ivRouter, @NonNull ImageView ivWeibo, @NonNull ImageView ivWeichat,
      @NonNull TextView moreViewCancel) {
    this.rootView = rootView;
    this.glItem = glItem;
    this.ivMoments = ivMoments;
    this.ivQq = ivQq;
    this.ivQzone = ivQzone;
    this.ivRouter = ivRouter;
    this.ivWeibo = ivWeibo;
    this.ivWeichat = ivWeichat;
    this.moreViewCancel = moreViewCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root as the inflated
    // LinearLayout. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first null breaks out of the block with id still set to
      // the failing entry, and the remaining lookups are skipped.
      id = R.id.gl_item;
      GridLayout glItem = ViewBindings.findChildViewById(rootView, id);
      if (glItem == null) {
        break missingId;
      }

      id = R.id.iv_moments;
      ImageView ivMoments = ViewBindings.findChildViewById(rootView, id);
      if (ivMoments == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qzone;
      ImageView ivQzone = ViewBindings.findChildViewById(rootView, id);
      if (ivQzone == null) {
        break missingId;
      }

      id = R.id.iv_router;
      ImageView ivRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivRouter == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.iv_weichat;
      ImageView ivWeichat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeichat == null) {
        break missingId;
      }

      id = R.id.moreView_cancel;
      TextView moreViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (moreViewCancel == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, glItem, ivMoments, ivQq, ivQzone,
          ivRouter, ivWeibo, ivWeichat, moreViewCancel);
    }
    // Converts the numeric id to its resource name for the message, so the failure names the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
