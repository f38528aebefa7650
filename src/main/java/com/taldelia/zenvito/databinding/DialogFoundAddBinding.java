/*
 * Binds the dialog_found_add layout, a ConstraintLayout with four ImageView children, to typed
 * fields. Either inflate overload builds the view tree and passes its root to bind, and bind can
 * also be called on an existing view. An instance exists only after all four children are found,
 * so each field is non-null for its whole life.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogFoundAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView foundAddCancel;

  @NonNull
  public final ImageView foundAddDot;

  @NonNull
  public final ImageView foundAddRecord;

  @NonNull
  public final ImageView foundAddRoadbook;

  /**
   * Reachable only from bind, after every ImageView has passed its null check.
   */
  private DialogFoundAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foundAddCancel, @NonNull ImageView foundAddDot,
      @NonNull ImageView foundAddRecord, @NonNull ImageView foundAddRoadbook) {
    this.rootView = rootView;
    this.foundAddCancel = foundAddCancel;
    this.foundAddDot = foundAddDot;
    this.foundAddRecord = foundAddRecord;
    this.foundAddRoadbook = foundAddRoadbook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoundAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoundAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at inflation. Attaching is a
    // separate addView step, which throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_found_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoundAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the first child not found, checked in the order cancel, dot,
    // record, roadbook. If found_add_dot and found_add_roadbook are both missing, found_add_dot is
    // reported.
    missingId: {
      id = R.id.found_add_cancel;
      ImageView foundAddCancel = ViewBindings.findChildViewById(rootView, id);
      if (foundAddCancel == null) {
        break missingId;
      }

      id = R.id.found_add_dot;
      ImageView foundAddDot = ViewBindings.findChildViewById(rootView, id);
      if (foundAddDot == null) {
        break missingId;
      }

      id = R.id.found_add_record;
      ImageView foundAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (foundAddRecord == null) {
        break missingId;
      }

      id = R.id.found_add_roadbook;
      ImageView foundAddRoadbook = ViewBindings.findChildViewById(rootView, id);
      if (foundAddRoadbook == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a root that is not a
      // ConstraintLayout.
      return new DialogFoundAddBinding((ConstraintLayout) rootView, foundAddCancel, foundAddDot,
          foundAddRecord, foundAddRoadbook);
    }
    // Turns the integer id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
