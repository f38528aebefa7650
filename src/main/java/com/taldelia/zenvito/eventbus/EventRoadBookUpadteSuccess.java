/*
 * Event with no fields; receiving it is the whole signal.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 路书更新成功
 * 重新刷新数据
 */
public class EventRoadBookUpadteSuccess {

    public EventRoadBookUpadteSuccess() {
        super();

    }
}
