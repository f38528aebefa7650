/*
 * Fragment form of the store home page: the same refreshable list of banners and goods groups,
 * cart badge and fading status bar strip as StoreActivity, hosted inside another screen.
 * initFragment registers for events, binds the views, sets up the list and turns refreshing on,
 * which leads the layout back to onRefresh for the first fetch. The first response builds the
 * StoreAdapter from the fragment's context, and later responses update its data. Any cart count
 * event triggers another refresh.
 */
package com.taldelia.zenvito.module.store.view;

import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.response.FTStoreHomepageResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.BaseStatusBarView;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.eventbus.EventShoppingCartCountChange;
import com.taldelia.zenvito.module.store.adapter.StoreAdapter;
import com.taldelia.zenvito.module.store.bean.StoreTransverter;
import com.taldelia.zenvito.module.store.widget.ShoppingCartBreView;
import com.taldelia.zenvito.module.store.widget.StoreRecItemDecoration;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;

public class StoreFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.statusBarView)
    BaseStatusBarView statusBarView;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.shopping_cart_bre)
    ShoppingCartBreView shoppingCartBre;

    /**
     * Built on the first non-null response with getContext(), then reused so the list keeps one
     * adapter.
     */
    private StoreAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_store;
    }

    @Override
    public void initFragment(View rootView) {
        registerEventBus();
        // Views are bound here. initView and the refresh call below use the bound fields, so
        // binding must come first.
        bindView();
        initView();
        swipeToLoadLayout.setRefreshing(true);
    }

    private void initView() {
        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            // Accumulated vertical scroll, used only to derive the status bar strip's alpha.
            private int totalDy = 0;

            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                Logger.d("totalDy= %d", totalDy);
                // Fade example: totalDy 300 gives alpha 0.75, and past 400 the strip is fully
                // opaque. Scrolling back up lowers totalDy and the alpha with it.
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

    @Subscribe
    public void onEventMainThread(EventShoppingCartCountChange event) {
        // Reloads the homepage so the badge picks up the new cart count from the response.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        RequestManager.storeGetHomepageData(new ZenviToCallback<ApiResponse<FTStoreHomepageResponse>, FTStoreHomepageResponse>() {
            @Override
            public void onResponse(FTStoreHomepageResponse response, final int id) {
                // On a null response the existing content stays and only the spinner ends.
                if (response == null) {
                    swipeToLoadLayout.setRefreshing(false);
                    return;
                }
                if (adapter == null) {
                    adapter = new StoreAdapter(StoreFragment.this.getContext(), recyclerView);
                    adapter.setBeanList(StoreTransverter.getStoreBannerBeanList(response.getSlideShows()),
                            StoreTransverter.getGoodsGroupBeanList(response.getGroups()));
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.setBeanList(StoreTransverter.getStoreBannerBeanList(response.getSlideShows()),
                            StoreTransverter.getGoodsGroupBeanList(response.getGroups()));
                    adapter.notifyDataSetChanged();
                }
                // The badge is set from each response, after the list data.
                shoppingCartBre.setGoodsCount(response.getCartCount());
                swipeToLoadLayout.setRefreshing(false);
            }

            @Override
            public void onFail(final Exception e, final int id) {
                // Failure and error both stop the spinner so the user can pull again.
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
