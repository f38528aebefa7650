/*
 * Binds view_have_come_place_groupname, a layout made of a single TextView that is both the root
 * and tvName. The inflate methods inflate, optionally attach, and call bind, which only validates
 * and casts.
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

public final class ViewHaveComePlaceGroupnameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ViewHaveComePlaceGroupnameBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHaveComePlaceGroupnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHaveComePlaceGroupnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_have_come_place_groupname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHaveComePlaceGroupnameBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName is the root itself, not a child, so setting its text changes the view getRoot()
    // returns.
    TextView tvName = (TextView) rootView;

    return new ViewHaveComePlaceGroupnameBinding((TextView) rootView, tvName);
  }
}
