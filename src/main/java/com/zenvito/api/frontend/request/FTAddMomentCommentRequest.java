/*
 * Request to comment on a moment: a Long mntid and the comment text, each annotated, plus whatever
 * FTRequest supplies.
 */
package com.zenvito.api.frontend.request;

import com.zenvito.api.base.annotation.NotBlank;
import com.zenvito.api.base.annotation.NotNull;

public class FTAddMomentCommentRequest extends FTRequest {

    @NotNull
    private Long mntid; //新鲜事ID
    @NotBlank
    private String content;  //评论内容

    public Long getMntid() {
        return mntid;
    }

    public void setMntid(Long mntid) {
        this.mntid = mntid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
