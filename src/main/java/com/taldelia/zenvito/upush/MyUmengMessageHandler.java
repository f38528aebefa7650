/*
 * Handles Umeng push messages in two ways, through two static handlers that the getters return for
 * registration. On arrival, the custom JSON payload is parsed into a NotifyDataDTO and an
 * EventGetPushMessage is posted. Type 1001 carries a nested MessageNotifyDTO whose cfid goes into
 * the event. On a notification click, the notify type chooses which screen to open, and notifyData
 * is passed as an id or string. Any parse or number error is caught and logged, so a bad payload
 * opens nothing and posts nothing.
 */
package com.taldelia.zenvito.upush;

import android.content.Context;

import com.zenvito.common.notify.MessageNotifyDTO;
import com.zenvito.common.notify.NotifyDataDTO;
import com.taldelia.zenvito.activities.CommentActivity;
import com.taldelia.zenvito.activities.WebViewActivity;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventGetPushMessage;
import com.taldelia.zenvito.module.location.view.activity.LocationInfoActivity;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.map.activity.SearchResultActivity;
import com.taldelia.zenvito.module.message.ui.activity.MyMessageActivity;
import com.taldelia.zenvito.module.mine.activity.PersonCenterActivity;
import com.taldelia.zenvito.module.route.ui.activity.RouteInfoActivity;
import com.taldelia.zenvito.module.store.view.OrderDetailActivity;
import com.taldelia.zenvito.net.ObjectMapperManager;
import com.taldelia.zenvito.util.Logger;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class MyUmengMessageHandler {

    /**
     * The default Umeng handling runs first, and the event posting follows.
     */
    private static UmengMessageHandler myUmengMessageHandler = new UmengMessageHandler() {

        @Override
        public void handleMessage(Context context, UMessage uMessage) {

            super.handleMessage(context, uMessage);

            try {
                Logger.d("收到推送的内容：" + uMessage.custom);

                // uMessage.custom must be JSON matching NotifyDataDTO, or the catch below logs the
                // failure and no event is posted.
                NotifyDataDTO ndData = ObjectMapperManager.getInstance().getObjectMapper().readValue(uMessage.custom, NotifyDataDTO.class);

                // Only type 1001 is parsed a second time: its notifyData string is itself JSON for
                // a MessageNotifyDTO. Every other type posts an event with no arguments.
                if (ndData.getNotifyType() != 1001)
                    EventBus.post(new EventGetPushMessage());
                else {
                    MessageNotifyDTO mnDto = ObjectMapperManager.getInstance().getObjectMapper().readValue(ndData.getNotifyData(), MessageNotifyDTO.class);
                    EventBus.post(new EventGetPushMessage(mnDto.getCfid()));
                }
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    };

    /**
     * Maps each notify type to a screen. Most cases read notifyData as a numeric id through
     * Long.valueOf, so a non-numeric value throws, is caught, and opens nothing.
     */
    private static UmengNotificationClickHandler myNotificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void dealWithCustomAction(Context context, UMessage uMessage) {

            super.dealWithCustomAction(context, uMessage);

            try {
                NotifyDataDTO ndData = ObjectMapperManager.getInstance().getObjectMapper().readValue(uMessage.custom, NotifyDataDTO.class);

                switch (ndData.getNotifyType()) {
                    case 2001:
                        // Types 2001 and 2004 open the same route screen with the same arguments.
                        RouteInfoActivity.startInstance(MyApplication.myApplication, Long.valueOf(ndData.getNotifyData()), null, 0, null);
                        break;
                    case 2002:
                    case 2003:
                        // Comment screens differ only by the first int: 1 for 2002/2003, 2 for
                        // 2102/2103, 3 for 1201 and 4 for 2301.
                        CommentActivity.startInstance(MyApplication.myApplication, 1, Long.valueOf(ndData.getNotifyData()), "评论", true);
                        break;
                    case 2004:
                        RouteInfoActivity.startInstance(MyApplication.myApplication, Long.valueOf(ndData.getNotifyData()), null, 0, null);
                        break;
                    case 2101:
                        LocationInfoActivity.startInstance(MyApplication.myApplication, Long.valueOf(ndData.getNotifyData()));
                        break;
                    case 2102:
                    case 2103:
                        CommentActivity.startInstance(MyApplication.myApplication, 2, Long.valueOf(ndData.getNotifyData()), "评论", true);
                        break;
                    case 2201:
                        // 2201 and 2401 pass notifyData through as a string, so no number parsing
                        // can fail here.
                        WebViewActivity.startInstance(MyApplication.myApplication, ndData.getNotifyData(), "");
                        break;
                    case 2301:
                        CommentActivity.startInstance(MyApplication.myApplication, 4, Long.valueOf(ndData.getNotifyData()), "评论", true);
                        break;
                    case 2401:
                        OrderDetailActivity.startInstance(MyApplication.myApplication, ndData.getNotifyData(), null);
                        break;
                    case 1001:
                        // This case alone starts with the handler's context instead of the
                        // application instance.
                        MyMessageActivity.startInstance(context);
                        break;
                    case 1101:
                        // 1101 ignores notifyData and opens the fans result list.
                        SearchResultActivity.startInstance(MyApplication.myApplication, SearchResultActivity.ResultType.fans);
                        break;
                    case 1102:
                        PersonCenterActivity.startInstance(MyApplication.myApplication, Long.valueOf(ndData.getNotifyData()));
                        break;
                    case 1201:
                        CommentActivity.startInstance(MyApplication.myApplication, 3, Long.valueOf(ndData.getNotifyData()), "评论", true);
                        break;
                    default:
                        // Unknown types fall back to MainActivity on the map tab.
                        MainActivity.startInstance(MyApplication.myApplication, MainActivity.TAB_MAP);
                        break;
                }
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
    };

    public static UmengMessageHandler getMyUmengMessageHandler() {
        // Returns the same static instance on every call.
        return myUmengMessageHandler;
    }

    public static UmengNotificationClickHandler getMyNotificationClickHandler() {
        return myNotificationClickHandler;
    }
}
