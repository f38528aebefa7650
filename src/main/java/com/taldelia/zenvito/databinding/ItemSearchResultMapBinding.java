/*
 * Binds item_search_result_map, a ConstraintLayout row whose only bound child is the tv_title text
 * view. Its shape matches the plain search result binding, but it inflates a separate layout
 * resource. inflate builds the row and hands it to bind, which either returns a binding holding
 * the root and tvTitle or throws a NullPointerException naming tv_title.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ItemSearchResultMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchResultMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are ignored; use the three-argument overload
    // when the row is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; with attachToParent true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_search_result_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultMapBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      // The id is shared with other layouts, but the search stays within this row's children.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when tvTitle was found; the root cast can still throw ClassCastException for
      // a view that is not a ConstraintLayout.
      return new ItemSearchResultMapBinding((ConstraintLayout) rootView, tvTitle);
    }
    // id is R.id.tv_title here, as it is the only id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
