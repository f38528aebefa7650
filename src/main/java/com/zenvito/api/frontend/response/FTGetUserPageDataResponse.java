/*
 * Gathers what a user page shows into one response: profile fields, follow state, share link, VIP
 * and title data, several counters, and lists of locus, road book and point entries. Callers fill
 * it through setters. The class computes nothing except defaulting two counters to 0 when they are
 * read.
 */
package com.zenvito.api.frontend.response;

import com.zenvito.api.frontend.dto.FrontendPointDTO;
import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO;

import java.util.List;

/**
 * Mixes boxed counts with primitive getters; a count getter reads 0 where its field is still
 * null.
 */
public class FTGetUserPageDataResponse extends FTResponse {

    private String uhead;

    private String uname;

    /**
     * Boxed Long, read back as null when it was never set.
     */
    private Long disNum;

    /** 点赞总数 */
    private Integer likeCount;

    /** 绘世界总数/发布夜经空间总数 */
    private Integer locusCount;

    /** 我的路线数 */
    private Integer roadbookCount;

    private List<LocusDto> locusData;

    private List<RoadBookDTO> roadBookData;

    private List<FrontendPointDTO> pointData;

    /**
     * Boxed Boolean, so besides true and false it can be null when follow state was not set.
     */
    private Boolean follow;

    private String fpImg;

    private Integer gender;

    private String shareUrl;

    /**
     * Shares the read-as-0-on-null rule of locusCount through getPointCount.
     */
    private Integer pointCount;

    private Integer isVip;

    /** 关注数量 */
    private Integer followerNum;

    /** 绘世界推荐数 */
    private Integer locusRecommendNum;

    /**
     * Primitive int unlike its neighbours, so it reads 0 rather than null when never set.
     */
    private int flag;

    /** 头衔标签 */
    private String flagContent;

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public Boolean getFollow() {
        return follow;
    }

    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    public String getFpImg() {
        return fpImg;
    }

    public void setFpImg(String fpImg) {
        this.fpImg = fpImg;
    }

    /**
     * Returns the boxed value as is, so unlike getLocusCount it yields null when unset.
     */
    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * The Integer and int overloads of setLocusCount write the same field. Passing null through
     * this one makes getLocusCount read 0.
     */
    public void setLocusCount(Integer locusCount) {
        this.locusCount = locusCount;
    }

    /**
     * Writes the same field as setPointCount(int); passing null here makes getPointCount read 0.
     */
    public void setPointCount(Integer pointCount) {
        this.pointCount = pointCount;
    }

    /**
     * Unboxes the Integer field, reading 0 if no locus count was set.
     */
    public int getLocusCount() {
        // Checking for null first avoids the NullPointerException that plain unboxing of a null
        // Integer would throw.
        return locusCount == null ? 0 : locusCount;
    }

    public List<LocusDto> getLocusData() {
        return locusData;
    }

    public void setLocusData(List<LocusDto> locusData) {
        this.locusData = locusData;
    }

    /**
     * A call with an int argument, such as setLocusCount(3), picks this overload by exact match
     * and autoboxes 3 into the shared field.
     */
    public void setLocusCount(int locusCount) {
        this.locusCount = locusCount;
    }

    /**
     * Unboxes the Integer field, reading 0 if no point count was set.
     */
    public int getPointCount() {
        // Same null guard as getLocusCount, so setPointCount((Integer) null) followed by this call
        // returns 0.
        return pointCount == null ? 0 : pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public List<FrontendPointDTO> getPointData() {
        return pointData;
    }

    public void setPointData(List<FrontendPointDTO> pointData) {
        this.pointData = pointData;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Long getDisNum() {
        return disNum;
    }

    public void setDisNum(Long disNum) {
        this.disNum = disNum;
    }

    public List<RoadBookDTO> getRoadBookData() {
        return roadBookData;
    }

    public void setRoadBookData(List<RoadBookDTO> roadBookData) {
        this.roadBookData = roadBookData;
    }

    /**
     * Returns null when unset; there is no 0 default here as there is for the locus and point
     * counts.
     */
    public Integer getRoadbookCount() {
        return roadbookCount;
    }

    public void setRoadbookCount(Integer roadbookCount) {
        this.roadbookCount = roadbookCount;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * isVip is an Integer, not a Boolean, and the class applies no range to it.
     */
    public Integer getIsVip() {
        return isVip;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public Integer getFollowerNum() {
        return followerNum;
    }

    public void setFollowerNum(Integer followerNum) {
        this.followerNum = followerNum;
    }

    public Integer getLocusRecommendNum() {
        return locusRecommendNum;
    }

    public void setLocusRecommendNum(Integer locusRecommendNum) {
        this.locusRecommendNum = locusRecommendNum;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getFlagContent() {
        return flagContent;
    }

    public void setFlagContent(String flagContent) {
        this.flagContent = flagContent;
    }
}
