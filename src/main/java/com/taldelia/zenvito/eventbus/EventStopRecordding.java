/*
 * Event with no fields; receiving it is the whole signal.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 通知外部正式停止录制
 */
public class EventStopRecordding {

    public EventStopRecordding() {
        super();

    }
}
