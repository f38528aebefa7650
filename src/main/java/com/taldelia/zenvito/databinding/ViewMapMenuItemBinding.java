/*
 * Binds one map menu row: a ConstraintLayout root holding a CheckBox, a FrameLayout, and count and
 * name text views. Creating it through inflate runs inflation, an optional attach to parent, then
 * bind. bind can also wrap a row view that already exists, as long as it carries all four ids.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewMapMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final TextView tvMenuCount;

  @NonNull
  public final TextView tvMenuName;

  private ViewMapMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSwitch,
      @NonNull FrameLayout flSwitch, @NonNull TextView tvMenuCount, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.cbSwitch = cbSwitch;
    this.flSwitch = flSwitch;
    this.tvMenuCount = tvMenuCount;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it is used here only to build the root's layout params; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.view_map_menu_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapMenuItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run cb_switch, fl_switch, tv_menu_count, then tv_menu_name. This order decides which
    // id is reported when several are missing: with only tv_menu_name present, the error names
    // cb_switch.
    missingId: {
      id = R.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = R.id.fl_switch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.tv_menu_count;
      TextView tvMenuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCount == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewMapMenuItemBinding((ConstraintLayout) rootView, cbSwitch, flSwitch,
          tvMenuCount, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
