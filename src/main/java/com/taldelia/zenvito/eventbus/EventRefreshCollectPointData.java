package com.taldelia.zenvito.eventbus;

/**
 * 告诉地图数据刷新
 */
public class EventRefreshCollectPointData {
}
