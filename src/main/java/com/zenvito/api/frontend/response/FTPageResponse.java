package com.zenvito.api.frontend.response;

import java.util.List;

/**
 * A page of items; subclasses name the item type and add their own fields.
 */
public class FTPageResponse<T> extends FTResponse {
    private List<T> content;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }
}
