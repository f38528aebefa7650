/*
 * Treats the user as logged in only when GreenDaoManager returns stored user info whose token is
 * not blank.
 */
package com.taldelia.zenvito.util;

import cn.drasadex.util.StringUtils;

import com.taldelia.zenvito.utils.db.GreenDaoManager;

public class LoginUtil {
    public static boolean isLogin() {
        return (GreenDaoManager.getUserInfo() != null && !StringUtils.isBlank(GreenDaoManager.getUserInfo().getToken())) ? true : false;
    }
}
