/*
 * Runs the app's launch screen. It may first offer a one-time prompt about local file access.
 * Otherwise it looks up the device's public IPv4 address and then either fetches a remote config
 * or goes straight to local setup. Local setup can repair or replace the tapd database, then walks
 * through language choice, a first-run agreement, an optional zip import and file creation. It
 * then either routes to wallet creation or starts the litd service and polls the node state. The
 * fields itemList, handler/runnable, animator, mediaPlayer and isVolumeOn are shared across these
 * steps. Network and pool-thread results reach the UI through handler.post or runOnUiThread.
 */
package io.torvolio.view.activity;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.DynamicBean;
import io.torvolio.model.bean.GetDataBean;
import io.torvolio.model.entity.AddMnemonBean;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.service.StartLitdService;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogReadUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.ZipUtils;
import io.torvolio.utils.dialog.AllNoticeDialog;
import io.torvolio.utils.dialog.ChanedPassWordDialog;
import io.torvolio.utils.dialog.LanguageDialog;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.utils.dialog.RestartPasswordDialog;
import io.torvolio.utils.dialog.SelNoticeDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseUnWalletActivity;
import io.torvolio.view.activity.webview.WebviewActicity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers used here but not declared here come from BaseUnWalletActivity: openActivity,
 * wallectDao, isWallet, selectWallectData, selectDataByID, the loading and info dialogs, and
 * openService.
 */
public class WelcomeAct extends BaseUnWalletActivity {
    /**
     * Request code checked in onRequestPermissionsResult; a grant under this code continues into
     * toMain.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    @BindView(R.id.img_loading)
    ImageView img_loading;
    @BindView(R.id.tv_upLog)
    TextView tv_upLog;
    @BindView(R.id.tv_log)
    TextView tv_log;
    @BindView(R.id.tv_unLock_state)
    TextView tv_unLock_state;
    @BindView(R.id.tv_err_info)
    TextView tv_err_info;
    @BindView(R.id.tv_new_icon)
    TextView tv_new_icon;
    @BindView(R.id.ll_welcome_loading)
    LinearLayout ll_welcome_loading;
    @BindView(R.id.tv_netWort_type)
    TextView tv_netWort_type;
    /**
     * Made visible and played by startVideo; f_video is the container that holds it.
     */
    @BindView(R.id.videoView)
    VideoView videoView;
    /**
     * Each tap flips isVolumeOn and reapplies it through updateVolumeState.
     */
    @BindView(R.id.btn_volume_control)
    ImageView btn_volume_control;
    @BindView(R.id.f_video)
    FrameLayout f_video;
    /**
     * Created in startAnimator, so it stays null until that runs; stopAnimator checks for null
     * before cancelling.
     */
    private ObjectAnimator animator;
    /**
     * Filled by initWallet before the polling runnable is first posted. The poller, the unlock and
     * the password change all read element 0, so it must be non-empty by then.
     */
    List<WalletBean> itemList;
    /**
     * Captured in the VideoView's onPrepared callback; until then updateVolumeState does nothing.
     */
    private MediaPlayer mediaPlayer;
    private boolean isVolumeOn = false; // 假设默认是静音状态
    /**
     * Assigned at the start of toLocaConfig.
     */
    private AudioManager audioManager;

    @Override
    protected int setContentView() {
        return R.layout.act_welcome;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        try {
            // The flag is cleared before the prompt is shown, so the prompt appears on one launch
            // only. Returning here skips initViewData and getRemoteIP, so startup goes no further
            // on this pass; the dialog's button only opens AdvancedSettingActivity.
            if (SpManagerUitl.redSpBoolean(ConStantUtil.SP_ALL_FILE_STATUS)) {
                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_ALL_FILE_STATUS, false);
                SelNoticeDialog noticeDialog = new SelNoticeDialog(this, "是否去操作本地全部文件？", "是的");
                noticeDialog.setlickListener(new SelNoticeDialog.onClickListener() {
                    @Override
                    public void onClick() {
                        openActivity(AdvancedSettingActivity.class);
                        noticeDialog.dismiss();
                    }
                });
                noticeDialog.show();
                return;
            }
            // initViewData only sets labels. getRemoteIP starts the asynchronous chain: IP lookup,
            // then initViewUpdate, then config, then local setup.
            initViewData();
            getRemoteIP();
        } catch (Exception e) {
            LogWriteFileUtil.writeExceptionToLog(e);
        }
    }

    /**
     * Builds the version label. For example, version 1.2.3 on main net gives "ZW->[V1.2.3]", or
     * "ZW->[V1.2.3]->" with tv_new_icon shown when StringUtils.getNewVersion returns true. Test
     * net uses the prefix "Test" instead.
     */
    private void initViewData() {
        tv_upLog.setTextColor(getResources().getColor(R.color.color_95fc));
        // OR-ing the underline flag into the existing paint flags keeps the flags already set on
        // the link text.
        tv_upLog.setPaintFlags(tv_upLog.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if (StringUtils.getNewVersion(this)) {
            tv_new_icon.setVisibility(View.VISIBLE);
            if (ConStantUtil.isMainNet) {
                tv_netWort_type.setText("ZW->[V" + StringUtils.getApplicationVersionName(this) + "]->");
            } else {
                tv_netWort_type.setText("Test->[V" + StringUtils.getApplicationVersionName(this) + "]->");
            }
        } else {
            if (ConStantUtil.isMainNet) {
                tv_netWort_type.setText("ZW->[V" + StringUtils.getApplicationVersionName(this) + "]");
            } else {
                tv_netWort_type.setText("Test->[V" + StringUtils.getApplicationVersionName(this) + "]");
            }
        }
    }

    private void initViewUpdate(String remote) {
        // False means local config. ReadConfig goes straight to the local path, so a failed
        // remote fetch falls back to it once instead of looping.
        if (!SpManagerUitl.redSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE)) {
            toLocaConfig();
        } else {
            // remote is either "ip:9735" from getRemoteIP or an empty string when the lookup
            // failed or returned a value that is not IPv4.
            getServiceConfig(remote);
        }//管理手动设置还是远程配置
    }

    private void toLocaConfig() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // wallectDao.clearWallet receives a bean whose only field set here is an empty channelTab.
        WalletBean clearBean = new WalletBean();
        clearBean.channelTab = "";
        wallectDao.clearWallet(clearBean);
        try {
            boolean isMove = SpManagerUitl.redSpBoolean(ConStantUtil.SP_DB_MOVE_STATUS);
            LogWriteFileUtil.writeDataToLog("FixVersionDirty->" + isMove);
            // When the DB-move flag is set, runs TorvolioApi.FixVersionDirty on the mainnet
            // tapd.db and clears the flag so it runs only once. It shows the result in setDbDialog
            // and returns; startup continues into initView only when that dialog's callback fires.
            if (isMove) {
                String res = TorvolioApi.FixVersionDirty(getFilesDir() + "/.tapd/data/mainnet/tapd.db", 21);
                LogUntil.d("FixVersionDirty:" + res);
                LogWriteFileUtil.writeDataToLog("FixVersionDirty->" + res);
                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_DB_MOVE_STATUS, false);
                setDbDialog(res);
                return;
            }

            boolean isTapd = SpManagerUitl.redSpBoolean(ConStantUtil.SP_DB_TAPD_REPLACE);
            if (isTapd) {//开始复制tapd的文件
                // 构建文件路径
                File tmpdb = new File(getFilesDir() + "/.tapd/data/mainnet/tapd.db");
                File tmpdbshm = new File(getFilesDir() + "/.tapd/data/mainnet/tapd.db-shm");
                File tmpdbwal = new File(getFilesDir() + "/.tapd/data/mainnet/tapd.db-wal");
                File macaroon = new File(getFilesDir() + "/.tapd/data/mainnet/admin.macaroon");
                // 获取文件绝对路径
                String tmpdbPath = tmpdb.getAbsolutePath();
                String tmpdbshmPath = tmpdbshm.getAbsolutePath();
                String tmpdbwalPath = tmpdbwal.getAbsolutePath();
                String macaroonPath = macaroon.getAbsolutePath();
                boolean db1 = Api.copyFile(FilePathUtil.getExternalStorageDirectory() + "/tapd.db", tmpdbPath);
                boolean db2 = Api.copyFile(FilePathUtil.getExternalStorageDirectory() + "/tapd.db-shm", tmpdbshmPath);
                boolean db3 = Api.copyFile(FilePathUtil.getExternalStorageDirectory() + "/tapd.db-wal", tmpdbwalPath);
                boolean macaroonCopied = Api.copyFile(FilePathUtil.getExternalStorageDirectory() + "/admin.macaroon", macaroonPath);
                // Shows every copy result, for example "->true-true-false-true". The flag below is
                // cleared whatever the results, so the copy is attempted on one launch only.
                ToastUtils.initToast(this, "->" + db1 + "-" + db2 + "-" + db3 + "-" + macaroonCopied);
                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_DB_TAPD_REPLACE, false);
                // Only the macaroon copy decides which toast and log line appear; a failed
                // database copy can still report success.
                if (macaroonCopied) {
                    ToastUtils.initToast(this, "tapd替换成功");
                    LogWriteFileUtil.writeDataToLog("tapd替换成功->");
                } else {
                    ToastUtils.initToast(this, "tapd替换失败");
                    LogWriteFileUtil.writeDataToLog("tapd替换失败->");
                }
            }

            // Reached when no DB move was pending: either no tapd replacement was requested or the
            // copy above has run.
            initView();

        } catch (Exception e) {
            // An exception here is toasted and logged, and initView is not reached, so the screen
            // stays as it is.
            ToastUtils.initToast(this, e.toString());
            LogWriteFileUtil.writeDataToLog("wwww->" + e.toString());
        }

    }

    private void initView() {
        SpManagerUitl.deleteChannelDB(this);
        // Resets the password-entry status at every launch before any wallet dialog can appear.
        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_INPUT_PASSWORD_STATUS, false);
        setTranslucentStatus();
        boolean isLanguage = SpManagerUitl.redSpBoolean(ConStantUtil.SP_SET_LANGUAGE);
        // While no language has been chosen, LanguageDialog is shown instead. Its callback
        // restarts the process, so the rest of initView runs only on a later launch.
        if (!isLanguage) {
            LanguageSet();
            return;
        }
        int code = SpManagerUitl.redSpRecoverInt(ConStantUtil.SP_IS_RECOVER_STATUS);
        // When the recover status is CODE_200, the directory from FilePathUtil.getFileDir is
        // emptied before the agreement and animation steps.
        if (code == ConStantUtil.CODE_200) {
            FileUtils.deleteFilesInDirectory(FilePathUtil.getFileDir(this));
        }
        isFirstStart();
    }

    @OnClick({R.id.ll_welcome_loading, R.id.tv_upLog, R.id.btn_volume_control})
    public void onClick(View v) {
        // Tapping the loading layout reveals tv_log, which updateLogContent fills while the node
        // state is polled.
        if (v.getId() == R.id.ll_welcome_loading) {
            tv_log.setVisibility(View.VISIBLE);
            ToastUtils.setShowToast(this, getString(R.string.app_txt543));
        } else if (v.getId() == R.id.tv_upLog) {
            openActivity(LogShowAct.class);
        } else if (v.getId() == R.id.btn_volume_control) {
            isVolumeOn = !isVolumeOn;
            updateVolumeState();
        }
    }

    private void setToMain() {
        // With ConStantUtil.isCopyFile set, the replace-copy state is read on the app executor
        // thread. CODE_200 starts FileUtils.setRelace and continues only through the listener's
        // no-argument callback; any other value posts toMain back to the UI thread.
        if (ConStantUtil.isCopyFile) {
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    int isFirst = SpManagerUitl.redSpInt(ConStantUtil.isReplaceCopyFile);
                    LogUntil.d("isFirst:" + isFirst);
                    if (isFirst == ConStantUtil.CODE_200) {
                        FileUtils.setRelace(WelcomeAct.this);
                        FileUtils.setonItemClickListener(new onItemClickListener() {
                            @Override
                            public void onItemClick(long timeInMillis, String fileList) {
                                // This callback only reports the file list in a toast and does not
                                // continue startup.
                                ToastUtils.showCustomToast(WelcomeAct.this, getString(R.string.app_txt393) + fileList);
                            }

                            @Override
                            public void onItemClick() {
                                ToastUtils.showCustomToast(WelcomeAct.this, getString(R.string.app_txt394));
                                // Records that replacement has finished (isReplaceFile true, copy
                                // state CODE_300), so a later launch takes the direct toMain
                                // branch.
                                SpManagerUitl.saveSpBoolean(ConStantUtil.isReplaceFile, true);//保存替换
                                SpManagerUitl.saveSpInt(ConStantUtil.isReplaceCopyFile, ConStantUtil.CODE_300);
                                toMain();
                            }
                        });
                    } else {
                        runOnUiThread(() -> toMain());
                    }
                }
            });

        } else {
            toMain();
        }
    }

    private void setTranslucentStatus() {
        // Translucent status and navigation bars plus setFitsSystemWindows let the layout draw
        // behind the bars while staying padded clear of them.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getDecorView().setFitsSystemWindows(true);
    }

    private void toMain() {
        // The config file, APK and zip locations and the tmp directory are created before
        // initWallet, which builds the lit config and starts the service.
        FileUtils.CreateConfig(this);
        FileUtils.CreateApkInstall();
        FileUtils.CreateApkZip();
        FileUtils.createTmpDirectoryIfNotExists(this);
        initWallet();
    }

    private void getWallectList(List<WalletBean> list) {
        // Whether a wallet exists is read again here. All three verify/createType branches open
        // MainActivity, so only isWallet() changes the destination. list.get(0) and its verify and
        // createType fields must be non-null whenever a wallet exists.
        if (isWallet()) {
            LogUntil.d(new Gson().toJson(list));
            if (list.get(0).verify.equals(ConStantUtil.TRUE)) {
                openActivity(MainActivity.class);
            } else {
                if (list.get(0).createType.equals(ConStantUtil.WALLECT_CREATE)) {
                    openActivity(MainActivity.class);
                } else {
                    openActivity(MainActivity.class);
                }
            }
        } else {
            openActivity(SelCreateWalletAct.class);
        }
        // This screen is finished in every case, so Back does not return to it.
        finish();
    }

    private void initWallet() {
        FileUtils.createLitConf(this);
        if (!isWallet()) {
            // With no wallet, first-run files are created and the user is sent to wallet creation;
            // no service is started and no poll is posted.
            FileUtils.firstCreate(this);

            openActivity(SelCreateWalletAct.class);
            finish();
        } else {
            // The litd service is started before the first poll, so Api.getState has a node to
            // report on.
            openService(StartLitdService.class);
            setTxt(getString(R.string.app_txt336));
            itemList = selectWallectData();
            // The first wallet's name is stored; getServiceConfig later reads it as the request
            // name.
            SpManagerUitl.saveSpString(ConStantUtil.SP_WALLET_NAME, itemList.get(0).name);
            LogUntil.LogLong("DB--->", new Gson().toJson(itemList));
            List<WalletBean> sqlCollectList = selectDataByID();
            LogUntil.d("sqlCollectList" + sqlCollectList.size());
            List<AddMnemonBean> collectList = new ArrayList<>();
            // The first row's collect JSON becomes AddMnemonBean items. Each item takes the bean's
            // name as the word and imageId as the index, with state false; an empty string gives
            // an empty list.
            if (!StringUtils.isStrEmpty(sqlCollectList.get(0).collect)) {
                List<CollectBean> collectBeans = GsonUtils.jsonToList(sqlCollectList.get(0).collect, CollectBean.class);
                for (int i = 0; i < collectBeans.size(); i++) {
                    AddMnemonBean addMnemonBean = new AddMnemonBean();
                    addMnemonBean.setCollect(collectBeans.get(i).getName());
                    addMnemonBean.setState(false);
                    addMnemonBean.setIndex(collectBeans.get(i).getImageId());
                    collectList.add(addMnemonBean);
                }
            }
            LogUntil.d("助记词>>" + collectList.size());
            // Only when ConStantUtil.isWriteZJC is on are the numbered words written to the log
            // file.
            if (ConStantUtil.isWriteZJC) {
                LogWriteFileUtil.writeDataToLog("助记词->" + generateMnemonicString(collectList));
            }
            // collect is blanked on each in-memory bean before the JSON dump below. The later
            // steps read only password and name from itemList.
            for (WalletBean wallectBean : itemList) {
                wallectBean.collect = "";
            }
            LogWriteFileUtil.writeDataToLog("本地数据库->" + new Gson().toJson(itemList));
            boolean isChanged = SpManagerUitl.redSpBoolean(ConStantUtil.isChangedPassWord);
            // Pending password change: OK opens PassWordChangeActivity without posting the poll.
            // Cancel clears the flag and posts the poll immediately.
            if (isChanged) {
                ChanedPassWordDialog confirm = new ChanedPassWordDialog(this, getString(R.string.app_txt432), getString(R.string.app_txt433), getString(R.string.app_txt434));
                confirm.setAOnclickListener(new ChanedPassWordDialog.onClickListener() {
                    @Override
                    public void onOkClick() {
                        openActivity(PassWordChangeActivity.class);
                        confirm.dismiss();
                    }

                    @Override
                    public void onCancelClick() {
                        SpManagerUitl.saveSpBoolean(ConStantUtil.isChangedPassWord, ConStantUtil.STATE_FALSE);
                        handler.postDelayed(runnable, 0);
                        confirm.dismiss();
                    }
                });
                confirm.show();
            } else {
                boolean isRestartPassword = SpManagerUitl.redSpBoolean(ConStantUtil.SP_IS_RESTART_PASSWORD);
                // Password reset dialog. On submit, the stored password is decoded and
                // TorvolioApi.ChangePassword runs on a pool thread. Success clears the flag,
                // stores the new password and starts polling. Failure only shows a toast and
                // leaves the dialog open for another try.
                if (isRestartPassword) {
                    setTxt(getString(R.string.app_txt65));
                    RestartPasswordDialog dialog = new RestartPasswordDialog(this);
                    dialog.setOnclickListener(new PayPassWordDialog.onSureClickListener() {
                        @Override
                        public void onOkClick(String password) {
                            LoadingDialog(getString(R.string.app_txt352));
                            String finalDecrypt = StringUtils.getPassword(itemList.get(0).password);
                            ThreadPoolManager.execute(() -> {
                                boolean passwordChanged = TorvolioApi.ChangePassword(finalDecrypt, password);
                                if (passwordChanged) {
                                    SpManagerUitl.saveSpBoolean(ConStantUtil.SP_IS_RESTART_PASSWORD, ConStantUtil.STATE_FALSE);
                                    // The bean passed to updateDB carries only the new password.
                                    WalletBean passwordBean = new WalletBean();
                                    passwordBean.password = password;
                                    wallectDao.updateDB(passwordBean);
                                    // initToast wraps the toast in runOnUiThread because this code
                                    // runs on a pool thread.
                                    initToast(getString(R.string.app_txt444));
                                    LoadingDialogDimiss();
                                    dialog.dismiss();
                                    handler.postDelayed(runnable, 0);
                                } else {
                                    LoadingDialogDimiss();
                                    initToast(getString(R.string.app_txt445));
                                }
                            });
                        }
                    });
                    dialog.show();
                } else {
                    // Normal path: poll the node state at once and play the intro video. Only this
                    // branch starts the video.
                    handler.postDelayed(runnable, 0);
                    startVideo();
                }
            }
        }
    }

    /**
     * Numbers the words from 1 and joins them with spaces, for example ["a","b"] gives "1、a 2、b".
     * trim drops the trailing space, and an empty list gives "".
     */
    private String generateMnemonicString(List<AddMnemonBean> mnemonicData) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mnemonicData.size(); i++) {
            builder.append(i + 1).append("、").append(mnemonicData.get(i).getCollect()).append(" ");
        }
        return builder.toString().trim();
    }

    /**
     * Posts the toast to the UI thread so pool-thread callers can use it.
     */
    private void initToast(String toast) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCustomToast(WelcomeAct.this, toast);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied request, or an empty result array when the request was cancelled, does nothing,
        // and the screen stays where it is.
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toMain();
            }
        }
    }

    /**
     * Called from the polling runnable on the main looper. The unlock runs on a pool thread, and
     * the result handling is wrapped in runOnUiThread. A failed unlock does not repost the poll, so
     * startup ends at the info dialog.
     */
    private void UnlockWalletNext() {
        ThreadPoolManager.execute(() -> {
        // The stored password is decoded on the pool thread each time an unlock is attempted.
        String finalDecrypt = StringUtils.getPassword(itemList.get(0).password);
        LogWriteFileUtil.writeDataToLog("解锁密码>>***");
        LogUntil.d("解锁密码>>***");
        // Api.unlockWallet returns only a boolean; the reason for a failure is not available here.
        boolean isUnlock = Api.unlockWallet(finalDecrypt);
        LogUntil.d("解锁结果>>" + isUnlock);
        WelcomeAct.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On success the activity routes to the next screen and finishes, which ends
                // polling without removing the callback.
                if (isUnlock) {
                    setTxt(getString(R.string.app_txt327));
                    getWallectList(itemList);
                } else {
                    InfoDialog(getString(R.string.app_txt951), "请重启手机再试。如需帮助点击右上角提交反馈并联系工作人员处理", false, false);
                }
            }
        });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Besides cancelling the spinner, stopAnimator removes any pending poll, so no state check
        // fires after destroy.
        stopAnimator();
    }

    private void startAnimator() {
        // One full 0→360° turn every 500 ms, repeated forever with linear timing, gives a steady
        // spin.
        animator = ObjectAnimator.ofFloat(img_loading, "rotation", 0.0f, 360.0f);
        animator.setDuration(500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // The config is created again here, and Api is pointed at files/NewFolderBit and at the
        // files directory. These calls run before setAnimator continues toward the wallet steps.
        FileUtils.CreateConfig(this);
        File files = WelcomeAct.this.getFilesDir();
        String newFolderPath = files + "/NewFolderBit";
        try {
            Api.setPath(newFolderPath, ConStantUtil.setPathName());
            Api.checkDir(files.getAbsolutePath());
        } catch (Exception e) {
            LogUntil.e("异常>>" + e.toString());
            LogWriteFileUtil.writeDataToLog("setPath异常>>" + e);
            InfoDialog("setPath启动错误：" + e.toString());
        }
    }

    private void stopAnimator() {
        // animator is null if startAnimator never ran, for example when startup stopped at the
        // language or agreement dialog.
        if (animator != null) animator.cancel();
        handler.removeCallbacks(runnable);
    }

    /**
     * Both setTxt and setErr post to the UI thread, so pool-thread and executor callbacks can
     * update status text.
     */
    private void setTxt(String txt) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_unLock_state.setText(txt);
            }
        });
    }

    private void setErr(String txt) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_err_info.setText(txt);
            }
        });
    }

    public void isFirstStart() {
        // Once the agreement has been accepted, later launches skip the dialog.
        if (SpManagerUitl.redSpBoolean(ConStantUtil.isFirst)) {
            setAnimator();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dia_previce, null);
            builder.setView(view);
            // The dialog cannot be cancelled, so the user must choose OK or exit; exit finishes
            // the task and kills the process.
            builder.setCancelable(false);
            builder.create();
            android.app.AlertDialog dialog = builder.show();
            // Clearing the window background leaves only the inflated layout's own background
            // visible.
            dialog.getWindow().getDecorView().setBackground(null);
            TextView okButton = view.findViewById(R.id.but_ok);
            TextView returnButton = view.findViewById(R.id.but_return);
            TextView YongHu = view.findViewById(R.id.YongHu);
            // setFlags replaces all paint flags, which clears anti-aliasing; the next call turns
            // it back on.
            YongHu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            YongHu.getPaint().setAntiAlias(true);
            TextView YinSi = view.findViewById(R.id.YinSi);
            YinSi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            YinSi.getPaint().setAntiAlias(true);
            okButton.setOnClickListener(v -> {
                SpManagerUitl.saveSpBoolean(ConStantUtil.isFirst, true);
                dialog.dismiss();
                setAnimator();
            });
            returnButton.setOnClickListener(v -> {
                // 退出应用，清除进程
                dialog.dismiss();
                finishAffinity();
                android.os.Process.killProcess(android.os.Process.myPid());
            });
            YongHu.setOnClickListener(v -> {
                // Opens the web view with the user agreement URL and type 1; the privacy link
                // below uses type 2.
                openActivityData(WebviewActicity.class, APIManager.user_agreement, 1);
            });
            YinSi.setOnClickListener(v -> {
                openActivityData(WebviewActicity.class, APIManager.parvice, 2);
            });
        }
    }

    private void setAnimator() {
        startAnimator();
        LogUntil.d("isCopyFile:" + ConStantUtil.isCopyFile);
        // A non-empty stored path means an import zip is waiting to be unpacked before startup
        // continues.
        String costStr = SpManagerUitl.redSpString(ConStantUtil.SP_IS_ADD_COSTFILE);
        LogUntil.d("costStr:" + costStr);
        if (!StringUtils.isStrEmpty(costStr)) {
            setTxt(getString(R.string.app_txt390));
            ZipUtils.UNzip(this, costStr, new ZipUtils.Callback() {
                @Override
                public void onSuccess(String result) {
                    runOnUiThread(() -> {
                        ToastUtils.showSucceedCustomToast(WelcomeAct.this, getString(R.string.app_txt542));
                        setTxt(getString(R.string.app_txt391));
                    });
                    LogUntil.d("文件导入完成");
                    // The stored path is cleared only on success, so a failed import is tried
                    // again on the next launch. Both outcomes continue into setToMain.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_IS_ADD_COSTFILE, "");
                    setToMain();
                }

                @Override
                public void onFailure(String error) {
                    setTxt(getString(R.string.app_txt392));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure, setToMain is posted to the UI thread; on success it is
                            // called from the callback's own thread.
                            setToMain();
                        }
                    });

                }
            });
        } else {
            setToMain();
        }
    }

    /**
     * Called by the poller on the main thread while the node is in no recognised state. It shows
     * the last 10 lines of the main log in tv_log.
     */
    private void updateLogContent() {
        try {
            String logFilePath = FilePathUtil.getMainLogFile(this);
            File logFile = new File(logFilePath);
            if (logFile.exists()) {
                List<String> lines = LogReadUtils.readLastNLines(logFilePath, 10);
                StringBuilder filteredContent = new StringBuilder();
                boolean containsError = false;
                for (String line : lines) {
                    filteredContent.append(line).append("\n");
                    // This exact neutrino database timeout text sets the error line. The line is
                    // never cleared afterwards, even if later polls no longer see it.
                    if (line.contains("unable to initialize neutrino backend: unable to create neutrino database: timeout")) {
                        containsError = true;
                    }
                }
                if (containsError) {
                    setErr("检测到中微子初始化失败.");
                }
                runOnUiThread(() -> tv_log.setText(filteredContent.toString()));
            } else {
                runOnUiThread(() -> tv_log.setText("没有找到日志文件"));
            }
        } catch (Exception e) {
            // Any read failure is shown in place of the log text.
            runOnUiThread(() -> tv_log.setText(e.toString()));
        }
    }

    private void LanguageSet() {
        LanguageDialog dialog = new LanguageDialog(this, "");
        dialog.setAOnclickListener(new LanguageDialog.onClickListener() {
            @Override
            public void onNextClick(String sel) {
                // "English" stores "en" and "中文" stores "zh". Any other value stores nothing, but
                // the language flag is still set and the app still restarts.
                if (sel.equals("English")) {
                    SpManagerUitl.saveSpString(ConStantUtil.SP_IS_ENGLISH, "en");
                    ToastUtils.showSucceedCustomToast(WelcomeAct.this, "切换语言设置成功！重启后生效");
                } else if (sel.equals("中文")) {
                    SpManagerUitl.saveSpString(ConStantUtil.SP_IS_ENGLISH, "zh");
                    ToastUtils.showSucceedCustomToast(WelcomeAct.this, "Language switch successful! Take effect after restart");
                }
                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_SET_LANGUAGE, ConStantUtil.STATE_TRUE);
                restartApp();
            }
        });
        dialog.show();
    }

    private void restartApp() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // CLEAR_TASK with NEW_TASK starts the launcher activity in a fresh task. System.exit then
        // ends this process, so the new language applies on the next start.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Passing 0, 0 turns off the transition animation so the restart does not animate.
        overridePendingTransition(0, 0);
        finish();
        System.exit(0);
    }

    private void startVideo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The video container is shown only from this point; before that the normal
                // welcome layout is visible.
                f_video.setVisibility(View.VISIBLE);
                // 设置视频URI
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.torvolio_start);
                videoView.setVideoURI(uri);
                // 设置OnPreparedListener
                videoView.setOnPreparedListener(mediaPlayer -> {
                    // 保存MediaPlayer实例
                    WelcomeAct.this.mediaPlayer = mediaPlayer;
                    // 设置音频流并更新音量状态
                    AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
                    if (am != null) {
                        // STREAM_MUSIC and the current isVolumeOn value are applied before start.
                        // Since isVolumeOn starts false, the video begins muted.
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        updateVolumeState();
                    }
                    // 开始播放视频
                    videoView.start();
                });
                // 设置OnCompletionListener
                videoView.setOnCompletionListener(mediaPlayer -> {
                    // 播放完成后，显示加载布局
                    ll_welcome_loading.setVisibility(View.VISIBLE);
                });
                // 请求焦点，以便VideoView可以接收触摸事件
                videoView.requestFocus();
            }
        });
    }

    private void updateVolumeState() {
        // Taps before the player is prepared only flip isVolumeOn; onPrepared applies the value
        // later.
        if (mediaPlayer != null) {
            if (isVolumeOn) {
                mediaPlayer.setVolume(1.0f, 1.0f); // 设置为全音量
                btn_volume_control.setImageResource(R.mipmap.img_open_volume);
            } else {
                mediaPlayer.setVolume(0.0f, 0.0f); // 设置为静音
                btn_volume_control.setImageResource(R.mipmap.img_close_volume);
            }
        }
    }

    /**
     * Posts the wallet name and remote address as JSON to APIManager.getCongig. Empty data or a
     * failure falls back through ReadConfig. Non-empty data is stored as SP_CONFIG_TXT and local
     * setup runs. Every continuation goes through handler.post onto the main looper.
     */
    private void getServiceConfig(String remote) {
        setTxt("配置文件读取中....");
        LogUntil.d("config-->开始");
        // Defaults to TORVOLIO_NAME when no wallet name has been stored yet.
        String walletName = SpManagerUitl.redSpString(ConStantUtil.SP_WALLET_NAME, ConStantUtil.TORVOLIO_NAME);
        DynamicBean bean = new DynamicBean();
        bean.setName(walletName);
        bean.setIp(remote);
        ThreadPoolManager.execute(() -> {
            RetrofitHelper.postRequest(3, false, this, APIManager.getCongig, new Gson().toJson(bean), "", false, new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String result) {
                    LogUntil.d("config-->" + result);
                    GetDataBean dataBean = GsonUtils.GsonToBean(result, GetDataBean.class);
                    if (StringUtils.isStrEmpty(dataBean.getData())) {
                        handler.post(() -> ReadConfig(""));
                    } else {
                        // The remote config text is saved before toLocaConfig, so the local setup
                        // that follows can read it.
                        SpManagerUitl.saveSpString(ConStantUtil.SP_CONFIG_TXT, dataBean.getData());
                        LogUntil.d("config-info->" + SpManagerUitl.redSpString(ConStantUtil.SP_CONFIG_TXT));
                        handler.post(() -> toLocaConfig());
                    }
                }

                @Override
                public void onFailure(String error) {
                    LogUntil.e("config-->" + error);
                    handler.post(() -> ReadConfig(error));
                }

                @Override
                public void onInvalidData(String result) {
                }
            });
        });
    }

    private void ReadConfig(String error) {
        // For the empty-data case, error is "", so the toast shows only the fixed message.
        ToastUtils.showErrCustomToast(this, "获取远程配置失败！将启用本地配置文件." + error);
        // The local path is used for this launch only; the stored setting is kept.
        toLocaConfig();
    }

    /**
     * Held in a field so the listener created in setDbDialog can dismiss it.
     */
    private AllNoticeDialog dialog;

    private void setDbDialog(String res) {
        dialog = new AllNoticeDialog(this, res, new AllNoticeDialog.OnSimCardSelectedListener() {
            @Override
            public void onSimCardSelected(String txID) {
                dialog.dismiss();
                initView();
            }
        });
        dialog.show();
    }

    private void getRemoteIP() {
        ThreadPoolManager.execute(() -> {
            RetrofitHelper.getIPRequest(this, APIManager.getRemoteIP(), new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String result) {
                    LogUntil.d("getRemoteIP-->" + result);
                    LogWriteFileUtil.writeDataToLog(result);
                    if (StringUtils.isValidIPv4(result)) {
                        String remote = "lnd.externalip=" + result + ":9735";
                        SpManagerUitl.saveSpString(ConStantUtil.SP_REMOTE_IP, remote);
                        handler.post(() -> initViewUpdate(result + ":9735"));
                    } else {
                        handler.post(() -> initViewUpdate(""));
                    }
                }

                @Override
                public void onFailure(String error) {
                    // A failed lookup does not stop startup; config handling continues with an
                    // empty remote.
                    handler.post(() -> initViewUpdate(""));
                }

                @Override
                public void onInvalidData(String result) {

                }
            });
        });
    }

    /**
     * Bound to the main looper, so the polling runnable, and the Api.getState call inside it, run
     * on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Polls the node state. LOCKED starts an unlock. UNLOCKED, RPC_ACTIVE or SERVER_ACTIVE routes
     * on and finishes. NON_EXISTING and every other state refresh the log view and poll again
     * after 2000 ms.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                String state = Api.getState();
                LogUntil.d("当前状态:" + state);
                setTxt(getString(R.string.app_txt326) + ":" + state);
                if (state.equals("LOCKED")) {
                    UnlockWalletNext();
                } else if (state.equals("UNLOCKED") || state.equals("RPC_ACTIVE") || state.equals("SERVER_ACTIVE")) {
                    getWallectList(itemList);
                } else if (state.equals("NON_EXISTING")) {
                    updateLogContent();
                    handler.postDelayed(this, 2000);
                } else {
                    updateLogContent();
                    handler.postDelayed(this, 2000);
                }
            } catch (Exception e) {
                // An exception, including a null state, is only logged; no repost happens, so
                // polling stops here.
                LogUntil.e("异常->" + e.toString());
            }

        }
    };
}
