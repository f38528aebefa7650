/*
 * Holds typed references into the app_bottom_menu layout: the LinearLayout root and four
 * LinearLayout entries beneath it. inflate builds the view tree and hands it to bind, or callers
 * can pass bind a view already inflated from that layout. bind looks up each entry by ID in a
 * fixed order and throws on the first one absent, so an instance exists only with every field
 * filled.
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

public final class AppBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout menuComment;

  @NonNull
  public final LinearLayout menuGoHere;

  @NonNull
  public final LinearLayout menuShare;

  @NonNull
  public final LinearLayout menuTracking;

  private AppBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomMenu,
      @NonNull LinearLayout menuComment, @NonNull LinearLayout menuGoHere,
      @NonNull LinearLayout menuShare, @NonNull LinearLayout menuTracking) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.menuComment = menuComment;
    this.menuGoHere = menuGoHere;
    this.menuShare = menuShare;
    this.menuTracking = menuTracking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. Attaching is
    // done separately below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the menu container, so it is cast, not searched for; a root of another
      // type throws ClassCastException.
      LinearLayout bottomMenu = (LinearLayout) rootView;

      id = R.id.menu_comment;
      LinearLayout menuComment = ViewBindings.findChildViewById(rootView, id);
      if (menuComment == null) {
        break missingId;
      }

      id = R.id.menu_goHere;
      LinearLayout menuGoHere = ViewBindings.findChildViewById(rootView, id);
      if (menuGoHere == null) {
        break missingId;
      }

      id = R.id.menu_share;
      LinearLayout menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.menu_tracking;
      LinearLayout menuTracking = ViewBindings.findChildViewById(rootView, id);
      if (menuTracking == null) {
        break missingId;
      }

      return new AppBottomMenuBinding((LinearLayout) rootView, bottomMenu, menuComment, menuGoHere,
          menuShare, menuTracking);
    }
    // id holds the last ID tried, so the message names the first missing entry: if menu_goHere is
    // absent, menu_share and menu_tracking are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
