/*
 * Base for paged requests: offset is returned as stored, while getLimit turns a null or
 * non-positive limit into 10 and caps values above 500.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

/**
 * 需要分页的请求都需要继承这个对象
 */
public class FTPageRequest extends FTRequest {
    @NotNull
    private Integer offset;
    @NotNull
    private Integer limit;

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getLimit() {
        if ((limit == null) || (limit <= 0))
            return 10;
        // Writes the cap back into the field, so 800 becomes 500 for later reads, while a 0
        // returns 10 but stays 0 in the field.
        if (limit > 500)
            limit = 500;
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
