/*
 * Binds the dialog_explore layout: two Guideline views, eight ImageViews, one AudioInputView, a
 * LinearLayout tag container and fourteen text views, all under a ConstraintLayout root. inflate
 * builds the tree and calls bind. bind finds each of the twenty-six children by id in declaration
 * order and passes them to the private constructor in that same order. Callers use the public
 * final fields directly, and getRoot gives the view to display. Adding a view to the layout needs
 * a new field, lookup, constructor parameter and assignment, all kept in step.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.AudioInputView;

public final class DialogExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout positioning helpers, but they are bound like any other child,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glHorizontalCenter;

  @NonNull
  public final Guideline glLine;

  @NonNull
  public final ImageView ivAbandon;

  /**
   * Not a framework widget but the app's own AudioInputView, the only such type among the bound
   * views.
   */
  @NonNull
  public final AudioInputView ivAudio;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivFork;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPuase;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTakePhoto;

  /**
   * The only container among the bound children; its own children are not looked up here.
   */
  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvAbandon;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPointMessage;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvPuase;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordMessage;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Parameter order matches the field order and the lookup order in bind. Many parameters share a
   * type, so a mistake such as swapping two TextView arguments still compiles; keep the three
   * lists aligned.
   */
  private DialogExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalCenter, @NonNull Guideline glLine,
      @NonNull ImageView ivAbandon, @NonNull AudioInputView ivAudio, @NonNull ImageView ivEnd,
      @NonNull ImageView ivFork, @NonNull ImageView ivGallery, @NonNull ImageView ivLive,
      @NonNull ImageView ivPuase, @NonNull ImageView ivRecord, @NonNull ImageView ivTakePhoto,
      @NonNull LinearLayout llTag, @NonNull TextView tvAbandon, @NonNull TextView tvAudio,
      @NonNull TextView tvEnd, @NonNull TextView tvGallery, @NonNull TextView tvLive,
      @NonNull TextView tvPointMessage, @NonNull TextView tvPointTitle, @NonNull TextView tvPuase,
      @NonNull TextView tvRecord, @NonNull TextView tvRecordMessage, @NonNull TextView tvRecordTitle,
      @NonNull TextView tvSetting, @NonNull TextView tvTag, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.glHorizontalCenter = glHorizontalCenter;
    this.glLine = glLine;
    this.ivAbandon = ivAbandon;
    this.ivAudio = ivAudio;
    this.ivEnd = ivEnd;
    this.ivFork = ivFork;
    this.ivGallery = ivGallery;
    this.ivLive = ivLive;
    this.ivPuase = ivPuase;
    this.ivRecord = ivRecord;
    this.ivTakePhoto = ivTakePhoto;
    this.llTag = llTag;
    this.tvAbandon = tvAbandon;
    this.tvAudio = tvAudio;
    this.tvEnd = tvEnd;
    this.tvGallery = tvGallery;
    this.tvLive = tvLive;
    this.tvPointMessage = tvPointMessage;
    this.tvPointTitle = tvPointTitle;
    this.tvPuase = tvPuase;
    this.tvRecord = tvRecord;
    this.tvRecordMessage = tvRecordMessage;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSetting = tvSetting;
    this.tvTag = tvTag;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and gives it no parent to resolve its layout attributes; use the
   * three-argument form to get layout params from a container.
   */
  @NonNull
  public static DialogExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; with true it would
    // return parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.dialog_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so at a break id names exactly the view that was
   * absent. All twenty-six lookups run before the constructor, and none is skipped.
   */
  @NonNull
  public static DialogExploreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookup order follows field order: if iv_fork and tv_tag are both missing, iv_fork fails
      // first and is the one named.
      id = R.id.gl_horizontalCenter;
      Guideline glHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (glHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.gl_line;
      Guideline glLine = ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.iv_abandon;
      ImageView ivAbandon = ViewBindings.findChildViewById(rootView, id);
      if (ivAbandon == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      // findChildViewById is generic, so the cast to AudioInputView happens at this assignment. A
      // plain ImageView under iv_audio fails here with ClassCastException rather than breaking out
      // as a missing view.
      AudioInputView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_fork;
      ImageView ivFork = ViewBindings.findChildViewById(rootView, id);
      if (ivFork == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_puase;
      ImageView ivPuase = ViewBindings.findChildViewById(rootView, id);
      if (ivPuase == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_takePhoto;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      // Bound as LinearLayout; if ll_tag becomes another ViewGroup type in the layout, this
      // assignment throws ClassCastException instead of breaking out.
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_abandon;
      TextView tvAbandon = ViewBindings.findChildViewById(rootView, id);
      if (tvAbandon == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_pointMessage;
      TextView tvPointMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPointMessage == null) {
        break missingId;
      }

      id = R.id.tv_pointTitle;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = R.id.tv_puase;
      TextView tvPuase = ViewBindings.findChildViewById(rootView, id);
      if (tvPuase == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_recordMessage;
      TextView tvRecordMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMessage == null) {
        break missingId;
      }

      id = R.id.tv_recordTitle;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_takePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so each @NonNull field holds a real
      // view. The root cast requires the top element of dialog_explore to be a ConstraintLayout.
      return new DialogExploreBinding((ConstraintLayout) rootView, glHorizontalCenter, glLine,
          ivAbandon, ivAudio, ivEnd, ivFork, ivGallery, ivLive, ivPuase, ivRecord, ivTakePhoto,
          llTag, tvAbandon, tvAudio, tvEnd, tvGallery, tvLive, tvPointMessage, tvPointTitle,
          tvPuase, tvRecord, tvRecordMessage, tvRecordTitle, tvSetting, tvTag, tvTakePhoto);
    }
    // The message carries the full resource name, such as one ending in id/tv_takePhoto when only
    // that last view is missing, so the failing layout entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
