/*
 * Binds the views of one row of a tracking list, whose root is a SwipeMenuLayout. inflate creates
 * R.layout.view_trackinglist_item and passes the root to bind, which looks up nine child views by
 * id, one after another. If one is missing, bind throws, naming the first that is absent. The root
 * is exposed both through getRoot and through the swipeLayout field, and both refer to the same
 * object.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ViewTrackinglistItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final TextView itemDis;

  @NonNull
  public final RoundImageView itemHead;

  @NonNull
  public final TextView itemIndex;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final LinearLayout trackBtn;

  /**
   * bind passes the same SwipeMenuLayout as both rootView and swipeLayout.
   */
  private ViewTrackinglistItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView imDelete, @NonNull ImageView itemBg, @NonNull TextView itemDis,
      @NonNull RoundImageView itemHead, @NonNull TextView itemIndex,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemTitle,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull LinearLayout trackBtn) {
    this.rootView = rootView;
    this.imDelete = imDelete;
    this.itemBg = itemBg;
    this.itemDis = itemDis;
    this.itemHead = itemHead;
    this.itemIndex = itemIndex;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemTitle = itemTitle;
    this.swipeLayout = swipeLayout;
    this.trackBtn = trackBtn;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackinglistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackinglistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand, not by the inflater; attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_trackinglist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackinglistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress. For example, if item_name is missing, the checks for
    // item_title and trackBtn never run and the message names item_name.
    missingId: {
      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_dis;
      TextView itemDis = ViewBindings.findChildViewById(rootView, id);
      if (itemDis == null) {
        break missingId;
      }

      id = R.id.item_head;
      // A view under item_head that is not a RoundImageView throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      RoundImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_index;
      TextView itemIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemIndex == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it is cast rather than looked up;
      // ViewBindings.findChildViewById searches only below rootView. A root that is not a
      // SwipeMenuLayout throws ClassCastException here.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.trackBtn;
      LinearLayout trackBtn = ViewBindings.findChildViewById(rootView, id);
      if (trackBtn == null) {
        break missingId;
      }

      return new ViewTrackinglistItemBinding((SwipeMenuLayout) rootView, imDelete, itemBg, itemDis,
          itemHead, itemIndex, itemLayout, itemName, itemTitle, swipeLayout, trackBtn);
    }
    // Only a break reaches this point; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
