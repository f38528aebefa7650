/*
 * Inflates or wraps the dialog_search layout and holds direct, non-null references to its search
 * input, history and hot label flows, clear and close icons, and divider views. Both inflate
 * overloads lead into bind. bind looks up each child id in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so every instance has all fields set. A
 * layout that lacks one of these ids fails inside bind with a NullPointerException naming that id,
 * not later when the field is first used.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;

public final class DialogSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivClearHis;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final FlowLayout searchHistoryLabels;

  @NonNull
  public final FlowLayout searchHotLabels;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchInput,
      @NonNull ImageView ivClearHis, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull FlowLayout searchHistoryLabels, @NonNull FlowLayout searchHotLabels,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ivClearHis = ivClearHis;
    this.ivClose = ivClose;
    this.line = line;
    this.searchHistoryLabels = searchHistoryLabels;
    this.searchHotLabels = searchHotLabels;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // and bind needs that root. A non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it holds the first id that was
      // not found. The order of the checks decides which id is reported when several are absent.
      id = R.id.et_search_input;
      EditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.iv_clear_his;
      ImageView ivClearHis = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHis == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.search_history_labels;
      FlowLayout searchHistoryLabels = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLabels == null) {
        break missingId;
      }

      id = R.id.search_hot_labels;
      FlowLayout searchHotLabels = ViewBindings.findChildViewById(rootView, id);
      if (searchHotLabels == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogSearchBinding((ConstraintLayout) rootView, etSearchInput, ivClearHis,
          ivClose, line, searchHistoryLabels, searchHotLabels, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
