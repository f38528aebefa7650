/*
 * Event reporting that automatic upload has finished; haveBreak is false when built with no
 * arguments and otherwise holds the value given.
 */
package com.taldelia.zenvito.eventbus;

/**
 * 提醒TrackListFragment列表，自动上传已经处理完成
 */
public class EventWifiAutoUploadFinish {
    private boolean haveBreak;//否是有中断

    public EventWifiAutoUploadFinish(boolean haveBreak) {
        this.haveBreak = haveBreak;
    }

    public EventWifiAutoUploadFinish() {
    }

    public boolean isHaveBreak() {
        return haveBreak;
    }
}
