package com.taldelia.zenvito.utils.db;

import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.taldelia.zenvito.app.MyApplication;

import java.io.File;

/**
 * The application's context, with database files kept in
 * getExternalFilesDir(null)/database/, where FilePath.init renames the per-user database.
 * MyApplication.myApplication must be set before one is created.
 */
public class GreenDaoContext extends ContextWrapper {

    public GreenDaoContext() {
        super(MyApplication.myApplication);
    }

    /**
     * Creates the folder too, since SQLite will not.
     */
    @Override
    public File getDatabasePath(String name) {
        File dir = new File(getExternalFilesDir(null), "database");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Below API 27 SQLiteOpenHelper opens its file through these two rather than getDatabasePath.
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
    }
}
