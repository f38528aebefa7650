/*
 * Searches a group's cloud message history backwards, page by page, until a caller-supplied
 * TargetMsgCallback accepts a message. Each page request is asynchronous, and the next request is
 * issued only from the previous page's success callback, so the walk is a chain of callbacks
 * rather than a loop. The search ends by calling finish, when a match is found or a page comes
 * back empty, or onError, when a request fails. minNumber never changes: it is passed to each
 * isTargetMessage check and handed back in finish.
 */
package com.taldelia.zenvito.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class TIMHistoryUtil {
    public interface TargetMsgCallback {
        /**
         * 判断当前消息是否是目标消息
         * @return true表示找到目标消息
         */
        boolean isTargetMessage(Long minNumber, V2TIMMessage msg);
    }

    public interface FindMsgCallback {
        /**
         * 查找完成回调
         */
        void finish(Long number);

        /**
         * 获取失败回调
         */
        void onError();
    }

    private static final int PAGE_COUNT = 50; // 每次拉取的消息数量

    /**
     * 查找IM群聊包含特定消息的完整记录
     * @param groupId 群ID
     * @param targetMsg 目标消息条件
     * @param callback 查找完成回调
     */
    public static void startFindGroupMessage(String groupId, Long minNumber, TargetMsgCallback targetMsg,
                                             FindMsgCallback callback) {
        // 不指定 lastMsg 表示从最新消息开始往前拉取
        getGroupHistoryRecursive(groupId, minNumber, null, targetMsg, callback);
    }

    /**
     * 分页查询群历史消息
     * @param groupId 群id
     * @param msg 上次拉取的最后一条消息（用于分页）
     * @param callback 查找完成回调
     */
    private static void getGroupHistoryRecursive(String groupId, Long minNumber, V2TIMMessage msg, TargetMsgCallback targetMsg,
                                                 FindMsgCallback callback) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(groupId);
        option.setCount(PAGE_COUNT);
        // Older messages are fetched from the cloud, reaching back before the anchor message, or
        // from the newest message when the anchor is null, as on the first call.
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        option.setLastMsg(msg); // 传递上次同步的最后一条消息，实现分页

        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // 1. 检查是否拉取到数据
                if (messages == null || messages.isEmpty()) {
                    // 没有更多消息，结束查找
                    callback.finish(minNumber);
                    // A search with no match over 120 messages takes four requests, returning 50,
                    // 50, 20 and then none, and only the empty page calls finish; finish gets the
                    // same minNumber whether or not a match was found.
                    return;
                }

                // 2. 遍历当前页消息
                for (V2TIMMessage message : messages) {
                    message.getCustomElem();
                    if (targetMsg.isTargetMessage(minNumber, message)) {
                        // 找到目标消息，结束查找
                        callback.finish(minNumber);
                        return;
                    }
                }
                // The last message of this page anchors the next request, so each page continues
                // where this one ended.
                getGroupHistoryRecursive(groupId, minNumber, messages.get(messages.size()-1), targetMsg, callback);
            }

            // The SDK's error code and description are dropped here, so the caller only learns
            // that a request failed.
            @Override
            public void onError(int code, String desc) {
                // 回调错误
                callback.onError();
            }
        });
    }
}
