/*
 * Acts as the text footer for SwipeToLoadLayout's load-more gesture, changing its label as the
 * layout reports dragging, loading and completion. The label is not restored in onReset, so the
 * next drag's onMove writes the prompt again.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

public class CustomOnloadFooterView extends AppCompatTextView implements SwipeLoadMoreTrigger, SwipeTrigger {
    private String txtString;

    public CustomOnloadFooterView(Context context) {
        super(context, null);
    }

    public CustomOnloadFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the text from XML as the pull prompt; with the one-argument constructor it stays
        // null, so onMove falls back to the default prompt.
        txtString = getText().toString();
    }

    public CustomOnloadFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is ignored and the two-argument path runs instead.
        this(context, attrs);
    }

    @Override
    public void onLoadMore() {
        setText("正在拼命加载数据...");
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int offset, boolean isComplete, boolean automatic) {
        if (!isComplete) {
            setText(TextUtils.isEmpty(txtString)?"释放加载更多":txtString);
        }
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        setText("加载成功");
    }

    @Override
    public void onReset() {

    }
}
