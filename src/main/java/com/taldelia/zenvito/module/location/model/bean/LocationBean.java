/*
 * LocationBean is a mutable holder for one map point, filled from whichever source supplied it:
 * server point DTOs, a point-detail response, local dot tables, or the user's collected and
 * created location entities. Each constructor copies only the fields its source carries and leaves
 * the rest at their defaults, so which getters return meaningful values depends on the constructor
 * used. Coordinates are kept as doubles whether they arrive as BigDecimal, double or String.
 * Several string getters return "" and the list getters return an empty list in place of null.
 * toFrontendPointDTO converts the bean back into a FrontendPointDTO.
 */
package com.taldelia.zenvito.module.location.model.bean;

import com.zenvito.api.base.dto.CommentDTO;
import com.zenvito.api.base.dto.PointDTO;
import com.zenvito.api.base.dto.UserDTO;
import com.zenvito.api.frontend.dto.FrontendPointDTO;
import com.zenvito.api.frontend.dto.IMGPointDTO;
import com.zenvito.api.frontend.dto.LSTPointDTO;
import com.zenvito.api.frontend.dto.MapPointDTO;
import com.zenvito.api.frontend.dto.MergePointDTO;
import com.zenvito.api.frontend.response.FTGetPointInfoResponse;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.module.comment.model.bean.CommentBean;
import com.taldelia.zenvito.module.location.model.entity.MyCollectionLocationEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocationBean {
    public LocationBean() {
    }

    /**
     * Both getDis() and getEvt() are unboxed with intValue(), so a PointDTO with either value null
     * makes this constructor throw NullPointerException. Like starts as false; it is not taken
     * from the DTO.
     */
    public LocationBean(PointDTO pointDTO) {
        setPid(pointDTO.getPid());
        setRefId(pointDTO.getRefId());
        setUid(pointDTO.getUid());
        setImg(pointDTO.getImg());
        setAudio(pointDTO.getAudio());
        setDes(pointDTO.getDes());
        setDis(pointDTO.getDis().intValue());
        setLike(false);
        setTime(pointDTO.getTime());
        setRoad(pointDTO.getRoad());
        setLng(pointDTO.getLng());
        setLat(pointDTO.getLat());
        setEvt(pointDTO.getEvt().intValue());
        setRoad(pointDTO.getRoad());
        setAudioSec(pointDTO.getAudioSec());
        setLikeCount(pointDTO.getLikeCount());
        setCommentCount(pointDTO.getCommentCount());
        setTag(pointDTO.getTag());
        setVrUrl(pointDTO.getVrUrl());
    }

    /**
     * Fills only the identity, author name, media, description, coordinates and VR link; road,
     * time, evt and the counters stay null.
     */
    public LocationBean(IMGPointDTO pointDTO) {
        setPid(pointDTO.getPid());
        setUid(pointDTO.getUid());
        setUname(pointDTO.getUname());
        setUname(pointDTO.getUname());
        setImg(pointDTO.getImg());
        setAudio(pointDTO.getAudio());
        setDes(pointDTO.getDes());
        setLike(false);
        setLng(pointDTO.getLng());
        setLat(pointDTO.getLat());
        setVrUrl(pointDTO.getVrUrl());
    }

    /**
     * Takes the time from the DTO's creation time and marks the point as not a single unuploaded
     * dot; like stays null because it is never set here.
     */
    public LocationBean(LSTPointDTO pointDTO) {
        setPid(pointDTO.getPid());
        setUid(pointDTO.getUid());
        setTitle(pointDTO.getTitle());
        setLng(pointDTO.getLng());
        setLat(pointDTO.getLat());
        setImg(pointDTO.getImg());
        setAudio(pointDTO.getAudio());
        setDes(pointDTO.getDes());
        setTime(pointDTO.getCreateTime());
        setSingleNotUploadDot(false);
    }

    /**
     * This is the one list-style DTO constructor that copies a favourite flag, taken from
     * getFav(); uid and time stay null.
     */
    public LocationBean(MapPointDTO pointDTO) {
        setPid(pointDTO.getPid());
        setRefId(pointDTO.getRefId());
        setImg(pointDTO.getImg());
        setAudio(pointDTO.getAudio());
        setAudioSec(pointDTO.getAudioSec());
        setName(pointDTO.getName());
        setDes(pointDTO.getDes());
        setLike(false);
        setRoad(pointDTO.getRoad());
        setLng(pointDTO.getLng());
        setLat(pointDTO.getLat());
        setTag(pointDTO.getTag());
        setFav(pointDTO.getFav());
        setVrUrl(pointDTO.getVrUrl());
    }

    /**
     * Copies the minimum a merged point needs (id, media, coordinates, road). Like is left null,
     * so getLike() returns null for these beans.
     */
    public LocationBean(MergePointDTO pointDTO){
        setPid(pointDTO.getPid());
        setAudio(pointDTO.getAudio());
        setImg(pointDTO.getImg());
        setLat(pointDTO.getLat());
        setLng(pointDTO.getLng());
        setRoad(pointDTO.getRoad());
    }

    /**
     * Builds the full detail view. The like, follow and fav flags come from the response instead
     * of being forced to false, and nested data is converted into beans. The locus info becomes a
     * RouteBean, or null when absent, which replaces the default empty RouteBean from the field
     * initializer. Comments pass through setCommentBeansFormCommentDTO, so a null comment list in
     * the response throws NullPointerException.
     */
    public LocationBean(FTGetPointInfoResponse ftGetPointInfoResponse){
        setPid(ftGetPointInfoResponse.getPid());
        setUid(ftGetPointInfoResponse.getUid());
        setLng(ftGetPointInfoResponse.getLng());
        setLat(ftGetPointInfoResponse.getLat());
        setEvt(ftGetPointInfoResponse.getEvt());
        setTime(ftGetPointInfoResponse.getTime());
        setRoad(ftGetPointInfoResponse.getRoad());
        setImg(ftGetPointInfoResponse.getImg());
        setAudio(ftGetPointInfoResponse.getAudio());
        setDes(ftGetPointInfoResponse.getDes());
        setRefId(ftGetPointInfoResponse.getRefId());
        setLid(ftGetPointInfoResponse.getLid());
        setName(ftGetPointInfoResponse.getName());
        setAudioSec(ftGetPointInfoResponse.getAudioSec());
        setVrUrl(ftGetPointInfoResponse.getVrUrl());
        setLike(ftGetPointInfoResponse.isLike());
        setLikeCount(ftGetPointInfoResponse.getLikeCount());
        setTag(ftGetPointInfoResponse.getTag());
        setUname(ftGetPointInfoResponse.getUname());
        setUhead(ftGetPointInfoResponse.getUhead());
        setFollow(ftGetPointInfoResponse.isFollow());
        setTitle(ftGetPointInfoResponse.getTitle());
        setReadCount(ftGetPointInfoResponse.getReadCount());
        setHtmlText(ftGetPointInfoResponse.getHtmlText());
        setRouteBean(ftGetPointInfoResponse.getLocusInfo()==null?null :new RouteBean(ftGetPointInfoResponse.getLocusInfo()));
        setPrevPid(ftGetPointInfoResponse.getPrevPid());
        setNextPid(ftGetPointInfoResponse.getNextPid());
        setFav(ftGetPointInfoResponse.isFav());
        setPartnerImg(ftGetPointInfoResponse.getPartnerImg());
        setLikeUsers(ftGetPointInfoResponse.getLikeUsers());
        setCommentBeansFormCommentDTO(ftGetPointInfoResponse.getComments());
        setArroundPoints(ftGetPointInfoResponse.getArroundPoints());
        setFavCount(ftGetPointInfoResponse.getFavCount());

    }

    /**
     * Builds a bean from a locally recorded dot. Both pid and the table row id are kept, with the
     * row id in dbId. The picked point id goes into refId; pickPid itself is not set. Time is
     * passed to new Date(long), which reads it as epoch milliseconds. Mileage and altitude are
     * narrowed to int by truncation, e.g. 1523.9 becomes 1523. The altitude goes into evt, while
     * asl stays 0.
     */
    public LocationBean(RecordedDotTable recordedDotTable) {
        setPid(recordedDotTable.getPid());
        setDbId(recordedDotTable.getId());
        setRefId(recordedDotTable.getPickPid());
        setImg(recordedDotTable.getImg());
        setAudio(recordedDotTable.getAudio());
        setTitle(recordedDotTable.getTitle());
        setDes(recordedDotTable.getDes());
        setDis((int) recordedDotTable.getTotalMileage());
        setLike(false);
        setTime(new Date(recordedDotTable.getTime()));
        setRoad(recordedDotTable.getRoad());
        // BigDecimal.valueOf uses the double's canonical string form, and setLng(BigDecimal) then
        // turns it straight back into a double, so the stored value equals the table value.
        setLng(BigDecimal.valueOf(recordedDotTable.getLng()));
        setLat(BigDecimal.valueOf(recordedDotTable.getLat()));
        setEvt((int) recordedDotTable.getAsl());
    }

    /**
     * Same mapping as the recorded-dot constructor, for a dot whose recording is still in
     * progress; the only difference is that like is set last, which has no effect on the result.
     */
    public LocationBean(RecordingDotTable recordingDotTable) {
        setPid(recordingDotTable.getPid());
        setDbId(recordingDotTable.getId());
        setImg(recordingDotTable.getImg());
        setAudio(recordingDotTable.getAudio());
        setTitle(recordingDotTable.getTitle());
        setDes(recordingDotTable.getDes());
        setDis((int) recordingDotTable.getTotalMileage());
        setTime(new Date(recordingDotTable.getTime()));
        setRoad(recordingDotTable.getRoad());
        setLng(BigDecimal.valueOf(recordingDotTable.getLng()));
        setLat(BigDecimal.valueOf(recordingDotTable.getLat()));
        setEvt((int) recordingDotTable.getAsl());
        setRefId(recordingDotTable.getPickPid());
        setLike(false);
    }

    /**
     * A single dot has no server pid, so the table id is used for both pid and dbId. Among the
     * constructors, this is the one that sets isSingleNotUploadDot to true. Altitude goes to asl
     * here rather than evt, so toFrontendPointDTO carries it over.
     */
    public LocationBean(SingleDotTable singleDotTable) {
        setPid(singleDotTable.getId());
        setDbId(singleDotTable.getId());
        setImg(singleDotTable.getImg());
        setAudio(singleDotTable.getAudio());
        setTime(new Date(singleDotTable.getTime()));
        setSingleNotUploadDot(true);
        setLng(singleDotTable.getLng());
        setLat(singleDotTable.getLat());
        setAsl(singleDotTable.getAsl());
        setTitle(singleDotTable.getTitle());
        setDes(singleDotTable.getDes());
    }

    /**
     * The entity stores coordinates as strings, which are parsed with Double.parseDouble, e.g.
     * "120.15" becomes 120.15. A null string throws NullPointerException and a non-numeric one
     * throws NumberFormatException.
     */
    public LocationBean(MyCollectionLocationEntity collectionLocationEntity) {
        setPid(collectionLocationEntity.getPid());
        setImg(collectionLocationEntity.getImg());
        setAudio(collectionLocationEntity.getAudio());
        setTime(collectionLocationEntity.getCreateTime());
        setSingleNotUploadDot(false);
        setLng(Double.parseDouble(collectionLocationEntity.getLng()));
        setLat(Double.parseDouble(collectionLocationEntity.getLat()));
        setDes(collectionLocationEntity.getDes());
    }

    /**
     * Assigns fields directly rather than through setters; because those setters are plain
     * assignments, the result is the same. Coordinates are parsed from strings as in the
     * collection constructor, with the same exceptions.
     */
    public LocationBean(MyCreatLocationEntity creatLocationEntity) {
        pid = creatLocationEntity.getPid();
        img = creatLocationEntity.getImg();
        audio = creatLocationEntity.getAudio();
        time = creatLocationEntity.getCreateTime();
        des = creatLocationEntity.getDes();
        lng = Double.parseDouble(creatLocationEntity.getLng());
        lat = Double.parseDouble(creatLocationEntity.getLat());
        setSingleNotUploadDot(false);
    }

    public Long getFavCount() {
        return favCount;
    }

    public void setFavCount(Long favCount) {
        this.favCount = favCount;
    }

    /**
     * Copies display fields into a new FrontendPointDTO. Name and title pass through their
     * getters, so a null value becomes "". Coordinates are re-wrapped as BigDecimal, and like is
     * always sent as false regardless of this bean's flag.
     */
    public FrontendPointDTO toFrontendPointDTO() {
        FrontendPointDTO pointDTO = new FrontendPointDTO();
        pointDTO.setPid(getPid());
        pointDTO.setImg(getImg());
        pointDTO.setAudio(getAudio());
        pointDTO.setName(getName());
        pointDTO.setTitle(getTitle());
        pointDTO.setDes(getDes());
        pointDTO.setDis(getDis());
        pointDTO.setTime(getTime());
        pointDTO.setRoad(getRoad());
        pointDTO.setLng(BigDecimal.valueOf(getLng()));
        pointDTO.setLat(BigDecimal.valueOf(getLat()));
        // Evt is filled from asl, not from the evt field, and the cast truncates, e.g. 312.8
        // becomes 312. Only beans whose asl was set (the SingleDotTable path) send a non-zero
        // value.
        pointDTO.setEvt((int)getAsl());
        pointDTO.setRefId(getRefId());
        pointDTO.setLike(false);
        return pointDTO;
    }

    /**
     * Returns "" instead of null so callers can display or compare without a null check.
     */
    public String getName() {
        return name ==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RouteBean getRouteBean() {
        return routeBean;
    }

    public void setRouteBean(RouteBean routeBean) {
        this.routeBean = routeBean;
    }

    /**
     * Defaults to an empty RouteBean, so beans from every constructor except the detail-response
     * one never return null here. The detail-response constructor can replace it with null.
     */
    private RouteBean routeBean = new RouteBean();

    private Long pid;
    private String title;
    private String img;
    private String audio;
    private Date time;
    /**
     * Read through isSingleNotUploadDot(). Marks a locally saved dot that has not been uploaded
     * yet, and stays false unless the SingleDotTable constructor or the setter sets it.
     */
    private boolean isSingleNotUploadDot;
    private String des;
    private String uhead;
    /**
     * Stored as primitives, so a point built without coordinates reads 0.0 rather than null; asl
     * is filled only by the SingleDotTable constructor or setAsl.
     */
    private double lng, lat, asl;
    private Integer evt;
    private Integer road;
    private Integer audioSec;
    private Long refId;
    private Integer likeCount;
    private Integer commentCount;
    private Integer dis;
    private String tag;
    private String vrUrl;
    private Long dbId;
    private String uname;
    /**
     * A Boolean, not a boolean, so it stays null for constructors that never call setLike.
     */
    private Boolean like;
    /**
     * None of the constructors sets this; the dot tables' picked pid is stored in refId instead.
     */
    private Long pickPid;
    private Long uid;
    private Boolean fav;
    private String name;
    private boolean follow;
    private Long lid;

    private Integer readCount;

    private String htmlText;
    private Long prevPid;
    private Long nextPid;
    private String partnerImg;
    private List<UserDTO> likeUsers;
    private List<CommentBean> commentBeans;
    private List<PointDTO> arroundPoints;

    private Long favCount;

    public String getTitle() {
        return title ==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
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

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public boolean isSingleNotUploadDot() {
        return isSingleNotUploadDot;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUhead() {
        return uhead ==null?"":uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Unwraps a DTO coordinate into the primitive field; a null argument throws
     * NullPointerException.
     */
    public void setLng(BigDecimal lng) {
        this.lng = lng.doubleValue();
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * Same conversion as setLng(BigDecimal), with the same null behaviour.
     */
    public void setLat(BigDecimal lat) {
        this.lat = lat.doubleValue();
    }

    public double getAsl() {
        return asl;
    }

    public void setAsl(double asl) {
        this.asl = asl;
    }

    public void setSingleNotUploadDot(boolean singleNotUploadDot) {
        isSingleNotUploadDot = singleNotUploadDot;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Integer getEvt() {
        return evt;
    }

    public void setEvt(Integer evt) {
        this.evt = evt;
    }

    public Integer getRoad() {
        return road;
    }

    public void setRoad(Integer road) {
        this.road = road;
    }

    public Integer getAudioSec() {
        return audioSec;
    }

    public void setAudioSec(Integer audioSec) {
        this.audioSec = audioSec;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getDis() {
        return dis;
    }

    public void setDis(Integer dis) {
        this.dis = dis;
    }

    /**
     * Like the other string getters, returns "" for a missing value; only name, title, uhead, tag,
     * vrUrl, uname, htmlText and partnerImg get this treatment.
     */
    public String getTag() {
        return tag ==null?"":tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVrUrl() {
        return vrUrl ==null?"":vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public Boolean getLike() {
        return like;
    }

    public void setLike(Boolean like) {
        this.like = like;
    }

    public String getUname() {
        return uname==null?"":uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public Long getPickPid() {
        return pickPid;
    }

    public void setPickPid(Long pickPid) {
        this.pickPid = pickPid;
    }

    public Boolean getFav() {
        return fav;
    }

    public void setFav(Boolean fav) {
        this.fav = fav;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public String getHtmlText() {
        return htmlText ==null?"":htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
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

    public String getPartnerImg() {
        return partnerImg==null?"":partnerImg;
    }

    public void setPartnerImg(String partnerImg) {
        this.partnerImg = partnerImg;
    }

    public List<UserDTO> getLikeUsers() {
        // When the field is null, a fresh empty list is returned but not stored, so items added to
        // it are lost; use setLikeUsers to attach a list.
        return likeUsers==null?new ArrayList<>():likeUsers;
    }

    public void setLikeUsers(List<UserDTO> likeUsers) {
        this.likeUsers = likeUsers;
    }

    public List<CommentBean> getCommentBeans() {
        // Same null handling as getLikeUsers: additions to the returned list only stick once a
        // real list has been stored.
        return commentBeans==null?new ArrayList<>():commentBeans;
    }

    public void setCommentBeans(List<CommentBean> commentBeans) {
        this.commentBeans = commentBeans;
    }

    /**
     * Replaces any existing comment beans with a new list that has one CommentBean per DTO, in the
     * same order. The argument must be non-null because the loop iterates it directly; an empty
     * list leaves an empty, non-null field.
     */
    public void setCommentBeansFormCommentDTO(List<CommentDTO> commentDTOS) {
        commentBeans = new ArrayList<>();
        for(CommentDTO comment:commentDTOS){
            CommentBean commentBean = new CommentBean(comment);
            commentBeans.add(commentBean);
        }
    }

    public List<PointDTO> getArroundPoints() {
        // Returns a fresh empty list, not stored, when no surrounding points were set.
        return arroundPoints==null?new ArrayList<>():arroundPoints;
    }

    public void setArroundPoints(List<PointDTO> pointsDTOS) {
        this.arroundPoints = pointsDTOS;
    }
}
