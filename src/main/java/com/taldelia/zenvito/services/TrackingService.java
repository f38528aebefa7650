package com.taldelia.zenvito.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.zenvito.api.base.ApiResponse;
import com.zenvito.api.frontend.request.FTGetMyTeamsRequest;
import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.R;
import com.taldelia.zenvito.database.TeamSingleDotTableDao;
import com.taldelia.zenvito.database_entity.RecordingPathTable;
import com.taldelia.zenvito.database_entity.TeamSingleDotTable;
import com.taldelia.zenvito.module.main.ui.activity.MainActivity;
import com.taldelia.zenvito.module.team.model.TeamBean;
import com.taldelia.zenvito.module.team.model.TeamBeanListFTResponse;
import com.taldelia.zenvito.net.RequestManager;
import com.taldelia.zenvito.utils.StringUtils;
import com.taldelia.zenvito.utils.db.GreenDaoManager;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;
import com.taldelia.zenvito.utils.db.TeamDbManager;
import com.taldelia.zenvito.widget.callback.ZenviToCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Foreground service. Every SYNC_INTERVAL (30 s) it fetches the user's teams. For an active team
 * it sends the last location to the team's IM group. For the leader, it also sends new track
 * points and team dots.
 */
public class TrackingService extends Service{


    private static final String TAG = "TrackingService";
    private static final String CHANNEL_ID = "tracking_channel";
    private static final int NOTIFICATION_ID = 1001;

    /**
     * With no arguments, the Handler binds to the creating thread's looper, so mSyncRunnable runs
     * there.
     */
    private Handler mHandler = new Handler();
    private boolean mIsRunning = false;
    private boolean mIsTaskExecuting = false;
    private PowerManager.WakeLock mWakeLock;
    private AMapLocationClient mLocationClient;


    /**
     * Static, so it can be set from outside through setLastLocation. It is read on the sync
     * thread.
     */
    private static AMapLocation lastLocation;

    public static void setLastLocation(AMapLocation lastLocation) {
        TrackingService.lastLocation = lastLocation;
    }

    private static final int SYNC_INTERVAL = 30 * 1000;
    private static final int LOCATION_INTERVAL = 10 * 1000;

    /**
     * 重复检查的线程
     */
    private Runnable mSyncRunnable = new Runnable() {
        @Override
        public void run() {
            // The mIsRunning check stops the loop from rescheduling after STOP_SERVICE or
            // onDestroy.
            if (mIsRunning) {
                checkAndPerformSyncTask();
                // The next cycle is timed from the start of this one, not from the reply to the
                // request.
                mHandler.postDelayed(this, SYNC_INTERVAL);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initForeground();
        initWakeLock();
    }

    private void initForeground() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "后台监控服务", NotificationManager.IMPORTANCE_LOW);
            nm.createNotificationChannel(channel);
        }

        PendingIntent pi = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("手抓地图：户外组队运行中…")
                .setContentText("在地图上显示每一位队员的当前位置，避免掉队")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pi)
                .build();

        // Must run in onCreate so the service is in the foreground before any start command is
        // handled.
        startForeground(NOTIFICATION_ID, notification);
    }

    private void initWakeLock() {
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ZenviTo:TrackingWakeLock");
    }

    private void initLocation() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sent by stop(). mIsRunning is cleared first so a pending mSyncRunnable does not post
        // itself again.
        if (intent != null && "STOP_SERVICE".equals(intent.getAction())) {
            mIsRunning = false;
            stopSelf();
            return START_NOT_STICKY;
        }
        // Repeated start commands do not post a second loop.
        if (!mIsRunning) {
            mIsRunning = true;
            mHandler.postDelayed(mSyncRunnable, 0);
            Log.d(TAG, "TrackingService started");
        }

        return START_STICKY;
    }

    private void checkAndPerformSyncTask() {
        Log.d("tttt", "checkAndPerformSyncTask");
        FTGetMyTeamsRequest request = new FTGetMyTeamsRequest();
        request.setType(2);
        RequestManager.getMyTeams(request, new ZenviToCallback<ApiResponse<TeamBeanListFTResponse>, TeamBeanListFTResponse>() {
            @Override
            public void onResponse(TeamBeanListFTResponse response, int callId) {
                TeamBean bean = null;
                // The first team whose status is not 2 is taken. Only status 1 or 3 leads to a
                // sync.
                if (null != response && null != response.getTeams() && !response.getTeams().isEmpty()) {
                    for (TeamBean team : response.getTeams()) {
                        if (team.getStatus() != 2) {
                            bean = team;
                            break;
                        }
                    }
                }

                if (bean != null && (3 == bean.getStatus() || 1 == bean.getStatus())) {
                    executeSyncLogic(bean);
                } else {
                    Log.d(TAG, "Team not in departure status (3), skip sync.");
                    mIsTaskExecuting = false;
                }
            }

            @Override
            public void onFail(Exception e, int status) {
                Log.e(TAG, "checkTeamStatus request failed, skip this cycle.");
                mIsTaskExecuting = false;
            }
        });

    }

    private void executeSyncLogic(TeamBean bean) {
        new Thread(() -> {
            try {
                if (mWakeLock != null && !mWakeLock.isHeld()) {
                    // The timed acquire lets the lock lapse after 10 s even if the finally block
                    // is never reached.
                    mWakeLock.acquire(10 * 1000L);
                }

                // If getUserInfo returns null, the NullPointerException is caught below and the
                // whole cycle is skipped.
                long uid = GreenDaoManager.getUserInfo().getId();
                Long teamId = bean.getId();
                Log.d("tttt", "try to send location msg " + (lastLocation == null));
                if (null != lastLocation) {
                    V2TIMMessage message = V2TIMManager.getMessageManager().createLocationMessage("", lastLocation.getLongitude(), lastLocation.getLatitude());
                    // For team 42, this sends to "group_location_42".
                    sendImLocationMessage("group_location_" + teamId, message, null);
                }

                // Only the leader uploads the track and dots.
                if (uid == bean.getLeaderUid()) {
                    try {
                        JSONObject wayJson = new JSONObject();
                        final List<RecordingPathTable> path = TeamDbManager.getPathPoint();
                        if (null != path && !path.isEmpty()) {
                            wayJson.put("waypoints", StringUtils.formatListToString(path));
                            // The counter is saved only on success. For example, stored 4 sends 5,
                            // and a failed send repeats 5 next cycle.
                            int times = PandoraBox.getInt("number", 0);
                            final int finalTimes = times + 1;
                            wayJson.put("number", finalTimes);
                            final byte[] data = wayJson.toString().getBytes(StandardCharsets.UTF_8);
                            final long lastID = path.get(path.size() - 1).getId();
                            V2TIMMessage message = V2TIMManager.getMessageManager().createCustomMessage(data, "custom", null);
                            sendImLocationMessage("group_locus_" + teamId, message, new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    Log.e("test", "发送轨迹消息成功，消息ID：" + v2TIMMessage.getMsgID());
                                    PandoraBox.putInt("number", finalTimes);
                                    PandoraBox.putLong("last_id", lastID);
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    // 发送失败，可以根据错误码进行处理
                                    Log.e("test", "发送轨迹消息失败: " + code + " - " + desc);

                                }

                                @Override
                                public void onProgress(int progress) {

                                }
                            });

                        }

                    } catch (Exception e) {

                        // A failure in the track upload does not stop the dot upload below.
                        android.util.Log.e("test", "TrackingService executeSyncLogic e " + e.toString());
                    }

                    // pointId is the upload high-water mark. Only this team's dots with Upload ==
                    // 1 and an id above it are sent. It advances only in onSuccess, so a failed
                    // batch is sent again next cycle.
                    long pointId = PandoraBox.getLong("pointId");
                    List<TeamSingleDotTable> list = GreenDaoUserManager.getSession().getTeamSingleDotTableDao().queryBuilder().where(TeamSingleDotTableDao.Properties.Id.gt(pointId), TeamSingleDotTableDao.Properties.TeamId.eq(bean.getId()), TeamSingleDotTableDao.Properties.Upload.eq(1)).list();

                    if(list!=null && !list.isEmpty()) {
                        JSONObject point = new JSONObject();
                        // The array is stored as a string, so the receiver gets "point" as a JSON
                        // string, not a nested array.
                        point.put("point", getPointJsonArray(list).toString());
                        int times = PandoraBox.getInt("point_number", 0);
                        final int finalTimes = times + 1;
                        point.put("number", finalTimes);

                        // The mark advances to the id of the last dot in the list.
                        final long newLastId = list.get(list.size() - 1).getId();
                        sendImMessage("group_locus_" + teamId, point.toString(), new V2TIMSendCallback<V2TIMMessage>() {
                             @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                // 发送成功后才更新本地ID
                                Log.d(TAG, "Point sync success, updating pointId to: " + newLastId);
                                 Log.e("test", "发送位置消息成功，群ID：" + "group_locus_" + teamId + "; dotJson:  " + point.toString());

                                 PandoraBox.putLong("pointId", newLastId);
                                 PandoraBox.putInt("point_number", finalTimes);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                Log.e(TAG, "Point sync failed: " + code + ", " + desc);
                            }

                            @Override
                            public void onProgress(int progress) {

                            }
                        });
                    }

                }

            } catch (Exception e) {
                Log.e(TAG, "Sync logic execution error: " + e.getMessage());
            } finally {
                // 任务结束，释放锁
                mIsTaskExecuting = false;
                // The lock is released as soon as the work ends. The IM callbacks may still run
                // after this.
                if (mWakeLock != null && mWakeLock.isHeld()) {
                    mWakeLock.release();
                }
            }
        }).start();
    }


    private JSONArray getPointJsonArray(List<TeamSingleDotTable> path) {
        JSONArray array = new JSONArray();
        try {
            for (TeamSingleDotTable point : path) {
                JSONObject object = new JSONObject();
                object.put("pid", point.getId());
                object.put("lng", point.getLng());
                object.put("lat", point.getLat());
                object.put("asl", point.getAsl());
                object.put("time", point.getTime());
                object.put("img", point.getImg());
                object.put("des", point.getDes());
                object.put("name", point.getTitle());
                // In org.json, put with a null value leaves the key out, so other null fields are
                // dropped as well.
                if (null != point.getAudio()) {
                    object.put("audio", point.getAudio());
                }
                array.put(object);
            }

        } catch (Exception e) {
            // On error, the array holds only the points added before the failing one.
            Log.e(TAG, "getPointJsonArray error: " + e.getMessage());
        }
        return array;
    }

    /**
     * Wraps the text as a UTF-8 custom message and sends it to the group. A null receiver with a
     * group id addresses the group. If no callback is given, a logging one is used.
     */
    private void sendImMessage(final String groupId, String content, final V2TIMSendCallback<V2TIMMessage> callback) {
        // 1. 创建自定义消息
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        V2TIMMessage customMessage = V2TIMManager.getMessageManager().createCustomMessage(data, "custom", null);

        // 2. 发送消息
        V2TIMManager.getMessageManager().sendMessage(
                customMessage,
                null,
                groupId,
                1,
                false,
                null,
                callback != null ? callback : new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Log.d(TAG, "IM message sent to " + groupId + " successfully");
                        Log.e("test", "IM message sent to " + groupId + " successfully");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e(TAG, "IM message send error to " + groupId + ": " + code + ", " + desc);
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                }
        );
    }

    /**
     * Same as sendImMessage, but takes a message that is already built.
     */
    private void sendImLocationMessage(final String groupId, final V2TIMMessage message, final V2TIMSendCallback<V2TIMMessage> callback) {

        // 发送消息
        V2TIMManager.getMessageManager().sendMessage(
                message,
                null,
                groupId,
                1,
                false,
                null,
                callback != null ? callback : new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Log.d("tttt", "IM message sent to " + groupId + " successfully");
                        Log.e("tttt", "发送位置消息成功，群ID：" + groupId);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e("tttt", "IM message send error to " + groupId + ": " + code + ", " + desc);
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                }
        );
    }


    @Override
    public void onDestroy() {
        mIsRunning = false;
        // Stops the loop. A sync thread that is already running still finishes.
        mHandler.removeCallbacks(mSyncRunnable);
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onDestroy();
        Log.d(TAG, "TrackingService destroyed");
    }

    public static void stop(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, TrackingService.class);
        intent.setAction("STOP_SERVICE");
        // The stop is delivered as a start command so onStartCommand handles it. If the service is
        // not running, it is created first, goes to the foreground, and then stops.
        context.startService(intent);
    }
}
