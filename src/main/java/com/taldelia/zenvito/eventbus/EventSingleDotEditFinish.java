/*
 * Event carrying one image URL, fixed at construction and read through getImageUrl.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 点位编辑完成
 * 通知编辑界面刷新
 */
public class EventSingleDotEditFinish {
    private String imageUrl;

    public EventSingleDotEditFinish(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
