// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): told when a conversation of its user starts or changes.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
