/*
 * Lets the user pay a Lightning invoice or an LNURL from a channel balance, either in BTC or in a
 * channel asset. onCreateView reads earlier choices from shared preferences (a scan result, or the
 * token name and amount) and sets up the form, and for tokens that are neither channel BTC nor
 * channel assets it asks for recommended fees through the shared MvcModel. Each change to the
 * address field runs deCodeInvoice, which fills in and locks the amount and sets isAnalyze and
 * scanID. The confirm button checks those fields, then asks for the payment password, and
 * subminterface sends the payment through startBtcTransfer, sendChannelAsset or getLnurl. Network
 * callbacks touch views only through the main-looper handler or runOnUiThread.
 */
package io.torvolio.view.activity.fragment.channel;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import api.Memo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.MvcListener;
import io.torvolio.https.MvcModel;
import io.torvolio.https.MvcModelImp;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.AddressBean;
import io.torvolio.model.bean.ChannelDecodeinvoiceBtcBean;
import io.torvolio.model.bean.DecodeChannelInvoiceBackBean;
import io.torvolio.model.bean.DecodeassetInvoiceBean;
import io.torvolio.model.entity.Balancebean;
import io.torvolio.model.entity.BtcTransactionBean;
import io.torvolio.model.entity.ChannelTranferBean;
import io.torvolio.model.entity.DecodePayReqBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EditTextUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.QRCodeScannerUtil;
import io.torvolio.utils.QrCodeScanner;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.AssetsBulkTransferRecodeActivity;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import static android.app.Activity.RESULT_OK;
import static io.torvolio.https.APIManager.DecodeChannelInvoice;
import static io.torvolio.https.APIManager.channelAssetSend;
import static io.torvolio.https.APIManager.channelTransferReq;
import static io.torvolio.utils.ConStantUtil.BTC;
import static io.torvolio.utils.ConStantUtil.CHANNEL_ASSET;
import static io.torvolio.utils.ConStantUtil.ONE;
import static io.torvolio.utils.ConStantUtil.SATS;
import static io.torvolio.utils.ConStantUtil.STATE_TRUE;
import static io.torvolio.utils.EditTextUtil.setEditTextEnabled;
import static io.torvolio.utils.SpManagerUitl.redSpString;
import static io.torvolio.utils.StringUtils.getErrorMessage;
import static io.torvolio.utils.StringUtils.isResponseSuccess;
import static io.torvolio.utils.StringUtils.isStrEmpty;
import static io.torvolio.utils.StringUtils.isValidResponseStructure;
import static io.torvolio.utils.StringUtils.startsWith;
import static io.torvolio.utils.ToastUtils.initToast;
import static io.torvolio.utils.ToastUtils.setShowToast;
import static io.torvolio.utils.ToastUtils.showCustomToast;
import static io.torvolio.utils.ToastUtils.showErrCustomToast;
import static io.torvolio.utils.ToastUtils.showToast;

/**
 * Implements MvcListener so that the recommended-fee response from getFree arrives in onSuccess,
 * and the scan-result listener so that camera scans are written into inputAddress.
 */
public class LightningInvoiceTranferFragment extends BaseFrament implements MvcListener, QrCodeScanner.OnScanResultListener {

    /**
     * Holds the invoice or LNURL text. After setFreeeEditText has run, every change triggers
     * deCodeInvoice unless the text starts with LNURL. The watcher added in initView cleans pasted
     * text first.
     */
    @BindView(R.id.inputAddress)
    EditText inputAddress;

    /**
     * Check marks for the four fee tiers. After getSetFree is called with one of its four codes,
     * only the chosen tier's mark is visible.
     */
    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;
    /**
     * Clickable rows for the slow, standard, fast and custom tiers. onClick routes them to
     * getSetFree with CODE_100 to CODE_400. The fourth row is a RelativeLayout, unlike the other
     * three.
     */
    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;
    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;
    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;
    /**
     * Custom fee rate. Its watcher parses it as a long into getChainFree and compares it with the
     * per-byte recommended fees to choose the tv_plantime label.
     */
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;
    /**
     * These three labels show the per-byte hour, half-hour and fastest fees once recommendBean has
     * loaded.
     */
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;
    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    /**
     * Shows the result of decoding the address, as text plus a colour: color_95fc on success,
     * color_3468 on failure.
     */
    @BindView(R.id.tv_Checkaddress)
    TextView tv_Checkaddress;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_transfer_notice)
    TextView tv_transfer_notice;
    /**
     * Made non-focusable once a decoded invoice supplies a fixed amount; iv_clean makes it
     * focusable again.
     */
    @BindView(R.id.ed_text_amount)
    EditText amountEditText;//输入的数目
    @BindView(R.id.ll_postscripts)
    LinearLayout ll_postscripts;
    @BindView(R.id.tv_postscripts)
    TextView tv_postscripts;
    /**
     * Shows the converted amount of a decoded invoice, with a BTC or sats suffix.
     */
    @BindView(R.id.tv_sats_unit)
    TextView tv_sats_unit;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_token_type)
    TextView tv_token_type;
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;
    @BindView(R.id.tv_channel_free)
    TextView tv_channel_free;
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    /**
     * Container passed with amountEditText to setEditTextEnabled whenever a decode enables or
     * disables amount entry.
     */
    @BindView(R.id.ll_view_amoutEd)
    LinearLayout ll_view_amoutEd;


    private long amountNum = -1;
    /**
     * True only when a decoded BTC invoice carried a zero amount, so the user must type one. The
     * amount watcher returns at once while it is false.
     */
    private boolean isIsInAmount = false;
    /**
     * Set true only by a successful decode. For asset payments the confirm button refuses to go on
     * while it is false. The asset decode clears it before each request, so an earlier success
     * cannot carry over to new text.
     */
    private boolean isAnalyze = false;//标识是否可以进行下一步
    /**
     * The two request codes differ so that onRequestPermissionsResult can tell the camera request
     * from the gallery storage request.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    private static final int REQUEST_EXTERNAL_STORAGE = 1; // 请求码
    /**
     * Filled by selectWallectData in getTokenData; only its first entry is read.
     */
    private List<WalletBean> mainWalletList;
    /**
     * Token name from preferences. It is empty when the screen opened with a stored scan result,
     * and onClick then takes the BTC route.
     */
    private String name;
    /**
     * Static, so it is shared by every instance of this fragment; getFree replaces it on each
     * call.
     */
    private static HashMap<String, String> hashMap;
    private static MvcModel mvcModel;
    /**
     * Records which request the shared onSuccess callback is answering; onSuccess handles only the
     * value TWO (recommended fees).
     */
    private int Hindex = 0;
    /**
     * Null until the recommended-fee response arrives. getSetFree and the custom-fee watcher check
     * for null before reading it.
     */
    private RecommendedBean recommendBean;
    private List<BtcTransactionBean> btcTransactionBeanList;
    /**
     * The selected fee tier. It starts at CODE_300 (fast), and getSetFree changes it.
     */
    private int setFree = ConStantUtil.CODE_300;
    /**
     * Per-byte fee rate of the chosen tier, or the typed custom rate.
     */
    private long getChainFree;
    /**
     * Fastest fee in the per-kw unit, taken from the recommended-fee response.
     */
    private long getFree = 0;
    /**
     * The text last handed to deCodeInvoice. decodeInvoiceSats reads this field as well as its
     * argument, and when deCodeInvoice calls it both hold the same text.
     */
    private String address;
    private String gasFee;
    private Balancebean balancebean;
    private ActivityResultHelper helper;
    private QRCodeScannerUtil qrCodeScanner;
    /**
     * Asset ID from the last successful asset decode, null after each new asset request. onClick
     * compares it with the stored token ID.
     */
    private String scanID;
    /**
     * Bound to the main looper, so network callbacks and pool-thread work use it to touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One ButterKnife handler for all the listed views, dispatched by view ID.
     */
    @OnClick({
            R.id.buttonofQR,
            R.id.btn_sure,
            R.id.ll_setGas_1,
            R.id.ll_setGas_2,
            R.id.ll_setGas_3,
            R.id.ll_setGas_4,
            R.id.tv_hide_postscripts,
            R.id.tv_Checkaddress,
            R.id.tv_right,
            R.id.iv_qr_sel,
            R.id.iv_clean,
    })
    public void onClick(View view) {
        if (view.getId() == R.id.buttonofQR) {
            // 检查相机权限
            requestCameraPermission();
        } else if (view.getId() == R.id.btn_sure) {
            // Confirm takes one of three routes. An LNURL needs a typed amount. A BTC or unnamed
            // (scanned) context asks for the password at once. Any other token must have a decoded
            // invoice whose asset ID matches the selected asset.
            String scanAddress = inputAddress.getText().toString();
            String amount = amountEditText.getText().toString();
            try {
                if (isStrEmpty(scanAddress)) {
                    showToast(getActivity(), getString(R.string.app_txt60));
                    return;
                } else if (startsWith(scanAddress, "LNURL")) {
                    // The amount is required here because getLnurl sends the typed amount when it
                    // asks the LNURL service for an invoice.
                    if (isStrEmpty(amount)) {
                        showToast(getActivity(), getString(R.string.app_txt50));
                        return;
                    }
                    payPassword(amount);
                    return;
                } else if (isStrEmpty(name) || name.equals(ConStantUtil.CHANNEL_BTC) || name.equals(ConStantUtil.BTC)) {
                    // Because name is empty on the scan-result path, a scanned invoice comes here
                    // and skips the asset checks below.
                    payPassword(amount);
                    return;
                }
                //Asset 串值 判断是都解析成功
                String scaleName = redSpString(ConStantUtil.SP_TOKEN_ID);
                LogUntil.d("name>>" + name);
                // For the asset route, confirming is blocked until deCodeInvoice has reported
                // success.
                if (!isAnalyze) {
                    showToast(getActivity(), getString(R.string.app_txt411));
                    return;
                }
                // Compares the stored token ID with the asset ID the decoded invoice carried. On a
                // mismatch a dialog shows both IDs, shortened to the second and third parts
                // returned by StringUtils.getSubString, and no payment is made.
                if (!scaleName.equals(scanID)) {
                    String[] resultReal = StringUtils.getSubString(scaleName);
                    String[] resultAnalyze = StringUtils.getSubString(scanID);
                    this.InfoDialog(getString(R.string.app_txt337), "当前资产:[" + name + "] ID:" + resultReal[1] + "..." + resultReal[2] + "\n解析资产ID:" + resultAnalyze[1] + "..." + resultAnalyze[2], false);
                    return;
                }
                LogUntil.d("scanName" + scanID);
                payPassword(amount);
                return;
            } catch (Exception e) {
                showToast(getActivity(), e.toString());
                LogWriteFileUtil.writeDataToLog("通道Normal异常》" + e.toString());
            }
        } else if (view.getId() == R.id.tv_Checkaddress) {

        } else if (view.getId() == R.id.tv_hide_postscripts) {
            // Shows the memo row.
            ll_postscripts.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.ll_setGas_1) {
            getSetFree(ConStantUtil.CODE_100);
        } else if (view.getId() == R.id.ll_setGas_2) {
            getSetFree(ConStantUtil.CODE_200);
        } else if (view.getId() == R.id.ll_setGas_3) {
            getSetFree(ConStantUtil.CODE_300);
        } else if (view.getId() == R.id.ll_setGas_4) {
            getSetFree(ConStantUtil.CODE_400);
        } else if (view.getId() == R.id.tv_right) {
            // Opens the transfer records screen.
            openActivity(AssetsBulkTransferRecodeActivity.class);
        } else if (view.getId() == R.id.iv_qr_sel) {
            requestStoragePermissionsQR();
        } else if (view.getId() == R.id.iv_clean) {
            // Clears both fields and makes the amount editable again, which undoes the lock set
            // after a decode. Clearing the address fires its watcher, and deCodeInvoice returns at
            // once on empty text.
            inputAddress.setText("");
            amountEditText.setText("");
            amountEditText.setFocusable(true);
            amountEditText.setFocusableInTouchMode(true);
        }
    }

    /**
     * When the permission is missing, the gallery opens later from onRequestPermissionsResult
     * under REQUEST_EXTERNAL_STORAGE; otherwise it opens at once.
     */
    private void requestStoragePermissionsQR() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_EXTERNAL_STORAGE);
        } else {
            //有权限：打开相册或处理图片
            qrCodeScanner.chooseImageFromGallery(getActivity());
        }
    }

    /**
     * Must run before any scan, gallery or activity-result handling, because those methods
     * dereference qrCodeScanner. onCreateView calls it first.
     */
    public void initScan() {
        qrCodeScanner = new QRCodeScannerUtil(this, this::onScanResult);
    }

    /**
     * Binds views and loads the balance and wallet history, then sets up the form from
     * preferences. A stored scan result takes priority and is decoded at once. Otherwise the
     * stored token name and type choose between channel BTC, channel asset and other tokens.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transfer, container, false);
        ButterKnife.bind(this, view);
        //初始化扫描
        initScan();
        //初始化列表数据
        btcTransactionBeanList = new ArrayList<>();
        //获取余额
        queryAmount();
        getTokenData();
        ll_free_set.setVisibility(View.VISIBLE);
        //获取上一个页面获取的值
        String addressScan = redSpString(ConStantUtil.SCAN_RESULT);//扫码的地址 并且赋值
        // The scan result is placed in the field before setFreeeEditText adds the decode watcher,
        // so the explicit deCodeInvoice call below is what decodes it.
        if (!isStrEmpty(addressScan)) {
            this.name = "";
            inputAddress.setText(addressScan);
            amountEditText.setHint("");
            //开始解析发票
            deCodeInvoice();
        } else {
            this.name = redSpString(ConStantUtil.SP_TOKEN_NAME);
            String sp_transfer_amount = redSpString(ConStantUtil.SP_TRANSFER_AMOUNT);
            if (name.equals(ConStantUtil.CHANNEL_BTC)) {
                amountEditText.setHint(getString(R.string.app_txt310) + " : " + sp_transfer_amount);
                tv_token_type.setText(BTC);
                tv_unit.setText(SATS);
                ll_postscripts.setVisibility(View.VISIBLE);
                ll_free_set.setVisibility(View.GONE);
            } else {
                // For non-BTC tokens the hint shows the integer part of the stored amount,
                // formatted by shiftAndFormat with the token's decimal count.
                String tokenOrBtcType = SpManagerUitl.getTokenOrBtcType();
                String balance = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Double.parseDouble(StringUtils.toIntegerPart(sp_transfer_amount)));
                // Channel assets hide the fee settings and show an extra notice. Other tokens keep
                // the fee rows and request recommended fees through getFree with state TWO.
                if (tokenOrBtcType.equals(CHANNEL_ASSET)) {
                    tv_token_type.setText(name);
                    tv_unit.setText(name);
                    amountEditText.setHint(getString(R.string.app_txt310) + " : " + StringUtils.smartFormatWithCommas(balance));
                    ll_postscripts.setVisibility(View.VISIBLE);
                    ll_free_set.setVisibility(View.GONE);
                    tv_transfer_notice.setText(getString(R.string.app_txt968));
                    tv_transfer_notice.setVisibility(View.VISIBLE);
                } else {
                    tv_token_type.setText(name);
                    tv_unit.setText(name);
                    amountEditText.setHint(getString(R.string.app_txt310) + " : " + StringUtils.smartFormatWithCommas(balance));
                    ll_postscripts.setVisibility(View.VISIBLE);
                    getFree(ConStantUtil.TWO, APIManager.recommended, "");
                }
            }
        }
        // Attaches the watchers and selects the fast tier as the default, in that order, before
        // the paste cleaner that initView adds.
        setFreeeEditText();
        initView();
        // Returns the root of the inflated view.
        return view.getRootView();
    }

    /**
     * Sets the start label and the address hint, and adds a watcher that cleans pasted text in
     * place.
     */
    private void initView() {
        tv_start.setText(getText(R.string.app_txt958));
        tv_start.setVisibility(View.VISIBLE);
        inputAddress.setHint(getString(R.string.app_txt957));
        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A single change that inserts more than three characters and replaces none counts
                // as a paste. For example, pasting a 200-character invoice into an empty field
                // gives start 0, before 0 and count 200.
                if (count > 3 && before == 0) { // 确保是粘贴操作
                    int endIndex = start + count;
                    String pastedText = s.subSequence(start, endIndex).toString();
                    String cleanedText = EditTextUtil.cleanPastedText(pastedText);
                    if (!pastedText.equals(cleanedText)) {
                        // The watcher removes itself while it replaces the pasted range, so the
                        // replacement does not call it again. The other watchers on the field
                        // still see the cleaned text.
                        inputAddress.removeTextChangedListener(this);
                        inputAddress.getText().replace(start, endIndex, cleanedText);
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
     * When WalletUtils.getWalletState returns false the balance is not fetched, and balancebean
     * keeps its earlier value, null on first use.
     */
    public void queryAmount() {
        if (!WalletUtils.getWalletState(getActivity(), STATE_TRUE)) {
            return;
        }
        balancebean = getAmount();
    }

    //解析当前地址
    public void deCodeInvoice() {
        // Text starting with ln is decoded by the server: by the BTC endpoint when the
        // lightning-channel BTC flag is set, otherwise by the asset endpoint with the selected
        // asset ID. Any other non-empty text goes to decodeInvoiceSats.
        address = inputAddress.getText().toString();
        if (isStrEmpty(address)) {
            return;
        }
        if (StringUtils.startsWith(address, "ln")) {
            // The invoice is sent as a JSON object with a single invoice key. A JSONException from
            // put is rethrown as an unchecked exception.
            JSONObject jsonUrl = new JSONObject();
            try {
                jsonUrl.put("invoice", address);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            String invoice = jsonUrl.toString();
            if (SpManagerUitl.getIsLightningChannelBtc()) {
                RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, true, getActivity(), APIManager.decodeinvoiceBtc(), invoice, "", false, new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String data) {
                        ChannelDecodeinvoiceBtcBean bitCoin = GsonUtils.GsonToBean(data, ChannelDecodeinvoiceBtcBean.class);
                        LogWriteFileUtil.writeDataToLog("通道LN普通解析:["+address+"]"+data);
                        LogUntil.d("开始启动DecodePayReq>" + data);
                        // On success isAnalyze becomes true and the success label is shown before
                        // the amount is examined. A response without data leaves the amount field
                        // as it was.
                        if (bitCoin.isSuccess()) {
                            isAnalyze = true;
                            setText(getString(R.string.app_txt410), tv_Checkaddress);
                            ChannelDecodeinvoiceBtcBean.DataBean dataBean = bitCoin.getData();
                            if (dataBean != null) {
                                String amount = dataBean.getAmount();//返回金额
                                if (!isStrEmpty(String.valueOf(amount))) {
                                    LogUntil.d("开始启动amountNum>>>" + amount);
                                    // The returned amount decides the case. LOSE_ONE shows one
                                    // notice and clears isIsInAmount. ZERO sets isIsInAmount so
                                    // the user types the amount. Any other value is written into
                                    // the field, shown through convertBillion with a BTC suffix,
                                    // and the field is locked.
                                    if (Long.parseLong(amount) == ConStantUtil.LOSE_ONE) {
                                        isIsInAmount = false;
                                        showToast(getActivity(), getString(R.string.app_txt341));
                                    } else if (Long.parseLong(amount) == ConStantUtil.ZERO) {
                                        isIsInAmount = true;
                                        showToast(getActivity(), getString(R.string.app_txt98));
                                    } else {
                                        // Posted to the UI thread because it edits views from
                                        // inside the network callback.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                amountEditText.setText(String.valueOf(amount));
                                                tv_sats_unit.setText("=" + StringUtils.convertBillion(amount) + BTC);
                                                if (!StringUtils.isStrEmpty(dataBean.getMemo())){
                                                    // The memo string is parsed by TorvolioApi; only a
                                                    // memo that parses to a non-null object fills the
                                                    // memo label.
                                                    Memo memo = TorvolioApi.StringToMemo(dataBean.getMemo());
                                                    if (memo != null){
                                                        tv_postscripts.setText(memo.getDescription());
                                                    }
                                                }
                                                amountEditText.setFocusable(false);
                                                amountEditText.setFocusableInTouchMode(false);
                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            // On failure confirming is blocked again, and the error from the
                            // server is shown in the failure colour.
                            isAnalyze = false;
                            setText(getString(R.string.app_txt411) + bitCoin.getError(), tv_Checkaddress);
                            tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                        }
                    }
                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onInvalidData(String data) {

                    }
                });
            } else {
                // The request carries the invoice and the selected asset ID. isAnalyze and scanID
                // are cleared before it is sent, so a confirm tapped while it is pending fails the
                // asset check.
                DecodeassetInvoiceBean decodeassetInvoiceBean = new DecodeassetInvoiceBean();
                decodeassetInvoiceBean.setInvoice(address);
                decodeassetInvoiceBean.setAsset_id(SpManagerUitl.getAssetId());
                isAnalyze = false;
                scanID = null;
                Gson gson = new Gson();
                String json = gson.toJson(decodeassetInvoiceBean);
                LogUntil.d("DecodeInvoice-json->" + json);
                RetrofitHelper.postRequest(true, getActivity(), DecodeChannelInvoice(), json, "", new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String data) {
                        LogUntil.d("deCodeInvoice-->" + data);
                        // There are three outcomes: an error message in the response, an empty
                        // data part, or a decoded invoice. The first two leave isAnalyze false;
                        // the empty-data case also disables the amount field.
                        if (!isStrEmpty(GsonUtils.getErrMsg(data))) {//失败的情况下
                            setText(getString(R.string.app_txt411) + GsonUtils.getErrMsg(data), tv_Checkaddress);
                            tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                        } else {
                            if (isStrEmpty(GsonUtils.getData(data))) {
                                setText(getString(R.string.app_txt411) + getString(R.string.app_txt415), tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                                tv_Checkaddress.setClickable(false);
                                setEditTextEnabled(getActivity(), amountEditText, ll_view_amoutEd, false);
                            } else {
                                DecodeChannelInvoiceBackBean decodeChannelInvoiceBackBean = GsonUtils.GsonToBean(data, DecodeChannelInvoiceBackBean.class);
                                // The decoded invoice must be for the asset currently selected. On
                                // a mismatch the error is shown, the amount field is disabled, and
                                // isAnalyze and scanID stay cleared.
                                if (decodeChannelInvoiceBackBean.getData().getAssetId().equals(SpManagerUitl.getAssetId())){
                                    handler.post(() -> {
                                        if (!isStrEmpty(GsonUtils.getError(data))) {
                                            setText(getString(R.string.app_txt411) + decodeChannelInvoiceBackBean.getError(), tv_Checkaddress);
                                            tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                                            tv_Checkaddress.setClickable(false);
                                            setEditTextEnabled(getActivity(), amountEditText, ll_view_amoutEd, false);
                                        } else {
                                            setEditTextEnabled(getActivity(), amountEditText, ll_view_amoutEd, true);
                                            tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_95fc));
                                            setText(getString(R.string.app_txt410), tv_Checkaddress);
                                            isAnalyze = true;
                                            isIsInAmount = false;
                                            // The raw amount from the decoded invoice is formatted
                                            // with the asset's decimal count and written into the
                                            // field, which is then locked so the paid amount
                                            // cannot be edited.
                                            String invoiceAmount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Double.parseDouble(decodeChannelInvoiceBackBean.getData().getAmount()));
                                            amountEditText.setText(invoiceAmount);
                                            amountEditText.setFocusable(false);
                                            amountEditText.setFocusableInTouchMode(false);
                                            // Stored for the ID comparison in onClick. It is set
                                            // in the same UI post that sets isAnalyze true.
                                            scanID = decodeChannelInvoiceBackBean.getData().getAssetId();
                                        }
                                    });
                                }else {
                                    handler.post(() -> {
                                        setText(getString(R.string.app_txt411) + decodeChannelInvoiceBackBean.getError(), tv_Checkaddress);
                                        tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                                        tv_Checkaddress.setClickable(false);
                                        setEditTextEnabled(getActivity(), amountEditText, ll_view_amoutEd, false);
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A network failure only shows a toast; isAnalyze stays false from the
                        // reset above.
                        handler.post(() -> {
                            ToastUtils.showCustomToast(getActivity(), error);
                        });
                    }

                    @Override
                    public void onInvalidData(String data) {
                    }
                });
            }
        } else {
            // Text without the ln prefix is handled locally instead of by a server decode.
            decodeInvoiceSats(address);
        }
    }

    /**
     * Parses the first wallet's serialized transaction record into btcTransactionBeanList. An
     * empty record keeps the empty list created in onCreateView. It expects selectWallectData to
     * return at least one wallet.
     */
    public void getTokenData() {
        //取出钱包交易记录
        mainWalletList = selectWallectData();
        if (isStrEmpty(mainWalletList.get(0).outOrInRecord)) {
            return;
        }
        btcTransactionBeanList = GsonUtils.jsonToList(mainWalletList.get(0).outOrInRecord, BtcTransactionBean.class);
    }

    /**
     * Receives MvcModel responses for getFree. The loading dialog is dismissed first, then Hindex
     * tells which request answered; only the recommended-fee case is handled.
     */
    @Override
    public void onSuccess(String data) {
        LoadingDialogDimiss();
        if (Hindex == ConStantUtil.TWO) {//查询手续费用
            LogUntil.d("》》" + data);
            if (isStrEmpty(data))
                return;
            recommendBean = GsonUtils.GsonToBean(data, RecommendedBean.class);
            // On success the per-kw fastest fee and the three per-byte labels are set on the UI
            // thread. Any failure to read the nested data is only logged, so the labels keep their
            // earlier text.
            if (recommendBean.isSuccess()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // getFree takes the per-kw fastest fee. The three labels below show
                            // per-byte values.
                            getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                            tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                            tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                            tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                        } catch (Exception e) {
                            LogUntil.e("异常》" + e.toString());
                        }
                    }
                });
            } else {
                // A server-side failure dismisses the dialog on the UI thread and shows the error
                // in a toast.
                initLoadingDimss(getString(R.string.app_txt527) + recommendBean.getError());
            }
        }
    }

    @Override
    public void onFailed() {
        // Dismisses the loading dialog and shows a generic failure toast on the UI thread.
        LoadingDialogDimiss();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getActivity(), getString(R.string.app_txt597));
            }
        });
    }

    @Override
    public void onNotLogin(boolean isLogin) {
    }

    @Override
    public void onReturnSuccess(JSONObject isSuccess) {
    }

    /**
     * Posts param to url and shows a loading dialog until one of the callbacks dismisses it.
     * subminterface and setSendPaymentBtc both send channel BTC payments through it with
     * channelTransferReq.
     */
    private void startBtcTransfer(int network, String url, String param) {
        LoadingDialog(getString(R.string.app_txt302));
        RetrofitHelper.executePostRequest(url, param, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("startBtcTransfer[]" + data);
                LogWriteFileUtil.writeDataToLog("startBtcTransfer[" + param + "]" + data);
                LoadingDialogDimiss();
                // A successful response opens the result dialog. Any other one shows the
                // extracted error message.
                if (isResponseSuccess(data)) {
                    InfoDialog(getString(R.string.app_txt303) + data, data, false, true);
                } else {
                    String message = getErrorMessage(data);
                    InfoDialog(getString(R.string.app_txt304) + message, data, false);
                }
            }

            @Override
            public void onFailure(String error) {
                LoadingDialogDimiss();
                // The transport error is shown as a toast through the main handler.
                handler.post(() ->  initToast(getActivity(), error.toString()));
            }

            @Override
            public void onInvalidData(String data) {
                LoadingDialogDimiss();
                getActivity().runOnUiThread(() -> initToast(getActivity(), data));
            }
        });
    }

    /**
     * Every payment route passes through here: subminterface runs only after
     * PasswordAuthenticationUtil reports success, and a failure only shows its message.
     */
    public void payPassword(String amount) {
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                subminterface(amount);
            }

            @Override
            public void onPasswordFailure(String message) {
                setShowToast(getActivity(), message);
            }
        });
    }

    /**
     * 发送交易
     */
    public void subminterface(String amount) {
        String tokenOrBtcType = SpManagerUitl.getTokenOrBtcType();
        // Each route below either opens its own loading dialog and dismisses it on response
        // (startBtcTransfer, sendChannelAsset), dismisses it on an early exit (getLnurl), or
        // dismisses it at once (unknown prefix).
        LoadingDialog(getString(R.string.app_txt302));
        String scanAddress = inputAddress.getText().toString();
        if (StringUtils.startsWith(scanAddress, "ln")) {
            if (SpManagerUitl.getIsLightningChannelBtc()) {
                // A channel BTC payment sends the invoice with a fee limit of ZERO. An asset
                // payment instead sends the invoice together with the stored token ID.
                ChannelTranferBean channelTranferBean = new ChannelTranferBean();
                channelTranferBean.setInvoice(scanAddress);
                channelTranferBean.setFeeLimit(ConStantUtil.ZERO);
                Gson gson = new Gson();
                startBtcTransfer(ONE, channelTransferReq, gson.toJson(channelTranferBean));
            } else {//资产
                sendChannelAsset(scanAddress);
            }
        } else if (StringUtils.startsWith(scanAddress, "LNURL")) {
            getLnurl();
        } else {
            LoadingDialogDimiss();
            showToast(getActivity(), getString(R.string.app_txt955));
            return;
        }
    }

    private void getFree(int state, String url, String param) {
        // Stores state in Hindex before the request so that onSuccess can tell which call
        // answered. A request is made only when state is 2, with an empty parameter map.
        LoadingDialog(getString(R.string.app_txt457));
        Hindex = state;
        // mvcModel and hashMap are static, so they are shared by every instance of this
        // fragment and replaced on each call.
        mvcModel = new MvcModelImp();
        hashMap = new HashMap<>();
        if (state == 2) {//查询推荐手续费
            mvcModel.getHttpInfo(hashMap, url, this);
        }
    }

    public void setFreeeEditText() {
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Does nothing unless the decoded invoice left the amount for the user to type.
                if (!isIsInAmount) {
                    return;
                }
                isStrEmpty(amountEditText.getText().toString().trim());
            }
        });

        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //会走切换解析
                if (!StringUtils.startsWith(inputAddress.getText().toString(), "LNURL")) {
                    // LNURL text is not decoded here; getLnurl handles it when paying. Any other
                    // change, including clearing the field, runs deCodeInvoice.
                    deCodeInvoice();
                }
            }
        });

        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the typed rate in getChainFree and shows the label of the highest tier
                // the rate reaches. With hour 5, half-hour 10 and fastest 20, typing 12 selects
                // app_txt255. A rate below the hour fee leaves the label unchanged.
                String data = et_inputFree.getText().toString();
                if (isStrEmpty(data))
                    return;
                getChainFree = Long.parseLong(data);
                if (recommendBean != null && recommendBean.getData() != null) {
                    long chainFree = Long.parseLong(data);
                    if (chainFree >= recommendBean.getData().getSatPerB().getFastest_fee()) {
                        tv_plantime.setText(R.string.app_txt254);
                    } else if (chainFree >= recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                        tv_plantime.setText(R.string.app_txt255);
                    } else if (chainFree >= recommendBean.getData().getSatPerB().getHour_fee()) {
                        tv_plantime.setText(R.string.app_txt256);
                    }
                }
            }
        });
        // The fast tier is the default; if fees have not loaded yet, getChainFree keeps its
        // earlier value.
        getSetFree(ConStantUtil.CODE_300);
    }

    /**
     * Shows the chosen tier's check mark and hides the others. For the three preset tiers it
     * copies the matching per-byte rate into getChainFree, if fees have loaded. The custom tier
     * shows the input row and clears tv_dollar, and getChainFree keeps its value until the user
     * types. A code outside the four changes nothing.
     */
    private void getSetFree(int code) {
        switch (code) {
            case ConStantUtil.CODE_100://慢速
                setFree = ConStantUtil.CODE_100;
                iv_setGas_1.setVisibility(View.VISIBLE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean != null && recommendBean.getData() != null) {
                    getChainFree = recommendBean.getData().getSatPerB().getHour_fee();
                }
                break;
            case ConStantUtil.CODE_200://标准
                setFree = ConStantUtil.CODE_200;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.VISIBLE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean != null && recommendBean.getData() != null) {
                    getChainFree = recommendBean.getData().getSatPerB().getHalf_hour_fee();
                }
                break;
            case ConStantUtil.CODE_300://快速
                setFree = ConStantUtil.CODE_300;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.VISIBLE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean != null && recommendBean.getData() != null) {
                    getChainFree = recommendBean.getData().getSatPerB().getFastest_fee();
                }
                break;
            case ConStantUtil.CODE_400://自定义
                setFree = ConStantUtil.CODE_400;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.VISIBLE);
                ll_inputFree.setVisibility(View.VISIBLE);
                tv_dollar.setText("");
                break;
        }
    }

    /**
     * Pays an invoice that an LNURL resolved to (getLnurl, on a pool thread) from the account, as
     * a pasted invoice is paid.
     */
    private void setSendPaymentBtc(String addressStr) {
        ChannelTranferBean channelTranferBean = new ChannelTranferBean();
        channelTranferBean.setInvoice(addressStr);
        channelTranferBean.setFeeLimit(ConStantUtil.ZERO);
        // Posted to the main handler because getLnurl calls this from a pool thread and
        // startBtcTransfer opens a dialog.
        handler.post(() -> startBtcTransfer(ONE, channelTransferReq, new Gson().toJson(channelTranferBean)));
    }

    //发送资产转账
    private void sendChannelAsset(String address) {
        // address may be a typed invoice or the invoice an LNURL resolved to. The asset ID comes
        // from the stored token ID, not from the decode result.
        LoadingDialog(getString(R.string.app_txt302));
        String tokenId = redSpString(ConStantUtil.SP_TOKEN_ID);
        //Tranfer 资产转账
        AddressBean addressBean = new AddressBean();
        addressBean.setAddress(address);
        addressBean.setAsset_id(tokenId);
        RetrofitHelper.executePostRequest(channelAssetSend, new Gson().toJson(addressBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                handler.post(() -> {
                    LoadingDialogDimiss();
                    LogUntil.d("sendChannelAsset>>" + data);
                    // There are three results: a malformed response, a well-formed success as
                    // judged by parseResponse, or a well-formed failure whose error message is
                    // shown.
                    if (!isValidResponseStructure(data)) {
                        //无效
                        InfoDialog(getString(R.string.app_txt304), data, false, false);
                    } else {
                        if (StringUtils.parseResponse(data)) {
                            InfoDialog(getString(R.string.app_txt303), data, false, true);
                        } else {
                            InfoDialog(getString(R.string.app_txt304), GsonUtils.getErrMsg(data), false, false);
                        }
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                LoadingDialogDimiss();
                // The error string from the transport layer is shown in the failure dialog after
                // the loading dialog is dismissed.
                InfoDialog(getString(R.string.app_txt304), error.toString(), false);
            }

            @Override
            public void onInvalidData(String data) {
                // Invalid data is shown in the failure dialog on the main thread.
                handler.post(() -> {
                    LoadingDialogDimiss();
                    InfoDialog(getString(R.string.app_txt304), data, false);
                });
            }
        });
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it sets the text on the UI thread,
     * so callbacks can call it from any thread.
     */
    private void setText(String data, TextView textView) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                textView.setText(data);
            }
        });
    }

    //终止当前dialog
    private void initLoadingDimss(String data) {
        // Dismisses the loading dialog and shows data as a toast, both on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                initToast(getActivity(), data);
            }
        });
    }

    @Override
    public void onScanResult(String result) {
        System.out.println("Scanned: " + result);
        if (StringUtils.isStrEmpty(result)) {
            showErrCustomToast(getActivity(), getString(R.string.app_txt415));
            return;
        }
        inputAddress.setText(result);
    }

    /**
     * Does nothing without an activity. Without the permission, scanning starts later from
     * onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        if (getActivity() == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            // 权限未被授予，请求权限
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            // 权限已被授予，开始扫码
            qrCodeScanner.startScan(getActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request code resumes the action that asked for it, and only when the first result
        // is a grant; a denial shows a toast.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，开始扫码
                qrCodeScanner.startScan(getActivity());
            } else {
                // 权限被拒绝，显示消息
                Toast.makeText(getActivity(), getString(R.string.app_txt350), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，可以进行存储操作
                qrCodeScanner.chooseImageFromGallery(getActivity());
            } else {
                Toast.makeText(getActivity(), "存储权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 处理相册选图返回的二维码结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUntil.d("onActivityResult");
        // Request code 2 is treated as a gallery pick. The chosen image is decoded for a QR code
        // and the result written to inputAddress on the UI thread. Every other result is passed to
        // qrCodeScanner.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            QRCodeScannerUtil.QrCodeFromImage(getActivity(), uri, new QRCodeScannerUtil.OnScanResultListener() {
                @Override
                public void onScanResult(String result) {
                    getActivity().runOnUiThread(()->{
                        if (StringUtils.isStrEmpty(result)) {
                            showToast(getActivity(), getString(R.string.app_txt415));
                            return;
                        }
                        inputAddress.setText(result);
                        showCustomToast(getActivity(), getString(R.string.app_txt961));
                    });
                }
            });
        } else {
            qrCodeScanner.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called from getLnurl's pool thread, so it dismisses the loading dialog and shows the notice
     * dialog through the main handler. msg is passed to the dialog twice.
     */
    private void setNoticeDia(String msg) {
        handler.post(() -> {
            LoadingDialogDimiss();
            InFoDataDialog inFoDataDialog = new InFoDataDialog(getActivity(), getString(R.string.app_txt898), msg, msg, false);
            inFoDataDialog.show();
        });
    }

    private void decodeInvoiceSats(String scannedInvoice) {
        // Text without the ln prefix only gets a toast and a grey notice in tv_Checkaddress.
        if (!StringUtils.startsWith(address, "ln")) {
            showCustomToast(getActivity(), getString(R.string.app_txt339));
            tv_Checkaddress.setText(getString(R.string.app_txt999));
            tv_Checkaddress.setVisibility(View.VISIBLE);
            tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_5a5a));
            return;
        }
        // Without the lightning-channel BTC flag, the invoice is decoded locally by TorvolioApi and
        // only its sats amount is shown.
        if (!SpManagerUitl.getIsLightningChannelBtc()) {
            // TorvolioApi returns a JSON string that is parsed into DecodePayReqBean. On success
            // the notice is cleared and the amount is shown with the sats unit; on failure any
            // error message is shown in the selected text colour.
            String decodePayReq = TorvolioApi.DecodePayReq(scannedInvoice);
            LogUntil.d("decodeInvoiceSats-->" + decodePayReq);
            DecodePayReqBean decodePayReqBean = GsonUtils.GsonToBean(decodePayReq, DecodePayReqBean.class);
            handler.post(() -> {
                if (decodePayReqBean.isSuccess()) {
                    tv_Checkaddress.setText("");
                    tv_sats_unit.setText("=" + decodePayReqBean.getData().getAmount() + ConStantUtil.SATS);
                } else {
                    LogUntil.d("decodeInvoiceSats-->" + decodePayReq);
                    if (!isStrEmpty(GsonUtils.getErrMsg(decodePayReq))) {
                        tv_Checkaddress.setText(GsonUtils.getErrMsg(decodePayReq));
                        tv_Checkaddress.setVisibility(View.VISIBLE);
                        tv_Checkaddress.setTextColor(getResources().getColor(R.color.text_color_selected));
                    }
                }
            });
        } else {//非LN通发票
            LogUntil.d("decodeInvoiceSats-->非lnbc发票");
        }
    }

    /**
     * Resolves the LNURL into an invoice off the main thread, then pays it: assets through
     * sendChannelAsset, BTC through setSendPaymentBtc. The text fields and the asset ID are read
     * before the pool task starts, and the task uses those captured values.
     */
    private void getLnurl() {
        // When WalletUtils.getWalletState returns false, the loading dialog opened by
        // subminterface is closed and a notice is shown.
        if (!WalletUtils.getWalletState(getActivity(), STATE_TRUE)) {
            LoadingDialogDimiss();
            setShowToast(getActivity(), getString(R.string.app_txt952));
            return;
        }
        String assetId = SpManagerUitl.getAssetId();
        LogUntil.d("assetsID-->" + assetId);
        String scannedInvoice = inputAddress.getText().toString();
        this.name = redSpString(ConStantUtil.SP_TOKEN_NAME);
        String amount = amountEditText.getText().toString();
        LogUntil.d("amount-->" + amount);
        ThreadPoolManager.execute(() -> {
            if (SpManagerUitl.getTokenOrBtcType().equals(CHANNEL_ASSET)) {
                //转账
                String num = StringUtils.removeDecimalPart(StringUtils.calculatePower(SpManagerUitl.getDecimal(), Double.parseDouble(amount)));
                LogUntil.d("getLnurl--num-->" + num);
                String lnurlRequestInvoice = TorvolioApi.LnurlRequestInvoice(scannedInvoice, 5, assetId, Long.parseLong(num), "", "");
                LogUntil.d("getLnurl--资产-->" + lnurlRequestInvoice);
                String data = GsonUtils.getData(lnurlRequestInvoice);
                // An empty data part means no invoice came back, so the whole response is shown in
                // the notice dialog and nothing is paid.
                if (isStrEmpty(data)) {
                    setNoticeDia(getString(R.string.app_txt790) + lnurlRequestInvoice);
                    return;
                }
                // sendChannelAsset opens a dialog, so it is posted to the main handler.
                handler.post(() -> sendChannelAsset(data));
            } else {
                //BTC转账
                long sats;
                // A non-numeric or empty amount stops the BTC route with the enter-amount notice
                // instead of throwing on the pool thread.
                try {
                    sats = Long.parseLong(amount);
                } catch (NumberFormatException e) {
                    setNoticeDia(getString(R.string.app_txt50));
                    return;
                }
                String lnurlRequestInvoice = TorvolioApi.LnurlRequestInvoice(scannedInvoice, 4, "00", sats, "", "");
                LogUntil.d("getLnurl--资产-->" + lnurlRequestInvoice);
                String data = GsonUtils.getData(lnurlRequestInvoice);
                // As in the asset route, an empty data part shows the whole response and stops
                // before paying.
                if (isStrEmpty(data)) {
                    setNoticeDia(getString(R.string.app_txt791) + lnurlRequestInvoice);
                    return;
                }
                // The resolved invoice is paid like a pasted one; setSendPaymentBtc moves the call
                // to the main thread.
                setSendPaymentBtc(data);
            }
        });
    }
}
