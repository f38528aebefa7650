/*
 * Binds the activity_found_about_detail layout to typed fields: a LinearLayout root over ten
 * required views, among them a ScrollView, a FlowLayout, a LikeContentView, a status bar view and
 * a Toolbar from the app's wrapper package. Both inflate overloads end in bind, which walks the
 * ten ids in declaration order, keeps the current one in id, and throws a NullPointerException
 * naming it as soon as a lookup returns null. bind calls the private constructor only when every
 * view is found, so each public field of a built instance is non-null.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.widget.likeContentView.LikeContentView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public final class ActivityFoundAboutDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; its type must match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomContentMessage;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView bottomProfile;

  @NonNull
  public final TextView bottomTime;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final FlowLayout labels;

  @NonNull
  public final LikeContentView likeContent;

  @NonNull
  public final ScrollView myScrollView;

  @NonNull
  public final BaseStatusBarView statusView;

  /**
   * This Toolbar is the class imported from the wrapper package, so the view behind R.id.toolbar
   * must be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityFoundAboutDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomContentMessage, @NonNull LinearLayout bottomLinear,
      @NonNull TextView bottomProfile, @NonNull TextView bottomTime,
      @NonNull TextView bottomTitle, @NonNull FlowLayout labels,
      @NonNull LikeContentView likeContent, @NonNull ScrollView myScrollView,
      @NonNull BaseStatusBarView statusView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomContentMessage = bottomContentMessage;
    this.bottomLinear = bottomLinear;
    this.bottomProfile = bottomProfile;
    this.bottomTime = bottomTime;
    this.bottomTitle = bottomTitle;
    this.labels = labels;
    this.likeContent = likeContent;
    this.myScrollView = myScrollView;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoundAboutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the tree is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoundAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the addView below is the only place
    // where attachment happens.
    View root = inflater.inflate(R.layout.activity_found_about_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoundAboutDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that finds nothing breaks out of this block. A view of the wrong type fails
    // differently, with a ClassCastException at the assignment, which these null checks do not
    // catch.
    missingId: {
      id = R.id.bottom_ContentMessage;
      TextView bottomContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentMessage == null) {
        break missingId;
      }

      id = R.id.bottom_Linear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.bottom_profile;
      TextView bottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (bottomProfile == null) {
        break missingId;
      }

      id = R.id.bottom_time;
      TextView bottomTime = ViewBindings.findChildViewById(rootView, id);
      if (bottomTime == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.labels;
      FlowLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.likeContent;
      LikeContentView likeContent = ViewBindings.findChildViewById(rootView, id);
      if (likeContent == null) {
        break missingId;
      }

      id = R.id.myScrollView;
      ScrollView myScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myScrollView == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFoundAboutDetailBinding((LinearLayout) rootView, bottomContentMessage,
          bottomLinear, bottomProfile, bottomTime, bottomTitle, labels, likeContent, myScrollView,
          statusView, toolbar);
    }
    // Example: if labels is the first absent view, id still holds R.id.labels here, and the
    // message reads Missing required view with ID: followed by its package:id/labels name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
