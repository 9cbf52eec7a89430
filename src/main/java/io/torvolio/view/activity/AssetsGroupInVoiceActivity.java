/*
 * Screen for creating asset group invoice addresses and listing the ones already made for the
 * current group. init runs three steps in order: initView builds the invoice helper and finds the
 * decimal precision of the stored asset id, setTypeUI reads the group key and trims the form, and
 * QueryAddrsByGroupKey loads the list. Later steps read invoiceHelper, groupKey and decimal, so
 * that order matters. Creating starts at the submit click: it scales the entered amount and
 * requests a new address on the thread pool. The reply goes back to the main thread through
 * handler, where it is shown as a QR code, saved locally and followed by a list reload. Listing
 * uses the remote address list when the wallet check passes and the local database otherwise, and
 * both feed setTokenAdpater, which binds the RecyclerView.
 */
package io.torvolio.view.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.HistoryAdapter;
import io.torvolio.adapter.TokenInvoiceOpenAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.db.recode.AssetGroupInvoiceHelper;
import io.torvolio.db.recode.GroupInvoiceDataFetcher;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.InvoiceRecodeBean;
import io.torvolio.model.bean.NewGroupAddrBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.InvioceRecordBean;
import io.torvolio.model.entity.TokenInvoiceBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.base.BaseConstract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 资产组发票
 */
public class AssetsGroupInVoiceActivity extends BaseActivity<BaseConstract.IBasePersenter> {

    /**
     * Shows the group key, cut down by setTypeUI to two of its pieces around an ellipsis.
     */
    @BindView(R.id.tv_type_currency)
    TextView mTvType;
    @BindView(R.id.ed_address)
    EditText mEd_address;
    @BindView(R.id.tv_address_endstr)
    TextView mTv_address_endstr;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ed_postscript)
    EditText mEdpostscript;
    @BindView(R.id.tv_Addloction)
    TextView mtv_Addloction;
    @BindView(R.id.tv_loction)
    TextView mTvLoction;
    @BindView(R.id.ed_in_bount)
    EditText mEdInBount;
    @BindView(R.id.recycler_history_detail)
    RecyclerView mRecycler_history_detail;

    @BindView(R.id.top_container_1)
    LinearLayout mTop_container_1;
    @BindView(R.id.top_container_2)
    LinearLayout mTop_container_2;
    @BindView(R.id.top_container_3)
    LinearLayout mTop_container_3;
    @BindView(R.id.top_container_4)
    LinearLayout mTop_container_4;
    @BindView(R.id.ll_tab_left_2)
    LinearLayout mLl_tab_left_2;
    LinearLayout mLl_tab_right_1;

    @BindView(R.id.img_qr_center_code)
    ImageView mImgCenterQRCode;
    @BindView(R.id.img_right_qr_code)
    ImageView mImgRightQRCode;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    private int underLineWidth = 0;
    /**
     * Passed to TokenInvoiceOpenAdapter on each bind; nothing in this class changes it from 0.
     */
    private int index = 0;
    private int Hindex = 0;

    // 类型
    private String typeStr;
    private String name;
    private static final int REQUEST_CODE_SCAN = 1;
    private static final int MY_PERMISSION_REQUEST_CODE = 0x2;

    private List<WalletBean> walletList;

    /**
     * Bound to the main looper so that results from ThreadPoolManager tasks can touch views and
     * dialogs.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private HistoryAdapter historyAdapter;
    private InvioceRecordBean invoiceRecordBean;
    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;

    /**
     * Group key read from preferences in setTypeUI; it is used as the request key, as the local
     * database key and as the assetId of each listed row.
     */
    private String groupKey;
    private String lnrulAddress;
    /**
     * Amount in the integer form sent to NewGroupAddr; it must parse as a long when the request is
     * built.
     */
    private String amountNum;
    /**
     * Decimal places of the current asset; it stays 0 when no token matches, and then the entered
     * amount has its fraction removed instead of being scaled.
     */
    private int decimal = 0;

    @Override
    protected int setContentView() {
        return R.layout.act_collect_more;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setImgBack(true);
        setTitle("创建资产组发票");
        // initView must run before QueryAddrsByGroupKey, which reads invoiceHelper for creation
        // times, and setTypeUI must run before it too, to set groupKey.
        initView();
        setTypeUI();
        QueryAddrsByGroupKey();
    }

    /*设置type ui*/
    private void setTypeUI() {
        groupKey = SpManagerUitl.redSpString(ConStantUtil.SP_GROUP_KEY);
        typeStr = SpManagerUitl.getType();
        ll_view.setVisibility(View.GONE);
        // Only elements 1 and 2 of the split key are shown, so getSubString must return at least
        // three pieces or this line throws.
        String[] subString = StringUtils.getSubString(this.groupKey);
        mTvType.setText("资产组" + "(" + subString[1] + "..." + subString[2] + ")");
        mTvType.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Only the amount field stays in use; the type label, postscript and tv_absenteeism are
        // hidden.
        tv_type.setVisibility(View.GONE);
        mEdpostscript.setVisibility(View.GONE);
        tv_absenteeism.setVisibility(View.GONE);
    }

    private AssetGroupInvoiceHelper invoiceHelper;

    private void initView() {
        invoiceHelper = new AssetGroupInvoiceHelper(this);
        String assetId = SpManagerUitl.getAssetId();
        walletList = selectDataByID();
        // Scans the token list for the asset id kept in preferences; the first match sets decimal
        // and stores it under SP_ASSETS_DECIMAL, and with no match nothing is saved.
        for (AssetGenesisBean assetGenesisBean : getTokenList()) {
            if (assetGenesisBean.getAsset_id().equals(assetId)) {
                decimal = assetGenesisBean.getDecimal();
                SpManagerUitl.saveSpInt(ConStantUtil.SP_ASSETS_DECIMAL, decimal);
                break;
            }
        }
    }

    @OnClick({R.id.img_share, R.id.img_copy, R.id.tv_sel_submit,
            R.id.img_right_share, R.id.img_right_copy,
            R.id.tv_Create_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                break;
            case R.id.img_copy:
                break;
            case R.id.tv_sel_submit:
                break;
            case R.id.img_right_share:
                break;
            case R.id.img_right_copy:
                break;
            case R.id.tv_Create_submit:
                // The amount is checked here before the loading dialog opens, so an empty entry
                // only shows a toast; createAssetsGroupInvoice reads the same field again.
                String etInBount = mEdInBount.getText().toString().trim();
                if (StringUtils.isStrEmpty(etInBount)) {
                    ToastUtils.showToast(this, R.string.app_txt98);
                    return;
                }
                // createAssetsGroupInvoice closes the dialog opened here on each of its paths,
                // including a failed wallet check.
                LoadingDialog(getString(R.string.app_txt349));
                createAssetsGroupInvoice();
                break;
        }
    }

    /*创建资产组发票*/
    private void createAssetsGroupInvoice() {

        // When the wallet state check with STATE_TRUE fails, the loading dialog is closed and no
        // request is sent.
        if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) {
            ToastUtils.showCustomToast(this, getString(R.string.app_txt854));
            LoadingDialogDimiss();
            return;
        }

        String etInBount = mEdInBount.getText().toString().trim();
        // 有精度
        if (decimal > 0) {
            // With a positive precision the entered text is parsed as a double and passed with
            // decimal to StringUtils.calculatePower; text that is not a number makes parseDouble
            // throw here.
            amountNum = StringUtils.calculatePower(decimal, Double.parseDouble(etInBount));
            LogUntil.d("amountNum>" + amountNum);
        } else {
            // With no precision the fraction is dropped, so the value can be read as a whole
            // number at the request.
            amountNum = StringUtils.removeDecimalPart(etInBount);
        }

        // The network call runs on the pool; the view and dialog work that follows is posted back
        // through handler.
        ThreadPoolManager.execute(() -> {

            String newGroupAddr = TorvolioApi.NewGroupAddr(StringUtils.getGroupKeyString(groupKey), Long.parseLong(amountNum));
            LogUntil.d("newGroupAddr->" + newGroupAddr);

            // A reply carrying an error message is shown in an info dialog, and the method stops
            // before parsing, so nothing is saved or refreshed.
            if (!StringUtils.isStrEmpty(GsonUtils.getErrMsg(newGroupAddr))) {
                LoadingDialogDimiss();
                handler.post(() -> InfoDialog(getString(R.string.app_txt304), GsonUtils.getErrMsg(newGroupAddr), false, false));
                return;
            }

            NewGroupAddrBean newGroupAddrBean = GsonUtils.GsonToBean(newGroupAddr, NewGroupAddrBean.class);
            handler.post(() -> {
                LoadingDialogDimiss();
                // Success needs a parsed bean, its success flag and an empty error field;
                // otherwise the bean's error is shown, or empty text when parsing gave null.
                if (newGroupAddrBean != null && newGroupAddrBean.isSuccess() && StringUtils.isStrEmpty(newGroupAddrBean.getError())) {
                    new QRdialog(this, "资产组地址创建成功", newGroupAddrBean.getData().getEncoded(), etInBount).show();
                    // The encoded address is stored with the amount as the user typed it, not the
                    // scaled value; getLocalInvoiceList later shows that text as the row amount.
                    invoiceHelper.saveInvoice(groupKey, newGroupAddrBean.getData().getEncoded(), etInBount);
                    // Reloads the list so the new address appears.
                    QueryAddrsByGroupKey();
                } else {
                    InfoDialog(getString(R.string.app_txt304), newGroupAddrBean != null ? newGroupAddrBean.getError() : "", false);
                }
            });
        });
    }


    /**
     * 查询资产组地址列表
     */
    private void QueryAddrsByGroupKey() {

        // When the wallet state check with STATE_FALSE fails, no remote query is made and only
        // local records are loaded.
        if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_FALSE))
        {
            handler.post(() -> LoadingDialogDimiss());
            getLocalInvoiceList();
            return;
        }
        ThreadPoolManager.execute(() -> {
            String jsonString = TorvolioApi.QueryAddrsByGroupKey(StringUtils.getGroupKeyString(groupKey));
            LogUntil.d("newGroupAddr->" + jsonString);
            // Dismissed before parsing, so the dialog closes even when the reply is empty or
            // parsing fails.
            handler.post(() -> LoadingDialogDimiss());

            try {

                // An empty reply or empty data leaves the current list unchanged.
                if (StringUtils.isStrEmpty(jsonString) || StringUtils.isDataEmpty(jsonString)) {
                    return;
                }

                final io.torvolio.model.entity.TokenInvoiceBean historyBean = GsonUtils.GsonToBean(jsonString, io.torvolio.model.entity.TokenInvoiceBean.class);

                // An empty data list also leaves the list unchanged; any exception while parsing
                // or building rows is caught below and only logged.
                if (historyBean.isSuccess() && historyBean.getData().size() > 0) {

                    final io.torvolio.model.bean.InvoiceRecodeBean Resultbean = new io.torvolio.model.bean.InvoiceRecodeBean();
                    final io.torvolio.model.bean.InvoiceRecodeBean.DataList information = new io.torvolio.model.bean.InvoiceRecodeBean.DataList();

                    final List<io.torvolio.model.bean.InvoiceRecodeBean.DataList> inOrOutDataLists = new ArrayList<>();
                    final List<io.torvolio.model.bean.InvoiceRecodeBean.DataList.recodeData> historyBeanList = new ArrayList<>();
                    information.setAssetId(groupKey);
                    for (int i = 0; i < historyBean.getData().size(); i++) {
                        io.torvolio.model.bean.InvoiceRecodeBean.DataList.recodeData recodeData = new io.torvolio.model.bean.InvoiceRecodeBean.DataList.recodeData();
                        // Each row's time is looked up in the local invoice table by group key and
                        // encoded address, so an address with no local record gets whatever the
                        // helper returns for it.
                        long invoiceCreateTime = invoiceHelper.getInvoiceCreateTime(groupKey, historyBean.getData().get(i).getEncoded());
                        LogUntil.d("invoiceCreateTime>>" + invoiceCreateTime);
                        recodeData.setDataTime(invoiceCreateTime);
                        // Every remote row gets state CODE_100, the same state given to rows built
                        // from the local table.
                        recodeData.setState(ConStantUtil.CODE_100);
                        recodeData.setAmount(String.valueOf(historyBean.getData().get(i).getAmount()));
                        recodeData.setInvoiceAddress(historyBean.getData().get(i).getEncoded());
                        recodeData.setAssetId(groupKey);
                        historyBeanList.add(recodeData);
                        information.setDataList(historyBeanList);
                        inOrOutDataLists.add(information);
                    }
                    Resultbean.setInOrOutDataLists(inOrOutDataLists);

                    // Binding happens on the UI thread because this block runs on a pool thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setTokenAdpater(historyBeanList);
                        }
                    });
                }
            } catch (Exception e) {
                LogUntil.e("异常>>" + e);
            }
        });
    }


    /*设置adapter*/
    private void setTokenAdpater(List<io.torvolio.model.bean.InvoiceRecodeBean.DataList.recodeData> historyBeanList) {

        LogUntil.d("historyBeanList>>" + new Gson().toJson(historyBeanList));

        // The empty view is only hidden here and never shown again, so it stays hidden once any
        // non-empty list has been bound.
        if (ll_empty != null && historyBeanList.size() > 0) {
            ll_empty.setVisibility(View.GONE);
        }

        // The field is null after the binding's unbind, so results arriving after that are
        // dropped.
        if (mRecycler_history_detail == null) {
            return;
        }

        // Reverses the caller's list in place, so the last element in source order is shown first.
        Collections.reverse(historyBeanList);

        // A new layout manager and adapter are set on every call, replacing whatever list was
        // bound before.
        mRecycler_history_detail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        TokenInvoiceOpenAdapter mAdapter = new TokenInvoiceOpenAdapter(historyBeanList, index);
        mRecycler_history_detail.setAdapter(mAdapter);

        mAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick() {

            }

            @Override
            public void onItemClick(long amount, String encoded) {
                // The adapter hands back the raw integer amount; shiftAndFormat with decimal turns
                // it into display text for the QR dialog.
                String amountStr = StringUtils.shiftAndFormat(decimal, amount);
                QRdialog qRdialog = new QRdialog(AssetsGroupInVoiceActivity.this, "资产组", encoded, amountStr);
                qRdialog.show();
            }

        });

    }

    // 增加一笔发票记录
    private void addInvoice(String groupId, String invoiceId) {

        String invoiceData = "{\"amount\":100.00,\"title\":\"测试发票\"}";
        invoiceHelper.saveInvoice(groupId, invoiceId, invoiceData);
    }

    // 更新支付状态
    private void upInvoice(String groupId, String invoiceId) {
        invoiceHelper.updatePayStatus("group_001", "invoice_001", 1);
    }

    // 发票中删除记录
    private void deleteInvoice(String groupId, String invoiceId) {
        invoiceHelper.deleteInvoice("group_001", "invoice_001");
    }

    // 查询发票创建时间
    private void queryCreateTime(String groupId, String invoiceId) {
        invoiceHelper.getInvoiceCreateTime(groupId, invoiceId);
    }

    /**
     * 获取本地发票列表
     * 异步查询，避免阻塞 UI 线程
     */
    public void getLocalInvoiceList() {

        /*先显示数据库中的发票*/
        ThreadPoolManager.execute(() -> {

            // The first task builds its rows through GroupInvoiceDataFetcher and binds the rows of
            // the first data group.
            final io.torvolio.model.bean.InvoiceRecodeBean historyDatabaseBean = GroupInvoiceDataFetcher.fetchGroupInvoiceBean(getApplicationContext(), groupKey);

            // Rows are bound only when the fetcher returns a bean that has data groups.
            if (historyDatabaseBean != null && historyDatabaseBean.getInOrOutDataLists() != null) {
                final List<InvoiceRecodeBean.DataList.recodeData> localData =
                        historyDatabaseBean.getInOrOutDataLists().get(0).getDataList();
                runOnUiThread(() -> setTokenAdpater(localData));
            }
        });

        // 异步查询，避免阻塞 UI 线程

        ThreadPoolManager.execute(() -> {
            try {

                // The second task runs alongside the first and reads the table directly; both bind
                // the adapter, so whichever finishes last decides what is shown.
                List<io.torvolio.model.bean.InvoiceRecodeBean.DataList.recodeData> recodeDataList = new ArrayList<>();

                AssetGroupInvoiceHelper invoiceHelper = new AssetGroupInvoiceHelper(getApplicationContext());
                Cursor cursor = invoiceHelper.queryGroupInvoices(groupKey);

                // 遍历结果
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // Column names must match the helper's table: invoice_id holds the encoded
                        // address, create_time the creation time and invoice_data the amount text
                        // saved at creation.
                        String invoiceAddress = cursor.getString(cursor.getColumnIndex("invoice_id"));
                        long createTime = cursor.getLong(cursor.getColumnIndex("create_time"));
                        String amount = cursor.getString(cursor.getColumnIndex("invoice_data"));

                        io.torvolio.model.bean.InvoiceRecodeBean.DataList.recodeData newData = new io.torvolio.model.bean.InvoiceRecodeBean.DataList.recodeData();
                        newData.setDataTime(createTime);
                        newData.setState(ConStantUtil.CODE_100);
                        newData.setAmount(amount);
                        newData.setInvoiceAddress(invoiceAddress);
                        newData.setAssetId(groupKey);
                        recodeDataList.add(newData);

                    }

                    cursor.close();
                }
                // Bound even when the cursor was null or empty, which sets an empty adapter and
                // leaves the empty view as it was.
                runOnUiThread(() -> setTokenAdpater(recodeDataList));

            } catch (Exception e) {
                LogUntil.e("异常>>" + e);
            }
        });

    }

}
