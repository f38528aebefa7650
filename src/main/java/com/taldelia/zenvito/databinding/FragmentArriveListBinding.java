/*
 * Binds the fragment_arrive_list layout to its member list, which is held as the app's own
 * RecyclerView wrapper type. inflate creates the tree, and bind fails unless the rv_members child
 * exists.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class FragmentArriveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the project's wrapper class, not the androidx one; the lookup in bind casts to this
   * type.
   */
  @NonNull
  public final RecyclerView rvMembers;

  private FragmentArriveListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMembers) {
    this.rootView = rootView;
    this.rvMembers = rvMembers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int root = R.layout.fragment_arrive_list;
    // Because attachToRoot is false, the layout's own root comes back, and attaching is left to
    // the branch below.
    View view = inflater.inflate(root, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentArriveListBinding bind(@NonNull View view) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(view, id);
      if (rvMembers == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentArriveListBinding((FrameLayout) view, rvMembers);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
