/*
 * Gives typed access to a ConstraintLayout that contains an EditText, the ImageView ivClearHis,
 * two FlowLayout label containers and three plain Views. bind checks seven IDs in a fixed order,
 * stops at the first absent one and reports its resource name in a NullPointerException. The
 * inflate overloads feed bind a freshly inflated root. All fields are final, so a caller fills the
 * FlowLayouts and wires the input through one binding for the life of that root.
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

public final class RouteSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivClearHis;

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

  private RouteSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchInput, @NonNull ImageView ivClearHis, @NonNull View line,
      @NonNull FlowLayout searchHistoryLabels, @NonNull FlowLayout searchHotLabels,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ivClearHis = ivClearHis;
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
  public static RouteSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.route_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is reassigned before each one, so the message names only
    // the earliest missing view; a layout lacking both line and view2 reports line.
    missingId: {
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

      // The cast makes the root type a precondition: a root other than ConstraintLayout throws
      // ClassCastException, not the missing-ID error.
      return new RouteSearchViewBinding((ConstraintLayout) rootView, etSearchInput, ivClearHis,
          line, searchHistoryLabels, searchHotLabels, view1, view2);
    }
    // Reached only through a break, with id holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
