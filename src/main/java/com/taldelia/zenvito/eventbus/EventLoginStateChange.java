/*
 * Event carrying the login state as a boolean, set once at construction and read through isLogin.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 告知外部app登录状态改变
 */
public class EventLoginStateChange {
    private boolean isLogin;

    public EventLoginStateChange(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
