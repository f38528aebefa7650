/*
 * A toolbar row for the road book editor. It inflates popwin_roadbook_toolbar into itself, binds
 * its buttons, and turns each button tap into an integer code passed to
 * RoadBookEditAddListener.onAdd. It also owns a SubTextPop popup of three heading choices, and the
 * popup's selection state picks between codes 1 and 7. Taps do nothing until
 * setRoadBookEditAddListener has been called, because both click handlers return early on a null
 * listener. Hiding the toolbar with GONE, either directly or after a non-text button, also
 * dismisses the popup.
 */
package com.taldelia.zenvito.module.roadbook.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.utils.DensityUtil;

public class RoadBookEditAddToolbarView extends LinearLayout {

    Context mContext;
    @BindView(R.id.iv_add_img)
    ImageView iv_add_img;
    @BindView(R.id.iv_add_text)
    ImageView iv_add_text;

    RoadBookEditAddListener roadBookEditAddListener;
    SubTextPop subTextPop;

    public interface RoadBookEditAddListener {
        void onAdd(int type);
    }

    public RoadBookEditAddToolbarView(Context context) {
        this(context, null);

    }

    /**
     * mContext is assigned before initView because both the inflation and the SubTextPop
     * constructor read it.
     */
    public RoadBookEditAddToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.popwin_roadbook_toolbar, this);
        ButterKnife.bind(this, this);

        // The popup is created once per toolbar and kept, but it is not shown here.
        subTextPop = new SubTextPop();
    }

    public RoadBookEditAddListener getRoadBookEditAddListener() {
        return roadBookEditAddListener;
    }

    public void setRoadBookEditAddListener(RoadBookEditAddListener roadBookEditAddListener) {
        this.roadBookEditAddListener = roadBookEditAddListener;
    }

    /**
     * Popup holding three heading options. size records the selected option (1 to 3) or 0 for
     * none, and the colour of each option mirrors it.
     */
    public  class SubTextPop extends PopupWindow {

        private Unbinder subUnbinder;
        private View subMMenuView;
        @BindView(R.id.tv_h1)
        TextView tv_h1;
        @BindView(R.id.tv_h2)
        TextView tv_h2;
        @BindView(R.id.tv_h3)
        TextView tv_h3;

        int size = 0;


        public SubTextPop() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            subMMenuView = inflater.inflate(R.layout.popwin_roadbook_toolbar_subtext, null);
            setContentView(subMMenuView);
            // Binding against the inflated content sets tv_h1 to tv_h3 before onViewClicked or
            // setSize can recolour them.
            subUnbinder = ButterKnife.bind(this, subMMenuView);

            this.setWidth(DensityUtil.dp2px(120));
            this.setHeight(DensityUtil.dp2px(50));
            this.setTouchable(true);
            this.setOutsideTouchable(false);
            // Because the popup is not focusable, showing it leaves window focus where it was.
            setFocusable(false);


            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        }

        @OnClick({R.id.tv_h1, R.id.tv_h2, R.id.tv_h3})
        public void onViewClicked(View view) {
            if(roadBookEditAddListener == null)
                return;
            switch (view.getId()){
                case R.id.tv_h1:
                    if(size == 1)
                        size = 0;
                    else
                        size = 1;
                    break;
                case R.id.tv_h2:
                    if(size == 2)
                        size = 0;
                    else
                        size = 2;
                    break;
                case R.id.tv_h3:
                    if(size == 3)
                        size = 0;
                    else
                        size = 3;
                    break;

            }
            // Calls SubTextPop's own initView, not the toolbar's, to repaint the headings.
            initView();

            if(size == 0)
                roadBookEditAddListener.onAdd(1);
            else
                roadBookEditAddListener.onAdd(7);
        }

        public int getSize() {
            return size;
        }

        /**
         * Sets the highlighted heading from outside without notifying the listener; any value
         * other than 1 to 3 leaves all headings white.
         */
        public void setSize(int size) {
            this.size = size;
            initView();
        }

        private void initView() {
            //初始化
            tv_h1.setTextColor(Color.WHITE);
            tv_h2.setTextColor(Color.WHITE);
            tv_h3.setTextColor(Color.WHITE);
            switch (size){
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

    public SubTextPop getSubTextPop() {
        return subTextPop;
    }

    @OnClick({R.id.iv_cancel_keyboard, R.id.iv_add_text, R.id.iv_add_point, R.id.iv_add_locus, R.id.iv_add_img, R.id.iv_add_goods, R.id.iv_add_video})
    public void onViewClicked(View view) {
        if(roadBookEditAddListener == null)
            return;
        switch (view.getId()){
            case R.id.iv_cancel_keyboard:
                roadBookEditAddListener.onAdd(R.id.iv_cancel_keyboard);
                break;
            case R.id.iv_add_img:
                roadBookEditAddListener.onAdd(2);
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
            case R.id.iv_add_goods:
                roadBookEditAddListener.onAdd(6);
                break;
            case R.id.iv_add_text:
                roadBookEditAddListener.onAdd(7);
                break;
        }
        // Every button except iv_add_text hides the toolbar and closes the heading popup; the text
        // button leaves both as they are.
        if(view.getId() != R.id.iv_add_text){
            this.setVisibility(GONE);
            if(subTextPop.isShowing())
                subTextPop.dismiss();
        }

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(visibility == GONE){
            if(subTextPop.isShowing())
                subTextPop.dismiss();
        }

    }

}
