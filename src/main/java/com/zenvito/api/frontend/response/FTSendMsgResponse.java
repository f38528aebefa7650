/*
 * Response to MessageApiService.sendMsg, carrying cmid and a creation time; both stay null until
 * they are set.
 */
package com.zenvito.api.frontend.response;

import java.util.Date;

public class FTSendMsgResponse extends FTResponse {
    private Long cmid;
    private Date createTime;

    public Long getCmid() {
        return cmid;
    }

    public void setCmid(Long cmid) {
        this.cmid = cmid;
    }

    /**
     * Returns the stored Date instance itself, so changing it changes this response's value.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
