/*
 * Lists layers the user made; each row blanks the author and hides the price, favorite and
 * purchase views.
 */
package com.taldelia.zenvito.module.map.layer;

import com.taldelia.zenvito.net.Http;

public class MapLayerMine extends MapLayerBase {


    @Override
    public void onLoad(int page, int pageSize) {
        Http.get().layerMine(page * pageSize, pageSize).observe(this)
                .result(result -> adapter.updateMoreStatus(result.getTotalCount(), result.getContent(), page))
                .complete(b -> loadComplete());
    }

    @Override
    protected void updateHolder(LayerHolder holder) {
        super.updateHolder(holder);
        holder.authorView.setText("");
        showView(false, holder.priceView, holder.collectionView, holder.purchaseView);
    }

    @Override
    protected void clickItem(LayerHolder holder) {
        // Marks the bean as the user's own before the base posts it, so the receiver can tell.
        holder.bean().isMine = true;
        super.clickItem(holder);
    }
}
