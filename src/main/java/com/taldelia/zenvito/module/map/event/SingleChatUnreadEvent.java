package com.taldelia.zenvito.module.map.event;

/**
 * Number of unread one-to-one chat messages, posted sticky for the mine tab's badge.
 */
public class SingleChatUnreadEvent {
    private final int unreadCount;

    public SingleChatUnreadEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
