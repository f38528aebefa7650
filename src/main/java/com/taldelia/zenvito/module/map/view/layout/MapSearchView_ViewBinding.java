/*
 * Binds MapSearchView's edit box, history flow layout and radio group to its fields, looking each
 * up under source and failing if an id is missing. It connects the close and commit buttons to
 * onViewClick through debouncing listeners. Both buttons are remembered in fields so unbind can
 * remove their listeners and clear the bound fields, and unbind may run only once.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drasadex.widget.FlowLayout;

import com.taldelia.zenvito.R;

public class MapSearchView_ViewBinding implements Unbinder {
    private MapSearchView target;

    private View view7f080309;

    private View view7f08030a;

    public MapSearchView_ViewBinding(MapSearchView target) {
        this(target, target);
    }

    public MapSearchView_ViewBinding(final MapSearchView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both checks that the view exists and casts it to the given class,
        // so a wrong widget type in the layout fails here at bind time.
        target.editText = Utils.findRequiredViewAsType(source, R.id.map_search_edit, "field 'editText'", EditText.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.map_search_history, "field 'flowLayout'", FlowLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.map_search_group, "field 'radioGroup'", RadioGroup.class);
        // Close and commit are bound only for their clicks, which is why they are kept in local
        // fields rather than on the target.
        view = Utils.findRequiredView(source, R.id.map_search_close, "method 'onViewClick'");
        view7f080309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_search_commit, "method 'onViewClick'");
        view7f08030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MapSearchView target = this.target;
        // A second unbind finds target already null and throws instead of dereferencing the
        // cleared button fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.flowLayout = null;
        target.radioGroup = null;

        view7f080309.setOnClickListener(null);
        view7f080309 = null;
        view7f08030a.setOnClickListener(null);
        view7f08030a = null;
    }
}
