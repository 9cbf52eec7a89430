/*
 * Lazily creates one process-wide bounded thread pool and exposes it through static methods.
 * getExecutorService builds the executor on first call with double-checked locking, execute runs
 * tasks on it, and shutdown and shutdownNow stop it. The pool, its queue and its thread factory
 * are static, so every caller shares the same threads. Once the pool is stopped, the field still
 * holds the stopped executor, so later execute calls throw rather than start a new pool.
 */
package io.torvolio.utils.threadutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ThreadPoolManager {

    private static final Logger LOGGER = Logger.getLogger(ThreadPoolManager.class.getName());

    /**
     * Tasks fill the 10 core threads first, then the 100-slot queue, then extra threads up to 20.
     * For example, 120 tasks in flight means 20 running and 100 waiting; a 121st runs on the
     * submitting thread under CallerRunsPolicy. Threads above the core count exit after 60 seconds
     * idle.
     */
    private static final int CORE_POOL_SIZE = 10;
    private static final int MAXIMUM_POOL_SIZE = 20;
    private static final int KEEP_ALIVE_TIME = 60;
    private static final TimeUnit TIME_UNIT = TimeUnit.SECONDS;
    private static final int QUEUE_CAPACITY = 100;
    private static final LinkedBlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>(QUEUE_CAPACITY);
    private static final ThreadFactory THREAD_FACTORY = new NamedThreadFactory("ThreadPool-");

    /**
     * volatile makes the fully constructed executor visible to threads that read the field outside
     * the lock.
     */
    private volatile static ExecutorService executorService;

    private ThreadPoolManager() {
    }

    /**
     * 获取线程池实例
     *
     * @return ExecutorService实例
     */
    public static ExecutorService getExecutorService() {
        if (executorService == null) {
            synchronized (ThreadPoolManager.class) {
                if (executorService == null) {
                    executorService = new ThreadPoolExecutor(
                            CORE_POOL_SIZE,
                            MAXIMUM_POOL_SIZE,
                            KEEP_ALIVE_TIME,
                            TIME_UNIT,
                            WORK_QUEUE,
                            THREAD_FACTORY,
                            new ThreadPoolExecutor.CallerRunsPolicy()
                    );
                    LOGGER.info("ThreadPool created: " + executorService);
                }
            }
        }
        return executorService;
    }

    /**
     * 执行任务
     *
     * @param runnable 要执行的任务
     */
    public static void execute(Runnable runnable) {
        ExecutorService executor = getExecutorService();
        if (executor.isShutdown() || executor.isTerminated()) {
            throw new IllegalStateException("ThreadPool is already shut down");
        }
        executor.execute(runnable);
    }

    /**
     * 关闭线程池，等待已提交的任务完成
     */
    public static void shutdown() {
        if (executorService != null) {
            executorService.shutdown();
            try {
                // Waits up to 60 seconds for queued and running tasks, then interrupts the rest
                // with shutdownNow and waits another 60 seconds before logging failure, so the
                // caller can block for up to two minutes.
                if (!executorService.awaitTermination(KEEP_ALIVE_TIME, TimeUnit.SECONDS)) {
                    executorService.shutdownNow();
                    if (!executorService.awaitTermination(KEEP_ALIVE_TIME, TimeUnit.SECONDS)) {
                        LOGGER.severe("ThreadPool did not terminate");
                    }
                }
            } catch (InterruptedException e) {
                executorService.shutdownNow();
                // Restores the interrupt flag so the caller can still see that it was interrupted.
                Thread.currentThread().interrupt();
            }
            LOGGER.info("ThreadPool shutdown initiated.");
        }
    }

    /**
     * 立即关闭线程池，尝试停止正在执行的任务
     */
    public static void shutdownNow() {
        if (executorService != null) {
            executorService.shutdownNow();
            LOGGER.info("ThreadPool shutdown now.");
        }
    }

    /**
     * 自定义线程工厂，设置线程的名称前缀
     */
    private static class NamedThreadFactory implements ThreadFactory {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        NamedThreadFactory(String namePrefix) {
            this.namePrefix = namePrefix;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Threads are named ThreadPool-1, ThreadPool-2 and so on, counting up for the life of
            // this factory.
            Thread thread = new Thread(r, namePrefix + threadNumber.getAndIncrement());
            //设置线程的UncaughtExceptionHandler以捕获未捕获的异常
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    // Only exceptions that escape a thread's run reach this handler, such as those
                    // thrown by tasks passed to execute; tasks given to submit keep their
                    // exception in the returned Future instead.
                    LOGGER.log(Level.SEVERE, "Uncaught exception in thread: " + t.getName(), e);
                }
            });
            return thread;
        }
    }
}
