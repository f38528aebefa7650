package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;

/**
 * order/getOrderInfo
 */
public class FTGetOrderInfoRequest extends FTRequest {
    @NotBlank
    private String orderNum;
    private Integer paymentType; // 支付方式 支付宝：1 微信：2

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }
}
