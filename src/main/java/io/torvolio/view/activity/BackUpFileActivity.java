/*
 * Runs a wallet settings and backup screen. It zips the app's .tapd and .lit folders and uploads
 * the archive to a server, keyed by the stored login public key. It can also download an earlier
 * backup and record its name for use after a restart, and it offers config, language, peer and
 * diagnostic tools. Most actions start in onClick, pass a storage-permission check in
 * checkPermissions on a pool thread, and then branch on uploadFileCount to upload, download or
 * export. The start-backup button follows a different path: ForegroundUploadManager compresses,
 * UploadStateManager pushes numbered states to stateListener, handleUploadState renders them, and
 * a compression-success state chains into beginFileUpload, which sends the cached zip through
 * FileUploadService. Background work reaches the views only through handler or runOnUiThread, and
 * every setting is kept in SpManagerUitl preferences.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.DownCostFileInfoBean;
import io.torvolio.model.bean.DynamicBean;
import io.torvolio.model.bean.GetDataBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.FileUploadManager;
import io.torvolio.utils.FileUploadService;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.ForegroundUploadManager;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.UploadStateManager;
import io.torvolio.utils.XCDropDownListView;
import io.torvolio.utils.XCDropDownListViewUtil;
import io.torvolio.utils.ZipDownloader;
import io.torvolio.utils.ZipUtils;
import io.torvolio.utils.dialog.ChanedPassWordDialog;
import io.torvolio.utils.languagesutil.MultiLanguageUtil;
import io.torvolio.utils.languagesutil.SpUtil;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Relies on BaseUnWalletActivity for the layout hook, the init entry point, and the LoadingDialog,
 * LoadingDialogDimiss, InfoDialog, setTitle and setImgBack helpers called below.
 */
public class BackUpFileActivity extends BaseUnWalletActivity {

    /**
     * Start-backup button. updateMainStatus hides it while a work state is shown, and resetUI and
     * the result handlers set its label to start, retry or back up again.
     */
    @BindView(R.id.btnUpload)
    TextView btnUpload;

    /**
     * Second line of the status panel. Besides status detail it shows the formatted file size and
     * the possibly shortened file path.
     */
    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.progress_bar)
    LinearProgressIndicator progressBar;
    /**
     * Shown in place of btnUpload whenever updateMainStatus receives a main status other than the
     * ready, backup-succeeded and backup-failed labels.
     */
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_main_status)
    TextView tvMainStatus;
    /**
     * Displays the rolling, timestamped text built by addStatusLog.
     */
    @BindView(R.id.tv_status_log)
    TextView tvStatusLog;



    /**
     * Request code for the legacy read and write request in requestStoragePermissions.
     * onRequestPermissionsResult answers it with a retry toast.
     */
    private final static int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Request code used by checkPermissions for the legacy read and write request on Android 10
     * and lower.
     */
    private static final int REQUEST_PERMISSIONS = 100;

    /**
     * Text behind tvStatusLog. It is created in initVariables, recreated on demand in
     * addStatusLog, and dropped in onDestroy.
     */
    private StringBuilder statusLogBuilder;
    /**
     * Formats the HH:mm:ss stamp placed before each log entry.
     */
    private SimpleDateFormat timeFormat;


    /**
     * Shows the neutrino peer mode saved under SP_FILE_TYPE. Tapping it switches between connect
     * and addpeer, and it is hidden while the remote config mode is on.
     */
    @BindView(R.id.tv_current_file_type)
    TextView tv_current_file_type;
    /**
     * Mirrors the SP_CONFIG_LOCAL_OR_REMOTE flag. Turning it on starts getConfigState, which may
     * switch it back off.
     */
    @BindView(R.id.switch_mode)
    Switch switch_mode;
    /**
     * Shows the download URL and the download percentage while getZipFileInfo and
     * getDownCostFileZip run.
     */
    @BindView(R.id.tv_pb_state)
    TextView tv_pb_state;
    /**
     * Holds the text that setFixAsset passes to Api.fixAsset.
     */
    @BindView(R.id.ed_input)
    EditText ed_input;
    /**
     * Shows the progress and the result of setZIPTest.
     */
    @BindView(R.id.tv_current_ip)
    TextView tv_current_ip;
    /**
     * Mirrors the SP_IS_CLOSE_UPDATA preference.
     */
    @BindView(R.id.switch_upData)
    Switch switch_upData;
    /**
     * Checked when SP_IS_ENGLISH holds "en".
     */
    @BindView(R.id.switch_is_en)
    Switch switch_is_en;

    /**
     * Title line of the older upload, export and compression panel.
     */
    @BindView(R.id.tv_up1_tilte)
    TextView tv_up1_tilte;
    /**
     * Detail line of the same panel, used for paths, percentages and error text.
     */
    @BindView(R.id.tv_up1_content)
    TextView tv_up1_content;
    /**
     * Time of the last non-final progress text shown by sendUpzipFileInfo. It starts at
     * construction time, so no percentage appears until 10 seconds after the activity was created,
     * whichever upload comes first.
     */
    long lastProgressUpdate = System.currentTimeMillis();
    /**
     * Advanced panel, shown and hidden by the tv_advanced_set branch according to isAvailable.
     */
    @BindView(R.id.ln_advanced)
    LinearLayout ln_advanced;
    /**
     * Filled by readFile with the text that FileUtils.redTXT reads.
     */
    @BindView(R.id.tv_txt)
    TextView tv_txt;
    /**
     * Panel made visible by the tv_upFile1 branch.
     */
    @BindView(R.id.ll_view_up1)
    LinearLayout ll_view_up1;
    /**
     * Panel made visible by the tv_upFile2 branch.
     */
    @BindView(R.id.ll_view_up2)
    LinearLayout ll_view_up2;
    /**
     * Request code for the all-files settings screen opened by requestReadMediaPermissions.
     */
    private static final int REQUEST_CODE_MANAGE_EXTERNAL_STORAGE = 100;
    /**
     * Request code for the single read permission asked by requestExternalStoragePermissions.
     */
    private static final int REQUEST_CODE_EXTERNAL_STORAGE = 101;
    /**
     * Request code for the all-files settings screen opened by checkPermissions and
     * checkAllPermissions.
     */
    private static final int REQUEST_MANAGE_EXTERNAL_STORAGE = 200;
    /**
     * Chooses what runs once storage access is confirmed. A value equal to ConStantUtil.ONE
     * uploads, one equal to ConStantUtil.TWO downloads, and any other value exports. The click
     * branches set it to 1, 2 or 3 before the check runs.
     */
    int uploadFileCount = 1;
    /**
     * Container made visible when an upload or a download begins.
     */
    @BindView(R.id.rl_upFile)
    RelativeLayout rl_upFile;
    /**
     * Offers two preset peer lines. Both a picked item and the typed event are saved under
     * SP_SAVE_LINTFILECONTENT.
     */
    @BindView(R.id.dropDownListView)
    XCDropDownListViewUtil mdropDownListView;
    /**
     * Block-header copy option, shown only when ConStantUtil.isCopyFile is set.
     */
    @BindView(R.id.tv_set1)
    TextView tv_set1;


    /**
     * Layout resource that the base activity inflates before it calls init.
     */
    @Override
    protected int setContentView() {
        return R.layout.act_set;
    }


    /**
     * Entry point from the base activity. The views are bound first because every later step reads
     * or changes them.
     */
    @Override
    protected void init(View mView, Bundle savedInstanceState) {
        ButterKnife.bind(this, mView);
        setTitle(getString(R.string.app_txt272));
        setImgBack(true);
        initHostList();
        // Fetched here so that the null guard in beginFileUpload passes once an upload is reached.
        uploadService = FileUploadService.getInstance();
        // Stores free text typed into the drop-down under the same key that initHostList uses for
        // preset picks, so the last input of either kind is the one kept.
        mdropDownListView.setOnLinearLayoutEvent(new XCDropDownListView.OnLinearLayoutEvent() {
            @Override
            public void onEvent(String event) {
                LogUntil.d("event>>" + event);
                SpManagerUitl.saveSpString(ConStantUtil.SP_SAVE_LINTFILECONTENT, event);
            }
        });

        // Label built from two strings plus the current peer mode in brackets.
        tv_current_file_type.setText(getString(R.string.app_txt864) + ":" + getString(R.string.app_txt865) + "(" + SpManagerUitl.redSpFileTypeString(ConStantUtil.SP_FILE_TYPE) + ")");
        //判断是否复制块数据的文件
        if (ConStantUtil.isCopyFile) {
            tv_set1.setVisibility(View.VISIBLE);
        } else tv_set1.setVisibility(View.GONE);
        // Sets the switches from saved state before their listeners are attached, so restoring a
        // value does not trigger a fetch or a language change.
        updateConfigState();
        getUpdateStatus();
        // 初始化管理器
        uploadManager = ForegroundUploadManager.getInstance();
        // 注册状态监听器
        UploadStateManager.getInstance().addListener(stateListener);
        // 初始化变量
        initVariables();
        // Builds stateListener and registers it with UploadStateManager so that the compression
        // and upload states reach handleUploadState.
        initManagers();
        // Puts the status panel into its idle state: ready text, hidden progress, start button
        // visible.
        resetUI();
    }

    /**
     * Hides the peer-mode label while the saved flag is on, because in that mode the config comes
     * from the server.
     */
    private void updateConfigState() {
        boolean isLocal = SpManagerUitl.redSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE);
        if (isLocal) {
            tv_current_file_type.setVisibility(View.GONE);
        }
        // Applied before the listener is set, so restoring the saved state does not start a
        // network request.
        switch_mode.setChecked(isLocal);
        // On: fetch the remote config, keeping the flag only if data comes back. Off: show the
        // peer-mode label again and store false.
        switch_mode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) getConfigState();
            else {
                tv_current_file_type.setVisibility(View.VISIBLE);
                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE, false);
            }
        });
    }

    /**
     * A single handler for every bound clickable view. Each branch is an independent if on the
     * view id, and only the branch that matches the id runs.
     */
    @OnClick({R.id.tv_set1, R.id.tv_set2, R.id.tv_set3, R.id.tv_set4, R.id.tv_set5, R.id.tv_current_file_type, R.id.tv_sure, R.id.tv_upFile1, R.id.tv_INFO, R.id.btnUpload, R.id.tv_upFile2, R.id.tv_permiss, R.id.tv_advanced_set, R.id.tv_set_down})
    public void onClick(View view) {
        // Copies block headers on the next start. It is offered only on main net; elsewhere a
        // toast says the feature is for main net only.
        if (view.getId() == R.id.tv_set1) {
            if (ConStantUtil.isMainNet) {
                setFileReplace();
            } else
                ToastUtils.showToast(BackUpFileActivity.this, "此功能只对主网开放！");
        }
        if (view.getId() == R.id.tv_set2) {
            // Sets the export value, but this branch calls setZIPTest directly, without going
            // through checkPermissions.
            uploadFileCount = 3;
            setZIPTest();
        }
        if (view.getId() == R.id.tv_set3) {
            // Rebuilds lit.conf straight away, on any network.
            newLitConfig();
        }
        if (view.getId() == R.id.tv_set4) {
            // Reads the text file into tv_txt, only on main net.
            if (ConStantUtil.isMainNet) {
                readFile();
            } else
                ToastUtils.showToast(BackUpFileActivity.this, "此功能只对主网开放！");
        }
        // Switches between the two peer modes. It saves the new mode, updates the label and, on
        // main net, rewrites lit.conf so that the new mode is picked up. A saved value that is
        // neither mode leaves everything unchanged.
        if (view.getId() == R.id.tv_current_file_type) {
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
        }
        // Download path. The loading dialog is posted to the main thread, and checkPermissions
        // then runs on a pool thread; with uploadFileCount at 2 it ends in getZipFileInfo.
        if (view.getId() == R.id.tv_set_down) {
            uploadFileCount = 2;
            handler.post(() -> {
                LoadingDialog(getString(R.string.app_txt302));
            });
            ThreadPoolManager.execute(() -> checkPermissions());

        }
        // Sends the text in ed_input to the asset repair call.
        if (view.getId() == R.id.tv_sure) {
            setFixAsset();
        }
        // Upload path. It shows the upload panel and runs checkPermissions off the main thread
        // with uploadFileCount at 1, which leads to setWalletUpFileZip.
        if (view.getId() == R.id.tv_upFile1) {
            ll_view_up1.setVisibility(View.VISIBLE);
            LoadingDialog(getString(R.string.app_txt302));
            uploadFileCount = 1;
            ThreadPoolManager.execute(() -> checkPermissions());
        }
        // Toggles the advanced panel. For example, the first tap finds isAvailable true, shows the
        // panel and sets the flag to false, and the next tap hides the panel again.
        if (view.getId() == R.id.tv_advanced_set) {
            if (isAvailable) {
                isAvailable = false;
                ln_advanced.setVisibility(View.VISIBLE);
            } else {
                isAvailable = true;
                ln_advanced.setVisibility(View.GONE);
            }
        }
        // Fetches node info off the main thread and shows it in a dialog.
        if (view.getId() == R.id.tv_INFO) {
            getInfo();
        }
        if (view.getId() == R.id.tv_permiss) {
            // Only checks or requests storage access; no backup action follows.
            checkAllPermissions();
        }
        // Starts the state-driven backup. The detailed progress arrives through stateListener,
        // while this callback handles only the final success toast and error toast.
        if (view.getId() == R.id.btnUpload) {
            ForegroundUploadManager.getInstance().startNewCompression(new ForegroundUploadManager.UploadCallback() {
                @Override
                public void onCompressionSuccess(File zipFile) {

                }

                @Override
                public void onSuccess() {
                    ToastUtils.setShowToast(BackUpFileActivity.this, "链上资产备份成功！");
                    uploadService.cancelFileUpload();
                }

                @Override
                public void onError(String error) {
                    ToastUtils.setShowToast(BackUpFileActivity.this, error);
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onStateChanged(UploadStateManager.UploadState state) {

                }
            });
        }
        // Shows the second upload panel; nothing else happens here.
        if (view.getId() == R.id.tv_upFile2) {
            ll_view_up2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True means the advanced panel is hidden and the next tap shows it.
     */
    boolean isAvailable = true;

    /**
     * Restores both switches from preferences and then attaches the listeners that save any change
     * the user makes.
     */
    private void getUpdateStatus() {
        if (SpManagerUitl.redSpBoolean(ConStantUtil.SP_IS_CLOSE_UPDATA))
            switch_upData.setChecked(true);
        else switch_upData.setChecked(false);
        // Any stored value other than "en", including a missing one, leaves the English switch
        // off.
        if (SpManagerUitl.redSpENString(ConStantUtil.SP_IS_ENGLISH).equals("en"))
            switch_is_en.setChecked(true);
        else switch_is_en.setChecked(false);

        // Saves the checked state of the switch as the SP_IS_CLOSE_UPDATA preference.
        switch_upData.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpManagerUitl.saveSpBoolean(ConStantUtil.SP_IS_CLOSE_UPDATA, true);
                } else {
                    SpManagerUitl.saveSpBoolean(ConStantUtil.SP_IS_CLOSE_UPDATA, false);
                }
            }
        });
        // Saves the language code, applies the locale to this activity and to the application
        // context, and tells the user that a restart is needed.
        switch_is_en.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpManagerUitl.saveSpString(ConStantUtil.SP_IS_ENGLISH, "en");
                    changeLanguage("en", "US");

                } else {
                    SpManagerUitl.saveSpString(ConStantUtil.SP_IS_ENGLISH, "zh");
                    changeLanguage("zh", "CN");

                }
                ToastUtils.initToast(BackUpFileActivity.this, "切换语言成功！重启后生效");
            }
        });
    }


    /**
     * Both arguments empty clears the saved locale keys; anything else builds a Locale. The only
     * callers pass fixed non-empty pairs, so they always take the second branch.
     */
    private void changeLanguage(String language, String country) {
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(country)) {
            SpUtil.saveString("locale_language", "");
            SpUtil.saveString("locale_country", "");
        } else {
            Locale locale = new Locale(language, country);
            MultiLanguageUtil.changeAppLanguage(this, locale, true);
            // The locale is applied to the application context as well as to this activity, so
            // that other screens use the new language.
            MultiLanguageUtil.changeAppLanguage(WallectApp.getContext(), locale, true);
        }
    }

    /**
     * Deletes the existing lit.conf under the app file folder and lets FileUtils.createLitConf
     * write a new one; the toast says a restart is needed.
     */
    private void newLitConfig() {
        String filePath = FilePathUtil.getFileDir(this) + "/.lit/lit.conf";
        File file = new File(filePath);
        if (file.exists()) file.delete();
        FileUtils.createLitConf(this);
        ToastUtils.showToast(this, "创建完成, 需要重启生效");
    }

    /**
     * Asks for confirmation and, on OK, stores a flag that requests the block-header replacement
     * on the next start. Cancel only closes the dialog.
     */
    private void setFileReplace() {
        try {
            ChanedPassWordDialog chanedPassWordDialog = new ChanedPassWordDialog(BackUpFileActivity.this, "此功能下次启动生效。", "不需要", "需要");
            chanedPassWordDialog.setAOnclickListener(new ChanedPassWordDialog.onClickListener() {
                @Override
                public void onCancelClick() {
                    chanedPassWordDialog.dismiss();
                }

                @Override
                public void onOkClick() {
                    // The header file path is built from the app file folder and
                    // ConStantUtil.setPathName(). Here it is only checked and its existence
                    // logged.
                    String block_headers = FilePathUtil.getFileDir(BackUpFileActivity.this) + "/.lnd/data/chain/bitcoin/" +
                            ConStantUtil.setPathName() + "/block_headers.bin";
                    File blockhead = new File(block_headers);
                    LogUntil.e("block_headers.bin>>" + blockhead.exists());
                    // Stores ConStantUtil.CODE_200 under the isReplaceCopyFile key, which marks
                    // the replacement as scheduled for the next start.
                    SpManagerUitl.saveSpInt(ConStantUtil.isReplaceCopyFile, ConStantUtil.CODE_200);
                    chanedPassWordDialog.dismiss();
                    ToastUtils.showToast(BackUpFileActivity.this, "任务已预定,重启后生效。");
                }
            });
            chanedPassWordDialog.show();
        } catch (Exception e) {
            LogUntil.d("block_headers.bin>>", e);
        }
    }


    /**
     * 请求所有文件访问权限（适用于 Android 13+）。
     * <p>
     * 对于 Android 13 及以上版本，如果 MANAGE_EXTERNAL_STORAGE 权限未被授予，
     * 将引导用户跳转到所有文件访问权限设置页面，以手动授予权限。
     * </p>
     */
    private void requestReadMediaPermissions() {
        // Android 13+ 检查所有文件访问权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only opens the all-files settings screen for this package when the permission is not
            // granted; the check runs only on Android 13 and later.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 引导用户到设置页面手动授权
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, REQUEST_CODE_MANAGE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * 请求外部存储读取权限。
     * <p>
     * 对于 Android 13 以下版本，请求 READ_EXTERNAL_STORAGE 权限以读取外部存储中的文件。
     * </p>
     */
    private void requestExternalStoragePermissions() {
        // Asks only for read access, and only below Android 13.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Android 12 及以下版本需要旧权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_CODE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 请求存储读取和写入权限。
     * <p>
     * 对于 Android 12 及以下版本，请求 READ_EXTERNAL_STORAGE 和 WRITE_EXTERNAL_STORAGE 权限。
     * 对于 Android 13 及以上版本，请求 MANAGE_EXTERNAL_STORAGE 权限。如果权限被拒绝，将显示提示信息。
     * </p>
     *
     * @attention 需要确保在 AndroidManifest.xml 文件中声明了相应的权限。
     */
    private void requestStoragePermissions() {
        // Below Android 13 it asks for the legacy read and write pair. From Android 13 it asks for
        // all-files access through XXPermissions and, once granted, runs the action selected by
        // uploadFileCount.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Android 12 及以下版本需要旧权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_EXTERNAL_STORAGE);
        } else {
            // The permission library asks for the grant and reports the outcome through this
            // callback.
            XXPermissions.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Uses the same dispatch as checkPermissions: upload for ONE, download for
                    // TWO, export for anything else. The loading dialog is dismissed after the
                    // call returns.
                    if (uploadFileCount == ConStantUtil.ONE) {
                        setWalletUpFileZip();
                    } else if (uploadFileCount == ConStantUtil.TWO) {
                        getZipFileInfo();
                    } else {
                        setOutFile();
                    }
                    LoadingDialogDimiss();
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // If the denial is permanent, the app's permission settings screen is opened,
                    // because the system will not ask again; otherwise only a toast is shown.
                    if (never) {
                        ToastUtils.initToast(BackUpFileActivity.this, "被永久拒绝授权，请到设置中手动打开文件读写权限");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(BackUpFileActivity.this, permissions);
                    } else {
                        ToastUtils.initToast(BackUpFileActivity.this, "获取权限失败，请到设置中手动打开文件读写权限");
                    }
                    LoadingDialogDimiss();
                }
            });

        }
    }

    /**
     * 接收权限请求结果。
     * <p>
     * 处理存储权限请求的结果，并提示用户授权是否成功。
     * </p>
     *
     * @param requestCode  请求码，用于标识特定的权限请求。
     * @param permissions  请求的权限列表。
     * @param grantResults 每个权限的授权结果。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Checks only the first grant result. Request code 1 gets a retry toast, 1001 gets a
        // success or failure toast, and any other code produces nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.setShowToast(this, "获取权限成功,请重试。");
                }
                break;
            case 1001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.setShowToast(this, "获取权限成功");
                } else {
                    // 权限被拒绝，显示提示信息
                    ToastUtils.setShowToast(this, "获取权限失败，请到设置中手动打开文件读写权限");
                    Log.d("权限》22》", "授权失败");
                }
                break;
        }
    }

    /**
     * 输出压缩文件并显示提示信息。
     * <p>
     * 将压缩后的文件保存到指定路径，并通过 Toast 提示用户文件导出结果。
     * </p>
     */
    private void setOutFile() {
        // Exports the .tapd and .lit folders to a path under the public Downloads folder. The
        // folder is cleared first, and the compression then runs on the app executor.
        try {
            // 定义目标压缩文件的路径
            String destFolder = FilePathUtil.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/debug_torvolio_file";
            LogUntil.d("备份文件压缩路径》" + destFolder); // 输出目标路径

            // 清空指定文件夹的内容
            File destDir = new File(destFolder);
            // Empties the target folder before writing the new export.
            FileUtils.clearDirectory(destDir);

            // Compression can take a long time, so it runs on the application executor; the views
            // are changed only through posted runnables.
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    LoadingDialog("文件压缩中...");
                    // Posted because this runnable runs off the main thread.
                    handler.post(() -> {
                        tv_up1_tilte.setText("文件压缩中...");
                        tv_up1_content.setText("请等待...");
                    });
                    // 获取当前应用的文件目录
                    File filesDir = getFilesDir();

                    // 定义目标压缩文件
                    File destZipFile = new File(destFolder);
                    // 删除已存在的压缩文件
                    if (destZipFile.exists()) {
                        destZipFile.delete();
                    }

                    // destZipFile names the same path as destDir, so the archive is written at
                    // that path rather than inside the folder.
                    try {
                        // 执行压缩操作
                        ZipUtils.compressDirectories(new File[]{new File(filesDir, ".tapd"), new File(filesDir, ".lit")}, destZipFile);
                        System.out.println("Compression completed.");
                        LoadingDialogDimiss();
                    } catch (IOException e) {
                        LoadingDialogDimiss();
                        ToastUtils.setShowToast(BackUpFileActivity.this, "文件压缩异常。" + e.toString());
                        e.printStackTrace();
                        LogUntil.e("setWalletFileZip>" + e);
                        // Stops here on failure, so the completion text below is never shown after
                        // an error.
                        return;
                    }
                    LogUntil.d("压缩完成" + destZipFile.getAbsolutePath()); // 输出压缩文件的绝对路径
                    // Shows the export path as the final message once compression has returned.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_up1_tilte.setText("文件压缩完成");
                            tv_up1_content.setText("文件位置:" + destFolder);
                        }
                    });
                }
            });

        } catch (Exception e) {
            // 显示异常提示
            setToast("文件导出异常。" + e.toString());
        }
    }

    /**
     * 显示 Toast 提示信息。
     * <p>
     * 在 UI 线程中显示指定的消息，并关闭加载对话框。
     * </p>
     *
     * @param msg 要显示的提示信息。
     */
    private void setToast(String msg) {
        // Posts to the main thread so that it can be called from any thread. The loading dialog is
        // dismissed before the message appears.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.showToast(BackUpFileActivity.this, msg);
            }
        });
    }

    /**
     * 读取文件内容并显示。
     * <p>
     * 读取文件内容，并将其显示在界面上。
     * </p>
     */
    private void readFile() {
        // FileUtils.redTXT reads the file and puts its text into tv_txt.
        FileUtils.redTXT(this, tv_txt);
    }

    /**
     * 初始化主机列表，供用户选择主机地址。
     * <p>
     * 将预定义的主机地址添加到下拉列表中，并设置列表项点击事件，处理用户选择的主机地址。
     * </p>
     */
    private void initHostList() {
        // Two preset lines, one for each neutrino peer mode, both pointing at the same host and
        // port.
        List<String> listData = new ArrayList<>();
        listData.add("lnd.neutrino.addpeer=203.0.113.10:8333");
        listData.add("lnd.neutrino.connect=203.0.113.10:8333");

        mdropDownListView.setItemsData(listData);
        mdropDownListView.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long id, String content) {
                // An empty item is rejected with a toast and is not saved.
                if (StringUtils.isStrEmpty(content)) {
                    ToastUtils.showToast(BackUpFileActivity.this, "请输入内容");
                    return;
                }
                // Saved under the same key as the free-text event set up in init.
                SpManagerUitl.saveSpString(ConStantUtil.SP_SAVE_LINTFILECONTENT, content);
                ToastUtils.showToast(BackUpFileActivity.this, "添加成功！");
            }

            @Override
            public void onItemClick() {

            }
        });
    }

    /**
     * Bound to the main looper so that pool threads can post view updates through it.
     */
    Handler handler = new Handler(Looper.getMainLooper()); // 用于在主线程更新UI


    /**
     * 压缩钱包文件并上传。
     * <p>
     * 此方法将 .tapd 和 .lit 目录压缩到应用缓存目录，压缩成功后上传该压缩文件。
     * </p>
     */
    private void setWalletUpFileZip() {
        // Checks that proofs exist, zips the .tapd and .lit folders into the cache as
        // torvolio_backup.zip, and passes that path to sendUpzipFileInfo. It runs on whichever
        // thread calls it.
        boolean hasProofs = FileUtils.checkProofsDirectory(FilePathUtil.getBackupFilePath(BackUpFileActivity.this));
        handler.post(() -> {
            tv_up1_tilte.setText("开始检索文件...");
            // This return only leaves the posted runnable; the matching check below is what stops
            // the method itself.
            if (!hasProofs) {
                ToastUtils.setShowToast(BackUpFileActivity.this, "未检索到链上资产文件");
                tv_up1_tilte.setText("未检索到链上资产文件,请确认是否有链上资产");
                return;
            }
            LoadingDialog("文件压缩中...");
            tv_up1_tilte.setText("文件压缩中...");
            tv_up1_content.setText("请等待...");
        });
        // Stops the compression when no proofs were found. The message was already posted above.
        if (!hasProofs) return;
        // 定义目标压缩文件的路径
        String destZipFile = getCacheDir() + "/torvolio_backup.zip";

        // 获取当前应用的文件目录
        File filesDir = getFilesDir();

        // 定义目标压缩文件
        File destZipFileDir = new File(destZipFile);
        // 删除已存在的压缩文件
        if (destZipFileDir.exists()) {
            // An older zip at the same cache path is removed before the new one is written.
            destZipFileDir.delete();
        }

        try {
            // 执行压缩操作
            ZipUtils.compressDirectories(new File[]{new File(filesDir, ".tapd"), new File(filesDir, ".lit")}, destZipFileDir);
            System.out.println("Compression completed.");
            LoadingDialogDimiss();
            handler.post(() -> {
                tv_up1_tilte.setText("文件压缩完成:" + destZipFile);
                tv_up1_content.setText("文件位置:" + destZipFile);
            });
            // The upload starts only after the compression succeeds; the catch below returns
            // before reaching it.
            sendUpzipFileInfo(destZipFile);
        } catch (IOException e) {
            // The error is shown through the handler because this method may be running off the
            // main thread.
            handler.post(() -> {
                LoadingDialogDimiss();
                ToastUtils.setShowToast(BackUpFileActivity.this, "文件压缩异常。" + e.toString());
                e.printStackTrace();
                LogUntil.e("setWalletFileZip>" + e);
            });
            return;
        }
        LogUntil.d("压缩完成" + destZipFileDir.getAbsolutePath()); // 输出压缩文件的绝对路径
        // Final compression message. It is posted after sendUpzipFileInfo has queued its upload,
        // so it can appear while that upload runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_up1_tilte.setText("文件压缩完成");
                tv_up1_content.setText("文件压缩完成路径:" + destZipFile);
            }
        });
    }

    /**
     * 发送压缩文件信息并上传。
     * <p>
     * 此方法用于压缩文件上传前的准备工作，包括更新 UI 显示状态、检查文件是否存在，
     * 并将文件上传至指定 URL。上传过程中会显示加载对话框，并在上传完成后更新 UI。
     * </p>
     */
    private void sendUpzipFileInfo(String destZipFile) {
        // Uploads the given zip on a pool thread. It throttles the progress text, and on
        // completion it submits the backup record through
        // TorvolioApi.UploadAssetBalanceBackupHash.
        handler.post(() -> {
            LoadingDialog("上传中....");
            tv_up1_tilte.setText("上传中，请稍等...");
        });

        File sourceFile = new File(destZipFile);
        // Stops before building the URL if the zip is gone, for example when compression produced
        // nothing.
        if (!sourceFile.exists()) {
            ToastUtils.showToast(this, "文件不存在,请先压缩备份文件");
            return;
        }
        // The upload address is the backup upload endpoint followed by the stored login public
        // key, so each key has its own backup slot.
        String uploadUrl = APIManager.up_backups_zip + SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_upFile.setVisibility(View.VISIBLE);
                tv_up1_tilte.setText("上传中，请稍等...");
            }
        });
        // A new uploader is created for each call; nothing is shared between uploads.
        FileUploadManager uploader = new FileUploadManager();
        LogUntil.d("sendUpzipFileInfo>>" + uploadUrl);
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                // Progress, completion and error each come back through their own listener and are
                // moved to the main thread before they touch views.
                uploader.uploadZipFileAsync(uploadUrl, sourceFile, new FileUploadManager.UploadProgressListener() {
                    @Override
                    public void onProgressUpdate(int progress) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // runOnUiThread and handler.post both end on the main thread, so
                                // the view updates below always run there.
                                handler.post(() -> {
                                    // Progress equal to ConStantUtil.CODE_100 bypasses the
                                    // throttle, closes the loading dialog and shows the result
                                    // dialog.
                                    if (progress == ConStantUtil.CODE_100) {
                                        LoadingDialogDimiss();
                                        tv_up1_tilte.setText(getString(R.string.app_txt511) + progress);
                                        tv_up1_content.setText("上传进度100%");
                                        InfoDialog(getString(R.string.app_txt511) + progress);
                                        LogUntil.d("sendUpzipFileInfo>>" + uploadUrl);
                                    } else {
                                        long currentTimeMillis = System.currentTimeMillis();
                                        // Other values are shown at most once every 10,000 ms. For
                                        // example, if the last update was shown at 12,000 ms, an
                                        // update at 18,000 ms is skipped and one at 22,000 ms is
                                        // shown and becomes the new reference.
                                        if (currentTimeMillis - lastProgressUpdate >= 10000) {
                                            lastProgressUpdate = currentTimeMillis; // 更新最后一次更新时间
                                            tv_up1_content.setText("上传中..." + progress + "%");
                                        }
                                    }
                                });
                            }
                        });
                    }
                }, new FileUploadManager.UploadCompletionListener() {
                    @Override
                    public void onUploadComplete(String fileName) {
                        // Runs on the main thread; any exception from the record call below is
                        // caught and its text shown in the panel.
                        handler.post(() -> {
                            try {
                                addStatusLog("上传: 文件上传完成，提交备份记录");
                                tv_up1_tilte.setText("上传成功！");

                                // 调用API提交备份记录（这个调用可能抛异常！）
                                tv_up1_content.setText("备份记录提交成功");
                                // Submits the backup record after the upload succeeds; the result
                                // is only logged.
                                String result = TorvolioApi.UploadAssetBalanceBackupHash();
                                LogUntil.d("UploadAssetBalanceBackupHash>>" + result);
                            } catch (Exception e) {
                                // 捕获所有可能的异常
                                String errorMsg = "提交备份记录异常: " + e.getMessage();
                                addStatusLog("错误: " + errorMsg);
                                tv_up1_tilte.setText("上传异常");
                                tv_up1_content.setText(e.toString());
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        // Closes the loading dialog and shows the error in the panel and in a
                        // dialog.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogDimiss();
                                tv_up1_tilte.setText(getString(R.string.app_txt512));
                                tv_up1_content.setText(getString(R.string.app_txt512) + error.toString());
                                InfoDialog(getString(R.string.app_txt512) + error.toString());
                            }
                        });
                    }
                });

            }
        });

    }

    /**
     * 获取压缩文件信息并处理下载链接。
     * <p>
     * 此方法从服务器获取压缩文件的下载链接，并在获取成功后调用 {@link #getDownCostFileZip} 方法来下载文件。
     * </p>
     */
    private void getZipFileInfo() {
        // Asks the server for the download address of this key's backup. A download starts only
        // for a valid status and a non-empty URL.
        String urlZip = APIManager.down_backups_zip + SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
        LogUntil.d("getZipFileInfo>>" + urlZip);
        // Called before the request, presumably so that RetrofitHelper is set up with a context
        // before executeGetRequest runs.
        RetrofitHelper.getInstance(this);
        RetrofitHelper.executeGetRequest(urlZip, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                // Parses the response into DownCostFileInfoBean; its getData() supplies both the
                // status and the URL used below.
                DownCostFileInfoBean downCostFileInfoBean = GsonUtils.GsonToBean(data, DownCostFileInfoBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Downloads only when the status equals ConStantUtil.ZERO and the URL is
                        // non-empty; otherwise the no-backup message is shown.
                        if (tv_pb_state != null) {
                            tv_pb_state.setText("获取地址》" + downCostFileInfoBean.getData().getUrl());
                        }
                        // 状态正常且下载地址不为空时开始下载
                        if (downCostFileInfoBean.getData().getStatus() == ConStantUtil.ZERO && !StringUtils.isStrEmpty(downCostFileInfoBean.getData().getUrl())) {
                            getDownCostFileZip(downCostFileInfoBean.getData().getUrl());
                        } else {
                            setToast("未获取到资产备份文件");
                        }
                    }
                });
                LogUntil.d("onSuccess>下载数据>" + data);
            }

            @Override
            public void onFailure(String error) {
                // Network failures show the error text and close the loading dialog through
                // setToast.
                setToast(error.toString());
            }

            @Override
            public void onInvalidData(String message) {

            }
        });

    }

    /**
     * 修复资产文件。
     * <p>
     * 根据用户输入的内容，修复资产文件，并显示修复结果。
     * </p>
     */
    private void setFixAsset() {
        // Empty input is refused with a toast before any background work starts.
        String oupoint = ed_input.getText().toString();
        if (StringUtils.isStrEmpty(oupoint)) {
            ToastUtils.showToast(this, "请输入内容");
            return;
        }
        // The repair call runs on the application executor; the result dialog is posted back to
        // the main thread.
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                LoadingDialog(getString(R.string.app_txt352));
                // Api.fixAsset returns a string result, which is shown as is in the info dialog.
                String result = Api.fixAsset(oupoint);
                LoadingDialogDimiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InfoDialog(result);
                    }
                });
            }
        });
    }

    /**
     * 从指定 URL 下载压缩文件到指定目录。
     * <p>
     * 使用 ZipDownloader 下载压缩文件，并记录文件名，重启后再解压。
     * </p>
     *
     * @param zipUrl 压缩文件的下载 URL
     */
    public void getDownCostFileZip(String zipUrl) {
        // Downloads the backup zip into the folder given by FilePathUtil.getFileDownUpPath on a
        // pool thread. Percentages are shown in tv_pb_state, and the file name is saved for use
        // after a restart.
        LoadingDialog("下载中...");
        String fileDir = FilePathUtil.getFileDownUpPath(this);
        File destinationFolder = new File(fileDir);
        ZipDownloader downloader = new ZipDownloader();
        rl_upFile.setVisibility(View.VISIBLE);
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                // The downloader reports start, progress, success and failure through this
                // callback.
                downloader.downloadZipFile(zipUrl, destinationFolder, new ZipDownloader.DownloadCallback() {
                    @Override
                    public void onDownloadStart() {
                        LogUntil.d("开始下载...");
                    }

                    @Override
                    public void onDownloading(long totalSize, long downloadedSize) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Integer percentage: for example, 3,000 of 12,000 bytes gives
                                // 300,000 / 12,000 = 25, shown as 25%. The multiplication is done
                                // in long, so large sizes do not overflow int.
                                long num = downloadedSize * 100;
                                setMessage("下载中..." + num / totalSize + "%");
                            }
                        });
                    }

                    @Override
                    public void onDownloadSuccess(final File zipFile) {
                        LogUntil.d("onDownloadSuccess>>");
                        runOnUiThread(() -> {
                            LoadingDialogDimiss();
                            LogUntil.d("sendUpzipFileInfo>>" + zipFile.getName());
                            setMessage("下载完成,重启后解压文件");
                            // Only the file name is stored, under SP_IS_ADD_COSTFILE; the message
                            // tells the user it will be extracted after a restart.
                            SpManagerUitl.saveSpString(ConStantUtil.SP_IS_ADD_COSTFILE, zipFile.getName());
                        });
                    }

                    @Override
                    public void onDownloadFailed(final IOException e) {
                        // Failures are shown in the info dialog with the exception text.
                        setInfo("下载失败" + e.toString());
                    }
                });
            }
        });
    }


    /**
     * Shows the text in the base activity's info dialog.
     */
    private void setInfo(String info) {
        InfoDialog(info);
    }

    /**
     * Always sets tv_pb_state on the main thread, so callers on any thread can use it.
     */
    private void setMessage(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_pb_state.setText(message);
            }
        });
    }

    /**
     * 压缩文件。
     * <p>
     * 对应用文件目录中的文件进行压缩，并将压缩包保存到指定路径。
     * </p>
     */
    private void setZIPTest() {
        // Zips the whole app files folder into a fixed file in the public Downloads folder on a
        // pool thread, replacing any earlier copy, and reports the result in tv_current_ip.
        tv_current_ip.setVisibility(View.VISIBLE);
        tv_current_ip.setText("文件提取中...");
        LoadingDialog("文件压缩中...");
        // 定义压缩包保存路径和名称
        String zipFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/torvolio_all_localFile.zip";
        // 获取当前应用的文件目录
        File filesDir = getFilesDir();
        // 创建文件对象
        File zipFile = new File(zipFilePath);

        // 如果文件已存在，删除它
        if (zipFile.exists()) {
            // An existing archive with the same name is deleted before the new one is written.
            zipFile.delete();
        }
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // ZipUtils.zipTestFiles receives the absolute path of the files folder and
                    // writes the archive to zipFilePath.
                    ZipUtils.zipTestFiles(filesDir.getAbsolutePath(), zipFilePath);

                    runOnUiThread(() -> {
                        LoadingDialogDimiss();
                        ToastUtils.showToast(BackUpFileActivity.this, "压缩完成");
                        tv_current_ip.setText("提取中完成:" + zipFilePath);
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        LoadingDialogDimiss();
                        ToastUtils.showToast(BackUpFileActivity.this, "压缩失败: " + e.getMessage());
                        tv_current_ip.setText("压缩失败" + e.toString());
                    });
                }
            }
        });

    }

    /**
     * 获取 LND 信息。
     * <p>
     * 从 LND 获取相关信息，并显示在界面上。
     * </p>
     */
    private void getInfo() {
        // Shows a loading dialog, fetches node info on a pool thread, then closes the dialog and
        // shows the info on the main thread.
        LoadingDialog("获取中...");
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                String info = TorvolioApi.LndGetInfo();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogDimiss();
                        InfoDialog(info);
                    }
                });
            }
        });

    }

    /**
     * 检查并请求权限（针对 Android 11 及以上版本）。
     * <p>
     * 处理不同版本 Android 的存储权限检查。如果存储管理权限不可用，将引导用户到设置页面手动授予权限。
     * 对于较低版本的 Android，则请求常规的存储读取和写入权限。
     * </p>
     */
    private void checkPermissions() {
        // Called on a pool thread by the click branches. The selected action runs only if access
        // is already held at the moment of the call; otherwise the user is sent to grant it.
        LoadingDialog("检查权限中...");
        // API 30 and above use all-files access, checked with
        // Environment.isExternalStorageManager.
        if (Build.VERSION.SDK_INT >= 30) {
            // Android 11 及以上版本
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // Opens the all-files access screen for this package; the chosen action does not
                // run in this pass.
                startActivityForResult(intent, REQUEST_MANAGE_EXTERNAL_STORAGE);
            } else {
                // 权限已授予，执行对应操作
                if (uploadFileCount == ConStantUtil.ONE) {
                    setWalletUpFileZip();
                } else if (uploadFileCount == ConStantUtil.TWO) {
                    getZipFileInfo();
                } else {
                    setOutFile();
                }
            }
            // Closed on both branches. Actions that open their own dialog, such as
            // setWalletUpFileZip, manage it themselves.
            LoadingDialogDimiss();
        } else {
            // Android 10 及以下版本
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，执行对应操作
                if (uploadFileCount == ConStantUtil.ONE) {
                    setWalletUpFileZip();
                } else if (uploadFileCount == ConStantUtil.TWO) {
                    getZipFileInfo();
                } else {
                    setOutFile();
                }
            } else {

                // 请求权限
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, REQUEST_PERMISSIONS);
            }

            // Closed here too, whether the action ran or a request was sent.
            LoadingDialogDimiss();
        }
    }


    /**
     * 检查所有必要的权限（针对存储和媒体访问权限）。如果权限缺失，则请求相应权限。
     *
     * <p>该方法根据设备的 Android 版本执行权限检查：</p>
     * <ul>
     * <li>如果是 Android 11 或更高版本，检查外部存储管理权限，并引导用户到设置中手动授予权限。</li>
     * <li>如果是 Android 10 或更低版本，检查读取和写入外部存储权限，如果没有授予则请求权限。</li>
     * </ul>
     */
    private void checkAllPermissions() {

        // Checks access without starting any backup action. When everything is already granted it
        // shows a confirmation toast; otherwise it opens settings or asks with request code 1001.
        if (Build.VERSION.SDK_INT >= 30) {
            // Android 11 及以上版本
            if (!Environment.isExternalStorageManager()) {
                // 检查外部存储管理权限权限（用于 Android 11 及以上）
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, REQUEST_MANAGE_EXTERNAL_STORAGE);
            } else {
                // 权限已授予
                Toast.makeText(this, getString(R.string.app_txt929), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Android 10 及以下版本
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 请求外部存储读写权限（用于 Android 10 及以下）
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1001);
            } else {
                // 权限已授予
                Toast.makeText(this, getString(R.string.app_txt929), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a message through the app's custom toast.
     */
    private void showToast(String message) {
        ToastUtils.showCustomToast(this, message);

    }


    /**
     * Fetches the remote config for the saved wallet name. A non-empty reply is stored under
     * SP_CONFIG_TXT and turns the remote flag on; an empty reply or a failure turns it off and
     * unchecks switch_mode.
     */
    private void getConfigState() {
        LogUntil.d("config-->开始");
        // Falls back to ConStantUtil.TORVOLIO_NAME when no wallet name has been saved.
        String wallectName = SpManagerUitl.redSpString(ConStantUtil.SP_WALLET_NAME, ConStantUtil.TORVOLIO_NAME);
        DynamicBean dynamicBean = new DynamicBean();
        dynamicBean.setName(wallectName);
        // The request body carries the wallet name and an empty ip.
        dynamicBean.setIp("");
        String json = new Gson().toJson(dynamicBean);
        // The request is started from a pool thread; both results are posted back through handler.
        ThreadPoolManager.execute(() -> RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, true, this,
                APIManager.getCongig, json, "", false, new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String data) {
                        LogUntil.d("config-->" + data);
                        GetDataBean baseData = GsonUtils.GsonToBean(data, GetDataBean.class);
                        handler.post(() -> {
                            // An empty data field counts as no config: the peer-mode label is
                            // shown again and the flag stays false.
                            if (StringUtils.isStrEmpty(baseData.getData())) {
                                tv_current_file_type.setVisibility(View.VISIBLE);
                                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE, false);
                                ToastUtils.showCustomToast(BackUpFileActivity.this, getString(R.string.app_txt928));
                                switch_mode.setChecked(false);
                            } else {
                                // The config text is saved and the peer-mode label hidden, because
                                // the local peer choice no longer applies.
                                SpManagerUitl.saveSpString(ConStantUtil.SP_CONFIG_TXT, baseData.getData());
                                LogUntil.d("config-info->" + SpManagerUitl.redSpString(ConStantUtil.SP_CONFIG_TXT));
                                tv_current_file_type.setVisibility(View.GONE);
                                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE, true);
                            }
                        });

                    }

                    @Override
                    public void onFailure(String error) {
                        LogUntil.e("config-->" + error);
                        handler.post(() -> {
                            // setChecked(false) also fires the switch listener, which shows the
                            // label and saves false again.
                            SpManagerUitl.saveSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE, false);
                            ToastUtils.showCustomToast(BackUpFileActivity.this, getString(R.string.app_txt928) + error.toString());
                            switch_mode.setChecked(false);
                        });

                    }

                    @Override
                    public void onInvalidData(String message) {

                    }
                }));
    }


    /**
     * Entry point for the state-driven backup, started from the btnUpload branch.
     */
    private ForegroundUploadManager uploadManager;
    /**
     * Runs the upload in beginFileUpload. It is also asked to cancel after a success.
     */
    private FileUploadService uploadService;
    /**
     * Source of the numbered states; the listener is registered in initManagers and removed in
     * onDestroy.
     */
    private UploadStateManager stateManager;
    /**
     * Receives state changes and forwards the non-null ones to handleUploadState.
     */
    private UploadStateManager.UploadStateListener stateListener;
    private int localRetryCount = 0;


    /**
     * 初始化变量
     */
    private void initVariables() {
        // Fresh log buffer and formatter for this screen.
        statusLogBuilder = new StringBuilder();
        timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        localRetryCount = 0;
    }

    /**
     * 初始化管理器
     */
    private void initManagers() {
        // Both managers are singletons obtained through getInstance, and the listener is built
        // here before it is registered.
        uploadManager = ForegroundUploadManager.getInstance();
        stateManager = UploadStateManager.getInstance();

        stateListener = new UploadStateManager.UploadStateListener() {
            @Override
            public void onUploadStateChanged(UploadStateManager.UploadState state) {
                // Null states are dropped before they are dispatched.
                if (state != null) {
                    handleUploadState(state);
                }
            }
        };
        // Registers only when the singleton is available.
        if (stateManager != null) {
            stateManager.addListener(stateListener);
        }
    }


    /**
     * Maps the compression messages to status text by substring. The first branch that matches
     * wins, and any other non-null message is logged with a compress prefix.
     */
    private void handleCompressingState(UploadStateManager.UploadState state) {
        String message = state.getMessage();
        if (message != null) {
            if (message.contains("开始压缩文件")) {
                updateMainStatus("压缩文件", "正在准备压缩...");
                addStatusLog("状态: 开始压缩流程");
                // The progress bar is hidden during compression because no percentage is reported
                // for it.
                showProgress(false);
            } else if (message.contains("备份文件检查通过")) {
                addStatusLog("状态: 源文件检查完成");
            } else if (message.contains("内存检查通过")) {
                addStatusLog("状态: 系统内存充足");
            } else if (message.contains("找到源目录")) {
                addStatusLog("状态: " + message);
            } else if (message.contains("执行内存优化")) {
                addStatusLog("状态: 优化内存使用");
            } else if (message.contains("开始执行压缩操作")) {
                updateMainStatus("压缩文件", "正在压缩数据中...");
                addStatusLog("状态: 开始压缩数据");
            } else if (message.contains("正在压缩文件中")) {
                updateMainStatus("压缩文件", "压缩进行中...");
            } else {
                addStatusLog("压缩: " + message);
            }
        }
    }

    /**
     * Maps the upload messages to status text by substring in order, then applies any positive
     * progress, whatever the message was.
     */
    private void handleUploadingState(UploadStateManager.UploadState state) {
        String message = state.getMessage();
        if (message != null) {
            if (message.contains("开始上传文件")) {
                updateMainStatus("上传文件", "正在初始化上传...");
                addStatusLog("状态: 开始上传流程");
                showProgress(true);
            } else if (message.contains("初始化上传任务")) {
                addStatusLog("状态: 上传任务初始化");
            } else if (message.contains("文件大小")) {
                addStatusLog("状态: " + message);
                // The size is shown only when it is known, meaning greater than zero.
                if (state.getFileSize() > 0) {
                    String sizeText = "文件大小: " + formatFileSize(state.getFileSize());
                    tvDetailStatus.setText(sizeText);
                }
            } else if (message.contains("开始上传文件到服务器")) {
                updateMainStatus("上传文件", "正在上传到服务器...");
                addStatusLog("状态: 开始上传数据");
            } else if (message.contains("上传进度")) {
                updateMainStatus("上传文件", message);
            } else if (message.contains("上传完成") || message.contains("提交备份记录")) {
                updateMainStatus("上传完成", "正在提交备份记录...");
                addStatusLog("状态: " + message);
            } else {
                addStatusLog("上传: " + message);
            }
        }

        // Zero and negative progress values are ignored, so the bar keeps its last value.
        if (state.getProgress() > 0) {
            updateProgress(state.getProgress());
        }
    }

    /**
     * 添加详细日志
     */
    private void addStatusLog(String message) {
        // The buffer and formatter are recreated if needed, so a late state that arrives after
        // initVariables still logs.
        if (statusLogBuilder == null) {
            statusLogBuilder = new StringBuilder();
        }
        if (timeFormat == null) {
            timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        }

        try {
            String timestamp = timeFormat.format(new Date());
            String logEntry = "[" + timestamp + "] " + message + "\n";
            statusLogBuilder.append(logEntry);

            // 限制日志长度
            if (statusLogBuilder.length() > 2000) {
                // Keeps the log bounded. For example, a buffer of 2,030 characters drops its first
                // 500 and keeps 1,530, so the oldest visible entry may begin part way through.
                statusLogBuilder.delete(0, 500); // 删除前500个字符
            }

            if (tvStatusLog != null) {
                tvStatusLog.setText(statusLogBuilder.toString());
                // 自动滚动到底部
                if (tvStatusLog.getParent() instanceof ScrollView) {
                    // The scroll is posted so that it runs after the new text has been laid out;
                    // otherwise the bottom would not include the latest entry.
                    ScrollView scrollView = (ScrollView) tvStatusLog.getParent();
                    scrollView.post(() ->
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    );
                }
            }
        } catch (Exception e) {
            // Logging failures are written to logcat and never reach the caller.
            Log.e("BackUpFileActivity", "addStatusLog error: " + e.getMessage());
        }
    }

    /**
     * 更新主状态显示
     */
    private void updateMainStatus(String mainStatus, String detailStatus) {
        // Sets both status lines. Any main status other than the ready, backup-succeeded and
        // backup-failed labels swaps the start button for the cancel button.
        if (tvMainStatus != null) {
            tvMainStatus.setText(mainStatus);
        }
        if (tvDetailStatus != null) {
            tvDetailStatus.setText(detailStatus);
        }

        // 更新按钮状态
        if (btnUpload != null && btnCancel != null) {
            // Only those three labels leave the buttons as they are, because they mark idle or
            // final states.
            if (!mainStatus.equals("准备备份") && !mainStatus.equals("备份成功") && !mainStatus.equals("备份失败")) {
                btnUpload.setVisibility(View.GONE);
                btnCancel.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 处理上传状态变化
     */
    private void handleUploadState(UploadStateManager.UploadState state) {
        // Moves to the main thread and dispatches on the numeric state code.
        if (state == null) return;

        runOnUiThread(() -> {
            int stateCode = state.getState();

            // Codes 0 to 2 are preparation, the 10s are compression, the 20s are upload, and 30 to
            // 32 are the final results; any other code is ignored.
            switch (stateCode) {
                case 0:
                    updateMainStatus("准备就绪", "等待用户操作");
                    addStatusLog("状态: 系统就绪");
                    break;

                case 1:
                    updateMainStatus("检查备份", "正在检查备份状态...");
                    addStatusLog("状态: 检查备份状态");
                    break;

                case 2:
                    updateMainStatus("检查缓存", "正在检查缓存文件...");
                    addStatusLog("状态: 检查缓存文件");
                    break;

                case 10:
                    handleCompressingState(state);
                    break;
                case 11:
                    handleCompressionSuccessState(state);
                    break;

                case 12:
                    handleCompressionErrorState(state);
                    break;

                case 20:
                    handleUploadingState(state);
                    break;
                case 21:
                    handleUploadSuccessState(state);
                    break;
                case 22:
                    handleUploadErrorState(state);
                    break;

                case 30:
                    handleFinalSuccessState(state);
                    break;

                // Code 31 is shown with the same handler as an upload error.
                case 31:
                    handleUploadErrorState(state);
                    break;

                case 32:
                    handleCancelledState(state);
                    break;
            }
        });
    }

    /**
     * 处理压缩成功状态
     */
    private void handleCompressionSuccessState(UploadStateManager.UploadState state) {
        // Shows the compression result with its size and path, then starts the upload of the
        // cached zip.
        updateMainStatus("压缩成功", "文件压缩完成！");
        addStatusLog("状态: 压缩成功");
        if (state.getFileSize() > 0) {
            String sizeText = "文件大小: " + formatFileSize(state.getFileSize());
            addStatusLog("信息: " + sizeText);
        }

        if (state.getFilePath() != null) {
            showFilePath(state.getFilePath());
            addStatusLog("信息: 文件保存路径 - " + state.getFilePath());
        }

        // Compression success hands straight over to beginFileUpload, which uploads the zip from
        // the cache path.
        setButtonsVisibility(false, false, true, true);
        //开始执行上传任务
        beginFileUpload();
    }

    /**
     * 处理压缩错误状态
     */
    private void handleCompressionErrorState(UploadStateManager.UploadState state) {
        // Uses the error text from the state when present, otherwise a generic message.
        updateMainStatus("压缩失败", state.getError() != null ? state.getError() : "压缩过程出现错误");
        addStatusLog("错误: 压缩失败 - " + state.getError());
        setButtonsVisibility(true, false, false, false);
    }

    /**
     * 处理上传成功状态
     */
    private void handleUploadSuccessState(UploadStateManager.UploadState state) {
        // Logs the size when it is known, vibrates briefly, and asks the service to cancel its
        // upload task.
        updateMainStatus("上传成功", "文件上传完成");
        addStatusLog("状态: 上传成功");
        if (state.getFileSize() > 0) {
            String sizeText = "上传文件大小: " + formatFileSize(state.getFileSize());
            addStatusLog("信息: " + sizeText);
        }

        playSuccessEffect();
        uploadService.cancelFileUpload();
    }

    /**
     * 处理上传错误状态
     */
    private void handleUploadErrorState(UploadStateManager.UploadState state) {
        // Shared by codes 22 and 31; the state's error text is used when present.
        updateMainStatus("上传失败", state.getError() != null ? state.getError() : "上传过程出现错误");
        addStatusLog("错误: 上传失败 - " + state.getError());
        setButtonsVisibility(false, false, true, false);
    }

    /**
     * 处理最终成功状态
     */
    private void handleFinalSuccessState(UploadStateManager.UploadState state) {
        // Final state: the bar is filled, the text turns to the success colour, and the button
        // label changes to back up again.
        updateMainStatus("备份成功", "数据已安全备份到云端");
        addStatusLog("状态: 备份流程全部完成");

        progressBar.setProgress(100);
        tvProgress.setText("100%");
        tvProgress.setTextColor(ContextCompat.getColor(this, R.color.success));

        setButtonsVisibility(true, false, true, false);
        btnUpload.setText("重新备份");

    }

    /**
     * 处理取消状态
     */
    private void handleCancelledState(UploadStateManager.UploadState state) {
        // Logs the cancellation and returns the panel to its idle state through resetUI.
        updateMainStatus("操作取消", "用户取消了操作");
        addStatusLog("状态: 操作已取消");
        resetUI();
    }


    /**
     * 显示文件路径
     */
    private void showFilePath(String filePath) {
        // Paths longer than 50 characters are shortened to the file name. For example, a
        // 60-character path ending in torvolio_backup.zip is shown as .../torvolio_backup.zip.
        if (tvDetailStatus != null && filePath != null) {
            String displayPath = filePath.length() > 50 ?
                    ".../" + new File(filePath).getName() :
                    filePath;
            tvDetailStatus.setText("文件路径: " + displayPath);
        }
    }


    /**
     * 播放成功效果（需要 VIBRATE 权限）
     */
    private void playSuccessEffect() {
        // Vibrates once for 200 ms at the default strength if the device has a vibrator; any
        // failure is ignored.
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        } catch (Exception e) {
            // 忽略震动错误
        }
    }

    /**
     * 重置UI
     */
    private void resetUI() {
        // Returns the panel to the ready text with 0% and hides the progress. Each view is
        // null-checked, so this is safe to call before the views are bound.
        if (tvMainStatus != null) tvMainStatus.setText("准备备份");
        if (tvDetailStatus != null) tvDetailStatus.setText("点击开始按钮进行数据备份");

        if (tvProgress != null) {
            tvProgress.setText("0%");
            tvProgress.setTextColor(ContextCompat.getColor(this, R.color.primary));
        }

        if (progressBar != null) {
            // The bar is hidden as well as reset, so a new run starts with nothing shown until
            // showProgress(true).
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(0);
        }

        if (tvProgress != null) tvProgress.setVisibility(View.GONE);

        if (btnUpload != null && btnCancel != null) {
            btnUpload.setVisibility(View.VISIBLE);
            btnUpload.setText("开始备份");
            btnCancel.setVisibility(View.GONE);
        }

        // Also clears the retry counter.
        hideFilePath();
        localRetryCount = 0;
    }

    /**
     * 隐藏文件路径显示
     */
    private void hideFilePath() {
        // Replaces any path text with the default prompt.
        if (tvDetailStatus != null) {
            tvDetailStatus.setText("点击开始按钮进行数据备份");
        }
    }


    /**
     * 更新进度显示
     */
    private void updateProgress(int progress) {
        // Sets the bar and the percentage text, colours the text by band, and logs at multiples of
        // 25.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }

        if (tvProgress != null) {
            tvProgress.setText(progress + "%");

            // Colour bands: for example, 25 uses the error colour, 50 the warning colour, and 70
            // and above the success colour.
            int colorRes = progress < 30 ? R.color.error :
                    progress < 70 ? R.color.warning :
                            R.color.success;
            tvProgress.setTextColor(ContextCompat.getColor(this, colorRes));

            // 更新详细进度日志（每25%记录一次）
            if (progress % 25 == 0) {
                // Only exact multiples of 25 are logged, so a jump from 49 to 51 produces no log
                // line.
                addStatusLog("上传进度: " + progress + "%");
            }
        }
    }

    /**
     * 显示/隐藏进度条
     */
    private void showProgress(boolean show) {
        // The bar and its text are always shown or hidden together, and only when both views
        // exist.
        if (progressBar != null && tvProgress != null) {
            if (show) {
                progressBar.setVisibility(View.VISIBLE);
                tvProgress.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
                tvProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 格式化文件大小
     */
    private String formatFileSize(long sizeInBytes) {
        // Values of zero or less are shown as 0 B.
        if (sizeInBytes <= 0) return "0 B";

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // Picks the unit from the base-1024 logarithm. For example, 1,536 bytes gives log10 1536 /
        // log10 1024 ≈ 1.06, truncated to 1, so KB; 1,536 / 1,024 = 1.5, shown as 1.5 KB.
        int digitGroups = (int) (Math.log10(sizeInBytes) / Math.log10(1024));

        DecimalFormat df = new DecimalFormat("#,##0.#");
        // The pattern keeps at most one decimal and groups thousands. For example, 5,000,000 bytes
        // gives MB and 4.768…, shown as 4.8 MB, and 1,023 bytes is shown as 1,023 B.
        return df.format(sizeInBytes / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    // ==================== 生命周期方法 ====================

    @Override
    protected void onDestroy() {
        // Removes the listener from the singleton before dropping the references, so later state
        // changes no longer reach this activity.
        super.onDestroy();

        // 移除监听器
        if (stateManager != null) {
            if (stateListener != null) {
                // Removal needs the same listener instance that initManagers registered.
                stateManager.removeListener(stateListener);
            }
        }

        // 清理资源
        stateListener = null;
        uploadManager = null;
        stateManager = null;
        statusLogBuilder = null;
        timeFormat = null;
    }


    /**
     * 开始文件上传任务（唯一的主方法）
     */
    private void beginFileUpload() {
        // Uploads the cached zip through FileUploadService. It stops with a toast if the service
        // is missing, an upload is already running, or the zip does not exist.
        if (uploadService == null) {
            showToast("上传服务未初始化");
            return;
        }

        // 检查是否已有上传任务正在进行
        if (uploadService.isFileUploading()) {
            // Prevents a second concurrent upload from being started by a repeated compression
            // success.
            showToast("上传正在进行中");
            return;
        }

        // 获取要上传的文件
        File fileToUpload = getUploadFile();
        // The file comes from the fixed cache path that setWalletUpFileZip writes; if it is
        // missing, the user is told to compress first.
        if (fileToUpload == null || !fileToUpload.exists()) {
            showToast("请先压缩文件");
            return;
        }

        // 更新UI显示上传状态
        updateMainStatus("开始上传", "正在准备上传...");
        setButtonsVisibility(false, true, false, false);
        // The progress is shown before the service reports its first value.
        showProgress(true);

        // 开始上传任务
        uploadService.beginFileUpload(fileToUpload, new FileUploadService.FileUploadCallback() {
            // Each result callback moves to the main thread before it touches views or the log.
            @Override
            public void onUploadSuccess() {
                // On success it logs, shows the result, cancels the service task and vibrates.
                runOnUiThread(() -> {
                    addStatusLog("上传: 资产文件上传成功");
                    showUploadSuccess("资产文件上传成功", fileToUpload.length(), fileToUpload.getAbsolutePath());
                    showToast("上传成功");
                    uploadService.cancelFileUpload();
                    playSuccessEffect();
                });
            }

            @Override
            public void onUploadError(String message) {
                // Errors are logged, shown with a retry choice, and toasted.
                runOnUiThread(() -> {
                    addStatusLog("错误: " + message);
                    showUploadError(message);
                    showToast("上传失败: " + message);
                });
            }

            @Override
            public void onUploadProgress(int progress) {
                runOnUiThread(() -> {
                    updateUploadProgress(progress);
                });
            }

            @Override
            public void onUploadStateChanged(UploadStateManager.UploadState state) {
                // No thread switch is needed here, because handleUploadStateChange posts to the
                // main thread itself.
                handleUploadStateChange(state);
            }
        });
    }

    /**
     * 获取准备上传的文件（应用缓存目录中的备份压缩文件）
     */
    private File getUploadFile() {
        // Same fixed cache path that setWalletUpFileZip writes to.
        String lastCompressedPath = getCacheDir() + "/torvolio_backup.zip";
        File file = new File(lastCompressedPath);

        if (file.exists()) {
            return file;
        }
        return file;
    }

    /**
     * 显示上传成功
     */
    private void showUploadSuccess(String message, long fileSize, String filePath) {
        // Asks the service to cancel its upload task first, then shows the full result: size,
        // path, a full bar and the back-up-again label.
        uploadService.cancelFileUpload();
        // 更新主状态
        updateMainStatus("上传成功", message);
        addStatusLog("状态: " + message);

        // 显示详细信息
        if (fileSize > 0) {
            String sizeText = "文件大小: " + formatFileSize(fileSize);
            addStatusLog("信息: " + sizeText);
        }

        if (filePath != null) {
            showFilePath(filePath);
            addStatusLog("信息: 文件路径 - " + filePath);
        }

        // 更新进度
        progressBar.setProgress(100);
        // The success colour and 100% are set directly, because the last progress callback may
        // have reported less than 100.
        tvProgress.setText("100%");
        tvProgress.setTextColor(ContextCompat.getColor(this, R.color.success));

        // 更新按钮状态
        setButtonsVisibility(true, false, true, false);
        btnUpload.setText("重新备份");

        // 添加完成日志
        addStatusLog("🎉 资产上传任务完成！,可以关闭当前页面。");
    }

    /**
     * 显示上传错误
     */
    private void showUploadError(String errorMessage) {
        // The button label depends on whether the cached zip still exists: retry the upload if it
        // is there, start over if it is gone. The progress is hidden in both cases.
        updateMainStatus("上传失败", errorMessage);
        addStatusLog("错误: " + errorMessage);

        // 检查本地文件，提供重试选项
        File localFile = getUploadFile();
        // A surviving zip means the upload can be retried without compressing again.
        if (localFile.exists()) {
            setButtonsVisibility(false, false, true, false);
            btnUpload.setText("重试上传");
        } else {
            setButtonsVisibility(true, false, false, false);
            btnUpload.setText("重新开始");
        }

        showProgress(false);
    }

    /**
     * 更新上传进度
     */
    private void updateUploadProgress(int progress) {
        // Uses the same colour bands as updateProgress, without the 25% log lines.
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");

        int colorRes = progress < 30 ? R.color.error :
                progress < 70 ? R.color.warning :
                        R.color.success;
        tvProgress.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * 处理上传状态变化
     */
    private void handleUploadStateChange(UploadStateManager.UploadState state) {
        // Handles only the upload codes 20 to 22 and 30, on the main thread; all other codes are
        // ignored here.
        if (state == null) return;

        runOnUiThread(() -> {
            int stateCode = state.getState();
            switch (stateCode) {
                case 20:
                    handleUploadingState(state);
                    break;
                case 21:
                    handleUploadSuccessState(state);
                    break;
                case 22:
                    handleUploadErrorState(state);
                    break;

                case 30:
                    handleFinalSuccessState(state);
                    break;
            }
        });
    }


    /**
     * 重置上传UI
     */
    private void resetUploadUI() {
        showProgress(false);
        hideFilePath();
        setButtonsVisibility(true, false, true, false);
        btnUpload.setText("开始备份");
    }

    /**
     * 按钮可见性设置（当前不做处理）
     */
    private void setButtonsVisibility(boolean upload, boolean cancel, boolean retry, boolean showFile) {
    }


}
