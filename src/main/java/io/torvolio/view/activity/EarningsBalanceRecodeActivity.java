/*
 * Shows a paged list of earnings-balance records and lets the user submit a withdrawal for the
 * record passed in through the intent. init binds the views, reads the intent extra into
 * recordInfo, builds the adapter over listBeans and wires the refresh layout, where refresh and
 * auto-load reload from the start while load-more appends. Each server page is merged into
 * listBeans, which the adapter reads directly, and setRefreshLayout stops both spinners after each
 * callback outcome. A click on tv_get builds the withdrawal dialog from recordInfo, and a
 * successful post closes it and reloads the list.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.EarningsBalanceRecodeAdater;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.EarningsBalanceRecodeBean;
import io.torvolio.model.bean.FlowAllTotalRecordsBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.WithdrawaLincentiveDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EarningsBalanceRecodeActivity extends BaseActivity {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_recode;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * The same list instance is handed to the adapter, so it must only be cleared and refilled,
     * never replaced, or the adapter would keep showing the old list.
     */
    List<EarningsBalanceRecodeBean.DataBean> listBeans;
    private WithdrawaLincentiveDialog dialog;
    /**
     * Holds the raw JSON text rather than a parsed bean, and is not changed after getAssetsId.
     */
    private String recordInfo;
    private EarningsBalanceRecodeAdater flowAdapter;
    private String assetsId;

    @Override
    protected int setContentView() {
        return R.layout.act_flow_lp_eranings_balance_recode;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this, rootView);
        setTitle(getString(R.string.app_txt640));
        setImgBack(true);
        getAssetsId();
        // setAdapterList must run before showLoadingRefresh, because the first load writes into
        // listBeans and notifies flowAdapter.
        setAdapterList();
        showLoadingRefresh();
    }

    /**
     * Reads the intent extra into recordInfo. This must run before any click on tv_get can be
     * handled.
     */
    private void getAssetsId() {
        // Falls back to an empty string, not null, when the extra is missing, which is the case
        // the empty check in onClick catches.
        recordInfo = IntentUtils.getString(getIntent(), ConStantUtil.STR1, "");
        LogUntil.d("deleteInfo>>" + recordInfo);
        FlowAllTotalRecordsBean.DataBean bean = GsonUtils.GsonToBean(recordInfo, FlowAllTotalRecordsBean.DataBean.class);
    }


    private void setAdapterList() {
        listBeans = new ArrayList<>();
        recycler_recode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        flowAdapter = new EarningsBalanceRecodeAdater(this, listBeans);
        recycler_recode.setAdapter(flowAdapter);
    }

    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFlowEraningsBalanceRecode(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getFlowEraningsBalanceRecode(false);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getFlowEraningsBalanceRecode(true);
            }
        });

        // Starts the first load; it is called only after all three listeners are set.
        mRefreshLayout.autoRefresh();
    }

    /***
     * 分页获取收益余额记录列表
     * @param isRefresh 为 true 时从头加载, 否则从已加载条数之后继续加载
     */
    private void getFlowEraningsBalanceRecode(boolean isRefresh) {
        try {
            // The first argument is an item offset, not a page number: a refresh sends 0, and with
            // 40 records already loaded a load-more sends 40 with a size of 20, asking for the
            // next 20 after them.
            int page = isRefresh ? 0 : listBeans.size();
            String url = APIManager.getEarningsBalanceRecode(page, 20);
            RetrofitHelper.getRequest(true, this, url, "", new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String response) {
                    LogUntil.d("getFlowRecode: <响应> " + response);
                    EarningsBalanceRecodeBean balanceRecodeBean = GsonUtils.GsonToBean(response, EarningsBalanceRecodeBean.class);
                    // Only a non-empty page touches the list, so an empty refresh leaves the rows
                    // already shown in place.
                    if (balanceRecodeBean.getData() != null && balanceRecodeBean.getData().size() > 0) {
                        List<EarningsBalanceRecodeBean.DataBean> records = balanceRecodeBean.getData();
                        // Clearing only on refresh lets load-more append after the rows already
                        // shown.
                        if (isRefresh) {
                            listBeans.clear();
                        }
                        listBeans.addAll(records);
                        // The adapter is notified on the UI thread, after listBeans has been
                        // changed.
                        runOnUiThread(() -> {
                            ll_empty.setVisibility(View.GONE);
                            flowAdapter.notifyDataSetChanged();
                        });
                    } else {
                        // An empty load-more shows the app_txt503 toast, while an empty refresh
                        // stays silent.
                        if (!isRefresh) {
                            ToastUtils.setShowToast(EarningsBalanceRecodeActivity.this, getString(R.string.app_txt503));
                        }
                    }
                    // Reached on both branches, so the spinner stops whether or not rows arrived.
                    setRefreshLayout();

                }

                @Override
                public void onFailure(String err) {
                    runOnUiThread(() -> {
                        ToastUtils.initToast(EarningsBalanceRecodeActivity.this, err);
                        setRefreshLayout();
                    });
                }

                @Override
                public void onInvalidData(String noData) {
                    // Invalid data only stops the spinners, with no toast and no change to the
                    // list.
                    setRefreshLayout();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are shown to the user as a
            // toast.
            ToastUtils.showToast(this, e.toString());
        }
    }


    private void setRefreshLayout() {
        runOnUiThread(() -> {
            // mRefreshLayout is null once the view binding has been unbound, so a late callback
            // does nothing.
            if (null != mRefreshLayout) {
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);
            }

        });
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 初始化提现奖励 Dialog
     */
    private void initDialog(FlowAllTotalRecordsBean.DataBean dataBean) {
        // The dialog is rebuilt on every click with the record parsed from recordInfo and replaces
        // the previous reference in this field.
        dialog = new WithdrawaLincentiveDialog(this, "", "？", "", "", dataBean);
        // The dialog hands back the JSON string that WithdrawalincentiveDialog posts as the
        // request body.
        dialog.setAOnclickListener(new WithdrawaLincentiveDialog.onClickListener() {
            @Override
            public void onNextClick(String jsonStr) {
                WithdrawalincentiveDialog(jsonStr);

            }
        });
        dialog.show();
    }


    /***
     * 提现 奖励
     */
    private void WithdrawalincentiveDialog(String jsonStr) {
        LogUntil.d("deleteFlowDialog: " + jsonStr);
        RetrofitHelper.postRequest(true, this, APIManager.withdrawal_incentive, jsonStr, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("deleteFlowDialog: " + response);
                // Success is an errNum equal to ConStantUtil.ZERO; any other value shows the
                // app_txt304 info dialog with the raw response and leaves the withdrawal dialog
                // open.
                if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                    ToastUtils.showToast(EarningsBalanceRecodeActivity.this, "提现成功!");
                    // Dismisses the dialog held in the field, which is the one most recently
                    // opened by initDialog.
                    dialog.dismiss();
                    // autoRefresh is posted to the UI thread so the list reloads from offset 0.
                    runOnUiThread(() -> mRefreshLayout.autoRefresh());
                    InfoDialog(getString(R.string.app_txt303), response, false);
                } else {
                    InfoDialog(getString(R.string.app_txt304), response, false);
                }
            }

            @Override
            public void onFailure(String err) {
                // A failed request only shows a toast; the withdrawal dialog stays open.
                ToastUtils.showToast(EarningsBalanceRecodeActivity.this, err);
            }

            @Override
            public void onInvalidData(String noData) {

            }
        });

    }


    /**
     * recordInfo is parsed again on each click, so the dialog always reflects the intent extra as
     * it is at that moment.
     */
    @OnClick({R.id.tv_get})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_get:
                // An empty recordInfo stops here with the app_txt305 toast, so no dialog is built.
                if (StringUtils.isStrEmpty(recordInfo)) {
                    ToastUtils.showToast(this, getString(R.string.app_txt305));
                    return;
                }
                initDialog(GsonUtils.GsonToBean(recordInfo, FlowAllTotalRecordsBean.DataBean.class));
                break;
            default:
                break;
        }
    }

}
