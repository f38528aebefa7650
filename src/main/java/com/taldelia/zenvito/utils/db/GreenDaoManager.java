package com.taldelia.zenvito.utils.db;

import com.taldelia.zenvito.database.ChatFrameEntityDao;
import com.taldelia.zenvito.database.CommentEntityDao;
import com.taldelia.zenvito.database.DaoMaster;
import com.taldelia.zenvito.database.DaoSession;
import com.taldelia.zenvito.database.FoundAdEntityDao;
import com.taldelia.zenvito.database.LayerEntityDao;
import com.taldelia.zenvito.database.MyCollectionLocationEntityDao;
import com.taldelia.zenvito.database.MyCollectionRoadBookEntityDao;
import com.taldelia.zenvito.database.MyCollectionRouteEntityDao;
import com.taldelia.zenvito.database.MyCreatLocationEntityDao;
import com.taldelia.zenvito.database.MyCreatRoadBookDTODao;
import com.taldelia.zenvito.database.MyCreatRouteEntityDao;
import com.taldelia.zenvito.database.RbEditItemGoodsDao;
import com.taldelia.zenvito.database.RoadBookCloudEntityDao;
import com.taldelia.zenvito.database.RoadBookEditItemLocationBeanDao;
import com.taldelia.zenvito.database.RoadBookEditItemRouteBeanDao;
import com.taldelia.zenvito.database.RoadBookFoundEntityDao;
import com.taldelia.zenvito.database.RoadBookLocalEditorEntityDao;
import com.taldelia.zenvito.database.RoadBookLocalEditorItemEntityDao;
import com.taldelia.zenvito.database.RoadBookLocalEditorTopicEntityDao;
import com.taldelia.zenvito.database.RoadbookLocalEditorItemContentFreeTextEntityDao;
import com.taldelia.zenvito.database.RoadbookLocalEditorItemContentImageEntityDao;
import com.taldelia.zenvito.database.TopicEntityDao;
import com.taldelia.zenvito.database.UserTableDao;
import com.taldelia.zenvito.database_entity.UserTable;

import java.util.List;

/**
 * Holds the database that every account shares: the stored user, and the road books, layers,
 * chats, topics, ads, comments and collections. Like GreenDaoUserManager, the instance sits in a
 * holder class, so the database is opened on the first call.
 */
public class GreenDaoManager {
    private Session session;

    private Exception initError;

    /**
     * The stored user, read on first use. Callers change it in place and then call
     * updateUserInfo to store it.
     */
    private static UserTable userInfo;

    private GreenDaoManager() {
        init();
    }

    public static GreenDaoManager getInstance() {
        return SingleInstanceHolder.INSTANCE;
    }

    /**
     * Any failure is printed and kept; session then stays null and getSession reports the failure.
     */
    private void init() {
        try {
            MySQLiteOpenHelper helper = new MySQLiteOpenHelper(new GreenDaoContext(), "zenviToGreenDao.db", null);
            session = new Session(new DaoMaster(helper.getWritableDatabase()).newSession());
        } catch (Exception e) {
            e.printStackTrace();
            initError = e;
        }
    }

    public static Session getSession() {
        GreenDaoManager manager = SingleInstanceHolder.INSTANCE;
        if (manager.session == null) {
            throw new IllegalStateException("Database could not be opened", manager.initError);
        }
        return manager.session;
    }

    /**
     * Never null. With no stored user this is a guest with id -1, no token, no gender and no VIP,
     * so LoginUtil.isLogin() is false and FilePath.init moves no database.
     */
    public static synchronized UserTable getUserInfo() {
        if (userInfo == null) {
            List<UserTable> users = getSession().daoSession.getUserTableDao().loadAll();
            if (users.isEmpty()) {
                userInfo = new UserTable();
                userInfo.setId(-1);
                userInfo.setGender(0);
                userInfo.setIsVip(0);
            } else {
                userInfo = users.get(0);
            }
        }
        return userInfo;
    }

    /**
     * Stores the user that getUserInfo returned as the only row.
     */
    public static synchronized void updateUserInfo() {
        UserTable user = getUserInfo();
        UserTableDao dao = getSession().daoSession.getUserTableDao();
        getSession().daoSession.runInTx(() -> {
            dao.deleteAll();
            dao.insert(user);
        });
    }

    /**
     * Deletes the stored user; the next getUserInfo returns a new guest.
     */
    public static synchronized void cleanUserInfo() {
        getSession().daoSession.getUserTableDao().deleteAll();
        userInfo = null;
    }

    /**
     * Exposes only the DAOs listed below. The MyCreate getters are the names that callers use
     * for DaoSession's MyCreat DAOs.
     */
    public static class Session {
        private final DaoSession daoSession;

        private Session(DaoSession daoSession) {
            this.daoSession = daoSession;
        }

        public ChatFrameEntityDao getChatFrameEntityDao() {
            return daoSession.getChatFrameEntityDao();
        }

        public CommentEntityDao getCommentEntityDao() {
            return daoSession.getCommentEntityDao();
        }

        public FoundAdEntityDao getFoundAdEntityDao() {
            return daoSession.getFoundAdEntityDao();
        }

        public LayerEntityDao getLayerEntityDao() {
            return daoSession.getLayerEntityDao();
        }

        public MyCollectionLocationEntityDao getMyCollectionLocationEntityDao() {
            return daoSession.getMyCollectionLocationEntityDao();
        }

        public MyCollectionRoadBookEntityDao getMyCollectionRoadBookEntityDao() {
            return daoSession.getMyCollectionRoadBookEntityDao();
        }

        public MyCollectionRouteEntityDao getMyCollectionRouteEntityDao() {
            return daoSession.getMyCollectionRouteEntityDao();
        }

        public MyCreatLocationEntityDao getMyCreateLocationEntityDao() {
            return daoSession.getMyCreatLocationEntityDao();
        }

        public MyCreatRoadBookDTODao getMyCreateRoadBookDTODao() {
            return daoSession.getMyCreatRoadBookDTODao();
        }

        public MyCreatRouteEntityDao getMyCreateRouteEntityDao() {
            return daoSession.getMyCreatRouteEntityDao();
        }

        public RbEditItemGoodsDao getRbEditItemGoodsDao() {
            return daoSession.getRbEditItemGoodsDao();
        }

        public RoadBookCloudEntityDao getRoadBookCloudEntityDao() {
            return daoSession.getRoadBookCloudEntityDao();
        }

        public RoadBookEditItemLocationBeanDao getRoadBookEditItemLocationBeanDao() {
            return daoSession.getRoadBookEditItemLocationBeanDao();
        }

        public RoadBookEditItemRouteBeanDao getRoadBookEditItemRouteBeanDao() {
            return daoSession.getRoadBookEditItemRouteBeanDao();
        }

        public RoadBookFoundEntityDao getRoadBookFoundEntityDao() {
            return daoSession.getRoadBookFoundEntityDao();
        }

        public RoadBookLocalEditorEntityDao getRoadBookLocalEditorEntityDao() {
            return daoSession.getRoadBookLocalEditorEntityDao();
        }

        public RoadBookLocalEditorItemEntityDao getRoadBookLocalEditorItemEntityDao() {
            return daoSession.getRoadBookLocalEditorItemEntityDao();
        }

        public RoadBookLocalEditorTopicEntityDao getRoadBookLocalEditorTopicEntityDao() {
            return daoSession.getRoadBookLocalEditorTopicEntityDao();
        }

        public RoadbookLocalEditorItemContentFreeTextEntityDao getRoadbookLocalEditorItemContentFreeTextEntityDao() {
            return daoSession.getRoadbookLocalEditorItemContentFreeTextEntityDao();
        }

        public RoadbookLocalEditorItemContentImageEntityDao getRoadbookLocalEditorItemContentImageEntityDao() {
            return daoSession.getRoadbookLocalEditorItemContentImageEntityDao();
        }

        public TopicEntityDao getTopicEntityDao() {
            return daoSession.getTopicEntityDao();
        }
    }

    /**
     * The JVM initialises this class on first access, which makes the first creation thread-safe.
     */
    private static class SingleInstanceHolder {
        private static final GreenDaoManager INSTANCE = new GreenDaoManager();
    }
}
