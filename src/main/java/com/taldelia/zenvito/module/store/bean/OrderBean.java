package com.taldelia.zenvito.module.store.bean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * An order of the order list, made by StoreTransverter from the server's OrderDTO.
 */
public class OrderBean {
    private Long uid;
    private String number;
    private Integer status;
    private BigDecimal amount;
    private List<GoodsInfoBean> goodsInfos;
    private BigDecimal pay;
    private String expressNo;
    private Date createTime;
    private Long servUid;
    /**
     * Set for orders that can't be bought again, or that need no delivery address.
     */
    public boolean disableRebuy;
    public boolean disableAddr;

    public OrderBean(Long uid, String number, Integer status, BigDecimal amount, List<GoodsInfoBean> goodsInfos,
                     BigDecimal pay, String expressNo, Date createTime, Long servUid, boolean disableRebuy, boolean disableAddr) {
        this.uid = uid;
        this.number = number;
        this.status = status;
        this.amount = amount;
        this.goodsInfos = goodsInfos;
        this.pay = pay;
        this.expressNo = expressNo;
        this.createTime = createTime;
        this.servUid = servUid;
        this.disableRebuy = disableRebuy;
        this.disableAddr = disableAddr;
    }

    public String getNumber() {
        return number;
    }

    public Integer getStatus() {
        return status;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public List<GoodsInfoBean> getGoodsInfos() {
        return goodsInfos;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Long getServUid() {
        return servUid;
    }
}
