/*
 * Binds the item_roadbook_edit_text layout, whose root is itself an EditText, so there are no
 * children to look up. The inflate overloads build the view and pass it to bind. Bind casts the
 * root and stores the same object both as the root and as etText.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taldelia.zenvito.R;

public final class ItemRoadbookEditTextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText etText;

  private ItemRoadbookEditTextBinding(@NonNull EditText rootView, @NonNull EditText etText) {
    this.rootView = rootView;
    this.etText = etText;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadbookEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadbookEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment goes through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_roadbook_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadbookEditTextBinding bind(@NonNull View rootView) {
    // An explicit check so that a null root fails with the message "rootView" before either cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // etText and rootView are the same object. The cast throws ClassCastException if the root is
    // not an EditText.
    EditText etText = (EditText) rootView;

    return new ItemRoadbookEditTextBinding((EditText) rootView, etText);
  }
}
