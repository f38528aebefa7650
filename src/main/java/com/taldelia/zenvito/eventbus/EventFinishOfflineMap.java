package com.taldelia.zenvito.eventbus;

/**
 * 下载完成地图
 */

public class EventFinishOfflineMap {
}
