package com.taldelia.zenvito.eventbus;

/**
 * 地图，离线数据下载完成的通知
 */
public class EventDownloadFinish {

}
