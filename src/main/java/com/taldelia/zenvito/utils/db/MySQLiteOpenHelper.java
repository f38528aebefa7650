/*
 * Opens the greenDAO schema and, when the stored schema version is older, upgrades it with
 * MigrationHelper instead of the default table handling. MigrationHelper is given a listener that
 * drops and recreates every generated table through DaoMaster, plus the list of DAO classes whose
 * existing rows it carries across the rebuild.
 */
package com.taldelia.zenvito.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.taldelia.zenvito.database.DaoMaster;
import com.taldelia.zenvito.database.DownloadTableDao;
import com.taldelia.zenvito.database.LeaderLocusDao;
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
import com.taldelia.zenvito.database.UserTableDao;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {
    /**
     * Uses the default cursor factory.
     */
    public MySQLiteOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Form used by GreenDaoUserManager, which passes a null factory.
     */
    public MySQLiteOpenHelper(Context context, String name,SQLiteDatabase.CursorFactory factory){
        super(context,name,factory);
    }

    /**
     * SQLite calls this only when the version on disk is lower than the DaoMaster schema version,
     * inside the open call in getWritableDatabase.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){

        // The listener forwards the ifExists and ifNotExists flags to DaoMaster, so the rebuild
        // uses the generated statements for all tables. Only the DAO classes listed after it are
        // migrated, so a new table's DAO must be added here for its rows to survive a later schema
        // version change.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        },UserTableDao.class,TrackingListTableDao.class,TrackingListHistoryTableDao.class,RecordedDotTableDao.class,
                RecordedPathTableDao.class,RecordedRouteTableDao.class,RecordingDotTableDao.class,RecordingPathTableDao.class,
                RecordingRouteTableDao.class,SingleDotTableDao.class,SearchHistoryTableDao.class,SingleDotUploadTableDao.class,
                DownloadTableDao.class, TeamLeaderTableDao.class,TeamMemberTableDao.class, TeamSingleDotTableDao.class,
                LeaderLocusDao.class);
    }

}
