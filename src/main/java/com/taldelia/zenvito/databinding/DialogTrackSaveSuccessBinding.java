/*
 * Binds the dialog_track_save_success layout to a back button and a title text. inflate builds the
 * view tree, and bind finds both children in a fixed order before it constructs the binding.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

public final class DialogTrackSaveSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after both children were found, so neither field is ever null.
   */
  private DialogTrackSaveSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int root = R.layout.dialog_track_save_success;
    // attachToRoot is false so view is the layout's own root; when attaching, inflate would return
    // the parent instead, and bind would cast and search the wrong view.
    View view = inflater.inflate(root, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogTrackSaveSuccessBinding bind(@NonNull View view) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If btnBack and tvTitle are both absent, only btnBack is named, because the lookups stop at
    // the first miss.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(view, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogTrackSaveSuccessBinding((ConstraintLayout) view, btnBack, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
