/*
 * Gives an activity typed, non-null references to the views of the activity_dot_detail_comment
 * layout, among them an EditText, a ViewPager with its MagicIndicator and a submit TextView.
 * Either inflate overload builds the layout and passes its root to bind, which finds each required
 * child and throws on the first one absent. The private constructor only stores what bind found,
 * so every instance comes from bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taldelia.zenvito.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDotDetailCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout flEmoji;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ViewPager vpEmoji;

  private ActivityDotDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull FrameLayout flEmoji, @NonNull ImageView ivEmoji,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvSubmit,
      @NonNull ViewPager vpEmoji) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.flEmoji = flEmoji;
    this.ivEmoji = ivEmoji;
    this.magicIndicator = magicIndicator;
    this.tvSubmit = tvSubmit;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDotDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDotDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the inflater make layout params
    // suited to the parent while still returning the layout's own root instead of the parent; the
    // manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dot_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDotDetailCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null, so id always names the view that
    // failed: with et_comment present and both fl_emoji and tv_submit absent, the exception
    // reports fl_emoji only.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fl_emoji;
      FrameLayout flEmoji = ViewBindings.findChildViewById(rootView, id);
      if (flEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vp_emoji;
      ViewPager vpEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vpEmoji == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // LinearLayout fails here with ClassCastException, only after all six lookups succeed.
      return new ActivityDotDetailCommentBinding((LinearLayout) rootView, etComment, flEmoji,
          ivEmoji, magicIndicator, tvSubmit, vpEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
