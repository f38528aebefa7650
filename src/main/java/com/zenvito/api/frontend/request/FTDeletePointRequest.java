/*
 * Delete request with two unannotated ids, pid and refId, either of which may be null.
 */
package com.zenvito.api.frontend.request;

public class FTDeletePointRequest extends FTRequest {
    private Long pid; //新鲜事详情ID
    private Long refId;

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }
}
