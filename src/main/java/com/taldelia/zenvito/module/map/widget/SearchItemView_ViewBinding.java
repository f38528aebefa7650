/*
 * ButterKnife binding for SearchItemView. The constructor looks up the four child views by id in
 * source and assigns them to the target's fields, and unbind clears them. findRequiredViewAsType
 * throws when a view is missing or has the wrong type, so the layout must provide all four ids.
 */
package com.taldelia.zenvito.module.map.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import cn.drasadex.widget.round.RoundImageView;

public class SearchItemView_ViewBinding implements Unbinder {
    private SearchItemView target;

    public SearchItemView_ViewBinding(SearchItemView target) {
        // Uses the target itself as the view to search.
        this(target, target);
    }

    public SearchItemView_ViewBinding(SearchItemView target, View source) {
        this.target = target;

        target.rivFollowHead = Utils.findRequiredViewAsType(source, R.id.riv_follow_head, "field 'rivFollowHead'", RoundImageView.class);
        target.tvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_follow_name, "field 'tvFollowName'", TextView.class);
        target.ivFollowBtn = Utils.findRequiredViewAsType(source, R.id.iv_follow_btn, "field 'ivFollowBtn'", ImageView.class);
        target.tvFollowMileage = Utils.findRequiredViewAsType(source, R.id.tv_follow_mileage, "field 'tvFollowMileage'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchItemView target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivFollowHead = null;
        target.tvFollowName = null;
        target.ivFollowBtn = null;
        target.tvFollowMileage = null;
    }
}
