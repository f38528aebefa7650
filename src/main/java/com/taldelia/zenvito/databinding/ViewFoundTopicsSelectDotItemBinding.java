/*
 * Holds typed references to the root FrameLayout of the view_found_topics_select_dot_item layout
 * and five of its children: a CheckBox, two ImageViews, a FrameLayout and a TextView. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child in order and
 * either builds the holder or throws, naming the first missing ID. The fields are final and set
 * once.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ViewFoundTopicsSelectDotItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final FrameLayout frTag;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final TextView tvTag;

  private ViewFoundTopicsSelectDotItemBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView dotImage, @NonNull FrameLayout frTag,
      @NonNull ImageView ivAudio, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dotImage = dotImage;
    this.frTag = frTag;
    this.ivAudio = ivAudio;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoundTopicsSelectDotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoundTopicsSelectDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout parameters from the parent
    // without being added to it. The addView below adds the root only when asked, and parent must
    // be non-null then.
    View root = inflater.inflate(R.layout.view_found_topics_select_dot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoundTopicsSelectDotItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it naming the missing view.
    // checkbox is checked first, so it is also the first to be reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dot_image;
      ImageView dotImage = ViewBindings.findChildViewById(rootView, id);
      if (dotImage == null) {
        break missingId;
      }

      id = R.id.fr_tag;
      FrameLayout frTag = ViewBindings.findChildViewById(rootView, id);
      if (frTag == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ViewFoundTopicsSelectDotItemBinding((FrameLayout) rootView, checkbox, dotImage,
          frTag, ivAudio, tvTag);
    }
    // Builds the message from the resource name of the ID that the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
