// Stand-in for cn.ycbjie.ycthreadpoollib.PoolThread of YCThreadPool (no registry serves it): runs
// tasks on the pool it was built with and tells its ThreadCallback, through the deliver, when each
// task starts, completes or fails. A failing task does not end its pool thread.
package cn.ycbjie.ycthreadpoollib;

import cn.ycbjie.ycthreadpoollib.callback.ThreadCallback;
import cn.ycbjie.ycthreadpoollib.deliver.AndroidDeliver;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class PoolThread implements Executor {
    private final ExecutorService pool;
    private final ThreadCallback callback;
    /** Where the callback is called; the main thread unless set otherwise. */
    private volatile Executor deliver = new AndroidDeliver();

    private PoolThread(ExecutorService pool, ThreadCallback callback) {
        this.pool = pool;
        this.callback = callback;
    }

    public void setDeliver(Executor deliver) {
        this.deliver = deliver;
    }

    @Override
    public void execute(Runnable runnable) {
        pool.execute(() -> {
            String name = Thread.currentThread().getName();
            Executor to = deliver;
            if (callback != null) {
                to.execute(() -> callback.onStart(name));
            }
            try {
                runnable.run();
            } catch (Throwable t) {
                if (callback != null) {
                    to.execute(() -> callback.onError(name, t));
                }
                return;
            }
            if (callback != null) {
                to.execute(() -> callback.onCompleted(name));
            }
        });
    }

    /** Builds a PoolThread: pool size, thread priority and callback. */
    public static class ThreadBuilder {
        private final int size;
        private int priority = Thread.NORM_PRIORITY;
        private ThreadCallback callback;

        private ThreadBuilder(int size) {
            this.size = size;
        }

        /** A pool of a fixed number of threads. */
        public static ThreadBuilder createFixed(int size) {
            return new ThreadBuilder(size);
        }

        /** Java thread priority of the pool's threads, 1 to 10. */
        public ThreadBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public ThreadBuilder setCallback(ThreadCallback callback) {
            this.callback = callback;
            return this;
        }

        public PoolThread build() {
            final AtomicInteger count = new AtomicInteger();
            ExecutorService pool = Executors.newFixedThreadPool(size, runnable -> {
                Thread thread = new Thread(runnable, "PoolThread-" + count.incrementAndGet());
                thread.setPriority(priority);
                return thread;
            });
            return new PoolThread(pool, callback);
        }
    }
}
