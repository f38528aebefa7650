/*
 * Shows the store home page: a pull-to-refresh list of banners and goods groups, a cart badge, and
 * a status bar strip that fades in as the list scrolls down. initView sets the refresh listener,
 * and onCreate then turns refreshing on, which makes the layout call onRefresh. onRefresh fetches
 * the homepage data, fills or updates the single StoreAdapter and sets the badge count. A cart
 * count change event repeats the refresh so the badge and the list stay current. Every response
 * path, whether null, failure or error, turns the spinner off.
 */
package com.taldelia.zenvito.module.store.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.response.FTStoreHomepageResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.eventbus.EventShoppingCartCountChange;
import com.taldelia.zenvito.module.store.adapter.StoreAdapter;
import com.taldelia.zenvito.module.store.bean.StoreTransverter;
import com.taldelia.zenvito.module.store.widget.ShoppingCartBreView;
import com.taldelia.zenvito.module.store.widget.StoreRecItemDecoration;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.StatusBarUtil;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

public class StoreActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.statusBarView)
    BaseStatusBarView statusBarView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.shopping_cart_bre)
    ShoppingCartBreView shoppingCartBre;
    /**
     * Created on the first non-null response and reused afterwards; null until then.
     */
    private StoreAdapter adapter;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, StoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_store;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus();
        StatusBarUtil.setImmersiveStatusBar(this, false);
        initView();
        // Must follow initView, because the refresh listener has to be set for this to reach
        // onRefresh.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void initView() {
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas, kept in the listener as the measure of how
            // far the list has scrolled.
            private int totalDy = 0;

            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                Logger.d("totalDy= %d", totalDy);
                // Alpha rises linearly up to 400 px of scroll: totalDy 100 gives 0.25 and 200
                // gives 0.5, and anything past 400 stays fully opaque.
                if (totalDy <= 400) {
                    statusBarView.setAlpha(totalDy / 400f);
                } else {
                    statusBarView.setAlpha(1);
                }
            }
        });
        recyclerView.addItemDecoration(new StoreRecItemDecoration());
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EventShoppingCartCountChange event) {
        // Any cart count change reloads the whole homepage, which also updates the badge from
        // getCartCount.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        RequestManager.storeGetHomepageData(new ZenviToCallback<ApiResponse<FTStoreHomepageResponse>, FTStoreHomepageResponse>() {
            @Override
            public void onResponse(FTStoreHomepageResponse response, final int id) {
                // On a null response the old content stays and only the spinner stops.
                if (response == null) {
                    swipeToLoadLayout.setRefreshing(false);
                    return;
                }
                // The first load creates the adapter and attaches it. Later loads replace its data
                // and notify, so the RecyclerView keeps the same adapter.
                if (adapter == null) {
                    adapter = new StoreAdapter(StoreActivity.this, recyclerView);
                    adapter.setBeanList(StoreTransverter.getStoreBannerBeanList(response.getSlideShows()),
                            StoreTransverter.getGoodsGroupBeanList(response.getGroups()));
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setBeanList(StoreTransverter.getStoreBannerBeanList(response.getSlideShows()),
                            StoreTransverter.getGoodsGroupBeanList(response.getGroups()));
                    adapter.notifyDataSetChanged();
                }
                // The badge count comes from the homepage response, not from the event.
                shoppingCartBre.setGoodsCount(response.getCartCount());
                swipeToLoadLayout.setRefreshing(false);
            }

            @Override
            public void onFail(final Exception e, final int id) {
                // Both failure callbacks stop the spinner so that another pull is possible.
                super.onFail(e, id);
                swipeToLoadLayout.setRefreshing(false);
            }

            @Override
            public void onError(final Call call, final Exception e, final int id) {
                super.onError(call, e, id);
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }
}
