/*
 * Builds a wrap-content, focusable popup menu with share and collect items, and both items are
 * handled by the caller's click listener. A touch listener on the content view closes the popup
 * when a finger lifts above the top of the view with id root, so a tap on the empty area above the
 * menu dismisses it.
 */
package com.taldelia.zenvito.module.roadbook.view.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldelia.zenvito.R;

public class RoadbookTitleMenuPopupWindow extends PopupWindow {

    private View mMenuView;
    TextView tv_collect, tv_share;
    Activity context;

    /**
     * itemsOnClick receives clicks from both items and can tell them apart by view id.
     */
    public RoadbookTitleMenuPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_home_rt_menu, null);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.addstyle);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top edge of root within its parent is the cut-off: an ACTION_UP above it
                // dismisses, and any other touch is only consumed.
                int height = mMenuView.findViewById(R.id.root).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, including downs and
                // moves.
                return true;
            }
        });
        //设置按钮监听

        tv_share = mMenuView.findViewById(R.id.tv_share);
        tv_share.setOnClickListener(itemsOnClick);

        tv_collect = mMenuView.findViewById(R.id.tv_collect);
        tv_collect.setOnClickListener(itemsOnClick);

    }


}
