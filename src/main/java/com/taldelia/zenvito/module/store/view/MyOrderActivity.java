/*
 * Shows the user's orders across five tabs: all orders plus one per order status. Each tab is an
 * OrderFragment inside a ViewPager, and a MagicIndicator tab strip stays in step with it. initView
 * fills mTitleList before setting the navigator adapter, which reads that list for the tab count
 * and titles. Fragments are added in the same order as the titles, so tab index and page index
 * match. The activity also registers for EventBus messages carrying the unpaid-order count and
 * shows that number on a label.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenvito.common.type.OrderStatus;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.eventbus.EventWaitPayOrderCount;
import com.taldelia.zenvito.module.found.widget.ScaleTransitionPagerTitleView;
import com.taldelia.zenvito.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class MyOrderActivity extends BaseActivity {


    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.tv_waitPayLabel)
    TextView tvWaitPayLabel;//待付款标签

    /**
     * Tab titles; a title's position is the index of the page it selects.
     */
    private List<String> mTitleList;

    /**
     * Reads mTitleList only when the navigator asks for a count or title, so initView must assign
     * the list before calling setAdapter.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return mTitleList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(Color.parseColor("#999494"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#464646"));
            simplePagerTitleView.setText(mTitleList.get(index));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Tapping a title jumps the pager to that title's index; for example, index 2 shows
            // fragmentPaid.
            simplePagerTitleView.setOnClickListener(v -> vpOrder.setCurrentItem(index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY keeps the underline at the fixed 16dp width set below, whatever the
            // title's width.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(dp2px(2));
            indicator.setLineWidth(dp2px(16));
            indicator.setColors(Color.parseColor("#696570"));
            return indicator;
        }
    };


    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen before any count event arrives, or onEventMainThread never
        // receives it.
        registerEventBus();
        initView();
    }

    private void initView() {
        setTitle("我的订单");
        mTitleList = Arrays.asList("全部", "待支付", "待签收", "已签收", "已取消");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.875f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        indicator.setNavigator(commonNavigator);

        List<Fragment> fragments = new ArrayList<>();
        // The "all" page gets no arguments, unlike the four status pages, which each get an
        // "OrderStatus" code.
        OrderFragment fragmentAll = new OrderFragment();//全部

        OrderFragment fragmentCreate = new OrderFragment();//待支付
        Bundle bundleCreate = new Bundle();
        // Each status page gets its OrderStatus code as an int under the key "OrderStatus".
        bundleCreate.putInt("OrderStatus", OrderStatus.CREATE.getCode());
        fragmentCreate.setArguments(bundleCreate);

        OrderFragment fragmentPaid = new OrderFragment();//待签收
        Bundle bundlePaid = new Bundle();
        bundlePaid.putInt("OrderStatus", OrderStatus.PAID.getCode());
        fragmentPaid.setArguments(bundlePaid);

        OrderFragment fragmentSignFor = new OrderFragment();//已签收
        Bundle bundleSignFor = new Bundle();
        bundleSignFor.putInt("OrderStatus", OrderStatus.SIGN_FOR.getCode());
        fragmentSignFor.setArguments(bundleSignFor);

        OrderFragment fragmentCancel = new OrderFragment();//已取消
        Bundle bundleCancel = new Bundle();
        bundleCancel.putInt("OrderStatus", OrderStatus.CANCEL.getCode());
        fragmentCancel.setArguments(bundleCancel);

        // This add order fixes the page indexes 0 to 4, which must line up with the five titles in
        // mTitleList.
        fragments.add(fragmentAll);
        fragments.add(fragmentCreate);
        fragments.add(fragmentPaid);
        fragments.add(fragmentSignFor);
        fragments.add(fragmentCancel);
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpOrder.setAdapter(adapter);
        // Forwards pager scrolls and page changes to the indicator, so the strip follows swipes.
        // Taps travel the other way, through setCurrentItem.
        ViewPagerHelper.bind(indicator, vpOrder);
    }


    /**
     * Shows the received unpaid-order count on the label: a count of 3 shows "3", and a count of 0
     * hides the label entirely.
     */
    @Subscribe
    public void onEventMainThread(EventWaitPayOrderCount eventWaitPayOrderCount) {
        long orderCount = eventWaitPayOrderCount.getCount();
        tvWaitPayLabel.setText(String.valueOf(orderCount));
        tvWaitPayLabel.setVisibility(orderCount == 0 ? View.GONE : View.VISIBLE);
    }
}
