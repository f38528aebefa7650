/*
 * Request for one goods item's details, keyed by the @NotNull Long sgid.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetGoodsInfoRequest extends FTRequest {

    @NotNull
    private Long sgid; //商品ID

    public Long getSgid() {
        return sgid;
    }

    public void setSgid(Long sgid) {
        this.sgid = sgid;
    }
}
