/*
 * Provides a pull-to-refresh header for SwipeToLoadLayout: a dice image stacked above a small
 * label whose text follows the refresh gesture. initView builds both children in code, and every
 * constructor funnels through the two-argument one so initView runs exactly once. The layout
 * drives the trigger callbacks. onMove sets a release prompt, onRefresh sets the searching text
 * and onComplete sets the finished text. onPrepare, onRelease and onReset leave the header
 * unchanged.
 */
package com.taldelia.zenvito.module.found.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.utils.DensityUtil;

public class TryLuckRefreshHeadView extends LinearLayout implements SwipeRefreshTrigger, SwipeTrigger {


    private ImageView ivDice;
    private TextView textView;

    public TryLuckRefreshHeadView(Context context) {
        this(context, null);
    }

    public TryLuckRefreshHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The header gets 48 dp of padding above and 36 dp below, each passed through
        // DensityUtil.dp2px.
        setPadding(0, DensityUtil.dp2px(48), 0, DensityUtil.dp2px(36));
        ivDice = new ImageView(getContext());

        ivDice.setImageResource(R.drawable.dice_icon);
        // The dice is fixed at 40 by 44 dp, with a 6 dp margin below it that separates it from the
        // label.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(44));
        layoutParams.bottomMargin = DensityUtil.dp2px(6);
        ivDice.setLayoutParams(layoutParams);
        // The label has no initial text, so it stays blank until the first onMove call.
        textView = new TextView(getContext());
        textView.setTextColor(Common.getColor(getContext(), R.color.colorLine));
        // The size is given in scaled pixels, so it follows the user's font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.gravity = Gravity.CENTER_HORIZONTAL;
        textView.setLayoutParams(labelParams);
        addView(ivDice);
        addView(textView);
    }


    /**
     * defStyleAttr is ignored and the call delegates onward so that initView still runs.
     */
    public TryLuckRefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }


    @Override
    public void onRefresh() {
        textView.setText("探索周边 试试手气");
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // Set on every move, whatever the distance y, except while returning after completion.
        if (!isComplete) {
            textView.setText("释放搜索周边");
        }
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {
        textView.setText("搜索完成");
    }

    @Override
    public void onReset() {
    }



}
