/*
 * Selects which list a row shows, driving button visibility and delete behaviour.
 */
package com.taldelia.zenvito.module.map.widget;

public enum TrackListTypeEnum {
    Tracking,
    TrackRecords,
    TrackSearch
}
