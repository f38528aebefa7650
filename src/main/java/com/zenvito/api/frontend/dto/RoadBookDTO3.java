package com.zenvito.api.frontend.dto;

public class RoadBookDTO3 {
    private Long rbid;
    private Long uid;
    private String uname;
    private String uhead;
    private String title;
    private Integer cover;
    private String coverUrl;
    private String coverVframe;

    public Long getRbid() {
        return rbid;
    }

    public void setRbid(Long rbid) {
        this.rbid = rbid;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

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

    public String getCoverVframe() {
        return coverVframe;
    }

    public void setCoverVframe(String coverVframe) {
        this.coverVframe = coverVframe;
    }
}
