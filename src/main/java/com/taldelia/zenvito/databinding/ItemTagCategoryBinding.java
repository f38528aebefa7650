/*
 * Binds item_tag_category, a LinearLayout holding a category name text view and a nested
 * RecyclerView, rvChildTags. inflate builds the view tree and hands it to bind. bind finds the
 * RecyclerView first and then the name, and builds the binding only when both exist. Otherwise it
 * throws a NullPointerException naming the first id it failed to find.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ItemTagCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; the code that uses the
   * binding must supply them before items can show.
   */
  @NonNull
  public final RecyclerView rvChildTags;

  @NonNull
  public final TextView tvCategoryName;

  private ItemTagCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChildTags, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.rvChildTags = rvChildTags;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-typed layout params for the root; inside a list, use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true requires a non-null parent,
    // as addView is called on it.
    View root = inflater.inflate(R.layout.item_tag_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCategoryBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Checked before tvCategoryName, so if both are missing the error names rvChildTags.
      id = R.id.rvChildTags;
      RecyclerView rvChildTags = ViewBindings.findChildViewById(rootView, id);
      if (rvChildTags == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Both children are non-null here; the root cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new ItemTagCategoryBinding((LinearLayout) rootView, rvChildTags, tvCategoryName);
    }
    // id is whichever of the two lookups broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
