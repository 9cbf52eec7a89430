/*
 * Lets the user enter, paste or scan an asset id, looks up that asset's details, shows them, and
 * saves the asset into the first stored wallet. Two lookups fill the same state. Every edit of the
 * id box posts an HTTP query through startGetInfo. Choosing a host runs getTokenDataState, which
 * syncs from that host and then asks TorvolioApi. A successful lookup stores the result in
 * assetGenesisBean and sets isQueryState to true; any status or failure message clears the flag.
 * addTokenInfo saves only while the flag holds, into the non-custodial channel list when tabIndex
 * equals ConStantUtil.THREE and into the incentive list otherwise.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.MvcModel;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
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
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.XCDropDownListView;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Add token information
 */
public class UnManageChannelImPortAssetActivity extends BaseActivity implements QrCodeScanner.OnScanResultListener {
    @BindView(R.id.ed_token_id)
    EditText mEd_token_id;
    @BindView(R.id.ed_token_host)
    EditText mEd_token_host;
    @BindView(R.id.tv_chain_record)
    TextView m_tv_chain_record;
    @BindView(R.id.tv_circulation)
    TextView m_tv_circulation;
    @BindView(R.id.tv_token_intro)
    TextView m_tv_token_intro;
    @BindView(R.id.tv_appreciation)
    TextView m_tv_appreciation;
    @BindView(R.id.tv_issue_date)
    TextView m_tv_issue_date;
    @BindView(R.id.tv_token_kind)
    TextView m_tv_token_kind;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_info)
    TextView tv_empty;
    @BindView(R.id.dropDownListView)
    XCDropDownListView mdropDownListView;
    /**
     * Parsed from the launching intent in getTabIndex. It picks the title, which entries are
     * visible, and which wallet list saveTokenInfo writes to.
     */
    private int tabIndex = 0;
    /**
     * Only setShowInFo's UI runnable sets this to true. setShowInFoEmpty and an empty id set it
     * back to false. addTokenInfo refuses to save unless it is true.
     */
    private boolean isQueryState = false;

    @BindView(R.id.ll_token_info)
    LinearLayout ll_token_info;
    @BindView(R.id.tv_deciml)
    TextView tv_deciml;
    /**
     * A new object is built by each successful lookup, from either query path. addTokenInfo and
     * the two save methods read it.
     */
    private AssetGenesisBean assetGenesisBean;
    /**
     * Shown as both the toast and the dialog text when a save is attempted without a successful
     * lookup. Nothing in this class reassigns it.
     */
    private String errorMessage = "没有查询到新的信息";
    private List<WalletBean> wallets;
    private List<HostBean> hostList;
    private int Hindex;
    private static HashMap<String, String> hashMap;
    private static MvcModel mvcModel;

    /**
     * Created in initScan; receives camera scan results forwarded from onActivityResult.
     */
    private ActivityResultHelper helper;
    /**
     * Set by onClick before a scan starts, so onActivityResult can send the result to helper
     * (camera) or qrCodeScanner (gallery).
     */
    private boolean isCamera;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    private QrCodeScanner qrCodeScanner;
    @BindView(R.id.tv_asset_more)
    TextView tv_asset_more;
    @BindView(R.id.tv_channel_import)
    TextView tv_channel_import;
    /**
     * Raw JSON from TorvolioApi.GetAssetInfo, kept in a field so the inner UI runnable can read
     * it.
     */
    private String getAssetInfo;
    /**
     * Mirrors tabIndex == ConStantUtil.THREE; addTokenInfo uses it to refuse ConStantUtil.SLIT_ID
     * in channel mode.
     */
    private boolean isUnManageChannel = false;

    @Override
    protected int setContentView() {
        return R.layout.act_channel_unmanage_import;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Binding has to happen first, because getTabIndex and the listeners below touch the bound
        // views.
        ButterKnife.bind(this, view);
        setImgBack(true);
        // Requires the intent to carry a numeric string under KEY_TOACTION. Integer.parseInt
        // throws on null or non-numeric text.
        getTabIndex();
        HostManager.saveHostToSharedPreferences();
        getWelletInfo();
        // Starts empty; initHostList replaces it only when saved host JSON exists.
        hostList = new ArrayList<>();
        initHostList();
        initScan();
        mEd_token_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An insertion longer than three characters that replaced nothing (i1 == 0) is
                // treated as a paste. Example: pasting "abcdef" at offset 2 gives i=2, i1=0, i2=6,
                // so characters 2 to 8 are cleaned. Typing one key gives i2=1 and is left alone.
                int pasteSize = 3;
                if (i2 > pasteSize && i1 == 0) {
                    int pasteIndex = i;
                    int pasteLength = i + i2;

                    String pastedString = charSequence.subSequence(pasteIndex, pasteLength).toString();
                    String cleanedString = EditTextUtil.cleanPastedText(pastedString);

                    if (!pastedString.equals(cleanedString)) {
                        // The watcher is detached while the cleaned text is swapped in, so the
                        // replacement does not re-enter this method.
                        mEd_token_id.removeTextChangedListener(this);
                        mEd_token_id.getText().replace(pasteIndex, pasteLength, cleanedString);
                        mEd_token_id.addTextChangedListener(this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every completed edit sends a new HTTP query, with no delay or check for
                // duplicates. This includes setText from a scan.
                startGetInfo(ConStantUtil.ONE, APIManager.getTokenInfo);
            }
        });
        mdropDownListView.setOnLinearLayoutEvent(new XCDropDownListView.OnLinearLayoutEvent() {
            @Override
            public void onEvent(String host) {
                LogUntil.d("event>>" + host);
                // The chosen host is saved before the query, because getTokenDataState reads it
                // back from preferences on its worker thread.
                SpManagerUitl.saveSpString(ConStantUtil.SP_HOST_IP, host);
                getTokenDataState(2);
            }
        });
        // The gallery scanner reports back to onScanResult on this activity.
        qrCodeScanner = new QrCodeScanner(this, this);
    }

    /**
     * get tabIndex
     */
    private void getTabIndex() {
        tabIndex = Integer.parseInt(getIntent().getStringExtra(ConStantUtil.KEY_TOACTION));
        // Channel mode also keeps the bulk-import and more-assets entries visible; the other
        // branch hides them.
        if (ConStantUtil.THREE == tabIndex) {
            setTitle(getString(R.string.app_txt455));
            isUnManageChannel = true;
        } else {
            setTitle(getString(R.string.app_txt1025));
            tv_channel_import.setVisibility(View.GONE);
            tv_asset_more.setVisibility(View.GONE);
            isUnManageChannel = false;
        }
        LogUntil.d("tabIndex>>" + tabIndex);
    }

    @OnClick({R.id.iv_qr, R.id.tv_asset_more, R.id.tv_channel_import, R.id.iv_qr_sel})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_qr) {
            // isCamera must be set before the permission request, because
            // onRequestPermissionsResult and onActivityResult both branch on it.
            isCamera = true;
            requestCameraPermission();
        } else if (view.getId() == R.id.tv_asset_more) {
            openActivityData(HideInputAssetActivity.class, ConStantUtil.STR3, true);
        } else if (view.getId() == R.id.tv_channel_import) {
            openActivityData(ChannelAssetBulkImportActivity.class, "unManageChannel", "");
        } else if (view.getId() == R.id.iv_qr_sel) {
            isCamera = false;
            // Gallery results go to qrCodeScanner, which calls onScanResult.
            qrCodeScanner.chooseImageFromGallery();
        } else {
        }
    }

    public void initScan() {
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                try {
                    // Only a result with request code ConStantUtil.ONE is read. A null data intent
                    // makes getStringExtra throw, and the empty catch drops that result with no
                    // message.
                    if (requestCode == ConStantUtil.ONE) {
                        String code = data.getStringExtra("SCAN_RESULT");
                        if (!TextUtils.isEmpty(code)) {
                            // Setting the text fires the watcher, so the scanned id is queried at
                            // once.
                            mEd_token_id.setText(code);
                            mEd_token_id.clearFocus();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Request camera permissions
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // When permission is missing, the scan starts later from onRequestPermissionsResult.
            // When it is already granted, the scan starts at once below.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            helper.goScan(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After the grant, the camera is opened only if the camera button started the
                // request.
                if (isCamera) {
                    helper.goScan(this);
                }
            } else {// Handle rejection of use
                // Denial shows a hard-coded toast and does not retry.
                Toast.makeText(this, "相机权限被拒绝，无法使用相机功能", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without the isCamera flag, the two result handlers could not tell which flow produced
        // the result.
        if (isCamera)
            helper.onActivityResult(requestCode, resultCode, data);
        else qrCodeScanner.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Back to go back
     *
     * @param view
     */
    public void returnPre(View view) {
        // Returns RESULT_OK with an empty intent to the caller before closing.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public void nextActivity(View view) {
        // Runs the same checks and save as a direct call to addTokenInfo.
        addTokenInfo();
    }

    /**
     * Add tokens
     */
    public void addTokenInfo() {
        // The id is trimmed only for this check; the save methods compare against the untrimmed
        // text.
        String tokenId = mEd_token_id.getText().toString().trim();
        // In channel mode this one id is refused before any lookup state is checked.
        if (isUnManageChannel&&ConStantUtil.SLIT_ID.equals(tokenId)) {
            ToastUtils.showCustomToast(this,"当前资产属于激励资产,需要再激励中导入。");
            return;
        }


        // This toast alone does not stop the save. Without a successful query for the current
        // input, as with a null assetGenesisBean, the dialog below is shown and nothing is saved;
        // a COLLECTIBLE asset type also returns before saving.
        if (!isQueryState) {
            ToastUtils.showToast(this, errorMessage);
        }
        if (assetGenesisBean == null || !isQueryState) {
            InfoDialog(getString(R.string.app_txt304), errorMessage, false);
            return;
        }
        // Collectible assets get their own dialog and are never saved from here.
        if (assetGenesisBean.getAsset_type().equals("COLLECTIBLE")) {
            InfoDialog(getString(R.string.app_txt877), getString(R.string.app_txt919), false);
            return;
        }

        saveTokenInfo();
    }

    public void getWelletInfo() {
        wallets = new ArrayList<>();
        // Loads the wallets with selectDataByID.
        wallets = selectDataByID();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Initialize the host
     */
    private void initHostList() {
        // With no saved host JSON, the method returns early and the dropdown gets no items or
        // listeners.
        String hostJson = SpManagerUitl.redSpString(ConStantUtil.SP_HOST);
        LogUntil.d("hostJson>>" + hostJson);
        if (StringUtils.isStrEmpty(hostJson))
            return;
        hostList = GsonUtils.jsonToList(hostJson, HostBean.class);
        mdropDownListView.setItemsData(hostList);
        mdropDownListView.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long position, String str) {
                // Picking a host re-runs the sync query for the current id.
                getTokenDataState(4);
            }

            @Override
            public void onItemClick() {

            }
        });
        mdropDownListView.setDoneClickListener(new XCDropDownListView.onDoneClickListener() {
            @Override
            public void onItemClick() {
                // Done reloads the list from preferences and attaches fresh listeners to the
                // dropdown.
                initHostList();
            }
        });
    }

    /**
     * Syncs the entered asset from the selected host and queries its info
     */
    public void getTokenDataState(int state) {
        try {
            // With no wallet, a message is shown and no query runs.
            boolean getWalletsState = WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE);
            if (!getWalletsState) {
                tv_empty.setText(getString(R.string.app_txt399));
                ll_token_info.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                return;
            }
            String id = mEd_token_id.getText().toString();
            // An empty id clears isQueryState, so a bean from an earlier lookup cannot be saved.
            if (StringUtils.isStrEmpty(id)) {
                isQueryState = false;
                tv_empty.setText(getString(R.string.app_txt548));
                ll_token_info.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                return;
            }
            // This status shows while the worker thread runs. Each later status goes through
            // setShowInFoEmpty, which resets isQueryState.
            tv_empty.setText(getString(R.string.app_txt549));
            ll_token_info.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
            // The network calls run on the app executor. Every view change from here is posted
            // back with runOnUiThread.
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    final String hostStr = SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP);
                    LogUntil.d("hostStr>>" + hostStr + "<<>>" + id);
                    // The sync result is only logged; the asset query runs whatever the sync
                    // returns.
                    String syncResult = Api.syncUniverse(hostStr, id);
                    LogUntil.d("syncUniverse>>" + syncResult);
                    setShowInFoEmpty(getString(R.string.app_txt550));
                    getAssetInfo = TorvolioApi.GetAssetInfo(id);
                    setShowInFoEmpty(getString(R.string.app_txt551));
                    LogUntil.d("getAssetInfo>>" + getAssetInfo);
                    // An empty response leaves isQueryState false, because setShowInFoEmpty
                    // already cleared it above.
                    if (StringUtils.isStrEmpty(getAssetInfo)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_empty.setText(getString(R.string.app_txt552) + getAssetInfo);
                            }
                        });

                        return;
                    }
                    final TokenInfiRetrunBean postTokenInfiRetrunBean = GsonUtils.GsonToBean(getAssetInfo, TokenInfiRetrunBean.class);
                    // A response that GsonUtils cannot turn into a bean shows its raw text after
                    // the app_txt552 label.
                    if (postTokenInfiRetrunBean == null) {
                        setShowInFoEmpty(getString(R.string.app_txt552) + getAssetInfo);
                        return;
                    }
                    // A failed response also leaves the previous assetGenesisBean in place, while
                    // isQueryState stays false.
                    if (postTokenInfiRetrunBean.isSuccess()) {
                        // Unlike startGetInfo, this path does not set universe or group on the
                        // bean.
                        assetGenesisBean = new AssetGenesisBean();
                        assetGenesisBean.setMeta_hash(postTokenInfiRetrunBean.getData().getMeta());//MetaHash
                        assetGenesisBean.setAsset_id(postTokenInfiRetrunBean.getData().getAsset_Id());//AssetId
                        assetGenesisBean.setName(postTokenInfiRetrunBean.getData().getName());
                        assetGenesisBean.setAmount(postTokenInfiRetrunBean.getData().getAmount());//AMT
                        assetGenesisBean.setToken_id(mEd_token_id.getText().toString());
                        assetGenesisBean.setCreate_time(String.valueOf(postTokenInfiRetrunBean.getData().getCreate_time()));//时间
                        assetGenesisBean.setGroup_key(postTokenInfiRetrunBean.getData().getGroup_key());
                        assetGenesisBean.setPoint(postTokenInfiRetrunBean.getData().getPoint());//Chain record
                        assetGenesisBean.setAsset_type(postTokenInfiRetrunBean.getData().getAssetType());//type
                        assetGenesisBean.setDecimal(postTokenInfiRetrunBean.getData().getDecimal_display());//decimal
                        // Balance and dollar value start at "0" for a newly imported asset.
                        assetGenesisBean.setBalance("0");
                        assetGenesisBean.setDollars("0");
                        // The amount goes as a string, and setShowInFo parses it back with
                        // Long.parseLong.
                        setShowInFo(assetGenesisBean, String.valueOf(postTokenInfiRetrunBean.getData().getAmount()));
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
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
     * Empty information in the interface
     */
    private void setShowInFoEmpty(String message) {

        try {
            // Cleared on the calling thread before the UI update is posted, so a save attempted in
            // between is already refused.
            isQueryState = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ll_token_info.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                        tv_empty.setText(message);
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
     * Shows the queried asset information in the interface
     */
    private void setShowInFo(final AssetGenesisBean assetGenesisBean, String Amount) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Set on the UI thread, where addTokenInfo also reads it.
                    isQueryState = true;
                    ll_token_info.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.VISIBLE);
                    if (assetGenesisBean == null) {
                        return;
                    }
                    tv_name.setText(assetGenesisBean.getName());//Name
                    // Amount must be a whole decimal number, because Long.parseLong rejects
                    // anything else.
                    m_tv_circulation.setText(StringUtils.formatThreeDigits(Long.parseLong(Amount)));//AMT
                    // create_time holds a number as a string; it is parsed to long and formatted
                    // with option 0.
                    m_tv_issue_date.setText(TimeUtil.getInstance().formatDateTime(Long.parseLong(assetGenesisBean.getCreate_time()), 0));
                    m_tv_token_kind.setText(assetGenesisBean.getAsset_type());
                    // The group flag appears as one of two hard-coded labels.
                    m_tv_appreciation.setText(assetGenesisBean.isGroup() ? "是" : "否");
                    // Without a chain point, the record shows "--" and the intro shows "--" as
                    // well. With a point, the intro shows the meta hash.
                    m_tv_chain_record.setText(StringUtils.isStrEmpty(assetGenesisBean.getPoint()) ? "--" : assetGenesisBean.getPoint());
                    m_tv_token_intro.setText(!StringUtils.isStrEmpty(assetGenesisBean.getPoint()) ? assetGenesisBean.getMeta_hash() : "--");
                    tv_deciml.setText(String.valueOf(assetGenesisBean.getDecimal()));
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Saves the queried asset to the wallet
     */
    private void saveTokenInfo() {
        LogUntil.d(assetGenesisBean.getUniverse() + "<>" + mEd_token_id.getText().toString());
        String tokenId = mEd_token_id.getText().toString();
        // Query whether there is currently a wallet, if there is no wallet, cancel the save
        List<WalletBean> walletList = selectDataByID();
        if (walletList.isEmpty()) {
            LoadingDialogDimiss();
            ToastUtils.showToast(this, getString(R.string.app_txt553));
            return;
        }
        if (ConStantUtil.THREE == tabIndex) {
            boolean isReplaced = false;
            // Holds the channel assets as a JSON array of AssetGenesisBean.
            String UnManageChannelAssets = walletList.get(0).unManageChannelAssets;//Non-custodial channel
            List<AssetGenesisBean> assetList = null;
            if (!StringUtils.isStrEmpty(UnManageChannelAssets)) {
                assetList = GsonUtils.jsonToList(UnManageChannelAssets, AssetGenesisBean.class);
                for (int i = 0; i < assetList.size(); i++) {
                    // Entries match when their asset_id equals the typed id. Example: stored ids A
                    // and B with input B replace index 1; input C appends, giving three entries.
                    if (assetList.get(i).getAsset_id().equals(tokenId)) {
                        assetList.set(i, assetGenesisBean);
                        isReplaced = true;
                        break;
                    }
                }
                if (!isReplaced) {
                    assetList.add(assetGenesisBean);
                }
            } else {
                assetList = new ArrayList<>();
                assetList.add(assetGenesisBean);
            }
            WalletBean walletBean = new WalletBean();
            // Only unManageChannelAssets is set on the bean passed to updateDB.
            walletBean.unManageChannelAssets = GsonUtils.saveListTojson(assetList);
            wallectDao.updateDB(walletBean);
            LoadingDialogDimiss();
            ToastUtils.showSucceedCustomToast(this, getString(R.string.app_txt463));
            // The activity closes after a successful save, so any later text change has no screen
            // to update.
            finish();
        } else {//Incentive
            saveAwardAssets(walletList);
        }


    }

    /**
     * Save incentive assets
     *
     * @param walletList
     */
    private void saveAwardAssets(List<WalletBean> walletList) {
        String tokenId = mEd_token_id.getText().toString();
        boolean isReplaced = false;
        // Same replace-or-append rule as channel mode, applied to the incentive JSON list.
        String awardAssetsList = walletList.get(0).awardAssetsList;//Incentive
        List<AssetGenesisBean> assetList = null;
        if (!StringUtils.isStrEmpty(awardAssetsList)) {//When not empty
            assetList = GsonUtils.jsonToList(awardAssetsList, AssetGenesisBean.class);
            for (int i = 0; i < assetList.size(); i++) {
                if (assetList.get(i).getAsset_id().equals(tokenId)) {
                    assetList.set(i, assetGenesisBean);
                    isReplaced = true;
                    break;
                }
            }
            if (!isReplaced) {
                assetList.add(assetGenesisBean);
            }
        } else {
            assetList = new ArrayList<>();
            assetList.add(assetGenesisBean);
        }
        WalletBean walletBean = new WalletBean();
        // Only awardAssetsList is set on the bean passed to updateDB.
        walletBean.awardAssetsList = GsonUtils.saveListTojson(assetList);
        wallectDao.updateDB(walletBean);
        LoadingDialogDimiss();
        ToastUtils.showSucceedCustomToast(this, getString(R.string.app_txt463));
        finish();
    }

    private void startGetInfo(final int i, String str) {
        Hindex = i;
        TokenInfoBean tokenInfoBean = new TokenInfoBean();
        tokenInfoBean.setId(mEd_token_id.getText().toString());
        // Posts the id as JSON from TokenInfoBean to APIManager.getTokenInfo; the reply comes back
        // in the callback below.
        RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, true, this, APIManager.getTokenInfo, new Gson().toJson(tokenInfoBean), "", true, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("STR>>" + response);
                try {
                    // A plain text check runs before parsing, so a not-found reply clears the
                    // panel with the raw response instead of reaching Gson.
                    if (response.contains("asset not found")) {//失败回调
                        setShowInFoEmpty(response);
                        return;
                    }
                    // If sync_asset_info is missing, the getters throw. The catch then shows the
                    // error and clears the panel.
                    GetAssetInfoBean inFoBean = new Gson().fromJson(response, GetAssetInfoBean.class);
                    assetGenesisBean = new AssetGenesisBean();
                    assetGenesisBean.setMeta_hash(inFoBean.getSync_asset_info().getMeta());//MetaHash
                    assetGenesisBean.setAsset_id(inFoBean.getSync_asset_info().getAsset_Id());//AssetId
                    assetGenesisBean.setName(inFoBean.getSync_asset_info().getName());
                    assetGenesisBean.setAmount(inFoBean.getSync_asset_info().getAmount());//AMT
                    assetGenesisBean.setToken_id(mEd_token_id.getText().toString());
                    assetGenesisBean.setCreate_time(String.valueOf(inFoBean.getSync_asset_info().getCreate_time()));//时间
                    // This path always marks the asset as not grouped, so the group label always
                    // shows the negative value.
                    assetGenesisBean.setGroup(false);//组
                    assetGenesisBean.setPoint(inFoBean.getSync_asset_info().getPoint());//Chain record
                    assetGenesisBean.setAsset_type(inFoBean.getSync_asset_info().getAssetType());//type
                    // Only this path sets universe, which saveTokenInfo logs.
                    assetGenesisBean.setUniverse(inFoBean.getSync_asset_info().getUniverse());
                    assetGenesisBean.setDecimal(inFoBean.getSync_asset_info().getDecimal_display());
                    assetGenesisBean.setBalance("0");
                    assetGenesisBean.setDollars("0");
                    setShowInFo(assetGenesisBean, String.valueOf(inFoBean.getSync_asset_info().getAmount()));
                } catch (Exception e) {
                    LogUntil.e("异常:" + e.toString());
                    ToastUtils.showErrCustomToast(UnManageChannelImPortAssetActivity.this, e.toString());
                    setShowInFoEmpty(response);
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showErrCustomToast(UnManageChannelImPortAssetActivity.this, error.toString());
                // A network failure shows an error toast and clears isQueryState.
                setShowInFoEmpty(error.toString());
            }

            @Override
            public void onInvalidData(String msg) {
                // Invalid data only dismisses the loading dialog, leaving the last bean and
                // isQueryState unchanged.
                LoadingDialogDimiss();
            }
        });
    }

    @Override
    public void onScanResult(String result) {
        // The result is handled on the UI thread. An empty result shows an error toast; any other
        // result is written to the box, and the watcher then queries it.
        runOnUiThread(() -> {
            if (StringUtils.isStrEmpty(result)) {
                ToastUtils.showErrCustomToast(this, getString(R.string.app_txt415));
                return;
            }
            mEd_token_id.setText(result);
            System.out.println("Scanned: " + result);
        });
    }
}
