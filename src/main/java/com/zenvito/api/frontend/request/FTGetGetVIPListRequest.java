package com.zenvito.api.frontend.request;

/**
 * The goods group id of the member offers.
 */
public class FTGetGetVIPListRequest extends FTRequest {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
