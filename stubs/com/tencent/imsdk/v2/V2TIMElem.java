// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): the content of a message.
package com.tencent.imsdk.v2;

public class V2TIMElem {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    final int type;

    V2TIMElem(int type) {
        this.type = type;
    }
}
