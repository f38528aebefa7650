// Stand-in for Tencent IM's server API (what the app's server calls; a chat cloud service that cannot be had here): the accounts that the app's server gives IM, and custom messages that it sends from an account, kept with the SDK's stand-in in this process.
package com.tencent.imsdk.v2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServerApi {

    private static final String[] NONE = {"", ""};
    /** Each account's nickname and face URL, by user ID. */
    private static final Map<String, String[]> ACCOUNTS = new ConcurrentHashMap<>();

    private ServerApi() {
    }

    /** Adds the account, or sets its nickname and face URL anew; null is none. */
    public static void setAccount(String userID, String nickName, String faceUrl) {
        ACCOUNTS.put(userID, new String[]{nickName == null ? "" : nickName, faceUrl == null ? "" : faceUrl});
    }

    /** Sends the data as a custom one-to-one message from the account from to the user to. */
    public static void sendCustomMessage(String from, String to, byte[] data) {
        V2TIMManager.getMessageManager().send(new V2TIMMessage(new V2TIMCustomElem(data)), from, to, null, null);
    }

    /** "" for an account that it doesn't hold. */
    static String nickName(String userID) {
        return ACCOUNTS.getOrDefault(String.valueOf(userID), NONE)[0];
    }

    static String faceUrl(String userID) {
        return ACCOUNTS.getOrDefault(String.valueOf(userID), NONE)[1];
    }
}
