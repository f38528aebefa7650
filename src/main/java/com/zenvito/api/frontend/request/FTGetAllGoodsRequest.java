/*
 * Request for all goods that adds no fields to FTRequest.
 */
package com.zenvito.api.frontend.request;

public class FTGetAllGoodsRequest extends FTRequest {
    //首页查询全部商品的传参
}
