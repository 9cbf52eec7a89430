/*
 * Sends a transfer for the selected asset group. The user enters a recipient address and an
 * amount, picks a fee level and confirms with a password, and the payment is then dispatched by
 * address prefix. Every address edit goes through the text watchers: ta-prefixed text is decoded
 * by Api.decodeAddr on a background executor, which fills and locks the amount, and any other text
 * is cleared. Recommended fee rates are fetched once at start. Until they arrive, isGasFee stays
 * false and the preset levels refuse clicks, so only the typed custom rate can be used. getFree
 * carries the chosen rate to the asset sender and getChainFree to the on-chain sender; the loading
 * dialog opened by subminterface is dismissed by the later steps when they finish or reject input.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.MvcListener;
import io.torvolio.https.MvcModel;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.SendCoinsBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.CommonModel;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.model.entity.TokenDecodeAddrRetrunBean;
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
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the MvcListener for request callbacks and as the QrCodeScanner listener, so gallery
 * scans come back through onScanResult while camera scans come back through ActivityResultHelper.
 */
public class AssetsGroupTransferActivity extends BaseActivity implements MvcListener, QrCodeScanner.OnScanResultListener {

    private static MvcModel mvcModel;
    private static HashMap<String, String> hashMap;
    @BindView(R.id.ed_text_amount)
    EditText amountEditText;
    @BindView(R.id.tv_token_type)
    TextView tv_token_type;
    @BindView(R.id.inputAddress)
    EditText inputAddress;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_postscripts)
    TextView tv_postscripts;
    @BindView(R.id.ll_postscripts)
    LinearLayout ll_postscripts;
    @BindView(R.id.tv_Checkaddress)
    TextView tv_Checkaddress;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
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

    @BindView(R.id.tv_plantime)
    TextView tv_plantime;

    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;

    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;

    @BindView(R.id.et_inputFree)
    EditText et_inputFree;

    @BindView(R.id.tv_dollar)
    TextView tv_dollar;


    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;

    @BindView(R.id.ll_view_qustion)
    LinearLayout ll_view_qustion;

    /**
     * Picks the lightning path: 0 sends with the typed amount and a positive value sends without
     * one. The starting -1, like any negative value, selects neither branch.
     */
    private long amountNum = -1;
    /**
     * Gate for the amount watcher; while it is false, afterTextChanged on the amount field returns
     * at once.
     */
    private boolean isIsInAmount = false;
    /**
     * onSuccess shows a result dialog only when this equals ConStantUtil.ONE.
     */
    private int Hindex = 0;
    /**
     * Selected fee level. CODE_100, CODE_200 and CODE_300 are the hour, half-hour and fastest
     * presets, and CODE_400 is the typed custom rate. The default matches the fastest icon that
     * getFreeInfo selects once fees load.
     */
    private int setFree = ConStantUtil.CODE_300;
    /**
     * Becomes true only inside the successful fee callback. It enables the preset buttons and
     * makes handleRecommendedFee take the preset rate instead of the typed one.
     */
    private boolean isGasFee = false;
    /**
     * Fee rate handed to TorvolioApi.SendAssets. It is in sat/B when the token name is BTC, and
     * otherwise in sat/kw, either taken from the sat/kw table or converted with
     * FeeRateSatPerBToSatPerKw.
     */
    private long getFree = 0;
    /**
     * sat/B rate passed to Api.sendCoins. It is set from the chosen preset in setFreeAndVisibility
     * and overwritten by every edit of the custom fee field.
     */
    private long getChainFree;
    // 获取BTC手续费
    private RecommendedBean recommendBean;
    // 输入的地址
    private String address;
    /**
     * Asset id from the last successful address decode.
     */
    private String scanName;
    /**
     * True after a successful decode and false after a failed one; set on the executor thread.
     */
    private boolean isAnalyze = false;
    /**
     * Token name read from the SP_TOKEN_NAME preference. It is re-read before each fee decision,
     * and setCustomFree relies on it already being set.
     */
    private String name;
    private String toTalAmount;
    /**
     * Precision of the selected asset, used to shift the decoded base amount. It keeps its default
     * 0 when no listed asset matches the saved id.
     */
    private int decimal;
    private ActivityResultHelper helper;
    private QrCodeScanner qrCodeScanner;
    private String sndPaymentSync0amt;
    private String sendPaymentSync;
    private List<WalletBean> mainWalletList;
    /**
     * Bound to the main looper so that work posted from here always runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setContentView() {
        return R.layout.transfer;
    }

    /**
     * Runs view setup, then the paste cleaner, then the fee request. The request's callback writes
     * to the bound fee labels and selects the default preset.
     */
    @Override
    protected void init(View v, Bundle savedInstanceState) {

        // 设置标题
        setTitle(getString(R.string.app_txt31));
        // 设置标题栏字体颜色
        setTitleTxtColor(ConStantUtil.ZERO);
        // 设置标题栏背景颜色
        setTitleBackgroundColor(ConStantUtil.FIVE);
        // 设置图片显示箭头
        setImgBack(true);
        // 不显示切换节点
        setNodeHide(false);

        initView();

        setEditText();

        getFreeInfo();
    }

    /**
     * Reads the spendable total passed as STR1 and queues the label updates on the main looper. It
     * then creates the scanners, attaches the watchers and looks up the asset precision.
     */
    private void initView() {
        Intent intent = getIntent();
        toTalAmount = IntentUtils.getString(intent, ConStantUtil.STR1, "");
        String groupKey = SpManagerUitl.getGroupKey();
        // groupKeyParts must have at least three elements, because indexes 1 and 2 are read below.
        String[] groupKeyParts = StringUtils.getSubString(groupKey);
        // Queued on the main handler, so these labels are applied after the current main-thread
        // work finishes. The amount hint shows the total that was passed in.
        handler.post(() -> {
            setTitle("资产组转账");
            tv_token_type.setText("资产组("+ groupKeyParts[1] + "..." + groupKeyParts[2] +")");
            tv_unit.setText(name);
            amountEditText.setHint(getString(R.string.app_txt310) + ":" + toTalAmount);
            ll_postscripts.setVisibility(View.GONE);
            ll_free_set.setVisibility(View.VISIBLE);
            ll_view_qustion.setVisibility(View.VISIBLE);
        });

        // 开始调用扫描相机工具。
        initScan();

        // Attached after setEditText, so the address field has the paste cleaner first and the
        // decoding watcher second; both run on every change.
        setFreeeEditText();

        // 获取资产精度
        getDecimal();

    }

    /***
     * 获取资产精度
     */
    private void getDecimal(){

        // 选中资产ID
        String assetId = SpManagerUitl.getAssetId();

        // Linear search over the token list. The first asset whose id equals the saved asset id
        // sets decimal, and the loop then stops.
        List<AssetGenesisBean> tokenList = getTokenList();

        for(AssetGenesisBean assetGenesisBean : tokenList){
            if(assetGenesisBean.getAsset_id().equals(assetId)){

                // 资产精度
                decimal = assetGenesisBean.getDecimal();
                break;
            }
        }
    }

    /***
     * 编辑框粘贴监听
     */
    private void setEditText() {
        // 普通粘贴监听
        inputAddress.addTextChangedListener(new TextWatcher() {
            // Only onTextChanged does work; the two other callbacks are required by TextWatcher
            // and are empty.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // An insertion of more than three characters that replaced nothing is treated as a
                // paste, while single-key typing is left alone. Example: pasting 40 characters
                // into an empty field gives start 0, before 0 and count 40, so range 0 to 40 is
                // cleaned.
                if (count > 3 && before == 0) {
                    String pastedText = charSequence.subSequence(start, start + count).toString();
                    String cleanedText = EditTextUtil.cleanPastedText(pastedText);

                    if (!pastedText.equals(cleanedText)) {
                        // The watcher is detached around the replace so that its own edit does not
                        // re-enter this method. The decoding watcher added later still sees the
                        // cleaned text.
                        inputAddress.removeTextChangedListener(this);
                        inputAddress.getText().replace(start, start + count, cleanedText);
                        inputAddress.addTextChangedListener(this);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * One handler for every bound control, dispatching on the view id; ids that match no branch do
     * nothing.
     */
    @OnClick({
            R.id.btn_sure,
            R.id.buttonofQR,
            R.id.ll_setGas_1,
            R.id.ll_setGas_2,
            R.id.ll_setGas_3,
            R.id.ll_setGas_4,
            R.id.tv_Checkaddress,
            R.id.btn_query,
            R.id.tv_hide_postscripts,
            R.id.tv_right,
            R.id.iv_qr_sel,
            R.id.img_query,
            R.id.iv_clean
    })
    public void onClick(View view) {

        if (view.getId() == R.id.buttonofQR) {
            // helper is created in initScan during init, so the toast only appears if scanning was
            // never initialised.
            if(helper != null){
                helper.goScan(this);
            }else{
                ToastUtils.showCustomToast(WallectApp.getContext(),"未初始化相机。");
            }
        } else if (view.getId() == R.id.btn_sure) {

            // 获取地址
            String paymentRequest = inputAddress.getText().toString();
            // 获取输入金额
            String amount = amountEditText.getText().toString();
            // Both fields must be non-empty before the password prompt opens. The amount format is
            // not checked here, and it is parsed as a long further on.
            if (StringUtils.isStrEmpty(paymentRequest)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt60));
                return;
            }

            if (StringUtils.isStrEmpty(amount)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt50));
                return;
            }

            payPassword(amount);

        } else if (view.getId() == R.id.tv_Checkaddress || view.getId() == R.id.btn_query) {
        } else if (view.getId() == R.id.tv_hide_postscripts) {
            ll_postscripts.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.ll_setGas_1) {
            // The preset levels read values from recommendBean, so they are refused until isGasFee
            // shows the fees have loaded. The custom level below has no such check.
            if (!isGasFee) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt711));
                return;
            }
            getSetFree(ConStantUtil.CODE_100);
        } else if (view.getId() == R.id.ll_setGas_2) {
            if (!isGasFee) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt711));
                return;
            }
            getSetFree(ConStantUtil.CODE_200);
        } else if (view.getId() == R.id.ll_setGas_3) {
            if (!isGasFee) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt711));
                return;
            }
            getSetFree(ConStantUtil.CODE_300);
        } else if (view.getId() == R.id.ll_setGas_4) {
            getSetFree(ConStantUtil.CODE_400);
        }else if (view.getId() == R.id.tv_right) {

            openActivity(AssetsBulkTransferRecodeActivity.class);

        } else if (view.getId() == R.id.img_query) {
            openActivity(QureyActivity.class);
        }else if (view.getId() == R.id.iv_qr_sel) {

            // The chosen image is decoded by the scanner. Its result arrives through
            // onActivityResult and then onScanResult.
            qrCodeScanner.chooseImageFromGallery();

        }else if(view.getId() == R.id.iv_clean){
            // Clearing both fields fires their watchers, which return early on empty text. The
            // amount field is not made focusable again here.
            inputAddress.setText("");
            amountEditText.setText("");
        }
    }

    /***
     * 初始化扫描二维码。
     */
    public void initScan(){

        // This activity is both the host context and the result listener of the gallery scanner.
        qrCodeScanner = new QrCodeScanner(this,this);

        // ActivityResultHelper 配置
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

                if (resultCode != RESULT_OK)
                    return;

                // Request code 1 is the camera scan started by helper.goScan. Its text arrives in
                // the SCAN_RESULT extra, and setting it fires the address watcher, which starts
                // decoding.
                if (requestCode == 1) {

                    String scanResult = data.getStringExtra("SCAN_RESULT");

                    if (!TextUtils.isEmpty(scanResult)) {
                        inputAddress.setText(scanResult);
                        inputAddress.clearFocus();
                    }
                }

            }
        });
    }

    public void Confirm_transfer(View view) {
        openActivity(MainActivity.class);
    }

    /**
     * Each result is forwarded to both helpers, so initScan must have run before any result
     * arrives; the helper listener above acts only on request code 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        helper.onActivityResult(requestCode, resultCode, data);
        qrCodeScanner.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * 解析收款地址
     */
    public void deCodeInvoice() {
        // 获取地址
        address = inputAddress.getText().toString();
        // Called from the address watcher on every non-empty change, so each edit can start a new
        // background decode.
        if (StringUtils.isStrEmpty(address)) return;

        // 判断是不是tapbc | taprt(ta)
        if (address.length() < 2 && "ta".startsWith(address)) return;
        if(!transferAssetType()){
            // Any address that does not start with "ta", other than a lone "t" still being typed,
            // is wiped. Setting it to "" runs the
            // address watcher again, and that watcher returns early on empty text, so this does
            // not loop. The field therefore only keeps "ta" addresses.
            inputAddress.setText("");
            return;
        }

        if (StringUtils.startsWith(address, "ta")) {

            // The decode runs on the app executor. Results reach the views only through setText
            // and runOnUiThread, since views are touched on the UI thread.
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            // 解码普通转账地址
                            String decodeTorvolioResult = Api.decodeAddr(address);
                            // 解析address
                            LogUntil.d("解析address>>" + decodeTorvolioResult);
                            LogWriteFileUtil.writeDataToLog("普通解析:["+address+"]"+decodeTorvolioResult);
                            // A blank result, or one whose success flag is false, is shown beside
                            // the address as the failure text followed by the raw response.
                            if (StringUtils.isDataEmpty(decodeTorvolioResult) || !GsonUtils.getIsSuccess(decodeTorvolioResult)) {
                                // 解析失败
                                isAnalyze = false;
                                setText(getString(R.string.app_txt411) + decodeTorvolioResult, tv_Checkaddress);
                                return;
                            }

                            // 序列化地址
                            TokenDecodeAddrRetrunBean tokenDecodeAddr = GsonUtils.GsonToBean(decodeTorvolioResult, TokenDecodeAddrRetrunBean.class);

                            // The response is parsed a second time into TokenDecodeAddrRetrunBean
                            // to reach the amount and asset id, and its own success flag decides
                            // the outcome.
                            if(tokenDecodeAddr.isSuccess()){
                                // 解析成功
                                isAnalyze = true;

                                setText(getString(R.string.app_txt410), tv_Checkaddress);
                                // 设置金额

                                runOnUiThread(new Runnable() {
                                    // Runs on the UI thread. The amount field is filled from the
                                    // decoded data and made non-focusable, so the amount sent
                                    // matches the one encoded in the address.
                                    @Override
                                    public void run() {

                                        // 设置数量
                                        String amount = tokenDecodeAddr.getData().getAmount();
                                        LogUntil.d("getDecimal>>"+decimal);
                                        // Long.parseLong throws when the decoded amount is not an
                                        // integer, and the catch here handles that.
                                        try {
                                        // shiftAndFormat receives the asset precision and the
                                        // decoded base amount. If decimal stayed 0, the shift is
                                        // by zero places.
                                        amount = StringUtils.shiftAndFormat(decimal, (Long.parseLong(amount)));
                                        amountEditText.setText(amount);
                                        amountEditText.setFocusable(false);
                                        amountEditText.setFocusableInTouchMode(false);
                                        } catch (Exception e) {
                                            LogUntil.e("异常》" + e.toString());
                                        }
                                        LogUntil.d("getAsset_id>>"+tokenDecodeAddr.getData().getAsset_id());
                                        // Stored even when amount parsing failed, since this line
                                        // is outside the inner try.
                                        scanName = tokenDecodeAddr.getData().getAsset_id();
                                    }
                                });

                            }else{

                                // 解析失败
                                isAnalyze = false;
                                setText(getString(R.string.app_txt411) + ":" + decodeTorvolioResult, tv_Checkaddress);
                            }

                        } catch (Exception e) {
                            // Any exception from decoding or parsing is shown as a toast and
                            // written to the log.
                            ToastUtils.showCustomToast(AssetsGroupTransferActivity.this, e.toString());
                            LogUntil.e("异常》" + e.toString());
                        }
                    }
                });
            return;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Resets the SCAN_RESULT preference to an empty string when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpManagerUitl.saveSpString(ConStantUtil.SCAN_RESULT, "");
    }

    /**
     * MvcListener callback. Empty text or any occurrence of "error" counts as a failure and is
     * checked first, so a response containing both "error" and "success" shows the failure dialog,
     * and one with neither shows nothing.
     */
    @Override
    public void onSuccess(String response) {
        LogWriteFileUtil.writeDataToLog("subminterface_普通转账>[]["+response+"]");
        LoadingDialogDimiss();
        if (Hindex == ConStantUtil.ONE) {
            if (StringUtils.isStrEmpty(response) || response.contains("error")) {
                InfoDialog(getString(R.string.app_txt304), response, false);
            } else if (response.contains("success")) {
                InfoDialog(getString(R.string.app_txt303), response, false);
            }
        }
    }

    @Override
    public void onFailed() {
        LoadingDialogDimiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCustomToast(AssetsGroupTransferActivity.this, getString(R.string.app_txt597));
            }
        });
    }

    /***
     * 输入密码
     */
    public void payPassword(String amount) {

        // The transfer continues only after successful authentication; a failed attempt shows its
        // message and stops.
        PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {

                // 子提交
                subminterface(amount);

            }

            @Override
            public void onPasswordFailure(String errorMessage) {
                ToastUtils.showCustomToast(AssetsGroupTransferActivity.this,errorMessage);
            }
        });
    }

    /***
     * 提交
     */
    public void subminterface(String amount) {

        // 显示加载框
        LoadingDialog(getString(R.string.app_txt302));
        // LNURL地址直接转账,其余按手续费档位处理
        if (StringUtils.startsWith(inputAddress.getText().toString(), "LNURL")) {
            // LNURL text skips the fee choice and goes straight to routing. Otherwise the custom
            // level reads the typed rate, and any preset level goes through handleRecommendedFee.
            performTransaction(amount);
        } else if (setFree == ConStantUtil.CODE_400) {
            handleCustomFee(amount);
        } else {
            handleRecommendedFee(amount);
        }
    }

    /**
     * The custom rate is mandatory. Example: a typed 15 stays 15 for BTC, while other tokens send
     * FeeRateSatPerBToSatPerKw(15).
     */
    private void handleCustomFee(String amount) {

        if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
            ToastUtils.showCustomToast(this, getString(R.string.app_txt338));
            LoadingDialogDimiss();
            return;
        }
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        if (name.equals(ConStantUtil.BTC)) {
            getFree = Integer.parseInt(et_inputFree.getText().toString());
        } else {
            getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
        }

        performTransaction(amount);
    }

    private void handleRecommendedFee(String amount) {

        // Before the recommended fees have loaded, the typed rate is used. It is sent as entered
        // for BTC and converted to sat/kw for other tokens.
        if (!isGasFee) {
            // An empty fee field stops the send and closes the loading dialog opened in
            // subminterface.
            if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt376));
                LoadingDialogDimiss();
                return;
            }
            name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
            if (name.equals(ConStantUtil.BTC)) {
                getFree = Long.parseLong(et_inputFree.getText().toString());
            } else {
                getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
            }
        } else {
            // With fees loaded, the preset rate for the current level is looked up in
            // recommendBean, using the sat/B table for BTC and the sat/kw table otherwise.
            setFree(setFree);
        }

        performTransaction(amount);
    }

    /**
     * Routes the send by the prefix of the current field text. Because the address watcher clears
     * anything not starting with "ta", a taprt or tapbc address is the usual path taken.
     */
    private void performTransaction(String amount) {

        String paymentRequest = inputAddress.getText().toString();
        // This check stands apart from the else-if chain that follows, so an lntb address is
        // tested by both.
        if (StringUtils.startsWith(paymentRequest, "lntb")) {
            handleLightningPayment(amount);
        }

        // Prefixes bcrt, tb1, bc1 and 3 go on-chain through sendCoins, and taprt and tapbc go to
        // the asset sender. LNURL has no further step here, and anything else shows the
        // unsupported-address toast and closes the loading dialog.
        if (StringUtils.startsWith(paymentRequest, "bcrt") ||
                StringUtils.startsWith(paymentRequest, "tb1") ||
                StringUtils.startsWith(paymentRequest, "bc1") ||
                StringUtils.startsWith(paymentRequest, "3")) {

            handleBTCPayment(paymentRequest, amount);
        } else if (StringUtils.startsWith(paymentRequest, "taprt") ||
                StringUtils.startsWith(paymentRequest, "tapbc")) {

            handleAssetPayment(paymentRequest, amount);
        } else if (StringUtils.startsWith(paymentRequest, "LNURL")) {

        } else {
            ToastUtils.showCustomToast(this, getString(R.string.app_txt339));
            LoadingDialogDimiss();
        }
    }

    //<editor-fold desc="闪电地址转账">
    /***
     * 闪电地址转账
     * @param amount 转账金额
     */
    private void handleLightningPayment(String amount) {

        // Runs on the thread pool. Which send is made depends only on amountNum, not on the typed
        // text.
        ThreadPoolManager.execute(()->{
            if(amountNum == ConStantUtil.ZERO){
                handleZeroAmountLightningPayment(amount);
            }else if (amountNum > ConStantUtil.ZERO) {
                handleNonZeroAmountLightningPayment(amount);
            }
        });
    }

    private void handleZeroAmountLightningPayment(String amount) {

        // Uses the address field saved by deCodeInvoice, not the current field text, together with
        // the typed amount parsed as a long. The returned text is then passed to TrackPaymentV2.
        sndPaymentSync0amt = TorvolioApi.SendPaymentSync0amt(address, Long.parseLong(amount));
        LogUntil.d("sndPaymentSync0amt:" + sndPaymentSync0amt);
        String trackPaymentV2 = TorvolioApi.TrackPaymentV2(sndPaymentSync0amt);
        LogUntil.d("trackPaymentV2查询:" + sndPaymentSync0amt+"<<>>"+trackPaymentV2);
        LoadingDialogDimiss();
        InfoDialog(getString(R.string.app_txt347), trackPaymentV2, false);
    }

    private void handleNonZeroAmountLightningPayment(String amount) {

        // Sends to the saved address without an amount, and the send result is passed on to
        // TrackPaymentV2 for the status shown in the dialog.
        sendPaymentSync = TorvolioApi.SendPaymentSync(address);
        LogUntil.d("sendPaymentSync:" + sendPaymentSync);
        String trackPaymentV2 = TorvolioApi.TrackPaymentV2(sendPaymentSync);
        LogUntil.d("trackPaymentV2查询:" + sendPaymentSync+"<<>>"+trackPaymentV2);
        LoadingDialogDimiss();
        InfoDialog(getString(R.string.app_txt347), trackPaymentV2, false);
        ToastUtils.showCustomToast(this,trackPaymentV2);
    }

    private void handleBTCPayment(String paymentRequest, String amount) {

        // The on-chain send runs on the thread pool. getChainFree holds the sat/B rate from the
        // chosen preset, or the last value typed into the custom fee field.
        ThreadPoolManager.execute(()->{
            LogUntil.d("handleBTCPayment:"+getChainFree);
            // 根据选择避免空异常
            if(StringUtils.isStrEmpty(String.valueOf(getChainFree))){
                runOnUiThread(()-> ToastUtils.showCustomToast(this, getString(R.string.app_txt376)));
                return;
            }

            // Arguments are the address, the typed amount as a long, the fee rate and false.
            String sendCoins = Api.sendCoins(paymentRequest, Long.parseLong(amount), getChainFree, false);

            LoadingDialogDimiss();

            LogUntil.d("sendCoins元数据>>:" + sendCoins);
            // 判断发送结果
            CommonModel model = GsonUtils.GsonToBean(sendCoins, CommonModel.class);

            // CommonModel supplies only the success flag and error. On success the same JSON is
            // parsed again as SendCoinsBean to get the txid for the result dialog.
            if (model.isSuccess()) {
                SendCoinsBean sendCoinsBean = GsonUtils.GsonToBean(sendCoins, SendCoinsBean.class);
                // 调用弹出小弹框显示转账是否成功了。
                initShowDia(sendCoinsBean.getData().getTxid(), getString(R.string.app_txt303),sendCoins);
                // The amount is cleared only after a successful send, so a failed send keeps it
                // for a retry.
                amountEditText.setText("");
            } else {
                LogUntil.d("sendCoins错误信息>>:" + model.getError());
                InfoDialog(getString(R.string.app_txt304), model.getError(), false);
            }

            LogWriteFileUtil.writeDataToLog("subminterface_btc["+paymentRequest+"]["+sendCoins+"]");

        });
    }

    private void handleAssetPayment(String paymentRequest, String amount) {

        ThreadPoolManager.execute(() -> {

            // SendAssets takes a JSON array of addresses, so a single address a becomes ["a"].
            String[] strArray = {paymentRequest};  // 给定的字符串地址

            // 使用 Gson 进行序列化
            String json = new Gson().toJson(strArray);

            LogUntil.d("jsonAddrs>>"+json);
            // Passes the address array, the fee rate in getFree, the saved login token and this
            // device's Android ID.
            String returnData = TorvolioApi.SendAssets(json, getFree, SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(this));
            LoadingDialogDimiss();
            LogUntil.d("returnData>>" + returnData);
            LogWriteFileUtil.writeDataToLog("subminterface_普通资产taprt tapbc>["+paymentRequest+"]["+returnData+"]");
            runOnUiThread(() -> {
                // The response's success flag picks the dialog: success shows the full response,
                // and failure shows only the extracted error text.
                if (GsonUtils.getIsSuccess(returnData)) {
                    InfoDialog(getString(R.string.app_txt303), returnData, false,true);
                } else {
                    InfoDialog(getString(R.string.app_txt304), GsonUtils.getError(returnData), false,false);
                }
            });
        });

    }
    //</editor-fold>

    //<editor-fold desc="获取手续费">
    /***
     * 获取手续费
     */
    private void getFreeInfo() {

        RetrofitHelper.getRequest(true, this, APIManager.recommended, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("getFreeInfo》》" + result);
                // An empty body leaves isGasFee false, so the preset buttons stay disabled and
                // only the custom rate can be used.
                if (StringUtils.isStrEmpty(result)) return;

                recommendBean = GsonUtils.GsonToBean(result, RecommendedBean.class);

                if (recommendBean.isSuccess()) {

                    // The flag, the rates and the labels are all updated together on the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                isGasFee = true;
                                // getFree starts at the fastest sat/kw rate. The labels and
                                // getChainFree use sat/B values, matching the default fastest
                                // level.
                                getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                                // 慢速预估手续费
                                tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                                // 推荐手续费
                                tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                                // 快速预估手续费
                                tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));

                                // 设置默认按钮3
                                setFreeAndVisibility(ConStantUtil.CODE_300, R.id.iv_setGas_3, recommendBean.getData().getSatPerB().getFastest_fee());
                            } catch (Exception e) {
                                LogUntil.e("异常》" + e.toString());
                            }
                        }
                    });

                } else {
                    // A response whose success flag is false dismisses the loading dialog and
                    // toasts the server's error.
                    initLoadingDimss("获取失败:" + recommendBean.getError());
                    return;
                }

            }

            @Override
            public void onFailure(String msg) {
                // Transport failures only toast; isGasFee stays false.
                ToastUtils.showErrCustomToast(AssetsGroupTransferActivity.this, msg);
            }

            @Override
            public void onInvalidData(String code) {

            }
        });
    }
    /**
     * 按档位设置手续费
     * @param code 手续费档位
     */
    private void setFree(int code) {
        // Reads the token name fresh on each call, then looks up the rate for the given level in
        // the table that token uses.
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        if (name.equals(ConStantUtil.BTC)) {
            setFreeForBTC(code);
        } else {
            setFreeForOtherAssets(code);
        }
    }

    /**
     * CODE_100, CODE_200 and CODE_300 map to the hour, half-hour and fastest rates, and CODE_400
     * reads the typed custom rate.
     */
    private void setFreeForBTC(int code) {
        switch (code) {
            case ConStantUtil.CODE_100:
                getFree = recommendBean.getData().getSatPerB().getHour_fee();
                break;
            case ConStantUtil.CODE_200:
                getFree = recommendBean.getData().getSatPerB().getHalf_hour_fee();
                break;
            case ConStantUtil.CODE_300:
                getFree = recommendBean.getData().getSatPerB().getFastest_fee();
                break;
            case ConStantUtil.CODE_400:
                setCustomFree();
                break;
        }
    }

    /**
     * Same mapping as setFreeForBTC, but from the sat/kw table, so getFree is already in the unit
     * the non-BTC sends use.
     */
    private void setFreeForOtherAssets(int code) {
        switch (code) {
            case ConStantUtil.CODE_100:
                getFree = recommendBean.getData().getSatPerKw().getHour_fee();
                break;
            case ConStantUtil.CODE_200:
                getFree = recommendBean.getData().getSatPerKw().getHalf_hour_fee();
                break;
            case ConStantUtil.CODE_300:
                getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                break;
            case ConStantUtil.CODE_400:
                setCustomFree();
                break;
        }
    }

    /**
     * Uses name as last set by its caller. On empty input the toast is shown and getFree keeps its
     * previous value.
     */
    private void setCustomFree() {
        if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
            ToastUtils.showCustomToast(this, getString(R.string.app_txt338));
            return;
        }
        if (name.equals(ConStantUtil.BTC)) {
            getFree = Long.parseLong(et_inputFree.getText().toString());
        } else {
            getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
            LogUntil.d("getFree输入结果》》>>" + getFree);
        }
    }
    //<editor-fold desc="输入监听">
    /***
     * 输入框监听
     */
    public void setFreeeEditText() {

        // The amount watcher only checks its gate and emptiness, and does nothing beyond that.
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // 手动输入才触发
                if (!isIsInAmount) {
                    return;
                }

                String amountText = amountEditText.getText().toString().trim();
                if (StringUtils.isStrEmpty(amountText)) {
                    return;
                }

            }
        });

        // Every non-empty change, including setText from a scan or a paste, starts a decode;
        // clearing the field does not.
        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The empty-text return also ends the chain that starts when deCodeInvoice clears
                // a non-"ta" address.
                if (StringUtils.isStrEmpty(inputAddress.getText().toString())) {
                    return;
                }

                // 解析收款地址
                deCodeInvoice();
            }
        });

        // Copies the custom rate into getChainFree and updates the time estimate shown beside it.
        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String feeText = et_inputFree.getText().toString();
                if (StringUtils.isStrEmpty(feeText)) {
                    return;
                }

                // Every non-empty edit overwrites getChainFree, whichever fee level is currently
                // selected.
                getChainFree = Long.parseLong(feeText);

                // 手续费数据未获取时不更新预计时间
                if (null == recommendBean || recommendBean.getData() == null) {
                    // Without fee data, the estimate label is left as it is.
                    return;
                } else {

                    // Thresholds are the sat/B presets, checked from fastest down. Example: with
                    // fastest 20, half-hour 10 and hour 5, typing 12 fails the first test and
                    // passes the second, so app_txt255 is shown; typing 3 passes none and the
                    // label keeps its previous text.
                    long inputNumber = Long.parseLong(feeText);
                    // 设置查询结果
                    if (inputNumber >= recommendBean.getData().getSatPerB().getFastest_fee()) {
                        tv_plantime.setText(R.string.app_txt254);
                    } else if (inputNumber >= recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                        tv_plantime.setText(R.string.app_txt255);
                    } else if (inputNumber >= recommendBean.getData().getSatPerB().getHour_fee()) {
                        tv_plantime.setText(R.string.app_txt256);
                    }
                }
            }
        });
    }

    /***
     * 点击设置手续费
     * @param code
     */
    private void getSetFree(int code) {

        // Presets 1 to 3 read recommendBean, which onClick allows only once isGasFee is true. The
        // custom level passes 0 as its rate.
        switch (code) {
            case ConStantUtil.CODE_100:
                setFreeAndVisibility(ConStantUtil.CODE_100, R.id.iv_setGas_1, recommendBean.getData().getSatPerB().getHour_fee());
                break;
            case ConStantUtil.CODE_200:
                setFreeAndVisibility(ConStantUtil.CODE_200, R.id.iv_setGas_2, recommendBean.getData().getSatPerB().getHalf_hour_fee());
                break;
            case ConStantUtil.CODE_300:
                setFreeAndVisibility(ConStantUtil.CODE_300, R.id.iv_setGas_3, recommendBean.getData().getSatPerB().getFastest_fee());
                break;
            case ConStantUtil.CODE_400:
                // Choosing custom sets getChainFree to 0 once fee data exists, and it stays 0
                // until the fee field is edited.
                setFreeAndVisibility(ConStantUtil.CODE_400, R.id.iv_setGas_4, 0);
                // Must follow setFreeAndVisibility, because setVisibleView hides the custom input
                // first; swapping the two lines would leave the field hidden.
                ll_inputFree.setVisibility(View.VISIBLE);
                tv_dollar.setText("");
                break;
        }

    }

    /**
     * The level and the icon always change. getChainFree changes only when fee data exists, so
     * before loading it keeps its previous value.
     */
    private void setFreeAndVisibility(int code, int visibleViewId, long chainFree) {
        setFree = code;
        setVisibleView(visibleViewId);
        if (recommendBean == null || recommendBean.getData() == null) return;
        getChainFree = chainFree;
    }

    /**
     * Hides all four level icons and the custom input, then shows only the view with the given id,
     * so at most one icon is visible.
     */
    private void setVisibleView(int id) {
        iv_setGas_1.setVisibility(View.GONE);
        iv_setGas_2.setVisibility(View.GONE);
        iv_setGas_3.setVisibility(View.GONE);
        iv_setGas_4.setVisibility(View.GONE);
        ll_inputFree.setVisibility(View.GONE);
        findViewById(id).setVisibility(View.VISIBLE);
    }
    /**
     * Shows the result dialog on the UI thread. Its next action opens the detail screen for the
     * txid with request code 10001 and then closes the dialog.
     */
    private void initShowDia(String txid, String txt, String jsonContent) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                InFoDataDialog infoDialog = new InFoDataDialog(AssetsGroupTransferActivity.this, getString(R.string.app_txt347), txt, jsonContent,true);
                infoDialog.setOnClickListener(new InFoDataDialog.onClickListener() {
                    @Override
                    public void onNextClick() {
                        openActivityData(AssetsMarkInfoDatailsActivity.class, txid, "","",10001);
                        infoDialog.dismiss();
                    }
                });
                infoDialog.show();
            }
        });

    }
    //</editor-fold>

    //<editor-fold desc="设置文字通用方法">
    private void setText(String text, TextView textView) {
        // Lets background callers such as the decode task update a label on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(text);
            }
        });
    }
    //</editor-fold>


    //<editor-fold desc="加载信息弹框">
    private void initLoadingDimss(String msg) {

        // Used from the fee callback to close the loading dialog and show a message on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.showCustomToast(AssetsGroupTransferActivity.this, msg);
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="判断地址是什么类型">
    /**
     * 判断当前资产类型是不是匹配
     *
     * @return
     */
    private boolean transferBtcType() {

        // Only a BTC token restricts the address, and it must then start with bcrt, tb1, bc1 or 3.
        // Any other token passes without a check.
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        // 判断是不是BTC转账
        if (name.equals(ConStantUtil.BTC)) {
            if (StringUtils.startsWith(address, "bcrt")
                    || StringUtils.startsWith(address, "tb1")
                    || StringUtils.startsWith(address, "bc1")
                    || StringUtils.startsWith(address, "3")) {

            } else {

                runOnUiThread(() -> {
                    ToastUtils.showCustomToast(this, getString(R.string.app_txt546) + "BTC");
                });

                return false;
            }
        }

        return true;
    }

    /**
     * Checks the address field saved by deCodeInvoice. It returns true only for the "ta" prefix,
     * and otherwise posts a toast and lets the caller clear the input.
     */
    private boolean transferAssetType() {

        // 判断是否是taprt|tabc
        if (StringUtils.startsWith(address, "ta")) {

        } else {

            runOnUiThread(() -> {
                ToastUtils.showCustomToast(this, "当前只支持ta开头的地址。");
            });

            return false;
        }

        return true;
    }
    //</editor-fold>

    @Override
    public void onReturnSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onNotLogin(boolean boo) {

    }

    /***
     * 扫描到二维码之后调用。
     * @param result
     */
    @Override
    public void onScanResult(String result) {
        // 在这里处理扫描到的二维码数据result
        runOnUiThread(()->{
            // Runs on the UI thread. A non-empty result is written into the address field, which
            // starts decoding through the watcher; an empty one shows the failed-scan toast.
            if(!StringUtils.isStrEmpty(result)){
                inputAddress.setText(result);
                System.out.println("Scanned: " + result);
            }else{
                ToastUtils.showErrCustomToast(this,getString(R.string.app_txt415));
            }
        });
    }

    private void setNoticeDia(String title,boolean isVisibleTip){
        // Posted to the main handler, with the same text used as both title and body of the
        // dialog.
        handler.post(()->{
            new InFoDataDialog(AssetsGroupTransferActivity.this,getString(R.string.app_txt898),title,title,false,isVisibleTip).show();
        });
    }
}
