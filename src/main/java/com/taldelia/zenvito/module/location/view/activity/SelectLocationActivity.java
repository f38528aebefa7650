/*
 * Lets the user pick map points from three tabbed pages and returns the ids of the chosen points
 * to the activity that launched it. The pages are the user's own points, collected points and a
 * search page. After the tab indicator and pages are built, an offline-data request runs, and when
 * it finishes the two list pages get the shared selection listener and load their data. That
 * listener keeps one selection list across all pages, shows its size on the confirm button and
 * turns selecting on or off for every page. On confirm, each selected object becomes a
 * RoadBookEditItemLocationBean. The beans are stored in one database transaction, and their pids
 * are returned as the activity result.
 */
package com.taldelia.zenvito.module.location.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.frontend.dto.IMGPointDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseCallBack;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.found.widget.ScaleTransitionPagerTitleView;
import com.taldelia.zenvito.module.location.model.entity.MyCollectionLocationEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.roadbook.interfaces.OnSelectChangedClickLitener;
import com.taldelia.zenvito.module.roadbook.model.dao.RoadBookEditItemLocationBean;
import com.taldelia.zenvito.module.roadbook.view.layout.SelectLocationSearchView;
import com.taldelia.zenvito.module.roadbook.view.layout.SelectLocationView;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 打点选择类
 */
public class SelectLocationActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.right_btn)
    TextView right_btn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mi_indicator)
    MagicIndicator miIndicator;
    @BindView(R.id.vp_favorite)
    ViewPager vpFavorite;
    private List<String> vpTitleList;

    List<View> viewList = new ArrayList<>();

    SelectLocationView mCreatSelectLocationView;
    SelectLocationView mCollSelectLocationView;
    SelectLocationSearchView mSelectLocationSearchView;

    /**
     * Launches with request code 4, so the caller's onActivityResult sees RESULT_OK with a long
     * array under "SelectDate" once confirm is pressed.
     */
    public static void startInstance(Activity context) {
        Intent intent = new Intent(context, SelectLocationActivity.class);
        context.startActivityForResult(intent, 4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setImmersiveStatusBar(this, false);
        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setTitle("");
        toolbarTitle.setText("选择打点");
        right_btn.setText("确定");
        setSupportActionBar(toolbar);
        // The titles must exist before the navigator adapter is set, because getCount and
        // getTitleView read this list. Their order matches the order pages are added to viewList
        // below, so tab i shows page i.
        vpTitleList = new ArrayList<>();
        vpTitleList.add("我的打点");
        vpTitleList.add("收藏的打点");
        vpTitleList.add("搜索打点");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.85f);
        // Adjust mode makes the three titles share the indicator width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        miIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selected title in step with the pager's scrolling and page
        // changes.
        ViewPagerHelper.bind(miIndicator, vpFavorite);


        mCreatSelectLocationView = new SelectLocationView(this);
        mCollSelectLocationView = new SelectLocationView(this);
        mSelectLocationSearchView = new SelectLocationSearchView(this);
        // Only the search page gets the listener here; the two list pages receive it inside the
        // offline-data callback.
        mSelectLocationSearchView.setSelectChangedClickLitener(selectChangedClickLitener);
        viewList.add(mCreatSelectLocationView);
        viewList.add(mCollSelectLocationView);
        viewList.add(mSelectLocationSearchView);
        // With three pages, a limit of 2 keeps every page attached, so each page's loaded data and
        // selection marks survive tab switches.
        vpFavorite.setOffscreenPageLimit(2);
        vpFavorite.setAdapter(new SimViewPagerAdapter(viewList));
        getOfflineData();
    }

    /**
     * 获取离线数据
     */
    private void getOfflineData() {
        // Both callbacks do the same work, so the two list pages are wired and loaded whether the
        // request succeeds or fails. The error text and result are not used.
        RequestManager.getOfflineData(new BaseCallBack() {
            @Override
            public void onFailure(String errorEvent) {
                mCollSelectLocationView.setSelectChangedClickLitener(selectChangedClickLitener);
                mCreatSelectLocationView.setSelectChangedClickLitener(selectChangedClickLitener);
                mCreatSelectLocationView.getMyCreatLSTPointDTO();
                mCollSelectLocationView.getMyCollectionLSTPointDTO();

            }

            @Override
            public void onSuccess(Object info) {
                mCollSelectLocationView.setSelectChangedClickLitener(selectChangedClickLitener);
                mCreatSelectLocationView.setSelectChangedClickLitener(selectChangedClickLitener);
                mCreatSelectLocationView.getMyCreatLSTPointDTO();
                mCollSelectLocationView.getMyCollectionLSTPointDTO();
            }
        });
    }

    /**
     * One instance is shared by all three pages, so the selection list and the count on the button
     * span every tab.
     */
    final OnSelectChangedClickLitener selectChangedClickLitener = new OnSelectChangedClickLitener() {
        @Override
        public void onAddSelect(Object object) {
            // Appends with no duplicate check; onRemoveSelect drops only the first equal entry.
            selectLSTPointDTOS.add(object);
            right_btn.setText(String.format("确定(%d)", selectLSTPointDTOS.size()));
            // This caps the selection at nine. For example, the ninth add makes the size 9, which
            // is over 8, so all pages stop allowing new selections. Removing one brings it back to
            // 8 and re-enables them.
            if (selectLSTPointDTOS.size() > 8) {
                mCreatSelectLocationView.setCanSelect(false);
                mCollSelectLocationView.setCanSelect(false);
                mSelectLocationSearchView.setCanSelect(false);
            } else {
                mCreatSelectLocationView.setCanSelect(true);
                mCollSelectLocationView.setCanSelect(true);
                mSelectLocationSearchView.setCanSelect(true);
            }

        }

        @Override
        public void onRemoveSelect(Object object) {
            // The same threshold is re-evaluated after a removal, so dropping below nine restores
            // selecting on every page.
            selectLSTPointDTOS.remove(object);
            right_btn.setText(String.format("确定(%d)", selectLSTPointDTOS.size()));
            if (selectLSTPointDTOS.size() > 8) {
                mCreatSelectLocationView.setCanSelect(false);
                mCollSelectLocationView.setCanSelect(false);
                mSelectLocationSearchView.setCanSelect(false);
            } else {
                mCreatSelectLocationView.setCanSelect(true);
                mCollSelectLocationView.setCanSelect(true);
                mSelectLocationSearchView.setCanSelect(true);
            }
        }
    };

    /**
     * Declared after the listener, but the listener only reads this field when called, by which
     * point field initialization has finished.
     */
    List<Object> selectLSTPointDTOS = new ArrayList<>();

    private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return vpTitleList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            // Each title gets normal and selected colors and a fixed 14sp size.
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(color(R.color.colorText));
            simplePagerTitleView.setSelectedColor(color(R.color.colorYellow));
            simplePagerTitleView.setText(vpTitleList.get(index));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The captured index makes a tap on a title jump the pager to the matching page.
            simplePagerTitleView.setOnClickListener(view -> {
                vpFavorite.setCurrentItem(index);
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Returning null draws no indicator line under the titles.
            return null;
        }
    };

    @OnClick({R.id.right_btn})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.right_btn) {
            List<RoadBookEditItemLocationBean> roadBookEditItemLocationBeelList = new ArrayList<>();
            // The array is sized to the selection, so entry i holds the pid of selected object i,
            // in selection order.
            long[] SelectData = new long[selectLSTPointDTOS.size()];
            for (int i = 0; i < selectLSTPointDTOS.size(); i++) {
                Object object = selectLSTPointDTOS.get(i);
                // If the object matches none of the three types, this default bean is kept, and
                // its pid is what lands in the array.
                RoadBookEditItemLocationBean roadBookEditItemLocationBean = new RoadBookEditItemLocationBean();
                if (object instanceof MyCreatLocationEntity) {
                    roadBookEditItemLocationBean = new RoadBookEditItemLocationBean(((MyCreatLocationEntity) object));
                } else if (object instanceof MyCollectionLocationEntity) {
                    roadBookEditItemLocationBean = new RoadBookEditItemLocationBean(((MyCollectionLocationEntity) object));
                } else if (object instanceof IMGPointDTO) {
                    roadBookEditItemLocationBean = new RoadBookEditItemLocationBean(((IMGPointDTO) object));
                }
                SelectData[i] = roadBookEditItemLocationBean.getPid();
                roadBookEditItemLocationBeelList.add(roadBookEditItemLocationBean);
            }

            // Writes all beans in one transaction and replaces any stored rows that have the same
            // key. The write happens before the result is set.
            GreenDaoManager.getSession().getRoadBookEditItemLocationBeanDao().insertOrReplaceInTx(roadBookEditItemLocationBeelList);

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The caller must read the ids with this exact key.
            bundle.putLongArray("SelectDate", SelectData);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            // Finishing right after setResult delivers the array to the launching activity.
            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_point;
    }
}
