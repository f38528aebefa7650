/*
 * Shows a four-tab picker for choosing who to share with: recent chats, follows, fans and search.
 * Each page is a ShareRouterVpItem given the MsgParamModel passed in through the start intent.
 * Titles in mTitleList and pages in viewList use the same index order, and that order ties a tab
 * to its page. A MagicIndicator title bar is bound to the ViewPager, so swiping moves the
 * indicator and tapping a title moves the pager.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.model.MsgParamModel;
import com.taldelia.zenvito.module.found.widget.ScaleTransitionPagerTitleView;
import com.taldelia.zenvito.module.mine.widget.ShareRouterVpItem;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;
import com.taldelia.zenvito.widget.wrapper.Toolbar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 选择勘路者界面
 */
public class ShareRouterActivity extends BaseActivity {

    /**
     * Intent extra key shared by startInstance and onCreate; onCreate reads the model back as a
     * Parcelable.
     */
    private static final String MSG_PARAM_MODEL = "msg_param_model";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.vp_router)
    ViewPager vpRouter;
    /**
     * Tab titles, filled in initView and read lazily by commonNavigatorAdapter, so null until
     * then.
     */
    private ArrayList<String> mTitleList;
    private MsgParamModel msgParamModel;

    public static void startInstance(Context context, MsgParamModel msgParamModel) {
        Intent intent = new Intent(context, ShareRouterActivity.class);
        intent.putExtra(MSG_PARAM_MODEL, msgParamModel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the activity was started without the extra; the value is passed as-is to every
        // page.
        msgParamModel = getIntent().getParcelableExtra(MSG_PARAM_MODEL);
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("选择勘路者");
        setSupportActionBar(toolbar);
        // 准备页头数据
        mTitleList = new ArrayList<>();
        mTitleList.add("最近聊天");
        mTitleList.add("我的关注");
        mTitleList.add("我的粉丝");
        mTitleList.add("搜索");
        // 初始化第三方页头
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.875f);
        // Adjust mode spreads the four titles across the full width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator; the reverse direction
        // comes from each title's click listener.
        ViewPagerHelper.bind(indicator, vpRouter);
        // 准备ViewPager数据
        List<View> viewList = new ArrayList<>();

        ShareRouterVpItem lastChattingItem = new ShareRouterVpItem(this).setClassEnum(ShareRouterVpItem.ClassEnum.Chatting, msgParamModel);
        ShareRouterVpItem myAttentionItem = new ShareRouterVpItem(this).setClassEnum(ShareRouterVpItem.ClassEnum.MyFollow, msgParamModel);
        ShareRouterVpItem myFansItem = new ShareRouterVpItem(this).setClassEnum(ShareRouterVpItem.ClassEnum.MyFans, msgParamModel);
        ShareRouterVpItem search = new ShareRouterVpItem(this).setClassEnum(ShareRouterVpItem.ClassEnum.Search, msgParamModel);
        // Added in the same order as mTitleList, so tab n shows page n; reordering one list
        // without the other pairs titles with the wrong pages.
        viewList.add(lastChattingItem);
        viewList.add(myAttentionItem);
        viewList.add(myFansItem);
        viewList.add(search);

        vpRouter.setAdapter(new SimViewPagerAdapter(viewList));
    }


    /**
     * Created during construction, before onCreate, but its methods touch mTitleList only when the
     * navigator calls them.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return mTitleList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(Common.getColor(ShareRouterActivity.this, R.color.colorText));
            simplePagerTitleView.setSelectedColor(Common.getColor(ShareRouterActivity.this, R.color.colorBlack));
            simplePagerTitleView.setText(mTitleList.get(index));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The lambda captures this title's index, so tapping the third title (index 2) shows
            // myFansItem.
            simplePagerTitleView.setOnClickListener(view -> vpRouter.setCurrentItem(index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed width set below instead of matching the
            // title's width.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(dp2px(2));
            indicator.setLineWidth(dp2px(40));
            indicator.setColors(Color.parseColor("#f7b300"));
            return indicator;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_router;
    }
}
