/*
 * On main net only, asks the server on creation whether a backup is needed, and if it is, zips the
 * .tapd and .lit folders from the files directory into a fixed cache file. That file goes to
 * ServiceAutoUploadUtil for a background upload. A successful upload is followed by a backup-hash
 * report, and in every case the zip is deleted and the service stops about one second later. The
 * volatile isUploading flag is shared by pool threads and upload callbacks, and each exit path
 * resets it before stopSelf. sendUpzipFileInfo and its helpers check file size and heap headroom,
 * retry once, and upload through FileUploadManager with the same cleanup.
 */
package io.torvolio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.CheckBackupBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.FileUploadManager;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.ServiceAutoUploadUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ZipUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.io.File;
import java.io.IOException;

public class UpBackupFileServicer extends Service {

    private ServiceAutoUploadUtil uploadService;
    /**
     * The L suffix keeps the arithmetic in long: 2*1024*1024*1024 as an int overflows to a
     * negative value, while here it is 2,147,483,648 bytes.
     */
    private static final long MAX_FILE_SIZE = 2L * 1024 * 1024 * 1024; // 2GB
    /**
     * Volatile so that writes made on pool threads or in upload callbacks are seen by other
     * threads.
     */
    private volatile boolean isUploading = false;

    @Override
    public void onCreate() {
        super.onCreate();
        uploadService = ServiceAutoUploadUtil.getInstance();
        // The work starts at creation, so further startService calls to a running service do not
        // repeat the check.
        checkAndUploadOnce();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void checkAndUploadOnce() {
        // On other networks nothing is scheduled, and stopSelf is not called here.
        if (!ConStantUtil.isMainNet) {
            return;
        }

        // The server check runs on a pool thread, keeping network I/O off the main thread.
        ThreadPoolManager.execute(() -> {
            try {
                String checkResult = TorvolioApi.CheckBackup();
                CheckBackupBean bean = GsonUtils.GsonToBean(checkResult, CheckBackupBean.class);
                // If the response cannot be parsed into a bean, this is treated the same as "no
                // backup needed".
                if (bean != null && bean.isData()) {
                    setWalletUpFileZip();
                } else {
                    // 不需要备份，直接停止服务
                    stopSelf();
                }
            } catch (Exception e) {
                LogWriteFileUtil.writeDataToLog("checkAndUpload>异常>" + e.toString());
                stopSelf();
            }
        });
    }

    private void setWalletUpFileZip() {
        LogUntil.d("setWalletUpFileZip>开始->" + isUploading);

        // 防止并发压缩
        if (isUploading) {
            return;
        }

        isUploading = true;

        // 内存预检查
        if (!isMemorySufficientForCompression()) {
            LogWriteFileUtil.writeDataToLog("setWalletUpFileZip>内存不足，跳过压缩");
            LogUntil.e("setWalletUpFileZip>内存不足，跳过压缩");
            isUploading = false;
            stopSelf();
            return;
        }

        ThreadPoolManager.execute(() -> {
            try {
                // 检查备份目录是否存在
                boolean checkBackupFile = FileUtils.checkProofsDirectory(FilePathUtil.getBackupFilePath(this));
                if (!checkBackupFile) {
                    LogUntil.d("setWalletUpFileZip>文件不存在");
                    LogWriteFileUtil.writeDataToLog("setWalletUpFileZip>文件不存在");
                    isUploading = false;
                    stopSelf();
                    return;
                }

                // 备份压缩文件路径
                String zipPath = new File(getCacheDir(), "torvolio_backup.zip").getAbsolutePath();

                // 要压缩的目录
                File tapdDirectory = new File(getFilesDir(), ".tapd");
                File litDirectory = new File(getFilesDir(), ".lit");

                // 删除已存在的旧文件
                File oldFile = new File(zipPath);
                // Removes a zip left from an earlier run before the new archive is written to the
                // same path.
                if (oldFile.exists()) {
                    oldFile.delete();
                }

                // 执行压缩
                File outputZipFile = new File(zipPath);
                // Only these two folders go into the archive.
                File[] directories = {tapdDirectory, litDirectory};

                // 压缩前释放内存
                optimizeMemoryBeforeCompression();

                ZipUtils.compressDirectories(directories, outputZipFile);

                LogUntil.d("压缩完成" + outputZipFile.getAbsolutePath());

                // 压缩完成后清理内存
                System.gc();

                // 开始上传
                setUploading(outputZipFile);

            } catch (IOException e) {
                LogWriteFileUtil.writeDataToLog("setWalletUpFileZip>压缩异常>" + e.toString());
                LogUntil.e("setWalletFileZip>" + e);
                isUploading = false;
                stopSelf();
            } catch (OutOfMemoryError e) {
                LogWriteFileUtil.writeDataToLog("setWalletUpFileZip>内存溢出>" + e.toString());
                LogUntil.e("setWalletFileZip>OOM>" + e);
                isUploading = false;
                System.gc();
                stopSelf();
            } catch (Exception e) {
                LogWriteFileUtil.writeDataToLog("setWalletUpFileZip>未知异常>" + e.toString());
                LogUntil.e("setWalletFileZip>Exception>" + e);
                isUploading = false;
                stopSelf();
            }
        });
    }

    private void setUploading(File outputZipFile) {
        // These callbacks log, report the backup hash on success and clean up in both cases.
        uploadService.beginBackgroundUpload(outputZipFile, new ServiceAutoUploadUtil.InternalUploadCallback() {
            @Override
            public void onUploadComplete(String status) {
                LogUntil.d("上传完成");
                uploadBackupHashAndCleanup();
            }

            @Override
            public void onUploadError(String errorMessage) {
                LogUntil.e("上传失败" + errorMessage);
                cleanupAfterUpload();
            }
        });
    }

    /**
     * 检查内存是否足够进行压缩
     */
    private boolean isMemorySufficientForCompression() {
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long totalMemory = runtime.totalMemory();
        long freeMemory = runtime.freeMemory();
        long usedMemory = totalMemory - freeMemory;
        // Headroom is the heap limit minus the live bytes: with max 256 MB, total 120 MB and free
        // 20 MB, used is 100 MB and available is 156 MB, which passes the 100 MB test.
        long availableMemory = maxMemory - usedMemory;

        LogUntil.d("压缩前内存检查: 最大=" + (maxMemory / 1024 / 1024) + "MB" +
                ", 已用=" + (usedMemory / 1024 / 1024) + "MB" +
                ", 可用=" + (availableMemory / 1024 / 1024) + "MB");

        // 要求100MB可用
        return availableMemory > 100L * 1024 * 1024;
    }

    /**
     * 压缩前内存优化
     */
    private void optimizeMemoryBeforeCompression() {
        // System.gc only requests a collection; the short sleep gives it time to run.
        System.gc();
        try {
            // An interrupt ends the wait early and compression goes ahead anyway.
            Thread.sleep(200); // 等待200ms
        } catch (InterruptedException e) {
            // 忽略中断异常
        }
    }

    /**
     * 上传压缩文件
     * 先检查文件大小和内存，内存不足时延迟重试
     */
    private void sendUpzipFileInfo(String filePath) {
        LogUntil.d("sendUpzipFileInfo>开始");

        // The file goes through an existence check, the 2 GB limit and a memory check, in that
        // order, before upload; a memory shortfall is deferred rather than failed.
        File zipFile = new File(filePath);

        // 文件存在性检查
        if (!zipFile.exists()) {
            isUploading = false;
            stopSelf();
            return;
        }

        long fileSize = zipFile.length();
        // Integer division truncates, so a 1.9 MB file logs as 1 MB.
        long fileSizeMB = fileSize / 1024 / 1024;

        LogUntil.d("sendUpzipFileInfo>文件大小:" + fileSizeMB + "MB");
        LogUntil.d("MAX_FILE_SIZE:" + MAX_FILE_SIZE + "<->" + fileSize);
        // 2GB 检查
        if (fileSize > MAX_FILE_SIZE) {
            LogWriteFileUtil.writeDataToLog("sendUpzipFileInfo>文件过大:" + fileSizeMB + "MB");
            LogUntil.e("sendUpzipFileInfo>文件过大:" + fileSizeMB + "MB");
            isUploading = false;
            stopSelf();
            return;
        }

        // 内存检查
        if (!isMemorySufficientForUpload(fileSize)) {
            LogWriteFileUtil.writeDataToLog("sendUpzipFileInfo>内存不足，延迟上传");
            LogUntil.e("sendUpzipFileInfo>内存不足，延迟上传");
            // 延迟重试而不是直接失败
            scheduleRetryUpload(filePath);
            return;
        }

        // 开始上传
        startFileUpload(filePath, zipFile);
    }

    /**
     * 检查上传时的内存状态
     */
    private boolean isMemorySufficientForUpload(long fileSize) {
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        long availableMemory = maxMemory - usedMemory;

        LogUntil.d("上传前内存检查: 文件大小=" + (fileSize / 1024 / 1024) + "MB" +
                ", 可用内存=" + (availableMemory / 1024 / 1024) + "MB");

        // For example, a 50 MB file needs 60 MB; with 80 MB available the limit is 64 MB and the
        // check passes, but with 70 MB available the limit is 56 MB and it fails.
        long requiredMemory = fileSize + 10 * 1024 * 1024; // 文件大小 + 10MB缓冲

        // The long is promoted to double for this comparison against 80% of the available memory.
        return requiredMemory <= availableMemory * 0.8; // 使用80%的可用内存
    }

    /**
     * 安排重试上传（内存不足时）
     */
    private void scheduleRetryUpload(String filePath) {
        // One retry after 5 s; if memory is still short or the file is gone, the service stops
        // without trying again.
        ThreadPoolManager.execute(() -> {
            try {
                // 等待一段时间让系统回收内存
                Thread.sleep(5000);

                // 再次检查内存
                System.gc();
                File zipFile = new File(filePath);
                // The length is read again here because the file may have changed or been deleted
                // during the wait.
                if (zipFile.exists() && isMemorySufficientForUpload(zipFile.length())) {
                    LogUntil.d("内存恢复，重新尝试上传");
                    startFileUpload(filePath, zipFile);
                } else {
                    LogWriteFileUtil.writeDataToLog("重试上传失败，内存仍不足");
                    LogUntil.e("重试上传失败，内存不足");
                    isUploading = false;
                    stopSelf();
                }
            } catch (Exception e) {
                LogWriteFileUtil.writeDataToLog("重试上传异常>" + e.toString());
                LogUntil.e("重试上传异常>" + e);
                isUploading = false;
                stopSelf();
            }
        });
    }

    /**
     * 开始文件上传
     */
    private void startFileUpload(String filePath, File zipFile) {
        // The upload URL is the endpoint constant with the stored login public key appended.
        String uploadUrl = APIManager.up_backups_zip + SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
        FileUploadManager fileUploadManager = new FileUploadManager();

        LogUntil.d("sendUpzipFileInfo>>" + uploadUrl);

        // 带内存管理的上传
        fileUploadManager.uploadZipFileAsync(uploadUrl, zipFile,
                new FileUploadManager.UploadProgressListener() {
                    @Override
                    public void onProgressUpdate(int percentage) {
                        // 减少日志频率
                        if (percentage % 10 == 0) {
                            LogUntil.d("upload progress: " + percentage + "%");
                        }

                        // 每完成30%清理一次内存
                        if (percentage % 30 == 0) {
                            System.gc();
                        }
                    }
                },
                new FileUploadManager.UploadCompletionListener() {
                    @Override
                    public void onUploadComplete(String url) {
                        LogUntil.d("sendUpzipFileInfo>url>" + url);

                        // 调用UploadAssetBalanceBackupHash
                        uploadBackupHashAndCleanup();
                    }

                    @Override
                    public void onError(String error) {
                        LogWriteFileUtil.writeDataToLog("sendUpzipFileInfo>>" + error.toString());

                        // 即使上传失败也要清理资源
                        cleanupAfterUpload();
                    }
                });
    }

    /**
     * Runs only after a successful upload. The finally block cleans up even if the hash upload
     * throws.
     */
    private void uploadBackupHashAndCleanup() {
        try {
            String s = TorvolioApi.UploadAssetBalanceBackupHash();
            LogUntil.d("UploadAssetBalanceBackupHash>>" + s);
            LogWriteFileUtil.writeDataToLog("UploadAssetBalanceBackupHash>>" + s);
        } catch (Exception e) {
            LogWriteFileUtil.writeDataToLog("UploadAssetBalanceBackupHash异常>" + e.toString());
        } finally {
            // 清理所有资源
            cleanupAfterUpload();
        }
    }

    /**
     * 上传完成后的资源清理
     */
    private void cleanupAfterUpload() {
        // The flag is cleared first so it is reset even if deleting the file fails.
        isUploading = false;

        // 删除临时文件
        String zipPath = new File(getCacheDir(), "torvolio_backup.zip").getAbsolutePath();
        File zipFile = new File(zipPath);
        if (zipFile.exists()) {
            zipFile.delete();
        }

        // 清理内存
        System.gc();

        // 延迟一段时间再停止服务
        ThreadPoolManager.execute(() -> {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // 忽略
            }
            stopSelf();
        });
    }

}
