/*
 * Holds one road book entry as shown in a collection list: an identifier, owner, title, cover
 * fields, a recommend flag, creation time, share text and a position number. It is filled either
 * by copying a RoadBookDTO, which leaves the position at zero, or by passing every field to the
 * full constructor; after that, plain getters and setters read and change each field.
 */
package com.taldelia.zenvito.module.roadbook.model.entity;

import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;

import java.util.Date;

/**
 * 收藏夹中路书实体类
 */
public class MyCollectionRoadBookEntity {

    /**
     * rbid and uid are boxed, so after the no-argument constructor they stay null until set, and
     * unboxing them then throws.
     */
    private Long rbid;

    private Long uid;

    private String title;

    private Integer cover;

    private String coverUrl;

    private String coverVframe;

    private Integer isRecommend;

    private Date createTime;

    private String shareText;

    /**
     * A primitive int, so it reads 0 until set; it is the one field the DTO constructor leaves
     * unfilled.
     */
    private int serialNo;

    public MyCollectionRoadBookEntity() {
    }

    /**
     * dto must not be null, or the first getter call throws NullPointerException; serialNo stays 0
     * here, so use setSerialNo when the position matters.
     */
    public MyCollectionRoadBookEntity(RoadBookDTO dto) {
        rbid = dto.getRbid();
        uid = dto.getUid();
        title = dto.getTitle();
        cover = dto.getCover();
        coverUrl = dto.getCoverUrl();
        coverVframe = dto.getCoverVframe();
        isRecommend = dto.getIsRecommend();
        createTime = dto.getCreateTime();
        shareText = dto.getShareText();
    }

    /**
     * Arguments come in field declaration order and are stored as given, nulls included.
     */
    public MyCollectionRoadBookEntity(
            Long rbid
            , Long uid
            , String title
            , Integer cover
            , String coverUrl
            , String coverVframe
            , Integer isRecommend
            , Date createTime
            , String shareText
            , int serialNo) {
        this.rbid = rbid;
        this.uid = uid;
        this.title = title;
        this.cover = cover;
        this.coverUrl = coverUrl;
        this.coverVframe = coverVframe;
        this.isRecommend = isRecommend;
        this.createTime = createTime;
        this.shareText = shareText;
        this.serialNo = serialNo;
    }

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

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date object show up
     * here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public int getSerialNo() {
        return serialNo;
    }

    /**
     * No range check: negative or repeated numbers are stored as is.
     */
    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }
}
