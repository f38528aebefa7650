/*
 * Binds RoadBookBodyImgItemView's iv_img field to the R.id.iv_img view as a ResizableImageView.
 * unbind clears it and throws if called twice.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.ResizableImageView;

public class RoadBookBodyImgItemView_ViewBinding implements Unbinder {
    private RoadBookBodyImgItemView target;

    public RoadBookBodyImgItemView_ViewBinding(RoadBookBodyImgItemView target) {
        this(target, target);
    }

    public RoadBookBodyImgItemView_ViewBinding(RoadBookBodyImgItemView target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a ResizableImageView.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ResizableImageView.class);
    }

    @Override
    public void unbind() {
        RoadBookBodyImgItemView target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
    }
}
