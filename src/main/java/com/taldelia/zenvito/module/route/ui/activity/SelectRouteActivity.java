/*
 * Lets the user pick routes from three pager tabs and returns them to the calling activity. All
 * three tab views report picks through one shared listener, which keeps the selectedRoutes list,
 * updates the confirm button's count and locks every tab once more than eight are chosen. Pressing
 * the right button turns each pick into a RoadBookEditItemRouteBean, saves them all through
 * GreenDao in one transaction and sends their lids back as a long array. The first two tabs
 * receive the listener and load their lists only after the offline-data request answers, whether
 * it succeeds or fails.
 */
package com.taldelia.zenvito.module.route.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvito.api.frontend.dto.LocusDto;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseCallBack;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.base.util.Common;
import com.taldelia.zenvito.module.found.widget.ScaleTransitionPagerTitleView;
import com.taldelia.zenvito.module.roadbook.interfaces.OnSelectChangedClickLitener;
import com.taldelia.zenvito.module.roadbook.model.dao.RoadBookEditItemRouteBean;
import com.taldelia.zenvito.module.roadbook.view.layout.SelectRouteSearchView;
import com.taldelia.zenvito.module.roadbook.view.layout.SelectRouteView;
import com.taldelia.zenvito.module.route.model.entity.MyCollectionRouteEntity;
import com.taldelia.zenvito.module.route.model.entity.MyCreatRouteEntity;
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

public class SelectRouteActivity extends BaseActivity {

    //顶部标题栏
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_btn)
    TextView right_btn;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    //顶部标题栏

    @BindView(R.id.mi_indicator)
    MagicIndicator miIndicator;
    @BindView(R.id.vp_favorite)
    ViewPager vpFavorite;

    /**
     * Filled in initView before the navigator adapter is set, since that adapter's getCount and
     * getTitleView read from it.
     */
    private List<String> vpTitleList;

    SelectRouteView mCreatSelectRouteView;
    SelectRouteView mCollSelectRouteView;
    SelectRouteSearchView selectRouteSearchView;
    List<View> viewList = new ArrayList<>();
    /**
     * Raw picked objects in pick order, each a MyCreatRouteEntity, MyCollectionRouteEntity or
     * LocusDto; their order here fixes the order of the returned lids.
     */
    List<Object> selectedRoutes = new ArrayList<>();

    /**
     * Shared by all three tab views. The lock tests size greater than eight: the ninth add gives
     * size 9 and disables picking in every tab, and removing one brings it to 8 and enables them
     * again.
     */
    final OnSelectChangedClickLitener selectChangedClickLitener = new OnSelectChangedClickLitener() {
        @Override
        public void onAddSelect(Object object) {
            selectedRoutes.add(object);
            // The label shows the running count, e.g. two picks give 确定(2).
            right_btn.setText(String.format("确定(%d)", selectedRoutes.size()));
            if (selectedRoutes.size() > 8) {
                mCreatSelectRouteView.setCanSelect(false);
                mCollSelectRouteView.setCanSelect(false);
                selectRouteSearchView.setCanSelect(false);
            } else {
                mCreatSelectRouteView.setCanSelect(true);
                mCollSelectRouteView.setCanSelect(true);
                selectRouteSearchView.setCanSelect(true);
            }
        }

        @Override
        public void onRemoveSelect(Object object) {
            // remove(Object) drops the first entry equal to the given object; if none matches the
            // list is unchanged, but the label and lock are still recomputed.
            selectedRoutes.remove(object);
            right_btn.setText(String.format("确定(%d)", selectedRoutes.size()));
            if (selectedRoutes.size() > 8) {
                mCreatSelectRouteView.setCanSelect(false);
                mCollSelectRouteView.setCanSelect(false);
                selectRouteSearchView.setCanSelect(false);
            } else {
                mCreatSelectRouteView.setCanSelect(true);
                mCollSelectRouteView.setCanSelect(true);
                selectRouteSearchView.setCanSelect(true);
            }
        }
    };

    /**
     * Started for a result with request code 5, which the caller must match in onActivityResult to
     * read the selection.
     */
    public static void startInstance(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SelectRouteActivity.class), 5);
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
        toolbarTitle.setText("选择轨迹");
        right_btn.setText("确定");
        setSupportActionBar(toolbar);
        vpTitleList = new ArrayList<>();
        vpTitleList.add("我的轨迹");
        vpTitleList.add("收藏的轨迹");
        vpTitleList.add("搜索轨迹");
        CommonNavigator commonNavigator = new CommonNavigator(this);

        commonNavigator.setScrollPivotX(0.85f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        miIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selected events to the indicator, so the
        // highlighted title follows swipes.
        ViewPagerHelper.bind(miIndicator, vpFavorite);

        mCreatSelectRouteView = new SelectRouteView(this);
        mCollSelectRouteView = new SelectRouteView(this);
        selectRouteSearchView = new SelectRouteSearchView(this);
        // Only the search tab gets the listener here; the other two receive it in getOfflineData's
        // callbacks.
        selectRouteSearchView.setSelectChangedClickLitener(selectChangedClickLitener);


        viewList.add(mCreatSelectRouteView);
        viewList.add(mCollSelectRouteView);
        viewList.add(selectRouteSearchView);

        // With three pages and a limit of 2, every page is within two of the current one, so all
        // three views stay attached while swiping.
        vpFavorite.setOffscreenPageLimit(2);
        vpFavorite.setAdapter(new SimViewPagerAdapter(viewList));

        getOfflineData();
    }

    private void getOfflineData() {
        // Both callbacks run the same steps, so the two tabs attach the listener and fetch their
        // lists whether the request succeeds or fails.
        RequestManager.getOfflineData(new BaseCallBack() {
            @Override
            public void onFailure(String msg) {
                mCollSelectRouteView.setSelectChangedClickLitener(selectChangedClickLitener);
                mCreatSelectRouteView.setSelectChangedClickLitener(selectChangedClickLitener);
                mCreatSelectRouteView.getMyCreatRouteDTO();
                mCollSelectRouteView.getMyCollectionRouteDTO();
            }

            @Override
            public void onSuccess(Object data) {
                mCollSelectRouteView.setSelectChangedClickLitener(selectChangedClickLitener);
                mCreatSelectRouteView.setSelectChangedClickLitener(selectChangedClickLitener);
                mCreatSelectRouteView.getMyCreatRouteDTO();
                mCollSelectRouteView.getMyCollectionRouteDTO();
            }
        });
    }

    private CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return vpTitleList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // The ScaleTransitionPagerTitleView is used through its SimplePagerTitleView type for
            // the colour, text and size setters.
            SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(Common.getColor(SelectRouteActivity.this, R.color.colorText));
            simplePagerTitleView.setSelectedColor(Common.getColor(SelectRouteActivity.this, R.color.colorYellow));
            simplePagerTitleView.setText(vpTitleList.get(index));
            simplePagerTitleView.setTextSize(14);
            // index is captured per title view, so tapping a title jumps the pager to that tab.
            simplePagerTitleView.setOnClickListener(view -> vpFavorite.setCurrentItem(index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Returning null supplies no indicator view, so only the title colours mark the
            // current tab.
            return null;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_point;
    }

    @OnClick({R.id.right_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.right_btn) {
            List<RoadBookEditItemRouteBean> list = new ArrayList<>();
            // lids runs parallel to list: lids[i] is the lid of the i-th selected item. With no
            // selection, an empty array is returned with RESULT_OK.
            long[] lids = new long[selectedRoutes.size()];
            RoadBookEditItemRouteBean bean;
            for (int i = 0; i < selectedRoutes.size(); i++) {
                Object object = selectedRoutes.get(i);
                // The plain bean made first is kept only when the object matches none of the three
                // types checked below.
                bean = new RoadBookEditItemRouteBean();
                // Dispatches on the runtime type to the matching RoadBookEditItemRouteBean
                // constructor.
                if (object instanceof MyCreatRouteEntity) {
                    bean = new RoadBookEditItemRouteBean((MyCreatRouteEntity) object);
                } else if (object instanceof MyCollectionRouteEntity) {
                    bean = new RoadBookEditItemRouteBean((MyCollectionRouteEntity) object);
                } else if (object instanceof LocusDto) {
                    bean = new RoadBookEditItemRouteBean((LocusDto) object);
                }
                lids[i] = bean.getLid();
                list.add(bean);
            }
            // insertOrReplaceInTx writes the whole list in one transaction and replaces rows that
            // share a key, so picking an already stored route updates its row instead of failing.
            GreenDaoManager.getSession().getRoadBookEditItemRouteBeanDao().insertOrReplaceInTx(list);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The caller reads the lids under the key "SelectDate".
            bundle.putLongArray("SelectDate", lids);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            // setResult comes before finish so the result and its lids are delivered to the
            // caller's onActivityResult.
            finish();
        }

    }
}
