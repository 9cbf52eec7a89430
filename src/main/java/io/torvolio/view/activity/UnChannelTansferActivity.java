/*
 * Sends a Lightning payment out of a channel, either in BTC (satoshis) or in an asset, with the
 * mode picked by SpManagerUitl.isUnManageBtc(). Text that reaches inputAddress by typing, pasting,
 * scanning or a stored scan result fires a watcher that calls getInvioceType. getInvioceType
 * decodes the invoice on a pool thread and fills in the amount, unit, memo and expiry. The confirm
 * button checks the address and wallet state, asks for the payment password, and then
 * subminterface routes to getLnurl, sendBtcChannel or sendChannelAsset. Network calls run through
 * ThreadPoolManager, and view updates go back to the main thread through handler or runOnUiThread.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import api.Memo;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.MvcListener;
import io.torvolio.model.bean.AssetChannelDecodeAssetPayReqBean;
import io.torvolio.model.bean.AssetChannelSendPaymentBean;
import io.torvolio.model.entity.DecodePayReqBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EditTextUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.QrCodeScanner;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * Receives network callbacks through MvcListener (onSuccess, onFailed) and camera scan results
 * through QrCodeScanner.OnScanResultListener. Views are bound by ButterKnife from the layout
 * returned by setContentView().
 */
public class UnChannelTansferActivity extends BaseActivity implements MvcListener, QrCodeScanner.OnScanResultListener {
    @BindView(R.id.tv_notion)
    TextView tv_notion;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.ed_text_amount)
    EditText amountEditText;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_Checkaddress)
    TextView tv_Checkaddress;
    @BindView(R.id.tv_token_type)
    TextView tv_token_type;
    @BindView(R.id.tv_postscripts)
    TextView tv_postscripts;
    @BindView(R.id.ll_postscripts)
    LinearLayout ll_postscripts;

    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;

    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;

    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;

    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;
    @BindView(R.id.inputAddress)
    EditText inputAddress;
    @BindView(R.id.tv_channel_free)
    TextView tv_channel_free;
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;
    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_sats_unit)
    TextView tv_sats_unit;
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;//非托管类型
    @BindView(R.id.radioButton_btc)
    RadioButton radioButton_btc;//非托管类型
    @BindView(R.id.radioButton_asset)
    RadioButton radioButton_asset;//非托管类型
    /**
     * Filled by getTokenData on a pool thread from selectWallectData().
     */
    private List<WalletBean> mainWalletList;
    /**
     * onSuccess parses fee recommendations only while this equals ConStantUtil.TWO; it starts at
     * 0.
     */
    private int Hindex = 0;
    /**
     * Fee rate currently chosen, in the per-byte units of RecommendedBean's SatPerB values. It is
     * copied from recommendBean by getSetFree or parsed from et_inputFree.
     */
    private long getChainFree;
    /**
     * Which of the four fee options is selected (CODE_100 to CODE_400); it starts on CODE_300,
     * matching the call at the end of setFreeeEditText.
     */
    private int setFree = ConStantUtil.CODE_300;
    /**
     * Cleaned address stored by getInvioceType; decodeInvoiceSats reads this field for its prefix
     * check, so it must be set before that call.
     */
    private String address;
    /**
     * Fastest fee from the SatPerKw block of the last successful recommendation.
     */
    private long getFree = 0;
    private String gasFee;
    private boolean isGasFee = false;
    private boolean isBtcAndAssetTransfer = true;
    /**
     * Last parsed fee recommendation; it stays null until onSuccess runs, and every reader checks
     * it for null first.
     */
    private RecommendedBean recommendBean;
    /**
     * Token name shown as type and unit in asset mode; it is cleared when a stored scan result is
     * loaded and re-read in getLnurl.
     */
    private String name;
    /**
     * Channel id read in initView and passed to SendPaymentV2; sendChannelAsset uses its own local
     * value from SP_CHANNEL_ID instead.
     */
    String channelId;
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private QrCodeScanner qrCodeScanner;
    /**
     * Satoshi amount of the last decoded invoice, kept as a string; it stays "0" until a decode
     * succeeds.
     */
    private String nuSatoshis = "0";
    private ActivityResultHelper helper;
    private boolean isTextChanging = false; // 标志位防止循环
    /**
     * Bound to the main looper so that pool-thread tasks can post view updates.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The title text depends on whether the screen is in BTC mode or asset mode.
        setTitle(getString(SpManagerUitl.isUnManageBtc() ?R.string.app_txt895:R.string.app_txt896));
        setImgBack(true);
        //初始化手续费
        setFreeeEditText();
        //初始化二维码信息
        initScan();
        initView();
        setEditText();
    }
    private void initView() {
        // The notice view is shown only when no channel id is stored.
        channelId = SpManagerUitl.getUNChannelID();
        tv_notion.setVisibility(StringUtils.isStrEmpty(channelId) ? View.VISIBLE : View.GONE);
        LogUntil.d("getUNChannelID->"+channelId);
        // Wallet data and shared preferences are read off the main thread; every view change is
        // then posted back through handler.
        ThreadPoolManager.execute(() -> {
            //获取支持的币种数据
            getTokenData();
            // A stored scan result takes priority: putting it into inputAddress fires the watcher,
            // which decodes it and fills the amount, so the balance hint is cleared.
            String result =  SpManagerUitl.redSpString(ConStantUtil.SCAN_RESULT);
            if (!StringUtils.isStrEmpty(result)){
                handler.post(()->{
                    name = "";
                    if (inputAddress != null){
                        inputAddress.setText(result);
                    }
                    if (amountEditText != null){
                        amountEditText.setHint("");
                    }
                });
            }else {
                handler.post(()->{
                    name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
                    if (SpManagerUitl.isUnManageBtc()){
                        if (amountEditText != null){
                            // BTC amounts are whole satoshis, so only digits are allowed and the
                            // type selector is hidden.
                            amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                        if (ll_type !=null){
                            ll_type.setVisibility(View.GONE);
                        }
                        if (amountEditText != null){
                            amountEditText.setHint(getString(R.string.app_txt310)+ SpManagerUitl.redSpString(ConStantUtil.SP_UN_CHANNEL_BLANCE));
                        }
                        if (tv_token_type != null){
                            tv_token_type.setText(ConStantUtil.BTC);
                        }
                        if (tv_unit != null){
                            tv_unit.setText(ConStantUtil.SATS);
                        }
                        if (ll_postscripts != null){
                            ll_postscripts.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // Asset amounts can have a fractional part, so decimal input is enabled
                        // and the token name is used as both type and unit.
                        initItent();
                        LogUntil.d("SP_UN_CHANNEL_BLANCE->"+SpManagerUitl.redSpString(ConStantUtil.SP_UN_CHANNEL_BLANCE));
                        if (amountEditText != null){
                            amountEditText.setHint(getString(R.string.app_txt310)+ SpManagerUitl.redSpString(ConStantUtil.SP_UN_CHANNEL_BLANCE));
                            amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        if (tv_token_type != null){
                            tv_token_type.setText(name);
                        }
                        if (tv_unit != null){
                            tv_unit.setText(name);
                        }
                        if (ll_postscripts != null){
                            ll_postscripts.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Hides the notice when the intent's STR1 extra equals "Award"; a missing extra defaults to ""
     * and leaves the notice as it is.
     */
    private void initItent() {
        if (IntentUtils.getString(getIntent(), ConStantUtil.STR1, "").equals("Award")){
            tv_notion.setVisibility(View.GONE);
        }
    }

    /**
     * Strips unwanted characters from pasted text without touching normal typing.
     */
    private void setEditText() {
        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A paste shows up as a pure insertion of more than three characters. For example,
                // pasting 60 characters into an empty field gives start 0, count 60, before 0,
                // while typing one character gives count 1.
                if (count > 3 && before == 0) { // 检测粘贴操作（新增字符长度>3）
                    int end = start + count;
                    String pastedText = s.subSequence(start, end).toString();
                    String cleanedText = EditTextUtil.cleanPastedText(pastedText);

                    if (!pastedText.equals(cleanedText)) {
                        // The listener is detached while the pasted range is replaced, because
                        // replace() would otherwise call onTextChanged again and recurse. The
                        // replace still fires the decoding watcher added in setFreeeEditText.
                        inputAddress.removeTextChangedListener(this);
                        inputAddress.getText().replace(start, end, cleanedText);
                        inputAddress.addTextChangedListener(this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Dispatches every clickable view on the screen by id.
     */
    @OnClick({R.id.buttonofQR, R.id.btn_sure, R.id.tv_right,R.id.tv_Checkaddress
            ,R.id.tv_hide_postscripts
            ,R.id.ll_setGas_1, R.id.ll_setGas_2, R.id.ll_setGas_3, R.id.ll_setGas_4, R.id.iv_qr_sel
            , R.id.iv_clean})
    public void onClick(View v) {
        if (v.getId() == R.id.buttonofQR) {//扫码二维码
            requestCameraPermission();
        } else if (v.getId() == R.id.btn_sure) {
            // The raw text is checked here; it is trimmed later in subminterface and
            // setBtcOrAssetsSend.
            String address = inputAddress.getText().toString();
            LogUntil.d("inputAddress-->"+address);
            String num = amountEditText.getText().toString();
            try {
                if (StringUtils.isStrEmpty(address)) {
                    ToastUtils.showCustomToast(UnChannelTansferActivity.this, getString(R.string.app_txt60));
                    return;
                }
                // Returns silently when getWalletState reports the wallet is not ready; that
                // method is responsible for any message.
                if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) return;
                //如果是LNURL
                if (StringUtils.startsWith(address, "LNURL")) {
                    // LNURL payments need an amount typed by the user, because the invoice is
                    // requested with it. A normal invoice carries its own amount, so the next path
                    // skips this check.
                    if (StringUtils.isStrEmpty(num)) {
                        ToastUtils.showCustomToast(UnChannelTansferActivity.this, getString(R.string.app_txt50));
                        return;
                    }
                    payPassword(num);
                    return;
                }
                payPassword(num);
            } catch (Exception e) {
                ToastUtils.showCustomToast(UnChannelTansferActivity.this, "onClick:" + e.toString());
                // Any exception during validation is reported both as a toast and as a dialog.
                InfoDialog("异常",e.toString(),false);
            }
        } else if (v.getId() == R.id.tv_Checkaddress) {
        } else if (v.getId() == R.id.tv_hide_postscripts) {
            ll_postscripts.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.ll_setGas_1) {
            getSetFree(ConStantUtil.CODE_100);
        } else if (v.getId() == R.id.ll_setGas_2) {
            getSetFree(ConStantUtil.CODE_200);
        } else if (v.getId() == R.id.ll_setGas_3) {
            getSetFree(ConStantUtil.CODE_300);
        }else if (v.getId() == R.id.ll_setGas_4) {
            getSetFree(ConStantUtil.CODE_400);
        }else if (v.getId() == R.id.tv_right) {//记录
            openActivity(AssetsBulkTransferRecodeActivity.class);
        }else if (v.getId() == R.id.iv_qr_sel) {//选择二维码
            requestStoragePermissionsQR();
        }else if (v.getId() == R.id.iv_clean) {//清空
            inputAddress.setText("");
            amountEditText.setText("");
        }
    }
    /**
     * Hides all four fee check marks and the custom fee row, then shows only the view with the
     * given id.
     */
    private void setVisibleView(int id){
        iv_setGas_1.setVisibility(View.GONE);
        iv_setGas_2.setVisibility(View.GONE);
        iv_setGas_3.setVisibility(View.GONE);
        iv_setGas_4.setVisibility(View.GONE);
        ll_inputFree.setVisibility(View.GONE);
        findViewById(id).setVisibility(View.VISIBLE);
    }
    /**
     * Opens the gallery picker straight away if read storage permission is held; otherwise the
     * picker opens from onRequestPermissionsResult after a grant.
     */
    private void requestStoragePermissionsQR() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            qrCodeScanner.chooseImageFromGallery();
        }
    }
    /**
     * @Method for Scan_init
     */
    public void initScan() {
        // Camera scan results are delivered to onScanResult.
        qrCodeScanner = new QrCodeScanner(this, this::onScanResult);
    }
    public void getInvioceType() {
        // The field is updated first, because decodeInvoiceSats checks its prefix through
        // this.address.
        address = StringUtils.trimSpecialSymbols(inputAddress.getText().toString());
        LogUntil.d("address-->"+address);
        if (StringUtils.isStrEmpty(address)) return;
        //获取satosis
        decodeInvoiceSats(address);
        // Any address that starts with "lnbc" (which includes "lnbcrt") or "Inbc" is accepted.
        // Anything else shows a toast and stops here, so no decode is started.
        if (StringUtils.startsWith(address,"lnbcrt")
                ||  StringUtils.startsWith(address,"lnbc")
                || StringUtils.startsWith(address,"Inbc")
        ){
            setText(getString(R.string.app_txt897),tv_Checkaddress,R.color.colorPressed);
        }else {
            //非法无效地址
            ToastUtils.showCustomToast(this,getString(R.string.app_txt966));
            return;
        }
        // Only one of the two decodes runs: BTC mode returns at the end of its branch, and asset
        // mode falls through to AssetChannelDecodeAssetPayReq.
        ThreadPoolManager.execute(() -> {
            if (SpManagerUitl.isUnManageBtc()){
                //btc非托管转出
                LogUntil.d("开始启动DecodePayReq");
                String decodePayReq = TorvolioApi.DecodePayReq(address);
                LogUntil.d("decodePayReq-->"+decodePayReq);
                LogWriteFileUtil.writeDataToLog("非托管btc:["+address+"]"+decodePayReq);
                // An error field found in the raw JSON is shown in tv_Checkaddress, and parsing is
                // skipped.
                if (!StringUtils.isStrEmpty(GsonUtils.getError(decodePayReq))){
                    setText(getString(R.string.app_txt411) + "！"+decodePayReq,tv_Checkaddress,R.color.wx_head_selected);
                    return;
                }
                try {
                    DecodePayReqBean decodePayReqBean = GsonUtils.GsonToBean(decodePayReq,DecodePayReqBean.class);
                    if (StringUtils.isStrEmpty(decodePayReqBean.getError())){
                        if (decodePayReqBean.isSuccess()){
                            // The expiry shown is timestamp plus expiry from the decoded data. For
                            // example, a timestamp of 1000 and an expiry of 3600 are formatted as
                            // 4600.
                            setText(getString(R.string.app_txt410) + "!"+getString(R.string.app_txt875)+":"+
                                    TimeUtil.getInstance().formatDateTime(decodePayReqBean.getData().getTimestamp() + decodePayReqBean.getData().getExpiry(),0),tv_Checkaddress,R.color.wx_head_selected);
                            DecodePayReqBean.DataBean data = decodePayReqBean.getData();
                            if (data!=null){
                                //解析备注
                                try {
                                    // The amount and memo fields are written on the UI thread; a
                                    // null amount is shown as "0".
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            nuSatoshis = decodePayReqBean.getData().getAmount();
                                            amountEditText.setText(decodePayReqBean.getData().getAmount() == null ? "0":decodePayReqBean.getData().getAmount());
                                            tv_unit.setText(ConStantUtil.SATS);
                                            if (!StringUtils.isStrEmpty(data.getDescription())){
                                                // The invoice description is parsed into a Memo; a
                                                // null result leaves the postscript text unchanged.
                                                Memo memo = TorvolioApi.StringToMemo(data.getDescription());
                                                if (memo != null){
                                                    tv_postscripts.setText(memo.getDescription());
                                                }
                                            }
                                        }
                                    });
                                }catch (Exception e){
                                    runOnUiThread(()->{
                                        ToastUtils.showToast(this,e.toString());
                                    });
                                }
                            }
                        }else {
                            setText(getString(R.string.app_txt411) + decodePayReq,tv_Checkaddress,R.color.color_5a5a);
                        }
                    }
                }catch (Exception e){
                    setText(getString(R.string.app_txt411) + decodePayReq,tv_Checkaddress,R.color.color_5a5a);
                    ToastUtils.initToast(this, getString(R.string.app_txt411)+":"+e.getMessage());
                }
                // Ends the BTC branch so the asset decode below is not run.
                return;
            }
            //非托管资产转出
            String decodeChannelAsset = TorvolioApi.AssetChannelDecodeAssetPayReq(SpManagerUitl.getAssetId(),address);
            LogUntil.d("assetChannelDecodeAssetPayReq-->"+decodeChannelAsset);
            AssetChannelDecodeAssetPayReqBean assetChannelDecodeAssetPayReqBean =  GsonUtils.GsonToBean(decodeChannelAsset,AssetChannelDecodeAssetPayReqBean.class);
            try {
                LogWriteFileUtil.writeDataToLog("decode_channelAsset非托管通道["+name+"]["+address+"]"+decodeChannelAsset);
                // On success the expiry line is built the same way as in the BTC branch: timestamp
                // plus expiry.
                if (StringUtils.isStrEmpty(assetChannelDecodeAssetPayReqBean.getError())){
                    setText(getString(R.string.app_txt410) + "!"+assetChannelDecodeAssetPayReqBean.getData().getAsset_name()
                                    +"\n过期时间:"+ TimeUtil.getInstance().formatDateTime(assetChannelDecodeAssetPayReqBean.getData().getTimestamp() + assetChannelDecodeAssetPayReqBean.getData().getExpiry(),0)
                            ,tv_Checkaddress,R.color.wx_head_selected);
                    runOnUiThread(()->{
                        nuSatoshis = assetChannelDecodeAssetPayReqBean.getData().getNum_satoshis();
                        // asset_amount arrives as an integer string; it is parsed as a long and
                        // formatted with the stored decimal count for display.
                        String assetAmount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(),Long.parseLong(assetChannelDecodeAssetPayReqBean.getData().getAsset_amount()));
                        amountEditText.setText(assetAmount);
                        // The unit line shows the conversion as "<amount> <asset name>=<satoshis>"
                        // followed by the SATS label.
                        tv_unit.setText(assetAmount+" "+assetChannelDecodeAssetPayReqBean.getData().getAsset_name()+"="+assetChannelDecodeAssetPayReqBean.getData().getNum_satoshis() + ConStantUtil.SATS);
                        tv_channel_free.setVisibility(View.GONE);
                        if (!StringUtils.isStrEmpty(assetChannelDecodeAssetPayReqBean.getData().getDescription())){
                            Memo memo = TorvolioApi.StringToMemo(assetChannelDecodeAssetPayReqBean.getData().getDescription());
                            if (memo!=null){
                                tv_postscripts.setText(memo.getDescription());
                            }
                        }else {
                            // With no description, the postscript field shows "无".
                            tv_postscripts.setText("无");
                        }
                    });
                }else {
                    handler.post(()->{
                        setText(getString(R.string.app_txt411) + assetChannelDecodeAssetPayReqBean.getError(),tv_Checkaddress,R.color.color_5a5a);
                        tv_channel_free.setVisibility(View.GONE);
                    });
                }
            }catch (Exception e){
                ToastUtils.showErrCustomToast(this,e.getMessage());
            }
        });
    }

    //资产/BTC是否存在
    public void getTokenData() {
        mainWalletList = selectWallectData();
        WalletBean walletBean = mainWalletList.get(0);
        StringUtils.isStrEmpty(walletBean.outOrInRecord);
    }
    @Override
    public void onSuccess(String msg) {
        // The loading dialog is dismissed on every success callback, whatever Hindex is.
        LoadingDialogDimiss();
        if (Hindex == ConStantUtil.TWO) {
            LogUntil.d("》》"+msg);
            // An empty response is ignored and leaves the previous recommendation in place.
            if (StringUtils.isStrEmpty(msg)) return;
            recommendBean = GsonUtils.GsonToBean(msg, RecommendedBean.class);
            if (recommendBean.isSuccess()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // getFree comes from the per-kw block, while the three labels show the
                            // per-byte hour, half-hour and fastest rates, matching fee options
                            // 100, 200 and 300.
                            getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                            tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                            tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                            tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                        }catch (Exception e){
                            LogUntil.e("异常》"+e.toString());
                        }
                    }
                });
            } else {
                // A recommendation the server marks as failed is shown as a toast that includes
                // its error text.
                initLoadingDimss(getString(R.string.app_txt527) + recommendBean.getError());
            }
        }
    }

    @Override
    public void onFailed() {
        LoadingDialogDimiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(UnChannelTansferActivity.this,getString(R.string.app_txt597));
            }
        });
    }
    //密码验证
    public void payPassword(String num) {
        // The payment starts only after the password check succeeds; a failure only shows the
        // returned message.
        PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                subminterface();
            }
            @Override
            public void onPasswordFailure(String message) {
                ToastUtils.showCustomToast(UnChannelTansferActivity.this,message);
            }
        });
    }

    /**
     * Routes the confirmed payment by prefix. The uppercase "LNURL" is tested first. Any other
     * address starting with "ln" is sent as an invoice: BTC in BTC mode, the asset otherwise.
     * Every remaining prefix is rejected with a toast.
     */
    public void subminterface() {
        String address = inputAddress.getText().toString().trim();
        if (StringUtils.startsWith(address,"LNURL")){
            //获取num
            getLnurl(address);
            return;
        }
        if (StringUtils.startsWith(address,"ln")){
            if (SpManagerUitl.isUnManageBtc()){
                setBtcOrAssetsSend(1);
                return;
            }
            //资产发票
            setBtcOrAssetsSend(2);
        }else {
            LoadingDialogDimiss();
            ToastUtils.showToast(this, getString(R.string.app_txt339));
        }
    }
    /**
     * Sets up the address watcher that triggers decoding and the custom fee watcher, then selects
     * the default fee option.
     */
    public void setFreeeEditText() {
        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                //如果是lnurl格式
                if (StringUtils.startsWith(inputAddress.getText().toString(),"LNURL")) return;
                //防止循环调用
                if (isTextChanging) {
                    return;
                }
                // The flag blocks a nested decode if text changes while getInvioceType runs on
                // this thread; it is cleared again as soon as the call returns.
                isTextChanging = true;  // 设置标志位避免触发后续操作
                getInvioceType();
                isTextChanging = false; // 重置标志位
            }
        });
        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String txt = et_inputFree.getText().toString();
                if (StringUtils.isStrEmpty(txt)) return;
                // Parsed with Long.parseLong, so the field must hold digits only; an empty field
                // is skipped before parsing.
                getChainFree = Long.parseLong(txt);
                if (recommendBean!=null && recommendBean.getData()!=null){
                    long chainFree = Long.parseLong(txt);
                    // The first threshold reached picks the label. With fastest 20, half-hour 15
                    // and hour 10, an input of 16 picks the half-hour text. An input of 5 matches
                    // no branch and leaves the label unchanged.
                    if (chainFree >= recommendBean.getData().getSatPerB().getFastest_fee()){
                        tv_plantime.setText(R.string.app_txt254);
                    }else if (chainFree >= recommendBean.getData().getSatPerB().getHalf_hour_fee()){
                        tv_plantime.setText(R.string.app_txt255);
                    }else if (chainFree >= recommendBean.getData().getSatPerB().getHour_fee()){
                        tv_plantime.setText(R.string.app_txt256);
                    }
                }
            }
        });
        // Selects CODE_300 (fastest rate) by default; no rate is copied yet, because recommendBean
        // is still null at this point.
        getSetFree(ConStantUtil.CODE_300);
    }
    private void getSetFree(int code) {
        // A rate is copied into getChainFree only once recommendBean has data. Option 400 sets
        // none and takes it from et_inputFree instead.
        switch (code) {
            // Option 100 uses the hour rate.
            case ConStantUtil.CODE_100:
                setFree = ConStantUtil.CODE_100;
                iv_setGas_1.setVisibility(View.VISIBLE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean!=null && recommendBean.getData()!=null){
                    getChainFree = recommendBean.getData().getSatPerB().getHour_fee();
                }
                break;
            // Option 200 uses the half-hour rate.
            case ConStantUtil.CODE_200:
                setFree = ConStantUtil.CODE_200;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.VISIBLE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean!=null && recommendBean.getData()!=null){
                    getChainFree = recommendBean.getData().getSatPerB().getHalf_hour_fee();
                }
                break;
            // Option 300 uses the fastest rate.
            case ConStantUtil.CODE_300:
                setFree = ConStantUtil.CODE_300;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.VISIBLE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean!=null && recommendBean.getData()!=null){
                    getChainFree = recommendBean.getData().getSatPerB().getFastest_fee();
                }
                break;
            // Option 400 only reveals the custom input; getChainFree keeps its value until
            // et_inputFree changes.
            case ConStantUtil.CODE_400:
                setFree = ConStantUtil.CODE_400;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.VISIBLE);
                ll_inputFree.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Pays an invoice in the stored asset over the channel. The loading dialog is shown before the
     * pool task starts, and the task dismisses it on every exit path.
     */
    private void sendChannelAsset(String address){
        //得到资产id
        String channelId = SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_ID);
        LoadingDialog(getString(R.string.app_txt302));
        //发送
        ThreadPoolManager.execute(()->{
            // The wallet state is checked inside the pool task; when it is not ready, only the
            // loading dialog is dismissed.
            if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) {
                dissLoading();
                return;
            }
            LogUntil.d("channelId-->"+channelId);
            LogUntil.d("getAssetId-->"+SpManagerUitl.getAssetId());
            LogUntil.d("getRemote_pubkey-->"+SpManagerUitl.getRemote_pubkey());
            LogUntil.d("inputAddress-->"+address);
            LogWriteFileUtil.writeDataToLog("资产->btc-assetChannelSendPayment"+SpManagerUitl.getRemote_pubkey()+"<->"+SpManagerUitl.getAssetId());
            // Sends with the stored asset id, the remote public key, the invoice and the channel
            // id; the amount argument is fixed at 0.
            String assetChannelSendPayment = TorvolioApi.AssetChannelSendPayment(SpManagerUitl.getAssetId(),SpManagerUitl.getRemote_pubkey(),address,channelId,0, true);
            LogUntil.d("assetChannelSendPayment-->"+assetChannelSendPayment);
            LogWriteFileUtil.writeDataToLog("资产->btc-assetChannelSendPayment"+assetChannelSendPayment);
            // The channel list is fetched after the payment, but only for the logs.
            String listChannel = TorvolioApi.ListChannels();
            LogUntil.d("listChannel-->"+listChannel);
            LogWriteFileUtil.writeDataToLog("ListChannels-->"+listChannel);
            // Posts the dismiss before parsing, so the dialog closes even if parsing the response
            // throws.
            dissLoading();
            AssetChannelSendPaymentBean assetChannelSendPaymentBean =  GsonUtils.GsonToBean(assetChannelSendPayment,AssetChannelSendPaymentBean.class);
            handler.post(()->{
                // A non-empty error shows the failure dialog; otherwise the success dialog shows
                // the raw response JSON.
                if (!StringUtils.isStrEmpty(assetChannelSendPaymentBean.getError())){
                    InfoDialog(getString(R.string.app_txt304),assetChannelSendPaymentBean.getError(),false);
                }else {
                    InfoDialog(getString(R.string.app_txt303),assetChannelSendPayment,false);
                }
            });
        });
    }
    /**
     * Callers run on pool threads, so the dismiss is posted to the main thread.
     */
    private void dissLoading(){
        handler.post(()->{
            LoadingDialogDimiss();
        });
    }
    /**
     * Pays a BTC invoice through SendPaymentV2, using the same loading and wallet-state handling
     * as sendChannelAsset.
     */
    private void sendBtcChannel(String address){
        LoadingDialog(getString(R.string.app_txt302));
        //btc
        ThreadPoolManager.execute(()->{
            if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) {
                dissLoading();
                return;
            }
            // The amount field is read only for the log lines; the payment itself passes 0L for
            // both numeric arguments.
            String amount = amountEditText.getText().toString();
            LogUntil.d("channelId-->"+channelId);
            LogUntil.d("inputAddress-btc->"+(amount == null ? "0":amount +":"+(channelId == null ? "0": channelId)));
            LogWriteFileUtil.writeDataToLog("资产->btc-sendBtcChannel"+(amount == null ? "":amount));
            String sendPaymentV2 = TorvolioApi.SendPaymentV2(address, 0L,0L,channelId,false);
            LogWriteFileUtil.writeDataToLog("资产->btc-sendBtcChannel"+sendPaymentV2);
            dissLoading();
            LogUntil.d("SendPaymentV2-->"+sendPaymentV2);
            AssetChannelSendPaymentBean assetChannelSendPaymentBean =  GsonUtils.GsonToBean(sendPaymentV2,AssetChannelSendPaymentBean.class);
            handler.post(()->{
                if (!StringUtils.isStrEmpty(assetChannelSendPaymentBean.getError())){
                    // This overload takes a fourth flag, false on failure and true on success.
                    InfoDialog(getString(R.string.app_txt304),assetChannelSendPaymentBean.getError(),false,false);
                }else {
                    InfoDialog(getString(R.string.app_txt303),sendPaymentV2,false,true);
                }
            });
        });
    }
    /**
     * Posts the text change to the UI thread so that decode tasks can call it from a pool thread.
     */
    private void setText(String msg, TextView view,int color){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.setText(msg);
            }
        });
    }
    /**
     * Dismisses the loading dialog and shows the message together, on the UI thread.
     */
    private void initLoadingDimss(String msg){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.showCustomToast(UnChannelTansferActivity.this,msg);
            }
        });
    }
    @Override
    public void onScanResult(String result) {
        // An empty scan shows a toast; any other result is put into inputAddress, which starts
        // decoding through the watcher.
        System.out.println("Scanned: " + result);
        if (StringUtils.isStrEmpty(result)){
            ToastUtils.showToast(this,getString(R.string.app_txt415));
            return;
        }
        inputAddress.setText(result);
    }
    /**
     * Starts the scanner straight away if camera permission is held; otherwise the scan starts in
     * onRequestPermissionsResult after a grant.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 请求相机权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            // 权限已授予，启动扫描
            qrCodeScanner.startScan();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array is treated as a denial, the same as an explicit refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                qrCodeScanner.startScan();
            } else {
                Toast.makeText(this, getString(R.string.app_txt350), Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                qrCodeScanner.chooseImageFromGallery();
            } else {
                Toast.makeText(this, "存储权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked gallery image is decoded here. Any other result, including the camera scan
        // result, is passed on to qrCodeScanner.
        if (requestCode == QrCodeScanner.PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            QrCodeScanner.QrCodeFromImage(this, imageUri, new QrCodeScanner.OnScanResultListener() {
                @Override
                public void onScanResult(String result) { runOnUiThread(()->{
                    if (StringUtils.isStrEmpty(result)){
                        ToastUtils.showToast(UnChannelTansferActivity.this,getString(R.string.app_txt415));
                        return;
                    }
                    inputAddress.setText(result);
                });
                }
            });
        }else {
            qrCodeScanner.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    protected int setContentView() {
        return R.layout.act_un_manage_tansfer;
    }

    @Override
    public void onNotLogin(boolean isLogin) {

    }

    @Override
    public void onReturnSuccess(JSONObject jsonObject) {

    }
    /**
     * Type 1 sends BTC and type 2 sends the asset; any other value does nothing.
     */
    private void setBtcOrAssetsSend(int type){
        String address = StringUtils.trimSpecialSymbols(inputAddress.getText().toString());
        //btc类型
        if (type == 1){
            sendBtcChannel(address);
        }else if (type == 2){
            sendChannelAsset(address);
        }
    }

    //lnurl
    private void getLnurl(String address){
        String assetsID = SpManagerUitl.getAssetId();
        LogUntil.d("assetsID-->"+assetsID);
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        String num = amountEditText.getText().toString();
        ThreadPoolManager.execute(()->{
            // BTC mode requests the invoice with type 2 and an empty key; asset mode uses type 3
            // and the stored public key.
            if (SpManagerUitl.isUnManageBtc()){
                String scaledAmount = StringUtils.calculatePower(SpManagerUitl.getDecimal(),  Double.parseDouble(num));
                String wholeAmount = StringUtils.removeDecimalPart(scaledAmount);
                LogUntil.d("getLnurl--num-->"+wholeAmount);
                String invoice = TorvolioApi.LnurlRequestInvoice(address,2,assetsID,Long.parseLong(wholeAmount),"","");
                LogUntil.d("getLnurl--资产-->"+invoice);
                // A non-empty data field is treated as the invoice and paid; otherwise a dialog
                // shows the whole response.
                if (!StringUtils.isStrEmpty(GsonUtils.getData(invoice))){
                    sendBtcChannel(GsonUtils.getData(invoice));
                }else {
                    setNoticeDia(getString( R.string.app_txt790)+"！"+invoice);
                }
            }else {
                String scaledAmount = StringUtils.calculatePower(SpManagerUitl.getDecimal(),  Double.parseDouble(num));
                String wholeAmount = StringUtils.removeDecimalPart(scaledAmount);
                LogUntil.d("getLnurl--num-->"+num);
                String invoice = TorvolioApi.LnurlRequestInvoice(address,3,assetsID,Long.parseLong(wholeAmount),SpManagerUitl.getPublicKey(),"");
                LogUntil.d("getLnurl--资产-->"+invoice);
                if (!StringUtils.isStrEmpty(GsonUtils.getData(invoice))){
                    sendChannelAsset(GsonUtils.getData(invoice));
                }else {
                    setNoticeDia(getString(R.string.app_txt791) + "！"+invoice);
                }
            }
        });
    }
    /**
     * Dismisses any loading dialog and shows the message in an InFoDataDialog on the main thread.
     */
    private void setNoticeDia(String msg){
        handler.post(()->{
            LoadingDialogDimiss();
            new InFoDataDialog(this,getString(R.string.app_txt898),msg,msg,false).show();
        });
    }
    /**
     * Only asset mode fills tv_sats_unit with the satoshi value of an "ln" invoice; BTC mode does
     * nothing, and other addresses are only logged.
     */
    private void decodeInvoiceSats(String address){
        if (!SpManagerUitl.isUnManageBtc()){
            if (StringUtils.startsWith(this.address,"ln")){
                ThreadPoolManager.execute(() -> {
                    String decodePayReqSats = TorvolioApi.DecodePayReq(address);
                    LogUntil.d("decodeInvoiceSats-->"+decodePayReqSats);
                    DecodePayReqBean decodePayReqBean = GsonUtils.GsonToBean(decodePayReqSats,DecodePayReqBean.class);
                    // A null or failed decode leaves tv_sats_unit unchanged.
                    if (decodePayReqBean != null && decodePayReqBean.isSuccess()){
                        handler.post(()->{
                            tv_sats_unit.setText("="+decodePayReqBean.getData().getAmount()+ConStantUtil.SATS);
                        });
                    }
                });
                return;
            }
            //链上地址
            LogUntil.d("decodeInvoiceSats-->非lnbc发票");

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stored channel id is cleared when the screen is destroyed, so the next opening
        // starts without one.
        SpManagerUitl.clearChannelID();
    }
}
