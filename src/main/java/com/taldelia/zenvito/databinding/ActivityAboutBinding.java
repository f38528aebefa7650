/*
 * Keeps typed references to the views of the activity_about layout. Either inflate overload builds
 * the tree and passes it to bind, which looks up four child views by id and stores them, with the
 * root, in final fields; bind also accepts a tree inflated elsewhere. A failed lookup throws a
 * NullPointerException naming the id, so a layout that lacks one of these views fails at bind time
 * rather than on first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvAboutVersion;

  @NonNull
  public final TextView tvAgreetment;

  @NonNull
  public final TextView tvService;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAd,
      @NonNull TextView tvAboutVersion, @NonNull TextView tvAgreetment,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.tvAboutVersion = tvAboutVersion;
    this.tvAgreetment = tvAgreetment;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but not attaching lets the inflater build layout params suited to parent; when
    // attachToParent is true, addView does the attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      TextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      // Example: if iv_ad and tv_about_version resolve but tv_agreetment does not, id still holds
      // R.id.tv_agreetment at the break, so the message names it and tv_service is never searched.
      id = R.id.tv_agreetment;
      TextView tvAgreetment = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreetment == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, ivAd, tvAboutVersion, tvAgreetment,
          tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
