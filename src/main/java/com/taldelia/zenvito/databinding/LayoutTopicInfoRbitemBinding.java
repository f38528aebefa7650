/*
 * Binds the layout_topic_info_rbitem layout, whose root is a CardView. Both inflate overloads
 * produce the tree and pass it to bind. bind resolves six children by id in field order and throws
 * a NullPointerException naming the first id it cannot find. getRoot returns the CardView, while
 * the field named root holds a ConstraintLayout inside it.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutTopicInfoRbitemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCoverUrl;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Uses CircleImageView from de.hdodenhof, so the layout must declare that class at riv_uhead.
   */
  @NonNull
  public final CircleImageView rivUhead;

  /**
   * Found by R.id.root among the CardView's descendants, so it is a different object from
   * rootView. Code that needs the card itself should use getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUname;

  private LayoutTopicInfoRbitemBinding(@NonNull CardView rootView, @NonNull ImageView ivCoverUrl,
      @NonNull ImageView ivVideoPlay, @NonNull CircleImageView rivUhead,
      @NonNull ConstraintLayout root, @NonNull TextView tvTitle, @NonNull TextView tvUname) {
    this.rootView = rootView;
    this.ivCoverUrl = ivCoverUrl;
    this.ivVideoPlay = ivVideoPlay;
    this.rivUhead = rivUhead;
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvUname = tvUname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicInfoRbitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicInfoRbitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_topic_info_rbitem, parent, false);
    // When attachToParent is true, parent must be non-null. Passing parent to inflate above only
    // shapes the root's layout params; it does not attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicInfoRbitemBinding bind(@NonNull View rootView) {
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

      id = R.id.riv_uhead;
      CircleImageView rivUhead = ViewBindings.findChildViewById(rootView, id);
      if (rivUhead == null) {
        break missingId;
      }

      // Looked up like the other children rather than taken from rootView, because
      // findChildViewById searches below rootView and the view with this id sits under the
      // CardView.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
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

      // rootView is cast to CardView, so binding a tree whose top is any other type fails with a
      // ClassCastException.
      return new LayoutTopicInfoRbitemBinding((CardView) rootView, ivCoverUrl, ivVideoPlay,
          rivUhead, root, tvTitle, tvUname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
