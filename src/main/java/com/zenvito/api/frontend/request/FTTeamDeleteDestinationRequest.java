/*
 * Request bean extending FTRequest with one field, destinationId, a boxed Long marked @NotNull, so
 * an omitted value reads as null rather than 0.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * @Comment 删除目的地
 *
 */
public class FTTeamDeleteDestinationRequest extends FTRequest {

    @NotNull
    private Long destinationId;

    public Long getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(Long destinationId) {
        this.destinationId = destinationId;
    }

}
