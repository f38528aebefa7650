package com.taldelia.zenvito.module.roadbook.model.entity;

import java.util.Date;

/**
 * Entity mapped to table "ROAD_BOOK_FOUND_ENTITY".
 */
public class RoadBookFoundEntity {

    private Long rbid;
    private Long uid;
    private String title;
    private String uhead;
    private Integer cover;
    private String coverUrl;
    private String coverVframe;
    private Integer isRecommend;
    private Date createTime;
    private String shareText;
    private int serialNo;

    public RoadBookFoundEntity() {
    }

    public RoadBookFoundEntity(Long rbid, Long uid, String title, String uhead, Integer cover, String coverUrl, String coverVframe, Integer isRecommend, Date createTime, String shareText, int serialNo) {
        this.rbid = rbid;
        this.uid = uid;
        this.title = title;
        this.uhead = uhead;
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

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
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

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }
}
