package com.zenvito.api.frontend.request;

/**
 * message/sendMsg
 */
public class FTSendMsgRequest extends FTRequest {
    private Long cfid;
    private Long toUid;
    private Integer contentType;
    private String content;

    public Long getCfid() {
        return cfid;
    }

    public void setCfid(Long cfid) {
        this.cfid = cfid;
    }

    public Long getToUid() {
        return toUid;
    }

    public void setToUid(Long toUid) {
        this.toUid = toUid;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
