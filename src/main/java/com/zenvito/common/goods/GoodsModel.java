package com.zenvito.common.goods;

import java.math.BigDecimal;

public class GoodsModel {
    private Long sgmid;
    private String model;
    private BigDecimal price;

    public Long getSgmid() {
        return sgmid;
    }

    public void setSgmid(Long sgmid) {
        this.sgmid = sgmid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
