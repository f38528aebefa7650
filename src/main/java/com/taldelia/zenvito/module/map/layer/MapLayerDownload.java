/*
 * Lists layers saved on the device through LayerManager and adds a long-press delete that asks for
 * confirmation first.
 */
package com.taldelia.zenvito.module.map.layer;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.MoreAdapter;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.module.map.bean.LayerData;

public class MapLayerDownload extends MapLayerBase {

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        // The base setup runs first, then this adapter replaces the base one with one that also
        // handles long presses.
        super.onInitView(view, savedInstanceState);
        adapter = MoreAdapter.createBuilder((parent, viewType) -> new LayerHolder(this, View.inflate(getContext(), R.layout.item_map_layer, null)))
                .bindViewHolder(holder -> updateHolder((LayerHolder) holder)).loadMore(b -> load())
                .clickItem(holder -> clickItem((LayerHolder) holder)).clickItemLong(holder -> {
                    DialogFactory.createBuilder(requireContext())
                            .setMessage("确定删除吗？").setPositiveButton("确定", (dialog, which) -> {
                        // After deleting, reloads the first page so the removed row disappears.
                        LayerManager.getInstance().delete(((LayerData) holder.bean()).mapId);
                        onLoad(0, 20);
                    }).setNegativeButton("取消", null).create().show();
                    return true;
                }).build();

        setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast requires the root view's parent to give it margin layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getRootView().getLayoutParams();
        params.topMargin = dp2px(12);
    }

    @Override
    public void onLoad(int page, int pageSize) {
        LayerManager.getInstance().getList(list -> {
            // The total equals the list size, so the whole local set arrives as a single page.
            adapter.updateMoreStatus(list.size(), list, page);
            loadComplete();
        });
    }
}
