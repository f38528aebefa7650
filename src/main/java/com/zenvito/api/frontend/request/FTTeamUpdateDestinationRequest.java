package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * Replaces the destination destinationId.
 */
public class FTTeamUpdateDestinationRequest extends FTTeamSetDestinationRequest {
    @NotNull
    private Long destinationId;

    public Long getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(Long destinationId) {
        this.destinationId = destinationId;
    }
}
