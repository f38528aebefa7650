/*
 * An edit field that shows one hint while focused and another while not, and drops focus and the
 * soft keyboard whenever its text becomes empty. The constructor keeps the layout's hint as the
 * unfocused hint and reads the focused hint from a styled attribute, falling back to the layout's
 * hint when that attribute is missing or empty. Emptying the text calls clearFocus, which in turn
 * runs onFocusChanged and puts the unfocused hint back.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;

public class EditFocusHintChangeView extends AppCompatEditText {
    /**
     * The hint captured at construction; a setHint call made later from outside is overwritten on
     * the next focus change.
     */
    private CharSequence hintCurrent;
    /**
     * 聚焦与未聚焦两种提示语
     */
    private String focused_hint;
    private Context mContext;

    public EditFocusHintChangeView(Context context) {
        this(context,null);

    }

    public EditFocusHintChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditFocusHintChangeView);
        for (int i = 0; i < ta.getIndexCount(); i++) {
            switch (i) {
                case 0:
                    focused_hint = ta.getString (i);
                    break;
            }
        }
        // TypedArray instances are pooled, so this one is handed back once its value has been
        // read.
        ta.recycle();

        hintCurrent = getHint();
        if (TextUtils.isEmpty (focused_hint) ){
            focused_hint = hintCurrent == null ? null : hintCurrent.toString ();
        }

        initView();
    }

    public EditFocusHintChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);

    }

    private void initView() {
        setEllipsize (TextUtils.TruncateAt.END);
        addTextChangedListener (new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.i(s.toString());
                // Runs for user deletion and for programmatic setText("") alike; for example,
                // deleting the last character leaves length 0 and the field loses focus.
                if (s.toString().length()==0) {
                    clearFocus ();
                    CompDeviceInfoUtils.hideKeyboard(mContext, EditFocusHintChangeView.this);
                }
            }
        });

    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {  //如果聚焦
            this.setHint(focused_hint);
        } else {   //未聚焦
            this.setHint(hintCurrent);
        }

    }
}
