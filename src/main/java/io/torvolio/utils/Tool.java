package io.torvolio.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * 创建文件的工具类: writes text files under the app's folders.
 */
public class Tool {

    /**
     * Appends content and a line break to filePath + fileName, creating the folder and the file
     * first when they are missing. An existing file is not emptied: callers that want a fresh file
     * delete it beforehand. Failures are logged, not thrown.
     *
     * @param filePath folder path, ending with "/"
     */
    public void writeTxtToFile(Context context, String content, String filePath, String fileName) {
        File dir = new File(filePath);
        if (!dir.exists() && !dir.mkdirs()) {
            LogUntil.e("writeTxtToFile> 无法创建目录: " + filePath);
            return;
        }
        File file = new File(dir, fileName);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.seek(raf.length());
            raf.write((content + "\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUntil.e("writeTxtToFile> " + file.getAbsolutePath(), e);
        }
    }
}
