/*
 * Event with no fields; receiving it is the whole signal.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 话题，录制活动成功
 * 刷新我的活动列表
 */
public class EventTopicEventSuccess {

    public EventTopicEventSuccess() {
        super();

    }
}
