package com.taldelia.zenvito.module.roadbook.model.dao;

import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;

import java.util.Date;

/**
 * Entity mapped to table "MY_CREAT_ROAD_BOOK_DTO".
 */
public class MyCreatRoadBookDTO {

    private Long rbid;
    private Long uid;
    private String title;
    private Integer cover;
    private String coverUrl;
    private String coverVframe;
    private Integer isRecommend;
    private Date createTime;
    private String shareText;

    public MyCreatRoadBookDTO() {
    }

    public MyCreatRoadBookDTO(RoadBookDTO dto) {
        this.rbid = dto.getRbid();
        this.uid = dto.getUid();
        this.title = dto.getTitle();
        this.cover = dto.getCover();
        this.coverUrl = dto.getCoverUrl();
        this.coverVframe = dto.getCoverVframe();
        this.isRecommend = dto.getIsRecommend();
        this.createTime = dto.getCreateTime();
        this.shareText = dto.getShareText();
    }

    public MyCreatRoadBookDTO(Long rbid, Long uid, String title, Integer cover, String coverUrl, String coverVframe, Integer isRecommend, Date createTime, String shareText) {
        this.rbid = rbid;
        this.uid = uid;
        this.title = title;
        this.cover = cover;
        this.coverUrl = coverUrl;
        this.coverVframe = coverVframe;
        this.isRecommend = isRecommend;
        this.createTime = createTime;
        this.shareText = shareText;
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

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }
}
