/*
 * Appends timestamped entries to torvolio_log.txt in the app's internal files dir, and creates a
 * second file, torvolio_api_log.txt, there. initLogFile must run first; until then both write
 * methods log an error to Logcat and return. Every static method is synchronized on the class, so
 * setup, writes and clearing never overlap, and neither does use of the shared SimpleDateFormat.
 * Before each write, a file at or above MAX_LOG_SIZE is emptied, not rotated.
 */
package io.torvolio.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class LogWriteFileUtil {
    private static File logFile;
    private static File logFile_api;
    private static final String LOG_FILE_NAME = "torvolio_log.txt";
    private static final String LOG_GO_FILE_NAME = "torvolio_api_log.txt";
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * 15 * 1024 * 1024 = 15,728,640 bytes. The check runs before each write, so the file can go
     * past this by one entry before it is emptied.
     */
    private static final int MAX_LOG_SIZE = 15 * 1024 * 1024; // 15MB in bytes

   /**
    * Only the first call sets logFile; later calls, even with another Context, keep the same file.
    */
   public  static synchronized void   initLogFile(Context context){
       if (logFile == null) {
           logFile = new File(context.getFilesDir(), LOG_FILE_NAME);
           if (!logFile.exists()) {
               try {
                   logFile.createNewFile();
               } catch (IOException e) {
                   Log.e("LogUtil", "创建日志文件失败", e);
               }
           }
       }
   }
    public  static synchronized void initAPILogFile(Context context){
        if (logFile_api == null) {
            logFile_api = new File(context.getFilesDir(), LOG_GO_FILE_NAME);
            if (!logFile_api.exists()) {
                try {
                    logFile_api.createNewFile();
                } catch (IOException e) {
                    Log.e("LogUtil", "创建日志文件失败", e);
                }
            }
        }
    }
    public static synchronized void writeExceptionToLog(Throwable e) {
        if (logFile == null) {
            Log.e("LogUtil", "日志文件未初始化");
            return;
        }

        // 判断日志文件大小是否超过最大限制
        if (logFile.length() >= MAX_LOG_SIZE) {
            clearLogFile();
        }

        try (FileWriter writer = new FileWriter(logFile, true)) {
            String currentTime = dateFormat.format(new Date());
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String className = stackTrace[2].getClassName();
            String methodName = stackTrace[2].getMethodName();
            // Writes two lines per exception: the time with the message, then the time with all
            // stack frames as one bracketed list. Nothing separates the time from the message.
            writer.write(currentTime + e.getMessage() + "\n");
            String errorStack = Arrays.toString(e.getStackTrace());
            writer.write(currentTime + errorStack + "\n");
        } catch (IOException ioException) {
            Log.e("LogUtil", "写入日志失败", ioException);
        }
    }


    public static synchronized void writeDataToLog(String data) {
        // Data entries are written only when ConStantUtil.isMainNet is true; otherwise they are
        // dropped without any log.
        if (!ConStantUtil.isMainNet) {
            return;
        }
        if (logFile == null) {
            Log.e("LogUtil", "日志文件未初始化");
            return;
        }

        // 判断日志文件大小是否超过最大限制
        if (logFile.length() >= MAX_LOG_SIZE) {
            clearLogFile();
        }

        try (FileWriter writer = new FileWriter(logFile, true)) {
            String currentTime = dateFormat.format(new Date());
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String className = stackTrace[2].getClassName();
            String methodName = stackTrace[2].getMethodName();
            writer.write(currentTime + ": " + data + "\n\n");
        } catch (IOException e) {
            Log.e("LogUtil", "写入数据日志失败", e);
        }
    }

    /**
     * Truncates logFile only; the API log file is not cleared here.
     */
    private static synchronized void clearLogFile() {
        if (logFile != null) {
            try (FileWriter writer = new FileWriter(logFile)) {
                writer.write("");
            } catch (IOException e) {
                Log.e("LogUtil", "清空日志文件失败", e);
            }
        }
    }
}
