/*
 * Screen where the user enters, pastes or scans a token id, looks up its asset details and saves
 * the asset to the locally stored token list. Each edit of the id field posts a request through
 * RetrofitHelper. Picking a host in the drop-down instead syncs that host and queries it on the
 * app executor. Both paths end in setShowInFo, which on the UI thread stores the result in
 * assetGenesisBean and sets isQueryState. The confirm button reads that pair and adds only a
 * looked-up, non-collectible asset: it starts SyncUniverseService, updates the JSON list in shared
 * preferences, saves through wallectDao and closes.
 */
package io.torvolio.view.activity;

import android.Manifest;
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
import io.torvolio.utils.QrCodeScanner;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.XCDropDownListView;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加钱包
 */


public class AddWalletActivity extends BaseActivity implements QrCodeScanner.OnScanResultListener{
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_deciml) TextView tv_deciml;
    @BindView(R.id.tv_group) TextView tv_group;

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

    @BindView(R.id.dropDownListView)
    XCDropDownListView mdropDownListView;

    @BindView(R.id.ed_token_host) EditText mEd_token_host;
    @BindView(R.id.ed_token_id) EditText mEd_token_id;
    @BindView(R.id.tv_syncUniverse) TextView tv_syncUniverse;
    @BindView(R.id.ll_token_info)  LinearLayout ll_token_info;
    @BindView(R.id.tv_info) TextView tv_empty;//空布局

    private List<WalletBean> wallets;
    //是否查出了信息
    private boolean isQueryState = false;
    /**
     * Shown by addTokenInfo when no lookup has succeeded, and used as the dialog message when the
     * flag is set but no bean exists.
     */
    private String errorMessage = "没有查询到新的信息";//查询异常
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Parsed from the KEY_TOACTION extra by getTabIndex; stays 0 when that extra is missing or
     * empty.
     */
    private int tabIndex;
    /**
     * Created in initScan. Its listener writes a camera scan result into the id field, and
     * onRequestPermissionsResult uses it to start scanning once camera access has just been
     * granted.
     */
    private ActivityResultHelper helper;
    // 权限请求码
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    /**
     * Request code for the storage or media-image request, distinct from
     * CAMERA_PERMISSION_REQUEST_CODE (1001) so onRequestPermissionsResult can tell the two answers
     * apart.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Starts empty in init and is replaced by the list parsed from the SP_HOST preference when
     * that value is not empty.
     */
    private List<HostBean> hostList;
    /**
     * Raw reply of the background asset query; written on the executor thread and read by the UI
     * runnable that reports an empty reply.
     */
    private String getAssetInfo;
    /**
     * Built with this activity as both host and result listener, so results it decodes are
     * delivered to onScanResult.
     */
    private QrCodeScanner qrCodeScanner;
    /**
     * Last lookup result, published by setShowInFo on the UI thread. setShowInFoEmpty leaves it in
     * place, so addTokenInfo first checks isQueryState to refuse a failed or outdated lookup.
     */
    private  AssetGenesisBean assetGenesisBean ;

    @Override
    protected int setContentView() {
        return R.layout.add_wallet;
    }
    @Override
    protected void init(View mRootView, Bundle savedInstanceState) {
        setImgBack(true);
        getTabIndex();
        // Runs before initHostList, which reads the host list back from the SP_HOST preference.
        HostManager.saveHostToSharedPreferences();
        // Created before any click can reach requestCameraPermission or the gallery button, both
        // of which use it.
        qrCodeScanner = new QrCodeScanner(this, this);

        getWelletInfo();
        hostList=new ArrayList<>();
        //获取保存的 节点服务器保存的 list
        initHostList();
        initScan();
        mEd_token_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }


            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // An insert of more than three characters that replaces none is treated as a
                // paste. Pasting a 10-character id into an empty field gives start 0, before 0,
                // count 10 and is cleaned. Typing one character (count 1) or pasting exactly three
                // is left alone.
                if(count>3&&before==0){
                    // 获取粘贴的内容
                    String pastedText = sequence.subSequence(start, start + count).toString();
                    String processedText = EditTextUtil.cleanPastedText(pastedText);

                    // Rewrites only when cleaning changed something, so an already clean paste
                    // causes no second edit.
                    if (!pastedText.equals(processedText)) {
                        mEd_token_id.removeTextChangedListener(this);  // 移除监听器以避免递归调用
                        mEd_token_id.getText().replace(start, start + count, processedText);  // 替换粘贴的内容
                        mEd_token_id.addTextChangedListener(this);  // 重新设置监听器
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change to the field, whether typed, pasted, set from a scan or set by the
                // paste rewrite, starts a new token-info request. Responses can arrive in any
                // order, and only a response for the current text sets assetGenesisBean.
                startGetInfo();

            }

        });

        // The chosen host is saved under SP_HOST_IP before querying because getTokenDataState's
        // background task reads the host from that preference.
        mdropDownListView.setOnLinearLayoutEvent(new XCDropDownListView.OnLinearLayoutEvent() {
            @Override
            public void onEvent(String host) {
                LogUntil.d("event>>"+host);
                SpManagerUitl.saveSpString(ConStantUtil.SP_HOST_IP,host);
                getTokenDataState();
            }
        });

    }

    private void getTabIndex(){
        // A missing or empty extra returns early, keeping the current title and tabIndex 0; a
        // non-numeric value makes Integer.parseInt throw.
        String toAction = getIntent().getStringExtra(ConStantUtil.KEY_TOACTION);
        if(StringUtils.isStrEmpty(toAction)) return;
        tabIndex= Integer.parseInt(toAction);
        // Only the ZERO and ONE values change the title; any other number keeps the current one.
        if(tabIndex == ConStantUtil.ZERO){
            setTitle(getString(R.string.app_txt142));
        }else if(tabIndex == ConStantUtil.ONE){
            setTitle(getString(R.string.app_txt340));
        }
        LogUntil.d("tabIndex>>"+tabIndex);


    }
    @OnClick({R.id.btn_sure,R.id.iv_qr,R.id.iv_asset_more,R.id.iv_qr_sel})
    public void onClick(View view) {
        // All four buttons share this handler and are told apart by view id.
        if(view.getId()==R.id.iv_qr){
            // 点击扫描按钮时检查权限
            requestCameraPermission();
        }else if(view.getId()==R.id.iv_asset_more){
            openActivityData(HideInputAssetActivity.class, ConStantUtil.STR1,true);
        }else if(view.getId()==R.id.btn_sure){
            // The storage request does not wait for the user's answer; nextActivity runs at once
            // and sends the request again before checking the lookup state.
            requestStoragePermissions();
            nextActivity();
        }else  if(view.getId()==R.id.iv_qr_sel){
            // Likewise the gallery picker opens right after the request is sent; the picked result
            // comes back through onActivityResult to the scanner.
            requestStoragePermissions();
            qrCodeScanner.chooseImageFromGallery();
        }
    }


    /**
     * Builds the ActivityResultHelper whose callback handles the camera scan launched by
     * helper.goScan.
     */
    public void initScan() {
        // 初始化工具类
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                try {
                    // Only request code ONE is handled. Any exception, such as one from a null
                    // data intent, is swallowed, so a cancelled scan leaves the field untouched.
                    if (requestCode == ConStantUtil.ONE) {
                        String scanResult = data.getStringExtra("SCAN_RESULT");
                        if (!TextUtils.isEmpty(scanResult)) {
                            // Setting the text fires afterTextChanged and so a new startGetInfo
                            // request; the field then loses focus.
                            mEd_token_id.setText(scanResult);
                            mEd_token_id.clearFocus();
                        }

                    }

                }catch (Exception e){
                }

            }
        });

    }
    /**
     * 检查权限，如果没有权限则动态请求
     */
    private void requestCameraPermission() {
        // 检查是否已经授予相机权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            //有相机权限 启动相机
            qrCodeScanner.startScan();
        }
    }

    // 处理权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // With access already granted the scan starts through qrCodeScanner.startScan, but after a
        // fresh grant it starts through helper.goScan, so results come back through different
        // callbacks in the two cases. An empty grantResults array, as from a cancelled request,
        // counts as a denial.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // 权限请求结果
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限授予，开始扫码
                helper.goScan(this);
            } else {
                // 权限未授予，提示用户
                Toast.makeText(this, getString(R.string.app_txt350), Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0){
            int readPermission = grantResults[0];
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the scanner, whichever request it answers.
        qrCodeScanner.onActivityResult(requestCode,resultCode,data);
    }

    // 检查并请求权限
    private void requestStoragePermissions() {
        String[] permissions;
        // Below Android 13 (TIRAMISU) image access is asked as READ_EXTERNAL_STORAGE; from 13 on
        // READ_MEDIA_IMAGES takes its place, while WRITE_EXTERNAL_STORAGE is asked for in both
        // cases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        // No checkSelfPermission is made first; already granted permissions are answered by the
        // system without a prompt.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_EXTERNAL_STORAGE);
    }


    /**
     * Closes the screen reporting RESULT_OK with an empty intent, so the caller gets success but
     * no data.
     */
    public  void returnPre(View view){
        Intent intent = new Intent();
        setResult(RESULT_OK,intent);
        finish();
    }


    public void nextActivity() {
        // Returns early once the activity is closing, for example when an earlier confirm tap
        // already saved the asset and called finish.
        if(isFinishing()) return;
        requestStoragePermissions();
        addTokenInfo();
    }

    public void addTokenInfo(){
        if(isFinishing()) return;
       // Refuses while no lookup has completed since the last reset. isQueryState is false at
       // start and on an empty id, and it is cleared whenever setShowInFoEmpty's runnable runs.
       if(!isQueryState){
           if(!StringUtils.isStrEmpty(errorMessage)){
               ToastUtils.showToast(this, errorMessage);
           }else{
               ToastUtils.showToast(this, getString(R.string.app_txt347));
           }
           return;
       }
       if(assetGenesisBean==null){
           // Falls back to app_txt347 when errorMessage is null.
           String message = errorMessage==null ? getString(R.string.app_txt347) : errorMessage;
           InfoDialog(getString(R.string.app_txt304), message, false);
           return;
       }
        // A missing type and the COLLECTIBLE type get the same app_txt877/app_txt878 dialog;
        // testing null first keeps equals from being called on null.
        if(assetGenesisBean.getAsset_type()==null){
            InfoDialog(getString(R.string.app_txt877), getString(R.string.app_txt878), false);
            return;
        }
       if(assetGenesisBean.getAsset_type().equals("COLLECTIBLE")){
           InfoDialog(getString(R.string.app_txt877), getString(R.string.app_txt878), false);
           return;
       }
       // Only a looked-up asset with a type other than COLLECTIBLE gets this far.
       saveOnchainAssetsInfo();

    }

    public void getWelletInfo() {
        wallets =  new ArrayList<>();
        wallets= selectDataByID();

    }



    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initHostList( ) {
        String host = SpManagerUitl.redSpString(ConStantUtil.SP_HOST);
        LogUntil.d("hostJson>>"+host);
        // With no saved host JSON it returns before setting data, so the drop-down stays empty and
        // the item-click and done listeners below are not attached.
        if(StringUtils.isStrEmpty(host)) return;
        hostList = GsonUtils.jsonToList(host, HostBean.class);
        mdropDownListView.setItemsData( hostList);
        // Picking an item re-runs getTokenDataState against whatever host is stored under
        // SP_HOST_IP.
        mdropDownListView.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long id,String name) {
                getTokenDataState();
            }

            @Override
            public void onItemClick() {
            }
        });
        // Done reloads the list from preferences and attaches fresh listeners, picking up hosts
        // saved in the meantime.
        mdropDownListView.setDoneClickListener(new XCDropDownListView.onDoneClickListener() {
            @Override
            public void onItemClick() {
                initHostList();
            }
        });

    }

    /**
     * 同步节点并查询输入的 token id 对应的资产信息
     */
    public void getTokenDataState() {
        try {
            // Without a usable wallet the lookup is not tried and app_txt399 is shown instead.
            boolean walletState = WalletUtils.getWalletState(this, true);
            if(!walletState) {
                tv_empty.setText(getString(R.string.app_txt399));
                ll_token_info.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                return;
            }
            // The id is read once here and captured by the background task, so later edits do not
            // change what is synced or queried.
            String id = mEd_token_id.getText().toString();
            if(StringUtils.isStrEmpty(id)) {
                isQueryState = false;
                tv_empty.setText(getString(R.string.app_txt162));
                ll_token_info.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                return;
            }else {
                isQueryState = false;
                tv_empty.setText(getString(R.string.app_txt330));
                ll_token_info.setVisibility(View.GONE);
                tv_empty.setVisibility(View.VISIBLE);
                //后台同步并查询资产信息
                WallectApp.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The host is read on the worker thread from SP_HOST_IP, where onEvent
                        // stores the user's choice.
                        String mHost = SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP);
                        String syncUniverse = Api.syncUniverse(mHost, id);
                        // An error in the sync reply is shown as the raw reply text; otherwise the
                        // label is only made visible and keeps its earlier text.
                        if(!StringUtils.isStrEmpty(GsonUtils.getError(syncUniverse))){
                            runOnUiThread(()-> {
                                tv_syncUniverse.setVisibility(View.VISIBLE);
                                tv_syncUniverse.setText(syncUniverse);
                            });
                        }else {
                            runOnUiThread(()-> {
                                tv_syncUniverse.setVisibility(View.VISIBLE);
                            });
                        }
                        LogUntil.d("syncUniverse>>"+syncUniverse);
                        // isQueryState is cleared on the UI thread before the lookup starts, and
                        // setShowInFoEmpty clears it again on the UI thread, both before and after
                        // GetAssetInfo. Adding stays blocked until setShowInFo's posted runnable
                        // runs.
                        setShowInFoEmpty(getString(R.string.app_txt345));
                        getAssetInfo = TorvolioApi.GetAssetInfo(id);
                        setShowInFoEmpty(getString(R.string.app_txt346));
                        LogUntil.d("getAssetInfo>>"+getAssetInfo);
                        // An empty reply stops here and the message shows app_txt347 followed by
                        // the reply.
                        if (StringUtils.isStrEmpty(getAssetInfo)){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv_empty.setText(getString(R.string.app_txt347)+getAssetInfo);
                                }
                            });
                            return;
                        }
                        // The surrounding try only wraps scheduling the task, so an exception
                        // thrown past this point is not caught by it.
                        TokenInfiRetrunBean postTokenInfiRetrunBean = GsonUtils.GsonToBean(getAssetInfo, TokenInfiRetrunBean.class);
                        if(postTokenInfiRetrunBean.isSuccess()){
                            // As in startGetInfo, a reply for an id the field no longer holds is
                            // dropped; the field is read here from the worker thread.
                            if (!id.equals(mEd_token_id.getText().toString())) return;
                            // Filled like the bean in startGetInfo except that universe and the
                            // group flag are not set here.
                            AssetGenesisBean assetGenesisBean=new AssetGenesisBean();
                            assetGenesisBean.setMeta_hash(postTokenInfiRetrunBean.getData().getMeta());
                            assetGenesisBean.setAsset_id(postTokenInfiRetrunBean.getData().getAsset_Id());
                            assetGenesisBean.setName(postTokenInfiRetrunBean.getData().getName());
                            assetGenesisBean.setAmount(String.valueOf(postTokenInfiRetrunBean.getData().getAmount()));
                            assetGenesisBean.setToken_id(id);
                            assetGenesisBean.setCreate_time(String.valueOf(postTokenInfiRetrunBean.getData().getCreate_time()));
                            assetGenesisBean.setGroup_key(postTokenInfiRetrunBean.getData().getGroup_key());
                            assetGenesisBean.setPoint(postTokenInfiRetrunBean.getData().getPoint());
                            assetGenesisBean.setAsset_type( postTokenInfiRetrunBean.getData().getAssetType());
                            assetGenesisBean.setDecimal( postTokenInfiRetrunBean.getData().getDecimal_display());
                            //the following parameter is paxing value ,all about UI
                            assetGenesisBean.setBalance("0");
                            setShowInFo(assetGenesisBean,String.valueOf(postTokenInfiRetrunBean.getData().getAmount()));
                        }else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv_empty.setText(getString(R.string.app_txt347)+postTokenInfiRetrunBean.getError());
                                }
                            });
                        }

                    }
                });
            }
        } catch (Exception e) {
        }
    }


    private void setShowInFoEmpty(String msg) {

        // Callable from any thread: on the UI thread the reset runs at once, from a worker it is
        // queued behind earlier posted work.
        try {
            // The flag is cleared and all detail views are emptied on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        isQueryState = false;
                        // Both the detail block and the message stay visible: the message shows
                        // app_txt347 followed by msg in red above emptied detail fields.
                        ll_token_info.setVisibility(View.VISIBLE);
                        tv_empty.setVisibility(View.VISIBLE);
                        tv_empty.setText(getString(R.string.app_txt347)+msg);
                        tv_empty.setTextColor(getResources().getColor(R.color.color_e5_4c_70));
                        tv_name.setText("");
                        m_tv_circulation.setText("");
                        m_tv_issue_date.setText("");
                        m_tv_token_kind.setText("");
                        m_tv_appreciation.setText("");
                        m_tv_token_intro.setText("");
                        tv_deciml.setText("");
                        tv_group.setText("");
                        m_tv_chain_record.setText("");

                    } catch (Exception e) {
                        LogUntil.e(e.toString());
                    }

                }


            });

        } catch (Exception e) {
            LogUntil.e(e.toString());
        }
    }


    private void setShowInFo( AssetGenesisBean assetGenesisBean, String amount) {

        try {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Flag and bean are set before the null check and the number parsing below, so
                    // a reply with a non-numeric amount or create_time still leaves the asset
                    // ready to add. The outer try only guards posting this runnable, not its body.
                    isQueryState = true;
                    AddWalletActivity.this.assetGenesisBean = assetGenesisBean;
                    ll_token_info.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.VISIBLE);
                    if(assetGenesisBean==null) return;
                    tv_name.setText(assetGenesisBean.getName());
                    //设置流通量带逗号
                    m_tv_circulation.setText(StringUtils.formatThreeDigits(Long.parseLong(amount)));//总量
                    m_tv_issue_date.setText(TimeUtil.getInstance().formatDateTime(Long.parseLong(assetGenesisBean.getCreate_time()),0));
                    m_tv_token_kind.setText( assetGenesisBean.getAsset_type());
                    // Shows app_txt342 for a group asset and app_txt343 otherwise; beans from
                    // startGetInfo always have the group flag false.
                    m_tv_appreciation.setText(assetGenesisBean.isGroup()?getString(R.string.app_txt342):getString(R.string.app_txt343));
                    m_tv_chain_record.setText(assetGenesisBean.getPoint());
                    m_tv_token_intro.setText(assetGenesisBean.getMeta_hash());
                    tv_deciml.setText(String.valueOf(assetGenesisBean.getDecimal()));
                    // An empty group key is shown as --.
                    tv_group.setText( StringUtils.isStrEmpty(assetGenesisBean.getGroup_key())?"--":assetGenesisBean.getGroup_key());

                }
            });


        } catch (Exception e) {
        }
    }

    private void saveOnchainAssetsInfo() {
        LogUntil.d(assetGenesisBean.getUniverse()+"<>"+mEd_token_id.getText().toString());
        // The sync service is started with the bean's universe and the field's current text before
        // the local list is touched, on both the first-add and later-add paths.
        startService(SyncUniverseService.class,assetGenesisBean.getUniverse(),mEd_token_id.getText().toString());

        List<AssetGenesisBean> genesisBeanList = new ArrayList<>();
        genesisBeanList.add(assetGenesisBean);
        // TOKEN_INPUT_LIST holds a JSON array of AssetGenesisBean; an empty value marks the first
        // asset ever added.
        String tokenInputList  = SpManagerUitl.redSpString(ConStantUtil.TOKEN_INPUT_LIST, "");
        LoadingDialogDimiss();
        LogUntil.d("tokenlist>>"+tokenInputList);
        //平台第一次添加 资产token
        if (StringUtils.isStrEmpty(tokenInputList)) {
            SpManagerUitl.saveSpString(ConStantUtil.TOKEN_INPUT_LIST, GsonUtils.saveListTojson(genesisBeanList));
            wallectDao.saveTokenInfo("tokenInfo",assetGenesisBean,mEd_token_id.getText().toString(),true);
            ToastUtils.showToast(this, getString(R.string.app_txt463));
            // Only the first add also calls openService for SyncUniverseService; later adds have
            // just the startService call above.
            openService(SyncUniverseService.class);
            finish();
        } else {
            //非第一次添加token ，拿取之前保存的列表并追加
            List<AssetGenesisBean> localGenesisBeanList = GsonUtils.jsonToList(tokenInputList, AssetGenesisBean.class);
            // An entry whose asset id is already in the list is not appended again.
            boolean exists = false;
            // With stored asset ids A and B, adding B leaves two entries and adding C makes three;
            // TextUtils.equals also treats two null ids as equal.
            for (AssetGenesisBean bean : localGenesisBeanList) {
                if (TextUtils.equals(bean.getAsset_id(), assetGenesisBean.getAsset_id())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) localGenesisBeanList.add(assetGenesisBean);
            LogUntil.d("localGenesisBeanList>>"+localGenesisBeanList.size());
            SpManagerUitl.saveSpString(ConStantUtil.TOKEN_INPUT_LIST, GsonUtils.saveListTojson(localGenesisBeanList));
            ToastUtils.showSucceedCustomToast(this, getString(R.string.app_txt463));
            // The DAO save runs even when the asset was already in the list.
            wallectDao.saveTokenInfo("tokenInfo",assetGenesisBean,mEd_token_id.getText().toString(),true);
            finish();
        }

    }

    /**
     * 获取token data
     */
    private void startGetInfo() {
        TokenInfoBean infoBean = new TokenInfoBean();
        // The id is captured so the reply can be matched against the field later; an empty field
        // still sends a request.
        String requestId = mEd_token_id.getText().toString();
        infoBean.setId(requestId);

        // Posts the TokenInfoBean, serialized by Gson with the id set, to APIManager.getTokenInfo
        // using the HTTP_OUTTIME timeout.
        RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, true, this, APIManager.getTokenInfo, new Gson().toJson(infoBean), "", true, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d(result);
                try {
                    // A reply for an id the user has since changed is dropped, so only the newest
                    // text can publish a bean.
                    if (!requestId.equals(mEd_token_id.getText().toString())) return;
                    // The not-found case is found by substring before any JSON parsing, and the
                    // whole reply is shown as the message.
                    if (result.contains("asset not found")) {
                        setShowInFoEmpty(result);
                        return;
                    }
                    GetAssetInfoBean assetInfoBean = new Gson().fromJson(result, GetAssetInfoBean.class);
                    // The bean is replaced on each successful response for the text the field
                    // holds now, on the UI thread by setShowInFo.
                    AssetGenesisBean assetGenesisBean=new AssetGenesisBean();
                    assetGenesisBean.setMeta_hash(assetInfoBean.getSync_asset_info().getMeta());
                    assetGenesisBean.setAsset_id(assetInfoBean.getSync_asset_info().getAsset_Id());
                    assetGenesisBean.setName(assetInfoBean.getSync_asset_info().getName());
                    assetGenesisBean.setAmount(assetInfoBean.getSync_asset_info().getAmount());//总量
                    // This text equals requestId because of the check above.
                    assetGenesisBean.setToken_id(mEd_token_id.getText().toString());
                    assetGenesisBean.setCreate_time(String.valueOf(assetInfoBean.getSync_asset_info().getCreate_time()));
                    assetGenesisBean.setGroup(false);
                    assetGenesisBean.setPoint(assetInfoBean.getSync_asset_info().getPoint());
                    assetGenesisBean.setAsset_type(assetInfoBean.getSync_asset_info().getAssetType());
                    assetGenesisBean.setUniverse(assetInfoBean.getSync_asset_info().getUniverse());
                    //the following parameter is paxing value ,all about UI
                    assetGenesisBean.setBalance("0");
                    assetGenesisBean.setDecimal(assetInfoBean.getSync_asset_info().getDecimal_display());
                    assetGenesisBean.setGroup_key(assetInfoBean.getSync_asset_info().getGroup_key());
                    setShowInFo(assetGenesisBean,String.valueOf(assetInfoBean.getSync_asset_info().getAmount()));

                } catch (Exception e) {
                    // Parse errors and missing fields are logged and shown to the user as the
                    // exception text; the earlier flag and bean stay as they were.
                    LogUntil.e("异常:" + e.toString());
                    ToastUtils.showCustomToast(AddWalletActivity.this, e.toString());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showCustomToast(AddWalletActivity.this,  getString(R.string.app_txt415));
                // After the toast, the message shows app_txt347 followed by the error, and the
                // flag is cleared.
                setShowInFoEmpty(error.toString());
            }

            @Override
            public void onInvalidData(String result) {

            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onScanResult(String scanResult) {
        // Posted to the UI thread so the EditText is changed there whichever thread the scanner
        // calls from; the new text then starts a lookup through the text watcher.
        runOnUiThread(() -> {
            // An empty result shows app_txt415, the same text used when a token request fails.
            if (StringUtils.isStrEmpty(scanResult)) {
                ToastUtils.showToast(this, getString(R.string.app_txt415));
            } else {
                mEd_token_id.setText(scanResult);
                System.out.println("Scanned: " + scanResult);
            }
        });
    }
}
