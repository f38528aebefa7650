package com.zenvito.api.frontend.request;

/**
 * The user's teams.
 */
public class FTGetMyTeamsRequest extends FTRequest {
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
