/*
 * Holds the activity only through a weak reference and runs an RxJava chain that subscribes on a
 * new thread and delivers on the main thread. The source emits null when the activity has been
 * collected. The subscriber always builds an order-payment event. When it gets a result map, it
 * reads the status code, shows a toast and sets the event's status, then posts the event on the
 * app's event bus.
 */
package com.taldelia.zenvito.widget.alipay;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.taldelia.zenvito.eventbus.EventBus;
import com.taldelia.zenvito.eventbus.EventOrderPaymentResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AlipayUtil {
    public static void startPay(Activity activity, String payInfo) {
        WeakReference<Activity> reference = new WeakReference<>(activity);
        Observable.create(e -> {
            if (reference.get() == null) {
                e.onNext(null);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    EventOrderPaymentResult event = new EventOrderPaymentResult();
                    // A null item leaves the event's status unset when it is posted.
                    if (o != null) {
                        PayResult payResult = new PayResult((Map<String, String>) o);
                        payResult.getResult();// 同步返回需要验证的信息
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Toast.makeText(reference.get(), "支付成功", Toast.LENGTH_SHORT).show();
                            event.setPaymentStatus(EventOrderPaymentResult.Status.SUCCESS);
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // Code 6001 is reported as a cancel; any code other than 9000 and 6001
                            // falls to the error branch below.
                            event.setPaymentStatus(EventOrderPaymentResult.Status.CANCEL);
                            Toast.makeText(reference.get(), "支付取消", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(reference.get(), "支付失败", Toast.LENGTH_SHORT).show();
                            event.setPaymentStatus(EventOrderPaymentResult.Status.ERROR);
                        }
                    }
                    EventBus.post(event);
                });

    }
}
