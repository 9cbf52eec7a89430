/*
 * Keeps a single shared instance that periodically asks TorvolioApi to connect to a cached set of
 * remote pubkeys, each paired with a host. checkAndStart (or triggerDataUpdate) refreshes two
 * caches on a worker thread: a deduplicated pubkey list parsed from the GetOfflineListChannel
 * response, and a pubkey-to-host map parsed from shared preferences. It starts the schedule only
 * when both were refreshed, and stops it otherwise. Each scheduled cycle may refresh stale caches
 * and hands the connect work to the worker pool, which spreads the work over up to three tasks. It
 * then reports the counts to the callback on the main thread. The caches, lastDataUpdateTime and
 * the isUpdating flag are shared by the scheduler thread, the workers and the callers.
 */
package io.torvolio.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.OpenChannelNodeBean;
import io.torvolio.model.bean.RemotePubkey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 渠道连接管理器
 * 单例模式，保证全局只有一个实例
 */
public class ChannelConnectionManager {
    private static final String TAG = "ChannelConnectionManager";
    /**
     * volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile ChannelConnectionManager instance;
    
    /**
     * One thread runs both the 2 s one-shot and the periodic cycle, so cycles run one after
     * another; the slow connect work is handed to workerExecutor.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Runs updateData fetches, processConnections and its stripe tasks.
     */
    private ExecutorService workerExecutor;
    /**
     * Handles are kept so stop() can cancel both scheduled tasks.
     */
    private ScheduledFuture<?> scheduledTask;
    private ScheduledFuture<?> initialTask;
    
    // 配置参数
    private long checkInterval = 60000;
    /**
     * A cycle refreshes the caches only when they are older than this.
     */
    private static final long DATA_CACHE_TIME = 30000; // 缓存30秒
    /**
     * Changed only inside synchronized start/stop; volatile so isRunning(), getStats and
     * setCheckInterval read it without the lock.
     */
    private volatile boolean isRunning = false;
    /**
     * Outcome of the last checkAndStart update; restartScheduler uses it to decide whether to
     * start again.
     */
    private volatile boolean hasValidPubkeys = false;
    
    // 数据缓存
    private CopyOnWriteArrayList<String> cachedRemotePubkeys = new CopyOnWriteArrayList<>();
    /**
     * Replaced only by updateData; processConnections works on a copy of it.
     */
    private ConcurrentHashMap<String, String> cachedPubkeyToHost = new ConcurrentHashMap<>();
    /**
     * Set after every finished fetch attempt, even when neither cache changed; 0 means no update
     * has finished yet.
     */
    private volatile long lastDataUpdateTime = 0;
    
    // 防止并发更新
    private AtomicBoolean isUpdating = new AtomicBoolean(false);
    
    // 回调接口
    public interface ConnectionCallback {
        /**
         * connected counts connect calls that returned without an exception, total counts pubkeys
         * that have a host, and success is false when the 30 s wait ran out.
         */
        void onConnectionStatus(int connected, int total, boolean success);
        /**
         * Each count is 0 when that cache was not replaced in this update.
         */
        void onDataUpdated(int pubkeysCount, int nodesCount);
    }
    
    /**
     * A single listener; setCallback replaces it and shutdown clears it.
     */
    private ConnectionCallback callback;
    /**
     * Bound to the main looper, so both callback methods run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    // 防抖控制（避免频繁调用）
    private static final long MIN_EXECUTION_INTERVAL = 5000; // 最小执行间隔5秒
    /**
     * Debounce timestamp for checkAndStart; it is moved only when a call actually runs.
     */
    private volatile long lastExecutionTime = 0;
    private volatile long lastManualUpdateTime = 0;
    private static final long MANUAL_UPDATE_INTERVAL = 3000; // 手动更新最小间隔3秒
    
    private ChannelConnectionManager() {
        init();
    }
    
    /**
     * Double-checked locking: the lock is taken only while the instance is still null.
     */
    public static ChannelConnectionManager getInstance() {
        if (instance == null) {
            synchronized (ChannelConnectionManager.class) {
                if (instance == null) {
                    instance = new ChannelConnectionManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * Runs only from the private constructor, so the executors are created once per instance.
     */
    private void init() {
        // 单线程调度器
        scheduler = Executors.newScheduledThreadPool(1, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "ChannelScheduler");
                t.setPriority(2);
                // Daemon thread, so the scheduler does not keep the process alive.
                t.setDaemon(true);
                return t;
            }
        });
        
        // 工作线程池
        int coreSize = 3;
        // Up to 3 threads with a queue of 10. Once both are full, the submitting thread runs the
        // task itself. Core size equals the maximum, so a cycle that waits on its stripe tasks
        // never holds the only thread.
        workerExecutor = new ThreadPoolExecutor(
            coreSize,
            3,
            30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(10),
            new ThreadFactory() {
                private final AtomicInteger counter = new AtomicInteger(1);
                @Override
                public Thread newThread(Runnable r) {
                    // Names the workers ChannelWorker-1, -2, -3 in creation order.
                    Thread t = new Thread(r, "ChannelWorker-" + counter.getAndIncrement());
                    t.setPriority(Thread.MIN_PRIORITY);
                    return t;
                }
            },
            new ThreadPoolExecutor.CallerRunsPolicy()
        );
    }
    
    public void setCheckInterval(long intervalMs) {
        // Values under 15 s are raised to 15 s; for example, 5000 becomes 15000 and 60000 is kept.
        // A running schedule is rebuilt so the new delay applies, and that also queues a new 2 s
        // first run.
        this.checkInterval = intervalMs < 15000 ? 15000 : intervalMs;
        if (isRunning && scheduledTask != null) {
            restartScheduler();
        }
    }
    
    public void setCallback(ConnectionCallback callback) {
        this.callback = callback;
    }
    
    /**
     * 检查并启动服务（防抖优化）
     */
    public void checkAndStart() {
        // 防抖：避免频繁调用
        long currentTime = System.currentTimeMillis();
        // Example: a call at t=0 runs, a call at t=3000 is skipped, and a call at t=5000 runs
        // again. Skipped calls do not push the window forward.
        if (currentTime - lastExecutionTime < MIN_EXECUTION_INTERVAL) {
            LogUntil.d("调用过于频繁，跳过本次检查");
            return;
        }
        // Set before the asynchronous update starts, so other callers within 5 s are skipped even
        // while it is still running.
        lastExecutionTime = currentTime;
        
        LogUntil.d("检查并启动服务");
        
        // 更新数据
        updateData(new DataUpdateListener() {
            @Override
            public void onDataUpdated(boolean pubkeysUpdated, boolean nodesUpdated) {
                // Both caches must have been replaced by this update. If either fetch came back
                // empty, the service stops even though older cached data is still present.
                if (pubkeysUpdated && nodesUpdated) {
                    LogUntil.i("有有效的pubkey和节点，启动定时服务");
                    hasValidPubkeys = true;
                    start();
                } else {
                    LogUntil.w("没有有效的pubkey或节点，不启动定时服务");
                    hasValidPubkeys = false;
                    stop();
                }
            }
            
            // This path is also taken when another update is already in progress, so a
            // checkAndStart that overlaps a running update stops the service.
            @Override
            public void onError(String error) {
                LogUntil.e("更新数据失败: " + error);
                hasValidPubkeys = false;
                stop();
            }
        });
    }
    
    /**
     * 启动定时服务
     */
    private synchronized void start() {
        // Repeated calls are no-ops, so at most one one-shot and one periodic task exist at a
        // time.
        if (isRunning) {
            return;
        }
        // The 2 s first run is a one-shot held in initialTask, which stop() also cancels.
        // Periodic runs begin after one full checkInterval.
        isRunning = true;
        
        // 延迟2秒执行第一次
        initialTask = scheduler.schedule(() -> {
            try {
                // executeConnectionCycle catches every Exception itself; that matters for the
                // periodic task, because an exception escaping scheduleWithFixedDelay would cancel
                // all its later runs.
                executeConnectionCycle();
            } catch (Exception e) {
                LogUntil.e("初始连接周期执行失败", e);
            }
        }, 2000, TimeUnit.MILLISECONDS);
        
        // 定时执行
        scheduledTask = scheduler.scheduleWithFixedDelay(
            this::executeConnectionCycle,
            checkInterval,
            checkInterval,
            TimeUnit.MILLISECONDS
        );
    }
    
    /**
     * cancel(false) does not interrupt a cycle that is already running, and work already handed to
     * workerExecutor carries on.
     */
    public synchronized void stop() {
        if (!isRunning) {
            return;
        }
        
        isRunning = false;
        
        if (scheduledTask != null) {
            scheduledTask.cancel(false);
            scheduledTask = null;
        }
        if (initialTask != null) {
            initialTask.cancel(false);
            initialTask = null;
        }
    }
    
    private void restartScheduler() {
        // Starts again only if the last check found valid data; otherwise the service stays
        // stopped.
        stop();
        if (hasValidPubkeys) {
            start();
        }
    }
    
    /**
     * 执行连接周期
     */
    private void executeConnectionCycle() {
        try {
            // 检查数据更新（限流）
            if (System.currentTimeMillis() - lastDataUpdateTime < 1000) {
                return;
            }
            
            // 更新数据缓存
            if (System.currentTimeMillis() - lastDataUpdateTime > DATA_CACHE_TIME) {
                // The refresh is asynchronous, so this cycle connects with the current caches and
                // the new data is used next time. With the default 60 s interval, the caches are
                // always older than 30 s, so every cycle starts a refresh.
                updateData(null);
            }
            
            // 检查缓存数据
            if (cachedRemotePubkeys.isEmpty() || cachedPubkeyToHost.isEmpty()) {
                return;
            }
            
            // 异步处理连接
            processConnectionsAsync();
            
        } catch (Exception e) {
            LogUntil.e("执行连接周期时发生异常", e);
        }
    }
    
    /**
     * 异步处理连接
     */
    private void processConnectionsAsync() {
        if (cachedRemotePubkeys.isEmpty() || cachedPubkeyToHost.isEmpty()) {
            return;
        }
        
        // Offloaded so the scheduler thread is not held by the latch wait of up to 30 s in
        // processConnections.
        workerExecutor.execute(() -> {
            try {
                processConnections();
            } catch (Exception e) {
                LogUntil.e("处理连接失败", e);
            }
        });
    }
    
    /**
     * 处理连接
     */
    private void processConnections() {
        // 构建连接列表
        List<String> validPubkeys = new ArrayList<>();
        // Works on a copy, so a concurrent updateData replacing the map does not change the data
        // during this pass. Iterating the CopyOnWriteArrayList also sees a fixed snapshot.
        Map<String, String> pubkeyToHostCopy = new HashMap<>(cachedPubkeyToHost);
        
        for (String pubkey : cachedRemotePubkeys) {
            // Keeps the pubkey list order and drops pubkeys that have no host.
            if (pubkeyToHostCopy.containsKey(pubkey)) {
                validPubkeys.add(pubkey);
            }
        }
        
        if (validPubkeys.isEmpty()) {
            return;
        }
        
        int totalCount = validPubkeys.size();
        AtomicInteger successCount = new AtomicInteger(0);
        // Counts stripe tasks, not pubkeys: one countDown per task.
        CountDownLatch latch = new CountDownLatch(Math.min(totalCount, 3));
        
        // 分批处理
        final int BATCH_SIZE = 3;
        // Striping example: with 7 pubkeys, task 0 handles indexes 0, 3 and 6, task 1 handles 1
        // and 4, and task 2 handles 2 and 5. With 2 pubkeys only two tasks are created and the
        // latch starts at 2.
        for (int i = 0; i < Math.min(totalCount, BATCH_SIZE); i++) {
            final int startIndex = i;
            workerExecutor.execute(() -> {
                try {
                    for (int j = startIndex; j < totalCount; j += BATCH_SIZE) {
                        String pubkey = validPubkeys.get(j);
                        String host = pubkeyToHostCopy.get(pubkey);
                        
                        if (host != null) {
                            try {
                                TorvolioApi.ChannelConnectPeer(pubkey, host);
                                // Any return from ChannelConnectPeer counts as a success; its
                                // result is not inspected.
                                successCount.incrementAndGet();
                                if (LogUntil.isDebugEnabled()) {
                                    LogUntil.d("连接成功: " + pubkey.substring(0, 8) + "...");
                                }
                            } catch (Exception e) {
                                if (LogUntil.isErrorEnabled()) {
                                    LogUntil.e("连接失败: " + pubkey.substring(0, 8) + "...", e);
                                }
                            }
                        }
                    }
                } finally {
                    // Counted down even if the loop throws, so await does not have to run out its
                    // full timeout.
                    latch.countDown();
                }
            });
        }
        
        try {
            // On timeout, the status still goes out, with the count reached so far and
            // success=false. On interrupt, no status is sent and the interrupt flag is restored.
            boolean completed = latch.await(30, TimeUnit.SECONDS);
            notifyConnectionStatus(successCount.get(), totalCount, completed);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            LogUntil.e("连接处理被中断", e);
        }
    }
    
    /**
     * 通知连接状态
     */
    private void notifyConnectionStatus(int connected, int total, boolean success) {
        if (callback != null) {
            // Posted with a 100 ms delay; an exception thrown by the callback is logged and not
            // passed on.
            mainHandler.postDelayed(() -> {
                try {
                    callback.onConnectionStatus(connected, total, success);
                } catch (Exception e) {
                    LogUntil.e("回调执行失败", e);
                }
            }, 100);
        }
    }
    
    /**
     * 通知数据更新
     */
    private void notifyDataUpdated(boolean pubkeysUpdated, boolean nodesUpdated) {
        if (callback != null) {
            mainHandler.postDelayed(() -> {
                try {
                    // The cache sizes are read when the post runs, not at update time.
                    callback.onDataUpdated(
                        pubkeysUpdated ? cachedRemotePubkeys.size() : 0,
                        nodesUpdated ? cachedPubkeyToHost.size() : 0
                    );
                } catch (Exception e) {
                    LogUntil.e("数据更新回调失败", e);
                }
            }, 100);
        }
    }
    
    /**
     * 数据更新监听器
     */
    private interface DataUpdateListener {
        void onDataUpdated(boolean pubkeysUpdated, boolean nodesUpdated);
        void onError(String error);
    }
    
    /**
     * 更新数据
     */
    private void updateData(DataUpdateListener listener) {
        // Only one update runs at a time; a second caller gets onError("更新正在进行") immediately.
        if (!isUpdating.compareAndSet(false, true)) {
            LogUntil.d("数据更新正在进行，跳过本次更新");
            if (listener != null) {
                listener.onError("更新正在进行");
            }
            return;
        }
        
        workerExecutor.execute(() -> {
            boolean released = false;
            try {
                boolean pubkeysUpdated = false;
                boolean nodesUpdated = false;
                
                // 获取远程pubkey
                RemotePubkey remotePubkeyInfo = fetchRemotePubkeyInfo();
                if (remotePubkeyInfo != null && remotePubkeyInfo.isSuccess() 
                    && remotePubkeyInfo.getData() != null 
                    && remotePubkeyInfo.getData().getRemote_pubkey() != null) {
                    
                    List<String> pubkeys = remotePubkeyInfo.getData().getRemote_pubkey();
                    // An empty list keeps the previous cache and leaves pubkeysUpdated false.
                    if (!pubkeys.isEmpty()) {
                        // 去重
                        LinkedHashSet<String> uniquePubkeys = new LinkedHashSet<>(pubkeys);
                        cachedRemotePubkeys.clear();
                        cachedRemotePubkeys.addAll(uniquePubkeys);
                        pubkeysUpdated = true;
                    }
                }
                
                // 获取节点信息
                OpenChannelNodeBean nodeInfo = fetchOpenChannelNodeInfo();
                if (nodeInfo != null && nodeInfo.isSuccess() && nodeInfo.getData() != null) {
                    Map<String, String> newMap = new HashMap<>();
                    for (OpenChannelNodeBean.DataBean node : nodeInfo.getData()) {
                        // Entries missing a pubkey or a host are dropped; for a repeated pubkey,
                        // the last host wins.
                        if (node.getPubkey() != null && node.getHost() != null) {
                            newMap.put(node.getPubkey(), node.getHost());
                        }
                    }
                    
                    if (!newMap.isEmpty()) {
                        cachedPubkeyToHost.clear();
                        cachedPubkeyToHost.putAll(newMap);
                        nodesUpdated = true;
                    }
                }
                
                // Stamped even when nothing was replaced, so a failed fetch still counts as fresh
                // for 30 s and the next cycles do not retry it.
                lastDataUpdateTime = System.currentTimeMillis();
                
                // Released before the listener runs, because triggerDataUpdate's listener calls
                // checkAndStart, which calls updateData. If the flag were still set, that nested
                // update would be rejected as in progress and would stop the service.
                isUpdating.set(false);
                released = true;
                if (listener != null) {
                    listener.onDataUpdated(pubkeysUpdated, nodesUpdated);
                }
                
                notifyDataUpdated(pubkeysUpdated, nodesUpdated);
                
            } catch (Exception e) {
                LogUntil.e("更新数据失败", e);
                if (listener != null) {
                    listener.onError(e.getMessage());
                }
            } finally {
                // Cleared on every path not already released, so later updates are not blocked.
                if (!released) {
                    isUpdating.set(false);
                }
            }
        });
    }
    
    /**
     * 触发数据更新（供外部调用）
     */
    public void triggerDataUpdate() {
        // 手动更新防抖（避免频繁手动刷新）
        long currentTime = System.currentTimeMillis();
        // Example: a manual update at t=0 runs, and another at t=2000 is skipped.
        if (currentTime - lastManualUpdateTime < MANUAL_UPDATE_INTERVAL) {
            LogUntil.d("手动更新过于频繁，跳过");
            return;
        }
        lastManualUpdateTime = currentTime;
        
        LogUntil.d("手动触发数据更新");
        updateData(new DataUpdateListener() {
            @Override
            public void onDataUpdated(boolean pubkeysUpdated, boolean nodesUpdated) {
                // Only a full refresh leads to checkAndStart, which runs its own 5 s debounce and
                // a second update. Unlike checkAndStart, a failure here leaves the running state
                // unchanged.
                if (pubkeysUpdated && nodesUpdated) {
                    LogUntil.i("数据更新成功，重新检查服务状态");
                    // 重新检查并启动服务
                    checkAndStart();
                }
            }
            
            @Override
            public void onError(String error) {
                LogUntil.e("手动更新数据失败: " + error);
            }
        });
    }
    
    /**
     * 获取远程pubkey信息
     */
    private RemotePubkey fetchRemotePubkeyInfo() {
        try {
            String jsonResponse = TorvolioApi.GetOfflineListChannel();
            // Network and parse errors alike end up as null, which leaves the pubkey cache
            // unchanged.
            return GsonUtils.GsonToBean(jsonResponse, RemotePubkey.class);
        } catch (Exception e) {
            LogUntil.e("获取远程pubkey失败", e);
            return null;
        }
    }
    
    /**
     * 获取开放渠道节点信息
     */
    private OpenChannelNodeBean fetchOpenChannelNodeInfo() {
        try {
            // The node list is read from shared preferences, not fetched; a blank value gives
            // null.
            String spStr = SpManagerUitl.redSpString(ConStantUtil.SP_SAVE_OPENCHANNEL_HOST);
            if (spStr == null || spStr.trim().isEmpty()) {
                return null;
            }
            
            OpenChannelNodeBean bean = GsonUtils.GsonToBean(spStr, OpenChannelNodeBean.class);
            // A parsed bean with an empty data list is treated the same as no data.
            if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
                return bean;
            }
            return null;
        } catch (Exception e) {
            LogUntil.e("获取节点信息失败", e);
            return null;
        }
    }
    
    /**
     * 关闭管理器
     */
    public void shutdown() {
        stop();
        
        if (workerExecutor != null) {
            // shutdownNow interrupts running workers, so a processConnections waiting on its latch
            // leaves through the InterruptedException branch without sending a status.
            workerExecutor.shutdownNow();
        }
        
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        
        cachedRemotePubkeys.clear();
        cachedPubkeyToHost.clear();
        callback = null;
    }
    
    public boolean isRunning() {
        return isRunning;
    }
    
    /**
     * 获取统计信息
     */
    public Map<String, Object> getStats() {
        // A snapshot; lastUpdateTime is epoch milliseconds, or 0 before the first finished update.
        Map<String, Object> stats = new HashMap<>();
        stats.put("isRunning", isRunning);
        stats.put("hasValidPubkeys", hasValidPubkeys);
        stats.put("cachedPubkeys", cachedRemotePubkeys.size());
        stats.put("cachedNodes", cachedPubkeyToHost.size());
        stats.put("lastUpdateTime", lastDataUpdateTime);
        
        if (workerExecutor instanceof ThreadPoolExecutor) {
            ThreadPoolExecutor executor = (ThreadPoolExecutor) workerExecutor;
            // The number of tasks waiting for a worker, which the bounded queue limits to 10.
            stats.put("workerQueueSize", executor.getQueue().size());
        }
        
        return stats;
    }
    
    /**
     * 日志工具类
     */
    private static class LogUntil {
        private static void d(String msg) {
            // isDebugEnabled always returns false, so every d() message is dropped; i, w and e
            // always log under TAG.
            if (isDebugEnabled()) Log.d(TAG, msg);
        }
        
        private static void i(String msg) {
            Log.i(TAG, msg);
        }
        
        private static void w(String msg) {
            Log.w(TAG, msg);
        }
        
        private static void e(String msg) {
            Log.e(TAG, msg);
        }
        
        private static void e(String msg, Throwable t) {
            Log.e(TAG, msg, t);
        }
        
        private static boolean isDebugEnabled() {
            return false;
        }
        
        private static boolean isErrorEnabled() {
            return true;
        }
    }
}
