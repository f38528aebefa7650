/*
 * Wraps the popup menu list layout: a LinearLayout root holding one RecyclerView from the app's
 * own widget wrapper package, exposed as menuList. inflate loads the layout and hands its root to
 * bind. bind checks that the list exists and throws a NullPointerException naming its ID when it
 * does not.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class PopwindowmenuutilListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  private PopwindowmenuutilListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowmenuutilListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowmenuutilListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below only on request,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindowmenuutil_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowmenuutilListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    RecyclerView menuList = ViewBindings.findChildViewById(rootView, R.id.menu_list);
    // With a single required view, the ID is used directly instead of through a tracked id
    // variable.
    if (menuList == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.menu_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast assumes the layout's top element is a LinearLayout, or it throws
    // ClassCastException.
    return new PopwindowmenuutilListLayoutBinding((LinearLayout) rootView, menuList);
  }
}
