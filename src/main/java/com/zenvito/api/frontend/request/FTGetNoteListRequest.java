package com.zenvito.api.frontend.request;

/**
 * note/getNoteList
 */
public class FTGetNoteListRequest extends FTPageRequest {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
