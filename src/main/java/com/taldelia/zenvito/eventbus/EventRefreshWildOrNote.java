package com.taldelia.zenvito.eventbus;

/**
 * 告诉地图数据刷新，和我的野迹刷新
 */
public class EventRefreshWildOrNote {
}
