/*
 * Binds three child views of the fragment_main_message layout, under a RelativeLayout root, to
 * typed fields. inflate inflates the layout and delegates to bind. bind looks up baseStatusBar,
 * iv_reccer and no_data_view in order and returns a binding only if all three exist; otherwise it
 * throws naming the first ID it missed.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;

public final class FragmentMainMessageBinding implements ViewBinding {
  /**
   * RelativeLayout because bind casts the root to it; another root class throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  @NonNull
  public final ImageView ivReccer;

  @NonNull
  public final ImageView noDataView;

  private FragmentMainMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseStatusBarView baseStatusBar, @NonNull ImageView ivReccer,
      @NonNull ImageView noDataView) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.ivReccer = ivReccer;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root for bind; parent, if given, only
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_main_message, parent, false);
    // Needs a non-null parent when true, as addView would otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_reccer;
      ImageView ivReccer = ViewBindings.findChildViewById(rootView, id);
      if (ivReccer == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      // The cast to ImageView on assignment rejects an element of another class with
      // ClassCastException.
      ImageView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      return new FragmentMainMessageBinding((RelativeLayout) rootView, baseStatusBar, ivReccer,
          noDataView);
    }
    // Only reached after a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
