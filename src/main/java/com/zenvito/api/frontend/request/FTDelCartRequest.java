/*
 * Request to delete one cart entry, identified by the @NotNull Long scid.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTDelCartRequest extends FTRequest {
    @NotNull
    private Long scid;  //购物车ID

    public Long getScid() {
        return scid;
    }

    public void setScid(Long scid) {
        this.scid = scid;
    }
}
