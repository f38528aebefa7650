package com.zenvito.common.notify;

public class MessageNotifyDTO {
    private Long cfid;

    public Long getCfid() {
        return cfid;
    }

    public void setCfid(Long cfid) {
        this.cfid = cfid;
    }
}
