package com.zenvito.api.frontend.response;

/**
 * @comment 删除收货地址
 */
public class FTDelDeliveryAddrResponse extends FTResponse {
}
