/*
 * Request to delete one delivery address, identified by the @NotNull Long sdaid.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTDelDeliveryAddrRequest extends FTRequest {

    @NotNull
    private Long sdaid;  //收货地址ID

    public Long getSdaid() {
        return sdaid;
    }

    public void setSdaid(Long sdaid) {
        this.sdaid = sdaid;
    }

}
