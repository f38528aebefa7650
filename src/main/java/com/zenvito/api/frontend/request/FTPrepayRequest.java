/*
 * Carries a client's order-and-payment input as a mutable bean of private fields, each with a
 * plain getter and setter, on top of whatever FTRequest holds. Nothing here validates or derives a
 * value. paymentType is the only field marked @NotNull; the others may be left null.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @comment 创建订单并获取prepay返回值
 */
public class FTPrepayRequest extends FTRequest {
    private Long sgid;
    private Long sgmid;
    /**
     * Boxed Integer, so an omitted count reads back as null rather than 0.
     */
    private Integer count;
    private String scids;
    @NotNull
    private Integer paymentType;// 支付方式 支付宝：1 微信：2
    private Long sdaid;// 收货地址id
    private String orderNum;

    public Long getSgid() {
        return sgid;
    }

    public void setSgid(Long sgid) {
        this.sgid = sgid;
    }

    public Long getSgmid() {
        return sgmid;
    }

    public void setSgmid(Long sgmid) {
        this.sgmid = sgmid;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getScids() {
        return scids;
    }

    public void setScids(String scids) {
        this.scids = scids;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Long getSdaid() {
        return sdaid;
    }

    public void setSdaid(Long sdaid) {
        this.sdaid = sdaid;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
