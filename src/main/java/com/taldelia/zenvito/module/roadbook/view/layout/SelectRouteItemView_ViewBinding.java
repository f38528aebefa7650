/*
 * Connects SelectRouteItemView's five annotated fields to their views by id, and clears them
 * again. The two-argument constructor looks each id up under source and fails if a view is missing
 * or has the wrong type. unbind nulls the fields and the stored target.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class SelectRouteItemView_ViewBinding implements Unbinder {
    private SelectRouteItemView target;

    public SelectRouteItemView_ViewBinding(SelectRouteItemView target) {
        // Uses the item view itself as the root that the ids are searched under.
        this(target, target);
    }

    public SelectRouteItemView_ViewBinding(SelectRouteItemView target, View source) {
        this.target = target;

        target.iv_mycontainer_photo = Utils.findRequiredViewAsType(source, R.id.iv_mycontainer_photo, "field 'iv_mycontainer_photo'", ImageView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tv_mycontainer_name = Utils.findRequiredViewAsType(source, R.id.tv_mycontainer_name, "field 'tv_mycontainer_name'", TextView.class);
        target.tv_mycontainer_duration = Utils.findRequiredViewAsType(source, R.id.tv_mycontainer_duration, "field 'tv_mycontainer_duration'", TextView.class);
        target.tv_mycontainer_mileage = Utils.findRequiredViewAsType(source, R.id.tv_mycontainer_mileage, "field 'tv_mycontainer_mileage'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectRouteItemView target = this.target;
        // The target is nulled right after this check, so a second unbind call is detected and
        // throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_mycontainer_photo = null;
        target.checkbox = null;
        target.tv_mycontainer_name = null;
        target.tv_mycontainer_duration = null;
        target.tv_mycontainer_mileage = null;
    }
}
