/*
 * Shows a full-screen chat for one conversation, either a group or a one-to-one user, using the
 * Tencent IM V2 SDK. Choosing a target clears all state and fetches the newest page of cloud
 * history. Each pull-down then prepends the next older page. Sent messages and live incoming
 * messages go through one path that appends them. messageList and msgIdSet are shared by those
 * three sources and keep each message ID to a single row. The inner adapter draws text and voice
 * bubbles, plays voice clips through the shared ChatMediaManager, and after a clip ends moves on
 * to the next unheard voice message from someone else.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.editChat.ChatEditClickListener;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.DensityUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.SoftKeyBoardUtils;
import com.taldelia.zenvito.utils.chatRecord.ChatMediaManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.widget.SimpleDividerDecoration;
import com.taldelia.zenvito.widget.wrapper.RecyclerView;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements OnRefreshListener so that the swipe layout's pull-down gesture calls onRefresh, which
 * fetches the next older page of history.
 */
public class FullScreenChatView extends RelativeLayout implements OnRefreshListener {

    private static final String TAG = "FullScreenChatView";
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private FullScreenChatAdapter adapter;
    private FullScreenChatEditView chatEditView;

    /**
     * Recording hint overlay that callers toggle through setRecordHintVisible; it is null-checked
     * in case the inflated layout lacks it.
     */
    private View layoutRecordHint;

    /**
     * Rows in display order, oldest first and newest last; the same list instance is handed to the
     * adapter, so the adapter reads these rows directly.
     */
    private List<V2TIMMessage> messageList = new ArrayList<>();
    /**
     * IDs of every message already in messageList; history pages, send callbacks and the live
     * listener all check it so a message delivered twice shows once.
     */
    private Set<String> msgIdSet = new HashSet<>();

    /**
     * Paging cursor: the oldest message of the last fetched page; null means the next request
     * starts from the newest message.
     */
    private V2TIMMessage lastMsg = null;
    /**
     * Becomes true when a page comes back empty or shorter than PAGE_COUNT; after that, onRefresh
     * only stops the spinner.
     */
    private boolean isFinished = false;
    /**
     * Bumped on every reset; each history request captures the value so a late reply for a
     * previous conversation can be recognised and dropped.
     */
    private int loadGeneration = 0;
    private static final int PAGE_COUNT = 20;

    /**
     * groupId and userId are mutually exclusive; each setter clears the other, and groupId wins
     * wherever both are checked.
     */
    private String groupId;
    private Long leaderUid;
    private String userId;

    public FullScreenChatView(Context context) {
        this(context, null);
    }

    public FullScreenChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The order matters here: views must be found before the decoration, adapter and listeners are
     * attached to them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_full_screen_chat, this);
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView = findViewById(R.id.swipe_target);
        chatEditView = findViewById(R.id.chat_edit_view);
        layoutRecordHint = findViewById(R.id.layout_record_hint);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setItemDecoration(new SimpleDividerDecoration(getContext(), DensityUtil.dp2px(10f)));

        adapter = new FullScreenChatAdapter(context);
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-down is used, to reach older history; new messages arrive at the bottom
        // through addMessageToUI.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // Any touch-down on the list closes the soft keyboard and the input's bottom panel.
        recyclerView.setDispatchTouchListener(event -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hideAllKeyboard();
                    break;
            }
        });
        initKeyboardMirrorLogic(context);
        initSyncLogic();
        // When the shared player reports a state change, no bubble is marked as playing any more;
        // the redraw is posted to run on the view's UI thread.
        ChatMediaManager.getInstance().setOnMediaStateListener(() -> {
            if (this.adapter != null) {
                this.adapter.playingMsgId = "";
                post(() -> this.adapter.notifyDataSetChanged());
            }
        });
    }

    /**
     * Only possible when the context is an Activity; when the keyboard opens, the list jumps to
     * the newest message so it stays visible above the keyboard.
     */
    private void initKeyboardMirrorLogic(Context context) {
        if (context instanceof Activity) {
            SoftKeyBoardUtils softKeyBoardUtils = new SoftKeyBoardUtils(((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content));
            softKeyBoardUtils.addSoftKeyboardStateListener(new SoftKeyBoardUtils.SoftKeyboardStateListener() {
                @Override
                public void onSoftKeyboardOpened(int keyboardHeight) {
                    scrollToBottom();
                }

                @Override
                public void onSoftKeyboardClosed() {
                }
            });
        }
    }

    /**
     * Connects the input view to the send paths: typed text becomes a text message, and a finished
     * recording becomes a sound message.
     */
    private void initSyncLogic() {
        chatEditView.setEditSendInterface(new ChatEditClickListener() {
            @Override
            public void sendClick(Integer type, String content) {
                sendTextMessage(content);
            }

            @Override
            public void recordAudio(String path) {
                // Stops any clip being played back before the new recording is measured and sent.
                stopVoiceSequence();
                ChatMediaManager.getInstance().getSoundLength(path, duration -> {
                    // 按照 ceil 逻辑计算
                    int durationSec = (int) Math.ceil(duration / 1000.0);
                    // The divide by 1000.0 treats duration as milliseconds: 1500 ms gives 2 s and
                    // 300 ms gives 1 s. A zero length gives 0 and is raised to 1, so a bubble
                    // never shows 0''.
                    if (durationSec < 1) durationSec = 1;
                    sendVoiceMessage(path, durationSec);
                });
            }
        });
    }

    public void setInputMode(int mode) {
        if (chatEditView != null) {
            chatEditView.setInputMode(mode);
        }
    }

    /**
     * Switches to a group conversation; leaderUid marks whose messages get the leader prefix.
     */
    public void setGroupId(String groupId, Long leaderUid) {
        this.groupId = groupId;
        this.userId = null;
        this.leaderUid = leaderUid;
        resetAndLoad();
    }

    /**
     * Switches to a one-to-one conversation; leaderUid is cleared because no leader label applies.
     */
    public void setUserId(String userId) {
        this.userId = userId;
        this.groupId = null;
        this.leaderUid = null;
        resetAndLoad();
    }

    /**
     * Bumping loadGeneration before the new request starts makes any reply still pending for the
     * previous target be ignored. setData with the emptied list blanks the screen at once.
     */
    private void resetAndLoad() {
        messageList.clear();
        msgIdSet.clear();
        lastMsg = null;
        isFinished = false;
        loadGeneration++;
        adapter.setData(messageList, leaderUid);
        loadHistoryMessages();
    }

    @Override
    public void onRefresh() {
        if (!isFinished) {
            loadHistoryMessages();
        } else {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Returns without a request when neither groupId nor userId is set.
     */
    private void loadHistoryMessages() {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        if (groupId != null) {
            option.setGroupID(groupId);
        } else if (userId != null) {
            option.setUserID(userId);
        } else {
            return;
        }
        option.setCount(PAGE_COUNT);
        // Asks the cloud for messages older than lastMsg. The code treats each page as
        // newest-first, which is why the last element becomes the cursor and the page is reversed
        // before use.
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        option.setLastMsg(lastMsg);
        // Captured for the callback; compared with the current loadGeneration when the reply
        // arrives.
        final int generation = loadGeneration;

        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // A page requested before the target was switched belongs to another conversation.
                if (generation != loadGeneration) return;
                swipeToLoadLayout.setRefreshing(false);
                // An empty page means there is no older history, so later pulls only stop the
                // spinner.
                if (messages == null || messages.isEmpty()) {
                    isFinished = true;
                    return;
                }
                // The cursor comes from the unfiltered page, so dropped messages still move paging
                // backwards.
                lastMsg = messages.get(messages.size() - 1);
                // Example: a reply of 12 messages, fewer than 20, shows this was the last page of
                // history.
                if (messages.size() < PAGE_COUNT) {
                    isFinished = true;
                }
                List<V2TIMMessage> uniqueMessages = new ArrayList<>();
                for (V2TIMMessage msg : messages) {
                    // Skips IDs already shown, types other than text and sound, and any message
                    // whose status is not sent-successfully.
                    if (!msgIdSet.contains(msg.getMsgID()) && isSupportedMessageType(msg) && msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                        uniqueMessages.add(msg);
                        msgIdSet.add(msg.getMsgID());
                    }
                }

                if (!uniqueMessages.isEmpty()) {
                    // Example: a page [m30 … m11] is reversed to [m11 … m30] and inserted ahead of
                    // the existing m31 onward, keeping the list oldest first.
                    Collections.reverse(uniqueMessages);
                    messageList.addAll(0, uniqueMessages);
                    adapter.setData(messageList, leaderUid);
                }
                // A null lastMsg on the request means this was the first page; only then does the
                // list jump to the bottom and the conversation get marked read, so loading older
                // pages does not move the view.
                if (option.getLastMsg() == null) {
                    scrollToBottom();
                    markRead();
                }
            }

            @Override
            public void onError(int code, String desc) {
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Text and sound are the only kinds the adapter can draw; every other element type is dropped
     * from history and live delivery.
     */
    private boolean isSupportedMessageType(V2TIMMessage msg) {
        int type = msg.getElemType();
        return type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT || type == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
    }

    private void sendTextMessage(String content) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(content);
        sendMessage(message);
    }

    private void sendVoiceMessage(String path, int duration) {
        V2TIMMessage message = V2TIMManager.getMessageManager().createSoundMessage(path, duration);
        sendMessage(message);
    }

    /**
     * Sends to the group when groupId is set and otherwise to userId. The message is shown only
     * after the SDK reports success, through the same de-duplicating path as incoming messages. A
     * failure only shows a toast.
     */
    private void sendMessage(V2TIMMessage msg) {
        V2TIMSendCallback<V2TIMMessage> sendCallback = new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                addMessageToUI(v2TIMMessage);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), "请检查网络，消息发送失败。", Toast.LENGTH_SHORT).show();
            }
        };
        if (groupId != null) {
            // Arguments in order: receiver null, groupID, default priority, online-only false, no
            // offline push info, callback.
            V2TIMManager.getMessageManager().sendMessage(msg, null, groupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, sendCallback);
        } else {
            V2TIMManager.getMessageManager().sendMessage(msg, userId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, sendCallback);
        }
    }

    /**
     * Shared by send success and the live listener. The ID check keeps a message from showing
     * twice when it arrives through both. New rows are appended at the end, followed by a scroll
     * and a read mark because the view is showing them.
     */
    private void addMessageToUI(V2TIMMessage msg) {
        if (msg == null || msgIdSet.contains(msg.getMsgID())) return;
        if (!isSupportedMessageType(msg)) return;
        msgIdSet.add(msg.getMsgID());
        messageList.add(msg);
        adapter.setData(messageList, leaderUid);
        scrollToBottom();
        markRead();
    }

    /**
     * Marks the whole group or one-to-one conversation read; the null callback means the result is
     * not observed.
     */
    private void markRead() {
        if (groupId != null) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, null);
        } else if (userId != null) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null);
        }
    }

    /**
     * Posted so the item count is read after the pending adapter update; with zero items nothing
     * scrolls.
     */
    private void scrollToBottom() {
        recyclerView.post(() -> {
            if (adapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    /**
     * Closes both the system keyboard and the input's own bottom panel.
     */
    private void hideAllKeyboard() {
        CompDeviceInfoUtils.hideKeyboard(getContext(), chatEditView.getSendEdt());
        chatEditView.closeBottomContent();
    }

    public void setRecordHintVisible(boolean visible) {
        if (layoutRecordHint != null) {
            layoutRecordHint.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public View getRecordHintView() {
        return layoutRecordHint;
    }

    /**
     * Releases the shared player and clears the playing marker so every voice bubble returns to
     * its static icon. It runs on a tap on the playing bubble, before sending a recording, and
     * when the window hides or the view detaches.
     */
    public void stopVoiceSequence() {
        ChatMediaManager.getInstance().release();
        if (adapter != null) {
            adapter.playingMsgId = "";
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any visibility other than VISIBLE, such as the window going to the background, stops
        // playback.
        if (visibility != View.VISIBLE) {
            stopVoiceSequence();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while attached; the matching removal is in
        // onDetachedFromWindow.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopVoiceSequence();
        // Unregister the listener added in onAttachedToWindow so no messages are delivered to a
        // detached view.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    /**
     * Removes every existing decoration first so that exactly one is active, even if this is
     * called again.
     */
    protected void setItemDecoration(androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
        while (recyclerView.getItemDecorationCount() > 0)
            recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Routes live messages only for the current conversation. For a group the group ID must match.
     * For one-to-one the message must carry no group ID and come from userId, so that user's group
     * messages are left out.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (groupId != null) {
                if (groupId.equals(msg.getGroupID())) addMessageToUI(msg);
            } else if (userId != null) {
                if (TextUtils.isEmpty(msg.getGroupID()) && userId.equals(msg.getUserID())) {
                    addMessageToUI(msg);
                }
            }
        }
    };

    /**
     * Inner, non-static class: reads the outer groupId, getContext and stopVoiceSequence as well
     * as its own copy of leaderUid.
     */
    private class FullScreenChatAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<FullScreenChatAdapter.MessageViewHolder> {
        /**
         * Replaced through setData by the outer messageList, so both refer to one list.
         */
        private List<V2TIMMessage> messageList = new ArrayList<>();
        private static final int TYPE_MINE_TEXT = 0;
        private static final int TYPE_MINE_VOICE = 1;
        private static final int TYPE_OTHER_TEXT = 2;
        private static final int TYPE_OTHER_VOICE = 3;
        private Context context;
        private long myUid;
        private Long leaderUid;
        /**
         * ID of the message whose clip is playing; empty means none is playing, and only that
         * bubble animates.
         */
        public String playingMsgId = "";

        public FullScreenChatAdapter(Context context) {
            this.context = context;
            // The signed-in user's ID, used to detect one's own messages as well as isSelf().
            this.myUid = GreenDaoManager.getUserInfo().getId();
        }

        public void setData(List<V2TIMMessage> messageList, Long leaderUid) {
            this.messageList = messageList;
            this.leaderUid = leaderUid;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return messageList.size();
        }

        /**
         * Combines two choices, mine or other and voice or text, into one of four layouts;
         * anything not sound is drawn as text.
         */
        @Override
        public int getItemViewType(int position) {
            V2TIMMessage msg = messageList.get(position);
            boolean isMine = msg.isSelf() || (msg.getSender() != null && msg.getSender().equals(String.valueOf(myUid)));
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                return isMine ? TYPE_MINE_VOICE : TYPE_OTHER_VOICE;
            } else {
                return isMine ? TYPE_MINE_TEXT : TYPE_OTHER_TEXT;
            }
        }

        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Starts with the layout for TYPE_MINE_TEXT, which the switch has no case for.
            int layoutId = R.layout.item_full_chat_mine_text;
            switch (viewType) {
                case TYPE_MINE_VOICE:
                    layoutId = R.layout.item_full_chat_mine_voice;
                    break;
                case TYPE_OTHER_TEXT:
                    layoutId = R.layout.item_full_chat_other_text;
                    break;
                case TYPE_OTHER_VOICE:
                    layoutId = R.layout.item_full_chat_other_voice;
                    break;
            }
            View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            return new MessageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {
            V2TIMMessage msg = messageList.get(position);
            boolean isMine = msg.isSelf() || (msg.getSender() != null && msg.getSender().equals(String.valueOf(myUid)));

            // Timestamps are in seconds, as the *1000L for Date shows, so the gap is five minutes.
            // Example: previous 1000, current 1301 shows the time; current 1300 hides it.
            if (position == 0 || (msg.getTimestamp() - messageList.get(position - 1).getTimestamp() > 60 * 5)) {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(DateUtil.chatDialogBoxTimeFormat(new Date(msg.getTimestamp() * 1000L)));
            } else {
                holder.tvTime.setVisibility(View.GONE);
            }

            // Only some item layouts contain a nickname view; in one-to-one chats it is INVISIBLE
            // rather than GONE, so the bubble keeps its place.
            if (holder.tvNickname != null) {
                if (groupId != null) {
                    holder.tvNickname.setVisibility(View.VISIBLE);
                    String nickname = msg.getNickName();
                    // Prefixes the leader label when the sender's ID equals leaderUid as a string.
                    if (leaderUid != null && msg.getSender() != null && String.valueOf(leaderUid).equals(msg.getSender())) {
                        nickname = "领队：" + nickname;
                    }
                    holder.tvNickname.setText(nickname);
                } else {
                    holder.tvNickname.setVisibility(View.INVISIBLE);
                }
            }

            ImageLoadUtil.setImageHeadResource(getContext(), msg.getFaceUrl(), holder.chatItemMyHead);
            // A tap on the avatar opens that sender's profile. Taps on one's own avatar or on
            // "administrator" are ignored, and a sender ID that is not a number makes parseLong
            // throw, which the empty catch ignores.
            holder.chatItemMyHead.setOnClickListener(v -> {
                // 点击他人头像跳转到个人主页
                String senderId = msg.getSender();
                if (!TextUtils.isEmpty(senderId)) {
                    try {
                        if (!senderId.equals(String.valueOf(myUid)) && !senderId.equals("administrator")) {
                            PersonCenterActivity.startInstance(context, Long.parseLong(senderId));
                        }
                    } catch (Exception e) {
                    }
                }
            });

            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                V2TIMTextElem elem = msg.getTextElem();
                holder.tvContent.setText(elem.getText());
            } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                V2TIMSoundElem elem = msg.getSoundElem();
                // Shows seconds with a '' suffix, for example 5''.
                holder.tvVoiceDuration.setText(elem.getDuration() + "''");
                if (holder.viewUnread != null) {
                    // localCustomInt 0 means the clip was not yet heard; only others' unheard
                    // clips get the dot, and playback sets the value to 1.
                    holder.viewUnread.setVisibility((!isMine && msg.getLocalCustomInt() == 0) ? View.VISIBLE : View.GONE);
                }
                // The playing bubble gets the animated drawable and starts it; every other bubble
                // gets the static frame.
                if (msg.getMsgID().equals(playingMsgId)) {
                    holder.ivVoiceAnim.setImageResource(R.drawable.chat_sound_anim);
                    AnimationDrawable drawable = (AnimationDrawable) holder.ivVoiceAnim.getDrawable();
                    if (drawable != null) {
                        drawable.start();
                    }
                } else {
                    holder.ivVoiceAnim.setImageResource(R.drawable.chat_sound_play3);
                }
                // A tap starts this clip, or stops it if it is already playing.
                holder.itemView.setOnClickListener(v -> playVoiceWithSequence(msg, position));
            }
        }

        /**
         * A tap on the playing clip stops it. Otherwise the clip's URL is fetched asynchronously,
         * then the clip is marked heard, the bubbles are redrawn and playback starts. When the
         * clip finishes, the player is released and the next unheard clip is looked for. If the
         * URL cannot be fetched, the marker is cleared.
         */
        private void playVoiceWithSequence(V2TIMMessage msg, int position) {
            if (msg.getMsgID().equals(playingMsgId)) {
                stopVoiceSequence();
                return;
            }
            V2TIMSoundElem elem = msg.getSoundElem();
            elem.getUrl(new V2TIMValueCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    playingMsgId = msg.getMsgID();
                    // Marks the clip heard locally and saves it through modifyMessage so the
                    // unread dot stays off; the save result is not checked.
                    if (msg.getLocalCustomInt() == 0) {
                        msg.setLocalCustomInt(1);
                        V2TIMManager.getMessageManager().modifyMessage(msg, new V2TIMCompleteCallback<V2TIMMessage>() {
                            @Override
                            public void onComplete(int code, String desc, V2TIMMessage message) {
                            }
                        });
                    }
                    notifyDataSetChanged();
                    ChatMediaManager.getInstance().playSound(url, mp -> {
                        ChatMediaManager.getInstance().release();
                        playingMsgId = "";
                        // The index is looked up again because older pages may have been prepended
                        // while the clip played, shifting positions; -1 means the message has left
                        // the list.
                        int currentPosition = messageList.indexOf(msg);
                        if (currentPosition >= 0) {
                            findAndPlayNextVoice(currentPosition);
                        }
                        if (context instanceof Activity) {
                            ((Activity) context).runOnUiThread(() -> notifyDataSetChanged());
                        }
                    });
                }

                @Override
                public void onError(int code, String desc) {
                    playingMsgId = "";
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Scans forward from the finished clip for the first voice message from someone else that
         * is still unheard. Example: [finished voice, text, my voice, other's unheard voice] picks
         * index 3. If one is found it is played on the UI thread; otherwise the list is just
         * redrawn.
         */
        private void findAndPlayNextVoice(int currentPosition) {
            for (int i = currentPosition + 1; i < messageList.size(); i++) {
                V2TIMMessage nextMsg = messageList.get(i);
                boolean isMine = nextMsg.isSelf() || (nextMsg.getSender() != null && nextMsg.getSender().equals(String.valueOf(myUid)));
                if (nextMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND && !isMine && nextMsg.getLocalCustomInt() == 0) {
                    if (context instanceof Activity) {
                        int finalI = i;
                        ((Activity) context).runOnUiThread(() -> playVoiceWithSequence(nextMsg, finalI));
                    }
                    return;
                }
            }
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(() -> notifyDataSetChanged());
            }
        }

        /**
         * Looks up every id any item layout might hold; ids absent from the inflated layout come
         * back null, which is why the nickname and unread views are null-checked.
         */
        class MessageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            TextView tvTime, tvContent, tvVoiceDuration, tvNickname;
            ImageView ivVoiceAnim, chatItemMyHead;
            View viewUnread;

            public MessageViewHolder(View view) {
                super(view);
                tvTime = view.findViewById(R.id.chat_item_time);
                tvNickname = view.findViewById(R.id.chat_item_nickname);
                tvContent = view.findViewById(R.id.chat_item_content);
                tvVoiceDuration = view.findViewById(R.id.tv_voice_duration);
                ivVoiceAnim = view.findViewById(R.id.iv_voice_anim);
                chatItemMyHead = view.findViewById(R.id.chat_item_myHead);
                viewUnread = view.findViewById(R.id.view_unread);
            }
        }
    }
}
