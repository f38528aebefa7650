package com.zenvito.api.frontend.request;

/**
 * user/getUsers: users by name, type picks the relation.
 */
public class FTGetUsersRequest extends FTPageRequest {
    private Integer type;
    private String uname;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
