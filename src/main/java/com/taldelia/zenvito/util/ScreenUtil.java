/*
 * Reports whether the device keyguard is currently locked. It answers false when the system
 * service is missing or anything throws, so callers never receive an exception from it.
 */
package com.taldelia.zenvito.util;

import android.app.KeyguardManager;
import android.content.Context;
import android.util.Log;

public class ScreenUtil {
    /**
     * 判断屏幕是否处于锁屏状态
     */
    public static boolean isScreenLocked(Context context) {
        try {
            KeyguardManager keyguardManager = (KeyguardManager)
                    context.getSystemService(Context.KEYGUARD_SERVICE);

            if (keyguardManager == null) {
                Log.e("test", "KeyguardManager 为 null");
                return false;
            }

            // 使用系统方法检查是否锁屏
            return keyguardManager.isKeyguardLocked();
        } catch (Exception e) {
            Log.e("test", "判断屏幕锁屏状态失败", e);
            return false;
        }
    }
}
