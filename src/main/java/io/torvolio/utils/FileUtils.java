/*
 * Creates and maintains the app's private working directories (.lnd, .lit, .tapd, NewFolderBit,
 * tmp and an APK folder) and writes config files into them from template strings supplied by
 * Config and ConStantUtil, handing the actual writing to Tool.writeTxtToFile. firstCreate is the
 * setup path: it makes .lnd and .lit, stores the .lnd path in shared preferences, writes lnd.conf,
 * then makes .tapd and writes tapd.conf. Each conf writer here, except createLitConf, returns
 * false with a toast when its directory is missing, so directories must be created before their
 * conf files. The remaining helpers copy, clear or delete directory trees, truncate the app log,
 * read lit.conf on WallectApp's shared executor, and delete TLS or mainnet chain files.
 */
package io.torvolio.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import io.torvolio.WallectApp;
import io.torvolio.model.Imoder.onItemClickListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;

/**
 * Holds only static helpers plus one static listener field; there is no per-instance state, so
 * every method can be called without creating an object.
 */
public class FileUtils {
    /**
     * Writes content to NewFolderBit/<savefilename>.txt under the app's files directory; a null or
     * empty name shows a toast and writes nothing. Only NewFolderBit/config.txt is removed
     * beforehand, whatever name is passed, so a call with "config" (as CreateConfig makes)
     * replaces that file, while any other name is handed to Tool as it is.
     */
    public static void CreeateFileTxt(Activity activity, String savefilename, String content) {
        File filesDir = activity.getFilesDir();
        if (TextUtils.isEmpty(savefilename)) {
            Toast.makeText(activity, "文件名不能为空", Toast.LENGTH_SHORT).show();
        } else {
            //得到txt文件中的内容,可更换成自己想要生成txt的内容。---》》content
            Tool tool = new Tool();    // 创建文件的工具类
            String filePath = filesDir + "/NewFolderBit/";//设置文件路径
            //如果 config.txt 已经存在则先删除
            File file = new File(filesDir + "/NewFolderBit/" + "config.txt");
            if (file.exists()) {
                file.delete();
            }
            tool.writeTxtToFile(activity, content, filePath, savefilename + ".txt");
        }
    }


    //生成  tapd.conf 配置文件
    public static boolean createFileTapdConf(Activity activity) {
        // Writes .tapd/tapd.conf from ConStantUtil.ConfigTapdTxt only when the file is absent, so
        // an existing tapd.conf is left untouched and true is still returned. It returns false
        // with a toast when .tapd itself is missing, which is why firstCreate calls
        // CreeateTapdFile first.
        String tapdPath = activity.getFilesDir() + "/.tapd";
        File pathFile = new File(tapdPath);
        if (!pathFile.exists()) {
            Toast.makeText(activity, "暂无tapd文件，无法生成conf配置文件", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            String confPathTapd = tapdPath + "/tapd.conf";
            File tapdFile = new File(confPathTapd);
            if (!tapdFile.exists()) {
                Tool tool = new Tool();
                String path = tapdPath + "/";
                tool.writeTxtToFile(activity, ConStantUtil.ConfigTapdTxt(), path, "tapd.conf");
                // Permissions are tightened only for a newly written file; setFilePermiss turns a
                // failed chmod into a RuntimeException that propagates out of this method.
                setFilePermiss(tapdFile);
                LogUntil.d("tapd.conf文件创建成功");
            }
            return true;
        }

    }

    //生成  tapd.conf 配置文件    生成同步配置到app1的tapd.conf
    public static boolean createAPP1FileTapdConf(Activity activity) {
        // Same flow as createFileTapdConf but with the Config.ConfigApp2Toapp1TapdTxt template.
        // Both write the same tapd.conf and skip when it already exists, so whichever runs first
        // decides its content; the file has to be removed before this call for this template to
        // take effect.
        String tapdPath = activity.getFilesDir() + "/.tapd";

        File pathFile = new File(tapdPath);
        if (!pathFile.exists()) {
            Toast.makeText(activity, "暂无tapd文件，无法生成conf配置文件", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            String confPathTapd = tapdPath + "/tapd.conf";
            File tapdFile = new File(confPathTapd);
            if (!tapdFile.exists()) {
                Tool tool = new Tool();
                String path = tapdPath + "/";
                tool.writeTxtToFile(activity, Config.ConfigApp2Toapp1TapdTxt(), path, "tapd.conf");
                Toast.makeText(activity, ".lnd创建成功", Toast.LENGTH_SHORT).show();
                setFilePermiss(tapdFile);
                LogUntil.d("CONF文件创建成功");
            }
            return true;
        }

    }


    /**
     * 创建.lnd文件夹
     */
    public static String CreeateLndFile(Activity activity) {
        // Uses mkdir, not mkdirs, so the directory returned by FilePathUtil.getFileDir must
        // already exist for .lnd to be created. The path is returned whether or not mkdir
        // succeeded, and firstCreate stores it under ConStantUtil.WALLECT_ACCOUT.
        String lndPath = FilePathUtil.getFileDir(activity) + "/.lnd";
        File file = new File(lndPath);
        //判断文件夹是否存在,如果不存在就创建文件夹
        if (file.exists()) {
            LogUntil.d("lnd已有文件夹");
        } else {
            file.mkdir();
        }
        // This only starts a background read of .lit/lit.conf through redConfig; it does not
        // change the directory, so the permission calls below do that work.
        createAccessibleDirectory(activity, file);
        // Passing ownerOnly=true limits read and write to the app's own uid.
        file.setReadable(true, true);
        file.setWritable(true, true);
        LogUntil.d("lnd路径：" + file.getPath());
        return file.getPath();
    }

    /**
     * 创建.lit文件夹
     */
    public static String CreeateLitFile(Activity activity) {
        // Same steps as CreeateLndFile for the .lit directory, which the lit.conf writers and
        // redTXT read from; it must exist before createLitConf0 to 3 can succeed.
        String litPath = FilePathUtil.getFileDir(activity) + "/.lit";
        File file = new File(litPath);
        //判断文件夹是否存在,如果不存在就创建文件夹
        if (file.exists()) {
            LogUntil.d(".lit已有文件夹");
        } else {
            file.mkdir();
        }
        createAccessibleDirectory(activity, file);
        file.setReadable(true, true);
        file.setWritable(true, true);
        LogUntil.d("lit路径：" + file.getPath());
        return file.getPath();
    }

    /**
     * 创建.tapd文件夹
     */
    public static String CreeateTapdFile(Activity activity) {
        // Unlike the .lnd and .lit helpers, this goes through setFilePermiss, which also runs
        // chmod go-rwx and throws a RuntimeException if the command cannot start or the wait is
        // interrupted.
        String path = FilePathUtil.getFileDir(activity) + "/.tapd";
        File file = new File(path);
        //判断文件夹是否存在,如果不存在就创建文件夹
        if (!file.exists()) {
            file.mkdir();
        }
        setFilePermiss(file);
        LogUntil.d("tapd路径：" + file.getPath());
        return file.getPath();
    }


    /**
     * 在外部存储中创建.lnd文件夹，已存在时删除
     */
    public static String CreeateZipFile(Activity activity) {
        // Works on the external storage root, not the app's files directory. When .lnd already
        // exists it is deleted and not recreated, so the returned path may not exist afterwards;
        // File.delete also leaves a non-empty directory in place. When absent, the directory is
        // created.
        String path = Environment.getExternalStorageDirectory() + "/.lnd";
        File file = new File(path);
        if (file.exists()) {
            file.delete();

        } else {
            file.mkdir();
        }
        Log.e("LZ>>>testUnZip路径：", file.getPath());
        return file.getPath();
    }

    /**
     * 复制整个文件夹内容
     *
     * @param source 原文件夹
     * @param target 复制后的文件夹
     * @throws IOException
     */
    public static void copyDirectory(File source, File target) throws IOException {
        // 源文件夹不存在，抛出异常
        if (!source.exists())
            throw new IllegalArgumentException("Source directory does not exist.");

        // 目标文件夹不存在，尝试创建它
        if (!target.exists() && !target.mkdirs())
            throw new IllegalArgumentException("Target directory could not be created.");

        // 遍历源文件夹内的所有文件和文件夹
        for (String child : source.list()) {
            // Recurses depth-first: a child directory gets its own call, whose mkdirs check
            // creates the matching target folder, and a file is copied by copyFile, overwriting
            // any existing target. Example: a source holding x.txt and b/y.txt yields
            // target/x.txt, then target/b, then target/b/y.txt. mkdirs at the top also creates
            // missing parents of the target.
            File sourceChild = new File(source, child);
            File targetChild = new File(target, child);
            if (sourceChild.isDirectory()) {
                // 如果是文件夹，递归复制
                copyDirectory(sourceChild, targetChild);
            } else {
                // 如果是文件，直接复制
                copyFile(sourceChild, targetChild);
            }
        }
    }

    /**
     * 复制一个文件
     *
     * @param source File 原始文件
     * @param target File 目标文件
     * @throws IOException
     */
    public static void copyFile(File source, File target) throws IOException {
        // 使用 try-with-resources 语句自动关闭资源
        try (FileInputStream fis = new FileInputStream(source);
             FileOutputStream fos = new FileOutputStream(target)) {
            // Copies in 1 KB chunks; read returns -1 at end of file, which ends the loop, and
            // FileOutputStream truncates an existing target first. Both streams are closed even
            // when a read or write throws, and the IOException reaches the caller.
            byte[] buffer = new byte[1024];
            int length;
            // 循环读取原始文件的数据并写入目标文件
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
        }
    }


    /**
     * java复制文件夹
     *
     * @param src  原目录
     * @param dest 目标目录
     * @throws IOException
     */
    public static void copyDirectory2(File src, File dest) throws IOException {
        // Differs from copyDirectory: dest is made with mkdir, so its parent must already exist,
        // and a source that is a plain file is rejected only after dest has been created.
        if (!src.exists()) {
            throw new IllegalArgumentException("Source directory does not exist.");
        }

        if (!dest.exists() && !dest.mkdir()) {
            throw new IllegalArgumentException("Destination directory cannot be created.");
        }

        if (!src.isDirectory()) {
            throw new IllegalArgumentException("Source is not a directory.");
        }

        for (File file : src.listFiles()) {
            if (!file.isDirectory()) {
                // Files are copied inline with the same 1 KB loop as copyFile, while
                // sub-directories recurse with a dest named after the source folder.
                try (FileInputStream fis = new FileInputStream(file);
                     FileOutputStream fos = new FileOutputStream(new File(dest, file.getName()))) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = fis.read(buffer)) > 0) {
                        fos.write(buffer, 0, length);
                    }
                }
            } else {
                copyDirectory2(file, new File(dest, file.getName()));
            }
        }
    }


    /**
     * 删除文件夹及其中的所有内容
     *
     * @param directory
     */
    public static void clearDirectory(File directory) {
        // Removes the directory itself along with everything under it, depth-first so each
        // directory is empty when its own delete runs. Failures are printed to stderr and the walk
        // continues; null, missing or non-directory arguments do nothing.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        clearDirectory(file);
                    } else if (!file.delete()) {
                        System.err.println("Failed to delete " + file.getAbsolutePath());
                    }
                }
            }
            if (!directory.delete()) {
                System.err.println("Failed to delete directory " + directory.getAbsolutePath());
            }
        }
    }

    /**
     * Only calls redConfig, so lit.conf is read on the shared executor and this call returns at
     * once, before that read finishes.
     */
    public static void createAccessibleDirectory(Context context, File directory) {
        redConfig(context);
    }

    // 在后台线程读取 lit.conf 的内容
    public static void redConfig(Context activity) {
        // The task runs on WallectApp's shared executor; lines are gathered into a local
        // StringBuilder with a newline after each, and a missing or unreadable lit.conf is only
        // logged.
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                File file = new File(FilePathUtil.getFileDir(activity) + "/.lit/lit.conf");
                FileInputStream fis = null;
                BufferedReader reader = null;

                try {
                    fis = new FileInputStream(file);
                    reader = new BufferedReader(new InputStreamReader(fis));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                } catch (IOException e) {
                    Log.e("Error", "Error reading file: " + e.getMessage());
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException ex) {
                        Log.e("Error", "Error closing stream: " + ex.getMessage());
                    }
                }
            }
        });
    }


    /**
     * 初始化生成文件夹
     *
     * @param activity
     */
    public static void firstCreate(Activity activity) {
        // Order matters: each conf writer checks that its directory already exists and returns
        // false otherwise, so .lnd is made before lnd.conf and .tapd before tapd.conf.
        String lndPath = CreeateLndFile(activity);//创建.lnd文件
        //全节点
        CreeateLitFile(activity);//创建.lit文件
        //写入lnd的路径
        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.WALLECT_ACCOUT, lndPath);
        createFilelndConf(activity);//创建conf配置文件
        CreeateTapdFile(activity);//创建Tapd文件
        createFileTapdConf(activity);//创建conf配置文件 生成本地节点的tapd.conf

    }

    /**
     * 生成config.txt配置文件
     *
     * @param activity
     */
    public static void CreateConfig(Activity activity) {
        // Builds one string of "dirpath=", the app directory and the ConStantUtil.ConfigTxt text
        // joined directly; for a directory /data/x and template text T the content is
        // "dirpath=/data/xT", so any separator has to come from the template.
        String conf = ConStantUtil.ConfigTxt();
        String path = activity.getFilesDir() + "";

        //配置配置文件config.txt
        String str = "dirpath=" + FilePathUtil.getFileDir(activity) + conf;
        // CreeateFileTxt appends .txt and deletes the previous config.txt first, so repeated calls
        // replace NewFolderBit/config.txt.
        CreeateFileTxt(activity, "config", str);

    }


    /**
     * 创建安装包存储文件夹保护没有文件夹
     */
    public static void CreateApkInstall() {
        File apkfile = new File(FilePathUtil.getAPKPath());
        if (!apkfile.exists()) {
            apkfile.exists();
        }
        //创建APK路径文件夹
        File apkPath = new File(FilePathUtil.getAPKPath());
        if (!apkPath.exists()) {
            apkPath.mkdirs();
        }
    }

    /**
     * 创建/pkg/下文件夹保护没有文件夹
     */
    public static void CreateApkZip() {
        // Removes a leftover archive at getAPKPath() + newZipName() before making sure the APK
        // directory exists; the two strings are joined directly, so getAPKPath must end with a
        // separator for the archive to sit inside that directory.
        File apkfile = new File(FilePathUtil.getAPKPath() + FilePathUtil.newZipName());
        if (apkfile.exists()) {
            apkfile.delete();
        }
        //创建APK路径文件夹
        File apkPath = new File(FilePathUtil.getAPKPath());
        if (!apkPath.exists()) {
            apkPath.mkdirs();
        }
    }

    //创建 tmp 文件夹
    public static void createTmpDirectoryIfNotExists(Context context) {
        // Creates files/tmp with mkdirs when absent; an existing directory and its contents are
        // left as they are.
        File filesDir = context.getFilesDir(); // 获取应用的私有文件目录
        File tmpDir = new File(filesDir, "tmp"); // 创建一个名为 "tmp" 的目录

        if (!tmpDir.exists()) { // 检查目录是否不存在
            tmpDir.mkdirs(); // 创建目录
        }
    }


    /**
     * 替换文件（目前只记录日志）
     *
     * @param activity
     */
    public static void setRelace(Activity activity) {
        LogUntil.d("开始替换文件》》");
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * Static, so one listener is shared by the whole process; each setonItemClickListener call
     * replaces the previous one, and the reference is held until replaced.
     */
    public static onItemClickListener listenerss;

    public static void setonItemClickListener(onItemClickListener listeners) {
        listenerss = listeners;
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param dir 将要删除的文件目录
     * @return boolean Returns "true" if all deletions were successful. If a deletion fails, the method stops attempting to delete and returns false
     */
    public static boolean deleteDirectory(File dir) {
        // Post-order delete: children go first so the directory is empty when its own delete runs.
        // Null or missing input returns false. Example: a dir holding a.txt and sub/b.txt deletes
        // a.txt, b.txt, sub and then dir, with siblings taken in the order dir.list returns them.
        if (dir != null && dir.exists()) {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDirectory(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
            return dir.delete();
        }
        return false;
    }

    /**
     * 创建文件（日志）
     *
     * @param savefilename
     * @param content
     */
    public static void CreeateFileLog(Activity activity, String savefilename, String content) {

        File filesDir = activity.getFilesDir();
        // This has the same rules as CreeateFileTxt: an empty name writes nothing, and the file
        // written is removed before writing.
        if (TextUtils.isEmpty(savefilename)) {
            Toast.makeText(activity, "文件名不能为空", Toast.LENGTH_SHORT).show();
        } else {
            //得到txt文件中的内容,可更换成自己想要生成txt的内容。---》》content
            Tool tool = new Tool();    // 创建文件的工具类
            String filePath = filesDir + "/NewFolderBit/";//设置文件路径
            //如果该文件已经存在则先删除
            File file = new File(filesDir + "/NewFolderBit/" + savefilename + ".txt");
            if (file.exists()) {
                file.delete();
            }
            tool.writeTxtToFile(activity, content, filePath, savefilename + ".txt");
        }
    }

    // 刷新读取文件内容为txt
    public static void redTXT(Activity activity, TextView tv_txt) {
        // Reads .lit/lit.conf off the UI thread and shows a masked copy in tv_txt: lines starting
        // with "lnd." are kept, and every other line becomes asterisks of the same length, so
        // "a=bc" turns into "****". The view and toast are updated through runOnUiThread because
        // views may only be touched on the main thread; on an IOException only a log is written
        // and the view keeps its old text.
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                StringBuilder content = new StringBuilder();
                File file = new File(FilePathUtil.getFileDir(activity) + "/.lit/lit.conf");
                FileInputStream fis = null;
                BufferedReader reader = null;

                try {
                    fis = new FileInputStream(file);
                    reader = new BufferedReader(new InputStreamReader(fis));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // 检查是否以 "lnd." 开头
                        if (line.startsWith("lnd.")) {
                            // 保留以 "lnd." 开头的字段
                            content.append(line);
                        } else {
                            // 其他情况，对该行进行加密显示
                            content.append("*".repeat(line.length()));
                        }
                        // A newline follows every line, masked or not, so the line count shown
                        // matches the file.
                        content.append('\n');
                    }
                    Log.d("readFile", "Content: " + content);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_txt.setText(content);
                            ToastUtils.showToast(activity, "读取完成。");
                        }
                    });

                } catch (IOException e) {
                    Log.e("Error", "Error reading file: " + e.getMessage());
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException ex) {
                        Log.e("Error", "Error closing stream: " + ex.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 清空文件夹内所有文件（删除逻辑文件以后可以手动删除物理文件）
     *
     * @param directory 路径
     */
    public static void deleteFilesInDirectory(String directory) {
        // Keeps the given directory and removes everything beneath it: files directly,
        // sub-directories by recursing first and then deleting the now-empty folder. A failed
        // delete leaves that entry in place and the walk moves on.
        File dir = new File(directory);
        if (!dir.exists()) return;

        File[] files = dir.listFiles();
        if (files == null || files.length == 0) return;

        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                deleteFilesInDirectory(file.getAbsolutePath()); // 递归删除子目录
                file.delete(); // 删除空目录
            }
        }
    }

    /**
     * 检查 /proofs 目录是否为空
     *
     * @param path 路径
     */
    public static boolean checkProofsDirectory(String path) {
        // Returns true only for an existing directory with at least one entry; File.list also
        // counts hidden names and sub-directories, so a folder holding only .keep is reported
        // non-empty. Missing paths and plain files return false, the same as an empty folder.
        File proofsDir = new File(path);

        if (!proofsDir.exists()) {
            LogUntil.d("路径不存在: " + path);
            return false; // 路径不存在，目录为空
        }

        if (!proofsDir.isDirectory()) {
            LogUntil.d("路径不是目录: " + path);
            return false; // 不是目录，认为目录为空
        }
        String[] files = proofsDir.list();
        if (files.length == 0) {
            LogUntil.d("proofs 目录为空");
            return false; // 目录为空
        } else {
            LogUntil.d("proofs 目录不为空");
            return true; // 目录不为空
        }
    }

    // 文件写入权限
    public static void setFilePermiss(File file) {
        // The two setters keep owner access, then chmod go-rwx clears group and other bits;
        // waitFor blocks until the command finishes. An IOException or interruption is rethrown
        // unchecked, so callers such as CreeateTapdFile stop there instead of continuing.
        file.setReadable(true, true);
        file.setWritable(true, true);
        try {
            Runtime.getRuntime().exec("chmod go-rwx " + file.getPath()).waitFor();
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 删除需要删除的文件夹
     *
     * @param directoryPath 需要删除的文件夹
     */
    public static void searchFiles(String directoryPath) {
        // Deletes matching direct children through deleteDirectory; each success is logged, while
        // a failed delete is silent. A missing path or a plain file only prints a message to
        // stdout.
        File dir = new File(directoryPath);
        if (dir.exists()) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (int i = 0; i < files.length; i++) {
                    // Only immediate children with exactly these three names are touched.
                    // Matching directories are removed together with their contents.
                    if (files[i].getName().equals(".lnd") || files[i].getName().equals(".tapd") || files[i].getName().equals("NewFolderBit")) {
                        if (deleteDirectory(files[i])) {
                            LogUntil.i(files[i].getName() + "删除成功");
                        }
                    }
                }
            } else {
                System.out.println("The specified path is not a directory.");
            }
        } else {
            System.out.println("The specified path does not exist.");
        }
    }


    /**
     * 根据模式读取日志文件，或生成 tapdtest.conf
     *
     * @param activity 上下文
     */
    public static void Testfile(Context activity, int model) {
        // Model 0 reads app_log.txt from the external files directory with a single read of
        // available() bytes and prints it; any other model writes .tapd/tapdtest.conf from the
        // tapd template when .tapd exists and that file is absent.
        if (model == 0) {//0代表读取文件
            String path;
            try {
                path = activity.getFilesDir().getPath() + "/.tapd/tapd.conf";
                File file = new File(WallectApp.getContext().getExternalFilesDir(null), "app_log.txt");
                FileInputStream inputStream = new FileInputStream(file);
                int length = inputStream.available();
                byte[] buffer = new byte[length];
                inputStream.read(buffer);
                inputStream.close();
                // 将字节数组转换为字符串并输出程序日志
                String fileContent = new String(buffer);
                System.out.println("LZ>>>>>txt读取结果:" + fileContent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            String tapdPath = activity.getFilesDir() + "/.tapd";
            File pathFile = new File(tapdPath);
            // Without .tapd only a toast is shown; nothing is created and no value is returned to
            // the caller.
            if (!pathFile.exists()) {
                Toast.makeText(activity, "暂无ltapd文件，无法生成tapd配置文件", Toast.LENGTH_SHORT).show();
            } else {
                String confPathTapd = tapdPath + "/tapdtest.conf";
                File tapdFile = new File(confPathTapd);
                if (!tapdFile.exists()) {
                    Tool tool = new Tool();
                    String path = tapdPath + "/";
                    tool.writeTxtToFile(activity, ConStantUtil.ConfigTapdTxt(), path, "tapdtest.conf");
                    LogUntil.d("tapd文件创建成功");
                }
            }
        }


    }
    /**
     *  clear 清空日志文件
     */
    public static void clearFileContent() {
        try {

            // Opening with mode "rw" creates app_log.txt if absent; setLength(0) then truncates
            // it, keeping the file but dropping its contents. Any exception is printed and
            // swallowed.
            File file = new File(WallectApp.getContext().getExternalFilesDir(null), "app_log.txt");
            // 打开文件，并将内容清空
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            raf.setLength(0L); // 将文件内容清空
            raf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除文件夹内的所有文件和子文件夹，保留文件夹本身
     *
     * @param directory 文件夹
     */
    public static void deleteDirectoryFile(File directory) {
        // Empties the directory but keeps it: sub-directories go through deleteDirectory, and
        // whatever it returns the loop continues, while plain files are deleted directly.
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteDirectory(file);
                    } else {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * 生成 lnd.conf 配置文件
     *
     * @param context
     * @return
     */
    public static boolean createFilelndConf(Activity context) {
        // Writes .lnd/lnd.conf from Config.ConfTxt only when absent, returning true whether the
        // file was written now or already there, and false with a toast when .lnd is missing. The
        // createAccessibleDirectory call afterwards only schedules a read of lit.conf.
        String lndPath = FilePathUtil.getFileDir(context) + "/.lnd";
        File pathFile = new File(lndPath);
        if (!pathFile.exists()) {
            Toast.makeText(context, "暂无lnd文件，无法生成conf配置文件", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            String confPath = lndPath + "/lnd.conf";
            File lndFile = new File(confPath);
            if (!lndFile.exists()) {
                Tool tool = new Tool();
                String path = lndPath + "/";
                tool.writeTxtToFile(context, Config.ConfTxt(), path, "lnd.conf");
                LogUntil.d(".lnd文件创建成功");
                createAccessibleDirectory(context, lndFile);
            }
        }

        return true;
    }


    /**
     * Removes any existing lit.conf first so the existence check below passes and the
     * Config.setCreateLitConf0 template is written fresh. The deletion runs before the .lit check,
     * so a missing .lit returns false after that attempt. createLitConf1 and createLitConf2 follow
     * the same steps with their own templates.
     */
    public static boolean createLitConf0(Activity context) {

        /*----    删除原有的lit文件   ----*/
        String litPath = FilePathUtil.getFileDir(context) + "/.lit/lit.conf";
        File oldLitFile = new File(litPath);
        if (oldLitFile.exists()) {
            oldLitFile.delete();
            LogUntil.d(litPath + "删除成功");
        }
        String path = FilePathUtil.getFileDir(context) + "/.lit";
        File pathFile = new File(path);
        if (!pathFile.exists()) {
            Toast.makeText(context, "暂无.lit文件，无法生成conf配置文件", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            String confPath = path + "/lit.conf";
            File litFile = new File(confPath);
            if (!litFile.exists()) {
                Tool tool = new Tool();
                String path1 = path + "/";
                tool.writeTxtToFile(context, Config.setCreateLitConf0(), path1, "lit.conf");
                LogUntil.d("litconf文件创建成功");
                createAccessibleDirectory(context, litFile);
            }
            return true;
        }

    }

    public static boolean createLitConf1(Activity context) {

        /*----    删除原有的lit文件   ----*/
        String litPath = FilePathUtil.getFileDir(context) + "/.lit/lit.conf";
        File oldLitFile = new File(litPath);
        if (oldLitFile.exists()) {
            oldLitFile.delete();
            LogUntil.d(litPath + "删除成功");
        }
        String path = FilePathUtil.getFileDir(context) + "/.lit";
        File pathFile = new File(path);
        if (!pathFile.exists()) {
            Toast.makeText(context, "暂无.lit文件，无法生成conf配置文件", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            String confPath = path + "/lit.conf";
            File litFile = new File(confPath);
            if (!litFile.exists()) {
                Tool tool = new Tool();
                String path1 = path + "/";
                tool.writeTxtToFile(context, Config.setCreateLitConf1(), path1, "lit.conf");
                LogUntil.d("litconf文件创建成功");
                createAccessibleDirectory(context, litFile);
            }
            return true;
        }

    }

    public static boolean createLitConf2(Activity context) {

        /*----    删除原有的lit文件   ----*/
        String litPath = FilePathUtil.getFileDir(context) + "/.lit/lit.conf";
        File oldLitFile = new File(litPath);
        if (oldLitFile.exists()) {
            oldLitFile.delete();
            LogUntil.d(litPath + "删除成功");
        }
        String path = FilePathUtil.getFileDir(context) + "/.lit";
        File pathFile = new File(path);
        if (!pathFile.exists()) {
            Toast.makeText(context, "暂无.lit文件，无法生成conf配置文件", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            String confPath = path + "/lit.conf";
            File litFile = new File(confPath);
            if (!litFile.exists()) {
                Tool tool = new Tool();
                String path1 = path + "/";
                tool.writeTxtToFile(context, Config.setCreateLitConf2(), path1, "lit.conf");
                LogUntil.d("litconf文件创建成功");
                createAccessibleDirectory(context, litFile);
            }
            return true;
        }

    }

    /**
     * Same steps as createLitConf0, with the template built by Config.setCreateLitConf3 from the
     * RPC user and password, IP and two ZMQ ports, passed through as given.
     */
    public static boolean createLitConf3(Activity context, String rpcUser, String rpcPass, String ip, String zmqBlockPort, String zmqTxPort) {

        /*----    删除原有的lit文件   ----*/
        String litPath = FilePathUtil.getFileDir(context) + "/.lit/lit.conf";
        File oldLitFile = new File(litPath);
        if (oldLitFile.exists()) {
            oldLitFile.delete();
            LogUntil.d(litPath + "删除成功");
        }
        String path = FilePathUtil.getFileDir(context) + "/.lit";
        File pathFile = new File(path);
        if (!pathFile.exists()) {
            Toast.makeText(context, "暂无.lit文件，无法生成conf配置文件", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            String confPath = path + "/lit.conf";
            File litFile = new File(confPath);
            if (!litFile.exists()) {
                Tool tool = new Tool();
                String path1 = path + "/";
                tool.writeTxtToFile(context, Config.setCreateLitConf3(rpcUser, rpcPass, ip, zmqBlockPort, zmqTxPort), path1, "lit.conf");
                LogUntil.d("litconf文件创建成功");
                createAccessibleDirectory(context, litFile);
            }
            return true;
        }

    }

    /**
     * Unlike createLitConf0 to 3, this creates .lit when missing and returns true on every path;
     * it deletes lit.conf unconditionally and rewrites it from ConStantUtil.CreateLitConf.
     */
    public static boolean createLitConf(Activity activity) {
        String path = FilePathUtil.getFileDir(activity) + "/.lit";
        File pathFile = new File(path);
        if (!pathFile.exists()) {
             pathFile.mkdir();
        }
            String confPath = path + "/lit.conf";
            File litFile = new File(confPath);
            litFile.delete();
            if (!litFile.exists()) {
                Tool tool = new Tool();
                String path1 = path + "/";
                tool.writeTxtToFile(activity, ConStantUtil.CreateLitConf(), path1, "lit.conf");
                LogUntil.d("litconf文件创建成功");
                createAccessibleDirectory(activity, litFile);
            }

            return true;

    }


    /*----    删除证书文件   ----*/
    public static void deleteTls(Context context) {
        // Deletes the TLS certificate and key from both .lnd and .lit. A file that is already
        // absent counts as success; only a false delete or an exception clears allDeleted, which
        // picks the success or error toast. Example: if only .lnd/tls.key exists and deletes fine,
        // the success toast is shown.
        String[] filePaths = new String[]{
                context.getFilesDir() + "/.lnd/tls.cert",
                context.getFilesDir() + "/.lnd/tls.key",
                context.getFilesDir() + "/.lit/tls.cert",
                context.getFilesDir() + "/.lit/tls.key"
        };

        boolean allDeleted = true;

        for (String filePath : filePaths) {
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    boolean deleted = file.delete();
                    if (!deleted) {
                        LogUntil.e("Failed to delete file: " + filePath);
                        allDeleted = false;
                    }
                }
            } catch (Exception e) {
                LogUntil.e("Exception while deleting file " + filePath + ": " + e.getMessage());
                allDeleted = false;
            }
        }

        if (allDeleted) {
            ToastUtils.showSucceedCustomToast(context, "所有文件删除成功，重启生效。");
        } else {
            ToastUtils.showErrCustomToast(context, "部分文件删除失败。");
        }
    }


    /*----    删除主网文件   ----*/
    public static void deleteMainNet(Context context) {
        // Returns after a toast unless ConStantUtil.isMainNet is true, so these files are deleted
        // only while the mainnet setting is active.
        if (!ConStantUtil.isMainNet) {
            ToastUtils.showCustomToast(context, "当前网络不是主网，请切换主网。");
            return;
        }
        // Only these four files under .lnd/data/chain/bitcoin/mainnet are removed; other files in
        // that folder stay. As in deleteTls, an absent file counts as deleted.
        String[] filePaths = new String[]{
                //以下为lnd主网
                context.getFilesDir() + "/.lnd/data/chain/bitcoin/mainnet/block_headers.bin",
                context.getFilesDir() + "/.lnd/data/chain/bitcoin/mainnet/neutrino.db",
                context.getFilesDir() + "/.lnd/data/chain/bitcoin/mainnet/peers.json",
                context.getFilesDir() + "/.lnd/data/chain/bitcoin/mainnet/reg_filter_headers.bin",
        };


        boolean allDeleted = true;

        for (String filePath : filePaths) {
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    boolean deleted = file.delete();
                    if (!deleted) {
                        LogUntil.e("Failed to delete file: " + filePath);
                        allDeleted = false;
                    }
                }
            } catch (Exception e) {
                LogUntil.e("Exception while deleting file " + filePath + ": " + e.getMessage());
                allDeleted = false;
            }
        }

        if (allDeleted) {
            ToastUtils.showSucceedCustomToast(context, "所有mainnet文件删除成功，重启生效。");
        } else {
            ToastUtils.showErrCustomToast(context, "mainnet删除失败。");
        }
    }

}
