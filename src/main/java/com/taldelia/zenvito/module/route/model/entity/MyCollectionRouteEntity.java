/*
 * Holds one route as a flat record of route, author and counter fields plus a position number. It
 * can be filled by copying from a LocusDTO, by a constructor taking every field, or through
 * setters after the no-argument constructor. No method derives or checks a value, so each getter
 * returns exactly what was last stored, including null for any boxed field never set.
 */
package com.taldelia.zenvito.module.route.model.entity;

import com.zenvito.api.base.dto.LocusDTO;

import java.util.Date;

public class MyCollectionRouteEntity {
	// 路线id
	private Long lid;
	// 背景图
	private String bgImg;
	// 路线标题
	private String title;
	// 用户id
	private Long uid;
	// 用户姓名
	private String uname;
	// 头像
	private String uhead;
	// 里程
	private Integer dis;
	// 标点数
	private Integer markNum;
	// 已打卡
	private Integer visited;
	// 点赞数量
	private Integer likeNum;
	// 是否推荐
	private Integer isRecommend;
	// 是否私有路线
	private Integer isPrivate;
	//创建时间
	private Date createTime;
	//直播状态
	private Integer liveStatus;
	/**
	 * Neither field has a described meaning here. Both are copied as they are from the DTO's type
	 * and key, and nothing in this class reads them.
	 */
	private Integer type;
	private String key;
	/**
	 * As a primitive int this field defaults to 0 and can never be null. The LocusDTO constructor
	 * does not set it, so only the full constructor or setSerialNo gives it another value.
	 */
	private int serialNo;

	/**
	 * Copies sixteen fields one at a time from the DTO's getters and leaves serialNo at 0. A null
	 * locusDTO throws NullPointerException on the first read, before any field is assigned.
	 */
	public MyCollectionRouteEntity(LocusDTO locusDTO) {
		lid = locusDTO.getLid();
		bgImg = locusDTO.getBgImg();
		title = locusDTO.getTitle();
		uid = locusDTO.getUid();
		uname = locusDTO.getUname();
		uhead = locusDTO.getUhead();
		dis = locusDTO.getDis();
		markNum = locusDTO.getMarkNum();
		visited = locusDTO.getVisited();
		likeNum = locusDTO.getLikeNum();
		isRecommend = locusDTO.getIsRecommend();
		isPrivate = locusDTO.getIsPrivate();
		createTime = locusDTO.getCreateTime();
		liveStatus = locusDTO.getLiveStatus();
		type = locusDTO.getType();
		key = locusDTO.getKey();
	}

	/**
	 * Parameters follow the field declaration order and end with serialNo. Several Integer
	 * parameters sit next to each other, so swapping two of them at a call site still compiles and
	 * silently stores the values in the wrong fields.
	 */
	public MyCollectionRouteEntity(Long lid, String bgImg, String title, Long uid, String uname, String uhead,
								   Integer dis, Integer markNum, Integer visited, Integer likeNum, Integer isRecommend, Integer isPrivate,
								   Date createTime, Integer liveStatus, Integer type, String key,int serialNo) {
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
		this.serialNo = serialNo;
	}

	/**
	 * Leaves every reference field null and serialNo at 0, for callers that fill the object
	 * through setters.
	 */
	public MyCollectionRouteEntity() {
		super();
	}

	public Long getLid() {
		return lid;
	}

	public void setLid(Long lid) {
		this.lid = lid;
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

	public String getBgImg() {
		return bgImg;
	}

	public void setBgImg(String bgImg) {
		this.bgImg = bgImg;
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

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getIsRecommend() {
		return isRecommend;
	}

	public void setIsRecommend(Integer isRecommend) {
		this.isRecommend = isRecommend;
	}

	public Integer getLiveStatus() {
		return liveStatus;
	}

	public void setLiveStatus(Integer liveStatus) {
		this.liveStatus = liveStatus;
	}

	public Integer getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(Integer isPrivate) {
		this.isPrivate = isPrivate;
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

	/**
	 * Returns the primitive, so an entity that was never given a number reports 0, not null.
	 */
	public int getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(int serialNo) {
		this.serialNo = serialNo;
	}
}
