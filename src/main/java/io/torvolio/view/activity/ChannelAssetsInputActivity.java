/*
 * Lets the user enter an asset id by typing, pasting, a camera scan or a gallery image, looks the
 * asset up, shows its details, and saves it into the wallet's stored channel asset list. Lookups
 * run on two paths. Every edit of the id field calls startGetInfo, which posts to the token-info
 * endpoint. A host chosen in the drop-down calls getTokenDataState, which syncs against that host
 * and queries asset info on a background executor. Both paths write the shared assetGenesisBean
 * and isQueryState, which addTokenInfo checks before saveTokenInfo writes to the database. A
 * switch also reads and sets the user's merchant or customer role on the server, and the order
 * entry is shown only for merchants.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.CharacterBean;
import io.torvolio.model.bean.TokenInfiRetrunBean;
import io.torvolio.model.bean.TokenInfoBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.GetAssetInfoBean;
import io.torvolio.model.entity.HostBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EditTextUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.HostManager;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.QrCodeScanner;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TextSwitchUtil;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.XCDropDownListView;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnScanResultListener so that the QrCodeScanner built in init can return the text it
 * decodes from a gallery image through onScanResult.
 */
public class ChannelAssetsInputActivity extends BaseActivity implements QrCodeScanner.OnScanResultListener {
    @BindView(R.id.tv_chain_record)
    TextView m_tv_chain_record;

    @BindView(R.id.tv_appreciation)
    TextView m_tv_appreciation;
    @BindView(R.id.tv_token_kind)
    TextView m_tv_token_kind;

    @BindView(R.id.tv_issue_date)
    TextView m_tv_issue_date;
    @BindView(R.id.tv_token_intro)
    TextView m_tv_token_intro;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_deciml)
    TextView tv_deciml;
    @BindView(R.id.tv_info)
    TextView tv_empty;
    @BindView(R.id.ed_token_id)
    EditText mEd_token_id;
    @BindView(R.id.ed_token_host)
    EditText mEd_token_host;
    @BindView(R.id.tv_circulation)
    TextView m_tv_circulation;
    @BindView(R.id.dropDownListView)
    XCDropDownListView mdropDownListView;
    @BindView(R.id.ll_token_info)
    LinearLayout ll_token_info;
    /**
     * Parsed from the KEY_TOACTION intent extra in getTabIndex; this class only logs it.
     */
    private int tabIndex;
    /**
     * True only after setShowInFo's UI runnable has run. setShowInFoEmpty resets it to false, so
     * addTokenInfo refuses to save while a query is still in progress or has failed.
     */
    private boolean isQueryState = false;
    private String errorMessage = "没有查询到新的信息";
    /**
     * Holds the latest lookup result from either query path; getTokenDataState assigns it from a
     * worker thread.
     */
    private AssetGenesisBean assetGenesisBean;
    /**
     * Raw asset-info response, kept in a field so the UI runnables inside getTokenDataState can
     * read it.
     */
    private String getAssetInfo;
    /**
     * Filled asynchronously by getWelletInfo, so it may still be empty right after init returns.
     */
    private List<WalletBean> wallets;
    private List<HostBean> hostList;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    private ActivityResultHelper helper;
    /**
     * Routes onActivityResult: true after the camera button (results go to helper), false after
     * the gallery button (results go to qrCodeScanner).
     */
    private boolean isCamera;
    @BindView(R.id.text_switch)
    TextSwitchUtil text_switch;
    @BindView(R.id.tv_order)
    TextView tv_order;
    private QrCodeScanner qrCodeScanner;
    /**
     * Bound to the main looper so the network callbacks in GetCharacter and SetCharacter can post
     * view changes.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    @Override
    protected int setContentView() {
        return R.layout.act_channel_import;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // Binding has to come first, because every later step in init touches the bound views.
        ButterKnife.bind(this, rootView);
        setImgBack(true);
        getTabIndex();
        // Runs before initHostList, which reads the host list JSON from shared preferences under
        // SP_HOST.
        HostManager.saveHostToSharedPreferences();
        getWelletInfo();
        // Starts as an empty list so hostList is non-null even when initHostList returns early on
        // empty saved JSON.
        hostList = new ArrayList<>();
        initHostList();
        initScan();
        mEd_token_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clean up pasted text
                if (count > 3 && before == 0) {
                    int end = start + count;
                    String pastedText = s.subSequence(start, end).toString();
                    String cleanedText = EditTextUtil.cleanPastedText(pastedText);
                    if (!pastedText.equals(cleanedText)) {
                        // The watcher is detached during replace so the replacement does not
                        // re-enter this callback and clean its own output again.
                        mEd_token_id.removeTextChangedListener(this);
                        mEd_token_id.getText().replace(start, end, cleanedText);
                        mEd_token_id.addTextChangedListener(this);
                    }

                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including each keystroke and the setText calls from
                // scans, so each edit sends a new token-info request.
                startGetInfo();
            }
        });
        // Save the selected host and query again
        mdropDownListView.setOnLinearLayoutEvent(new XCDropDownListView.OnLinearLayoutEvent() {
            @Override
            public void onEvent(String current) {
                LogUntil.d("event>>" + current);
                // Stores the chosen host under SP_HOST_IP, the key getTokenDataState reads through
                // redSpHost, and then queries again against it.
                SpManagerUitl.saveSpString(ConStantUtil.SP_HOST_IP, current);
                getTokenDataState(2);
            }
        });
        qrCodeScanner = new QrCodeScanner(this, this);
        text_switch.setOnCheckedChangeListener(new TextSwitchUtil.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(TextSwitchUtil textSwitch, boolean isChecked) {
                LogUntil.d("TextSwitch开关状态: " + (isChecked ? "开启" : "关闭"));
                // Each toggle sends the new role to the server; the order entry changes only if
                // the server reports success.
                SetCharacter(isChecked);
            }
        });
        // Loads the current role from the server so the switch and order entry start in the
        // matching state.
        GetCharacter();
    }

    private void getTabIndex() {
        // The extra must be a decimal integer string; if it is missing or not numeric, parseInt
        // throws and init does not complete.
        tabIndex = Integer.parseInt(getIntent().getStringExtra(ConStantUtil.KEY_TOACTION));
        setTitle(getString(R.string.app_txt455));
        LogUntil.d("tabIndex>>" + tabIndex);
    }

    @OnClick({R.id.iv_qr, R.id.tv_asset_more, R.id.tv_channel_import, R.id.iv_qr_sel, R.id.btn_open_invoice, R.id.tv_order})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_qr) {
            // Set before asking for permission so that onRequestPermissionsResult and
            // onActivityResult both know the camera flow is active.
            isCamera = true;
            requestCameraPermission();
        } else if (view.getId() == R.id.tv_asset_more) {
            openActivityData(HideInputAssetActivity.class, ConStantUtil.STR2, true);
        } else if (view.getId() == R.id.tv_channel_import) {
            openActivityData(ChannelAssetBulkImportActivity.class, "ManageChannel", "");
        } else if (view.getId() == R.id.iv_qr_sel) {
            // Gallery flow: with isCamera false, the result goes to qrCodeScanner, which calls
            // back onScanResult.
            isCamera = false;
            qrCodeScanner.chooseImageFromGallery();
        } else if (view.getId() == R.id.btn_open_invoice) {

        }else if (view.getId() == R.id.tv_order) {
            openActivity(ManageOrderActivity.class);
        }
    }
    // 初始化扫描方法
    public void initScan() {
        // The helper's callback treats request code ONE as a scan result and copies a non-empty
        // SCAN_RESULT extra into the id field. That setText triggers the TextWatcher lookup, and
        // clearFocus moves focus off the field.
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            // 获取扫描到的数据
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                try {
                    // 如果扫描成功
                    if (requestCode == ConStantUtil.ONE) {
                        String qrcode = data.getStringExtra("SCAN_RESULT");
                        if (!TextUtils.isEmpty(qrcode)) {
                            mEd_token_id.setText(qrcode);
                            mEd_token_id.clearFocus();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * If the permission is missing, scanning resumes in onRequestPermissionsResult once it is
     * granted; if it is already granted, the scan starts at once.
     */
    private void requestCameraPermission() {
        // 检查相机权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 请求相机权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            // 权限已经被授予，直接开始扫描
            helper.goScan(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // Android can deliver empty grant arrays when the request is interrupted, hence the
            // length check before reading index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意给予相机权限
                if (isCamera) {
                    helper.goScan(this);
                }
            } else {
                // 用户拒绝给予相机权限
                Toast.makeText(this, "相机权限被拒绝，无法使用相机功能", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 扫描返回的结果数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is sent to only one component, picked by the last button pressed.
        if (isCamera) {
            helper.onActivityResult(requestCode, resultCode, data);
        } else {
            qrCodeScanner.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void returnPre(View view) {
        Intent data = new Intent();
        // -1 is the value of Activity.RESULT_OK.
        setResult(-1, data);
        finish();

    }

    public void nextActivity(View view) {
        addTokenInfo();

    }

    /**
     * Checks run in this order: a completed query, a non-null result, and an asset type other than
     * COLLECTIBLE. Only then is the asset saved.
     */
    public void addTokenInfo() {
        if (!isQueryState) {
            ToastUtils.showToast(this, errorMessage);
            return;
        }
        if (assetGenesisBean == null) {
            InfoDialog(getString(R.string.app_txt304), errorMessage, false);//返回
            return;
        }
        if ("COLLECTIBLE".equals(assetGenesisBean.getAsset_type())) {
            InfoDialog("保存失败！", "当前资产属于NFT。", false);//返回
            return;
        }
        saveTokenInfo();
    }

    public void getWelletInfo() {
        wallets = new ArrayList<>();
        // The database read runs on a pool thread and the list is appended on the UI thread, so
        // wallets is only changed from the main thread.
        ThreadPoolManager.execute(() -> {
            // 在子线程中执行数据库查询操作
            List<WalletBean> result = selectDataByID();

            // 切换到主线程更新 UI
            runOnUiThread(() -> {
                wallets.addAll(result);
            });
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the saved host JSON and fills the drop-down. Empty JSON leaves the drop-down unfilled
     * and no listeners are set. The done listener calls this method again, which reloads the list
     * from preferences and registers fresh listeners.
     */
    private void initHostList() {
        String info = SpManagerUitl.redSpString(ConStantUtil.SP_HOST);
        LogUntil.d("hostJson>>" + info);
        if (StringUtils.isStrEmpty(info)) {
            return;
        }
        hostList = GsonUtils.jsonToList(info, HostBean.class);
        mdropDownListView.setItemsData(hostList);
        // Set the callback for item clicks
        mdropDownListView.setonItemClickListener(new onItemClickListener() {

            @Override
            public void onItemClick(long id, String name) {
                // Picking a host item re-queries the current id against the host saved in
                // preferences.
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
     * On the UI thread it checks for a wallet, then for a non-empty id, then shows a loading
     * message. The worker then calls syncUniverse on the saved host, fetches asset info for the
     * id, and either fills assetGenesisBean and shows it or shows the raw response or error text.
     */
    public void getTokenDataState(int index) {
        try {
            boolean hasWallet = WalletUtils.getWalletState(this, true);
            if (!hasWallet) {
                tv_empty.setText(getString(R.string.app_txt399));
                ll_token_info.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                return;
            }
            // Read on the UI thread before the worker starts; the worker queries with this
            // snapshot.
            String content = mEd_token_id.getText().toString();
            if (StringUtils.isStrEmpty(content)) {
                isQueryState = false;
                tv_empty.setText(getString(R.string.app_txt548));
                ll_token_info.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                return;
            }
            tv_empty.setText(getString(R.string.app_txt549));
            ll_token_info.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    String hostStr = SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP);
                    LogUntil.d("hostStr>>" + hostStr + "<<>>" + content);
                    String result = Api.syncUniverse(hostStr, content);
                    LogUntil.d("syncUniverse>>" + result);
                    // These progress messages go through setShowInFoEmpty, so each one also resets
                    // isQueryState to false while the lookup runs.
                    setShowInFoEmpty(getString(R.string.app_txt550));
                    getAssetInfo = TorvolioApi.GetAssetInfo(content);
                    setShowInFoEmpty(getString(R.string.app_txt551));
                    LogUntil.d("getAssetInfo>>" + getAssetInfo);
                    // An empty response, or one containing "asset not found", is shown as is and
                    // no result is built.
                    if (StringUtils.isStrEmpty(getAssetInfo) || getAssetInfo.contains("asset not found")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setShowInFoEmpty(getAssetInfo);
                            }
                        });

                        return;
                    }
                    TokenInfiRetrunBean postTokenInfiRetrunBean = GsonUtils.GsonToBean(getAssetInfo, TokenInfiRetrunBean.class);
                    // A response that does not parse into TokenInfiRetrunBean is also shown raw.
                    if (postTokenInfiRetrunBean == null) {
                        setShowInFoEmpty(getAssetInfo);
                        return;
                    }
                    if (postTokenInfiRetrunBean.isSuccess()) {
                        // Balance and dollars start at "0". Unlike startGetInfo, this path sets
                        // group_key but sets neither the group flag nor universe.
                        assetGenesisBean = new AssetGenesisBean();
                        assetGenesisBean.setMeta_hash(postTokenInfiRetrunBean.getData().getMeta());
                        assetGenesisBean.setAsset_id(postTokenInfiRetrunBean.getData().getAsset_Id());
                        assetGenesisBean.setName(postTokenInfiRetrunBean.getData().getName());
                        assetGenesisBean.setAmount(postTokenInfiRetrunBean.getData().getAmount());
                        assetGenesisBean.setToken_id(mEd_token_id.getText().toString());
                        assetGenesisBean.setCreate_time(String.valueOf(postTokenInfiRetrunBean.getData().getCreate_time()));
                        assetGenesisBean.setGroup_key(postTokenInfiRetrunBean.getData().getGroup_key());
                        assetGenesisBean.setPoint(postTokenInfiRetrunBean.getData().getPoint());
                        assetGenesisBean.setAsset_type(postTokenInfiRetrunBean.getData().getAssetType());
                        assetGenesisBean.setDecimal(postTokenInfiRetrunBean.getData().getDecimal_display());
                        assetGenesisBean.setBalance("0");
                        assetGenesisBean.setDollars("0");
                        // The amount is passed as text; setShowInFo parses it back with
                        // Long.valueOf.
                        setShowInFo(assetGenesisBean, String.valueOf(postTokenInfiRetrunBean.getData().getAmount()));

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows a resource prefix followed by the server's error text, and
                                // leaves assetGenesisBean as it was.
                                tv_empty.setText(getString(R.string.app_txt552) + postTokenInfiRetrunBean.getError());
                            }
                        });
                    }

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Can be called from any thread: the flag is cleared at once on the calling thread, and the
     * view changes are posted to the UI thread.
     */
    private void setShowInFoEmpty(String getAssetInfo) {
        try {
            isQueryState = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ll_token_info.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                        tv_empty.setText(getAssetInfo);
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
     * The query flag is set inside the posted runnable, so addTokenInfo sees true only after the
     * details are on screen. getBalance and the bean's create_time must be decimal long strings,
     * otherwise the parse throws inside the runnable.
     */
    private void setShowInFo(AssetGenesisBean assetGenesisBean, String getBalance) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isQueryState = true;
                    ll_token_info.setVisibility(View.VISIBLE);
                    // The empty text view is hidden while the info block is shown.
                    tv_empty.setVisibility(View.GONE);
                    if (assetGenesisBean == null) {
                        return;
                    }
                    tv_name.setText(assetGenesisBean.getName());
                    m_tv_circulation.setText(StringUtils.formatThreeDigits(Long.valueOf(getBalance)));
                    m_tv_issue_date.setText(TimeUtil.getInstance().formatDateTime(Long.parseLong(assetGenesisBean.getCreate_time()), 0));
                    m_tv_token_kind.setText(assetGenesisBean.getAsset_type());
                    // The group flag is shown as 是 when true and 否 when false.
                    m_tv_appreciation.setText(assetGenesisBean.isGroup() ? "是" : "否");
                    m_tv_chain_record.setText(assetGenesisBean.getPoint());
                    m_tv_token_intro.setText(assetGenesisBean.getMeta_hash());
                    tv_deciml.setText(String.valueOf(assetGenesisBean.getDecimal()));
                }
            });
        } catch (Exception e) {
        }
    }

    // 保存通道资产
    private void saveTokenInfo() {
        // The database is read synchronously through selectDataByID. Only the first wallet row's
        // channelList JSON is used, and the new asset replaces the entry whose asset_id equals the
        // typed id or is appended. For example, with stored [A, B], id B gives [A, new] and id C
        // gives [A, B, new].
        LogUntil.d(assetGenesisBean.getUniverse() + "<>" + mEd_token_id.getText().toString());
        String id = mEd_token_id.getText().toString();
        List<WalletBean> res = selectDataByID();
        // With no wallet row there is nowhere to store the asset, so the save stops with a toast.
        if (res.isEmpty()) {
            LoadingDialogDimiss();
            ToastUtils.showToast(this, getString(R.string.app_txt553));
            return;
        }
        String oldJson = res.get(0).channelList;
        List<AssetGenesisBean> mList;
        if (!StringUtils.isStrEmpty(oldJson)) {
            mList = GsonUtils.jsonToList(oldJson, AssetGenesisBean.class);
            boolean replaced = false;
            for (int i = 0; i < mList.size(); i++) {
                AssetGenesisBean existing = mList.get(i);
                // Matches against the typed text, not against assetGenesisBean's asset id, so an
                // entry is replaced only when the typed text equals the stored asset_id.
                if (existing.getAsset_id().equals(id)) {
                    mList.set(i, assetGenesisBean);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) {
                mList.add(assetGenesisBean);
            }

        } else {
            mList = new ArrayList<>();
            mList.add(assetGenesisBean);
        }
        // A new WalletBean carries only the serialized channelList into wallectDao.updateDB.
        WalletBean bean = new WalletBean();
        bean.channelList = GsonUtils.saveListTojson(mList);
        wallectDao.updateDB(bean);
        LoadingDialogDimiss();
        ToastUtils.showSucceedCustomToast(this, getString(R.string.app_txt463));
        // Closes the screen after a successful save.
        finish();
    }

    /**
     * Posts {"id": <field text>} as JSON to the token-info endpoint. On success, a response
     * containing "asset not found" is shown raw; otherwise it builds assetGenesisBean with
     * universe set and group false, and shows it. Parse errors, including a missing
     * sync_asset_info, are caught, then toasted and shown in the empty view.
     */
    private void startGetInfo() {
        TokenInfoBean infoBean = new TokenInfoBean();
        infoBean.setId(mEd_token_id.getText().toString());

        RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, true, this, APIManager.getTokenInfo, new Gson().toJson(infoBean), "", true, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LoadingDialogDimiss();
                LogUntil.d("STR>>" + result);
                try {
                    if (result.contains("asset not found")) {

                        setShowInFoEmpty(result);
                        return;
                    }
                    GetAssetInfoBean assetInfoBean = new Gson().fromJson(result, GetAssetInfoBean.class);
                    assetGenesisBean = new AssetGenesisBean();
                    assetGenesisBean.setMeta_hash(assetInfoBean.getSync_asset_info().getMeta());
                    assetGenesisBean.setAsset_id(assetInfoBean.getSync_asset_info().getAsset_Id());
                    assetGenesisBean.setName(assetInfoBean.getSync_asset_info().getName());
                    assetGenesisBean.setAmount(assetInfoBean.getSync_asset_info().getAmount());
                    assetGenesisBean.setToken_id(mEd_token_id.getText().toString());
                    assetGenesisBean.setCreate_time(String.valueOf(assetInfoBean.getSync_asset_info().getCreate_time()));
                    assetGenesisBean.setGroup(false);
                    assetGenesisBean.setPoint(assetInfoBean.getSync_asset_info().getPoint());
                    assetGenesisBean.setAsset_type(assetInfoBean.getSync_asset_info().getAssetType());
                    assetGenesisBean.setUniverse(assetInfoBean.getSync_asset_info().getUniverse());
                    assetGenesisBean.setBalance("0");
                    assetGenesisBean.setDollars("0");
                    assetGenesisBean.setDecimal(assetInfoBean.getSync_asset_info().getDecimal_display());
                    setShowInFo(assetGenesisBean, String.valueOf(assetInfoBean.getSync_asset_info().getAmount()));

                } catch (Exception e) {
                    LogUntil.e("异常:" + e.toString());
                    ToastUtils.showErrCustomToast(ChannelAssetsInputActivity.this, e.toString());
                    setShowInFoEmpty(e.toString());
                }
            }

            @Override
            public void onFailure(String error) {
                // On request failure only a toast is shown; the previous result and isQueryState
                // are left as they were.
                ToastUtils.showCustomToast(ChannelAssetsInputActivity.this, error.toString());
            }

            @Override
            public void onInvalidData(String error) {
                LoadingDialogDimiss();
            }
        });
    }

    @Override
    public void onScanResult(String resultString) {
        // Run on the UI thread because it changes views. Putting the text into the field fires the
        // TextWatcher, which starts a lookup.
        runOnUiThread(() -> {
            if (StringUtils.isStrEmpty(resultString)) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt415));
            } else {
                mEd_token_id.setText(resultString);
                System.out.println("Scanned: " + resultString);
            }
        });
    }
    /**
     * Asks the server for the user's role. The exact value "merchant" turns the switch on and
     * shows the order entry; any other value turns the switch off and hides it.
     */
    private void GetCharacter(){
        RetrofitHelper.postRequest(true, this, APIManager.GetCharacter(), "", "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                String character = GsonUtils.getData(data);
                // 切换到主线程更新 UI
                handler.post(() -> {
                    if(character.equals("merchant")){
                        text_switch.setChecked(true);
                        tv_order.setVisibility(View.VISIBLE);
                    }else{
                        tv_order.setVisibility(View.GONE);
                        text_switch.setChecked(false);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                handler.post(() -> {
                    ToastUtils.showCustomToast(ChannelAssetsInputActivity.this,"获取失败！" + error);
                });
            }

            @Override
            public void onInvalidData(String invalid) {

            }
        });
    }

    /**
     * Sends "merchant" when the switch is on and "customer" when it is off. The order entry is
     * shown or hidden only when the response's success flag is true; otherwise an error toast
     * appears.
     */
    private void SetCharacter(boolean isCharacter){
        CharacterBean characterBean = new CharacterBean();
        characterBean.setCharacter(isCharacter ? "merchant" : "customer");
        RetrofitHelper.postRequest(true, this, APIManager.SetCharacter(), new Gson().toJson(characterBean), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("SetCharacter-->"+data);
                boolean flag = GsonUtils.getIsSuccess(data);
                handler.post(() -> {
                    if(flag){
                        ToastUtils.showSucceedCustomToast(ChannelAssetsInputActivity.this,getString(R.string.app_txt700));
                        if(isCharacter){
                            tv_order.setVisibility(View.VISIBLE);
                        }else{
                            tv_order.setVisibility(View.GONE);
                        }
                    }else{
                        ToastUtils.showErrCustomToast(ChannelAssetsInputActivity.this, getString(R.string.app_txt701));
                    }
            });
        }

            @Override
            public void onFailure(String error) {
                handler.post(() -> {
                    ToastUtils.showErrCustomToast(ChannelAssetsInputActivity.this, getString(R.string.app_txt304)  + error);
                });
            }

            @Override
            public void onInvalidData(String invalid) {

            }
        });
    }
}
