/*
 * Response bean holding three boxed Long ids, nid1, nid2 and lid. Any of them stays null when left
 * unset.
 */
package com.zenvito.api.frontend.response;

/**
 * @comment 获取最新笔记
 */
public class FTGetLatestNoteResponse extends FTResponse {
    private Long nid1;
    private Long nid2;
    private Long lid;

    public Long getNid1() {
        return nid1;
    }

    public void setNid1(Long nid1) {
        this.nid1 = nid1;
    }

    public Long getNid2() {
        return nid2;
    }

    public void setNid2(Long nid2) {
        this.nid2 = nid2;
    }

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }
}
