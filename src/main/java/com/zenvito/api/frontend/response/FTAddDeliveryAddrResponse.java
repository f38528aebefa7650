/*
 * Response bean that extends FTResponse with one boxed Long, sdaid, which stays null until it is
 * set.
 */
package com.zenvito.api.frontend.response;

/**
 * @comment 添加收货地址
 */
public class FTAddDeliveryAddrResponse extends FTResponse {
    private Long sdaid;

    public Long getSdaid() {
        return sdaid;
    }

    public void setSdaid(Long sdaid) {
        this.sdaid = sdaid;
    }
}
