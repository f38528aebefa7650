package cn.drasadex.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared pools, each created on first use: a CPU pool sized to the processors, an IO pool that
 * grows with demand, and a single worker that runs tasks one after another.
 */
public final class ThreadUtils {

    private static ExecutorService cpuPool;
    private static ExecutorService ioPool;
    private static ExecutorService singlePool;

    private ThreadUtils() {
    }

    public static synchronized ExecutorService getCPUPool() {
        if (cpuPool == null) {
            int n = Runtime.getRuntime().availableProcessors() + 1;
            cpuPool = new ThreadPoolExecutor(n, n, 30L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(), factory("cpu"));
            ((ThreadPoolExecutor) cpuPool).allowCoreThreadTimeOut(true);
        }
        return cpuPool;
    }

    public static synchronized ExecutorService getIOPool() {
        if (ioPool == null) {
            ioPool = Executors.newCachedThreadPool(factory("io"));
        }
        return ioPool;
    }

    public static synchronized ExecutorService getSinglePool() {
        if (singlePool == null) {
            singlePool = Executors.newSingleThreadExecutor(factory("single"));
        }
        return singlePool;
    }

    /**
     * Daemon threads, so the pools never keep a plain JVM alive.
     */
    private static ThreadFactory factory(String name) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
