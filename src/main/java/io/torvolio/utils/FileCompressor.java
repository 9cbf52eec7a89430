/*
 * Zips every file under a source folder into a single archive, reporting progress for each file
 * and allowing another thread to cancel the run. compressWithProgress first totals the files with
 * countFiles, then walks the tree with compressFile, writing each regular file as an entry named
 * by its path relative to the root. The volatile isCancelled flag is cleared at the start of each
 * run and checked throughout. A cancel makes compressFile throw, and that exception is caught
 * without producing either onComplete or onError. Callbacks run on the thread that calls
 * compressWithProgress.
 */
package io.torvolio.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileCompressor {
    /**
     * volatile makes a cancel() from another thread visible to the loops that poll this flag.
     */
    private volatile boolean isCancelled = false;

    public void cancel() {
        isCancelled = true;
    }

    public void compressWithProgress(String sourceFolder, String outputFile, ProgressCallback callback) {
        isCancelled = false;

        try {
            File sourceDir = new File(sourceFolder);
            if (!sourceDir.exists()) {
                callback.onError("源文件不存在");
                return;
            }

            // 统计总文件数
            int totalFiles = countFiles(sourceDir);
            // If the run is cancelled while counting, the method returns with no callback at all.
            if (isCancelled) {
                return;
            }
            if (totalFiles <= 0) {
                callback.onError("没有可压缩的文件");
                return;
            }

            // 如果输出文件已存在，删除它
            File outputFileObj = new File(outputFile);
            if (outputFileObj.exists()) {
                // The result of delete is not checked; opening a FileOutputStream on the path
                // truncates any existing file anyway.
                outputFileObj.delete();
            }

            // 使用 try-with-resources 确保流正确关闭
            try (FileOutputStream fos = new FileOutputStream(outputFile);
                 ZipOutputStream zos = new ZipOutputStream(fos)) {

                // The single-element array serves as a mutable counter shared by every level of
                // the recursion.
                int[] progress = {0}; // 使用数组来在递归中传递进度
                // The root is passed both as the base and as the starting file, so entry names are
                // relative to it.
                compressFile(sourceDir, sourceDir, zos, outputFile, callback, progress, totalFiles);
            }
            // Reported once the zip is closed (whole), as the caller then copies and uploads it.
            if (!isCancelled) {
                callback.onComplete();
            }

        } catch (Exception e) {
            // getMessage can be null, in which case onError receives null.
            if (!isCancelled) {
                callback.onError(e.getMessage());
            }
        }
    }

    /**
     * The name exclusions apply at any depth, and an excluded directory skips its whole subtree.
     * The output-path check compares against outputFile exactly as passed, so it only matches when
     * that string is in the same absolute form as getAbsolutePath.
     */
    private void compressFile(File rootDir, File file, ZipOutputStream zos, String outputFilePath,
                              ProgressCallback callback, int[] progress, int totalFiles) throws IOException {
        if (isCancelled) {
            throw new IOException("压缩已被取消");
        }

        // 过滤掉排除的文件和目录
        String fileName = file.getName();
        if (fileName.equals("torvolio_allFile.zip") ||
                fileName.equals("torvolio_test.zip") ||
                fileName.equals("regtest") ||
                fileName.equals("NewFolderBit")) {
            System.out.println("Skipping excluded file: " + file.getAbsolutePath());
            return;
        }

        // 检查当前文件是否是目标zip文件本身
        if (file.getAbsolutePath().equals(outputFilePath)) {
            System.out.println("Skipping zip file being created: " + file.getAbsolutePath());
            return;
        }

        if (file.isDirectory()) {
            // 递归处理目录中的所有文件
            File[] children = file.listFiles();
            // listFiles returns null when a directory cannot be read, and that directory is then
            // skipped without any error.
            if (children != null) {
                for (File child : children) {
                    if (isCancelled) {
                        throw new IOException("压缩已被取消");
                    }
                    compressFile(rootDir, child, zos, outputFilePath, callback, progress, totalFiles);
                }
            }
        } else {
            // 处理文件
            try (FileInputStream fis = new FileInputStream(file)) {
                String zipEntryName = getRelativePath(rootDir, file);
                ZipEntry zipEntry = new ZipEntry(zipEntryName);
                zos.putNextEntry(zipEntry);

                byte[] buffer = new byte[8192];
                int length;
                while ((length = fis.read(buffer)) > 0) {
                    if (isCancelled) {
                        throw new IOException("压缩已被取消");
                    }
                    zos.write(buffer, 0, length);
                }

                zos.closeEntry();

                // The counter advances only after the entry is closed, so the progress reported
                // counts fully written entries.
                progress[0]++;
                callback.onProgressUpdate(progress[0], totalFiles, file.getName());
            }
        }
    }

    /**
     * Regular files count 1 each, except the two zip names, which count 0; a directory counts the
     * sum of its children. A cancel makes the count 0.
     */
    private int countFiles(File directory) {
        if (isCancelled) return 0;

        int count = 0;
        if (directory.isFile()) {
            String name = directory.getName();
            if (name.equals("torvolio_allFile.zip") ||
                    name.equals("torvolio_test.zip")) {
                return 0; // 排除压缩包本身
            }
            return 1;
        }

        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (isCancelled) return 0;
                count += countFiles(file);
            }
        }
        return count;
    }

    /**
     * For example, base "/data/files" becomes "/data/files/" (12 characters), so
     * "/data/files/a/b.txt" yields "a/b.txt". This assumes the file lies under the base directory.
     */
    private String getRelativePath(File baseDir, File file) {
        String basePath = baseDir.getAbsolutePath();
        String filePath = file.getAbsolutePath();

        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }

        return filePath.substring(basePath.length());
    }

    public interface ProgressCallback {
        void onProgressUpdate(int current, int total, String currentFile);
        void onComplete();
        void onError(String error);
    }
}
