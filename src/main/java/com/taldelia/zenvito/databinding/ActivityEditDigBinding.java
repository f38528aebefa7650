/*
 * Binds the activity_edit_dig layout, a LinearLayout root with two EditTexts, an
 * AudioRecorderButtonV2 and a mix of ImageViews, TextViews and containers, to sixteen public final
 * fields. inflate creates the tree and hands its root to bind. bind casts the root, resolves
 * fifteen child ids in field order and builds the binding only when all resolve, otherwise
 * throwing with the first missing id. The activityDig field and the private rootView end up as the
 * same object, so getRoot() and activityDig are interchangeable.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.utils.record.AudioRecorderButtonV2;

public final class ActivityEditDigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout activityDig;

  @NonNull
  public final BaseStatusBarView baseStatusBar;

  @NonNull
  public final FrameLayout digRecordContent;

  @NonNull
  public final EditText etDigContent;

  @NonNull
  public final EditText etDigTitle;

  @NonNull
  public final ImageView ivDigDelete;

  /**
   * Typed as the project's AudioRecorderButtonV2, so the view at iv_dig_hold must be that class or
   * a subclass, or bind fails on assignment.
   */
  @NonNull
  public final AudioRecorderButtonV2 ivDigHold;

  /**
   * Declared as a TextView; the element with id iv_dig_holdState must be a TextView or subclass
   * for bind to succeed.
   */
  @NonNull
  public final TextView ivDigHoldState;

  @NonNull
  public final ImageView ivDigPhoto;

  @NonNull
  public final ImageView ivDigVoice;

  @NonNull
  public final RelativeLayout llDigRecord;

  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlDigVoice;

  @NonNull
  public final TextView tvDigDelete;

  @NonNull
  public final TextView tvDigSave;

  @NonNull
  public final TextView tvDigSecond;

  private ActivityEditDigBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDig, @NonNull BaseStatusBarView baseStatusBar,
      @NonNull FrameLayout digRecordContent, @NonNull EditText etDigContent,
      @NonNull EditText etDigTitle, @NonNull ImageView ivDigDelete,
      @NonNull AudioRecorderButtonV2 ivDigHold, @NonNull TextView ivDigHoldState,
      @NonNull ImageView ivDigPhoto, @NonNull ImageView ivDigVoice,
      @NonNull RelativeLayout llDigRecord, @NonNull FrameLayout relativeLayout,
      @NonNull RelativeLayout rlDigVoice, @NonNull TextView tvDigDelete,
      @NonNull TextView tvDigSave, @NonNull TextView tvDigSecond) {
    this.rootView = rootView;
    this.activityDig = activityDig;
    this.baseStatusBar = baseStatusBar;
    this.digRecordContent = digRecordContent;
    this.etDigContent = etDigContent;
    this.etDigTitle = etDigTitle;
    this.ivDigDelete = ivDigDelete;
    this.ivDigHold = ivDigHold;
    this.ivDigHoldState = ivDigHoldState;
    this.ivDigPhoto = ivDigPhoto;
    this.ivDigVoice = ivDigVoice;
    this.llDigRecord = llDigRecord;
    this.relativeLayout = relativeLayout;
    this.rlDigVoice = rlDigVoice;
    this.tvDigDelete = tvDigDelete;
    this.tvDigSave = tvDigSave;
    this.tvDigSecond = tvDigSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only to build layout params while keeping attach false, so the returned view
    // is always the layout root that bind expects; the later addView requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_dig, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException straight away, ahead of any missing-id check; the same reference is
      // cast again for rootView at construction.
      LinearLayout activityDig = (LinearLayout) rootView;

      // Fifteen lookups follow in field order, each setting id before it searches; if
      // baseStatusBar through iv_dig_hold resolve but iv_dig_holdState is null, the block is left
      // with id equal to R.id.iv_dig_holdState and later ids are never checked.
      id = R.id.baseStatusBar;
      BaseStatusBarView baseStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.dig_recordContent;
      FrameLayout digRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (digRecordContent == null) {
        break missingId;
      }

      id = R.id.et_dig_content;
      EditText etDigContent = ViewBindings.findChildViewById(rootView, id);
      if (etDigContent == null) {
        break missingId;
      }

      id = R.id.et_dig_title;
      EditText etDigTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDigTitle == null) {
        break missingId;
      }

      id = R.id.iv_dig_delete;
      ImageView ivDigDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDigDelete == null) {
        break missingId;
      }

      id = R.id.iv_dig_hold;
      AudioRecorderButtonV2 ivDigHold = ViewBindings.findChildViewById(rootView, id);
      if (ivDigHold == null) {
        break missingId;
      }

      id = R.id.iv_dig_holdState;
      TextView ivDigHoldState = ViewBindings.findChildViewById(rootView, id);
      if (ivDigHoldState == null) {
        break missingId;
      }

      id = R.id.iv_dig_photo;
      ImageView ivDigPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDigPhoto == null) {
        break missingId;
      }

      id = R.id.iv_dig_voice;
      ImageView ivDigVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivDigVoice == null) {
        break missingId;
      }

      id = R.id.ll_dig_record;
      RelativeLayout llDigRecord = ViewBindings.findChildViewById(rootView, id);
      if (llDigRecord == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      FrameLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_dig_voice;
      RelativeLayout rlDigVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlDigVoice == null) {
        break missingId;
      }

      id = R.id.tv_dig_delete;
      TextView tvDigDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDigDelete == null) {
        break missingId;
      }

      id = R.id.tv_dig_save;
      TextView tvDigSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDigSave == null) {
        break missingId;
      }

      id = R.id.tv_dig_second;
      TextView tvDigSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDigSecond == null) {
        break missingId;
      }

      // activityDig and the cast rootView are the same object, passed twice so both the private
      // root field and the public field refer to it.
      return new ActivityEditDigBinding((LinearLayout) rootView, activityDig, baseStatusBar,
          digRecordContent, etDigContent, etDigTitle, ivDigDelete, ivDigHold, ivDigHoldState,
          ivDigPhoto, ivDigVoice, llDigRecord, relativeLayout, rlDigVoice, tvDigDelete, tvDigSave,
          tvDigSecond);
    }
    // Builds the message from the resource name of the id left by the break, in package:type/entry
    // form, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
