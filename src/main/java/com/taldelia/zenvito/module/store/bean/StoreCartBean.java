/*
 * Mutable record of one cart line: scid, sgid, name, message, image, unit price, count, creation
 * time and a checked flag. The string getters return "" for null. The ids, unitPrice and
 * createTime come back as stored and may be null.
 */
package com.taldelia.zenvito.module.store.bean;

import java.math.BigDecimal;
import java.util.Date;

public class StoreCartBean {

    private Long scid;
    private Long sgid;
    private String goodsName;
    private String goodsMessage;
    private String goodsImage;
    private BigDecimal unitPrice;
    private int goodsCount;
    private Date createTime;
    /**
     * Starts false when built through the no-argument constructor.
     */
    private boolean isChecked;

    /**
     * Leaves every field at its default: null objects, a count of 0 and unchecked.
     */
    public StoreCartBean() {

    }

    public StoreCartBean(Long scid, Long sgid, String goodsName, String goodsMessage, String goodsImage, BigDecimal unitPrice, int goodsCount, Date createTime, boolean isChecked) {
        this.scid = scid;
        this.sgid = sgid;
        this.goodsName = goodsName;
        this.goodsMessage = goodsMessage;
        this.goodsImage = goodsImage;
        this.unitPrice = unitPrice;
        this.goodsCount = goodsCount;
        this.createTime = createTime;
        this.isChecked = isChecked;
    }

    public Long getScid() {
        return scid;
    }

    public void setScid(Long scid) {
        this.scid = scid;
    }

    public Long getSgid() {
        return sgid;
    }

    public void setSgid(Long sgid) {
        this.sgid = sgid;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsMessage() {
        return goodsMessage == null ? "" : goodsMessage;
    }

    public void setGoodsMessage(String goodsMessage) {
        this.goodsMessage = goodsMessage;
    }

    public String getGoodsImage() {
        return goodsImage == null ? "" : goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    /**
     * No constructor or setter here guards against null, so callers can receive null.
     */
    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object show through this
     * bean.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Follows the boolean property naming pattern, so the setter for isChecked is setChecked.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
