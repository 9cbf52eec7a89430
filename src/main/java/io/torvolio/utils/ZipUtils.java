package io.torvolio.utils;

import android.content.Context;

import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip helpers for the wallet backup (.tapd and .lit folders), the full files-folder export and the
 * import of a downloaded backup.
 */
public class ZipUtils {
    private static final int BUFFER_SIZE = 64 * 1024;
    /** Name of the full export that LogShowAct builds in the files folder. */
    private static final String ALL_FILE_ZIP = "torvolio_allFile.zip";

    public interface Callback {
        void onSuccess(String result);

        void onFailure(String error);
    }

    /**
     * Writes one archive holding each directory under its own name, e.g. ".tapd/data/..." and
     * ".lit/...", so it unpacks straight into the files folder. Missing directories are skipped.
     * An existing zipFile is replaced.
     */
    public static void compressDirectories(File[] directories, File zipFile) throws IOException {
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("无法创建目录: " + parent.getAbsolutePath());
        }
        try (ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), BUFFER_SIZE))) {
            for (File dir : directories) {
                if (dir == null || !dir.isDirectory()) {
                    LogUntil.d("compressDirectories> 跳过不存在的目录: " + dir);
                    continue;
                }
                addToZip(zos, dir, dir.getName(), zipFile);
            }
        }
    }

    /**
     * Zips everything inside sourceDir into zipFilePath, with entry names relative to sourceDir.
     * The archive itself is left out when it lies inside sourceDir.
     */
    public static void zipTestFiles(String sourceDir, String zipFilePath) throws IOException {
        File source = new File(sourceDir);
        if (!source.isDirectory()) {
            throw new IOException("目录不存在: " + sourceDir);
        }
        File zipFile = new File(zipFilePath);
        File parent = zipFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("无法创建目录: " + parent.getAbsolutePath());
        }
        try (ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), BUFFER_SIZE))) {
            File[] children = source.listFiles();
            if (children != null) {
                for (File child : children) {
                    addToZip(zos, child, child.getName(), zipFile);
                }
            }
        }
    }

    /**
     * Copies the full export (torvolio_allFile.zip in the files folder) to the public Downloads
     * folder under the same name, replacing an older copy.
     */
    public static void copyZipFile(Context context) throws IOException {
        File source = new File(FilePathUtil.getFileDir(context), ALL_FILE_ZIP);
        if (!source.exists()) {
            throw new IOException("文件不存在: " + source.getAbsolutePath());
        }
        File destDir = new File(FilePathUtil.getFileDownUpPath(context));
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("无法创建目录: " + destDir.getAbsolutePath());
        }
        File dest = new File(destDir, ALL_FILE_ZIP);
        try (InputStream in = new BufferedInputStream(new FileInputStream(source), BUFFER_SIZE);
             OutputStream out = new BufferedOutputStream(new FileOutputStream(dest), BUFFER_SIZE)) {
            copy(in, out);
        }
        LogUntil.d("copyZipFile> " + dest.getAbsolutePath());
    }

    /**
     * Unpacks the downloaded backup fileName (in the Downloads folder, where the backup download
     * saves it) into the app's files folder, replacing files of the same name. Runs on a pool
     * thread, and the callback is called on that thread: onSuccess with the target folder, or
     * onFailure with the reason. Entries that would land outside the files folder are refused.
     */
    public static void UNzip(Context context, String fileName, Callback callback) {
        File zipFile = new File(FilePathUtil.getFileDownUpPath(context), fileName);
        File destDir = context.getFilesDir();
        ThreadPoolManager.execute(() -> {
            try {
                if (!zipFile.exists()) {
                    callback.onFailure("文件不存在: " + zipFile.getAbsolutePath());
                    return;
                }
                unzip(zipFile, destDir);
                LogUntil.d("UNzip> " + zipFile.getAbsolutePath() + " -> " + destDir.getAbsolutePath());
                callback.onSuccess(destDir.getAbsolutePath());
            } catch (Exception e) {
                LogUntil.e("UNzip> " + e);
                callback.onFailure(e.toString());
            }
        });
    }

    private static void unzip(File zipFile, File destDir) throws IOException {
        String destPath = destDir.getCanonicalPath() + File.separator;
        try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile), BUFFER_SIZE))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File target = new File(destDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("无效的 ZIP 条目: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!target.isDirectory() && !target.mkdirs()) {
                        throw new IOException("无法创建目录: " + target.getAbsolutePath());
                    }
                } else {
                    File parent = target.getParentFile();
                    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("无法创建目录: " + parent.getAbsolutePath());
                    }
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target), BUFFER_SIZE)) {
                        copy(zis, out);
                    }
                }
                zis.closeEntry();
            }
        }
    }

    /** Adds file (or a folder and everything under it) as entryName; skips the archive itself. */
    private static void addToZip(ZipOutputStream zos, File file, String entryName, File zipFile) throws IOException {
        if (file.getAbsolutePath().equals(zipFile.getAbsolutePath())) {
            return;
        }
        if (file.isDirectory()) {
            zos.putNextEntry(new ZipEntry(entryName + "/"));
            zos.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addToZip(zos, child, entryName + "/" + child.getName(), zipFile);
                }
            }
        } else if (file.isFile()) {
            ZipEntry entry = new ZipEntry(entryName);
            entry.setTime(file.lastModified());
            zos.putNextEntry(entry);
            try (InputStream in = new BufferedInputStream(new FileInputStream(file), BUFFER_SIZE)) {
                copy(in, zos);
            }
            zos.closeEntry();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
