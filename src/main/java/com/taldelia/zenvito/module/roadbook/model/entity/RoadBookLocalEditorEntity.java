package com.taldelia.zenvito.module.roadbook.model.entity;

import com.zenvito.api.frontend.dto.TopicDTO;
import com.zenvito.api.frontend.response.FTGetRoadBookInfoResponse;
import com.taldelia.zenvito.database.DaoSession;
import com.taldelia.zenvito.database.RoadBookLocalEditorEntityDao;
import com.taldelia.zenvito.database.RoadBookLocalEditorItemEntityDao;
import com.taldelia.zenvito.database.RoadBookLocalEditorTopicEntityDao;
import com.taldelia.zenvito.database.RoadbookLocalEditorItemContentFreeTextEntityDao;
import com.taldelia.zenvito.database.RoadbookLocalEditorItemContentImageEntityDao;
import com.taldelia.zenvito.module.roadbook.model.bean.RoadbookBean;
import com.taldelia.zenvito.module.roadbook.model.constant.RBconstant;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;
import org.json.JSONArray;
import org.json.JSONException;

@Entity(active = true)
public class RoadBookLocalEditorEntity {
    @Id
    private Long rbid = System.currentTimeMillis() + GreenDaoManager.getUserInfo().getId();

    private long userid = GreenDaoManager.getUserInfo().getId();

    private String title;

    private Integer cover = 1;

    private String coverUrl;

    //本地封面
    private String coverUrlLocal;

    //1001，是创建的
    //1002，是远程cloud服务器获取的
    private
    int RBCstate =RBconstant.RBC_STATE_NEW;//RoadBookCloudState

    private java.util.Date createTime = new Date();

    @ToMany(referencedJoinProperty = "rbid")
    private List<RoadBookLocalEditorItemEntity> body;

    @ToMany(referencedJoinProperty = "rbid")
    private List<RoadBookLocalEditorTopicEntity> topics;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RoadBookLocalEditorEntityDao myDao;

    public RoadBookLocalEditorEntity(){
        super();
    }




    public RoadBookLocalEditorEntity(FTGetRoadBookInfoResponse info) {
        super();
        rbid = info.getRbid();
        userid = info.getUid();
        title = info.getTitle();
        cover = info.getCover();
        coverUrl = info.getCoverUrl();
        RBCstate = RBconstant.RBC_STATE_EDIT;
        createTime = info.getCreateTime();
        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(this);

        JSONArray bodyArray = null;
        try {
            bodyArray = new JSONArray(info.getBody());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        body = new ArrayList<>();
        for (int i = 0; bodyArray != null && i < bodyArray.length(); i++) {
            try {
                body.add(new RoadBookLocalEditorItemEntity(bodyArray.getJSONObject(i), rbid, i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (body != null && body.size() > 0) {
            GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplaceInTx(body);
        }
    }

    public RoadBookLocalEditorEntity(RoadbookBean bean, List<TopicDTO> topicDTOList) {
        super();
        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().deleteByKey(bean.getRbid());
        GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().queryBuilder().where(RoadBookLocalEditorItemEntityDao.Properties.Rbid.eq(bean.getRbid())).buildDelete().executeDeleteWithoutDetachingEntities();
        GreenDaoManager.getSession().getRoadbookLocalEditorItemContentImageEntityDao().queryBuilder().where(RoadbookLocalEditorItemContentImageEntityDao.Properties.Rbid.eq(bean.getRbid())).buildDelete().executeDeleteWithoutDetachingEntities();
        GreenDaoManager.getSession().getRoadbookLocalEditorItemContentFreeTextEntityDao().queryBuilder().where(RoadbookLocalEditorItemContentFreeTextEntityDao.Properties.Rbid.eq(bean.getRbid())).buildDelete().executeDeleteWithoutDetachingEntities();
        GreenDaoManager.getSession().getRoadBookLocalEditorTopicEntityDao().queryBuilder().where(RoadBookLocalEditorTopicEntityDao.Properties.Rbid.eq(bean.getRbid())).buildDelete().executeDeleteWithoutDetachingEntities();

        if (bean.getUid() != 139868L && 139868L == GreenDaoManager.getUserInfo().getId()) {
            bean.setRbid(System.currentTimeMillis() * 139868L);
            bean.setUid(139868L);
        } else {
            RBCstate = RBconstant.RBC_STATE_EDIT;
        }

        rbid = bean.getRbid();
        userid = bean.getUid();
        title = bean.getTitle();
        cover = bean.getCover();
        coverUrl = bean.getCoverUrl();
        createTime = bean.getCreateTime();

        JSONArray bodyArray = null;
        try {
            bodyArray = new JSONArray(bean.getBody());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        body = new ArrayList<>();
        for (int i = 0; bodyArray != null && i < bodyArray.length(); i++) {
            try {
                body.add(new RoadBookLocalEditorItemEntity(bodyArray.getJSONObject(i), rbid, i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (body != null && body.size() > 0) {
            GreenDaoManager.getSession().getRoadBookLocalEditorItemEntityDao().insertOrReplaceInTx(body);
        }

        topics = new ArrayList<>();
        for (int i = 0; i < topicDTOList.size(); i++) {
            topics.add(new RoadBookLocalEditorTopicEntity(topicDTOList.get(i), rbid));
        }
        GreenDaoManager.getSession().getRoadBookLocalEditorTopicEntityDao().insertOrReplaceInTx(topics);
        GreenDaoManager.getSession().getRoadBookLocalEditorEntityDao().insertOrReplace(this);
    }

    @Generated(hash = 2048862924)
    public RoadBookLocalEditorEntity(Long rbid, long userid, String title,
                                     Integer cover, String coverUrl, String coverUrlLocal,
                                     int RBCstate, Date createTime) {
        this.rbid = rbid;
        this.userid = userid;
        this.title = title;
        this.cover = cover;
        this.coverUrl = coverUrl;
        this.coverUrlLocal = coverUrlLocal;
        this.RBCstate = RBCstate;
        this.createTime = createTime;
    }

    public Long getRbid() {
        return this.rbid;
    }

    public void setRbid(Long rbid) {
        this.rbid = rbid;
    }

    public long getUserid() {
        return this.userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCover() {
        return this.cover;
    }

    public void setCover(Integer cover) {
        this.cover = cover;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getRBCstate() {
        return this.RBCstate;
    }

    public void setRBCstate(int RBCstate) {
        this.RBCstate = RBCstate;
    }

    public java.util.Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(java.util.Date createTime) {
        this.createTime = createTime;
    }

    public String getCoverUrlLocal() {
        return this.coverUrlLocal;
    }

    public void setCoverUrlLocal(String coverUrlLocal) {
        this.coverUrlLocal = coverUrlLocal;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 554243356)
    public List<RoadBookLocalEditorItemEntity> getBody() {
        if (body == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RoadBookLocalEditorItemEntityDao targetDao = daoSession.getRoadBookLocalEditorItemEntityDao();
            List<RoadBookLocalEditorItemEntity> bodyNew = targetDao._queryRoadBookLocalEditorEntity_Body(rbid);
            synchronized (this) {
                if (body == null) {
                    body = bodyNew;
                }
            }
        }
        return body;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    @Generated(hash = 42851534)
    public synchronized void resetBody() {
        body = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 444054373)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRoadBookLocalEditorEntityDao() : null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1204696795)
    public List<RoadBookLocalEditorTopicEntity> getTopics() {
        if (topics == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RoadBookLocalEditorTopicEntityDao targetDao = daoSession.getRoadBookLocalEditorTopicEntityDao();
            List<RoadBookLocalEditorTopicEntity> topicsNew = targetDao._queryRoadBookLocalEditorEntity_Topics(rbid);
            synchronized (this) {
                if (topics == null) {
                    topics = topicsNew;
                }
            }
        }
        return topics;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    @Generated(hash = 1056809721)
    public synchronized void resetTopics() {
        topics = null;
    }
}
