// Stand-in for GreenDaoUpgradeHelper (not served): on greenDAO 3.3.0, copies each listed DAO's table aside, has the listener drop and re-create all tables, then copies back the rows in the columns that both versions have (a new NOT NULL column without default gets 0 or '').
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(SQLiteDatabase db, ReCreateAllTableListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(db);
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(database, daoClass).tablename;
            if (columns(database, table).isEmpty()) continue;
            database.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            database.execSQL("CREATE TEMPORARY TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            tables.add(table);
        }
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
        for (String table : tables) {
            Set<String> kept = new HashSet<>();
            for (String[] column : columns(database, table + "_TEMP")) kept.add(column[0]);
            List<String> names = new ArrayList<>();
            List<String> values = new ArrayList<>();
            for (String[] column : columns(database, table)) {
                boolean numeric = column[1].toUpperCase().matches(".*(INT|REAL|FLOA|DOUB|NUM|BOOL).*");
                if (kept.contains(column[0])) values.add('"' + column[0] + '"');
                else if ("1".equals(column[2]) && column[3] == null) values.add(numeric ? "0" : "''");
                else continue;
                names.add('"' + column[0] + '"');
            }
            if (!names.isEmpty()) {
                database.execSQL("INSERT INTO \"" + table + "\" (" + String.join(",", names) + ") SELECT "
                        + String.join(",", values) + " FROM \"" + table + "_TEMP\"");
            }
            database.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    /** Name, type, "1" if NOT NULL, and default of each column; empty when the table does not exist. */
    private static List<String[]> columns(Database database, String table) {
        List<String[]> columns = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                columns.add(new String[]{cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)});
            }
        }
        return columns;
    }
}
