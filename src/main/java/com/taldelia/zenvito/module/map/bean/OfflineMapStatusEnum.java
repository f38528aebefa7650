package com.taldelia.zenvito.module.map.bean;

/**
 * State of an offline-map download row, stored as its status code.
 */
public enum OfflineMapStatusEnum {
    PAUSE(0),
    DOWNLOADING(1);

    private final int statusCode;

    OfflineMapStatusEnum(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
