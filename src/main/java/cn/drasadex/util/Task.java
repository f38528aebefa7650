package cn.drasadex.util;

import cn.drasadex.util.function.BiConsumer;

import java.util.concurrent.Callable;

/**
 * A Runnable for a background pool: run() computes the result on the calling thread and hands it
 * to the success callback on the main thread. A failure is logged and success is not called.
 */
public class Task<T> implements Runnable {
    private static final String TAG = "Task";
    private final Callable<T> callable;
    private final BiConsumer<Task<T>, T> success;

    private Task(Builder<T> builder) {
        this.callable = builder.callable;
        this.success = builder.success;
    }

    @Override
    public void run() {
        final T result;
        try {
            result = callable.call();
        } catch (Exception e) {
            Platform.logger().e(TAG, "task error", e);
            return;
        }
        if (success != null) {
            Platform.runMain(() -> success.accept(this, result));
        }
    }

    public static class Builder<T> {
        private final Callable<T> callable;
        private BiConsumer<Task<T>, T> success;

        public Builder(Callable<T> callable) {
            this.callable = callable;
        }

        public Builder<T> success(BiConsumer<Task<T>, T> success) {
            this.success = success;
            return this;
        }

        public Task<T> build() {
            return new Task<>(this);
        }
    }
}
