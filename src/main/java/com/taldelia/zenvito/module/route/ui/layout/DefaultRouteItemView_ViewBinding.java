/*
 * Sets each view field of a DefaultRouteItemView by finding its id under a source view and casting
 * it to the field's type, and clears those fields again on unbind. The first constructor uses the
 * row itself as the source, which is the case initView relies on when it binds the row to itself.
 * Unbinding clears the held target first, so a second unbind throws.
 */
package com.taldelia.zenvito.module.route.ui.layout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public class DefaultRouteItemView_ViewBinding implements Unbinder {
  private DefaultRouteItemView target;

  public DefaultRouteItemView_ViewBinding(DefaultRouteItemView target) {
    this(target, target);
  }

  /**
   * All ten lookups run in the constructor, so every field is set before displayView or
   * setCanCheck can use it.
   */
  public DefaultRouteItemView_ViewBinding(DefaultRouteItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field given here.
    target.ivFavouriteImage = Utils.findRequiredViewAsType(source, R.id.iv_favourite_image, "field 'ivFavouriteImage'", ImageView.class);
    target.ivFavouriteRecommend = Utils.findRequiredViewAsType(source, R.id.iv_favourite_recommend, "field 'ivFavouriteRecommend'", ImageView.class);
    target.tvFavouriteTitle = Utils.findRequiredViewAsType(source, R.id.tv_favourite_title, "field 'tvFavouriteTitle'", TextView.class);
    target.tvFavouriteComment = Utils.findRequiredViewAsType(source, R.id.tv_favourite_comment, "field 'tvFavouriteComment'", TextView.class);
    target.rivFavouriteHead = Utils.findRequiredViewAsType(source, R.id.riv_favourite_head, "field 'rivFavouriteHead'", RoundImageView.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.ivPlanRouteIcon = Utils.findRequiredViewAsType(source, R.id.iv_planRouteIcon, "field 'ivPlanRouteIcon'", ImageView.class);
    target.pbDownloading = Utils.findRequiredViewAsType(source, R.id.pb_downloading, "field 'pbDownloading'", ProgressBar.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DefaultRouteItemView target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, these fields are null, and any later call to displayView or setCanCheck on the
    // row would hit them.
    target.ivFavouriteImage = null;
    target.ivFavouriteRecommend = null;
    target.tvFavouriteTitle = null;
    target.tvFavouriteComment = null;
    target.rivFavouriteHead = null;
    target.ivLive = null;
    target.ivDownload = null;
    target.ivPlanRouteIcon = null;
    target.pbDownloading = null;
    target.checkbox = null;
  }
}
