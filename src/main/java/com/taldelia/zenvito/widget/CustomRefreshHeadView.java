/*
 * Acts as the text header for SwipeToLoadLayout's pull-to-refresh, showing a release prompt while
 * dragged, a loading text on refresh and a success text when done. Nothing resets the label in
 * onReset, so the success text stays until the next drag.
 */
package com.taldelia.zenvito.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

public class CustomRefreshHeadView extends AppCompatTextView implements SwipeRefreshTrigger, SwipeTrigger {
    public CustomRefreshHeadView(Context context) {
        super(context);
    }

    public CustomRefreshHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onRefresh() {
        setText("正在拼命加载数据...");
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int offset, boolean isComplete, boolean automatic) {
        // Called on every drag step, so the prompt is rewritten each time the header moves, except while returning after completion.
        if (!isComplete) {
            setText("释放刷新");
        }
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        setText("刷新成功");
    }

    @Override
    public void onReset() {

    }
}
