/*
 * Binds PicturePreviewActivity's title text, toolbar and preview pager from a root view and clears
 * them again. The one-argument constructor uses the activity window's decor view as root; each
 * lookup casts to the field's type and fails with the quoted field name when an id is missing.
 * unbind nulls the three fields once and throws IllegalStateException if called again.
 */
package com.taldelia.zenvito.module.map.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.module.map.widget.PreviewViewPager;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

public class PicturePreviewActivity_ViewBinding implements Unbinder {
    private PicturePreviewActivity target;

    public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.preview_pager, "field 'viewPager'", PreviewViewPager.class);
    }

    @Override
    public void unbind() {
        PicturePreviewActivity target = this.target;
        // target is the "still bound" flag and is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.viewPager = null;
    }
}
