/*
 * Shows one notification as a row the full width of the screen, with title, content and creation
 * time, and opens a screen chosen by the notification's type when tapped. Construction inflates
 * the row layout into this view and binds its child views. displayView must then be called with a
 * message, and each call replaces both the shown text and the click listener. The arrow icon is
 * hidden only for type 1000.
 */
package com.taldelia.zenvito.module.mine.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvito.api.frontend.dto.MessageDTO;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.activities.CommentActivity;
import com.taldelia.zenvito.activities.WebViewActivity;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.map.activity.SearchResultActivity;
import com.taldelia.zenvito.module.message.ui.activity.MyMessageActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.module.store.view.OrderDetailActivity;
import com.taldelia.zenvito.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MessageNotificationItemView extends LinearLayout {

    @BindView(R.id.notification_title)
    TextView notificationTitle;
    @BindView(R.id.notification_message)
    TextView notificationMessage;
    @BindView(R.id.notification_time)
    TextView notificationTime;
    @BindView(R.id.iv_next)
    ImageView ivNext;

    private MessageDTO messageDTO;
    /**
     * Formats createTime as year-month-day hour:minute. Each row keeps one instance and uses it
     * only from displayView.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);


    public MessageNotificationItemView(Context context) {
        this(context, null);
    }

    public MessageNotificationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageNotificationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void initView() {
        // Inflation attaches the layout under this LinearLayout, so the binding right after can
        // find the four child ids.
        LayoutInflater.from(getContext()).inflate(R.layout.view_message_notification_item, this);
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to exactly the screen width held by the application, whatever the
        // parent offers. The height keeps the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(MyApplication.screenWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    public void displayView(MessageDTO messageDTO) {
        this.messageDTO = messageDTO;
        // An empty title or content, or a null createTime, leaves that TextView's current text as
        // it is rather than clearing it.
        if (!TextUtils.isEmpty(messageDTO.getTitle())) {
            notificationTitle.setText(this.messageDTO.getTitle());
        }
        if (!TextUtils.isEmpty(this.messageDTO.getContent())) {
            notificationMessage.setText(this.messageDTO.getContent());
        }
        if (this.messageDTO.getCreateTime() != null) {
            notificationTime.setText(sdf.format(this.messageDTO.getCreateTime()));
        }
        // Type 1000 keeps the arrow's space but hides it. Every other type shows the arrow,
        // including types the click switch below has no case for.
        ivNext.setVisibility(messageDTO.getNotifyType().equals(1000) ? View.INVISIBLE : View.VISIBLE);

        setOnClickListener(view -> {
            // Most branches parse extraData as a numeric id with Long.valueOf. A missing or
            // non-numeric value throws, and the catch logs the message, so the tap does nothing
            // instead of crashing. Types without a case leave the switch with no action.
            try {
                switch (messageDTO.getNotifyType()) {
                    case 2301:
                        // Types 2301, 2102/2103, 2002/2003, 2502 and 1201 all open the comment
                        // screen for the id in extraData. They differ only in the first numeric
                        // argument passed: 4, 2, 1, 5 and 3.
                        CommentActivity.startInstance(getContext(), 4, Long.valueOf(messageDTO.getExtraData()), "评论", true);
                        break;
                    case 1001://消息中心
                        MyMessageActivity.startInstance(getContext());
                        break;
                    case 2201:
                        // Here extraData is passed unparsed as the page address, and the
                        // application context starts the screen instead of the view's context.
                        WebViewActivity.startInstance(MyApplication.myApplication, messageDTO.getExtraData(), "");
                        break;
                    case 2401://商品订单
                        // The order screen gets extraData as a string, without parsing.
                        OrderDetailActivity.startInstance(getContext(), messageDTO.getExtraData(), null);
                        break;
                    case 2101:
                        LocationInfoActivity.startInstance(getContext(), Long.valueOf(messageDTO.getExtraData()));
                        break;
                    case 2102:
                    case 2103:
                        CommentActivity.startInstance(getContext(), 2, Long.valueOf(messageDTO.getExtraData()), "评论", true);
                        break;
                    case 2001:
                    case 2004:
                    case 2005:
                        RouteInfoActivity.startInstance(getContext(), Long.valueOf(messageDTO.getExtraData()), null, 0, null);
                        break;
                    case 1101:
                        SearchResultActivity.startInstance(getContext(), SearchResultActivity.ResultType.fans);
                        break;
                    case 2002:
                    case 2003:
                        CommentActivity.startInstance(getContext(), 1, Long.valueOf(messageDTO.getExtraData()), "评论", true);
                        break;
                    case 1102:
                        PersonCenterActivity.startInstance(getContext(), Long.valueOf(messageDTO.getExtraData()));
                        break;
                    case 2502:
                        CommentActivity.startInstance(getContext(), 5, Long.valueOf(messageDTO.getExtraData()), "评论", true);
                        break;
                    case 1201:
                        CommentActivity.startInstance(getContext(), 3, Long.valueOf(messageDTO.getExtraData()), "评论", true);
                        break;
                }

            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        });
    }
}
