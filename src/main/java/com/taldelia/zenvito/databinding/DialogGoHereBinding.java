/*
 * Binds the dialog_go_here layout, a LinearLayout with three TextView entries, to final fields.
 * The inflate overloads inflate the layout and hand the root to bind. bind looks up the three
 * TextViews in field order and constructs the binding only if none is missing, otherwise throwing
 * NullPointerException with the missing id's resource name.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogGoHereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvGaoDeMap;

  @NonNull
  public final TextView tvTencentMap;

  /**
   * Only bind constructs instances, after every TextView has been found.
   */
  private DialogGoHereBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaiduMap,
      @NonNull TextView tvGaoDeMap, @NonNull TextView tvTencentMap) {
    this.rootView = rootView;
    this.tvBaiduMap = tvBaiduMap;
    this.tvGaoDeMap = tvGaoDeMap;
    this.tvTencentMap = tvTencentMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoHereBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_go_here, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoHereBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks with id left at that child's id, so the exception names the first
    // missing TextView in lookup order, even when later ones are missing too.
    missingId: {
      id = R.id.tv_BaiduMap;
      TextView tvBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (tvBaiduMap == null) {
        break missingId;
      }

      id = R.id.tv_GaoDeMap;
      TextView tvGaoDeMap = ViewBindings.findChildViewById(rootView, id);
      if (tvGaoDeMap == null) {
        break missingId;
      }

      id = R.id.tv_TencentMap;
      TextView tvTencentMap = ViewBindings.findChildViewById(rootView, id);
      if (tvTencentMap == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a LinearLayout.
      return new DialogGoHereBinding((LinearLayout) rootView, tvBaiduMap, tvGaoDeMap, tvTencentMap);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
