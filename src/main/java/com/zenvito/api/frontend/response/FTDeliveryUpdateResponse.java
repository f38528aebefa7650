package com.zenvito.api.frontend.response;

/**
 * @comment 更新发货信息
 */
public class FTDeliveryUpdateResponse extends FTResponse {
}
