/*
 * Keeps one element of a roadbook being edited locally, stored through greenDAO. The JSON
 * constructor reads the element's "type" code and parses it with Jackson into the matching DTO.
 * For free text, image, route, point and goods elements it also writes a separate record with
 * insertOrReplace, and stores in content the text itself, that record's JSON, or its id as a
 * string. Image and free-text records are to-one relations keyed by imageContentId and
 * freeTextContentId. They are loaded lazily through the session that __setDaoSession attaches, and
 * delete, refresh and update need that session as well.
 */
package com.taldelia.zenvito.module.roadbook.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvito.api.frontend.dto.roadbook.FreeTextElementDTO;
import com.zenvito.api.frontend.dto.roadbook.GoodsElementDTO;
import com.zenvito.api.frontend.dto.roadbook.IMGElementDTO;
import com.zenvito.api.frontend.dto.roadbook.LocusElementDTO;
import com.zenvito.api.frontend.dto.roadbook.PointElementDTO;
import com.zenvito.api.frontend.dto.roadbook.TextElementDTO;
import com.zenvito.api.frontend.dto.roadbook.VideoElementDTO;
import com.taldelia.zenvito.database.DaoSession;
import com.taldelia.zenvito.database.RoadBookLocalEditorItemEntityDao;
import com.taldelia.zenvito.module.roadbook.model.dao.RbEditItemGoods;
import com.taldelia.zenvito.module.roadbook.model.dao.RoadBookEditItemLocationBean;
import com.taldelia.zenvito.module.roadbook.model.dao.RoadBookEditItemRouteBean;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

import org.greenrobot.greendao.DaoException;
import org.json.JSONObject;

public class RoadBookLocalEditorItemEntity {
    /**
     * Derived from the current time in milliseconds, plus the user id times 10, plus a random
     * 0..999; for example 1000 + 5*10 + 7 = 1057, raised to one above the last generated id when
     * it would not exceed it. Every construction reads the current user's
     * info, even when an id is supplied later.
     */
    private Long id = nextId();
    /**
     * Static and shared by every item and topic entity, so ids stay strictly increasing across
     * both kinds even when two are created in the same millisecond.
     */
    private static long lastId;

    /** Also gives the ids of RoadBookLocalEditorTopicEntity, which are built in the same loops. */
    static synchronized long nextId() {
        long next = System.currentTimeMillis()+ GreenDaoManager.getUserInfo().getId()*10L +(int)(Math.random()*1000);
        // When the sum is not above the last id, the result is bumped; for example, with lastId
        // 2000 and a computed 1990, the id returned is 2001.
        if (next <= lastId) {
            next = lastId + 1;
        }
        lastId = next;
        return next;
    }
    @JsonIgnore
    private Long rbid;
    /**
     * Element kind as chosen by the JSON constructor: 1 text, 2 image, 3 video, 4 point, 5 route,
     * 6 goods, 7 free text; it stays null for any other code.
     */
    private Integer type;
    /**
     * Meaning depends on type: plain text for 1 and 3, JSON of the content record for 2 and 7, and
     * the referenced record's id as a decimal string for 4, 5 and 6.
     */
    private String content;
    @JsonIgnore
    private float serialNumber;
    @JsonIgnore
    private long userid=GreenDaoManager.getUserInfo().getId();

    @JsonIgnore
    private String localContent;

    private Long imageContentId;

    @JsonIgnore
    private RoadbookLocalEditorItemContentImageEntity roadbookLocalEditorItemContentImageEntity;

    @JsonIgnore
    private Long freeTextContentId;

    @JsonIgnore
    private RoadbookLocalEditorItemContentFreeTextEntity roadbookLocalEditorItemContentFreeTextEntity;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RoadBookLocalEditorItemEntityDao myDao;

    /**
     * The key the cached image was last loaded for; the getter reloads when this is null or
     * differs from imageContentId.
     */
    private transient Long roadbookLocalEditorItemContentImageEntity__resolvedKey;

    private transient Long roadbookLocalEditorItemContentFreeTextEntity__resolvedKey;
    /**
     * Content starts as an empty string rather than null; id and userid still come from the field
     * initializers.
     */
    public RoadBookLocalEditorItemEntity() {
        content="";
    }
    /**
     * Field initializers run before this body, so nextId() still advances the shared counter
     * before the given id replaces it.
     */
    public RoadBookLocalEditorItemEntity(Long id, Long rbid, long userid, Integer type, String content, String localContent, float serialNumber, Long imageContentId, Long freeTextContentId) {
        this.id=id;
        this.rbid=rbid;
        this.userid=userid;
        this.type=type;
        this.content=content;
        this.localContent=localContent;
        this.serialNumber=serialNumber;
        this.imageContentId=imageContentId;
        this.freeTextContentId=freeTextContentId;
    }

    /**
     * Any exception (a missing "type", a Jackson failure, a DAO error) is caught and printed,
     * which can leave type null and content "". A side record may already have been written when a
     * later step fails.
     */
    public RoadBookLocalEditorItemEntity(JSONObject jsonObject, Long rbid, int serial){
        content="";
        setRbid(rbid);
        setSerialNumber(serial);
        try {
            if (jsonObject.getInt("type")== 1) {//文字类型
                TextElementDTO dto = ObjectMapperManager.getInstance().getObjectMapper().readValue(jsonObject.toString(), TextElementDTO.class);
                type=1;
                this.setContent(dto.getText());
            }else if (jsonObject.getInt("type")== 7) {//自由文字类型
                FreeTextElementDTO dto = ObjectMapperManager.getInstance().getObjectMapper().readValue(jsonObject.toString(), FreeTextElementDTO.class);
                type=7;
                // The free-text record gets its textId from its own generator when created, and
                // that id becomes this item's foreign key before the insert.
                roadbookLocalEditorItemContentFreeTextEntity=new RoadbookLocalEditorItemContentFreeTextEntity();
                roadbookLocalEditorItemContentFreeTextEntity.setText(dto.getText());
                roadbookLocalEditorItemContentFreeTextEntity.setSize(dto.getSize());
                // Only the key is set here, not the resolved key, so the first call to the getter
                // loads the record again and needs an attached session.
                freeTextContentId=roadbookLocalEditorItemContentFreeTextEntity.getTextId();
                GreenDaoManager.getInstance().getSession().getRoadbookLocalEditorItemContentFreeTextEntityDao().insertOrReplace(roadbookLocalEditorItemContentFreeTextEntity);
                // toString gives the record's JSON, or "" if serialization fails.
                setContent(roadbookLocalEditorItemContentFreeTextEntity.toString());
            }else if (jsonObject.getInt("type")== 2) {//图片类型
                IMGElementDTO dto = ObjectMapperManager.getInstance().getObjectMapper().readValue(jsonObject.toString(), IMGElementDTO.class);
                type=2;
                roadbookLocalEditorItemContentImageEntity=new RoadbookLocalEditorItemContentImageEntity();
                roadbookLocalEditorItemContentImageEntity.setHeight(dto.getHeight());
                roadbookLocalEditorItemContentImageEntity.setWidth(dto.getWidth());
                // The image URL is taken from the DTO's original field.
                roadbookLocalEditorItemContentImageEntity.setUrl(dto.getOriginal());
                roadbookLocalEditorItemContentImageEntity.setRbid(rbid);
                imageContentId=roadbookLocalEditorItemContentImageEntity.getImgId();
                GreenDaoManager.getInstance().getSession().getRoadbookLocalEditorItemContentImageEntityDao().insertOrReplace(roadbookLocalEditorItemContentImageEntity); //写入数据库
                // The image record, including the rbid set above, is serialized into content; a
                // failure here falls into the catch below after the insert already happened.
                setContent(ObjectMapperManager.getInstance().getObjectMapper().writeValueAsString(roadbookLocalEditorItemContentImageEntity));
            }else if (jsonObject.getInt("type")== 3) { //视频类型
                VideoElementDTO dto = ObjectMapperManager.getInstance().getObjectMapper().readValue(jsonObject.toString(), VideoElementDTO.class);
                type=3;
                this.setContent(dto.getVideo());
            }else if (jsonObject.getInt("type")== 5) {//轨迹路线
                LocusElementDTO dto = ObjectMapperManager.getInstance().getObjectMapper().readValue(jsonObject.toString(), LocusElementDTO.class);
                type=5;
                RoadBookEditItemRouteBean roadBookEditItemRouteBean=new RoadBookEditItemRouteBean(dto);
                // Only the route id goes into content; the route data itself lives in the
                // separately inserted route bean.
                setContent(""+dto.getLid());
                GreenDaoManager.getInstance().getSession().getRoadBookEditItemRouteBeanDao().insertOrReplace(roadBookEditItemRouteBean);
            }else if (jsonObject.getInt("type")== 4) {//打点信息
                PointElementDTO dto = ObjectMapperManager.getInstance().getObjectMapper().readValue(jsonObject.toString(), PointElementDTO.class);
                type=4;
                RoadBookEditItemLocationBean roadBookEditItemLocationBean=new RoadBookEditItemLocationBean(dto);
                // Same pattern for points: content keeps the point id, and the bean holds the
                // details.
                setContent(""+dto.getPid());
                GreenDaoManager.getInstance().getSession().getRoadBookEditItemLocationBeanDao().insertOrReplace(roadBookEditItemLocationBean);
            }else if (jsonObject.getInt("type")== 6) {//商品
                GoodsElementDTO dto = ObjectMapperManager.getInstance().getObjectMapper().readValue(jsonObject.toString(), GoodsElementDTO.class);
                type=6;
                RbEditItemGoods goods=new RbEditItemGoods(dto);
                // Same pattern for goods: content keeps the goods id.
                setContent(""+dto.getSgid());
                GreenDaoManager.getInstance().getSession().getRbEditItemGoodsDao().insertOrReplace(goods);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRbid() {
        return this.rbid;
    }

    public void setRbid(Long rbid) {
        this.rbid = rbid;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getSerialNumber() {
        return this.serialNumber;
    }

    public void setSerialNumber(float serialNumber) {
        this.serialNumber = serialNumber;
    }

    public long getUserid() {
        return this.userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getLocalContent() {
        return this.localContent;
    }

    public void setLocalContent(String localContent) {
        this.localContent = localContent;
    }

    public Long getImageContentId() {
        return this.imageContentId;
    }

    public void setImageContentId(Long imageContentId) {
        this.imageContentId = imageContentId;
    }

    public Long getFreeTextContentId() {
        return this.freeTextContentId;
    }

    public void setFreeTextContentId(Long freeTextContentId) {
        this.freeTextContentId = freeTextContentId;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public RoadbookLocalEditorItemContentImageEntity getRoadbookLocalEditorItemContentImageEntity() {
        Long __key = this.imageContentId;
        // The load runs when nothing has been resolved yet or the foreign key changed since the
        // last load.
        if (roadbookLocalEditorItemContentImageEntity__resolvedKey == null || !roadbookLocalEditorItemContentImageEntity__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load happens outside the lock; only the two assignments are synchronized, so the
            // cached value and its key change together.
            RoadbookLocalEditorItemContentImageEntity roadbookLocalEditorItemContentImageEntityNew = daoSession.getRoadbookLocalEditorItemContentImageEntityDao().load(__key);
            synchronized (this) {
                roadbookLocalEditorItemContentImageEntity = roadbookLocalEditorItemContentImageEntityNew;
                roadbookLocalEditorItemContentImageEntity__resolvedKey = __key;
            }
        }
        return roadbookLocalEditorItemContentImageEntity;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setRoadbookLocalEditorItemContentImageEntity(RoadbookLocalEditorItemContentImageEntity roadbookLocalEditorItemContentImageEntity) {
        synchronized (this) {
            this.roadbookLocalEditorItemContentImageEntity = roadbookLocalEditorItemContentImageEntity;
            // The key is derived from the given record, and the resolved key is set to it, so the
            // next get returns this object without a database read; null clears both.
            imageContentId = roadbookLocalEditorItemContentImageEntity == null ? null : roadbookLocalEditorItemContentImageEntity.getImgId();
            roadbookLocalEditorItemContentImageEntity__resolvedKey = imageContentId;
        }
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public RoadbookLocalEditorItemContentFreeTextEntity getRoadbookLocalEditorItemContentFreeTextEntity() {
        Long __key = this.freeTextContentId;
        // Same lazy rule as the image relation, keyed by freeTextContentId.
        if (roadbookLocalEditorItemContentFreeTextEntity__resolvedKey == null || !roadbookLocalEditorItemContentFreeTextEntity__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RoadbookLocalEditorItemContentFreeTextEntity roadbookLocalEditorItemContentFreeTextEntityNew = daoSession.getRoadbookLocalEditorItemContentFreeTextEntityDao().load(__key);
            synchronized (this) {
                roadbookLocalEditorItemContentFreeTextEntity = roadbookLocalEditorItemContentFreeTextEntityNew;
                roadbookLocalEditorItemContentFreeTextEntity__resolvedKey = __key;
            }
        }
        return roadbookLocalEditorItemContentFreeTextEntity;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setRoadbookLocalEditorItemContentFreeTextEntity(RoadbookLocalEditorItemContentFreeTextEntity roadbookLocalEditorItemContentFreeTextEntity) {
        synchronized (this) {
            this.roadbookLocalEditorItemContentFreeTextEntity = roadbookLocalEditorItemContentFreeTextEntity;
            // Keeps the free-text key and the resolved key in step with the assigned record.
            freeTextContentId = roadbookLocalEditorItemContentFreeTextEntity == null ? null : roadbookLocalEditorItemContentFreeTextEntity.getTextId();
            roadbookLocalEditorItemContentFreeTextEntity__resolvedKey = freeTextContentId;
        }
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Throws until __setDaoSession has given this entity a non-null session.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the entity, after which relation getters and delete, refresh and
        // update throw DaoException.
        myDao = daoSession != null ? daoSession.getRoadBookLocalEditorItemEntityDao() : null;
    }
}
