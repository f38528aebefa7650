/*
 * RouteBean carries one route's display data. It is filled either field by field through setters
 * or by one of four constructors that copy from a LocusDto, an FTGetLocusInfoResponse, a
 * MyCollectionRouteEntity or a MyCreatRouteEntity. Each constructor copies the source's creation
 * time into time, startTime and endTime, turns integer flags into booleans by comparing with 1,
 * and sets isPlanRoute when the source type is 2. Only the FTGetLocusInfoResponse constructor
 * fills marks; the others leave the empty list from the field initializer. Several string getters
 * and getMarks hand back an empty value in place of null, while the remaining getters return
 * fields exactly as stored, null included.
 */
package com.taldelia.zenvito.module.route.model.bean;

import com.zenvito.api.frontend.dto.LocusDto;
import com.zenvito.api.frontend.dto.MapPointDTO;
import com.zenvito.api.frontend.response.FTGetLocusInfoResponse;
import com.taldelia.zenvito.module.location.model.bean.LocationBean;
import com.taldelia.zenvito.module.route.model.entity.MyCollectionRouteEntity;
import com.taldelia.zenvito.module.route.model.entity.MyCreatRouteEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RouteBean {

    /**
     * 本地数据的id
     */
    private Long dbId;
    /**
     * 同步的id
     */
    private Long syncId;
    /**
     * 标题
     */
    private String title;
    /**
     * 封面
     */
    private String img;

    /**
     * 创建时间
     */
    private Long time;
    /**
     * 开始时间
     */
    private Long startTime;
    /**
     * 结束时间
     */
    private Long endTime;
    /**
     * 长度
     */
    private double dis;
    /**
     * 推荐
     */
    private boolean isRecommend;
    /**
     * 私有
     */
    private boolean isPrivate;
    /**
     * 直播状态
     */
    private int liveStatus;
    /**
     * 是否计划路线
     */
    private boolean isPlanRoute;
    /**
     * 用户名
     */
    private String uname;
    /**
     * 用户头像
     */
    private String uhead;
    /**
     * 是否同一个月
     */
    private boolean isSameMonth;
    /**
     * 2 = 规划的路线
     */
    private Integer type;
    /**
     * 看了多少次
     */
    private Integer visited;
    /**
     * 点赞数量
     */
    private Integer likeNum;

    /**
     * No constructor sets lid; each one copies the source's lid (or id) into syncId, so lid stays
     * null unless setLid is called.
     */
    private Long lid;
    private Long uid;
    /**
     * The constructors copy the source's bgImg into img, not here, so getBgImg returns "" unless
     * setBgImg was called.
     */
    private String bgImg;
    private Integer disNum;
    private Integer readNum;
    /**
     * Boxed, so it stays null when built from either entity constructor or the no-argument one;
     * getStore can therefore return null.
     */
    private Boolean isStore;
    private Integer storeNum;
    private String key;
    private Integer markNum;
    private Date createTime;
    private Long ptime;
    private Date refreshTime;

    private String partnerImg;
    private String zenvitoUrl;

    private String tags;

    /**
     * Starts as an empty list so getMarks has a list to return even when no constructor filled it.
     */
    private List<LocationBean> marks = new ArrayList<>();
    /**
     * Only the FTGetLocusInfoResponse constructor sets this; otherwise it is null.
     */
    private Integer trackNum;


    public void setStoreNum(Integer storeNum) {
        this.storeNum = storeNum;
    }

    public Integer getStoreNum() {
        return storeNum;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public Integer getVisited() {
        return visited;
    }

    public void setVisited(Integer visited) {
        this.visited = visited;
    }

    public RouteBean() {
    }

    /**
     * getCreateTime() and getDis() must be non-null here, since getTime() and intValue() are
     * called on them. disNum, readNum, storeNum, ptime and refreshTime are not copied and keep
     * their defaults.
     */
    public RouteBean(LocusDto locusDto) {
        setSyncId(locusDto.getId());
        setTitle(locusDto.getTitle());
        setImg(locusDto.getBgImg());
        // A null flag counts as not recommended, and only the value 1 gives true; 0 or 2 both give
        // false.
        setRecommend(locusDto.getIsRecommend() != null && locusDto.getIsRecommend() == 1);


        // All three times are the same creation instant in epoch milliseconds, so endTime -
        // startTime is always 0 for a bean built here.
        setTime(locusDto.getCreateTime().getTime());
        setStartTime(locusDto.getCreateTime().getTime());
        setEndTime(locusDto.getCreateTime().getTime());
        setLiveStatus(locusDto.getLiveStatus());
        // True only for type 2. The raw type is still kept through setType below, so callers can
        // test either one.
        setPlanRoute(locusDto.getType() == 2);

        setUname(locusDto.getUname());

        setUhead(locusDto.getUhead());
        setLikeNum(locusDto.getLikeNum());
        setType(locusDto.getType());
        setUid(locusDto.getUid());

        setKey(locusDto.getKey());
        setCreateTime(locusDto.getCreateTime());
        // intValue() truncates before the value is widened back to double, e.g. a distance of
        // 1234.9 is stored as 1234.0.
        setDis(locusDto.getDis().intValue());

        setMarkNum(locusDto.getMarkNum());
        setVisited(locusDto.getVisited());
        setLikeNum(locusDto.getLikeNum());

        // true only when the source value equals 1; any other value gives false.
        setStore(locusDto.getIsStore() == 1);
        setRecommend(locusDto.getIsRecommend() != null && locusDto.getIsRecommend() == 1);

    }


    /**
     * Unlike the LocusDto constructor, this one copies the private flag, disNum, readNum,
     * storeNum, ptime, refreshTime, partnerImg, zenvitoUrl, trackNum and marks. It never sets dis,
     * visited or markNum, which keep 0.0 and null.
     */
    public RouteBean(FTGetLocusInfoResponse info) {

        setSyncId(info.getLid());
        setTitle(info.getTitle());
        setImg(info.getBgImg());
        setRecommend(info.getIsRecommend() != null && info.getIsRecommend() == 1);

        // A null flag is treated as public; only 1 makes the route private.
        setPrivate(info.getIsPrivate() != null && info.getIsPrivate() == 1);
        setDisNum(info.getDisNum());
        setTime(info.getCreateTime().getTime());
        setStartTime(info.getCreateTime().getTime());
        setEndTime(info.getCreateTime().getTime());
        setLiveStatus(info.getLiveStatus());
        setPlanRoute(info.getType() == 2);
        setUname(info.getUname());

        setUhead(info.getUhead());
        setLikeNum(info.getLikeNum());
        setType(info.getType());
        setUid(info.getUid());
        setReadNum(info.getReadNum());
        setStore(info.getStore());
        setStoreNum(info.getStoreNum());

        setKey(info.getKey());
        setPtime(info.getPtime());
        setRefreshTime(info.getRefreshTime());
        setCreateTime(info.getCreateTime());

        setPartnerImg(info.getPartnerImg());
        setZenvitoUrl(info.getZenvitoUrl());
        setTrackNum(info.getTrackNum());


        // Replaces marks with a fresh list holding one LocationBean per MapPointDTO, in the
        // response's order. An empty response list gives empty marks, and info.getMarks() must not
        // be null or the loop throws.
        marks = new ArrayList<>();
        for (MapPointDTO dto : info.getMarks()) {
            LocationBean bean = new LocationBean(dto);
            marks.add(bean);
        }

    }

    /**
     * Copies the same fields as the MyCreatRouteEntity constructor. uid, key, createTime and
     * isStore stay null even though time, startTime and endTime are filled from the entity's
     * creation time.
     */
    public RouteBean(MyCollectionRouteEntity entity) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        setSyncId(entity.getLid());
        setTitle(entity.getTitle());
        setImg(entity.getBgImg());
        setRecommend(entity.getIsRecommend() != null && entity.getIsRecommend() == 1);
        setPrivate(entity.getIsPrivate() != null && entity.getIsPrivate() == 1);
        // Truncated the same way as in the LocusDto constructor, e.g. 87.6 becomes 87.0.
        setDis(entity.getDis().intValue());
        setTime(entity.getCreateTime().getTime());
        setStartTime(entity.getCreateTime().getTime());
        setEndTime(entity.getCreateTime().getTime());
        setLiveStatus(entity.getLiveStatus());
        setPlanRoute(entity.getType() == 2);
        setUname(entity.getUname());
        setUhead(entity.getUhead());
        setVisited(entity.getVisited());
        setLikeNum(entity.getLikeNum());
        setType(entity.getType());
    }

    /**
     * Copies exactly the fields the MyCollectionRouteEntity constructor copies, and requires a
     * non-null getDis() and getCreateTime().
     */
    public RouteBean(MyCreatRouteEntity entity) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        setSyncId(entity.getLid());
        setTitle(entity.getTitle());
        setImg(entity.getBgImg());
        setRecommend(entity.getIsRecommend() != null && entity.getIsRecommend() == 1);
        setPrivate(entity.getIsPrivate() != null && entity.getIsPrivate() == 1);
        setDis(entity.getDis().intValue());
        setTime(entity.getCreateTime().getTime());
        setStartTime(entity.getCreateTime().getTime());
        setEndTime(entity.getCreateTime().getTime());
        setLiveStatus(entity.getLiveStatus());
        setPlanRoute(entity.getType() == 2);
        setUname(entity.getUname());
        setUhead(entity.getUhead());
        setVisited(entity.getVisited());
        setLikeNum(entity.getLikeNum());
        setType(entity.getType());
    }


    /**
     * No constructor sets this, so it is false until setSameMonth is called.
     */
    public boolean isSameMonth() {
        return isSameMonth;
    }

    public void setSameMonth(boolean sameMonth) {
        isSameMonth = sameMonth;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public Long getSyncId() {
        return syncId;
    }

    public void setSyncId(Long syncId) {
        this.syncId = syncId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * Always a whole number when filled by a constructor, since each one truncates the source
     * distance.
     */
    public double getDis() {
        return dis;
    }

    public void setDis(double dis) {
        this.dis = dis;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public boolean isPlanRoute() {
        return isPlanRoute;
    }

    public void setPlanRoute(boolean planRoute) {
        isPlanRoute = planRoute;
    }

    /**
     * Null becomes "", so callers can use the result without a null check. uhead, bgImg, key,
     * partnerImg and zenvitoUrl behave the same way.
     */
    public String getUname() {
        return uname == null ? "" : uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUhead() {
        return uhead == null ? "" : uhead;
    }


    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public String getBgImg() {
        return bgImg == null ? "" : bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Integer getDisNum() {
        return disNum;
    }

    public void setDisNum(Integer disNum) {
        this.disNum = disNum;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    /**
     * Unlike isRecommend and isPrivate, this can return null when the bean was not built from a
     * LocusDto or an FTGetLocusInfoResponse.
     */
    public Boolean getStore() {
        return isStore;
    }

    public void setStore(Boolean store) {
        isStore = store;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<LocationBean> getMarks() {
        // When marks is null a new empty list is returned, so items added to it are not kept.
        // Otherwise the bean's own list is returned, and changes to it change the bean.
        return marks == null ? new ArrayList<>() : marks;
    }

    public Integer getMarkNum() {
        return markNum;
    }

    public void setMarkNum(Integer markNum) {
        this.markNum = markNum;
    }

    public void setMarks(List<LocationBean> marks) {
        // The given list is stored as is and may be null, since getMarks then substitutes an empty
        // list.
        this.marks = marks;
    }

    public Long getPtime() {
        return ptime;
    }

    public void setPtime(Long ptime) {
        this.ptime = ptime;
    }

    public Date getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(Date refreshTime) {
        this.refreshTime = refreshTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getPartnerImg() {
        return partnerImg == null ? "" : partnerImg;
    }

    public void setPartnerImg(String partnerImg) {
        this.partnerImg = partnerImg;
    }

    public String getZenvitoUrl() {
        return zenvitoUrl == null ? "" : zenvitoUrl;
    }

    public void setZenvitoUrl(String zenvitoUrl) {
        this.zenvitoUrl = zenvitoUrl;
    }

    /**
     * No constructor sets tags, and unlike the other string getters this returns null rather than
     * "" when unset.
     */
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Integer getTrackNum() {
        return trackNum;
    }

    public void setTrackNum(Integer trackNum) {
        this.trackNum = trackNum;
    }
}
