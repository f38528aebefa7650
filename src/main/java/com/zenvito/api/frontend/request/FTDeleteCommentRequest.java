package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * comment/delete
 */
public class FTDeleteCommentRequest extends FTRequest {
    @NotNull
    private Long id;
    @NotNull
    private Integer type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
