package com.taldelia.zenvito.database_entity;

/**
 * Entity mapped to table "SEARCH_HISTORY_TABLE".
 */
public class SearchHistoryTable {

    private Long id;
    private String searchString;

    public SearchHistoryTable() {
    }

    public SearchHistoryTable(Long id, String searchString) {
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
