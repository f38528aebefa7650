package com.taldelia.zenvito.utils;

import android.os.Handler;
import android.os.Looper;

import com.taldelia.zenvito.util.Logger;

import java.util.concurrent.Executor;

/**
 * Runs a Task's background work on a pool and hands its outcome to the main thread.
 */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static <T> void executeByIo(Task<T> task) {
        execute(cn.drasadex.util.ThreadUtils.getIOPool(), task);
    }

    /**
     * The IO pool is itself a cached pool, so this runs on the same threads as executeByIo.
     */
    public static <T> void executeByCached(Task<T> task) {
        execute(cn.drasadex.util.ThreadUtils.getIOPool(), task);
    }

    private static <T> void execute(Executor pool, Task<T> task) {
        pool.execute(() -> {
            try {
                T result = task.doInBackground();
                MAIN.post(() -> task.onSuccess(result));
            } catch (InterruptedException e) {
                MAIN.post(task::onCancel);
            } catch (Throwable t) {
                MAIN.post(() -> task.onFail(t));
            }
        });
    }

    /**
     * doInBackground runs on the pool; exactly one of the other three then runs on the main
     * thread: onCancel when the work was interrupted, onFail when it threw.
     */
    public abstract static class Task<T> {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onCancel();

        public abstract void onFail(Throwable t);
    }

    /**
     * A Task that only logs a cancel or a failure.
     */
    public abstract static class SimpleTask<T> extends Task<T> {
        @Override
        public void onCancel() {
            Logger.e("ThreadUtils", "task cancelled: %s", getClass().getName());
        }

        @Override
        public void onFail(Throwable t) {
            Logger.e("ThreadUtils", "task failed: %s", t);
        }
    }
}
