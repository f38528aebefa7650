/*
 * Shows one group's chat inside a panel that can collapse or expand. History comes from the
 * Tencent IM cloud in pages of 20 when the user pulls down, new messages arrive through an
 * advanced message listener, and text or voice from the embedded edit view is sent to the current
 * group. setGroupId resets all shared state (the message list, the ID set, the paging anchor and
 * the finished flag) and bumps a request sequence, so pages still arriving for an earlier group
 * are dropped. Every path into the list checks the ID set, so a message shows once whether it
 * comes from history, a send callback or the listener. Voice playback stops when the window hides
 * or the view detaches.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.editChat.ChatEditClickListener;
import com.taldelia.zenvito.module.map.adapter.NativeGroupChatAdapter;
import com.taldelia.zenvito.util.Logger;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.chatRecord.ChatMediaManager;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class NativeGroupChatView extends RelativeLayout implements OnRefreshListener {
    private static final String TAG = "NativeGroupChatView";
    /**
     * Page size asked of the server; a page shorter than this marks history as exhausted.
     */
    private static final int PAGE_COUNT = 20;

    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private NativeGroupChatAdapter adapter;
    private GroupChatEditView chatEditView;
    private View layoutRecordHint;

    // 群聊 ID
    private String groupId;
    private Long leaderUid;
    private String name;

    /**
     * Messages in display order, oldest first: history pages are prepended, while sent and
     * received messages are appended.
     */
    private List<V2TIMMessage> messageList = new ArrayList<>();
    /**
     * IDs of every message in messageList, checked before any insert so duplicates from history,
     * send callbacks and the listener are dropped.
     */
    private Set<String> msgIdSet = new HashSet<>();
    /**
     * Oldest message of the last history page, used as the anchor for the next older page; null
     * means the next request is the first load.
     */
    private V2TIMMessage lastMsg = null;

    private GifImageView giAudioGif;
    /**
     * Set when a page comes back empty or shorter than PAGE_COUNT; after that, pull-to-refresh
     * only ends the spinner.
     */
    private boolean isFinished = false;
    /**
     * Incremented on every group switch; each history callback compares its captured value against
     * it and ignores results meant for an older group.
     */
    private int historyRequestSeq = 0;

    public NativeGroupChatView(@NonNull Context context) {
        this(context, null);
    }

    public NativeGroupChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_native_group_chat, this);

        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView = findViewById(R.id.swipe_target);
        chatEditView = findViewById(R.id.chat_edit_view);
        layoutRecordHint = findViewById(R.id.layout_record_hint);
        giAudioGif = findViewById(R.id.gi_audioGif);
        // The GIF view is optional in the layout; a decoding failure is only logged and leaves the
        // view without an image.
        if (giAudioGif != null) {
            try {
                GifDrawable audioGifDrawable = new GifDrawable(getResources(), R.raw.youpinglv);
                giAudioGif.setImageDrawable(audioGifDrawable);
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NativeGroupChatAdapter(context);
        recyclerView.setAdapter(adapter);

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false); // 不需要底部加载

        // 延迟到布局参数可用后再设置为收起模式
        post(new Runnable() {
            @Override
            public void run() {
                // Passing true collapses the panel to its 40dp bar. It runs from post because
                // setEditMode returns early while the view has no layout params, as in the
                // constructor.
                setEditMode(true);
            }
        });

        initSyncLogic();
    }

    /**
     * Routes the edit view's send and record callbacks into the send path and registers the
     * incoming-message listener; onAttachedToWindow removes and re-adds it, so it is held once.
     */
    private void initSyncLogic() {
        // 1. 初始化发送逻辑
        chatEditView.setEditSendInterface(new ChatEditClickListener() {
            @Override
            public void sendClick(Integer level, String content) {
                sendTextMessage(content);
            }

            @Override
            public void recordAudio(String filePath) {
                // 停止当前播放的语音
                stopVoiceSequence();
                
                // The sound length arrives asynchronously in milliseconds and is rounded up to
                // whole seconds: 1500 ms gives 2 and 300 ms gives 1, while a zero result is raised
                // to 1.
                ChatMediaManager.getInstance().getSoundLength(filePath, duration -> {
                    int durationSec = (int) Math.ceil(duration / 1000.0);
                    if (durationSec < 1) durationSec = 1; // 至少1秒
                    sendVoiceMessage(filePath, durationSec);
                });
            }
        });

        // 2. 注册消息监听
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    /**
     * 停止语音播放
     */
    public void stopVoiceSequence() {
        // Releases the shared media player, then clears the adapter's playing ID and redraws, so
        // no row stays marked as playing.
        ChatMediaManager.getInstance().release();
        if (adapter != null) {
            adapter.playingMsgId = "";
            adapter.notifyDataSetChanged();
        }
    }

    public void setRecordHintVisible(boolean visible) {
        if (layoutRecordHint != null) {
            layoutRecordHint.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public View getRecordHintView() {
        return layoutRecordHint;
    }

    /**
     * Switching groups discards all loaded messages and paging state before loading the newest
     * page; the sequence bump makes any in-flight page for the old group ignored.
     */
    public void setGroupId(String groupId, Long leaderUid, String name) {
        this.groupId = groupId;
        this.leaderUid = leaderUid;
        this.name = name;
        this.messageList.clear();
        this.msgIdSet.clear();
        this.lastMsg = null;
        this.isFinished = false;
        this.historyRequestSeq++;
        // Hands the adapter the same list instance that later loads and inserts mutate, together
        // with the leader UID.
        adapter.setData(messageList, leaderUid);
        refreshMessages();
    }

    private void refreshMessages() {
        if (groupId == null) return;
        loadHistoryMessages();
    }

    @Override
    public void onRefresh() {
        // Once history is exhausted, a pull only stops the spinner instead of requesting another
        // page.
        if (isFinished) {
            swipeToLoadLayout.setRefreshing(false);
            return;
        }
        loadHistoryMessages();
    }

    private void loadHistoryMessages() {
        if (groupId == null) return;

        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(groupId);
        option.setCount(PAGE_COUNT);
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        // A null lastMsg asks for the newest page; otherwise the page holds messages older than
        // that anchor.
        option.setLastMsg(lastMsg);
        // Captured so the callback can tell whether the group changed while the request was in
        // flight.
        final int requestSeq = historyRequestSeq;

        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                // The spinner is stopped before the staleness check, so even a stale reply ends
                // the refresh gesture.
                swipeToLoadLayout.setRefreshing(false);
                if (requestSeq != historyRequestSeq) return;
                if (v2TIMMessages == null || v2TIMMessages.isEmpty()) {
                    isFinished = true;
                    return;
                }

                // The code treats a page as ordered newest first, so its last element is the
                // oldest and becomes the next anchor; a full page of 20 keeps paging open, while
                // 12 ends it.
                lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                if (v2TIMMessages.size() < PAGE_COUNT) {
                    isFinished = true;
                }

                List<V2TIMMessage> newMessageList = new ArrayList<>();
                for (V2TIMMessage msg : v2TIMMessages) {
                    // Keeps only messages not yet shown, of text or sound type, that were sent
                    // successfully. The anchor is taken from the raw page, so messages filtered
                    // out here still advance paging.
                    if (!msgIdSet.contains(msg.getMsgID()) && isSupportedMessageType(msg) && msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                        newMessageList.add(msg);
                        msgIdSet.add(msg.getMsgID());
                    }
                }

                if (!newMessageList.isEmpty()) {
                    // Reversing puts the new page oldest first before it is inserted at the front,
                    // keeping messageList chronological.
                    Collections.reverse(newMessageList);
                    messageList.addAll(0, newMessageList);
                    adapter.setData(messageList, leaderUid);
                }

                // 第一次加载完成后滚动到底部
                if (option.getLastMsg() == null) {
                    // option still holds this request's anchor, so a null anchor means this was
                    // the first page for the group; only then does the list jump to the end.
                    scrollToBottom();
                    // 没有正在播放时，播放第一条未读语音
                    if (adapter != null && !ChatMediaManager.getInstance().isPlaying()) {
                        adapter.playFirstUnreadVoice();
                    }
                }
            }

            @Override
            public void onError(int i, String s) {
                swipeToLoadLayout.setRefreshing(false);
                // Errors only end the spinner and log; lastMsg and isFinished stay as they were,
                // so the next pull retries the same page.
                Log.e(TAG, "loadHistoryMessages error: " + i + ", " + s);
            }
        });
    }

    /**
     * Only text and sound elements are displayed; every other type is filtered out of both history
     * and live input.
     */
    private boolean isSupportedMessageType(V2TIMMessage msg) {
        int type = msg.getElemType();
        return type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT || type == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
    }

    private void sendTextMessage(String content) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(content);
        sendMessage(message);
    }

    /**
     * duration is in seconds; Math.max keeps it at 1 or more, even though recordAudio already
     * enforces that.
     */
    private void sendVoiceMessage(String path, int duration) {
        // 创建语音消息
        V2TIMMessage message = V2TIMManager.getMessageManager().createSoundMessage(path, Math.max(duration, 1));
        sendMessage(message);
    }

    /**
     * Sends as a group message (no receiver) at default priority, not online-only, and does
     * nothing without a group. On success the server's copy goes through addMessageToUI; on
     * failure a toast tells the user to check the network.
     */
    private void sendMessage(V2TIMMessage message) {
        if (groupId == null) return;
        V2TIMManager.getMessageManager().sendMessage(
                message, null, groupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // 本地添加
                        addMessageToUI(v2TIMMessage);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(getContext(), "请检查网络，消息发送失败。", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(int i) {
                    }
                });
    }

    /**
     * The single append path for sent and received messages. It skips null, already shown or
     * unsupported messages, records the ID, redraws and scrolls down.
     */
    private void addMessageToUI(V2TIMMessage msg) {
        if (msg == null || msgIdSet.contains(msg.getMsgID())) return;
        if (!isSupportedMessageType(msg)) return;

        msgIdSet.add(msg.getMsgID());
        messageList.add(msg);
        adapter.setData(messageList, leaderUid);
        scrollToBottom();

        // 如果收到别人的新语音消息，且当前没在播放，则自动播放
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND && !msg.isSelf() && !ChatMediaManager.getInstance().isPlaying()) {
            // The new message is at messageList.size() - 1 because it was just appended.
            adapter.playVoiceAt(messageList.size() - 1);
        }
    }

    /**
     * Posted to the RecyclerView so the scroll runs after the adapter update; an empty list is
     * skipped so position -1 is never requested.
     */
    private void scrollToBottom() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter.getItemCount() > 0) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }

    /**
     * Receives messages for every conversation; only those whose group ID matches the current
     * group reach the list, and a null groupId drops them all.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // 过滤出当前群的消息
            if (groupId != null && groupId.equals(msg.getGroupID())) {
                addMessageToUI(msg);
            }
        }
    };

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any non-visible state, GONE or INVISIBLE, stops the voice sequence.
        if (visibility != VISIBLE) {
            // 窗口不可见时停止播放
            stopVoiceSequence();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the registration made in init, or a repeated attach, from adding
        // the listener twice.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopVoiceSequence();
        // Unregistering stops callbacks into a detached view; onAttachedToWindow registers it
        // again.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    /**
     * 获取内容可见性
     */
    public int getContentVisibility() {
        // Reports the visibility of the message list container, which is GONE while collapsed and
        // VISIBLE while expanded.
        return swipeToLoadLayout.getVisibility();
    }

    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean isEditMode) {
        // Nothing changes while the view has no layout params, such as before it has a parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) return;

        // 获取父容器中的 VIP 图标
        View parentView = (View) getParent();
        // The VIP image is looked up in the parent and its params are later cast to RelativeLayout
        // params.
        View imgVip = parentView != null ? parentView.findViewById(R.id.img_vip) : null;

        // 仅当手机处在竖屏状态应用这些 margin 布局
        boolean isPortrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // true collapses to a 40dp bar and hides the list and record hint; false expands to 288dp
        // and shows the list. In portrait the VIP icon's top margin follows: 3dp collapsed, 251dp
        // expanded.
        if (isEditMode) {
            // 收起群聊
            params.height = DensityUtil.dp2px(40);
            if (swipeToLoadLayout != null) {
                swipeToLoadLayout.setVisibility(GONE);
            }
            if (layoutRecordHint != null) {
                layoutRecordHint.setVisibility(GONE);
            }
            if (imgVip != null && isPortrait) {
                RelativeLayout.LayoutParams blurParams = (RelativeLayout.LayoutParams) imgVip.getLayoutParams();
                blurParams.topMargin = DensityUtil.dp2px(3);
                imgVip.setLayoutParams(blurParams);
            }
        } else {
            // 展开群聊
            params.height = DensityUtil.dp2px(288);
            if (swipeToLoadLayout != null) {
                swipeToLoadLayout.setVisibility(VISIBLE);
            }
            if (imgVip != null && isPortrait) {
                RelativeLayout.LayoutParams expParams = (RelativeLayout.LayoutParams) imgVip.getLayoutParams();
                expParams.topMargin = DensityUtil.dp2px(251);
                imgVip.setLayoutParams(expParams);
            }
        }

        // Reassigning the params is what makes the new height take effect.
        setLayoutParams(params);
        
        // 底部发言面板：默认常显
        if (chatEditView != null) {
            // The input panel is shown in both modes.
            chatEditView.setVisibility(VISIBLE);
        }
    }

    public String getGroupId() {
        return groupId;
    }

    public String getChatName() {
        return name;
    }

    /**
     * 获取队长/群主UID
     */
    public Long getLeaderUid() {
        return leaderUid;
    }
}
