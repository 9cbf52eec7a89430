/*
 * Drives a send screen that takes a destination (typed, pasted, scanned by camera or read from a
 * gallery image), checks it against the wallet's selected asset, and pays it on-chain, over
 * Lightning, as a Taproot asset transfer or through LNURL. Setup loads the stored transfer history
 * and attaches text watchers. On a pool thread it then reads the balance, before the main thread
 * builds the form from shared preferences and requests recommended fees. Each address edit runs
 * deCodeInvoice, which sets isAnalyze, scanName and sometimes a locked amount. A send runs
 * onClick, payPassword, subminterface, fee selection and performTransaction, then a per-prefix
 * handler that logs the result, shows a dialog and may append a history record.
 */
package io.torvolio.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import api.Memo;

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
import io.torvolio.model.entity.Balancebean;
import io.torvolio.model.entity.BtcTransactionBean;
import io.torvolio.model.entity.CommonModel;
import io.torvolio.model.entity.DecodePayReqBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.model.entity.TokenDecodeAddrRetrunBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EditTextUtil;
import io.torvolio.utils.GsonUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements MvcListener for the base request callbacks and OnScanResultListener so the gallery
 * scanner can hand back decoded text. Most state lives in the fields below, and both the main
 * thread and pool threads change it.
 */
public class TransferActivity extends BaseActivity implements MvcListener, QrCodeScanner.OnScanResultListener {


    /**
     * Rows the DAO returns for the current wallet ID; only the first row's outOrInRecord is read.
     */
    private List<WalletBean> mainWalletList;

    /**
     * In-memory transfer history. It starts empty in init, is replaced by the stored JSON in
     * getTokenData, and grows in setOutTransaction, which writes the whole list back each time.
     */
    private List<BtcTransactionBean> btcTransactionBeanList;

    /**
     * Destination last copied by deCodeInvoice. The Lightning send handlers pay this value rather
     * than re-reading the field, and getLnurl overwrites it with the fetched invoice.
     */
    private String address;

    private static HashMap<String, String> hashMap;

    private static MvcModel mvcModel;
    @BindView(R.id.inputAddress)
    EditText inputAddress;
    @BindView(R.id.ed_text_amount)
    EditText amountEditText;
    //Postscript layout
    @BindView(R.id.ll_postscripts)
    LinearLayout ll_postscripts;

    @BindView(R.id.ll_view_qustion)
    LinearLayout ll_view_qustion;

    //Transfer amount
    private long amountNum = -1;

    //Inquire about the amount transferred based on the address
    private Balancebean balancebean;

    /**
     * Asset name from SP_TOKEN_NAME. Most checks re-read it just before use, because initView may
     * blank it and deCodeInvoice refreshes it.
     */
    private String name;

    //Grey amount
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    /**
     * Set true only when a decoded Lightning invoice carries a zero amount, so the user has to
     * type one. The amount watcher returns early while it is false.
     */
    private boolean isIsInAmount = false;

    //Check the address
    @BindView(R.id.tv_Checkaddress)
    TextView tv_Checkaddress;

    @BindView(R.id.tv_token_type)
    TextView tv_token_type;


    @BindView(R.id.tv_dollar)
    TextView tv_dollar;

    /**
     * True after the last decode of the address succeeded. For non-BTC, non-LNURL destinations the
     * send button refuses to continue while it is false.
     */
    private boolean isAnalyze = false;

    //agreement
    @BindView(R.id.tv_notice)
    TextView tv_notice;

    //asset unit
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    //Postscript
    @BindView(R.id.tv_postscripts)
    TextView tv_postscripts;


    /**
     * On-chain fee rate in sat/B handed to Api.sendCoins. It is set by the fastest tier when BTC
     * recommendations load, by tier taps once recommendations exist, and by every non-empty edit
     * of the custom fee field. It stays 0 until one of these runs.
     */
    private long getChainFree;


    /**
     * Receives the camera scan result. onActivityResult forwards to it, and onClick shows a toast
     * instead of scanning while it is null.
     */
    private ActivityResultHelper helper;

    /**
     * Reads a code from a gallery image and reports it back through onScanResult.
     */
    private QrCodeScanner qrCodeScanner;

    /**
     * Asset ID decoded from the last Taproot address. onClick compares it with SP_TOKEN_ID so that
     * a different asset's address is not paid from this screen.
     */
    private String scanName;


    /**
     * Dispatches every bound click. The send path checks the wallet state, then requires a
     * non-empty address and amount. For non-LNURL destinations of a non-BTC asset it also needs a
     * successful decode whose asset ID matches the selected one before asking for the password.
     * The three tier tiles need loaded recommendations (isGasFee); the custom tile works without
     * them.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_sure, R.id.buttonofQR, R.id.img_back, R.id.ll_hide_layout, R.id.img_query, R.id.ll_setGas_1, R.id.ll_setGas_2, R.id.ll_setGas_3, R.id.ll_setGas_4, R.id.tv_right, R.id.iv_qr_sel, R.id.iv_clean})
    public void onClick(View view) {
        if (view.getId() == R.id.buttonofQR) {
            if (helper != null) {
                helper.goScan(this);
            } else {
                ToastUtils.showCustomToast(WallectApp.getContext(), "未初始化相机。");
            }
        }
        /** Transfer */
        else if (view.getId() == R.id.btn_sure) {
            // Stops here when WalletUtils.getWalletState reports false for this wallet.
            if (!WalletUtils.getWalletState(this, true)) {
                return;
            }

            String addressText = this.inputAddress.getText().toString();
            String amount = this.amountEditText.getText().toString();

            if (StringUtils.isStrEmpty(addressText)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt60));
                return;
            }

            if (StringUtils.isStrEmpty(amount)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt50));
                return;
            }
            // The address watcher skips deCodeInvoice for LNURL strings, so isAnalyze and scanName
            // say nothing about them, and they go straight to the password step.
            if (!StringUtils.startsWith(addressText, "LNURL")) {
                // An empty or BTC name skips the asset-ID comparison entirely.
                if (StringUtils.isStrEmpty(name) || name.equals(ConStantUtil.CHANNEL_BTC) || name.equals(ConStantUtil.BTC)) {
                    payPassword(amount);
                    return;
                }

                String sp_token_id = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
                LogUntil.d("name>>" + name);
                if (!isAnalyze) {
                    ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt411));
                    return;
                } else if (!sp_token_id.equals(scanName)) {
                    String[] currentIdParts = StringUtils.getSubString(sp_token_id);
                    String[] decodedIdParts = StringUtils.getSubString(scanName);
                    String msg = "当前资产:[" + name
                            + "] ID:" + currentIdParts[1] + "..." + currentIdParts[2] + "\n"
                            + "解析资产ID:" + decodedIdParts[1] + "..." + decodedIdParts[2];
                    InfoDialog(getString(R.string.app_txt337), msg, false);
                    return;
                } else {
                    LogUntil.d("scanName" + scanName);
                    payPassword(amount);
                }

            } else {
                payPassword(amount);
            }
        } else if (view.getId() == R.id.tv_Checkaddress || view.getId() == R.id.btn_query) {
            // 无操作
        } else if (view.getId() == R.id.tv_hide_postscripts) {
            // 显示附言
            ll_postscripts.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.ll_setGas_1) {//setFree慢速
            // Tier tiles read recommendBean in getSetFree, so they refuse until getFree has loaded
            // it and set isGasFee. Without this guard the tiers would dereference a null bean.
            if (!isGasFee) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt711));
                return;
            }
            getSetFree(ConStantUtil.CODE_100);
        } else if (view.getId() == R.id.ll_setGas_2) {//setFree亲民
            if (!isGasFee) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt711));
                return;
            }
            getSetFree(ConStantUtil.CODE_200);
        } else if (view.getId() == R.id.ll_setGas_3) {//setFree快速
            if (!isGasFee) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt711));
                return;
            }
            getSetFree(ConStantUtil.CODE_300);
        } else if (view.getId() == R.id.ll_setGas_4) {//setFree自定义
            // The custom tile needs no recommendations, because getSetFree only reads the typed
            // fee for CODE_400.
            getSetFree(ConStantUtil.CODE_400);
        } else if (view.getId() == R.id.tv_right) {
            //跳转到交易记录
            openActivity(AssetsBulkTransferRecodeActivity.class);
        } else if (view.getId() == R.id.img_query) {
            //跳转到查询
            openActivity(QureyActivity.class);
        } else if (view.getId() == R.id.iv_qr_sel) {
            qrCodeScanner.chooseImageFromGallery();
        } else if (view.getId() == R.id.iv_clean) {
            // Clearing the address fires the address watcher, which reaches deCodeInvoice and
            // returns at its empty check.
            inputAddress.setText("");
            amountEditText.setText("");
        }
    }

    /**
     * Creates both scanners. The camera helper acts only on request code 1 with RESULT_OK and
     * copies the SCAN_RESULT extra into the address, which fires the address watcher and so
     * deCodeInvoice.
     */
    public void initScan() {
        qrCodeScanner = new QrCodeScanner(this, this);
        // ActivityResultHelper初始化
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // 检查请求码是否匹配
                if (resultCode == Activity.RESULT_OK && requestCode == 1) {  // 请求码要匹配
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(scanResult)) {
                        inputAddress.setText(scanResult);
                        inputAddress.clearFocus();
                    }
                }
            }
        });
    }

    private long getFree = 0;
    //手续费档位
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;
    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;
    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;
    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;
    //图标隐现
    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;
    //时间
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;

    /**
     * Main-thread handler. initView and setNoticeDia post UI work to it from pool threads, and the
     * Lightning decode runs through it on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    //loadingDialog
    private int Hindex = 0;
    //setFee - layout
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;
    //Fee
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;
    //default快速
    private int setFree = ConStantUtil.CODE_300;
    //btcAPI
    private RecommendedBean recommendBean;
    //FreeInput
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;
    //Get the Free type - to determine whether the Free was obtained successfully
    private boolean isGasFee = false;


    @Override
    protected int setContentView() {
        return R.layout.transfer;
    }

    /**
     * Called by the base activity with the inflated view. btcTransactionBeanList must exist before
     * initView, because getTokenData keeps this empty list when no history is stored.
     */
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt31));
        setTitleTxtColor(ConStantUtil.ZERO);
        setTitleBackgroundColor(ConStantUtil.FIVE);
        setImgBack(true);
        setNodeHide(false);
        btcTransactionBeanList = new ArrayList<>();
        initView();
        setEditText();
    }

    /**
     * Cleans pasted addresses in place. A change counts as a paste when more than three characters
     * arrive and none are removed. Typing one key gives count 1 and is ignored; pasting a
     * 42-character address gives count 42 and goes through EditTextUtil.cleanPastedText.
     */
    private void setEditText() {
        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 只有在粘贴内容（多个字符）时处理
                if (count > 3 && before == 0) {
                    String pastedText = s.subSequence(start, start + count).toString();
                    String sanitizedText = EditTextUtil.cleanPastedText(pastedText);

                    // 如果文本有变化，替换处理后的文本
                    if (!pastedText.equals(sanitizedText)) {
                        // 移除监听器避免循环调用
                        inputAddress.removeTextChangedListener(this);
                        // The watcher removes itself around replace because replace raises
                        // onTextChanged again, which would recurse. The other address watcher
                        // stays registered and sees the cleaned text.
                        inputAddress.getText().replace(start, start + count, sanitizedText);
                        // 重新添加监听器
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
     * Runs queryAmount on a pool thread so the balance lookup stays off the main thread, then
     * posts the form setup to the main looper. A stored SCAN_RESULT wins over the token name: the
     * address is filled and decoded at once. Otherwise the name and the token type choose the
     * title, unit, hint and panel visibility. Fee tiers are requested for BTC and for the
     * non-chain-token assets, but not for the chain token or a stored scan.
     */
    private void initView() {
        initScan();
        getTokenData();
        setFreeeEditText();
        ll_free_set.setVisibility(View.VISIBLE);
        // 线程处理
        ThreadPoolManager.execute(() -> {
            queryAmount();
            handler.post(() -> {
                try {
                    String sp_scanResult = SpManagerUitl.redSpString(ConStantUtil.SCAN_RESULT);
                    if (!StringUtils.isStrEmpty(sp_scanResult)) {
                        name = "";
                        inputAddress.setText(sp_scanResult);
                        amountEditText.setHint("");
                        deCodeInvoice();
                    } else {
                        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
                        if (name.equals(ConStantUtil.BTC)) {
                            setTitle(getString(R.string.app_txt544));
                            amountEditText.setHint(getString(R.string.app_txt310) + ":" + SpManagerUitl.redSpString(ConStantUtil.CONFIRMED_BALANCE));
                            tv_token_type.setText(ConStantUtil.BTC);
                            tv_unit.setText(ConStantUtil.SATS);
                            ll_postscripts.setVisibility(View.GONE);
                            ll_free_set.setVisibility(View.VISIBLE);
                            ll_view_qustion.setVisibility(View.VISIBLE);
                            // For BTC the fee callback stores the fastest sat/B rate in
                            // getChainFree, which is the rate the on-chain send uses.
                            getFree(APIManager.recommended, "");
                        } else {
                            if (name.equals(ConStantUtil.CHIAN_TOKRN)) {
                                setTitle(getString(R.string.app_txt545));
                                tv_token_type.setText(name);
                                tv_unit.setText(name);
                                amountEditText.setHint(getString(R.string.app_txt310) + ":" + SpManagerUitl.redSpDefaultString(ConStantUtil.SP_TRANSFER_AMOUNT));
                                ll_postscripts.setVisibility(View.VISIBLE);
                                ll_free_set.setVisibility(View.VISIBLE);
                                ll_view_qustion.setVisibility(View.VISIBLE);
                            } else {
                                setTitle(getString(R.string.app_txt545));
                                // getTokenOrBtcType separates channel assets (fee panel hidden),
                                // NFT assets (hint fixed at 1) and all other assets.
                                String tokenOrBtcType = SpManagerUitl.getTokenOrBtcType();
                                if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_ASSET)) {
                                    tv_token_type.setText(name);
                                    tv_unit.setText(name);
                                    amountEditText.setHint(getString(R.string.app_txt310) + ":" + SpManagerUitl.redSpString(ConStantUtil.SP_TRANSFER_AMOUNT));
                                    ll_postscripts.setVisibility(View.VISIBLE);
                                    ll_free_set.setVisibility(View.GONE);
                                } else if (tokenOrBtcType.equals(ConStantUtil.NFT_ASSETS)) {
                                    tv_token_type.setText(name);
                                    tv_unit.setText(name);
                                    amountEditText.setHint(getString(R.string.app_txt310) + ":1");
                                    ll_postscripts.setVisibility(View.VISIBLE);
                                    ll_free_set.setVisibility(View.VISIBLE);
                                } else {
                                    tv_token_type.setText(name);
                                    tv_unit.setText(name);
                                    amountEditText.setHint(getString(R.string.app_txt310) + ":" + SpManagerUitl.redSpString(ConStantUtil.SP_TRANSFER_AMOUNT));
                                    ll_postscripts.setVisibility(View.VISIBLE);
                                }
                                getFree(APIManager.recommended, "");
                            }
                            ll_free_set.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // A failure while reading preferences or updating views becomes a toast with
                    // the exception message instead of propagating on the main thread.
                    ToastUtils.showCustomToast(WallectApp.getContext(), e.getMessage());
                }
            });
        });
    }

    // Barcode scanning ------------
    public void Confirm_transfer(View view) {
        openActivity(MainActivity.class);
    }


    /**
     * Get the return value of Result
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // helper and qrCodeScanner are both created in initScan during init, so they exist when
        // results arrive. Every result goes to both of them, and helper ignores anything other
        // than request code 1 with RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        helper.onActivityResult(requestCode, resultCode, data);
        qrCodeScanner.onActivityResult(requestCode, resultCode, data);
    }


    //-------------------------
    //查询amount
    public void queryAmount() {

        // Runs on a pool thread from initView. When the wallet state check fails, balancebean
        // stays null, and a later Lightning decode with a fixed amount then shows app_txt304
        // instead of filling in the amount.
        if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) {
            return;
        }

        balancebean = getAmount();
    }


    //解析invoice
    public void deCodeInvoice() {
        // Validates and decodes the current address text; the address watcher calls it on every
        // non-LNURL edit. The text is copied into the field address, which the Lightning handlers
        // read later.
        address = inputAddress.getText().toString();

        if (StringUtils.isStrEmpty(address)) {
            return;
        }
        // The start of an accepted prefix, still being typed, is kept.
        for (String prefix : new String[]{"bcrt", "tb1", "bc1", "taprt", "tapbc"}) {
            // The opening of an accepted prefix is left alone while the user types. For example,
            // "ta" is shorter than and starts "taprt", so the method returns; "taprt" has length
            // 5, which is not below 5, so decoding continues.
            if (address.length() < prefix.length() && prefix.startsWith(address)) return;
        }

        // 看是否输入的是比特币转账
        if (!transferBtcType()) {
            // A destination of the wrong kind for the selected asset is cleared. Clearing
            // re-enters this method through the watcher and stops at the empty check.
            inputAddress.setText("");
            return;
        }

        // 看是否输入的是资产转账
        if (!transferAssetType()) {
            inputAddress.setText("");
            return;
        }

        // Lightning invoices are decoded through the main-thread handler and Taproot addresses on
        // the app executor. LNURL is left to getLnurl at send time.
        if (StringUtils.startsWith(address, "lntb") || StringUtils.startsWith(address, "lnbcrt") || StringUtils.startsWith(address, "lnbc")) {
            //LN invoice
            handler.post(() -> {
                LogUntil.d("开始启动DecodePayReq");
                // The JSON from DecodePayReq is parsed into DecodePayReqBean. On failure the error
                // goes into tv_Checkaddress and isAnalyze is cleared.
                String decodePayReq = TorvolioApi.DecodePayReq(address);
                LogWriteFileUtil.writeDataToLog("普通LN资产解析:[" + address + "]" + decodePayReq);
                DecodePayReqBean decodePayReqBean = GsonUtils.GsonToBean(decodePayReq, DecodePayReqBean.class);
                if (decodePayReqBean.isSuccess()) {
                    isAnalyze = true;
                    setText(getString(R.string.app_txt410), tv_Checkaddress);
                    DecodePayReqBean.DataBean data = decodePayReqBean.getData();
                    if (data != null) {
                        try {
                            // This local String is separate from the long field amountNum, and the
                            // field is not changed by decoding.
                            String amountNum = data.getAmount();
                            if (!StringUtils.isStrEmpty(String.valueOf(amountNum))) {
                                LogUntil.d("开始启动amountNum>>>" + amountNum);
                                // LOSE_ONE (-1) and zero amounts only show a toast; zero also sets
                                // isIsInAmount so the user types the amount. Any other value needs
                                // balancebean from queryAmount. For chain tokens and channel
                                // assets the value is reformatted with the stored decimal count
                                // before it fills the amount box.
                                if (Long.parseLong(amountNum) == ConStantUtil.LOSE_ONE) {
                                    isIsInAmount = false;
                                    ToastUtils.showCustomToast(this, getString(R.string.app_txt341));
                                } else if (Long.parseLong(amountNum) == ConStantUtil.ZERO) {
                                    isIsInAmount = true;
                                    ToastUtils.showCustomToast(this, getString(R.string.app_txt98));
                                } else if (balancebean != null) {
                                    if (!StringUtils.isStrEmpty(String.valueOf(balancebean.getData().getConfirmed_balance()))) {
                                        isIsInAmount = false;
                                    }
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String tokenOrBtcType = SpManagerUitl.getTokenOrBtcType();
                                            String amount;
                                            if (tokenOrBtcType.equals(ConStantUtil.CHIAN_TOKRN)) {
                                                amount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Long.parseLong(amountNum));
                                            } else if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_ASSET)) {
                                                amount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Long.parseLong(amountNum));
                                            } else {
                                                amount = amountNum;
                                            }
                                            amountEditText.setText(amount);
                                            if (!StringUtils.isStrEmpty(data.getDescription())) {
                                                Memo memo = TorvolioApi.StringToMemo(data.getDescription());
                                                tv_postscripts.setText(memo.getDescription());
                                            }
                                            // Focus is removed so the amount taken from the
                                            // invoice cannot be edited.
                                            amountEditText.setFocusable(false);//不可编辑
                                            amountEditText.setFocusableInTouchMode(false);
                                        }
                                    });
                                } else {
                                    ToastUtils.showCustomToast(this, getString(R.string.app_txt304));
                                }
                            }
                        } catch (Exception e) {
                            runOnUiThread(() -> ToastUtils.showCustomToast(this, e.toString()));
                        }
                    }
                } else {
                    isAnalyze = false;
                    setText(getString(R.string.app_txt411) + GsonUtils.getErrMsg(decodePayReq), tv_Checkaddress);
                }
            });
        } else if (StringUtils.startsWith(address, "taprt")) {
            //TaprootAddr
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // decodeAddr returns JSON. An empty payload or an unsuccessful flag marks
                        // the address invalid in red; otherwise the amount and asset ID are read
                        // from TokenDecodeAddrRetrunBean.
                        String decodeTapAddr = Api.decodeAddr(address);
                        LogUntil.d("解析address>>" + decodeTapAddr);
                        LogWriteFileUtil.writeDataToLog("普通解析:" + "[" + address + "]" + decodeTapAddr);

                        if (StringUtils.isDataEmpty(decodeTapAddr) || !GsonUtils.getIsSuccess(decodeTapAddr)) {
                            isAnalyze = false;
                            tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_ee_48_48));
                            setText(getString(R.string.app_txt411) + GsonUtils.getErrMsg(decodeTapAddr), tv_Checkaddress);
                        } else {
                            TokenDecodeAddrRetrunBean tokenDecodeAddrRetrunBean = GsonUtils.GsonToBean(decodeTapAddr, TokenDecodeAddrRetrunBean.class);
                            if (tokenDecodeAddrRetrunBean.isSuccess()) {
                                isAnalyze = true;
                                setText(getString(R.string.app_txt410), tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_82e4));
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Chain tokens and channel assets reformat the raw integer
                                        // amount with the stored decimal count; every other type
                                        // shows the amount as returned.
                                        String amount = tokenDecodeAddrRetrunBean.getData().getAmount();
                                        String tokenOrBtcType = SpManagerUitl.getTokenOrBtcType();
                                        // Long.parseLong throws when the decoded amount is not an
                                        // integer, and the catch here handles that.
                                        try {
                                        if (tokenOrBtcType.equals(ConStantUtil.CHIAN_TOKRN)) {
                                            amount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Long.parseLong(amount));
                                        } else if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_ASSET)) {
                                            amount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Long.parseLong(amount));
                                        }
                                        amountEditText.setText(amount);
                                        amountEditText.setFocusable(false);//不可编辑
                                        amountEditText.setFocusableInTouchMode(false);
                                        } catch (Exception e) {
                                            LogUntil.e("异常》" + e.toString());
                                        }
                                        LogUntil.d("getAsset_id>>" + tokenDecodeAddrRetrunBean.getData().getAsset_id());
                                        // scanName is assigned outside the try, so it is set even
                                        // when the amount could not be parsed, and the asset-ID
                                        // check in onClick still has a value.
                                        scanName = tokenDecodeAddrRetrunBean.getData().getAsset_id();
                                    }
                                });
                            } else {
                                isAnalyze = false;
                                setText(getString(R.string.app_txt411) + ":" + GsonUtils.getErrMsg(decodeTapAddr), tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_ee_48_48));
                            }
                        }
                    } catch (Exception e) {
                        ToastUtils.showCustomToast(TransferActivity.this, e.toString());
                        LogUntil.e("异常》" + e.toString());
                    }
                }
            });
        } else if (StringUtils.startsWith(address, "tapbc")) {
            //TaprootAddr
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Same handling as the taprt branch, for tapbc addresses.
                        String decodeTapAddr = Api.decodeAddr(address);
                        LogUntil.d("解析address>>" + decodeTapAddr);
                        LogWriteFileUtil.writeDataToLog("普通解析:" + "[" + address + "]" + decodeTapAddr);
                        if (StringUtils.isDataEmpty(decodeTapAddr) || !GsonUtils.getIsSuccess(decodeTapAddr)) {
                            isAnalyze = false;
                            tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_ee_48_48));
                            setText(getString(R.string.app_txt411) + GsonUtils.getErrMsg(decodeTapAddr), tv_Checkaddress);
                        } else {
                            TokenDecodeAddrRetrunBean tokenDecodeAddrRetrunBean = GsonUtils.GsonToBean(decodeTapAddr, TokenDecodeAddrRetrunBean.class);
                            if (tokenDecodeAddrRetrunBean.isSuccess()) {
                                isAnalyze = true;
                                setText(getString(R.string.app_txt410), tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_82e4));
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String amount = tokenDecodeAddrRetrunBean.getData().getAmount();
                                        String tokenOrBtcType = SpManagerUitl.getTokenOrBtcType();
                                        // Long.parseLong throws when the decoded amount is not an
                                        // integer, and the catch here handles that.
                                        try {
                                        if (tokenOrBtcType.equals(ConStantUtil.CHIAN_TOKRN)) {
                                            amount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Long.parseLong(amount));
                                        } else if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_ASSET)) {
                                            amount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Long.parseLong(amount));
                                        }
                                        amountEditText.setText(amount);
                                        amountEditText.setFocusable(false);//不可编辑
                                        amountEditText.setFocusableInTouchMode(false);
                                        } catch (Exception e) {
                                            LogUntil.e("异常》" + e.toString());
                                        }
                                        LogUntil.d("getAsset_id>>" + tokenDecodeAddrRetrunBean.getData().getAsset_id());
                                        scanName = tokenDecodeAddrRetrunBean.getData().getAsset_id();
                                    }
                                });
                            } else {
                                isAnalyze = false;
                                setText(getString(R.string.app_txt411) + ":" + GsonUtils.getErrMsg(decodeTapAddr), tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_ee_48_48));
                            }
                        }
                    } catch (Exception e) {
                        ToastUtils.showCustomToast(TransferActivity.this, e.toString());
                        LogUntil.e("异常》" + e.toString());
                    }

                }

            });
        } else if (StringUtils.startsWith(address, "LNURL")) {
            // LNURL 在转账时处理
        }
    }

    /**
     * 查询转账history
     */
    public void getTokenData() {
        // Loads the saved transfer history for the current wallet. get(0) needs the DAO to return
        // at least one row. An empty outOrInRecord keeps the list created in init.
        mainWalletList = wallectDao.select(CurrentWalletID());
        // 无记录
        if (StringUtils.isStrEmpty(mainWalletList.get(0).outOrInRecord)) {
            return;
        }
        btcTransactionBeanList = GsonUtils.jsonToList(mainWalletList.get(0).outOrInRecord, BtcTransactionBean.class);
    }

    /**
     * 写入转账History
     */
    public void setOutTransaction(String address, String amountNum) {
        //写入转账History
        BtcTransactionBean btcTransactionBean = new BtcTransactionBean();
        // Builds an outgoing record (type 2) stamped with the current time. The BTC and Lightning
        // handlers call this from pool threads after a send, and each call serialises and writes
        // the whole list, older entries included.
        btcTransactionBean.setTransactionAddress(address);
        btcTransactionBean.setTransactionAmount(amountNum);
        btcTransactionBean.setTransactionType(2);
        btcTransactionBean.setTransactionTime(TimeUtil.getInstance().getNowTime());
        btcTransactionBeanList.add(btcTransactionBean);
        //数据获取并保存至数据库
        WalletBean bean = new WalletBean();
        // The new WalletBean carries only outOrInRecord, the full history as a JSON array.
        bean.outOrInRecord = new Gson().toJson(btcTransactionBeanList);
        wallectDao.updateDB(bean);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clearing SCAN_RESULT stops the next opening of this screen from refilling the address
        // with an old scan, because initView prefers a stored scan over the token name.
        super.onDestroy();
        //清除扫描结果
        SpManagerUitl.saveSpString(ConStantUtil.SCAN_RESULT, "");
    }

    //执行转账
    @Override
    public void onSuccess(String result) {
        // Base request callback. It logs the raw result, closes the loading dialog and shows a
        // dialog only when Hindex equals ONE. A non-empty result without "error" shows the success
        // title only if it also contains "success"; an empty or "error" result shows the failure
        // title.
        LogWriteFileUtil.writeDataToLog("subminterface_普通转账>" + "[" + "]" + "[" + result + "]");
        LoadingDialogDimiss();
        if (Hindex == ConStantUtil.ONE) {
            if (!StringUtils.isStrEmpty(result) && !result.contains("error")) {
                if (result.contains("success")) {
                    InfoDialog(getString(R.string.app_txt303), result, false);
                }
            } else {
                InfoDialog(getString(R.string.app_txt304), result, false);
            }
        }
    }


    @Override
    public void onFailed() {
        // Dismisses the loading dialog and posts the failure toast to the UI thread.
        LoadingDialogDimiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCustomToast(TransferActivity.this, getString(R.string.app_txt597));
            }
        });
    }

    /**
     * 验证密码
     */
    public void payPassword(String amount) {
        // Sending starts only after PasswordAuthenticationUtil reports success. A failure shows
        // its message and nothing is sent.
        PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                subminterface(amount);
            }

            @Override
            public void onPasswordFailure(String errorMessage) {
                ToastUtils.showCustomToast(TransferActivity.this, errorMessage);
            }
        });
    }

    /**
     * 转账
     */
    public void subminterface(String amount) {
        // Shows the loading dialog, which each path below is expected to dismiss. LNURL skips fee
        // selection, so its asset payment uses whatever getFree already holds. CODE_400 means the
        // custom fee tile is selected.
        LoadingDialog(getString(R.string.app_txt302));

        // 对LNURL特殊处理
        if (StringUtils.startsWith(inputAddress.getText().toString(), "LNURL")) {
            performTransaction(amount);
            return;
        }

        if (setFree == ConStantUtil.CODE_400) {
            handleCustomFee(amount);
        } else {
            handleRecommendedFee(amount);
        }
    }

    private void handleCustomFee(String amount) {
        // An empty custom fee aborts. BTC takes the typed number as sat/B, and other assets
        // convert it to sat/KW with FeeRateSatPerBToSatPerKw. The BTC on-chain send reads
        // getChainFree, which the fee watcher already set from the same text.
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
        // Without loaded recommendations the typed fee is used, as in handleCustomFee. With them,
        // setFree copies the selected tier into getFree; for example, tier CODE_200 for a non-BTC
        // asset copies the half-hour sat/KW rate.
        if (!isGasFee) {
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
            //按推荐档位设置手续费
            setFree(setFree);
        }
        performTransaction(amount);
    }

    private void performTransaction(String amount) {
        // Routes by prefix: lntb goes to the Lightning handler, bcrt, tb1, bc1 and 3 go to
        // sendCoins, taprt and tapbc go to SendAssets, LNURL goes to getLnurl, and anything else
        // gets an error toast that also closes the loading dialog.
        String inputAddressStr = inputAddress.getText().toString();
        if (StringUtils.startsWith(inputAddressStr, "lntb")) {
            handleLightningPayment(amount);
        }
        if (StringUtils.startsWith(inputAddressStr, "bcrt") ||
                StringUtils.startsWith(inputAddressStr, "tb1") ||
                StringUtils.startsWith(inputAddressStr, "bc1") ||
                StringUtils.startsWith(inputAddressStr, "3")) {
            handleBTCPayment(inputAddressStr, amount);
        } else if (StringUtils.startsWith(inputAddressStr, "taprt") || StringUtils.startsWith(inputAddressStr, "tapbc")) {
            handleAssetPayment(inputAddressStr, amount);
        } else {
            //补充lnurl
            if (StringUtils.startsWith(inputAddressStr, "LNURL")) {
                getLnurl();
            } else {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt339));
                LoadingDialogDimiss();
            }
        }
    }

    /**
     * Raw payment results, kept only so they can be logged and passed to TrackPaymentV2.
     */
    private String sendPaymentSync;
    private String sndPaymentSync0amt;

    private void handleLightningPayment(String amount) {
        // Runs on a pool thread. amountNum starts at -1 and only getLnurl sets it. Zero selects
        // the amountless-invoice send with the typed amount, a positive value pays the invoice as
        // it stands, and -1 matches neither branch.
        ThreadPoolManager.execute(() -> {
            if (amountNum == ConStantUtil.ZERO) {
                handleZeroAmountLightningPayment(amount);
            } else if (amountNum > ConStantUtil.ZERO) {
                handleNonZeroAmountLightningPayment(amount);
            }
        });
    }

    private void handleZeroAmountLightningPayment(String amount) {
        // The typed amount is parsed as whole sats; Long.parseLong throws on a value such as 1.5.
        sndPaymentSync0amt = TorvolioApi.SendPaymentSync0amt(address, Long.parseLong(amount));
        LogUntil.d("sndPaymentSync0amt:" + sndPaymentSync0amt);
        // TrackPaymentV2 receives the raw send result, and its answer is what the dialog shows.
        String trackResult = TorvolioApi.TrackPaymentV2(sndPaymentSync0amt);
        LogUntil.d("trackPaymentV2查询:" + sndPaymentSync0amt + "<<>>" + trackResult);
        LoadingDialogDimiss();
        InfoDialog(getString(R.string.app_txt347), trackResult, false);
        setOutTransaction(address, String.valueOf(amountNum));
    }

    private void handleNonZeroAmountLightningPayment(String amount) {
        // SendPaymentSync takes only the invoice, so the paid amount comes from the invoice; the
        // history record stores amountNum.
        sendPaymentSync = TorvolioApi.SendPaymentSync(address);
        LogUntil.d("sendPaymentSync:" + sendPaymentSync);
        String trackResult = TorvolioApi.TrackPaymentV2(sendPaymentSync);
        LogUntil.d("trackPaymentV2查询:" + sendPaymentSync + "<<>>" + trackResult);
        LoadingDialogDimiss();
        InfoDialog(getString(R.string.app_txt347), trackResult, false);
        ToastUtils.showCustomToast(this, trackResult);
        setOutTransaction(address, String.valueOf(amountNum));
    }

    private void handleBTCPayment(String address, String amount) {
        ThreadPoolManager.execute(() -> {
            // Sends on a pool thread, with getChainFree as the fee rate and false as the last
            // sendCoins argument. On success, SendCoinsBean supplies the txid for the dialog,
            // history is recorded and the amount is cleared on the UI thread. On failure,
            // CommonModel's error is shown.
            LogUntil.d("handleBTCPayment:" + getChainFree);
            if (StringUtils.isStrEmpty(String.valueOf(getChainFree))) {
                runOnUiThread(() -> ToastUtils.showCustomToast(this, getString(R.string.app_txt376)));
                return;
            }

            String sendCoins = Api.sendCoins(address, Long.parseLong(amount), getChainFree, false);
            LoadingDialogDimiss();
            LogUntil.d("sendCoins元数据>>:" + sendCoins);
            CommonModel commonModel = GsonUtils.GsonToBean(sendCoins, CommonModel.class);
            if (commonModel.isSuccess()) {
                SendCoinsBean sendCoinsBean = GsonUtils.GsonToBean(sendCoins, SendCoinsBean.class);
                initShowDia(sendCoinsBean.getData().getTxid(), getString(R.string.app_txt303), sendCoins);
                setOutTransaction(address, amount);
                runOnUiThread(() -> amountEditText.setText(""));
            } else {
                LogUntil.d("sendCoins错误信息>>:" + commonModel.getError());
                InfoDialog(getString(R.string.app_txt304), commonModel.getError(), false);
            }
            LogWriteFileUtil.writeDataToLog("subminterface_btc[" + address + "][" + sendCoins + "]");
        });
    }

    private void handleAssetPayment(String address, String amount) {
        ThreadPoolManager.execute(() -> {
            // SendAssets takes the destinations as a JSON array, so the single address is wrapped:
            // taprt1abc becomes ["taprt1abc"]. The fee passed is getFree, along with the login
            // token and the Android ID. The amount argument is not sent, and the result dialog is
            // built on the UI thread.
            String[] addressArrStr = {address};
            String jsonArray = new Gson().toJson(addressArrStr);
            LogUntil.d("jsonAddrs>>" + jsonArray);
            String returnStr = TorvolioApi.SendAssets(jsonArray, getFree, SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(this));
            LoadingDialogDimiss();
            LogUntil.d("returnData>>" + returnStr);
            LogWriteFileUtil.writeDataToLog("subminterface_普通资产taprt tapbc>[" + address + "][" + returnStr + "]");
            runOnUiThread(() -> {
                if (GsonUtils.getIsSuccess(returnStr)) {
                    InfoDialog(getString(R.string.app_txt303), returnStr, false, true);
                } else {
                    InfoDialog(getString(R.string.app_txt304), GsonUtils.getError(returnStr), false, false);
                }
            });
        });
    }

    /**
     * Requests the recommended fee tiers. On success it sets isGasFee and stores the fastest rate:
     * sat/B in getChainFree for BTC, sat/KW in getFree otherwise. It shows the hour, half-hour and
     * fastest sat/B rates on the three tiles and preselects the fastest one. An empty response is
     * ignored, and an unsuccessful one closes the loading dialog with the error.
     */
    private void getFree(String URL, String params) {
        // 请求推荐手续费
        RetrofitHelper.getRequest(true, this, URL, params, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("》》" + response);
                if (StringUtils.isStrEmpty(response)) {
                    return;
                }
                recommendBean = GsonUtils.GsonToBean(response, RecommendedBean.class);
                if (recommendBean.isSuccess()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                //获取成功
                                isGasFee = true;
                                name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
                                if (name.equals(ConStantUtil.BTC)) {
                                    getChainFree = recommendBean.getData().getSatPerB().getFastest_fee();
                                } else {
                                    getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                                }
                                tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                                tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                                tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                                //setFree快速
                                setFreeAndVisibility(ConStantUtil.CODE_300, R.id.iv_setGas_3, recommendBean.getData().getSatPerB().getFastest_fee());

                            } catch (Exception e) {
                                LogUntil.e("异常》" + e.toString());
                            }

                        }
                    });
                } else {
                    //获取失败
                    initLoadingDimss("获取失败:" + recommendBean.getError());
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showErrCustomToast(TransferActivity.this, error);
            }

            @Override
            public void onInvalidData(String error) {
            }
        });
    }

    @Override
    public void onNotLogin(boolean reLogin) {

    }

    @Override
    public void onReturnSuccess(JSONObject myObject) {

    }


    /**
     * Copies the chosen tier into getFree from the sat/B table for BTC or the sat/KW table
     * otherwise. It needs recommendBean, which handleRecommendedFee guarantees by checking
     * isGasFee first.
     */
    private void setFree(int code) {
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        if (name.equals(ConStantUtil.BTC)) {
            setFreeForBTC(code);
        } else {
            setFreeForOtherAssets(code);
        }
    }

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
     * Reached only for CODE_400 and reads name as setFree just set it. An empty field only shows a
     * toast and leaves getFree unchanged.
     */
    private void setCustomFree() {
        if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
            ToastUtils.showCustomToast(this, getString(R.string.app_txt338));
        } else {
            if (name.equals(ConStantUtil.BTC)) {
                getFree = Long.parseLong(et_inputFree.getText().toString());
            } else {
                getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                LogUntil.d("getFree输入结果》》>>" + getFree);
            }
        }
    }


    /**
     * InputControl
     */
    public void setFreeeEditText() {
        //数量
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isIsInAmount) {
                    return;
                }
                StringUtils.isStrEmpty(amountEditText.getText().toString().trim());
            }
        });
        //地址
        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every address edit except an LNURL is decoded again, so a destination of the
                // wrong kind is cleared as soon as it is entered.
                if (!StringUtils.startsWith(inputAddress.getText().toString(), "LNURL")) {
                    deCodeInvoice();
                }
            }
        });

        //提示语
        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty custom fee edit sets getChainFree directly, so the BTC send uses
                // the typed rate even without a tile tap. The time hint comes from the sat/B
                // tiers. With fastest 20, half-hour 10 and hour 5, typing 12 selects app_txt255
                // and typing 3 leaves the hint unchanged.
                if (!StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                    getChainFree = Long.parseLong(et_inputFree.getText().toString());
                    if (recommendBean != null && recommendBean.getData() != null) {
                        if (Long.parseLong(et_inputFree.getText().toString()) >= recommendBean.getData().getSatPerB().getFastest_fee()) {
                            tv_plantime.setText(R.string.app_txt254);
                        } else if (Long.parseLong(et_inputFree.getText().toString()) >= recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                            tv_plantime.setText(R.string.app_txt255);
                        } else if (Long.parseLong(et_inputFree.getText().toString()) >= recommendBean.getData().getSatPerB().getHour_fee()) {
                            tv_plantime.setText(R.string.app_txt256);
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps a tile code to its check icon and sat/B rate. The three tiers read recommendBean
     * directly, which is why onClick requires isGasFee before calling here.
     */
    private void getSetFree(int code) {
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
                // Passing the typed fee (or 0 when empty) sets getChainFree when recommendations
                // are loaded. An empty field leaves it 0 until the user types a custom fee.
                setFreeAndVisibility(ConStantUtil.CODE_400, R.id.iv_setGas_4, StringUtils.isStrEmpty(et_inputFree.getText().toString()) ? 0 : Long.parseLong(et_inputFree.getText().toString()));
                // This comes after setFreeAndVisibility, whose setVisibleView hides ll_inputFree.
                // Reversing the order would leave the custom input hidden.
                ll_inputFree.setVisibility(View.VISIBLE);
                tv_dollar.setText("");
                break;
        }
    }


    /**
     * Records the selected tier in setFree and shows only its icon. getChainFree changes only when
     * recommendations are loaded, so a tap before loading keeps the previous rate.
     */
    private void setFreeAndVisibility(int code, int visibleViewId, long fastestFee) {
        setFree = code;
        setVisibleView(visibleViewId);
        if (recommendBean != null && recommendBean.getData() != null) {
            getChainFree = fastestFee;
        }
    }

    /**
     * Hides all four check icons and the custom fee input, then shows the single view requested.
     */
    private void setVisibleView(int visibleViewId) {
        iv_setGas_1.setVisibility(View.GONE);
        iv_setGas_2.setVisibility(View.GONE);
        iv_setGas_3.setVisibility(View.GONE);
        iv_setGas_4.setVisibility(View.GONE);
        ll_inputFree.setVisibility(View.GONE);
        findViewById(visibleViewId).setVisibility(View.VISIBLE);
    }

    //展示弹窗
    private void initShowDia(String txid, String title, String msg) {
        // Posts to the UI thread because handleBTCPayment calls this from a pool thread. The
        // dialog's next button opens AssetsMarkInfoDatailsActivity with the txid and request code
        // 10001.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 初始化并显示Dialog
                InFoDataDialog infoDialog = new InFoDataDialog(TransferActivity.this, getString(R.string.app_txt347), title,
                        msg, true);
                infoDialog.setOnClickListener(new io.torvolio.utils.dialog.InFoDataDialog.onClickListener() {
                    @Override
                    public void onNextClick() {
                        openActivityData(AssetsMarkInfoDatailsActivity.class, txid, "", "", 10001);
                        infoDialog.dismiss();
                    }
                });
                infoDialog.show();
            }
        });
    }


    /**
     * Lets decode code running on pool threads update a TextView by posting the change to the UI
     * thread.
     */
    private void setText(String str, TextView textView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(str);
            }
        });
    }

    //失败Loading弹窗
    private void initLoadingDimss(String msg) {
        // Closes the loading dialog and shows the message on the UI thread, for failures reported
        // by network callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.showCustomToast(TransferActivity.this, msg);
            }
        });
    }


    // 判断输入的地址是否合法
    private boolean transferBtcType() {
        //动态判断是否是BTC转账
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        // Refreshes name, then for BTC accepts only the bcrt, tb1, bc1 and 3 prefixes. For
        // example, bc1q... passes, while taprt1... fails with a toast naming BTC. Every other
        // asset passes this check.
        if (name.equals(ConStantUtil.BTC) && (!StringUtils.startsWith(address, "bcrt") && !StringUtils.startsWith(address, "tb1") && !StringUtils.startsWith(address, "bc1") && !StringUtils.startsWith(address, "3"))) {
            runOnUiThread(() -> ToastUtils.showCustomToast(this, getString(R.string.app_txt546) + "BTC"));
            return false;
        }
        return true;
    }

    /**
     * BTC always passes. Other assets accept only taprt and tapbc addresses; anything else shows a
     * toast naming the asset and fails.
     */
    private boolean transferAssetType() {
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        if (name.equals(ConStantUtil.BTC)) {
            return true;
        }
        if ((!StringUtils.startsWith(address, "taprt") && !StringUtils.startsWith(address, "tapbc"))) {
            SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
            LogUntil.d("name>>" + name);
            runOnUiThread(() -> ToastUtils.showCustomToast(this, getString(R.string.app_txt546) + name));
            return false;
        }
        return true;
    }

    @Override
    public void onScanResult(String result) {
        // The update is posted to the UI thread. An empty result shows an error toast, while a
        // non-empty one fills the address and so fires the address watcher and decoding.
        runOnUiThread(() -> {
            if (StringUtils.isStrEmpty(result)) {
                ToastUtils.showErrCustomToast(this, getString(R.string.app_txt415));
            } else {
                inputAddress.setText(result);
                System.out.println("Scanned: " + result);
            }
        });
    }

    // LNURL
    private void getLnurl() {
        // Reads the LNURL, asset name and amount on the main thread, then requests an invoice on a
        // pool thread. BTC asks for the whole-sat amount and pays the returned invoice through
        // handleNonZeroAmountLightningPayment. Other assets scale the amount by the stored decimal
        // count, drop the fraction, request with the asset ID and pay the returned value with
        // handleAssetPayment.
        String lnurEchoStr = inputAddress.getText().toString();
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        String amount = amountEditText.getText().toString();
        ThreadPoolManager.execute(() -> {
            if (name.equals(ConStantUtil.BTC)) {
                // An amount that is no whole number is reported in the notice dialog.
                long sats;
                try {
                    sats = Long.parseLong(amount);
                } catch (NumberFormatException e) {
                    setNoticeDia(getString(R.string.app_txt50), false);
                    return;
                }
                String invoice = TorvolioApi.LnurlRequestInvoice(lnurEchoStr, 0, "00", sats, SpManagerUitl.getPublicKey(), "");
                LogUntil.d("getLnurl--btc-->" + invoice);
                if (StringUtils.isStrEmpty(GsonUtils.getData(invoice))) {
                    setNoticeDia(getString(R.string.app_txt790) + invoice, false);
                    return;
                } else {
                    // The returned invoice, of the amount asked, is paid as a Lightning invoice
                    // that carries its amount, on this pool thread.
                    address = GsonUtils.getData(invoice);
                    // amountNum is set so that the history record written after payment stores the
                    // requested sats.
                    amountNum = sats;
                    handleNonZeroAmountLightningPayment(amount);
                }
            } else {
                // The typed decimal amount is scaled with the stored decimal count and then cut to
                // its whole part, because LnurlRequestInvoice takes a long.
                String scaledAmount = StringUtils.calculatePower(SpManagerUitl.getDecimal(), Double.parseDouble(amount));
                String wholeAmount = StringUtils.removeDecimalPart(scaledAmount);
                LogUntil.d("getLnurl--num-->" + wholeAmount);
                String invoice = TorvolioApi.LnurlRequestInvoice(lnurEchoStr, 1, SpManagerUitl.getAssetId(), Long.parseLong(wholeAmount), SpManagerUitl.getPublicKey(), "");
                LogUntil.d("getLnurl--资产-->" + invoice);
                if (StringUtils.isStrEmpty(GsonUtils.getData(invoice))) {
                    setNoticeDia(getString(R.string.app_txt791) + invoice, false);
                    return;
                } else {
                    handleAssetPayment(GsonUtils.getData(invoice), amount);
                }
            }
        });
    }

    /**
     * Posts a notice dialog to the main thread for the LNURL worker, using the message as both
     * body and detail text and passing returnUI on to the dialog.
     */
    private void setNoticeDia(String msg, boolean returnUI) {
        handler.post(() -> {
            new InFoDataDialog(this, getString(R.string.app_txt898), msg, msg, false, returnUI).show();
        });
    }
}
