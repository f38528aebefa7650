package com.zenvito.api.frontend.request;

/**
 * feedback/upload: a feedback or, with type and category, a report; data holds JSON.
 */
public class FTFeedbackRequest extends FTRequest {
    private Integer type;
    private Integer category;
    private String content;
    private String data;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
