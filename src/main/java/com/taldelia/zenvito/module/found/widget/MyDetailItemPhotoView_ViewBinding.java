/*
 * Connects each @BindView field of MyDetailItemPhotoView to its view in the inflated layout, and
 * sends edit and delete taps to onViewClicked. ButterKnife.bind in the view creates this object,
 * and unbind clears every field and both listeners.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

import pl.droidsonroids.gif.GifImageView;

public class MyDetailItemPhotoView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws instead of clearing anything twice.
   */
  private MyDetailItemPhotoView target;

  /**
   * Both button views are kept so that unbind can remove their click listeners after the fields
   * are cleared.
   */
  private View editBtnView;
  private View deleteBtnView;

  public MyDetailItemPhotoView_ViewBinding(MyDetailItemPhotoView target) {
    // The view is used as its own search root because the layout was inflated directly into it.
    this(target, target);
  }

  public MyDetailItemPhotoView_ViewBinding(final MyDetailItemPhotoView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.ivMydetailBefore = Utils.findRequiredViewAsType(source, R.id.iv_mydetail_before, "field 'ivMydetailBefore'", ImageView.class);
    target.ivMydetailCenter = Utils.findRequiredViewAsType(source, R.id.iv_mydetail_center, "field 'ivMydetailCenter'", ImageView.class);
    target.ivMydetailAfter = Utils.findRequiredViewAsType(source, R.id.iv_mydetail_after, "field 'ivMydetailAfter'", ImageView.class);
    target.tvMydetailDay = Utils.findRequiredViewAsType(source, R.id.tv_mydetail_day, "field 'tvMydetailDay'", TextView.class);
    target.ivMydetailPhoto = Utils.findRequiredViewAsType(source, R.id.iv_mydetail_photo, "field 'ivMydetailPhoto'", ImageView.class);
    target.llSound = Utils.findRequiredViewAsType(source, R.id.ll_sound, "field 'llSound'", RelativeLayout.class);
    target.tvMydetailContent = Utils.findRequiredViewAsType(source, R.id.tv_mydetail_content, "field 'tvMydetailContent'", TextView.class);
    target.ivMydetailTimeicon = Utils.findRequiredViewAsType(source, R.id.iv_mydetail_timeicon, "field 'ivMydetailTimeicon'", ImageView.class);
    target.tvMydetailTime = Utils.findRequiredViewAsType(source, R.id.tv_mydetail_time, "field 'tvMydetailTime'", TextView.class);
    target.ivMydetailLike = Utils.findRequiredViewAsType(source, R.id.iv_mydetail_like, "field 'ivMydetailLike'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", GifImageView.class);
    target.tvVoiceLength = Utils.findRequiredViewAsType(source, R.id.tv_voiceLength, "field 'tvVoiceLength'", TextView.class);
    // This lookup returns a plain View so it can hold both the field and the click listener;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.editBtn, "field 'editBtn' and method 'onViewClicked'");
    target.editBtn = Utils.castView(view, R.id.editBtn, "field 'editBtn'", ImageView.class);
    editBtnView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap starts the edit screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Wired the same way as the edit button; onViewClicked tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'deleteBtn'", ImageView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.imageContent, "field 'imageContent'", RelativeLayout.class);
    target.giAudioGif = Utils.findRequiredViewAsType(source, R.id.gi_audioGif, "field 'giAudioGif'", GifImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied first so the field can be cleared before its views are nulled.
    MyDetailItemPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMydetailBefore = null;
    target.ivMydetailCenter = null;
    target.ivMydetailAfter = null;
    target.tvMydetailDay = null;
    target.ivMydetailPhoto = null;
    target.llSound = null;
    target.tvMydetailContent = null;
    target.ivMydetailTimeicon = null;
    target.tvMydetailTime = null;
    target.ivMydetailLike = null;
    target.ivVoice = null;
    target.tvVoiceLength = null;
    target.editBtn = null;
    target.deleteBtn = null;
    target.imageContent = null;
    target.giAudioGif = null;

    // Removing the listeners drops the buttons' references back to the target.
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
