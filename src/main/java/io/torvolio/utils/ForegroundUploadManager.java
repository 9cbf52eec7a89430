package io.torvolio.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import io.torvolio.WallectApp;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicBoolean;

public class ForegroundUploadManager {
    private static ForegroundUploadManager instance;
    private final AtomicBoolean isOperating = new AtomicBoolean(false);
    private final UploadStateManager stateManager;
    private final Handler mainHandler;
    private String currentZipFilePath;

    private ForegroundUploadManager() {
        stateManager = UploadStateManager.getInstance();
        mainHandler = new Handler(Looper.getMainLooper());
        String cacheDir = WallectApp.getContext().getCacheDir().getPath();
        currentZipFilePath = cacheDir + "/torvolio_backup.zip";
    }

    public static ForegroundUploadManager getInstance() {
        if (instance == null) {
            synchronized (ForegroundUploadManager.class) {
                if (instance == null) {
                    instance = new ForegroundUploadManager();
                }
            }
        }
        return instance;
    }

    public void startNewCompression(UploadCallback callback) {
        if (isOperating.get()) {
            if (callback != null) {
                mainHandler.post(() -> callback.onError("操作正在进行中"));
            }
            return;
        }

        isOperating.set(true);
        
        ThreadPoolManager.execute(() -> {
            try {
                // 状态码：10 压缩中，11 压缩完成，12 压缩失败
                notifyState(10, "开始检查压缩文件");
                addStatusLog("压缩: 开始压缩流程");
                
                // 1. 检查proofs目录是否存在
                String proofsPath = FilePathUtil.getBackupFilePath(null);
                if (!FileUtils.checkProofsDirectory(proofsPath)) {
                    notifyState(12, "未检索到链上资产文件");
                    addStatusLog("错误: 未检索到链上资产文件");
                    isOperating.set(false);
                    if (callback != null) {
                        mainHandler.post(() -> callback.onError("未检索到链上资产文件"));
                    }
                    return;
                }
                addStatusLog("压缩: 链上资产文件检查通过");
                
                // 2. 检查是否已存在压缩文件
                String dirPath = WallectApp.getContext().getCacheDir().getPath();
                String zipFilePath = dirPath + "/torvolio_backup.zip";
                File zipFile = new File(zipFilePath);
                
                if (isCompressionFileValid(zipFile)) {
                    // 压缩文件已生成，直接使用
                    long fileSize = zipFile.length();
                    String filePath = zipFile.getAbsolutePath();
                    addStatusLog("压缩: 发现有效压缩文件 - 文件大小: " + formatFileSize(fileSize));
                    addStatusLog("压缩: 文件创建时间: " + getFileCreateTime(zipFile));
                    
                    UploadStateManager.UploadState state = new UploadStateManager.UploadState(11);
                    state.setMessage("发现有效压缩文件");
                    state.setFileSize(fileSize);
                    state.setFilePath(filePath);
                    state.setCurrentOperation("上一次压缩的有效文件，无需再次压缩");
                    stateManager.notifyStateChanged(state);
                    
                    isOperating.set(false);
                    if (callback != null) {
                        mainHandler.post(() -> callback.onCompressionSuccess(zipFile));
                    }
                    return;
                } else {
                    // 压缩文件不存在或已过期，删除并重新压缩
                    if (zipFile.exists()) {
                        addStatusLog("压缩: 压缩文件已过期或损坏，重新压缩");
                        zipFile.delete();
                    } else {
                        addStatusLog("压缩: 未找到压缩文件，开始压缩");
                    }
                }

                // 3. 压缩文件
                File privateRoot = new File(Environment.getDataDirectory(),
                        "data/" + getPackageName() + "/files");
                File tapdDir = new File(privateRoot, ".tapd");
                File litDir = new File(privateRoot, ".lit");
                
                File[] sourceDirs = new File[]{tapdDir, litDir};
                boolean hasValidSources = false;
                
                for (File dir : sourceDirs) {
                    if (dir.exists() && dir.isDirectory()) {
                        hasValidSources = true;
                        addStatusLog("压缩: 找到源目录 - " + dir.getName());
                        
                        // 记录目录内容
                        File[] files = dir.listFiles();
                        if (files != null && files.length > 0) {
                            addStatusLog("压缩: 目录 " + dir.getName() + " 包含 " + files.length + " 个文件");
                        } else {
                            addStatusLog("压缩: 目录 " + dir.getName() + " 为空");
                        }
                    } else {
                        addStatusLog("压缩: 源目录不存在 - " + dir.getName());
                    }
                }

                if (!hasValidSources) {
                    notifyState(12, "所有源目录都不存在或为空，无法压缩");
                    addStatusLog("错误: " + "所有源目录都不存在或为空，无法压缩");
                    isOperating.set(false);
                    if (callback != null) {
                        mainHandler.post(() -> callback.onError("所有源目录都不存在或为空，无法压缩"));
                    }
                    return;
                }

                notifyState(10, "正在压缩文件中...");
                addStatusLog("压缩: 开始执行压缩操作");
                
                // 执行压缩
                ZipUtils.compressDirectories(sourceDirs, zipFile);
                
                if (zipFile.exists() && zipFile.length() > 0) {
                    long fileSize = zipFile.length();
                    String filePath = zipFile.getAbsolutePath();
                    
                    addStatusLog("压缩: 压缩完成 - 文件大小: " + formatFileSize(fileSize));
                    addStatusLog("压缩: 压缩文件路径: " + filePath);
                    addStatusLog("压缩: 文件创建时间: " + getFileCreateTime(zipFile));
                    
                    UploadStateManager.UploadState state = new UploadStateManager.UploadState(11);
                    state.setMessage("压缩成功！");
                    state.setFileSize(fileSize);
                    state.setFilePath(filePath);
                    state.setCurrentOperation("文件保存完成");
                    stateManager.notifyStateChanged(state);
                    
                    isOperating.set(false);
                    if (callback != null) {
                        mainHandler.post(() -> callback.onCompressionSuccess(zipFile));
                    }
                } else {
                    notifyState(12, "压缩文件创建失败");
                    addStatusLog("错误: " + "压缩文件创建失败");
                    isOperating.set(false);
                    if (callback != null) {
                        mainHandler.post(() -> callback.onError("压缩文件创建失败"));
                    }
                }
            } catch (IOException e) {
                String errorMsg = "文件压缩异常: " + e.getMessage();
                notifyState(12, errorMsg);
                addStatusLog("错误: " + errorMsg);
                isOperating.set(false);
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(errorMsg));
                }
                e.printStackTrace();
            } catch (Exception e) {
                String errorMsg = "压缩过程异常: " + e.getMessage();
                notifyState(12, errorMsg);
                addStatusLog("错误: " + errorMsg);
                isOperating.set(false);
                if (callback != null) {
                    mainHandler.post(() -> callback.onError(errorMsg));
                }
            }
        });
    }

    private boolean isCompressionFileValid(File file) {
        if (file == null || !file.exists()) {
            addStatusLog("压缩检查: 文件不存在");
            return false;
        }

        long fileSize = file.length();
        if (fileSize <= 0) {
            addStatusLog("压缩检查: 文件大小为0");
            return false;
        }

        long fileCreateTime = file.lastModified();
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - fileCreateTime;

        // 检查文件是否在10分钟内创建（600秒 = 600000毫秒）
        if (timeDiff > 600000) {
            addStatusLog("压缩检查: 文件已过期 - 创建时间: " + (timeDiff / 1000 / 60) + "分钟前");
            return false;
        }

        // 检查文件是否可能损坏（尝试验证ZIP文件头）
        if (!isZipFileValid(file)) {
            addStatusLog("压缩检查: 文件可能已损坏");
            return false;
        }

        addStatusLog("压缩检查: 文件有效 - 大小: " + formatFileSize(fileSize) + 
                    ", 创建时间: " + (timeDiff / 1000) + "秒前");
        return true;
    }

    private boolean isZipFileValid(File file) {
        // 尝试读取ZIP文件的文件头和文件尾
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");

            // 检查文件大小是否合理（至少包含ZIP头）
            long length = raf.length();
            if (length < 4) {
                return false;
            }
            
            // 检查文件头（ZIP文件的魔数）
            long position = 0;
            raf.seek(position);
            int magic = raf.readInt();
            
            // readInt按大端读取，ZIP签名为 0x504B0304 (PK\003\004)、0x504B0506 (PK\005\006) 或 0x504B0708 (PK\007\010)
            boolean isValidHeader = magic == 0x504B0304 || magic == 0x504B0506 || magic == 0x504B0708;
            
            if (!isValidHeader) {
                addStatusLog("压缩检查: 文件头验证失败 - 实际头: " + Integer.toHexString(magic));
                return false;
            }
            
            // 检查文件尾（中央目录结束记录）
            if (length > 22) {
                boolean foundEOCD = false;
                // 简化的EOCD查找逻辑：只检查无注释时的固定位置
                long eocdPosition = length - 22;
                raf.seek(eocdPosition);
                int eocdSignature = raf.readInt();
                // EOCD的签名是 0x504B0506 (PK\005\006)
                if (eocdSignature == 0x504B0506) {
                    foundEOCD = true;
                }
                
                if (!foundEOCD) {
                    addStatusLog("压缩检查: 文件尾验证失败");
                    return false;
                }
            }
            
            addStatusLog("压缩检查: 文件格式验证通过");
            return true;
        } catch (Exception e) {
            addStatusLog("压缩检查: 文件读取异常 - " + e.getMessage());
            return false;
        } finally {
            // 确保文件资源被关闭
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception e) {
                    // 忽略关闭异常
                }
            }
        }
    }

    private String getFileCreateTime(File file) {
        if (file == null || !file.exists()) {
            return "文件不存在";
        }
        
        long lastModified = file.lastModified();
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastModified;
        
        if (timeDiff < 60 * 1000) {
            return "刚刚创建";
        } else if (timeDiff < 60 * 60 * 1000) {
            return (timeDiff / (60 * 1000)) + "分钟前";
        } else if (timeDiff < 24 * 60 * 60 * 1000) {
            return (timeDiff / (60 * 60 * 1000)) + "小时前";
        } else {
            return (timeDiff / (24 * 60 * 60 * 1000)) + "天前";
        }
    }

    private String formatFileSize(long sizeInBytes) {
        if (sizeInBytes <= 0) {
            return "0 B";
        }
        final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
        int digitGroups = (int) (Math.log10(sizeInBytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(sizeInBytes / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    private void addStatusLog(String message) {
        UploadStateManager.UploadState state = new UploadStateManager.UploadState(10);
        state.setMessage(message);
        stateManager.notifyStateChanged(state);
        LogUntil.d("ForegroundUploadManager: " + message);
    }

    private void notifyState(int state, String message) {
        UploadStateManager.UploadState uploadState = new UploadStateManager.UploadState(state);
        uploadState.setMessage(message);
        stateManager.notifyStateChanged(uploadState);
    }

    private String getPackageName() {
        return "io.torvolio";
    }

    public interface UploadCallback {
        void onProgress(int progress);
        void onSuccess();
        void onError(String error);
        void onCompressionSuccess(File zipFile);
        void onStateChanged(UploadStateManager.UploadState state);
    }
}
