/*
 * Finds assets whose transfer inputs or outputs are missing from their queried proof outpoints. It
 * then delivers a proof for each one until the delivery succeeds or ten attempts have failed.
 * startProcess runs one verification job per data entry on a four-thread pool, and each job that
 * finds a gap queues an AssetTask and posts startProcessingTasks to the main thread.
 * startProcessingTasks hands each PENDING task to processTask, whose pool job calls DeliverProof
 * and either counts the task as completed or parks it in failedTasks. checkAllTasksCompleted,
 * reached from both verification and delivery, re-queues parked tasks for another round after 1000
 * ms, or clears isProcessing once nothing is parked.
 */
package io.torvolio.utils;

import android.os.Handler;
import android.os.Looper;

import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.QueryAssetProofsBean;
import io.torvolio.model.entity.TokenOutListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the state of one run at a time. reset clears the lists and counters but leaves
 * isProcessing and the executor as they are, so callers set the flag themselves.
 */
public class AssetProofManager {
    
    private static AssetProofManager instance;
    /**
     * Counts the first attempt too, so a task whose delivery fails ten times is counted as
     * completed instead of being re-queued.
     */
    private static final int MAX_RETRY_COUNT = 10;
    
    private TokenOutListBean tokenOutListBean;
    private Handler handler;
    private ExecutorService executorService;
    /**
     * True from startProcess until the last round ends, the empty recheck gives up, or stopProcess
     * runs; isProcessing() reports it and startProcessingTasks refuses to run while it is false.
     */
    private AtomicBoolean isProcessing;
    /**
     * Set only by stopProcess and cleared by reset; it is checked before each verification, each
     * round and each delivery.
     */
    private AtomicBoolean shouldStop;
    /**
     * Copy-on-write so startProcessingTasks can iterate on one thread while verification jobs
     * append on others; it holds the tasks of the current round.
     */
    private List<AssetTask> pendingTasks;
    /**
     * Tasks that failed below the retry cap and are waiting for the next round.
     */
    private List<AssetTask> failedTasks;
    private Map<String, Integer> retryCountMap;
    /**
     * Tasks that succeeded or reached the retry cap; it only grows during a run, across all
     * rounds.
     */
    private AtomicInteger completedCount;
    /**
     * Number of tasks created by verification; it is the total for the round check and the
     * denominator of getProgress.
     */
    private AtomicInteger totalTasks;
    /**
     * Verification jobs not yet finished; it starts at the data size and drops once per job in its
     * finally block, so a job that throws still counts down.
     */
    private AtomicInteger pendingVerifications;
    
    /**
     * One asset needing a proof delivered, carrying the first missing input and the first missing
     * output; a side with nothing missing keeps empty strings. status and retryCount are changed
     * from pool threads.
     */
    private static class AssetTask {
        String assetId;
        String scriptKeyInput;
        String outpointInput;
        String scriptKeyOutput;
        String outpointOutput;
        TaskStatus status;
        int retryCount;
        
        AssetTask(String assetId, String scriptKeyInput, String outpointInput, 
                  String scriptKeyOutput, String outpointOutput) {
            this.assetId = assetId;
            this.scriptKeyInput = scriptKeyInput;
            this.outpointInput = outpointInput;
            this.scriptKeyOutput = scriptKeyOutput;
            this.outpointOutput = outpointOutput;
            this.status = TaskStatus.PENDING;
            this.retryCount = 0;
        }
    }
    
    /**
     * startProcessingTasks dispatches only PENDING tasks, so PROCESSING keeps a task from being
     * sent twice when that method runs again in the same round; checkAllTasksCompleted puts
     * re-queued tasks back to PENDING.
     */
    private enum TaskStatus {
        PENDING,
        PROCESSING,
        SUCCESS,
        FAILED
    }
    
    /**
     * Each instance owns its own four-thread pool and a handler bound to the main looper.
     */
    public AssetProofManager(TokenOutListBean tokenOutListBean) {
        this.tokenOutListBean = tokenOutListBean;
        this.handler = new Handler(Looper.getMainLooper());
        this.executorService = Executors.newFixedThreadPool(4);
        this.isProcessing = new AtomicBoolean(false);
        this.shouldStop = new AtomicBoolean(false);
        this.pendingTasks = new CopyOnWriteArrayList<>();
        this.failedTasks = new CopyOnWriteArrayList<>();
        this.retryCountMap = new HashMap<>();
        this.completedCount = new AtomicInteger(0);
        this.totalTasks = new AtomicInteger(0);
        this.pendingVerifications = new AtomicInteger(0);
    }
    
    /**
     * The first call builds the instance from the given bean. Later calls swap in the new bean and
     * clear the previous run's lists and counters, but jobs already submitted to the pool keep
     * running.
     */
    public static synchronized AssetProofManager getInstance(TokenOutListBean tokenOutListBean) {
        if (instance == null) {
            instance = new AssetProofManager(tokenOutListBean);
        } else {
            instance.tokenOutListBean = tokenOutListBean;
            instance.reset();
        }
        return instance;
    }
    
    private void reset() {
        shouldStop.set(false);
        pendingTasks.clear();
        failedTasks.clear();
        retryCountMap.clear();
        completedCount.set(0);
        totalTasks.set(0);
        pendingVerifications.set(0);
    }
    
    /**
     * Returns with no effect when the bean or its data list is null or empty. With, say, 10
     * entries and a pool of 4, at most four proof queries run at once and the rest wait in the
     * pool's queue.
     */
    public void startProcess() {
        if (tokenOutListBean == null) {
            return;
        }
        if (tokenOutListBean.getData() == null || tokenOutListBean.getData().size() == 0) {
            return;
        }
        
        reset();
        isProcessing.set(true);
        // Set before any job is submitted, so the count cannot reach zero until every entry's job
        // has finished.
        pendingVerifications.set(tokenOutListBean.getData().size());
        
        // 使用多线程并行验证所有 asset 任务
        List<Callable<Void>> verifyTasks = new ArrayList<>();
        for (int i = 0; i < tokenOutListBean.getData().size(); i++) {
            // Copied into an effectively final local so each lambda captures its own index.
            int index = i;
            verifyTasks.add(() -> {
                verifyAndCreateTask(index);
                return null;
            });
        }
        
        // 提交所有验证任务
        for (Callable<Void> task : verifyTasks) {
            executorService.submit(task);
        }
        
        // 延迟500ms后开始处理proof
        executorService.submit(() -> {
            try {
                Thread.sleep(500);
                startProcessingTasks();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });
    }
    
    /**
     * Queues a task only when at least one input anchor point or output outpoint is absent from
     * the asset's proof outpoints. Only the first missing input and the first missing output are
     * recorded. Any exception is logged and the entry is skipped without
     * counting toward totalTasks.
     */
    private void verifyAndCreateTask(int index) {
        // Checked before the network query, so jobs still queued after stopProcess skip the query.
        if (shouldStop.get()) {
            return;
        }
        
        try {
            String assetId = tokenOutListBean.getData().get(index).getAsset_id();
            // Blocking network call made on a pool thread.
            String result = TorvolioApi.QueryAssetProofs(assetId);
            QueryAssetProofsBean queryAssetProofsBean = GsonUtils.GsonToBean(result, QueryAssetProofsBean.class);
            
            TokenOutListBean.DataBean dataBean = tokenOutListBean.getData().get(index);
            List<TokenOutListBean.DataBean.DetailBean.InputsBean> inputs = dataBean.getDetail().getInputs();
            List<TokenOutListBean.DataBean.DetailBean.OutputsBean> outputs = dataBean.getDetail().getOutputs();
            
            boolean checkInputs = true;
            TokenOutListBean.DataBean.DetailBean.InputsBean missingInput = null;
            for (TokenOutListBean.DataBean.DetailBean.InputsBean input : inputs) {
                if (!queryAssetProofsBean.getData().getOutpoints().contains(input.getAnchor_point())) {
                    checkInputs = false;
                    missingInput = input;
                    break;
                }
            }
            
            boolean checkOutputs = true;
            TokenOutListBean.DataBean.DetailBean.OutputsBean missingOutput = null;
            for (TokenOutListBean.DataBean.DetailBean.OutputsBean output : outputs) {
                if (!queryAssetProofsBean.getData().getOutpoints().contains(output.getAnchor().getOutpoint())) {
                    checkOutputs = false;
                    missingOutput = output;
                    break;
                }
            }
            
            boolean needProcess = !checkInputs || !checkOutputs;
            
            if (needProcess) {
                // Example: all inputs found and one output missing gives empty input fields, with
                // the output fields taken from the missing output.
                String scriptKeyInput = !checkInputs ? missingInput.getScript_key() : "";
                String outpointInput = !checkInputs ? missingInput.getAnchor_point() : "";
                String scriptKeyOutput = !checkOutputs ? missingOutput.getScript_key() : "";
                String outpointOutput = !checkOutputs ? missingOutput.getAnchor().getOutpoint() : "";
                
                AssetTask task = new AssetTask(assetId, scriptKeyInput, outpointInput, scriptKeyOutput, outpointOutput);
                pendingTasks.add(task);
                totalTasks.incrementAndGet();
                // Posting for each new task lets delivery start while other verifications are
                // still running; tasks already PROCESSING are skipped by later posts.
                handler.post(this::startProcessingTasks);
            }
        } catch (Exception e) {
            LogUntil.e("Verify task error: " + e.getMessage());
        } finally {
            // The last job to finish triggers the completion check, which is needed when every
            // delivery ended before verification did. If no task was created, the 1000 ms recheck
            // in startProcessingTasks ends the run instead.
            if (pendingVerifications.decrementAndGet() == 0 && totalTasks.get() > 0) {
                checkAllTasksCompleted();
            }
        }
    }
    
    /**
     * After the first call this runs on the main thread through the handler. While the list is
     * empty it rechecks every 1000 ms, and it stops once totalTasks is still 0 and no verification
     * is running.
     */
    private void startProcessingTasks() {
        if (shouldStop.get() || !isProcessing.get()) {
            return;
        }
        
        // 检查是否还有待处理的任务
        if (pendingTasks.isEmpty()) {
            // 延迟检查，可能还有任务正在验证中
            handler.postDelayed(() -> {
                // All three must hold. While entries are still being verified,
                // pendingVerifications stays above zero and the method runs again.
                if (pendingTasks.isEmpty() && totalTasks.get() == 0 && pendingVerifications.get() == 0) {
                    // 如果没有任务，可能是验证失败或都不需要处理
                    if (tokenOutListBean.getData().size() > 0) {
                        LogUntil.d("No tasks to process, but data exists. Verification may have failed.");
                    }
                    isProcessing.set(false);
                } else {
                    startProcessingTasks();
                }
            }, 1000);
            return;
        }
        
        LogUntil.d("Starting to process " + pendingTasks.size() + " tasks");
        
        // 同时启动所有任务
        for (AssetTask task : pendingTasks) {
            // Locking the task makes the check and the change to PROCESSING one step, so two runs
            // of this method on different threads cannot dispatch the same task twice.
            synchronized (task) {
                if (task.status == TaskStatus.PENDING) {
                    task.status = TaskStatus.PROCESSING;
                    processTask(task);
                }
            }
        }
    }
    
    
    /**
     * The output script key and outpoint are sent, or the input ones when the output fields are
     * empty. The first and third arguments are always empty strings.
     */
    private void processTask(AssetTask task) {
        if (shouldStop.get()) {
            return;
        }
        
        // 在线程池中执行DeliverProof
        executorService.submit(() -> {
            try {
                boolean outputEmpty = task.outpointOutput.isEmpty();
                String deliverResult = TorvolioApi.DeliverProof("", task.assetId, 
                        "", outputEmpty ? task.scriptKeyInput : task.scriptKeyOutput,
                        outputEmpty ? task.outpointInput : task.outpointOutput);
                
                LogUntil.d("DeliverProof for asset " + task.assetId + ": " + deliverResult);
                
                DeliverProofResponse response = GsonUtils.GsonToBean(deliverResult, DeliverProofResponse.class);
                
                // A null response bean is handled the same way as a reply that reports no success.
                if (response != null && response.isSuccess()) {
                    task.status = TaskStatus.SUCCESS;
                    LogUntil.d("DeliverProof succeeded for asset: " + task.assetId);
                    completedCount.incrementAndGet();
                    checkAllTasksCompleted();
                } else {
                    task.status = TaskStatus.FAILED;
                    task.retryCount++;
                    
                    // Example: on the tenth failure retryCount becomes 10, so the task joins
                    // completedCount and is not re-queued; getProgress counts it like a success.
                    if (task.retryCount >= MAX_RETRY_COUNT) {
                        LogUntil.e("Max retry count reached for asset: " + task.assetId);
                        completedCount.incrementAndGet();
                        checkAllTasksCompleted();
                    } else {
                        LogUntil.d("DeliverProof failed for asset: " + task.assetId + 
                                ", retry " + task.retryCount + "/" + MAX_RETRY_COUNT);
                        // Below the cap the task waits in failedTasks without advancing
                        // completedCount. It is re-queued once checkAllTasksCompleted finds
                        // every task either counted or waiting.
                        failedTasks.add(task);
                        checkAllTasksCompleted();
                    }
                }
                
            } catch (Exception e) {
                // An exception from the call or from parsing follows the same retry rule as an
                // unsuccessful response.
                LogUntil.e("DeliverProof error for asset " + task.assetId + ": " + e.getMessage());
                task.status = TaskStatus.FAILED;
                task.retryCount++;
                
                if (task.retryCount >= MAX_RETRY_COUNT) {
                    completedCount.incrementAndGet();
                    checkAllTasksCompleted();
                } else {
                    failedTasks.add(task);
                    checkAllTasksCompleted();
                }
            }
        });
    }
    
    
    /**
     * Synchronized so only one caller at a time can move failedTasks into pendingTasks. It is
     * called from pool threads after each delivery and after the last verification.
     */
    private synchronized void checkAllTasksCompleted() {
        int completed = completedCount.get();
        int total = totalTasks.get();
        
        LogUntil.d("Progress: " + completed + "/" + total + " tasks completed");
        
        // completedCount is not reset between rounds, so it, together with the waiting failed
        // tasks, is compared with the overall total.
        // Example: 5 tasks, 3 succeeded and 2 capped out gives 5/5.
        if (completed + failedTasks.size() >= total && pendingVerifications.get() == 0) {
            if (!failedTasks.isEmpty()) {
                // 有失败的任务，进行下一轮
                LogUntil.d("Starting new round for " + failedTasks.size() + " failed tasks");
                // Clearing first drops the tasks that finished this round, so the next round holds
                // only the re-queued ones.
                pendingTasks.clear();
                pendingTasks.addAll(failedTasks);
                failedTasks.clear();
                
                // 重置任务状态
                for (AssetTask task : pendingTasks) {
                    task.status = TaskStatus.PENDING;
                }
                
                // 延迟后开始新一轮处理
                handler.postDelayed(() -> startProcessingTasks(), 1000);
            } else {
                // 所有任务都成功了，结束
                LogUntil.d("All processes completed successfully.");
                isProcessing.set(false);
            }
        }
    }
    
    /**
     * After shutdownNow interrupts running jobs and drops queued ones, a fresh pool is created so
     * startProcess can be used again on this instance. Removing all handler callbacks cancels
     * pending rechecks and scheduled rounds.
     */
    public void stopProcess() {
        shouldStop.set(true);
        isProcessing.set(false);
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdownNow();
            executorService = Executors.newFixedThreadPool(4);
        }
        handler.removeCallbacksAndMessages(null);
        reset();
    }
    
    public boolean isProcessing() {
        return isProcessing.get();
    }
    
    /**
     * Integer percent, rounded down: 3 completed of 8 gives 300 / 8 = 37. Tasks that reached the
     * retry cap count as completed, and the result is 0 until a task exists.
     */
    public int getProgress() {
        if (totalTasks.get() == 0) {
            return 0;
        }
        return (completedCount.get() * 100) / totalTasks.get();
    }
    
    /**
     * Gson target for the DeliverProof result; only success is read here.
     */
    private static class DeliverProofResponse {
        private boolean success;
        private String error;
        private int code;
        private String data;
        
        public boolean isSuccess() {
            return success;
        }
        
        public void setSuccess(boolean success) {
            this.success = success;
        }
        
        public String getError() {
            return error;
        }
        
        public void setError(String error) {
            this.error = error;
        }
        
        public int getCode() {
            return code;
        }
        
        public void setCode(int code) {
            this.code = code;
        }
        
        public String getData() {
            return data;
        }
        
        public void setData(String data) {
            this.data = data;
        }
    }
}
