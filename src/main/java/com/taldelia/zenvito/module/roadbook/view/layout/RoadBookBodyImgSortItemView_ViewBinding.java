/*
 * Binds RoadBookBodyImgSortItemView's iv_img, iv_video_play and iv_location fields to the views
 * with the same ids as ImageViews. unbind nulls all three fields and throws on a repeat call.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookBodyImgSortItemView_ViewBinding implements Unbinder {
    private RoadBookBodyImgSortItemView target;

    public RoadBookBodyImgSortItemView_ViewBinding(RoadBookBodyImgSortItemView target) {
        this(target, target);
    }

    public RoadBookBodyImgSortItemView_ViewBinding(RoadBookBodyImgSortItemView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or its view is not an ImageView, so the layout
        // must contain all three.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.iv_video_play = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'iv_video_play'", ImageView.class);
        target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    }

    @Override
    public void unbind() {
        RoadBookBodyImgSortItemView target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.iv_video_play = null;
        target.iv_location = null;
    }
}
