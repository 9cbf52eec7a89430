/*
 * Collects maintenance actions for the wallet node behind one settings screen. Most buttons either
 * save a SharedPreferences flag that is read at a later start, run a reset behind
 * PasswordAuthenticationUtil, delete files, or call Api/TorvolioApi on ThreadPoolManager and show
 * the returned text in a dialog. The remote-config switch and getConfigState share the
 * SP_CONFIG_LOCAL_OR_REMOTE flag, and the switch's own listener runs again whenever code unchecks
 * it. QR scans set QRindex before the camera permission is asked, so onScanResult knows which
 * field to fill. Worker threads reach the UI through the main-looper handler or runOnUiThread.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import dalvik.system.DexClassLoader;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.DynamicBean;
import io.torvolio.model.bean.GetDataBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.QrCodeScanner;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.ZipManager;
import io.torvolio.utils.dialog.DeleteFileDialog;
import io.torvolio.utils.dialog.DirectoryStructureDialog;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.dialog.SelNoticeDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.io.File;

/**
 * Implements OnScanResultListener so the QrCodeScanner built in init can hand decoded text back to
 * onScanResult.
 */
public class AdvancedSettingActivity extends BaseUnWalletActivity implements QrCodeScanner.OnScanResultListener {

    //拷贝文件
    private static final int REQUEST_PERMISSIONS = 100;
    /**
     * The name is passed to ZipManager.processZipFile and is also the file removed from the
     * Download folder after a successful run. The progress text tells the user to place it in
     * /sdcard/Download.
     */
    private static final String ZIP_FILE_NAME = "torvolioAllFile.zip";

    /**
     * Shows the stored SP_FILE_TYPE as "label:label(type)". Tapping it toggles the type between
     * "connect" and "addpeer". It is hidden while remote config is on.
     */
    @BindView(R.id.tv_current_file_type)
    TextView tv_current_file_type;
    /**
     * Checked means the remote config fetched by getConfigState is in use.
     */
    @BindView(R.id.switch_mode)
    Switch switch_mode;
    @BindView(R.id.et_SyncAssetIssuance)
    EditText et_SyncAssetIssuance;
    @BindView(R.id.et_SyncAssetTransfer)
    EditText et_SyncAssetTransfer;
    /**
     * Bound to the main looper, so runnables posted from ThreadPoolManager workers touch views on
     * the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Overwritten by each getIoInfo call with the summary line for the dialog.
     */
    String info = "";
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    /**
     * Used by both requestStoragePermissions and the pre-R branch of checkAllPermissions, so their
     * results arrive under the same code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Request code for the all-files-access settings screen. onActivityResult forwards every
     * result, this one included, to qrCodeScanner.
     */
    private static final int REQUEST_MANAGE_EXTERNAL_STORAGE = 200;

    /**
     * 1 routes a scan to the issuance field and 2 to the transfer field. onScanResult sends any
     * value other than 1 to the transfer field, including 0 before either scan button is pressed.
     */
    private int QRindex;
    private AssetGenesisBean assetGenesisBean;
    private QrCodeScanner qrCodeScanner;
    private ActivityResultHelper helper;

    //拷贝文件
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    /**
     * Replaced by each call to deleteUselessFolder or processZipFile. The success callback in
     * processZipFile reads this field, so it sees whichever instance was created last.
     */
    private ZipManager zipManager;

    @Override
    protected int setContentView() {
        return R.layout.act_advanced_setting;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt866));
        setImgBack(true);
        qrCodeScanner = new QrCodeScanner(this, this);

        // With a stored type of "addpeer" the label ends in "(addpeer)". The onClick toggle
        // rewrites the label in the same format.
        tv_current_file_type.setText(getString(R.string.app_txt864) + ":" + getString(R.string.app_txt865) + "(" + SpManagerUitl.redSpFileTypeString(ConStantUtil.SP_FILE_TYPE) + ")");

        // Restores the switch before the storage request, so the remote state is shown even if the
        // permission prompt covers the screen.
        updateConfigState();
        // Runs on every open of the screen. The result comes back to onRequestPermissionsResult
        // under REQUEST_EXTERNAL_STORAGE.
        requestStoragePermissions();
    }

    private void updateConfigState() {
        // True means the app should use the remote config text saved in SP_CONFIG_TXT.
        boolean remoteConfig = SpManagerUitl.redSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE);
        if (remoteConfig) {
            tv_current_file_type.setVisibility(View.GONE);
        }
        // The switch is set before the listener is attached, so restoring a saved true state does
        // not start a new remote fetch.
        switch_mode.setChecked(remoteConfig);
        // Turning the switch on saves nothing here; getConfigState stores the flag after the
        // server answers. Turning it off saves false at once and shows the local file type label
        // again.
        switch_mode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                getConfigState();
            } else {
                tv_current_file_type.setVisibility(View.VISIBLE);
                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE, false);
            }
        });
    }

    /**
     * Dispatches every bound button by view id. Actions whose toast mentions a restart only write
     * a flag here; the work itself happens elsewhere at a later start.
     */
    @OnClick({R.id.tv_SyncAssetIssuance, R.id.tv_SyncAssetTransfer_scanQr, R.id.tv_SyncAssetIssuance_scanQr, R.id.tv_SyncAssetTransfer, R.id.tv_hotFixed, R.id.tv_db_move, R.id.tv_tapd_db, R.id.tv_io, R.id.tv_start_zwz, R.id.tv_permiss, R.id.tv_stopService, R.id.tv_delete, R.id.tv_delete_file, R.id.tv_delete_tls, R.id.tv_current_file_type, R.id.tv_rechange, R.id.tv_paste_allFile, R.id.tv_delete_files_allFile, R.id.tv_main_net})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_current_file_type) {
            //切换配置文件
            if (SpManagerUitl.redSpFileTypeString(ConStantUtil.SP_FILE_TYPE).equals("connect")) {
                tv_current_file_type.setText(getString(R.string.app_txt864) + ":" + getString(R.string.app_txt865) + "(addpeer)");
                SpManagerUitl.saveSpString(ConStantUtil.SP_FILE_TYPE, "addpeer");
                if (ConStantUtil.isMainNet) {
                    newLitConfig();
                }
            } else if (SpManagerUitl.redSpFileTypeString(ConStantUtil.SP_FILE_TYPE).equals("addpeer")) {
                tv_current_file_type.setText(getString(R.string.app_txt864) + ":" + getString(R.string.app_txt865) + "(connect)");
                SpManagerUitl.saveSpString(ConStantUtil.SP_FILE_TYPE, "connect");
                if (ConStantUtil.isMainNet) {
                    newLitConfig();
                }
            }
        } else if (view.getId() == R.id.tv_permiss) {
            checkAllPermissions();
        } else if (view.getId() == R.id.tv_start_zwz) {
            // Stores CODE_200 under isReplaceCopyFile; the copy-replace step reads it at the next
            // start.
            SpManagerUitl.saveSpInt(ConStantUtil.isReplaceCopyFile, ConStantUtil.CODE_200);
            ToastUtils.showToast(this, "设置成功,下次启动生效。");
        } else if (view.getId() == R.id.tv_delete) {
            // Two gates in order: the payment password first, then a confirmation dialog. Only
            // confirming writes SP_IS_DELETE_CHANNEL_DB.
            PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                @Override
                public void onPasswordSuccess() {
                    SelNoticeDialog noticeDialog = new SelNoticeDialog(AdvancedSettingActivity.this, "重置后会导致非托管通道数据异常，是否继续重置？", "继续重置");
                    noticeDialog.setlickListener(new SelNoticeDialog.onClickListener() {
                        @Override
                        public void onClick() {
                            SpManagerUitl.saveSpBoolean(ConStantUtil.SP_IS_DELETE_CHANNEL_DB, false);
                            ToastUtils.showToast(AdvancedSettingActivity.this, "设置成功,重启生效。");
                            noticeDialog.dismiss();
                        }
                    });
                    noticeDialog.show();
                }

                @Override
                public void onPasswordFailure(String msg) {
                    ToastUtils.setShowToast(AdvancedSettingActivity.this, msg);
                }
            });
        } else if (view.getId() == R.id.tv_rechange) {
            // A correct password starts the UUID reset, which runs on a pool thread inside
            // setChangeUUid.
            PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                @Override
                public void onPasswordSuccess() {
                    setChangeUUid();
                }

                @Override
                public void onPasswordFailure(String msg) {
                    ToastUtils.setShowToast(AdvancedSettingActivity.this, msg);
                }
            });
        } else if (view.getId() == R.id.tv_db_move) {
            SpManagerUitl.saveSpBoolean(ConStantUtil.SP_DB_MOVE_STATUS, true);
            ToastUtils.showToast(this, "设置成功,下次启动生效。");
        } else if (view.getId() == R.id.tv_tapd_db) {
            SpManagerUitl.saveSpBoolean(ConStantUtil.SP_DB_TAPD_REPLACE, true);
            ToastUtils.showToast(this, "设置成功,下次启动生效。");
        } else if (view.getId() == R.id.tv_delete_file) {
            seleteFileDialog();
        } else if (view.getId() == R.id.tv_delete_tls) {
            PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                @Override
                public void onPasswordSuccess() {
                    deleteLndFilesManually();
                }

                @Override
                public void onPasswordFailure(String msg) {
                    ToastUtils.showErrCustomToast(AdvancedSettingActivity.this, msg);
                }
            });

        } else if (view.getId() == R.id.tv_SyncAssetIssuance) {
            SyncAssetIssuance();
        } else if (view.getId() == R.id.tv_SyncAssetTransfer) {
            SyncAssetTransfer();
        } else if (view.getId() == R.id.tv_SyncAssetIssuance_scanQr) {
            // QRindex must be set before the scan starts, because the result arrives later through
            // onScanResult, which reads it.
            QRindex = 1;
            requestCameraPermission();
        } else if (view.getId() == R.id.tv_SyncAssetTransfer_scanQr) {
            QRindex = 2;
            requestCameraPermission();
        } else if (view.getId() == R.id.tv_io) {
            getIoInfo();
        } else if (view.getId() == R.id.tv_main_net) {
            // The deletion runs synchronously on the UI thread between showing and dismissing the
            // loading dialog.
            LoadingDialog("mainnet文件删除中...");
            FileUtils.deleteMainNet(this);
            LoadingDialogDimiss();

        } else if (view.getId() == R.id.tv_hotFixed) {
            // 获取并显示文件夹目录结构
            showDirectoryDialog();
            LogUntil.d("-------------------------------------------分割线----------------------------------------");
        } else if (view.getId() == R.id.tv_paste_allFile) {
            //拷贝指定文件并删除临时文件。
            if (checkPermissions()) {
                // If the read permission is missing, checkPermissions requests it and returns
                // false. processZipFile is then started from onRequestPermissionsResult once the
                // permission is granted.
                processZipFile();
            }
        } else if (view.getId() == R.id.tv_stopService) {
            SpManagerUitl.saveSpBoolean(ConStantUtil.SP_ALL_FILE_STATUS, true);
            ToastUtils.showCustomToast(this, "服务停用设置成功,重启生效。");
        } else if (view.getId() == R.id.tv_delete_files_allFile) {
            // Opens FileSelectorActivity, where files are picked for deletion.
            openActivity(FileSelectorActivity.class);
        }
    }

    /**
     * 显示目录结构对话框
     */
    private void showDirectoryDialog() {
        // Falls back in order: the app's files folder, then the external files directory, then
        // internal files. getExternalFilesDir returns null when shared storage is unavailable.
        try {
            // 获取应用目录
            File rootDir = getFilesDir();

            // 如果应用目录不存在或无法访问，尝试获取外部存储目录
            if (!rootDir.exists() || !rootDir.isDirectory()) {
                rootDir = getExternalFilesDir(null);
                if (rootDir == null) {
                    rootDir = getFilesDir();
                }
            }

            // The dialog receives whichever root survived the fallback, so it can still be the
            // internal files folder.
            DirectoryStructureDialog dialog = new DirectoryStructureDialog(this, rootDir);
            dialog.show();

        } catch (Exception e) {
            Toast.makeText(this, "无法显示目录: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 删除压缩包及无用文件夹
     */
    private void deleteUselessFolder() {
        // All three listener callbacks switch to the UI thread, because ZipManager may report from
        // its own thread.
        LoadingDialog(getString(R.string.app_txt302));
        zipManager = new ZipManager(this, new ZipManager.OnOperationListener() {
            @Override
            public void onSuccess(String message) {
                runOnUiThread(() -> {
                    LoadingDialogDimiss();
                    ToastUtils.showCustomToast(AdvancedSettingActivity.this, message);
                    tv_progress.setText(message);
                    tv_progress.setTextColor(getResources().getColor(R.color.colorPressed));
                });
            }

            @Override
            public void onError(String error) {
                LogUntil.d("processZipFile-->" + error);
                runOnUiThread(() -> {
                    Toast.makeText(AdvancedSettingActivity.this, error, Toast.LENGTH_SHORT).show();
                    LoadingDialogDimiss();
                    tv_progress.setText(error);
                    tv_progress.setTextColor(Color.RED);
                });
            }

            @Override
            public void onProgress(String progress) {
                runOnUiThread(() -> {
                    tv_progress.setText(progress);
                    tv_progress.setTextColor(Color.WHITE);
                    Log.d("Progress", progress);
                });
            }
        });
        // Deletes torvolio_allFile.zip from the app file directory and logs the boolean result.
        LogUntil.d("torvolio_allFile-->" + zipManager.deleteLargeZipFile(FilePathUtil.getFileDir(this) + "/torvolio_allFile.zip"));
        // Runs on the calling thread, so the dismiss on the next line follows only after the
        // folder cleanup returns.
        zipManager.deleteUselessFolder();
        LoadingDialogDimiss();
    }

    /**
     * Returns true when a DexClassLoader can be built for dexPath, with its optimized output in
     * the private "app_dex" directory from getDir. No class is loaded. Any exception is printed
     * and yields false.
     */
    public static boolean canLoadDex(Context context, String dexPath) {
        try {
            File dexOptDir = context.getDir("dex", 0);
            DexClassLoader dexClassLoader = new DexClassLoader(
                    dexPath,
                    dexOptDir.getAbsolutePath(),
                    null,
                    context.getClassLoader()
            );
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * An empty field shows a toast and stops. Otherwise the blocking Api.syncAssetIssuance call
     * runs on a pool thread, and the raw response is shown as both the summary and the detail text
     * of InFoDataDialog.
     */
    private void SyncAssetIssuance() {
        String syncAssetIssuance = et_SyncAssetIssuance.getText().toString();
        if (StringUtils.isStrEmpty(syncAssetIssuance)) {
            ToastUtils.showCustomToast(this, "请输入SyncAssetIssuance id");
            return;
        }
        ThreadPoolManager.execute(() -> {
            LoadingDialog("加载中...");
            String assetIssuance = Api.syncAssetIssuance(syncAssetIssuance);
            LoadingDialogDimiss();
            handler.post(() -> {
                new InFoDataDialog(this, getString(R.string.app_txt898), assetIssuance, assetIssuance, false).show();

            });
        });
    }

    /**
     * Same flow as SyncAssetIssuance, using the transfer id field and Api.syncAssetTransfer.
     */
    private void SyncAssetTransfer() {
        String syncAssetTransfer = et_SyncAssetTransfer.getText().toString();
        if (StringUtils.isStrEmpty(syncAssetTransfer)) {
            ToastUtils.showCustomToast(this, "请输入SyncAssetTransfer id");
            return;
        }

        ThreadPoolManager.execute(() -> {
            LoadingDialog("加载中...");
            String assetTransfer = Api.syncAssetTransfer(syncAssetTransfer);
            LoadingDialogDimiss();
            handler.post(() -> {
                new InFoDataDialog(this, getString(R.string.app_txt898), assetTransfer, assetTransfer, false).show();
            });
        });
    }

    // 删除文件对话框
    private void seleteFileDialog() {
        // The dialog starts with an empty path field. Its next button hands the typed text to
        // seleteFile for checking and deletion.
        DeleteFileDialog deleteFileDialog = new DeleteFileDialog(this, "");
        deleteFileDialog.setAOnclickListener(new DeleteFileDialog.onClickListener() {
            @Override
            public void onNextClick(String path) {
                seleteFile(path);
            }
        });
        deleteFileDialog.show();
    }


    /**
     * 手动触发：删除LND证书文件
     */
    private void deleteLndFilesManually() {
        // FileUtils.deleteTls runs synchronously on the UI thread while the loading dialog is
        // shown.
        LoadingDialog("tls文件删除中...");
        FileUtils.deleteTls(this);
        LoadingDialogDimiss();
    }

    /**
     * Deletes a comma-separated list of file paths, but only after the whole string and every path
     * pass the checks. A single bad path means nothing is deleted. Example: " /a/b.txt , /c/d.log
     * " is trimmed, then split into "/a/b.txt" and "/c/d.log".
     */
    private void seleteFile(String pathText) {
        try {
            // 参数校验
            if (TextUtils.isEmpty(pathText)) {
                ToastUtils.showCustomToast(this, "文件路径不能为空！");
                return;
            }

            // 1. 清理输入字符串
            String cleanPath = pathText.trim();

            // 2. 检查是否包含分号
            if (cleanPath.contains(";")) {
                ToastUtils.showCustomToast(this, "请使用逗号','而不是分号';'分隔文件路径");
                return;
            }

            if (cleanPath.contains("|")) {
                ToastUtils.showCustomToast(this, "请使用逗号','而不是竖线'|'分隔文件路径");
                return;
            }

            if (cleanPath.contains("&")) {
                ToastUtils.showCustomToast(this, "请使用逗号','而不是'&'分隔文件路径");
                return;
            }

            if (cleanPath.contains("。")) {
                ToastUtils.showCustomToast(this, "请使用逗号','分隔多个文件路径");
                return;
            }

            // 5. 检查是否包含空格分隔
            if (cleanPath.contains("  ")) { // 两个或更多空格
                ToastUtils.showCustomToast(this, "请使用逗号','而不是空格分隔文件路径");
                return;
            }

            // 6. 检查是否以逗号开头或结尾
            if (cleanPath.startsWith(",")) {
                ToastUtils.showCustomToast(this, "文件路径不能以逗号开头");
                return;
            }

            if (cleanPath.endsWith(",")) {
                ToastUtils.showCustomToast(this, "文件路径不能以逗号结尾");
                return;
            }

            // 7. 检查是否有连续的逗号
            if (cleanPath.contains(",,")) {
                ToastUtils.showCustomToast(this, "检测到连续的逗号，请检查文件路径格式");
                return;
            }

            // 8. 分割并验证路径
            String[] paths = cleanPath.split("\\s*,\\s*"); // 支持逗号前后有空格

            // 检查拆分后的路径是否为空
            if (paths.length == 0) {
                ToastUtils.showCustomToast(this, "未找到有效的文件路径");
                return;
            }

            // 9. 验证每个路径
            for (int i = 0; i < paths.length; i++) {
                String path = paths[i].trim(); // 去除两端空格

                // 检查单个路径是否为空
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showCustomToast(this, "第 " + (i + 1) + " 个文件路径为空");
                    return;
                }

                // 检查路径格式
                if (!StringUtils.isValidFilePath(path)) {
                    ToastUtils.showCustomToast(this, "第 " + (i + 1) + " 个路径格式不正确: " + path);
                    return;
                }
            }

            // Reached only when every path is non-empty and accepted by
            // StringUtils.isValidFilePath.
            StringUtils.deleteFilesSilently(paths);
            ToastUtils.showCustomToast(this, "删除完成，重启生效。");
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from validation or deletion is shown to the user with
            // its message.
            ToastUtils.showCustomToast(this, "格式错误: " + e.getMessage());
        }
    }


    // 删除旧的 lit.conf 并生成新的
    private void newLitConfig() {
        // Reads lit.conf from the .lit folder under FilePathUtil.getFileDir. The delete result is
        // ignored, and createLitConf then writes a new file based on the current settings.
        String old = FilePathUtil.getFileDir(this) + "/.lit/lit.conf";
        File f = new File(old);
        if (f.exists()) {
            //noinspection ResultOfMethodCallIgnored
            f.delete();
        }
        // 重新生成 .conf
        FileUtils.createLitConf(this);
        ToastUtils.showSucceedCustomToast(this, "创建完成, 需要重启生效");
    }

    /**
     * Posts the wallet name (defaulting to TORVOLIO_NAME) with an empty ip. Non-empty data is
     * stored in SP_CONFIG_TXT and the remote flag is set true. Empty data or a failure sets the
     * flag false and unchecks the switch.
     */
    private void getConfigState() {
        LogUntil.d("config-->开始");
        String name = SpManagerUitl.redSpString(ConStantUtil.SP_WALLET_NAME, ConStantUtil.TORVOLIO_NAME);
        DynamicBean dynamicBean = new DynamicBean();
        dynamicBean.setName(name);
        dynamicBean.setIp("");

        // The POST runs on a pool thread. Both callbacks post their UI and preference changes
        // through handler.
        ThreadPoolManager.execute(() -> {
            RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, true, this, APIManager.getCongig, new Gson().toJson(dynamicBean), "", false, new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String response) {
                    LogUntil.d("config-->" + response);
                    GetDataBean getDataBean = GsonUtils.GsonToBean(response, GetDataBean.class);
                    handler.post(() -> {
                        // Empty data counts as "no remote config". The switch falls back to local
                        // mode just as it does on failure.
                        if (StringUtils.isStrEmpty(getDataBean.getData())) {
                            //内容为空
                            if (tv_current_file_type != null) {
                                tv_current_file_type.setVisibility(View.VISIBLE);
                            }
                            SpManagerUitl.saveSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE, false);
                            ToastUtils.showCustomToast(AdvancedSettingActivity.this, getString(R.string.app_txt928));
                            // Unchecking runs the switch listener's off branch, which saves false
                            // again and shows the label, so the local state stays the same
                            // whichever path set it.
                            switch_mode.setChecked(false);
                        } else {
                            // The config text is saved before the flag is set true, so a reader
                            // that sees the flag also finds the text.
                            SpManagerUitl.saveSpString(ConStantUtil.SP_CONFIG_TXT, getDataBean.getData());
                            LogUntil.d("config-info->" + SpManagerUitl.redSpString(ConStantUtil.SP_CONFIG_TXT));
                            if (tv_current_file_type != null) {
                                tv_current_file_type.setVisibility(View.GONE);
                            }
                            SpManagerUitl.saveSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE, true);
                        }
                    });


                }

                @Override
                public void onFailure(String error) {
                    LogUntil.e("config-->" + error);
                    handler.post(() -> {
                        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE, false);
                        ToastUtils.showErrCustomToast(AdvancedSettingActivity.this, getString(R.string.app_txt928) + error.toString());
                        // Same fallback as the empty-data case: the saved flag is false and the
                        // listener runs its off branch.
                        switch_mode.setChecked(false);
                    });
                }

                @Override
                public void onInvalidData(String message) {

                }
            });
        });
    }

    /**
     * From API level R onward, opens the all-files-access settings page for this package if access
     * is missing. Below R, asks for runtime read and write permission. When access is already
     * there, a toast is shown.
     */
    private void checkAllPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, REQUEST_MANAGE_EXTERNAL_STORAGE);
            } else {
                Toast.makeText(this, getString(R.string.app_txt929), Toast.LENGTH_SHORT).show();
            }
        } else { // Android 10 及以下版本
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.app_txt929), Toast.LENGTH_SHORT).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * The reset calls depend on each other in order: the existing public key gives a nonce, and
     * the key and nonce give a device id. The device id is saved to SP_DEVICE_ID before reChange
     * uses it. getToken then logs in again. Each step is written to the log file.
     */
    private void setChangeUUid() {
        ThreadPoolManager.execute(() -> {
            String exixtKey = Api.getExistPublicKey();
            LogWriteFileUtil.writeDataToLog("getExistPublicKey-uuid->" + exixtKey);
            LogUntil.e("getExistPublicKey--->" + exixtKey);
            String nonce = TorvolioApi.getNonce(exixtKey);
            LogUntil.d("nostrs:" + nonce);
            LogWriteFileUtil.writeDataToLog("nostrs-uuid->" + nonce);
            String getDeviceID = TorvolioApi.getDeviceID(exixtKey, nonce);
            LogWriteFileUtil.writeDataToLog("uuid--getDeviceID>" + getDeviceID);
            SpManagerUitl.saveSpString(ConStantUtil.SP_DEVICE_ID, getDeviceID);
            LogUntil.d("getDeviceID:" + getDeviceID);
            try {
                String npublic = TorvolioApi.getNPublicKey();
                LogWriteFileUtil.writeDataToLog("uuid——npublicKey-->" + npublic);
                String reChange = Api.reChange(exixtKey, getDeviceID);
                LogWriteFileUtil.writeDataToLog("reChange参数-->" + exixtKey + ":" + getDeviceID);

                LogWriteFileUtil.writeDataToLog("ReChange返回值-->" + reChange);
                LogUntil.d("ReChange:" + reChange);

                LogWriteFileUtil.writeDataToLog("重置UUID-->getToken登录");
                // Runs after reChange so the new login uses the device id that was just saved.
                StringUtils.getToken(this);
                handler.post(() -> {
                    // The closing dialog depends only on whether the existing key was empty, not
                    // on the reChange response.
                    if (StringUtils.isStrEmpty(exixtKey)) {
                        InfoDialog(getString(R.string.app_txt304));
                    } else {
                        InfoDialog(getString(R.string.app_txt303));
                    }
                });
            } catch (Exception e) {
                // Covers only the calls inside the try. In this case no closing dialog is shown,
                // only the log entries and a toast.
                LogUntil.d("ReChange:" + e.toString());
                LogWriteFileUtil.writeDataToLog("重置UUID-异常->" + e.toString());
                ToastUtils.showErrCustomToast(this, e.toString());


            }


        });
    }


    // 请求摄像头权限
    private void requestCameraPermission() {
        // With the permission already granted, scanning starts at once. Otherwise the scan is
        // started from onRequestPermissionsResult once the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            qrCodeScanner.startScan();
        }
    }

    // 处理权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as when the prompt is cancelled, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                qrCodeScanner.startScan();
            } else {
                Toast.makeText(this, getString(R.string.app_txt350), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                int writeResult = grantResults[0];
            }
        } else if (requestCode == REQUEST_PERMISSIONS) {
            // Resumes the zip import that checkPermissions deferred. A denial leaves the screen
            // unchanged.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                processZipFile();
            }
        }
    }

    // 处理扫描结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the scanner, which reads its own scan result out of it.
        qrCodeScanner.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Below TIRAMISU the read and write storage permissions are requested. From TIRAMISU onward
     * READ_MEDIA_IMAGES replaces the read permission and the write permission is still listed.
     */
    private void requestStoragePermissions() {
        String[] permissions;

        // 不同 Android 版本的权限处理
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        ActivityCompat.requestPermissions(this, permissions, REQUEST_EXTERNAL_STORAGE);
    }

    // 扫描成功的回调
    @Override
    public void onScanResult(String result) {
        System.out.println("Scanned: " + result);
        // The scanner may call back off the UI thread, so the field update is posted to it.
        runOnUiThread(() -> {
            if (StringUtils.isStrEmpty(result)) {
                ToastUtils.showErrCustomToast(this, getString(R.string.app_txt415));
            } else {
                if (QRindex == 1) {
                    et_SyncAssetIssuance.setText(result);
                } else {
                    et_SyncAssetTransfer.setText(result);
                }
            }
        });
    }

    /**
     * Lists assets on a pool thread and looks for the sqlite disk I/O error text in the raw
     * response. The summary says the chain database is faulty if the text is found and normal
     * otherwise. The full response is the dialog's detail.
     */
    private void getIoInfo() {
        LoadingDialog(getString(R.string.app_txt302)); // 显示加载对话框
        ThreadPoolManager.execute(() -> {
            String listAssets = TorvolioApi.ListAssets(false, false, false);
            handler.post(() -> {
                LoadingDialogDimiss(); // 关闭加载对话框

                if(listAssets.contains("unknown sqlite error: disk I/O error (6410)")) {
                    info = "链上数据库IO错误";
                }else {
                    info = "链上数据库正常";
                }

                new InFoDataDialog(this, "返回信息", info, listAssets, false).show();

            });
        });
    }


    // 检查权限
    private boolean checkPermissions() {
        // 检查并请求读取权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * The import reads ZIP_FILE_NAME from the Download folder on a new thread. Progress, success
     * and error messages come through the listener. The boolean result only handles the failure
     * case: it dismisses the loading dialog and turns the status text red.
     */
    private void processZipFile() {
        LoadingDialog(getString(R.string.app_txt302));
        zipManager = new ZipManager(this, new ZipManager.OnOperationListener() {
            @Override
            public void onSuccess(String message) {
                runOnUiThread(() -> {
                    LoadingDialogDimiss();
                    ToastUtils.showCustomToast(AdvancedSettingActivity.this, message);
                    tv_progress.setText(message);
                    tv_progress.setTextColor(getResources().getColor(R.color.colorPressed));

                    // 解压成功后删除源 ZIP 文件
                    if (zipManager != null) {
                        // The package that processZipFile read, in the Download folder.
                        File zipFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), ZIP_FILE_NAME);
                        zipManager.deleteZipFile(zipFile);
                    }
                });
            }

            @Override
            public void onError(String error) {
                LogUntil.d("processZipFile-->" + error);
                runOnUiThread(() -> {
                    Toast.makeText(AdvancedSettingActivity.this, error, Toast.LENGTH_SHORT).show();
                    LoadingDialogDimiss();
                    // The error text is prefixed with the hint to place the zip in
                    // /sdcard/Download first.
                    tv_progress.setText("提示：[需要先将名" + ZIP_FILE_NAME + "文件放置到/sdcard/Download中]" + error);
                    tv_progress.setTextColor(Color.RED);
                });
            }

            @Override
            public void onProgress(String progress) {
                runOnUiThread(() -> {
                    // Progress is shown as a percent after the same placement hint, so ZipManager
                    // is expected to report a number.
                    tv_progress.setText("提示：需要先将名" + ZIP_FILE_NAME + "文件放置到/sdcard/Download中("+progress+"%)");
                    tv_progress.setTextColor(Color.WHITE);
                    Log.d("Progress", progress);
                });
            }
        });
        new Thread(() -> {
            // 处理 ZIP 文件
            boolean isSuccess = zipManager.processZipFile(ZIP_FILE_NAME);

            runOnUiThread(() -> {
                // Success UI and the zip deletion are left to onSuccess, so only the failure
                // branch acts here.
                if (!isSuccess) {
                    LoadingDialogDimiss();
                    tv_progress.setTextColor(Color.RED);
                }
            });
        }).start();

    }

}
