/*
 * Runs a screen that creates receive invoices or addresses for the selected asset type and lists
 * the ones made before. The view is bound in onCreateView, but data loads only when onPageSelected
 * runs. At that point loadData reads the type from preferences on a pool thread, sets labels and
 * input filters, reads wallet rows and fetches the list for that type. The create button sends the
 * amount to the native Api or to a REST endpoint and shows the result in a QRdialog. Some paths
 * also append the encoded string and current time to a history saved under SP_INVICETIME, then
 * reload the list. Fields such as typeStr, invoiceType, index and invoiceTimeList are shared
 * between pool threads and UI callbacks, so typeStr must be set by loadData before the create
 * button is pressed.
 */
package io.torvolio.view.activity.fragment.channel.channel_invoice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.TokenInvoiceOpenAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.MvcModel;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.ChannelAddressListBean;
import io.torvolio.model.bean.ChannelInvioceAssetBean;
import io.torvolio.model.bean.CreateChannelAssetInvoiceRetrunBean;
import io.torvolio.model.bean.InvoiceRecodeBean;
import io.torvolio.model.entity.AssetIdBean;
import io.torvolio.model.entity.ChannelInvioceBean;
import io.torvolio.model.entity.ChannelInviocelListBean;
import io.torvolio.model.entity.CreateChannelInvoiceRetrunBean;
import io.torvolio.model.entity.HistoryBean;
import io.torvolio.model.entity.InvioceRecordBean;
import io.torvolio.model.entity.InvoiceTimeBean;
import io.torvolio.model.entity.TokenInvoiceBean;
import io.torvolio.model.entity.TokenNewAddrBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.DecimalInputUtil;
import io.torvolio.utils.EditDecimalDigitsInputFilterUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ManagedChannelChainCreateOnchainInvpiceFragment extends BaseFrament {
    /**
     * Token name read from SP_TOKEN_NAME in initBasicView; it only picks the two labels and is not
     * read again.
     */
    private String name;

    /**
     * Unit label beside the amount: SATS for CHANNEL_BTC, BTC and CHANNEL_ASSET, otherwise the
     * token name itself.
     */
    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.tv_address_endstr)
    TextView mTv_address_endstr;
    /**
     * Shows the typed amount with thousands separators; the watcher in initEditText rewrites it on
     * every edit.
     */
    @BindView(R.id.tv_input_num)
    TextView tv_input_num;

    @BindView(R.id.ed_postscript)
    EditText mEdpostscript;

    /**
     * Amount field; its decimal limit is set in initBasicView, and setTypeUI later replaces its
     * input filters once the type is known.
     */
    @BindView(R.id.ed_in_bount)
    EditText mEdInBount;


    @BindView(R.id.ed_address)
    EditText mEd_address;



    /**
     * Rebuilt by getOnChainIvoiceList and getCheannelList on pool threads; each clears it before
     * filling, so only the latest response stays.
     */
    public List<HistoryBean> historyBeanList;

    /**
     * In-memory copy of the encoded-string-and-time records saved as JSON under SP_INVICETIME;
     * creators append to it and save the whole list back, and list loaders replace it with the
     * parsed saved list.
     */
    public List<InvoiceTimeBean> invoiceTimeList;


    @BindView(R.id.recycler_history_detail)
    RecyclerView mRecycler_history_detail;


    /**
     * Currency label: BTC for CHANNEL_BTC, otherwise the token name.
     */
    @BindView(R.id.tv_type_currency)
    TextView mTvType;



    private int underLineWidth = 0;//横线的宽度
    /**
     * Mode passed to every TokenInvoiceOpenAdapter; it starts at 0, and setTypeUI changes it to
     * ConStantUtil.TWO only for CHANNEL_BTC.
     */
    private int index = 0;
    private int Hindex = 0;


    /**
     * Main-thread handler; onDestroyView drops every pending callback and message on it.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Invoice type read in loadData; onClick calls equals on it, so it has to be loaded before the
     * create button is pressed.
     */
    private String typeStr;


    /**
     * Wallet rows from getHistorylist; getOnChainIvoiceList reads only the element at index 0, so
     * it needs at least one row.
     */
    private List<WalletBean> walletList;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    /**
     * Title passed to each QRdialog; setTypeUI sets it only for CHANNEL_BTC and CHANNEL_ASSET, so
     * other types leave it null.
     */
    private String invoiceType;

    /**
     * Set once a load task finishes without an exception. It is cleared when the view is created,
     * so a recreated view is loaded again by onPageSelected.
     */
    private boolean isDataLoaded = false; // 数据是否已加载
    /**
     * True between onCreateView and onDestroyView; onPageSelected loads nothing while it is false.
     */
    private boolean isViewCreated = false; // 视图是否已创建

    /**
     * Keeps a second load from starting while one runs: loadData claims it with getAndSet, its
     * finally block releases it, and onDestroyView also clears it.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_channel_create_invoice, container, false);
        ButterKnife.bind(this, view);
        initBasicView(); // 基础视图初始化
        isDataLoaded = false;
        isViewCreated = true;
        // The inflated view has no parent yet, so getRootView returns that same view.
        return view.getRootView();
    }


    /**
     * Picks labels from the token name saved in preferences: for example, a name equal to
     * CHANNEL_BTC shows BTC as the currency and SATS as the unit, while any name not matched shows
     * the name in both.
     */
    private void initBasicView() {
        historyBeanList = new ArrayList<>();
        invoiceTimeList = new ArrayList<>();
        int decimal = SpManagerUitl.getDecimal();
        // Limits typed decimal places to the count saved in preferences.
        DecimalInputUtil.setDecimalDigitsLimit(mEdInBount,decimal);
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        if (name.equals(ConStantUtil.CHANNEL_BTC)) {
            mTvType.setText(ConStantUtil.BTC);
            tv_type.setText(ConStantUtil.SATS);
        } else if (name.equals(ConStantUtil.BTC)) {
            mTvType.setText(name);
            tv_type.setText(ConStantUtil.SATS);
        } else if (name.equals(ConStantUtil.CHANNEL_ASSET)) {
            mTvType.setText(name);
            tv_type.setText(ConStantUtil.SATS);
        } else {
            mTvType.setText(name);
            tv_type.setText(name);
        }
        // An empty adapter is attached first, so the RecyclerView has a layout manager and adapter
        // before any list arrives.
        setEmptyAdapter();
        initEditText();
    }

    private void setEmptyAdapter() {
        if (mRecycler_history_detail != null) {
            mRecycler_history_detail.setLayoutManager(new LinearLayoutManager(getActivity()));
            //设置适配器
            mRecycler_history_detail.setAdapter(new TokenInvoiceOpenAdapter(new ArrayList<InvoiceRecodeBean.DataList.recodeData>(), index));
        }
    }

    @Override
    public void onPageSelected() {
        // Loads only when data is missing, the view exists and no load is running; loadData checks
        // isLoading again, since two calls could pass this test together.
        if (!isDataLoaded && isViewCreated && !isLoading.get()) {
            loadData(); // 延迟加载耗时数据
        }
    }

    private void loadData() {
        // getAndSet tests and claims the flag in one step, so of two racing calls only the first
        // goes on.
        if (isLoading.getAndSet(true)) return;

        // 使用线程池执行耗时操作
        ThreadPoolManager.execute(() -> {
            try {
                // Everything in this task runs on a pool thread; the methods called here post
                // their view work through runOnUiThreadSafe.
                typeStr = SpManagerUitl.getType();
                setTypeUI();
                getHistorylist();
                // CHANNEL_BTC loads through getOnChainIvoiceList and CHANNEL_ASSET through
                // getChannelAssetList; any other type loads no list and keeps the empty adapter.
                if (ConStantUtil.CHANNEL_BTC.equals(typeStr)) {
                    getOnChainIvoiceList();
                } else if (ConStantUtil.CHANNEL_ASSET.equals(typeStr)) {
                    getChannelAssetList();
                }
                // Set once the loaders have been dispatched, not when they answer, because both
                // hand their work to another pool task or a request callback; a failed request
                // still counts as loaded.
                isDataLoaded = true;
            } catch (Exception e) {
                LogUntil.e("loadData error", e);
            } finally {
                // Released in finally, so after an exception, when isDataLoaded stays false, a
                // later onPageSelected can try again.
                isLoading.set(false);
            }
        });
    }

    /**
     * 返回的地址类型UI
     */
    private void setTypeUI() {
        // Posted to the UI thread because it touches views, so index and invoiceType may change
        // after loadData has already started the list loaders.
        runOnUiThreadSafe(() -> {
            ll_view.setVisibility(View.GONE);
            if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
                invoiceType = "链上BTC地址";
                // EditDecimalDigitsInputFilterUtil gets false for CHANNEL_BTC and true for
                // CHANNEL_ASSET; setFilters replaces every earlier filter on the field.
                mEdInBount.setFilters(new InputFilter[]{new EditDecimalDigitsInputFilterUtil(false)});
                index = ConStantUtil.TWO;
            } else if (typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
                mEdInBount.setFilters(new InputFilter[]{new EditDecimalDigitsInputFilterUtil(true)});
                invoiceType = "链上资产地址";

            }
        });

    }


    /**
     * 实时监听发票金额
     */
    private void initEditText() {
        // Only afterTextChanged does work; the other two callbacks exist because TextWatcher
        // requires them.
        mEdInBount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = s.toString().trim();
                // Empty or blank input shows 0 instead, so formatWithCommas never receives an
                // empty string.
                if (StringUtils.isStrEmpty(amount)) {
                    tv_input_num.setText(getString(R.string.app_txt48) + "(" + getString(R.string.app_txt710) + "：" + 0 + ")");
                    return;
                }

                // Formatting is for display only; the field keeps the raw text that onClick reads.
                String formattedAmount = StringUtils.formatWithCommas(amount);

                tv_input_num.setText(getString(R.string.app_txt48) + "(" + getString(R.string.app_txt710) + formattedAmount + ")");
            }
        });
    }

    @OnClick({R.id.img_share, R.id.tv_sel_submit, R.id.img_right_share, R.id.tv_Create_submit, R.id.img_copy, R.id.img_right_copy})
    public void onClick(View view) {
        // The copy and share buttons on both sides do nothing here; only the address save button
        // and the create button act.
        switch (view.getId()) {
            case R.id.img_copy:
            case R.id.img_share:
                break;


            case R.id.tv_sel_submit:
                // Saves a receive address: the typed prefix joined with the fixed suffix shown in
                // mTv_address_endstr is written to the wallet row through wallectDao.
                String address = mEd_address.getText().toString();
                if (StringUtils.isStrEmpty(address)) {
                    ToastUtils.showToast(getActivity(), getString(R.string.app_txt356));
                    return;
                }
                WalletBean bean = new WalletBean();
                bean.btclnrulddress = address + mTv_address_endstr.getText().toString();
                wallectDao.updateDB(bean);
                break;
            case R.id.img_right_share:
            case R.id.img_right_copy:
                break;
            case R.id.tv_Create_submit:
                String postScript = mEdpostscript.getText().toString();
                // Only emptiness is checked here; each creator converts the text to a number in
                // its own way.
                String amount = mEdInBount.getText().toString().trim();

                if (StringUtils.isStrEmpty(amount)) {
                    ToastUtils.showToast(getActivity(), R.string.app_txt98);
                    return;
                }
                // The loading dialog opened here is closed by the creators or their callbacks; if
                // a wallet check below fails, the method returns before any creator runs.
                LoadingDialog(getString(R.string.app_txt349));
                LogUntil.d("typeStr>>" + typeStr);

                // NFT_ASSETS and CHIAN_TOKRN both create through createTokenIncode after a wallet
                // check with STATE_FALSE; for NFT_ASSETS the dialog is also dismissed right after
                // the request is dispatched, before it answers.
                if (typeStr.equals(ConStantUtil.NFT_ASSETS)) {
                    boolean walletState = WalletUtils.getWalletState(getActivity(), ConStantUtil.STATE_FALSE);
                    if (!walletState) return;
                    createTokenIncode(amount);
                    LoadingDialogDimiss();
                } else if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
                    boolean walletState = WalletUtils.getWalletState(getActivity(), ConStantUtil.STATE_FALSE);
                    if (!walletState) return;
                    createTokenIncode(amount);
                } else if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
                    // CHANNEL_BTC posts to the channel invoice endpoint with the memo, and
                    // CHANNEL_ASSET posts to the asset address endpoint without it.
                    createChannelBtc(amount, postScript);
                } else if (typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
                    createChannelAsset(amount);
                }

                break;
        }

    }


    /**
     * 生成链上资产地址发票
     *
     * @param amount
     */
    private void createTokenIncode(String amount) {
        // Converts the amount to whole-number text and asks the native Api for a new address on a
        // pool thread. Then, on the UI thread, it shows the address as a QR code, records its
        // creation time and reloads the on-chain list.
        LogUntil.d("amt111->>" + amount);
        String amtStr = null;
        // Only CHIAN_TOKRN scales by the saved decimal count through calculatePower; other types,
        // and tokens with zero decimals, go through removeDecimalPart instead.
        if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
            //按小数位数换算金额
            int decimal = SpManagerUitl.getDecimal();
            if (decimal > 0) {
                amtStr = StringUtils.calculatePower(decimal, Double.parseDouble(amount));
                LogUntil.d("amt->amtStr>" + amtStr);
            } else {
                amtStr = StringUtils.removeDecimalPart(amount);
            }
            LogUntil.d("amt-decimal-->" + decimal);
            LogUntil.d("amt->222>" + amtStr);
            LogWriteFileUtil.writeDataToLog("createTokenIncode->decimal:->" + amtStr);
        } else {
            amtStr = StringUtils.removeDecimalPart(amount);
        }

        LogWriteFileUtil.writeDataToLog("createTokenIncode->amtStr:->" + amtStr);
        // Cleared before the request, so the empty-history branch below saves only the new record.
        invoiceTimeList.clear();

        // Copied to a local that is never reassigned, because the lambda below cannot capture
        // amtStr, which is assigned in several places.
        String finalAmtStr = amtStr;
        String assetId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
        ThreadPoolManager.execute(() -> {
            try {
                // Long.parseLong throws for text that is not a whole number within long range; the
                // outer catch turns that into an error dialog.
                String tokenInvoice = api.Api.newAddr(assetId, Long.parseLong(finalAmtStr), SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(getActivity()));
                LogUntil.d("tokenInvoice>>" + tokenInvoice);
                runOnUiThreadSafe(() -> {
                    LoadingDialogDimiss();
                    try {
                        if (StringUtils.isStrEmpty(tokenInvoice)) {
                            InfoDialog(getString(R.string.app_txt304), tokenInvoice, false);
                        } else {
                            // getIsSuccess checks the raw string before full parsing, so a failed
                            // response is shown as raw text.
                            boolean success = GsonUtils.getIsSuccess(tokenInvoice);
                            if (!success) {
                                InfoDialog(getString(R.string.app_txt304), tokenInvoice, false);
                            } else {
                                TokenNewAddrBean tokenNewAddrBean = GsonUtils.GsonToBean(tokenInvoice, TokenNewAddrBean.class);
                                if (tokenNewAddrBean.isSuccess()) {
                                    new QRdialog(getActivity(), invoiceType, tokenNewAddrBean.getData().getEncoded(), amount).show();
                                    // Appends the new encoded string with the current time. If
                                    // nothing is saved yet, the cleared in-memory list gets one
                                    // entry; otherwise the saved list is parsed, replaces
                                    // invoiceTimeList and gets the entry at its end, so the saved
                                    // list grows by one for each created address.
                                    String historyJson = SpManagerUitl.redSpString(ConStantUtil.SP_INVICETIME);
                                    if (StringUtils.isStrEmpty(historyJson)) {
                                        InvoiceTimeBean historyBean = new InvoiceTimeBean();
                                        historyBean.setEncoded(tokenNewAddrBean.getData().getEncoded());
                                        historyBean.setTime(TimeUtil.getInstance().getNowTime());
                                        invoiceTimeList.add(historyBean);
                                        SpManagerUitl.saveSpString(ConStantUtil.SP_INVICETIME, GsonUtils.saveListTojson(invoiceTimeList));
                                    } else {
                                        List<InvoiceTimeBean> invoiceTimeBeans = GsonUtils.jsonToList(historyJson, InvoiceTimeBean.class);
                                        invoiceTimeList = invoiceTimeBeans;
                                        InvoiceTimeBean historyBean = new InvoiceTimeBean();
                                        historyBean.setEncoded(tokenNewAddrBean.getData().getEncoded());
                                        historyBean.setTime(TimeUtil.getInstance().getNowTime());
                                        invoiceTimeList.add(historyBean);
                                        SpManagerUitl.saveSpString(ConStantUtil.SP_INVICETIME, GsonUtils.saveListTojson(invoiceTimeList));
                                    }
                                    // Reloads the on-chain list so the new address appears;
                                    // getOnChainIvoiceList does its work on another pool task.
                                    getOnChainIvoiceList();
                                } else {
                                    InfoDialog(getString(R.string.app_txt304), tokenNewAddrBean.getError(), false);
                                }
                            }
                        }
                    } catch (Exception e) {
                        InfoDialog(getString(R.string.app_txt304), e.toString(), false);
                    }
                });
            } catch (Exception e) {
                // The dismiss call runs on the pool thread here, while the error dialog itself is
                // posted to the UI thread.
                LoadingDialogDimiss();
                runOnUiThreadSafe(() -> InfoDialog(getString(R.string.app_txt304), e.toString(), false));
            }
        });
    }

    /**
     * 创建BTC闪电通道发票
     *
     * @param amount
     * @param scriipt
     */
    private void createChannelBtc(String amount, String scriipt) {
        // The amount is used as typed: new BigInteger accepts only an optionally signed whole
        // number, so the text must hold no decimal point or separators.
        ChannelInvioceBean bean = new ChannelInvioceBean();
        bean.setAmount(new BigInteger(amount));
        bean.setMemo(scriipt);
        Gson gson = new Gson();
        String toJson = gson.toJson(bean);

        // Called before executePostRequest, as in createChannelAsset; its return value is not
        // used.
        RetrofitHelper.getInstance(getActivity());
        RetrofitHelper.executePostRequest(APIManager.openCheannel, toJson, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("创建发票response>>" + data);
                LoadingDialogDimiss();
                try {
                    // A response that contains the text error anywhere, or an empty one, is shown
                    // raw in a dialog; only a response containing invoice is parsed.
                    if (data.contains("error") || StringUtils.isStrEmpty(data)) {
                        InfoDialog(getString(R.string.app_txt304), data, true);
                    } else {
                        if (data.contains("invoice")) {
                            // Parsing, the QR dialog and the history update run later on the UI
                            // thread, while getCheannelList below starts right away without
                            // waiting for them.
                            runOnUiThreadSafe(() -> {
                                CreateChannelInvoiceRetrunBean mBean = GsonUtils.GsonToBean(data, CreateChannelInvoiceRetrunBean.class);
                                //生成发票的二维码
                                QRdialog qRdialog = new QRdialog(getActivity(), invoiceType, mBean.getInvoice(), amount);
                                qRdialog.show();
                                // Same history rule as createTokenIncode, except that
                                // invoiceTimeList is not cleared first, so the first-record branch
                                // saves whatever the list already holds plus the new entry.
                                String historyJson = SpManagerUitl.redSpString(ConStantUtil.SP_INVICETIME);
                                if (StringUtils.isStrEmpty(historyJson)) {
                                    InvoiceTimeBean historyBean = new InvoiceTimeBean();
                                    historyBean.setEncoded(mBean.getInvoice());
                                    historyBean.setTime(TimeUtil.getInstance().getNowTime());
                                    invoiceTimeList.add(historyBean);
                                    SpManagerUitl.saveSpString(ConStantUtil.SP_INVICETIME, GsonUtils.saveListTojson(invoiceTimeList));
                                } else {
                                    List<InvoiceTimeBean> invoiceTimeBeans = GsonUtils.jsonToList(historyJson, InvoiceTimeBean.class);
                                    invoiceTimeList = invoiceTimeBeans;
                                    InvoiceTimeBean historyBean = new InvoiceTimeBean();
                                    historyBean.setEncoded(mBean.getInvoice());
                                    historyBean.setTime(TimeUtil.getInstance().getNowTime());
                                    invoiceTimeList.add(historyBean);
                                    SpManagerUitl.saveSpString(ConStantUtil.SP_INVICETIME, GsonUtils.saveListTojson(invoiceTimeList));
                                }

                            });
                            // Refreshes through getCheannelList, which reads the channel invoice
                            // list endpoint.
                            getCheannelList();
                        } else {
                            InfoDialog(getString(R.string.app_txt304), data, true);
                        }
                    }

                } catch (Exception e) {
                    LogUntil.e("createChannel", e);
                    // setToast posts to the UI thread, so these callbacks can report from any
                    // thread.
                    setToast(e.toString());
                }
            }


            @Override
            public void onFailure(String errorMessage) {
                LoadingDialogDimiss();
                LogUntil.e("onFailure" + errorMessage);
                setToast(errorMessage.toString());

            }

            @Override
            public void onInvalidData(String data) {
                LoadingDialogDimiss();
                LogUntil.e("onFailure" + data);
                setToast(data);
            }
        });

    }

    /**
     * 创建闪电通道发票
     *
     * @param amount
     */
    private void createChannelAsset(String amount) {
        // Scales the amount by the saved decimal count and posts it with the asset id to
        // channelAssetAddress. It then shows the returned addr as a QR code and reloads the asset
        // address list; nothing is added to the SP_INVICETIME history here.
        ChannelInvioceAssetBean bean = new ChannelInvioceAssetBean();
        //计算处理小数位数
        String amtStr = null;
        int decimal = SpManagerUitl.getDecimal();
        // With decimals above zero, the typed value goes through Double.parseDouble and
        // calculatePower; with zero decimals, it goes through removeDecimalPart. Either way, new
        // BigInteger then needs whole-number text.
        if (decimal > 0) {
            amtStr = StringUtils.calculatePower(decimal, Double.parseDouble(amount));
        } else {
            amtStr = StringUtils.removeDecimalPart(amount);
        }
        bean.setAmount(new BigInteger(amtStr));
        bean.setAsset_id(SpManagerUitl.getAssetId());
        LogUntil.d("createChannelAsset-amt-decimal-->" + decimal);
        LogUntil.d("amt->222>" + amtStr);
        LogWriteFileUtil.writeDataToLog("createChannelAsset->decimal:->" + amtStr);
        Gson gson = new Gson();
        String toJson = gson.toJson(bean);

        RetrofitHelper.getInstance(getActivity());
        RetrofitHelper.executePostRequest(APIManager.channelAssetAddress, toJson, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("创建通道发票response>>" + data);
                LoadingDialogDimiss();
                try {
                    runOnUiThreadSafe(() -> {
                        CreateChannelAssetInvoiceRetrunBean returnBean = GsonUtils.GsonToBean(data, CreateChannelAssetInvoiceRetrunBean.class);
                        if (returnBean.isSuccess()) {
                            //生成发票的二维码
                            QRdialog qRdialog = new QRdialog(getActivity(), invoiceType, returnBean.getData().getAddr(), amount);
                            qRdialog.show();

                        } else {
                            InfoDialog(getString(R.string.app_txt304), data, false);
                        }
                    });
                    // Started at once, alongside the UI task above, to reload the asset address
                    // list.
                    getChannelAssetList();
                } catch (Exception e) {
                    LoadingDialogDimiss();
                    LogUntil.e("createChannel", e);
                    setToast(e.toString());
                }
            }


            @Override
            public void onFailure(String errorMessage) {
                LoadingDialogDimiss();
                LogUntil.e("onFailure" + errorMessage);
                setToast(errorMessage.toString());

            }

            @Override
            public void onInvalidData(String data) {
                LoadingDialogDimiss();
                LogUntil.e("onFailure" + data);
                setToast(data);
            }
        });
    }

    /**
     * 读取本地数据库
     */
    private void getHistorylist() {
        // Reads wallet rows through selectDataByID with a null id; getOnChainIvoiceList later
        // reads walletList.get(0).
        walletList = selectDataByID(null);
    }



    /**
     * Shows a list on the UI thread. The list is reversed in place before it is bound, so a caller
     * that reversed it first gets the first order back: getOnChainIvoiceList turns [a, b, c] into
     * [c, b, a], and this turns it back into [a, b, c].
     */
    private void setTokenAdpater(List<InvoiceRecodeBean.DataList.recodeData> dataList) {
        runOnUiThreadSafe(() -> {
            if (ll_empty != null) {
                ll_empty.setVisibility(View.GONE);
            }
            Collections.reverse(dataList);
            //设置布局管理器
            mRecycler_history_detail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // A new adapter and layout manager are set each time, replacing whatever was shown,
            // including the empty adapter from setEmptyAdapter.
            TokenInvoiceOpenAdapter tokenInvoiceOpenAdapter = new TokenInvoiceOpenAdapter(dataList, index);
            //设置适配器
            mRecycler_history_detail.setAdapter(tokenInvoiceOpenAdapter);
            //单击事件
            tokenInvoiceOpenAdapter.setonItemClickListener(new onItemClickListener() {
                @Override
                public void onItemClick() {

                }

                @Override
                public void onItemClick(long amount, String invoice) {
                    // Tapping a row reopens its QR code, with the stored amount formatted by
                    // shiftAndFormat using the decimal count saved at the time of the tap.
                    int decimal = SpManagerUitl.getDecimal();
                    String formattedAmount = StringUtils.shiftAndFormat(decimal, amount);
                    QRdialog qRdialog = new QRdialog(getActivity(), invoiceType, invoice, formattedAmount);
                    qRdialog.show();
                }


            });


        });
    }

    /**
     * 链上发票,
     */
    private void getOnChainIvoiceList() {
        //检查Fragment是否还活着
        if (!isAdded()) return;
        // Returns early when the fragment is detached, then builds the on-chain list on a pool
        // thread. When the wallet check fails, records come from the JSON cached in the first
        // wallet row; otherwise they come from Api.queryAddrs, and the cache is written if it is
        // empty.
        ThreadPoolManager.execute(() -> {
            try {
                historyBeanList.clear();
                String assetId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
                // This check passes STATE_TRUE, while the create paths pass STATE_FALSE; a false
                // result selects the cached branch.
                boolean walletState = WalletUtils.getWalletState(getActivity(), ConStantUtil.STATE_TRUE);
                if (!walletState) {
                    // Only the first group whose asset id equals the current one is shown, then
                    // the loop stops.
                    if (!StringUtils.isStrEmpty(walletList.get(0).invioceRecord)) {
                        InvoiceRecodeBean invoiceRecodeBean = GsonUtils.GsonToBean(walletList.get(0).invioceRecord, InvoiceRecodeBean.class);
                        for (int i = 0; i < invoiceRecodeBean.getInOrOutDataLists().size(); i++) {
                            if (invoiceRecodeBean.getInOrOutDataLists().get(i).getAssetId().equals(assetId)) {
                                int finalI = i;
                                runOnUiThreadSafe(() -> {
                                    List<InvoiceRecodeBean.DataList.recodeData> dataList = invoiceRecodeBean.getInOrOutDataLists().get(finalI).getDataList();
                                    Collections.reverse(dataList);
                                    setTokenAdpater(dataList);
                                });
                                break;
                            }
                        }
                    }
                } else {
                    //发起网络请求
                    String queryAddrs = api.Api.queryAddrs(assetId);
                    LogUntil.d("queryAddrs>>" + queryAddrs);

                    // An empty reply, or one with empty data, leaves the list as it was and shows
                    // no toast.
                    if (StringUtils.isStrEmpty(queryAddrs)) return;
                    if (StringUtils.isDataEmpty(queryAddrs)) return;


                    String historyJson = SpManagerUitl.redSpString(ConStantUtil.SP_INVICETIME);
                    TokenInvoiceBean tokenInvoiceBean = GsonUtils.GsonToBean(queryAddrs, TokenInvoiceBean.class);
                    if (tokenInvoiceBean.isSuccess()) {
                        if (tokenInvoiceBean.getData().size() > 0) {
                            //一级数据列表
                            InvoiceRecodeBean dataList = new InvoiceRecodeBean();
                            //二级数据列表
                            InvoiceRecodeBean.DataList int_dataList = new InvoiceRecodeBean.DataList();
                            //三级数据列表
                            InvoiceRecodeBean.DataList.recodeData data = null;

                            // in_dataList receives the same int_dataList object on every pass, so
                            // three addresses give three entries that all point to one group
                            // holding all three records.
                            List<InvoiceRecodeBean.DataList> in_dataList = new ArrayList<>();
                            List<InvoiceRecodeBean.DataList.recodeData> out_dataList = new ArrayList<>();
                            int_dataList.setAssetId(assetId);

                            for (int i = 0; i < tokenInvoiceBean.getData().size(); i++) {
                                data = new InvoiceRecodeBean.DataList.recodeData();
                                // Records built from the server get time 0 and state CODE_100; the
                                // time lookup below fills only historyBeanList, not these records.
                                data.setDataTime(0L);
                                data.setState(ConStantUtil.CODE_100);
                                data.setAmount(String.valueOf(tokenInvoiceBean.getData().get(i).getAmount()));
                                data.setInvoiceAddress(tokenInvoiceBean.getData().get(i).getEncoded());
                                data.setAssetId(assetId);
                                out_dataList.add(data);
                                int_dataList.setDataList(out_dataList);
                                //设置属于INList
                                in_dataList.add(int_dataList);
                            }
                            dataList.setInOrOutDataLists(in_dataList);

                            // The cache is written only when the wallet row has none yet, so later
                            // responses do not update it.
                            if (StringUtils.isStrEmpty(walletList.get(0).invioceRecord)) {
                                wallectDao.saveTokenInvoiceInfo(new Gson().toJson(dataList));
                            }
                            for (int i = 0; i < tokenInvoiceBean.getData().size(); i++) {
                                HistoryBean bean = new HistoryBean();
                                bean.setDataTime(0L);
                                bean.setState(ConStantUtil.CODE_100);
                                bean.setAmount(tokenInvoiceBean.getData().get(i).getAmount());
                                bean.setInvoiceAddress(tokenInvoiceBean.getData().get(i).getEncoded());
                                bean.setAssetId(assetId);
                                // Looks up the creation time saved for this encoded string; when
                                // several saved entries match, the last one wins, and with no
                                // match the time stays 0.
                                if (!StringUtils.isStrEmpty(historyJson)) {
                                    List<InvoiceTimeBean> invoiceTimeBeans = GsonUtils.jsonToList(historyJson, InvoiceTimeBean.class);
                                    invoiceTimeList = invoiceTimeBeans;
                                    for (int j = 0; j < invoiceTimeList.size(); j++) {
                                        if (tokenInvoiceBean.getData().get(i).getEncoded().equals(invoiceTimeList.get(j).getEncoded())) {
                                            bean.setDataTime(invoiceTimeList.get(j).getTime());
                                        }
                                    }

                                }
                                historyBeanList.add(bean);
                            }
                            // Shows out_dataList; setTokenAdpater also posts its own UI work.
                            runOnUiThreadSafe(() -> setTokenAdpater(out_dataList));
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, including an empty walletList or a failed parse, is logged and
                // shown as a toast.
                LogUntil.e("异常>>" + e);
                setToast(e.toString());
            }

        });
    }


    /**
     * 获取闪电通道发票列表
     */
    private void getCheannelList() {
        // Requests the channel invoice list, with asset_id always set to the literal "00".
        AssetIdBean bean = new AssetIdBean();
        bean.setAsset_id("00");

        Gson gson = new Gson();
        String toJson = gson.toJson(bean);
        RetrofitHelper.executePostRequest(APIManager.openCheannelList, toJson, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                // The response is handled on a pool thread; a body equal to error, a null bean or
                // null invoices ends the task with no message.
                ThreadPoolManager.execute(() -> {
                    try {
                        if (response.equals("error")) return;
                        historyBeanList.clear();
                        String historyJson = SpManagerUitl.redSpString(ConStantUtil.SP_INVICETIME);
                        ChannelInviocelListBean listBean = GsonUtils.GsonToBean(response, ChannelInviocelListBean.class);
                        if (listBean == null || listBean.getInvoices() == null) return;
                        if (listBean.getInvoices().size() > 0) {
                            for (int i = 0; i < listBean.getInvoices().size(); i++) {
                                HistoryBean historyBean = new HistoryBean();
                                historyBean.setState(listBean.getInvoices().get(i).getStatus());
                                historyBean.setAmount(listBean.getInvoices().get(i).getAmount());
                                historyBean.setInvoiceAddress(listBean.getInvoices().get(i).getInvoice());
                                // Each invoice gets the time saved for its exact string in the
                                // SP_INVICETIME history; the saved JSON is parsed again for every
                                // invoice, and an invoice with no match keeps the default time of
                                // HistoryBean.
                                if (!StringUtils.isStrEmpty(historyJson)) {
                                    List<InvoiceTimeBean> invoiceTimeBeans = GsonUtils.jsonToList(historyJson, InvoiceTimeBean.class);
                                    invoiceTimeList = invoiceTimeBeans;
                                    for (int j = 0; j < invoiceTimeList.size(); j++) {
                                        if (listBean.getInvoices().get(i).getInvoice().equals(invoiceTimeList.get(j).getEncoded())) {
                                            historyBean.setDataTime(invoiceTimeList.get(j).getTime());
                                        }
                                    }

                                }
                                historyBeanList.add(historyBean);
                            }
                            // HistoryBean rows are mapped to recodeData on the UI thread, with the
                            // amount converted to text.
                            runOnUiThreadSafe(() -> {
                                LogUntil.d("historyBeanList>>" + new Gson().toJson(historyBeanList));
                                List<InvoiceRecodeBean.DataList.recodeData> dataList = new ArrayList<>();
                                for (HistoryBean invoice : historyBeanList) {
                                    InvoiceRecodeBean.DataList.recodeData recodeBeanDataList = new InvoiceRecodeBean.DataList.recodeData();
                                    recodeBeanDataList.setDataTime(invoice.getDataTime());
                                    recodeBeanDataList.setInvoiceAddress(invoice.getInvoiceAddress());
                                    recodeBeanDataList.setState(invoice.getState());
                                    recodeBeanDataList.setAmount(String.valueOf(invoice.getAmount()));
                                    dataList.add(recodeBeanDataList);
                                }
                                setTokenAdpater(dataList);

                            });
                        }

                    } catch (Exception e) {
                        LogUntil.e("getCheannelList>>" + e.toString());
                        setToast(e.toString());
                    }
                });

            }




            // Request failures and invalid data are logged and shown as a toast, unlike
            // getChannelAssetList, which ignores them.
            @Override
            public void onFailure(String errorMessage) {
                LogUntil.e("getCheannelList>>" + errorMessage.toString());
                setToast(errorMessage.toString());
            }

            @Override
            public void onInvalidData(String data) {
                LogUntil.e("getCheannelList>>" + data);
                setToast(data);
            }
        });
    }

    /**
     * 读取资产节点钱包列表数据
     */
    private void getChannelAssetList() {
        // Requests the address list for the current asset id and shows it; rows take their time
        // from the server's createTime and get state 0, and failed requests change nothing.
        AssetIdBean bean = new AssetIdBean();
        bean.setAsset_id(SpManagerUitl.getAssetId());
        Gson gson = new Gson();
        String toJson = gson.toJson(bean);
        RetrofitHelper.executePostRequest(APIManager.getchannelAssetList, toJson, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                ThreadPoolManager.execute(() -> {
                    LogUntil.d("getChannelAssetList>>" + response);
                    // An empty reply ends the task before parsing.
                    if (StringUtils.isDataEmpty(response)) return;
                    ChannelAddressListBean tokenAddressListBean = GsonUtils.GsonToBean(response, ChannelAddressListBean.class);
                    // An empty list leaves the previous rows on screen.
                    if (tokenAddressListBean.getData().size() > 0) {
                        runOnUiThreadSafe(() -> {
                            List<InvoiceRecodeBean.DataList.recodeData> dataList = new ArrayList<>();
                            for (ChannelAddressListBean.DataBean invoice : tokenAddressListBean.getData()) {
                                InvoiceRecodeBean.DataList.recodeData recodeDataList = new InvoiceRecodeBean.DataList.recodeData();
                                recodeDataList.setDataTime(invoice.getCreateTime());
                                recodeDataList.setInvoiceAddress(invoice.getAddr());
                                recodeDataList.setState(0);
                                recodeDataList.setAmount(String.valueOf(invoice.getAmount()));
                                dataList.add(recodeDataList);
                            }
                            setTokenAdpater(dataList);

                        });
                    }


                });

            }

            @Override
            public void onFailure(String errorMessage) {

            }

            @Override
            public void onInvalidData(String data) {

            }
        });
    }


    /**
     * Can be called from any thread; the toast is posted to the UI thread.
     */
    private void setToast(String info) {
        runOnUiThreadSafe(() -> {
            ToastUtils.showCustomToast(getActivity(), info);
        });

    }


    private static MvcModel mvcModel;
    private static HashMap<String, String> hashMap;

    private InvioceRecordBean invoiceRecordBean;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false; // 重置视图状态
        isLoading.set(false);
        if (handler != null) {
            // A null token matches every pending callback and message, so all of them are removed.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
