package com.taldelia.zenvito.module.search.model.dao;

/**
 * Entity mapped to table "AGGREGATE_SEARCH_HISTORY_TABLE".
 */
public class AggregateSearchHistoryTable {

    private Long id;
    private String searchString;

    public AggregateSearchHistoryTable() {
    }

    public AggregateSearchHistoryTable(Long id, String searchString) {
        this.id = id;
        this.searchString = searchString;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }
}
