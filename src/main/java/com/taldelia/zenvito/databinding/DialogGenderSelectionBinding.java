/*
 * Exposes the dialog_gender_selection layout through typed fields: two LinearLayout rows, three
 * TextViews and two plain View indicators under a ConstraintLayout root. inflate builds the tree
 * and delegates to bind, which checks all seven children before calling the private constructor.
 * Because a missing child aborts bind with an exception, any instance a caller holds has every
 * field set.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogGenderSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get no widget-specific methods on the indicators without a
   * cast.
   */
  @NonNull
  public final View viewFemaleIndicator;

  @NonNull
  public final View viewMaleIndicator;

  /**
   * Only bind calls this, after all seven lookups return non-null views.
   */
  private DialogGenderSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale, @NonNull TextView tvFemale,
      @NonNull TextView tvMale, @NonNull TextView tvTitle, @NonNull View viewFemaleIndicator,
      @NonNull View viewMaleIndicator) {
    this.rootView = rootView;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitle = tvTitle;
    this.viewFemaleIndicator = viewFemaleIndicator;
    this.viewMaleIndicator = viewMaleIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent is used only for layout
    // parameters and the explicit addView below does the attaching. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_gender_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out, id names the child that
    // failed. Order matters: with tv_male and view_female_indicator both absent, tv_male is
    // reported because it is looked up first.
    missingId: {
      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_female_indicator;
      View viewFemaleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewFemaleIndicator == null) {
        break missingId;
      }

      id = R.id.view_male_indicator;
      View viewMaleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewMaleIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogGenderSelectionBinding((ConstraintLayout) rootView, llFemale, llMale,
          tvFemale, tvMale, tvTitle, viewFemaleIndicator, viewMaleIndicator);
    }
    // Only reached via break, and resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
