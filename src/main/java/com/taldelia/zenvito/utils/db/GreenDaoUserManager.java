/*
 * Keeps one process-wide manager that opens the greenDAO database through MySQLiteOpenHelper and
 * wraps its DaoSession in a Session that hands out the per-table DAOs. The manager is built when
 * SingleInstanceHolder is first touched by getInstance, getSession, getNewDaoSession or reset, and
 * the database is opened in the constructor. If opening fails, the exception is stored, and
 * getSession rethrows it as the cause of an IllegalStateException instead of returning null.
 * getSession returns the one shared Session, getNewDaoSession wraps a separate DaoSession from the
 * same DaoMaster, and reset swaps in a freshly opened manager.
 */
package com.taldelia.zenvito.utils.db;

import com.taldelia.zenvito.database.AggregateSearchHistoryTableDao;
import com.taldelia.zenvito.database.DaoMaster;
import com.taldelia.zenvito.database.DaoSession;
import com.taldelia.zenvito.database.DownloadTableDao;
import com.taldelia.zenvito.database.LeaderLocusDao;
import com.taldelia.zenvito.database.OffLineMapDownTableDao;
import com.taldelia.zenvito.database.PickedPointTableDao;
import com.taldelia.zenvito.database.RecordedDotTableDao;
import com.taldelia.zenvito.database.RecordedPathTableDao;
import com.taldelia.zenvito.database.RecordedRouteTableDao;
import com.taldelia.zenvito.database.RecordingDotTableDao;
import com.taldelia.zenvito.database.RecordingPathTableDao;
import com.taldelia.zenvito.database.RecordingRouteTableDao;
import com.taldelia.zenvito.database.SearchHistoryTableDao;
import com.taldelia.zenvito.database.SingleDotTableDao;
import com.taldelia.zenvito.database.SingleDotUploadTableDao;
import com.taldelia.zenvito.database.TeamLeaderTableDao;
import com.taldelia.zenvito.database.TeamMemberTableDao;
import com.taldelia.zenvito.database.TeamSingleDotTableDao;
import com.taldelia.zenvito.database.TrackingListHistoryTableDao;
import com.taldelia.zenvito.database.TrackingListTableDao;

public class GreenDaoUserManager {
    /**
     * Stays null when init failed; reset checks it before closing the old database.
     */
    private DaoMaster mDaoMaster;
    private Session session;

    /**
     * Set only in init's catch block and used as the cause in getSession, so the original open
     * failure is not lost.
     */
    private Exception initError;

    /**
     * Private so that instances come only from the holder and from reset; each one opens the
     * database immediately.
     */
    private GreenDaoUserManager() {
        init();
    }

    public static GreenDaoUserManager getInstance() {
        return SingleInstanceHolder.INSTANCE;
    }

    /**
     * Replaces the singleton with a newly opened manager and closes the old database. Session
     * objects that callers obtained earlier still point at the old DaoSession.
     */
    public static void reset() {
        GreenDaoUserManager old = SingleInstanceHolder.INSTANCE;
        // The replacement is opened and published before the old database is closed, so a
        // getSession call made in between still returns a session on an open database.
        SingleInstanceHolder.INSTANCE = new GreenDaoUserManager();
        // A manager whose init failed has no DaoMaster and nothing to close.
        if (old.mDaoMaster != null) {
            old.mDaoMaster.getDatabase().close();
        }
    }

    /**
     * Any failure is printed and kept. mDaoMaster and session then stay null, so getSession reports
     * the failure and getNewDaoSession throws NullPointerException.
     */
    private void init() {
        try {
            // A null cursor factory means the default cursors; getWritableDatabase creates the
            // file or runs MySQLiteOpenHelper.onUpgrade when the stored schema version is older.
            MySQLiteOpenHelper helper = new MySQLiteOpenHelper(new GreenDaoContext(), "zenviToGreenDao_-1.db", null);
            mDaoMaster = new DaoMaster(helper.getWritableDatabase());
            session = new Session(mDaoMaster.newSession());
        } catch (Exception e) {
            e.printStackTrace();
            initError = e;
        }
    }

    /**
     * Returns null if the database could not be opened.
     */
    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public static Session getSession() {
        GreenDaoUserManager manager = SingleInstanceHolder.INSTANCE;
        if (manager.session == null) {
            throw new IllegalStateException("Database could not be opened", manager.initError);
        }
        return manager.session;
    }

    /**
     * Each call wraps a new DaoSession, separate from the shared one that getSession returns.
     */
    public static Session getNewDaoSession() {
        return new Session(SingleInstanceHolder.INSTANCE.mDaoMaster.newSession());
    }

    /**
     * Thin wrapper whose getters delegate to one DaoSession; the private constructor means only
     * the manager creates them.
     */
    public static class Session {
        private final DaoSession daoSession;

        private Session(DaoSession daoSession) {
            this.daoSession = daoSession;
        }

        public DownloadTableDao getDownloadTableDao() {
            return daoSession.getDownloadTableDao();
        }

        public OffLineMapDownTableDao getOffLineMapDownTableDao() {
            return daoSession.getOffLineMapDownTableDao();
        }

        public RecordedDotTableDao getRecordedDotTableDao() {
            return daoSession.getRecordedDotTableDao();
        }

        public RecordedPathTableDao getRecordedPathTableDao() {
            return daoSession.getRecordedPathTableDao();
        }

        public RecordedRouteTableDao getRecordedRouteTableDao() {
            return daoSession.getRecordedRouteTableDao();
        }

        public RecordingDotTableDao getRecordingDotTableDao() {
            return daoSession.getRecordingDotTableDao();
        }

        public RecordingPathTableDao getRecordingPathTableDao() {
            return daoSession.getRecordingPathTableDao();
        }

        public RecordingRouteTableDao getRecordingRouteTableDao() {
            return daoSession.getRecordingRouteTableDao();
        }

        public SearchHistoryTableDao getSearchHistoryTableDao() {
            return daoSession.getSearchHistoryTableDao();
        }

        public SingleDotTableDao getSingleDotTableDao() {
            return daoSession.getSingleDotTableDao();
        }

        public SingleDotUploadTableDao getSingleDotUploadTableDao() {
            return daoSession.getSingleDotUploadTableDao();
        }

        public TrackingListHistoryTableDao getTrackingListHistoryTableDao() {
            return daoSession.getTrackingListHistoryTableDao();
        }

        public TrackingListTableDao getTrackingListTableDao() {
            return daoSession.getTrackingListTableDao();
        }

        public AggregateSearchHistoryTableDao getAggregateSearchHistoryTableDao() {
            return daoSession.getAggregateSearchHistoryTableDao();
        }

        /**
         * Member and leader DAOs are exposed under shorter names than the generated DaoSession
         * getters.
         */
        public TeamMemberTableDao getMemberDao() {
            return daoSession.getTeamMemberTableDao();
        }

        public TeamLeaderTableDao getLeaderDao() {
            return daoSession.getTeamLeaderTableDao();
        }

        public TeamSingleDotTableDao getTeamSingleDotTableDao() {
            return daoSession.getTeamSingleDotTableDao();
        }

        public LeaderLocusDao getLeaderLocusDao(){return daoSession.getLeaderLocusDao();}


        public PickedPointTableDao getPickedPointTableDao(){return  daoSession.getPickedPointTableDao();}

    }

    private static class SingleInstanceHolder {
        /**
         * Not final so that reset can replace it; Java runs this initializer on the holder's first
         * use, which defers opening the database until then.
         */
        private static GreenDaoUserManager INSTANCE = new GreenDaoUserManager();
    }
}
