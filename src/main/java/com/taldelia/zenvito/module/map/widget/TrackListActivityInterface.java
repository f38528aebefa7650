/*
 * Callbacks that refresh the tracking state and the track record list.
 */
package com.taldelia.zenvito.module.map.widget;

public interface TrackListActivityInterface {
    //更新跟踪中的状态
    public void updateTracking();
    //更新轨迹记录列表
    public void updateTrackRecord();
}
