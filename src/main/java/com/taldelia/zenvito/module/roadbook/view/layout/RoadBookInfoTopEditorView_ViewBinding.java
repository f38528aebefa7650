/*
 * Connects RoadBookInfoTopEditorView to its layout. The title field gets a focus listener and a
 * TextWatcher whose after-change callback forwards to the view. The cover image and its label get
 * click listeners that both forward to onViewClicked. All three views it finds are assigned to the
 * view's fields, and the views and the watcher are kept here so unbind can remove exactly what was
 * added.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookInfoTopEditorView_ViewBinding implements Unbinder {
    private RoadBookInfoTopEditorView target;

    private View etTitleView;
    private View ivCoverView;
    private TextWatcher etTitleTextWatcher;
    private View tvSetcoverView;

    public RoadBookInfoTopEditorView_ViewBinding(RoadBookInfoTopEditorView target) {
        this(target, target);
    }

    public RoadBookInfoTopEditorView_ViewBinding(RoadBookInfoTopEditorView view, View source) {
        target = view;

        // The description names the field and both handler methods, so a missing et_title produces
        // a complete error message from findRequiredView.
        View et_titleView = Utils.findRequiredView(source, R.id.et_title, "field 'et_title', method 'onFocusChanged', and method 'afterTextChanged'");
        view.et_title = Utils.castView(et_titleView, R.id.et_title, "field 'et_title'", EditText.class);
        etTitleView = et_titleView;
        et_titleView.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                view.onFocusChanged(hasFocus);
            }
        });
        // Only afterTextChanged is forwarded; the other two callbacks do nothing. The watcher is
        // kept in a field because removeTextChangedListener needs the same instance.
        etTitleTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                view.afterTextChanged(editable);
            }
        };
        // The cast relies on et_title being a TextView subclass, which the EditText cast above
        // already required.
        TextView textView = (TextView)et_titleView;
        textView.addTextChangedListener(etTitleTextWatcher);
        View iv_coverView = Utils.findRequiredView(source, R.id.iv_cover, "field 'iv_cover' and method 'onViewClicked'");
        view.iv_cover = Utils.castView(iv_coverView, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        ivCoverView = iv_coverView;
        iv_coverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                view.onViewClicked(v);
            }
        });

        View tv_setcoverView = Utils.findRequiredView(source, R.id.tv_setcover, "field 'tv_setcover' and method 'onViewClicked'");
        view.tv_setcover = Utils.castView(tv_setcoverView, R.id.tv_setcover, "field 'tv_setcover'", TextView.class);
        tvSetcoverView = tv_setcoverView;
        tv_setcoverView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                view.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RoadBookInfoTopEditorView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.et_title = null;
        target.iv_cover = null;

        ((View) etTitleView).setOnFocusChangeListener(null);
        ((TextView) etTitleView).removeTextChangedListener(etTitleTextWatcher);
        // The watcher reference is dropped only after removeTextChangedListener has been given the
        // same instance.
        etTitleTextWatcher = null;
        etTitleView = null;
        ivCoverView.setOnClickListener(null);
        ivCoverView = null;
        // tv_setcover is cleared here rather than with the other fields; the order of these field
        // resets has no effect.
        target.tv_setcover = null;

        tvSetcoverView.setOnClickListener(null);
        tvSetcoverView = null;
    }
}
