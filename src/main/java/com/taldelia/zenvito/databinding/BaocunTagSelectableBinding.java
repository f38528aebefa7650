/*
 * Wraps a layout whose root view is itself a TextView and gives typed access to it. A binding
 * comes either from inflate, which builds the view tree, or from bind, which takes a root that has
 * already been inflated.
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

public final class BaocunTagSelectableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because the layout has no child view to look up.
   */
  @NonNull
  public final TextView tvTagName;

  private BaocunTagSelectableBinding(@NonNull TextView rootView,
      @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaocunTagSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaocunTagSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baocun_tag_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaocunTagSelectableBinding bind(@NonNull View rootView) {
    // This check is written out because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the layout is not a TextView.
    TextView tvTagName = (TextView) rootView;

    return new BaocunTagSelectableBinding((TextView) rootView, tvTagName);
  }
}
