/*
 * Unpacks a ZIP archive from the public Downloads folder into the app's files folder, and offers
 * several ways to delete folders and ZIP files afterwards. processZipFile checks that the archive
 * exists, estimates its unpacked size and checks free space, then hands off to unzipFileDirect.
 * That method reads the archive in three passes: one that collects entry names, one that deletes
 * files extraction would replace, and one that writes entries through extractEntry. Entry names
 * are mapped by removeRootFolderPrefix, so only entries below one of the recognised root folders
 * are written, with that root stripped. Each step reports through sendProgress, sendSuccess and
 * sendError, which log and then call the optional listener synchronously on the calling thread.
 */
package io.torvolio.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * ZIP 管理器（直接解压模式）
 */
public class ZipManager {
    private static final int DELETE_CHUNK_SIZE = 1024 * 1024; // 1MB
    /**
     * The product fits in an int: 1000 * 1024 * 1024 = 1,048,576,000 bytes. Files strictly larger
     * than this take the chunked deletion path in deleteLargeZipFile.
     */
    private static final long LARGE_FILE_THRESHOLD = 1000 * 1024 * 1024; // 1000MB
    /**
     * Shared by deleteLargeFileInChunks and deleteRegularFile as the number of delete attempts
     * before each gives up or falls back.
     */
    private static final int MAX_RETRY_COUNT = 3;
    private static final String TAG = "ZipManager";

    /**
     * Callbacks are invoked directly from sendProgress, sendSuccess and sendError, so they run on
     * whatever thread called the ZipManager method. Those methods block on file I/O and, in the
     * delete helpers, on Thread.sleep.
     */
    public interface OnOperationListener {
        void onSuccess(String message);
        void onError(String errorMessage);
        void onProgress(String message);
    }

    /**
     * Holds the application context taken in the constructor; it supplies the files folder for
     * extraction and space checks and is passed to ToastUtils.
     */
    private Context context;
    private OnOperationListener listener;

    /**
     * context must be non-null because getApplicationContext is called on it. listener may be
     * null; every send method checks for null before calling it.
     */
    public ZipManager(Context context, OnOperationListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * fileName is resolved against the public Downloads folder, not the working directory. The
     * steps run in a fixed order: existence, size estimate, space check, destination folder,
     * extraction. Any step that fails returns false before later steps run. Per-entry extraction
     * errors do not make unzipFileDirect fail, so this can still report success after some entries
     * were skipped. The source archive is left in place.
     */
    public boolean processZipFile(String fileName) {
        try {
            File sourceZipFile = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    fileName
            );

            if (!sourceZipFile.exists()) {
                String errorMsg = "源文件不存在: " + sourceZipFile.getAbsolutePath();
                sendError(errorMsg);
                ToastUtils.showCustomToast(context,errorMsg);
                return false;
            }

            // The estimate needs a full read of the archive before anything is written, so a
            // corrupt archive is caught here and its size falls back to three times the file
            // length.
            long estimatedSize = estimateUncompressedSize(sourceZipFile);
            if (!checkAvailableSpace(estimatedSize)) {
                String errorMsg = "存储空间不足。需要至少 " + formatFileSize(estimatedSize) + " 可用空间";
                sendError(errorMsg);
                ToastUtils.showCustomToast(context,errorMsg);
                return false;
            }

            // Extraction always targets the app's files folder. The space check measures the
            // volume of the package folder above it.
            String internalStorage = context.getFilesDir().getPath();
            File destDir = new File(internalStorage);

            if (!destDir.exists()) {
                if (!destDir.mkdirs()) {
                    String errorMsg = "无法创建内部存储目录: " + destDir.getAbsolutePath();
                    sendError(errorMsg);
                    ToastUtils.showCustomToast(context,errorMsg);
                    return false;
                }
            }

            sendProgress("开始直接解压文件...");
            // unzipFileDirect reports its own errors through sendError, so no toast is shown on
            // this path.
            if (!unzipFileDirect(sourceZipFile, destDir)) {
                return false;
            }

            String successMsg = "文件解压完成";
            sendSuccess(successMsg);
            ToastUtils.showCustomToast(context,successMsg);
            return true;

        } catch (Exception e) {
            String errorMsg = "处理过程中发生异常: " + e.getMessage();
            ToastUtils.showCustomToast(context,errorMsg);
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        }
    }

    /**
     * 检查可用存储空间
     */
    private boolean checkAvailableSpace(long requiredBytes) {
        try {
            // Measures the volume that holds the parent of the files folder; getParentFile is
            // assumed non-null here, and a null would fall into the catch.
            File dataDir = context.getFilesDir().getParentFile();
            StatFs stat = new StatFs(dataDir.getPath());
            long availableBytes = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();

            // Adds a 20% margin and requires strictly more free space than that: for 100 MB
            // estimated, more than 120 MB must be available.
            long requiredWithBuffer = (long)(requiredBytes * 1.2);
            return availableBytes > requiredWithBuffer;
        } catch (Exception e) {
            Log.e(TAG, "检查存储空间失败", e);
            return true;
        }
    }

    /**
     * 估算解压后的大小
     */
    private long estimateUncompressedSize(File zipFile) {
        ZipInputStream zis = null;
        try {
            zis = new ZipInputStream(
                    new BufferedInputStream(
                            new FileInputStream(zipFile)));

            long totalSize = 0;
            ZipEntry entry;

            while ((entry = zis.getNextEntry()) != null) {
                long size = entry.getSize();
                // Entries whose size is unknown (-1) or zero count as 1 KB each. Example: sizes
                // 3000, -1 and 0 give 3000 + 1024 + 1024 = 5048 bytes.
                if (size > 0) {
                    totalSize += size;
                } else {
                    totalSize += 1024;
                }
                zis.closeEntry();
            }

            // Only an archive with no entries reaches zero; the estimate is then twice the
            // archive's length on disk.
            return totalSize > 0 ? totalSize : zipFile.length() * 2;

        } catch (Exception e) {
            Log.e(TAG, "估算解压大小失败", e);
            return zipFile.length() * 3;
        } finally {
            closeQuietly(zis);
        }
    }

    /**
     * Picks the largest 1024-based unit not exceeding the value. Example: 1536 gives log10(1536) /
     * log10(1024) ≈ 1.06, so group 1 is used and 1536 / 1024 prints as "1.5 KB".
     */
    private String formatFileSize(long size) {
        if (size <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * 直接解压 ZIP 文件（先删除已存在的目标文件，再解压）
     */
    private boolean unzipFileDirect(File srcZipFile, File destDir) {
        ZipInputStream zipIn = null;
        FileInputStream fis = null;

        sendProgress("开始解压文件: " + srcZipFile.getName());

        try {
            fis = new FileInputStream(srcZipFile);
            zipIn = new ZipInputStream(new BufferedInputStream(fis));
            // totalSize is the compressed archive length, so progress is measured in compressed
            // bytes, matched by summing getCompressedSize below.
            long totalSize = srcZipFile.length();
            long processedSize = 0;
            int lastProgress = -1;

            // 第一次遍历：收集所有条目名称
            Set<String> allEntryNames = new HashSet<>();
            Set<String> filesToDelete = new HashSet<>();

            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {
                allEntryNames.add(entry.getName());
                zipIn.closeEntry();
            }

            // 重新打开 ZIP 文件进行预删除检查
            closeQuietly(zipIn);
            closeQuietly(fis);
            fis = new FileInputStream(srcZipFile);
            zipIn = new ZipInputStream(new BufferedInputStream(fis));

            // 收集需要预删除的文件路径
            while ((entry = zipIn.getNextEntry()) != null) {
                String entryName = entry.getName();
                // A null result means the entry is not under a recognised root folder, and this
                // pass ignores it.
                String relativePath = removeRootFolderPrefix(entryName);

                if (relativePath == null) {
                    zipIn.closeEntry();
                    continue;
                }

                // Comparing canonical paths resolves ".." segments and symbolic links. The
                // equality branch admits the bare root folder entry, whose stripped path is empty
                // and maps to destDir itself.
                File entryFile = new File(destDir, relativePath);

                // Entries whose canonical target is neither the canonical destination folder nor
                // inside it are skipped with an error. The rest of the archive is still processed.
                if (!entryFile.getCanonicalPath().equals(destDir.getCanonicalPath()) && !entryFile.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) {
                    sendError("无效的 ZIP 条目（路径遍历攻击）: " + entryName);
                    zipIn.closeEntry();
                    continue;
                }

                // Directory entries are never queued, so existing folders are kept and merged
                // into. A file entry whose target currently exists as a folder causes that whole
                // folder tree to be removed. The set drops duplicate entry names.
                if (!entry.isDirectory() && entryFile.exists()) {
                    filesToDelete.add(entryFile.getAbsolutePath());
                }
                zipIn.closeEntry();
            }

            // 预删除所有可能存在的目标文件
            for (String filePath : filesToDelete) {
                File fileToDelete = new File(filePath);
                if (fileToDelete.exists()) {
                    if (!deleteFileOrDirectory(fileToDelete)) {
                        sendProgress("警告：无法删除已存在文件: " + fileToDelete.getName());
                    }
                }
            }

            // 重新打开 ZIP 文件进行正式解压
            closeQuietly(zipIn);
            closeQuietly(fis);
            fis = new FileInputStream(srcZipFile);
            zipIn = new ZipInputStream(new BufferedInputStream(fis));

            // The mapping and canonical check repeat here because this pass reads a fresh stream
            // and cannot reuse results from the previous pass.
            while ((entry = zipIn.getNextEntry()) != null) {
                String entryName = entry.getName();
                String relativePath = removeRootFolderPrefix(entryName);

                if (relativePath == null) {
                    zipIn.closeEntry();
                    continue;
                }

                File entryFile = new File(destDir, relativePath);

                if (!entryFile.getCanonicalPath().equals(destDir.getCanonicalPath()) && !entryFile.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) {
                    sendError("无效的 ZIP 条目（路径遍历攻击）: " + entryName);
                    zipIn.closeEntry();
                    continue;
                }

                if (entry.isDirectory()) {
                    // An existing directory is left as is; a failed mkdirs is reported but the
                    // loop continues, and entries inside it will then fail individually.
                    if (!entryFile.exists() && !entryFile.mkdirs()) {
                        sendError("无法创建目录: " + entryFile.getAbsolutePath());
                    }
                } else {
                    File parentDir = entryFile.getParentFile();
                    if (parentDir != null && !parentDir.exists()) {
                        if (!parentDir.mkdirs()) {
                            sendError("无法创建父目录: " + parentDir.getAbsolutePath());
                        }
                    }

                    sendProgress("正在解压: " + relativePath);

                    // extractEntry reads from the shared stream only up to the end of the current
                    // entry, so the loop can continue with getNextEntry afterwards.
                    if (!extractEntry(zipIn, entryFile)) {
                        sendError("解压文件失败: " + relativePath);
                    }
                }

                // Example: in a 50 MB archive, after entries whose compressed sizes total 12.5 MB,
                // progress is 12.5 * 100 / 50 = 25%. A message goes out only when the integer
                // percentage changes, and it is capped at 100 in the text.
                processedSize += entry.getCompressedSize();
                if (totalSize > 0) {
                    int progress = (int) ((processedSize * 100) / totalSize);
                    if (progress != lastProgress) {
                        sendProgress("解压进度: " + Math.min(progress, 100) + "%");
                        lastProgress = progress;
                    }
                }

                zipIn.closeEntry();
            }

            sendProgress("解压完成");
            return true;

        } catch (Exception e) {
            String errorMsg = "解压失败: " + e.getMessage();
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        } finally {
            closeQuietly(zipIn);
            closeQuietly(fis);
        }
    }

    /**
     * 从路径中移除 torvolioAllFile/ 或 torvolio_AllFile/ 前缀
     */
    private String removeRootFolderPrefix(String entryName) {
        if (entryName == null || entryName.isEmpty()) {
            return null;
        }

        String lowerEntryName = entryName.toLowerCase();

        // 检查各种可能的前缀
        if (lowerEntryName.startsWith("torvolioallfile/")) {
            return entryName.substring("torvolioallfile/".length());
        }
        if (lowerEntryName.startsWith("torvolio_allfile/")) {
            return entryName.substring("torvolio_allfile/".length());
        }
        if (lowerEntryName.startsWith("torvolioallfile\\")) {
            return entryName.substring("torvolioallfile\\".length());
        }
        if (lowerEntryName.startsWith("torvolio_allfile\\")) {
            return entryName.substring("torvolio_allfile\\".length());
        }

        // 如果路径中包含这些字符串但不在开头，也尝试提取
        if (lowerEntryName.contains("torvolioallfile/") || lowerEntryName.contains("torvolioallfile\\")) {
            int index = lowerEntryName.indexOf("torvolioallfile/");
            if (index != -1) {
                return entryName.substring(index + "torvolioallfile/".length());
            }
            index = lowerEntryName.indexOf("torvolioallfile\\");
            if (index != -1) {
                return entryName.substring(index + "torvolioallfile\\".length());
            }
        }

        if (lowerEntryName.contains("torvolio_allfile/") || lowerEntryName.contains("torvolio_allfile\\")) {
            int index = lowerEntryName.indexOf("torvolio_allfile/");
            if (index != -1) {
                return entryName.substring(index + "torvolio_allfile/".length());
            }
            index = lowerEntryName.indexOf("torvolio_allfile\\");
            if (index != -1) {
                return entryName.substring(index + "torvolio_allfile\\".length());
            }
        }

        // 如果不包含这些前缀，返回 null（表示不是我们要处理的文件）
        return null;
    }

    /**
     * 递归删除文件或文件夹
     */
    private boolean deleteFileOrDirectory(File file) {
        if (file == null || !file.exists()) {
            return true;
        }

        if (file.isDirectory()) {
            // listFiles returns null when the folder cannot be listed; the folder's own delete is
            // then still attempted.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteFileOrDirectory(child)) {
                        return false;
                    }
                }
            }
        }

        return file.delete();
    }


    /**
     * 提取单个 ZIP 条目
     */
    private boolean extractEntry(ZipInputStream zipIn, File entryFile) {
        // The 8 KB buffer sets how much is copied per read from the archive stream.
        BufferedOutputStream bos = null;
        byte[] buffer = new byte[8192];

        try {
            File parentDir = entryFile.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    sendError("无法创建父目录: " + parentDir.getAbsolutePath());
                    return false;
                }
            }

            // FileOutputStream without append overwrites any existing file at this path.
            bos = new BufferedOutputStream(new FileOutputStream(entryFile));
            int length;
            // ZipInputStream.read returns -1 at the end of the current entry rather than the end
            // of the archive, which ends this loop per entry.
            while ((length = zipIn.read(buffer)) > 0) {
                bos.write(buffer, 0, length);
            }

            bos.flush();
            return true;

        } catch (FileNotFoundException e) {
            String errorMsg = "无法创建输出文件: " + entryFile.getAbsolutePath();
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        } catch (IOException e) {
            String errorMsg = "提取文件失败: " + entryFile.getName() + ": " + e.getMessage();
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        } finally {
            // Only the output stream is closed; closing zipIn here would end extraction of the
            // remaining entries.
            closeQuietly(bos);
        }
    }

    /**
     * 删除 ZIP 文件
     */
    public boolean deleteZipFile(File zipFile) {
        try {
            if (zipFile == null || !zipFile.exists()) {
                return true;
            }

            if (zipFile.isDirectory()) {
                String errorMsg = "目标是一个目录，不是压缩文件: " + zipFile.getAbsolutePath();
                sendError(errorMsg);
                return false;
            }

            if (!zipFile.getName().toLowerCase().endsWith(".zip")) {
                String errorMsg = "文件不是ZIP格式: " + zipFile.getName();
                sendError(errorMsg);
                return false;
            }

            sendProgress("正在删除压缩文件: " + zipFile.getName());

            boolean deleted = zipFile.delete();

            if (deleted) {
                return true;
            } else {
                String errorMsg = "无法删除压缩文件: " + zipFile.getAbsolutePath();
                sendError(errorMsg);
                return false;
            }

        } catch (SecurityException e) {
            String errorMsg = "没有权限删除文件: " + e.getMessage();
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        } catch (Exception e) {
            String errorMsg = "删除文件时发生异常: " + e.getMessage();
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        }
    }

    /**
     * 安全地关闭流
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.w(TAG, "关闭流时出错", e);
            }
        }
    }

    private void sendProgress(String message) {
        Log.i(TAG, message);
        if (listener != null) {
            listener.onProgress(message);
        }
    }

    private void sendSuccess(String message) {
        Log.i(TAG, message);
        if (listener != null) {
            listener.onSuccess(message);
        }
    }

    /**
     * Errors always go to Log; LogUntil.d receives a copy only when a listener is set.
     */
    private void sendError(String errorMessage) {
        Log.e(TAG, errorMessage);
        if (listener != null) {
            LogUntil.d(errorMessage + "---");
            listener.onError(errorMessage);
        }
    }

    /**
     * Returns true when the folder does not exist, since deleteFolder treats a missing folder as
     * nothing to do.
     */
    public  boolean deleteUselessFolder(){
        // Only this exact folder name is removed. The "torvolioAllFile" spelling accepted during
        // extraction is not covered.
        String internalStorage = context.getFilesDir() + "/torvolio_AllFile";
        File folder = new File(internalStorage);
        return  deleteFolder(folder);
    }

    /**
     * Works in three phases: collect every item depth-first, delete all plain files, then delete
     * folders that are empty by walking the list backwards. Returns false if any file or empty
     * folder could not be deleted; folders left non-empty are only reported and skipped.
     */
    public boolean deleteFolder(File folder) {
        if (folder == null || !folder.exists()) {
            sendProgress("文件夹不存在: " + (folder != null ? folder.getAbsolutePath() : "null"));
            return true;
        }

        if (!folder.isDirectory()) {
            sendError("不是文件夹: " + folder.getAbsolutePath());
            return false;
        }

        sendProgress("开始删除文件夹: " + folder.getName());

        try {
            //使用栈来收集所有文件和文件夹（深度优先）
            Stack<File> dirStack = new Stack<>();
            dirStack.push(folder);

            List<File> allItems = new ArrayList<>();

            //遍历文件夹结构
            while (!dirStack.isEmpty()) {
                // Each subfolder is added to allItems twice: once as a child of its parent and
                // once after it is popped. The second entry comes after its parent's popped entry,
                // so the backwards walk reaches a subfolder before its parent.
                File currentDir = dirStack.pop();
                File[] files = currentDir.listFiles();

                if (files != null) {
                    for (File file : files) {
                        if (file.isDirectory()) {
                            dirStack.push(file);
                        }
                        // 将当前项添加到列表（文件或文件夹）
                        allItems.add(file);
                    }
                }

                // 将当前文件夹添加到待删除列表
                allItems.add(currentDir);
            }

            boolean allDeleted = true;

            // 第二阶段：删除所有文件
            for (File file : allItems) {
                if (file.isFile()) {
                    boolean deleted = file.delete();
                    if (deleted) {
                        sendProgress("删除文件: " + file.getName());
                    } else {
                        sendError("无法删除文件: " + file.getName());
                        allDeleted = false;
                    }
                }
            }

            // 第三阶段：删除所有空文件夹（反向遍历列表）
            for (int i = allItems.size() - 1; i >= 0; i--) {
                File dir = allItems.get(i);
                // The exists check skips the earlier duplicate entry of a folder that was already
                // removed.
                if (dir.isDirectory() && dir.exists()) {
                    // 检查文件夹是否为空
                    File[] remaining = dir.listFiles();
                    if (remaining == null || remaining.length == 0) {
                        boolean deleted = dir.delete();
                        if (deleted) {
                            sendProgress("删除文件夹: " + dir.getName());
                        } else {
                            sendError("无法删除文件夹: " + dir.getName());
                            allDeleted = false;
                        }
                    } else {
                        sendProgress("文件夹非空，跳过: " + dir.getName());
                    }
                }
            }

            sendSuccess("删除完成");

            return allDeleted;

        } catch (SecurityException e) {
            String errorMsg = "没有权限删除文件夹: " + folder.getAbsolutePath();
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        } catch (Exception e) {
            String errorMsg = "删除文件夹时发生异常: " + e.getMessage();
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        }
    }

    /**
     * Same result as deleteFolder but collects items breadth-first. Because each folder is
     * appended after its parent, walking foldersToCheck backwards empties the deepest folders
     * first. Unlike deleteFolder, it sends no success message at the end.
     */
    public boolean deleteFolderUsingQueue(File folder) {
        if (folder == null || !folder.exists()) {
            sendProgress("文件夹不存在: " + (folder != null ? folder.getAbsolutePath() : "null"));
            return true;
        }

        if (!folder.isDirectory()) {
            sendError("不是文件夹: " + folder.getAbsolutePath());
            return false;
        }

        sendProgress("开始删除文件夹: " + folder.getName());

        // 使用队列进行广度优先遍历
        Queue<File> queue = new LinkedList<>();
        List<File> foldersToCheck = new ArrayList<>();
        List<File> filesToDelete = new ArrayList<>();

        queue.add(folder);
        foldersToCheck.add(folder);

        try {
            // 收集所有文件和文件夹
            while (!queue.isEmpty()) {
                File currentFolder = queue.poll();
                // A folder that cannot be listed contributes no children and is only removed later
                // if it turns out empty.
                File[] files = currentFolder.listFiles();

                if (files != null) {
                    for (File file : files) {
                        if (file.isDirectory()) {
                            queue.add(file);
                            foldersToCheck.add(file);
                        } else {
                            filesToDelete.add(file);
                        }
                    }
                }
            }

            boolean allDeleted = true;

            // 删除所有文件
            for (File file : filesToDelete) {
                if (file.delete()) {
                    sendProgress("删除文件: " + file.getName());
                } else {
                    sendError("无法删除文件: " + file.getName());
                    allDeleted = false;
                }
            }

            // 删除所有空文件夹（从深层到浅层）
            for (int i = foldersToCheck.size() - 1; i >= 0; i--) {
                File subFolder = foldersToCheck.get(i);
                if (subFolder.exists() && subFolder.isDirectory()) {
                    String[] files = subFolder.list();
                    if (files == null || files.length == 0) {
                        if (subFolder.delete()) {
                            sendProgress("删除文件夹: " + subFolder.getName());
                        } else {
                            sendError("无法删除文件夹: " + subFolder.getName());
                            allDeleted = false;
                        }
                    } else {
                        sendProgress("文件夹非空，跳过: " + subFolder.getName());
                    }
                }
            }

            return allDeleted;

        } catch (Exception e) {
            String errorMsg = "删除文件夹时发生异常: " + e.getMessage();
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        }
    }

    /**
     * 增强版删除方法 - 专门处理大文件问题
     */
    public boolean deleteLargeZipFile(String sourceZipFile) {
        // Wraps the path in a File; the File overload handles null and missing files.
        return deleteLargeZipFile(new File(sourceZipFile));
    }

    /**
     * 增强版删除方法 - 专门处理大文件问题
     */
    public boolean deleteLargeZipFile(File zipFile) {
        sendProgress("开始删除大文件: " + (zipFile != null ? zipFile.getName() : "null"));

        // 检查1：基本检查
        if (zipFile == null || !zipFile.exists()) {
            sendProgress("文件不存在，无需删除");
            return true;
        }

        if (zipFile.isDirectory()) {
            sendError("目标是一个目录，不是压缩文件: " + zipFile.getAbsolutePath());
            return false;
        }

        if (!zipFile.getName().toLowerCase().endsWith(".zip")) {
            sendError("文件不是ZIP格式: " + zipFile.getName());
            return false;
        }

        try {
            long fileSize = zipFile.length();
            sendProgress("文件大小: " + formatFileSize(fileSize));

            // 策略1：大文件分块删除
            if (fileSize > LARGE_FILE_THRESHOLD) {
                return deleteLargeFileInChunks(zipFile);
            }

            // 策略2：常规删除
            return deleteRegularFile(zipFile);

        } catch (SecurityException e) {
            String errorMsg = "没有权限删除文件: " + e.getMessage();
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        } catch (Exception e) {
            String errorMsg = "删除文件时发生异常: " + e.getMessage();
            sendError(errorMsg);
            Log.e(TAG, errorMsg, e);
            return false;
        }
    }

    /**
     * 分块删除大文件
     */
    private boolean deleteLargeFileInChunks(File largeFile) {
        sendProgress("使用分块方式删除大文件...");

        long fileSize = largeFile.length();
        int attempt = 0;

        while (attempt < MAX_RETRY_COUNT) {
            try {
                // 方法1：尝试直接删除
                if (largeFile.delete()) {
                    sendProgress("文件删除成功");
                    return true;
                }

                sendProgress("第" + (attempt + 1) + "次尝试删除失败，尝试分块删除...");

                // 方法2：清空内容后删除
                if (shrinkFileInPlace(largeFile)) {
                    sendProgress("文件已清空，准备最终删除...");

                    // 重新尝试删除文件
                    if (largeFile.delete()) {
                        sendProgress("大文件删除完成");
                        return true;
                    }
                }

            } catch (Exception e) {
                sendError("删除尝试" + (attempt + 1) + "失败: " + e.getMessage());
            }

            attempt++;

            // 等待后重试
            try {
                Thread.sleep(1000 * attempt);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and skips the remaining rounds. The final method
                // still runs.
                Thread.currentThread().interrupt();
                break;
            }
        }

        // 最终方法：尝试通过重命名+删除
        return deleteFileWithFinalMethod(largeFile);
    }

    /**
     * 就地清空文件内容（截断为 0 字节）
     */
    private boolean shrinkFileInPlace(File largeFile) {
        FileOutputStream fos = null;

        try {
            // 打开文件进行写入，清空内容
            fos = new FileOutputStream(largeFile, false);

            // 直接截断文件（清空）
            fos.getChannel().truncate(0);
            fos.flush();

            sendProgress("文件内容已清空");
            return true;

        } catch (Exception e) {
            sendError("清空文件内容失败: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * 最终删除方法 - 尝试各种强制删除手段
     */
    private boolean deleteFileWithFinalMethod(File fileToDelete) {
        sendProgress("使用最终手段删除文件...");

        try {
            // 方法1：尝试重命名后删除
            File tempFile = new File(fileToDelete.getParentFile(),
                    fileToDelete.getName() + ".deleting");

            if (fileToDelete.renameTo(tempFile)) {
                if (tempFile.delete()) {
                    sendProgress("通过重命名方式删除成功");
                    return true;
                }
                // The rename worked but the delete did not, so the next attempts must target the
                // renamed file, not the old path.
                fileToDelete = tempFile;
            }

            // 方法2：尝试修改文件权限
            if (fileToDelete.setWritable(true) && fileToDelete.setLastModified(System.currentTimeMillis())) {
                if (fileToDelete.delete()) {
                    sendProgress("通过修改权限方式删除成功");
                    return true;
                }
            }

            // 方法3：使用系统命令
            try {
                String[] rmCmd = {"rm", "-f", fileToDelete.getAbsolutePath()};
                Process process = Runtime.getRuntime().exec(rmCmd);
                int exitCode = process.waitFor();

                if (exitCode == 0) {
                    sendProgress("通过系统命令删除成功");
                    return true;
                }
            } catch (Exception e) {
                // 忽略系统命令错误
            }

            sendError("所有删除方法都失败");
            return false;

        } catch (Exception e) {
            sendError("最终删除方法异常: " + e.getMessage());
            return false;
        }
    }

    /**
     * 常规文件删除
     */
    private boolean deleteRegularFile(File file) {
        for (int i = 0; i < MAX_RETRY_COUNT; i++) {
            try {
                if (file.delete()) {
                    sendProgress("文件删除成功");
                    return true;
                }

                sendProgress("第" + (i + 1) + "次删除失败，等待重试...");
                Thread.sleep(500 * (i + 1));

            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            } catch (Exception e) {
                sendError("删除异常: " + e.getMessage());
            }
        }

        return false;
    }



}
