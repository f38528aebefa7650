/*
 * Keeps a capped, de-duplicated search history in a greenDAO table reached through
 * GreenDaoUserManager's session. A repeated keyword moves to the newest position instead of
 * appearing twice.
 */
package com.taldelia.zenvito.utils;

import android.text.TextUtils;

import com.taldelia.zenvito.database.SearchHistoryTableDao;
import com.taldelia.zenvito.database_entity.SearchHistoryTable;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.util.List;

public class SearchHistoryUtils {

    private static final int MAX_SEARCHHISTORY_NUM = 10;
    public static void saveSearchHistoryToDB(String keyword){
        // A null keyword throws here, and input that is blank after trimming is dropped.
        keyword = keyword.trim();
        if (TextUtils.isEmpty(keyword)) return;
        List<SearchHistoryTable> tabeldata = GreenDaoUserManager.getSession().getSearchHistoryTableDao().queryBuilder()
                .where(SearchHistoryTableDao.Properties.SearchString.eq(keyword))
                .build().list();
        GreenDaoUserManager.getSession().getSearchHistoryTableDao().deleteInTx(tabeldata);

        // The cap is checked after the duplicate delete, so searching a stored keyword again does
        // not push out another entry.
        long count = GreenDaoUserManager.getSession().getSearchHistoryTableDao().count();
        // Deletes the rows with the lowest Ids, taken as the oldest, and leaves room for one
        // insert. With 10 rows it removes 10-10+1 = 1, so the table ends at 10 after the save.
        if ( count >= MAX_SEARCHHISTORY_NUM){
            List<SearchHistoryTable> removeTabeldata = GreenDaoUserManager.getSession().getSearchHistoryTableDao().queryBuilder()
                    .orderAsc(SearchHistoryTableDao.Properties.Id)
                    .limit((int) (count-MAX_SEARCHHISTORY_NUM+1))
                    .build().list();
            GreenDaoUserManager.getSession().getSearchHistoryTableDao().deleteInTx(removeTabeldata);
        }
        // A null id makes save insert a new row instead of updating one.
        SearchHistoryTable userHistorytable = new SearchHistoryTable(null,keyword);
        GreenDaoUserManager.getSession().getSearchHistoryTableDao().save(userHistorytable);
    }
}
