/*
 * Binds the map search layout: a LinearLayout root holding a ConstraintLayout, an icon and a close
 * ImageView, an EditText, three RadioButtons, a FlowLayout, a list and a status bar view. inflate
 * builds the layout detached, attaches it to parent only on request, and passes the root to bind.
 * bind resolves ten children in order and constructs the binding only once every one is found, so
 * none of the public fields is null.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ViewMapSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RadioButton mapSearchAddressRadio;

  @NonNull
  public final ImageView mapSearchClose;

  @NonNull
  public final EditText mapSearchEdit;

  @NonNull
  public final FlowLayout mapSearchHistory;

  @NonNull
  public final RadioButton mapSearchKeyRadio;

  @NonNull
  public final RadioButton mapSearchLocationRadio;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final BaseStatusBarView statusView;

  private ViewMapSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView ivSearchIcon,
      @NonNull RadioButton mapSearchAddressRadio, @NonNull ImageView mapSearchClose,
      @NonNull EditText mapSearchEdit, @NonNull FlowLayout mapSearchHistory,
      @NonNull RadioButton mapSearchKeyRadio, @NonNull RadioButton mapSearchLocationRadio,
      @NonNull RecyclerView recycler, @NonNull BaseStatusBarView statusView) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.mapSearchAddressRadio = mapSearchAddressRadio;
    this.mapSearchClose = mapSearchClose;
    this.mapSearchEdit = mapSearchEdit;
    this.mapSearchHistory = mapSearchHistory;
    this.mapSearchKeyRadio = mapSearchKeyRadio;
    this.mapSearchLocationRadio = mapSearchLocationRadio;
    this.recycler = recycler;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form: the root is not attached and gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated from it. attachToRoot stays
    // false so inflate returns the layout's root rather than parent.
    View root = inflater.inflate(R.layout.view_map_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Ten lookups run in order, and a break leaves id at the first failure. For example, if only
    // map_search_history is missing, the first five succeed, id is R.id.map_search_history, and
    // the message ends in id/map_search_history.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.map_search_address_radio;
      RadioButton mapSearchAddressRadio = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchAddressRadio == null) {
        break missingId;
      }

      id = R.id.map_search_close;
      ImageView mapSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchClose == null) {
        break missingId;
      }

      id = R.id.map_search_edit;
      EditText mapSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchEdit == null) {
        break missingId;
      }

      id = R.id.map_search_history;
      // Typed as the FlowLayout from cn.drasadex.widget. A different view class under this id
      // throws ClassCastException, not the missing-view message.
      FlowLayout mapSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchHistory == null) {
        break missingId;
      }

      id = R.id.map_search_key_radio;
      RadioButton mapSearchKeyRadio = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchKeyRadio == null) {
        break missingId;
      }

      id = R.id.map_search_location_radio;
      RadioButton mapSearchLocationRadio = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchLocationRadio == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This is the last lookup; passing it is the only way to reach the constructor below.
      id = R.id.statusView;
      BaseStatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ViewMapSearchBinding((LinearLayout) rootView, clSearch, ivSearchIcon,
          mapSearchAddressRadio, mapSearchClose, mapSearchEdit, mapSearchHistory, mapSearchKeyRadio,
          mapSearchLocationRadio, recycler, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
