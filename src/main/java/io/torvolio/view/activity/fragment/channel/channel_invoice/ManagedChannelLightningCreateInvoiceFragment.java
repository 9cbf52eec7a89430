/*
 * Creates Lightning channel invoices and lists the ones already issued, inside a page fragment.
 * onCreateView binds the views, sets the amount field's decimal limit and unit labels from stored
 * preferences, and installs an empty list and the amount echo label. The first onPageSelected
 * after that runs loadData on a pool thread, which reads the stored channel type and fetches
 * either the BTC invoice list or the asset invoice list. Network callbacks hand parsing to pool
 * threads and send view changes back to the main thread through runOnUiThreadSafe. The asset list
 * is cached for 30 seconds, capped at 1000 entries and fed to the RecyclerView in timed batches,
 * and creating an asset invoice clears that cache and fetches the list again.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.TokenInvoiceOpenAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.ChannelLightningInvoiceBean;
import io.torvolio.model.bean.CreateChannelInvoiceAssetBean;
import io.torvolio.model.bean.CreateChannelInvoiceBean;
import io.torvolio.model.bean.InvoiceRecodeBean;
import io.torvolio.model.entity.AssetIdBean;
import io.torvolio.model.entity.ChannelInviocelListBean;
import io.torvolio.model.entity.HistoryBean;
import io.torvolio.model.entity.InvoiceTimeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.DecimalInputUtil;
import io.torvolio.utils.EditDecimalDigitsInputFilterUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.QRCodeUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 管理通道 闪电通道-创建发票
 */
public class ManagedChannelLightningCreateInvoiceFragment extends BaseFrament {

    /**
     * Amount entry; its text drives the count label in initEditText and is the amount sent by
     * createChannelAsset.
     */
    @BindView(R.id.ed_in_bount)
    EditText mEdInBount;
    @BindView(R.id.tv_type_currency)
    TextView mTvType;
    @BindView(R.id.tv_Addloction)
    TextView mtv_Addloction;
    @BindView(R.id.tv_address_endstr)
    TextView mTv_address_endstr;
    @BindView(R.id.ed_address)
    EditText mEd_address;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.recycler_history_detail)
    RecyclerView mRecycler_history_detail;
    @BindView(R.id.ed_postscript)
    EditText mEdpostscript;

    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Shows the typed amount formatted with commas, or 0 when the field is empty or blank.
     */
    @BindView(R.id.tv_input_num)
    TextView tv_input_num;

    /**
     * Holds the rows of the latest BTC invoice response; it is replaced as a whole on the main
     * thread, not appended to.
     */
    public List<HistoryBean> historyBeanList;
    public List<InvoiceTimeBean> invoiceTimeList;
    private String lnrulAddress;
    private String name;
    /**
     * View type handed to each TokenInvoiceOpenAdapter created here; setTypeUI changes it to
     * ConStantUtil.TWO only for the BTC channel type, and adapters built before that keep the old
     * value.
     */
    private int index = 0;//设置type
    private int Hindex = 0;
    /**
     * Main-thread handler whose pending callbacks onDestroyView removes; the batch loaders post
     * through separate Handler instances.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Title passed to the QR dialogs; set by setTypeUI and null until that runnable has run or for
     * a type it does not handle.
     */
    private String invoiceType;
    /**
     * Stored channel type read in loadData; onClick calls equals on it, so it is expected to be
     * set before the create button is used.
     */
    private String typeStr;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.act_channel_create_invoice, container, false);
        ButterKnife.bind(this, v);
        // Must follow ButterKnife.bind, since initBasicView writes to the bound views.
        initBasicView();//基本控件绑定
        // Set before returning so onPageSelected can start loading; onDestroyView clears it again.
        isViewCreated = true;//标记已经处理完成
        initEditText();
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initBasicView() {
        // 初始化为空列表
        historyBeanList = new ArrayList<>();
        invoiceTimeList = new ArrayList<>();
        // Limits the digits after the point to the stored decimal count of the selected token.
        int decimal = SpManagerUitl.getDecimal();
        DecimalInputUtil.setDecimalDigitsLimit(mEdInBount, decimal);
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        // The first three cases label the unit as SATS; any other token name serves as both the
        // type text and the unit. For CHANNEL_BTC the type text shows plain BTC rather than the
        // stored name.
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
        // 设置空布局适配器
        setEmptyAdapter();
    }
    private void initEditText() {
        mEdInBount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit; the trimmed text, not the raw one, is what gets formatted.
                String str = s.toString().trim();

                if (StringUtils.isStrEmpty(str)) {
                    tv_input_num.setText(getString(R.string.app_txt48) + "(" + getString(R.string.app_txt710) + "：0)");
                } else {
                    //格式化字符
                    String formatStr = StringUtils.formatWithCommas(str);
                    tv_input_num.setText(getString(R.string.app_txt48) + "(" + getString(R.string.app_txt710) + "：" + formatStr + ")");
                }
            }
        });
    }
    /**
     * 设置空布局适配器
     */
    private void setEmptyAdapter() {
        // Guards against a call before the RecyclerView is bound; the adapter starts with an empty
        // list and the current index.
        if (mRecycler_history_detail != null) {
            mRecycler_history_detail.setLayoutManager(new LinearLayoutManager(getActivity()));
            TokenInvoiceOpenAdapter adapter = new TokenInvoiceOpenAdapter(new ArrayList<>(), index);
            mRecycler_history_detail.setAdapter(adapter);
        }
    }

    @Override
    public void onPageSelected() {
        // 防止重复加载
        if (!isDataLoaded && isViewCreated && !isLoading.get()) {
            loadData();
        }
    }

    // 防止重复加载的状态标记
    private boolean isDataLoaded = false;
    /**
     * True from the end of onCreateView until onDestroyView, so loading only starts while the
     * views are bound.
     */
    private boolean isViewCreated = false;
    /**
     * Guards loadData; set on entry and cleared when the background task has dispatched its
     * requests.
     */
    private AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Separate guard for getChannelAssetList, cleared by whichever path ends the request: cache
     * hit, finished processing, detached fragment, failure or invalid data.
     */
    private AtomicBoolean isAssetDataLoading = new AtomicBoolean(false);
    // 添加缓存相关变量
    private List<InvoiceRecodeBean.DataList.recodeData> cachedAssetData = new ArrayList<>();
    private long lastAssetLoadTime = 0;
    /**
     * Cache lifetime in milliseconds: a list loaded at time t is reused up to t + 29999 ms and
     * fetched again from t + 30000 on.
     */
    private static final long ASSET_CACHE_DURATION = 30000; // 30秒缓存
    private void loadData() {
        // getAndSet returns the old value, so a call made while another load is running leaves at
        // once.
        if (isLoading.getAndSet(true)) return;
        ThreadPoolManager.execute(() -> {
            try {
                // The type is read on the pool thread, before setTypeUI and the list branch use
                // it.
                typeStr = SpManagerUitl.getType();
                // setTypeUI only posts its work, so its view changes may land after the list
                // requests are sent.
                setTypeUI();
                getHistorylist();
                // Only the two channel types fetch a list; any other type leaves the empty adapter
                // in place. isDataLoaded is set right after dispatch, before any response arrives,
                // even if the request later fails.
                if (ConStantUtil.CHANNEL_BTC.equals(typeStr)) {
                    getChannelBTCInvoiceList();
                } else if (ConStantUtil.CHANNEL_ASSET.equals(typeStr)) {
                    getChannelAssetList();
                }
                // 标记数据已加载
                isDataLoaded = true;
            } catch (Exception e) {
                LogUntil.e("loadData error", e);
            } finally {
                // Cleared in finally so an exception while dispatching does not block later loads;
                // isDataLoaded stays false in that case, so the next onPageSelected tries again.
                isLoading.set(false);
            }
        });
    }
    private void setTypeUI() {
        runOnUiThreadSafe(() -> {
            // ll_view is hidden for both channel types.
            ll_view.setVisibility(View.GONE);
            if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
                invoiceType = "闪电通道BTC发票";
                // setFilters replaces the field's whole filter array with the single filter given
                // here; only the boolean differs between the BTC and asset types.
                mEdInBount.setFilters(new InputFilter[]{new EditDecimalDigitsInputFilterUtil(false)});
                index = ConStantUtil.TWO;
            } else if (typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
                mEdInBount.setFilters(new InputFilter[]{new EditDecimalDigitsInputFilterUtil(true)});
                invoiceType = "闪电通道资产发票";
            }
        });
    }
    @BindView(R.id.ll_view)
    LinearLayout ll_view;

    private static final int REQUEST_CODE_SCAN = 1;
    private static final int MY_PERMISSION_REQUEST_CODE = 2;

    private int underLineWidth = 0;

    @OnClick({R.id.img_share, R.id.img_copy, R.id.tv_sel_submit, R.id.img_right_share, R.id.img_right_copy,
            R.id.tv_Create_submit})
    public void onClick(View v) {
        // The two share buttons and the two copy buttons do the same work on lnrulAddress.
        if (v.getId() == R.id.img_share) {//分享
            QRCodeUtil.setShare(getActivity(), lnrulAddress);
        } else if (v.getId() == R.id.img_copy) {//复制
            CopyUtil.copyClicks(lnrulAddress);
        } else if (v.getId() == R.id.tv_sel_submit) {//生成地址
            // Joins the typed prefix with the suffix label and stores the result as btclnrulddress
            // through wallectDao; an empty prefix only shows a toast.
            String edAddress = mEd_address.getText().toString();
            if (StringUtils.isStrEmpty(edAddress)) {
                ToastUtils.showToast(getActivity(), getString(R.string.app_txt356));
            } else {
                WalletBean mWalletBean = new WalletBean();
                mWalletBean.btclnrulddress = edAddress + mTv_address_endstr.getText().toString();
                wallectDao.updateDB(mWalletBean);
            }
        }
        else if (v.getId() == R.id.img_right_share) {//分享
            QRCodeUtil.setShare(getActivity(), lnrulAddress);
        } else if (v.getId() == R.id.img_right_copy) {//复制
            CopyUtil.copyClicks(lnrulAddress);
        } else if (v.getId() == R.id.tv_Create_submit) {//生成发票
            mEdpostscript.getText().toString();
            // Only emptiness is checked here; the number format is left to createChannelAsset.
            String amount = mEdInBount.getText().toString().trim();
            if (StringUtils.isStrEmpty(amount)) {
                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt98));
                return;
            }
            LogUntil.d("typeStr>>" + typeStr);
            // Only the asset channel type creates an invoice; for the BTC type this button just
            // logs after the empty check. The loading dialog opened here is dismissed in each
            // callback of the request.
            if (!typeStr.equals(ConStantUtil.CHANNEL_BTC) && typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
                LoadingDialog(getString(R.string.app_txt349));
                //创建资产通道发票
                createChannelAsset(amount);
            }

        }
    }

    private void createChannelAsset(String amount) {
        CreateChannelInvoiceBean mBean = new CreateChannelInvoiceBean();
        int decimal = SpManagerUitl.getDecimal();
        String decimalPamount;
        // With a positive stored decimal count the typed amount is converted through
        // calculatePower using that count; with zero or a negative count the fractional part is
        // dropped instead.
        if (decimal > 0) {
            decimalPamount = StringUtils.calculatePower(decimal, Double.parseDouble(amount));
        } else {
            decimalPamount = StringUtils.removeDecimalPart(amount);
        }
        // new BigInteger needs a plain integer string and throws NumberFormatException for
        // anything else.
        mBean.setAmount(new BigInteger(decimalPamount));
        mBean.setAsset_id(SpManagerUitl.getAssetId());
        LogWriteFileUtil.writeDataToLog("createChannelAsset->decimal:->" + decimalPamount);
        // Its return value is not used; executePostRequest is then called statically.
        RetrofitHelper.getInstance(getActivity());
        RetrofitHelper.executePostRequest(APIManager.createChannelInvoice(), new Gson().toJson(mBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("创建通道发票response>>" + response);
                // The dialog is dismissed before parsing, so a parse failure still closes it; the
                // catch below dismisses it again.
                LoadingDialogDimiss();
                runOnUiThreadSafe(() -> {
                    try {
                        // Parsing runs inside the UI runnable, and the try block here catches
                        // exceptions raised while parsing or showing the result.
                        CreateChannelInvoiceAssetBean bean = GsonUtils.GsonToBean(response, CreateChannelInvoiceAssetBean.class);
                        if (bean.isSuccess()) {
                            //二维码展示
                            if (getActivity() != null) {
                                // The dialog shows the amount as typed, not the scaled value that
                                // was sent.
                                QRdialog mQRdialog = new QRdialog(getActivity(), invoiceType, bean.getData().getInvoice(), amount);
                                mQRdialog.show();
                            }
                            // The cache is reset so the list is fetched again with the new
                            // invoice.
                            refreshAssetData();
                        } else {
                            if (getActivity() != null) {
                                // A failed result opens an info dialog with the server's error
                                // text.
                                InfoDialog(getString(R.string.app_txt304), bean.getError(), false);
                            }
                        }
                    } catch (Exception e) {
                        LoadingDialogDimiss();
                        LogUntil.e("createChannel", e);
                        setToast(e.toString());
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                LoadingDialogDimiss();
                LogUntil.e("onFailure" + msg);
                setToast(msg.toString());
            }

            @Override
            public void onInvalidData(String invalidData) {
                LoadingDialogDimiss();
                LogUntil.e("onFailure" + invalidData);
                setToast(invalidData);
            }
        });
    }

    private List<WalletBean> walletList;

    private void getHistorylist() {
        // Stores in walletList the rows selectDataByID returns for a null argument.
        walletList = selectDataByID(null);
    }


    private void setTokenAdpater(List<InvoiceRecodeBean.DataList.recodeData> datalist) {
        runOnUiThreadSafe(() -> {
            // The empty layout is hidden for any non-null list, even an empty one; a null list
            // leaves it as it was.
            if (datalist != null) {
                if (ll_empty != null)
                    ll_empty.setVisibility(View.GONE);
            }
            // A new layout manager and adapter are built on every call, so the previous list is
            // discarded rather than updated.
            mRecycler_history_detail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            TokenInvoiceOpenAdapter mHistoryAdapter = new TokenInvoiceOpenAdapter(datalist, index);
            mRecycler_history_detail.setAdapter(mHistoryAdapter);
            mHistoryAdapter.setonItemClickListener(new onItemClickListener() {
                @Override
                public void onItemClick() {
                }

                @Override
                public void onItemClick(long amount, String invoice) {
                    //弹出发票二维码
                    String calculateInput = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), amount);
                    if (SpManagerUitl.getIsLightningChannelBtc()) {
                        if(getActivity() != null) {
                            QRdialog mQRdialog = new QRdialog(getActivity(), invoiceType, invoice, String.valueOf(amount));
                            mQRdialog.show();
                        }
                    } else {
                        if(getActivity() != null) {
                            QRdialog mQRdialog = new QRdialog(getActivity(), invoiceType, invoice, calculateInput);
                            mQRdialog.show();
                        }
                    }
                }
            });
        });
    }

    /**
     * 此处展示生成的invoice 发票列表（BTC资产）。
     */
    private void getChannelBTCInvoiceList() {
        // Skips the request when the fragment is not attached to an activity.
        if (!isAdded()) {
            return;
        }
        AssetIdBean assetIdBean = new AssetIdBean();
        // Sends the fixed asset id string shown here rather than the stored asset id used by the
        // asset list.
        assetIdBean.setAsset_id("00");
        RetrofitHelper.executePostRequest(APIManager.openCheannelList, new Gson().toJson(assetIdBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                // Parsing runs on a pool thread, off the thread that delivered the callback.
                ThreadPoolManager.execute(() -> {
                    try {
                        // A literal error body is dropped silently, with no toast.
                        if (response.equals("error")) {
                            return;
                        }
                        // This local list shadows the field of the same name, which is why the
                        // main-thread block below qualifies the field with the class name.
                        List<HistoryBean> historyBeanList = new ArrayList<>();
                        // Invoice times come from a JSON list saved in preferences; each invoice
                        // is matched to one by its encoded string.
                        String invoiceTime = SpManagerUitl.redSpString(ConStantUtil.SP_INVICETIME);
                        ChannelInviocelListBean bean = GsonUtils.GsonToBean(response, ChannelInviocelListBean.class);
                        // A null body or null invoice list ends here; an empty list skips the
                        // update too, so the previous list stays shown.
                        if (bean == null || bean.getInvoices() == null) return;//避免空指针
                        if (bean.getInvoices().size() > 0) {
                            for (int i = 0; i < bean.getInvoices().size(); i++) {
                                HistoryBean mHistoryBean = new HistoryBean();
                                mHistoryBean.setState(bean.getInvoices().get(i).getStatus());
                                mHistoryBean.setAmount(bean.getInvoices().get(i).getAmount());
                                mHistoryBean.setInvoiceAddress(bean.getInvoices().get(i).getInvoice());
                                //如果invoiceTime不为空，则设置时间
                                if (!StringUtils.isStrEmpty(invoiceTime)) {
                                    // The saved JSON is parsed again for every invoice; when
                                    // several entries share one encoded string, the last one wins.
                                    List<InvoiceTimeBean> timeList = GsonUtils.jsonToList(invoiceTime, InvoiceTimeBean.class);
                                    for (int j = 0; j < timeList.size(); j++) {
                                        if (bean.getInvoices().get(i).getInvoice().equals(timeList.get(j).getEncoded()))
                                            mHistoryBean.setDataTime(timeList.get(j).getTime());
                                    }
                                }
                                historyBeanList.add(mHistoryBean);
                            }
                            // The field is replaced and converted on the main thread, so it is
                            // only touched there.
                            runOnUiThreadSafe(() -> {
                                ManagedChannelLightningCreateInvoiceFragment.this.historyBeanList.clear();
                                ManagedChannelLightningCreateInvoiceFragment.this.historyBeanList.addAll(historyBeanList);
                                LogUntil.d("historyBeanList>>" + new Gson().toJson(ManagedChannelLightningCreateInvoiceFragment.this.historyBeanList));
                                List<InvoiceRecodeBean.DataList.recodeData> recodeDataList = new ArrayList<>();
                                for (HistoryBean bean1 : ManagedChannelLightningCreateInvoiceFragment.this.historyBeanList) {
                                    InvoiceRecodeBean.DataList.recodeData mRecodeData = new InvoiceRecodeBean.DataList.recodeData();
                                    mRecodeData.setDataTime(bean1.getDataTime());
                                    mRecodeData.setInvoiceAddress(bean1.getInvoiceAddress());
                                    mRecodeData.setState(bean1.getState());
                                    // Amounts are stored as strings in the adapter rows, and the
                                    // matched saved time is carried over.
                                    mRecodeData.setAmount(String.valueOf(bean1.getAmount()));
                                    recodeDataList.add(mRecodeData);
                                }
                                // setTokenAdpater posts again to the main thread, so the adapter
                                // swap runs on a later pass of the loop.
                                setTokenAdpater(recodeDataList);
                            });
                        }
                    } catch (Exception e) {
                        LogUntil.e("getCheannelList>>" + e.toString());
                        setToast(e.toString());
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                LogUntil.e("getCheannelList>>" + msg.toString());
                setToast(msg.toString());
            }
            @Override
            public void onInvalidData(String invalidData) {
                LogUntil.e("getCheannelList>>" + invalidData);
                setToast(invalidData);
            }
        });
    }
    private void getChannelAssetList() {
        // Returns at once while a previous asset load is still running, including a call from
        // refreshAssetData.
        if (isAssetDataLoading.getAndSet(true)) return;
        //检查缓存
        if (System.currentTimeMillis() - lastAssetLoadTime < ASSET_CACHE_DURATION && !cachedAssetData.isEmpty()) {
            runOnUiThreadSafe(() -> {
                setTokenAdpater(cachedAssetData);
                // The guard is released on the main thread, after the adapter has been set.
                isAssetDataLoading.set(false);
            });
            return;
        }
        AssetIdBean assetIdBean = new AssetIdBean();
        assetIdBean.setAsset_id(SpManagerUitl.getAssetId());
        //显示加载空布局
        LogUntil.d("getChannelAssetList>" + "开始获取闪电发票数据");
        // The empty layout is shown while the request runs.
        runOnUiThreadSafe(() -> {
            if (ll_empty != null) {
                ll_empty.setVisibility(View.VISIBLE);
            }
        });
        RetrofitHelper.executePostRequest(APIManager.queryassetinvoice(), new Gson().toJson(assetIdBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                //记录响应大小
                LogUntil.d("getChannelAssetList闪电发票响应长度: " + (response != null ? response.length() : 0));
                ThreadPoolManager.execute(() -> {
                    try {
                        // If the fragment detached meanwhile, nothing is parsed and the guard is
                        // released.
                        if (isAdded()) {
                            //分批处理大数据
                            List<InvoiceRecodeBean.DataList.recodeData> processedData = processAssetDataInBatches(response);
                            //更新缓存
                            cachedAssetData.clear();
                            // The cache is filled before the UI update, so a call within 30 s gets
                            // this data even while batches are still being added.
                            cachedAssetData.addAll(processedData);
                            lastAssetLoadTime = System.currentTimeMillis();
                            //分批更新UI
                            updateUIWithBatchedData(processedData);
                        }else {
                            isAssetDataLoading.set(false);
                        }
                    } catch (Exception e) {
                        LogUntil.e("getChannelAssetList数据处理异常", e);
                        // Errors raised here end in a toast with the exception message.
                        runOnUiThreadSafe(() -> {
                                setToast("数据加载异常: " + e.getMessage());
                        });
                    } finally {
                        // Released in every case, so the next call can fetch again.
                        isAssetDataLoading.set(false);
                    }
                });
            }
            @Override
            public void onFailure(String msg) {
                LogUntil.e("getChannelAssetList网络请求失败: " + msg);
                // Failure and invalid data both keep the empty layout visible and release the
                // guard.
                runOnUiThreadSafe(() -> {
                    setToast("网络请求失败");
                    //显示空布局
                    if (ll_empty != null) {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                });
                isAssetDataLoading.set(false);
            }
            @Override
            public void onInvalidData(String invalidData) {
                LogUntil.e("getChannelAssetList无效数据: " + invalidData);
                runOnUiThreadSafe(() -> {
                    setToast("数据格式错误");
                    //显示空布局
                    if (ll_empty != null) {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                });
                isAssetDataLoading.set(false);
            }
        });
    }
    /**
     * 分批处理资产数据
     */
    private List<InvoiceRecodeBean.DataList.recodeData> processAssetDataInBatches(String response) {
        List<InvoiceRecodeBean.DataList.recodeData> resultList = new ArrayList<>();
        // A response that isDataEmpty rejects gives an empty list, which updateUIWithBatchedData
        // then ignores.
        if (StringUtils.isDataEmpty(response)) {
            return resultList;
        }
        try {
            ChannelLightningInvoiceBean bean = GsonUtils.GsonToBean(response, ChannelLightningInvoiceBean.class);
            if (bean == null || bean.getData() == null) {
                return resultList;
            }
            List<ChannelLightningInvoiceBean.DataBean> dataList = bean.getData();
            LogUntil.d("getChannelAssetList>数据总量: " + dataList.size());
            //限制处理数据量
            int maxItems = 1000;
            // At most the first 1000 entries are converted; with 1500 entries the last 500 are
            // dropped.
            if (dataList.size() > maxItems) {
                LogUntil.w("数据量过大(" + dataList.size() + ")，进行限制显示");
                dataList = dataList.subList(0, maxItems);
            }
            //分批处理数据
            int batchSize = 50;
            // Converts 50 items per pass and sleeps 10 ms between passes, never after the last:
            // 1000 items make 20 passes and 19 pauses, about 190 ms of sleep on this pool thread.
            for (int i = 0; i < dataList.size(); i += batchSize) {
                int endIndex = Math.min(i + batchSize, dataList.size());
                List<ChannelLightningInvoiceBean.DataBean> batch = dataList.subList(i, endIndex);
                for (ChannelLightningInvoiceBean.DataBean item : batch) {
                    InvoiceRecodeBean.DataList.recodeData recodeData = new InvoiceRecodeBean.DataList.recodeData();
                    // Asset invoices get no saved time here, so every row gets 0.
                    recodeData.setDataTime(0);
                    recodeData.setInvoiceAddress(item.getInvoice());
                    recodeData.setState(item.getStatus());
                    recodeData.setAmount(String.valueOf(item.getAmount()));
                    resultList.add(recodeData);
                }
                //每批之间短暂休眠
                if (endIndex < dataList.size()) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and goes on converting the remaining items.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } catch (Exception e) {
            // On a parse error the rows converted so far are still returned, after a toast.
            LogUntil.e("processAssetDataInBatches异常", e);
            setToast("数据格式错误");
        }
        return resultList;
    }
    /**
     * 分批更新UI数据
     */
    private void updateUIWithBatchedData(List<InvoiceRecodeBean.DataList.recodeData> dataList) {
        // An empty list returns without touching the adapter, so the empty layout shown by
        // getChannelAssetList stays visible and older rows stay listed.
        if (!isAdded() || dataList.isEmpty()) {
            return;
        }
        // 如果数据量较小，直接更新
        if (dataList.size() <= 100) {
            runOnUiThreadSafe(() -> {
                setTokenAdpater(dataList);
            });
            return;
        }
        // 数据量较大，分批更新UI
        runOnUiThreadSafe(() -> {
            // 初始显示空列表
            setTokenAdpater(new ArrayList<>());
            // 延迟分批添加数据
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The first batch starts 100 ms after the empty adapter is set.
                loadDataInBatches(dataList, 0, 100);
            }, 100);
        });
    }
    /**
     * 分批加载数据到RecyclerView
     */
    private void loadDataInBatches(List<InvoiceRecodeBean.DataList.recodeData> fullList, int startIndex, int batchSize) {
        // Stops when the fragment detaches or the index passes the end; 250 rows run as [0,100),
        // [100,200) and [200,250), each batch 50 ms after the one before.
        if (!isAdded() || startIndex >= fullList.size()) {
            return;
        }
        int endIndex = Math.min(startIndex + batchSize, fullList.size());
        // subList gives a view of fullList, so fullList must not change while batches are pending.
        List<InvoiceRecodeBean.DataList.recodeData> batch = fullList.subList(startIndex, endIndex);

        runOnUiThreadSafe(() -> {
            // Rows are added only if the current adapter is a TokenInvoiceOpenAdapter; the chain
            // below continues either way.
            if (mRecycler_history_detail.getAdapter() instanceof TokenInvoiceOpenAdapter) {
                TokenInvoiceOpenAdapter adapter = (TokenInvoiceOpenAdapter) mRecycler_history_detail.getAdapter();
                // 添加批次数据
                adapter.addData(batch);
                // 隐藏空布局（如果有数据）
                if (ll_empty != null && !adapter.getData().isEmpty()) {
                    ll_empty.setVisibility(View.GONE);
                }
            }
            // 继续加载下一批
            if (endIndex < fullList.size()) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    loadDataInBatches(fullList, endIndex, batchSize);
                }, 50);
            }
        });
    }
    // 设置加载状态
    public void setDataLoadingState(boolean isLoading) {
        // true shows the empty layout; false hides it only when the adapter has rows, otherwise it
        // leaves it unchanged.
        runOnUiThreadSafe(() -> {
            if (isLoading) {
                if (ll_empty != null) ll_empty.setVisibility(View.VISIBLE);
            } else {
                // 加载完成后，有数据时隐藏空布局
                RecyclerView.Adapter adapter = mRecycler_history_detail.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    if (ll_empty != null) ll_empty.setVisibility(View.GONE);
                }
            }
        });
    }

    // 刷新数据
    public void refreshAssetData() {
        // Zeroing the time and clearing the list both defeat the cache check, forcing a network
        // fetch unless an asset load is already running.
        lastAssetLoadTime = 0; // 重置缓存时间
        cachedAssetData.clear();
        getChannelAssetList();
    }
    private void setToast(String str) {
        // Posts to the main thread so it can be called from pool threads and network callbacks.
        runOnUiThreadSafe(() -> ToastUtils.showCustomToast(getActivity(), str));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops onPageSelected from loading until a new view is created.
        isViewCreated = false;
        // 清理所有回调
        isLoading.set(false);
        // Pending posts on handler are dropped so none reach the destroyed views.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
