/*
 * Builds the group chat input bar from a layout, with a mic toggle, a hold-to-talk button, a text
 * send area and a plus button. Sending text and tapping plus do not send in place. Both open
 * FullScreenChatActivity in text mode for the nearest NativeGroupChatView ancestor, passing its
 * group id, name and leader uid. Finished voice clips from the embedded GroupChatAudioInputView
 * are passed on as file paths to the ChatEditClickListener set through setEditSendInterface.
 */
package com.taldelia.zenvito.module.map.view.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.AudioInputListener;
import com.taldelia.zenvito.base.editChat.ChatEditClickListener;
import com.taldelia.zenvito.module.map.activity.FullScreenChatActivity;
import com.taldelia.zenvito.utils.SoftKeyBoardUtils;

public class GroupChatEditView extends LinearLayout {
    /**
     * Package-private views, all assigned in initView from the inflated layout.
     */
    GroupChatAudioInputView tvAudio;
    TextView sendEdt;
    ImageView plusIv;
    ImageView imgInputAudio;
    RelativeLayout layoutSendEdt;
    private Context mContext;
    private ChatEditClickListener chatEditClickListener;
    private boolean audio_able = true;
    private boolean image_able = true;
    private String hint = "";
    private View llBottomContent;

    public GroupChatEditView(Context context) {
        this(context, null);
    }

    /**
     * Delegates to the two-argument constructor, so styling comes only from the attribute set.
     */
    public GroupChatEditView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet);
    }

    public GroupChatEditView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        // hint is null when the attribute is not set.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.ChatEditView);
        // Both flags default to true when the attribute is absent.
        audio_able = array.getBoolean(R.styleable.ChatEditView_audio_able, true);
        image_able = array.getBoolean(R.styleable.ChatEditView_image_able, true);
        hint = array.getString(R.styleable.ChatEditView_hint);
        array.recycle();
        // Runs after the attributes are read, because initView uses audio_able to show or hide the
        // mic toggle.
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_group_chat_edit_bar, this);
        sendEdt = findViewById(R.id.send_edt);
        plusIv = findViewById(R.id.plus_iv);
        imgInputAudio = findViewById(R.id.img_input_audio);
        tvAudio = findViewById(R.id.tv_audio);
        layoutSendEdt = findViewById(R.id.layout_send_edt);
        llBottomContent = findViewById(R.id.ll_bottomContent);

        // The keyboard listener is attached only when the context is an Activity, using its
        // content root.
        if (mContext instanceof Activity) {
            SoftKeyBoardUtils keyBoardUtils = new SoftKeyBoardUtils(
                    ((Activity) mContext).getWindow().getDecorView().findViewById(android.R.id.content));

            keyBoardUtils.addSoftKeyboardStateListener(
                    new SoftKeyBoardUtils.SoftKeyboardStateListener() {
                        @Override
                        public void onSoftKeyboardOpened(int keyboardHeightInPx) {

                        }

                        @Override
                        public void onSoftKeyboardClosed() {

                        }
                    });
        }

        imgInputAudio.setVisibility(audio_able ? VISIBLE : GONE);
        tvAudio.setAudioInputListener(new AudioInputListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onRecordFinish(String audioFile) {
                // With no listener set, the finished clip path is dropped.
                if (chatEditClickListener != null) {
                    chatEditClickListener.recordAudio(audioFile);
                }
            }
        });
        // Both the plus button and the text area open the full-screen chat instead of sending from
        // this bar.
        plusIv.setOnClickListener((v1) -> {
            send();
        });
        sendEdt.setOnClickListener((v1) -> {
            send();
        });
        imgInputAudio.setOnClickListener((v1) -> toggleAudioMode());
    }

    /**
     * Leaving voice mode opens the full-screen chat and shows the text area with the voice icon;
     * entering it shows the hold-to-talk button with the keyboard icon.
     */
    private void toggleAudioMode() {
        if (tvAudio.getVisibility() == VISIBLE) {
            NativeGroupChatView chatView = findNativeGroupChatView();
            if (chatView != null) {
                // A null leader uid is passed as -1.
                FullScreenChatActivity.startGroup(mContext, chatView.getGroupId(),
                        chatView.getChatName(),
                        chatView.getLeaderUid() == null ? -1 : chatView.getLeaderUid(), FullScreenChatActivity.INPUT_TYPE_TEXT);
            }
            tvAudio.setVisibility(GONE);
            layoutSendEdt.setVisibility(VISIBLE);
            imgInputAudio.setImageResource(R.drawable.chat_yuyin);
        } else {
            tvAudio.setVisibility(VISIBLE);
            layoutSendEdt.setVisibility(GONE);
            imgInputAudio.setImageResource(R.drawable.jianpan);
        }
    }

    /**
     * Returns the first NativeGroupChatView up the parent chain, or null; without one, the send
     * actions do nothing.
     */
    private NativeGroupChatView findNativeGroupChatView() {
        ViewParent parent = getParent();
        NativeGroupChatView chatView = null;
        while (parent != null) {
            if (parent instanceof NativeGroupChatView) {
                chatView = (NativeGroupChatView) parent;
                break;
            }
            parent = parent.getParent();
        }
        return chatView;
    }

    private void send() {
        NativeGroupChatView chatView = findNativeGroupChatView();
        if (chatView != null) {
            FullScreenChatActivity.startGroup(mContext, chatView.getGroupId(),
                    chatView.getChatName(),
                    chatView.getLeaderUid() == null ? -1 : chatView.getLeaderUid(), FullScreenChatActivity.INPUT_TYPE_TEXT);
        }
    }

    public void setEditSendInterface(ChatEditClickListener editSendInterface) {
        this.chatEditClickListener = editSendInterface;
    }
}
