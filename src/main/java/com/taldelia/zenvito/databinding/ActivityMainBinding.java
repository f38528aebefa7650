/*
 * Binds the activity_main layout: a FrameLayout root with a content container, a RadioGroup of
 * navigation buttons, a map entry made of a FrameLayout and a RoundTextView, and an add-point
 * image. Inflate creates the view tree and passes its root to bind, which fetches the ten children
 * by id in a fixed order and throws on the first one that is missing. The binding only holds
 * references; which button is checked or what the content container shows is left to the caller.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.round.RoundTextView;

import com.taldelia.zenvito.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final ImageView ivAddPoint;

  @NonNull
  public final RoundTextView mapText;

  @NonNull
  public final RadioButton rbExplore;

  @NonNull
  public final RadioButton rbFaxian;

  /**
   * Although its name starts like the radio buttons, rbMap is a FrameLayout, so it has no checked
   * state and RadioGroup check calls do not apply to it the way they do to the RadioButton fields.
   */
  @NonNull
  public final FrameLayout rbMap;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbStore;

  @NonNull
  public final RadioGroup rgNavigation;

  /**
   * The constructor is private; bind only calls it after all ten lookups have returned non-null
   * views.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMainContent,
      @NonNull ImageView ivAddPoint, @NonNull RoundTextView mapText, @NonNull RadioButton rbExplore,
      @NonNull RadioButton rbFaxian, @NonNull FrameLayout rbMap, @NonNull RadioButton rbMessage,
      @NonNull RadioButton rbMine, @NonNull RadioButton rbStore, @NonNull RadioGroup rgNavigation) {
    this.rootView = rootView;
    this.flMainContent = flMainContent;
    this.ivAddPoint = ivAddPoint;
    this.mapText = mapText;
    this.rbExplore = rbExplore;
    this.rbFaxian = rbFaxian;
    this.rbMap = rbMap;
    this.rbMessage = rbMessage;
    this.rbMine = rbMine;
    this.rbStore = rbStore;
    this.rgNavigation = rgNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters; attaching happens by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_main_content;
      FrameLayout flMainContent = ViewBindings.findChildViewById(rootView, id);
      if (flMainContent == null) {
        break missingId;
      }

      id = R.id.iv_addPoint;
      ImageView ivAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPoint == null) {
        break missingId;
      }

      id = R.id.map_text;
      RoundTextView mapText = ViewBindings.findChildViewById(rootView, id);
      if (mapText == null) {
        break missingId;
      }

      id = R.id.rb_explore;
      RadioButton rbExplore = ViewBindings.findChildViewById(rootView, id);
      if (rbExplore == null) {
        break missingId;
      }

      id = R.id.rb_faxian;
      RadioButton rbFaxian = ViewBindings.findChildViewById(rootView, id);
      if (rbFaxian == null) {
        break missingId;
      }

      id = R.id.rb_map;
      // The lookup infers its type from the variable, so a view with this id that is not a
      // FrameLayout fails with a ClassCastException, not with the missing-view error.
      FrameLayout rbMap = ViewBindings.findChildViewById(rootView, id);
      if (rbMap == null) {
        break missingId;
      }

      id = R.id.rb_message;
      RadioButton rbMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbMessage == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_store;
      RadioButton rbStore = ViewBindings.findChildViewById(rootView, id);
      if (rbStore == null) {
        break missingId;
      }

      // rgNavigation is looked up last, so when it is absent every other view was found, and the
      // message names rg_navigation.
      id = R.id.rg_navigation;
      RadioGroup rgNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rgNavigation == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast is checked only after all lookups have succeeded.
      return new ActivityMainBinding((FrameLayout) rootView, flMainContent, ivAddPoint, mapText,
          rbExplore, rbFaxian, rbMap, rbMessage, rbMine, rbStore, rgNavigation);
    }
    // The id here is the first in lookup order that was absent; for example, if map_text and
    // rb_store were both missing, only map_text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
