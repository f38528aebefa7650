/*
 * Event carrying one localId, a primitive long fixed at construction.
 */
package com.taldelia.zenvito.eventbus;

public class EventWifiAutoUpload {
    private long localId;


    public EventWifiAutoUpload(long localId) {
        this.localId = localId;
    }

    public long getLocalId() {
        return localId;
    }
}
