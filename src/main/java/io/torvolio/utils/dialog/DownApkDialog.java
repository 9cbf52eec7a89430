/*
 * Shows an update prompt and, when the user goes ahead, downloads or installs a new package.
 * initView fills the layout and hides the close and skip controls for forced updates; initEvent
 * wires the buttons. The next button takes one of four paths. It opens the website when the cached
 * version response's title equals TORVOLIO_UPDATA. It asks for storage access when that is
 * missing. It installs a local package whose version and signing match. Otherwise it starts
 * downloadApkThread, which streams to disk and signals mHandler, where DOWNLOAD moves the progress
 * bar and DOWNLOAD_FINISH calls installApk. progress and cancelUpdate are shared between that
 * thread and the main thread.
 */
package io.torvolio.utils.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.model.bean.VersionBackBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class DownApkDialog extends Dialog {

    Context mContext;
    private TextView mtv_content;
    private TextView mtv_jump;
    private TextView mtv_newVer;
    private TextView mTv_next;
    private ImageView mImg_close;

    private ProgressBar mProgressBar;
    private TextView mimg_copy;

    private String messageStr;
    private onClickListener clickListener;
    /**
     * Written by the download thread and read by mHandler; holds the percent of bytes read against
     * the reported length.
     */
    private int progress;        //当前进度
    private static final int DOWNLOAD = 1;      //正在下载
    private static final int DOWNLOAD_FINISH = 2; //下载完成
    /**
     * Set by the close button; the download loop checks it after each written chunk and stops.
     */
    private volatile boolean cancelUpdate = false;     //是否取消下载

    private String downloadUrl;
    private String versionInfo;
    /**
     * When true, the close icon and skip link are hidden, so the update path is the only way
     * forward.
     */
    private boolean isForceUpdate;
    /**
     * Version name that a local package must match in isCorrectApkExists; it is also the value
     * stored when the user skips.
     */
    private String mNewVersion;
    private LinearLayout mLlprogress;
    private TextView mTvProgress;

    public DownApkDialog(Context context, String versionInfo, String contentStr, String downLoadUrl, boolean forceUpdate, String mNewVersion) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.versionInfo = versionInfo;
        this.messageStr = contentStr;
        this.downloadUrl = downLoadUrl;
        this.isForceUpdate = forceUpdate;
        this.mNewVersion = mNewVersion;

    }

    public void setAOnclickListener(onClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_downapk);
        // Outside taps don't close the dialog, and setCancelable(false) in initView also blocks
        // the back key.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        }

        initView();
        initEvent();
    }

    /**
     * 初始化弹出框控件
     */
    private void initView() {

        mImg_close = findViewById(R.id.img_close);
        mtv_jump = findViewById(R.id.tv_jump);
        mTv_next = findViewById(R.id.tv_next);
        mtv_content = findViewById(R.id.tv_content);
        // messageStr is read only here, so setMessage changes the text only if it is called before
        // the dialog is first shown.
        mtv_content.setText(messageStr);
        mProgressBar = findViewById(R.id.downapk_progress);
        mtv_newVer = findViewById(R.id.tv_newVer);
        mimg_copy = findViewById(R.id.img_copy);
        mTvProgress = findViewById(R.id.tv_progress);
        mLlprogress = findViewById(R.id.ll_progress);
        mtv_newVer.setText(versionInfo);
        mimg_copy.setPaintFlags(mimg_copy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //设置下划线
        // A forced update removes both ways of leaving without updating.
        if (isForceUpdate) {
            mImg_close.setVisibility(View.GONE);
            mtv_jump.setVisibility(View.GONE);
        } else {
            mtv_jump.setVisibility(View.VISIBLE);
            mImg_close.setVisibility(View.VISIBLE);
        }
        // This shadows the versionInfo field and holds the cached version response JSON. When its
        // title equals TORVOLIO_UPDATA, both buttons lead to the website instead of a download.
        String versionInfo = SpManagerUitl.redSpString(ConStantUtil.SP_UPDATE_VERSION_INFO);
        if (!StringUtils.isStrEmpty(versionInfo)) {
            VersionBackBean versionBackBean = GsonUtils.GsonToBean(versionInfo, VersionBackBean.class);
            String apkTitle = versionBackBean.getData().getTitle();
            if (apkTitle.equals(ConStantUtil.TORVOLIO_UPDATA)) {
                mTv_next.setText("去官网升级");
                mimg_copy.setText("去官网升级");
            }
        }

        Window window = getWindow();
        // Width is widened to the display's pixel width below, and the dialog is centred.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth(); //宽度为屏幕宽度
        getWindow().setAttributes(lp);

        setCancelable(false);
    }

    private void initEvent() {

        mimg_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the site from APIManager.getWebsite in whatever app handles ACTION_VIEW;
                // the dialog stays open.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(APIManager.getWebsite()));
                mContext.startActivity(intent);
            }
        });
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops a running download at its next loop check before closing.
                cancelUpdate = true;
                DownApkDialog.this.dismiss();
            }
        });
        mtv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the offered version under SP_IS_JUMP_VETSION_UPDATA, then closes and
                // shows a toast.
                SpManagerUitl.saveSpString(ConStantUtil.SP_IS_JUMP_VETSION_UPDATA, mNewVersion);
                DownApkDialog.this.dismiss();
                ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt965));
            }
        });

        mTv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the cached response on each tap, so the website route follows the
                // latest saved value rather than what initView saw.
                String versionInfo = SpManagerUitl.redSpString(ConStantUtil.SP_UPDATE_VERSION_INFO);
                if (!StringUtils.isStrEmpty(versionInfo)) {
                    VersionBackBean versionBackBean = GsonUtils.GsonToBean(versionInfo, VersionBackBean.class);
                    String apkTitle = versionBackBean.getData().getTitle();
                    if (apkTitle.equals(ConStantUtil.TORVOLIO_UPDATA)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(APIManager.getWebsite()));
                        mContext.startActivity(intent);
                        return;
                    }
                }

                // 检查存储权限
                if (!checkStoragePermission()) {
                    // Without storage access, this tap only offers a path to settings and ends;
                    // the user must tap again once access is granted.
                    new AlertDialog.Builder(mContext)
                            .setTitle("需要文件读取权限")
                            .setMessage("请允许文件访问权限以继续操作")
                            .setPositiveButton("去设置", (dialog, which) -> {
                                requestStoragePermission();
                            })
                            .setNegativeButton("取消", null)
                            .show();
                    return;
                }

                // 检查本地文件是否存在
                if (isCorrectApkExists()) {
                    ToastUtils.showCustomToast(mContext, "已存在最新版本，开始安装...");
                    mtv_jump.setVisibility(View.GONE);
                    mLlprogress.setVisibility(View.GONE);
                    mTv_next.setVisibility(View.GONE);
                    // installApk dismisses the dialog itself, so the hidden controls are never
                    // seen again.
                    installApk();  // 直接安装现有文件
                } else {
                    mtv_jump.setVisibility(View.GONE);
                    mLlprogress.setVisibility(View.VISIBLE);
                    mTv_next.setVisibility(View.GONE);
                    ToastUtils.showCustomToast(mContext, "开始下载...");
                    // Clears any stored skipped version before the download starts.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_IS_JUMP_VETSION_UPDATA, "");
                    showDownloadDialog();  // 下载新版本
                }


            }
        });
    }

    /**
     * 检查本地APK是否存在且版本正确
     */
    private boolean isCorrectApkExists() {
        // Same fixed path that installApk opens.
        File apkFile = new File(FilePathUtil.getAPKPath() + "/torvolio.apk");
        LogUntil.d("pd文件路径：" + apkFile.getAbsolutePath());
        if (!apkFile.exists()) {
            LogUntil.d("pd没有新版本");
            return false;
        }
        LogUntil.d("pd新版本存在");
        // 验证文件版本
        try {
            PackageManager pm = mContext.getPackageManager();
            // Flags 0 fetch only basic info such as versionName; signing is checked separately
            // below.
            PackageInfo packageInfo = pm.getPackageArchiveInfo(
                    apkFile.getAbsolutePath(), 0
            );
            if (packageInfo != null) {
                String currentVersion = packageInfo.versionName;
                LogUntil.d("pdAPK版本：" + currentVersion + "<-->" + mNewVersion);
                // 比较版本号
                boolean isCorrectVersion = currentVersion.equals(mNewVersion);
                LogUntil.d("pd判断当前版本：" + isCorrectVersion);
                // The package name and signing certificates must also equal the installed app's.
                return isCorrectVersion && isSignedLikeInstalledApp(apkFile);
            }
        } catch (Exception e) {
            LogUntil.d("pd验证APK版本失败: " + e.toString());
            // 无法验证版本，删除不可信文件
            apkFile.delete();
        }
        return false;
    }

    /**
     * Has an effect only before onCreate, since the text view is filled once in initView.
     */
    public void setMessage(String mess) {
        this.messageStr = mess;
    }

    public void showDownloadDialog() {
        // Each call starts a new thread.
        downloadApkThread downloadApkThread = new downloadApkThread();  //开启线程下载
        downloadApkThread.start();
    }

    /**
     * 下载线程
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(downloadUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // Returns -1 when the server sends no length.
                int length = conn.getContentLength();  //下载链接长度
                is = conn.getInputStream();   //流信息

                // An existing file is deleted first; either way, the FileOutputStream below
                // creates or truncates the target.
                File file = new File(FilePathUtil.getAPKPath() + FilePathUtil.newApkName());
                if (!file.exists()) {  //如果文件不存在，创建文件
                    file.createNewFile();
                } else {
                    file.delete();
                }
                File file1 = new File(FilePathUtil.getAPKPath() + FilePathUtil.newApkName());
                fos = new FileOutputStream(file1);
                int count = 0;                 //读字节数
                byte[] buffer = new byte[1024];       //读取缓冲区
                // Reads up to 1 KB per pass. With a length of 2048 and 1024 bytes read, progress =
                // 50. When read returns -1 at end of stream, DOWNLOAD_FINISH is sent and the loop
                // exits.
                do {
                    int numRead = is.read(buffer);   //读
                    count += numRead;               //实时读取长度
                    progress = (int) (((float) count / length) * 100);     //更新进度
                    mHandler.sendEmptyMessage(DOWNLOAD);   //消息
                    if (numRead <= 0) {
                        //下载完成
                        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);  //消息
                        break;
                    }
                    fos.write(buffer, 0, numRead);
                } while (!cancelUpdate);  //点击取消停止下载

                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
                LogUntil.d("下载失败" + e.toString());
                // Failures are logged and toasted; no DOWNLOAD_FINISH is sent, so installApk is
                // not called.
                ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt304) + e.toString());
            } catch (IOException e) {
                e.printStackTrace();
                LogUntil.d("下载失败2" + e.toString());
                ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt304) + e.toString());
            } finally {
                try {
                    if (fos != null) fos.close();
                } catch (IOException ignored) {
                }
                try {
                    if (is != null) is.close();
                } catch (IOException ignored) {
                }
                // The finally block closes both streams and the connection on every path,
                // including cancel and failure.
                if (conn != null) conn.disconnect();
            }
        }
    }

    public interface onClickListener {
        void onCancelClick();

        void onOkClick();
    }

    /**
     * 消息处理
     **/
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler binds to the looper of the thread that constructs the
            // dialog, and these updates run there.
            switch (msg.what) {
                case DOWNLOAD:
                    // 更新进度条
                    mProgressBar.setProgress(progress);
                    mTvProgress.setText("进度：" + progress + "%");
                    break;
                case DOWNLOAD_FINISH:
                    // 安装文件
                    installApk();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 安装APK文件
     */
    public void installApk() {
        // Dismissal comes before the checks, so the dialog closes even if the install fails.
        dismiss();
        File apkfile = new File(FilePathUtil.getAPKPath() + "/torvolio.apk");
        LogUntil.d("文件路径" + apkfile.getAbsolutePath());
        if (!apkfile.exists()) {
            ToastUtils.showToast(mContext, "文件不存在");
            return;
        }
        // A package with a different name or different signers is deleted rather than offered for
        // install.
        if (!isSignedLikeInstalledApp(apkfile)) {
            apkfile.delete();
            ToastUtils.showToast(mContext, "安装包校验失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        // getUriForFile throws IllegalArgumentException unless a provider with this authority
        // covers the file's folder.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", apkfile);//通过FileProvider创建一个content类型的Uri
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * 校验APK包名与签名是否与当前应用一致
     */
    private boolean isSignedLikeInstalledApp(File apkFile) {
        try {
            PackageManager pm = mContext.getPackageManager();
            // GET_SIGNATURES fills the signatures array, which the checks below need.
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(
                    apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || !mContext.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so order doesn't matter, but the signers must match exactly: one
            // extra or one missing signature fails.
            Set<Signature> expected = new HashSet<>(Arrays.asList(installedInfo.signatures));
            Set<Signature> actual = new HashSet<>(Arrays.asList(archiveInfo.signatures));
            return expected.equals(actual);
        } catch (Exception e) {
            // Any failure, including a lookup that throws NameNotFoundException, counts as a
            // mismatch.
            LogUntil.d("APK签名校验失败: " + e.toString());
            return false;
        }
    }

    /**
     * 检查存储权限
     */
    private boolean checkStoragePermission() {
        // On Android 11 and up, only all-files access counts; the runtime read and write grants
        // are not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
            return Environment.isExternalStorageManager();
        } else {
            int readPermission = ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            );
            int writePermission = ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            );
            // Android 10及以下
            return readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
            try {
                // 打开特殊权限设置界面
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package Uri opens this app's own all-files access page.
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                mContext.startActivity(intent);
            } catch (Exception e) {
                // 如果上面的Intent不可用，打开通用设置页面
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                mContext.startActivity(intent);
            }
        } else {
            // Android 10及以下，提示用户手动开启
            ToastUtils.showCustomToast(mContext, "手动到设置中打开文件读写权限。");
        }
    }
}
