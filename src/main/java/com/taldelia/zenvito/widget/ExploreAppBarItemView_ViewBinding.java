/*
 * Connects the five view fields of ExploreAppBarItemView to their layout ids and later clears
 * them. The constructor looks up each id under source and fails, naming the quoted field, if a
 * view is missing or of the wrong type. unbind nulls every field and may run once; a second call
 * throws.
 */
package com.taldelia.zenvito.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class ExploreAppBarItemView_ViewBinding implements Unbinder {
    private ExploreAppBarItemView target;

    public ExploreAppBarItemView_ViewBinding(ExploreAppBarItemView target) {
        // The target also serves as the search root, which matches ButterKnife.bind(this, this) in
        // the view's initView.
        this(target, target);
    }

    public ExploreAppBarItemView_ViewBinding(ExploreAppBarItemView target, View source) {
        this.target = target;

        target.appbarItemImage = Utils.findRequiredViewAsType(source, R.id.appbar_item_image, "field 'appbarItemImage'", ImageView.class);
        target.appbarItemFocused = Utils.findRequiredViewAsType(source, R.id.appbar_item_focused, "field 'appbarItemFocused'", ImageView.class);
        target.appbarItemName = Utils.findRequiredViewAsType(source, R.id.appbar_item_name, "field 'appbarItemName'", TextView.class);
        target.appbarItemLength = Utils.findRequiredViewAsType(source, R.id.appbar_item_length, "field 'appbarItemLength'", TextView.class);
        target.appbarItemDistance = Utils.findRequiredViewAsType(source, R.id.appbar_item_distance, "field 'appbarItemDistance'", TextView.class);
    }

    @Override
    public void unbind() {
        ExploreAppBarItemView target = this.target;
        // Clearing target first makes any later unbind call fail here rather than silently repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appbarItemImage = null;
        target.appbarItemFocused = null;
        target.appbarItemName = null;
        target.appbarItemLength = null;
        target.appbarItemDistance = null;
    }
}
