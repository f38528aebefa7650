/*
 * Connects StorageSpacesActivity's two size labels and two clear buttons to views found by id.
 * Clicks on either button go to the shared onViewClicked(View), which receives the clicked view so
 * it can tell the buttons apart. The constructor sets the fields and keeps both button views.
 * unbind clears them and may run only once.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class StorageSpacesActivity_ViewBinding implements Unbinder {
    private StorageSpacesActivity target;

    /**
     * One kept view per clear button, so unbind can detach each listener.
     */
    private View view2131296462;
    private View view2131296455;

    public StorageSpacesActivity_ViewBinding(StorageSpacesActivity target) {
        // Uses the activity window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public StorageSpacesActivity_ViewBinding(final StorageSpacesActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has the wrong type, naming the
        // field involved.
        target.tvTileFileSize = Utils.findRequiredViewAsType(source, R.id.tv_tileFileSize, "field 'tvTileFileSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_tileFileClear, "field 'btnTileFileClear' and method 'onViewClicked'");
        target.btnTileFileClear = Utils.castView(view, R.id.btn_tileFileClear, "field 'btnTileFileClear'", Button.class);
        view2131296462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, and onViewClicked switches on its id to choose
                // the dialog.
                target.onViewClicked(p0);
            }
        });
        target.tvOtherFileSize = Utils.findRequiredViewAsType(source, R.id.tv_otherFileSize, "field 'tvOtherFileSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_otherFileClear, "field 'btnOtherFileClear' and method 'onViewClicked'");
        target.btnOtherFileClear = Utils.castView(view, R.id.btn_otherFileClear, "field 'btnOtherFileClear'", Button.class);
        view2131296455 = view;
        // Same debounced wiring for the other button, so rapid repeat taps are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StorageSpacesActivity target = this.target;
        // Throws on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTileFileSize = null;
        target.btnTileFileClear = null;
        target.tvOtherFileSize = null;
        target.btnOtherFileClear = null;

        // Listeners are removed from the kept views before the references are dropped, so the
        // buttons no longer call into the activity.
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
        view2131296455.setOnClickListener(null);
        view2131296455 = null;
    }
}
