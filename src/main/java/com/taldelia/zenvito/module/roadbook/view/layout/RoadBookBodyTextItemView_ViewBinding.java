/*
 * Binds the tv_text TextView from a source view into a RoadBookBodyTextItemView via ButterKnife,
 * and clears it again on unbind. The one-argument constructor uses the target itself as the
 * source, so the target must already contain tv_text.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookBodyTextItemView_ViewBinding implements Unbinder {
    private RoadBookBodyTextItemView target;

    public RoadBookBodyTextItemView_ViewBinding(RoadBookBodyTextItemView target) {
        this(target, target);
    }

    public RoadBookBodyTextItemView_ViewBinding(RoadBookBodyTextItemView target, View source) {
        this.target = target;

        target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    }

    @Override
    public void unbind() {
        RoadBookBodyTextItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field means a second unbind hits the check above and throws,
        // rather than clearing fields again.
        this.target = null;

        target.tv_text = null;
    }
}
