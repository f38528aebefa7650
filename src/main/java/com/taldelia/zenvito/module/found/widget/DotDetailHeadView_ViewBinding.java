/*
 * Connects DotDetailHeadView's fields to the views in its layout and sends taps on seven of them
 * to the view's single onViewClicked handler. The two-argument constructor finds each id under a
 * source view, checks the view's type and stores it in the target's field. For each clickable view
 * it also keeps the view here and attaches a debounced listener. unbind later nulls every field
 * and detaches those listeners, so it must follow construction and may run only once.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.just.agentweb.AgentWebView;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.SmallMapView;
import com.taldelia.zenvito.widget.likeContentView.LikeContentView;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public class DotDetailHeadView_ViewBinding implements Unbinder {
  /**
   * target stays non-null while the bindings are live; unbind nulls it and relies on that to
   * detect a second call.
   */
  private DotDetailHeadView target;

  /**
   * Each of these seven fields holds a view that got a click listener, kept so unbind can remove
   * the listener without looking the id up again.
   */
  private View digDotImageView;
  private View gifAudioView;
  private View dotLikeView;
  private View ivAddCommentView;
  private View ciUserHeadView;
  private View ivVrView;
  private View btnCollectView;

  /**
   * Searches the target itself as the root, for the case where the head view holds its own
   * inflated layout.
   */
  public DotDetailHeadView_ViewBinding(DotDetailHeadView target) {
    this(target, target);
  }

  public DotDetailHeadView_ViewBinding(final DotDetailHeadView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description, naming both the field and the method, when
    // dig_dot_image is absent under source, so a layout without it stops binding here instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.dig_dot_image, "field 'digDotImage' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field description on a
    // mismatch.
    target.digDotImage = Utils.castView(view, R.id.dig_dot_image, "field 'digDotImage'", ImageView.class);
    digDotImageView = view;
    // The listener captures the final constructor parameter, so it calls the head view directly;
    // all seven clickable views share onViewClicked, which gets the clicked view and can tell them
    // apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gi_audioGif, "field 'gifImageView' and method 'onViewClicked'");
    target.gifImageView = Utils.castView(view, R.id.gi_audioGif, "field 'gifImageView'", GifImageView.class);
    gifAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dot_like, "field 'dotLike' and method 'onViewClicked'");
    target.dotLike = Utils.castView(view, R.id.dot_like, "field 'dotLike'", ImageView.class);
    dotLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept here,
    // because unbind only has to null the target's fields for them.
    target.tv_likeCount = Utils.findRequiredViewAsType(source, R.id.tv_likeCount, "field 'tv_likeCount'", TextView.class);
    target.divideLine1 = Utils.findRequiredViewAsType(source, R.id.divideLine1, "field 'divideLine1'", LinearLayout.class);
    target.digDate = Utils.findRequiredViewAsType(source, R.id.dig_date, "field 'digDate'", TextView.class);
    target.digAlt = Utils.findRequiredViewAsType(source, R.id.dig_alt, "field 'digAlt'", TextView.class);
    target.digN = Utils.findRequiredViewAsType(source, R.id.dig_N, "field 'digN'", TextView.class);
    target.digE = Utils.findRequiredViewAsType(source, R.id.dig_E, "field 'digE'", TextView.class);
    target.digDataLinear = Utils.findRequiredViewAsType(source, R.id.dig_dataLinear, "field 'digDataLinear'", LinearLayout.class);
    target.dig_title = Utils.findRequiredViewAsType(source, R.id.dig_title, "field 'dig_title'", TextView.class);
    target.digDes = Utils.findRequiredViewAsType(source, R.id.dig_des, "field 'digDes'", TextView.class);
    target.likeContentView = Utils.findRequiredViewAsType(source, R.id.likeContentView, "field 'likeContentView'", LikeContentView.class);
    view = Utils.findRequiredView(source, R.id.iv_addComment, "field 'ivAddComment' and method 'onViewClicked'");
    target.ivAddComment = Utils.castView(view, R.id.iv_addComment, "field 'ivAddComment'", ImageView.class);
    ivAddCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.awHtml = Utils.findRequiredViewAsType(source, R.id.aw_html, "field 'awHtml'", AgentWebView.class);
    target.tvDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_desTitle, "field 'tvDesTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ci_userHead, "field 'ciUserHead' and method 'onViewClicked'");
    target.ciUserHead = Utils.castView(view, R.id.ci_userHead, "field 'ciUserHead'", CircleImageView.class);
    ciUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.rlUserContent = Utils.findRequiredViewAsType(source, R.id.rl_userContent, "field 'rlUserContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'onViewClicked'");
    target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    ivVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // vCommentLine is bound as a plain View, so no type is checked for it.
    target.vCommentLine = Utils.findRequiredView(source, R.id.v_comment_line, "field 'vCommentLine'");
    target.smallMap = Utils.findRequiredViewAsType(source, R.id.small_map, "field 'smallMap'", SmallMapView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", Button.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llVrWeb = Utils.findRequiredViewAsType(source, R.id.ll_vrWeb, "field 'llVrWeb'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing everything again.
    DotDetailHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.digDotImage = null;
    target.gifImageView = null;
    target.dotLike = null;
    target.tv_likeCount = null;
    target.divideLine1 = null;
    target.digDate = null;
    target.digAlt = null;
    target.digN = null;
    target.digE = null;
    target.digDataLinear = null;
    target.dig_title = null;
    target.digDes = null;
    target.likeContentView = null;
    target.ivAddComment = null;
    target.awHtml = null;
    target.tvDesTitle = null;
    target.ciUserHead = null;
    target.tvUserName = null;
    target.rlUserContent = null;
    target.ivVr = null;
    target.vCommentLine = null;
    target.smallMap = null;
    target.btnCollect = null;
    target.llVrWeb = null;

    // Listeners are removed from the kept views because only the target's fields were nulled
    // above; without this the views would still call onViewClicked on the head view.
    digDotImageView.setOnClickListener(null);
    digDotImageView = null;
    gifAudioView.setOnClickListener(null);
    gifAudioView = null;
    dotLikeView.setOnClickListener(null);
    dotLikeView = null;
    ivAddCommentView.setOnClickListener(null);
    ivAddCommentView = null;
    ciUserHeadView.setOnClickListener(null);
    ciUserHeadView = null;
    ivVrView.setOnClickListener(null);
    ivVrView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
  }
}
