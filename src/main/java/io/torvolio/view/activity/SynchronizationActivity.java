/*
 * Lets the user type, scan or pick from a gallery image an asset id, then looks that asset up on a
 * background thread and shows either its details or a status message. Each edit of the id field
 * and each host choice in the drop-down calls getTokenDataState. That method asks the host stored
 * under SP_HOST_IP to sync the id, fetches the asset info, and fills the detail panel through
 * setShowInFo or shows text through setShowInFoEmpty. The detail panel ll_token_info and the
 * message tv_info are switched so that one of them is visible, and isQueryState records whether
 * details are showing.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.MvcModel;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.TokenInfiRetrunBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.HostBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.HostManager;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.QrCodeScanner;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.XCDropDownListView;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements OnScanResultListener so that the QrCodeScanner built in init can hand decoded text to
 * onScanResult.
 */
public class SynchronizationActivity extends BaseActivity implements QrCodeScanner.OnScanResultListener {

    @BindView(R.id.tv_circulation)
    TextView m_tv_circulation;
    @BindView(R.id.tv_issue_date)
    TextView m_tv_issue_date;
    @BindView(R.id.tv_token_kind)
    TextView m_tv_token_kind;
    @BindView(R.id.tv_appreciation)
    TextView m_tv_appreciation;
    @BindView(R.id.tv_chain_record)
    TextView m_tv_chain_record;
    @BindView(R.id.tv_token_intro)
    TextView m_tv_token_intro;
    @BindView(R.id.ed_token_id)
    EditText mEd_token_id;
    @BindView(R.id.ed_token_host)
    EditText mEd_token_host;
    @BindView(R.id.dropDownListView)
    XCDropDownListView mdropDownListView;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.ll_token_info)
    LinearLayout ll_token_info;

    @BindView(R.id.btn_sure)
    TextView btn_sure;

    @BindView(R.id.tv_deciml)
    TextView tv_deciml;

    @BindView(R.id.tv_info)
    TextView tv_info;

    private int tabIndex;
    private final static int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private ActivityResultHelper helper;
    private QrCodeScanner qrCodeScanner;
    private List<WalletBean> wallets;
    private int Hindex;
    private List<HostBean> hostList;
    private static MvcModel mvcModel;
    private AssetGenesisBean assetGenesisBean;
    private static HashMap<String, String> hashMap;
    /**
     * Set to true only inside setShowInFo's UI Runnable; cleared when the id is empty and by every
     * setShowInFoEmpty call, including the two step messages of each lookup.
     */
    private boolean isQueryState = false;
    private String errorMessage = "没有查询到新的信息";

    @Override
    protected int setContentView() {
        return R.layout.add_wallet;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        setImgBack(true);
        btn_sure.setText(getText(R.string.app_txt494));
        getTabIndex();
        HostManager.saveHostToSharedPreferences();
        qrCodeScanner = new QrCodeScanner(this, this);
        getWelletInfo();
        hostList = new ArrayList<>();

        initHostList();
        initScan();

        mEd_token_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every change, so typing an id of n characters starts n independent
                // lookups; the one whose UI updates are posted last decides what is shown.
                getTokenDataState(1);
            }
        });

        mdropDownListView.setOnLinearLayoutEvent(new XCDropDownListView.OnLinearLayoutEvent() {
            @Override
            public void onEvent(String event) {
                LogUntil.d("event>>" + event);
                // The chosen host is stored under SP_HOST_IP before the lookup because the
                // background task reads that key through redSpHost, so the sync goes to the new
                // host.
                SpManagerUitl.saveSpString(ConStantUtil.SP_HOST_IP, event);
                getTokenDataState(2);
            }
        });

        mEd_token_id.setText(SpManagerUitl.getAssetId());
    }

    private void getTabIndex() {
        setTitle(getString(R.string.app_txt568));
        LogUntil.d("tabIndex>>" + tabIndex);
    }

    /**
     * iv_qr starts a camera scan, btn_sure closes the screen, and iv_qr_sel requests image-read
     * permission and then opens the gallery picker from QrCodeScanner in the same click.
     */
    @OnClick({R.id.iv_qr, R.id.btn_sure, R.id.iv_qr_sel})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_qr) {
            requestCameraPermission();

        } else if (view.getId() == R.id.btn_sure) {
            nextActivity();
        } else if (view.getId() == R.id.iv_qr_sel) {
            requestStoragePermissions();
            qrCodeScanner.chooseImageFromGallery();
        }


    }

    public void initScan() {
        // Results delivered through helper with request code ConStantUtil.ONE carry the decoded
        // text in the SCAN_RESULT extra; a null Intent throws inside the try and is swallowed,
        // leaving the field unchanged.
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                try {
                    if (requestCode == ConStantUtil.ONE) {
                        final String result = data.getStringExtra("SCAN_RESULT");// 获取扫码得到的二维码内容
                        if (!TextUtils.isEmpty(result)) {
                            mEd_token_id.setText(result);
                            mEd_token_id.clearFocus();
                        }
                    }
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * 要使用的权限：照相
     */
    private void requestCameraPermission() {
        // 检查是否有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            // 如果已经有权限，直接启动扫码
            qrCodeScanner.startScan();
        }
    }

    /**
     * 处理 requestPermission 请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted camera request launches the scan through helper, whose result reaches the
        // listener built in initScan; when permission was already held, requestCameraPermission
        // starts qrCodeScanner instead. An empty grantResults array, which Android delivers when
        // the request is cancelled, is treated as a refusal.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                helper.goScan(this);
            } else {
                Toast.makeText(this, getString(R.string.app_txt350), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0) {
                int grantResult = grantResults[0];
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to qrCodeScanner, which was built with this activity
        // as its listener, so a gallery pick or scan it started can be decoded.
        qrCodeScanner.onActivityResult(requestCode, resultCode, data);
    }

    private void requestStoragePermissions() {
        String[] permissions = {};

        // Below API 33 the legacy read/write storage pair is requested; from API 33
        // READ_MEDIA_IMAGES takes the place of read access. Both sets share the
        // REQUEST_EXTERNAL_STORAGE code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else // Android 13 and above
        {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        ActivityCompat.requestPermissions(this, permissions, REQUEST_EXTERNAL_STORAGE);
    }


    /**
     * Unlike nextActivity, reports RESULT_OK with an empty Intent to the caller before finishing.
     */
    public void returnPre(View v) {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();

    }

    public void nextActivity() {
        finish();

    }

    public void getWelletInfo() {
        wallets = new ArrayList<>();
        wallets = selectDataByID();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the host list as JSON from SP_HOST and hands it to the drop-down; with no stored JSON
     * it returns before any listener is attached, so the drop-down keeps its earlier items and
     * handlers. The done listener calls this method again, rereading preferences and replacing
     * items and listeners.
     */
    private void initHostList() {
        String hostJson = SpManagerUitl.redSpString(ConStantUtil.SP_HOST);
        LogUntil.d("hostJson>>" + hostJson);
        if (StringUtils.isStrEmpty(hostJson)) {
            return;
        }
        hostList = GsonUtils.jsonToList(hostJson, HostBean.class);
        mdropDownListView.setItemsData(hostList);
        mdropDownListView.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long id, String data) {
                getTokenDataState(4);
            }

            @Override
            public void onItemClick() {

            }
        });
        mdropDownListView.setDoneClickListener(new XCDropDownListView.onDoneClickListener() {
            @Override
            public void onItemClick() {
                initHostList();
            }
        });
    }


    /**
     * Everything before ThreadPoolManager.execute runs on the calling (UI) thread and updates the
     * views at once, returning early when the wallet check fails or the id is empty. tokenId is
     * captured at call time, so a later edit does not change a lookup already in flight.
     */
    public void getTokenDataState(int data) {
        try {
            // When getWalletState returns false, message app_txt399 replaces the panel and no
            // request is sent.
            if (!WalletUtils.getWalletState(this, true)) {
                tv_info.setText(getString(R.string.app_txt399));
                ll_token_info.setVisibility(View.GONE);
                tv_info.setVisibility(View.VISIBLE);
                return;
            }
            String tokenId = mEd_token_id.getText().toString();
            if (StringUtils.isStrEmpty(tokenId)) {
                isQueryState = false;
                tv_info.setText(getString(R.string.app_txt162));
                ll_token_info.setVisibility(View.GONE);
                tv_info.setVisibility(View.VISIBLE);
                return;
            }
            tv_info.setText(getString(R.string.app_txt330));
            ll_token_info.setVisibility(View.GONE);
            tv_info.setVisibility(View.VISIBLE);
            // Network calls run on the pool; every view change from here on goes through
            // runOnUiThread.
            ThreadPoolManager.execute(() -> {
                // The sync reply is only logged; the asset query below runs whatever it returned.
                String result = Api.syncUniverse(SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP), tokenId);
                LogUntil.d("syncUniverse>>" + result);
                // Each step message also clears isQueryState and hides the panel until the query
                // result is applied.
                setShowInFoEmpty(this.getString(R.string.app_txt345));
                String getAssetInfo = TorvolioApi.GetAssetInfo(tokenId);
                setShowInFoEmpty(this.getString(R.string.app_txt346));
                LogUntil.d("getAssetInfo>>" + getAssetInfo);
                // An empty reply shows app_txt347 followed by the raw reply; a parsed reply whose
                // isSuccess is false shows app_txt347 followed by its error.
                if (!StringUtils.isStrEmpty(getAssetInfo)) {
                    TokenInfiRetrunBean postTokenInfiRetrunBean = GsonUtils.GsonToBean(getAssetInfo, TokenInfiRetrunBean.class);
                    if (postTokenInfiRetrunBean.isSuccess()) {
                        // The bean is kept in the field and passed to setShowInFo; balance is
                        // fixed at "0", and the amount travels separately as a string so
                        // setShowInFo can format it with the decimal count.
                        assetGenesisBean = new AssetGenesisBean();
                        assetGenesisBean.setMeta_hash(postTokenInfiRetrunBean.getData().getMeta());
                        assetGenesisBean.setAsset_id(postTokenInfiRetrunBean.getData().getAsset_Id());
                        assetGenesisBean.setName(postTokenInfiRetrunBean.getData().getName());
                        assetGenesisBean.setAmount(String.valueOf(postTokenInfiRetrunBean.getData().getAmount()));
                        assetGenesisBean.setToken_id(tokenId);
                        assetGenesisBean.setCreate_time(String.valueOf(postTokenInfiRetrunBean.getData().getCreate_time()));
                        assetGenesisBean.setGroup_key(postTokenInfiRetrunBean.getData().getGroup_key());
                        assetGenesisBean.setPoint(postTokenInfiRetrunBean.getData().getPoint());
                        assetGenesisBean.setAsset_type(postTokenInfiRetrunBean.getData().getAssetType());
                        assetGenesisBean.setDecimal(postTokenInfiRetrunBean.getData().getDecimal_display());
                        assetGenesisBean.setBalance("0");
                        setShowInFo(assetGenesisBean, String.valueOf(postTokenInfiRetrunBean.getData().getAmount()));
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (tv_info != null)
                                    tv_info.setText(getString(R.string.app_txt347) + postTokenInfiRetrunBean.getError());
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_info.setText(getString(R.string.app_txt347) + getAssetInfo);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Can be called from any thread: the flag is cleared on the calling thread, and the views
     * change on the UI thread.
     */
    private void setShowInFoEmpty(String message) {
        try {
            isQueryState = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ll_token_info.setVisibility(View.GONE);
                        tv_info.setVisibility(View.VISIBLE);
                        tv_info.setText(message);
                    } catch (Exception e) {
                        LogUntil.e(e.toString());
                    }
                }
            });
        } catch (Exception e) {
            LogUntil.e(e.toString());
        }
    }

    /**
     * isQueryState and the visibility switch come before the null check, so a null bean still
     * shows the panel with whatever values it last held.
     */
    private void setShowInFo(AssetGenesisBean assetGenesisBean, String amount) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isQueryState = true;
                    ll_token_info.setVisibility(View.VISIBLE);
                    tv_info.setVisibility(View.GONE);
                    if (assetGenesisBean == null) return;
                    String balance = StringUtils.setBalance(assetGenesisBean.getDecimal(), amount);

                    tv_name.setText(assetGenesisBean.getName());
                    m_tv_circulation.setText(balance);
                    // create_time was stored with String.valueOf in getTokenDataState and is
                    // parsed back to a long here for formatting.
                    m_tv_issue_date.setText(TimeUtil.getInstance().formatDateTime(Long.parseLong(assetGenesisBean.getCreate_time()), 0));
                    m_tv_token_kind.setText(assetGenesisBean.getAsset_type());
                    m_tv_appreciation.setText(assetGenesisBean.isGroup() ? getString(R.string.app_txt342) : getString(R.string.app_txt343));
                    m_tv_chain_record.setText(assetGenesisBean.getPoint());
                    m_tv_token_intro.setText(assetGenesisBean.getMeta_hash());
                    tv_deciml.setText(String.valueOf(assetGenesisBean.getDecimal()));
                    // The button label changes from app_txt494, set in init, to app_txt569 once
                    // details are shown; the button still only finishes the activity.
                    btn_sure.setText(getString(R.string.app_txt569));
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onScanResult(String result) {
        // 在UI线程中更新UI
        runOnUiThread(() -> {
            // An empty result shows app_txt415 and leaves the field alone; otherwise writing the
            // field fires afterTextChanged and starts a new lookup.
            if (StringUtils.isStrEmpty(result)) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt415));
                return;
            }
            mEd_token_id.setText(result);
            System.out.println("Scanned: " + result);
        });
    }
}
