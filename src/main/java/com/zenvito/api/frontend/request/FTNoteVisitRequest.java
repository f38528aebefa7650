/*
 * Note visit request keyed by the @NotNull Long nid.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTNoteVisitRequest extends FTRequest {
    @NotNull
    private Long nid;

    public Long getNid() {
        return nid;
    }

    public void setNid(Long nid) {
        this.nid = nid;
    }
}
