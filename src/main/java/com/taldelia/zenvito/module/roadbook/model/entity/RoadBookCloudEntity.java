package com.taldelia.zenvito.module.roadbook.model.entity;

import java.util.Date;

/**
 * Entity mapped to table "ROAD_BOOK_CLOUD_ENTITY".
 */
public class RoadBookCloudEntity {

    private Long rbid;
    private Long uid;
    private String title;
    private Integer cover;
    private String coverUrl;
    private String coverVframe;
    private Integer isRecommend;
    private Date createTime;
    private String shareText;
    private int serialNo;
    private Integer commentNum;
    private Integer likeNum;
    private String body;
    private boolean fav;
    private String partnerImg;

    public RoadBookCloudEntity() {
    }

    public RoadBookCloudEntity(Long rbid, Long uid, String title, Integer cover, String coverUrl, String coverVframe, Integer isRecommend, Date createTime, String shareText, int serialNo, Integer commentNum, Integer likeNum, String body, boolean fav, String partnerImg) {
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
        this.commentNum = commentNum;
        this.likeNum = likeNum;
        this.body = body;
        this.fav = fav;
        this.partnerImg = partnerImg;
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

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean getFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public String getPartnerImg() {
        return partnerImg;
    }

    public void setPartnerImg(String partnerImg) {
        this.partnerImg = partnerImg;
    }
}
