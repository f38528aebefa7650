/*
 * Shows toasts from any thread: each call wraps its text or string resource in a task that runs at
 * once on the main thread, or is posted to the main looper otherwise. The task cancels the
 * previous toast before showing a new one. The poor-network message is shown only once until
 * setIsHaveShown_NoNet(false) clears the flag.
 */
package com.taldelia.zenvito.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.taldelia.zenvito.R;
import com.taldelia.zenvito.app.MyApplication;
import com.taldelia.zenvito.utils.ThreadUtils;

public class ToastUtil {

    private static Toast toast;
    private static boolean isHaveShown_NoNet = false;

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init() {
    }

    public static void showToast(String content) {
        showToast(content, false);
    }

    public static void showToast(String content, boolean isShowLong) {
        // Null or empty text is dropped here, while resource ids skip this check.
        if (TextUtils.isEmpty(content)) return;
        showToast(new Task(content, isShowLong));
    }

    private static void showToast(Task task) {
        if (ThreadUtils.isMainThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void showToast(int resId) {
        showToast(resId, false);
    }

    public static void showToast(int resId, boolean isShowLong) {
        showToast(new Task(resId, isShowLong));
    }

    private static class Task implements Runnable {
        private String content = null;
        private int resId;
        private boolean isLong;

        private Task(int resId, boolean isLong) {
            this.resId = resId;
            this.isLong = isLong;
        }

        private Task(String content, boolean isLong) {
            this.content = content;
            this.isLong = isLong;
        }

        @Override
        public void run() {
            if (toast != null) toast.cancel();
            if (content == null) {
                content = MyApplication.myApplication.getString(resId);
            }
            // Matching by text as well as by id also catches string tasks that carry the same
            // message, whose resId is left at zero.
            if (resId == R.string.net_not_good || MyApplication.myApplication.getString(R.string.net_not_good).equals(content)) {
                if (isHaveShown_NoNet) {
                    return;
                }
                isHaveShown_NoNet = true;
            }
            if (content == null) return;
            toast = Toast.makeText(MyApplication.myApplication, content, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Setting this back to false lets the next poor-network toast appear again.
     */
    public static void setIsHaveShown_NoNet(boolean isHaveShown_NoNet) {
        ToastUtil.isHaveShown_NoNet = isHaveShown_NoNet;
    }
}
