// Stand-in for Umeng push (a push service, not served): base of the app's push message handler; shows each message as a notice, whose tap goes to the click handler.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    private static final String CHANNEL = "umeng_push";
    private static int notices;

    /** Shows the message in the notification bar; a tap on it is broadcast to the click handler. */
    public void handleMessage(Context context, UMessage message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        Intent tap = new Intent(UmengNotificationClickHandler.CLICK).setPackage(context.getPackageName()).putExtra("custom", message.custom);
        int id = ++notices;
        manager.notify(id, new Notification.Builder(context, CHANNEL).setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.title).setContentText(message.text).setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, tap, PendingIntent.FLAG_IMMUTABLE)).build());
    }
}
