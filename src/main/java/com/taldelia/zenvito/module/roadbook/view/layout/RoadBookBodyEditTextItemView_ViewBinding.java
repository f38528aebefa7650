/*
 * Binds RoadBookBodyEditTextItemView's et_text field to the R.id.et_text view in its inflated
 * layout, and forwards that view's focus changes to the target's onFocusChanged. unbind clears the
 * field and the listener, and a second call throws.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldelia.zenvito.R;

public class RoadBookBodyEditTextItemView_ViewBinding implements Unbinder {
    private RoadBookBodyEditTextItemView target;

    private View etTextView;

    public RoadBookBodyEditTextItemView_ViewBinding(RoadBookBodyEditTextItemView target) {
        // The single-argument form searches the target's own view tree.
        this(target, target);
    }

    public RoadBookBodyEditTextItemView_ViewBinding(final RoadBookBodyEditTextItemView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names both the field
        // and the method in that error.
        view = Utils.findRequiredView(source, R.id.et_text, "field 'et_text' and method 'onFocusChanged'");
        target.et_text = Utils.castView(view, R.id.et_text, "field 'et_text'", EditText.class);
        etTextView = view;
        // The second callback argument is hasFocus, passed through unchanged.
        etTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.onFocusChanged(p1);
            }
        });
    }

    @Override
    public void unbind() {
        RoadBookBodyEditTextItemView target = this.target;
        // A null target means unbind already ran, so a repeat call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_text = null;

        // Clearing the listener stops the view from keeping the target alive through the anonymous
        // class.
        etTextView.setOnFocusChangeListener(null);
        etTextView = null;
    }
}
