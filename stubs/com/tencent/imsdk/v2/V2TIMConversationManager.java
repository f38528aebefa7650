// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): each user's conversations, made from the messages kept in this process.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.base.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {

    /** Each listener with the user logged in when it was added. */
    private final Map<V2TIMConversationListener, String> listeners = new LinkedHashMap<>();

    V2TIMConversationManager() {
    }

    public synchronized void addConversationListener(V2TIMConversationListener listener) {
        listeners.put(listener, V2TIMManager.getInstance().loginUser());
    }

    public synchronized void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversations, latest first, from position nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            ThreadUtils.runOnUiThread(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "Not logged in"));
            return;
        }
        List<V2TIMConversation> all = V2TIMManager.getMessageManager().conversations(me);
        int from = (int) Math.min(nextSeq, all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(
                new ArrayList<>(all.subList(from, Math.min(from + count, all.size()))));
        ThreadUtils.runOnUiThread(() -> callback.onSuccess(result));
    }

    /** A message was sent: each listener whose user it concerns hears of that conversation. */
    void changed(V2TIMMessage message) {
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        for (Map.Entry<V2TIMConversationListener, String> entry : listeners()) {
            String user = V2TIMManager.owner(entry.getValue());
            if (user != null && messages.concerns(user, message)) {
                tell(entry.getKey(), user, messages.key(user, message), true);
            }
        }
    }

    /** The user read or cleared the conversation key. */
    void changed(String user, String key) {
        for (Map.Entry<V2TIMConversationListener, String> entry : listeners()) {
            if (user.equals(V2TIMManager.owner(entry.getValue()))) tell(entry.getKey(), user, key, false);
        }
    }

    private void tell(V2TIMConversationListener listener, String user, String key, boolean sent) {
        for (V2TIMConversation conversation : V2TIMManager.getMessageManager().conversations(user)) {
            if (!conversation.key.equals(key)) continue;
            List<V2TIMConversation> changed = Collections.singletonList(conversation);
            if (sent && conversation.messageCount == 1) listener.onNewConversation(changed);
            else listener.onConversationChanged(changed);
        }
    }

    private synchronized List<Map.Entry<V2TIMConversationListener, String>> listeners() {
        return new ArrayList<>(listeners.entrySet());
    }
}
