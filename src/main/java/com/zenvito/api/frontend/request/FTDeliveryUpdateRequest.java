package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * store/updateDelivery: the address sdaid with the fields of a new one.
 */
public class FTDeliveryUpdateRequest extends FTAddDeliveryAddrRequest {
    @NotNull
    private Long sdaid;

    public Long getSdaid() {
        return sdaid;
    }

    public void setSdaid(Long sdaid) {
        this.sdaid = sdaid;
    }
}
