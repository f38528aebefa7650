/*
 * Binds the view_track_labels layout. The inflate overloads build its tree, and bind fetches six
 * required views by id. bind returns an object with a typed field for each view, or throws with
 * the name of the first missing id. The root must be a LinearLayout, because bind casts it before
 * calling the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;

public final class ViewTrackLabelsBinding implements ViewBinding {
  /**
   * Top of the tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLabelSave;

  @NonNull
  public final ImageView ivLabelBack;

  @NonNull
  public final ConstraintLayout layoutLabelHeader;

  /**
   * androidx RecyclerView; bind only checks that it exists and sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvTagCategories;

  @NonNull
  public final BaseStatusBarView statusView;

  @NonNull
  public final ConstraintLayout trackLabelContent;

  /**
   * Private, and only bind calls it once all six lookups succeed, so no field is null.
   */
  private ViewTrackLabelsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLabelSave,
      @NonNull ImageView ivLabelBack, @NonNull ConstraintLayout layoutLabelHeader,
      @NonNull RecyclerView rvTagCategories, @NonNull BaseStatusBarView statusView,
      @NonNull ConstraintLayout trackLabelContent) {
    this.rootView = rootView;
    this.btnLabelSave = btnLabelSave;
    this.ivLabelBack = ivLabelBack;
    this.layoutLabelHeader = layoutLabelHeader;
    this.rvTagCategories = rvTagCategories;
    this.statusView = statusView;
    this.trackLabelContent = trackLabelContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, and a non-null parent still supplies layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_track_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackLabelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. If both ivLabelBack and statusView are missing,
    // the break happens at ivLabelBack, so its name is the one in the message.
    missingId: {
      id = R.id.btnLabelSave;
      TextView btnLabelSave = ViewBindings.findChildViewById(rootView, id);
      if (btnLabelSave == null) {
        break missingId;
      }

      id = R.id.ivLabelBack;
      ImageView ivLabelBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelBack == null) {
        break missingId;
      }

      id = R.id.layoutLabelHeader;
      ConstraintLayout layoutLabelHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelHeader == null) {
        break missingId;
      }

      id = R.id.rvTagCategories;
      RecyclerView rvTagCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvTagCategories == null) {
        break missingId;
      }

      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The id constant is track_label_content while the field is trackLabelContent, so a rename
      // of the id in the layout must be matched here.
      id = R.id.track_label_content;
      ConstraintLayout trackLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (trackLabelContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, even after
      // every child was found.
      return new ViewTrackLabelsBinding((LinearLayout) rootView, btnLabelSave, ivLabelBack,
          layoutLabelHeader, rvTagCategories, statusView, trackLabelContent);
    }
    // getResourceName yields a package:type/entry string, one ending in id/rvTagCategories for
    // instance, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
