/*
 * Wraps an item layout whose root is a RelativeLayout with no child views bound, so the binding
 * carries only that root. Both inflate overloads end in bind, which rejects null and casts the
 * root.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldelia.zenvito.R;

public final class ViewReccerVpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewReccerVpItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReccerVpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReccerVpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView attaches the root afterwards,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reccer_vp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReccerVpItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewReccerVpItemBinding((RelativeLayout) rootView);
  }
}
