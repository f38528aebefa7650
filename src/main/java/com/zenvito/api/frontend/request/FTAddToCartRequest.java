/*
 * Cart request holding a goods id, a spec id, a quantity and an order number; none is annotated,
 * so any of them may be null.
 */
package com.zenvito.api.frontend.request;

public class FTAddToCartRequest extends FTRequest {
    private Long sgid;  //商品ID
    private Long sgmid;  //商品规格ID
    /**
     * Integer, not int, so a missing quantity stays null rather than becoming 0.
     */
    private Integer count;  //数量
    private String orderNum;  //订单号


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

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
