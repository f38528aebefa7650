/*
 * Looks up shipping by one order number, a @NotBlank string and the only field.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;

/**
 * 查询物流信息-requestDTO
 */
public class FTGetExpressInfoRequest extends FTRequest {

    @NotBlank
    private String orderNum;//订单号

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
