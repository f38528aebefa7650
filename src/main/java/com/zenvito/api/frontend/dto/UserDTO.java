package com.zenvito.api.frontend.dto;

public class UserDTO {
    private Long uid;
    private String uname;
    private String uhead;
    private Long dis;
    private boolean follow;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUhead() {
        return uhead;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public Long getDis() {
        return dis;
    }

    public void setDis(Long dis) {
        this.dis = dis;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
