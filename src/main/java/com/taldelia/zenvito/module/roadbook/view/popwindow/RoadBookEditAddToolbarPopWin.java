/*
 * Shows a full-width, 80dp-tall toolbar popup of add buttons for the road book editor and reports
 * each choice to a RoadBookEditAddListener as an int type code. The text button instead toggles a
 * nested 120x50dp SubTextPop under itself, where the user picks body text or heading 1 to 3. That
 * choice is held in the sub-popup's size field and reported as code 1 or 7. Neither window takes
 * focus, so the soft keyboard can stay up, and dismissing the toolbar also dismisses the
 * sub-popup.
 */
package com.taldelia.zenvito.module.roadbook.view.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.utils.DensityUtil;

public class RoadBookEditAddToolbarPopWin extends PopupWindow {

    private View mMenuView;
    @BindView(R.id.iv_add_img)
    ImageView iv_add_img;
    @BindView(R.id.iv_add_text)
    ImageView iv_add_text;
    /**
     * The inner SubTextPop uses this to get its own inflater, so it must be set before subTextPop
     * is built.
     */
    Activity context;
    SubTextPop subTextPop;
    private Unbinder unbinder;
    RoadBookEditAddListener roadBookEditAddListener;

    public RoadBookEditAddToolbarPopWin(Activity context, RoadBookEditAddListener roadBookEditAddListener) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popwin_roadbook_toolbar, null);


        this.setContentView(mMenuView);
        // Binding fills iv_add_img and iv_add_text and wires every button id to onViewClicked; it
        // needs the inflated view, hence the order.
        unbinder = ButterKnife.bind(this, mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(DensityUtil.dp2px(80));

        //设置弹出窗体可点击
        this.setTouchable(true);
        this.setOutsideTouchable(false);
        // With focus off, outside taps ignored and INPUT_METHOD_NEEDED set below, the toolbar sits
        // alongside the soft keyboard without taking focus from the window underneath.
        this.setFocusable(false);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.roadBookEditAddListener = roadBookEditAddListener;

        // Built once and reused, so the chosen heading level persists each time the sub-popup is
        // shown again.
        subTextPop = new SubTextPop();

    }

    @Override
    public void dismiss() {
        // Without this, closing the toolbar would leave the sub-popup showing on its own.
        if (subTextPop.isShowing()) {
            subTextPop.dismiss();
        }
        super.dismiss();
    }

    @OnClick({R.id.iv_add_img, R.id.iv_add_text, R.id.iv_add_video, R.id.iv_add_point, R.id.iv_add_locus, R.id.iv_add_goods,R.id.iv_cancel_keyboard})
    public void onViewClicked(View view) {
        // With no listener, clicks do nothing at all, including the text toggle and the
        // auto-dismiss below.
        if (roadBookEditAddListener == null) {
            return;
        }

        // Type codes are 2 image, 3 video, 4 point, 5 locus and 6 goods, while 1 and 7 come from
        // SubTextPop; the keyboard button passes its own resource id as the code.
        switch (view.getId()) {
            case R.id.iv_add_img:
                roadBookEditAddListener.onAdd(2);
                break;
            case R.id.iv_add_text:
                if (subTextPop.isShowing()) {
                    subTextPop.dismiss();
                } else {
                    // showAsDropDown aligns left edges, so shifting left by 60dp minus half the
                    // button width centres the 120dp sub-popup under the button. Example: at
                    // density 2 a 40px button gives px = 120 - 20 = 100, and the popup's centre
                    // lands at left - 100 + 120 = left + 20, the button's centre.
                    int px = DensityUtil.dp2px(60) - iv_add_text.getWidth() / 2;
                    subTextPop.showAsDropDown(iv_add_text, -px, 0);// 设置窗口坐标
                }
                break;
            case R.id.iv_add_video:
                roadBookEditAddListener.onAdd(3);
                break;
            case R.id.iv_add_point:
                roadBookEditAddListener.onAdd(4);
                break;
            case R.id.iv_add_locus:
                roadBookEditAddListener.onAdd(5);
                break;
            case R.id.iv_cancel_keyboard:
                roadBookEditAddListener.onAdd(R.id.iv_cancel_keyboard);
                break;
            case R.id.iv_add_goods:
                roadBookEditAddListener.onAdd(6);
                break;
        }

        // Every button except text closes the toolbar, and through the overridden dismiss the
        // sub-popup too.
        if (view.getId() != R.id.iv_add_text) {
            dismiss();
            if (subTextPop.isShowing()) {
                subTextPop.dismiss();
            }

        }
    }

    /**
     * Implemented by the host to act on each toolbar choice; it is called from click handlers on
     * the main thread.
     */
    public interface RoadBookEditAddListener {
        public void onAdd(int type);
    }

    public SubTextPop getSubTextPop() {
        return subTextPop;
    }


    /**
     * Non-static inner class, so it shares the outer context and listener and must be created
     * after context is set.
     */
    public class SubTextPop extends PopupWindow {

        private View subMMenuView;
        @BindView(R.id.tv_h1)
        TextView tv_h1;
        @BindView(R.id.tv_h2)
        TextView tv_h2;
        @BindView(R.id.tv_h3)
        TextView tv_h3;
        private Unbinder subUnbinder;

        public SubTextPop() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            subMMenuView = inflater.inflate(R.layout.popwin_roadbook_toolbar_subtext, null);
            this.setContentView(subMMenuView);
            // Binding fills tv_h1 to tv_h3 so that initView can recolour them.
            subUnbinder = ButterKnife.bind(this, subMMenuView);
            //设置弹出窗体的宽
            this.setWidth(DensityUtil.dp2px(120));
            //设置弹出窗体的高
            this.setHeight(DensityUtil.dp2px(50));

            //设置弹出窗体可点击
            this.setTouchable(true);
            this.setOutsideTouchable(false);
            this.setFocusable(false);

            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            //设置弹出窗体的背景
            this.setBackgroundDrawable(dw);
            this.setInputMethodMode(INPUT_METHOD_NEEDED);
        }


        // 0 = body text, 1..3 = heading level
        int size = 0;

        @OnClick({R.id.tv_h1, R.id.tv_h2, R.id.tv_h3})
        public void onViewClicked(View view) {
            // Without a listener the level stays unchanged and no highlight is redrawn.
            if (roadBookEditAddListener == null) {
                return;
            }

            // Tapping the current level returns to body text, and tapping another level switches
            // to it. Example: with size 2, tapping tv_h2 gives 0, and then tapping tv_h1 gives 1.
            switch (view.getId()) {
                case R.id.tv_h1:
                    if (size == 1) {
                        size = 0;
                    } else {
                        size = 1;
                    }
                    break;
                case R.id.tv_h2:
                    if (size == 2) {
                        size = 0;
                    } else {
                        size = 2;
                    }
                    break;
                case R.id.tv_h3:
                    if (size == 3) {
                        size = 0;
                    } else {
                        size = 3;
                    }
                    break;
            }
            initView();
            // Body text reports 1 and a heading reports 7, the code for a heading, whose level the
            // listener reads through getSubTextPop().getSize().
            roadBookEditAddListener.onAdd(size == 0 ? 1 : 7);
        }

        public int getSize() {
            return size;
        }

        /**
         * Resets all three labels to white, then highlights only the active level; size 0 leaves
         * all of them white.
         */
        private void initView() {
            tv_h1.setTextColor(Color.WHITE);
            tv_h2.setTextColor(Color.WHITE);
            tv_h3.setTextColor(Color.WHITE);
            switch (size) {
                case 1:
                    tv_h1.setTextColor(Color.parseColor("#00b19e"));
                    break;
                case 2:
                    tv_h2.setTextColor(Color.parseColor("#00b19e"));
                    break;
                case 3:
                    tv_h3.setTextColor(Color.parseColor("#00b19e"));
                    break;
            }
        }
    }
}
