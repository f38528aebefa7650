/*
 * Event with an optional status; built with no arguments, getStatus returns null rather than a
 * number.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 我的探险，群组一种的的探险状态修改
 */
public class EventExploreStatusChange {
    private Integer status;

    public EventExploreStatusChange(int status) {
        this.status = status;
    }

    public EventExploreStatusChange() {
    }

    public Integer getStatus() {
        return status;
    }
}
