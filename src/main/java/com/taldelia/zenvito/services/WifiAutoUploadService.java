/*
 * Runs as a background service that, once a minute, looks for a recorded route not yet synced and
 * starts its upload. It only does so while the network is WiFi and the "wifi_auto_upload"
 * preference is on. To claim a route, it puts a null entry under the route id in the application's
 * upload map. It then posts an EventWifiAutoUpload and builds a WifiAutoUploadInstance from the
 * route's table row. At most one new upload starts per tick. Routes already in the map are skipped
 * until their entry is removed.
 */
package com.taldelia.zenvito.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.taldelia.zenvito.PandoraBox;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.database_entity.RecordedRouteTable;
import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventWifiAutoUpload;
import com.taldelia.zenvito.module.route.model.bean.RouteBean;
import com.taldelia.zenvito.utils.NetworkStatusUtil;
import com.taldelia.zenvito.utils.db.GreenDaoUserManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WifiAutoUploadService extends Service {

    public WifiAutoUploadService() {
    }

//    数据库中的路径
    private List<RecordedRouteTable> dbPathLists;

    private Disposable disposable;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which restarts
        // the timer in onCreate.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        /*
        每隔60秒检查一次
        判断网络状态是wifi而且wifi自动上传开关打开
        数据库中的路径没有全部上传，启动上传线程
         */
        int duration = 60;
         /*
        1.数据库中没有路径的时候 dbPathLists.size() = 0
        数据库中的路径已经全部同步到线上 dbPathLists.get(i).getSyncId() != -1l
        2.数据库中的路径正在同步
        数据库中某个路径的工作线程已经开启 MyApplication.myApplication.getUploadHashMap().containsKey(dbId))
         */
        Observable.interval(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> MyApplication.networkStatus == NetworkStatusUtil.NetworkStatus.WIFI && PandoraBox.getBoolean(MyApplication.myApplication, "wifi_auto_upload", false))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can stop the interval.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
//                        评估数据库中的路径状态：是否有正在同步的
                        dbPathLists = GreenDaoUserManager.getSession().getRecordedRouteTableDao().loadAll();

//                        有未上传完成的路径
                        for (RecordedRouteTable table : dbPathLists) {
                            // A route counts as unsynced when its syncId is null or -1.
                            // containsKey, not get, is used because claimed ids are stored with a
                            // null value.
                            if ((table.getSyncId() == null || table.getSyncId() == -1l) && !MyApplication.myApplication.getUploadHashMap().containsKey(table.getRId())) {
                                // The null placeholder claims the route before the upload starts,
                                // so a later tick does not start it twice.
                                MyApplication.myApplication.getUploadHashMap().put(table.getRId(), null);
                                EventBus.post(new EventWifiAutoUpload(table.getRId()));

                                RouteBean bean = new RouteBean();
                                bean.setDbId(table.getRId());
                                bean.setTime(table.getTime());
                                bean.setEndTime(table.getEndTime());
                                bean.setDis(table.getMileage());
                                bean.setPrivate(table.getIsPrivate());
                                bean.setTitle(table.getName());
                                bean.setPlanRoute(table.getIsPlanRoute());

                                // No listener is given, so progress and finish calls on the
                                // instance are skipped.
                                new WifiAutoUploadInstance(bean, null);

                                // break caps the work at one route per tick. For example, three
                                // unsynced routes take at least three ticks to all start.
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Stops the periodic check; uploads already started are not touched.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
