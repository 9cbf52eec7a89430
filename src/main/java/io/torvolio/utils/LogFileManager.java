/*
 * Writes a single message to a fixed file in the public Downloads folder, and copies files byte
 * for byte. writeLog needs WRITE_EXTERNAL_STORAGE. Without it, writeLog asks the user for the
 * permission and drops the message, so the caller has to call again after the grant. Each call
 * that has the permission deletes the old file first, so the file holds only the latest message.
 */
package io.torvolio.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogFileManager {
    private static final String LOG_FILENAME = "torvolio.txt";

    public static void writeLog(Activity context, String logMessage) {
        //申请存储权限
        // 检查是否已经获得了写入外部存储的权限
        int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant result comes back to the activity's onRequestPermissionsResult with request
        // code 1.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限
            ActivityCompat.requestPermissions(context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
            return;
        }
        // 获取Downloads目录
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // 构建日志文件完整路径
        File logFile = new File(downloadsDir, LOG_FILENAME);
        // 检查文件是否存在
        if (logFile.exists()) {
            // 如果文件存在，删除文件
            logFile.delete();
        }
        // Append mode keeps no earlier content here because the file was just deleted; getBytes
        // encodes with the platform default charset.
        try (FileOutputStream fos = new FileOutputStream(logFile, true)) {
                // 追加日志信息
                logMessage = logMessage + "\n";
                fos.write(logMessage.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUntil.d("logflie>>"+downloadsDir);
    }

    /**
     * 复制文件
     *
     * @param srcFileName  源文件
     * @param destFileName 目标文件
     * @return 成功返回true;失败或文件不存在，返回false
     */
    public static boolean copyFile(String srcFileName, String destFileName) {
        // The source opens first, so a missing source fails before the destination is opened and
        // returns false with the destination untouched. Otherwise the destination is created or
        // truncated.
        try (FileInputStream fileInputStream = new FileInputStream(srcFileName);
             FileOutputStream fileOutputStream = new FileOutputStream(destFileName)) {
            byte[] buffer = new byte[1024];
            int byteRead;
            while ((byteRead = fileInputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, byteRead);
            }
            fileOutputStream.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
