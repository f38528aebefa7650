package com.zenvito.api.frontend.service;

import com.zenvito.api.base.URLMapping;
import com.zenvito.api.frontend.request.FTAddOilCardRequest;
import com.zenvito.api.frontend.request.FTGetExpressInfoRequest;
import com.zenvito.api.frontend.request.FTGetOilCardRequest;
import com.zenvito.api.frontend.request.FTGetOrderInfoRequest;
import com.zenvito.api.frontend.request.FTOrderCancelRequest;
import com.zenvito.api.frontend.request.FTOrderPreviewRequest;
import com.zenvito.api.frontend.request.FTOrderQueryRequest;
import com.zenvito.api.frontend.request.FTOrderSignForRequest;
import com.zenvito.api.frontend.request.FTPrepayRequest;
import com.zenvito.api.frontend.response.FTAddOilCardResponse;
import com.zenvito.api.frontend.response.FTGetExpressInfoResponse;
import com.zenvito.api.frontend.response.FTGetOilCardResponse;
import com.zenvito.api.frontend.response.FTGetOrderInfoResponse;
import com.zenvito.api.frontend.response.FTOrderCancelResponse;
import com.zenvito.api.frontend.response.FTOrderPreviewResponse;
import com.zenvito.api.frontend.response.FTOrderQueryResponse;
import com.zenvito.api.frontend.response.FTOrderSignForResponse;
import com.zenvito.api.frontend.response.FTPrepayResponse;

/**
 * 订单服务接口
 */
@URLMapping("order")
public interface OrderApiService {

    /**
     * 生成订单预览信息
     */
    @URLMapping(value = "preview", method = "POST")
    public FTOrderPreviewResponse preview (FTOrderPreviewRequest request);

    /**
     * 发起下单
     */
    @URLMapping(value = "prepay", method = "POST")
    public FTPrepayResponse prepay (FTPrepayRequest request);

    /**
     * 订单签收
     */
    @URLMapping(value = "signFor", method = "POST")
    public FTOrderSignForResponse signFor (FTOrderSignForRequest request);

    /**
     * 查询订单信息
     */
    @URLMapping("query")
    public FTOrderQueryResponse query (FTOrderQueryRequest request);

    /**
     * 获取订单物流信息
     */
    @URLMapping("getExpressInfo")
    public FTGetExpressInfoResponse getExpressInfo (FTGetExpressInfoRequest request);

    /**
     * 获取订单信息
     */
    @URLMapping("getOrderInfo")
    public FTGetOrderInfoResponse getOrderInfo (FTGetOrderInfoRequest request);

    /**
     * 获取Oil Card信息
     */
    @URLMapping("getOilCard")
    public FTGetOilCardResponse getOilCard (FTGetOilCardRequest request);

    /**
     * 添加Oil Card
     */
    @URLMapping(value = "addOilCard", method = "POST")
    public FTAddOilCardResponse addOilCard (FTAddOilCardRequest request);

    /**
     * 订单取消
     */
    @URLMapping(value = "cancel", method = "POST")
    public FTOrderCancelResponse cancel (FTOrderCancelRequest request);
}
