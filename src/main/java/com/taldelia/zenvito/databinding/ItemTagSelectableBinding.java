/*
 * Binds item_tag_selectable, a layout that is a single TextView with no children. inflate builds
 * it and passes it to bind, which checks the view for null and casts it; the same object becomes
 * both rootView and tvTagName.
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

public final class ItemTagSelectableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The very same TextView as rootView, exposed under a name so callers can set the tag text
   * directly.
   */
  @NonNull
  public final TextView tvTagName;

  private ItemTagSelectableBinding(@NonNull TextView rootView, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSelectableBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so a null view is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root is the tag view, and a non-TextView root throws ClassCastException
    // here.
    TextView tvTagName = (TextView) rootView;

    return new ItemTagSelectableBinding((TextView) rootView, tvTagName);
  }
}
