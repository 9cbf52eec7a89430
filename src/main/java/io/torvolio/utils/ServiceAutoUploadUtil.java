/*
 * Runs one ZIP file upload at a time in the background and reports the result through an
 * InternalUploadCallback. beginBackgroundUpload claims the isUploading flag, then a
 * ThreadPoolManager task validates the file, checks heap headroom (with up to
 * MAX_MEMORY_CLEAN_ATTEMPTS garbage-collection passes), and starts a FileUploadManager. That
 * manager's listeners route the outcome to handleUploadComplete or handleUploadError. Each way out
 * clears isUploading and resets currentCleanAttempts so the next call can be accepted: validation
 * failure through notifyError, completion, upload error, exception, OutOfMemoryError, or
 * cancelUpload. On success a backup record is submitted through TorvolioApi before the caller's
 * callback fires.
 */
package io.torvolio.utils;

import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceAutoUploadUtil {
    
    // 单例实例
    private static ServiceAutoUploadUtil instance;
    
    // 状态管理
    private final AtomicBoolean isUploading = new AtomicBoolean(false);
    /**
     * Assigned in executeSingleFileUpload just before the upload starts. cancelUpload and the
     * completion and error handlers cancel it and set it to null.
     */
    private FileUploadManager currentUploader;
    
    // 内存管理配置
    private static final int MAX_MEMORY_CLEAN_ATTEMPTS = 2;
    /**
     * Counts optimization passes for the current upload and is the recursion bound for
     * optimizeMemoryForLargeFile.
     */
    private int currentCleanAttempts = 0;
    
    // 上传回调接口（内部使用）
    public interface InternalUploadCallback {
        /**
         * Called only after the backup record submission in handleUploadComplete has returned.
         */
        void onUploadComplete(String url);
        /**
         * For server-side upload failures the text has already been mapped by analyzeUploadError.
         * Other failures pass their own message.
         */
        void onUploadError(String error);
    }
    
    // 私有构造函数
    private ServiceAutoUploadUtil() {}
    
    // 获取单例实例
    public static synchronized ServiceAutoUploadUtil getInstance() {
        // The method is synchronized, so two concurrent first calls still create only one
        // instance.
        if (instance == null) {
            instance = new ServiceAutoUploadUtil();
        }
        return instance;
    }
    
    /**
     * 开始后台文件上传
     */
    public boolean beginBackgroundUpload(File file, InternalUploadCallback callback) {
        // The check and the set are one atomic step. Rejection is reported both through the
        // callback and by returning false.
        if (!isUploading.compareAndSet(false, true)) {
            printLog("上传正在进行中，拒绝重复上传");
            if (callback != null) {
                callback.onUploadError("上传正在进行中");
            }
            return false;
        }
        
        // 重置状态
        isUploading.set(true);
        // Resets the count so a previous run's optimization passes do not shorten this run's
        // budget.
        currentCleanAttempts = 0;
        
        // 在后台线程中执行上传
        ThreadPoolManager.execute(() -> {
            // Everything below runs on the pool task, after beginBackgroundUpload has already
            // returned true.
            try {
                printLog("开始后台文件上传流程");
                
                // 1. 文件检查
                if (!checkUploadFile(file, callback)) {
                    // notifyError has already reported the error and cleared the flag.
                    // stopUploadService also cancels any uploader and requests garbage collection.
                    stopUploadService();
                    return;
                }
                
                // The size is read again here. checkUploadFile has already rejected 0 bytes and
                // anything above 2 GiB.
                long fileSize = file.length();
                printLog("文件检查通过 - 大小: " + formatFileSize(fileSize));
                printLog("文件路径: " + file.getAbsolutePath());
                
                // 2. 内存优化和检查
                if (!optimizeAndCheckResources(fileSize, callback)) {
                    stopUploadService();
                    return;
                }
                
                // 3. 执行文件上传
                printLog("开始连接服务器...");
                // Returns as soon as the upload has been started. The outcome arrives later
                // through the listeners, so isUploading stays true until then.
                executeSingleFileUpload(file, fileSize, callback);
                
            } catch (OutOfMemoryError e) {
                printError("上传过程内存溢出: " + e.getMessage());
                handleUploadMemoryError(e, callback);
            } catch (Exception e) {
                printError("上传异常: " + e.getMessage());
                handleUploadException(e, callback);
            }
        });
        
        // true means only that the request was accepted. A missing or invalid file is still
        // reported later, through the callback.
        return true;
    }
    
    /**
     * 取消上传
     */
    public void cancelUpload() {
        printLog("取消上传");
        
        // The flag is cleared before the uploader is cancelled, so a new beginBackgroundUpload can
        // be accepted straight away.
        isUploading.set(false);
        currentCleanAttempts = 0;
        
        // This is null when no upload has reached executeSingleFileUpload yet or when a handler
        // has already released the uploader.
        if (currentUploader != null) {
            currentUploader.cancelUpload();
            currentUploader = null;
        }
        
        // 轻度内存清理
        performLightMemoryCleanup();
    }
    
    /**
     * 获取当前上传状态
     */
    public boolean isUploading() {
        return isUploading.get();
    }
    
    /**
     * 停止上传服务（对外接口）
     */
    public void stopUploadService() {
        printLog("停止上传服务");
        // Same as cancelUpload, followed by one more light cleanup.
        cancelUpload();
        
        // 轻微内存清理
        performLightMemoryCleanup();
    }
    
    // ==================== 文件检查方法 ====================
    
    private boolean checkUploadFile(File file, InternalUploadCallback callback) {
        try {
            // Checks go from cheap to costly: existence, size, the size limit, readability, and
            // finally opening the file to read its signature.
            if (file == null || !file.exists()) {
                notifyError("上传文件不存在", callback);
                return false;
            }
            
            long fileSize = file.length();
            // File.length also returns 0 when the length cannot be determined, so such files are
            // rejected here as well.
            if (fileSize <= 0) {
                notifyError("文件大小为0，无法上传", callback);
                return false;
            }
            
            // 检查文件大小限制
            long maxSize = 2L * 1024 * 1024 * 1024; // 2GB限制
            // The limit is 2,147,483,648 bytes. A file of exactly that size passes.
            if (fileSize > maxSize) {
                notifyError("文件过大: " + formatFileSize(fileSize) + "，最大支持 " + formatFileSize(maxSize), callback);
                return false;
            }
            
            // 检查文件可读性
            if (!file.canRead()) {
                notifyError("文件无法读取，请检查文件权限", callback);
                return false;
            }
            
            // 验证ZIP文件完整性
            if (!isZipFileValid(file)) {
                notifyError("ZIP文件可能已损坏，请重新压缩", callback);
                return false;
            }
            
            return true;
            
        } catch (Exception e) {
            // Catches runtime failures from the File queries above, such as a SecurityException,
            // and reports them as an error instead of letting them escape.
            notifyError("文件检查异常: " + e.getMessage(), callback);
            return false;
        }
    }
    
    /**
     * Checks only the first four bytes, read as a big-endian int by RandomAccessFile.readInt. The
     * rest of the archive is not inspected. Any I/O failure counts as invalid.
     */
    private boolean isZipFileValid(File file) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            // A shorter file cannot hold a signature, and readInt on it would throw EOFException.
            if (raf.length() < 4) {
                return false;
            }
            
            raf.seek(0);
            int signature = raf.readInt();
            
            // ZIP文件签名检查（大端读取）：
            // 0x504B0304 - 本地文件头签名
            // 0x504B0506 - 中央目录结束记录签名
            // 0x504B0708 - 数据描述符签名
            return signature == 0x504B0304 ||
                    signature == 0x504B0506 ||
                    signature == 0x504B0708;
                    
        } catch (Exception e) {
            printError("ZIP文件检查异常: " + e.getMessage());
            return false;
        } finally {
            // Closing happens in finally, so the file handle is released on every return and
            // exception path.
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception e) {
                    // 忽略关闭异常
                }
            }
        }
    }
    
    // ==================== 内存检查方法 ====================
    
    private boolean optimizeAndCheckResources(long fileSize, InternalUploadCallback callback) {
        try {
            Runtime runtime = Runtime.getRuntime();
            long maxMemory = runtime.maxMemory();
            long usedMemory = runtime.totalMemory() - runtime.freeMemory();
            // max minus used counts both the free space in the current heap and the room the heap
            // can still grow into.
            long availableMemory = maxMemory - usedMemory;
            long requiredMemory = calculateRequiredMemory(fileSize);
            
            printLog("内存状态 - 最大: " + formatFileSize(maxMemory) +
                    ", 已用: " + formatFileSize(usedMemory) +
                    ", 可用: " + formatFileSize(availableMemory) +
                    ", 需要: " + formatFileSize(requiredMemory));
            
            // Example: a 100 MB file needs 10 MB + 10 MB = 20 MB, so the check passes when more
            // than about 28.6 MB is available.
            if (requiredMemory > availableMemory * 0.7) {
                printLog("内存不足，开始优化...");
                return optimizeMemoryForLargeFile(requiredMemory, availableMemory, fileSize, callback);
            }
            
            printLog("系统资源检查通过，可以开始上传");
            return true;
            
        } catch (Exception e) {
            notifyError("系统检查异常: " + e.getMessage(), callback);
            return false;
        }
    }
    
    /**
     * Each call increments the counter, runs a deep cleanup, measures the heap again and compares
     * it against calculateAdjustedMemory. When memory is still short, it sleeps 2 s and calls
     * itself. requiredMemory and availableMemory are used only in the final error message.
     */
    private boolean optimizeMemoryForLargeFile(long requiredMemory, long availableMemory, 
                                              long fileSize, InternalUploadCallback callback) {
        try {
            currentCleanAttempts++;
            
            // The counter is not reset between recursive calls. Its growth is what ends the
            // recursion.
            if (currentCleanAttempts > MAX_MEMORY_CLEAN_ATTEMPTS) {
                notifyError("经过多次内存优化仍无法满足上传要求\n文件大小: " + formatFileSize(fileSize) + 
                           "\n需要内存: " + formatFileSize(requiredMemory) +
                           "\n可用内存: " + formatFileSize(availableMemory), callback);
                return false;
            }
            
            printLog("内存优化: 第 " + currentCleanAttempts + " 次尝试");
            
            // 深度内存清理
            performDeepMemoryCleanup();
            
            // 重新计算内存状态
            Runtime runtime = Runtime.getRuntime();
            long optimizedUsedMemory = runtime.totalMemory() - runtime.freeMemory();
            long optimizedAvailableMemory = runtime.maxMemory() - optimizedUsedMemory;
            
            printLog("内存优化后: 可用=" + formatFileSize(optimizedAvailableMemory));
            
            // 调整内存要求
            long adjustedRequirement = calculateAdjustedMemory(fileSize);
            
            // This threshold is looser than the 0.7 factor used in optimizeAndCheckResources.
            if (adjustedRequirement <= optimizedAvailableMemory * 0.8) {
                printLog("内存优化成功");
                return true;
            } else {
                printLog("内存优化后仍不足，等待后重试...");
                // An interrupt during this wait ends up in the Exception catch below and is
                // reported through notifyError.
                Thread.sleep(2000);
                return optimizeMemoryForLargeFile(adjustedRequirement, optimizedAvailableMemory, 
                    fileSize, callback);
            }
            
        } catch (Exception e) {
            notifyError("内存优化异常: " + e.getMessage(), callback);
            return false;
        }
    }
    
    /**
     * The result ranges from 10 MB to 60 MB. Example: 300 MB gives 10 + 30 = 40 MB. 1 GB would
     * give 102.4 MB, which is capped, so the result is 10 + 50 = 60 MB.
     */
    private long calculateRequiredMemory(long fileSize) {
        // 基础内存需求：10MB缓冲区 + 文件大小的10%
        long baseMemory = 10 * 1024 * 1024;
        long fileMemory = Math.min(fileSize / 10, 50 * 1024 * 1024); // 最多50MB
        return baseMemory + fileMemory;
    }
    
    private long calculateAdjustedMemory(long fileSize) {
        if (fileSize > 100 * 1024 * 1024) { // >100MB
            return 30 * 1024 * 1024; // 30MB
        } else if (fileSize > 50 * 1024 * 1024) { // >50MB
            return 20 * 1024 * 1024; // 20MB
        } else {
            return calculateRequiredMemory(fileSize);
        }
    }
    
    // ==================== 文件上传执行方法 ====================
    
    private void executeSingleFileUpload(File file, long fileSize, InternalUploadCallback callback) {
        try {
            // The stored value under SP_LOGIN_NPUBLIC_KEY is concatenated directly onto
            // APIManager.up_backups_zip to form the upload URL.
            String npubKey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
            String uploadUrl = APIManager.up_backups_zip + npubKey;
            
            // 启动文件上传
            currentUploader = new FileUploadManager();
            
            // 大文件仅记录日志
            if (fileSize > 50 * 1024 * 1024) {
                printLog("大文件上传，启用流式上传优化");
            }
            
            printLog("开始上传文件...");
            // Progress goes to the first listener, and the single outcome goes to the second.
            currentUploader.uploadZipFileAsync(uploadUrl, file, 
                new FileUploadManager.UploadProgressListener() {
                    @Override
                    public void onProgressUpdate(int progress) {
                        // 进度日志
                        if (progress % 25 == 0 || progress == 50 || progress == 100) {
                            printLog("上传进度: " + progress + "% - " +
                                    "已上传: " + formatFileSize(fileSize * progress / 100) + 
                                    " / " + formatFileSize(fileSize));
                        }
                        
                        // 大文件在50%时进行轻度内存清理
                        if (fileSize > 50 * 1024 * 1024 && progress == 50) {
                            performLightMemoryCleanup();
                        }
                    }
                },
                new FileUploadManager.UploadCompletionListener() {
                    @Override
                    public void onUploadComplete(String serverUrl) {
                        // fileSize and callback are captured from executeSingleFileUpload, so each
                        // listener reports on the upload that created it.
                        handleUploadComplete(serverUrl, fileSize, callback);
                    }
                    
                    @Override
                    public void onError(String errorMessage) {
                        handleUploadError(errorMessage, callback);
                    }
                });
                
        } catch (OutOfMemoryError e) {
            handleUploadMemoryError(e, callback);
        } catch (Exception e) {
            handleUploadException(e, callback);
        }
    }
    
    // ==================== 回调处理方法 ====================
    
    private void handleUploadComplete(String serverUrl, long fileSize, InternalUploadCallback callback) {
        try {
            // The flag is cleared before the backup record call, so a new upload can be accepted
            // while that call runs.
            isUploading.set(false);
            currentCleanAttempts = 0;
            
            printLog("文件上传完成");
            printLog("服务器返回地址: " + serverUrl);
            
            // 提交备份记录
            printLog("开始提交备份记录");
            // Runs synchronously on the listener's thread, and its result is only logged. If it
            // throws, the catch below reports onUploadError even though the file itself was
            // uploaded.
            String assetTxt = TorvolioApi.UploadAssetBalanceBackupHash();
            printLog("备份记录提交结果: " + assetTxt);
            
            // 清理资源
            if (currentUploader != null) {
                // The finished uploader is cancelled and dropped, the same way the error path does
                // it.
                currentUploader.cancelUpload();
                currentUploader = null;
            }
            
            // 回调成功
            if (callback != null) {
                callback.onUploadComplete(serverUrl);
            }
            
            // 轻度内存清理
            performLightMemoryCleanup();
            
        } catch (Exception e) {
            // This fallback resets state and drops the uploader reference without calling
            // cancelUpload on it.
            isUploading.set(false);
            currentCleanAttempts = 0;
            currentUploader = null;
            
            if (callback != null) {
                callback.onUploadError("上传完成处理异常: " + e.getMessage());
            }
        }
    }
    
    private void handleUploadError(String errorMessage, InternalUploadCallback callback) {
        try {
            printLog("上传失败: " + errorMessage);
            
            // 错误分析
            String analyzedError = analyzeUploadError(errorMessage);
            
            isUploading.set(false);
            currentCleanAttempts = 0;
            
            if (currentUploader != null) {
                currentUploader.cancelUpload();
                currentUploader = null;
            }
            
            if (callback != null) {
                callback.onUploadError(analyzedError);
            }
            
            // 轻度内存清理
            performLightMemoryCleanup();
            
        } catch (Exception e) {
            isUploading.set(false);
            currentCleanAttempts = 0;
            currentUploader = null;
            
            if (callback != null) {
                // The fallback skips the mapping and reports the raw message with a prefix.
                callback.onUploadError("上传失败: " + errorMessage);
            }
        }
    }
    
    /**
     * Three garbage-collection rounds run before the caller is told. currentUploader is not
     * touched here.
     */
    private void handleUploadMemoryError(OutOfMemoryError e, InternalUploadCallback callback) {
        try {
            printError("内存溢出错误: " + e.getMessage());
            
            // 紧急内存清理
            performEmergencyMemoryCleanup();
            
            isUploading.set(false);
            currentCleanAttempts = 0;
            
            if (callback != null) {
                callback.onUploadError("内存不足，请尝试上传较小文件");
            }
            
        } catch (Exception ex) {
            printError("内存错误处理异常: " + ex.getMessage());
            isUploading.set(false);
            currentCleanAttempts = 0;
        }
    }
    
    private void handleUploadException(Exception e, InternalUploadCallback callback) {
        try {
            String error = "上传异常: " + e.getMessage();
            printError(error);
            
            isUploading.set(false);
            currentCleanAttempts = 0;
            
            if (callback != null) {
                callback.onUploadError(error);
            }
            
            // 轻度内存清理
            performLightMemoryCleanup();
            
        } catch (Exception ex) {
            printError("错误处理异常: " + ex.getMessage());
            isUploading.set(false);
            currentCleanAttempts = 0;
        }
    }
    
    // ==================== 内存管理方法 ====================
    
    private void performDeepMemoryCleanup() {
        try {
            printLog("开始深度内存清理...");
            // System.gc only requests a collection. The two sleeps block the calling thread for at
            // least 1 s in total.
            System.gc();
            Thread.sleep(500);
            System.runFinalization();
            System.gc();
            Thread.sleep(500);
            printLog("深度内存清理完成");
        } catch (InterruptedException e) {
            // Restores the interrupt status and skips the remaining steps, so the pool thread can
            // still see the interrupt.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            printError("内存清理异常: " + e.getMessage());
        }
    }
    
    private void performEmergencyMemoryCleanup() {
        try {
            printLog("执行紧急内存清理...");
            // Three rounds of gc plus finalization with 200 ms pauses, roughly 600 ms of blocking
            // in total.
            for (int i = 0; i < 3; i++) {
                System.gc();
                System.runFinalization();
                Thread.sleep(200);
            }
            printLog("紧急内存清理完成");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            printError("紧急内存清理异常: " + e.getMessage());
        }
    }
    
    private void performLightMemoryCleanup() {
        try {
            printLog("执行轻度内存清理...");
            System.gc();
            // Blocks whichever thread calls it, including callers of cancelUpload, for at least
            // 100 ms.
            Thread.sleep(100);
            printLog("轻度内存清理完成");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            printError("轻度内存清理异常: " + e.getMessage());
        }
    }
    
    // ==================== 工具方法 ====================
    
    private String formatFileSize(long size) {
        // Zero and negative sizes both print as "0 B".
        if (size <= 0) return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // digitGroups is the whole number of 1024-powers in size. Example: 1,572,864 gives 6.197 /
        // 3.010, which is about 2.06, so the index is 2 and the output is 1.5 MB. Sizes below 1024
        // give index 0, which is bytes.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // Shows at most one decimal digit, with grouping separators.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
    
    private void printLog(String message) {
        LogUntil.d("FileUploadService: " + message);
    }
    
    private void printError(String message) {
        LogUntil.e("FileUploadService: " + message);
    }
    
    /**
     * Resets the flag and the counter itself, so a validation failure leaves the utility ready
     * again even before stopUploadService runs.
     */
    private void notifyError(String error, InternalUploadCallback callback) {
        printError(error);
        isUploading.set(false);
        currentCleanAttempts = 0;
        if (callback != null) {
            callback.onUploadError(error);
        }
    }
    
    /**
     * Branches are tested in order and the first match wins. Example: "SSL handshake timed out"
     * matches the timeout branch before the SSL branch.
     */
    private String analyzeUploadError(String errorMessage) {
        if (errorMessage == null || errorMessage.isEmpty()) {
            return "上传失败，未知错误";
        }
        
        // Matching is done on the lower-cased text, so "Timeout" and "TIMEOUT" map the same way.
        String lowerError = errorMessage.toLowerCase();
        
        if (lowerError.contains("timeout") || lowerError.contains("timed out")) {
            return "网络连接超时";
        } else if (lowerError.contains("network") || lowerError.contains("unreachable")) {
            return "网络连接失败";
        } else if (lowerError.contains("no route to host") || lowerError.contains("failed to connect")) {
            return "无法连接到服务器";
        } else if (lowerError.contains("ssl") || lowerError.contains("certificate")) {
            return "安全连接失败";
        } else if (lowerError.contains("out of memory") || lowerError.contains("memory")) {
            return "内存不足";
        } else if (lowerError.contains("file not found") || lowerError.contains("no such file")) {
            return "文件不存在";
        } else if (lowerError.contains("permission") || lowerError.contains("denied")) {
            return "文件权限不足";
        } else if (lowerError.contains("disk") || lowerError.contains("storage")) {
            return "存储空间不足";
        } else if (lowerError.contains("server") || lowerError.contains("500") || lowerError.contains("503")) {
            return "服务器暂时不可用";
        } else if (lowerError.contains("404") || lowerError.contains("not found")) {
            return "服务器地址不存在";
        } else if (lowerError.contains("413") || lowerError.contains("too large")) {
            return "文件过大，服务器拒绝接收";
        } else {
            // Text that matches no keyword is passed through unchanged behind a generic prefix.
            return "上传失败: " + errorMessage;
        }
    }
}
