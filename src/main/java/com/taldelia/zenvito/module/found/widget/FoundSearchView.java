/*
 * An EditText for search input whose hint changes with focus. Unfocused, it is centered and shows
 * a search icon drawn in front of the layout's hint text; focused, it aligns to the start and
 * shows a plain text hint. initView builds the icon hint once into spannableString, and
 * onFocusChanged puts it back each time focus is lost. Clearing all text drops focus and hides the
 * keyboard, which in turn brings the icon hint back.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;

public class FoundSearchView extends AppCompatEditText {

    private Context mContext;
    private SpannableString spannableString;

    public FoundSearchView(Context context) {
        this(context, null);

    }

    public FoundSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();

    }


    public FoundSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);


    }

    private void initView() {
        setEllipsize(TextUtils.TruncateAt.END);
        // The hint must already be set from the layout attributes here, since its text is read.
        // The two leading spaces put the icon at index 0 and leave index 1 as a gap before the
        // words.
        spannableString = new SpannableString("  " + getHint().toString());
        spannableString.setSpan(new ImageSpan(mContext, R.mipmap.search), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setHint(spannableString);

        // Returning false consumes no key, so keys still reach the normal editing handling.
        setOnKeyListener((v, keyCode, event) -> false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.i(s.toString());
                // Emptying the field, for example by deleting the last character, ends editing,
                // and the focus loss then runs the unfocused branch of onFocusChanged.
                if (s.toString().length() == 0) {
                    clearFocus();
                    CompDeviceInfoUtils.hideKeyboard(mContext, FoundSearchView.this);
                }


            }
        });
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {//获取焦点
            setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            setHint(R.string.search_route_hint);
        } else {

            setGravity(Gravity.CENTER);
            setHint(spannableString);
        }
    }
}
