/*
 * Binds five children of layout_map_roadbook but keeps no root of its own. Its only inflate method
 * adds the layout's views into the caller's parent and binds that parent. bind takes any View as
 * its root without a cast, and it throws a NullPointerException naming the first of the five ids
 * it cannot find.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class LayoutMapRoadbookBinding implements ViewBinding {
  /**
   * Typed as View because bind stores whatever it is given, which after inflate is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCoverUrl;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvGoRoadbook;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUname;

  private LayoutMapRoadbookBinding(@NonNull View rootView, @NonNull ImageView ivCoverUrl,
      @NonNull ImageView ivVideoPlay, @NonNull TextView tvGoRoadbook, @NonNull TextView tvTitle,
      @NonNull TextView tvUname) {
    this.rootView = rootView;
    this.ivCoverUrl = ivCoverUrl;
    this.ivVideoPlay = ivVideoPlay;
    this.tvGoRoadbook = tvGoRoadbook;
    this.tvTitle = tvTitle;
    this.tvUname = tvUname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapRoadbookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is checked here and reported
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so nothing needs adding
    // afterwards. Binding parent makes it the root that getRoot returns, not a view from this
    // layout.
    inflater.inflate(R.layout.layout_map_roadbook, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMapRoadbookBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_coverUrl;
      ImageView ivCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverUrl == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_go_roadbook;
      TextView tvGoRoadbook = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRoadbook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      return new LayoutMapRoadbookBinding(rootView, ivCoverUrl, ivVideoPlay, tvGoRoadbook, tvTitle,
          tvUname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
