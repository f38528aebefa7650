/*
 * One row of the message list: shows a chat's head image, title, last time, last content and an
 * unread badge from a ChatFrameBean. A tap opens the notification screen for group type 0 and the
 * chat screen otherwise; a long press asks for confirmation, sends a delete request for that chat,
 * and on a non-null response tells the host through MyMessageActivityInterface. displayView must
 * be called before taps do anything, since it installs the listeners.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTDeleteChatRequest;
import com.zenvito.api.frontend.response.FTDeleteChatResponse;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.dialog.DialogFactory;
import com.taldelia.zenvito.module.message.model.bean.ChatFrameBean;
import com.taldelia.zenvito.module.mine.activity.ChatActivity;
import com.taldelia.zenvito.module.mine.activity.MessageNotificationActivity;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.CompDeviceInfoUtils;
import com.taldelia.zenvito.utils.DateUtil;
import com.taldelia.zenvito.utils.ImageLoadUtil;
import com.taldelia.zenvito.utils.UrlStyleEnum;
import cn.drasadex.widget.round.RoundImageView;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MessageItemView extends LinearLayout {
    @BindView(R.id.message_item_head)
    RoundImageView messageItemHead;
    @BindView(R.id.message_item_title)
    TextView messageItemTitle;
    @BindView(R.id.message_item_lastTime)
    TextView messageItemLastTime;
    @BindView(R.id.message_item_lastContent)
    TextView messageItemLastContent;
    private Context mContext;
    private Badge badgeView;
    private MyMessageActivityInterface mInterface;

    public MessageItemView(Context context) {
        this(context, null);
    }

    public MessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MessageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_message_item, this);

        ButterKnife.bind(this, this);

        // The badge is attached to the head image, and every displayView call later sets its
        // number.
        badgeView = new QBadgeView(mContext)
                .bindTarget(messageItemHead)
                .setBadgeTextSize(10, true)
                .setGravityOffset(-2, -2, true);
    }

    /**
     * Listeners are set again on each call, and they capture the bean, so after a rebind taps act
     * on the latest chat.
     */
    public void displayView(ChatFrameBean chatFrameBean, MyMessageActivityInterface mInterface) {
        this.mInterface = mInterface;
        ImageLoadUtil.setImageHeadResource(mContext,CompDeviceInfoUtils.getFinalUrl(UrlStyleEnum.IMG,chatFrameBean.getImg(),true),messageItemHead);
        // A null time or empty content leaves the text already in the view unchanged rather than
        // clearing it.
        if (chatFrameBean.getLastUpdateTime() != null) {
            messageItemLastTime.setText(DateUtil.messageListTimeFormat(chatFrameBean.getLastUpdateTime()));
        }
        messageItemTitle.setText(chatFrameBean.getName());
        if (!TextUtils.isEmpty(chatFrameBean.getLastUpdateContent())) {
            messageItemLastContent.setText(chatFrameBean.getLastUpdateContent());
        }
        // A null unread count is shown as 0.
        if (chatFrameBean.getUnread() != null) {
            badgeView.setBadgeNumber(chatFrameBean.getUnread());
        } else {
            badgeView.setBadgeNumber(0);
        }

        setOnClickListener(view -> {
            // Only an explicit group type of 0 goes to the notification screen; null or any other
            // value opens the chat, passing the chat id and name.
            if (chatFrameBean.getGroupType() != null && chatFrameBean.getGroupType() == 0){
                MessageNotificationActivity.startInstance(mContext,chatFrameBean.getCfid());
            }else {
                ChatActivity.startInstance(mContext, null, chatFrameBean.getCfid(),chatFrameBean.getName());
            }

        });
        setOnLongClickListener(view -> {
            DialogFactory.createBuilder(mContext, R.style.AlertDialogCustom)
                    .setMessage(R.string.dialog_confirm_delete)
                    .setPositiveButton("确定", (dialog, which) -> deleteMessage(chatFrameBean.getCfid()))
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
    }

    /**
     * A null response is ignored; otherwise the host set by the latest displayView call, if any,
     * is told the delete succeeded.
     */
    private void deleteMessage(long cfid) {
        FTDeleteChatRequest request = new FTDeleteChatRequest();
        request.setCfid(cfid);
        RequestManager.deleteChat(request, new ZenviToCallback<ApiResponse<FTDeleteChatResponse>, FTDeleteChatResponse>() {
            @Override
            public void onResponse(FTDeleteChatResponse ftDeleteChatResponse, int id) {
                if (ftDeleteChatResponse == null) {
                    return;
                }
                if (mInterface != null) {
                    mInterface.messageDeleteSuccess();
                }
            }
        });
    }

    private void changeBadgeNum(int num) {
        if (badgeView != null) {
            badgeView.setBadgeNumber(num);
        }
    }
}
