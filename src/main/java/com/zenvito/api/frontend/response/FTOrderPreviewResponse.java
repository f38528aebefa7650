package com.zenvito.api.frontend.response;

import com.zenvito.common.goods.GoodsInfo;

import java.math.BigDecimal;
import java.util.List;

public class FTOrderPreviewResponse extends FTResponse {
    private Long sdaid;
    private String receiver;
    private String phone;
    private String address;
    private BigDecimal amount;
    private BigDecimal carriage;
    private BigDecimal needPay;
    private List<GoodsInfo> goodsInfos;
    public boolean disableAddr;

    public Long getSdaid() {
        return sdaid;
    }

    public void setSdaid(Long sdaid) {
        this.sdaid = sdaid;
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

    public List<GoodsInfo> getGoodsInfos() {
        return goodsInfos;
    }

    public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }
}
