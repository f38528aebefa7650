package com.taldelia.zenvito.eventbus;

/**
 * 本地添加新的路书（通知路书，已经添加完成，可以刷新列表正了）
 */
public class EventRefreshMyTrack {
}
