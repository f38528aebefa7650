package com.zenvito.api.frontend.request;

/**
 * config/getConfig
 */
public class FTGetConfigRequest extends FTRequest {
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
