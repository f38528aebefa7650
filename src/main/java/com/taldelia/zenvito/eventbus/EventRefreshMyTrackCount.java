package com.taldelia.zenvito.eventbus;

/**
 * 刷新当前我的轨迹列表的总数
 */
public class EventRefreshMyTrackCount {
}
