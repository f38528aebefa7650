package com.zenvito.api.frontend.response;

import com.zenvito.common.goods.GoodsInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FTGetOrderInfoResponse extends FTResponse {
    private String orderNum;
    private Integer status;
    private BigDecimal amount;
    private BigDecimal carriage;
    private BigDecimal needPay;
    private Integer paymentType;
    private String expressType;
    private String receiver;
    private String phone;
    private String address;
    private Long servUid;
    private Integer maxExpireDuration;
    private Date createTime;
    private List<GoodsInfo> goodsInfos;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getCarriage() {
        return carriage;
    }

    public void setCarriage(BigDecimal carriage) {
        this.carriage = carriage;
    }

    public BigDecimal getNeedPay() {
        return needPay;
    }

    public void setNeedPay(BigDecimal needPay) {
        this.needPay = needPay;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getServUid() {
        return servUid;
    }

    public void setServUid(Long servUid) {
        this.servUid = servUid;
    }

    public Integer getMaxExpireDuration() {
        return maxExpireDuration;
    }

    public void setMaxExpireDuration(Integer maxExpireDuration) {
        this.maxExpireDuration = maxExpireDuration;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public List<GoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }
}
