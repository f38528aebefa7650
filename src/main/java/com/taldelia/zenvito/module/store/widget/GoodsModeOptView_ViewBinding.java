/*
 * Fills GoodsModeOptView's size title and label list from the views under source, requiring each
 * id to be present with the expected type. unbind clears both fields and may be called only once.
 */
package com.taldelia.zenvito.module.store.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.taldelia.zenvito.R;

public class GoodsModeOptView_ViewBinding implements Unbinder {
    private GoodsModeOptView target;

    public GoodsModeOptView_ViewBinding(GoodsModeOptView target) {
        this(target, target);
    }

    public GoodsModeOptView_ViewBinding(GoodsModeOptView target, View source) {
        this.target = target;

        target.tvSelectSizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_selectSizeTitle, "field 'tvSelectSizeTitle'", TextView.class);
        target.labelVOpt = Utils.findRequiredViewAsType(source, R.id.labelV_opt, "field 'labelVOpt'", LabelsView.class);
    }

    @Override
    public void unbind() {
        GoodsModeOptView target = this.target;
        // Because target is nulled just below, a repeated unbind always ends here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelectSizeTitle = null;
        target.labelVOpt = null;
    }
}
