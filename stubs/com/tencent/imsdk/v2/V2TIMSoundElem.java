// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): a voice message; its URL is the recorded file's path, which every user of this process can read.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.base.ThreadUtils;

public class V2TIMSoundElem extends V2TIMElem {

    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        super(V2TIM_ELEM_TYPE_SOUND);
        this.path = path;
        this.duration = duration;
    }

    /** Length in seconds. */
    public int getDuration() {
        return duration;
    }

    public void getUrl(V2TIMValueCallback<String> callback) {
        ThreadUtils.runOnUiThread(() -> callback.onSuccess(path));
    }
}
