package com.zenvito.api.frontend.dto;

import java.util.Date;

public class TopicDTO {
    private Long id;
    private String title;
    private String des;
    private String img;
    private Integer rbCount;
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getRbCount() {
        return rbCount;
    }

    public void setRbCount(Integer rbCount) {
        this.rbCount = rbCount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
