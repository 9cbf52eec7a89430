/*
 * Drives a send screen for on-chain BTC, Lightning invoices, LNURL requests and taproot-style
 * assets, picking the flow from the stored token name and the address prefix. init reads the saved
 * token name or scan result, sets labels and requests recommended fee rates. Each edit of the
 * address box runs setState, which checks the prefix against the token and decodes the address on
 * a background thread, filling the amount and asset id. The confirm button validates input and
 * asks for the password; subminterface then settles the fee and performTransaction sends by
 * prefix. Fields such as getFree, getChainFree, setFree, isGasFee, amountNum, isAnalyze, scanName
 * and address carry state from fee selection and decoding to the send, and are written from both
 * the main thread and pool threads.
 */
package io.torvolio.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import io.torvolio.https.RetrofitManager;
import io.torvolio.model.bean.GetBtcToManageAddressBean;
import io.torvolio.model.bean.SendAssetsBean;
import io.torvolio.model.bean.SendCoinsBean;
import io.torvolio.model.entity.Balancebean;
import io.torvolio.model.entity.BtcTransactionBean;
import io.torvolio.model.entity.CommonModel;
import io.torvolio.model.entity.DecodePayReqBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.model.entity.TokenDecodeAddrRetrunBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.QrCodeScanner;
import io.torvolio.utils.SharedPreferencesHelperUtil;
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
 * Receives network results through MvcListener and gallery QR results through
 * QrCodeScanner.OnScanResultListener. The views bound below are the address, amount, fee-tier and
 * memo controls of act_btc_tansfer.
 */
public class BtcTransferActivity extends BaseActivity implements MvcListener, QrCodeScanner.OnScanResultListener {
    @BindView(R.id.inputAddress)
    EditText inputAddress;
    @BindView(R.id.tv_Checkaddress)
    TextView tv_Checkaddress;
    @BindView(R.id.ed_text_amount)
    EditText amountEditText;
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;
    @BindView(R.id.tv_token_type)
    TextView tv_token_type;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;
    private static HashMap<String, String> hashMap;
    /**
     * Last successful fee recommendation from getFree. It stays null until that request succeeds,
     * and setFreeForBTC and setFreeForOtherAssets read it without a null check.
     */
    private RecommendedBean recommendBean;
    @BindView(R.id.ll_view_all_out)
    LinearLayout ll_view_all_out;
    @BindView(R.id.img_all_status)
    ImageView img_all_status;
    @BindView(R.id.iv_selete_to_manage)
    ImageView iv_selete_to_manage;
    @BindView(R.id.fl_view_addres_info)
    FrameLayout fl_view_addres_info;
    @BindView(R.id.tv_input_num)
    TextView tv_input_num;
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;
    @BindView(R.id.tv_postscripts)
    TextView tv_postscripts;
    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;
    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;
    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;
    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;
    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;
    @BindView(R.id.ll_postscripts)
    LinearLayout ll_postscripts;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    private static MvcModel mvcModel;
    /**
     * Handles camera-scan results, which initScan accepts only for request code 1.
     */
    private ActivityResultHelper helper;
    private QrCodeScanner qrCodeScanner;
    /**
     * Amount read from a decoded Lightning invoice. -1 means nothing was decoded, 0 means a
     * zero-amount invoice where the user types the amount, and a positive value is the invoice's
     * own amount. handleLightningPayment branches on this value.
     */
    private long amountNum = -1;
    /**
     * Set to true only when a decoded invoice has amount 0, and to false for the LOSE_ONE case or
     * a positive amount with a balance present.
     */
    private boolean isIsInAmount = false;
    /**
     * True after the last address decode succeeded. For tokens other than BTC and CHANNEL_BTC, the
     * confirm button refuses to send until it is set.
     */
    private boolean isAnalyze = false;
    /**
     * address holds the text setState last read and is the invoice the Lightning handlers pay;
     * getLnurl overwrites it with the fetched invoice. scanName holds the asset id decoded from a
     * "ta" address and is compared with the stored token id before sending.
     */
    private String name, address, sndPaymentSync0amt, sendPaymentSync, scanName;
    private List<WalletBean> mainWalletList;
    /**
     * In-memory outgoing and incoming history, loaded from the wallet record by getTokenData.
     * setOutTransaction appends to it and writes the whole list back as JSON.
     */
    private List<BtcTransactionBean> btcTransactionBeanList;
    private int Hindex = 0;

    /**
     * Selected fee tier: CODE_100 is the hour rate, CODE_200 the half-hour rate, CODE_300 the
     * fastest rate and CODE_400 the custom box. It starts at CODE_300 to match the default tier
     * chosen after rates load.
     */
    private int setFree = ConStantUtil.CODE_300;
    private Balancebean balancebean;
    /**
     * Becomes true once getFree has parsed a successful recommendation. Until then tiers 1 to 3
     * refuse clicks, and handleRecommendedFee falls back to the custom fee box.
     */
    private boolean isGasFee = false;
    /**
     * Fee passed to SendAssets by handleAssetPayment. BTC paths store a sat/B figure here; other
     * tokens store sat/kw, either taken from the recommendation or converted from typed sat/B.
     */
    private long getFree = 0;
    /**
     * sat/B rate passed to Api.sendCoins. It is written by tier selection (setFreeAndVisibility),
     * by the BTC default in getFree, and on every edit of the custom fee box.
     */
    private long getChainFree;
    /**
     * Send-all toggle. When set, the amount check is skipped and sendCoins receives amount 0 with
     * the flag set.
     */
    private boolean isBtcAllTransaction = false;
    /**
     * When true, coins go to btcToManageAddress, fetched from the server, instead of the typed
     * address, and the address area is hidden.
     */
    private boolean isBtcToManage = false;
    private String btcToManageAddress;

    /**
     * Main-thread handler, used by pool-thread code to post dialogs and view updates.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void onNotLogin(boolean jumpToLogin) {

    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt31));
        setTitleTxtColor(ConStantUtil.ZERO);
        setTitleBackgroundColor(ConStantUtil.FIVE);
        setImgBack(true);
        setNodeHide(false);
        // Start with an empty list, so an empty stored record in getTokenData still leaves a
        // usable list for setOutTransaction.
        btcTransactionBeanList = new ArrayList<>();
        // Loads balancebean, which the Lightning decode needs before it fills a positive invoice
        // amount.
        queryAmount();//查询余额
        getTokenData();//获取交易记录
        initScan();
        // Fee settings are visible by default; the token branches below hide them for channel
        // assets.
        ll_free_set.setVisibility(View.VISIBLE);
        String result = SpManagerUitl.redSpString(ConStantUtil.SCAN_RESULT);
        // A saved scan result prefills the address and decodes it at once with name cleared. This
        // branch never calls getFree, so isGasFee stays false and only the custom fee box can
        // supply a fee.
        if (!StringUtils.isStrEmpty(result)) {
            name = "";
            inputAddress.setText(result);
            amountEditText.setHint("");
            setState();
        } else {
            name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
            // On-chain BTC: amounts and fees are in sats, the memo row is hidden, and recommended
            // rates are requested.
            if (name.equals(ConStantUtil.BTC)) {
                setTitle(getString(R.string.app_txt544));
                amountEditText.setHint(getString(R.string.app_txt310) + ":" + SpManagerUitl.redSpString(ConStantUtil.CONFIRMED_BALANCE));
                tv_token_type.setText(ConStantUtil.BTC);
                tv_unit.setText(ConStantUtil.SATS);
                //链上btc
                ll_postscripts.setVisibility(View.GONE);
                ll_free_set.setVisibility(View.VISIBLE);
                getFree(APIManager.recommended, "");
            } else if (name.equals(ConStantUtil.CHIAN_TOKRN)) {
                setTitle(getString(R.string.app_txt545));
                tv_token_type.setText(name);
                tv_unit.setText(name);

                amountEditText.setHint(getString(R.string.app_txt310) + ":" + SpManagerUitl.redSpDefaultString(ConStantUtil.SP_TRANSFER_AMOUNT));
                ll_postscripts.setVisibility(View.VISIBLE);
                ll_free_set.setVisibility(View.VISIBLE);
            } else {
                setTitle(getString(R.string.app_txt545));
                String assetsOrBTC = SpManagerUitl.getTokenOrBtcType();
                // CHANNEL_ASSET hides the fee settings, NFT_ASSETS shows a fixed hint of 1, and
                // any other asset type keeps the default fee visibility. All three then request
                // recommended rates below.
                if (assetsOrBTC.equals(ConStantUtil.CHANNEL_ASSET)) {
                    tv_token_type.setText(name);
                    tv_unit.setText(name);

                    amountEditText.setHint(getString(R.string.app_txt310) + ":" + SpManagerUitl.redSpString(ConStantUtil.SP_TRANSFER_AMOUNT));
                    ll_postscripts.setVisibility(View.VISIBLE);
                    ll_free_set.setVisibility(View.GONE);
                } else if (assetsOrBTC.equals(ConStantUtil.NFT_ASSETS)) {
                    tv_token_type.setText(name);
                    tv_unit.setText(name);
                    amountEditText.setHint(getString(R.string.app_txt310) + ":" + "1");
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
        }
        // The watchers are added after the prefill above, so setText(result) does not run setState
        // a second time through the address watcher.
        setFreeeEditText();//格式化输入内容
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_sure, R.id.buttonofQR, R.id.tv_Checkaddress, R.id.img_query, R.id.ll_setGas_1, R.id.ll_setGas_2, R.id.ll_setGas_3, R.id.ll_setGas_4, R.id.tv_right, R.id.btn_query, R.id.iv_qr_sel, R.id.img_all_status, R.id.ll_view_to_manage, R.id.iv_clean})
    public void onClick(View view) {
        // Starts the camera scan; its result comes back through helper in initScan.
        if (view.getId() == R.id.buttonofQR) {
            helper.goScan(BtcTransferActivity.this);
        } else if (view.getId() == R.id.btn_sure) {
            //BTC转账
            String inputAddressStr = inputAddress.getText().toString();
            String amountEditTextStr = amountEditText.getText().toString();
            // Manage mode needs no typed address, because the destination is the fetched
            // btcToManageAddress.
            if (isBtcToManage) {
                // Send-all sends with whatever is in the amount box, even if empty, since
                // handleBTCPayment ignores the amount in that mode.
                if (isBtcAllTransaction) {
                    payPassword(amountEditTextStr);
                } else {
                    if (StringUtils.isStrEmpty(amountEditTextStr)) {
                        ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt50));
                    } else {
                        payPassword(amountEditTextStr);
                    }
                }
            } else {
                if (StringUtils.isStrEmpty(inputAddressStr)) {
                    ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt60));
                } else {
                    if (isBtcAllTransaction) {
                        //全部转出
                        payPassword(amountEditTextStr);
                    } else {
                        if (StringUtils.isStrEmpty(amountEditTextStr)) {
                            ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt50));
                        } else {
                            //非lnurl的转账
                            if (!StringUtils.startsWith(inputAddressStr, "LNURL")) {
                                // An empty name, as set by init after a saved scan result, skips
                                // the asset checks.
                                if (!StringUtils.isStrEmpty(name)) {
                                    //为空，或者资产类型是tapbc或是BTC
                                    if (name.equals(ConStantUtil.CHANNEL_BTC)
                                            || name.equals(ConStantUtil.BTC)) {
                                        //转账
                                        payPassword(amountEditTextStr);
                                    } else {
                                        // Assets other than BTC and CHANNEL_BTC must have been
                                        // decoded, and the decoded asset id must equal the stored
                                        // SP_TOKEN_ID.
                                        String sp_token_id = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
                                        LogUntil.d("name>>" + name);
                                        if (!isAnalyze) {
                                            ToastUtils.showToast(WallectApp.getContext(),
                                                    getString(R.string.app_txt411));
                                        } else {
                                            if (!sp_token_id.equals(scanName)) {
                                                // Both ids are split by StringUtils.getSubString,
                                                // and parts 1 and 2 are shown to compare the current
                                                // and decoded asset; in this case nothing is sent.
                                                String[] currentIdParts = StringUtils.getSubString(sp_token_id);
                                                String[] decodedIdParts = StringUtils.getSubString(scanName);
                                                InfoDialog(getString(R.string.app_txt337), "当前资产:[" + name + "]" + " ID:" +
                                                        currentIdParts[1] + "..." + currentIdParts[2]
                                                        + "\n" + "解析资产ID:" + decodedIdParts[1] + "..." + decodedIdParts[2], false);
                                            } else {
                                                LogUntil.d("scanName" + scanName);
                                                payPassword(amountEditTextStr);
                                            }
                                        }
                                    }
                                } else {
                                    payPassword(amountEditTextStr);
                                }
                            } else {
                                //lnurl
                                payPassword(amountEditTextStr);
                            }
                        }
                    }
                }
            }
        } else if (view.getId() == R.id.tv_Checkaddress || view.getId() == R.id.btn_query) {
        } else if (view.getId() == R.id.tv_hide_postscripts) {
            ll_postscripts.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.ll_setGas_1) {
            // Tiers 1 to 3 need fetched rates and show a toast otherwise; the custom tier below
            // works without them.
            if (!isGasFee) {
                ToastUtils.setShowToast(this, getString(R.string.app_txt711));
            } else {
                getSetFree(ConStantUtil.CODE_100);
            }
        } else if (view.getId() == R.id.ll_setGas_2) {
            if (!isGasFee) {
                ToastUtils.setShowToast(this, getString(R.string.app_txt711));
            } else {
                getSetFree(ConStantUtil.CODE_200);
            }
        } else if (view.getId() == R.id.ll_setGas_3) {
            if (!isGasFee) {
                ToastUtils.setShowToast(this, getString(R.string.app_txt711));
            } else {
                getSetFree(ConStantUtil.CODE_300);
            }
        } else if (view.getId() == R.id.ll_setGas_4) {
            getSetFree(ConStantUtil.CODE_400);
        } else if (view.getId() == R.id.tv_right) {
            openActivity(AssetsBulkTransferRecodeActivity.class);
        } else if (view.getId() == R.id.img_query) {
            // 授权码查询
            openActivity(QureyActivity.class);
        } else if (view.getId() == R.id.iv_qr_sel) {
            qrCodeScanner.chooseImageFromGallery();
        } else if (view.getId() == R.id.img_all_status) {
            // Toggles send-all and swaps the check icon to match the new state.
            if (isBtcAllTransaction) {
                isBtcAllTransaction = false;
                img_all_status.setImageResource(R.mipmap.img_selete_assets);
            } else {
                isBtcAllTransaction = true;
                img_all_status.setImageResource(R.mipmap.img_not_selete_assets);
            }
        } else if (view.getId() == R.id.ll_view_to_manage) {
            // Entering manage mode first fetches the destination address; setToManageUI runs only
            // after that request succeeds. Leaving the mode toggles directly.
            if (!isBtcToManage) {
                getBtcToManageAddress();
            } else {
                setToManageUI();
            }
        } else if (view.getId() == R.id.iv_clean) {
            // Clearing the address also runs the address watcher, which returns early in setState
            // on empty input.
            inputAddress.setText("");
            amountEditText.setText("");
        }
    }

    /**
     * Flips isBtcToManage and animates the address area and the send-all row in or out.
     */
    private void setToManageUI() {
        AlphaAnimation fadeIn = new AlphaAnimation(0.f, 1.0f);
        AlphaAnimation fadeOut = new AlphaAnimation(1.f, 0.0f);
        fadeIn.setDuration(300);
        fadeOut.setDuration(300);

        // slideIn moves from one view height below into place; slideOut moves from place to one
        // height below.
        TranslateAnimation slideIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);

        TranslateAnimation slideOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        slideIn.setDuration(300);
        slideOut.setDuration(300);

        //获取本地余额 当前币种量
        String confirmedBalance = SpManagerUitl.redSpString(ConStantUtil.CONFIRMED_BALANCE);
        // Leaving manage mode brings back the address area and shows the balance in the amount
        // hint.
        if (isBtcToManage) {
            isBtcToManage = false;
            iv_selete_to_manage.setImageResource(R.mipmap.img_selete_assets);
            fl_view_addres_info.startAnimation(fadeIn);
            fl_view_addres_info.startAnimation(slideIn);
            fl_view_addres_info.setVisibility(View.VISIBLE);
            ll_view_all_out.startAnimation(fadeIn);
            ll_view_all_out.startAnimation(slideIn);
            amountEditText.setHint(getString(R.string.app_txt310) + confirmedBalance);
        } else {
            // Entering manage mode hides the address area and fills the amount box with the whole
            // confirmed balance.
            isBtcToManage = true;
            iv_selete_to_manage.setImageResource(R.mipmap.img_not_selete_assets);
            fl_view_addres_info.startAnimation(fadeOut);
            fl_view_addres_info.startAnimation(slideOut);
            fl_view_addres_info.setVisibility(View.GONE);
            ll_view_all_out.startAnimation(fadeOut);
            ll_view_all_out.startAnimation(slideOut);
            amountEditText.setText(confirmedBalance);
        }
    }

    public void initScan() {
        // Gallery picks are delivered to onScanResult; camera scans come through helper below.
        qrCodeScanner = new QrCodeScanner(this, this);
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only request code 1 with RESULT_OK is accepted, and the text comes from the
                // SCAN_RESULT extra. Setting it fires the address watcher, so setState decodes it.
                if (resultCode == RESULT_OK && requestCode == 1) {
                    String result = data.getStringExtra("SCAN_RESULT"); // 获取扫描的结果
                    if (!TextUtils.isEmpty(result)) {
                        inputAddress.setText(result); // 将结果填充到输入框
                        inputAddress.clearFocus(); // 清除输入框的焦点
                    }
                }
            }
        });
    }

    public void Confirm_transfer(View view) {
        openActivity(MainActivity.class);
    }


    @Override
    protected int setContentView() {
        return R.layout.act_btc_tansfer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both receivers get every result and filter by their own request codes.
        helper.onActivityResult(requestCode, resultCode, data);
        qrCodeScanner.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads the balance only when the wallet-state check passes; otherwise balancebean stays null,
     * and decoding a positive-amount invoice then shows a toast instead of filling the amount.
     */
    public void queryAmount() {
        //获取本地钱包状态  解锁或没有解锁不能转账
        if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) {
            return;
        }
        balancebean = getAmount();
    }

    //设置输入的内容
    public void setState() {
        // Runs on every address edit except input starting with "LNURL", and once from init for a
        // saved scan result.
        address = inputAddress.getText().toString();
        if (StringUtils.isStrEmpty(address)) {
            return;
        }
        //解析BTC类型
        if (!transferBtcType()) {
            inputAddress.setText("");
            return;
        }
        //解析Asset类型
        if (!transferAssetType()) {
            inputAddress.setText("");
            return;
        }

        // Decoding runs on the app executor; its view updates go through setText and
        // runOnUiThread.
        if (StringUtils.startsWith(address, "ln")) {
            // 以 "ln" 开头的 LN 资产解析这块开始
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    LogUntil.d("开始启动DecodePayReq");
                    String decodePayReq = TorvolioApi.DecodePayReq(address);
                    LogWriteFileUtil.writeDataToLog("普通LN资产解析:[" + address + "]" + decodePayReq);
                    DecodePayReqBean decodePayReqBean = GsonUtils.GsonToBean(decodePayReq, DecodePayReqBean.class);
                    // isAnalyze is written here on the executor thread and read later by the
                    // confirm button on the main thread.
                    if (decodePayReqBean.isSuccess()) {
                        isAnalyze = true;
                        setText(getString(R.string.app_txt410), tv_Checkaddress);
                        DecodePayReqBean.DataBean data = decodePayReqBean.getData();
                        if (data != null) {
                            try {
                                String amountNum = data.getAmount();
                                boolean amountEmpty = StringUtils.isStrEmpty(String.valueOf(amountNum));
                                if (!amountEmpty) {
                                    LogUntil.d("开始启动amountNum>>>" + amountNum);
                                    // The parsed amount is stored in the field, which decides the
                                    // payment branch in handleLightningPayment.
                                    BtcTransferActivity.this.amountNum = Long.parseLong(amountNum);
                                    // LOSE_ONE and zero each show a toast; zero leaves the amount
                                    // box editable so the user can type a value.
                                    if (Long.parseLong(amountNum) == ConStantUtil.LOSE_ONE) {
                                        isIsInAmount = false;
                                        ToastUtils.showCustomToast(BtcTransferActivity.this
                                                , getString(R.string.app_txt341));
                                    } else if (Long.parseLong(amountNum) == ConStantUtil.ZERO) {
                                        isIsInAmount = true;
                                        ToastUtils.showToast(BtcTransferActivity.this
                                                , getString(R.string.app_txt98));
                                    } else {
                                        // A positive amount is written into the amount box, which
                                        // is then locked, and the memo description is shown if one
                                        // decodes. Without a loaded balance only a toast appears.
                                        if (balancebean != null) {
                                            boolean balanceEmpty = StringUtils.isStrEmpty(String.valueOf(balancebean.getData().getConfirmed_balance()));
                                            if (!balanceEmpty) {
                                                isIsInAmount = false;
                                            }
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    amountEditText.setText(String.valueOf(amountNum));
                                                    if (!StringUtils.isStrEmpty(data.getDescription())) {
                                                        Memo memo = TorvolioApi.StringToMemo(data.getDescription());
                                                        tv_postscripts.setText(memo.getDescription());
                                                    }
                                                    amountEditText.setFocusable(false);
                                                    amountEditText.setFocusableInTouchMode(false);
                                                }
                                            });
                                        } else {
                                            ToastUtils.showCustomToast(BtcTransferActivity.this, getString(R.string.app_txt304));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                runOnUiThread(() -> {
                                    ToastUtils.showErrCustomToast(BtcTransferActivity.this, e.toString());
                                });
                            }
                        }
                    } else {
                        isAnalyze = false;
                        setText(getString(R.string.app_txt411) + decodePayReq, tv_Checkaddress);
                    }
                }
            });
            // 以 "ln" 开头的 LN 资产解析这块结束
        } else if (StringUtils.startsWith(address, "ta")) {
            //以 "ta" 开头的 taprt和tapbc资产解析
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String decodeAddr = Api.decodeAddr(address);
                        LogUntil.d("解析address>>" + decodeAddr);
                        LogWriteFileUtil.writeDataToLog("普通解析:[" + address + "]" + decodeAddr);
                        // Empty data, an unsuccessful status or a bean that reports failure all
                        // set isAnalyze to false and show the raw response next to the failure
                        // text.
                        if (StringUtils.isDataEmpty(decodeAddr)) {
                            isAnalyze = false;
                            setText(getString(R.string.app_txt411) + decodeAddr, tv_Checkaddress);
                        } else {
                            if (GsonUtils.getIsSuccess(decodeAddr)) {
                                TokenDecodeAddrRetrunBean tokenDecodeAddrBean
                                        = GsonUtils.GsonToBean(decodeAddr, TokenDecodeAddrRetrunBean.class);
                                if (tokenDecodeAddrBean.isSuccess()) {
                                    isAnalyze = true;
                                    setText(getString(R.string.app_txt410), tv_Checkaddress);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            amountEditText.setText(String.valueOf(tokenDecodeAddrBean.getData().getAmount()));
                                            amountEditText.setFocusable(false);
                                            amountEditText.setFocusableInTouchMode(false);
                                            LogUntil.d("getAsset_id>>" + tokenDecodeAddrBean.getData().getAsset_id());
                                            // scanName is set inside the UI runnable, so the
                                            // confirm button's id check sees it only after this
                                            // runnable has run.
                                            scanName = tokenDecodeAddrBean.getData().getAsset_id();
                                        }
                                    });
                                } else {
                                    isAnalyze = false;
                                    setText(getString(R.string.app_txt411) + ":" + decodeAddr, tv_Checkaddress);
                                }
                            } else {
                                isAnalyze = false;
                                setText(getString(R.string.app_txt411) + decodeAddr, tv_Checkaddress);
                            }
                        }
                    } catch (Exception e) {
                        ToastUtils.showErrCustomToast(BtcTransferActivity.this, e.toString());
                        LogUntil.e("异常》" + e.toString());
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void getTokenData() {
        // Reads the current wallet's rows and uses the first one, so at least one row must exist
        // for CurrentWalletID().
        mainWalletList = wallectDao.select(CurrentWalletID());
        if (StringUtils.isStrEmpty(mainWalletList.get(0).outOrInRecord)) {
            return;
        }
        btcTransactionBeanList = GsonUtils.jsonToList(mainWalletList.get(0).outOrInRecord, BtcTransactionBean.class);
    }

    /**
     * Appends an entry of type 2 with address, amount and current time, then writes the whole
     * serialized list through a new WalletBean that has only outOrInRecord set.
     */
    public void setOutTransaction(String address, String amount) {
        BtcTransactionBean btcTransactionBean = new BtcTransactionBean();
        btcTransactionBean.setTransactionAddress(address);//转账地址
        btcTransactionBean.setTransactionAmount(amount);//转账金额
        btcTransactionBean.setTransactionType(2);
        btcTransactionBean.setTransactionTime(TimeUtil.getInstance().getNowTime());//转账时间
        btcTransactionBeanList.add(btcTransactionBean);
        WalletBean wallectBean = new WalletBean();
        wallectBean.outOrInRecord = new Gson().toJson(btcTransactionBeanList);
        wallectDao.updateDB(wallectBean);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the SCAN_RESULT value on exit; init checks it before prefilling the address.
        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SCAN_RESULT, "");
    }

    @Override
    public void onSuccess(String response) {
        LogWriteFileUtil.writeDataToLog("subminterface_普通转账>[][" + response + "]");
        LoadingDialogDimiss();
        // Responses are examined only when Hindex equals ConStantUtil.ONE. Empty text or text
        // containing "error" shows the failure dialog, text containing "success" the success
        // dialog, and anything else shows no dialog.
        if (Hindex == ConStantUtil.ONE) {
            if (StringUtils.isStrEmpty(response)) {
                InfoDialog(getString(R.string.app_txt304), response, false);
            } else if (response.contains("error")) {
                InfoDialog(getString(R.string.app_txt304), response, false);
            } else {
                if (response.contains("success")) {
                    InfoDialog(getString(R.string.app_txt303), response, false, true);
                }
            }
        }
    }

    @Override
    public void onReturnSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onFailed() {
        // Ends the loading state and shows a generic failure toast on the UI thread.
        LoadingDialogDimiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showErrCustomToast(BtcTransferActivity.this, getString(R.string.app_txt597));
            }
        });
    }

    /**
     * 校验密码后续 UI
     */
    public void payPassword(String amountInput) {
        // The send starts only from the success callback; a failed check shows the error message
        // and sends nothing.
        PasswordAuthenticationUtil.payPassword(BtcTransferActivity.this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                subminterface(amountInput);
            }
            @Override
            public void onPasswordFailure(String errorMessage) {
                ToastUtils.showErrCustomToast(BtcTransferActivity.this, errorMessage);
            }
        });
    }

    /***
     * 花费gas的版本
     */
    public void subminterface(String transactionAmount) {
        // Shows the loading dialog. Every path below must dismiss it, on early returns as well as
        // after a send.
        LoadingDialog(getString(R.string.app_txt302));
        // Manage mode and ordinary addresses first settle the fee from the custom box (CODE_400)
        // or the chosen tier; LNURL skips fee selection.
        if (isBtcToManage) {
            if (setFree == ConStantUtil.CODE_400) {
                handleCustomFee(transactionAmount);
            } else {
                handleRecommendedFee(transactionAmount);
            }
        } else {
            String inputAddressStr = inputAddress.getText().toString();
            if (!StringUtils.startsWith(inputAddressStr, "LNURL")) {
                if (setFree == ConStantUtil.CODE_400) {
                    handleCustomFee(transactionAmount);
                } else {
                    handleRecommendedFee(transactionAmount);
                }
            } else {
                performTransaction(transactionAmount);
            }
        }
    }

    /**
     * The custom tier needs a typed fee. An empty box shows a toast and dismisses loading before
     * anything is sent.
     */
    private void handleCustomFee(String amountEditTextStr) {
        if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
            ToastUtils.showToast(BtcTransferActivity.this, getString(R.string.app_txt338));
            LoadingDialogDimiss();
            return;
        } else {
            // The token name is reread here, because name may have been cleared by init for a
            // scanned result.
            name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
            if (name.equals(ConStantUtil.BTC)) {
                getFree = Integer.parseInt(et_inputFree.getText().toString());
            } else {
                getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
            }
        }
        performTransaction(amountEditTextStr);
    }

    private void handleRecommendedFee(String amountEditTextStr) {
        // Without recommended rates (isGasFee false), the custom box is the only fee source. Its
        // number is used as typed for BTC and converted from sat/B to sat/kw for other assets.
        if (!isGasFee) {
            if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt376));
                LoadingDialogDimiss();
                return;
            } else {
                name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
                if (name.equals(ConStantUtil.BTC)) {
                    getFree = Long.parseLong(et_inputFree.getText().toString());
                } else {
                    getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                }
            }
        } else {
            // With rates loaded, the current tier is mapped to getFree. For example, tier CODE_200
            // on BTC sets getFree to the half-hour sat/B rate, and on other assets to the
            // half-hour sat/kw rate.
            setFree(setFree);
        }
        performTransaction(amountEditTextStr);
    }

    /**
     * In manage mode the fetched address is used; otherwise the address prefix picks the handler.
     * For example "tb1q..." goes to handleBTCPayment and "taprt1..." to handleAssetPayment.
     */
    private void performTransaction(String amountEditTextStr) {
        if (isBtcToManage) {
            handleBTCPayment(btcToManageAddress, amountEditTextStr);
        } else {
            String inputAddressStr = inputAddress.getText().toString();
            if (StringUtils.startsWith(inputAddressStr, "lntb")) {
                handleLightningPayment(amountEditTextStr);
            } else if (StringUtils.startsWith(inputAddressStr, "bc") ||
                    StringUtils.startsWith(inputAddressStr, "tb1") ||
                    StringUtils.startsWith(inputAddressStr, "3")) {
                handleBTCPayment(inputAddressStr, amountEditTextStr);
            } else if (StringUtils.startsWith(inputAddressStr, "ta")) {
                handleAssetPayment(inputAddressStr, amountEditTextStr);
            } else if (StringUtils.startsWith(inputAddressStr, "LNURL")) {
                getLnurl();
            } else {
                // A prefix matching none of these shows a toast and dismisses loading.
                ToastUtils.showCustomToast(this, getString(R.string.app_txt339));
                LoadingDialogDimiss();
            }
        }
    }

    private void handleLightningPayment(String transactionAmount) {
        // Runs on the pool. amountNum 0 pays with the typed amount and a positive value pays the
        // invoice's own amount; negative values, such as the initial -1, match neither branch.
        ThreadPoolManager.execute(() -> {
            if (amountNum == ConStantUtil.ZERO) {
                handleZeroAmountLightningPayment(transactionAmount);
            } else if (amountNum > ConStantUtil.ZERO) {
                handleNonZeroAmountLightningPayment(transactionAmount);
            }
        });
    }

    private void handleZeroAmountLightningPayment(String transactionAmount) {
        // The typed amount must parse as a long. The value returned by the send is then passed to
        // TrackPaymentV2 to query the payment.
        sndPaymentSync0amt = TorvolioApi.SendPaymentSync0amt(address, Long.parseLong(transactionAmount));
        LogUntil.d("sndPaymentSync0amt:" + sndPaymentSync0amt);
        String trackPaymentV2 = TorvolioApi.TrackPaymentV2(sndPaymentSync0amt);
        LogUntil.d("trackPaymentV2查询:" + sndPaymentSync0amt + "<<>>" + trackPaymentV2);
        LoadingDialogDimiss();
        InfoDialog(getString(R.string.app_txt347), trackPaymentV2, false);
        // The history entry records amountNum, which is 0 on this path, rather than the typed
        // amount.
        setOutTransaction(address, String.valueOf(amountNum));  //有gas
    }

    private void handleNonZeroAmountLightningPayment(String transactionAmount) {
        // The invoice carries its amount, so only the invoice in address is passed, and the amount
        // recorded is amountNum.
        sendPaymentSync = TorvolioApi.SendPaymentSync(address);
        LogUntil.d("sendPaymentSync:" + sendPaymentSync);
        String trackPaymentV2 = TorvolioApi.TrackPaymentV2(sendPaymentSync);
        LogUntil.d("trackPaymentV2查询:" + sendPaymentSync + "<<>>" + trackPaymentV2);
        LoadingDialogDimiss();
        InfoDialog(getString(R.string.app_txt347), trackPaymentV2, false);
        ToastUtils.showToast(this, trackPaymentV2);
        setOutTransaction(address, String.valueOf(amountNum)); //有gas
    }

    private void handleBTCPayment(String toAdds, String transactionAmount) {
        // Sends on the pool. Send-all passes 0 as the amount together with the flag; otherwise the
        // typed amount must parse as a long.
        ThreadPoolManager.execute(() -> {
            LogUntil.d("handleBTCPayment:" + getChainFree);
            if (StringUtils.isStrEmpty(String.valueOf(getChainFree))) {
                runOnUiThread(() -> {
                    ToastUtils.showCustomToast(this, getString(R.string.app_txt376));
                });
                return;
            }
            String sendCoins;
            LogUntil.d("sendCoins元数据>类型>:" + isBtcAllTransaction);
            if (isBtcAllTransaction) {
                sendCoins = Api.sendCoins(toAdds, 0L, getChainFree, isBtcAllTransaction);
            } else {
                sendCoins = Api.sendCoins(toAdds, Long.parseLong(transactionAmount), getChainFree, isBtcAllTransaction);
            }
            LoadingDialogDimiss();
            LogUntil.d("sendCoins元数据>>:" + sendCoins);
            CommonModel commonModel = GsonUtils.GsonToBean(sendCoins, CommonModel.class);
            // On success the txid is shown, the entry is recorded and the amount box cleared on
            // the main thread. In manage mode the txid is also reported through
            // RetrofitManager.sendRechargeBtcOnchain.
            if (commonModel.isSuccess()) {
                SendCoinsBean sendCoinsBean = GsonUtils.GsonToBean(sendCoins, SendCoinsBean.class);
                handler.post(() -> {
                    initShowDia(sendCoinsBean.getData().getTxid(), getString(R.string.app_txt303), sendCoins);
                    setOutTransaction(toAdds, transactionAmount); //有gas
                    amountEditText.setText("");
                    if (isBtcToManage) {
                        RetrofitManager.sendRechargeBtcOnchain(this, sendCoinsBean.getData().getTxid());
                    }
                });
            } else {
                InfoDialog(getString(R.string.app_txt304), sendCoins, false);
            }
            // The destination and raw response are written to the log file for both success and
            // failure.
            LogWriteFileUtil.writeDataToLog("subminterface_btc[" + toAdds + "][" + sendCoins + "]");
        });
    }

    private void handleAssetPayment(String toAdds, String transactionAmount) {
        // The single destination is wrapped in a JSON array, for example ["taprt1..."], and sent
        // with getFree, the login token and the Android id.
        ThreadPoolManager.execute(() -> {
            String[] addrs = {toAdds};
            String json = new Gson().toJson(addrs);
            LogUntil.d("jsonAddrs>>" + json);
            String returnData = TorvolioApi.SendAssets(json, getFree,
                    SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(this));
            LoadingDialogDimiss();
            LogUntil.d("returnData>>" + returnData);
            LogWriteFileUtil.writeDataToLog("subminterface_普通资产taprt tapbc>[" + toAdds + "][" + returnData + "]");
            runOnUiThread(() -> {
                // A result dialog is shown first; on success a second dialog follows with the hash
                // returned in the data field, whose button opens the details screen.
                if (GsonUtils.getIsSuccess(returnData)) {
                    InfoDialog(getString(R.string.app_txt303), returnData, false);
                } else {
                    InfoDialog(getString(R.string.app_txt304), returnData, false);
                }
            });
            SendAssetsBean sendAssetsBean = GsonUtils.GsonToBean(returnData, SendAssetsBean.class);
            if (sendAssetsBean.isSuccess()) {
                runOnUiThread(() -> {
                    String hashLock = sendAssetsBean.getData();
                    initShowDia(hashLock, getString(R.string.app_txt303), returnData);
                });
            }
        });
    }


    //  请求网络的
    private void getFree(String url, String params) {
        // Requests recommended rates. An empty result is ignored and leaves isGasFee false; an
        // unsuccessful body dismisses loading and shows the error text.
        RetrofitHelper.getRequest(true, this, url, params, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("》》" + result);
                if (StringUtils.isStrEmpty(result)) {
                    return;
                }
                recommendBean = GsonUtils.GsonToBean(result, RecommendedBean.class);
                if (recommendBean.isSuccess()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The default fee depends on the token: BTC stores the fastest
                                // sat/B rate in getChainFree, and other tokens store the fastest
                                // sat/kw rate in getFree.
                                isGasFee = true;
                                name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
                                if (name.equals(ConStantUtil.BTC)) {
                                    getChainFree = recommendBean.getData().getSatPerB().getFastest_fee();
                                } else {
                                    getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                                }
                                //slow中速率
                                tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                                //快速建议费率
                                tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                                //quick快速
                                tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                                //默认给最快，最高费用
                                setFreeAndVisibility(ConStantUtil.CODE_300, R.id.iv_setGas_3, recommendBean.getData().getSatPerB().getFastest_fee());
                            } catch (Exception e) {
                                LogUntil.e("异常》" + e.toString());
                            }
                        }
                    });
                } else {
                    initLoadingDimss(getString(R.string.app_txt527) + recommendBean.getError());
                }
            }

            @Override
            public void onInvalidData(String result) {
            }

            @Override
            public void onFailure(String failureMessage) {
                ToastUtils.setShowToast(BtcTransferActivity.this, failureMessage);
            }
        });
    }

    private void setFree(int code) {
        // The token name decides whether the tier maps to sat/B or sat/kw rates.
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        if (name.equals(ConStantUtil.BTC)) {
            setFreeForBTC(code);
        } else {
            setFreeForOtherAssets(code);
        }
    }

    private void setFreeForBTC(int code) {
        // The BTC rates here are sat/B.
        switch (code) {
            // CODE_100 maps to the hour rate, CODE_200 to the half-hour rate and CODE_300 to the
            // fastest rate; the same mapping is used for sat/kw below.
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
     * Reached only through handleRecommendedFee when isGasFee is true, which getFree sets only
     * after recommendBean was parsed with success.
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
     * Uses name as set by setFree just before. An empty box shows a toast and leaves getFree
     * unchanged, and the send still goes ahead.
     */
    private void setCustomFree() {
        if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
            ToastUtils.showToast(BtcTransferActivity.this, getString(R.string.app_txt338));
            return;
        } else {
            if (name.equals(ConStantUtil.BTC)) {
                getFree = Long.parseLong(et_inputFree.getText().toString());
            } else {
                getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                LogUntil.d("getFree输入结果》》>>" + getFree);
            }
        }
    }

    public void setFreeeEditText() {
        // Shows the typed amount, passed through StringUtils.formatWithCommas, in the label above
        // the box; an empty box shows 0.
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (StringUtils.isStrEmpty(text)) {
                    tv_input_num.setText(getString(R.string.app_txt48) + "(" + getString(R.string.app_txt710) + "：0" + ")");
                    return;
                }
                String formattedText = StringUtils.formatWithCommas(text);
                tv_input_num.setText(getString(R.string.app_txt48) + "(" + getString(R.string.app_txt710) + formattedText + ")");
            }
        });

        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Every edit that does not start with "LNURL" runs setState, so each keystroke can
            // start a new background decode.
            @Override
            public void afterTextChanged(Editable editable) {
                String input = inputAddress.getText().toString();
                if (!StringUtils.startsWith(input, "LNURL")) {
                    setState();
                }
            }
        });

        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 输入之前的操作
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文本内容变化时的回调
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入之后的操作，获取文本内容
                String inputText = et_inputFree.getText().toString();
                // Each typed value is stored straight into getChainFree as sat/B, whatever tier is
                // selected. With rates loaded, the wait label is chosen from the sat/B tiers.
                if (!StringUtils.isStrEmpty(inputText)) {
                    getChainFree = Long.parseLong(inputText);
                    if (recommendBean != null && recommendBean.getData() != null) {
                        long inputFee = Long.parseLong(inputText);
                        // Example with fastest 20, half-hour 10 and hour 5: typing 25 picks
                        // app_txt254, typing 12 picks app_txt255, typing 7 picks app_txt256, and
                        // typing 3 matches none, so the label is left unchanged.
                        if (inputFee >= recommendBean.getData().getSatPerB().getFastest_fee()) {
                            tv_plantime.setText(R.string.app_txt254);
                        } else if (inputFee >= recommendBean.getData().getSatPerB().getHalf_hour_fee() && inputFee < recommendBean.getData().getSatPerB().getFastest_fee()) {
                            tv_plantime.setText(R.string.app_txt255);
                        } else if (inputFee >= recommendBean.getData().getSatPerB().getHour_fee() && inputFee < recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                            tv_plantime.setText(R.string.app_txt256);
                        }
                    }
                }
            }
        });
    }


    private void getSetFree(int code) {
        switch (code) {
            case ConStantUtil.CODE_100:
                // Tiers 1 to 3 take their sat/B rate from recommendBean, which the isGasFee check
                // in onClick ensures was loaded.
                setFreeAndVisibility(ConStantUtil.CODE_100, R.id.iv_setGas_1, recommendBean.getData().getSatPerB().getHour_fee());
                break;
            case ConStantUtil.CODE_200:
                setFreeAndVisibility(ConStantUtil.CODE_200, R.id.iv_setGas_2, recommendBean.getData().getSatPerB().getHalf_hour_fee());
                break;
            case ConStantUtil.CODE_300:
                setFreeAndVisibility(ConStantUtil.CODE_300, R.id.iv_setGas_3, recommendBean.getData().getSatPerB().getFastest_fee());
                break;
            case ConStantUtil.CODE_400:
                // The custom choice passes the typed fee, or 0 while et_inputFree is empty. That
                // field's watcher then writes each typed sat/B rate into getChainFree.
                setFreeAndVisibility(ConStantUtil.CODE_400, R.id.iv_setGas_4, StringUtils.isStrEmpty(et_inputFree.getText().toString()) ? 0 : Long.parseLong(et_inputFree.getText().toString()));
                // Shown after setFreeAndVisibility, because setVisibleView inside it has just
                // hidden the custom box.
                ll_inputFree.setVisibility(View.VISIBLE);
                tv_dollar.setText("");
                break;
        }
    }

    /**
     * Records the tier and its check icon. getChainFree changes only when a recommendation is
     * present, so without one the custom box's watcher remains its only writer.
     */
    private void setFreeAndVisibility(int code, int visibleViewId, long chainFree) {
        setFree = code;
        setVisibleView(visibleViewId);
        if (recommendBean != null && recommendBean.getData() != null) {
            getChainFree = chainFree;
        }
    }

    /**
     * Hides all four check icons and the custom box before showing the one view, so exactly that
     * view ends up visible.
     */
    private void setVisibleView(int id) {
        iv_setGas_1.setVisibility(View.GONE);
        iv_setGas_2.setVisibility(View.GONE);
        iv_setGas_3.setVisibility(View.GONE);
        iv_setGas_4.setVisibility(View.GONE);
        ll_inputFree.setVisibility(View.GONE);
        findViewById(id).setVisibility(View.VISIBLE);
    }

    private void initShowDia(String content, String txt, String jsonContent) {
        // Posted to the UI thread so pool threads can call it. The dialog's button opens the
        // details screen with content, a txid or hash, under request code 10001.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InFoDataDialog inFoDataDialog = new InFoDataDialog(BtcTransferActivity.this, getString(R.string.app_txt347), txt, jsonContent, true);
                inFoDataDialog.setOnClickListener(new InFoDataDialog.onClickListener() {
                    @Override
                    public void onNextClick() {
                        openActivityData(AssetsMarkInfoDatailsActivity.class, content, "", "", 10001);
                        inFoDataDialog.dismiss();
                    }
                });
                inFoDataDialog.show();
            }
        });
    }

    /**
     * Lets background decode threads update a view's text on the UI thread.
     */
    private void setText(String content, final TextView textView) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(content);
            }
        });
    }

    /**
     * Ends the loading state and shows a toast from any thread.
     */
    private void initLoadingDimss(String txt) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.initToast(BtcTransferActivity.this, txt);
            }
        });
    }

    /**
     * Applies only when the token is BTC; any other token passes. A prefix mismatch shows a toast
     * naming BTC and returns false, so setState clears the box.
     */
    private boolean transferBtcType() {
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        if (name.equals(ConStantUtil.BTC)) {
            // Partial input still passes while typing: "b" is a prefix of "bcrt" and "bc1", so it
            // is accepted, while "x" fails.
            if (isPrefixOrTyping("bcrt") ||
                    isPrefixOrTyping("tb1") ||
                    isPrefixOrTyping("bc1") ||
                    isPrefixOrTyping("3")) {
                return true;
            } else {
                runOnUiThread(() -> {
                    ToastUtils.initToast(BtcTransferActivity.this, getString(R.string.app_txt546) + "BTC");
                });
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * For tokens other than BTC the address must start with, or be the start of, "taprt" or
     * "tapbc"; otherwise a toast naming the token is shown and false is returned.
     */
    private boolean transferAssetType() {
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        if (name.equals(ConStantUtil.BTC)) {
            return true;
        } else {
            if (isPrefixOrTyping("taprt") ||
                    isPrefixOrTyping("tapbc")) {
                return true;
            } else {
                SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
                LogUntil.d("name>>" + name);
                runOnUiThread(() -> {
                    ToastUtils.showCustomToast(BtcTransferActivity.this, getString(R.string.app_txt546) + name);
                });
                return false;
            }
        }
    }

    private boolean isPrefixOrTyping(String prefix) {
        // Matches in either direction, for example address "tap" against prefix "taprt". setState
        // returns on an empty address before this is called.
        return StringUtils.startsWith(address, prefix) || StringUtils.startsWith(prefix, address);
    }

    @Override
    public void onScanResult(String result) {
        // 处理扫描结果
        runOnUiThread(() -> {
            if (StringUtils.isStrEmpty(result)) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt415));
            } else {
                inputAddress.setText(result);
                System.out.println("Scanned: " + result);
            }
        });
    }

    /**
     * LNURL 向名下资产请求发票
     */
    private void getLnurl() {
        // The local address shadows the field until the BTC branch writes the fetched invoice into
        // it.
        String address = inputAddress.getText().toString();
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        String transactionAmount = amountEditText.getText().toString();
        // An amount that is no whole number is reported in the notice dialog.
        long amount;
        try {
            amount = Long.parseLong(transactionAmount);
        } catch (NumberFormatException e) {
            setNoticeDia(getString(R.string.app_txt50));
            return;
        }
        // The request and payment run on the pool. Each failure goes through setNoticeDia, which
        // also dismisses the loading dialog.
        ThreadPoolManager.execute(() -> {
            if (name.equals(ConStantUtil.BTC)) {
                // The BTC invoice request uses type 0 with "00" as the asset id. The asset request
                // uses type 1 with the stored asset id. In both, the typed amount parsed above is
                // passed.
                String invoice = TorvolioApi.LnurlRequestInvoice(address, 0, "00", amount, SpManagerUitl.getPublicKey(), "");
                LogUntil.d("getLnurl--btc-->" + invoice);
                // An empty data field means no invoice was returned; the raw response is shown
                // instead.
                if (StringUtils.isStrEmpty(GsonUtils.getData(invoice))) {
                    setNoticeDia("BTC发票创建失败！" + invoice);
                } else {
                    // The returned invoice, of the amount asked, is paid as a Lightning invoice
                    // that carries its amount, on this pool thread.
                    BtcTransferActivity.this.address = GsonUtils.getData(invoice);
                    amountNum = amount;
                    handleNonZeroAmountLightningPayment(transactionAmount);
                }
            } else {
                // For assets, the returned invoice string is used as the destination for
                // handleAssetPayment, which starts another pool task with getFree.
                String invoice = TorvolioApi.LnurlRequestInvoice(address, 1, SpManagerUitl.getAssetId(), amount, SpManagerUitl.getPublicKey(), "");
                LogUntil.d("getLnurl--资产-->" + invoice);
                if (StringUtils.isStrEmpty(GsonUtils.getData(invoice))) {
                    setNoticeDia("资产发票创建失败！" + invoice);
                } else {
                    //有gas 资产
                    handleAssetPayment(GsonUtils.getData(invoice), transactionAmount);
                }
            }
        });
    }

    private void setNoticeDia(String content) {
        // Posted to the main handler so pool threads can call it; the content is passed as both
        // the dialog text and its detail text.
        handler.post(() -> {
            LoadingDialogDimiss();
            new InFoDataDialog(this, "返回信息", content, content, false).show();
        });
    }


    /**
     * 获取发送地址
     */
    private void getBtcToManageAddress() {
        // Fetches the address for manage mode. Only an empty error field stores the address and
        // switches the mode on; an error or a failed request shows a toast and leaves the mode
        // off.
        RetrofitHelper.getRequest(true, this, APIManager.getRechargeBtcOnChainAddress(), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("getBtcToManageAddress-->" + result);
                GetBtcToManageAddressBean addressBean = GsonUtils.GsonToBean(result, GetBtcToManageAddressBean.class);
                handler.post(() -> {
                    if (StringUtils.isStrEmpty(addressBean.getError())) {
                        btcToManageAddress = addressBean.getData().getAddr();
                        setToManageUI();
                    } else {
                        ToastUtils.showCustomToast(BtcTransferActivity.this, "获取发送地址异常！" + GsonUtils.getError(result));
                    }
                });
            }

            @Override
            public void onInvalidData(String result) {

            }

            @Override
            public void onFailure(String failureMessage) {
                ToastUtils.showCustomToast(BtcTransferActivity.this, failureMessage);
            }
        });
    }
}
