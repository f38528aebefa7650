package com.zenvito.api.frontend.request;

/**
 * roadbook/create
 */
public class FTRoadBookCreateRequest extends FTRequest {
    private String title;
    private Integer cover;
    private String coverUrl;
    private String body; // 路书内容 JSON
    private String tids; // 话题id, 逗号分隔

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCover() {
        return cover;
    }

    public void setCover(Integer cover) {
        this.cover = cover;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTids() {
        return tids;
    }

    public void setTids(String tids) {
        this.tids = tids;
    }
}
