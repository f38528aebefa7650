/*
 * Fills the dialog's dialogText field from a view tree and clears it again on unbind.
 */
package com.taldelia.zenvito.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class ListLoadDialog_ViewBinding implements Unbinder {
    private ListLoadDialog target;

    public ListLoadDialog_ViewBinding(ListLoadDialog target) {
        // Without an explicit view, the search runs over the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ListLoadDialog_ViewBinding(ListLoadDialog target, View source) {
        this.target = target;

        target.dialogText = Utils.findRequiredViewAsType(source, R.id.dialogText, "field 'dialogText'", TextView.class);
    }

    @Override
    public void unbind() {
        ListLoadDialog target = this.target;
        // A second unbind throws, because the first one dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogText = null;
    }
}
