/*
 * Connects the route item's fields to views in its inflated layout and disconnects them again. The
 * constructor looks up each id under the source view, checks its type and stores it in the
 * matching field of the target. unbind clears the stored target and then each field.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public class RoadBookBodyRouteItemView_ViewBinding implements Unbinder {
    private RoadBookBodyRouteItemView target;

    public RoadBookBodyRouteItemView_ViewBinding(RoadBookBodyRouteItemView target) {
        // The view acts as both target and source, so the ids are searched among its own children.
        this(target, target);
    }

    public RoadBookBodyRouteItemView_ViewBinding(RoadBookBodyRouteItemView target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description when the id is absent or the view
        // has another type, so every id here must exist in the layout.
        target.ivFavouriteImage = Utils.findRequiredViewAsType(source, R.id.iv_favourite_image, "field 'ivFavouriteImage'", ImageView.class);
        target.ivFavouriteRecommend = Utils.findRequiredViewAsType(source, R.id.iv_favourite_recommend, "field 'ivFavouriteRecommend'", ImageView.class);
        target.tvFavouriteTitle = Utils.findRequiredViewAsType(source, R.id.tv_favourite_title, "field 'tvFavouriteTitle'", TextView.class);
        target.tvFavouriteComment = Utils.findRequiredViewAsType(source, R.id.tv_favourite_comment, "field 'tvFavouriteComment'", TextView.class);
        target.rivFavouriteHead = Utils.findRequiredViewAsType(source, R.id.riv_favourite_head, "field 'rivFavouriteHead'", RoundImageView.class);
        target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
        target.ivPlanRouteIcon = Utils.findRequiredViewAsType(source, R.id.iv_planRouteIcon, "field 'ivPlanRouteIcon'", ImageView.class);
        target.pbDownloading = Utils.findRequiredViewAsType(source, R.id.pb_downloading, "field 'pbDownloading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        RoadBookBodyRouteItemView target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFavouriteImage = null;
        target.ivFavouriteRecommend = null;
        target.tvFavouriteTitle = null;
        target.tvFavouriteComment = null;
        target.rivFavouriteHead = null;
        target.ivLive = null;
        target.ivDownload = null;
        target.ivPlanRouteIcon = null;
        target.pbDownloading = null;
    }
}
