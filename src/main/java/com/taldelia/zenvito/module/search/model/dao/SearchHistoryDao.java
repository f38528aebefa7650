/*
 * Records a search term in the local history table so that each term is stored once and the table
 * never ends a call with more than ten rows. A call trims the text, deletes older rows holding the
 * same string, removes the lowest-id rows when the count has reached the cap, and then saves the
 * new row.
 */
package com.taldelia.zenvito.module.search.model.dao;

import android.text.TextUtils;

import com.taldelia.zenvito.database.AggregateSearchHistoryTableDao;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import java.util.List;

public class SearchHistoryDao {

    private static final int MAX_SEARCH_HISTORY_NUM = 10;

    public static void saveSearchHistoryToDB(String searchText) {
        // A null argument throws here; whitespace-only text trims to empty and is ignored.
        searchText = searchText.trim();
        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        //delete the duplicate history
        List<AggregateSearchHistoryTable> sameSearchHistories = GreenDaoUserManager.getSession()
                .getAggregateSearchHistoryTableDao()
                .queryBuilder().where(AggregateSearchHistoryTableDao.Properties.SearchString.eq(searchText))
                .build().list();
        GreenDaoUserManager.getSession().getAggregateSearchHistoryTableDao()
                .deleteInTx(sameSearchHistories);

        //保证数据库中最多有MAX_SEARCH_HISTORY_NUM条历史搜索记录
        long count = GreenDaoUserManager.getSession()
                .getAggregateSearchHistoryTableDao().count();

        if (count >= MAX_SEARCH_HISTORY_NUM) {
            // Lowest ids are deleted first, leaving nine rows before the insert; with a count of
            // 12 the limit is 12 - (10 - 1) = 3.
            List<AggregateSearchHistoryTable> deleteObjList = GreenDaoUserManager.getSession()
                    .getAggregateSearchHistoryTableDao().queryBuilder()
                    .orderAsc(AggregateSearchHistoryTableDao.Properties.Id)
                    .limit((int) (count - (MAX_SEARCH_HISTORY_NUM - 1))).build().list();
            GreenDaoUserManager.getSession().getAggregateSearchHistoryTableDao()
                    .deleteInTx(deleteObjList);
        }

        AggregateSearchHistoryTable searchHistoryTable = new AggregateSearchHistoryTable(null, searchText);
        GreenDaoUserManager.getSession().getAggregateSearchHistoryTableDao()
                .save(searchHistoryTable);
    }
}
