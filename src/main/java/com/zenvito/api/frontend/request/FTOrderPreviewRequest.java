/*
 * Order-preview input: one goods item with its spec and count, a delivery address id, and a
 * cart-id string.
 */
package com.zenvito.api.frontend.request;

/**
 * 订单预览-requestDTO
 */
public class FTOrderPreviewRequest extends FTRequest {

    /**
     * No field is annotated, so any of them may be null; this class does not choose between the
     * single-item fields and scids.
     */
    private Long sgid; //商品ID
    private Long sgmid; //商品规格ID
    private Integer count; //数量
    private Long sdaid; //收货地址ID
    /**
     * Held as one string; nothing here splits it into ids.
     */
    private String scids; //购物车Id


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

    public Long getSdaid() {
        return sdaid;
    }

    public void setSdaid(Long sdaid) {
        this.sdaid = sdaid;
    }

    public String getScids() {
        return scids;
    }

    public void setScids(String scids) {
        this.scids = scids;
    }
}
