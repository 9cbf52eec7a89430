/*
 * Dumps and reads log text files. getLog copies the current logcat buffer into app_log.txt under
 * the app's external files dir. ReadLogfile and clearTxtFileContent work on a named file under
 * FilePathUtil.getFileDir and show a toast when it is missing. The two readLast methods take any
 * file path and return its tail, each with its own order and limit.
 */
package io.torvolio.utils;

import android.content.Context;

import io.torvolio.WallectApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class LogReadUtils {
    public static void getLog(){
        try {
            // 创建一个ProcessBuilder，用于运行logcat命令
            ProcessBuilder processBuilder = new ProcessBuilder();
            processBuilder.command("logcat", "-d");

            // 获取日志文件路径
            File logDir = new File(WallectApp.getContext().getExternalFilesDir(null), "app_log.txt");
            // Only sets logcat's working directory; the output reaches the file through logWriter
            // below.
            processBuilder.directory(logDir.getParentFile());

            // 设置错误流重定向到标准输出
            processBuilder.redirectErrorStream(true);

            // 启动进程
            Process process = processBuilder.start();

            // 读取logcat输出
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;

            // 创建FileWriter用于写入文件
            FileWriter logWriter = new FileWriter(logDir);

            // 写入日志到文件
            while ((line = reader.readLine()) != null) {
                // 将每行日志写入文件
                logWriter.write(line + "\n");
            }
            // 输出读完后等待进程结束，避免输出缓冲区写满时进程阻塞
            process.waitFor();
            // 关闭写入器和读取器
            logWriter.close();
            reader.close();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }
    public static String ReadLogfile(Context context, String fileName) {
        try {
            File logFile = new File(FilePathUtil.getFileDir(context),  fileName) ;
            // After this toast the method goes on, the open below throws, and the caller gets
            // "未读取到日志信息" instead of content.
            if (!logFile.exists()) {
                ToastUtils.showToast(context, "没有找到日志文件");
            }
            FileInputStream fis = new FileInputStream(logFile);
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            fis.close();
            return new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return "未读取到日志信息";
        }

    }
    public static void clearTxtFileContent(Context context,String fileName) {
        File logFile = new File(FilePathUtil.getFileDir(context),  fileName) ;
        if (!logFile.exists()) {
            ToastUtils.showToast(context, "没有找到日志文件");
            return;
        }
        String  fd =logFile.getAbsolutePath() ;
        try {
            // Opening with append false truncates the file to zero length; the empty write adds
            // nothing, so the file stays in place, empty.
            FileOutputStream fos = new FileOutputStream(fd,false);
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            osw.write("");
            osw.flush();
            osw.close();
            fos.close();
            ToastUtils.showToast(context, "删除成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the newest n lines, newest first. Example with n = 2 and lines a, b, c: after c the
     * list is [c, b, a], and removing index 2 drops a, leaving [c, b]. With n = 0 the result is
     * empty. A read error is logged, and the lines gathered so far are returned.
     */
    public static List<String> readLastNLines(String filePath, int n) {
        List<String> result = new LinkedList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(filePath))) {
            String line;
            while ((line = reader.readLine()) != null) {
                result.add(0, line); // 将新读到的行插入到列表头部
                if (result.size() > n) {
                    result.remove(n); // 当列表大小超过N时，移除最后一行（即最旧的行）
                }
            }
        } catch (IOException e) {
            LogUntil.e("readLastNLinesError reading file>" + e.toString());
        }
        return result;
    }

    public static List<String> readLast10Lines(String filePath) {
        List<String> lines = new ArrayList<>();
        try (RandomAccessFile raf = new RandomAccessFile(filePath, "r")) {
            // 假设文件行结尾为\n，对于\r\n的情况可以适当修改
            long length = raf.length() - 1;
            byte[] buffer = new byte[1024];
            StringBuilder sb = new StringBuilder();
            // Walks the whole file backward in 1024-byte chunks, collecting every line before
            // trimming. An empty file gives length −1, so the loop never runs and an empty list
            // comes back.
            for (long pos = length; pos >= 0; ) {
                // Trace for a 3000-byte file: length is 2999. The chunks cover bytes 1976–2999,
                // then 952–1975, then the first 952 bytes read from 0. After that pos is negative
                // and the loop ends.
                long end = pos + 1;
                pos = end - buffer.length;
                int read;
                if (pos < 0) {
                    raf.seek(0);
                    read = raf.read(buffer, 0, (int) end);
                } else {
                    raf.seek(pos);
                    read = raf.read(buffer, 0, (int) Math.min(buffer.length, length - pos + 1));
                }
                pos--;

                // Bytes are scanned last to first, each taken as one char, so sb holds a line
                // reversed until its '\n' is reached. Empty lines are skipped, and a line split
                // across chunks carries over in sb.
                for (int i = read - 1; i >= 0; i--) {
                    char ch = (char) buffer[i];
                    if (ch == '\n') {
                        if (sb.length() > 0) {
                            lines.add(0, sb.reverse().toString());
                            sb.setLength(0);
                        }
                    } else {
                        sb.append(ch);
                    }
                }
            }
            if (sb.length() > 0) { // 如果文件开头有最后一行（没有换行符）
                lines.add(0, sb.reverse().toString());
            }
            // 只保留最后20行（或者所有不足20行）
            if (lines.size() > 20) {
                // Returns the last 20 lines in file order, as a view backed by lines.
                return lines.subList(lines.size() - 20, lines.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lines;
    }
}
