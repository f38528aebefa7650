package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.PointDTO;

import java.util.List;

public class FTGetPointsResponse extends FTResponse {
    private Long uid;
    private String uname;
    private String uhead;
    private boolean follow;
    private String title;
    private Long disNum;
    private Integer likeNum;
    private Integer readNum;
    private String userBgImg;
    private String video;
    private String vframe;
    private List<PointDTO> points;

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

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getDisNum() {
        return disNum;
    }

    public void setDisNum(Long disNum) {
        this.disNum = disNum;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    public String getUserBgImg() {
        return userBgImg;
    }

    public void setUserBgImg(String userBgImg) {
        this.userBgImg = userBgImg;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVframe() {
        return vframe;
    }

    public void setVframe(String vframe) {
        this.vframe = vframe;
    }

    public List<PointDTO> getPoints() {
        return points;
    }

    public void setPoints(List<PointDTO> points) {
        this.points = points;
    }
}
