/*
 * Provides one process-wide pair of executors, created lazily. submit runs tasks on a thread pool,
 * and submitDelay runs them after a delay on a single-thread scheduler. Both use threads at
 * priority 2.
 */
package com.aliyun.android.libqueen.helper;

import android.support.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHelper {
    private ExecutorService executor;
    private ScheduledExecutorService scheduledExecutor;

    private ExecutorHelper() {
        ThreadFactory threadFactory = new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable r) {
                Thread thread = new Thread(r);
                // Priority 2 is lower than the default thread priority of 5.
                if (thread.getPriority() != 2) {
                    thread.setPriority(2);
                }
                return thread;
            }
        };
        // With an unbounded queue, the pool never grows past its core size of 1, so submitted
        // tasks run one at a time in submission order.
        executor = new ThreadPoolExecutor(1, 8,
                60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        scheduledExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
    }

    public static ExecutorHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Only the immediate pool is shut down: tasks given to submit afterwards are rejected, while
     * submitDelay keeps working.
     */
    public void destroy() {
        executor.shutdown();
    }

    public void submit(Runnable runnable) {
        executor.submit(runnable);
    }

    public void submitDelay(Runnable runnable, long milliSeconds) {
        scheduledExecutor.schedule(runnable, milliSeconds, TimeUnit.MILLISECONDS);
    }

    /**
     * Class initialization builds INSTANCE once, on the first getInstance call.
     */
    private static class InstanceHolder {
        static ExecutorHelper INSTANCE = new ExecutorHelper();
    }
}
