/*
 * Binds the dot_point_bottom_menu layout, exposing three menu rows and three text views under
 * them. inflate builds the tree from the layout and passes it to bind. bind looks up six children
 * by id in a fixed order and builds the binding only when all six are present. The root is stored
 * twice, as rootView and as bottomMenu.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DotPointBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final LinearLayout menuCollect;

  @NonNull
  public final LinearLayout menuComment;

  @NonNull
  public final LinearLayout menuGoHere;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvStoreNum;

  /**
   * Reached only from bind; all eight references stay fixed for the life of the binding.
   */
  private DotPointBottomMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull LinearLayout menuCollect,
      @NonNull LinearLayout menuComment, @NonNull LinearLayout menuGoHere,
      @NonNull TextView tvCollect, @NonNull TextView tvCommentNum, @NonNull TextView tvStoreNum) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.menuCollect = menuCollect;
    this.menuComment = menuComment;
    this.menuGoHere = menuGoHere;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvStoreNum = tvStoreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotPointBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotPointBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int root = R.layout.dot_point_bottom_menu;
    // attachToRoot is false so the returned view is this layout's root, which bind has to cast; a
    // non-null parent still supplies layout parameters.
    View view = inflater.inflate(root, parent, false);
    // Requires a non-null parent; with null here, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DotPointBottomMenuBinding bind(@NonNull View view) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root layout itself is the bottom menu.
      LinearLayout bottomMenu = (LinearLayout) view;

      id = R.id.menu_collect;
      // findChildViewById is generic, so a child with this id that is not a LinearLayout throws
      // ClassCastException at this assignment rather than counting as missing.
      LinearLayout menuCollect = ViewBindings.findChildViewById(view, id);
      if (menuCollect == null) {
        break missingId;
      }

      id = R.id.menu_comment;
      LinearLayout menuComment = ViewBindings.findChildViewById(view, id);
      if (menuComment == null) {
        break missingId;
      }

      id = R.id.menu_goHere;
      LinearLayout menuGoHere = ViewBindings.findChildViewById(view, id);
      if (menuGoHere == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(view, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_commentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(view, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // Last lookup: if both tv_commentNum and tv_storeNum were missing, the thrown message names
      // tv_commentNum.
      id = R.id.tv_storeNum;
      TextView tvStoreNum = ViewBindings.findChildViewById(view, id);
      if (tvStoreNum == null) {
        break missingId;
      }

      return new DotPointBottomMenuBinding((LinearLayout) view, bottomMenu, menuCollect, menuComment,
          menuGoHere, tvCollect, tvCommentNum, tvStoreNum);
    }
    // The resource name is package-qualified, for example "com.taldelia.zenvito:id/tv_storeNum".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
