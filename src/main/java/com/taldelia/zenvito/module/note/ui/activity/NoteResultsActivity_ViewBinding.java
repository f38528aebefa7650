/*
 * Fills the six view fields of NoteResultsActivity from a view tree and clears them again on
 * unbind. Each lookup requires a view with the given id and of the given type, and the description
 * string names the field in the error raised when that fails.
 */
package com.taldelia.zenvito.module.note.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.widget.CustomOnloadFooterView;
import com.taldelia.zenvito.widget.CustomRefreshHeadView;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class NoteResultsActivity_ViewBinding implements Unbinder {
    private NoteResultsActivity target;

    public NoteResultsActivity_ViewBinding(NoteResultsActivity target) {
        // With no source view given, lookups search the whole decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public NoteResultsActivity_ViewBinding(NoteResultsActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", CustomRefreshHeadView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
        target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", CustomOnloadFooterView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    public void unbind() {
        NoteResultsActivity target = this.target;
        // A second unbind throws instead of passing silently; target is set to null right after
        // the check so that any later call fails it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the bound views.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.swipeRefreshHeader = null;
        target.recyclerView = null;
        target.swipeLoadMoreFooter = null;
        target.swipeToLoadLayout = null;
    }
}
