/*
 * Start screen for choosing how to get a wallet. init starts StartLitdService. On main net it
 * shows a loading dialog and polls every two seconds for block_headers.bin under the app's lnd
 * chain folder, unless the isReplaceFile flag is stored as true. When the file exists, it stores
 * CODE_200 under isReplaceCopyFile, hides the dialog and stops polling. The create and import
 * buttons open their flows, and a recover dialog opens mnemonic entry when the stored recover
 * status is CODE_200.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.service.StartLitdService;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.SelNoticeDialog;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.io.File;

public class SelCreateWalletAct extends BaseUnWalletActivity {

    /**
     * Tied to the main looper, so the polling runnable runs on the UI thread and can dismiss the
     * dialog directly.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable runnable;
    {
        // Assigned in an instance initializer so the body can refer to the runnable field when
        // removing callbacks.
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String dir = FilePathUtil.getFileDir(SelCreateWalletAct.this);
                    // The path joins the app file dir, /.lnd/data/chain/bitcoin/, the network
                    // folder from ConStantUtil.setPathName(), and block_headers.bin.
                    String fileName = dir + "/.lnd/data/chain/bitcoin/" + ConStantUtil.setPathName() + "/block_headers.bin";
                    File headersFile = new File(fileName);
                    if (headersFile.exists()) {
                        SpManagerUitl.saveSpInt(ConStantUtil.isReplaceCopyFile, ConStantUtil.CODE_200);
                        LoadingDialogDimiss();
                        handler.removeCallbacks(runnable);
                    } else {
                        // Reschedules itself every 2000 ms until the file appears; onDestroy
                        // removes the pending post.
                        handler.postDelayed(this, 2 * 1000);
                    }
                } catch (Exception e) {
                    // Nothing is reposted after an exception, so polling ends there and the
                    // loading dialog stays up.
                    LogUntil.d("block_headers.bin>>", e);
                }
            }
        };

    }
    /**
     * Request code that onRequestPermissionsResult matches.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTranslucentStatus();
        setTitle(" ");
        setTitleHide(false);
        openService(StartLitdService.class);

        // The headers-file wait runs only on main net.
        if (ConStantUtil.isMainNet) {
            resetFiles();
        }
        LogWriteFileUtil.initLogFile(SelCreateWalletAct.this);
        setRecoverWalletDialog();
    }


    /**
     * 设置状态栏透明
     */
    private void setTranslucentStatus() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // With both bars translucent, fitting system windows keeps the content from being drawn
        // under them.
        getWindow().getDecorView().setFitsSystemWindows(true);
    }

    @Override
    protected int setContentView() {
        return R.layout.act_create_wallet;
    }


    @OnClick({R.id.btn_create_wallet, R.id.btn_import_wallet, R.id.btn_hardware_wallet, R.id.btn_observer_wallet})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_create_wallet) {
            // Create and import both finish this screen, so back does not return here. The
            // hardware and observer buttons only show a toast.
            openActivityData(CreateWalletActivity.class, ConStantUtil.V_TOACTION_CREATE, ConStantUtil.STATE_TRUE);
            finish();
        } else if (view.getId() == R.id.btn_import_wallet) {
            // firstCreate runs before the mnemonic-entry screen opens, here and in the recover
            // dialog alike.
            FileUtils.firstCreate(this);
            openActivity(EditMnemonWordActivity.class);
            finish();
        } else if (view.getId() == R.id.btn_hardware_wallet) {
            ToastUtils.showCustomToast(SelCreateWalletAct.this, getString(R.string.app_txt990));
        } else if (view.getId() == R.id.btn_observer_wallet) {
            ToastUtils.showCustomToast(SelCreateWalletAct.this, getString(R.string.app_txt990));
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending poll so it cannot run after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();

    }


    /**
     * 下载文件
     */
    private void downFile() {
        String down_ZIP_file = APIManager.down_ZIP_file;
        LogUntil.d("dowanloadUrl》》" + down_ZIP_file);
        // Saves to the APK path plus a new zip name. A listener with empty callbacks is attached
        // right after the download starts.
        RetrofitHelper.getInstance(this).showDownloadFile(down_ZIP_file, FilePathUtil.getAPKPath() + FilePathUtil.newZipName(), "center");
        getFileDownSuccess();
    }

    /**
     * 获取下载文件
     */
    private void getFileDownSuccess() {
        RetrofitHelper.getInstance(this).setMvcListener(new RetrofitHelper.MvcListener() {
            @Override
            public void onResult(String json) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }


    /**
     * 申请SD卡读写权限
     */
    private void requestStoragePermissions() {
        String[] REQUESTED_PERMISSIONS;
        // Below Android 13, the legacy read and write storage permissions are requested. From 13
        // on, the media read permissions plus write are requested.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            REQUESTED_PERMISSIONS = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, REQUEST_EXTERNAL_STORAGE);
        } else {
            REQUESTED_PERMISSIONS = new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, REQUEST_EXTERNAL_STORAGE);
        }

    }


    //申请权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Only the first result is checked; downFile runs when it was granted.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    downFile();
                }
                break;
        }
    }


    private void resetFiles() {
        boolean redSpBoolean = SpManagerUitl.redSpBoolean(ConStantUtil.isReplaceFile);
        LogUntil.d("开始移动文件" + redSpBoolean);
        // Polling starts only while isReplaceFile reads false. The first check comes after 100 ms,
        // and later checks every 2 s.
        if (!redSpBoolean) {
            LoadingDialog(getString(R.string.app_txt349));
            handler.postDelayed(runnable, 100);
        }
    }


    /**
     * 恢复钱包弹窗
     */
    private void setRecoverWalletDialog() {
        int recoverStatus = SpManagerUitl.redSpRecoverInt(ConStantUtil.SP_IS_RECOVER_STATUS);
        // The dialog appears only when the stored status equals CODE_200. Confirming opens
        // mnemonic entry without finishing this screen.
        if (recoverStatus == ConStantUtil.CODE_200) {
            SelNoticeDialog dialog = new SelNoticeDialog(this, getString(R.string.app_txt562), getString(R.string.app_txt215));
            dialog.setlickListener(new SelNoticeDialog.onClickListener() {
                @Override
                public void onClick() {
                    FileUtils.firstCreate(SelCreateWalletAct.this);
                    openActivity(EditMnemonWordActivity.class);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    public void setRestart() {
    }

}
