// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): the text of a text message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem extends V2TIMElem {

    private final String text;

    V2TIMTextElem(String text) {
        super(V2TIM_ELEM_TYPE_TEXT);
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
