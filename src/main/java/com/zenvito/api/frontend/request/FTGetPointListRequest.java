/*
 * Paged point-list query with one boolean flag.
 */
package com.zenvito.api.frontend.request;

public class FTGetPointListRequest extends FTPageRequest {

    /**
     * 是否查詢収藏
     */
    private boolean favFlag;

    public boolean isFavFlag() {
        return favFlag;
    }

    public void setFavFlag(boolean favFlag) {
        this.favFlag = favFlag;
    }
}
