/*
 * Binds the activity_feedback layout, whose RelativeLayout root holds an EditText, a nested
 * RelativeLayout, a RecyclerView from the app's own wrapper package and six TextViews. inflate
 * builds the tree, optionally attaches it, then calls bind. bind resolves all nine ids in a fixed
 * order and either constructs the holder with every view present or throws on the first missing
 * id. The fields are final and set once, so a binding keeps pointing at the same views for its
 * whole lifetime.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIdea;

  @NonNull
  public final RelativeLayout rlLabel2;

  /**
   * Typed as the RecyclerView from the imported wrapper package, not the androidx class, so the
   * view with id rv_pic must be of that wrapper type or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvDataFind;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpload;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText etIdea,
      @NonNull RelativeLayout rlLabel2, @NonNull RecyclerView rvPic,
      @NonNull TextView tvDataFind, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvPicNum, @NonNull TextView tvTip, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.etIdea = etIdea;
    this.rlLabel2 = rlLabel2;
    this.rvPic = rvPic;
    this.tvDataFind = tvDataFind;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvPicNum = tvPicNum;
    this.tvTip = tvTip;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no parent from which to derive layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Attachment is done by hand because the inflate call above always passes false; a null parent
    // here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that was not found.
    // For example, with et_idea present but rl_label2 absent, the second check breaks and id
    // equals R.id.rl_label2.
    missingId: {
      id = R.id.et_idea;
      EditText etIdea = ViewBindings.findChildViewById(rootView, id);
      if (etIdea == null) {
        break missingId;
      }

      id = R.id.rl_label2;
      RelativeLayout rlLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel2 == null) {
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

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_picNum;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((RelativeLayout) rootView, etIdea, rlLabel2, rvPic,
          tvDataFind, tvLabel1, tvLabel2, tvPicNum, tvTip, tvUpload);
    }
    // getResourceName throws if the id has no entry in these resources; otherwise its
    // package:id/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
