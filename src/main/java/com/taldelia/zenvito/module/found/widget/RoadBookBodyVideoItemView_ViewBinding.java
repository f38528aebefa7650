/*
 * Binds the video item's single player field to the view with id jzvps_video, failing when that id
 * is absent or is not a JZVideoPlayerStandard, and clears the field on unbind.
 */
package com.taldelia.zenvito.module.found.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.taldelia.zenvito.R;

public class RoadBookBodyVideoItemView_ViewBinding implements Unbinder {
    private RoadBookBodyVideoItemView target;

    public RoadBookBodyVideoItemView_ViewBinding(RoadBookBodyVideoItemView target) {
        this(target, target);
    }

    public RoadBookBodyVideoItemView_ViewBinding(RoadBookBodyVideoItemView target, View source) {
        this.target = target;

        target.jzvpsVideo = Utils.findRequiredViewAsType(source, R.id.jzvps_video, "field 'jzvpsVideo'", JZVideoPlayerStandard.class);
    }

    @Override
    public void unbind() {
        RoadBookBodyVideoItemView target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jzvpsVideo = null;
    }
}
