/*
 * Records a topic attached to a roadbook during editing. It copies the topic's id, title, image,
 * description, roadbook count and creation time from either an API TopicDTO or a local
 * TopicEntity, next to the roadbook id, which is left out of JSON. Its own id comes from the item
 * entity's shared generator.
 */
package com.taldelia.zenvito.module.roadbook.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvito.api.frontend.dto.TopicDTO;
import com.taldelia.zenvito.module.topic.data.entity.TopicEntity;

import java.util.Date;

/**
 * 游记编辑页，关联的话题
 */
public class RoadBookLocalEditorTopicEntity {

    /**
     * Drawn from the editor item's id sequence: milliseconds plus user id times 10 plus a random
     * 0..999, raised to one above the last generated id when it would not exceed it. It needs the
     * current user's info at construction.
     */
    private Long id = RoadBookLocalEditorItemEntity.nextId();
    @JsonIgnore
    private Long rbid;  //对应的游记ID
    private Long tid;   //话题ID
    private String title;  //话题标题
    private String img;  //话题的图标
    private String des;  //话题的描述
    private Integer rbCount ;  //话题下游记数量
    private Date createTime;   //话题创建时间

    /**
     * Even this empty constructor draws a fresh id and so needs the current user's info.
     */
    public RoadBookLocalEditorTopicEntity(){};
    public RoadBookLocalEditorTopicEntity(TopicDTO topicDTO, Long rbid){
        this.rbid=rbid;
        // tid holds the topic's own id; this entity's id stays the generated one.
        this.tid=topicDTO.getId();
        this.title=topicDTO.getTitle();
        this.img=topicDTO.getImg();
        this.des=topicDTO.getDes();
        this.rbCount=topicDTO.getRbCount();
        this.createTime=topicDTO.getCreateTime();
    }

    /**
     * Same copy as the DTO constructor, taken from a locally stored topic.
     */
    public RoadBookLocalEditorTopicEntity(TopicEntity topic, Long rbid) {
        this.rbid=rbid;
        this.tid=topic.getId();
        this.title=topic.getTitle();
        this.img=topic.getImg();
        this.des=topic.getDes();
        this.rbCount=topic.getRbCount();
        this.createTime=topic.getCreateTime();
    }

    /**
     * The id initializer has already drawn a value from the shared generator before this
     * assignment replaces it.
     */
    public RoadBookLocalEditorTopicEntity(Long id, Long rbid, Long tid, String title,
            String img, String des, Integer rbCount, Date createTime) {
        this.id = id;
        this.rbid = rbid;
        this.tid = tid;
        this.title = title;
        this.img = img;
        this.des = des;
        this.rbCount = rbCount;
        this.createTime = createTime;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getRbid() {
        return this.rbid;
    }
    public void setRbid(Long rbid) {
        this.rbid = rbid;
    }
    public Long getTid() {
        return this.tid;
    }
    public void setTid(Long tid) {
        this.tid = tid;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getImg() {
        return this.img;
    }
    public void setImg(String img) {
        this.img = img;
    }
    public String getDes() {
        return this.des;
    }
    public void setDes(String des) {
        this.des = des;
    }
    public Integer getRbCount() {
        return this.rbCount;
    }
    public void setRbCount(Integer rbCount) {
        this.rbCount = rbCount;
    }
    public Date getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
