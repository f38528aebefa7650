package com.taldelia.zenvito.module.topic.data.entity;

import com.zenvito.api.frontend.dto.TopicDTO;
import com.zenvito.api.frontend.response.FTGetTopicInfoResponse;

import java.util.Date;

/**
 * Entity mapped to table "TOPIC_ENTITY".
 */
public class TopicEntity {

    private Long id;
    private String title;
    private String img;
    private String des;
    private Integer rbCount;
    private Date createTime;

    public TopicEntity() {
    }

    public TopicEntity(TopicDTO dto) {
        this.id = dto.getId();
        this.title = dto.getTitle();
        this.img = dto.getImg();
        this.des = dto.getDes();
        this.rbCount = dto.getRbCount();
        this.createTime = dto.getCreateTime();
    }

    public TopicEntity(FTGetTopicInfoResponse response, Long tid) {
        this.id = tid;
        this.title = response.getTitle();
        this.img = response.getImg();
        this.des = response.getDes();
        this.rbCount = response.getRoadBooks() != null ? response.getRoadBooks().size() : 0;
    }

    public TopicEntity(Long id, String title, String img, String des, Integer rbCount, Date createTime) {
        this.id = id;
        this.title = title;
        this.img = img;
        this.des = des;
        this.rbCount = rbCount;
        this.createTime = createTime;
    }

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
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
