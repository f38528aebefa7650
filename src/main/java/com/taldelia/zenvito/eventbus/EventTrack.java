/*
 * Event with no fields; receiving it is the whole signal.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 轨迹录制的状态变化
 */
public class EventTrack {

    public EventTrack() {
        super();

    }
}
