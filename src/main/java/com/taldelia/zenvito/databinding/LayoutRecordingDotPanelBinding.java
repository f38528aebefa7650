/*
 * Wraps the views of the layout_recording_dot_panel layout in typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * hand it to bind. bind finds each required child by id in a fixed order and calls the private
 * constructor only after all of them are found. If any child is absent, bind throws a
 * NullPointerException naming the first absent id, so a binding that is returned has every field
 * filled. getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasadex.widget.round.RoundImageView;

import com.taldelia.zenvito.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutRecordingDotPanelBinding implements ViewBinding {
  /**
   * The top-level view given to bind. bind casts it to ConstraintLayout, so the layout's root
   * element must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.cl_panel among the root's descendants. findChildViewById never returns rootView
   * itself, so this is a separate object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final EditText etDotName;

  @NonNull
  public final FrameLayout flImageContainer;

  /**
   * This and ivDotPreview are cn.drasadex RoundImageView. Changing the import changes which view
   * class the layout must declare.
   */
  @NonNull
  public final RoundImageView ivClose;

  @NonNull
  public final RoundImageView ivDotPreview;

  @NonNull
  public final ImageView ivLocationIcon;

  /**
   * Declared as the GifImageView from pl.droidsonroids.gif. The layout must use that class at
   * iv_voice_status, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final GifImageView ivVoiceStatus;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final TextView tvCoordinates;

  @NonNull
  public final TextView tvCopyCoordinates;

  @NonNull
  public final TextView tvCountdownCircle;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVoiceAction;

  private LayoutRecordingDotPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPanel, @NonNull EditText etDotName,
      @NonNull FrameLayout flImageContainer, @NonNull RoundImageView ivClose,
      @NonNull RoundImageView ivDotPreview, @NonNull ImageView ivLocationIcon,
      @NonNull GifImageView ivVoiceStatus, @NonNull LinearLayout llInputContainer,
      @NonNull TextView tvCoordinates, @NonNull TextView tvCopyCoordinates,
      @NonNull TextView tvCountdownCircle, @NonNull TextView tvRecordStatus,
      @NonNull TextView tvSave, @NonNull TextView tvVoiceAction) {
    this.rootView = rootView;
    this.clPanel = clPanel;
    this.etDotName = etDotName;
    this.flImageContainer = flImageContainer;
    this.ivClose = ivClose;
    this.ivDotPreview = ivDotPreview;
    this.ivLocationIcon = ivLocationIcon;
    this.ivVoiceStatus = ivVoiceStatus;
    this.llInputContainer = llInputContainer;
    this.tvCoordinates = tvCoordinates;
    this.tvCopyCoordinates = tvCopyCoordinates;
    this.tvCountdownCircle = tvCountdownCircle;
    this.tvRecordStatus = tvRecordStatus;
    this.tvSave = tvSave;
    this.tvVoiceAction = tvVoiceAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordingDotPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordingDotPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it; attaching is left to the
    // addView call below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_recording_dot_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordingDotPanelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. Lookups stop at the first miss: if both et_dot_name and tv_save
    // are absent, the error names et_dot_name only.
    missingId: {
      id = R.id.cl_panel;
      ConstraintLayout clPanel = ViewBindings.findChildViewById(rootView, id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.et_dot_name;
      EditText etDotName = ViewBindings.findChildViewById(rootView, id);
      if (etDotName == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      FrameLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      RoundImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dot_preview;
      RoundImageView ivDotPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivDotPreview == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_voice_status;
      GifImageView ivVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceStatus == null) {
        break missingId;
      }

      id = R.id.ll_input_container;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.tv_coordinates;
      TextView tvCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvCoordinates == null) {
        break missingId;
      }

      id = R.id.tv_copy_coordinates;
      TextView tvCopyCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCoordinates == null) {
        break missingId;
      }

      id = R.id.tv_countdown_circle;
      TextView tvCountdownCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownCircle == null) {
        break missingId;
      }

      id = R.id.tv_record_status;
      TextView tvRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_voice_action;
      TextView tvVoiceAction = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceAction == null) {
        break missingId;
      }

      // Reached only when all 14 child lookups succeeded.
      return new LayoutRecordingDotPanelBinding((ConstraintLayout) rootView, clPanel, etDotName,
          flImageContainer, ivClose, ivDotPreview, ivLocationIcon, ivVoiceStatus, llInputContainer,
          tvCoordinates, tvCopyCoordinates, tvCountdownCircle, tvRecordStatus, tvSave,
          tvVoiceAction);
    }
    // Turns the numeric id into its resource name, e.g. "com.taldelia.zenvito:id/tv_save", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type thrown is NullPointerException even though nothing null was dereferenced, so a
    // caller catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
