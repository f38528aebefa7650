// Stand-in for Tencent IM SDK v2 (a chat cloud service that cannot be had here): keeps every message sent in this process and hands each to the listeners of the users it goes to.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.base.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A one-to-one message goes to its receiver. Group membership is kept by the app's server, not
 * here, so a group message goes to every other user of this process. A listener belongs to the
 * user logged in when it was added (or, if none was, to whoever is logged in). Callbacks and
 * listeners run on the main thread.
 */
public class V2TIMMessageManager {

    /** Oldest first. */
    private final List<V2TIMMessage> messages = new ArrayList<>();
    /** Keyed by user + "/" + conversation: the last message seq read, or cleared, by that user. */
    private final Map<String, Long> readUpTo = new HashMap<>();
    private final Map<String, Long> clearedUpTo = new HashMap<>();
    /** Keyed by user + "/" + message ID. */
    private final Map<String, Integer> localCustomInts = new HashMap<>();
    private final Map<V2TIMAdvancedMsgListener, String> listeners = new LinkedHashMap<>();
    private long seq;

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text));
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(new V2TIMCustomElem(data));
    }

    /** duration in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return new V2TIMMessage(new V2TIMSoundElem(soundPath, duration));
    }

    public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
        return new V2TIMMessage(new V2TIMLocationElem(desc, longitude, latitude));
    }

    public synchronized void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.put(listener, V2TIMManager.getInstance().loginUser());
    }

    public synchronized void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /** Sends to the user receiver, or to the group groupID when that is given. */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                            Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            ThreadUtils.runOnUiThread(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "Not logged in"));
            return;
        }
        send(message, me, receiver, groupID, callback);
    }

    /**
     * Keeps the message as the sender sent it and, once an app started the SDK in this process,
     * hands it to the listeners. Without one (the app's server alone) it is only kept.
     */
    void send(V2TIMMessage message, String me, String receiver, String groupID, V2TIMSendCallback<V2TIMMessage> callback) {
        synchronized (this) {
            message.sent(me, receiver, groupID, ++seq);
            messages.add(message);
        }
        if (!V2TIMManager.getInstance().initialized()) return;
        ThreadUtils.runOnUiThread(() -> {
            if (callback != null) callback.onSuccess(message);
            for (Map.Entry<V2TIMAdvancedMsgListener, String> entry : listeners()) {
                String user = V2TIMManager.owner(entry.getValue());
                if (user != null && !user.equals(me) && concerns(user, message)) {
                    entry.getKey().onRecvNewMessage(view(user, message));
                }
            }
            V2TIMManager.getConversationManager().changed(message);
        });
    }

    /** Up to option.count messages of the conversation older than option.lastMsg, newest first. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            ThreadUtils.runOnUiThread(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "Not logged in"));
            return;
        }
        String key = option.groupID != null ? "group_" + option.groupID : "c2c_" + option.userID;
        long before = option.lastMsg != null ? option.lastMsg.seq : Long.MAX_VALUE;
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && page.size() < option.count; i--) {
                V2TIMMessage message = messages.get(i);
                if (message.seq < before && visible(me, message) && key.equals(key(me, message))) {
                    page.add(view(me, message));
                }
            }
        }
        ThreadUtils.runOnUiThread(() -> callback.onSuccess(page));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markUpTo(readUpTo, "c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markUpTo(readUpTo, "group_" + groupID, callback);
    }

    /** Hides the group's messages so far from the logged-in user. */
    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        markUpTo(clearedUpTo, "group_" + groupID, callback);
    }

    /** The only change the app makes to a message is its local int, which the setter has kept. */
    public void modifyMessage(V2TIMMessage message, V2TIMCompleteCallback<V2TIMMessage> callback) {
        ThreadUtils.runOnUiThread(() -> callback.onComplete(0, "", message));
    }

    synchronized void keepLocalCustomInt(String user, String msgID, int value) {
        localCustomInts.put(user + "/" + msgID, value);
    }

    private void markUpTo(Map<String, Long> marks, String key, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().loginUser();
        if (me == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "Not logged in");
            return;
        }
        synchronized (this) {
            marks.put(me + "/" + key, seq);
        }
        V2TIMManager.succeed(callback);
        ThreadUtils.runOnUiThread(() -> V2TIMManager.getConversationManager().changed(me, key));
    }

    /** The user's conversations, latest first. */
    synchronized List<V2TIMConversation> conversations(String user) {
        Map<String, V2TIMConversation> byKey = new LinkedHashMap<>();
        for (V2TIMMessage message : messages) {
            if (!visible(user, message)) continue;
            String key = key(user, message);
            V2TIMConversation conversation = byKey.get(key);
            if (conversation == null) {
                conversation = new V2TIMConversation(key, view(user, message).getUserID(), message.groupID);
                byKey.put(key, conversation);
            }
            conversation.lastMessage = message;
            conversation.messageCount++;
            if (!user.equals(message.sender) && message.seq > readUpTo.getOrDefault(user + "/" + key, 0L)) {
                conversation.unreadCount++;
            }
        }
        List<V2TIMConversation> list = new ArrayList<>(byKey.values());
        list.sort((a, b) -> Long.compare(b.lastMessage.seq, a.lastMessage.seq));
        for (V2TIMConversation conversation : list) {
            conversation.lastMessage = view(user, conversation.lastMessage);
        }
        return list;
    }

    boolean concerns(String user, V2TIMMessage message) {
        return message.groupID != null || user.equals(message.sender) || user.equals(message.receiver);
    }

    /** The conversation the message belongs to for the user, e.g. "c2c_42" or "group_" + group ID. */
    String key(String user, V2TIMMessage message) {
        if (message.groupID != null) return "group_" + message.groupID;
        return "c2c_" + (user.equals(message.sender) ? message.receiver : message.sender);
    }

    private synchronized boolean visible(String user, V2TIMMessage message) {
        return concerns(user, message)
                && message.seq > clearedUpTo.getOrDefault(user + "/" + key(user, message), 0L);
    }

    private synchronized V2TIMMessage view(String user, V2TIMMessage message) {
        return message.viewFor(user, localCustomInts.getOrDefault(user + "/" + message.msgID, 0));
    }

    private synchronized List<Map.Entry<V2TIMAdvancedMsgListener, String>> listeners() {
        return new ArrayList<>(listeners.entrySet());
    }
}
