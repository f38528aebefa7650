/*
 * Request to delete one comment message, identified by the @NotNull Long did.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotNull;

public class FTDeleteMessageRequest extends FTRequest {
    @NotNull
    private Long did; //评论消息id

    public Long getDid() {
        return did;
    }

    public void setDid(Long did) {
        this.did = did;
    }
}
