// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): the bytes of a custom message.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {

    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        super(V2TIM_ELEM_TYPE_CUSTOM);
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
