/*
 * Shows a row of fixed-size boxes for a numeric code, while the typing actually goes into one
 * hidden 1×1 EditText. Each text change in that field is copied character by character into the
 * boxes, and once the text reaches the code length the registered listener gets the whole string.
 * Tapping the row or any box focuses the hidden field and asks for the soft keyboard, so the boxes
 * never take input themselves. All views are built once in the constructor from the field values,
 * so changing those fields afterwards has no effect.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.taldelia.zenvito.R;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeView extends LinearLayout {

    /**
     * Also used as the LengthFilter limit on the hidden field and as the length that triggers
     * onFinish, so the box count, the input limit and the finish check stay in step.
     */
    private int mCodeCount = 6;                //验证码个数

    private int mEtWidth = 40;                 //每个格子宽度(dp值)
    private int mEtHeight = 42;                //每个格子高度(dp值)
    private int mEtMargin = 7;                 //每个格子左边距(dp值)
    private int mEtTextSize = 20;              //每个格子里字体大小(sp值)
    private int mEtTextColor = 0xFFFFFFFF;     //每个格子里字体颜色
    private int mEtBackgroundRes = R.drawable.ic_pin_gezi; // 每一个背景

    /**
     * Holds the real code; the boxes only mirror its text.
     */
    private EditText mEditText;
    private List<TextView> mTextViews = new ArrayList<>();
    private OnCodeFinishListener mListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // A 1×1 pixel field with no background and no cursor stays in the layout and can take
        // focus and keyboard input while being practically invisible.
        mEditText = new AppCompatEditText(context);
        mEditText.setLayoutParams(new LayoutParams(1, 1));
        // 去除按下EditText时出现的背景
        mEditText.setBackground(null);
        // 隐藏光标
        mEditText.setCursorVisible(false);
        // 设置输入类型
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 设置最大长度
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCodeCount)});
        // 获取焦点
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);

        // Added before the boxes, so it sits first in the horizontal row and takes one pixel of
        // width ahead of the first box.
        addView(mEditText);

        // 初始化TextView
        for (int i = 0; i < mCodeCount; i++) {
            TextView textView = new TextView(context);
            LayoutParams params = new LayoutParams(dp2px(mEtWidth), dp2px(mEtHeight));

            // Only the gaps between boxes get a margin, so 6 boxes of 40 dp with 7 dp gaps make a
            // row 6×40 + 5×7 = 275 dp wide, plus the 1 px field.
            if (i != 0) {
                params.leftMargin = dp2px(mEtMargin);
            }
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(mEtTextSize);
            textView.setTextColor(mEtTextColor);
            textView.setBackgroundResource(mEtBackgroundRes);
            // Focus stays with the hidden field; the click listener below makes each box
            // clickable, so a box consumes its own taps and has to call showSoftInput itself
            // rather than rely on the row's listener.
            textView.setFocusable(false);
            // 每个格子的TextView设置点击监听
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSoftInput();
                }
            });
            mTextViews.add(textView);
            addView(textView);
        }

        // 输入框添加输入监听
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入内容
                String content = s.toString();
                // Every box is rewritten on each change: box i gets character i and boxes past the
                // end of the text are cleared, so deleting a digit empties the last filled box.
                // For "123" the first three show 1, 2, 3 and the other three are blank.
                for (int i = 0; i < mTextViews.size(); i++) {
                    // 塞数据
                    if (i < content.length()) {
                        mTextViews.get(i).setText(String.valueOf(content.charAt(i)));
                    } else {
                        mTextViews.get(i).setText("");
                    }
                }
                // 设置监听结果
                if (content.length() == mCodeCount && mListener != null) {
                    mListener.onFinish(content);
                }
            }
        });

        // 整个控件加入点击监听器，点击弹出软键盘
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput();
            }
        });
    }

    /**
     * 点击弹出软键盘
     */
    public void showSoftInput() {
        if (mEditText != null) {
            // Focus has to move to the hidden field first, since the keyboard is shown for that
            // field and its text watcher is what fills the boxes.
            mEditText.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * dp值 → px值
     *
     * @param dp dp值
     * @return px值
     */
    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.75, 40 dp gives 110
        // + 0.5 → 110 and 7 dp gives 19.25 + 0.5 = 19.75 → 19.
        return (int) (dp * density + 0.5f);
    }

    // 对外接口===============================================================================

    // 设置监听结果
    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        // Only one listener is kept; a later call replaces it, and passing null stops the onFinish
        // callbacks.
        mListener = listener;
    }

    /**
     * 获取验证码
     */
    public String getCode() {
        return mEditText.getText().toString();
    }

    /**
     * 设置验证码
     */
    public void setCode(String code) {
        if (mEditText != null) {
            // Goes through the same filter and watcher as typing, so the boxes update, a code
            // longer than mCodeCount is cut to its first mCodeCount characters, a full-length code
            // fires onFinish, and null clears the field and every box.
            mEditText.setText(code);
            if (code != null) {
                // Moves the cursor to the end so further typing appends after the set digits.
                mEditText.setSelection(mEditText.getText().length());
            }
        }
    }

    // 接口===============================================================================

    /**
     * 验证码监听接口
     * 可以设置验证码输入完毕之后的监听效果（如：接口请求或其他操作）
     */
    public interface OnCodeFinishListener {
        /**
         * 验证码输入完毕后调用
         *
         * @param pin 输入完毕的验证码
         */
        void onFinish(String pin);
    }
}
