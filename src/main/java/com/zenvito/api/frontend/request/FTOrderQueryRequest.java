package com.zenvito.api.frontend.request;

/**
 * order/query
 */
public class FTOrderQueryRequest extends FTPageRequest {
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
