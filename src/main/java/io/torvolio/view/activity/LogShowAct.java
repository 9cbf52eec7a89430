/*
 * Screen for viewing the node log and for support and repair tools. It reads and clears the log,
 * uploads logs with a problem description, and zips the whole app files directory for upload. It
 * also stores flags that other code acts on at the next start, deletes TLS files or paths the user
 * types in, and re-registers the device ID after a password check. onClick dispatches on the view
 * id. Slow work goes to ThreadPoolManager and comes back to views through runOnUiThread or the
 * main-looper handler. A loading dialog is shown first and dismissed on every finishing path.
 * imagePath is shared between the gallery-pick flow and sendLog, and fileCompressor is shared
 * between setZIPTest and onDestroy.
 */
package io.torvolio.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitManager;
import io.torvolio.utils.AESUtil;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.EmulatorDetectionUtil;
import io.torvolio.utils.FileCompressor;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.ImageSizeChecker;
import io.torvolio.utils.LogReadUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.ZipUtils;
import io.torvolio.utils.dialog.DeleteFileDialog;
import io.torvolio.utils.dialog.SelNoticeDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

//日志呈现
public class LogShowAct extends BaseActivity {
    /**
     * Shows the log text loaded from logPath.
     */
    @BindView(R.id.tv_log)
    TextView mTv_log;
    @BindView(R.id.tv_tg)
    TextView mTv_tg;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_twitter)
    TextView tv_twitter;
    @BindView(R.id.tv_website)
    TextView tv_website;
    @BindView(R.id.cb_upFile)
    CheckBox mCb_upFile;
    @BindView(R.id.ll_set)
    LinearLayout mLl_set;
    @BindView(R.id.et_log)
    EditText mEt_log;
    @BindView(R.id.et_phone)
    EditText mEt_phone;
    /**
     * When checked, sendLog also uploads torvolio_api_log.txt from the files directory.
     */
    @BindView(R.id.cb_upapi_log_File)
    CheckBox cb_upapi_log_File;
    /**
     * When checked, sendLog first copies the walletDB database with backupDatabase and uploads the
     * copy.
     */
    @BindView(R.id.cb_db)
    CheckBox cb_db;
    @BindView(R.id.img_selete_file)
    ImageView mImg_selete_file;
    /**
     * When checked, sendLog fetches and logs the sub-server status one extra time, before the
     * fetch it always does.
     */
    @BindView(R.id.cb_not_green)
    CheckBox cb_not_green;
    @BindView(R.id.tv_file_submit)
    TextView tv_file_submit;
    @BindView(R.id.tv_selete_file_path)
    TextView textViewFilePath;
    @BindView(R.id.tv_db_move)
    TextView tv_db_move;
    private final static int PERMISSION_REQUEST_CODE = 1;

    /**
     * Request code for the runtime storage-permission request on Android 12 and below;
     * onRequestPermissionsResult matches it.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Gallery-pick request code, with the same value 1 as REQUEST_EXTERNAL_STORAGE. The two do not
     * collide: one result is delivered to onActivityResult and the other to
     * onRequestPermissionsResult.
     */
    private int PICK_IMAGE_REQUEST_CODE = REQUEST_EXTERNAL_STORAGE;
    /**
     * Built once when the activity object is created, from the name ConStantUtil.setPathName()
     * returns. It is a relative path that LogReadUtils receives together with the activity
     * context. sendLog does not use it; it uploads the fixed mainnet path instead.
     */
    private String logPath = "/.lnd/logs/bitcoin/" + ConStantUtil.setPathName() + "/lnd.log";
    /**
     * Passed as the last argument of every Api.uploadLogFile call.
     */
    private String config = "torvolio_android";
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread. It carries runnable
     * and the version check.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One compressor per zip run. setZIPTest cancels and replaces it, and onDestroy cancels it.
     */
    private FileCompressor fileCompressor;


    /**
     * Reloads the log into mTv_log and then reschedules itself 5000 ms later, so it repeats until
     * onDestroy removes it from handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 更新 TextView
                    mTv_log.setText(LogReadUtils.ReadLogfile(LogShowAct.this, logPath));
                }
            });
            // Reposting itself is what makes the refresh periodic. onDestroy's removeCallbacks is
            // the only step that stops it.
            handler.postDelayed(this, 5000); // 5000 毫秒即为 5 秒钟
        }
    };
    /**
     * Absolute path of the picked image. It is null when nothing was picked, the path could not be
     * resolved or the size check failed. sendLog uploads it only when it is non-null.
     */
    private String imagePath;


    @Override
    protected int setContentView() {
        // Layout resource that BaseActivity inflates for this screen.
        return R.layout.act_logshow;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Sets up the title bar through BaseActivity helpers, then wires the long-press handlers
        // in initView.
        setTitle(getString(R.string.app_txt467));
        setImgBack(true);
        setNodeHide(false);
        initView();
    }

    private void initView() {
        // Underlines the website text so it reads as a link.
        tv_website.setPaintFlags(tv_website.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A long press copies a fixed handle or address to the clipboard through CopyUtil.
        // Returning false leaves the long press unconsumed, so the normal click can still fire on
        // release. For tv_website that also opens the browser.
        mTv_tg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CopyUtil.copyClicks("@examplewallet_cn");
                return false;
            }
        });
        tv_twitter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CopyUtil.copyClicks("@Examplewallet");
                return false;
            }
        });
        tv_website.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CopyUtil.copyClicks("https://wallet.example");
                return false;
            }
        });
    }

    @OnClick({R.id.btn_readLog, R.id.btn_refresh, R.id.btn_writeLog, R.id.btn_clear, R.id.tv_submit, R.id.tv_selete_file, R.id.tv_website, R.id.tv_file_submit,
            R.id.tv_file_set, R.id.tv_to_backup, R.id.tv_password_, R.id.tv_mon, R.id.tv_start_zwz, R.id.tv_delete, R.id.tv_rechange, R.id.tv_db_move, R.id.tv_tapd_db, R.id.tv_delete_file,R.id.tv_delete_tls, R.id.rl_upVersion, R.id.rl_torvolio,R.id.tv_main_net})
    public void onClick(View view) {
        // Runs on the UI thread already, so runOnUiThread executes at once and the whole log file
        // is read synchronously.
        if (view.getId() == R.id.btn_readLog) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mTv_log.setText(LogReadUtils.ReadLogfile(LogShowAct.this, logPath));
                }
            });
        } else if (view.getId() == R.id.btn_refresh) {
            // Clears the view and calls FileUtils.clearFileContent. Unlike btn_clear, it does not
            // pass logPath.
            mTv_log.setText("");
            FileUtils.clearFileContent();
        } else if (view.getId() == R.id.btn_writeLog) {
            LogReadUtils.ReadLogfile(this, logPath);
        } else if (view.getId() == R.id.btn_clear) {
            // Empties both the view and the log file at logPath.
            mTv_log.setText("");
            LogReadUtils.clearTxtFileContent(this, logPath);
        } else if (view.getId() == R.id.tv_submit) {
            sendLog();
        } else if (view.getId() == R.id.tv_selete_file) {
            requestStoragePermissions();
        } else if (view.getId() == R.id.tv_website) {
            //打开浏览器
            openUrlInBrowser("https://wallet.example");
        } else if (view.getId() == R.id.tv_file_submit) {
            mCb_upFile.isChecked();
            // Zipping everything requires a non-empty description, the same rule sendLog enforces.
            // The toast asks the user to describe the problem.
            if (StringUtils.isStrEmpty(mEt_log.getText().toString())) {
                ToastUtils.setShowToast(this, "请简单描述遇到的问题,以便解决您的问题。");
                return;
            }

            setZIPTest();

        } else if (view.getId() == R.id.tv_file_set) {
            // Reveals the whole-directory submit button and the settings panel. Nothing in this
            // class hides them again.
            tv_file_submit.setVisibility(View.VISIBLE);
            mLl_set.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_to_backup) {//导出文件
            openActivity(BackUpFileActivity.class);
        } else if (view.getId() == R.id.tv_password_) {
            openActivity(PassWordChangeActivity.class);
        } else if (view.getId() == R.id.tv_mon) {
            openActivity(OutMnemonicWordActivity.class);
        } else if (view.getId() == R.id.tv_start_zwz) {
            // Only records CODE_200 under isReplaceCopyFile in shared preferences. The toast tells
            // the user it takes effect on the next launch.
            SpManagerUitl.saveSpInt(ConStantUtil.isReplaceCopyFile, ConStantUtil.CODE_200);
            ToastUtils.showToast(this, "设置成功,下次启动生效。");
        } else if (view.getId() == R.id.tv_delete) {
            // Asks for the payment password, then for confirmation in a dialog warning that
            // non-custodial channel data may become abnormal. Only after both does it write false
            // to SP_IS_DELETE_CHANNEL_DB.
            PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                @Override
                public void onPasswordSuccess() {
                    SelNoticeDialog noticeDialog = new SelNoticeDialog(LogShowAct.this, "重置后会导致非托管通道数据异常，是否继续重置？", "继续重置");
                    noticeDialog.setlickListener(new SelNoticeDialog.onClickListener() {
                        @Override
                        public void onClick() {
                            SpManagerUitl.saveSpBoolean(ConStantUtil.SP_IS_DELETE_CHANNEL_DB, false);
                            ToastUtils.showToast(LogShowAct.this, "设置成功,重启生效。");
                            noticeDialog.dismiss();
                        }
                    });
                    noticeDialog.show();
                }

                @Override
                public void onPasswordFailure(String errorMessage) {
                    ToastUtils.setShowToast(LogShowAct.this, errorMessage);
                }
            });

        } else if (view.getId() == R.id.tv_rechange) {
            // Re-registering the device ID runs only after a successful password check. A failure
            // just shows the error message.
            PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                @Override
                public void onPasswordSuccess() {
                    setChangeUUid();
                }

                @Override
                public void onPasswordFailure(String errorMessage) {
                    ToastUtils.setShowToast(LogShowAct.this, errorMessage);
                }
            });
        } else if (view.getId() == R.id.tv_db_move) {
            // Flag read at the next start; this click does no database work itself.
            SpManagerUitl.saveSpBoolean(ConStantUtil.SP_DB_MOVE_STATUS, true);
            ToastUtils.showToast(this, "设置成功,下次启动生效。");
        } else if (view.getId() == R.id.tv_tapd_db) {
            SpManagerUitl.saveSpBoolean(ConStantUtil.SP_DB_TAPD_REPLACE, true);
            ToastUtils.showToast(this, "设置成功,下次启动生效。");
        } else if (view.getId() == R.id.tv_delete_file) {
            seleteFileDialog();
        } else if (view.getId() == R.id.tv_delete_tls) {//手动删除tls
            deleteLndFilesManually();
        } else if (view.getId() == R.id.rl_upVersion) {//升级
            // Posted to the main handler, so the version query starts after the current click
            // handling returns. The last argument is the loading text.
            handler.post(() -> {
                RetrofitManager.getVersionInfo(true, this, ConStantUtil.TWO, "查询中...");
            });
        } else if (view.getId() == R.id.rl_torvolio) {//官网
            openUrlInBrowser(APIManager.getWebsite());
        }else if (view.getId() == R.id.tv_main_net) {
            // deleteMainNet runs synchronously on the UI thread, so the loading dialog is
            // dismissed as soon as it returns.
            LoadingDialog("mainnet文件删除中...");
            FileUtils.deleteMainNet(this);
            LoadingDialogDimiss();
        }
    }


    private void seleteFileDialog() {
        // DeleteFileDialog collects a raw text entry. Its onNextClick hands the string unchanged
        // to seleteFile for validation and deletion.
        DeleteFileDialog dialog = new DeleteFileDialog(this, "");
        dialog.setAOnclickListener(new DeleteFileDialog.onClickListener() {
            @Override
            public void onNextClick(String path) {
                seleteFile(path);
            }
        });
        dialog.show();
    }

    private void deleteLndFilesManually() {
        // Deletes the cert and key pair under both .lnd and .lit in the files directory, on the UI
        // thread. A file that does not exist counts as success. For example, if .lit/tls.key is
        // missing and the other three delete, the success toast still shows.
        LoadingDialog("tls文件删除中...");
        String[] filesToDelete = {
                getFilesDir() + "/.lnd/tls.cert",
                getFilesDir() + "/.lnd/tls.key",
                getFilesDir() + "/.lit/tls.cert",
                getFilesDir() + "/.lit/tls.key"
        };

        // 记录删除结果
        boolean allDeleted = true;

        // 遍历文件列表，尝试删除每个文件
        for (String filePath : filesToDelete) {
            // The try sits inside the loop, so an exception on one file is recorded and the
            // remaining files are still attempted.
            try {
                File file = new File(filePath);

                // 检查文件是否存在
                if (file.exists()) {
                    // 尝试删除文件
                    boolean deleted = file.delete();

                    if (!deleted) {
                        allDeleted = false;
                        // 记录删除失败日志
                        LogUntil.e("Failed to delete file: " + filePath);
                    }
                }
            } catch (Exception e) {
                allDeleted = false;
                // 处理删除文件时可能发生的异常
                LogUntil.e("Exception while deleting file " + filePath + ": " + e.getMessage());
            }
        }
        // The dialog is dismissed before the toast, so the result is not hidden behind it.
        LoadingDialogDimiss();
        // 根据删除结果给出相应的提示
        if (allDeleted) {
            ToastUtils.setShowToast(this,"所有文件删除成功，重启生效。");
        } else {
            ToastUtils.setShowToast(this,"部分文件删除失败。");
        }
    }

    /**
     * 校验并删除以逗号分隔的文件路径
     *
     * @param filePath 文件路径
     */
    private void seleteFile(String filePath) {

        try {
            // A null or empty entry throws, and the catch at the end turns that into a "format
            // error: path empty" toast.
            if (TextUtils.isEmpty(filePath)) {
                throw new IllegalArgumentException("文件路径为空");
            }
            // Trimming first keeps outer whitespace from tripping the leading and trailing comma
            // checks below.
            filePath = filePath.trim();
            // 验证文件路径格式
            if (filePath.contains(";")) {
                // Each separator check rejects the whole entry with a toast naming the wrong
                // separator. The first one found wins, and nothing is deleted.
                ToastUtils.showCustomToast(this, "请使用逗号','而不是分号';'分隔文件路径");
                return;
            }
            // 验证文件路径格式
            if (filePath.contains("|")) {
                ToastUtils.showCustomToast(this, "请使用逗号','而不是竖线'|'分隔文件路径");
                return;
            }
            // 验证文件路径格式
            if (filePath.contains("&")) {
                ToastUtils.showCustomToast(this, "请使用逗号','而不是'&'分隔文件路径");
                return;
            }
            // 验证文件路径格式
            if (filePath.contains("。")) {
                ToastUtils.showCustomToast(this, "请使用逗号','分隔多个文件路径");
                return;
            }

            // Only two spaces in a row are rejected. A single space inside a path, or around a
            // comma, passes this check.
            if (filePath.contains("  ")) {
                ToastUtils.showCustomToast(this, "请使用逗号','而不是空格分隔文件路径");
                return;
            }

            // The comma-position checks stop split from producing empty entries for common
            // mistakes. ", ," still passes them and is caught by the per-entry empty check below.
            if (filePath.startsWith(",")) {
                ToastUtils.showCustomToast(this, "文件路径不能以逗号开头");
                return;
            }

            if (filePath.endsWith(",")) {
                ToastUtils.showCustomToast(this, "文件路径不能以逗号结尾");
                return;
            }

            if (filePath.contains(",,")) {
                ToastUtils.showCustomToast(this, "检测到连续的逗号，请检查文件路径格式");
                return;
            }


            // Splits on commas and swallows whitespace around them. "a/x.log , b/y.db" gives
            // ["a/x.log", "b/y.db"], while "a, ,b" gives ["a", "", "b"].
            String[] filePaths = filePath.split("\\s*,\\s*");
            if (filePaths.length == 0) {
                ToastUtils.showCustomToast(this, "未找到有效的文件路径");
                return;
            }
            // Every entry is validated before anything is deleted, so one bad entry cancels the
            // whole batch. The toast uses a 1-based position: a bad third entry reports "3".
            for (int i = 0; i < filePaths.length; i++) {
                String path = filePaths[i].trim();
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showCustomToast(this, "第 " + (i + 1) + " 个文件路径为空");
                    return;
                }
                if (!StringUtils.isValidFilePath(path)) {
                    ToastUtils.showCustomToast(this, "第 " + (i + 1) + " 个路径格式不正确: " + path);
                    return;
                }
            }

            // 执行删除操作
            StringUtils.deleteFilesSilently(filePaths);
            // Shown whenever deleteFilesSilently returns without throwing. It does not report
            // individual files.
            ToastUtils.showCustomToast(this, "删除完成，重启生效。");


        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught here, which covers the empty-entry check
            // above.
            ToastUtils.showCustomToast(this, "格式错误: " + e.getMessage());
        }
    }


    private void setChangeUUid() {
        // Runs off the UI thread. The steps chain: existing public key, then a nonce for that key,
        // then a device ID built from the key and nonce. The device ID is saved to preferences
        // before reChange, so it stays saved even if the later calls throw.
        ThreadPoolManager.execute(() -> {
            String existPublicKey = Api.getExistPublicKey();
            LogWriteFileUtil.writeDataToLog("getExistPublicKey-uuid->" + existPublicKey);
            LogUntil.e("getExistPublicKey--->" + existPublicKey);

            String nonce = TorvolioApi.getNonce(existPublicKey);
            LogUntil.d("nostrs:" + nonce);
            LogWriteFileUtil.writeDataToLog("nostrs-uuid->" + nonce);

            String getDeviceID = TorvolioApi.getDeviceID(existPublicKey, nonce);
            LogWriteFileUtil.writeDataToLog("uuid--getDeviceID>" + getDeviceID);

            SpManagerUitl.saveSpString(ConStantUtil.SP_DEVICE_ID, getDeviceID);
            LogUntil.d("getDeviceID:" + getDeviceID);
            // The try covers only the steps from here on. Exceptions from the key, nonce and
            // device-ID calls above are not caught in this method.
            try {

                // The npub key is fetched only to write it to the log file.
                String npublicKey = TorvolioApi.getNPublicKey();
                LogWriteFileUtil.writeDataToLog("uuid——npublicKey-->" + npublicKey);
                String result = Api.reChange(existPublicKey, getDeviceID);
                LogWriteFileUtil.writeDataToLog("reChange参数-->" + existPublicKey + ":" + getDeviceID);
                LogWriteFileUtil.writeDataToLog("ReChange返回值-->" + result);
                LogUntil.d("ReChange:" + result);

                LogWriteFileUtil.writeDataToLog("重置UUID-->getToken登录");
                // Requests a new token after reChange, so the session matches the re-registered
                // device.
                StringUtils.getToken(this);
                // Dialogs must be created on the main thread, so the result is posted to the main
                // looper. The empty-key check only chooses which dialog appears; the calls above
                // have already run with that key.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (StringUtils.isStrEmpty(existPublicKey)) {
                        InfoDialog(getString(R.string.app_txt304), "getExistPublicKey为空", false);
                        return;
                    }
                    InfoDialog(getString(R.string.app_txt303), "", false);

                });
            } catch (Exception e) {
                LogUntil.d("ReChange:" + e.toString());
                LogWriteFileUtil.writeDataToLog("重置UUID-异常->" + e.toString());
                ToastUtils.setShowToast(this, e.toString());
            }
        });
    }

    private void sendLog() {
        // The loading dialog appears before validation, so the empty-description branch must
        // dismiss it before returning.
        LoadingDialog("上传中...");
        String msg = mEt_log.getText().toString();
        if (StringUtils.isStrEmpty(msg)) {
            LoadingDialogDimiss();
            ToastUtils.setShowToast(this, "请简单描述遇到的问题,以便解决您的问题。");
            return;
        }

        // Everything after validation runs on the pool. All UI changes in the success path go back
        // through runOnUiThread.
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Asset and balance listings are queried and written to the log file only when
                    // WalletUtils reports the wallet state as true. They are written before the
                    // uploads below start.
                    if (WalletUtils.getWalletState(LogShowAct.this, false)) {
                        String listAssets = TorvolioApi.ListAssets(false, false, false);
                        LogUntil.d("ListAssets>>" + listAssets);
                        LogWriteFileUtil.writeDataToLog("ListAssets>>" + listAssets);
                        String balances = TorvolioApi.Listbalances();
                        LogWriteFileUtil.writeDataToLog("Listbalances>>" + balances);
                        LogUntil.d("Listbalances>>" + balances);

                    }
                    if (cb_not_green.isChecked()) {
                        String subServerStatus = TorvolioApi.GetSubServerStatusInfo();
                        LogUntil.d("subServerStatus-已勾选->" + subServerStatus);
                        LogWriteFileUtil.writeDataToLog("子服务状态-->" + subServerStatus);
                    }
                    String subServerStatus = TorvolioApi.GetSubServerStatusInfo();
                    LogUntil.d("subServerStatus-->" + subServerStatus);
                    LogWriteFileUtil.writeDataToLog("子服务状态-->" + subServerStatus);

                    StringUtils.getFileSize(LogShowAct.this);

                    String tPhone = mEt_phone.getText().toString();
                    //设备信息
                    String msgAndroidInfo = StringUtils.getAndroidInfo(LogShowAct.this);
                    boolean isSimulator = EmulatorDetectionUtil.isSimulator3();
                    // The user ID sent with every upload is the AES-encrypted Android ID.
                    String userId = AESUtil.encrypt(StringUtils.getAndroidID(LogShowAct.this));
                    // nextInt(9000) yields 0 to 8999, so the code is always four digits, from 1000
                    // to 9999. The same number is shown in the result dialog, which ties what the
                    // user sees to the name the two main uploads carry.
                    int randomNum = new Random().nextInt(9000) + 1000;
                    String userIdWithCode = userId + "[用户提交码：" + randomNum + "]";
                    // The two main uploads carry the code in their user ID and share one
                    // description: emulator flag, contact, device info, then the user's message.
                    // The lnd log path here is fixed to mainnet rather than logPath.
                    String uploadLogFile4 = Api.uploadLogFile(getFilesDir() + "/.lnd/logs/bitcoin/mainnet/lnd.log", userIdWithCode, "[是否模拟:" + isSimulator + "] 联系方式:" + tPhone + msgAndroidInfo + msg, ConStantUtil.AUTH, config);
                    String uploadLogFile5 = Api.uploadLogFile(getFilesDir() + "/torvolio_log.txt", userIdWithCode, "[是否模拟:" + isSimulator + "] 联系方式:" + tPhone + msgAndroidInfo + msg, ConStantUtil.AUTH, config);
                    LogUntil.d("log1-->" + uploadLogFile4);
                    boolean uploadApiLog = cb_upapi_log_File.isChecked();
                    if (uploadApiLog) {
                        LogUntil.d("isChecked-->" + uploadApiLog);
                        // The optional API-log and image uploads send the plain userId, without
                        // the submission code.
                        Api.uploadLogFile(getFilesDir() + "/torvolio_api_log.txt", userId, "[是否模拟:" + isSimulator + "] 联系方式:" + tPhone + msgAndroidInfo + msg, ConStantUtil.AUTH, config);
                    }
                    if (null != imagePath) {
                        Api.uploadLogFile(imagePath, userId, "[是否模拟:" + isSimulator + "] 联系方式:" + tPhone + msgAndroidInfo + msg, ConStantUtil.AUTH, config);
                    }
                    boolean uploadDb = cb_db.isChecked();
                    if (uploadDb) {
                        // backupDatabase returns an empty string if the copy failed, and that
                        // value is still passed to uploadLogFile.
                        String dbPath = LogShowAct.this.backupDatabase(LogShowAct.this, "walletDB");
                        LogUntil.d("dbPath-->" + dbPath);

                        LogUntil.d("db-->" + uploadDb);
                        Api.uploadLogFile(dbPath, userId, "[是否模拟:" + isSimulator + "]DB:", ConStantUtil.AUTH, config);
                    }
                    // The result is judged only on the lnd upload's response. The torvolio_log
                    // status appears in the text only when the lnd upload is reported as failed.
                    LogShowAct.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogDimiss();
                            String resultText = "";
                            boolean isSuccess = GsonUtils.getIsSuccess(uploadLogFile4);
                            if (isSuccess) {
                                resultText = "lnd提交成功！";
                            } else {
                                resultText = "lnd提交失败" + GsonUtils.getIsSuccess(uploadLogFile5) + "|torvolio_log:" + (GsonUtils.getIsSuccess(uploadLogFile5) ? "torvolio日志提交成功！" : "torvolio日志提交失败！") + GsonUtils.getIsSuccess(uploadLogFile5);
                            }
                            // The dialog shows the four-digit submission code next to the result
                            // text.
                            SelNoticeDialog noticeDialog = new SelNoticeDialog(LogShowAct.this, resultText, getString(R.string.app_txt494), "提交码["+randomNum+"]");
                            noticeDialog.setlickListener(new SelNoticeDialog.onClickListener() {
                                @Override
                                public void onClick() {
                                    noticeDialog.dismiss();
                                }
                            });
                            noticeDialog.show();
                        }
                    });

                } catch (Exception e) {
                    LoadingDialogDimiss();
                    ToastUtils.setShowToast(LogShowAct.this, e.toString());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the periodic log refresh and asks any running compression to stop, so neither
        // keeps working for a destroyed screen.
        super.onDestroy();
        handler.removeCallbacks(runnable); // 移除定时器
        // 取消正在进行的压缩
        if (fileCompressor != null) {
            fileCompressor.cancel();
        }
    }

    private void requestStoragePermissions() {
        // Below Android 13 (TIRAMISU), it asks for legacy read and write storage permissions, and
        // the answer arrives in onRequestPermissionsResult. From 13 on, it asks for
        // READ_MEDIA_IMAGES through XXPermissions, whose callbacks open the gallery directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(this, new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_EXTERNAL_STORAGE);
        } else {
            XXPermissions.with(this).permission(android.Manifest.permission.READ_MEDIA_IMAGES).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // The gallery opens only if every requested permission was granted.
                    if (!all) {
                        ToastUtils.initToast(LogShowAct.this, "获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    openGallery();
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // If the permission was permanently denied, the app's system permission
                    // settings page opens, because the system dialog can no longer be shown.
                    if (never) {
                        ToastUtils.initToast(LogShowAct.this, "被永久拒绝授权，");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(LogShowAct.this, permissions);
                    } else {
                        ToastUtils.initToast(LogShowAct.this, "权限失败，");
                    }
                }
            });
        }

    }


    public void openGallery() {
        // Picks any image type. The result returns to onActivityResult under
        // PICK_IMAGE_REQUEST_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick gives RESULT_CANCELED or no data, so only a completed pick with a URI
        // goes on.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // 从 Uri 解析出图片的真实路径
            imagePath = getImagePath(data.getData(), null);

            if (imagePath != null) {
                final Uri sourceUri = data.getData();
                if (sourceUri == null) {
                    return;
                }
                // When the size check fails, imagePath is reset to null so a rejected image is not
                // uploaded by sendLog.
                if (!ImageSizeChecker.isImageSizeValid10M(sourceUri, getContentResolver())) {
                    ToastUtils.initToast(this, getString(R.string.app_txt374));
                    imagePath = null;
                    return;
                }
                // Shows a preview of the picked file and its path, confirming the choice before
                // submission.
                mImg_selete_file.setVisibility(View.VISIBLE);
                // 使用Glide显示原图
                Glide.with(this).load(imagePath).into(mImg_selete_file);

                LogUntil.e("imagePath》》" + imagePath);
                textViewFilePath.setText("文件路径:" + imagePath);

                Bitmap original = BitmapFactory.decodeFile(imagePath);

            } else {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt375));
            }
        }
    }


    // 从 Uri 解析出文件路径
    public String getImagePath(Uri uri, String selection) {
        String path = null;
        // 解析 Uri 来获取文件路径
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, selection, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    path = cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only the storage request. grantResults[0] is the READ_EXTERNAL_STORAGE result,
        // and the array is empty when the request was interrupted.
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，继续操作
                openGallery();
            } else {
                // 权限被拒绝
                Toast.makeText(this, "权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void setZIPTest() {
        // Starts the whole-directory upload: zip the files directory on the pool, report progress,
        // then copy and upload in copyAndUploadFile. The loading dialog stays up until one of the
        // finishing branches dismisses it.
        LoadingDialog("上传中...请稍等");

        // 取消之前的压缩任务
        if (fileCompressor != null) {
            fileCompressor.cancel();
        }
        fileCompressor = new FileCompressor();

        try {
            // 设置目标压缩文件路径
            String destZipFile = FilePathUtil.getFileDir(this) + "/torvolio_allFile" + ".zip";
            final File dir = getFilesDir();

            // 异步执行压缩操作
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        LogUntil.d("开始压缩");
                        setUIuP("开始压缩文件...");

                        // 计算总文件夹大小
                        final long totalFolderSize = StringUtils.calculateDirectorySize(dir);
                        final String formattedTotalSize = StringUtils.formatFileSize(totalFolderSize);

                        runOnUiThread(() -> setUIuP("开始压缩文件... 总大小: " + formattedTotalSize));
                        // 使用带进度监听的压缩
                        fileCompressor.compressWithProgress(dir.getAbsolutePath(), destZipFile, new FileCompressor.ProgressCallback() {
                            @Override
                            public void onProgressUpdate(int currentFile, int totalFiles, String fileName) {
                                // 计算压缩进度百分比
                                final int progress = totalFiles > 0 ? (currentFile * 100) / totalFiles : 0;
                                // 获取当前已压缩的文件大小
                                File currentZipFile = new File(destZipFile);
                                // The bytes written so far are read from the zip file on each
                                // callback. They count as 0 until the file exists.
                                final long currentZippedSize = currentZipFile.exists() ? currentZipFile.length() : 0;
                                final String formattedZippedSize = StringUtils.formatFileSize(currentZippedSize);

                                // 在主线程中更新UI进度
                                runOnUiThread(() -> {
                                    final String progressText = String.format("压缩进度: %d/%d (%d%%) - %s\n已压缩: %s / %s",
                                            currentFile, totalFiles, progress, fileName, formattedZippedSize, formattedTotalSize);
                                    tv_info.setText(progressText);
                                });
                            }

                            @Override
                            public void onComplete() {
                                // Hands over to copyAndUploadFile, which schedules its own pool
                                // task for the copy and upload.
                                copyAndUploadFile(destZipFile);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                runOnUiThread(() -> {
                                    LoadingDialogDimiss();
                                    setUIuP("压缩失败: " + errorMessage);

                                });
                            }
                        });

                    } catch (Exception e) {
                        runOnUiThread(() -> {
                            LoadingDialogDimiss();
                            ToastUtils.showToast(LogShowAct.this, "压缩失败: " + e.getMessage());
                        });
                    }
                }
            });

        } catch (Exception e) {
            // Catches only failures while setting up the paths and scheduling. Failures inside the
            // worker are handled there.
            ToastUtils.setShowToast(this, e.toString());
        }
    }

    /**
     * 压缩完成后的文件复制和上传操作
     */
    private void copyAndUploadFile(String destZipFile) {
        // Checks the zip, copies it to external storage, then uploads it. Every finishing path
        // dismisses the loading dialog on the UI thread.
        ThreadPoolManager.execute(() -> {
            try {
                final File zipFile = new File(destZipFile);
                // File.length() is 0 for a missing file as well as an empty one, so both end here
                // as a failed compression.
                if (zipFile.length() == 0) {
                    runOnUiThread(() -> {
                        LoadingDialogDimiss();
                        setUIuP("压缩失败！,压缩文件为空");
                    });
                    return;
                }
                LogUntil.d("压缩完成");
                runOnUiThread(() -> {
                    setUIuP("压缩完成");
                    // Each setUIuP call shows its own toast and overwrites tv_info, so only the
                    // last message stays in the text view.
                    setUIuP("压缩完成,开始上传,上传可能需要一点时间,请勿离开,请耐心等待");
                    setUIuP("开始复制到存储卡中...");
                });
                // ZipUtils.copyZipFile receives only the activity, not destZipFile.
                ZipUtils.copyZipFile(LogShowAct.this);
                runOnUiThread(() -> setUIuP("复制完成，开始上传..."));

                // The inner try keeps upload failures reported as "upload failed". Failures in the
                // copy step reach the outer catch as "processing failed".
                try {
                    String uploadResult = TorvolioApi.UploadBigFile(destZipFile,
                            AESUtil.encrypt(StringUtils.getAndroidID(LogShowAct.this)),
                            "全部文件:" + mEt_log.getText().toString(),
                            ConStantUtil.AUTH);
                    LogUntil.d("fileUP" + uploadResult);

                    runOnUiThread(() -> {
                        LoadingDialogDimiss();
                        // The dialog shows the server's upload response after the success text.
                        NoticeDialog(getString(R.string.app_txt466) + uploadResult);
                        ToastUtils.showToast(LogShowAct.this, getString(R.string.app_txt466));
                        setUIuP("上传完成");
                    });

                } catch (Exception e) {
                    runOnUiThread(() -> {
                        LoadingDialogDimiss();
                        ToastUtils.setShowToast(LogShowAct.this, "上传失败: " + e.toString());
                    });
                }
            } catch (Exception e) {
                runOnUiThread(() -> {
                    LoadingDialogDimiss();
                    ToastUtils.setShowToast(LogShowAct.this, "处理文件失败: " + e.toString());
                });
            }
        });
    }


    private void setUIuP(String message) {
        // Can be called from any thread because it posts to the UI thread. Each call shows a toast
        // and replaces the tv_info text.
        runOnUiThread(() -> {
            ToastUtils.showCustomToast(LogShowAct.this, message);
            tv_info.setText(message);
        });
    }


    /**
     * 获取数据库文件路径
     *
     * @param context
     * @param databaseName 数据库名称（如"database.db"）
     * @return 数据库文件路径，若不存在返回null
     */
    public String getDatabasePath(Context context, String databaseName) {
        // This overload takes a Context and a name. It returns the absolute path only if the
        // database file exists, and null otherwise.
        String databasePath = context.getDatabasePath(databaseName).getAbsolutePath();
        File dbFile = new File(databasePath);
        return dbFile.exists() ? databasePath : null;
    }


    /**
     * 备份数据库文件
     *
     * @param backupName 数据库名称
     * @return 备份后的文件路径，失败返回空字符串
     */
    public String backupDatabase(Context context, String backupName) {
        // Copies the named database into torvolio_backup.db in the same directory, overwriting any
        // earlier copy. If the source is missing, FileInputStream throws FileNotFoundException,
        // which is an IOException, so the method returns an empty string.
        File sourceFile = context.getDatabasePath(backupName);
        File backupFile = new File(context.getDatabasePath(backupName).getParent(), "torvolio_backup.db");

        try (FileInputStream fis = new FileInputStream(sourceFile);
             FileOutputStream fos = new FileOutputStream(backupFile)) {

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the loop. Each chunk is at most 1024
            // bytes, and only the bytes actually read are written.
            while ((length = fis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }

            fos.flush();
            fos.close();
            fis.close();

            // The caller uploads this path, so it must point to the finished copy. The streams
            // have already been flushed and closed at this point.
            return backupFile.getAbsolutePath();
        } catch (IOException e) {
            Log.e("Backup", "Backup failed", e);
            return "";
        }
    }


}
