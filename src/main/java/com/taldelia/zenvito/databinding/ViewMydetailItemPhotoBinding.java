/*
 * Gives typed, non-null access to the views of the view_mydetail_item_photo layout: a LinearLayout
 * root plus seventeen child views, two of them GifImageView widgets from the pl.droidsonroids.gif
 * library. Both inflate overloads end in bind, and bind hands the root to an existing layout
 * through the same path. bind looks up every child by id and only then calls the private
 * constructor. So a binding never exists with a missing view, and its fields are final.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewMydetailItemPhotoBinding implements ViewBinding {
  /**
   * The inflated root, private and final, reachable only through getRoot; that is the view a
   * caller attaches to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView editBtn;

  /**
   * If the view with this id in the layout is not a GifImageView, the assignment in bind fails
   * with a ClassCastException, because the generic lookup is checked only against the declared
   * type.
   */
  @NonNull
  public final GifImageView giAudioGif;

  @NonNull
  public final RelativeLayout imageContent;

  @NonNull
  public final ImageView ivMydetailAfter;

  @NonNull
  public final ImageView ivMydetailBefore;

  @NonNull
  public final ImageView ivMydetailCenter;

  @NonNull
  public final ImageView ivMydetailLike;

  @NonNull
  public final ImageView ivMydetailPhoto;

  @NonNull
  public final ImageView ivMydetailTimeicon;

  @NonNull
  public final GifImageView ivVoice;

  @NonNull
  public final LinearLayout llMydetailDig;

  @NonNull
  public final RelativeLayout llSound;

  @NonNull
  public final TextView tvMydetailContent;

  @NonNull
  public final TextView tvMydetailDay;

  @NonNull
  public final TextView tvMydetailTime;

  @NonNull
  public final TextView tvVoiceLength;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so the NonNull fields
   * hold for every instance.
   */
  private ViewMydetailItemPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteBtn,
      @NonNull ImageView editBtn, @NonNull GifImageView giAudioGif,
      @NonNull RelativeLayout imageContent, @NonNull ImageView ivMydetailAfter,
      @NonNull ImageView ivMydetailBefore, @NonNull ImageView ivMydetailCenter,
      @NonNull ImageView ivMydetailLike, @NonNull ImageView ivMydetailPhoto,
      @NonNull ImageView ivMydetailTimeicon, @NonNull GifImageView ivVoice,
      @NonNull LinearLayout llMydetailDig, @NonNull RelativeLayout llSound,
      @NonNull TextView tvMydetailContent, @NonNull TextView tvMydetailDay,
      @NonNull TextView tvMydetailTime, @NonNull TextView tvVoiceLength) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.giAudioGif = giAudioGif;
    this.imageContent = imageContent;
    this.ivMydetailAfter = ivMydetailAfter;
    this.ivMydetailBefore = ivMydetailBefore;
    this.ivMydetailCenter = ivMydetailCenter;
    this.ivMydetailLike = ivMydetailLike;
    this.ivMydetailPhoto = ivMydetailPhoto;
    this.ivMydetailTimeicon = ivMydetailTimeicon;
    this.ivVoice = ivVoice;
    this.llMydetailDig = llMydetailDig;
    this.llSound = llSound;
    this.tvMydetailContent = tvMydetailContent;
    this.tvMydetailDay = tvMydetailDay;
    this.tvMydetailTime = tvMydetailTime;
    this.tvVoiceLength = tvVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller adds getRoot to a view tree itself.
   */
  @NonNull
  public static ViewMydetailItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMydetailItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it returns the
    // parent instead of the inflated row, and bind would then search the wrong view. The parent is
    // still passed so the root's layout_ attributes become layout params.
    View root = inflater.inflate(R.layout.view_mydetail_item_photo, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMydetailItemPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return with id still set to the missing view. For
    // example, if deleteBtn is found but editBtn is not, id holds R.id.editBtn, the throw below
    // names it, and later ids are never looked up.
    missingId: {
      id = R.id.deleteBtn;
      // Searches below rootView for the id; a null result means the layout has no such view.
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.gi_audioGif;
      GifImageView giAudioGif = ViewBindings.findChildViewById(rootView, id);
      if (giAudioGif == null) {
        break missingId;
      }

      id = R.id.imageContent;
      RelativeLayout imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.iv_mydetail_after;
      ImageView ivMydetailAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivMydetailAfter == null) {
        break missingId;
      }

      id = R.id.iv_mydetail_before;
      ImageView ivMydetailBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivMydetailBefore == null) {
        break missingId;
      }

      id = R.id.iv_mydetail_center;
      ImageView ivMydetailCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivMydetailCenter == null) {
        break missingId;
      }

      id = R.id.iv_mydetail_like;
      ImageView ivMydetailLike = ViewBindings.findChildViewById(rootView, id);
      if (ivMydetailLike == null) {
        break missingId;
      }

      id = R.id.iv_mydetail_photo;
      ImageView ivMydetailPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMydetailPhoto == null) {
        break missingId;
      }

      id = R.id.iv_mydetail_timeicon;
      ImageView ivMydetailTimeicon = ViewBindings.findChildViewById(rootView, id);
      if (ivMydetailTimeicon == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      GifImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_mydetail_dig;
      LinearLayout llMydetailDig = ViewBindings.findChildViewById(rootView, id);
      if (llMydetailDig == null) {
        break missingId;
      }

      id = R.id.ll_sound;
      RelativeLayout llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.tv_mydetail_content;
      TextView tvMydetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMydetailContent == null) {
        break missingId;
      }

      id = R.id.tv_mydetail_day;
      TextView tvMydetailDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMydetailDay == null) {
        break missingId;
      }

      id = R.id.tv_mydetail_time;
      TextView tvMydetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMydetailTime == null) {
        break missingId;
      }

      id = R.id.tv_voiceLength;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires rootView to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ViewMydetailItemPhotoBinding((LinearLayout) rootView, deleteBtn, editBtn,
          giAudioGif, imageContent, ivMydetailAfter, ivMydetailBefore, ivMydetailCenter,
          ivMydetailLike, ivMydetailPhoto, ivMydetailTimeicon, ivVoice, llMydetailDig, llSound,
          tvMydetailContent, tvMydetailDay, tvMydetailTime, tvVoiceLength);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
