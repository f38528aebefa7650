/*
 * Binds the view_goods_model_opt layout: a LinearLayout root containing a FlowLayout of labels and
 * a title TextView. Both inflate methods end in bind, which resolves the two children in turn and
 * builds the binding only when both exist. A missing child produces a NullPointerException naming
 * its resource.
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

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;

public final class ViewGoodsModelOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout labels;

  @NonNull
  public final TextView tvSelectSizeTitle;

  private ViewGoodsModelOptBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout labels,
      @NonNull TextView tvSelectSizeTitle) {
    this.rootView = rootView;
    this.labels = labels;
    this.tvSelectSizeTitle = tvSelectSizeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsModelOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsModelOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the inflater size the root for that parent; the
    // parent.addView below then handles attaching, and throws if parent is null.
    View root = inflater.inflate(R.layout.view_goods_model_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsModelOptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.labels;
      // The result is stored as a FlowLayout, so a view with this id but a different class fails
      // with ClassCastException rather than counting as missing.
      FlowLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.tv_selectSizeTitle;
      TextView tvSelectSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSizeTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewGoodsModelOptBinding((LinearLayout) rootView, labels, tvSelectSizeTitle);
    }
    // When labels exists but tv_selectSizeTitle does not, id holds R.id.tv_selectSizeTitle at this
    // point and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
