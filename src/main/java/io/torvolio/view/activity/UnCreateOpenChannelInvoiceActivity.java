/*
 * Creates channel invoices for either bitcoin (amounts in sats) or the asset stored in
 * SpManagerUitl, chosen by SpManagerUitl.isUnManageBtc(), and lists them with their node state.
 * init builds the list adapter over invoiceTimeBeanList, then setTypeUI picks the mode and loads
 * pending invoices; the spinner switches between the two invoice queries and a channel payment
 * list. Submitting runs createBtcChannel or createChannelAsset on a ThreadPoolManager worker,
 * which posts the result to the main-looper handler, shows a QR dialog and appends the payment
 * request to a JSON list on the first wallet record. getInVoiceList joins the node's invoice list
 * with that cached JSON, so only invoices created from this screen appear. Every view and list
 * change is funneled through handler or runOnUiThread, and invoiceTimeBeanList is always changed
 * in place because the adapter holds that same object.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Memo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.OpenChannelInvoiceAdapter;
import io.torvolio.adapter.SpinnerDataAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.AssetChannelAddInvoiceBean;
import io.torvolio.model.bean.GetAssetChannelListInvoicesBean;
import io.torvolio.model.bean.GetAssetChannelListPaymentsBean;
import io.torvolio.model.bean.UnManageAddInvoiceBean;
import io.torvolio.model.entity.HistoryBean;
import io.torvolio.model.entity.InvoiceTimeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.DecimalInputUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.utils.dialog.UnQRdialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.base.BaseConstract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

public class UnCreateOpenChannelInvoiceActivity extends BaseActivity<BaseConstract.IBasePersenter> {

    /**
     * Window size for the payment query in getChannelRecodeList; with currentPage at 0 the request
     * covers offset 0 to 20.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.radioButton_btc)
    RadioButton radioButton_btc;
    @BindView(R.id.radioButton_asset)
    RadioButton radioButton_asset;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.rl_invoice_type)
    LinearLayout rl_invoice_type;
    @BindView(R.id.tv_address_endstr)
    TextView mTv_address_endstr;
    @BindView(R.id.tv_Addloction)
    TextView mtv_Addloction;
    @BindView(R.id.top_container_1)
    LinearLayout mTop_container_1;
    @BindView(R.id.top_container_2)
    LinearLayout mTop_container_2;
    @BindView(R.id.top_container_3)
    LinearLayout mTop_container_3;
    @BindView(R.id.top_container_4)
    LinearLayout mTop_container_4;
    @BindView(R.id.ed_in_bount)
    EditText mEdInBount;
    @BindView(R.id.tv_type_currency)
    TextView mTvType;
    @BindView(R.id.ed_address)
    EditText mEd_address;
    @BindView(R.id.ed_postscript)
    EditText mEdpostscript;
    @BindView(R.id.img_right_qr_code)
    ImageView mImgRightQRCode;
    @BindView(R.id.ll_tab_left_2)
    LinearLayout mLl_tab_left_2;

    private OpenChannelInvoiceAdapter openChannelInvoiceAdapter;
    public List<HistoryBean> historyBeanList;

    private List<WalletBean> walletList;
    /**
     * Backing list of the adapter built in setAssetsInvoiceView; it is cleared and refilled in
     * place on the main thread, never reassigned after initView.
     */
    List<InvoiceTimeBean> invoiceTimeBeanList;
    /**
     * Title string chosen in setTypeUI and handed to every QR dialog this screen opens.
     */
    private String invoiceType;
    /**
     * True in bitcoin mode; passed as the first argument of GetAssetOrBtcChannelListInvoices to
     * pick which node list is queried.
     */
    private boolean isBtcAndAsset;
    @BindView(R.id.recycler_history_detail)
    RecyclerView mRecycler_history_detail;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private long startTimestamp;
    private long endTimestamp;
    private int index = 0;
    /**
     * Starts true and is changed only by the radio group that exists in asset mode; it is passed
     * through to UnQRdialog and does not change which create method runs.
     */
    private boolean isBtcAndAssetInvoice = true;
    @BindView(R.id.tv_input_num)
    TextView tv_input_num;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private int currentPage = 0;// 当前页
    @BindView(R.id.sp_data)
    Spinner sp_data;

    /**
     * Bound to the main looper so worker threads from ThreadPoolManager can post view and list
     * updates back to the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The order matters: initView creates invoiceTimeBeanList before setAssetsInvoiceView
        // hands it to the adapter, and the adapter must exist before setTypeUI starts a query
        // whose result ends in notifyDataSetChanged.
        ButterKnife.bind(this, view);
        setImgBack(true);
        initView();
        setAssetsInvoiceView();
        getHistorylist();
        setTypeUI();
        spDatail();
        initEditText();
    }

    private void setTypeUI() {
        // Bitcoin mode accepts whole numbers only, since the amount is parsed with Long.parseLong
        // as sats; asset mode accepts decimals capped at the asset's decimal count and installs
        // the radio listener.
        if (SpManagerUitl.isUnManageBtc()) {
            setTitle(getString(R.string.app_txt787));
            invoiceType = getString(R.string.app_txt787);
            index = ConStantUtil.TWO;
            isBtcAndAsset = true;
            rl_invoice_type.setVisibility(View.GONE);
            // Both modes load the first spinner query (true, false) so the list is filled before
            // any spinner choice.
            getInVoiceList(true, false);
            mEdInBount.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            setTitle(getString(R.string.app_txt788));
            mEdInBount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            int decimal = SpManagerUitl.getDecimal();
            DecimalInputUtil.setDecimalDigitsLimit(mEdInBount, decimal);
            mEdInBount.setHint(getString(R.string.app_txt241));
            invoiceType = getString(R.string.app_txt788);
            isBtcAndAsset = false;
            setAssetsBtcInvoice();
            getInVoiceList(true, false);
        }
    }

    private void initEditText() {
        // Second watcher on the same field, next to the one added in initView; both run on every
        // edit. This one echoes the typed text with grouping commas, and an empty or blank field
        // shows 0 instead.
        mEdInBount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                if (StringUtils.isStrEmpty(trim)) {
                    tv_input_num.setText(getString(R.string.app_txt48) + "(" + getString(R.string.app_txt710) + "：0" + ")");
                    return;
                }
                String formattedNum = StringUtils.formatWithCommas(trim);
                tv_input_num.setText(getString(R.string.app_txt48) + "(" + getString(R.string.app_txt710) + formattedNum + ")");
            }
        });
    }

    private void spDatail() {
        try {
            // Item positions map to queries: 0 runs getInVoiceList(true, false), 1 runs
            // getInVoiceList(false, true), 2 runs getChannelRecodeList(true). Reordering these
            // strings requires changing the branches below.
            List<String> spinnerItems = new ArrayList<>();
            spinnerItems.add(getString(R.string.app_txt855));
            spinnerItems.add(getString(R.string.app_txt856));
            spinnerItems.add(getString(R.string.app_txt59));
            // 创建 Adapter
            SpinnerDataAdapter spinnerAdapter = new SpinnerDataAdapter(this, R.layout.item_select_token, spinnerItems);
            sp_data.setAdapter(spinnerAdapter);

            // 设置选项切换监听器
            sp_data.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // 获取选中的项目
                    String selectedItem = spinnerItems.get(position);
                    LogUntil.d("selectedItem-->" + selectedItem);
                    // 根据选中的位置执行不同的操作
                    if (position == ConStantUtil.ZERO) {
                        getInVoiceList(true, false);
                    } else if (position == ConStantUtil.ONE) {
                        getInVoiceList(false, true);
                    } else if (position == ConStantUtil.TWO) {
                        getChannelRecodeList(true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception e) {
            // Any exception from building the adapter or registering the listener is only logged,
            // leaving the spinner without a working selection handler.
            LogUntil.e("getTokenDatail>" + e.getMessage());
        }
    }

    private void getAssetInvoice() {
        // Assumes the wallet table has at least one row; get(0) on an empty result throws. It
        // always reads the asset cache field, also after a bitcoin invoice was saved, and rebuilds
        // the adapter only when that field is non-empty.
        String wallectChainSat = selectWallectData().get(0).channelTabInvoiceList;
        if (!StringUtils.isStrEmpty(wallectChainSat)) {
            List<InvoiceTimeBean> InvoiceTimeBeans = GsonUtils.jsonToList(wallectChainSat, InvoiceTimeBean.class);
            synchronized (InvoiceTimeBeans) {
              InvoiceTimeBeans.addAll(InvoiceTimeBeans.stream().filter(t->t.getAssetId().equals(SpManagerUitl.getAssetId())).collect(Collectors.toList()));
                setAssetsInvoiceView();
            }
        }
    }

    private void initView() {
        invoiceTimeBeanList = new ArrayList<>();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        historyBeanList = new ArrayList<>();
        // In bitcoin mode the two labels show BTC and sats; in asset mode both show the asset
        // name.
        if (SpManagerUitl.isUnManageBtc()) {
            mTvType.setText(ConStantUtil.BTC);
            tv_type.setText(ConStantUtil.SATS);
        } else {
            mTvType.setText(SpManagerUitl.getAssetNme());
            tv_type.setText(SpManagerUitl.getAssetNme());
        }

        mEdInBount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text returns early, so deleting the whole amount does not reach
                // GetAssetRates.
                String trim = mEdInBount.getText().toString();

                if (StringUtils.isStrEmpty(trim)) {
                    return;
                }
                GetAssetRates(trim);
            }
        });
    }

    private void setAssetsInvoiceView() {
        // Each call replaces the layout manager and creates a new adapter, so it can run again
        // after a save. The header is inflated with attachToRoot false so the adapter, not the
        // RecyclerView, places it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecycler_history_detail.setLayoutManager(linearLayoutManager);
        // 创建自定义的 headerView
        View headerView = getLayoutInflater().inflate(R.layout.item_history_head, mRecycler_history_detail, false);

        // 添加header布局文件作为RecyclerView的header视图
        openChannelInvoiceAdapter = new OpenChannelInvoiceAdapter(this, invoiceTimeBeanList, headerView, SpManagerUitl.isUnManageBtc());
        mRecycler_history_detail.setAdapter(openChannelInvoiceAdapter);
        openChannelInvoiceAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long assetId, String encoded) {
                // The amount shown in the QR dialog is the cached amount of the row whose encoded
                // invoice matches. If encoded is null or no row matches, it falls back to whatever
                // is typed in the amount field.
                String amount = mEdInBount.getText().toString();
                for (InvoiceTimeBean bean : invoiceTimeBeanList) {
                    if (encoded != null && encoded.equals(bean.getEncoded())) {
                        amount = bean.getAmount();
                        break;
                    }
                }
                new QRdialog(UnCreateOpenChannelInvoiceActivity.this, invoiceType, encoded, amount).show();
            }

            @Override
            public void onItemClick() {
            }
        });
    }

    @OnClick({R.id.img_right_copy, R.id.img_right_share, R.id.tv_Create_submit, R.id.img_copy, R.id.img_share, R.id.tv_sel_submit})
    public void onClick(View view) {
        // Only the select button and the create button do any work; the copy and share ids fall
        // through to empty cases.
        switch (view.getId()) {
            case R.id.img_share:
            case R.id.img_copy:
                break;
            case R.id.tv_sel_submit: {
                // An empty address shows a toast and stops; with an address present nothing
                // further happens in this branch.
                if (StringUtils.isStrEmpty(mEd_address.getText().toString())) {
                    ToastUtils.showCustomToast(this, getString(R.string.app_txt356));
                    return;
                }

            }
            break;
            case R.id.img_right_share:
            case R.id.img_right_copy: {
            }
            break;
            case R.id.tv_Create_submit: {
                final String memo = mEdpostscript.getText().toString();
                final String amount = mEdInBount.getText().toString().trim();
                // A blank amount stops before the loading dialog appears. Every other path must
                // reach LoadingDialogDimiss in the worker, or the dialog stays open.
                if (StringUtils.isStrEmpty(amount)) {
                    ToastUtils.showCustomToast(this, getString(R.string.app_txt98));
                    return;
                }
                // The branch is chosen from the stored mode flag at click time, not from the radio
                // group selection.
                LoadingDialog(getString(R.string.app_txt349));

                if (SpManagerUitl.isUnManageBtc()) {
                    // 创建BTC通道发票
                    createBtcChannel( amount);

                } else {
                    // 创建资产通道发票
                    createChannelAsset(amount);

                }
            }
            break;
        }
    }

    private void createBtcChannel(String amount) {
        // Runs on a pool thread. The amount must parse as a long number of sats; input such as
        // "1.5" would throw NumberFormatException inside the worker before the loading dialog is
        // dismissed.
        ThreadPoolManager.execute(() -> {
            Memo memoObj = new Memo();
            // This method is reached only when isUnManageBtc() was true at click time, so each of
            // these conditionals resolves to "btc" unless the stored flag changes before the
            // worker runs.
            String assetId = SpManagerUitl.isUnManageBtc() ? "btc" : SpManagerUitl.getAssetId();
            memoObj.setAssetId(assetId);
            memoObj.setAmount(amount);
            memoObj.setName(SpManagerUitl.isUnManageBtc() ? "btc" : SpManagerUitl.getAssetNme());
            memoObj.setDescription(mEdpostscript.getText().toString());
            memoObj.setAcronym(SpManagerUitl.isUnManageBtc() ? "btc" : "assets");
            String memoString = TorvolioApi.MemoToString(memoObj);
            String invoice = TorvolioApi.AddInvoice(Long.parseLong(amount), memoString, true);
            LogUntil.d("AddInvoice-->" + invoice);
            // The loading dialog is dismissed right after the node call returns and before the
            // response is parsed, so a parse failure still leaves the dialog closed.
            LoadingDialogDimiss();
            UnManageAddInvoiceBean addinvoicebean = GsonUtils.GsonToBean(invoice, UnManageAddInvoiceBean.class);
            // The catch covers only the post call itself; code inside the posted lambda runs later
            // on the main thread, outside this try.
            try {
                handler.post(() -> {
                    // An empty error string counts as success; only then is the payment request
                    // shown and cached, otherwise the node's error text goes to an info dialog.
                    if (StringUtils.isStrEmpty(addinvoicebean.getError())) {
                        String paymentRequest = addinvoicebean.getData().getPayment_request();
                        new UnQRdialog(UnCreateOpenChannelInvoiceActivity.this, invoiceType, paymentRequest, amount, isBtcAndAssetInvoice).show();
                        // 缓存通道历史，assetId 用 "00" 标记 btc
                        saveBTCInvoice(paymentRequest, "00");
                    } else {
                        InfoDialog(getString(R.string.app_txt304), addinvoicebean.getError(), false);
                    }
                });
            } catch (Exception e) {
                LoadingDialogDimiss();
                LogUntil.e("createChannel", e);
                setToast(e.toString());
            }
        });
    }

    /**
     * Unlike the bitcoin path, amounts here are decimal asset units. StringUtils.calculatePower
     * combines the typed amount with the asset's decimal count, and removeDecimalPart strips any
     * fraction so Long.parseLong can read it for the node call.
     */
    private void createChannelAsset(String amount) {
        ThreadPoolManager.execute(() -> {
            String assetId = SpManagerUitl.getAssetId();
            LogUntil.d("getAssetId-->" + assetId);
            LogUntil.d("getRemote_pubkey-->" + SpManagerUitl.getRemote_pubkey());
            int decimal = SpManagerUitl.getDecimal();
            final String old_amount = StringUtils.calculatePower(decimal, Double.parseDouble(amount));
            final String amount2 = StringUtils.removeDecimalPart(old_amount);
            LogUntil.d("amount->" + amount + "<-decml>" + decimal + "<-amountStr->" + amount2 + "amountStr-->");
            // The same conversion figures are also written to the file log for later tracing of
            // amount mismatches between input and invoice.
            LogWriteFileUtil.writeDataToLog("createChannelAsset-->amount->" + amount + "<-decml>" + decimal + "<-amountStr->" + amount2 + "--getAssetId-->" + assetId);
            // 组装 memo 数据
            Memo memoObj = new Memo();
            // Reached only in asset mode, so the id resolves to the stored asset id and the
            // acronym to "assets" unless the flag changes meanwhile.
            String storeId = SpManagerUitl.isUnManageBtc() ? "btc" : assetId;
            memoObj.setAssetId(storeId);
            memoObj.setAmount(amount2);
            memoObj.setName(SpManagerUitl.isUnManageBtc() ? "btc" : SpManagerUitl.getAssetNme());
            memoObj.setDescription(mEdpostscript.getText().toString());
            memoObj.setAcronym(SpManagerUitl.isUnManageBtc() ? "btc" : "assets");
            String memo = TorvolioApi.MemoToString(memoObj);

            // The invoice is requested for the stored remote pubkey, so it is tied to the channel
            // with that peer.
            String assetChannelAddInvoice = TorvolioApi.AssetChannelAddInvoice(assetId, Long.parseLong(amount2), memo, SpManagerUitl.getRemote_pubkey());
            LogUntil.d("assetChannelAddInvoice-->" + assetChannelAddInvoice);
            LoadingDialogDimiss();

            AssetChannelAddInvoiceBean assetChannelAddInvoiceBean = GsonUtils.GsonToBean(assetChannelAddInvoice, AssetChannelAddInvoiceBean.class);
            try {
                handler.post(() -> {
                    if (StringUtils.isStrEmpty(assetChannelAddInvoiceBean.getError())) {
                        String paymentRequest = assetChannelAddInvoiceBean.getData().getInvoice_result().getPayment_request();
                        // The dialog gets the amount as typed, while the cache stores old_amount,
                        // the converted value. getInVoiceList later converts the cached value back
                        // with shiftAndFormat for display.
                        new UnQRdialog(UnCreateOpenChannelInvoiceActivity.this, invoiceType, paymentRequest, amount, isBtcAndAssetInvoice).show();
                        // 缓存通道历史
                        saveAssetsInvoice(old_amount, paymentRequest, SpManagerUitl.getAssetId());
                    } else {
                        InfoDialog(getString(R.string.app_txt304), assetChannelAddInvoiceBean.getError(), false);
                    }
                });
                // 刷新发票列表
                handler.post(() -> setGetData());
            } catch (Exception e) {
                LoadingDialogDimiss();
                LogUntil.e("createChannel", e);
                setToast(e.toString());
            }
        });
    }

    private void getHistorylist() {
        // Fills the walletList field; getInVoiceList declares its own local walletList and does
        // not read this field.
        walletList = selectDataByID();
    }

    private void setToast(String msg) {
        // Worker threads call this, so the toast is moved onto the UI thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(UnCreateOpenChannelInvoiceActivity.this, msg);
            }
        });
    }

    /**
     * 缓存 btc 发票
     */
    private void saveBTCInvoice(String encoded, String assetId) {
        // Read-modify-write of a JSON list on the first wallet record. With no stored list a
        // one-element list is written; with two stored entries the rewritten list has three, the
        // new one last.
        String wallectbitcoin = selectWallectData().get(0).unManageChannelBtcInvoiceList;
        InvoiceTimeBean invoiceTimeBean = new InvoiceTimeBean();
        if (StringUtils.isStrEmpty(wallectbitcoin)) {
            List<InvoiceTimeBean> invoiceTimeBeanList = new ArrayList<>();
            invoiceTimeBean.setEncoded(encoded);
            invoiceTimeBean.setTime(TimeUtil.getInstance().getNowTime());
            invoiceTimeBean.setAssetId(assetId);
            // The stored amount is read from the amount field when the node call succeeds, not
            // from the value sent to the node, so edits made while the call runs end up in the
            // cache.
            invoiceTimeBean.setAmount(mEdInBount.getText().toString().trim());
            invoiceTimeBeanList.add(invoiceTimeBean);
            WalletBean wallectbtc = new WalletBean();
            // Only the bitcoin list field is set on a fresh WalletBean before handing it to
            // updateDB.
            wallectbtc.unManageChannelBtcInvoiceList = new Gson().toJson(invoiceTimeBeanList);
            wallectDao.updateDB(wallectbtc);
        } else {
            List<InvoiceTimeBean> invoiceTimeBeanList = GsonUtils.jsonToList(wallectbitcoin, InvoiceTimeBean.class);
            invoiceTimeBean.setEncoded(encoded);
            invoiceTimeBean.setTime(TimeUtil.getInstance().getNowTime());
            invoiceTimeBean.setAssetId(assetId);
            invoiceTimeBean.setAmount(mEdInBount.getText().toString().trim());
            invoiceTimeBeanList.add(invoiceTimeBean);
            WalletBean wallectbtc = new WalletBean();
            wallectbtc.unManageChannelBtcInvoiceList = new Gson().toJson(invoiceTimeBeanList);
            wallectDao.updateDB(wallectbtc);

        }
        getAssetInvoice();
    }

    private void saveAssetsInvoice(String amount, String encoded, String assetId) {
        // Same read-modify-write as saveBTCInvoice, but on channelTabInvoiceList and with the
        // amount passed in, which createChannelAsset supplies as the converted value.
        String wallectChainSat = selectWallectData().get(0).channelTabInvoiceList;
        InvoiceTimeBean invoiceTimeBean = new InvoiceTimeBean();
        if (StringUtils.isStrEmpty(wallectChainSat)) {
            List<InvoiceTimeBean> invoiceTimeBeanList = new ArrayList<>();
            invoiceTimeBean.setEncoded(encoded);
            invoiceTimeBean.setTime(TimeUtil.getInstance().getNowTime());
            invoiceTimeBean.setAssetId(assetId);
            invoiceTimeBean.setAmount(amount);
            invoiceTimeBeanList.add(invoiceTimeBean);
            WalletBean walletstatesat = new WalletBean();
            walletstatesat.channelTabInvoiceList = new Gson().toJson(invoiceTimeBeanList);
            wallectDao.updateDB(walletstatesat);
        } else {
            // The whole decoded list is kept and re-serialized, so the cache grows by one entry
            // per created invoice and is never pruned here.
            List<InvoiceTimeBean> invoiceTimeBeanList = GsonUtils.jsonToList(wallectChainSat, InvoiceTimeBean.class);
            invoiceTimeBean.setEncoded(encoded);
            invoiceTimeBean.setTime(TimeUtil.getInstance().getNowTime());
            invoiceTimeBean.setAssetId(assetId);
            invoiceTimeBean.setAmount(amount);
            invoiceTimeBeanList.add(invoiceTimeBean);
            WalletBean walletstatesat = new WalletBean();
            walletstatesat.channelTabInvoiceList = new Gson().toJson(invoiceTimeBeanList);
            wallectDao.updateDB(walletstatesat);
        }
        getAssetInvoice();
    }


    /**
     * Lists invoices from the node and keeps only the ones this screen cached itself, matched by
     * the payment request string. The log names b pendingOnly and c cancel. The shared list is
     * cleared and refilled in place on the main thread once a response without error arrives. The adapter
     * holds this same list object, so assigning a new list to the field would detach it.
     */
    private void getInVoiceList(boolean b, boolean c) {
        LogUntil.d("start-isBtcAndAsset->" + isBtcAndAsset + "pendingOnly->" + b + "<-cancel->" + c);
        ThreadPoolManager.execute(() -> {
            String getAssetChannelListInvoices = TorvolioApi.GetAssetOrBtcChannelListInvoices(isBtcAndAsset, b, c);
            // The loading dialog is dismissed as soon as the node answers, whichever query started
            // it.
            LoadingDialogDimiss();
            GetAssetChannelListInvoicesBean getAssetChannelListInvoicesBean = GsonUtils.GsonToBean(getAssetChannelListInvoices, GetAssetChannelListInvoicesBean.class);
            LogWriteFileUtil.writeDataToLog("getAssetChannelListInvoices-->" + getAssetChannelListInvoices);

            LogUntil.d("getAssetChannelListInvoices-->" + getAssetChannelListInvoices);

            handler.post(() -> {
                // On an error response nothing below runs. The list keeps its previous rows, and
                // neither the empty view nor the adapter is refreshed.
                if (StringUtils.isStrEmpty(getAssetChannelListInvoicesBean.getError())) {
                    invoiceTimeBeanList.clear();

                    // Re-reads the wallet record at the moment the response is handled, so an
                    // invoice cached just before this runs is already included.
                    List<WalletBean> walletList = selectWallectData();
                    // 检查walletList是否为空或没有元素
                    if (walletList == null || walletList.isEmpty()) {
                        LogUntil.e("Wallet list is null or empty, cannot proceed with invoice list retrieval");
                        // This runs on the main thread, where runOnUiThread executes at once;
                        // setNotification then posts again, so the cleared list shows as empty on
                        // a later main-loop pass.
                        runOnUiThread(() -> setNotification());
                        return;
                    }

                    if (SpManagerUitl.isUnManageBtc()) {

                        String wallectChainInVoiceBtcSat = walletList.get(0).unManageChannelBtcInvoiceList;
                        if (!StringUtils.isStrEmpty(wallectChainInVoiceBtcSat)) {
                            List<InvoiceTimeBean> InvoiceTimeBeans = GsonUtils.jsonToList(wallectChainInVoiceBtcSat, InvoiceTimeBean.class);
                            List<InvoiceTimeBean> invoiceTimeBeanList1 = new ArrayList<>();
                            // Nested scan: for each node invoice, in response order, every cached
                            // entry with the same payment request and asset id "00" yields one
                            // row. State, memo and creation time come from the node, amount and
                            // encoded text from the cache, so a duplicated cache entry gives a
                            // duplicated row.
                            for (GetAssetChannelListInvoicesBean.DataBean item : getAssetChannelListInvoicesBean.getData()) {
                                for (int i = 0; i < InvoiceTimeBeans.size(); i++) {
                                    if (item.getPayment_request().equals(InvoiceTimeBeans.get(i).getEncoded()) && InvoiceTimeBeans.get(i).getAssetId().equals("00")) {
                                        InvoiceTimeBean invoiceTimeBean = new InvoiceTimeBean();
                                        invoiceTimeBean.setState(item.getState());
                                        invoiceTimeBean.setMemo(item.getMemo());
                                        invoiceTimeBean.setAmount(InvoiceTimeBeans.get(i).getAmount());
                                        invoiceTimeBean.setAssetId(InvoiceTimeBeans.get(i).getAssetId());
                                        invoiceTimeBean.setTime(item.getCreation_date());
                                        invoiceTimeBean.setEncoded(InvoiceTimeBeans.get(i).getEncoded());
                                        invoiceTimeBeanList1.add(invoiceTimeBean);
                                    }
                                }
                            }
                            invoiceTimeBeanList.addAll(StringUtils.sortAndReturnDesc(invoiceTimeBeanList1));
                        }
                    } else {
                        // Same join as the bitcoin branch, but cached entries must carry the
                        // currently stored asset id, so invoices of other assets in the same cache
                        // are left out.
                        String wallectChainInVoiceBtcSat = walletList.get(0).channelTabInvoiceList;
                        if (!StringUtils.isStrEmpty(wallectChainInVoiceBtcSat)) {
                            List<InvoiceTimeBean> InvoiceTimeBeans = GsonUtils.jsonToList(wallectChainInVoiceBtcSat, InvoiceTimeBean.class);
                            List<InvoiceTimeBean> invoiceTimeBeanList1 = new ArrayList<>();
                            int decimal = SpManagerUitl.getDecimal();
                            for (GetAssetChannelListInvoicesBean.DataBean item : getAssetChannelListInvoicesBean.getData()) {
                                for (int i = 0; i < InvoiceTimeBeans.size(); i++) {
                                    if (item.getPayment_request().equals(InvoiceTimeBeans.get(i).getEncoded()) && SpManagerUitl.getAssetId().equals(InvoiceTimeBeans.get(i).getAssetId())) {
                                        InvoiceTimeBean invoiceTimeBean = new InvoiceTimeBean();
                                        invoiceTimeBean.setState(item.getState());
                                        invoiceTimeBean.setMemo(item.getMemo());
                                        // The cached amount is the converted value from
                                        // createChannelAsset. Its fraction is stripped, it is
                                        // parsed as a long and turned back into display units with
                                        // the asset's decimal count.
                                        String amount = StringUtils.shiftAndFormat(decimal, Long.parseLong(StringUtils.removeDecimalPart(InvoiceTimeBeans.get(i).getAmount())));
                                        LogUntil.d("amount-->" + amount);
                                        invoiceTimeBean.setAmount(amount);
                                        invoiceTimeBean.setAssetId(InvoiceTimeBeans.get(i).getAssetId());
                                        invoiceTimeBean.setTime(item.getCreation_date());
                                        invoiceTimeBean.setEncoded(InvoiceTimeBeans.get(i).getEncoded());
                                        invoiceTimeBeanList1.add(invoiceTimeBean);
                                    }
                                }
                            }

                            // Sorted rows are appended to the already cleared shared list; nothing
                            // else is added in this branch.
                            invoiceTimeBeanList.addAll(StringUtils.sortAndReturnDesc(invoiceTimeBeanList1));
                        }

                    }
                    runOnUiThread(() -> setNotification());
                }
            });
        });
    }


    private void setNotification() {
        // Posted to the main handler so callers on any thread can use it. The null check covers a
        // view that is not bound when this runs.
        handler.post(() -> {
            if (ll_empty != null) {
                // An empty list shows the empty placeholder, and one or more rows hide it; the
                // adapter is told to redraw in both cases.
                if (invoiceTimeBeanList.size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                } else {
                    ll_empty.setVisibility(View.VISIBLE);
                }
            }
            openChannelInvoiceAdapter.notifyDataSetChanged();
        });

    }

    private void setAssetsBtcInvoice() {

        // Registered only in asset mode. The choice changes only the hint, the unit label and the
        // flag passed to the QR dialog; submit still goes through createChannelAsset.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.radioButton_btc) {
                    isBtcAndAssetInvoice = false;
                    mEdInBount.setHint(getString(R.string.app_txt789));
                    tv_type.setText(ConStantUtil.SATS);
                } else if (i == R.id.radioButton_asset) {
                    isBtcAndAssetInvoice = true;
                    mEdInBount.setHint("请输入数量(不低于354)");
                    tv_type.setText(SpManagerUitl.getAssetNme());
                }

            }
        });

    }


    private void setGetData() {

        // Both branches make the same call, reloading the pending invoice query after an asset
        // invoice is created.
        if (SpManagerUitl.isUnManageBtc()) {
            getInVoiceList(true, false);
        } else {
            getInVoiceList(true, false);
        }

    }

    private void getChannelRecodeList(boolean b) {
        // Clears on the calling thread, which is the main thread when the spinner calls it, and
        // refreshes at once so old invoice rows vanish while payments load.
        invoiceTimeBeanList.clear();
        runOnUiThread(() -> setNotification());

        // Depends on a channel id stored elsewhere in preferences; onDestroy removes it, so an
        // empty value shows a toast and loads nothing.
        String channelID = SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_ID);
        LogUntil.d("getChannelRecodeList-channelID-->" + channelID);
        if (StringUtils.isStrEmpty(channelID)) {
            ToastUtils.showCustomToast(this, "没有查询到通道id,检查当前通道是否活跃。");
        } else {
            try {
                // limit is passed as the end position, not a count: page 0 gives offset 0 and
                // limit 20, page 2 would give offset 40 and limit 60.
                int offset = currentPage * PAGE_SIZE; // 计算偏移量
                int limit = offset + PAGE_SIZE; // 计算结束位置

                // The try covers only scheduling; Long.parseLong(channelID) runs inside the
                // worker, so a non-numeric stored id is not caught by this block.
                ThreadPoolManager.execute(() -> {
                    if (SpManagerUitl.isUnManageBtc()) {
                        LogUntil.d("GetBtcChannelListInvoicesSettled-channelID-->" + channelID + "<-->");
                        String getBtcListInvoices = TorvolioApi.GetBtcListPayments(false, Long.parseLong(channelID), offset, limit);
                        LogUntil.d("GetBtcListPayments-->" + getBtcListInvoices);
                        GetAssetChannelListPaymentsBean getAssetChannelListPaymentsBean = GsonUtils.GsonToBean(getBtcListInvoices, GetAssetChannelListPaymentsBean.class);
                        // Rows are added only for a non-null response with no error and at least
                        // one payment; otherwise the list stays empty and the placeholder shows.
                        if (getAssetChannelListPaymentsBean != null && StringUtils.isStrEmpty(getAssetChannelListPaymentsBean.getError()) && getAssetChannelListPaymentsBean.getData() != null && getAssetChannelListPaymentsBean.getData().size() > 0) {
                            List<InvoiceTimeBean> InvoiceTimeBeans = new ArrayList<>();
                            for (GetAssetChannelListPaymentsBean.DataBean dataBean : getAssetChannelListPaymentsBean.getData()) {
                                InvoiceTimeBean invoiceTimeBean = new InvoiceTimeBean();
                                // Payment status 2 is stored as state 1 and every other status is
                                // kept as is, so the adapter shows both with the same state value.
                                // Memo is left blank because payments carry none here.
                                invoiceTimeBean.setState(dataBean.getStatus() == 2 ? 1 : dataBean.getStatus());
                                invoiceTimeBean.setMemo("");
                                invoiceTimeBean.setAmount(dataBean.getAmount());
                                invoiceTimeBean.setAssetId(dataBean.getAsset_id());
                                invoiceTimeBean.setTime(dataBean.getCreation_time_ns());
                                invoiceTimeBean.setEncoded(dataBean.getPayment_request());
                                InvoiceTimeBeans.add(invoiceTimeBean);
                            }
                            // The append is queued on the main looper before the runOnUiThread
                            // call below. setNotification then posts its refresh behind it, so the
                            // rows are in the list before notifyDataSetChanged runs.
                            handler.post(() -> invoiceTimeBeanList.addAll(StringUtils.sortAndReturnDesc(InvoiceTimeBeans)));
                        }
                        runOnUiThread(() -> setNotification());
                    } else {
                        LogUntil.d("GetAssetChannelListPayments-channelID-->" + channelID + "<-->" + b);
                        LogWriteFileUtil.writeDataToLog("GetAssetChannelListPayments-OUT-channelID-->" + channelID + "<-->" + b);
                        // Same mapping as the bitcoin branch, but the asset query also takes the
                        // spinner's flag and the stored asset id.
                        String getAssetChannelListPayments = TorvolioApi.GetAssetChannelListPayments(b, false, SpManagerUitl.getAssetId(), Long.parseLong(channelID), offset, limit);
                        LogUntil.d("GetAssetChannelListPayments-out->" + getAssetChannelListPayments);
                        GetAssetChannelListPaymentsBean getAssetChannelListPaymentsBean = GsonUtils.GsonToBean(getAssetChannelListPayments, GetAssetChannelListPaymentsBean.class);
                        if (getAssetChannelListPaymentsBean != null && StringUtils.isStrEmpty(getAssetChannelListPaymentsBean.getError()) && getAssetChannelListPaymentsBean.getData() != null && getAssetChannelListPaymentsBean.getData().size() > 0) {
                            List<InvoiceTimeBean> InvoiceTimeBeans = new ArrayList<>();
                            for (GetAssetChannelListPaymentsBean.DataBean dataBean : getAssetChannelListPaymentsBean.getData()) {
                                InvoiceTimeBean invoiceTimeBean = new InvoiceTimeBean();
                                invoiceTimeBean.setState(dataBean.getStatus() == 2 ? 1 : dataBean.getStatus());
                                invoiceTimeBean.setMemo("");
                                invoiceTimeBean.setAmount(dataBean.getAmount());
                                invoiceTimeBean.setAssetId(dataBean.getAsset_id());
                                invoiceTimeBean.setTime(dataBean.getCreation_time_ns());
                                invoiceTimeBean.setEncoded(dataBean.getPayment_request());
                                InvoiceTimeBeans.add(invoiceTimeBean);
                            }
                            handler.post(() -> invoiceTimeBeanList.addAll(StringUtils.sortAndReturnDesc(InvoiceTimeBeans)));
                        }
                        runOnUiThread(() -> setNotification());
                    }

                });
            } catch (Exception e) {
                ToastUtils.showCustomToast(this, e.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the stored channel id when the screen goes away, so a later instance sees no id
        // until it is stored again.
        SpManagerUitl.clearChannelID();
    }

    private void GetAssetRates(String amount) {
    }

    @Override
    protected int setContentView() {
        return R.layout.act_create_open_channel_invoice;
    }

}
