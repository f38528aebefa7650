/*
 * Event with no fields; receiving it is the whole signal.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 单个点位绘制
 */
public class EventSingleDot {

    public EventSingleDot() {
        super();

    }
}
