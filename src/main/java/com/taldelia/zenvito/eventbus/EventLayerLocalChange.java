package com.taldelia.zenvito.eventbus;

/**
 * 图层本地刷新状态修改
 */

public class EventLayerLocalChange {
}
