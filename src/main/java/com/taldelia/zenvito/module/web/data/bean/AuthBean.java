package com.taldelia.zenvito.module.web.data.bean;

import com.taldelia.zenvito.database_entity.UserTable;
import com.taldelia.zenvito.utils.db.GreenDaoManager;

/**
 * The signed-in user as the web pages read it from the "auth" cookie, in JSON: the user's id and
 * token (-1 and none for a guest).
 */
public class AuthBean {
    private final long uid;
    private final String token;

    public AuthBean() {
        UserTable user = GreenDaoManager.getUserInfo();
        this.uid = user.getId();
        this.token = user.getToken();
    }

    public long getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
