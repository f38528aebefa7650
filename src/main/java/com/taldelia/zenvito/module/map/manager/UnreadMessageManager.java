package com.taldelia.zenvito.module.map.manager;

import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.module.map.event.SingleChatUnreadEvent;

/**
 * Keeps the unread one-to-one chat count that the mine tab shows.
 */
public class UnreadMessageManager {
    private static final UnreadMessageManager instance = new UnreadMessageManager();

    public static UnreadMessageManager getInstance() {
        return instance;
    }

    /**
     * Sets the count back to 0, as on logout; the sticky event replaces any count posted before.
     */
    public void clear() {
        EventBus.postSticky(new SingleChatUnreadEvent(0));
    }
}
