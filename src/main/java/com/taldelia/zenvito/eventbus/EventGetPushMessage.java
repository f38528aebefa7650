/*
 * Event holding a push content id; built with no arguments, getCfId returns null, otherwise the
 * boxed long.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 告知外部，收到来自第三方的推送消息，
 * 需要进行处理
 */
public class EventGetPushMessage {
    private Long cfId;//推送内容主键id

    public EventGetPushMessage() {
    }

    public EventGetPushMessage(long cfId) {
        this.cfId = cfId;
    }

    public Long getCfId() {
        return cfId;
    }
}
