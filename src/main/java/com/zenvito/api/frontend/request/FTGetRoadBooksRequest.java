package com.zenvito.api.frontend.request;

/**
 * roadbook/getRoadBooks
 */
public class FTGetRoadBooksRequest extends FTPageRequest {
    private Integer type;
    private Long uid;
    private String keyword;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
