/*
 * Binds a layout with a LinearLayout root that holds a single text view. bind needs no labeled
 * block because it does only one lookup, and it throws NullPointerException naming go_setting when
 * that view is absent.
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

public final class DialogAskBootPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goSetting;

  private DialogAskBootPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goSetting) {
    this.rootView = rootView;
    this.goSetting = goSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskBootPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskBootPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ask_boot_permission, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, yet this call needs it to be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskBootPermissionBinding bind(@NonNull View rootView) {
    // The lookup searches among the descendants of rootView, so the id must sit on a view inside
    // the root.
    TextView goSetting = ViewBindings.findChildViewById(rootView, R.id.go_setting);
    if (goSetting == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.go_setting)));
    }

    // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
    return new DialogAskBootPermissionBinding((LinearLayout) rootView, goSetting);
  }
}
