/*
 * Binds the view_track_list_viewpager_item layout, whose root is a RelativeLayout, to seven typed
 * fields. inflate creates the tree and passes it to bind. bind looks each view up in turn and
 * either builds the binding or throws a NullPointerException naming the first id not found.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ViewTrackListViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomGoNow;

  @NonNull
  public final TextView goNowBtn;

  @NonNull
  public final RelativeLayout layoutSwitch;

  @NonNull
  public final ImageView noDataView;

  /**
   * This is the app's own RecyclerView class from widget.wrapper, not androidx's. bind casts the
   * found view to this type, so a view of any other class with this id fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView txtTrack;

  /**
   * Private, and only bind calls it, after all seven lookups return non-null views.
   */
  private ViewTrackListViewpagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomGoNow, @NonNull TextView goNowBtn,
      @NonNull RelativeLayout layoutSwitch, @NonNull ImageView noDataView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat switchBtn,
      @NonNull TextView txtTrack) {
    this.rootView = rootView;
    this.bottomGoNow = bottomGoNow;
    this.goNowBtn = goNowBtn;
    this.layoutSwitch = layoutSwitch;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.switchBtn = switchBtn;
    this.txtTrack = txtTrack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackListViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackListViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_track_list_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackListViewpagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id constants here mix forms such as bottom_goNow and no_data_view with camelCase field
    // names, and each must match the layout's id exactly. For example, if only no_data_view is
    // missing, three lookups succeed, the fourth breaks, and recyclerView onward is never
    // searched.
    missingId: {
      id = R.id.bottom_goNow;
      RelativeLayout bottomGoNow = ViewBindings.findChildViewById(rootView, id);
      if (bottomGoNow == null) {
        break missingId;
      }

      id = R.id.goNowBtn;
      TextView goNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (goNowBtn == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      RelativeLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      ImageView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      // Finding this id is not enough on its own; the view must also be the wrapper RecyclerView
      // type for the assignment to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.txt_track;
      TextView txtTrack = ViewBindings.findChildViewById(rootView, id);
      if (txtTrack == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, because the constructor and getRoot both use that
      // type.
      return new ViewTrackListViewpagerItemBinding((RelativeLayout) rootView, bottomGoNow, goNowBtn,
          layoutSwitch, noDataView, recyclerView, switchBtn, txtTrack);
    }
    // Converts the id to its package:type/entry name so the message names the missing view, for
    // example one ending in id/no_data_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result intact for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
