package com.taldelia.zenvito.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventNetworkStatus;

public class NetworkStatusUtil {

    public enum NetworkStatus {
        WIFI,
        MOBILE,
        NONE
    }

    /**
     * Keeps MyApplication.networkStatus current and posts an EventNetworkStatus on every
     * connectivity change, the first one as soon as the receiver is registered.
     */
    public static void init(Context context) {
        MyApplication.networkStatus = getStatus(context);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                MyApplication.networkStatus = getStatus(context);
                NetworkInfo info = getActiveInfo(context);
                EventBus.post(new EventNetworkStatus(info == null ? NetworkInfo.State.DISCONNECTED : info.getState(),
                        info == null ? null : info.getTypeName()));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static boolean isNetWorking() {
        return getStatus(MyApplication.myApplication) != NetworkStatus.NONE;
    }

    private static NetworkStatus getStatus(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null || !info.isConnected()) {
            return NetworkStatus.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkStatus.WIFI : NetworkStatus.MOBILE;
    }

    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
