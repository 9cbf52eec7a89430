/*
 * A test screen of buttons that exercise wallet, daemon and file operations. init binds the
 * act_newfile views, wires one click listener per button and then asks for storage permissions.
 * Daemon and wallet calls (unlock, stop, info, balance, invoice listing) run as Runnables on the
 * app-wide PoolThread executor from WallectApp, and some handlers post their widget updates back
 * with runOnUiThread. File copying and config writing run directly in the click handler. The
 * permission answer is kept in havePermission by onRequestPermissionsResult, and onActivityResult
 * makes URI grants returned for request code 10 persistable.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import api.Api;

import cn.ycbjie.ycthreadpoollib.PoolThread;
import cn.ycbjie.ycthreadpoollib.deliver.AndroidDeliver;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class OperationFileActivity extends BaseActivity  {
    /**
     * Text inputs and path label, all assigned in initView from the act_newfile ids.
     */
    private EditText medTxt;
    private EditText mEdTxtfileName;
    private EditText mEdTxtfileNameTxt;
    private TextView mTVfilePath;
    private String filePath;
    /**
     * Set in onRequestPermissionsResult; it is true only when the first requested permission was
     * granted.
     */
    private boolean havePermission;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both request codes equal 1, so the answer to requestStoragePermissions is handled by the
     * REQUEST_READ_EXTERNAL_STORAGE case of onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 1;
    private AlertDialog dialog;

    @Override
    protected int setContentView() {
        // Layout resource whose ids initView looks up; if an id is missing from it, findViewById
        // returns null and the setOnClickListener call on it fails.
        return R.layout.act_newfile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void init(View view, Bundle bundle) {
        // Listeners are wired before the permission prompt, so the buttons respond while
        // havePermission is still false.
        initView();

        requestStoragePermissions();
    }

    public void initView() {
        mTVfilePath = findViewById(R.id.tv_filePath);
        medTxt = findViewById(R.id.ed_Txt);
        mEdTxtfileName = findViewById(R.id.ed_Txt_fileName);
        mEdTxtfileNameTxt = findViewById(R.id.ed_Txt_fileNameTxt);

        findViewById(R.id.btn_writeFileTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument selects FileUtils.Testfile's mode: 1 here, 0 in the read
                // button's handler.
                FileUtils.Testfile(OperationFileActivity.this,1);
            }
        });

        findViewById(R.id.btn_createFile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PoolThread executor = WallectApp.getInstance().getExecutor();
                executor.setDeliver(new AndroidDeliver());
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });

        findViewById(R.id.btn_createFileTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        findViewById(R.id.btn_readFileTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FileUtils.Testfile(OperationFileActivity.this,0);

            }
        });

        findViewById(R.id.btn_modflyFileTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String medTxStr = medTxt.getText().toString();

                WallectApp.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {


                        // The tapd status call runs on the executor, so it stays off the main
                        // thread; its result is only logged.
                        LogUntil.d("getTapdStatus>>>" + TorvolioApi.getTapdStatus() + "");


                    }
                });

            }
        });

        findViewById(R.id.btn_deleteFileTxt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Held in a local variable so that the UI-thread callback below can change this button's
        // background; the anonymous classes capture it as effectively final.
        Button btn_compressFile = findViewById(R.id.btn_compressFile);

            btn_compressFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The loading dialog opens on the click thread and is closed in the runOnUiThread
                // callback once the unlock attempt has finished.
                LoadingDialog(getString(R.string.app_txt349));
                PoolThread executor = WallectApp.getInstance().getExecutor();
                executor.setDeliver(new AndroidDeliver());
                executor.execute(new Runnable() {
                    @Override
                    public void run() {

                        // The current wallet row id comes from preferences and defaults to 1 when
                        // none is stored; that row is then loaded through selectDataByID.
                        Long currentId = SharedPreferencesHelperUtil.getInstance().getLongValue(ConStantUtil.CURRENT_SQL_ID, 1L);
                        List<WalletBean> walletBeans = selectDataByID(currentId);

                        boolean flage ;
                        try {
                           // Only the first returned row is used: its stored password passes
                           // through StringUtils.getPassword, and Api.unlockWallet returns whether
                           // the unlock worked.
                           flage= Api.unlockWallet(StringUtils.getPassword(walletBeans.get(0).password) );
                        } catch (Exception e) {
                            // Any failure from unlockWallet, or a missing wallet row, is reported
                            // as a locked wallet.
                            LogUntil.w("unlockWallet: " + e);
                            flage = false;
                        }
                        // flage is assigned in two branches, so it is not effectively final and
                        // cannot be captured by the anonymous Runnable; this final copy can be.
                        final boolean unlocked = flage;
                        // The background change, the dialog and the toast all touch views, so they
                        // are handed back to the main thread.
                        OperationFileActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Greying the button marks that an unlock attempt has finished; it
                                // does not disable the button.
                                btn_compressFile.setBackground(getResources().getDrawable(R.drawable.gary_color));
                                LoadingDialogDimiss();
                                InfoDialog("钱包解锁状态",""+unlocked,false);
                                ToastUtils.showToast(OperationFileActivity.this, "钱包解锁状态" + unlocked);
                            }
                        });

                    }
                });
            }
        });

        findViewById(R.id.btn_moueFile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        Button btn_startaar = findViewById(R.id.btn_startaar);
        btn_startaar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PoolThread executor = WallectApp.getInstance().getExecutor();
                executor.setDeliver(new AndroidDeliver());
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        LogUntil.d("开始启动starLnd");
                        // The background change and the dialog are posted to the main thread
                        // because this Runnable runs on the executor.
                        OperationFileActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btn_startaar.setBackground(getResources().getDrawable(R.drawable.gary_color));
                                InfoDialog("Lnd初始化完成",
                                        ""
                                        , false);
                            }
                        });
                    }
                });

            }

        });

        findViewById(R.id.btn_testLndFile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        findViewById(R.id.btn_initwallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        findViewById(R.id.btn_UncompressFile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        findViewById(R.id.btn_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PoolThread executor = WallectApp.getInstance().getExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The stop call runs on the executor, so it stays off the main thread;
                        // nothing is reported back to the screen.
                        Api.lndStopDaemon();
                    }
                });
            }
        });

        findViewById(R.id.btn_startTapRoot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //获取版本号
        findViewById(R.id.btn_getAArver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The version string is read on the click thread and shown as the dialog title,
                // with an empty message.
                String versionName = Api.getApiVersion();
                LogUntil.w("VER:" + versionName);
                InfoDialog(versionName,
                        ""
                        , false);
            }
        });

        //复制文件夹到外部
        findViewById(R.id.btn_copyTosdcard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String sourceDir = ConStantUtil.getPathFile();
                File primary = Environment.getExternalStorageDirectory();
                // The app's file directory from FilePathUtil is the copy source.
                String torvolioPFile = FilePathUtil.getFileDir(OperationFileActivity.this);

                File sourceDirFile = new File(torvolioPFile);
                File destinationDirFile = new File(FilePathUtil.getselfprimary());
                // The destination tree is removed first, so the copy below produces a fresh tree
                // and does not merge with files left from an earlier copy.
                FileUtils.deleteDirectoryFile(destinationDirFile);
                try {
                    LogUntil.i("开始复制");
                    FileUtils.searchFiles(destinationDirFile.getPath());
                    // The copy runs synchronously in the click handler; the success toast below
                    // appears only when copyDirectory returns without an IOException.
                    FileUtils.copyDirectory(sourceDirFile, destinationDirFile);



                    ToastUtils.showToast(OperationFileActivity.this, "复制成功,正在跳转至app2");

                    LogUntil.i("复制完成");

                } catch (IOException e) {
                    // A copy failure is logged and reported with a toast.
                    LogUntil.w("copyDirectory: " + e);
                    ToastUtils.showToast(OperationFileActivity.this, "复制失败");
                }
            }
        });

        findViewById(R.id.btn_toLog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // lnd状态信息
        findViewById(R.id.btn_getLndInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingDialog("加载中...");
                WallectApp.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Lnd info is fetched on the executor, logged and shown in a dialog; after
                        // that, tapd info is fetched and only logged.
                        String info = TorvolioApi.getInfoOfLnd();
                        LogUntil.d("getInfoOfLnd>>" + info);

                        LoadingDialogDimiss();
                        InfoDialog(info, "", false);


                        LogUntil.i("tapd："+Api.getInfoOfTap());

                    }
                });


            }
        });


        //复制tapd文件到指定位置
        findViewById(R.id.btn_copyTapdTodata).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This is the reverse direction of the sdcard copy: the source is
                // FilePathUtil.getselfprimaryTapd() and the target is the app's file directory.
                String torvolioPFile = FilePathUtil.getselfprimaryTapd();
                File copyTo = new File(FilePathUtil.getFileDir(OperationFileActivity.this));


                File sourceDirFile = new File(torvolioPFile);
                File destinationDirFile = new File(FilePathUtil.getFileDir(OperationFileActivity.this));
                if (destinationDirFile.exists()){
                    destinationDirFile.delete();
                }
                try {
                    LogUntil.i("开始复制:"+sourceDirFile);
                    // An IOException is rethrown unchecked, which ends the handler before either
                    // config file below is rewritten.
                    FileUtils.copyDirectory2(sourceDirFile, copyTo);

                    LogUntil.i("复制完成:"+copyTo);
                } catch (IOException e) {
                    throw new RuntimeException(e);

                }



                //复制完成后，一次写入config，tapconfig
                String configFile = FilePathUtil.getFileDir(OperationFileActivity.this)+"/NewFolderBit/config.txt";
                // Any existing NewFolderBit/config.txt is deleted before CreeateFileTxt writes the
                // new contents.
                File deleteconfigFile = new File(configFile);

                if (deleteconfigFile.exists()){
                deleteconfigFile.delete();
                    LogUntil.d("config删除成功");
                }

                String configTxt =ConStantUtil.ConfigTxt();
                // The text is "dirpath=" followed by getFilesDir() and then
                // ConStantUtil.ConfigTxt(); for example, with files dir /x/files it begins
                // "dirpath=/x/files".
                String conFigStr ="dirpath="+getFilesDir()+configTxt;
                FileUtils.CreeateFileTxt(OperationFileActivity.this,"config",conFigStr);

                //复制完成后，一次写入tapd,tapconfig
                    String tapdFile = FilePathUtil.getFileDir(OperationFileActivity.this)+"/.tapd/tapd.conf";
                // The old .tapd/tapd.conf is removed, and createAPP1FileTapdConf writes a new one
                // afterwards.
                File deletetapdFile = new File(tapdFile);
                //检测文件是否存在，存在这删除
                    if (deletetapdFile.exists()){
                        deletetapdFile.delete();
                        LogUntil.d("tapd删除成功");
                    }
                FileUtils.createAPP1FileTapdConf(OperationFileActivity.this);

            }
        });



         //getaMOUNT
        findViewById(R.id.btn_getaMOUNT).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LoadingDialog("加载中...");
                WallectApp.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {

                        // The channel balance is only logged; the loading dialog is then closed on
                        // the main thread.
                        LogUntil.d("ChannelBalance余额:" + TorvolioApi.ChannelBalance());
                        OperationFileActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialogDimiss();
                            }
                        });

                    }
                });


            }
        });



        //创建配置文件，
        findViewById(R.id.btn_config).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // This repeats the config step of the tapd copy handler on its own: the old
                // config.txt is deleted and rewritten with the same dirpath line.
                String configFile = FilePathUtil.getFileDir(OperationFileActivity.this)+"/NewFolderBit/config.txt";
                File deleteconfigFile = new File(configFile);

                if (deleteconfigFile.exists()){
                    deleteconfigFile.delete();
                    LogUntil.d("config删除成功");
                }

                String configTxt =ConStantUtil.ConfigTxt();
                String conFigStr ="dirpath="+getFilesDir()+configTxt;
                FileUtils.CreeateFileTxt(OperationFileActivity.this,"config",conFigStr);

            }
        });


        findViewById(R.id.btn_getChannelData).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PoolThread executor = WallectApp.getInstance().getExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                            LoadingDialog("加载中...");
                        // The invoice list is fetched on the executor, then logged, shown as a
                        // toast through the application context and shown in a dialog.
                        String listInvoices = Api.listInvoices();
                        LogUntil.d("listInvoices>> " + listInvoices);

                        ToastUtils.showToast(WallectApp.getContext(), "listInvoices>> " + listInvoices);
                        InfoDialog("listInvoices>> ", listInvoices, false);
                        LoadingDialogDimiss();

                    }
                });

            }
        });

        findViewById(R.id.btn_setFilePer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PoolThread executor = WallectApp.getInstance().getExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {

                        // Both daemon info strings are fetched one after the other and are only
                        // logged.
                        String getTapdInfo = Api.getInfoOfTap();
                        LogUntil.d("getInfoOfTap>>" + getTapdInfo);

                        String getInfoOfLnd = Api.getInfoOfLnd();
                        LogUntil.d("getInfoOfLnd>>" + getInfoOfLnd );

                    }
                });

            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_READ_EXTERNAL_STORAGE://读存储卡权限回调
                // Only the first grant result is checked. From Android 13 on, four permissions are
                // requested with READ_MEDIA_AUDIO first, so havePermission follows that permission
                // alone.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 已授权
                    havePermission = true;
                } else {
                    // 权限被拒绝
                    havePermission = false;
                    Toast.makeText(this, "授权被拒绝！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 33: //申请授权权限回调
                Toast.makeText(this, "已授权！", Toast.LENGTH_SHORT).show();
                break;
        }


    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early when no result Intent came back, because getData and getFlags need it.
        if (data == null) {
            return;
        }
        // For request 10, the returned URI's grant is made persistable, so access to it lasts
        // across app restarts.
        if (requestCode == 10) {
            Uri uri = data.getData();
            if (uri != null) {
                // Only the read and write grant bits are taken from the result Intent, because
                // takePersistableUriPermission accepts just those two flags.
                int flags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(uri, flags);
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Returns the DAO rows for the id unchanged; callers read element 0, so an empty list makes
     * that get(0) throw.
     */
    public List<WalletBean> selectDataByID(Long id) {
        List<WalletBean> select = wallectDao.select(id);
        if (!select.equals(null)) {
            int size = select.size();
        }

        return select;
    }

    /**
     * 申请SD卡读写权限
     */
    //版本适配
    private void requestStoragePermissions() {
        String[] PERMISSIONS;

        //按系统版本选择要申请的权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            PERMISSIONS = new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        // The answer arrives in onRequestPermissionsResult under request code 1.
        ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_READ_EXTERNAL_STORAGE);
    }

}
