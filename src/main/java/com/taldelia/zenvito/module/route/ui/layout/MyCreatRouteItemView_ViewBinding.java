/*
 * Connects MyCreatRouteItemView's annotated fields to views in its inflated layout, and later
 * clears them. The constructor looks up each id under the source view and assigns the result to
 * the target, throwing if a view is missing or has the wrong type. The one-argument form uses the
 * item itself as the source, matching the ButterKnife.bind(this, this) call in the item's
 * constructor. unbind sets every field back to null and may succeed only once.
 */
package com.taldelia.zenvito.module.route.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.UpLoadProgress;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MyCreatRouteItemView_ViewBinding implements Unbinder {
    /**
     * Holds the bound item until unbind; null afterwards marks the binding as cleared.
     */
    private MyCreatRouteItemView target;

    public MyCreatRouteItemView_ViewBinding(MyCreatRouteItemView target) {
        this(target, target);
    }

    public MyCreatRouteItemView_ViewBinding(MyCreatRouteItemView target, View source) {
        this.target = target;

        // Fields declared as plain View use findRequiredView, while the rest use
        // findRequiredViewAsType, which also checks the view's class. The quoted field names
        // appear in the error raised for a missing or mistyped view.
        target.tvMycontainerMonth = Utils.findRequiredViewAsType(source, R.id.tv_mycontainer_month, "field 'tvMycontainerMonth'", TextView.class);
        target.tvMycontainerYear = Utils.findRequiredViewAsType(source, R.id.tv_mycontainer_year, "field 'tvMycontainerYear'", TextView.class);
        target.llMycontainerDate = Utils.findRequiredViewAsType(source, R.id.ll_mycontainer_date, "field 'llMycontainerDate'", LinearLayout.class);
        target.ivMycontainerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_mycontainer_photo, "field 'ivMycontainerPhoto'", ImageView.class);
        target.itemRecommend = Utils.findRequiredViewAsType(source, R.id.item_recommend, "field 'itemRecommend'", ImageView.class);
        target.ivMycontainerSync = Utils.findRequiredView(source, R.id.iv_mycontainer_sync, "field 'ivMycontainerSync'");
        target.ivMycontainerShare = Utils.findRequiredView(source, R.id.iv_mycontainer_share, "field 'ivMycontainerShare'");
        target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.upload_progress, "field 'uploadProgress'", UpLoadProgress.class);
        target.uploadProgressContent = Utils.findRequiredView(source, R.id.upload_progressContent, "field 'uploadProgressContent'");
        target.tvMycontainerName = Utils.findRequiredViewAsType(source, R.id.tv_mycontainer_name, "field 'tvMycontainerName'", TextView.class);
        target.tvMycontainerDuration = Utils.findRequiredViewAsType(source, R.id.tv_mycontainer_duration, "field 'tvMycontainerDuration'", TextView.class);
        target.tvMycontainerMileage = Utils.findRequiredViewAsType(source, R.id.tv_mycontainer_mileage, "field 'tvMycontainerMileage'", TextView.class);
        target.ivMycontainerFinish = Utils.findRequiredView(source, R.id.iv_mycontainer_finish, "field 'ivMycontainerFinish'");
        target.itemPrivate = Utils.findRequiredViewAsType(source, R.id.item_private, "field 'itemPrivate'", ImageView.class);
        target.ivLiveIcon = Utils.findRequiredViewAsType(source, R.id.iv_liveIcon, "field 'ivLiveIcon'", ImageView.class);
        target.ivPlanRouteIcon = Utils.findRequiredViewAsType(source, R.id.iv_planRouteIcon, "field 'ivPlanRouteIcon'", ImageView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeMenuLayout.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
        target.item_layout = Utils.findRequiredView(source, R.id.item_layout, "field 'item_layout'");
    }

    @Override
    public void unbind() {
        MyCreatRouteItemView target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later unbind call hit the check above.
        this.target = null;

        // Every view field set in the constructor is reset to null, so the item must not use them
        // after this point.
        target.tvMycontainerMonth = null;
        target.tvMycontainerYear = null;
        target.llMycontainerDate = null;
        target.ivMycontainerPhoto = null;
        target.itemRecommend = null;
        target.ivMycontainerSync = null;
        target.ivMycontainerShare = null;
        target.uploadProgress = null;
        target.uploadProgressContent = null;
        target.tvMycontainerName = null;
        target.tvMycontainerDuration = null;
        target.tvMycontainerMileage = null;
        target.ivMycontainerFinish = null;
        target.itemPrivate = null;
        target.ivLiveIcon = null;
        target.ivPlanRouteIcon = null;
        target.swipeLayout = null;
        target.btnDelete = null;
        target.item_layout = null;
    }
}
