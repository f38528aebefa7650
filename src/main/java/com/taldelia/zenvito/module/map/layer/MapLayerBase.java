/*
 * Shared base for the layer list screens: a swipe-refresh layout around a recycler view, backed by
 * a paged adapter of LayerData rows. Subclasses supply onLoad for their data source and may
 * override updateHolder and clickItem, which the adapter calls for binding and taps. Rows redraw
 * on start and whenever a local layer change event arrives, and a LayerPurchased event reloads the
 * first page.
 */
package com.taldelia.zenvito.module.map.layer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.drasadex.ui.IRecyclerView;
import cn.drasadex.ui.adapter.SpaceItemDecoration;
import cn.drasadex.widget.swipe.IRefreshLoad;
import cn.drasadex.widget.swipe.SwipeLayout;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseFragment;
import com.taldelia.zenvito.base.ui.MoreAdapter;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventLayerLocalChange;
import com.taldelia.zenvito.module.map.bean.LayerData;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MapLayerBase extends BaseFragment implements IRefreshLoad, IRecyclerView {
    /**
     * Built in a field initializer, and the hooks it calls dispatch to subclass overrides.
     */
    protected MoreAdapter<LayerData> adapter = MoreAdapter.createBuilder((parent, viewType) -> new LayerHolder(this, View.inflate(getContext(), R.layout.item_map_layer, null)))
            .bindViewHolder(holder -> updateHolder((LayerHolder) holder)).loadMore(b -> load())
            .clickItem(holder -> clickItem((LayerHolder) holder)).build();


    protected Data<RecyclerView> data;

    @Override
    protected View generateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SwipeLayout swipeLayout = generateRefreshLoad(container.getContext());
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        swipeLayout.setContentView(recyclerView);
        // The page size of 20 here matches the one used by load and by the purchase reload.
        data = new Data<>(recyclerView, swipeLayout, 20);
        return swipeLayout;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        initRefreshLoad();
        setAdapter(adapter);
        addItemDecoration(new SpaceItemDecoration(0, dp2px(4)));
        // Load-more starts disabled, and startRefresh begins the first fetch.
        setEnableLoadMore(false);
        startRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
        // Redraws the rows so download and favorite states that changed while the screen was
        // hidden show up.
        adapter.notifyDataSetChanged();
    }

    protected void updateHolder(LayerHolder holder) {
        holder.updateView();
    }

    protected void clickItem(LayerHolder holder) {
        // Posts the row's LayerData itself as the event, for whichever subscriber shows the layer.
        EventBus.post(holder.bean());
    }

    protected void load() {
        // The next page number is the count of loaded rows divided by 20; for example, 40 rows
        // request page 2.
        onLoad(adapter.getList().size() / 20, 20);
    }

    @Override
    public abstract void onLoad(int pageNo, int pageSize);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventLayerLocalChange event) {
        Logger.d("EventLayerLocalChange " + this);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LayerPurchased event) {
        onLoad(0, 20);
    }

    @Override
    public Data<?> getData() {
        return data;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return data.attach;
    }
}
