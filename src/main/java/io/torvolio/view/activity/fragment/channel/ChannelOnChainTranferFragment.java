/*
 * Sends funds out of the wallet from one form: the user types, pastes or scans a destination, the
 * code checks it, and then pays it once the pay password is accepted. Each change to the address
 * field that does not start with LNURL runs deCodeInvoice. That method asks the backend to decode
 * a lightning invoice or a "ta" address and, on success, fills and locks the amount field and sets
 * isAnalyze and scanID. The confirm button checks those results, payPassword prompts for the
 * password, and subminterface picks sendChannelAsset, sendOnChainBtc or getLnurl by the address
 * prefix. Which branch runs depends on values read through SpManagerUitl: the token name and type,
 * the asset id and the lightning-channel BTC flag. Network results arrive in callbacks that move
 * their view and dialog work to the main thread through handler, runOnUiThread or setText.
 */
package io.torvolio.view.activity.fragment.channel;

import android.Manifest;
import android.app.Activity;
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

import androidx.core.content.ContextCompat;

import api.Memo;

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
import io.torvolio.model.bean.AddrBean;
import io.torvolio.model.bean.AddressBean;
import io.torvolio.model.bean.ChannelDecodeBean;
import io.torvolio.model.bean.ChannelDecodeinvoiceBtcBean;
import io.torvolio.model.bean.DecodeChannelInvoiceBackBean;
import io.torvolio.model.bean.DecodeassetInvoiceBean;
import io.torvolio.model.entity.Balancebean;
import io.torvolio.model.entity.BtcTransactionBean;
import io.torvolio.model.entity.ChannelTranferBean;
import io.torvolio.model.entity.DecodePayReqBean;
import io.torvolio.model.entity.RecommendedBean;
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

/**
 * Registered as the scan listener of qrCodeScanner in initScan, so camera scan results arrive in
 * onScanResult. LoadingDialog, LoadingDialogDimiss, InfoDialog, getAmount, selectWallectData and
 * openActivity are not declared here and come from BaseFrament.
 */
public class ChannelOnChainTranferFragment extends BaseFrament implements QrCodeScanner.OnScanResultListener {
    /**
     * Status line for the last decode: app_txt410 on success, or app_txt411 followed by the error
     * text on failure. Several failure paths turn it color_3468 and the asset invoice success path
     * turns it color_95fc; paths that set no color keep whatever color was set last.
     */
    @BindView(R.id.tv_Checkaddress)
    TextView tv_Checkaddress;
    /**
     * Destination field. Two watchers sit on it: the paste cleaner added in initView and the
     * decode trigger added in setFreeeEditText. Any setText here, from a scan or from the clear
     * button, therefore also starts a decode.
     */
    @BindView(R.id.inputAddress)
    EditText inputAddress;
    /**
     * Amount to send. A successful decode writes the invoice amount here and makes the field
     * non-focusable so it cannot be edited; the clear button makes it focusable again.
     */
    @BindView(R.id.ed_text_amount)
    EditText amountEditText;
    @BindView(R.id.ll_postscripts)
    LinearLayout ll_postscripts;
    @BindView(R.id.tv_postscripts)
    TextView tv_postscripts;


    @BindView(R.id.tv_sats_unit)
    TextView tv_sats_unit;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;

    /**
     * The four fee-tier rows; a tap on each one calls getSetFree with CODE_100, CODE_200, CODE_300
     * or CODE_400, in that order.
     */
    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;

    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;
    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;

    //=========================Gas设置成立起================================
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;
    /**
     * Row holding et_inputFree; getSetFree shows it for CODE_400 and hides it for the other three
     * tiers.
     */
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;

    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;

    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;

    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;

    /**
     * Custom fee rate. Its watcher parses the digits into getChainFree and labels tv_plantime by
     * comparing the rate with the recommended tiers.
     */
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;

    @BindView(R.id.tv_token_type)
    TextView tv_token_type;

    /**
     * Background of the amount field. It is passed together with the field to
     * EditTextUtil.setEditTextEnabled when a decode enables or disables entry.
     */
    @BindView(R.id.ll_view_amoutEd)
    LinearLayout ll_amount_bg;

    @BindView(R.id.tv_notice)
    TextView tv_notice;

    @BindView(R.id.tv_start)
    TextView tv_start;

    /**
     * Check marks for the four fee rows; each case of getSetFree leaves exactly the selected one
     * visible.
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
     * Created in initScan, which onCreateView calls first, so it exists before any click can start
     * a camera scan or a gallery pick that uses it.
     */
    private QRCodeScannerUtil qrCodeScanner; // Create an instance of the
    // ScannerUtil
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult matches it to
     * open the gallery. It is separate from the code 2 that onActivityResult reads for a picked
     * image.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static MvcModel mvcModel;
    private static HashMap<String, String> hashMap;
    private long amountNum = -1;
    /**
     * Set true when a lightning BTC decode returns an amount equal to ConStantUtil.ZERO, which
     * means the user types the amount. It is set false by the LOSE_ONE case and by successful
     * asset decodes. The amount watcher returns early while it is false.
     */
    private boolean isIsInAmount = false;
    /**
     * Address last read by deCodeInvoice. decodeInvoiceSats tests its prefix and the decode
     * callbacks log it. subminterface and getLnurl read the field contents again into locals of
     * the same name.
     */
    private String address;
    /**
     * Asset id read once in initView. It is sent with asset invoice decodes and with every
     * sendChannelAsset request.
     */
    private String assetsID;
    /**
     * Set by queryAmount from getAmount, and left null when the wallet state check fails.
     */
    private Balancebean balancebean;
    /**
     * Created empty in onCreateView before getTokenData runs, so it is an empty list rather than
     * null when the wallet holds no record.
     */
    private List<BtcTransactionBean> btcTransactionBeanList;
    private String sndPaymentSync0amt;
    private String sendPaymentSync;
    /**
     * Token name from SP_TOKEN_NAME. An empty name, CHANNEL_BTC or BTC sends the confirm button
     * down the BTC path; any other value first requires a matching decoded asset id. getLnurl
     * reloads it.
     */
    private String name;


    /**
     * Fee recommendation with fastest, half-hour and hour rates. Every read first checks it and
     * its data for null. While it is null, choosing a tier only moves the check marks, and a typed
     * fee sets getChainFree without relabelling tv_plantime.
     */
    private RecommendedBean recommendBean;

    /**
     * True only after the latest decode succeeded. deCodeInvoice clears it before each new decode,
     * so editing the address withdraws an earlier success until the new reply arrives. The asset
     * branch of the confirm button refuses to send without it.
     */
    private boolean isAnalyze = false;

    private List<WalletBean> mainWalletList;
    private int Hindex = 0;

    /**
     * Selected fee tier code. It starts at CODE_300, the same tier that setFreeeEditText selects
     * by calling getSetFree at its end.
     */
    private int setFree = ConStantUtil.CODE_300;
    /**
     * Fee rate for the chosen tier or the custom input. getSetFree copies it from recommendBean,
     * and the et_inputFree watcher parses it from the typed text.
     */
    private long getChainFree;
    /**
     * Asset id returned by the last successful asset decode. The confirm button compares it with
     * SP_TOKEN_ID and sends only when the two are equal.
     */
    private String scanID;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    /**
     * Bound to the main looper, so callbacks can post view and dialog work through it whatever
     * thread they run on.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Order matters here. Views are bound before any are touched, initScan runs before scanning is
     * possible, and btcTransactionBeanList exists before getTokenData may skip filling it.
     * setFreeeEditText runs last, after the labels and hints are set, and adds the watchers and
     * the default fee tier.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_ligtning_tranfer, container, false);
        ButterKnife.bind(this, view);

        initScan();

        btcTransactionBeanList = new ArrayList<>();

        initView();

        queryAmount();

        getTokenData();
        // The fee section starts hidden; the BTC branch below hides it again, and no code in this
        // fragment shows it.
        ll_free_set.setVisibility(View.GONE);

        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        String type = SpManagerUitl.getTokenOrBtcType();
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        // Amount stored under SP_TRANSFER_AMOUNT; it is shown in the amount hint below.
        String transferAmount = SpManagerUitl.redSpString(ConStantUtil.SP_TRANSFER_AMOUNT);
        // CHANNEL_BTC uses sats: the stored amount goes into the hint unchanged and the postscript
        // row is shown. Any other token uses its own name as the unit and a hint formatted from
        // the stored amount.
        if (name.equals(ConStantUtil.CHANNEL_BTC)) {
            amountEditText.setHint(getString(R.string.app_txt310) + " : " + transferAmount);
            tv_token_type.setText(ConStantUtil.BTC);
            tv_unit.setText(ConStantUtil.SATS);
            ll_postscripts.setVisibility(View.VISIBLE);

            ll_free_set.setVisibility(View.GONE);
        } else {
            // toIntegerPart's result is parsed as a double and passed with
            // SpManagerUitl.getDecimal() to shiftAndFormat; the result is then shown with commas
            // by smartFormatWithCommas.
            String amount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Double.parseDouble(StringUtils.toIntegerPart(transferAmount)));
            if (type.equals(ConStantUtil.CHANNEL_ASSET)) {
                tv_token_type.setText(name);
                tv_unit.setText(name);
                amountEditText.setHint(getString(R.string.app_txt310) + " : " + StringUtils.smartFormatWithCommas(amount));
            } else {
                tv_token_type.setText(name);
                tv_unit.setText(name);
                amountEditText.setHint(getString(R.string.app_txt310) + " : " + StringUtils.smartFormatWithCommas(amount));
            }
        }
        setFreeeEditText();
        // The inflated view was not attached to container, so getRootView returns that view
        // itself.
        return view.getRootView();
    }

    /**
     * Reads the asset id, installs the paste cleaner on the address field and picks the start
     * label by the lightning-channel BTC flag.
     */
    private void initView() {
        assetsID = SpManagerUitl.getAssetId();
        tv_start.setVisibility(View.VISIBLE);
        inputAddress.setHint(getString(R.string.app_txt356));
        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Treats an insertion of more than three characters that replaced nothing as a
                // paste. For example, pasting 40 characters into an empty field gives start 0,
                // before 0 and count 40, so the span 0 to 40 is cleaned; typing one key gives
                // count 1 and is left alone.
                if (count > 3 && before == 0) { // Detect large text changes (Paste)
                    int endPosition = start + count;
                    String pastedText = s.subSequence(start, endPosition).toString();
                    String cleanedText = EditTextUtil.cleanPastedText(pastedText);

                    if (!pastedText.equals(cleanedText)) {
                        // Without removing this watcher, the replace below would call
                        // onTextChanged again on the cleaned text. The decode watcher stays
                        // attached and still sees the replacement.
                        inputAddress.removeTextChangedListener(this); // Remove listener to prevent loop
                        inputAddress.getText().replace(start, endPosition, cleanedText);
                        inputAddress.addTextChangedListener(this); // Re-add listener
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (SpManagerUitl.getIsLightningChannelBtc()) {
            tv_start.setText(getText(R.string.app_txt959));
        } else {
            tv_start.setText(getText(R.string.app_txt960));
        }
    }

    /**
     * Dispatches the bound clicks by view id. The confirm button checks the address, then the
     * amount for LNURL, then the decoded asset id for tokens. It calls payPassword only when the
     * checks for that kind of send pass.
     */
    @OnClick({R.id.buttonofQR, R.id.btn_sure, R.id.tv_hide_postscripts, R.id.btn_query, R.id.tv_right, R.id.ll_setGas_1, R.id.ll_setGas_2, R.id.ll_setGas_3, R.id.ll_setGas_4, R.id.iv_qr_sel, R.id.iv_clean})
    public void onClick(View view) {
        if (view.getId() == R.id.buttonofQR) {
            requestCameraPermission();
        } else if (view.getId() == R.id.btn_sure) {
            String inputAddr = inputAddress.getText().toString();
            String inputAmount = amountEditText.getText().toString();
            try {
                if (StringUtils.isStrEmpty(inputAddr)) {
                    ToastUtils.showToast(getActivity(), getString(R.string.app_txt60));
                    return;
                } else {
                    // LNURL needs a typed amount because no decode fills the field for it;
                    // getLnurl reads that amount after the password step.
                    if (StringUtils.startsWith(inputAddr, "LNURL")) {
                        if (StringUtils.isStrEmpty(inputAmount)) {
                            ToastUtils.showToast(getActivity(), getString(R.string.app_txt241));
                            return;
                        } else {
                            payPassword(inputAmount);
                            return;
                        }
                    }
                    // The BTC case is an empty block on purpose: it leaves the try and reaches
                    // payPassword below. An exception inside the try is only toasted and logged,
                    // and the send stops there.
                    if (StringUtils.isStrEmpty(name) || name.equals(ConStantUtil.CHANNEL_BTC) || name.equals(ConStantUtil.BTC)) {
                    } else {
                        // Asset path: the held token id must equal scanID from the last successful
                        // decode. A mismatch shows both ids shortened to parts 1 and 2 of
                        // StringUtils.getSubString's result, and nothing is sent.
                        String token_id = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
                        LogUntil.d("name>>" + name);
                        if (isAnalyze) {
                            if (token_id.equals(scanID)) {
                                LogUntil.d("scanName" + scanID);
                                payPassword(inputAmount);
                            } else {
                                String[] resultReal = StringUtils.getSubString(token_id);
                                String[] resultAnalyze = StringUtils.getSubString(scanID);
                                InfoDialog(getString(R.string.app_txt337), "当前资产:[" + name + "] ID:" + resultReal[1] + "..." + resultReal[2] + "\n解析资产ID:" + resultAnalyze[1] + "..." + resultAnalyze[2], false);
                            }
                        } else {
                            ToastUtils.showToast(getActivity(), getString(R.string.app_txt411));
                        }
                        // Every asset case returns here, so the shared payPassword call after the
                        // try is reached only for the BTC names.
                        return;
                    }
                }
            } catch (Exception e) {
                ToastUtils.showToast(getActivity(), e.toString());
                LogWriteFileUtil.writeDataToLog("通道Normal异常》" + e.toString());
                return;
            }
            payPassword(inputAmount);
        } else if (view.getId() == R.id.tv_Checkaddress || view.getId() == R.id.btn_query) {
            // 不处理
        } else if (view.getId() == R.id.tv_hide_postscripts) {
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
            openActivity(AssetsBulkTransferRecodeActivity.class);

        } else if (view.getId() == R.id.iv_qr_sel) {
            requestStoragePermissionsQR();

        } else if (view.getId() == R.id.iv_clean) { //清空输入框
            // Clearing the address fires the decode watcher. deCodeInvoice resets isAnalyze to
            // false before it returns on the empty text, so an earlier decode no longer counts.
            inputAddress.setText("");
            amountEditText.setText("");
            // Undoes the lock that a successful decode put on the amount field.
            amountEditText.setFocusable(true);
            amountEditText.setFocusableInTouchMode(true);
        }

    }

    /**
     * If the storage permission is already granted, the gallery opens at once. Otherwise the
     * fragment asks for it, and onRequestPermissionsResult opens the gallery on
     * REQUEST_EXTERNAL_STORAGE when it is granted.
     */
    private void requestStoragePermissionsQR() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 请求存储权限
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
        } else {
            // 已经有存储权限，进行文件选择操作
            qrCodeScanner.chooseImageFromGallery(getActivity());
        }
    }

    /**
     * Passes this fragment both as the host and as the listener, so camera results land in
     * onScanResult.
     */
    public void initScan() {
        qrCodeScanner = new QRCodeScannerUtil(this, this::onScanResult);
    }

    /**
     * Loads the balance only when WalletUtils reports the wallet state as STATE_TRUE; otherwise
     * balancebean keeps its previous value.
     */
    public void queryAmount() {
        if (!WalletUtils.getWalletState(getActivity(), ConStantUtil.STATE_TRUE)) {
            return;
        }
        balancebean = getAmount();
    }

    /**
     * Decodes whatever the address field holds and reports the result in tv_Checkaddress.
     * decodeInvoiceSats runs first and synchronously. Then an "ln" prefix goes to the lightning
     * BTC decode or to the asset invoice decode, depending on the channel flag. A "ta" prefix goes
     * to the asset address decode when the token type is CHANNEL_ASSET. Other prefixes stop after
     * the reset and the local decode.
     */
    public void deCodeInvoice() {
        address = inputAddress.getText().toString();
        // Cleared before anything else, so a failed or pending decode of new text cannot reuse an
        // earlier success.
        isAnalyze = false;
        if (StringUtils.isStrEmpty(address)) {
            return;
        }
        decodeInvoiceSats(address);

        if (StringUtils.startsWith(address, "ln")) {

            JSONObject object = new JSONObject();
            try {
                // Builds {"invoice": address} for the BTC decode endpoint.
                object.put("invoice", address);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

            String json = object.toString();
            if (SpManagerUitl.getIsLightningChannelBtc()) {
                RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, true, getActivity(), APIManager.decodeinvoiceBtc(), json, "",false, new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String responseBody) {
                        ChannelDecodeinvoiceBtcBean decodeBean = GsonUtils.GsonToBean(responseBody, ChannelDecodeinvoiceBtcBean.class);
                        LogWriteFileUtil.writeDataToLog("通道LN普通解析:[" + address + "]" + responseBody);
                        LogUntil.d("开始启动DecodePayReq>" + responseBody);
                        // A successful reply marks the address as decoded before its amount is
                        // checked; the amount then chooses one of three outcomes.
                        if (decodeBean.isSuccess()) {
                            isAnalyze = true;
                            setText(getString(R.string.app_txt410), tv_Checkaddress);
                            final ChannelDecodeinvoiceBtcBean.DataBean dataBean = decodeBean.getData();
                            if (dataBean != null) {
                                final String amountNum = dataBean.getAmount();
                                if (!StringUtils.isStrEmpty(String.valueOf(amountNum))) {
                                    LogUntil.d("开始启动amountNum>>>" + amountNum);
                                    // An amount equal to ConStantUtil.LOSE_ONE shows app_txt341
                                    // and leaves the field as it was. An amount equal to
                                    // ConStantUtil.ZERO means the invoice carries none, so
                                    // isIsInAmount turns true and app_txt98 asks for one. Any
                                    // other value is written into the field on the UI thread and
                                    // locked. For example, "2500" puts 2500 in the field and puts
                                    // the result of convertBillion("2500") followed by BTC in
                                    // tv_sats_unit.
                                    if (Long.parseLong(amountNum) == ConStantUtil.LOSE_ONE) {
                                        isIsInAmount = false;
                                        ToastUtils.showToast(getActivity(), getString(R.string.app_txt341));

                                    } else if (Long.parseLong(amountNum) == ConStantUtil.ZERO) {
                                        isIsInAmount = true;
                                        ToastUtils.showToast(getActivity(), getString(R.string.app_txt98));
                                    } else {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                amountEditText.setText(String.valueOf(amountNum));
                                                tv_sats_unit.setText("=" + StringUtils.convertBillion(amountNum) + ConStantUtil.BTC);
                                                if (!StringUtils.isStrEmpty(dataBean.getMemo())) {
                                                    // The memo text is parsed by
                                                    // TorvolioApi.StringToMemo and only its description
                                                    // is shown; a null result leaves the postscript
                                                    // label unchanged.
                                                    Memo memoBean = TorvolioApi.StringToMemo(dataBean.getMemo());
                                                    if (memoBean != null){
                                                        tv_postscripts.setText(memoBean.getDescription());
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
                            isAnalyze = false;
                            setText(getString(R.string.app_txt411) + decodeBean.getError(), tv_Checkaddress);
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        setText(getString(R.string.app_txt411) + message.toString(), tv_Checkaddress);
                        tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                    }

                    @Override
                    public void onInvalidData(String data) {

                    }
                });
            } else {
                // Asset invoice: the request carries the invoice and the current asset id, and it
                // is sent from a ThreadPoolManager worker.
                DecodeassetInvoiceBean bean = new DecodeassetInvoiceBean();
                bean.setInvoice(address);
                bean.setAsset_id(assetsID);
                String data = new Gson().toJson(bean);

                LogUntil.d("开始启动DecodeInvoice>" + data);

                ThreadPoolManager.execute(() -> {
                    RetrofitHelper.postRequest(true, getActivity(), APIManager.DecodeChannelInvoice(), data, "", new RetrofitHelper.Callback() {
                        @Override
                        public void onSuccess(String json) {
                            LogUntil.d("deCodeInvoice-->" + json);
                            // A reply with an error message stops here, and so does one whose data
                            // has no asset id; both write app_txt411 and the cause to the status
                            // line.
                            if (!StringUtils.isStrEmpty(GsonUtils.getErrMsg(json))) {
                                setText(getString(R.string.app_txt411) + GsonUtils.getErrMsg(json), tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                                return;
                            }
                            DecodeChannelInvoiceBackBean bean = GsonUtils.GsonToBean(json, DecodeChannelInvoiceBackBean.class);
                            if (StringUtils.isStrEmpty(bean.getData().getAssetId())) {
                                setText(getString(R.string.app_txt411) + json, tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                                return;
                            }

                            // The decoded asset must be the one this page sends. On a match with
                            // no error, the amount is formatted with SpManagerUitl.getDecimal(),
                            // written, locked, and its asset id is kept in scanID. On a mismatch,
                            // the amount field is disabled and app_txt953 is shown.
                            if (bean.getData().getAssetId().equals(SpManagerUitl.getAssetId())) {
                                handler.post(() -> {
                                    if (!StringUtils.isStrEmpty(GsonUtils.getError(json))) {
                                        setText(getString(R.string.app_txt411) + bean.getError(), tv_Checkaddress);
                                        tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                                        EditTextUtil.setEditTextEnabled(getActivity(), amountEditText, ll_amount_bg, false);
                                    } else {
                                        EditTextUtil.setEditTextEnabled(getActivity(), amountEditText, ll_amount_bg, true);
                                        setText(getString(R.string.app_txt410), tv_Checkaddress);
                                        tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_95fc));

                                        isAnalyze = true;
                                        isIsInAmount = false;
                                        String amount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Double.parseDouble(bean.getData().getAmount()));
                                        amountEditText.setText(amount);
                                        tv_sats_unit.setText("=" + StringUtils.convertBillion(amount) + ConStantUtil.BTC);
                                        amountEditText.setFocusable(false);
                                        amountEditText.setFocusableInTouchMode(false);
                                        scanID = bean.getData().getAssetId();
                                    }
                                });
                            } else {
                                EditTextUtil.setEditTextEnabled(getActivity(), amountEditText, ll_amount_bg, false);
                                setText(getString(R.string.app_txt411) + getString(R.string.app_txt953), tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            handler.post(() -> {
                                ToastUtils.showErrCustomToast(getActivity(), message);
                                setText(getString(R.string.app_txt411) + message.toString(), tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                            });
                        }

                        @Override
                        public void onInvalidData(String data) {

                        }
                    });
                });
            }


        } else if (StringUtils.startsWith(address, "ta")) {
            // "ta" addresses are decoded only in CHANNEL_ASSET mode; in other modes no request is
            // made and isAnalyze stays false.
            if (SpManagerUitl.getTokenOrBtcType().equals(ConStantUtil.CHANNEL_ASSET)) {
                AddrBean addrBean = new AddrBean();
                addrBean.setAddr(address);
                RetrofitHelper.executePostRequest(APIManager.deCode_channelAsset, new Gson().toJson(addrBean), new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            LogWriteFileUtil.writeDataToLog("decode_channelAsset通道[" + name + "][" + address + "]" + json);
                            LogUntil.d("decode_channelAsset>>" + APIManager.deCode_channelAsset + "<>" + json);
                            // Three checks reject the reply before the asset is compared: an empty
                            // body, StringUtils.isDataEmpty, and an empty asset id. Each writes
                            // app_txt411 with the raw body to the status line.
                            if (StringUtils.isStrEmpty(json)) {
                                setText(getString(R.string.app_txt411) + json, tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                                return;
                            }
                            if (StringUtils.isDataEmpty(json)) {
                                setText(getString(R.string.app_txt411) + json, tv_Checkaddress);
                                return;
                            }
                            ChannelDecodeBean bean = GsonUtils.GsonToBean(json, ChannelDecodeBean.class);
                            if (StringUtils.isStrEmpty(bean.getData().getAssetId())) {
                                setText(getString(R.string.app_txt411) + json, tv_Checkaddress);
                                return;
                            }

                            // On an asset id match, the success label is set first and then
                            // replaced with app_txt411 and the error if the bean reports failure.
                            // On success the amount is filled and locked and scanID is recorded,
                            // as in the invoice branch.
                            if (bean.getData().getAssetId().equals(SpManagerUitl.getAssetId())) {
                                getActivity().runOnUiThread(() -> {
                                    setText(getString(R.string.app_txt410), tv_Checkaddress);
                                    if (bean.isSuccess()) {
                                        isAnalyze = true;
                                        isIsInAmount = false;

                                        String amount = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), bean.getData().getAmount());
                                        amountEditText.setText(amount);

                                        amountEditText.setFocusable(false);
                                        amountEditText.setFocusableInTouchMode(false);
                                        scanID = bean.getData().getAssetId();
                                    } else {
                                        setText(getString(R.string.app_txt411) + bean.getError(), tv_Checkaddress);
                                        tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                                    }
                                });
                            } else {
                                setText(getString(R.string.app_txt411) + getString(R.string.app_txt953), tv_Checkaddress);
                                tv_Checkaddress.setTextColor(getResources().getColor(R.color.color_3468));
                            }
                        } catch (Exception e) {
                            ToastUtils.showErrCustomToast(getActivity(), e.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure, initLoadingDimss closes the loading dialog and toasts the
                        // message.
                        getActivity().runOnUiThread(() -> {
                            initLoadingDimss(message.toString());
                        });
                    }

                    @Override
                    public void onInvalidData(String data) {

                    }
                });
            }
        }
    }

    /**
     * Reads the wallet list from selectWallectData and parses the first wallet's outOrInRecord
     * JSON into BtcTransactionBean items; an empty record leaves the list created in onCreateView.
     */
    public void getTokenData() {
        mainWalletList = selectWallectData();
        if (StringUtils.isStrEmpty(mainWalletList.get(0).outOrInRecord)) {
            return;
        }
        btcTransactionBeanList = GsonUtils.jsonToList(mainWalletList.get(0).outOrInRecord, BtcTransactionBean.class);

    }

    /**
     * The send continues only from onPasswordSuccess, so no send request starts until
     * PasswordAuthenticationUtil reports success; a failure only toasts its message.
     */
    public void payPassword(String amount) {
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                subminterface();
            }

            @Override
            public void onPasswordFailure(String errorMessage) {
                // 密码验证失败，处理相关逻辑
                ToastUtils.setShowToast(getActivity(), errorMessage);
            }
        });
    }

    /**
     * Shows the loading dialog, then routes by the address prefix. Each route that cannot send
     * closes the dialog itself and toasts app_txt956. The sending routes leave the dialog open for
     * their own checks and callbacks to close.
     */
    public void subminterface() {
        String transferType = SpManagerUitl.getTokenOrBtcType();

        String address = inputAddress.getText().toString();
        LoadingDialog(getString(R.string.app_txt302));
        // "ta" goes to sendChannelAsset only when the token type is CHANNEL_ASSET.
        if (StringUtils.startsWith(address, "ta")) {
            if (transferType.equals(ConStantUtil.CHANNEL_ASSET)) {
                sendChannelAsset(address);
            } else {
                LoadingDialogDimiss();
                ToastUtils.showToast(getActivity(), getString(R.string.app_txt956));
            }
        } else {
            // Addresses starting with 1, bc or 3 are sent on chain, and only in lightning-channel
            // BTC mode.
            if (StringUtils.startsWith(address, "1") || StringUtils.startsWith(address, "bc") || StringUtils.startsWith(address, "3")) {
                if (SpManagerUitl.getIsLightningChannelBtc()) {
                    sendOnChainBtc(address);
                } else {
                    LoadingDialogDimiss();
                    ToastUtils.showToast(getActivity(), getString(R.string.app_txt956));
                }
            } else if (StringUtils.startsWith(address, "LNURL")) {
                getLnurl();
            } else {
                LoadingDialogDimiss();
                ToastUtils.showToast(getActivity(), getString(R.string.app_txt956));
            }
        }

    }

    /**
     * 设置手续费的edittext
     */
    public void setFreeeEditText() {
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
                String str = amountEditText.getText().toString().trim();
                if (StringUtils.isStrEmpty(str)) {

                }
            }
        });


        // Each edit of an address that does not start with LNURL runs deCodeInvoice, so typing an
        // "ln" or "ta" address can issue a request on every keystroke. LNURL text is resolved
        // later, by getLnurl at confirm time.
        inputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!StringUtils.startsWith(inputAddress.getText().toString(), "LNURL")) {
                    deCodeInvoice();
                }
            }
        });

        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text changes nothing. The comparisons run from the highest tier down, so
                // the first tier the rate reaches wins. With fastest 20, half-hour 12 and hour 8,
                // typing 25 shows app_txt254 and typing 15 shows app_txt255. Typing 5 reaches no
                // tier and leaves the label as it was.
                String feeText = et_inputFree.getText().toString();
                if (!StringUtils.isStrEmpty(feeText)) {
                    getChainFree = Long.parseLong(feeText);
                    if (recommendBean != null && recommendBean.getData() != null) {
                        long chainFree = Long.parseLong(feeText);
                        if (chainFree >= recommendBean.getData().getSatPerB().getFastest_fee()) {
                            tv_plantime.setText(R.string.app_txt254);
                        } else if (chainFree >= recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                            tv_plantime.setText(R.string.app_txt255);
                        } else if (chainFree >= recommendBean.getData().getSatPerB().getHour_fee()) {
                            tv_plantime.setText(R.string.app_txt256);
                        }
                    }
                }
            }
        });
        // Selects CODE_300 as the starting tier, which also fills getChainFree from the fastest
        // rate if recommendBean is already set.
        getSetFree(ConStantUtil.CODE_300);
    }

    /**
     * Records the tier in setFree, shows the matching check mark and takes the fee rate from
     * recommendBean: the hour rate for CODE_100, the half-hour rate for CODE_200 and the fastest
     * rate for CODE_300. CODE_400 shows the custom input and clears tv_dollar, but leaves
     * getChainFree for the et_inputFree watcher to set. Any other code changes nothing.
     */
    private void getSetFree(int code) {
        switch (code) {
            case ConStantUtil.CODE_100:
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
            case ConStantUtil.CODE_200:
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
            case ConStantUtil.CODE_300:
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
            case ConStantUtil.CODE_400:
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
     * Sends an asset to address with the assetsID field read in initView, whether address was
     * typed or returned by an LNURL lookup. Every outcome is posted to the main thread, closes the
     * loading dialog and shows the raw reply or message. StringUtils.parseResponse picks the
     * success or failure title.
     */
    private void sendChannelAsset(String address) {
        LoadingDialog(getString(R.string.app_txt302));
        AddressBean addressBean = new AddressBean();
        addressBean.setAddress(address);
        addressBean.setAsset_id(assetsID);
        LogUntil.d("sendChannelAsset>->" + new Gson().toJson(addressBean));
        LogWriteFileUtil.writeDataToLog("sendChannelAsset>json>" + new Gson().toJson(addressBean));
        RetrofitHelper.executePostRequest(APIManager.channelAssetSend, new Gson().toJson(addressBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                LogWriteFileUtil.writeDataToLog("sendChannelAsset>向前>" + json);
                LogUntil.d("sendChannelAsset>>" + json);
                handler.post(() -> {
                    LoadingDialogDimiss();
                    if (StringUtils.parseResponse(json)) {
                        InfoDialog(getString(R.string.app_txt303), json, false);
                    } else {
                        InfoDialog(getString(R.string.app_txt304), json, false);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                handler.post(() -> {
                    LoadingDialogDimiss();
                    InfoDialog(getString(R.string.app_txt304), message.toString(), false);
                });
            }

            @Override
            public void onInvalidData(String data) {
                handler.post(() -> {
                    LoadingDialogDimiss();
                    InfoDialog(getString(R.string.app_txt304), data, false);
                });
            }

        });
    }


    /**
     * Posts the text change with runOnUiThread, so callbacks can update a label whatever thread
     * they run on.
     */
    private void setText(String text, TextView tv) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv.setText(text);
            }
        });
    }


    /**
     * 关闭loading并提示
     *
     * @param data
     */
    private void initLoadingDimss(String data) {
        // Both steps run on the UI thread, so this can be called from a network callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.initToast(getActivity(), data);
            }
        });
    }


    /**
     * An empty result toasts app_txt415. Otherwise the text goes into the address field. If the
     * field was empty, setText reports before 0 and the full length as count, so the paste cleaner
     * also runs on the scanned text before the decode watcher starts a decode.
     */
    @Override
    public void onScanResult(String result) {
        System.out.println("Scanned: " + result);
        if (StringUtils.isStrEmpty(result)) {
            ToastUtils.showToast(getActivity(), getString(R.string.app_txt415));
        } else {
            inputAddress.setText(result);
        }
    }

    /**
     * Without an activity it toasts through the application context and stops, because both the
     * permission check and the scanner need the activity.
     */
    private void requestCameraPermission() {
        if (getActivity() == null) {
            // Activity is not available, handle accordingly
            ToastUtils.showToast(WallectApp.getContext(), "Activity is not available");
            return;
        }
        // Check and request camera permission through the fragment, so that its
        // onRequestPermissionsResult gets the answer
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            qrCodeScanner.startScan(getActivity()); // This will start the scanner
        }

    }

    /**
     * Only the camera and storage request codes are handled here. Any other code is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty grantResults, as when the prompt is dismissed, counts as a denial in both
        // branches.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        QRCodeScannerUtil qrCodeScanner = this.qrCodeScanner;
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                qrCodeScanner.startScan(getActivity()); // This will start the scanner
            } else {
                // Camera permission was denied, show a message
                Toast.makeText(getActivity(), getString(R.string.app_txt350), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // 如果请求是存储权限请求
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 存储权限被授予，调用选择图片的方法
                qrCodeScanner.chooseImageFromGallery(getActivity());
            } else {
                // 存储权限被拒绝，提示用户
                Toast.makeText(getActivity(), "存储权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUntil.d("onActivityResult");
        // Request code 2 with an OK result and data is read as a picked image and decoded by
        // QRCodeScannerUtil.QrCodeFromImage; every other result goes to
        // qrCodeScanner.onActivityResult.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            // 获取图片URI
            Uri imageUri = data.getData();

            // 解析二维码
            QRCodeScannerUtil.QrCodeFromImage(getActivity(), imageUri, new QRCodeScannerUtil.OnScanResultListener() {
                @Override
                public void onScanResult(String result) {
                    // The image decode reports through its listener, so the UI work is moved onto
                    // the UI thread. A found code fills the address field, which starts a decode.
                    getActivity().runOnUiThread(() -> {
                        if (StringUtils.isStrEmpty(result)) {
                            ToastUtils.showToast(getActivity(), getString(R.string.app_txt415));
                        } else {
                            inputAddress.setText(result);
                            Toast.makeText(getActivity(), "请确认地址为Nostr", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        } else qrCodeScanner.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the amount and checks it is a whole number of sats before building the request. Each
     * rejection toasts app_txt50 and closes the loading dialog that subminterface opened.
     */
    private void sendOnChainBtc(String address) {
        String inputAmount = amountEditText.getText().toString().trim();
        if (StringUtils.isStrEmpty(inputAmount)) {
            ToastUtils.showToast(getActivity(), getString(R.string.app_txt50));
            LoadingDialogDimiss();
            return;
        }

        // 检查是否是有效的整数
        int amount;
        try {
            // Integer.parseInt accepts only whole numbers in int range. "1500" passes, while
            // "1500.5", "abc" and "3000000000" throw and are rejected; "0" and "-5" parse but fail
            // the positive check.
            amount = Integer.parseInt(inputAmount);
            if (amount <= 0) {
                ToastUtils.showToast(getActivity(), getString(R.string.app_txt50));
                LoadingDialogDimiss();
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showToast(getActivity(), getString(R.string.app_txt50));
            LoadingDialogDimiss();
            LogUntil.e("金额解析错误: " + e.getMessage());
            return;
        }


        JSONObject object = new JSONObject();
        try {
            object.put("address", address);
            // The body is {"address": ..., "amount": ...}, with amount as a JSON number.
            object.put("amount", amount);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String json = object.toString();
        LogUntil.d("sendOnChainBtc--json--->" + json);
        RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, true, getActivity(), APIManager.withdrawBtcOnchain(), json, "",false, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String body) {
                LogUntil.d("sendOnChainBtc--->" + body);
                handler.post(() -> {
                    LoadingDialogDimiss();
                    // An empty error field counts as success and shows the data field; otherwise
                    // the error text is shown under the failure title.
                    if (StringUtils.isStrEmpty(GsonUtils.getError(body))) {
                        InfoDialog("" + getString(R.string.app_txt303), GsonUtils.getData(body), false, true);
                    } else {
                        InfoDialog("" + getString(R.string.app_txt304), GsonUtils.getError(body), false, false);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                handler.post(() -> {
                    LoadingDialogDimiss();
                    ToastUtils.showErrCustomToast(getActivity(), message);
                });
            }

            @Override
            public void onInvalidData(String data) {

            }
        });
    }

    /**
     * Runs only outside lightning-channel BTC mode. TorvolioApi.DecodePayReq is called directly and
     * returns its result, so it runs on the caller's thread, which is the UI thread when it is
     * reached from the address watcher. The prefix check reads the field address while decoding
     * data; the two are equal when called from deCodeInvoice.
     */
    private void decodeInvoiceSats(String data) {
        if (!SpManagerUitl.getIsLightningChannelBtc()) {
            if (StringUtils.startsWith(address, "lnbc")) {
                //拿到解码后的数据
                String resultDecode = TorvolioApi.DecodePayReq(data);
                LogUntil.d("decodeInvoiceSats-->"+resultDecode);
                DecodePayReqBean bean = GsonUtils.GsonToBean(resultDecode, DecodePayReqBean.class);
                // Only a successful local decode updates tv_sats_unit, and that change is posted
                // to the main thread.
                if (bean.isSuccess()) {
                    handler.post(() -> {tv_sats_unit.setText("="+bean.getData().getAmount() + ConStantUtil.SATS);});
                }
            } else {
                LogUntil.d("decodeInvoiceSats-->非lnbc发票");
            }
        }
    }

    /**
     * 获取lnurl 的 invoice
     */
    private void getLnurl() {
        // Needs the wallet state check to pass; on failure it toasts app_txt952 and closes the
        // loading dialog opened by subminterface.
        if (!WalletUtils.getWalletState(getActivity(), ConStantUtil.STATE_TRUE)) {
            ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt952));
            LoadingDialogDimiss();
            return;
        }

        // The asset id, address, name and amount are read here on the calling thread, before the
        // worker starts, so the worker does not read the views.
        String assetsID = SpManagerUitl.getAssetId();//资产ID
        LogUntil.d("assetsID-->" + assetsID);

        String address = inputAddress.getText().toString();//地址

        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);

        String amount = amountEditText.getText().toString();//数量
        LogUntil.d("amount-->" + amount);
        ThreadPoolManager.execute(() -> {
            // Asset mode converts the typed amount with calculatePower and removeDecimalPart, then
            // requests an invoice with the arguments 5 and the asset id. A reply carrying data is
            // used as the address for sendChannelAsset; otherwise app_txt790 and the reply go to
            // the notice dialog.
            if (SpManagerUitl.getTokenOrBtcType().equals(ConStantUtil.CHANNEL_ASSET)) {

                String num = StringUtils.removeDecimalPart(StringUtils.calculatePower(SpManagerUitl.getDecimal(), Double.parseDouble(amount)));
                LogUntil.d("getLnurl--num-->" + num);
                String addrRetrun = TorvolioApi.LnurlRequestInvoice(address, 5, assetsID, Long.parseLong(num), "", "");
                LogUntil.d("getLnurl--资产-->" + addrRetrun);
                if (StringUtils.isStrEmpty(GsonUtils.getData(addrRetrun))) {//没有获取地址
                    setNoticeDia(getString(R.string.app_txt790) + addrRetrun);
                } else {
                    sendChannelAsset(GsonUtils.getData(addrRetrun));
                }
            } else {
                // BTC mode passes the typed amount straight to Long.parseLong. A value with a
                // decimal point is reported in the notice dialog.
                long sats;
                try {
                    sats = Long.parseLong(amount);
                } catch (NumberFormatException e) {
                    setNoticeDia(getString(R.string.app_txt50));
                    return;
                }
                // BTC mode passes 4 and "00" in place of the asset arguments. A reply with data is
                // the invoice that setSendPaymentBtc pays; otherwise app_txt791 and the reply are
                // shown.
                String addrRetrun = TorvolioApi.LnurlRequestInvoice(address, 4, "00", sats, "", "");
                LogUntil.d("getLnurl--资产-->" + addrRetrun);
                if (StringUtils.isStrEmpty(GsonUtils.getData(addrRetrun))) {//没有获取地址
                    setNoticeDia(getString(R.string.app_txt791) + addrRetrun);
                } else {
                    setSendPaymentBtc(GsonUtils.getData(addrRetrun));
                }
            }
        });
    }

    /**
     * 发送btc通道交易
     * Pays the invoice that an LNURL resolved to from the account, as the Lightning page pays an
     * invoice.
     */
    private void setSendPaymentBtc(String address) {
        ChannelTranferBean channelTranferBean = new ChannelTranferBean();
        channelTranferBean.setInvoice(address);
        // Sent with a fee limit of ConStantUtil.ZERO. StringUtils.isResponseSuccess picks the
        // title of the result dialog, and the raw body is shown.
        channelTranferBean.setFeeLimit(ConStantUtil.ZERO);
        RetrofitHelper.executePostRequest(APIManager.channelTransferReq, new Gson().toJson(channelTranferBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                handler.post(() -> {
                    LoadingDialogDimiss();
                    InfoDialog(getString(StringUtils.isResponseSuccess(json) ? R.string.app_txt303 : R.string.app_txt304), json, false);
                });
            }

            @Override
            public void onFailure(String message) {
                handler.post(() -> {
                    LoadingDialogDimiss();
                    InfoDialog(getString(R.string.app_txt304), message, false);
                });
            }

            @Override
            public void onInvalidData(String data) {
                handler.post(() -> {
                    LoadingDialogDimiss();
                    InfoDialog(getString(R.string.app_txt304), data, false);
                });
            }
        });
    }


    /**
     * Called from getLnurl's worker thread, so it posts to the main thread before closing the
     * loading dialog. It then shows data as both text arguments of InFoDataDialog under the
     * app_txt898 title.
     */
    private void setNoticeDia(String data) {
        handler.post(() -> {
            LoadingDialogDimiss();
            new InFoDataDialog(getActivity(), getString(R.string.app_txt898), data, data, false).show();
        });
    }
}
