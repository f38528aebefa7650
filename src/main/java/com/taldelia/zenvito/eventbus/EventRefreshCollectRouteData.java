package com.taldelia.zenvito.eventbus;

/**
 * 刷新收藏的路书
 */
public class EventRefreshCollectRouteData {
}
