package io.torvolio.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import io.torvolio.WallectApp;

import java.io.File;

public class FilePathUtil {

    //    返回 app目录的绝对路径 Return the absolute path of the internal storage directory
    public static String getFileDir(Context context) {
        // The context argument is ignored and the WallectApp instance supplies the files dir. The
        // lnd, tapd and lit paths below all build on this.
        return WallectApp.getInstance().getFilesDir().getAbsolutePath();
    }

    //    返回 缓存目录的绝对路径 Returns the absolute path of cache directory in the internal storage.
    public static String getCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    //    返回 OBB 目录的绝对路径
    public static String getObbDir(Context context) {
        return context.getObbDir().getAbsolutePath();
    }

    //    返回 缓存dex或JAR文件目录的绝对路径 Returns the absolute path to the directory on the filesystem
    public static String getCodeCacheDir(Context context) {
        return context.getCodeCacheDir().getAbsolutePath();
    }

    //    返回外部存储上 app专用目录的绝对路径 Returns the absolute path to the directory on the filesystem
//    type 期望的子目录类型，例如“音乐”/“图片”等 该类型可用于帮助相关的文件管理器对媒体文件进行适当的分类
    public static String getExternalFilesDir(Context context, String type) {
        // Context.getExternalFilesDir returns null when shared storage is unavailable, and
        // getAbsolutePath then throws NullPointerException.
        return context.getExternalFilesDir(type).getAbsolutePath();
    }

    //    返回 应用在外部存储上的私有缓存目录的绝对路径。 Returns the absolute path to the application specific cache directory
    public static String getExternalCacheDir(Context context) {
        // getExternalCacheDir can likewise return null when shared storage is unavailable.
        return context.getExternalCacheDir().getAbsolutePath();
    }

    //    返回 为此应用程序创建的现有数据库文件的绝对路径 Returns the absolute path on the filesystem where a database created with SQLiteDatabase is located.
    public static String getDatabasePath(Context context, String name) {
        return context.getDatabasePath(name).getAbsolutePath();
    }

    //   返回与此应用程序的上下文关联的目录的自定义名称的绝对路径。
//   name 指定创建新目录的名称
//   mode 动态模式
    public static String getDir(Context context, String name, int mode) {
        return context.getDir(name, mode).getAbsolutePath();
    }

    //    返回 APK主要文件的完整路径 a path to the APK.
    public static String getPackageCodePath(Context context) {
        return context.getPackageCodePath();
    }

    //    返回 主要的“外部”存储目录的绝对文件路径 Return a file representing the primary "external" storage directory (sdcard)
    public static String getExternalStorageDirectory() {
        return Environment.getExternalStorageDirectory()
                .getAbsolutePath();
    }

    //    返回 外部存储目录中公共目录的绝对路径
//    type 所需的公共目录类型
    public static String getExternalStoragePublicDirectory(String type) {
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath();
    }

    //    返回 下载缓存目录的绝对路径
    public static String getDownloadCacheDirectory() {
        return Environment.getDownloadCacheDirectory().getAbsolutePath();
    }

    //    获取文件流路径
    public static String getFileStreamPath(Context context, String fileName) {
        // Uses WallectApp.getContext() rather than the passed context.
        return WallectApp.getContext().getFileStreamPath(fileName).getAbsolutePath();
    }


    public static Uri pathToUri(String path) {
        // Strips the "/storage/emulated/0/" prefix and encodes slashes as %2F, e.g.
        // "/storage/emulated/0/Download/a.zip" appends "Download%2Fa.zip". A path without that
        // prefix keeps its leading slash, which becomes "%2F".
        return Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A"
                + path.replace("/storage/emulated/0/", "").replace("/", "%2F"));
    }

    public static String getRealPathFromUri(Context context, Uri uri) {
        String filePath;
        String scheme = uri.getScheme();
        // A URI without a scheme is treated as a plain file path.
        if (scheme == null) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            filePath = "";
            // Tries the media DATA column first. If it is empty or there is no row, a second query
            // over all columns still reads DATA. A cursor without that column gives "". Unknown
            // schemes return "".
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                try {
                    int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (dataIndex >= 0 && cursor.moveToFirst()) {
                        filePath = cursor.getString(dataIndex);
                    }
                } finally {
                    cursor.close();
                }
            }
            if (TextUtils.isEmpty(filePath)) {
                filePath = getFilePathForNonMediaUri(context, uri);
            }
        } else {
            filePath = "";
        }
        return filePath;
    }

    private static String getFilePathForNonMediaUri(Context context, Uri uri) {
        String filePath = "";
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (null != cursor) {
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            if (dataIndex >= 0 && cursor.moveToFirst()) {
                filePath = cursor.getString(dataIndex);
            }
            cursor.close();
        }
        return filePath;
    }

    public static String getLitPath(Context context) {
        return getFileDir(context) + "/.lit/testnet/lit.macaroon";
    }

    public static String getAPKPath() {
        String apkPath;
        // From Android Q on, the folder is Downloads/wallect; earlier versions use wallect at the
        // external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            apkPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/wallect";
        } else {
            apkPath = Environment.getExternalStorageDirectory() + "/wallect";
        }
        return apkPath;
    }

    //获取lnd 文件路径
    public static boolean getLndFile(Context context) {
        //查看是否有文件
        String path = FilePathUtil.getFileDir(context) + "/.lnd/data/chain/bitcoin/" + ConStantUtil.setPathName() + "/admin.macaroon";
        // True only if admin.macaroon exists under the chain folder named by
        // ConStantUtil.setPathName().
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    //获取上传下载文件路径
    public static String getFileDownUpPath(Context context) {
        return FilePathUtil.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    //获取 lnd log 文件路径 Get the lnd log file path
    public static String getMainLogFile(Context context) {
        String logDir;
        // ConStantUtil.isMainNet picks the mainnet or regtest log folder. getBackupFilePath below
        // makes the same choice.
        if (ConStantUtil.isMainNet) {
            logDir = FilePathUtil.getFileDir(context) + "/.lnd/logs/bitcoin/mainnet/lnd.log";
        } else {
            logDir = FilePathUtil.getFileDir(context) + "/.lnd/logs/bitcoin/regtest/lnd.log";
        }
        return logDir;
    }

    //获取backup 文件路径
    public static String getBackupFilePath(Context context) {
        if (ConStantUtil.isMainNet) {
            return FilePathUtil.getFileDir(context) + "/.tapd/data/mainnet/proofs";
        } else {
            return FilePathUtil.getFileDir(context) + "/.tapd/data/regtest/proofs";
        }
    }


    /**
     * A fixed literal path, and getselfprimaryTapd returns the same one.
     */
    public static String getselfprimary() {
        return "/storage/self/primary/Download";
    }

    public static String getselfprimaryTapd() {
        return "/storage/self/primary/Download";
    }

    /**
     * Begins with "/" so it can be appended directly to a directory path, as newZipName does too.
     */
    public static String newApkName() {
        return "/torvolio.apk";
    }

    public static String newZipName() {
        return "/fileZipName.zip";
    }

}
