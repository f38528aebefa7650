/*
 * Shows a full-screen chat for either a group or a one-to-one conversation. Callers open it
 * through startGroup or startSingle, which pack the chat type, target id, name and options into
 * intent extras. initData reads those extras into fields and configures FullScreenChatView;
 * markRead then uses the Tencent IM message manager to mark that conversation read. onResume calls
 * markRead, and so does onNewIntent, which lets an existing instance switch to another
 * conversation.
 */
package com.taldelia.zenvito.module.map.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.base.ui.BaseActivity;
import com.taldelia.zenvito.module.map.view.layout.FullScreenChatView;
import com.taldelia.zenvito.module.mine.activity.MemberCenterActivity;
import com.tencent.imsdk.v2.V2TIMManager;

public class FullScreenChatActivity extends BaseActivity {
    /**
     * TYPE_* values travel under CHAT_TYPE and INPUT_TYPE_* values under INPUT_TYPE; the input
     * type is handed unchanged to the chat view's setInputMode.
     */
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_SINGLE = 2;
    public static final int INPUT_TYPE_TEXT = 1;
    public static final int INPUT_TYPE_AUDIO = 2;
    public static final String INPUT_TYPE = "input_Type";
    public static final String CHAT_TYPE = "chat_type";
    public static final String TARGET_ID = "target_id";
    public static final String CHAT_NAME = "chat_name";
    public static final String LEADER_UID = "leader_uid";

    /**
     * @see #TYPE_GROUP
     * @see #TYPE_SINGLE
     */
    private int chatType;
    private String targetId;
    private int inputType = INPUT_TYPE_AUDIO;

    private FullScreenChatView chatView;
    private ImageView imgvip;

    public static void startGroup(Context context, String groupId, String groupName, long leaderUid, int inputType) {
        Intent intent = new Intent(context, FullScreenChatActivity.class);
        intent.putExtra(CHAT_TYPE, TYPE_GROUP);
        intent.putExtra(TARGET_ID, groupId);
        intent.putExtra(CHAT_NAME, groupName);
        intent.putExtra(LEADER_UID, leaderUid);
        intent.putExtra(INPUT_TYPE, inputType);
        context.startActivity(intent);
    }

    /**
     * No LEADER_UID or INPUT_TYPE extras are set, so initData falls back to -1 and audio input for
     * single chats.
     */
    public static void startSingle(Context context, String userId, String userName) {
        Intent intent = new Intent(context, FullScreenChatActivity.class);
        intent.putExtra(CHAT_TYPE, TYPE_SINGLE);
        intent.putExtra(TARGET_ID, userId);
        intent.putExtra(CHAT_NAME, userName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizing lets the window shrink when the soft keyboard opens, which keeps the chat input
        // above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // These lookups expect the layout from getLayoutId to be in place once super.onCreate
        // returns.
        chatView = findViewById(R.id.full_screen_chat_view);
        imgvip = findViewById(R.id.img_vip);
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is what makes initData read the new extras; without it
        // getIntent() would still return the first conversation.
        setIntent(intent);
        initData();
        markRead();
    }

    private void initData() {
        // An intent without a chat type is treated as a group chat.
        chatType = getIntent().getIntExtra(CHAT_TYPE, TYPE_GROUP);
        targetId = getIntent().getStringExtra(TARGET_ID);
        inputType = getIntent().getIntExtra(INPUT_TYPE, INPUT_TYPE_AUDIO);
        String name = getIntent().getStringExtra(CHAT_NAME);
        // -1 marks "no leader", for example for single chats.
        long leaderUid = getIntent().getLongExtra(LEADER_UID, -1);
        if (!TextUtils.isEmpty(name)) {
            setTitle(name);
        }
        if (chatType == TYPE_GROUP) {
            chatView.setGroupId(targetId, leaderUid);
        } else {
            chatView.setUserId(targetId);
        }
        chatView.setInputMode(inputType);

        // Re-running initData replaces this listener rather than adding a second one.
        imgvip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberCenterActivity.startInstance(getContext());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        markRead();
    }

    private void markRead() {
        // Without a target id there is no conversation to mark, for example when TARGET_ID was
        // never supplied.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        if (chatType == TYPE_GROUP) {
            // A null callback means the result of the read-marking call is ignored.
            V2TIMManager.getMessageManager().markGroupMessageAsRead(targetId, null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(targetId, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_screen_chat;
    }
}
