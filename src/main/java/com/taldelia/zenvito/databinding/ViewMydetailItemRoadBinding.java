/*
 * Binds the view_mydetail_item_road layout: a LinearLayout root and eight required children, one
 * of them a CardView, each held in a final public field. Both inflate overloads end in bind. bind
 * resolves each id in a fixed order and throws on the first one it cannot find, so a constructed
 * binding always has every view.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewMydetailItemRoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView ivMydetailAfter;

  @NonNull
  public final ImageView ivMydetailBefore;

  @NonNull
  public final ImageView ivMydetailCenter;

  @NonNull
  public final ImageView ivMydetailDigtype;

  /**
   * Typed as CardView, so the view with this id in the layout must be a CardView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView llDetailTraffic;

  @NonNull
  public final TextView tvMydetailDay;

  @NonNull
  public final TextView tvMydetailDigname;

  private ViewMydetailItemRoadBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView ivMydetailAfter, @NonNull ImageView ivMydetailBefore,
      @NonNull ImageView ivMydetailCenter, @NonNull ImageView ivMydetailDigtype,
      @NonNull CardView llDetailTraffic, @NonNull TextView tvMydetailDay,
      @NonNull TextView tvMydetailDigname) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.ivMydetailAfter = ivMydetailAfter;
    this.ivMydetailBefore = ivMydetailBefore;
    this.ivMydetailCenter = ivMydetailCenter;
    this.ivMydetailDigtype = ivMydetailDigtype;
    this.llDetailTraffic = llDetailTraffic;
    this.tvMydetailDay = tvMydetailDay;
    this.tvMydetailDigname = tvMydetailDigname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMydetailItemRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMydetailItemRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind always receives the inflated root, not the parent
    // that inflate returns when it attaches. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mydetail_item_road, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMydetailItemRoadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view breaks out here with id still naming it. For example, a layout
    // lacking iv_mydetail_digtype leaves id at R.id.iv_mydetail_digtype after the four earlier
    // lookups pass.
    missingId: {
      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.iv_mydetail_after;
      ImageView ivMydetailAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivMydetailAfter == null) {
        break missingId;
      }

      id = R.id.iv_mydetail_before;
      ImageView ivMydetailBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivMydetailBefore == null) {
        break missingId;
      }

      id = R.id.iv_mydetail_center;
      ImageView ivMydetailCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMydetailCenter == null) {
        break missingId;
      }

      id = R.id.iv_mydetail_digtype;
      ImageView ivMydetailDigtype = ViewBindings.findChildViewById(rootView, id);
      if (ivMydetailDigtype == null) {
        break missingId;
      }

      id = R.id.ll_detail_traffic;
      CardView llDetailTraffic = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTraffic == null) {
        break missingId;
      }

      id = R.id.tv_mydetail_day;
      TextView tvMydetailDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMydetailDay == null) {
        break missingId;
      }

      id = R.id.tv_mydetail_digname;
      TextView tvMydetailDigname = ViewBindings.findChildViewById(rootView, id);
      if (tvMydetailDigname == null) {
        break missingId;
      }

      // This cast holds only if the layout's root is a LinearLayout.
      return new ViewMydetailItemRoadBinding((LinearLayout) rootView, deleteBtn, ivMydetailAfter,
          ivMydetailBefore, ivMydetailCenter, ivMydetailDigtype, llDetailTraffic, tvMydetailDay,
          tvMydetailDigname);
    }
    // Resolves the id to its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
