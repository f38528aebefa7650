/*
 * Holds one road book as it moves between screens and local caches. It is filled from a collection
 * cache row, a recommendation DTO, a cloud cache row, a discovery cache row or a full info
 * response, and each constructor copies only the fields its source carries. Fields a source lacks
 * keep Java defaults: null for objects, 0 for serialNo, and false for fav and isHot.
 * toRoadBookFoundEntity and toRoadBookCloudEntity write the bean back into the two cache row
 * types, and only the fields each one copies survive.
 */
package com.taldelia.zenvito.module.roadbook.model.bean;

import com.zenvito.api.frontend.dto.roadbook.RoadBookDTO2;
import com.zenvito.api.frontend.response.FTGetRoadBookInfoResponse;
import com.taldelia.zenvito.module.roadbook.model.entity.MyCollectionRoadBookEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookCloudEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookFoundEntity;

import java.util.Date;

public class RoadbookBean {

    /**
     * Long rather than long, so a bean from the no-argument constructor holds null here and
     * getRbid returns that null.
     */
    private Long rbid;//路书ID
    private Long uid;//路书作者ID
    private String title;//路书标题
    private Integer cover;//封面类型
    private String coverUrl;//封面地址
    private String coverVframe;//封面视频第一帧
    /**
     * Integer, so it may be null; unboxing a null to int throws NullPointerException.
     */
    private Integer isRecommend;//推荐 0-非推荐 1-推荐
    private Date createTime;//创建时间
    private String shareText;//分享文字
    private String uname;//作者名字
    /**
     * readNum, commentNum and likeNum are filled only by the info response constructor. Beans from
     * the other constructors keep them null, and the getters return that null, so callers must
     * check before unboxing.
     */
    private Integer readNum;//阅读数
    private Integer commentNum;//评论
    private Integer likeNum;//点赞数

    private String uhead;
    private String body;//路书详情
    /**
     * Set only from the info response or setFav, and false otherwise.
     */
    private boolean fav;//路书收藏情况
    private String partnerImg;//合作伙伴的Logo地址

    /**
     * No constructor sets it, so it stays false until setHot is called. Neither entity conversion
     * writes it, so it is lost when the bean is cached.
     */
    private boolean isHot; //热门标识

    /**
     * Set only from the info response or setZenvitoUrl, and not written by either entity
     * conversion.
     */
    private String zenvitoUrl; //该路书的H5地址

    //云端路书
    private int serialNo;//页码

    //我的收藏，缓存数据
    public RoadbookBean(MyCollectionRoadBookEntity entity) {
        // Copies the nine fields shared by all sources. uhead stays null, so getUhead gives "",
        // and serialNo stays 0. A null entity throws NullPointerException here.
        this.rbid = entity.getRbid();
        this.uid = entity.getUid();
        this.title = entity.getTitle();
        this.cover = entity.getCover();
        this.coverUrl = entity.getCoverUrl();
        this.coverVframe = entity.getCoverVframe();
        this.isRecommend = entity.getIsRecommend();
        this.createTime = entity.getCreateTime();
        this.shareText = entity.getShareText();
    }

    //推荐路书，查询数据
    public RoadbookBean(RoadBookDTO2 entity) {
        // Copies the same nine fields plus uhead, and serialNo stays 0.
        this.rbid = entity.getRbid();
        this.uid = entity.getUid();
        this.title = entity.getTitle();
        this.cover = entity.getCover();
        this.uhead = entity.getUhead();
        this.coverUrl = entity.getCoverUrl();
        this.coverVframe = entity.getCoverVframe();
        this.isRecommend = entity.getIsRecommend();
        this.createTime = entity.getCreateTime();
        this.shareText = entity.getShareText();
    }

    /**
     * 云端路书，缓存数据
     */
    public RoadbookBean(RoadBookCloudEntity entity) {
        // Keeps the cache page number in serialNo, but uhead is not copied and stays null.
        this.rbid = entity.getRbid();
        this.uid = entity.getUid();
        this.title = entity.getTitle();
        this.cover = entity.getCover();
        this.coverUrl = entity.getCoverUrl();
        this.coverVframe = entity.getCoverVframe();
        this.isRecommend = entity.getIsRecommend();
        this.createTime = entity.getCreateTime();
        this.shareText = entity.getShareText();
        this.serialNo = entity.getSerialNo();
    }

    /**
     * 发现页面路书，缓存数据
     */
    public RoadbookBean(RoadBookFoundEntity entity) {
        // Reads the same eleven fields that toRoadBookFoundEntity writes back, so both directions
        // cover the same data.
        this.rbid = entity.getRbid();
        this.uid = entity.getUid();
        this.title = entity.getTitle();
        this.uhead = entity.getUhead();
        this.cover = entity.getCover();
        this.coverUrl = entity.getCoverUrl();
        this.coverVframe = entity.getCoverVframe();
        this.isRecommend = entity.getIsRecommend();
        this.createTime = entity.getCreateTime();
        this.shareText = entity.getShareText();
        this.serialNo = entity.getSerialNo();
    }

    /**
     * Copies the raw fields rather than the getters, so nulls pass through as null and not "".
     * serialNo is passed as stored, which is 0 for beans from the collection, DTO or info response
     * constructors.
     */
    public RoadBookFoundEntity toRoadBookFoundEntity() {
        RoadBookFoundEntity entity = new RoadBookFoundEntity();
        entity.setRbid(rbid);
        entity.setUid(uid);
        entity.setTitle(title);
        entity.setCover(cover);
        entity.setCoverUrl(coverUrl);
        entity.setCoverVframe(coverVframe);
        entity.setIsRecommend(isRecommend);
        entity.setCreateTime(createTime);

        entity.setUhead(uhead);
        entity.setShareText(shareText);

        entity.setSerialNo(serialNo);
        return entity;
    }

    /**
     * The only constructor that fills uname, the counts, body, fav, partnerImg and zenvitoUrl.
     * serialNo stays 0 and isHot stays false.
     */
    public RoadbookBean(FTGetRoadBookInfoResponse respone) {
        this.rbid = respone.getRbid();
        this.uid = respone.getUid();
        this.title = respone.getTitle();
        this.cover = respone.getCover();
        this.coverUrl = respone.getCoverUrl();
        this.coverVframe = respone.getCoverVframe();
        this.isRecommend = respone.getIsRecommend();
        this.createTime = respone.getCreateTime();
        this.shareText = respone.getShareText();

        this.uname = respone.getUname();
        this.uhead = respone.getUhead();
        this.readNum = respone.getReadNum();
        this.commentNum = respone.getCommentNum();
        this.likeNum = respone.getLikeNum();
        this.body = respone.getBody();
        this.fav = respone.isFav();
        this.partnerImg = respone.getPartnerImg();
        this.zenvitoUrl = respone.getZenvitoUrl();
    }

    /**
     * Writes the nine common fields, serialNo, commentNum, likeNum, body, fav and partnerImg. It
     * does not write uname, uhead, readNum, zenvitoUrl or isHot. The cloud constructor reads back
     * only the common fields and serialNo, so a bean rebuilt from this entity also lacks
     * commentNum through partnerImg.
     */
    public RoadBookCloudEntity toRoadBookCloudEntity() {
        RoadBookCloudEntity entity = new RoadBookCloudEntity();
        entity.setRbid(rbid);
        entity.setUid(uid);
        entity.setTitle(title);
        entity.setCover(cover);
        entity.setCoverUrl(coverUrl);
        entity.setCoverVframe(coverVframe);
        entity.setIsRecommend(isRecommend);
        entity.setCreateTime(createTime);
        entity.setShareText(shareText);

        entity.setSerialNo(serialNo);

        entity.setCommentNum(commentNum);
        entity.setLikeNum(likeNum);
        entity.setBody(body);
        entity.setFav(fav);
        entity.setPartnerImg(partnerImg);

        return entity;
    }

    /**
     * Leaves every field at its default, to be filled through the setters.
     */
    public RoadbookBean() {
    }

    /**
     * Returns "" instead of null, like the other String getters except getZenvitoUrl.
     */
    public String getUname() {
        return uname == null ? "" : uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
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
        return body == null ? "" : body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean isFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public String getPartnerImg() {
        return partnerImg == null ? "" : partnerImg;
    }

    public void setPartnerImg(String partnerImg) {
        this.partnerImg = partnerImg;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    /**
     * Stays 0 unless the bean came from the cloud or discovery constructor, or setSerialNo was
     * called.
     */
    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public String getUhead() {
        return uhead == null ? "" : uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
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
        return title == null ? "" : title;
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
        return coverUrl == null ? "" : coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCoverVframe() {
        return coverVframe == null ? "" : coverVframe;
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
        return shareText == null ? "" : shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getZenvitoUrl() {
        return zenvitoUrl;
    }

    public void setZenvitoUrl(String zenvitoUrl) {
        this.zenvitoUrl = zenvitoUrl;
    }
}
