package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;
import com.zenvito.api.base.annotation.NotNull;

/**
 * comment/add: a comment, or a reply to replyUid, on the item refId of the given type.
 */
public class FTAddCommentRequest extends FTRequest {
    @NotNull
    private Integer type;
    @NotNull
    private Long refId;
    @NotBlank
    private String content;
    private Long replyUid;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getRefId() {
        return refId;
    }

    public void setRefId(Long refId) {
        this.refId = refId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getReplyUid() {
        return replyUid;
    }

    public void setReplyUid(Long replyUid) {
        this.replyUid = replyUid;
    }
}
