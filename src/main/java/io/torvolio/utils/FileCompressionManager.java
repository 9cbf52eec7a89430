/*
 * Zips user-selected files and folders on a background thread and reports each stage to a listener
 * on the main thread. compressFiles drives the flow. It drops missing paths, compares an estimated
 * size with free space, resolves the target inside a "compressed" folder in app storage and
 * removes any old archive there. It then calls performCompressionReliable, which walks the
 * selection with collectAllFiles, names entries with getRelativePath, writes a temp archive and
 * moves it onto the target. Entry names depend on the shared baseDirectory, which defaults to the
 * app's internal files directory.
 */
package io.torvolio.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * One shared instance comes from getInstance. compressFiles and cleanupAllOldZipFiles each start
 * their own thread, while the listener, baseDirectory and currentZipPath below are shared by every
 * run.
 */
public class FileCompressionManager {
    private static final String TAG = "FileCompressionManager";
    /**
     * Serves both as the size of each copy buffer and as the floor returned by
     * calculateRequiredSpace, so changing it changes both; 1024 * 1024 is 1,048,576 bytes.
     */
    private static final int BUFFER_SIZE = 1024 * 1024; // 1MB缓冲区

    private Context context;
    private CompressionListener listener;
    private Handler mainHandler;
    /**
     * Set by compressFiles as soon as performCompressionReliable returns, before the final
     * existence check; stays null until a run gets that far.
     */
    private String currentZipPath;
    /**
     * Every zip entry name is this directory's absolute path stripped from the file's path, so it
     * must be set before a run starts for names to be consistent.
     */
    private File baseDirectory; // 基础目录，用于计算相对路径

    // 单例实例
    private static FileCompressionManager instance;

    private FileCompressionManager(Context context) {
        // Storing the application context means the static instance does not hold on to the
        // Activity or other short-lived context passed in.
        this.context = context.getApplicationContext();
        // Every listener callback in this class is posted through this handler, so listener
        // methods run on the main thread in the order the worker posted them.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.baseDirectory = initBaseDirectory();
    }

    private File initBaseDirectory() {
        // 使用应用的内部存储目录作为基础目录
        File baseDir = context.getFilesDir();
        Log.d(TAG, "Base directory set to: " + baseDir.getAbsolutePath());
        return baseDir;
    }

    /**
     * Synchronized so two first calls racing from different threads still create one instance;
     * only the first caller's context is used and later ones are ignored.
     */
    public static synchronized FileCompressionManager getInstance(Context context) {
        if (instance == null) {
            instance = new FileCompressionManager(context);
        }
        return instance;
    }

    public void setListener(CompressionListener listener) {
        // Each posted runnable reads this field when it runs on the main thread, not when it was
        // posted, so setting null drops callbacks still queued.
        this.listener = listener;
    }

    /**
     * 设置基础目录，用于计算相对路径
     */
    public void setBaseDirectory(File baseDirectory) {
        // Only entries named after this call use the new root; the default comes from
        // initBaseDirectory.
        this.baseDirectory = baseDirectory;
        Log.d(TAG, "Base directory changed to: " + baseDirectory.getAbsolutePath());
    }

    /**
     * One compressFiles run calls onSpaceCheck, onOldFileDeleted and onCompressionStarted, then
     * onProgressUpdate once per named entry, then onCompressionCompleted. onCompressionFailed can
     * replace the tail at any step, and arrives alone when the input checks fail.
     */
    public interface CompressionListener {
        void onCompressionStarted();
        /**
         * progress is an integer from 0 to 100 based on the count of entries handled, not on
         * bytes.
         */
        void onProgressUpdate(int progress, String currentFileName);
        void onCompressionCompleted(String zipFilePath, String compressedPathForDisplay);
        void onCompressionFailed(String error);
        /**
         * Both values are in bytes; requiredSpace already includes the 10% margin and the 1 MiB
         * floor from calculateRequiredSpace.
         */
        void onSpaceCheck(long requiredSpace, long availableSpace);
        /**
         * success is also true when no file existed at the target path.
         */
        void onOldFileDeleted(boolean success, String deletedFilePath);
    }

    public String getCurrentZipPath() {
        // Holds the path from the most recent run that reached the archive step, even if that run
        // then failed its final check.
        return currentZipPath;
    }

    /**
     * 压缩文件的主入口方法
     */
    public void compressFiles(List<String> selectedPaths, String targetZipPath) {
        // Each call starts a new plain thread, so two calls run in parallel and share listener,
        // baseDirectory and currentZipPath.
        new Thread(() -> {
            try {
                // 验证输入
                if (selectedPaths == null || selectedPaths.isEmpty()) {
                    throw new IOException("没有选择任何文件");
                }

                // 验证所有文件都存在
                List<String> validPaths = new ArrayList<>();
                // Paths that do not exist are dropped here without a log line; if none remain, the
                // run fails before any callback other than onCompressionFailed.
                for (String path : selectedPaths) {
                    File file = new File(path);
                    if (file.exists()) {
                        validPaths.add(path);
                    }
                }

                if (validPaths.isEmpty()) {
                    throw new IOException("所有选中的文件都不存在");
                }

                Log.d(TAG, "Compressing " + validPaths.size() + " valid files/directories");

                // 计算所需空间
                long requiredSpace = calculateRequiredSpace(validPaths);
                // Measures the external storage root through getAvailableSpace, which is not
                // necessarily the partition that holds the output folder.
                long availableSpace = getAvailableSpace();

                Log.d(TAG, "Required space: " + formatSize(requiredSpace) + ", Available: " + formatSize(availableSpace));

                // Posted before the comparison so the listener sees both numbers even when the run
                // then fails for lack of space.
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onSpaceCheck(requiredSpace, availableSpace);
                    }
                });

                // Example: a 5,000,000-byte selection needs 5,500,000; with 4,000,000 available
                // the run stops here before any file is written.
                if (requiredSpace > availableSpace) {
                    throw new IOException(
                            "存储空间不足，需要 " + formatSize(requiredSpace) + "，可用 " + formatSize(availableSpace)
                    );
                }

                // targetZipPath is resolved as a child of the output folder, so a name like
                // "a.zip" ends up at <app files dir>/compressed/a.zip.
                String outputPath = getOutputPath(targetZipPath);
                File targetZipFile = new File(outputPath);
                // The result is only reported: a failed delete does not stop the run, and
                // performCompressionReliable tries to delete the target again before moving the
                // temp file in.
                boolean oldFileDeleted = deleteOldZipFile(targetZipFile);

                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onOldFileDeleted(oldFileDeleted, outputPath);
                    }
                });

                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onCompressionStarted();
                    }
                });

                // 先压缩到临时文件，再移动到目标文件
                String zipPath = performCompressionReliable(validPaths, targetZipFile);
                // Recorded before the check below, so a failing check still leaves currentZipPath
                // pointing at this run's path.
                currentZipPath = zipPath;

                // 验证最终的压缩文件
                File zipFile = new File(zipPath);
                // Repeats on the final path the emptiness checks already made inside
                // performCompressionReliable.
                if (!zipFile.exists() || zipFile.length() == 0) {
                    throw new IOException("压缩文件创建失败。文件大小: " +
                            (zipFile.exists() ? zipFile.length() : "文件不存在"));
                }

                // The runnable reports this run's own archive path, captured before posting.
                // Both arguments are the same absolute path.
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onCompressionCompleted(zipPath, zipPath);
                    }
                });

            } catch (Exception e) {
                // Catches every Exception, including unchecked ones from the helpers; Errors such
                // as OutOfMemoryError are not caught and produce no failure callback.
                Log.e(TAG, "Compression failed: " + e.getMessage(), e);
                // A null message, as from a NullPointerException, becomes a generic unknown-error
                // text in the callback.
                String errorMsg = e.getMessage();
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onCompressionFailed(errorMsg != null ? errorMsg : "未知错误");
                    }
                });
            } finally {
                // Runs after success and failure alike; System.gc is only a request, made once the
                // run's buffer and file lists are no longer referenced.
                System.gc();
            }
        }).start();
    }

    /**
     * 压缩到临时文件，成功后再移动到目标文件
     */
    private String performCompressionReliable(List<String> selectedPaths, File outputFile) throws IOException {
        // 先创建一个临时文件，成功后再重命名
        File tempFile = new File(outputFile.getParentFile(), "temp_" + System.currentTimeMillis() + ".zip");
        // The temp file sits beside the target, so the renameTo below moves it within one
        // directory.
        Log.d(TAG, "Using temp file: " + tempFile.getAbsolutePath());

        // 收集所有要压缩的文件
        List<File> allFiles = collectAllFiles(selectedPaths);

        // Empty only when every path vanished after the check in compressFiles or was unreadable,
        // since collectFilesRecursive skips unreadable paths.
        if (allFiles.isEmpty()) {
            throw new IOException("没有找到可压缩的文件");
        }

        Log.d(TAG, "Total files to compress: " + allFiles.size());

        // 确保没有重复的条目名称
        Set<String> usedEntryNames = new HashSet<>();
        List<File> validFiles = new ArrayList<>();

        // Entry names must be unique inside one archive, so the first file that maps to a name
        // wins and later ones are dropped without a log line. Files outside the base directory map
        // to their absolute path without the leading slash, so their folders are kept.
        for (File file : allFiles) {
            if (!file.exists()) continue;

            String entryName = getRelativePath(file);
            // The base directory itself maps to "" and is dropped here, so it never becomes an
            // entry while its contents still do.
            if (entryName == null || entryName.trim().isEmpty() || usedEntryNames.contains(entryName)) {
                continue;
            }

            usedEntryNames.add(entryName);
            validFiles.add(file);
        }

        if (validFiles.isEmpty()) {
            throw new IOException("没有有效的文件可压缩");
        }

        Log.d(TAG, "Valid files for compression: " + validFiles.size());

        // 开始压缩到临时文件
        try (FileOutputStream fos = new FileOutputStream(tempFile);
             BufferedOutputStream bos = new BufferedOutputStream(fos);
             ZipOutputStream zipOut = new ZipOutputStream(bos)) {

            // Deflate level 6 on the 0 to 9 scale of java.util.zip, between fastest and smallest.
            zipOut.setLevel(6);

            // One buffer is reused for every file in this archive.
            byte[] buffer = new byte[BUFFER_SIZE];
            int totalFiles = validFiles.size();
            int processedFiles = 0;
            int successfulEntries = 0;

            for (File file : validFiles) {
                String entryName = getRelativePath(file);

                // validFiles already passed this filter, so this matters only if getRelativePath
                // now returns something else; such a file still counts toward progress.
                if (entryName == null || entryName.trim().isEmpty()) {
                    processedFiles++;
                    continue;
                }

                processedFiles++;
                // Example: three valid files post 33, 66 and 100. Each value is posted before that
                // entry is written, so 100 arrives while the last file is still being compressed.
                final int progress = totalFiles > 0 ? processedFiles * 100 / totalFiles : 0;
                final String fileName = file.getName();

                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onProgressUpdate(progress, fileName);
                    }
                });

                try {
                    // Directory entries carry no data; the trailing slash is what marks an entry
                    // as a directory in the zip format.
                    if (file.isDirectory()) {
                        String dirEntryName = entryName.endsWith("/") ? entryName : entryName + "/";
                        ZipEntry dirEntry = new ZipEntry(dirEntryName);
                        zipOut.putNextEntry(dirEntry);
                        zipOut.closeEntry();
                        successfulEntries++;
                    } else if (file.isFile() && file.canRead()) {
                        // Files that exist but cannot be read, and paths that are neither file nor
                        // directory, fall through both branches: no entry and no log, but progress
                        // was already advanced.
                        ZipEntry fileEntry = new ZipEntry(entryName);
                        zipOut.putNextEntry(fileEntry);

                        // Each source is closed once its entry is copied, so one input file is
                        // open at a time.
                        try (FileInputStream fis = new FileInputStream(file);
                             BufferedInputStream bis = new BufferedInputStream(fis)) {
                            int len;
                            // read returns -1 at end of stream, and never 0 with a non-empty
                            // buffer, so the loop ends only at end of file.
                            while ((len = bis.read(buffer)) > 0) {
                                zipOut.write(buffer, 0, len);
                            }
                        }

                        zipOut.closeEntry();
                        successfulEntries++;
                    }

                } catch (Exception e) {
                    // A failure on one entry is logged and the loop goes on; successfulEntries
                    // counts only entries that finished without an exception.
                    Log.w(TAG, "Error compressing " + entryName + ": " + e.getMessage());
                }
            }

            // Thrown inside the try so the catch below deletes the temp file.
            if (successfulEntries == 0) {
                throw new IOException("没有成功添加任何文件到压缩包");
            }

            // Writes the central directory here, inside the try, so a failure at this step also
            // reaches the catch that deletes the temp file.
            zipOut.finish();

        } catch (Exception e) {
            // Removes the partial temp archive on any failure, then rethrows the same exception
            // unchanged.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            throw e;
        }

        // 检查临时文件大小
        long tempFileSize = tempFile.length();
        Log.d(TAG, "Temp file size: " + tempFileSize + " bytes");

        // A finished zip always holds at least its end record, so zero length means nothing
        // reached the file.
        if (tempFileSize == 0) {
            tempFile.delete();
            throw new IOException("生成的临时压缩文件为空");
        }

        // 删除目标文件（如果存在）
        if (outputFile.exists()) {
            // Clears the target again right before the move so renameTo has a free destination;
            // the delete result is only logged.
            boolean deleted = outputFile.delete();
            Log.d(TAG, "Deleted existing zip file: " + deleted);
        }

        // 重命名临时文件到目标文件
        boolean renamed = tempFile.renameTo(outputFile);
        Log.d(TAG, "Renamed temp file to target: " + renamed);

        // 如果重命名失败，尝试复制
        if (!renamed) {
            Log.d(TAG, "Rename failed, trying copy...");
            try {
                // Used when the rename does not succeed: bytes are copied to the target and the
                // temp file removed. On copy failure the temp file is removed and a new
                // IOException carries only the message, not the cause.
                copyFile(tempFile, outputFile);
                tempFile.delete(); // 复制成功后删除临时文件
            } catch (IOException e) {
                tempFile.delete();
                throw new IOException("无法创建压缩文件: " + e.getMessage());
            }
        }

        // 验证最终文件
        long finalFileSize = outputFile.length();
        Log.d(TAG, "Final zip file size: " + finalFileSize + " bytes");

        // Checks the target itself, which catches a copy that left an empty file.
        if (finalFileSize == 0) {
            outputFile.delete();
            throw new IOException("最终压缩文件为空");
        }

        // compressFiles stores this absolute path in currentZipPath and passes it to
        // onCompressionCompleted.
        return outputFile.getAbsolutePath();
    }

    /**
     * 辅助方法：复制文件
     */
    private void copyFile(File source, File dest) throws IOException {
        // FileOutputStream creates dest or truncates an existing one; both streams close even when
        // a read or write throws.
        try (FileInputStream fis = new FileInputStream(source);
             FileOutputStream fos = new FileOutputStream(dest)) {

            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            while ((len = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, len);
            }
        }
    }

    /**
     * 删除旧的压缩文件
     */
    private boolean deleteOldZipFile(File outputFile) {
        // Returns true when there was nothing to delete, so the flag does not tell an absent file
        // from a deleted one.
        if (outputFile.exists()) {
            try {
                Log.d(TAG, "Deleting old zip file: " + outputFile.getAbsolutePath());

                // 尝试重命名后删除
                File tempDeleteFile = new File(outputFile.getParent(), "temp_delete_" + System.currentTimeMillis() + ".zip");
                // Moves the old archive aside to a temp_delete_ name first and deletes that; if
                // the rename fails, it deletes the original in place.
                if (outputFile.renameTo(tempDeleteFile)) {
                    boolean deleted = tempDeleteFile.delete();
                    Log.d(TAG, "Old zip file renamed and deleted: " + deleted);
                    return deleted;
                }

                // 如果重命名失败，尝试直接删除
                boolean deleted = outputFile.delete();
                Log.d(TAG, "Old zip file directly deleted: " + deleted);
                return deleted;

            } catch (Exception e) {
                // An exception such as a SecurityException yields false instead of failing the
                // run.
                Log.e(TAG, "Error deleting old zip file: " + e.getMessage());
                return false;
            }
        }
        return true;
    }

    /**
     * 生成唯一的压缩文件名
     */
    public String getUniqueZipFileName(String baseName) {
        // Second resolution, so two calls with the same base name within one second return the
        // same name; digits follow the default locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date());

        // Only a lowercase ".zip" suffix is stripped: "report.zip" and "report" both become
        // "report_" plus the timestamp plus ".zip", while "report.ZIP" keeps its suffix in front
        // of the timestamp.
        if (baseName.endsWith(".zip")) {
            baseName = baseName.substring(0, baseName.length() - 4);
        }

        return baseName + "_" + timeStamp + ".zip";
    }

    /**
     * 清理旧的压缩文件
     */
    public void cleanupAllOldZipFiles() {
        // Runs on its own thread with no callback and no link to compressFiles; it deletes every
        // top-level name ending in ".zip" in the output folder, temp_ and temp_delete_ files
        // included.
        new Thread(() -> {
            try {
                File baseDir = getOutputDirectory();
                if (baseDir.exists() && baseDir.isDirectory()) {
                    File[] zipFiles = baseDir.listFiles((dir, name) -> name.endsWith(".zip"));
                    if (zipFiles != null) {
                        for (File zipFile : zipFiles) {
                            boolean deleted = zipFile.delete();
                            Log.d(TAG, "Deleted old zip file: " + zipFile.getName() + " - " + deleted);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Error cleaning up old zip files", e);
            }
        }).start();
    }

    /**
     * 获取输出目录
     */
    private File getOutputDirectory() {
        // getExternalFilesDir returns null when shared storage is not available, so the output
        // folder can switch between external and internal storage from one run to the next.
        File baseDir = context.getExternalFilesDir(null);
        if (baseDir == null) {
            baseDir = context.getFilesDir();
        }
        // Not created here; getOutputPath creates it, while cleanupAllOldZipFiles only checks that
        // it exists.
        return new File(baseDir, "compressed");
    }

    /**
     * 获取输出路径
     */
    private String getOutputPath(String targetZipPath) {
        File outputDir = getOutputDirectory();
        if (!outputDir.exists()) {
            // The mkdirs result is only logged; if the folder is missing, opening the temp file
            // later throws and the run fails.
            boolean created = outputDir.mkdirs();
            Log.d(TAG, "Output directory created: " + created);
        }
        String outputPath = new File(outputDir, targetZipPath).getAbsolutePath();
        Log.d(TAG, "Output path: " + outputPath);
        return outputPath;
    }

    /**
     * 执行压缩，处理所有文件和目录
     */
    private String performCompression(List<String> selectedPaths, File outputFile) throws IOException {
        // 先收集所有要压缩的文件（包括目录下的所有内容）
        List<File> allFiles = collectAllFiles(selectedPaths);

        // Follows the same collect and filter steps as performCompressionReliable, but writes
        // straight to outputFile with no temp file, logs every skipped path and counts bytes read.
        if (allFiles.isEmpty()) {
            throw new IOException("没有找到可压缩的文件");
        }

        Log.d(TAG, "Total files to compress: " + allFiles.size());

        // 确保没有重复的条目名称
        Set<String> usedEntryNames = new HashSet<>();
        List<File> validFiles = new ArrayList<>();

        for (File file : allFiles) {
            if (!file.exists()) {
                Log.w(TAG, "File does not exist: " + file.getAbsolutePath());
                continue;
            }

            String entryName = getRelativePath(file);
            if (entryName == null || entryName.trim().isEmpty()) {
                Log.w(TAG, "Invalid entry name for file: " + file.getAbsolutePath());
                continue;
            }

            // 检查重复条目
            if (usedEntryNames.contains(entryName)) {
                Log.w(TAG, "Skipping duplicate entry: " + entryName);
                continue;
            }

            usedEntryNames.add(entryName);
            validFiles.add(file);
        }

        if (validFiles.isEmpty()) {
            throw new IOException("没有有效的文件可压缩");
        }

        Log.d(TAG, "Valid files for compression: " + validFiles.size());

        // 开始压缩 - 使用 try-finally 确保流被关闭
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        ZipOutputStream zipOut = null;

        try {
            // Opening the target truncates any existing file there at once; the catch below
            // deletes it only when its length is zero.
            fos = new FileOutputStream(outputFile);
            bos = new BufferedOutputStream(fos);
            zipOut = new ZipOutputStream(bos);

            // 设置压缩级别
            zipOut.setLevel(6);

            byte[] buffer = new byte[BUFFER_SIZE];
            int totalFiles = validFiles.size();
            int processedFiles = 0;
            // Sum of uncompressed bytes read from the source files, passed on to
            // diagnoseEmptyZipFile.
            long totalBytesProcessed = 0;
            int successfulEntries = 0;

            for (File file : validFiles) {
                String entryName = getRelativePath(file);

                // 跳过无效文件
                if (entryName == null || entryName.trim().isEmpty()) {
                    processedFiles++;
                    continue;
                }

                processedFiles++;
                final int progress = totalFiles > 0 ? processedFiles * 100 / totalFiles : 0;
                final String fileName = file.getName();

                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onProgressUpdate(progress, fileName);
                    }
                });

                try {
                    if (file.isDirectory()) {
                        // 对于目录，创建一个以/结尾的条目
                        String dirEntryName = entryName.endsWith("/") ? entryName : entryName + "/";
                        ZipEntry dirEntry = new ZipEntry(dirEntryName);
                        zipOut.putNextEntry(dirEntry);
                        zipOut.closeEntry();
                        successfulEntries++;

                    } else if (file.isFile()) {
                        // 检查文件是否可读
                        if (!file.canRead()) {
                            Log.w(TAG, "File is not readable, skipping: " + file.getAbsolutePath());
                            // This continue also skips the periodic garbage collection check below
                            // for that file, after its progress was already posted.
                            continue;
                        }

                        ZipEntry fileEntry = new ZipEntry(entryName);
                        zipOut.putNextEntry(fileEntry);

                        long fileSize = 0;
                        try (FileInputStream fis = new FileInputStream(file);
                             BufferedInputStream bis = new BufferedInputStream(fis)) {
                            int len;
                            while ((len = bis.read(buffer)) > 0) {
                                zipOut.write(buffer, 0, len);
                                fileSize += len;
                            }
                        }

                        zipOut.closeEntry();
                        successfulEntries++;
                        totalBytesProcessed += fileSize;

                        Log.d(TAG, "Compressed: " + entryName + " (" + fileSize + " bytes)");
                    }

                } catch (IOException e) {
                    Log.w(TAG, "Failed to compress: " + entryName, e);
                    // 继续处理其他文件
                }

                // 每处理20个文件进行一次垃圾回收
                if (processedFiles % 20 == 0) {
                    // Example: with 45 files the request runs after the 20th and 40th, unless that
                    // file left through the continue above.
                    System.gc();
                }
            }

            // 确保至少有一个条目被添加
            if (successfulEntries == 0) {
                throw new IOException("没有成功添加任何文件到压缩包");
            }

            // 完成压缩包 - 必须调用finish()
            zipOut.finish();
            zipOut.flush();

            // 关闭流（按顺序）
            zipOut.close();
            // Each stream is set to null right after closing so closeStreamsQuietly in catch and
            // finally skips it.
            zipOut = null;

            bos.close();
            bos = null;

            fos.close();

            // 强制同步到存储设备
            fos.getFD().sync();
            fos = null;

            // 等待文件系统完成写入
            Thread.sleep(100);

            // 验证输出文件
            long finalFileSize = outputFile.length();
            Log.d(TAG, "Compression completed. File size: " + finalFileSize + " bytes");

            // The diagnosis is only logged; the throw below is what ends the run.
            if (finalFileSize == 0) {
                // 如果文件大小为0，可能压缩失败
                diagnoseEmptyZipFile(outputFile, successfulEntries, totalBytesProcessed);
                throw new IOException("生成的压缩文件为空");
            }

            Log.d(TAG, "Compression successful! File: " + outputFile.getAbsolutePath());
            return outputFile.getAbsolutePath();

        } catch (Exception e) {
            Log.e(TAG, "Error during compression: " + e.getMessage(), e);

            // 关闭所有流
            closeStreamsQuietly(zipOut, bos, fos);

            // 删除可能损坏的文件
            if (outputFile.exists() && outputFile.length() == 0) {
                // A non-empty partial file is left in place.
                boolean deleted = outputFile.delete();
                Log.d(TAG, "Deleted empty/corrupted zip file: " + deleted);
            }

            // The method declares only IOException, but the try can also throw
            // InterruptedException from Thread.sleep; this wraps that one in RuntimeException and
            // lets IOException and unchecked exceptions pass through unchanged.
            try {
                throw e;
            } catch (InterruptedException ie) {
                throw new RuntimeException(ie);
            }

        } finally {
            // 确保流被关闭
            closeStreamsQuietly(zipOut, bos, fos);
        }
    }

    /**
     * 安静地关闭流，不抛出异常
     */
    private void closeStreamsQuietly(ZipOutputStream zipOut, BufferedOutputStream bos, FileOutputStream fos) {
        // Each close is attempted separately, so a failure in one still lets the others run.
        if (zipOut != null) {
            try {
                zipOut.close();
            } catch (Exception e) {
                Log.w(TAG, "Error closing ZipOutputStream", e);
            }
        }
        if (bos != null) {
            try {
                bos.close();
            } catch (Exception e) {
                Log.w(TAG, "Error closing BufferedOutputStream", e);
            }
        }
        if (fos != null) {
            try {
                fos.close();
            } catch (Exception e) {
                Log.w(TAG, "Error closing FileOutputStream", e);
            }
        }
    }

    /**
     * 诊断空ZIP文件
     */
    private void diagnoseEmptyZipFile(File zipFile, int successfulEntries, long totalBytesProcessed) {
        // Only writes to the log; performCompression calls it when the output is empty, just
        // before throwing.
        Log.e(TAG, "=== ZIP FILE DIAGNOSIS ===");
        Log.e(TAG, "File path: " + zipFile.getAbsolutePath());
        Log.e(TAG, "File exists: " + zipFile.exists());
        Log.e(TAG, "File size: " + zipFile.length());
        Log.e(TAG, "Can read: " + zipFile.canRead());
        Log.e(TAG, "Can write: " + zipFile.canWrite());
        Log.e(TAG, "Successful entries: " + successfulEntries);
        // Under this label the value is the source byte total counted in performCompression.
        Log.e(TAG, "Total compressed size: " + totalBytesProcessed);

        // 检查目录
        File parentDir = zipFile.getParentFile();
        if (parentDir != null) {
            Log.e(TAG, "Parent directory: " + parentDir.getAbsolutePath());
            Log.e(TAG, "Parent exists: " + parentDir.exists());
            Log.e(TAG, "Parent can write: " + parentDir.canWrite());
        }

        // 检查磁盘空间
        try {
            // File.getFreeSpace counts free bytes on the partition holding this path, including
            // space the system reserves, unlike getUsableSpace in getAvailableSpace.
            long freeSpace = zipFile.getFreeSpace();
            Log.e(TAG, "Free space on device: " + freeSpace + " bytes");
        } catch (Exception e) {
            Log.e(TAG, "Error checking free space: " + e.getMessage());
        }

        Log.e(TAG, "=== END DIAGNOSIS ===");
    }

    /**
     * 计算所需空间
     */
    private long calculateRequiredSpace(List<String> selectedPaths) {
        // Adds a tenth to the total of existing paths and raises small totals to 1 MiB. Example:
        // 5,000,000 bytes gives 5,500,000, while 500,000 gives 550,000, which is raised to
        // 1,048,576.
        long totalSize = 0;

        for (String path : selectedPaths) {
            File file = new File(path);
            if (file.exists()) {
                totalSize += calculateFileSize(file);
            }
        }

        // 添加10%的缓冲空间
        totalSize = totalSize + (totalSize / 10);

        // 最小需要1MB空间
        return totalSize < BUFFER_SIZE ? BUFFER_SIZE : totalSize;
    }

    /**
     * 计算文件大小
     */
    private long calculateFileSize(File file) {
        // Recurses through the tree; a directory whose listFiles returns null, and a path that is
        // neither file nor directory, add 0.
        if (file.isFile()) {
            return file.length();
        } else if (file.isDirectory()) {
            long size = 0;
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    size += calculateFileSize(f);
                }
            }
            return size;
        }
        return 0;
    }

    /**
     * 获取可用存储空间
     */
    private long getAvailableSpace() {
        try {
            // On any exception the estimate falls back to 104,857,600 bytes (100 MiB), so
            // selections up to roughly 95 million bytes still pass the space check.
            File externalStorage = Environment.getExternalStorageDirectory();
            return externalStorage.getUsableSpace();
        } catch (Exception e) {
            // 如果无法获取，返回100MB作为默认值
            return 100 * 1024 * 1024;
        }
    }

    /**
     * 收集所有要压缩的文件（包括目录下的所有内容）
     */
    private List<File> collectAllFiles(List<String> selectedPaths) {
        // Files come out depth-first with each directory before its contents, so directory entries
        // precede their files in the archive.
        List<File> allFiles = new ArrayList<>();
        // Shared with collectFilesRecursive, so a path selected twice, or a child selected
        // alongside its parent, is collected once whichever comes first.
        Set<String> processedPaths = new HashSet<>(); // 防止重复处理

        for (String path : selectedPaths) {
            File file = new File(path);
            // Keys are absolute but not canonical paths, so spellings with "." or ".." segments
            // count as different paths.
            if (file.exists() && !processedPaths.contains(file.getAbsolutePath())) {
                processedPaths.add(file.getAbsolutePath());

                Log.d(TAG, "Processing selected path: " + path +
                        " [name: " + file.getName() +
                        ", isDir: " + file.isDirectory() +
                        ", isHidden: " + file.isHidden() + "]");

                collectFilesRecursive(file, allFiles, processedPaths);
            } else {
                Log.w(TAG, "Skipping non-existent or already processed path: " + path);
            }
        }

        Log.d(TAG, "Collected " + allFiles.size() + " files total");
        return allFiles;
    }

    /**
     * 递归收集文件，已处理的路径不再重复收集
     */
    private void collectFilesRecursive(File file, List<File> collection, Set<String> processedPaths) {
        if (!file.exists()) {
            Log.w(TAG, "File no longer exists: " + file.getAbsolutePath());
            return;
        }

        // An unreadable directory is skipped with everything under it, and the skip is not
        // reported to the listener.
        if (!file.canRead()) {
            Log.w(TAG, "Cannot read file, skipping: " + file.getAbsolutePath());
            return;
        }

        // 添加当前文件/目录
        collection.add(file);
        Log.d(TAG, "Collected: " + file.getAbsolutePath() +
                " [isDir: " + file.isDirectory() +
                ", size: " + (file.isFile() ? file.length() : "dir") + "]");

        // 如果是目录，递归添加其下的所有内容
        if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be listed; its own entry is kept
            // but nothing under it.
            File[] subFiles = file.listFiles();
            if (subFiles != null) {
                Log.d(TAG, "Directory contains " + subFiles.length + " items: " + file.getAbsolutePath());

                for (File subFile : subFiles) {
                    String subPath = subFile.getAbsolutePath();
                    if (!processedPaths.contains(subPath)) {
                        // Marked as processed before the skip checks, so a name skipped here is
                        // not visited later either.
                        processedPaths.add(subPath);

                        // 跳过特殊目录 . 和 ..
                        boolean shouldSkip = false;
                        // "." is skipped only when hidden, ".." in every case; any other name
                        // recurses.
                        if (subFile.isHidden() && subFile.getName().equals(".")) {
                            shouldSkip = true;
                        }
                        if (subFile.getName().equals("..")) {
                            shouldSkip = true;
                        }

                        if (!shouldSkip) {
                            collectFilesRecursive(subFile, collection, processedPaths);
                        }
                    }
                }
            } else {
                Log.w(TAG, "Failed to list files in directory: " + file.getAbsolutePath());
            }
        }
    }

    /**
     * 获取相对路径
     * 返回文件相对于基础目录的路径，用作压缩包中的条目名称
     */
    private String getRelativePath(File file) {
        // Example: with base B, B/docs/a.txt becomes "docs/a.txt" and B itself becomes "". Files
        // outside the base use their absolute path without the leading slash. Any exception falls
        // back to the name.
        try {
            // With no base, each entry is just the file name, so files with the same name in
            // different folders collide and all but the first are dropped.
            if (baseDirectory == null) {
                Log.e(TAG, "Base directory is null");
                return file.getName();
            }

            String basePath = baseDirectory.getAbsolutePath();
            String filePath = file.getAbsolutePath();

            Log.d(TAG, "Calculating relative path:");
            Log.d(TAG, "  Base: " + basePath);
            Log.d(TAG, "  File: " + filePath);

            // 标准化路径
            basePath = basePath.replace('\\', '/');
            filePath = filePath.replace('\\', '/');

            // 去掉基础路径末尾的/
            if (basePath.endsWith("/") && basePath.length() > 1) {
                // Trimming makes "/base/" behave like "/base"; a lone "/" is kept so the root
                // still works as a base.
                basePath = basePath.substring(0, basePath.length() - 1);
            }

            // 计算相对路径
            String relativePath;
            // Example beyond the root case: base "/data/app/files" and file "/data/app/filesX/b"
            // pass startsWith, but the next character is X, so the file counts as outside. With
            // base "/", endsWith("/") holds and "/sdcard/x" becomes "sdcard/x" through the last
            // branch.
            if (filePath.startsWith(basePath) && (filePath.length() == basePath.length()
                    || filePath.charAt(basePath.length()) == '/' || basePath.endsWith("/"))) {
                if (filePath.length() == basePath.length()) {
                    relativePath = "";
                } else if (filePath.charAt(basePath.length()) == '/') {
                    relativePath = filePath.substring(basePath.length() + 1);
                } else {
                    relativePath = filePath.substring(basePath.length());
                }
                Log.d(TAG, "  Relative: " + relativePath);
            } else {
                // 如果文件不在基础目录下，尝试使用父目录
                File parent = file.getParentFile();
                if (parent != null && parent.getAbsolutePath().equals(basePath)) {
                    relativePath = file.getName();
                    Log.d(TAG, "  Relative (direct child): " + relativePath);
                } else {
                    // Outside the base, the whole directory chain becomes part of the entry name.
                    relativePath = filePath.startsWith("/") ? filePath.substring(1) : filePath;
                    Log.d(TAG, "  Relative (fallback): " + relativePath);
                }
            }

            return relativePath;

        } catch (Exception e) {
            // Any exception falls back to the bare file name, with the same collision risk as a
            // null base.
            Log.e(TAG, "Error getting relative path for: " + file.getAbsolutePath(), e);
            return file.getName();
        }
    }

    /**
     * 打印选中文件信息（调试用）
     */
    public void printSelectedFilesInfo(List<String> selectedPaths) {
        // Logs one level below each selected directory, not the whole tree; nothing here changes
        // files or state.
        Log.d(TAG, "=== Selected Files Info ===");
        for (String path : selectedPaths) {
            File file = new File(path);
            Log.d(TAG, "Path: " + path);
            Log.d(TAG, "  Exists: " + file.exists());
            Log.d(TAG, "  Is Directory: " + file.isDirectory());
            Log.d(TAG, "  Is File: " + file.isFile());
            Log.d(TAG, "  Is Hidden: " + file.isHidden());
            Log.d(TAG, "  Can Read: " + file.canRead());
            Log.d(TAG, "  Can Write: " + file.canWrite());
            Log.d(TAG, "  Size: " + file.length());
            Log.d(TAG, "  Last Modified: " + new Date(file.lastModified()));

            if (file.isDirectory()) {
                File[] subFiles = file.listFiles();
                Log.d(TAG, "  Contains " + (subFiles != null ? subFiles.length : 0) + " items");
                if (subFiles != null) {
                    for (File sub : subFiles) {
                        Log.d(TAG, "    - " + sub.getName() + " [size: " + sub.length() + ", dir: " + sub.isDirectory() + "]");
                    }
                }
            }
            Log.d(TAG, "---");
        }
        Log.d(TAG, "=== End Selected Files Info ===");
    }

    /**
     * 格式化文件大小
     */
    private String formatSize(long size) {
        // Thresholds use 1024-based units: 1536 gives "1.5 KB" and 1,048,576 gives "1.0 MB".
        // String.format follows the default locale, so the decimal mark may be a comma.
        if (size < 1024) {
            return size + " B";
        } else if (size < 1024 * 1024) {
            return String.format("%.1f KB", size / 1024.0);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format("%.1f MB", size / (1024.0 * 1024));
        } else {
            return String.format("%.1f GB", size / (1024.0 * 1024 * 1024));
        }
    }
}
