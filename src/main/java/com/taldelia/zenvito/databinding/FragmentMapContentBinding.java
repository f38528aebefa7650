/*
 * Wraps the fragment_map_content layout, whose root is a FrameLayout, in an AndroidX ViewBinding
 * so callers reach its containers through typed final fields. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up the two required children by id and then builds the
 * instance. mapRootContainer is never looked up: it is the root view itself.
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

public final class FragmentMapContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView. bind fills it with the cast root, not with an id lookup.
   */
  @NonNull
  public final FrameLayout mapRootContainer;

  @NonNull
  public final FrameLayout mapStableContainer;

  @NonNull
  public final FrameLayout uiDynamicContainer;

  private FragmentMapContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mapRootContainer, @NonNull FrameLayout mapStableContainer,
      @NonNull FrameLayout uiDynamicContainer) {
    this.rootView = rootView;
    this.mapRootContainer = mapRootContainer;
    this.mapStableContainer = mapStableContainer;
    this.uiDynamicContainer = uiDynamicContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams and never attaches there. The addView below
    // is the only attach step, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapContentBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when both children exist.
    FrameLayout rootRoot = (FrameLayout) rootView;

    // id keeps the last id tried. After a break out of the labeled block, the error message
    // therefore names the first view that was missing.
    int id;
    missingId: {
      id = R.id.map_stable_container;
      FrameLayout mapStableContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapStableContainer == null) {
        break missingId;
      }

      id = R.id.ui_dynamic_container;
      FrameLayout uiDynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiDynamicContainer == null) {
        break missingId;
      }

      return new FragmentMapContentBinding((FrameLayout) rootView, rootRoot, mapStableContainer,
          uiDynamicContainer);
    }
    // getResourceName gives a package:type/entry string. If map_stable_container is absent, the
    // message ends in id/map_stable_container and ui_dynamic_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
