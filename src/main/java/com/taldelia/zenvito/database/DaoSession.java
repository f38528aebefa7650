/*
 * Builds and holds one greenDAO data access object per entity type for a single database, all
 * sharing one caching policy. The constructor takes each DAO's configuration from a shared map,
 * clones it, gives the copy an identity scope of the requested type, builds the DAO on that copy
 * and registers the DAO under its entity class. Callers then use the typed getters, or the base
 * class's generic methods, which look up the DAO by entity class. The config and its DAO hold the
 * same identity scope, so clear() can empty every cache through the configs alone.
 */
package com.taldelia.zenvito.database;

import com.taldelia.zenvito.database_entity.DownloadTable;
import com.taldelia.zenvito.database_entity.LeaderLocus;
import com.taldelia.zenvito.database_entity.OffLineMapDownTable;
import com.taldelia.zenvito.database_entity.PickedPointTable;
import com.taldelia.zenvito.database_entity.RecordedDotTable;
import com.taldelia.zenvito.database_entity.RecordedPathTable;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.database_entity.RecordingDotTable;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.RecordingRouteTable;
import com.taldelia.zenvito.database_entity.SearchHistoryTable;
import com.taldelia.zenvito.database_entity.SingleDotTable;
import com.taldelia.zenvito.database_entity.SingleDotUploadTable;
import com.taldelia.zenvito.database_entity.TeamLeaderTable;
import com.taldelia.zenvito.database_entity.TeamMemberTable;
import com.taldelia.zenvito.database_entity.TeamSingleDotTable;
import com.taldelia.zenvito.database_entity.TrackingListHistoryTable;
import com.taldelia.zenvito.database_entity.TrackingListTable;
import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.module.comment.model.entity.CommentEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCollectionLocationEntity;
import com.taldelia.zenvito.module.location.model.entity.MyCreatLocationEntity;
import com.taldelia.zenvito.module.main.model.entity.FoundAdEntity;
import com.taldelia.zenvito.module.map.bean.LayerEntity;
import com.taldelia.zenvito.module.message.model.entity.ChatFrameEntity;
import com.taldelia.zenvito.module.roadbook.model.dao.MyCreatRoadBookDTO;
import com.taldelia.zenvito.module.roadbook.model.dao.RbEditItemGoods;
import com.taldelia.zenvito.module.roadbook.model.dao.RoadBookEditItemLocationBean;
import com.taldelia.zenvito.module.roadbook.model.dao.RoadBookEditItemRouteBean;
import com.taldelia.zenvito.module.roadbook.model.entity.MyCollectionRoadBookEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookCloudEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookFoundEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorItemEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadBookLocalEditorTopicEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadbookLocalEditorItemContentFreeTextEntity;
import com.taldelia.zenvito.module.roadbook.model.entity.RoadbookLocalEditorItemContentImageEntity;
import com.taldelia.zenvito.module.route.model.entity.MyCollectionRouteEntity;
import com.taldelia.zenvito.module.route.model.entity.MyCreatRouteEntity;
import com.taldelia.zenvito.module.search.model.dao.AggregateSearchHistoryTable;
import com.taldelia.zenvito.module.topic.data.entity.TopicEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session over 41 entity types, with exactly one config field and one DAO field per type, all
 * final and set only in the constructor. A session's identity scopes, and so its cached entity
 * objects, belong to this instance alone. Another session built from the same config map starts
 * with its own empty caches.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session config copies. Besides table metadata, each holds the identity scope that its
     * matching DAO reads and writes. clear() works on these fields rather than on the DAOs, which
     * is correct only because both point at the same scope object.
     */
    private final DaoConfig downloadTableDaoConfig;
    private final DaoConfig leaderLocusDaoConfig;
    private final DaoConfig offLineMapDownTableDaoConfig;
    private final DaoConfig pickedPointTableDaoConfig;
    private final DaoConfig recordedDotTableDaoConfig;
    private final DaoConfig recordedPathTableDaoConfig;
    private final DaoConfig recordedRouteTableDaoConfig;
    private final DaoConfig recordingDotTableDaoConfig;
    private final DaoConfig recordingPathTableDaoConfig;
    private final DaoConfig recordingRouteTableDaoConfig;
    private final DaoConfig searchHistoryTableDaoConfig;
    private final DaoConfig singleDotTableDaoConfig;
    private final DaoConfig singleDotUploadTableDaoConfig;
    private final DaoConfig teamLeaderTableDaoConfig;
    private final DaoConfig teamMemberTableDaoConfig;
    private final DaoConfig teamSingleDotTableDaoConfig;
    private final DaoConfig trackingListHistoryTableDaoConfig;
    private final DaoConfig trackingListTableDaoConfig;
    private final DaoConfig userTableDaoConfig;
    private final DaoConfig commentEntityDaoConfig;
    private final DaoConfig myCollectionLocationEntityDaoConfig;
    private final DaoConfig myCreatLocationEntityDaoConfig;
    private final DaoConfig foundAdEntityDaoConfig;
    private final DaoConfig layerEntityDaoConfig;
    private final DaoConfig chatFrameEntityDaoConfig;
    private final DaoConfig myCreatRoadBookDTODaoConfig;
    private final DaoConfig rbEditItemGoodsDaoConfig;
    private final DaoConfig roadBookEditItemLocationBeanDaoConfig;
    private final DaoConfig roadBookEditItemRouteBeanDaoConfig;
    private final DaoConfig myCollectionRoadBookEntityDaoConfig;
    private final DaoConfig roadBookCloudEntityDaoConfig;
    private final DaoConfig roadBookFoundEntityDaoConfig;
    private final DaoConfig roadBookLocalEditorEntityDaoConfig;
    private final DaoConfig roadBookLocalEditorItemEntityDaoConfig;
    private final DaoConfig roadBookLocalEditorTopicEntityDaoConfig;
    private final DaoConfig roadbookLocalEditorItemContentFreeTextEntityDaoConfig;
    private final DaoConfig roadbookLocalEditorItemContentImageEntityDaoConfig;
    private final DaoConfig myCollectionRouteEntityDaoConfig;
    private final DaoConfig myCreatRouteEntityDaoConfig;
    private final DaoConfig aggregateSearchHistoryTableDaoConfig;
    private final DaoConfig topicEntityDaoConfig;

    /**
     * DAO fields, each built in the constructor from the config field of the same type plus a
     * reference to this session. Every getter below returns one of these objects unchanged, so all
     * callers of one session share a single DAO per type.
     */
    private final DownloadTableDao downloadTableDao;
    private final LeaderLocusDao leaderLocusDao;
    private final OffLineMapDownTableDao offLineMapDownTableDao;
    private final PickedPointTableDao pickedPointTableDao;
    private final RecordedDotTableDao recordedDotTableDao;
    private final RecordedPathTableDao recordedPathTableDao;
    private final RecordedRouteTableDao recordedRouteTableDao;
    private final RecordingDotTableDao recordingDotTableDao;
    private final RecordingPathTableDao recordingPathTableDao;
    private final RecordingRouteTableDao recordingRouteTableDao;
    private final SearchHistoryTableDao searchHistoryTableDao;
    private final SingleDotTableDao singleDotTableDao;
    private final SingleDotUploadTableDao singleDotUploadTableDao;
    private final TeamLeaderTableDao teamLeaderTableDao;
    private final TeamMemberTableDao teamMemberTableDao;
    private final TeamSingleDotTableDao teamSingleDotTableDao;
    private final TrackingListHistoryTableDao trackingListHistoryTableDao;
    private final TrackingListTableDao trackingListTableDao;
    private final UserTableDao userTableDao;
    private final CommentEntityDao commentEntityDao;
    private final MyCollectionLocationEntityDao myCollectionLocationEntityDao;
    private final MyCreatLocationEntityDao myCreatLocationEntityDao;
    private final FoundAdEntityDao foundAdEntityDao;
    private final LayerEntityDao layerEntityDao;
    private final ChatFrameEntityDao chatFrameEntityDao;
    private final MyCreatRoadBookDTODao myCreatRoadBookDTODao;
    private final RbEditItemGoodsDao rbEditItemGoodsDao;
    private final RoadBookEditItemLocationBeanDao roadBookEditItemLocationBeanDao;
    private final RoadBookEditItemRouteBeanDao roadBookEditItemRouteBeanDao;
    private final MyCollectionRoadBookEntityDao myCollectionRoadBookEntityDao;
    private final RoadBookCloudEntityDao roadBookCloudEntityDao;
    private final RoadBookFoundEntityDao roadBookFoundEntityDao;
    private final RoadBookLocalEditorEntityDao roadBookLocalEditorEntityDao;
    private final RoadBookLocalEditorItemEntityDao roadBookLocalEditorItemEntityDao;
    private final RoadBookLocalEditorTopicEntityDao roadBookLocalEditorTopicEntityDao;
    private final RoadbookLocalEditorItemContentFreeTextEntityDao roadbookLocalEditorItemContentFreeTextEntityDao;
    private final RoadbookLocalEditorItemContentImageEntityDao roadbookLocalEditorItemContentImageEntityDao;
    private final MyCollectionRouteEntityDao myCollectionRouteEntityDao;
    private final MyCreatRouteEntityDao myCreatRouteEntityDao;
    private final AggregateSearchHistoryTableDao aggregateSearchHistoryTableDao;
    private final TopicEntityDao topicEntityDao;

    /**
     * db goes to the base class and is the connection every DAO in this session uses. type chooses
     * the caching: IdentityScopeType.None sets up no cache, and Session caches loaded entities by
     * key. daoConfigMap is keyed by DAO class and must hold an entry for each of the 41 DAO
     * classes used below. If get returns null for a missing class, the clone() call that follows
     * throws a NullPointerException and no session is created.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // The base constructor keeps db and creates the empty entity-class-to-DAO map that the
        // registerDao calls at the end fill. It has to run before anything else, and Java requires
        // it first anyway.
        super(db);

        // Cloning leaves the config in the shared map unchanged, so that map can keep producing
        // further sessions. Only the copy receives an identity scope. For example, two sessions
        // built with type Session from one map each load row 5 of the download table into their
        // own cache, and neither returns the other's object.
        downloadTableDaoConfig = daoConfigMap.get(DownloadTableDao.class).clone();
        // With IdentityScopeType.None this leaves the copy without a scope, so each load builds a
        // fresh object. With Session it creates an empty scope, keyed by long for numeric primary
        // keys and by object otherwise. The scope must exist before the DAO is built at the bottom
        // of the constructor.
        downloadTableDaoConfig.initIdentityScope(type);

        leaderLocusDaoConfig = daoConfigMap.get(LeaderLocusDao.class).clone();
        leaderLocusDaoConfig.initIdentityScope(type);

        offLineMapDownTableDaoConfig = daoConfigMap.get(OffLineMapDownTableDao.class).clone();
        offLineMapDownTableDaoConfig.initIdentityScope(type);

        pickedPointTableDaoConfig = daoConfigMap.get(PickedPointTableDao.class).clone();
        pickedPointTableDaoConfig.initIdentityScope(type);

        recordedDotTableDaoConfig = daoConfigMap.get(RecordedDotTableDao.class).clone();
        recordedDotTableDaoConfig.initIdentityScope(type);

        recordedPathTableDaoConfig = daoConfigMap.get(RecordedPathTableDao.class).clone();
        recordedPathTableDaoConfig.initIdentityScope(type);

        recordedRouteTableDaoConfig = daoConfigMap.get(RecordedRouteTableDao.class).clone();
        recordedRouteTableDaoConfig.initIdentityScope(type);

        recordingDotTableDaoConfig = daoConfigMap.get(RecordingDotTableDao.class).clone();
        recordingDotTableDaoConfig.initIdentityScope(type);

        recordingPathTableDaoConfig = daoConfigMap.get(RecordingPathTableDao.class).clone();
        recordingPathTableDaoConfig.initIdentityScope(type);

        recordingRouteTableDaoConfig = daoConfigMap.get(RecordingRouteTableDao.class).clone();
        recordingRouteTableDaoConfig.initIdentityScope(type);

        searchHistoryTableDaoConfig = daoConfigMap.get(SearchHistoryTableDao.class).clone();
        searchHistoryTableDaoConfig.initIdentityScope(type);

        singleDotTableDaoConfig = daoConfigMap.get(SingleDotTableDao.class).clone();
        singleDotTableDaoConfig.initIdentityScope(type);

        singleDotUploadTableDaoConfig = daoConfigMap.get(SingleDotUploadTableDao.class).clone();
        singleDotUploadTableDaoConfig.initIdentityScope(type);

        teamLeaderTableDaoConfig = daoConfigMap.get(TeamLeaderTableDao.class).clone();
        teamLeaderTableDaoConfig.initIdentityScope(type);

        teamMemberTableDaoConfig = daoConfigMap.get(TeamMemberTableDao.class).clone();
        teamMemberTableDaoConfig.initIdentityScope(type);

        teamSingleDotTableDaoConfig = daoConfigMap.get(TeamSingleDotTableDao.class).clone();
        teamSingleDotTableDaoConfig.initIdentityScope(type);

        trackingListHistoryTableDaoConfig = daoConfigMap.get(TrackingListHistoryTableDao.class).clone();
        trackingListHistoryTableDaoConfig.initIdentityScope(type);

        trackingListTableDaoConfig = daoConfigMap.get(TrackingListTableDao.class).clone();
        trackingListTableDaoConfig.initIdentityScope(type);

        userTableDaoConfig = daoConfigMap.get(UserTableDao.class).clone();
        userTableDaoConfig.initIdentityScope(type);

        commentEntityDaoConfig = daoConfigMap.get(CommentEntityDao.class).clone();
        commentEntityDaoConfig.initIdentityScope(type);

        myCollectionLocationEntityDaoConfig = daoConfigMap.get(MyCollectionLocationEntityDao.class).clone();
        myCollectionLocationEntityDaoConfig.initIdentityScope(type);

        myCreatLocationEntityDaoConfig = daoConfigMap.get(MyCreatLocationEntityDao.class).clone();
        myCreatLocationEntityDaoConfig.initIdentityScope(type);

        foundAdEntityDaoConfig = daoConfigMap.get(FoundAdEntityDao.class).clone();
        foundAdEntityDaoConfig.initIdentityScope(type);

        layerEntityDaoConfig = daoConfigMap.get(LayerEntityDao.class).clone();
        layerEntityDaoConfig.initIdentityScope(type);

        chatFrameEntityDaoConfig = daoConfigMap.get(ChatFrameEntityDao.class).clone();
        chatFrameEntityDaoConfig.initIdentityScope(type);

        myCreatRoadBookDTODaoConfig = daoConfigMap.get(MyCreatRoadBookDTODao.class).clone();
        myCreatRoadBookDTODaoConfig.initIdentityScope(type);

        rbEditItemGoodsDaoConfig = daoConfigMap.get(RbEditItemGoodsDao.class).clone();
        rbEditItemGoodsDaoConfig.initIdentityScope(type);

        roadBookEditItemLocationBeanDaoConfig = daoConfigMap.get(RoadBookEditItemLocationBeanDao.class).clone();
        roadBookEditItemLocationBeanDaoConfig.initIdentityScope(type);

        roadBookEditItemRouteBeanDaoConfig = daoConfigMap.get(RoadBookEditItemRouteBeanDao.class).clone();
        roadBookEditItemRouteBeanDaoConfig.initIdentityScope(type);

        myCollectionRoadBookEntityDaoConfig = daoConfigMap.get(MyCollectionRoadBookEntityDao.class).clone();
        myCollectionRoadBookEntityDaoConfig.initIdentityScope(type);

        roadBookCloudEntityDaoConfig = daoConfigMap.get(RoadBookCloudEntityDao.class).clone();
        roadBookCloudEntityDaoConfig.initIdentityScope(type);

        roadBookFoundEntityDaoConfig = daoConfigMap.get(RoadBookFoundEntityDao.class).clone();
        roadBookFoundEntityDaoConfig.initIdentityScope(type);

        roadBookLocalEditorEntityDaoConfig = daoConfigMap.get(RoadBookLocalEditorEntityDao.class).clone();
        roadBookLocalEditorEntityDaoConfig.initIdentityScope(type);

        roadBookLocalEditorItemEntityDaoConfig = daoConfigMap.get(RoadBookLocalEditorItemEntityDao.class).clone();
        roadBookLocalEditorItemEntityDaoConfig.initIdentityScope(type);

        roadBookLocalEditorTopicEntityDaoConfig = daoConfigMap.get(RoadBookLocalEditorTopicEntityDao.class).clone();
        roadBookLocalEditorTopicEntityDaoConfig.initIdentityScope(type);

        roadbookLocalEditorItemContentFreeTextEntityDaoConfig = daoConfigMap.get(RoadbookLocalEditorItemContentFreeTextEntityDao.class).clone();
        roadbookLocalEditorItemContentFreeTextEntityDaoConfig.initIdentityScope(type);

        roadbookLocalEditorItemContentImageEntityDaoConfig = daoConfigMap.get(RoadbookLocalEditorItemContentImageEntityDao.class).clone();
        roadbookLocalEditorItemContentImageEntityDaoConfig.initIdentityScope(type);

        myCollectionRouteEntityDaoConfig = daoConfigMap.get(MyCollectionRouteEntityDao.class).clone();
        myCollectionRouteEntityDaoConfig.initIdentityScope(type);

        myCreatRouteEntityDaoConfig = daoConfigMap.get(MyCreatRouteEntityDao.class).clone();
        myCreatRouteEntityDaoConfig.initIdentityScope(type);

        aggregateSearchHistoryTableDaoConfig = daoConfigMap.get(AggregateSearchHistoryTableDao.class).clone();
        aggregateSearchHistoryTableDaoConfig.initIdentityScope(type);

        // Each entity type takes the same two steps. Adding a type here also needs a config field,
        // a DAO field, a construction line, a registerDao call, a clearIdentityScope call in
        // clear() and a getter. If any step is left out, that type goes without a cache, without
        // generic routing or without clearing.
        topicEntityDaoConfig = daoConfigMap.get(TopicEntityDao.class).clone();
        topicEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because a DAO picks up its
        // config's identity scope while it is being constructed. A DAO created before
        // initIdentityScope would keep no cache for the whole session, whatever type asked for.
        // this is handed out before registration below has run, so the session's entity-class
        // lookup is still empty at this point.
        downloadTableDao = new DownloadTableDao(downloadTableDaoConfig, this);
        leaderLocusDao = new LeaderLocusDao(leaderLocusDaoConfig, this);
        offLineMapDownTableDao = new OffLineMapDownTableDao(offLineMapDownTableDaoConfig, this);
        pickedPointTableDao = new PickedPointTableDao(pickedPointTableDaoConfig, this);
        recordedDotTableDao = new RecordedDotTableDao(recordedDotTableDaoConfig, this);
        recordedPathTableDao = new RecordedPathTableDao(recordedPathTableDaoConfig, this);
        recordedRouteTableDao = new RecordedRouteTableDao(recordedRouteTableDaoConfig, this);
        recordingDotTableDao = new RecordingDotTableDao(recordingDotTableDaoConfig, this);
        recordingPathTableDao = new RecordingPathTableDao(recordingPathTableDaoConfig, this);
        recordingRouteTableDao = new RecordingRouteTableDao(recordingRouteTableDaoConfig, this);
        searchHistoryTableDao = new SearchHistoryTableDao(searchHistoryTableDaoConfig, this);
        singleDotTableDao = new SingleDotTableDao(singleDotTableDaoConfig, this);
        singleDotUploadTableDao = new SingleDotUploadTableDao(singleDotUploadTableDaoConfig, this);
        teamLeaderTableDao = new TeamLeaderTableDao(teamLeaderTableDaoConfig, this);
        teamMemberTableDao = new TeamMemberTableDao(teamMemberTableDaoConfig, this);
        teamSingleDotTableDao = new TeamSingleDotTableDao(teamSingleDotTableDaoConfig, this);
        trackingListHistoryTableDao = new TrackingListHistoryTableDao(trackingListHistoryTableDaoConfig, this);
        trackingListTableDao = new TrackingListTableDao(trackingListTableDaoConfig, this);
        userTableDao = new UserTableDao(userTableDaoConfig, this);
        commentEntityDao = new CommentEntityDao(commentEntityDaoConfig, this);
        myCollectionLocationEntityDao = new MyCollectionLocationEntityDao(myCollectionLocationEntityDaoConfig, this);
        myCreatLocationEntityDao = new MyCreatLocationEntityDao(myCreatLocationEntityDaoConfig, this);
        foundAdEntityDao = new FoundAdEntityDao(foundAdEntityDaoConfig, this);
        layerEntityDao = new LayerEntityDao(layerEntityDaoConfig, this);
        chatFrameEntityDao = new ChatFrameEntityDao(chatFrameEntityDaoConfig, this);
        myCreatRoadBookDTODao = new MyCreatRoadBookDTODao(myCreatRoadBookDTODaoConfig, this);
        rbEditItemGoodsDao = new RbEditItemGoodsDao(rbEditItemGoodsDaoConfig, this);
        roadBookEditItemLocationBeanDao = new RoadBookEditItemLocationBeanDao(roadBookEditItemLocationBeanDaoConfig, this);
        roadBookEditItemRouteBeanDao = new RoadBookEditItemRouteBeanDao(roadBookEditItemRouteBeanDaoConfig, this);
        myCollectionRoadBookEntityDao = new MyCollectionRoadBookEntityDao(myCollectionRoadBookEntityDaoConfig, this);
        roadBookCloudEntityDao = new RoadBookCloudEntityDao(roadBookCloudEntityDaoConfig, this);
        roadBookFoundEntityDao = new RoadBookFoundEntityDao(roadBookFoundEntityDaoConfig, this);
        roadBookLocalEditorEntityDao = new RoadBookLocalEditorEntityDao(roadBookLocalEditorEntityDaoConfig, this);
        roadBookLocalEditorItemEntityDao = new RoadBookLocalEditorItemEntityDao(roadBookLocalEditorItemEntityDaoConfig, this);
        roadBookLocalEditorTopicEntityDao = new RoadBookLocalEditorTopicEntityDao(roadBookLocalEditorTopicEntityDaoConfig, this);
        roadbookLocalEditorItemContentFreeTextEntityDao = new RoadbookLocalEditorItemContentFreeTextEntityDao(roadbookLocalEditorItemContentFreeTextEntityDaoConfig, this);
        roadbookLocalEditorItemContentImageEntityDao = new RoadbookLocalEditorItemContentImageEntityDao(roadbookLocalEditorItemContentImageEntityDaoConfig, this);
        myCollectionRouteEntityDao = new MyCollectionRouteEntityDao(myCollectionRouteEntityDaoConfig, this);
        myCreatRouteEntityDao = new MyCreatRouteEntityDao(myCreatRouteEntityDaoConfig, this);
        aggregateSearchHistoryTableDao = new AggregateSearchHistoryTableDao(aggregateSearchHistoryTableDaoConfig, this);
        topicEntityDao = new TopicEntityDao(topicEntityDaoConfig, this);

        // registerDao puts each entity class into the base class's map with its DAO as the value.
        // The base class's generic insert, update, delete, load and query methods find the right
        // DAO through entity.getClass() in that map. For example, passing a UserTable object to
        // the session's generic insert reaches userTableDao. An entity class not registered here
        // makes those generic calls fail with a DaoException. A second registration for the same
        // class would replace the first entry.
        registerDao(DownloadTable.class, downloadTableDao);
        registerDao(LeaderLocus.class, leaderLocusDao);
        registerDao(OffLineMapDownTable.class, offLineMapDownTableDao);
        registerDao(PickedPointTable.class, pickedPointTableDao);
        registerDao(RecordedDotTable.class, recordedDotTableDao);
        registerDao(RecordedPathTable.class, recordedPathTableDao);
        registerDao(RecordedRouteTable.class, recordedRouteTableDao);
        registerDao(RecordingDotTable.class, recordingDotTableDao);
        registerDao(RecordingPathTable.class, recordingPathTableDao);
        registerDao(RecordingRouteTable.class, recordingRouteTableDao);
        registerDao(SearchHistoryTable.class, searchHistoryTableDao);
        registerDao(SingleDotTable.class, singleDotTableDao);
        registerDao(SingleDotUploadTable.class, singleDotUploadTableDao);
        registerDao(TeamLeaderTable.class, teamLeaderTableDao);
        registerDao(TeamMemberTable.class, teamMemberTableDao);
        registerDao(TeamSingleDotTable.class, teamSingleDotTableDao);
        registerDao(TrackingListHistoryTable.class, trackingListHistoryTableDao);
        registerDao(TrackingListTable.class, trackingListTableDao);
        registerDao(UserTable.class, userTableDao);
        registerDao(CommentEntity.class, commentEntityDao);
        registerDao(MyCollectionLocationEntity.class, myCollectionLocationEntityDao);
        registerDao(MyCreatLocationEntity.class, myCreatLocationEntityDao);
        registerDao(FoundAdEntity.class, foundAdEntityDao);
        registerDao(LayerEntity.class, layerEntityDao);
        registerDao(ChatFrameEntity.class, chatFrameEntityDao);
        registerDao(MyCreatRoadBookDTO.class, myCreatRoadBookDTODao);
        registerDao(RbEditItemGoods.class, rbEditItemGoodsDao);
        registerDao(RoadBookEditItemLocationBean.class, roadBookEditItemLocationBeanDao);
        registerDao(RoadBookEditItemRouteBean.class, roadBookEditItemRouteBeanDao);
        registerDao(MyCollectionRoadBookEntity.class, myCollectionRoadBookEntityDao);
        registerDao(RoadBookCloudEntity.class, roadBookCloudEntityDao);
        registerDao(RoadBookFoundEntity.class, roadBookFoundEntityDao);
        registerDao(RoadBookLocalEditorEntity.class, roadBookLocalEditorEntityDao);
        registerDao(RoadBookLocalEditorItemEntity.class, roadBookLocalEditorItemEntityDao);
        registerDao(RoadBookLocalEditorTopicEntity.class, roadBookLocalEditorTopicEntityDao);
        registerDao(RoadbookLocalEditorItemContentFreeTextEntity.class, roadbookLocalEditorItemContentFreeTextEntityDao);
        registerDao(RoadbookLocalEditorItemContentImageEntity.class, roadbookLocalEditorItemContentImageEntityDao);
        registerDao(MyCollectionRouteEntity.class, myCollectionRouteEntityDao);
        registerDao(MyCreatRouteEntity.class, myCreatRouteEntityDao);
        registerDao(AggregateSearchHistoryTable.class, aggregateSearchHistoryTableDao);
        registerDao(TopicEntity.class, topicEntityDao);
    }
    
    /**
     * Empties the identity scope of all 41 types and leaves the database rows as they are. After
     * this call, loading a key reads the row again and returns a new object, so entity objects
     * held from earlier are no longer the cached ones. For example, if load(7) returned object A
     * before clear(), it returns a different object B afterwards. Use it when rows may have
     * changed outside this session. Under IdentityScopeType.None every line does nothing, because
     * no scope was ever created.
     */
    public void clear() {
        downloadTableDaoConfig.clearIdentityScope();
        leaderLocusDaoConfig.clearIdentityScope();
        offLineMapDownTableDaoConfig.clearIdentityScope();
        pickedPointTableDaoConfig.clearIdentityScope();
        recordedDotTableDaoConfig.clearIdentityScope();
        recordedPathTableDaoConfig.clearIdentityScope();
        recordedRouteTableDaoConfig.clearIdentityScope();
        recordingDotTableDaoConfig.clearIdentityScope();
        recordingPathTableDaoConfig.clearIdentityScope();
        recordingRouteTableDaoConfig.clearIdentityScope();
        searchHistoryTableDaoConfig.clearIdentityScope();
        singleDotTableDaoConfig.clearIdentityScope();
        singleDotUploadTableDaoConfig.clearIdentityScope();
        teamLeaderTableDaoConfig.clearIdentityScope();
        teamMemberTableDaoConfig.clearIdentityScope();
        teamSingleDotTableDaoConfig.clearIdentityScope();
        trackingListHistoryTableDaoConfig.clearIdentityScope();
        trackingListTableDaoConfig.clearIdentityScope();
        // The scopes are emptied one at a time, not as a single step, so a load running on another
        // thread during clear() can still get a cached object for a type that has not been cleared
        // yet.
        userTableDaoConfig.clearIdentityScope();
        commentEntityDaoConfig.clearIdentityScope();
        myCollectionLocationEntityDaoConfig.clearIdentityScope();
        myCreatLocationEntityDaoConfig.clearIdentityScope();
        foundAdEntityDaoConfig.clearIdentityScope();
        layerEntityDaoConfig.clearIdentityScope();
        chatFrameEntityDaoConfig.clearIdentityScope();
        myCreatRoadBookDTODaoConfig.clearIdentityScope();
        rbEditItemGoodsDaoConfig.clearIdentityScope();
        roadBookEditItemLocationBeanDaoConfig.clearIdentityScope();
        roadBookEditItemRouteBeanDaoConfig.clearIdentityScope();
        myCollectionRoadBookEntityDaoConfig.clearIdentityScope();
        roadBookCloudEntityDaoConfig.clearIdentityScope();
        roadBookFoundEntityDaoConfig.clearIdentityScope();
        roadBookLocalEditorEntityDaoConfig.clearIdentityScope();
        roadBookLocalEditorItemEntityDaoConfig.clearIdentityScope();
        roadBookLocalEditorTopicEntityDaoConfig.clearIdentityScope();
        roadbookLocalEditorItemContentFreeTextEntityDaoConfig.clearIdentityScope();
        roadbookLocalEditorItemContentImageEntityDaoConfig.clearIdentityScope();
        myCollectionRouteEntityDaoConfig.clearIdentityScope();
        myCreatRouteEntityDaoConfig.clearIdentityScope();
        aggregateSearchHistoryTableDaoConfig.clearIdentityScope();
        // A type left off this list would keep its cached objects across clear() and could return
        // old data after the rows change.
        topicEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor for this session. Every call returns the same
     * object, which is never null once construction has finished. A DAO from a different session
     * shares neither cache nor session reference with this one.
     */
    public DownloadTableDao getDownloadTableDao() {
        return downloadTableDao;
    }

    public LeaderLocusDao getLeaderLocusDao() {
        return leaderLocusDao;
    }

    public OffLineMapDownTableDao getOffLineMapDownTableDao() {
        return offLineMapDownTableDao;
    }

    public PickedPointTableDao getPickedPointTableDao() {
        return pickedPointTableDao;
    }

    public RecordedDotTableDao getRecordedDotTableDao() {
        return recordedDotTableDao;
    }

    public RecordedPathTableDao getRecordedPathTableDao() {
        return recordedPathTableDao;
    }

    public RecordedRouteTableDao getRecordedRouteTableDao() {
        return recordedRouteTableDao;
    }

    public RecordingDotTableDao getRecordingDotTableDao() {
        return recordingDotTableDao;
    }

    public RecordingPathTableDao getRecordingPathTableDao() {
        return recordingPathTableDao;
    }

    public RecordingRouteTableDao getRecordingRouteTableDao() {
        return recordingRouteTableDao;
    }

    public SearchHistoryTableDao getSearchHistoryTableDao() {
        return searchHistoryTableDao;
    }

    public SingleDotTableDao getSingleDotTableDao() {
        return singleDotTableDao;
    }

    public SingleDotUploadTableDao getSingleDotUploadTableDao() {
        return singleDotUploadTableDao;
    }

    public TeamLeaderTableDao getTeamLeaderTableDao() {
        return teamLeaderTableDao;
    }

    public TeamMemberTableDao getTeamMemberTableDao() {
        return teamMemberTableDao;
    }

    public TeamSingleDotTableDao getTeamSingleDotTableDao() {
        return teamSingleDotTableDao;
    }

    public TrackingListHistoryTableDao getTrackingListHistoryTableDao() {
        return trackingListHistoryTableDao;
    }

    public TrackingListTableDao getTrackingListTableDao() {
        return trackingListTableDao;
    }

    /**
     * Reads through this DAO are cached by key in this session's scope when the session uses
     * IdentityScopeType.Session, so repeated loads of one user row return one object until clear()
     * runs.
     */
    public UserTableDao getUserTableDao() {
        return userTableDao;
    }

    public CommentEntityDao getCommentEntityDao() {
        return commentEntityDao;
    }

    public MyCollectionLocationEntityDao getMyCollectionLocationEntityDao() {
        return myCollectionLocationEntityDao;
    }

    public MyCreatLocationEntityDao getMyCreatLocationEntityDao() {
        return myCreatLocationEntityDao;
    }

    public FoundAdEntityDao getFoundAdEntityDao() {
        return foundAdEntityDao;
    }

    /**
     * The entity class registered for this DAO, LayerEntity, is imported from a different package
     * than the other entity types. The session handles it the same way, since routing depends only
     * on the class object passed to registerDao.
     */
    public LayerEntityDao getLayerEntityDao() {
        return layerEntityDao;
    }

    public ChatFrameEntityDao getChatFrameEntityDao() {
        return chatFrameEntityDao;
    }

    /**
     * The entity class registered for this DAO is the MyCreatRoadBookDTO type imported above, so
     * passing such an object to the session's generic methods reaches the DAO returned here.
     */
    public MyCreatRoadBookDTODao getMyCreatRoadBookDTODao() {
        return myCreatRoadBookDTODao;
    }

    public RbEditItemGoodsDao getRbEditItemGoodsDao() {
        return rbEditItemGoodsDao;
    }

    public RoadBookEditItemLocationBeanDao getRoadBookEditItemLocationBeanDao() {
        return roadBookEditItemLocationBeanDao;
    }

    public RoadBookEditItemRouteBeanDao getRoadBookEditItemRouteBeanDao() {
        return roadBookEditItemRouteBeanDao;
    }

    public MyCollectionRoadBookEntityDao getMyCollectionRoadBookEntityDao() {
        return myCollectionRoadBookEntityDao;
    }

    public RoadBookCloudEntityDao getRoadBookCloudEntityDao() {
        return roadBookCloudEntityDao;
    }

    public RoadBookFoundEntityDao getRoadBookFoundEntityDao() {
        return roadBookFoundEntityDao;
    }

    public RoadBookLocalEditorEntityDao getRoadBookLocalEditorEntityDao() {
        return roadBookLocalEditorEntityDao;
    }

    /**
     * As with every type here, the cache of this DAO and the cache of the related editor entity
     * DAO above are separate scopes, so clearing or loading through one has no effect on the
     * cached objects of the other.
     */
    public RoadBookLocalEditorItemEntityDao getRoadBookLocalEditorItemEntityDao() {
        return roadBookLocalEditorItemEntityDao;
    }

    public RoadBookLocalEditorTopicEntityDao getRoadBookLocalEditorTopicEntityDao() {
        return roadBookLocalEditorTopicEntityDao;
    }

    public RoadbookLocalEditorItemContentFreeTextEntityDao getRoadbookLocalEditorItemContentFreeTextEntityDao() {
        return roadbookLocalEditorItemContentFreeTextEntityDao;
    }

    public RoadbookLocalEditorItemContentImageEntityDao getRoadbookLocalEditorItemContentImageEntityDao() {
        return roadbookLocalEditorItemContentImageEntityDao;
    }

    public MyCollectionRouteEntityDao getMyCollectionRouteEntityDao() {
        return myCollectionRouteEntityDao;
    }

    public MyCreatRouteEntityDao getMyCreatRouteEntityDao() {
        return myCreatRouteEntityDao;
    }

    public AggregateSearchHistoryTableDao getAggregateSearchHistoryTableDao() {
        return aggregateSearchHistoryTableDao;
    }

    /**
     * The base class's getDao(TopicEntity.class) returns this same object, because of the
     * registration in the constructor. A caller that only has the entity class can therefore reach
     * the same DAO and cache as a caller using this typed getter.
     */
    public TopicEntityDao getTopicEntityDao() {
        return topicEntityDao;
    }

}
