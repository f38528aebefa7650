/*
 * Binds the dialog_share_yaoqing layout: a LinearLayout root with a LinearLayout item row, two
 * icons and a title. inflate builds the view tree from the layout resource, and bind resolves its
 * four ids in order. bind returns a binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogShareYaoqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike in DialogShareBinding, gl_item here is a LinearLayout, so the same id name maps to a
   * different class in each layout.
   */
  @NonNull
  public final LinearLayout glItem;

  @NonNull
  public final ImageView ivRouter;

  @NonNull
  public final ImageView ivWeichat;

  @NonNull
  public final TextView tvTitle;

  private DialogShareYaoqingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout glItem, @NonNull ImageView ivRouter, @NonNull ImageView ivWeichat,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.glItem = glItem;
    this.ivRouter = ivRouter;
    this.ivWeichat = ivWeichat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareYaoqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareYaoqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root itself. A given parent only
    // supplies layout params unless attachToParent triggers the addView.
    View root = inflater.inflate(R.layout.dialog_share_yaoqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareYaoqingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the failing id without
      // keeping a separate variable per view.
      id = R.id.gl_item;
      LinearLayout glItem = ViewBindings.findChildViewById(rootView, id);
      if (glItem == null) {
        break missingId;
      }

      id = R.id.iv_router;
      ImageView ivRouter = ViewBindings.findChildViewById(rootView, id);
      if (ivRouter == null) {
        break missingId;
      }

      id = R.id.iv_weichat;
      ImageView ivWeichat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeichat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded at this point. The cast requires the root view to be a
      // LinearLayout.
      return new DialogShareYaoqingBinding((LinearLayout) rootView, glItem, ivRouter, ivWeichat,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
