/*
 * Runs one backup upload at a time: beginFileUpload claims the isUploading flag, then a pool
 * thread checks the file (it must exist, be non-empty, be at most 2 GB, be readable and start with
 * a ZIP signature), checks heap headroom with up to two GC-based cleanup rounds, and hands the
 * file to a FileUploadManager. The manager's progress, completion and failure listeners call back
 * into handlers here. These handlers publish UploadStateManager states, submit the backup record
 * through TorvolioApi on success, and invoke the caller's callback. The shared state is the upload
 * flag, a session counter that cancelFileUpload bumps so that a pending preparation stops, the
 * current uploader and the cleanup-attempt count. Each log line is also published as a state with
 * code 20.
 */
package io.torvolio.utils;

import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class FileUploadService {
    /**
     * Caps optimizeMemoryForLargeFile: the counter goes up on each call, so the third call within
     * one upload fails, which allows at most two deep cleanups.
     */
    private static final int MAX_MEMORY_CLEAN_ATTEMPTS = 2;
    /**
     * Created lazily by getInstance under a lock on the class, and checked again inside the lock
     * so that concurrent first callers share one instance.
     */
    private static FileUploadService instance;
    /**
     * Claimed with compareAndSet in beginFileUpload; cleared by cancel and by each
     * validation-error, failure, memory-error and completion path.
     */
    private final AtomicBoolean isUploading = new AtomicBoolean(false);
    /**
     * Incremented on each begin and cancel; the pool task keeps the value it started with and
     * stops before connecting if the counter has moved on.
     */
    private final AtomicInteger uploadSession = new AtomicInteger(0);
    /**
     * Set just before the upload call and cleared when the upload ends or is cancelled;
     * cancelFileUpload uses it to stop a transfer in progress.
     */
    private FileUploadManager currentUploader;
    /**
     * Counts the memory cleanup rounds used in the current upload; it is reset to zero at each
     * start and wherever the flag is cleared.
     */
    private int currentCleanAttempts = 0;
    private final UploadStateManager stateManager;

    private FileUploadService() {
        stateManager = UploadStateManager.getInstance();
    }

    public static FileUploadService getInstance() {
        if (instance == null) {
            synchronized (FileUploadService.class) {
                if (instance == null) {
                    instance = new FileUploadService();
                }
            }
        }
        return instance;
    }

    /**
     * 开始文件上传
     * @param file 要上传的文件
     * @param callback 上传回调
     */
    public void beginFileUpload(File file, FileUploadCallback callback) {
        // compareAndSet makes the claim atomic, so a second concurrent call gets only an error
        // callback and changes nothing; the winning call returns at once while the work runs on
        // the pool.
        if (!isUploading.compareAndSet(false, true)) {
            if (callback != null) {
                callback.onUploadError("上传正在进行中");
            }
            return;
        }

        isUploading.set(true);
        currentCleanAttempts = 0;
        // The session number captured here identifies this upload to the pool task.
        final int session = uploadSession.incrementAndGet();

        // The steps run in order: file check, memory check, session check, then upload. A failing
        // check has already reported the error and cleared the flag, so the task only returns.
        ThreadPoolManager.execute(() -> {
            try {
                // 上传准备阶段
                notifyUploadState(20, "开始上传准备");
                addUploadLog("上传: 开始上传流程");

                // 检查上传文件
                if (!checkUploadFile(file, callback)) {
                    return;
                }

                long fileSize = file.length();
                String filePath = file.getAbsolutePath();

                addUploadLog("上传: 文件检查通过 - 大小: " + formatFileSize(fileSize));
                addUploadLog("上传: 文件路径: " + filePath);

                // 检查系统资源
                if (!optimizeAndCheckResources(fileSize, callback)) {
                    return;
                }

                // A cancel between the start and this point has incremented the counter. Returning
                // here keeps a cancelled upload from connecting, and the cancel has already
                // cleared the flag.
                if (session != uploadSession.get()) {
                    return;
                }

                // 开始执行上传
                notifyUploadState(20, "正在连接服务器...");
                addUploadLog("上传: 开始连接服务器");

                // 执行上传
                executeFileUploadOnce(file, fileSize, callback);

            } catch (OutOfMemoryError e) {
                handleUploadMemoryError("上传过程内存溢出", e, callback);
            } catch (Exception e) {
                handleUploadException("上传异常", e, callback);
            }
        });
    }

    /**
     * 取消文件上传
     */
    public void cancelFileUpload() {
        // The flag is cleared and the session bumped first, so a preparing task stops at its
        // session check and a new begin can start at once.
        isUploading.set(false);
        uploadSession.incrementAndGet();
        currentCleanAttempts = 0;

        if (currentUploader != null) {
            currentUploader.cancelUpload();
            currentUploader = null;
        }

        notifyUploadState(32, "上传已取消");
        addUploadLog("上传已取消");
        performLightMemoryCleanup();
    }

    /**
     * 检查是否正在上传
     * @return true表示正在上传，false表示未在上传
     */
    public boolean isFileUploading() {
        return isUploading.get();
    }

    /**
     * 检查上传文件
     */
    private boolean checkUploadFile(File file, FileUploadCallback callback) {
        // The checks stop at the first failure. Each failure goes through notifyUploadErrorState,
        // which publishes state 22, clears the flag and calls the callback; an exception inside
        // any check is reported the same way.
        try {
            if (file == null || !file.exists()) {
                notifyUploadErrorState("上传文件不存在", callback);
                return false;
            }

            long fileSize = file.length();
            if (fileSize <= 0) {
                notifyUploadErrorState("文件大小为0，无法上传", callback);
                return false;
            }

            // 检查最大文件限制 (2GB)
            long maxFileSize = 2L * 1024 * 1024 * 1024;
            if (fileSize > maxFileSize) {
                String errorMsg = "文件过大: " + formatFileSize(fileSize) +
                        "，最大支持 " + formatFileSize(maxFileSize);
                notifyUploadErrorState(errorMsg, callback);
                return false;
            }

            // 检查文件是否可读取
            if (!file.canRead()) {
                notifyUploadErrorState("文件无法读取，请检查文件权限", callback);
                return false;
            }

            // 快速检查ZIP文件完整性
            if (!isZipFileValid(file)) {
                notifyUploadErrorState("文件可能已损坏，请重新压缩", callback);
                return false;
            }

            return true;

        } catch (Exception e) {
            notifyUploadErrorState("文件检查异常: " + e.getMessage(), callback);
            return false;
        }
    }

    /**
     * 检查ZIP文件是否有效（快速检查）
     */
    private boolean isZipFileValid(File file) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            // Fewer than four bytes cannot hold a signature, and readInt would throw at end of
            // file.
            if (raf.length() < 4) {
                return false;
            }

            // 检查ZIP文件头（按大端读取）
            raf.seek(0);
            // readInt reads big-endian, so the constants below are written in the order the bytes
            // appear in the file.
            int header = raf.readInt();

            // ZIP文件头的几种可能格式
            if (header == 0x504B0304 || header == 0x504B0506 || header == 0x504B0708) {
                return true;
            }

            return false;
        } catch (Exception e) {
            addUploadLog("文件检查: 文件读取异常 - " + e.getMessage());
            return false;
        } finally {
            // Closing in finally releases the handle on every return path, including the early
            // length check.
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception e) {
                    // 忽略
                }
            }
        }
    }

    /**
     * 优化资源并检查系统资源
     */
    private boolean optimizeAndCheckResources(long fileSize, FileUploadCallback callback) {
        try {
            Runtime runtime = Runtime.getRuntime();
            long maxMemory = runtime.maxMemory();
            long totalMemory = runtime.totalMemory();
            long freeMemory = runtime.freeMemory();
            // Available memory is measured against maxMemory, so heap the JVM has not yet claimed
            // counts as free. Example: max 256 MB, total 128 MB and free 48 MB give 80 MB used and
            // 176 MB available.
            long usedMemory = totalMemory - freeMemory;
            long availableMemory = maxMemory - usedMemory;

            // 计算所需内存
            long requiredMemory = calculateRequiredMemory(fileSize);

            addUploadLog("内存状态: 最大=" + formatFileSize(maxMemory) +
                    ", 已用=" + formatFileSize(usedMemory) +
                    ", 可用=" + formatFileSize(availableMemory) +
                    ", 需要=" + formatFileSize(requiredMemory));

            // 检查内存是否充足
            if (requiredMemory > availableMemory * 0.7) {
                addUploadLog("警告: 内存不足，开始优化...");
                return optimizeMemoryForLargeFile(requiredMemory, availableMemory, fileSize, callback);
            }

            addUploadLog("系统检查: 内存充足，可以开始上传");
            return true;

        } catch (Exception e) {
            notifyUploadErrorState("系统检查异常: " + e.getMessage(), callback);
            return false;
        }
    }

    /**
     * 为大文件优化内存
     */
    private boolean optimizeMemoryForLargeFile(long requiredMemory, long availableMemory,
                                               long fileSize, FileUploadCallback callback) {
        // The counter bounds the recursion below. First call: attempts 1, clean, still short,
        // wait. Second call: attempts 2, the same. Third call: attempts 3 exceeds the cap of 2 and
        // fails, so the worst case is two cleanups and two waits.
        try {
            // 检查尝试次数
            currentCleanAttempts++;
            if (currentCleanAttempts > MAX_MEMORY_CLEAN_ATTEMPTS) {
                notifyUploadErrorState("经过多次内存优化仍无法满足上传要求\n" +
                        "文件大小: " + formatFileSize(fileSize) + "\n" +
                        "需要内存: " + formatFileSize(requiredMemory) + "\n" +
                        "可用内存: " + formatFileSize(availableMemory) + "\n" +
                        "建议: 请关闭其他应用后重试", callback);
                return false;
            }

            notifyUploadState(20,
                    "内存优化中 (" + currentCleanAttempts + "/" + MAX_MEMORY_CLEAN_ATTEMPTS + ")...");

            addUploadLog("内存优化: 第 " + currentCleanAttempts + " 次尝试");

            // 执行深度内存清理
            performDeepMemoryCleanup();

            // 重新检查可用内存
            Runtime runtime = Runtime.getRuntime();
            long maxMemory = runtime.maxMemory();
            long totalMemory = runtime.totalMemory();
            long freeMemory = runtime.freeMemory();
            long usedMemory = totalMemory - freeMemory;
            // Measured the same way as in optimizeAndCheckResources, after the GC passes.
            long availableAfterClean = maxMemory - usedMemory;

            addUploadLog("内存优化后: 可用=" + formatFileSize(availableAfterClean));

            // 重新计算需要的内存
            long adjustedRequiredMemory = calculateAdjustedMemory(fileSize);

            // The margin after cleanup is 80 percent, looser than the 70 percent of the first
            // check. Example: 40 MB available allows up to 32 MB, so a 200 MB file adjusted to 30
            // MB proceeds.
            if (adjustedRequiredMemory <= availableAfterClean * 0.8) {
                addUploadLog("内存优化成功: 可以开始上传大文件");
                notifyUploadState(20, "内存优化完成，开始上传");
                return true;
            } else {
                addUploadLog("内存优化后仍不足，等待后重试...");
                // An interrupt during this wait throws InterruptedException, which the catch below
                // reports as an optimization failure.
                Thread.sleep(2000);
                return optimizeMemoryForLargeFile(adjustedRequiredMemory, availableAfterClean, fileSize, callback);
            }

        } catch (Exception e) {
            notifyUploadErrorState("内存优化异常: " + e.getMessage(), callback);
            return false;
        }
    }

    /**
     * 计算所需内存
     */
    private long calculateRequiredMemory(long fileSize) {
        // 内存计算公式: 基础内存 + 文件大小的10%
        long baseMemory = 10 * 1024 * 1024; // 10MB基础内存
        // Example: a 200 MB file gives 10 MB base plus 20 MB, 30 MB in total; an 800 MB file hits
        // the 50 MB cap, 60 MB in total.
        long fileMemory = Math.min(fileSize / 10, 50 * 1024 * 1024); // 最大50MB
        return baseMemory + fileMemory;
    }

    /**
     * 计算调整后的内存
     */
    private long calculateAdjustedMemory(long fileSize) {
        // Examples: 200 MB gives 30 MB, 80 MB gives 20 MB, and 30 MB falls through to the base
        // formula, 10 MB plus 3 MB = 13 MB.
        if (fileSize > 100 * 1024 * 1024) { // 大于100MB
            return 30 * 1024 * 1024; // 调整为30MB
        } else if (fileSize > 50 * 1024 * 1024) { // 大于50MB
            return 20 * 1024 * 1024; // 调整为20MB
        }
        return calculateRequiredMemory(fileSize);
    }

    /**
     * 执行单次文件上传
     */
    private void executeFileUploadOnce(File file, long fileSize, FileUploadCallback callback) {
        try {
            // The endpoint is APIManager.up_backups_zip with the value stored under
            // ConStantUtil.SP_LOGIN_NPUBLIC_KEY, read through SpManagerUitl, appended to it.
            String url = APIManager.up_backups_zip + SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
            // A new manager is made for each upload and kept in currentUploader so that
            // cancelFileUpload can stop it.
            currentUploader = new FileUploadManager();

            // 大文件上传优化
            if (fileSize > 50 * 1024 * 1024) {
                addUploadLog("大文件上传: 启用流式上传优化");
                notifyUploadState(20, "大文件上传优化中...");
            }

            addUploadLog("上传中...");

            currentUploader.uploadZipFileAsync(url, file,
                    new FileUploadManager.UploadProgressListener() {
                        @Override
                        public void onProgressUpdate(int progress) {
                            handleUploadProgressUpdate(progress, fileSize, callback);
                        }
                    }, new FileUploadManager.UploadCompletionListener() {

                        @Override
                        public void onUploadComplete(String fs_id_server) {
                            handleUploadCompletionFinal(fs_id_server, fileSize, callback);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            handleUploadFailureFinal(errorMessage, callback);
                        }
                    });

        } catch (OutOfMemoryError e) {
            handleUploadMemoryError("上传过程内存溢出", e, callback);
        } catch (Exception e) {
            handleUploadException("上传初始化失败", e, callback);
        }
    }

    /**
     * 处理上传完成
     */
    private void handleUploadCompletionFinal(String fs_id_server, long fileSize, FileUploadCallback callback) {
        // Captured so that cleanup releases only this uploader, even if a cancel followed by a new
        // begin has since replaced currentUploader.
        FileUploadManager finishedUploader = currentUploader;
        try {
            // Because the flag is cleared here, isFileUploading already reports false during the
            // backup-record submission below.
            isUploading.set(false);
            currentCleanAttempts = 0;

            addUploadLog("上传: 文件上传完成");
            addUploadLog("上传: 服务器返回地址: " + fs_id_server);

            // 上传成功状态
            UploadStateManager.UploadState successState = new UploadStateManager.UploadState(21);
            successState.setMessage("文件上传成功");
            successState.setFileSize(fileSize);
            successState.setCurrentOperation("服务器地址: " + fs_id_server);
            stateManager.notifyStateChanged(successState);

            // 提交备份记录
            addUploadLog("上传: 开始提交备份记录");
            // The backup record is submitted on the thread that delivered completion. If this
            // throws, the catch sends an error callback even though state 21 was already
            // published.
            String txhash = TorvolioApi.UploadAssetBalanceBackupHash();
            addUploadLog("上传: 备份记录提交结果: " + txhash);

            // 最终成功状态
            UploadStateManager.UploadState finalState = new UploadStateManager.UploadState(30);
            finalState.setMessage("备份上传成功");
            finalState.setFileSize(fileSize);
            stateManager.notifyStateChanged(finalState);

            // 清理资源
            if (currentUploader != null && currentUploader == finishedUploader) {
                currentUploader.cancelUpload();
                currentUploader = null;
            }

            if (callback != null) {
                callback.onUploadSuccess();
            }

            performLightMemoryCleanup();

        } catch (Exception e) {
            // 确保异常时也重置状态
            isUploading.set(false);
            currentCleanAttempts = 0;
            if (currentUploader == finishedUploader) {
                currentUploader = null;
            }

            if (callback != null) {
                callback.onUploadError("上传完成处理异常: " + e.getMessage());
            }
        }
    }

    /**
     * 处理上传失败
     */
    private void handleUploadFailureFinal(String errorMessage, FileUploadCallback callback) {
        try {
            addUploadLog("上传失败: " + errorMessage);

            // 分析错误
            String analyzedError = analyzeUploadError(errorMessage);

            // 上传失败状态
            UploadStateManager.UploadState errorState = new UploadStateManager.UploadState(22);
            errorState.setMessage("上传失败");
            errorState.setError(analyzedError);
            // The suggestion is chosen from the raw message with its own keyword list, so it can
            // differ in category from the analyzed error.
            errorState.setCurrentOperation(getErrorOperation(errorMessage));
            stateManager.notifyStateChanged(errorState);

            // 重置状态
            isUploading.set(false);
            currentCleanAttempts = 0;

            // 清理资源
            if (currentUploader != null) {
                currentUploader.cancelUpload();
                currentUploader = null;
            }

            if (callback != null) {
                callback.onUploadError(analyzedError);
            }

            performLightMemoryCleanup();

        } catch (Exception e) {
            // This fallback still resets every field and falls back to the raw error text.
            isUploading.set(false);
            currentCleanAttempts = 0;
            currentUploader = null;

            if (callback != null) {
                callback.onUploadError("上传失败: " + errorMessage);
            }
        }
    }

    /**
     * 处理上传进度更新
     */
    private void handleUploadProgressUpdate(int progress, long fileSize, FileUploadCallback callback) {
        try {
            // 根据进度阶段更新
            if (progress % 10 == 0 || progress == 100 || progress == 50) {
                UploadStateManager.UploadState uploadState = new UploadStateManager.UploadState(20);
                uploadState.setProgress(progress);
                uploadState.setMessage("上传进度: " + progress + "%");

                // 设置已上传文件大小
                long uploadedSize = (progress * fileSize) / 100;
                uploadState.setUploadedSize(uploadedSize);
                uploadState.setFileSize(fileSize);

                stateManager.notifyStateChanged(uploadState);

                // 关键进度记录
                if (progress % 25 == 0 || progress == 50) {
                    addUploadLog("上传进度: " + progress + "% - 已上传: " +
                            formatFileSize(uploadedSize) + " / " + formatFileSize(fileSize));
                }

                if (callback != null) {
                    callback.onUploadProgress(progress);
                }

                // 大文件上传内存维护
                if (fileSize > 50 * 1024 * 1024 && progress == 50) {
                    addUploadLog("大文件上传中点，执行内存维护");
                    performLightMemoryCleanup();
                }
            }
        } catch (Exception e) {
            addUploadLog("进度更新异常: " + e.getMessage());
        }
    }

    /**
     * 处理上传内存错误
     */
    private void handleUploadMemoryError(String stage, OutOfMemoryError e, FileUploadCallback callback) {
        try {
            addUploadLog("严重错误: " + stage + " - " + e.getMessage());

            // 执行紧急内存清理
            performEmergencyMemoryCleanup();

            // 通知错误状态
            UploadStateManager.UploadState errorState = new UploadStateManager.UploadState(22);
            errorState.setMessage("内存不足");
            errorState.setError(stage + "，请尝试上传较小文件");
            stateManager.notifyStateChanged(errorState);

            // 重置状态
            isUploading.set(false);
            currentCleanAttempts = 0;

            if (callback != null) {
                callback.onUploadError("内存不足，请尝试上传较小文件");
            }

        } catch (Exception ex) {
            // 确保异常时也重置状态
            addUploadLog("内存错误处理异常: " + ex.getMessage());
            isUploading.set(false);
            currentCleanAttempts = 0;
        }
    }

    /**
     * 处理上传异常
     */
    private void handleUploadException(String stage, Exception e, FileUploadCallback callback) {
        try {
            String errorMsg = stage + ": " + e.getMessage();
            addUploadLog("错误: " + errorMsg);

            // 上传失败状态
            UploadStateManager.UploadState errorState = new UploadStateManager.UploadState(22);
            errorState.setMessage("上传失败");
            errorState.setError(errorMsg);
            stateManager.notifyStateChanged(errorState);

            // 重置状态
            isUploading.set(false);
            currentCleanAttempts = 0;

            if (callback != null) {
                callback.onUploadError(errorMsg);
            }

            // 主动内存回收
            System.gc();

        } catch (Exception ex) {
            // 确保异常时也重置状态
            addUploadLog("错误处理异常: " + ex.getMessage());
            isUploading.set(false);
            currentCleanAttempts = 0;
        }
    }

    /**
     * 深度内存清理
     */
    private void performDeepMemoryCleanup() {
        try {
            addUploadLog("开始深度内存清理...");

            // 两次调用GC，中间留出间隔
            System.gc();
            Thread.sleep(500);
            System.runFinalization();
            System.gc();
            Thread.sleep(500);

            // 优化内存
            try {
                Runtime.getRuntime().runFinalization();
            } catch (Exception e) {
                // 忽略
            }

            addUploadLog("深度内存清理完成");

        } catch (InterruptedException e) {
            // The interrupt status is restored because catching InterruptedException clears it,
            // and the pool thread's owner may depend on it.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            addUploadLog("内存清理异常: " + e.getMessage());
        }
    }

    /**
     * 紧急内存清理
     */
    private void performEmergencyMemoryCleanup() {
        try {
            addUploadLog("执行紧急内存清理...");

            // 紧急清理：快速多次GC
            for (int i = 0; i < 3; i++) {
                System.gc();
                System.runFinalization();
                Thread.sleep(200);
            }

            // 优化内存
            try {
                Runtime.getRuntime().runFinalization();
            } catch (Exception e) {
                // 忽略
            }

            addUploadLog("紧急内存清理完成");

        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            addUploadLog("紧急内存清理异常: " + e.getMessage());
        }
    }

    /**
     * 轻度内存清理
     */
    private void performLightMemoryCleanup() {
        try {
            addUploadLog("执行轻度内存清理...");
            System.gc();
            // This short pause runs on whichever thread called in: the pool thread, the caller of
            // cancel, or the listener thread.
            Thread.sleep(100);
            addUploadLog("轻度内存清理完成");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            addUploadLog("轻度内存清理异常: " + e.getMessage());
        }
    }

    /**
     * 格式化文件大小
     */
    private String formatFileSize(long size) {
        // Zero and negative sizes return early, since log10 is undefined for them.
        if (size <= 0) return "0 B";

        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit index is the floor of log base 1024. Example: 1536 gives 1.06, so index 1,
        // printed as "1.5 KB"; the 2 GB limit prints as "2 GB".
        int unitIndex = (int) (Math.log10(size) / Math.log10(1024));

        DecimalFormat df = new DecimalFormat("#,##0.#");
        return df.format(size / Math.pow(1024, unitIndex)) + " " + units[unitIndex];
    }

    /**
     * 添加上传日志
     */
    private void addUploadLog(String message) {
        // 通过状态管理器记录
        UploadStateManager.UploadState logState = new UploadStateManager.UploadState(20);
        logState.setMessage(message);
        stateManager.notifyStateChanged(logState);

        // 关键日志记录
        LogUntil.d("FileUploadService: " + message);
    }

    /**
     * 通知上传状态
     */
    private void notifyUploadState(int state, String message) {
        UploadStateManager.UploadState uploadState = new UploadStateManager.UploadState(state);
        uploadState.setMessage(message);
        stateManager.notifyStateChanged(uploadState);
    }

    /**
     * 通知错误状态
     */
    private void notifyUploadErrorState(String error, FileUploadCallback callback) {
        // Publishes before resetting, so listeners see state 22 while isFileUploading still
        // reports true.
        notifyUploadState(22, error);
        isUploading.set(false);
        currentCleanAttempts = 0;

        if (callback != null) {
            callback.onUploadError(error);
        }
    }

    /**
     * 分析上传错误
     */
    private String analyzeUploadError(String error) {
        // The branches are tested in order and the first match wins. Example: "Server timeout"
        // yields the timeout text, not the server text.
        if (error == null || error.isEmpty()) {
            return "上传失败，未知错误";
        }

        String lower = error.toLowerCase();

        if (lower.contains("timeout") || lower.contains("timed out")) {
            return "网络连接超时，请检查网络后重试";
        } else if (lower.contains("network") || lower.contains("unreachable")) {
            return "网络连接失败，请检查网络设置";
        } else if (lower.contains("no route to host") || lower.contains("failed to connect")) {
            return "无法连接到服务器，请检查网络或稍后重试";
        } else if (lower.contains("ssl") || lower.contains("certificate")) {
            return "安全连接失败，请检查系统时间或网络设置";
        } else if (lower.contains("out of memory") || lower.contains("memory")) {
            return "内存不足，请关闭其他应用后重试";
        } else if (lower.contains("file not found") || lower.contains("no such file")) {
            return "文件不存在或已被删除，请重新压缩";
        } else if (lower.contains("permission") || lower.contains("denied")) {
            return "文件权限不足，无法读取文件";
        } else if (lower.contains("disk") || lower.contains("storage")) {
            return "存储空间不足，请清理空间后重试";
        } else if (lower.contains("server") || lower.contains("500") || lower.contains("503")) {
            return "服务器暂时不可用，请稍后重试";
        } else if (lower.contains("404") || lower.contains("not found")) {
            return "服务器地址不存在，请联系技术支持";
        } else if (lower.contains("413") || lower.contains("too large")) {
            return "文件过大，服务器拒绝接收";
        }

        // Messages with no known keyword are passed through with a prefix.
        return "上传失败: " + error;
    }

    /**
     * 获取错误操作建议
     */
    private String getErrorOperation(String error) {
        // A null or empty message gets the network suggestion, not the generic restart suggestion
        // below.
        if (error == null || error.isEmpty()) {
            return "请检查网络连接后重试";
        }

        String lower = error.toLowerCase();

        // Example: "File not found" matches no earlier keyword and gets the recompress suggestion
        // from the "file" branch.
        if (lower.contains("timeout") || lower.contains("network")) {
            return "建议: 检查WiFi或移动数据连接";
        } else if (lower.contains("memory")) {
            return "建议: 关闭其他应用，释放内存";
        } else if (lower.contains("file")) {
            return "建议: 重新压缩文件";
        } else if (lower.contains("server")) {
            return "建议: 等待几分钟后重试";
        } else if (lower.contains("disk")) {
            return "建议: 清理手机存储空间";
        }

        return "建议: 重启应用后重试";
    }

    /**
     * 文件上传回调接口
     */
    public interface FileUploadCallback {
        /**
         * Receives only the multiples of ten that pass the filter in handleUploadProgressUpdate.
         */
        void onUploadProgress(int percent);
        /**
         * Called only after the backup record has been submitted without throwing.
         */
        void onUploadSuccess();
        /**
         * Receives validation messages, translated transfer errors, memory errors or a staged
         * exception message, depending on where the upload stopped.
         */
        void onUploadError(String error);
        void onUploadStateChanged(UploadStateManager.UploadState state);
    }
}
