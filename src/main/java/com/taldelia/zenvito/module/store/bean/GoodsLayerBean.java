/*
 * Groups a goods detail with its model list and model options, plus three disable flags for cart,
 * address and carriage. Everything is exposed as public fields.
 */
package com.taldelia.zenvito.module.store.bean;

import com.zenvito.common.goods.GoodsModel;
import com.zenvito.common.goods.GoodsModelOpt;

import java.util.List;

public class GoodsLayerBean {

    public GoodsDetailInfoBean goods;
    public List<GoodsModel> models;
    public List<GoodsModelOpt> modelOpts;
    public boolean disableCart;
    public boolean disableAddr;
    public boolean disableCarriage ;

}
