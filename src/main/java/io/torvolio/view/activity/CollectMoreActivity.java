/*
 * Lets the user create a receive invoice or address and browse earlier ones, in one of four modes
 * picked by a stored type string: on-chain token, NFT asset, BTC channel or asset channel. init
 * binds the views, loads the wallet rows and reads the type; setTypeUI then sets the title and
 * amount input and starts the matching list loader. The create button in onClick sends the entered
 * amount to one of three create methods, which show the result in a QRdialog and reload the list.
 * Token and BTC-channel invoices also get a creation time, kept as a JSON list in shared
 * preferences keyed by encoded string, which the loaders match back onto list rows. Network and
 * Api calls run off the main thread, and every list ends in setTokenAdpater on the UI thread.
 */
package io.torvolio.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import io.torvolio.WallectApp;
import io.torvolio.adapter.HistoryAdapter;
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
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.DecimalInputUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.QRCodeUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State is shared between the create methods, the list loaders and the adapter click handler
 * through typeStr, index, invoiceType, walletList and the two lists below, so the mode must be
 * fixed before any loader runs.
 */
public class CollectMoreActivity extends BaseActivity {
    @BindView(R.id.ed_in_bount)
    EditText mEdInBount;
    @BindView(R.id.ed_postscript)
    EditText mEdpostscript;
    @BindView(R.id.ed_address)
    EditText mEd_address;
    @BindView(R.id.tv_address_endstr)
    TextView mTv_address_endstr;
    @BindView(R.id.top_container_1)
    LinearLayout mTop_container_1;
    @BindView(R.id.top_container_2)
    LinearLayout mTop_container_2;
    @BindView(R.id.top_container_3)
    LinearLayout mTop_container_3;
    @BindView(R.id.top_container_4)
    LinearLayout mTop_container_4;
    @BindView(R.id.img_right_qr_code)
    ImageView mImgRightQRCode;
    @BindView(R.id.img_qr_center_code)
    ImageView mImgCenterQRCode;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_type_currency)
    TextView mTvType;

    @BindView(R.id.ll_tab_left_2)
    LinearLayout mLl_tab_left_2;
    LinearLayout mLl_tab_right_1;
    @BindView(R.id.tv_Addloction)
    TextView mtv_Addloction;
    @BindView(R.id.tv_loction)
    TextView mTvLoction;
    /**
     * Filled by the list loaders and cleared at the start of getOnChainIvoiceList and
     * processChannelListResponse; it is created in initView, which must run before either of them.
     */
    public List<HistoryBean> historyBeanList;
    /**
     * In-memory copy of the stored invoice-time list; the create methods either append to it or
     * replace it with the parsed stored JSON before saving it back.
     */
    public List<InvoiceTimeBean> invoiceTimeList;
    private int underLineWidth = 0;
    /**
     * Passed to TokenInvoiceOpenAdapter; setTypeUI sets it to ONE for token mode and TWO for BTC
     * channel, while NFT and asset-channel modes keep the initial 0.
     */
    private int index = 0;
    private int Hindex = 0;
    private static MvcModel mvcModel;
    private List<WalletBean> walletList;
    @BindView(R.id.recycler_history_detail)
    RecyclerView mRecycler_history_detail;
    private HistoryAdapter historyAdapter;
    private static HashMap<String, String> hashMap;
    /**
     * Read once in init; every branch compares it with equals, so it must be non-null before
     * setTypeUI runs, and a value matching none of the four constants leaves the screen without a
     * title or list.
     */
    private String typeStr;
    private InvioceRecordBean invoiceRecordBean;
    /**
     * Label handed to every QRdialog this screen opens; token and NFT modes share one string
     * resource.
     */
    private String invoiceType;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    /**
     * Bound to the main looper so createChannelAsset can post UI work from its network callback.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private static final int REQUEST_CODE_SCAN = 0x01;
    private static final int MY_PERMISSION_REQUEST_CODE = 2;
    private String name;
    /**
     * Text used by both share buttons and both copy buttons in onClick.
     */
    private String lnrulAddress;

    /**
     * Order matters: initView creates historyBeanList, which the loaders clear; getHistorylist
     * fills walletList, which the offline loader and setLurulAddRessStr index; typeStr must be
     * read before setTypeUI branches on it.
     */
    @Override
    protected void init(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        setImgBack(true);
        initView();
        getHistorylist();
        typeStr = SpManagerUitl.getType();
        setTypeUI();
        getLnrulAddress();
        setLurulAddRessStr();
    }

    /**
     * Chooses title, input type and loader per mode; NFT mode fixes the amount at "1" and disables
     * editing, and only the on-chain modes call getOnChainIvoiceList.
     */
    private void setTypeUI() {
        ll_view.setVisibility(View.GONE);
        if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
            setTitle(getString(R.string.app_txt783));
            mEdInBount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            ll_view.setVisibility(View.GONE);
            index = ConStantUtil.ONE;
            getOnChainIvoiceList();
            invoiceType = getString(R.string.app_txt706);
        } else if (typeStr.equals(ConStantUtil.NFT_ASSETS)) {
            setTitle(getString(R.string.app_txt784));
            mEdInBount.setInputType(InputType.TYPE_CLASS_NUMBER);
            ll_view.setVisibility(View.GONE);
            invoiceType = getString(R.string.app_txt706);
            mEdInBount.setText("1");
            mEdInBount.setEnabled(false);
            getOnChainIvoiceList();
        } else if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
            setTitle(getString(R.string.app_txt785));
            mEdInBount.setInputType(InputType.TYPE_CLASS_NUMBER);
            invoiceType = getString(R.string.app_txt785);
            index = ConStantUtil.TWO;
            getChannelBtcList();
        } else if (typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
            setTitle(getString(R.string.app_txt786));
            mEdInBount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            invoiceType = getString(R.string.app_txt786);
            getChannelAssetList();
        }
    }

    /**
     * Limits the amount field to the stored number of decimals and sets the two currency labels
     * from the stored token name: BTC-channel shows BTC over a SATS unit, BTC and asset-channel
     * show the name over SATS, and any other name fills both labels.
     */
    private void initView() {
        historyBeanList = new ArrayList<>();
        invoiceTimeList = new ArrayList<>();
        int decimal = SpManagerUitl.getDecimal();
        DecimalInputUtil.setDecimalDigitsLimit(mEdInBount, decimal);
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
    }

    /**
     * Shows exactly one of the four top containers for tab 0 to 3; the left tab strip is visible
     * only on tab 0, title colours change on tabs 0 and 1, only the background changes on tab 2,
     * and any other value changes nothing.
     */
    private void setTAB(int i) {
        switch (i) {
            case 0:
                mLl_tab_left_2.setVisibility(View.VISIBLE);
                mTop_container_1.setVisibility(View.VISIBLE);
                mTop_container_2.setVisibility(View.GONE);
                mTop_container_3.setVisibility(View.GONE);
                mTop_container_4.setVisibility(View.GONE);
                setTitleBackgroundColor(1);
                setTitleTxtColor(2);
                break;
            case 1:
                mLl_tab_left_2.setVisibility(View.GONE);
                mTop_container_1.setVisibility(View.GONE);
                mTop_container_2.setVisibility(View.VISIBLE);
                mTop_container_3.setVisibility(View.GONE);
                mTop_container_4.setVisibility(View.GONE);
                setTitleBackgroundColor(1);
                setTitleTxtColor(2);
                break;
            case 2:
                mLl_tab_left_2.setVisibility(View.GONE);
                mTop_container_1.setVisibility(View.GONE);
                mTop_container_2.setVisibility(View.GONE);
                mTop_container_3.setVisibility(View.VISIBLE);
                mTop_container_4.setVisibility(View.GONE);
                setTitleBackgroundColor(1);
                break;
            case 3:
                mLl_tab_left_2.setVisibility(View.GONE);
                mTop_container_1.setVisibility(View.GONE);
                mTop_container_2.setVisibility(View.GONE);
                mTop_container_3.setVisibility(View.GONE);
                mTop_container_4.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Share and copy buttons act on lnrulAddress; tv_sel_submit saves an address; tv_Create_submit
     * validates the amount and dispatches to the create method for the current mode.
     */
    @OnClick({R.id.img_share, R.id.img_copy, R.id.tv_sel_submit, R.id.img_right_share, R.id.img_right_copy, R.id.tv_Create_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.img_share) {
            QRCodeUtil.setShare(this, lnrulAddress);
        } else if (view.getId() == R.id.img_copy) {
            CopyUtil.copyClicks(lnrulAddress);
        } else if (view.getId() == R.id.tv_sel_submit) {
            String address = mEd_address.getText().toString();
            if (StringUtils.isStrEmpty(address)) {
                ToastUtils.showToast(this, getString(R.string.app_txt356));
                return;
            }
            WalletBean walletBean = new WalletBean();
            // The saved value is the typed text followed by whatever suffix text
            // mTv_address_endstr shows, written through a new WalletBean with only this field set.
            walletBean.btclnrulddress = address + mTv_address_endstr.getText().toString();
            wallectDao.updateDB(walletBean);
            // After a successful save the screen switches to tab 3.
            setTAB(3);
        } else if (view.getId() == R.id.img_right_share) {
            QRCodeUtil.setShare(this, lnrulAddress);
        } else if (view.getId() == R.id.img_right_copy) {
            CopyUtil.copyClicks(lnrulAddress);
        } else if (view.getId() == R.id.tv_Create_submit) {
            String memo = mEdpostscript.getText().toString();
            String amt = mEdInBount.getText().toString().trim();
            if (StringUtils.isStrEmpty(amt)) {
                ToastUtils.showToast(this, R.string.app_txt98);
                return;
            }
            // The loading dialog is opened before dispatch, so each early return below and each
            // create callback has to dismiss it.
            LoadingDialog(getString(R.string.app_txt349));
            LogUntil.d("typeStr>>" + typeStr);
            // Token and NFT invoices need the wallet state check to pass; a failure shows a toast
            // and closes the loading dialog instead of creating anything.
            if (typeStr.equals(ConStantUtil.NFT_ASSETS)) {
                if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) {
                    ToastUtils.showCustomToast(this, getString(R.string.app_txt854));
                    LoadingDialogDimiss();
                    return;
                }
                createOnChianAssetsInvoice(amt);
            } else if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
                if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) {
                    ToastUtils.showCustomToast(this, getString(R.string.app_txt854));
                    LoadingDialogDimiss();
                    return;
                }
                createOnChianAssetsInvoice(amt);
            } else if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
                createChannelBtc(amt, memo);
            } else if (typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
                createChannelAsset(amt);
            }
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.act_collect_more;
    }


    /**
     * 创建链上发票
     *
     * @Description: 创建代币发票
     */
    private void createOnChianAssetsInvoice(String amt) {
        // The same wallet check runs again here, so the method can be called on its own without an
        // invoice being created for a missing wallet.
        if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) {
            ToastUtils.showCustomToast(this, getString(R.string.app_txt854));
            LoadingDialogDimiss();
            return;
        }
        // Token mode converts the typed amount with the stored decimal count through
        // calculatePower, or removeDecimalPart when there are no decimals; NFT mode only uses
        // removeDecimalPart, and the result must be a plain integer string because Long.parseLong
        // reads it below.
        String amtStr;
        if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
            int decimal = SpManagerUitl.getDecimal();
            if (decimal > 0) {
                amtStr = StringUtils.calculatePower(decimal, Double.parseDouble(amt));
                LogUntil.d("amt->amtStr>" + amtStr);
            } else {
                amtStr = StringUtils.removeDecimalPart(amt);
            }
            LogUntil.d("amt-decimal-->" + decimal);
            LogUntil.d("amt->222>" + amtStr);
            LogWriteFileUtil.writeDataToLog("createTokenIncode->decimal:->" + amtStr);
        } else {
            amtStr = StringUtils.removeDecimalPart(amt);
        }
        LogWriteFileUtil.writeDataToLog("createTokenIncode->amtStr:->" + amtStr);
        // Clearing here means that when no times are stored yet, the saved list holds only the
        // entry for the new invoice.
        invoiceTimeList.clear();
        String id = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
        // Api.newAddr blocks, so it runs on the thread pool and the result is handed to the UI
        // thread.
        ThreadPoolManager.execute(() -> {
            String tokenInvoice = Api.newAddr(id, Long.parseLong(amtStr), SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(this));
            LogUntil.d("tokenInvoice>>" + tokenInvoice);
            try {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogDimiss();
                        // An empty response, or one GsonUtils.getIsSuccess rejects, is shown raw
                        // in the info dialog and nothing is stored.
                        if (StringUtils.isStrEmpty(tokenInvoice)) {
                            InfoDialog(getString(R.string.app_txt304), tokenInvoice, false);
                            return;
                        }
                        if (!GsonUtils.getIsSuccess(tokenInvoice)) {
                            InfoDialog(getString(R.string.app_txt304), tokenInvoice, false);
                            return;
                        }
                        TokenNewAddrBean tokenNewAddrBean = GsonUtils.GsonToBean(tokenInvoice, TokenNewAddrBean.class);
                        if (tokenNewAddrBean.isSuccess()) {
                            // The dialog shows the amount as typed, not the converted amtStr sent
                            // to Api.newAddr.
                            new QRdialog(CollectMoreActivity.this, invoiceType, tokenNewAddrBean.getData().getEncoded(), amt).show();
                            // Records the creation time of the encoded invoice: with stored JSON
                            // [A] and new invoice B, the list is parsed, B is appended and [A, B]
                            // is saved; loaders later match these times to rows by encoded string.
                            String invoiceTime = SpManagerUitl.redSpString(ConStantUtil.SP_INVICETIME);
                            if (StringUtils.isStrEmpty(invoiceTime)) {
                                InvoiceTimeBean invoiceTimeBean = new InvoiceTimeBean();
                                invoiceTimeBean.setEncoded(tokenNewAddrBean.getData().getEncoded());
                                invoiceTimeBean.setTime(TimeUtil.getInstance().getNowTime());
                                invoiceTimeList.add(invoiceTimeBean);
                                SpManagerUitl.saveSpString(ConStantUtil.SP_INVICETIME, GsonUtils.saveListTojson(invoiceTimeList));
                            } else {
                                invoiceTimeList = GsonUtils.jsonToList(invoiceTime, InvoiceTimeBean.class);
                                InvoiceTimeBean invoiceTimeBean = new InvoiceTimeBean();
                                invoiceTimeBean.setEncoded(tokenNewAddrBean.getData().getEncoded());
                                invoiceTimeBean.setTime(TimeUtil.getInstance().getNowTime());
                                invoiceTimeList.add(invoiceTimeBean);
                                SpManagerUitl.saveSpString(ConStantUtil.SP_INVICETIME, GsonUtils.saveListTojson(invoiceTimeList));
                            }
                            // Reloads the list so the new invoice shows up with its time.
                            getOnChainIvoiceList();
                        } else {
                            InfoDialog(getString(R.string.app_txt304), tokenNewAddrBean.getError(), false);
                        }
                    }
                });
            } catch (Exception e) {
                InfoDialog(getString(R.string.app_txt304), e.toString(), false);
            }
        });
    }

    /**
     * 通道发票（创建BTC）
     */
    private void createChannelBtc(String amount, String memo) {
        ChannelInvioceBean channelInvioceBean = new ChannelInvioceBean();
        // The amount field is digits-only in this mode and the value goes into a BigInteger
        // unscaled; a string that is not an integer would throw NumberFormatException before any
        // request is made.
        channelInvioceBean.setAmount(new BigInteger(amount));
        channelInvioceBean.setMemo(memo);
        RetrofitHelper.getInstance(this);
        RetrofitHelper.executePostRequest(APIManager.openCheannel, new Gson().toJson(channelInvioceBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("创建发票response>>" + response);
                LoadingDialogDimiss();
                try {
                    // A response is accepted only if it contains "invoice" and does not contain
                    // "error"; anything else is shown raw in the info dialog.
                    if (response.contains("error") || StringUtils.isStrEmpty(response)) {
                        InfoDialog(getString(R.string.app_txt304), response, true);
                        return;
                    }
                    if (!response.contains("invoice")) {
                        InfoDialog(getString(R.string.app_txt304), response, true);
                        return;
                    }
                    // Parsing, the QR dialog and the time bookkeeping run on the UI thread; unlike
                    // the token path invoiceTimeList is not cleared first, so the empty-storage
                    // branch appends to whatever the list already holds.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CreateChannelInvoiceRetrunBean custInvoice = GsonUtils.GsonToBean(response, CreateChannelInvoiceRetrunBean.class);
                            new QRdialog(CollectMoreActivity.this, invoiceType, custInvoice.getInvoice(), amount).show();
                            String invoiceTime = SpManagerUitl.redSpString(ConStantUtil.SP_INVICETIME);
                            if (StringUtils.isStrEmpty(invoiceTime)) {
                                InvoiceTimeBean invoiceTimeBean = new InvoiceTimeBean();
                                invoiceTimeBean.setEncoded(custInvoice.getInvoice());
                                invoiceTimeBean.setTime(TimeUtil.getInstance().getNowTime());
                                invoiceTimeList.add(invoiceTimeBean);
                                SpManagerUitl.saveSpString(ConStantUtil.SP_INVICETIME, GsonUtils.saveListTojson(invoiceTimeList));
                            } else {
                                invoiceTimeList = GsonUtils.jsonToList(invoiceTime, InvoiceTimeBean.class);
                                InvoiceTimeBean invoiceTimeBean = new InvoiceTimeBean();
                                invoiceTimeBean.setEncoded(custInvoice.getInvoice());
                                invoiceTimeBean.setTime(TimeUtil.getInstance().getNowTime());
                                invoiceTimeList.add(invoiceTimeBean);
                                SpManagerUitl.saveSpString(ConStantUtil.SP_INVICETIME, GsonUtils.saveListTojson(invoiceTimeList));
                            }
                        }
                    });
                    // Reloads the BTC channel list so the new invoice appears.
                    getChannelBtcList();
                } catch (Exception e) {
                    LogUntil.e("createChannel", e);
                    setToast(e.toString());
                }
            }

            // Both failure callbacks close the loading dialog and show the message as a toast.
            @Override
            public void onFailure(String message) {
                LoadingDialogDimiss();
                LogUntil.e("onFailure" + message);
                setToast(message.toString());
            }

            @Override
            public void onInvalidData(String message) {
                LoadingDialogDimiss();
                LogUntil.e("onFailure" + message);
                setToast(message);
            }
        });
    }

    /**
     * 通道发票资产
     */
    private void createChannelAsset(String amount) {
        ChannelInvioceAssetBean channelInvioceAssetBean = new ChannelInvioceAssetBean();
        int decimal = SpManagerUitl.getDecimal();
        String amtStr;
        // Same conversion as token mode: with decimals the amount goes through calculatePower,
        // otherwise removeDecimalPart; the result must be an integer string for BigInteger.
        if (decimal > 0) {
            amtStr = StringUtils.calculatePower(decimal, Double.parseDouble(amount));
        } else {
            amtStr = StringUtils.removeDecimalPart(amount);
        }
        channelInvioceAssetBean.setAmount(new BigInteger(amtStr));
        // The asset id comes from SpManagerUitl.getAssetId, not from the SP_TOKEN_ID entry the
        // on-chain paths read.
        channelInvioceAssetBean.setAsset_id(SpManagerUitl.getAssetId());

        LogUntil.d("createChannelAsset-amt-decimal-->" + decimal);
        LogUntil.d("amt->222>" + amtStr);
        LogWriteFileUtil.writeDataToLog("createChannelAsset->decimal:->" + amtStr);

        RetrofitHelper.getInstance(this);
        RetrofitHelper.executePostRequest(APIManager.channelAssetAddress, new Gson().toJson(channelInvioceAssetBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("创建通道发票response>>" + response);
                LoadingDialogDimiss();
                try {
                    // The parse and dialog are posted through the main-looper handler; a response
                    // whose success flag is false is shown raw in the info dialog.
                    handler.post(() -> {
                        CreateChannelAssetInvoiceRetrunBean custInvoice = GsonUtils.GsonToBean(response, CreateChannelAssetInvoiceRetrunBean.class);
                        if (custInvoice.isSuccess()) {
                            new QRdialog(CollectMoreActivity.this, invoiceType, custInvoice.getData().getAddr(), amount).show();
                        } else {
                            InfoDialog(getString(R.string.app_txt304), response, false);
                        }
                    });
                    // No creation time is stored for asset-channel addresses; getChannelAssetList
                    // takes createTime from the server instead.
                    getChannelAssetList();
                } catch (Exception e) {
                    LoadingDialogDimiss();
                    LogUntil.e("createChannel", e);
                    setToast(e.toString());
                }
            }

            @Override
            public void onFailure(String message) {
                LoadingDialogDimiss();
                LogUntil.e("onFailure" + message);
                setToast(message.toString());
            }

            @Override
            public void onInvalidData(String message) {
                LoadingDialogDimiss();
                LogUntil.e("onFailure" + message);
                setToast(message);
            }
        });
    }

    /**
     * On the UI thread, parses the first wallet row's invoice record JSON into historyBeanList
     * when it is not empty; get(0) assumes at least one row exists.
     */
    private void getWallectList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<WalletBean> selectData = selectDataByID();
                if (!StringUtils.isStrEmpty(selectData.get(0).invioceRecord)) {
                    historyBeanList = GsonUtils.jsonToList(selectData.get(0).invioceRecord, HistoryBean.class);
                }
            }
        });
    }

    /**
     * Caches the wallet rows; later code reads walletList.get(0), so at least one row is expected.
     */
    private void getHistorylist() {
        walletList = selectDataByID();
    }

    //查询领取地址
    private void getLnrulAddress() {
        // Without a wallet in the expected state nothing is queued.
        if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) {
            return;
        }
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Draws a QR code for the first wallet row's btclnrulddress into the right-hand image; depends
     * on getHistorylist having filled walletList.
     */
    private void setLurulAddRessStr() {
        Bitmap bitmap = QRCodeUtil.createQRImage(walletList.get(0).btclnrulddress);
        mImgRightQRCode.setImageBitmap(bitmap);
    }


    /**
     * @Description: 加载列表
     */
    private void setTokenAdpater(List<InvoiceRecodeBean.DataList.recodeData> recodeListBeans) {
        LogUntil.d("historyBeanList>>" + new Gson().toJson(historyBeanList));
        // The empty view is only hidden here, never shown, so an empty list leaves it as it was.
        if (ll_empty != null && recodeListBeans.size() > 0) {
            ll_empty.setVisibility(View.GONE);
        }
        if (mRecycler_history_detail == null) {
            return;
        }
        // Reverses the caller's list in place: server order [a, b, c] displays as [c, b, a]; the
        // offline paths reverse before calling, so cached [c, b, a] becomes [a, b, c] there and
        // [c, b, a] again here.
        Collections.reverse(recodeListBeans);
        // A new layout manager and adapter are set on every call, so each load replaces the whole
        // list.
        mRecycler_history_detail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        TokenInvoiceOpenAdapter adapter = new TokenInvoiceOpenAdapter(recodeListBeans, index);
        mRecycler_history_detail.setAdapter(adapter);
        adapter.setonItemClickListener(new onItemClickListener() {
            // Reopens the QR dialog for a tapped row; token and asset-channel modes format amt
            // with the stored decimal count through shiftAndFormat, while BTC-channel and NFT show
            // the raw value.
            @Override
            public void onItemClick(long amt, String encode) {
                int decimal = SpManagerUitl.getDecimal();
                String amount = String.valueOf(amt);
                String amtStr = StringUtils.shiftAndFormat(decimal, amt);
                QRdialog qrdialog;
                if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
                    qrdialog = new QRdialog(CollectMoreActivity.this, invoiceType, encode, amtStr);
                } else if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
                    qrdialog = new QRdialog(CollectMoreActivity.this, invoiceType, encode, amount);
                } else if (typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
                    qrdialog = new QRdialog(CollectMoreActivity.this, invoiceType, encode, amtStr);
                } else {
                    qrdialog = new QRdialog(CollectMoreActivity.this, invoiceType, encode, amount);
                }
                qrdialog.show();
            }

            @Override
            public void onItemClick() {

            }

        });

        // Only token mode caches the list, saved in display order under the asset id; the offline
        // branch of getOnChainIvoiceList reads it back and reverses it once so the order survives
        // the reverse above.
        if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
            if (recodeListBeans.size() > 0 && recodeListBeans != null) {
                recordHelper.saveInvoiceRecords(SpManagerUitl.getAssetId(), new Gson().toJson(recodeListBeans));
            }
        }
    }

    /**
     * Clears the history, then either loads locally cached invoices when the wallet check fails or
     * asks Api.queryAddrs for the asset's addresses and rebuilds the list from the answer.
     */
    private void getOnChainIvoiceList() {
        historyBeanList.clear();
        String assetId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
        if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) {
            //钱包没有创建 判断是不是链上发票，从数据库读取
            if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
                // Token mode reads the list setTokenAdpater cached for this id; nothing is shown
                // when the cache is empty.
                String recordsJson = recordHelper.getInvoiceRecords(assetId);
                if (!StringUtils.isStrEmpty(recordsJson)) {
                    List<InvoiceRecodeBean.DataList.recodeData> dataList = GsonUtils.jsonToList(recordsJson, InvoiceRecodeBean.DataList.recodeData.class);
                    Collections.reverse(dataList);
                    setTokenAdpater(dataList);
                }
            } else {
                // NFT mode parses the first wallet row's invoice record and shows only the first
                // group whose asset id matches, then stops scanning.
                if (!StringUtils.isStrEmpty(walletList.get(0).invioceRecord)) {
                    InvoiceRecodeBean tokenInvoiceRecodeBean = GsonUtils.GsonToBean(walletList.get(0).invioceRecord, InvoiceRecodeBean.class);
                    for (int i = 0; i < tokenInvoiceRecodeBean.getInOrOutDataLists().size(); i++) {
                        if (tokenInvoiceRecodeBean.getInOrOutDataLists().get(i).getAssetId().equals(assetId)) {
                            int finalI = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<InvoiceRecodeBean.DataList.recodeData> dataList = tokenInvoiceRecodeBean.getInOrOutDataLists().get(finalI).getDataList();
                                    Collections.reverse(dataList);
                                    setTokenAdpater(dataList);
                                }
                            });
                            return;
                        }
                    }

                }
            }
        } else {
            //钱包存在
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    //获取发票列表
                    try {
                        // Empty or data-empty answers return silently and leave any earlier list
                        // on screen.
                        String tokenInvoiceList = Api.queryAddrs(assetId);
                        LogUntil.d("tokenInvoiceList>>" + tokenInvoiceList);
                        if (StringUtils.isStrEmpty(tokenInvoiceList)) {
                            return;
                        }
                        if (StringUtils.isDataEmpty(tokenInvoiceList)) {
                            return;
                        }
                        String invoiceTime = SpManagerUitl.redSpString(ConStantUtil.SP_INVICETIME);
                        TokenInvoiceBean tokenInvoiceBean = GsonUtils.GsonToBean(tokenInvoiceList, TokenInvoiceBean.class);
                        if (tokenInvoiceBean.isSuccess()) {
                            if (tokenInvoiceBean.getData().size() > 0) {
                                InvoiceRecodeBean invoiceRecodeBean = new InvoiceRecodeBean();
                                InvoiceRecodeBean.DataList dataList = new InvoiceRecodeBean.DataList();
                                List<InvoiceRecodeBean.DataList> dataLists = new ArrayList<>();
                                List<InvoiceRecodeBean.DataList.recodeData> recodeDataList = new ArrayList<>();
                                List<HistoryBean> historyBeans = new ArrayList<>();
                                dataList.setAssetId(assetId);
                                for (int i = 0; i < tokenInvoiceBean.getData().size(); i++) {
                                    InvoiceRecodeBean.DataList.recodeData data = new InvoiceRecodeBean.DataList.recodeData();
                                    // Rows built here always carry time 0; the stored creation
                                    // times are applied only to the HistoryBean copies below.
                                    data.setDataTime(0L);
                                    data.setState(ConStantUtil.CODE_100);
                                    data.setAmount(String.valueOf(tokenInvoiceBean.getData().get(i).getAmount()));
                                    data.setInvoiceAddress(tokenInvoiceBean.getData().get(i).getEncoded());
                                    data.setAssetId(assetId);
                                    recodeDataList.add(data);
                                }
                                dataList.setDataList(recodeDataList);
                                dataLists.add(dataList);
                                invoiceRecodeBean.setInOrOutDataLists(dataLists);

                                //本地还没有发票记录时保存
                                if (StringUtils.isStrEmpty(walletList.get(0).invioceRecord)) {
                                    wallectDao.saveTokenInvoiceInfo(new Gson().toJson(invoiceRecodeBean));
                                }
                                for (int i = 0; i < tokenInvoiceBean.getData().size(); i++) {
                                    HistoryBean historyBean = new HistoryBean();
                                    historyBean.setDataTime(0L);
                                    historyBean.setState(ConStantUtil.CODE_100);
                                    historyBean.setAmount(tokenInvoiceBean.getData().get(i).getAmount());
                                    historyBean.setInvoiceAddress(tokenInvoiceBean.getData().get(i).getEncoded());
                                    historyBean.setAssetId(assetId);
                                    // The stored time list is parsed again for each invoice and
                                    // the last matching entry wins: two entries for X with times 5
                                    // and 9 give 9.
                                    if (!StringUtils.isStrEmpty(invoiceTime)) {
                                        invoiceTimeList = GsonUtils.jsonToList(invoiceTime, InvoiceTimeBean.class);
                                        for (int k = 0; k < invoiceTimeList.size(); k++) {
                                            if (tokenInvoiceBean.getData().get(i).getEncoded().equals(invoiceTimeList.get(k).getEncoded())) {
                                                historyBean.setDataTime(invoiceTimeList.get(k).getTime());
                                            }
                                        }
                                    }
                                    historyBeans.add(historyBean);
                                }
                                // History and adapter updates run together on the UI thread so the
                                // shared list is only changed there.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        historyBeanList.addAll(historyBeans);
                                        setTokenAdpater(recodeDataList);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        // setToast posts to the UI thread, so it is usable from this worker
                        // thread.
                        LogUntil.e("异常>>" + e);
                        setToast(e.toString());
                    }
                }
            });
        }
    }

    /**
     * BTC 通道发票
     */
    private void getChannelBtcList() {
        AssetIdBean assetIdBean = new AssetIdBean();
        // The request always sends this fixed asset id for BTC channel invoices.
        assetIdBean.setAsset_id("00");
        RetrofitHelper.executePostRequest(APIManager.openCheannelList, new Gson().toJson(assetIdBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                // A bare "error" body is ignored silently; parse or processing exceptions go to
                // handleError.
                if ("error".equals(response)) {
                    return;
                }
                try {
                    processChannelListResponse(response);
                } catch (Exception e) {
                    handleError(e.toString());
                }
            }

            @Override
            public void onFailure(String message) {
                handleError(message);
            }

            @Override
            public void onInvalidData(String message) {
                handleError(message);
            }
        });
    }

    /**
     * Rebuilds historyBeanList from the server's invoices with stored creation times attached; a
     * null or empty invoice list returns after the clear without rebinding the view.
     */
    private void processChannelListResponse(String response) {
        historyBeanList.clear();

        String invoiceTime = SpManagerUitl.redSpString(ConStantUtil.SP_INVICETIME);
        LogUntil.d("channelInvoiceList>>" + invoiceTime);

        ChannelInviocelListBean assetChannelBean = GsonUtils.GsonToBean(response, ChannelInviocelListBean.class);
        if (assetChannelBean == null || assetChannelBean.getInvoices() == null || assetChannelBean.getInvoices().isEmpty()) {
            return;
        }

        // 获取本地存储的时间映射关系
        Map<String, String> invoiceTimeMap = prepareInvoiceTimeMap(invoiceTime);

        // 处理发票列表
        for (ChannelInviocelListBean.InvoicesBean invoice : assetChannelBean.getInvoices()) {
            HistoryBean historyBean = createHistoryBean(invoice, invoiceTimeMap);
            historyBeanList.add(historyBean);
        }

        // 更新UI
        updateUIWithHistoryData();
    }

    /**
     * Maps each encoded invoice to its stored time as a string; duplicate keys keep the later
     * entry. The local list shadows the field, which stays untouched.
     */
    private Map<String, String> prepareInvoiceTimeMap(String invoiceTime) {
        Map<String, String> timeMap = new HashMap<>();
        if (!StringUtils.isStrEmpty(invoiceTime)) {
            List<InvoiceTimeBean> invoiceTimeList = GsonUtils.jsonToList(invoiceTime, InvoiceTimeBean.class);
            for (InvoiceTimeBean bean : invoiceTimeList) {
                timeMap.put(bean.getEncoded(), String.valueOf(bean.getTime()));
            }
        }
        return timeMap;
    }

    /**
     * Status and amount come from the server; the time is set only when the map holds an entry for
     * this invoice string, and otherwise keeps the bean's default.
     */
    private HistoryBean createHistoryBean(ChannelInviocelListBean.InvoicesBean invoice, Map<String, String> timeMap) {
        HistoryBean historyBean = new HistoryBean();
        historyBean.setState(invoice.getStatus());
        historyBean.setAmount(invoice.getAmount());
        historyBean.setInvoiceAddress(invoice.getInvoice());

        String dateTime = timeMap.get(invoice.getInvoice());
        if (dateTime != null) {
            historyBean.setDataTime(Long.parseLong(dateTime));
        }

        return historyBean;
    }

    /**
     * Converts the history beans into adapter rows on the UI thread, reading historyBeanList when
     * the runnable runs rather than when it was posted.
     */
    private void updateUIWithHistoryData() {
        runOnUiThread(() -> {
            List<InvoiceRecodeBean.DataList.recodeData> dataList = new ArrayList<>();
            for (HistoryBean history : historyBeanList) {
                InvoiceRecodeBean.DataList.recodeData data = new InvoiceRecodeBean.DataList.recodeData();
                data.setDataTime(history.getDataTime());
                data.setInvoiceAddress(history.getInvoiceAddress());
                data.setState(history.getState());
                data.setAmount(String.valueOf(history.getAmount()));
                dataList.add(data);
            }
            setTokenAdpater(dataList);
        });
    }

    /**
     * Shared failure path for the BTC channel list: logs the message and shows it as a toast.
     */
    private void handleError(String message) {
        LogUntil.e("getCheannelList>>" + message);
        setToast(message);
    }

    /**
     * Asset-Channel 通道发票
     */
    private void getChannelAssetList() {
        // Queries the channel addresses for the stored asset id; failure callbacks do nothing, so
        // errors leave the current list unchanged.
        AssetIdBean assetIdBean = new AssetIdBean();
        assetIdBean.setAsset_id(SpManagerUitl.getAssetId());
        RetrofitHelper.executePostRequest(APIManager.getchannelAssetList, new Gson().toJson(assetIdBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getChannelAssetList>>" + response);
                // An answer with no data returns before parsing, and an empty data list skips the
                // rebind entirely.
                if (StringUtils.isDataEmpty(response)) {
                    return;
                }
                ChannelAddressListBean channelAddressListBean = GsonUtils.GsonToBean(response, ChannelAddressListBean.class);
                if (channelAddressListBean.getData().size() > 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Every row gets state ZERO and the server's createTime, and the empty
                            // view follows the size of the built list.
                            List<InvoiceRecodeBean.DataList.recodeData> dataList = new ArrayList<>();
                            for (int i = 0; i < channelAddressListBean.getData().size(); i++) {
                                InvoiceRecodeBean.DataList.recodeData data = new InvoiceRecodeBean.DataList.recodeData();
                                data.setDataTime(channelAddressListBean.getData().get(i).getCreateTime());
                                data.setInvoiceAddress(channelAddressListBean.getData().get(i).getAddr());
                                data.setState(ConStantUtil.ZERO);
                                data.setAmount(String.valueOf(channelAddressListBean.getData().get(i).getAmount()));
                                dataList.add(data);
                            }
                            if (ll_empty != null) {
                                ll_empty.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                            setTokenAdpater(dataList);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onInvalidData(String message) {
            }
        });
    }

    /**
     * Posts the toast to the UI thread so callers on network callbacks or pool threads can use it
     * directly.
     */
    private void setToast(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCustomToast(CollectMoreActivity.this, message);
            }
        });
    }
}
