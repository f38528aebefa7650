/*
 * Binds the activity_setting layout, whose RelativeLayout root must contain 28 children found by
 * id: twelve image views (one of them a RoundImageView), eleven RelativeLayouts, a SwitchCompat, a
 * framework Switch and three TextViews. inflate builds the view tree and passes it to bind. bind
 * resolves each id in field order and either hands all 28 to the constructor or throws, naming the
 * first id it could not find. Callers then reach each view directly through public final fields
 * instead of searching by id.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAutoAudio;

  @NonNull
  public final ImageView ivSettingAbout;

  @NonNull
  public final ImageView ivSettingCert;

  @NonNull
  public final ImageView ivSettingDelete;

  @NonNull
  public final ImageView ivSettingFeedback;

  @NonNull
  public final ImageView ivSettingGuide;

  @NonNull
  public final ImageView ivSettingOfflinemap;

  /**
   * The only image field typed RoundImageView; the view under iv_setting_photo must be that class
   * or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivSettingPhoto;

  @NonNull
  public final ImageView ivSettingProfile;

  @NonNull
  public final ImageView ivSettingReport;

  @NonNull
  public final ImageView ivSettingStorageSpaces;

  @NonNull
  public final ImageView ivSettingWifi;

  /**
   * Each iv_ field except the photo has a RelativeLayout here with the same suffix, and bind finds
   * all image views before any of these.
   */
  @NonNull
  public final RelativeLayout rlAutoAudio;

  @NonNull
  public final RelativeLayout rlSettingAbout;

  @NonNull
  public final RelativeLayout rlSettingCert;

  @NonNull
  public final RelativeLayout rlSettingDelete;

  @NonNull
  public final RelativeLayout rlSettingFeedback;

  @NonNull
  public final RelativeLayout rlSettingGuide;

  @NonNull
  public final RelativeLayout rlSettingOfflinemap;

  @NonNull
  public final RelativeLayout rlSettingProfile;

  @NonNull
  public final RelativeLayout rlSettingReport;

  @NonNull
  public final RelativeLayout rlSettingStorageSpaces;

  @NonNull
  public final RelativeLayout rlSettingWifi;

  /**
   * sbAutoAudio is an androidx SwitchCompat while sbSettingWifi is the framework
   * android.widget.Switch. The two types are not interchangeable, so code handling both must use
   * each field's own class or a shared supertype such as CompoundButton.
   */
  @NonNull
  public final SwitchCompat sbAutoAudio;

  @NonNull
  public final Switch sbSettingWifi;

  /**
   * The three TextViews are stored as found; nothing in this binding sets their text.
   */
  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvStorageSpaces;

  /**
   * Only stores references. The parameter order matches the field order and the call in bind, so
   * adding a view means changing the field list, this signature and that call together.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAutoAudio,
      @NonNull ImageView ivSettingAbout, @NonNull ImageView ivSettingCert,
      @NonNull ImageView ivSettingDelete, @NonNull ImageView ivSettingFeedback,
      @NonNull ImageView ivSettingGuide, @NonNull ImageView ivSettingOfflinemap,
      @NonNull RoundImageView ivSettingPhoto, @NonNull ImageView ivSettingProfile,
      @NonNull ImageView ivSettingReport, @NonNull ImageView ivSettingStorageSpaces,
      @NonNull ImageView ivSettingWifi, @NonNull RelativeLayout rlAutoAudio,
      @NonNull RelativeLayout rlSettingAbout, @NonNull RelativeLayout rlSettingCert,
      @NonNull RelativeLayout rlSettingDelete, @NonNull RelativeLayout rlSettingFeedback,
      @NonNull RelativeLayout rlSettingGuide, @NonNull RelativeLayout rlSettingOfflinemap,
      @NonNull RelativeLayout rlSettingProfile, @NonNull RelativeLayout rlSettingReport,
      @NonNull RelativeLayout rlSettingStorageSpaces, @NonNull RelativeLayout rlSettingWifi,
      @NonNull SwitchCompat sbAutoAudio, @NonNull Switch sbSettingWifi, @NonNull TextView tvLogout,
      @NonNull TextView tvSettingName, @NonNull TextView tvStorageSpaces) {
    this.rootView = rootView;
    this.ivAutoAudio = ivAutoAudio;
    this.ivSettingAbout = ivSettingAbout;
    this.ivSettingCert = ivSettingCert;
    this.ivSettingDelete = ivSettingDelete;
    this.ivSettingFeedback = ivSettingFeedback;
    this.ivSettingGuide = ivSettingGuide;
    this.ivSettingOfflinemap = ivSettingOfflinemap;
    this.ivSettingPhoto = ivSettingPhoto;
    this.ivSettingProfile = ivSettingProfile;
    this.ivSettingReport = ivSettingReport;
    this.ivSettingStorageSpaces = ivSettingStorageSpaces;
    this.ivSettingWifi = ivSettingWifi;
    this.rlAutoAudio = rlAutoAudio;
    this.rlSettingAbout = rlSettingAbout;
    this.rlSettingCert = rlSettingCert;
    this.rlSettingDelete = rlSettingDelete;
    this.rlSettingFeedback = rlSettingFeedback;
    this.rlSettingGuide = rlSettingGuide;
    this.rlSettingOfflinemap = rlSettingOfflinemap;
    this.rlSettingProfile = rlSettingProfile;
    this.rlSettingReport = rlSettingReport;
    this.rlSettingStorageSpaces = rlSettingStorageSpaces;
    this.rlSettingWifi = rlSettingWifi;
    this.sbAutoAudio = sbAutoAudio;
    this.sbSettingWifi = sbSettingWifi;
    this.tvLogout = tvLogout;
    this.tvSettingName = tvSettingName;
    this.tvStorageSpaces = tvStorageSpaces;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so layout parameters declared on the root
   * element are not applied by a container.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the step below; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, with iv_setting_cert and tv_logout both
      // absent, the search stops at iv_setting_cert, the third lookup, and tv_logout is never
      // checked.
      id = R.id.iv_auto_audio;
      ImageView ivAutoAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoAudio == null) {
        break missingId;
      }

      id = R.id.iv_setting_about;
      ImageView ivSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingAbout == null) {
        break missingId;
      }

      id = R.id.iv_setting_cert;
      ImageView ivSettingCert = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingCert == null) {
        break missingId;
      }

      id = R.id.iv_setting_delete;
      ImageView ivSettingDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingDelete == null) {
        break missingId;
      }

      id = R.id.iv_setting_feedback;
      ImageView ivSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingFeedback == null) {
        break missingId;
      }

      id = R.id.iv_setting_guide;
      ImageView ivSettingGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingGuide == null) {
        break missingId;
      }

      id = R.id.iv_setting_offlinemap;
      ImageView ivSettingOfflinemap = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingOfflinemap == null) {
        break missingId;
      }

      // The result is assigned to RoundImageView, so a plain ImageView under this id fails with
      // ClassCastException before the null check runs.
      id = R.id.iv_setting_photo;
      RoundImageView ivSettingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPhoto == null) {
        break missingId;
      }

      id = R.id.iv_setting_profile;
      ImageView ivSettingProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingProfile == null) {
        break missingId;
      }

      id = R.id.iv_setting_report;
      ImageView ivSettingReport = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingReport == null) {
        break missingId;
      }

      id = R.id.iv_setting_storage_spaces;
      ImageView ivSettingStorageSpaces = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingStorageSpaces == null) {
        break missingId;
      }

      id = R.id.iv_setting_wifi;
      ImageView ivSettingWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingWifi == null) {
        break missingId;
      }

      // From here the eleven RelativeLayouts are resolved, in the same suffix order as the image
      // views above.
      id = R.id.rl_auto_audio;
      RelativeLayout rlAutoAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoAudio == null) {
        break missingId;
      }

      id = R.id.rl_setting_about;
      RelativeLayout rlSettingAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingAbout == null) {
        break missingId;
      }

      id = R.id.rl_setting_cert;
      RelativeLayout rlSettingCert = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingCert == null) {
        break missingId;
      }

      id = R.id.rl_setting_delete;
      RelativeLayout rlSettingDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingDelete == null) {
        break missingId;
      }

      id = R.id.rl_setting_feedback;
      RelativeLayout rlSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingFeedback == null) {
        break missingId;
      }

      id = R.id.rl_setting_guide;
      RelativeLayout rlSettingGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingGuide == null) {
        break missingId;
      }

      id = R.id.rl_setting_offlinemap;
      RelativeLayout rlSettingOfflinemap = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingOfflinemap == null) {
        break missingId;
      }

      id = R.id.rl_setting_profile;
      RelativeLayout rlSettingProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingProfile == null) {
        break missingId;
      }

      id = R.id.rl_setting_report;
      RelativeLayout rlSettingReport = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingReport == null) {
        break missingId;
      }

      id = R.id.rl_setting_storage_spaces;
      RelativeLayout rlSettingStorageSpaces = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingStorageSpaces == null) {
        break missingId;
      }

      id = R.id.rl_setting_wifi;
      RelativeLayout rlSettingWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingWifi == null) {
        break missingId;
      }

      // The two switches are fetched under separate ids, and each must exist with the exact class
      // declared for its field.
      id = R.id.sb_auto_audio;
      SwitchCompat sbAutoAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbAutoAudio == null) {
        break missingId;
      }

      id = R.id.sb_setting_wifi;
      Switch sbSettingWifi = ViewBindings.findChildViewById(rootView, id);
      if (sbSettingWifi == null) {
        break missingId;
      }

      // The TextView lookups come last, so a missing text view is reported only after all 25
      // earlier views were found.
      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tv_storage_spaces;
      TextView tvStorageSpaces = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageSpaces == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the cast requires the layout's top
      // element to be a RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, ivAutoAudio, ivSettingAbout,
          ivSettingCert, ivSettingDelete, ivSettingFeedback, ivSettingGuide, ivSettingOfflinemap,
          ivSettingPhoto, ivSettingProfile, ivSettingReport, ivSettingStorageSpaces, ivSettingWifi,
          rlAutoAudio, rlSettingAbout, rlSettingCert, rlSettingDelete, rlSettingFeedback,
          rlSettingGuide, rlSettingOfflinemap, rlSettingProfile, rlSettingReport,
          rlSettingStorageSpaces, rlSettingWifi, sbAutoAudio, sbSettingWifi, tvLogout,
          tvSettingName, tvStorageSpaces);
    }
    // id still holds the failed lookup's id, so getResourceName turns it into the readable name
    // carried by the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
