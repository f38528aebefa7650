/*
 * Shows one user's profile page: a header view and two swipeable tabs, one holding Route items and
 * one holding Location items, with counts in the tab titles. startInstance passes the user id as
 * an Intent extra, and onCreate reads it, builds both tabs with zero counts, then fetches the page
 * data once. The response callback fills the header, the toolbar title, the tab counts and the
 * starting tab. mResponse is shared by that callback and the share menu, so sharing does nothing
 * until data has arrived. Between onCreate and onDestroy the activity listens on EventBus to
 * refresh single entries in the Location tab.
 */
package com.taldelia.zenvito.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetUserPageDataRequest;
import com.zenvito.api.frontend.response.FTGetUserPageDataResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.dialog.AppShareDialog;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.module.found.widget.ScaleTransitionPagerTitleView;
import com.taldelia.zenvito.module.location.event.LocationInfoRefreshEvent;
import com.taldelia.zenvito.module.login.activity.LoginActivity;
import com.taldelia.zenvito.module.mine.widget.PersonCenterHeadView;
import com.taldelia.zenvito.module.mine.widget.PersonViewPagerItem;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.util.LoginUtil;
import com.taldelia.zenvito.widget.HandViewType;
import com.taldelia.zenvito.widget.SimViewPagerAdapter;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class PersonCenterActivity extends BaseActivity {

    /**
     * Page size sent with the single first-page request; the offset is always 0 here.
     */
    private static final int PAGE_LIMIT = 20;

    /**
     * Intent extra key: startInstance writes it and onCreate reads it back with getLongExtra.
     */
    private static final String USER_ID = "user_id";


    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    com.taldelia.zenvito.widget.wrapper.Toolbar toolbar;
    @BindView(R.id.personCenterHead)
    PersonCenterHeadView personCenterHead;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    MagicIndicator indicator;

    /**
     * Null when the Intent carried no id, which is read as the -1 default; in that case no page
     * request is made.
     */
    private Long userId;
    /**
     * Last non-null page response; it stays null until the request returns and gates the share
     * action.
     */
    private FTGetUserPageDataResponse mResponse;

    /**
     * Parallel lists where index 0 is the Route tab and index 1 the Location tab; the navigator
     * adapter reads titles by index, and the event handler relies on index 1 being the Location
     * item.
     */
    private List<String> mTitleList;
    private List<View> mViewList;

    public static void startInstance(Context context, long userId) {
        Intent intent = new Intent(context, PersonCenterActivity.class);
        // When the caller is not an Activity, such as the application, Android only allows the
        // start if the NEW_TASK flag below is set.
        intent.putExtra(USER_ID, userId);
        // A push opens it from the application.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Only the share item, and only once data is loaded, opens the share dialog. The title is the
     * share string formatted with the user's name, the image is the user's head image, and the
     * link is the share URL with userId appended. userId is non-null here because mResponse is
     * only set by a request that requires it.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            //分享
            if (item.getItemId() == R.id.menu_share && null != mResponse) {
                new AppShareDialog(PersonCenterActivity.this)
                        .setShareType(AppShareDialog.ShareType.WEB)
                        .setShareParameter(
                                String.format(Locale.CHINESE,
                                        getString(R.string.share_person_center_title)
                                        , mResponse.getUname()),
                                getString(R.string.share_person_center_summary),
                                new UMImage(PersonCenterActivity.this, mResponse.getUhead()),
                                RequestManager.SHARE_PERSON_CENTER_URL + userId
                        ).show();
            }
            // Returns true for every item, so each menu click counts as handled whether or not
            // anything was shared.
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields the -1 default, which is turned into null so later code can test
        // for absence; an actual id of -1 would be treated the same way.
        userId = getIntent().getLongExtra(USER_ID, -1);
        if (userId == -1) {
            userId = null;
        }

        // A user who is not logged in is sent to the login screen and this activity is finished.
        if (!LoginUtil.isLogin()) {
            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            finish();
        }

        // The views must exist before the request, because the response callback writes into
        // mTitleList, the navigator and the pager.
        initView();

        getUserPageData(userId);

        // Registered after initView, so mViewList already holds both items when an event arrives.
        EventBus.register(this);

    }

    /**
     * Makes the toolbar the action bar with a back icon and builds the two tab items with the same
     * userId. It then binds the MagicIndicator navigator to the ViewPager, which shows the items
     * through SimViewPagerAdapter.
     */
    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("个人中心");
        setSupportActionBar(toolbar);

        toolbar.setOnMenuItemClickListener(onMenuItemClickListener);

        mTitleList = new ArrayList<>();
        mViewList = new ArrayList<>();

        // Starts at zero; the real count replaces this string once the response arrives.
        mTitleList.add(String.format(Locale.CHINESE, "轨迹（%d）", 0));
        PersonViewPagerItem mRouteViewPagerItem = new PersonViewPagerItem(this).setViewTypeAndUserId(HandViewType.Route, userId);
        mRouteViewPagerItem.displayView();
        mViewList.add(mRouteViewPagerItem);

        mTitleList.add(String.format(Locale.CHINESE, "打点（%d）", 0));
        PersonViewPagerItem mPointViewPager = new PersonViewPagerItem(this).setViewTypeAndUserId(HandViewType.Location, userId);
        mPointViewPager.displayView();
        mViewList.add(mPointViewPager);


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.5f);
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        indicator.setNavigator(commonNavigator);
        // Keeps scrolling and selection in step between the indicator and the pager.
        ViewPagerHelper.bind(indicator, viewPager);

        viewPager.setAdapter(new SimViewPagerAdapter(mViewList));
    }

    /**
     * Supplies one title view per entry in mTitleList; notifyDataSetChanged in the response
     * callback rebuilds the titles with the new counts.
     */
    private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return mTitleList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(Common.getColor(PersonCenterActivity.this, R.color.colorText));
            simplePagerTitleView.setSelectedColor(Common.getColor(PersonCenterActivity.this, R.color.colorYellow));
            simplePagerTitleView.setText(mTitleList.get(index));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Tapping a title moves the pager to that tab's index.
            simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // No indicator view is supplied, so the selected tab shows only through its title
            // color.
            return null;
        }
    };

    /**
     * Returns at once when userId is null. Otherwise it sends a first-page request with queryPoint
     * false, limit PAGE_LIMIT and offset 0. On a non-null response it stores it in mResponse,
     * fills the header and toolbar, and rewrites both titles with locusCount and pointCount.
     */
    private void getUserPageData(Long userId) {
        if (null == userId) {
            return;
        }

        FTGetUserPageDataRequest request = new FTGetUserPageDataRequest();
        request.setQueryPoint(false);
        request.setUid(userId);
        request.setLimit(PAGE_LIMIT);
        request.setOffset(0);
        RequestManager.getUserPageData(request, new ZenviToCallback<ApiResponse<FTGetUserPageDataResponse>, FTGetUserPageDataResponse>() {
            @Override
            public void onResponse(FTGetUserPageDataResponse response, int id) {

                if (response == null) {
                    return;
                }

                // An exception while updating the views is logged and the remaining steps are
                // skipped; steps that already ran stay applied.
                try {
                    mResponse = response;
                    personCenterHead.displayView(response, userId);
                    toolbarTitle.setText(response.getUname());

                    mTitleList.set(0, String.format(Locale.CHINESE, "轨迹（%d）", response.getLocusCount()));
                    mTitleList.set(1, String.format(Locale.CHINESE, "打点（%d）", response.getPointCount()));
                    commonNavigatorAdapter.notifyDataSetChanged();

                    // Picks the starting tab. With 5 points and 0 routes it opens the Location tab
                    // (1). With 3 points and 2 routes, or with both counts 0, it opens the Route
                    // tab (0).
                    if (response.getPointCount() > 0 && response.getLocusCount() == 0) {
                        viewPager.setCurrentItem(1);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final LocationInfoRefreshEvent event) {
        // Index 1 is the Location item, added second in initView.
        PersonViewPagerItem custom = (PersonViewPagerItem) mViewList.get(1);
        //发现位置信息刷新
        if (event.getPid() != null) {
            // Events without a pid are ignored.
            custom.refreshSingleItem(event.getPid(), event.isLiked());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With the toolbar set as the support action bar, its navigation (back) icon arrives here
        // as android.R.id.home.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_person, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus stops calling this activity once it is
        // destroyed.
        EventBus.unregister(this);
    }

    @Override
    public int getLayoutId() {
        // Layout whose ids the @BindView fields name.
        return R.layout.activity_person_center;
    }

}
