/*
 * Binds the report screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_report and hands its root to bind. bind looks up each required child by id and
 * either returns one holder of all of them or throws, naming the first id it could not find. The
 * included header is wrapped through AppHeadViewFullstateColor101010Binding.bind, so its children
 * are reached through head. Callers use getRoot as the content view and reach children through the
 * public final fields, which are set once at construction.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

/**
 * Every field is final and set only in the private constructor, so an instance can come only from
 * bind or inflate.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that class; getRoot is
   * the only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIdea;

  @NonNull
  public final GridLayout glCategories;

  /**
   * Holds the header's own binding rather than a bare View, so the header's children are reached
   * as head's fields.
   */
  @NonNull
  public final AppHeadViewFullstateColor101010Binding head;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvDataFind;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private so that the lookups and null checks in bind cannot be skipped; it only stores the
   * references it is given.
   */
  private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText etIdea,
      @NonNull GridLayout glCategories, @NonNull AppHeadViewFullstateColor101010Binding head,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rb6,
      @NonNull RecyclerView rvPic, @NonNull TextView tvDataFind, @NonNull TextView tvPicNum,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.etIdea = etIdea;
    this.glCategories = glCategories;
    this.head = head;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rvPic = rvPic;
    this.tvDataFind = tvDataFind;
    this.tvPicNum = tvPicNum;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root is inflated without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater returns the inflated layout
    // itself rather than the parent. Attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so if several views are missing the error names the first in
   * this sequence; for example, with both et_idea and tv_upload absent it reports et_idea. A view
   * found under the right id but of another class fails at the assignment with ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_idea;
      EditText etIdea = ViewBindings.findChildViewById(rootView, id);
      if (etIdea == null) {
        break missingId;
      }

      id = R.id.gl_categories;
      GridLayout glCategories = ViewBindings.findChildViewById(rootView, id);
      if (glCategories == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Only the header's root is checked in this block; any checks on its children happen inside
      // AppHeadViewFullstateColor101010Binding.bind.
      AppHeadViewFullstateColor101010Binding binding_head = AppHeadViewFullstateColor101010Binding.bind(head);

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_data_find;
      TextView tvDataFind = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFind == null) {
        break missingId;
      }

      id = R.id.tv_picNum;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if bind
      // was handed a root that is not a RelativeLayout.
      return new ActivityReportBinding((RelativeLayout) rootView, etIdea, glCategories,
          binding_head, rb1, rb2, rb3, rb4, rb5, rb6, rvPic, tvDataFind, tvPicNum, tvUpload);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/et_idea when
    // the first lookup failed, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
