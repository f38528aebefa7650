/*
 * Binds the view_group_windowinfo layout, whose root is itself the single TextView, so no child
 * lookup is needed. Both inflate methods end in bind, which casts the root and stores it twice.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldelia.zenvito.R;

public final class ViewGroupWindowinfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTime;

  private ViewGroupWindowinfoBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupWindowinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupWindowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_windowinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupWindowinfoBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView, before the cast
    // could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTime and getRoot() are the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvTime = (TextView) rootView;

    return new ViewGroupWindowinfoBinding((TextView) rootView, tvTime);
  }
}
