/*
 * Event reporting a network State and a type name, both fixed at construction.
 */
package com.taldelia.zenvito.eventbus;

import android.net.NetworkInfo;

/**
 * 自研个体，网络状态切换
 */
public class EventNetworkStatus {
    private NetworkInfo.State state;
    private String typeName;

    public EventNetworkStatus(NetworkInfo.State state, String typeName) {
        this.state = state;
        this.typeName = typeName;
    }

    public NetworkInfo.State getState() {
        return state;
    }

    public String getTypeName() {
        // A null typeName comes back as an empty string, so callers need no null check.
        return typeName == null ? "" : typeName;
    }
}
