/*
 * Imports an asset as an NFT into the local wallet: the user types, pastes or scans an asset ID,
 * the activity looks the asset up, shows its details and, on confirmation, appends it to the first
 * wallet's stored NFT list. Every edit of the ID field runs a lookup through RetrofitHelper in
 * startGetInfo. Choosing a host in the drop-down runs a second path, getTokenDataState, which
 * first syncs the universe on the executor and then queries the asset info. On success both paths
 * end in setShowInFo, which sets isQueryState on the main thread and shows the panel, while
 * setShowInFoEmpty clears the flag and shows a status text. addTokenInfo saves only when
 * isQueryState is true and the assetGenesisBean field from the last lookup is a COLLECTIBLE.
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
import io.torvolio.service.SyncUniverseService;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EditTextUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.HostManager;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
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
 * Description: 导入NFT资产
 */
public class ImportNftAssetsActivity extends BaseActivity {

    @BindView(R.id.iv_asset_more)
    TextView iv_asset_more;
    @BindView(R.id.dropDownListView)
    XCDropDownListView mdropDownListView;
    @BindView(R.id.ed_token_id)
    EditText mEd_token_id;
    @BindView(R.id.ed_token_host)
    EditText mEd_token_host;
    @BindView(R.id.ll_token_info)
    LinearLayout ll_token_info;
    @BindView(R.id.tv_token_kind)
    TextView m_tv_token_kind;
    @BindView(R.id.tv_circulation)
    TextView m_tv_circulation;
    @BindView(R.id.tv_appreciation)
    TextView m_tv_appreciation;
    @BindView(R.id.tv_issue_date)
    TextView m_tv_issue_date;
    @BindView(R.id.tv_token_intro)
    TextView m_tv_token_intro;
    @BindView(R.id.tv_chain_record)
    TextView m_tv_chain_record;
    @BindView(R.id.tv_info)
    TextView tv_empty;
    @BindView(R.id.tv_name)
    TextView tv_name;
    private static MvcModel mvcModel;
    private static HashMap<String, String> hashMap;
    private int Hindex;
    /**
     * Filled in init by getWelletInfo; saveTokenInfo reads only the first entry's nftList, so at
     * least one wallet must be present when saving.
     */
    private List<WalletBean> wallets;
    /**
     * Created by initScan during init; requestCameraPermission, onRequestPermissionsResult and
     * onActivityResult all call it directly.
     */
    private ActivityResultHelper helper;
    /**
     * Starts as an empty list in init, so it is non-null even when no host JSON is stored and
     * initHostList returns early.
     */
    private List<HostBean> hostList;
    private int tabIndex;

    /**
     * Raw text from TorvolioApi.GetAssetInfo, written on the executor thread and read by the
     * runnable that shows it when it is empty.
     */
    private String getAssetInfo;
    /**
     * True only after the runnable posted by setShowInFo has run; setShowInFoEmpty and an empty ID
     * reset it, so any status message in progress blocks saving.
     */
    private boolean isQueryState = false;
    /**
     * Shown by addTokenInfo when no lookup has succeeded or no asset is held; nothing in this
     * class reassigns it.
     */
    private String errorMessage = "没有查询到新的信息";
    /**
     * Asset from the latest successful lookup, assigned on the main thread by either lookup path
     * and read by addTokenInfo and saveTokenInfo. A later failed lookup leaves it in place but
     * clears isQueryState.
     */
    private AssetGenesisBean assetGenesisBean;

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the camera prompt.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;


    @Override
    protected int setContentView() {
        return R.layout.add_wallet;
    }

    @Override
    protected void init(View savedInstanceState, Bundle bundle) {
        setImgBack(true);
        // The KEY_TOACTION extra must be a decimal integer string; Integer.parseInt throws
        // otherwise, and init stops before any listener is set.
        getTabIndex();
        // Runs before initHostList, which reads the host JSON from ConStantUtil.SP_HOST.
        HostManager.saveHostToSharedPreferences();

        getWelletInfo();

        hostList = new ArrayList<>();
        initHostList();
        // Must run before the scan button is used, because requestCameraPermission calls helper
        // without a null check.
        initScan();

        // Every edit of the token ID calls startGetInfo in afterTextChanged, so typing an ID
        // character by character starts one lookup per edit.
        mEd_token_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 粘贴的文本先清理再写回输入框
                if(count > 3 && before == 0 ){
                    // before == 0 with count > 3 means more than three characters were inserted
                    // without replacing any, as a paste does; e.g. pasting 8 characters at offset
                    // 5 gives start 5 and count 8, so the range 5 to 13 is replaced by the cleaned
                    // text.
                    int newEnd = start + count;
                    String original = charSequence.subSequence(start, newEnd).toString();
                    String cleaned = EditTextUtil.cleanPastedText(original);
                    if (!original.equals(cleaned)){
                        mEd_token_id.removeTextChangedListener(this);// 移除监听器
                        // Replacing text inside onTextChanged would re-enter this watcher;
                        // detaching it around the replace keeps the cleaned text from being
                        // cleaned again.
                        Editable editable = mEd_token_id.getText();
                        editable.replace(start, newEnd, cleaned);
                        mEd_token_id.addTextChangedListener(this);// 重新添加监听器
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Also runs when a scan result is written into the field with setText, so scanning
                // starts a lookup as well.
                startGetInfo(ConStantUtil.ONE, APIManager.getTokenInfo);
            }
        });

        mdropDownListView.setOnLinearLayoutEvent(new XCDropDownListView.OnLinearLayoutEvent() {
            @Override
            public void onEvent(String host) {
                LogUntil.d("event>>" + host);
                // The host is stored under SP_HOST_IP before getTokenDataState runs, because its
                // worker reads that key to choose the server for syncUniverse.
                SpManagerUitl.saveSpString(ConStantUtil.SP_HOST_IP, host);
                getTokenDataState(2);
            }
        });
    }

    private void getTabIndex() {
        tabIndex = Integer.parseInt(getIntent().getStringExtra(ConStantUtil.KEY_TOACTION));
        ImportNftAssetsActivity.this.setTitle(ImportNftAssetsActivity.this.getString(R.string.app_txt456));
        iv_asset_more.setVisibility(View.GONE);
        LogUntil.d("tabIndex>>" + tabIndex);
    }

    @OnClick({R.id.iv_qr,R.id.iv_asset_more,R.id.btn_open_invoice})
    public void onClick(View view) {
        // The scan button goes through the camera permission check first; the invoice button runs
        // createTokenIncode.
        if (view.getId() == R.id.iv_qr) {
            requestCameraPermission();
        } else if (view.getId() == R.id.iv_asset_more) {
            openActivity(HideInputAssetActivity.class);
        } else if (view.getId() == R.id.btn_open_invoice) {
            //开具发票
            createTokenIncode();
        }
    }


    /**
     * 给扫码注册监听
     */
    public void initScan() {
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                try {
                    // Only request code ONE is handled. A null intent throws inside the try and is
                    // ignored, and an empty or absent result is skipped, so the field keeps its
                    // text.
                    if (requestCode == ConStantUtil.ONE) {
                        //返回扫码的结果
                        String addressCode = data.getStringExtra("SCAN_RESULT");
                        if (!TextUtils.isEmpty(addressCode)) {
                            // setText fires the TextWatcher, which starts a lookup for the scanned
                            // ID.
                            mEd_token_id.setText(addressCode);
                            mEd_token_id.clearFocus();
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    // 请求相机权限
    private void requestCameraPermission() {
        // With the permission already granted the scanner opens at once; otherwise the answer
        // arrives in onRequestPermissionsResult, which opens it only on a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，则请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            // 如果已经有了权限，直接打开扫码
            helper.goScan(this);
        }
    }

    // 处理权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array, which Android delivers when the request is interrupted, is
        // treated the same as a denial.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // 检查权限请求的结果
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限通过，打开扫码
                helper.goScan(this);
            } else {
                // 权限被拒绝，给出提示
                Toast.makeText(this, "相机权限被拒绝，无法使用相机功能", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 传递扫码的页面activity返回的值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to helper, whose listener filters by request code.
        helper.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 返回上一个页面
     */
    public void returnPre(View view) {
        // Closes with RESULT_OK and an empty intent, so the caller receives no data.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 提交添加的数据
     */

    public void nextActivity(View view) {
        addTokenInfo();
    }


    public void addTokenInfo() {
        // Without a finished successful lookup the toast is shown and nothing is saved.
        if (!isQueryState) {
            ToastUtils.showToast(this, errorMessage);
            return;
        }

        // Guards saveTokenInfo, which dereferences the bean on its first line.
        if (assetGenesisBean == null) {
            InfoDialog("保存失败！", errorMessage, false);
            return;
        }

        // The type must equal COLLECTIBLE exactly, case included; any other type shows a dialog
        // and the activity stays open.
        if (!assetGenesisBean.getAsset_type().equals("COLLECTIBLE")) {
            InfoDialog("保存失败！", "当前资产不是NFT资产。", false);
            return;
        }

        saveTokenInfo();
    }


    /**
     * 获取本地钱包的信息
     */
    public void getWelletInfo() {
        wallets = new ArrayList<>();
        // The empty list is replaced at once by the result of selectDataByID.
        wallets = selectDataByID();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void initHostList() {

        // When no host JSON is stored, the drop-down gets no items and none of its listeners is
        // registered.
        String hostJson = SpManagerUitl.redSpString(ConStantUtil.SP_HOST);
        LogUntil.d("hostJson>>" + hostJson);
        if(StringUtils.isStrEmpty(hostJson)){
            return;
        }

        hostList = GsonUtils.jsonToList(hostJson, HostBean.class);
        mdropDownListView.setItemsData(hostList);

        // Picking an item re-runs the lookup through getTokenDataState with the ID currently in
        // the field.
        mdropDownListView.setonItemClickListener(new onItemClickListener() {

            @Override
            public void onItemClick(long id, String name) {
                getTokenDataState(4);
            }

            @Override
            public void onItemClick() {
            }
        });


        // Done re-reads the stored JSON, which replaces the items and registers both listeners
        // again.
        mdropDownListView.setDoneClickListener(new XCDropDownListView.onDoneClickListener() {
            @Override
            public void onItemClick() {
                initHostList();
            }
        });
    }


    /**
     * 开始获取NFT信息
     */
    public void getTokenDataState(int code){
        try{
            // Without a usable wallet the wallet message is shown and the lookup stops;
            // isQueryState keeps whatever value it had.
            if(!WalletUtils.getWalletState(this,true)){
                tv_empty.setText(getString(R.string.app_txt399));
                ll_token_info.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                return;
            }

            // The ID is read here on the main thread and captured by the worker; the worker reads
            // the text field again later for token_id.
            String id = mEd_token_id.getText().toString();
            if(StringUtils.isStrEmpty(id)){
                this.isQueryState = false;
                tv_empty.setText(getString(R.string.app_txt162));
                ll_token_info.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                return;
            }

            // This progress text stays until the worker posts its first status through
            // setShowInFoEmpty.
            tv_empty.setText(getString(R.string.app_txt330));
            ll_token_info.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);

            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Reads the host from SP_HOST_IP, the key the drop-down writes before it calls
                    // this method.
                    final String hostStr = SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP);
                    LogUntil.d("hostStr>>" + hostStr+"<<>>"+id);
                    final String syncUniverse = Api.syncUniverse(hostStr, id);

                    // The sync result is checked only for this disk I/O error text, which is shown
                    // and written to the log file; any other result lets the lookup continue.
                    if(syncUniverse.contains("disk I/O error (6410)")){
                        new Handler(Looper.getMainLooper()).post(()->{
                            // 在这里添加需要在主线程执行的代码
                            if(tv_empty != null){
                                tv_empty.setText(syncUniverse);
                            }
                        });
                        LogWriteFileUtil.writeDataToLog("NFT同步》["+StringUtils.getAndroidInfoBr(ImportNftAssetsActivity.this)+"]"+syncUniverse);
                    }

                    LogUntil.d("syncUniverse>>" + syncUniverse);
                    // Each setShowInFoEmpty call also clears isQueryState, so saving stays blocked
                    // from here until setShowInFo runs.
                    setShowInFoEmpty(getString(R.string.app_txt345));

                    // 获取Asset的详细信息
                    getAssetInfo = TorvolioApi.GetAssetInfo(id);
                    setShowInFoEmpty(getString(R.string.app_txt346));
                    LogUntil.d("getAssetInfo>>" + getAssetInfo);
                    // An empty answer shows app_txt347 followed by the empty text and ends the
                    // worker.
                    if (StringUtils.isStrEmpty(getAssetInfo)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_empty.setText(getString(R.string.app_txt347) + getAssetInfo);
                            }
                        });

                        return;
                    }

                    // isSuccess decides between building the asset and showing app_txt347 with the
                    // returned error.
                    TokenInfiRetrunBean postTokenInfiRetrunBean = GsonUtils.GsonToBean(getAssetInfo, TokenInfiRetrunBean.class);
                    if (postTokenInfiRetrunBean.isSuccess()) {
                        // No universe is set on this path, unlike in startGetInfo; amount and
                        // balance are fixed at 0, and the displayed amount is taken from the
                        // response instead.
                        final AssetGenesisBean assetGenesisBean = new AssetGenesisBean();
                        assetGenesisBean.setMeta_hash(postTokenInfiRetrunBean.getData().getMeta());
                        assetGenesisBean.setAsset_id(postTokenInfiRetrunBean.getData().getAsset_Id());
                        assetGenesisBean.setName(postTokenInfiRetrunBean.getData().getName());
                        assetGenesisBean.setAmount("0");
                        assetGenesisBean.setToken_id(mEd_token_id.getText().toString());
                        assetGenesisBean.setCreate_time(String.valueOf(postTokenInfiRetrunBean.getData().getCreate_time()));
                        assetGenesisBean.setGroup_key(postTokenInfiRetrunBean.getData().getGroup_key());
                        assetGenesisBean.setPoint(postTokenInfiRetrunBean.getData().getPoint());
                        assetGenesisBean.setAsset_type(postTokenInfiRetrunBean.getData().getAssetType());
                        assetGenesisBean.setGroup(!StringUtils.isStrEmpty(postTokenInfiRetrunBean.getData().getGroup_key()));
                        assetGenesisBean.setBalance("0");
                        assetGenesisBean.setGroup_keyName(postTokenInfiRetrunBean.getData().getGroup_name());

                        // This assignment is posted to the main looper before setShowInFo posts
                        // its own runnable, so the field already holds this asset when
                        // isQueryState turns true.
                        new Handler(Looper.getMainLooper()).post(() -> ImportNftAssetsActivity.this.assetGenesisBean = assetGenesisBean);
                        setShowInFo(assetGenesisBean, String.valueOf(postTokenInfiRetrunBean.getData().getAmount()));
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tv_empty.setText(getString(R.string.app_txt347) + postTokenInfiRetrunBean.getError());
                            }
                        });

                    }
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * 设置显示文字为空
     */
    private void setShowInFoEmpty(String msg){
        try{
            // Cleared on the calling thread before the UI post, so a save attempt made right after
            // this call is already refused.
            isQueryState = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try{
                        ll_token_info.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                        tv_empty.setText(msg);
                    }catch (Exception e){
                        LogUntil.e(e.toString());
                    }
                }
            });
        } catch (Exception e) {
            LogUntil.e(e.toString());
        }
    }


    /**
     * 显示资产信息
     */
    private void setShowInFo(AssetGenesisBean assetGenesisBean, String amount){
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                // Set before the null check, so a call with a null asset still marks the lookup as
                // done and shows the empty panel.
                isQueryState = true;
                ll_token_info.setVisibility(View.VISIBLE);
                tv_empty.setVisibility(View.GONE);

                if(assetGenesisBean == null){
                    return;
                }

                tv_name.setText(getString(R.string.app_txt332) + assetGenesisBean.getName());
                m_tv_circulation.setText(getString(R.string.app_txt333) + amount);
                // create_time holds a long as a decimal string and is formatted by TimeUtil with
                // mode 0.
                m_tv_issue_date.setText(getString(R.string.app_txt34) + TimeUtil.getInstance().formatDateTime(Long.parseLong(assetGenesisBean.getCreate_time()), 0));

                m_tv_token_kind.setText(getString(R.string.app_txt35) + assetGenesisBean.getAsset_type());
                // Shows app_txt342 for a grouped asset, meaning a non-empty group key, and
                // app_txt343 otherwise.
                m_tv_appreciation.setText(getString(R.string.app_txt37) + getString(assetGenesisBean.isGroup() ? R.string.app_txt342 : R.string.app_txt343));
                m_tv_chain_record.setText(getString(R.string.app_txt39) + assetGenesisBean.getPoint());
                m_tv_token_intro.setText(getString(R.string.app_txt38) + assetGenesisBean.getMeta_hash());
            });
        } catch (Exception e) {

        }
    }

    private void saveTokenInfo() {
        LogUntil.d(assetGenesisBean.getUniverse()+"<>"+mEd_token_id.getText().toString());
        // SyncUniverseService is started with the asset's universe and the ID text before the list
        // is checked, so it also starts for an asset that is already stored.
        startService(SyncUniverseService.class,assetGenesisBean.getUniverse(),mEd_token_id.getText().toString());

        assetGenesisBean.setAmount("0");
        List<AssetGenesisBean> localGenesisBeanList = new ArrayList<>();
        localGenesisBeanList.add(assetGenesisBean);
        // Only the first wallet's NFT JSON is read, and duplicates are judged by asset_id alone.
        String nftlist = wallets.get(0).nftList;
        LoadingDialogDimiss();

        LogUntil.d("nftlist>>" + nftlist);
        if (StringUtils.isStrEmpty(nftlist)) {
            // With no stored list, the single new asset becomes the whole list.
            wallectDao.saveNftInfo(localGenesisBeanList);
            ToastUtils.showToast(this, getString(R.string.app_txt463));
            finish();
        } else {
            //已有NFT列表时，不重复的资产追加到原列表
            List<AssetGenesisBean> localList = GsonUtils.jsonToList(nftlist, AssetGenesisBean.class);
            boolean isAddA = false;
            // Example: the stored ids are A and B. A new C matches neither, so the list A, B, C is
            // saved and the activity closes; a new B matches, so only the app_txt344 toast appears
            // and nothing is saved.
            for (int i = 0; i < localList.size(); i++) {
                if (localList.get(i).getAsset_id().equals(assetGenesisBean.getAsset_id())) {
                    isAddA = true;
                }
            }

            if (!isAddA) {
                localList.add(assetGenesisBean);
                LogUntil.d("localGenesisBeanList>>" + localList.size());
                ToastUtils.showToast(this, getString(R.string.app_txt463));
                wallectDao.saveNftInfo(localList);
                finish();
            } else {
                ToastUtils.showToast(this, getString(R.string.app_txt344));
            }
        }
    }

    private void startGetInfo(int typeQ, String url) {
        TokenInfoBean tokenInfoBean = new TokenInfoBean();
        tokenInfoBean.setId(mEd_token_id.getText().toString());
        // Sends the ID wrapped in TokenInfoBean JSON to APIManager.getTokenInfo.
        RetrofitHelper.postNftAssetsInfoRequest(this, APIManager.getTokenInfo, new Gson().toJson(tokenInfoBean), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String responseData) {
                try {
                    // Any response containing the substring error anywhere is treated as a failure
                    // and shown raw in the status text.
                    if (responseData.contains("error")) {
                        setShowInFoEmpty(responseData);
                        return;
                    }

                    // Parsing and the field assignment happen inside a main-thread post, so
                    // assetGenesisBean is written only on the main thread here.
                    new Handler(Looper.getMainLooper()).post(() -> {
                      try {
                        GetAssetInfoBean resAssetInfo = new Gson().fromJson(responseData, GetAssetInfoBean.class);
                        assetGenesisBean = new AssetGenesisBean();
                        assetGenesisBean.setMeta_hash(resAssetInfo.getSync_asset_info().getMeta());
                        assetGenesisBean.setAsset_id(resAssetInfo.getSync_asset_info().getAsset_Id());
                        assetGenesisBean.setName(resAssetInfo.getSync_asset_info().getName());
                        assetGenesisBean.setAmount(resAssetInfo.getSync_asset_info().getAmount());
                        // Unlike in getTokenDataState, token_id is the asset id from the response
                        // rather than the field text, and universe and amount are copied from the
                        // response.
                        assetGenesisBean.setToken_id(resAssetInfo.getSync_asset_info().getAsset_Id());
                        assetGenesisBean.setCreate_time(String.valueOf(resAssetInfo.getSync_asset_info().getCreate_time()));
                        assetGenesisBean.setGroup(!StringUtils.isStrEmpty(resAssetInfo.getSync_asset_info().getGroup_key()));
                        assetGenesisBean.setPoint(resAssetInfo.getSync_asset_info().getPoint());
                        assetGenesisBean.setAsset_type(resAssetInfo.getSync_asset_info().getAssetType());
                        assetGenesisBean.setUniverse(resAssetInfo.getSync_asset_info().getUniverse());
                        assetGenesisBean.setGroup_key(resAssetInfo.getSync_asset_info().getGroup_key());
                        assetGenesisBean.setBalance("0");
                        assetGenesisBean.setGroup_keyName(resAssetInfo.getSync_asset_info().getGroup_name());
                        setShowInFo(assetGenesisBean, String.valueOf(resAssetInfo.getSync_asset_info().getAmount()));
                      } catch (Exception ex) {
                        // A parse failure or an absent sync_asset_info shows the exception text
                        // and clears isQueryState.
                        LogUntil.e("异常:" + ex.toString());
                        setShowInFoEmpty(ex.toString());
                      }
                    });

                } catch (Exception e) {
                    LogUntil.e("异常:" + e.toString());
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ToastUtils.initToast(ImportNftAssetsActivity.this, e.toString());
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed request only shows a toast; the status text and isQueryState keep their
                // values.
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtils.initToast(ImportNftAssetsActivity.this, errorMsg);
                });
            }

            @Override
            public void onInvalidData(String errorMsg) {

            }

        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 生成发票
     */
    private void createTokenIncode() {
        // Without a usable wallet nothing is requested, using the same getWalletState check as the
        // lookups.
        if(!WalletUtils.getWalletState(this, true)){
            return;
        }

        if(StringUtils.isStrEmpty(mEd_token_id.getText().toString())){
            ToastUtils.setShowToast(this,"请输入资产ID");
            return;
        }
        // The ID is read once on the main thread before the worker starts, so later edits do not
        // change the request.
        final String tokenId = mEd_token_id.getText().toString();

        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Api.newAddr runs on the executor; only the result dialog is posted to the
                    // main thread.
                    // The invoice is requested for the ID in the field with an amount of
                    // 1.
                    final String tokenInvoice = Api.newAddr(tokenId, 1L, SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(ImportNftAssetsActivity.this));
                    LogUntil.d("tokenInvoice>>"+tokenInvoice);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogDimiss();
                            // The raw reply from newAddr becomes the dialog body without parsing.
                            InfoDialog("返回信息", tokenInvoice, false);
                        }
                    });
                } catch (Exception e) {
                    // Exceptions from the invoice call are shown in a dialog.
                    InfoDialog(getString(R.string.app_txt304), e.toString(), false);
                }
            }
        });
    }
}
