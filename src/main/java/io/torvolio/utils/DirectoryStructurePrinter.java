/*
 * Renders a directory tree as text with box-drawing branches, either printed line by line to
 * standard output or collected into one String. Both public entry points write the same header and
 * a 50-character rule, stop with a message when the path is missing or not a directory, then hand
 * off to a recursive walker. Each walker lists one directory, emits its subdirectories before its
 * files, and recurses into each subdirectory with a longer prefix so deeper levels line up under
 * their parent. Files carry a human-readable size from a shared formatter.
 */
package io.torvolio.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 目录结构打印工具类
 */
public class DirectoryStructurePrinter {

    /**
     * 打印目录结构到控制台
     */
    public static void printDirectoryStructure(File directory) {
        System.out.println("目录结构: " + directory.getAbsolutePath());
        System.out.println(createRepeatString("=", 50));

        // The header is written even for a bad path, so the output always begins with the absolute
        // path and the rule.
        if (!directory.exists() || !directory.isDirectory()) {
            System.out.println("目录不存在或不是目录: " + directory.getAbsolutePath());
            return;
        }

        printDirectoryContent(directory, 0, "");
    }

    /**
     * 获取目录结构字符串
     */
    public static String getDirectoryStructureString(File directory) {
        StringBuilder sb = new StringBuilder();
        sb.append("目录结构: ").append(directory.getAbsolutePath()).append("\n");
        sb.append(createRepeatString("=", 50)).append("\n");

        if (!directory.exists() || !directory.isDirectory()) {
            sb.append("目录不存在或不是目录: ").append(directory.getAbsolutePath()).append("\n");
            return sb.toString();
        }

        appendDirectoryContentToString(sb, directory, 0, "");
        return sb.toString();
    }

    /**
     * 创建重复字符字符串
     */
    private static String createRepeatString(String str, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 递归打印目录内容到控制台
     */
    private static void printDirectoryContent(File directory, int level, String prefix) {
        File[] files = directory.listFiles();
        // listFiles gives null when the directory cannot be read; that subtree is then left out
        // without any message, and entries keep whatever order listFiles returns since nothing
        // here sorts them.
        if (files == null) return;

        // 先打印目录，再打印文件
        List<File> subDirs = new ArrayList<>();
        List<File> subFiles = new ArrayList<>();

        for (File file : files) {
            if (file.isDirectory()) {
                subDirs.add(file);
            } else {
                subFiles.add(file);
            }
        }

        // 打印子目录
        for (int i = 0; i < subDirs.size(); i++) {
            File subDir = subDirs.get(i);
            // A directory is the last entry of its level only when it is the final directory and
            // no files follow, because files are emitted after all directories.
            boolean isLast = (i == subDirs.size() - 1) && subFiles.isEmpty();
            String currentPrefix = prefix + (isLast ? "└── " : "├── ");

            printItem(subDir, level, currentPrefix, true);

            // 递归打印子目录内容
            String nextPrefix = prefix + (isLast ? "    " : "│   ");
            // The child prefix continues a vertical bar under non-last entries and blank space
            // under the last one; for a root holding directories a and b and no files, children of
            // a get "│   " and children of b get four spaces.
            printDirectoryContent(subDir, level + 1, nextPrefix);
        }

        // 打印文件
        for (int i = 0; i < subFiles.size(); i++) {
            File file = subFiles.get(i);
            boolean isLast = (i == subFiles.size() - 1);
            String currentPrefix = prefix + (isLast ? "└── " : "├── ");
            printItem(file, level, currentPrefix, false);
        }
    }

    /**
     * 打印单个条目到控制台
     */
    private static void printItem(File file, int level, String prefix, boolean isDirectory) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(isDirectory ? "[DIR] " : "[FILE] ");
        sb.append(file.getName());

        if (!isDirectory) {
            sb.append(" (").append(formatFileSize(file.length())).append(")");
        }

        System.out.println(sb.toString());
    }

    /**
     * 递归添加目录内容到字符串
     */
    private static void appendDirectoryContentToString(StringBuilder sb, File directory, int level, String prefix) {
        // Mirrors printDirectoryContent step for step but appends to the shared builder, so any
        // change to the tree layout has to be made in both walkers.
        File[] files = directory.listFiles();
        if (files == null) return;

        // 先处理目录，再处理文件
        List<File> subDirs = new ArrayList<>();
        List<File> subFiles = new ArrayList<>();

        for (File file : files) {
            if (file.isDirectory()) {
                subDirs.add(file);
            } else {
                subFiles.add(file);
            }
        }

        // 添加子目录
        for (int i = 0; i < subDirs.size(); i++) {
            File subDir = subDirs.get(i);
            boolean isLast = (i == subDirs.size() - 1) && subFiles.isEmpty();
            String currentPrefix = prefix + (isLast ? "└── " : "├── ");

            appendItemToString(sb, subDir, level, currentPrefix, true);

            // 递归添加子目录内容
            String nextPrefix = prefix + (isLast ? "    " : "│   ");
            appendDirectoryContentToString(sb, subDir, level + 1, nextPrefix);
        }

        // 添加文件
        for (int i = 0; i < subFiles.size(); i++) {
            File file = subFiles.get(i);
            boolean isLast = (i == subFiles.size() - 1);
            String currentPrefix = prefix + (isLast ? "└── " : "├── ");
            appendItemToString(sb, file, level, currentPrefix, false);
        }
    }

    /**
     * 添加单个条目到字符串
     */
    private static void appendItemToString(StringBuilder sb, File file, int level, String prefix, boolean isDirectory) {
        sb.append(prefix);
        sb.append(isDirectory ? "[DIR] " : "[FILE] ");
        sb.append(file.getName());

        if (!isDirectory) {
            sb.append(" (").append(formatFileSize(file.length())).append(")");
        }

        sb.append("\n");
    }

    /**
     * 格式化文件大小
     */
    private static String formatFileSize(long size) {
        // Zero or negative lengths print as "0 B", which also keeps Math.log10 away from a
        // non-positive argument.
        if (size <= 0) return "0 B";

        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The integer part of the base-1024 logarithm picks the unit; for 1536 bytes it is about
        // 1.06, truncated to 1, giving 1536 / 1024 = "1.5 KB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));

        if (digitGroups < units.length) {
            return String.format("%.1f %s",
                    size / Math.pow(1024, digitGroups),
                    units[digitGroups]);
        } else {
            // Only sizes of about 1024^5 bytes or more reach here, and they are shown as the raw
            // byte count.
            return size + " B";
        }
    }

}
