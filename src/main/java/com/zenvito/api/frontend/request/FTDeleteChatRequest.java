/*
 * Request to delete one chat message, identified by the @NotNull Long cfid.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTDeleteChatRequest extends FTRequest {
    @NotNull
    private Long cfid; //聊天消息id

    public Long getCfid() {
        return cfid;
    }

    public void setCfid(Long cfid) {
        this.cfid = cfid;
    }
}
