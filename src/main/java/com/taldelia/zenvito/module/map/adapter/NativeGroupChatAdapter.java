package com.taldelia.zenvito.module.map.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.chatRecord.ChatMediaManager;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Group chat list. Each message gets one of four view types: own or other sender, crossed with
 * sound or non-sound. Every non-sound element uses the text layouts.
 */
public class NativeGroupChatAdapter extends RecyclerView.Adapter<NativeGroupChatAdapter.MessageViewHolder> {

    private Context context;
    private List<V2TIMMessage> messageList = new ArrayList<>();
    private long myUid;
    
    /**
     * An empty string means no voice message is playing. Each bind compares a row's message ID
     * with this value to choose the animated or the static icon.
     */
    public String playingMsgId = "";
    private Long leaderUid;
    
    /**
     * Clears only the playing marker and rebinds every row so no row keeps animating. It does not
     * stop the media player.
     */
    public void resetPlayingStatus() {
        playingMsgId = "";
        notifyDataSetChanged();
    }

    private static final int TYPE_MINE_TEXT = 0;
    private static final int TYPE_MINE_VOICE = 1;
    private static final int TYPE_OTHER_TEXT = 2;
    private static final int TYPE_OTHER_VOICE = 3;

    public NativeGroupChatAdapter(Context context) {
        this.context = context;
        // Read once here. It is the fallback own-message check when the SDK's isSelf flag is
        // false.
        myUid = GreenDaoManager.getUserInfo().getId();
    }

    /**
     * Keeps the caller's list by reference. Later changes to it appear only after a notify call.
     */
    public void setData(List<V2TIMMessage> messageList, Long leaderUid) {
        this.messageList = messageList;
        this.leaderUid = leaderUid;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        V2TIMMessage message = messageList.get(position);
        // Counts as own if the SDK says so, or if the sender string equals the decimal form of
        // myUid.
        boolean isSelf = message.isSelf() || (message.getSender() != null && message.getSender().equals(String.valueOf(myUid)));

        if (message.getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_SOUND) {
            return isSelf ? TYPE_MINE_VOICE : TYPE_OTHER_VOICE;
        } else {
            return isSelf ? TYPE_MINE_TEXT : TYPE_OTHER_TEXT;
        }
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fallback used if viewType matches none of the four cases.
        int layoutId = R.layout.item_chat_mine_text;
        switch (viewType) {
            case TYPE_MINE_TEXT:
                layoutId = R.layout.item_chat_mine_text;
                break;
            case TYPE_MINE_VOICE:
                layoutId = R.layout.item_chat_mine_voice;
                break;
            case TYPE_OTHER_TEXT:
                layoutId = R.layout.item_chat_other_text;
                break;
            case TYPE_OTHER_VOICE:
                layoutId = R.layout.item_chat_other_voice;
                break;
        }
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        V2TIMMessage message = messageList.get(position);
        boolean isSelf = message.isSelf() || (message.getSender() != null && message.getSender().equals(String.valueOf(myUid)));

        // Show the time header only when more than 300 seconds passed since the previous message
        if (position == 0 || message.getTimestamp() - messageList.get(position - 1).getTimestamp() > 300L) {
            // Example: timestamps 1000 then 1301 differ by 301, so the header shows. A gap of
            // exactly 300 hides it.
            holder.tvTime.setVisibility(View.VISIBLE);
            // Message timestamps are in seconds, and Date expects milliseconds.
            holder.tvTime.setText(DateUtil.chatDialogBoxTimeFormat(new Date(message.getTimestamp() * 1000L)));
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }

        // Null when the inflated layout has no nickname view.
        if (holder.tvNickname != null) {
            String name = message.getNickName();
            if (leaderUid != null && message.getSender() != null) {
                try {
                    // A non-numeric sender ID throws here. The exception is swallowed and the
                    // plain nickname is kept.
                    long senderId = Long.parseLong(message.getSender());
                    if (leaderUid.equals(senderId)) {
                        name = "领队：" + name;
                    }
                } catch (Exception ignored) {
                }
            }
            holder.tvNickname.setText(name);
        }

        if (message.getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_SOUND) {
            V2TIMSoundElem soundElem = message.getSoundElem();
            // Duration followed by two apostrophes, e.g. 5 becomes "5''".
            holder.tvVoiceDuration.setText(soundElem.getDuration() + "''");

            // Null when the layout has no unread marker.
            if (holder.viewUnread != null) {
                // localCustomInt == 0 means the voice message has not been played yet
                boolean isUnread = !isSelf && message.getLocalCustomInt() == 0;
                holder.viewUnread.setVisibility(isUnread ? View.VISIBLE : View.GONE);
            }

            // Animation starts and stops only through rebinding, which is why every state change
            // calls notifyDataSetChanged.
            if (message.getMsgID().equals(playingMsgId)) {
                holder.ivVoiceAnim.setImageResource(R.drawable.chat_sound_anim);
                AnimationDrawable anim = (AnimationDrawable) holder.ivVoiceAnim.getDrawable();
                if (anim != null) anim.start();
            } else {
                holder.ivVoiceAnim.setImageResource(R.drawable.chat_sound_play3);
            }

            // The position captured at bind time is where the auto-next search resumes after this
            // clip ends.
            holder.itemView.setOnClickListener(v -> playVoiceWithAutoNext(message, position));
        } else if (message.getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_TEXT) {
            holder.tvContent.setText(message.getTextElem().getText());
        }
    }

    /**
     * Does nothing while audio is playing. A start of -1 makes the scan begin at index 0.
     */
    public void playFirstUnreadVoice() {
        if (ChatMediaManager.getInstance().isPlaying()) return;

        findNextVoiceToPlay(-1);
    }

    public void playVoiceAt(int position) {
        if (position < 0 || position >= messageList.size()) return;
        V2TIMMessage message = messageList.get(position);
        if (message.getElemType() != V2TIMElem.V2TIM_ELEM_TYPE_SOUND) return;
        playVoiceWithAutoNext(message, position);
    }

    /**
     * Tapping the message that is already playing stops it. Otherwise the URL is resolved
     * asynchronously. On error nothing plays and the marker stays unchanged.
     */
    private void playVoiceWithAutoNext(V2TIMMessage msg, int position) {
        if (msg.getMsgID().equals(playingMsgId)) {
            ChatMediaManager.getInstance().release();
            playingMsgId = "";
            notifyDataSetChanged();
            return;
        }

        msg.getSoundElem().getUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String url) {
                playingMsgId = msg.getMsgID();

                // Setting 1 hides the unread dot and excludes the message from auto-next. The
                // persisted result is ignored, so the in-memory flag is what counts for this list.
                if (msg.getLocalCustomInt() == 0) {
                    msg.setLocalCustomInt(1);
                    V2TIMManager.getMessageManager().modifyMessage(msg, new V2TIMCompleteCallback<V2TIMMessage>() {
                        @Override public void onComplete(int code, String desc, V2TIMMessage message) {}
                    });
                }
                notifyDataSetChanged();

                // On completion: release, clear the marker, then look for the next unread clip.
                // The refresh only happens when the context is an Activity.
                ChatMediaManager.getInstance().playSound(url, mp -> {
                    ChatMediaManager.getInstance().release();
                    playingMsgId = "";
                    findNextVoiceToPlay(position);
                    if (context instanceof android.app.Activity) {
                        ((android.app.Activity) context).runOnUiThread(() -> notifyDataSetChanged());
                    }
                });
            }
            @Override public void onError(int code, String desc) {}
        });
    }

    /**
     * Scans strictly after currentPosition for the first incoming voice message with
     * localCustomInt 0. Own and already played messages are skipped. The scan stops silently if
     * none is found, and playback starts only when the context is an Activity.
     */
    private void findNextVoiceToPlay(int currentPosition) {
        for (int i = currentPosition + 1; i < messageList.size(); i++) {
            V2TIMMessage nextMsg = messageList.get(i);
            boolean isSelf = nextMsg.isSelf() || (nextMsg.getSender() != null && nextMsg.getSender().equals(String.valueOf(myUid)));
            
            if (nextMsg.getElemType() == V2TIMElem.V2TIM_ELEM_TYPE_SOUND && !isSelf && nextMsg.getLocalCustomInt() == 0) {
                int nextPos = i;
                if (context instanceof android.app.Activity) {
                    ((android.app.Activity) context).runOnUiThread(() -> playVoiceWithAutoNext(nextMsg, nextPos));
                }
                return; 
            }
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Any field may be null when the inflated layout lacks that ID.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime, tvNickname, tvContent, tvVoiceDuration;
        ImageView ivVoiceAnim;
        View viewUnread; 

        public MessageViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.chat_item_time);
            tvNickname = itemView.findViewById(R.id.chat_item_nickname);
            tvContent = itemView.findViewById(R.id.chat_item_content);
            tvVoiceDuration = itemView.findViewById(R.id.tv_voice_duration);
            ivVoiceAnim = itemView.findViewById(R.id.iv_voice_anim);
            viewUnread = itemView.findViewById(R.id.view_unread); 
        }
    }
}
