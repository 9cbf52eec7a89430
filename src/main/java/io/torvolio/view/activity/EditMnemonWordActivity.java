/*
 * Restores a wallet from a 24-word recovery phrase that the user pastes, scans from a camera QR
 * code, or decodes from a gallery image, and spreads the words over 24 input boxes. Text in the
 * paste box passes through a TextWatcher that cleans large insertions and calls getVerify, which
 * fills the boxes only when exactly 24 words come out. Confirming the dialog gathers the boxes and
 * the password, stores the word list in shared preferences, and runs the recovery call on a pool
 * thread while a progress dialog shows. On success it generates keys and refreshes a login token
 * on another executor, and a main-thread Handler polls wallet state every 10 seconds until the
 * wallet is ready. It then saves a database record and opens the main screen; the count field set
 * to -1 is the signal that stops the poll.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.adapter.EditMnemontWordAapter;
import io.torvolio.adapter.ImportSelAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.entity.AddMnemonBean;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.model.entity.SuccessBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EditTextUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogReadUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.QrCodeScanner;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.RecoverDialog;
import io.torvolio.utils.dialog.VerifyDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 恢复助记词
 */
public class EditMnemonWordActivity extends BaseUnWalletActivity implements QrCodeScanner.OnScanResultListener {
    @BindView(R.id.ed_input_mnemonic_1)
    EditText mEt_input_mnemonic_1;
    @BindView(R.id.ed_input_mnemonic_2)
    EditText mEt_input_mnemonic_2;
    @BindView(R.id.ed_input_mnemonic_3)
    EditText mEt_input_mnemonic_3;
    @BindView(R.id.ed_input_mnemonic_4)
    EditText mEt_input_mnemonic_4;
    @BindView(R.id.ed_input_mnemonic_5)
    EditText mEt_input_mnemonic_5;
    @BindView(R.id.ed_input_mnemonic_6)
    EditText mEt_input_mnemonic_6;
    @BindView(R.id.ed_input_mnemonic_7)
    EditText mEt_input_mnemonic_7;
    @BindView(R.id.ed_input_mnemonic_8)
    EditText mEt_input_mnemonic_8;
    @BindView(R.id.ed_input_mnemonic_9)
    EditText mEt_input_mnemonic_9;
    @BindView(R.id.ed_input_mnemonic_10)
    EditText mEt_input_mnemonic_10;
    @BindView(R.id.ed_input_mnemonic_11)
    EditText mEt_input_mnemonic_11;
    @BindView(R.id.ed_input_mnemonic_12)
    EditText mEt_input_mnemonic_12;
    @BindView(R.id.ed_input_mnemonic_13)
    EditText mEt_input_mnemonic_13;
    @BindView(R.id.ed_input_mnemonic_14)
    EditText mEt_input_mnemonic_14;
    @BindView(R.id.ed_input_mnemonic_15)
    EditText mEt_input_mnemonic_15;
    @BindView(R.id.ed_input_mnemonic_16)
    EditText mEt_input_mnemonic_16;
    @BindView(R.id.ed_input_mnemonic_17)
    EditText mEt_input_mnemonic_17;
    @BindView(R.id.ed_input_mnemonic_18)
    EditText mEt_input_mnemonic_18;
    @BindView(R.id.ed_input_mnemonic_19)
    EditText mEt_input_mnemonic_19;
    @BindView(R.id.ed_input_mnemonic_20)
    EditText mEt_input_mnemonic_20;
    @BindView(R.id.ed_input_mnemonic_21)
    EditText mEt_input_mnemonic_21;
    @BindView(R.id.ed_input_mnemonic_22)
    EditText mEt_input_mnemonic_22;
    @BindView(R.id.ed_input_mnemonic_23)
    EditText mEt_input_mnemonic_23;
    @BindView(R.id.ed_input_mnemonic_24)
    EditText mEt_input_mnemonic_24;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.ed_input_passWord)
    EditText mEt_input_passWord;
    @BindView(R.id.ed_add_monent)
    EditText mEdAddTxt;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_one)
    TextView mTvone;
    @BindView(R.id.tv_two)
    TextView mTvtwo;
    @BindView(R.id.tv_mainPage)
    TextView mTvMainPage;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;

    private List<CollectBean> inputList1;
    private List<AddMnemonBean> collectList2;
    public List<AddMnemonBean> mqueryList;
    private int listIndex = 0;
    private EditMnemontWordAapter wordAdapter;
    private ImportSelAdapter inputSelAdapter;
    private List<AddMnemonBean> imPortList = new ArrayList<>();
    /**
     * Created by setLoading before the recovery thread starts, then fed log text by each poll; it
     * is dismissed on recovery failure, on polling success and from the verify dialog.
     */
    private RecoverDialog recoverDialog;
    /**
     * Stays false until the recovery call reports success, and is passed with every log update to
     * the progress dialog.
     */
    private boolean isShow = false;
    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread even though
     * getRecoverWallet posts it from a pool thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts polls of wallet state; the value -1 is a stop sentinel that the runnable checks
     * before doing anything.
     */
    private int count = 0;
    /**
     * Matched in onRequestPermissionsResult to start the camera scan once the user grants access.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    private static final int REQUEST_EXTERNAL_STORAGE = 1; // 定义请求码
    private QrCodeScanner qrCodeScanner;//二维码扫描
    /**
     * Decides where onActivityResult sends its result: true goes to the gallery QR decoder, false
     * to the camera scan helper; onClick sets it before either flow starts.
     */
    private boolean isqr;//判断扫描还是选图片
    private ActivityResultHelper helper;
    /**
     * Written on the worker thread just before the recovery call and read by initInfo to generate
     * keys from the same phrase.
     */
    private String mMnemonic;

    @Override
    protected void init(View view, Bundle bundle) {
        // Builds the scanner and the activity-result helper here, so both exist before any click
        // can reach them.
        setTitle(getString(R.string.app_txt315));
        setImgBack(true);
        mTvone.setText(R.string.app_txt8);
        mTvtwo.setText(R.string.app_txt9);
        inputList1 = new ArrayList<>();
        collectList2 = new ArrayList<>();
        mqueryList = new ArrayList<>();
        qrCodeScanner = new QrCodeScanner(this, this);
        initCollectTest();
        initScan();
    }

    /**
     * Attaches the watcher that makes the paste box the main way to enter all 24 words at once.
     */
    private void initCollectTest() {

        mEdAddTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 检查是否有新的文本插入
                if (count > 3 && before == 0) {
                    // 获取插入的文本
                    String insertedText = s.subSequence(start, start + count).toString();
                    // 清洗文本
                    String cleanedText = EditTextUtil.cleanPastedText(insertedText);
                    // Replaces only when cleaning changed the text, and removes this watcher
                    // around the replace so the edit does not call onTextChanged again with the
                    // cleaned insertion.
                    if (!insertedText.equals(cleanedText)) {
                        // 临时移除 TextWatcher 以避免递归
                        mEdAddTxt.removeTextChangedListener(this);
                        // 替换 EditText 中的文本为清洗后的文本
                        mEdAddTxt.getText().replace(start, start + count, cleanedText);
                        // 重新添加 TextWatcher
                        mEdAddTxt.addTextChangedListener(this);
                    }
                }
            }

            // Runs after every edit, including single typed characters, so a partly typed phrase
            // triggers the word-count toast and an emptied box triggers the paste prompt.
            @Override
            public void afterTextChanged(Editable s) {
                // 验证助记词
                getVerify();
            }
        });
    }

    private void initAddCollect() {
        // The password is checked before any word, so an empty password stops here with its own
        // toast even when every box is filled.
        String password = mEt_input_passWord.getText().toString();

        if (StringUtils.isStrEmpty(password)) {
            ToastUtils.initToast(EditMnemonWordActivity.this, getString(R.string.app_txt224));
            return;
        }
        String mnemonic1 = mEt_input_mnemonic_1.getText().toString();
        String mnemonic2 = mEt_input_mnemonic_2.getText().toString();
        String mnemonic3 = mEt_input_mnemonic_3.getText().toString();
        String mnemonic4 = mEt_input_mnemonic_4.getText().toString();
        String mnemonic5 = mEt_input_mnemonic_5.getText().toString();
        String mnemonic6 = mEt_input_mnemonic_6.getText().toString();
        String mnemonic7 = mEt_input_mnemonic_7.getText().toString();
        String mnemonic8 = mEt_input_mnemonic_8.getText().toString();
        String mnemonic9 = mEt_input_mnemonic_9.getText().toString();
        String mnemonic10 = mEt_input_mnemonic_10.getText().toString();
        String mnemonic11 = mEt_input_mnemonic_11.getText().toString();
        String mnemonic12 = mEt_input_mnemonic_12.getText().toString();
        String mnemonic13 = mEt_input_mnemonic_13.getText().toString();
        String mnemonic14 = mEt_input_mnemonic_14.getText().toString();
        String mnemonic15 = mEt_input_mnemonic_15.getText().toString();
        String mnemonic16 = mEt_input_mnemonic_16.getText().toString();
        String mnemonic17 = mEt_input_mnemonic_17.getText().toString();
        String mnemonic18 = mEt_input_mnemonic_18.getText().toString();
        String mnemonic19 = mEt_input_mnemonic_19.getText().toString();
        String mnemonic20 = mEt_input_mnemonic_20.getText().toString();
        String mnemonic21 = mEt_input_mnemonic_21.getText().toString();
        String mnemonic22 = mEt_input_mnemonic_22.getText().toString();
        String mnemonic23 = mEt_input_mnemonic_23.getText().toString();
        String mnemonic24 = mEt_input_mnemonic_24.getText().toString();

        // All 24 boxes must be non-empty; one blank box stops the recovery with a toast and
        // nothing is saved.
        if (StringUtils.isStrEmpty(mnemonic1) || StringUtils.isStrEmpty(mnemonic2) || StringUtils.isStrEmpty(mnemonic3) || StringUtils.isStrEmpty(mnemonic4) ||
                StringUtils.isStrEmpty(mnemonic5) || StringUtils.isStrEmpty(mnemonic6) || StringUtils.isStrEmpty(mnemonic7) || StringUtils.isStrEmpty(mnemonic8) ||
                StringUtils.isStrEmpty(mnemonic9) || StringUtils.isStrEmpty(mnemonic10) || StringUtils.isStrEmpty(mnemonic11) || StringUtils.isStrEmpty(mnemonic12) ||
                StringUtils.isStrEmpty(mnemonic13) || StringUtils.isStrEmpty(mnemonic14) || StringUtils.isStrEmpty(mnemonic15) || StringUtils.isStrEmpty(mnemonic16) ||
                StringUtils.isStrEmpty(mnemonic17) || StringUtils.isStrEmpty(mnemonic18) || StringUtils.isStrEmpty(mnemonic19) || StringUtils.isStrEmpty(mnemonic20) ||
                StringUtils.isStrEmpty(mnemonic21) || StringUtils.isStrEmpty(mnemonic22) || StringUtils.isStrEmpty(mnemonic23) || StringUtils.isStrEmpty(mnemonic24)) {
            ToastUtils.initToast(EditMnemonWordActivity.this, getString(R.string.app_txt360));
            return;
        }

        // Joins the words with single spaces in box order; this string is the phrase handed to the
        // recovery call and later to key generation.
        String mnemonics = mnemonic1 + " " + mnemonic2 + " " + mnemonic3 + " " + mnemonic4 + " " +
                mnemonic5 + " " + mnemonic6 + " " + mnemonic7 + " " + mnemonic8 + " " +
                mnemonic9 + " " + mnemonic10 + " " + mnemonic11 + " " + mnemonic12 + " " +
                mnemonic13 + " " + mnemonic14 + " " + mnemonic15 + " " + mnemonic16 + " " +
                mnemonic17 + " " + mnemonic18 + " " + mnemonic19 + " " + mnemonic20 + " " +
                mnemonic21 + " " + mnemonic22 + " " + mnemonic23 + " " + mnemonic24;
        // Numbers the words 1 to 24 in box order; the JSON of this list is stored under
        // ADD_MNEMON_EDIT, and setDataSave later copies it into the wallet record's collect field.
        List<CollectBean> beanList = new ArrayList<>();
        beanList.add(new CollectBean(1, mnemonic1, false));
        beanList.add(new CollectBean(2, mnemonic2, false));
        beanList.add(new CollectBean(3, mnemonic3, false));
        beanList.add(new CollectBean(4, mnemonic4, false));
        beanList.add(new CollectBean(5, mnemonic5, false));
        beanList.add(new CollectBean(6, mnemonic6, false));
        beanList.add(new CollectBean(7, mnemonic7, false));
        beanList.add(new CollectBean(8, mnemonic8, false));
        beanList.add(new CollectBean(9, mnemonic9, false));
        beanList.add(new CollectBean(10, mnemonic10, false));
        beanList.add(new CollectBean(11, mnemonic11, false));
        beanList.add(new CollectBean(12, mnemonic12, false));
        beanList.add(new CollectBean(13, mnemonic13, false));
        beanList.add(new CollectBean(14, mnemonic14, false));
        beanList.add(new CollectBean(15, mnemonic15, false));
        beanList.add(new CollectBean(16, mnemonic16, false));
        beanList.add(new CollectBean(17, mnemonic17, false));
        beanList.add(new CollectBean(18, mnemonic18, false));
        beanList.add(new CollectBean(19, mnemonic19, false));
        beanList.add(new CollectBean(20, mnemonic20, false));
        beanList.add(new CollectBean(21, mnemonic21, false));
        beanList.add(new CollectBean(22, mnemonic22, false));
        beanList.add(new CollectBean(23, mnemonic23, false));
        beanList.add(new CollectBean(24, mnemonic24, false));

        SpManagerUitl.saveSpString(ConStantUtil.ADD_MNEMON_EDIT, new Gson().toJson(beanList));
        LogUntil.d("add>" + beanList.size());
        getRecoverWallet(password, mnemonics);
    }


    /**
     * Confirm goes through a dialog first, the scan icon goes through the camera permission,
     * verify re-parses the paste box, and the main-page link opens the log screen and closes this
     * one.
     */
    @OnClick({R.id.tv_sure, R.id.iv_scan, R.id.tv_verify, R.id.tv_mainPage, R.id.iv_qr})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            initDialog();
        } else if (view.getId() == R.id.iv_scan) {
            isqr = false;
            requestCameraPermission();
        } else if (view.getId() == R.id.tv_verify) {
            getVerify();
        } else if (view.getId() == R.id.tv_mainPage) {
            openActivity(LogShowAct.class);
            finish();
        } else if (view.getId() == R.id.iv_qr) {
            isqr = true;
            // The permission request is only issued here; the gallery picker opens right after it
            // without waiting for the user's answer.
            requestStoragePermissions();
            if (qrCodeScanner != null) {
                qrCodeScanner.chooseImageFromGallery();
            } else {
                ToastUtils.showCustomToast(this, "相册初始化失败！");
            }
        }
    }

    private void requestStoragePermissions() {
        String[] permissions;
        // Below Android 13 the read and write external storage permissions are requested; from
        // Android 13 on, image reads need READ_MEDIA_IMAGES instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        } else { // Android 13+
            permissions = new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_EXTERNAL_STORAGE);
    }

    /**
     * Not cancelable, so the user must choose a button; only the positive button goes on to
     * initAddCollect and starts recovery.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditMnemonWordActivity.this);
        builder.setMessage(getString(R.string.app_txt587)).setCancelable(false)
                .setPositiveButton(getString(R.string.app_txt342), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        initAddCollect();
                    }
                }).setNegativeButton(getString(R.string.app_txt343), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Fills the boxes from a camera scan whose text numbers each word with digits followed by the
     * ideographic comma.
     */
    private void getMnemon(String scanResult) {
        // 使用正则表达式分割扫描的数据
        // 注意：这里的分隔符是 "数字、" 形式的文本
        String[] parts = scanResult.split("\\d+、");

        // 创建一个列表用于存储截取后的数据，从索引1开始遍历
        List<String> filteredList = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            filteredList.add(parts[i].trim());
        }

        // 确保有24个助记词
        if (filteredList.size() < 24) {
            LogUntil.e("助记词数量不足24个");
            return;
        }

        // 定义包含所有EditText的数组
        EditText[] editTexts = {
                mEt_input_mnemonic_1, mEt_input_mnemonic_2, mEt_input_mnemonic_3, mEt_input_mnemonic_4,
                mEt_input_mnemonic_5, mEt_input_mnemonic_6, mEt_input_mnemonic_7, mEt_input_mnemonic_8,
                mEt_input_mnemonic_9, mEt_input_mnemonic_10, mEt_input_mnemonic_11, mEt_input_mnemonic_12,
                mEt_input_mnemonic_13, mEt_input_mnemonic_14, mEt_input_mnemonic_15, mEt_input_mnemonic_16,
                mEt_input_mnemonic_17, mEt_input_mnemonic_18, mEt_input_mnemonic_19, mEt_input_mnemonic_20,
                mEt_input_mnemonic_21, mEt_input_mnemonic_22, mEt_input_mnemonic_23, mEt_input_mnemonic_24
        };

        // 确保列表和数组大小匹配
        if (filteredList.size() != editTexts.length) {
            // 如果列表大小不足，填充空字符串
            for (int i = 0; i < editTexts.length; i++) {
                if (i < filteredList.size()) {
                    editTexts[i].setText(StringUtils.cleanString(filteredList.get(i)));
                } else {
                    editTexts[i].setText("");
                }
            }
        } else {
            // 将每个助记词分配到相应的EditText
            for (int i = 0; i < filteredList.size(); i++) {
                // Exactly 24 pieces map one to one onto the boxes, each passed through cleanString
                // first.
                editTexts[i].setText(StringUtils.cleanString(filteredList.get(i)));
            }
        }

        List<CollectBean> beanList = new ArrayList<>();
        for (int i = 0; i < filteredList.size(); i++) {
            CollectBean bean = new CollectBean(i + 1, filteredList.get(i), false);
            bean.setName(filteredList.get(i));
            bean.setImageId(i);
            bean.setIsvarify(true);
            beanList.add(bean);
        }
    }

    public void initScan() {

        // Handles only results whose request code is ConStantUtil.ONE and reads the text from the
        // SCAN_RESULT extra; any exception, such as the one thrown when data is null, is logged
        // and dropped.
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                try {
                    if (requestCode == ConStantUtil.ONE) {
                        String result = data.getStringExtra("SCAN_RESULT");
                        if (!TextUtils.isEmpty(result)) {
                            getMnemon(result);
                        }
                    }
                } catch (Exception e) {
                    LogUntil.d("initScan>>" + e.getMessage());
                }
            }
        });

    }

    /**
     * Without camera permission it asks and lets onRequestPermissionsResult start the scan; with
     * permission already granted the scan starts at once.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            if (helper != null) {
                helper.goScan(this);
            } else {
                LogUntil.e("ActivityResultHelper 未初始化");
                ToastUtils.showToast(this, "扫描功能初始化失败，请稍后重试");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Only the first grant result is checked, as the camera is the only permission in that
            // request; a denial shows a toast and no scan.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (helper != null) {
                    helper.goScan(this);
                } else {
                    LogUntil.e("ActivityResultHelper 未初始化");
                    ToastUtils.showToast(this, "扫描功能初始化失败，请稍后重试");
                }
            } else {
                Toast.makeText(this, getString(R.string.app_txt350), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The isqr flag chooses one handler for every result, so a result arriving after the other
        // flow was last chosen goes to the wrong handler.
        if (isqr) {
            qrCodeScanner.onActivityResult(requestCode, resultCode, data);
        }else{
            helper.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void getRecoverWallet(String passWord, String dataStr) {
        // The progress dialog is shown on the calling UI thread before the blocking recovery call
        // moves to the pool.
        setLoading();
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                mMnemonic = dataStr;
                String result = TorvolioApi.RecoverWallet(passWord, dataStr);
                LogWriteFileUtil.writeDataToLog("恢复钱包返回结果》》" + result);
                // The JSON reply from the recovery call is parsed into a SuccessBean, whose
                // success flag picks the branch below.
                SuccessBean bean = GsonUtils.GsonToBean(result, SuccessBean.class);
                LogUntil.d("getRecoverWallet>>" + result);
                // On success the status is stored as CODE_200, key generation and token refresh
                // start via initInfo, and the first poll is posted to the main handler; the
                // confirm button is hidden so recovery cannot start twice.
                if (bean.isSuccess()) {
                    // 恢复成功
                    SpManagerUitl.saveSpInt(ConStantUtil.SP_IS_RECOVER_STATUS, ConStantUtil.CODE_200);
                    initInfo(mMnemonic);
                    handler.post(runnable);
                    runOnUiThread(() -> {
                        mTvSure.setVisibility(View.GONE);
                        isShow = true;
                    });
                } else {
                    // 恢复失败
                    recoverDialog.dismiss();
                    InfoDialog(getString(R.string.app_txt304) + bean.getError());
                }

            }
        });
    }

    /**
     * Builds the wallet row for an imported wallet: every record field starts empty, verify is
     * false, show is stored as the text true or false, and the creation time is the current time.
     */
    public void setDataSave(String name, String passWord, boolean isShow) {
        try {
            WalletBean bean = new WalletBean();
            bean.name = name;
            bean.password = passWord;
            bean.txt = "";
            bean.collect = "";
            bean.btcKey = "";
            bean.btcAmount = "";
            bean.outOrInRecord = "";
            bean.invioceRecord = "";
            bean.btclist = "";
            bean.btcmainlist = "";
            bean.btclnrulddress = "";
            bean.verify = ConStantUtil.FALSE;
            bean.show = isShow ? "true" : "false";
            bean.createType = ConStantUtil.WALLECT_IMPORT;
            bean.createDate = String.valueOf(TimeUtil.getInstance().getNowTime());
            bean.tokenInfo = "";
            bean.tokenList = "";
            bean.channelList = "";
            bean.nftList = "";
            bean.btcOutRecode = "";
            bean.btcInRecode = "";
            bean.tokenInRecode = "";
            bean.tokenOutRecode = "";
            bean.channelInRecode = "";
            bean.channelOutRecode = "";
            // Overwrites the empty collect value set above with the JSON word list that
            // initAddCollect stored.
            bean.collect = SpManagerUitl.redSpString(ConStantUtil.ADD_MNEMON_EDIT);
            Long rowId = wallectDao.save(bean);
            // A row id of -1 is treated as a failed insert and shown in a dialog; any other id is
            // stored under CURRENT_SQL_ID. Exceptions are only logged.
            if (rowId != -1) {
                ToastUtils.showToast(EditMnemonWordActivity.this, getString(R.string.app_txt303));
                SharedPreferencesHelperUtil.getInstance().putLongValue(ConStantUtil.CURRENT_SQL_ID, rowId);
            } else {
                InfoDialog(getString(R.string.app_txt347) + rowId);
            }
        } catch (Exception e) {
            LogUntil.e("异常》》" + e.toString());
        }
    }


    private void initInfo(String mnemonic) {
        // Runs on the app executor rather than the recovery pool; keys must be generated from the
        // phrase before either public key is read.
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                TorvolioApi.GenerateKeys(mnemonic);
                String nPublicKey = TorvolioApi.getNPublicKey();
                String publicKey = Api.getNBPublicKey();
                LogUntil.d("NBpublicKey>>" + publicKey);
                String passWord = StringUtils.getAndroidID(EditMnemonWordActivity.this);
                // When the Android ID comes back empty, saveDeviceID is called with the NB public
                // key and the ID is read again before it is used as the refresh password.
                if (StringUtils.isStrEmpty(passWord)) {
                    SpManagerUitl.saveDeviceID(EditMnemonWordActivity.this, publicKey, ConStantUtil.isStartNewDeviceID);
                    passWord = StringUtils.getAndroidID(EditMnemonWordActivity.this);
                }
                LogUntil.d("npublicKey>>" + nPublicKey);
                LogWriteFileUtil.writeDataToLog("EditMnemonWordActivity>npublicKey[" + nPublicKey + "]");
                try {
                    // The refreshed token is stored under SP_LOGIN_TOKEN; the log records only
                    // whether it is non-empty, and any failure is shown as a toast with the
                    // exception text.
                    String token = Api.refresh(nPublicKey, passWord);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_TOKEN, token);
                    LogWriteFileUtil.writeDataToLog("恢复钱包EditMnemonWordActivity>TOEKN>" + !StringUtils.isStrEmpty(token));
                    ToastUtils.setShowToast(EditMnemonWordActivity.this, getString(R.string.app_txt556));
                } catch (Exception e) {
                    ToastUtils.setShowToast(EditMnemonWordActivity.this, e.toString());
                    LogUntil.e("异常》》" + e.toString());
                }
            }
        });

    }

    @Override
    protected int setContentView() {
        return R.layout.act_edit_mnemont_word;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the sentinel and removing queued callbacks together stops the poll: a run
        // already in progress returns at its first check instead of posting itself again.
        count = -1;
        handler.removeCallbacks(runnable);
    }

    /**
     * Parses the paste box into 24 words and fills the boxes; any count other than 24 changes
     * nothing and shows the count found.
     */
    private void getVerify() {
        String inputMnem = mEdAddTxt.getText().toString();

        if (StringUtils.isStrEmpty(inputMnem)) {
            ToastUtils.showToast(this, "请粘贴助记词");
            return;
        }

        try {
            // 首先尝试去除序号
            List<String> validMnemonics = new ArrayList<>();
            // Splits on runs of whitespace; a token like "3、apple" keeps the part after the comma,
            // a plain word token is kept whole, and tokens that match neither, such as "3、" alone
            // or words with punctuation, are dropped.
            String[] segments = inputMnem.split("\\s+");

            for (String segment : segments) {
                // 跳过序号部分
                if (segment.matches("\\d+、\\w+")) {
                    // 提取出去掉序号的助记词
                    String mnemonic = segment.substring(segment.indexOf("、") + 1).trim();
                    validMnemonics.add(mnemonic);
                } else if (segment.matches("\\w+")) {
                    // 已经是纯助记词，直接添加
                    validMnemonics.add(segment.trim());
                }
            }

            // 如果没有提取到助记词，尝试原始方式
            if (validMnemonics.isEmpty()) {
                // Fallback when no token matched, for example words in non-ASCII letters: split on
                // runs of the ideographic comma or whitespace and keep every piece.
                String[] rawSegments = inputMnem.split("[、\\s]+");
                validMnemonics = Arrays.asList(rawSegments);
            }

            // 过滤空值
            List<String> cleanedMnemonics = new ArrayList<>();
            // Trims each word and drops empty ones, since the fallback split can leave an empty
            // first piece when the text starts with a separator.
            for (String mnemonic : validMnemonics) {
                String trimmed = mnemonic.trim();
                if (!trimmed.isEmpty()) {
                    cleanedMnemonics.add(trimmed);
                }
            }

            // 检查助记词数量
            if (cleanedMnemonics.size() != 24) {
                ToastUtils.showToast(this, "助记词数量必须为24个，当前数量：" + cleanedMnemonics.size());
                return;
            }

            // 设置到对应的输入框
            mEt_input_mnemonic_1.setText(StringUtils.cleanString(cleanedMnemonics.get(0)));
            mEt_input_mnemonic_2.setText(StringUtils.cleanString(cleanedMnemonics.get(1)));
            mEt_input_mnemonic_3.setText(StringUtils.cleanString(cleanedMnemonics.get(2)));
            mEt_input_mnemonic_4.setText(StringUtils.cleanString(cleanedMnemonics.get(3)));
            mEt_input_mnemonic_5.setText(StringUtils.cleanString(cleanedMnemonics.get(4)));
            mEt_input_mnemonic_6.setText(StringUtils.cleanString(cleanedMnemonics.get(5)));
            mEt_input_mnemonic_7.setText(StringUtils.cleanString(cleanedMnemonics.get(6)));
            mEt_input_mnemonic_8.setText(StringUtils.cleanString(cleanedMnemonics.get(7)));
            mEt_input_mnemonic_9.setText(StringUtils.cleanString(cleanedMnemonics.get(8)));
            mEt_input_mnemonic_10.setText(StringUtils.cleanString(cleanedMnemonics.get(9)));
            mEt_input_mnemonic_11.setText(StringUtils.cleanString(cleanedMnemonics.get(10)));
            mEt_input_mnemonic_12.setText(StringUtils.cleanString(cleanedMnemonics.get(11)));
            mEt_input_mnemonic_13.setText(StringUtils.cleanString(cleanedMnemonics.get(12)));
            mEt_input_mnemonic_14.setText(StringUtils.cleanString(cleanedMnemonics.get(13)));
            mEt_input_mnemonic_15.setText(StringUtils.cleanString(cleanedMnemonics.get(14)));
            mEt_input_mnemonic_16.setText(StringUtils.cleanString(cleanedMnemonics.get(15)));
            mEt_input_mnemonic_17.setText(StringUtils.cleanString(cleanedMnemonics.get(16)));
            mEt_input_mnemonic_18.setText(StringUtils.cleanString(cleanedMnemonics.get(17)));
            mEt_input_mnemonic_19.setText(StringUtils.cleanString(cleanedMnemonics.get(18)));
            mEt_input_mnemonic_20.setText(StringUtils.cleanString(cleanedMnemonics.get(19)));
            mEt_input_mnemonic_21.setText(StringUtils.cleanString(cleanedMnemonics.get(20)));
            mEt_input_mnemonic_22.setText(StringUtils.cleanString(cleanedMnemonics.get(21)));
            mEt_input_mnemonic_23.setText(StringUtils.cleanString(cleanedMnemonics.get(22)));
            mEt_input_mnemonic_24.setText(StringUtils.cleanString(cleanedMnemonics.get(23)));

        } catch (Exception e) {
            LogUntil.e("异常》》" + e.toString());
            ToastUtils.showToast(this, "助记词格式有误，请检查后再试！");
        }
    }

    /**
     * A new RecoverDialog is made on every call; its button opens the verify dialog, which lets
     * the user go on without waiting for the poll.
     */
    private void setLoading() {
        recoverDialog = new RecoverDialog(this, getString(R.string.app_txt557), getString(R.string.app_txt537));
        recoverDialog.setAOnclickListener(new RecoverDialog.onClickListener() {
            @Override
            public void onClick() {
                verifyDialog();
            }
        });
        recoverDialog.show();
    }

    /**
     * Polls wallet state on the main thread until it reports ready or the sentinel is set,
     * re-posting itself every 10000 ms (10 seconds).
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (count == -1) {
                return;
            }
            // Ready state closes both dialogs, sets the sentinel, removes pending callbacks and
            // calls toMain.
            boolean isWallet = WalletUtils.getWalletState(EditMnemonWordActivity.this, ConStantUtil.STATE_FALSE);
            LogUntil.d("getWalletState:" + isWallet);
            if (isWallet) {
                LoadingDialogDimiss();
                recoverDialog.dismiss();
                count = -1;
                handler.removeCallbacks(this);
                toMain();
            } else {
                // Not ready yet: shows the newest log lines in the progress dialog, counts the
                // attempt and schedules the next check in 10 seconds.
                startReadingLog();
                count++;
                handler.postDelayed(this, 10000);
            }

        }
    };

    /**
     * Reads the last 10 lines of the main log file, joins them with newlines and pushes them to
     * the progress dialog; with no lines the builder stays null and the dialog keeps its earlier
     * text.
     */
    private void startReadingLog() {
        List<String> lines = LogReadUtils.readLast10Lines(FilePathUtil.getMainLogFile(this));
        // 显示读取到的日志
        StringBuilder logBuilder = null;
        if (!lines.isEmpty()) {
            logBuilder = new StringBuilder();
            for (String line : lines) {
                logBuilder.append(line).append("\n");
            }
        }

        if (logBuilder != null) {
            recoverDialog.updateLogContent(logBuilder.toString(), isShow);
        }
    }

    /**
     * Reached from the polling success path and from the verify dialog. It saves the wallet as
     * "torvolio" with the password box's current text, records CODE_300 and the backup flag, then
     * opens the main screen and closes this one.
     */
    private void toMain() {
        String passWord = mEt_input_passWord.getText().toString();
        setDataSave("torvolio", passWord, true);
        // CODE_300 replaces the CODE_200 written when the recovery call succeeded.
        SpManagerUitl.saveSpInt(ConStantUtil.SP_IS_RECOVER_STATUS, ConStantUtil.CODE_300);
        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_DOWN_BACKUP_FILE_STATUS, true);
        openActivity(MainActivity.class);
        finish();
    }

    /**
     * Confirming here calls toMain first, which finishes the activity; onDestroy then stops the
     * poll, so the wallet is saved once through this path.
     */
    private void verifyDialog() {
        VerifyDialog verifyDialog = new VerifyDialog(this, getString(R.string.app_txt538), getString(R.string.app_txt537));
        verifyDialog.setlickListener(new VerifyDialog.onClickListener() {
            @Override
            public void onClick() {
                toMain();
                recoverDialog.dismiss();
            }
        });
        verifyDialog.show();
    }

    /**
     * Receives text decoded from a gallery image and posts the UI update with runOnUiThread, which
     * works from any calling thread.
     */
    @Override
    public void onScanResult(String result) {
        // Prints only whether a result came back, never the scanned words.
        System.out.println("Scanned: " + !StringUtils.isStrEmpty(result));
        // 更新 UI
        runOnUiThread(() -> {
            if (StringUtils.isStrEmpty(result)) {
                ToastUtils.showToast(this, getString(R.string.app_txt415));
                return;
            } else {
                // Setting the paste box text fires the watcher, so the cleaning step and getVerify
                // fill the 24 boxes from the scanned text.
                mEdAddTxt.setText(result);
            }
        });
    }
}
