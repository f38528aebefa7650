/*
 * Holds one route offered for insertion into a road book while editing. It is built from a
 * created-route cache row, a collected-route cache row, a general route DTO or a route element
 * inside a road book. The two cache constructors copy all sixteen fields. The DTO constructor
 * takes its id from getId and forces isPrivate to 1. The element constructor copies only nine
 * fields and leaves markNum, visited, likeNum, isRecommend, createTime, liveStatus and key null.
 * Getters return fields exactly as stored, nulls included.
 */
package com.taldelia.zenvito.module.roadbook.model.dao;

import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.dto.roadbook.LocusElementDTO;
import com.taldelia.zenvito.module.route.model.entity.MyCollectionRouteEntity;
import com.taldelia.zenvito.module.route.model.entity.MyCreatRouteEntity;

import java.util.Date;

public class RoadBookEditItemRouteBean {

    private Long lid;//路线ID
    private String bgImg;//背景图片
    private String title;//标题
    private Long uid;//用户Id
    private String uname;//用户名
    private String uhead;//用户头像
    /**
     * Integer, so it is null after the no-argument constructor; unboxing it for arithmetic then
     * throws NullPointerException.
     */
    private Integer dis;//里程距离（米）
    private Integer markNum;//标注点数量
    private Integer visited;//游览人数
    private Integer likeNum;//点赞数量
    private Integer isRecommend;//是否推荐(0-非推荐1-推荐)
    private Integer isPrivate;//是否私密(0-公开1-私密)
    private Date createTime;//创建时间
    private Integer liveStatus; //实况标识(0关1开)
    /**
     * Copied separately from liveStatus; nothing here keeps the two consistent, so each holds what
     * its source gave.
     */
    private Integer type;//线路类型(0视频1直播2实况)
    /**
     * Copied unchanged from every source except the route element, where it stays null.
     */
    private String key;

    //我创建的路线
    public RoadBookEditItemRouteBean(MyCreatRouteEntity entity) {
        // Copies each field one to one; a null entity throws NullPointerException.
        this.lid = entity.getLid();
        this.bgImg = entity.getBgImg();
        this.title = entity.getTitle();
        this.uid = entity.getUid();
        this.uname = entity.getUname();
        this.uhead = entity.getUhead();
        this.dis = entity.getDis();
        this.markNum = entity.getMarkNum();
        this.visited = entity.getVisited();
        this.likeNum = entity.getLikeNum();
        this.isRecommend = entity.getIsRecommend();
        this.isPrivate = entity.getIsPrivate();
        this.createTime = entity.getCreateTime();
        this.liveStatus = entity.getLiveStatus();
        this.type = entity.getType();
        this.key = entity.getKey();
    }

    //我收藏的路线
    public RoadBookEditItemRouteBean(MyCollectionRouteEntity entity) {
        // The same sixteen-field copy as the created-route constructor, so beans from both lists
        // look alike to callers.
        this.lid = entity.getLid();
        this.bgImg = entity.getBgImg();
        this.title = entity.getTitle();
        this.uid = entity.getUid();
        this.uname = entity.getUname();
        this.uhead = entity.getUhead();
        this.dis = entity.getDis();
        this.markNum = entity.getMarkNum();
        this.visited = entity.getVisited();
        this.likeNum = entity.getLikeNum();
        this.isRecommend = entity.getIsRecommend();
        this.isPrivate = entity.getIsPrivate();
        this.createTime = entity.getCreateTime();
        this.liveStatus = entity.getLiveStatus();
        this.type = entity.getType();
        this.key = entity.getKey();
    }

    //常规线路
    public RoadBookEditItemRouteBean(LocusDto entity) {
        // The DTO exposes its id as getId, and it lands in lid just like the other sources'
        // getLid.
        this.lid = entity.getId();
        this.bgImg = entity.getBgImg();
        this.title = entity.getTitle();
        this.uid = entity.getUid();
        this.uname = entity.getUname();
        this.uhead = entity.getUhead();
        this.dis = entity.getDis();
        this.markNum = entity.getMarkNum();
        this.visited = entity.getVisited();
        this.likeNum = entity.getLikeNum();
        this.isRecommend = entity.getIsRecommend();
        // Privacy is not read from the DTO, so every bean from this constructor reports private
        // until setIsPrivate changes it.
        this.isPrivate = 1;//默认私密
        this.createTime = entity.getCreateTime();
        this.liveStatus = entity.getLiveStatus();
        this.type = entity.getType();
        this.key = entity.getKey();
    }

    //路书元素中的线路
    public RoadBookEditItemRouteBean(LocusElementDTO entity) {
        // On beans from this constructor the count getters return null, so callers must check
        // before unboxing to int.
        this.lid = entity.getLid();
        this.bgImg = entity.getBgImg();
        this.title = entity.getTitle();
        this.uid = entity.getUid();
        this.uname = entity.getUname();
        this.uhead = entity.getUhead();
        this.dis = entity.getDis();
        this.isPrivate = entity.getIsPrivate();
        this.type = entity.getType();
    }

    /**
     * Takes the fields in declaration order. Several adjacent Integer arguments share a type, so
     * swapping two of them still compiles.
     */
    public RoadBookEditItemRouteBean(Long lid, String bgImg, String title, Long uid, String uname, String uhead, Integer dis, Integer markNum, Integer visited, Integer likeNum, Integer isRecommend, Integer isPrivate, Date createTime, Integer liveStatus, Integer type, String key) {
        this.lid = lid;
        this.bgImg = bgImg;
        this.title = title;
        this.uid = uid;
        this.uname = uname;
        this.uhead = uhead;
        this.dis = dis;
        this.markNum = markNum;
        this.visited = visited;
        this.likeNum = likeNum;
        this.isRecommend = isRecommend;
        this.isPrivate = isPrivate;
        this.createTime = createTime;
        this.liveStatus = liveStatus;
        this.type = type;
        this.key = key;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public RoadBookEditItemRouteBean() {
    }



    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public Integer getDis() {
        return dis;
    }

    public void setDis(Integer dis) {
        this.dis = dis;
    }

    public Integer getMarkNum() {
        return markNum;
    }

    public void setMarkNum(Integer markNum) {
        this.markNum = markNum;
    }

    public Integer getVisited() {
        return visited;
    }

    public void setVisited(Integer visited) {
        this.visited = visited;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * Per the field note, 1 means private and 0 public; the route DTO constructor always sets 1.
     */
    public Integer getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(Integer isPrivate) {
        this.isPrivate = isPrivate;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
