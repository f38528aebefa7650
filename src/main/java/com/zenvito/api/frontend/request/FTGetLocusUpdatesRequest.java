/*
 * Update query for one locus: lid is annotated, while wpid and ptime carry no annotation and stay
 * null when the caller leaves them out.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTGetLocusUpdatesRequest extends FTRequest {

    @NotNull
    private Long lid;//足迹id

    /**
     * Left null when the caller sends none; this class sets no default.
     */
    private Long wpid;//分享段最早一个wpid

    private Long ptime;//足迹最后一条的时间戳

    public Long getLid() {
        return lid;
    }

    public void setLid(Long lid) {
        this.lid = lid;
    }

    public Long getWpid() {
        return wpid;
    }

    public void setWpid(Long wpid) {
        this.wpid = wpid;
    }

    public Long getPtime() {
        return ptime;
    }

    public void setPtime(Long ptime) {
        this.ptime = ptime;
    }
}
