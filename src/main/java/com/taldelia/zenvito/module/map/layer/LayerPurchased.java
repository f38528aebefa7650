package com.taldelia.zenvito.module.map.layer;

/**
 * 更新已购买的图层
 */
class LayerPurchased {

}
