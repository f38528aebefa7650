package com.zenvito.api.frontend.response;

import com.zenvito.api.base.dto.CommentDTO;
import com.zenvito.api.base.dto.PointDTO;
import com.zenvito.api.base.dto.UserDTO;
import com.zenvito.api.frontend.dto.LocusDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class FTGetPointInfoResponse extends FTResponse {
    private Long pid;
    private Long uid;
    private String uname;
    private String uhead;
    private BigDecimal lng;
    private BigDecimal lat;
    private Integer evt;
    private Date time;
    private Integer road;
    private String img;
    private String audio;
    private Integer audioSec;
    private String des;
    private Long refId;
    private Long lid;
    private String name;
    private String title;
    private String tag;
    private String vrUrl;
    private String htmlText;
    private String partnerImg;
    private boolean like;
    private Integer likeCount;
    private boolean follow;
    private boolean fav;
    private Long favCount;
    private Integer readCount;
    private Long prevPid;
    private Long nextPid;
    private LocusDto locusInfo;
    private List<UserDTO> likeUsers;
    private List<CommentDTO> comments;
    private List<PointDTO> arroundPoints;

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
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

    public BigDecimal getLng() {
        return lng;
    }

    public void setLng(BigDecimal lng) {
        this.lng = lng;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public Integer getEvt() {
        return evt;
    }

    public void setEvt(Integer evt) {
        this.evt = evt;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Integer getRoad() {
        return road;
    }

    public void setRoad(Integer road) {
        this.road = road;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public Integer getAudioSec() {
        return audioSec;
    }

    public void setAudioSec(Integer audioSec) {
        this.audioSec = audioSec;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public String getPartnerImg() {
        return partnerImg;
    }

    public void setPartnerImg(String partnerImg) {
        this.partnerImg = partnerImg;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public Long getFavCount() {
        return favCount;
    }

    public void setFavCount(Long favCount) {
        this.favCount = favCount;
    }

    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public Long getPrevPid() {
        return prevPid;
    }

    public void setPrevPid(Long prevPid) {
        this.prevPid = prevPid;
    }

    public Long getNextPid() {
        return nextPid;
    }

    public void setNextPid(Long nextPid) {
        this.nextPid = nextPid;
    }

    public LocusDto getLocusInfo() {
        return locusInfo;
    }

    public void setLocusInfo(LocusDto locusInfo) {
        this.locusInfo = locusInfo;
    }

    public List<UserDTO> getLikeUsers() {
        return likeUsers;
    }

    public void setLikeUsers(List<UserDTO> likeUsers) {
        this.likeUsers = likeUsers;
    }

    public List<CommentDTO> getComments() {
        return comments;
    }

    public void setComments(List<CommentDTO> comments) {
        this.comments = comments;
    }

    public List<PointDTO> getArroundPoints() {
        return arroundPoints;
    }

    public void setArroundPoints(List<PointDTO> arroundPoints) {
        this.arroundPoints = arroundPoints;
    }
}
