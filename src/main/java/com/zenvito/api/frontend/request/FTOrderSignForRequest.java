/*
 * Receipt confirmation keyed by one @NotBlank order-number string.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;

/**
 * 确认收货-requestDTO
 */
public class FTOrderSignForRequest extends FTRequest {

    @NotBlank
    private String orderNum;//订单号

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
