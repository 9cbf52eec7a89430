/*
 * Checks that a hotfix dex file exists, has a .dex name, is read-only and opens with DexFile
 * containing at least one class. verifyAllHotFixFiles runs this over every .dex file in a
 * directory and only logs each result.
 */
package io.torvolio.hotfix;

import android.util.Log;

import dalvik.system.DexFile;

import java.io.File;
import java.util.Enumeration;

public class DexVerifier {

    private static final String TAG = "DexVerifier";

    /**
     * 验证Dex文件是否有效且为只读
     */
    public static boolean verifyDexFile(File dexFile) {
        if (dexFile == null || !dexFile.exists()) {
            return false;
        }

        // 检查文件名
        if (!dexFile.getName().endsWith(".dex")) {
            return false;
        }

        // 确保文件只读
        try {
            // A writable file is made read-only, and the check fails if it stays writable.
            if (dexFile.canWrite()) {
                Log.e(TAG, "Dex文件可写，设置为只读: " + dexFile.getAbsolutePath());
                dexFile.setReadOnly();
                if (dexFile.canWrite()) {
                    Log.e(TAG, "无法设置Dex文件为只读: " + dexFile.getAbsolutePath());
                    return false;
                }
            }

            // 验证Dex文件是否可以加载
            // 尝试使用DexFile加载dex文件
            String parentPath = dexFile.getParent();
            if (parentPath == null) {
                parentPath = dexFile.getAbsolutePath().substring(0,
                        dexFile.getAbsolutePath().lastIndexOf(File.separator));
            }
            // Optimized output goes to a timestamped odex_ directory next to the dex file.
            File dexDirectory = new File(parentPath, "odex_" + System.currentTimeMillis());
            DexFile dexFileObj = DexFile.loadDex(
                    dexFile.getAbsolutePath(),
                    dexDirectory.getAbsolutePath(),
                    0);

            Log.d(TAG, "Dex文件验证成功: " + dexFile.getName());

            // 尝试获取类列表
            Enumeration<String> entries = dexFileObj.entries();
            // Reading the first entry is enough to know the dex declares at least one class; the
            // DexFile is closed before returning.
            boolean hasClasses = entries.hasMoreElements();
            dexFileObj.close();
            // File.delete removes a directory only when it is empty.
            dexDirectory.delete();
            if (!hasClasses) {
                Log.w(TAG, "Dex文件不包含任何类: " + dexFile.getName());
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Dex文件验证失败: " + dexFile.getAbsolutePath(), e);
            return false;
        }
    }

    /**
     * 验证所有热修复文件
     */
    public static void verifyAllHotFixFiles(File hotFixDir) {
        if (hotFixDir == null || !hotFixDir.exists() || !hotFixDir.isDirectory()) {
            Log.e(TAG, "热修复目录不存在或不是目录: " +
                    (hotFixDir != null ? hotFixDir.getAbsolutePath() : "null"));
            return;
        }

        // Only names ending in .dex are checked; results are logged rather than returned, and
        // nothing is deleted.
        File[] dexFiles = hotFixDir.listFiles((dir, name) -> name.endsWith(".dex"));
        if (dexFiles == null) {
            Log.e(TAG, "无法列出热修复目录中的文件: " + hotFixDir.getAbsolutePath());
            return;
        }

        for (File dexFile : dexFiles) {
            Log.d(TAG, "验证热修复文件: " + dexFile.getName());
            boolean isValid = verifyDexFile(dexFile);
            Log.d(TAG, "Dex文件验证结果: " + dexFile.getName() + ", 有效: " + isValid);
        }
    }
}
