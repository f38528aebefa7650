/*
 * Event with no fields; receiving it is the whole signal.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 告知编辑界面刷新
 * 离线提醒
 */
public class EventTeamOfflineRefresh {

    public EventTeamOfflineRefresh() {
        super();

    }
}
