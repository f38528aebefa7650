/*
 * Binds the view_dot_detail_head layout to typed view references. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up the twenty-four required
 * child views by id and hands them, together with the LinearLayout root, to the private
 * constructor. Callers then read the public final fields instead of searching the tree themselves.
 * Each binding holds only the views of the one tree it was bound to. bind fails at the first id it
 * cannot find, so a binding never exists with a missing view.
 */
package com.taldelia.zenvito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.SmallMapView;
import com.taldelia.zenvito.widget.likeContentView.LikeContentView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ViewDotDetailHeadBinding implements ViewBinding {
  /**
   * The top of the bound tree, exposed through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgentWebView awHtml;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final CircleImageView ciUserHead;

  @NonNull
  public final TextView digAlt;

  @NonNull
  public final LinearLayout digDataLinear;

  @NonNull
  public final TextView digDate;

  @NonNull
  public final TextView digDes;

  @NonNull
  public final ImageView digDotImage;

  @NonNull
  public final TextView digE;

  @NonNull
  public final TextView digN;

  @NonNull
  public final TextView digTitle;

  @NonNull
  public final LinearLayout divideLine1;

  @NonNull
  public final ImageView dotLike;

  @NonNull
  public final GifImageView giAudioGif;

  @NonNull
  public final ImageView ivAddComment;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final LikeContentView likeContentView;

  @NonNull
  public final LinearLayout llVrWeb;

  @NonNull
  public final RelativeLayout rlUserContent;

  @NonNull
  public final SmallMapView smallMap;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vCommentLine;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument is present. Nothing here checks the arguments again.
   */
  private ViewDotDetailHeadBinding(@NonNull LinearLayout rootView, @NonNull AgentWebView awHtml,
      @NonNull Button btnCollect, @NonNull CircleImageView ciUserHead, @NonNull TextView digAlt,
      @NonNull LinearLayout digDataLinear, @NonNull TextView digDate, @NonNull TextView digDes,
      @NonNull ImageView digDotImage, @NonNull TextView digE, @NonNull TextView digN,
      @NonNull TextView digTitle, @NonNull LinearLayout divideLine1, @NonNull ImageView dotLike,
      @NonNull GifImageView giAudioGif, @NonNull ImageView ivAddComment, @NonNull ImageView ivVr,
      @NonNull LikeContentView likeContentView, @NonNull LinearLayout llVrWeb,
      @NonNull RelativeLayout rlUserContent, @NonNull SmallMapView smallMap,
      @NonNull TextView tvDesTitle, @NonNull TextView tvLikeCount, @NonNull TextView tvUserName,
      @NonNull View vCommentLine) {
    this.rootView = rootView;
    this.awHtml = awHtml;
    this.btnCollect = btnCollect;
    this.ciUserHead = ciUserHead;
    this.digAlt = digAlt;
    this.digDataLinear = digDataLinear;
    this.digDate = digDate;
    this.digDes = digDes;
    this.digDotImage = digDotImage;
    this.digE = digE;
    this.digN = digN;
    this.digTitle = digTitle;
    this.divideLine1 = divideLine1;
    this.dotLike = dotLike;
    this.giAudioGif = giAudioGif;
    this.ivAddComment = ivAddComment;
    this.ivVr = ivVr;
    this.likeContentView = likeContentView;
    this.llVrWeb = llVrWeb;
    this.rlUserContent = rlUserContent;
    this.smallMap = smallMap;
    this.tvDesTitle = tvDesTitle;
    this.tvLikeCount = tvLikeCount;
    this.tvUserName = tvUserName;
    this.vCommentLine = vCommentLine;
  }

  /**
   * Returns the same object that was passed to bind, so the caller can add it to a parent or set
   * it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The root then gets no layout params from a container,
   * and the caller must attach it somewhere.
   */
  @NonNull
  public static ViewDotDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ViewDotDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot set to false. LayoutInflater can then read the parent's
    // layout params for the root without adding it yet, and the explicit addView below decides
    // attachment.
    View root = inflater.inflate(R.layout.view_dot_detail_head, parent, false);
    // Attaches after inflation, so the root is added as the parent's last child. If parent is null
    // at this point, the call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflated and pre-existing trees go through the same
    // checks.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one already inflated elsewhere. It
   * throws if any of the required ids is absent under rootView.
   */
  @NonNull
  public static ViewDotDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. If the labelled block is left early, it still names the
    // view that was not found.
    int id;
    // Each lookup sets id before searching and breaks out of the block on null. Only a complete
    // set of views reaches the return inside; anything else falls through to the exception below.
    missingId: {
      // Views are checked in this fixed order, and only the first missing one is reported. For
      // example, if both btn_collect and dig_title were absent, the message would name
      // btn_collect.
      id = R.id.aw_html;
      AgentWebView awHtml = ViewBindings.findChildViewById(rootView, id);
      if (awHtml == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.ci_userHead;
      CircleImageView ciUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ciUserHead == null) {
        break missingId;
      }

      id = R.id.dig_alt;
      TextView digAlt = ViewBindings.findChildViewById(rootView, id);
      if (digAlt == null) {
        break missingId;
      }

      id = R.id.dig_dataLinear;
      LinearLayout digDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (digDataLinear == null) {
        break missingId;
      }

      id = R.id.dig_date;
      TextView digDate = ViewBindings.findChildViewById(rootView, id);
      if (digDate == null) {
        break missingId;
      }

      id = R.id.dig_des;
      TextView digDes = ViewBindings.findChildViewById(rootView, id);
      if (digDes == null) {
        break missingId;
      }

      id = R.id.dig_dot_image;
      ImageView digDotImage = ViewBindings.findChildViewById(rootView, id);
      if (digDotImage == null) {
        break missingId;
      }

      id = R.id.dig_E;
      TextView digE = ViewBindings.findChildViewById(rootView, id);
      if (digE == null) {
        break missingId;
      }

      id = R.id.dig_N;
      TextView digN = ViewBindings.findChildViewById(rootView, id);
      if (digN == null) {
        break missingId;
      }

      id = R.id.dig_title;
      TextView digTitle = ViewBindings.findChildViewById(rootView, id);
      if (digTitle == null) {
        break missingId;
      }

      id = R.id.divideLine1;
      LinearLayout divideLine1 = ViewBindings.findChildViewById(rootView, id);
      if (divideLine1 == null) {
        break missingId;
      }

      id = R.id.dot_like;
      ImageView dotLike = ViewBindings.findChildViewById(rootView, id);
      if (dotLike == null) {
        break missingId;
      }

      id = R.id.gi_audioGif;
      GifImageView giAudioGif = ViewBindings.findChildViewById(rootView, id);
      if (giAudioGif == null) {
        break missingId;
      }

      id = R.id.iv_addComment;
      ImageView ivAddComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAddComment == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      ImageView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.likeContentView;
      LikeContentView likeContentView = ViewBindings.findChildViewById(rootView, id);
      if (likeContentView == null) {
        break missingId;
      }

      id = R.id.ll_vrWeb;
      LinearLayout llVrWeb = ViewBindings.findChildViewById(rootView, id);
      if (llVrWeb == null) {
        break missingId;
      }

      id = R.id.rl_userContent;
      RelativeLayout rlUserContent = ViewBindings.findChildViewById(rootView, id);
      if (rlUserContent == null) {
        break missingId;
      }

      id = R.id.small_map;
      SmallMapView smallMap = ViewBindings.findChildViewById(rootView, id);
      if (smallMap == null) {
        break missingId;
      }

      id = R.id.tv_desTitle;
      TextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_likeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_comment_line;
      View vCommentLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // children were found.
      return new ViewDotDetailHeadBinding((LinearLayout) rootView, awHtml, btnCollect, ciUserHead,
          digAlt, digDataLinear, digDate, digDes, digDotImage, digE, digN, digTitle, divideLine1,
          dotLike, giAudioGif, ivAddComment, ivVr, likeContentView, llVrWeb, rlUserContent, smallMap,
          tvDesTitle, tvLikeCount, tvUserName, vCommentLine);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required view. It is not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
