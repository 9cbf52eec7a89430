/*
 * Periodically reads stored award info from shared preferences. When that info shows a recharge,
 * no SLNT channel and a peer address, it asks the API to connect to the peer. start runs one check
 * at once on a two-thread worker pool and schedules further checks with a fixed delay on a single
 * daemon scheduler thread. Each check goes through checkAndConnect, which lets one read run at a
 * time, then handleResponse, which filters on the stored flags, then connectToPeer, which makes
 * the connect call on the worker pool. Results reach the optional callback on the main thread.
 */
package io.torvolio.utils;

import android.os.Handler;
import android.os.Looper;

import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.AwardInfoBean;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 奖励节点连接服务
 * 该类用于管理奖励节点的连接，实现定时检查和连接功能。
 * 实现 SLNT 通道的自动连接功能
 */

public class AwardConnectionManager {

    private static final String TAG = "AwardConnectionManager";

    // 单例
    private static volatile AwardConnectionManager instance;

    // 执行器和调度器
    private ScheduledExecutorService scheduler;

    /**
     * Two daemon threads that run the immediate check, the preference read and the connect calls.
     */
    private ExecutorService workerExecutor;


    /**
     * Volatile so triggerCheck and setCheckInterval, which are not synchronized, see the value
     * that start and stop write under the lock.
     */
    private volatile boolean isRunning = false;

    /**
     * Guards the read-and-handle step so that overlapping triggers return at once instead of
     * queuing another read.
     */
    private final AtomicBoolean isChecking = new AtomicBoolean(false);

    // 配置参数
    private long checkInterval = 30 * 1000; // 默认30秒

    private static final long DEFAULT_CHECK_INTERVAL = 30 * 1000;

    // 回调
    private AwardConnectionCallback callback;

    // 任务引用
    private ScheduledFuture<?> scheduledTask;

    public static class AwardRegisterBean {
        private String pubkey;

        public void setPubkey(String pubkey) {
            this.pubkey = pubkey;
        }
    }

    /**
     * 服务回调接口
     */
    public interface AwardConnectionCallback {

        /**
         * @param status    状态：0-连接失败，1-连接成功
         * @param peerCount 当前可用节点数量
         */
        void onConnectionStatus(int status, int peerCount);

        /**
         * 错误回调
         */
        void onError(String errorMsg);

    }


    /**
     * Private so getInstance is the only way in; init builds both executors once, here.
     */
    private AwardConnectionManager() {
        init();
    }


    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock stops two threads from both creating one.
     */
    public static AwardConnectionManager getInstance() {
        if (instance == null) {
            synchronized (AwardConnectionManager.class) {
                if (instance == null) {
                    instance = new AwardConnectionManager();
                }
            }
        }
        return instance;
    }


    private void init() {
        // 创建调度器，单线程用于定时调度
        scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "AwardScheduler");
            // Daemon threads do not keep the process alive.
            thread.setDaemon(true);
            return thread;
        });

        // 创建工作线程池，用于执行具体任务
        workerExecutor = Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "AwardWorker");
            thread.setDaemon(true);
            return thread;
        });
    }


    public void setCallback(AwardConnectionCallback callback) {
        this.callback = callback;
    }


    /**
     * Values below 10000 ms are raised to 10000, so 5000 becomes 10000 and 45000 stays. While
     * running, restart stops and starts again, which also runs one immediate check.
     */
    public void setCheckInterval(long intervalMs) {
        this.checkInterval = intervalMs < 10000 ? 10000 : intervalMs; // 最小间隔10秒
        if (isRunning) {
            // 如果正在运行，重新调度任务
            restart();
        }
    }


    /**
     * Does nothing if already running. The first scheduled check comes one interval after the
     * immediate one, 30 s with the default.
     */
    public synchronized void start() {
        if (isRunning) {
            LogUntil.d("奖励节点服务已在运行");
            return;
        }

        LogUntil.d("启动奖励节点连接服务，间隔：" + checkInterval + "ms");
        isRunning = true;

        // 启动立即检查
        workerExecutor.execute(this::checkAndConnect);

        // 调度定时任务
        scheduledTask = scheduler.scheduleWithFixedDelay(
                this::checkAndConnect,
                checkInterval,  // 初始延迟
                checkInterval,  // 间隔
                TimeUnit.MILLISECONDS
        );
    }


    /**
     * cancel(false) lets a check already in progress finish; the executors stay alive so start can
     * be called again.
     */
    public synchronized void stop() {
        if (!isRunning) {
            return;
        }

        LogUntil.d("停止奖励节点连接服务");
        isRunning = false;

        // 取消定时任务
        if (scheduledTask != null) {
            scheduledTask.cancel(false);
            scheduledTask = null;
        }
    }


    private void restart() {
        stop();
        start();
    }


    private void checkAndConnect() {
        // 防止重复检查
        if (!isChecking.compareAndSet(false, true)) {
            LogUntil.d("检查正在进行，跳过本次");
            return;
        }

        // The read runs on a worker thread, and the flag is cleared in finally so an exception
        // does not block later checks.
        workerExecutor.execute(() -> {
            try {
                String s = SpManagerUitl.redSpString(ConStantUtil.SP_INIT_AWARD_INFO);
                if (!StringUtils.isStrEmpty(s)) {
                    handleResponse(s);
                } else {
                    LogUntil.d("未获取到奖励节点信息");
                }

            } catch (Exception e) {
                LogUntil.e("检查奖励节点异常", e);

                notifyError("检查异常: " + e.getMessage());
            } finally {
                isChecking.set(false);
            }
        });
    }


    private void handleResponse(String response) {
        try {
            LogUntil.d("响应: " + response);

            // 检查错误
            String errStr = GsonUtils.getErrMsg(response);
            // An error message in the stored JSON ends the check before it is parsed into the
            // bean.
            if (!StringUtils.isStrEmpty(errStr)) {
                LogUntil.e("服务器错误: " + errStr);
                return;
            }

            // 解析为AwardInfoBean
            AwardInfoBean awardInfoBean = GsonUtils.GsonToBean(response, AwardInfoBean.class);

            if (awardInfoBean == null || !awardInfoBean.isSuccess() || awardInfoBean.getData() == null) {
                LogUntil.d("数据为空或解析失败");
                return;
            }

            AwardInfoBean.DataBean data = awardInfoBean.getData();
            // A connection is tried only when the account has recharged, has no SLNT channel yet
            // and has a non-blank peerHost, checked in that order.
            if (!data.isIsRecharge()) {
                LogUntil.d("未充值，不执行连接");
                return;
            }

            if (data.isHasSLNTChan()) {
                LogUntil.d("已开通SLNT通道，不执行连接");
                return;
            }

            String peerHost = data.getPeerHost();
            LogUntil.d("获取节点地址: " + peerHost);

            if (peerHost == null || peerHost.trim().isEmpty()) {
                LogUntil.d("无可用节点地址");
                return;
            }

            // 执行连接
            connectToPeer(peerHost);

        } catch (Exception e) {
            LogUntil.e("处理响应异常", e);
        }
    }


    private void connectToPeer(String peerAddress) {
        // 解析节点地址
        String[] parsed = StringUtils.splitPubkeyAndHost(peerAddress);
        // A null result means the address could not be split; otherwise index 0 is the pubkey and
        // index 1 the host.
        if (parsed == null) {
            LogUntil.e("地址格式错误: " + peerAddress);
            return;
        }

        String pubkey = parsed[0];
        String host = parsed[1];

        // Only the first eight characters of the pubkey are logged, and shorter keys are logged
        // whole.
        LogUntil.d("尝试连接: " + pubkey.substring(0, Math.min(8, pubkey.length())) + "... -> " + host);

        // 异步执行连接
        workerExecutor.execute(() -> {
            try {
                // Any return counts as success and only an exception reports status 0; the peer
                // count passed is 1 in both cases.
                String s = TorvolioApi.ChannelConnectPeer(pubkey, host);
                LogUntil.d("连接成功"+s);

                notifyConnectionStatus(1,1);
            } catch (Exception e) {
                LogUntil.e("连接失败", e);
                notifyConnectionStatus(0,1);
            }
        });
    }


    /**
     * Does nothing without a callback; exceptions thrown by the callback are caught and logged on
     * the main thread.
     */
    private void notifyConnectionStatus(int status, int peerCount) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    callback.onConnectionStatus(status, peerCount);
                } catch (Exception e) {
                    LogUntil.e("回调异常", e);
                }
            });
        }
    }


    private void notifyError(String errorMsg) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    callback.onError(errorMsg);
                } catch (Exception e) {
                    LogUntil.e("错误回调异常", e);
                }
            });
        }
    }


    /**
     * Ignored when the service is not running, and skipped inside checkAndConnect if a check is
     * already in progress.
     */
    public void triggerCheck() {
        if (!isRunning) {
            LogUntil.d("服务未运行");
            return;
        }
        workerExecutor.execute(this::checkAndConnect);
    }


    /**
     * Stops the schedule, interrupts both executors and drops the callback; init is not run again
     * afterwards.
     */
    public void shutdown() {
        stop();

        if (workerExecutor != null) {
            workerExecutor.shutdownNow();
        }
        if (scheduler != null) {
            scheduler.shutdownNow();
        }


        callback = null;
    }


    public boolean isRunning() {
        return isRunning;
    }


}
