package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTAddDeliveryAddrRequest;
import com.zenvito.api.frontend.request.FTAddToCartRequest;
import com.zenvito.api.frontend.request.FTCartQueryRequest;
import com.zenvito.api.frontend.request.FTDelCartRequest;
import com.zenvito.api.frontend.request.FTDelDeliveryAddrRequest;
import com.zenvito.api.frontend.request.FTDeliveryUpdateRequest;
import com.zenvito.api.frontend.request.FTGetAllGoodsRequest;
import com.zenvito.api.frontend.request.FTGetDeliveryAddrsRequest;
import com.zenvito.api.frontend.request.FTGetGoodsInfoRequest;
import com.zenvito.api.frontend.request.FTGetGroupGoodsRequest;
import com.zenvito.api.frontend.request.FTStoreHomepageRequest;
import com.zenvito.api.frontend.request.FTUpdateCartRequest;
import com.zenvito.api.frontend.response.FTAddDeliveryAddrResponse;
import com.zenvito.api.frontend.response.FTAddToCartResponse;
import com.zenvito.api.frontend.response.FTCartQueryResponse;
import com.zenvito.api.frontend.response.FTDelCartResponse;
import com.zenvito.api.frontend.response.FTDelDeliveryAddrResponse;
import com.zenvito.api.frontend.response.FTDeliveryUpdateResponse;
import com.zenvito.api.frontend.response.FTGetAllGoodsResponse;
import com.zenvito.api.frontend.response.FTGetDeliveryAddrsResponse;
import com.zenvito.api.frontend.response.FTGetGoodsInfoResponse;
import com.zenvito.api.frontend.response.FTGetGroupGoodsResponse;
import com.zenvito.api.frontend.response.FTStoreHomepageResponse;
import com.zenvito.api.frontend.response.FTUpdateCartResponse;

/**
 * 商店服务接口
 */
@URLMapping("store")
public interface StoreApiService {


    /**
     * 查询购物车
     */
    @URLMapping("queryCart")
    public FTCartQueryResponse queryCart (FTCartQueryRequest request);

    /**
     * 更新购物车
     */
    @URLMapping(value = "updateCart", method = "POST")
    public FTUpdateCartResponse updateCart (FTUpdateCartRequest request);

    /**
     * 加入购物车
     */
    @URLMapping(value = "addToCart", method = "POST")
    public FTAddToCartResponse addToCart (FTAddToCartRequest request);

    /**
     * 删除购物车商品
     */
    @URLMapping(value = "delCart", method = "POST")
    public FTDelCartResponse delCart (FTDelCartRequest request);


    /**
     * 获取商店商品全量数据
     */
    @URLMapping("getAllGoods")
    public FTGetAllGoodsResponse getAllGoods (FTGetAllGoodsRequest request);

    /**
     * 获取goods信息
     */
    @URLMapping("getGoodsInfo")
    public FTGetGoodsInfoResponse getGoodsInfo (FTGetGoodsInfoRequest request);

    /**
     * 添加收货地址
     */
    @URLMapping(value = "addDeliveryAddr", method = "POST")
    public FTAddDeliveryAddrResponse addDeliveryAddr (FTAddDeliveryAddrRequest request);

    /**
     * 获取收货地址列表
     */
    @URLMapping("getDeliveryAddrs")
    public FTGetDeliveryAddrsResponse getDeliveryAddrs (FTGetDeliveryAddrsRequest request);

    /**
     * 删除收货地址
     */
    @URLMapping(value = "delDeliveryAddr", method = "POST")
    public FTDelDeliveryAddrResponse delDeliveryAddr (FTDelDeliveryAddrRequest request);

    /**
     * 修改发货信息
     */
    @URLMapping(value = "updateDelivery", method = "POST")
    public FTDeliveryUpdateResponse updateDelivery (FTDeliveryUpdateRequest request);

    /**
     * 获取商店首页数据
     */
    @URLMapping("getHomepageData")
    public FTStoreHomepageResponse getHomepageData (FTStoreHomepageRequest request);

    /**
     * 获取组合物品数据
     */
    @URLMapping("getGroupGoods")
    public FTGetGroupGoodsResponse getGroupGoods (FTGetGroupGoodsRequest request);
}
