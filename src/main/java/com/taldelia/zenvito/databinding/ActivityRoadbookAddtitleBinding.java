/*
 * Binds the roadbook title-entry layout, whose root is a LinearLayout. inflate inflates
 * R.layout.activity_roadbook_addtitle and passes the result to bind. bind fetches a free-text
 * field, three heading labels and two plain views by id, then builds one immutable holder. It
 * throws an exception naming the first id not found.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

/**
 * Constructed only through bind, so all six child fields are checked non-null before an instance
 * exists.
 */
public final class ActivityRoadbookAddtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFreeText;

  @NonNull
  public final TextView tvH1;

  @NonNull
  public final TextView tvH2;

  @NonNull
  public final TextView tvH3;

  /**
   * Typed as plain View, so any class under id view is accepted and this lookup can never fail on
   * type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  private ActivityRoadbookAddtitleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFreeText, @NonNull TextView tvH1, @NonNull TextView tvH2,
      @NonNull TextView tvH3, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.etFreeText = etFreeText;
    this.tvH1 = tvH1;
    this.tvH2 = tvH2;
    this.tvH3 = tvH3;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoadbookAddtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoadbookAddtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_roadbook_addtitle, parent, false);
    // Needs a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in the order et_free_text, tv_h1, tv_h2, tv_h3, view, view2. The first one that
   * returns null ends the block, and only its id is reported.
   */
  @NonNull
  public static ActivityRoadbookAddtitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_free_text;
      EditText etFreeText = ViewBindings.findChildViewById(rootView, id);
      if (etFreeText == null) {
        break missingId;
      }

      id = R.id.tv_h1;
      TextView tvH1 = ViewBindings.findChildViewById(rootView, id);
      if (tvH1 == null) {
        break missingId;
      }

      id = R.id.tv_h2;
      TextView tvH2 = ViewBindings.findChildViewById(rootView, id);
      if (tvH2 == null) {
        break missingId;
      }

      id = R.id.tv_h3;
      TextView tvH3 = ViewBindings.findChildViewById(rootView, id);
      if (tvH3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ActivityRoadbookAddtitleBinding((LinearLayout) rootView, etFreeText, tvH1, tvH2,
          tvH3, view, view2);
    }
    // Turns the kept id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
