package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * store/updateCart
 */
public class FTUpdateCartRequest extends FTRequest {
    @NotNull
    private Long scid;
    @NotNull
    private Integer count;

    public Long getScid() {
        return scid;
    }

    public void setScid(Long scid) {
        this.scid = scid;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
