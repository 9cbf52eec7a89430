/*
 * Lists total records for the stored asset id, with pull-to-refresh and load-more paging, and
 * opens one of three detail screens when a row is clicked. init binds views, reads the asset id,
 * installs the adapter over listBeans, then registers the refresh listeners and starts an
 * automatic refresh. Every fetch goes through getFlowRecode, which asks for 20 items at an offset
 * and either replaces or appends to listBeans. The success, failure and invalid-data callbacks
 * each end by calling setmRefreshLayout, which stops the spinners on the main thread.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.FlowTotalRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.interfaceview.FlowDeleteOnItemListener;
import io.torvolio.model.bean.FlowAllTotalRecordsBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.DeleteFlowDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.流量交易明细
 * 2.收益余额
 * 3.奖励明细
 */
public class FlowTotalRecodeActivity extends BaseActivity {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_recode;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private FlowTotalRecodeAdapter flowAdapter;
    private String assetsId;
    private DeleteFlowDialog dialog;
    /**
     * The adapter receives this same list instance in setAdapterList, so it must only be cleared
     * and appended to, never reassigned.
     */
    List<FlowAllTotalRecordsBean.DataBean> listBeans;
    /**
     * Bound to the main looper, so setmRefreshLayout can touch views whatever thread the callback
     * runs on.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setContentView() {
        return R.layout.act_recode;
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {

        ButterKnife.bind(this, contentView);
        setTitle(getString(R.string.app_txt619));
        setImgBack(true);
        // Must run before showLoadingRefresh, because every request it starts sends assetsId.
        getAssetsId();
        // The list and adapter must exist before a refresh can begin, because getFlowRecode reads
        // and writes listBeans.
        setAdapterList();
        showLoadingRefresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getAssetsId() {
        assetsId = SpManagerUitl.getAssetId();
        LogUntil.d("assetsId>>" + assetsId);
    }

    private void setAdapterList() {
        listBeans = new ArrayList<>();
        recycler_recode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        flowAdapter = new FlowTotalRecodeAdapter(this, listBeans);
        recycler_recode.setAdapter(flowAdapter);
        flowAdapter.setonItemClickListener(new FlowDeleteOnItemListener() {
            @Override
            public void onItemClick( FlowAllTotalRecordsBean.DataBean databean, int position) {
                try {
                    // The click position is matched against ConStantUtil.ONE, TWO and THREE to
                    // choose the detail screen; any other position does nothing. The clicked row
                    // is handed on as a JSON string.
                    if (ConStantUtil.ONE == position) {
                        openActivityData(FlowLPRecodeActivity.class, new Gson().toJson(databean), "");

                    } else if (ConStantUtil.TWO == position) {
                        openActivityData(EarningsBalanceRecodeActivity.class, new Gson().toJson(databean), "");
                    } else if (ConStantUtil.THREE == position) {
                        openActivityData(RewardRecodeActicity.class, new Gson().toJson(databean), "");
                    }
                } catch (Exception e) {
                    // A failure while opening the screen is shown as toast text instead of
                    // crashing the list.
                    ToastUtils.showToast( FlowTotalRecodeActivity.this, e.toString());
                }
            }
        });
    }

    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFlowRecode(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getFlowRecode(false);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getFlowRecode(true);
            }
        });
        // Starts the first load. onRefresh and onAutoLoad both reload from offset 0; only
        // onLoadMore appends.
        mRefreshLayout.autoRefresh();
    }

    private void getFlowRecode(boolean isRefresh) {
        try {
            // Paging offset: a refresh starts at 0, while load-more skips what is already shown.
            // For example, with 40 rows loaded the next request asks for skip 40 and limit 20.
            int skip = isRefresh ? 0 : listBeans.size();
            LogUntil.d("getFlowRecode->" + assetsId);
            RetrofitHelper.getRequest(true, this, APIManager.getFlowAllTotalRecords(skip, 20), assetsId, new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String response) {
                    LogUntil.d("getFlowRecode: <响应> " + response);
                    LogWriteFileUtil.writeDataToLog("getFlowRecode>" + response);
                    FlowAllTotalRecordsBean totalRecords = GsonUtils.GsonToBean(response, FlowAllTotalRecordsBean.class);
                    // A missing or empty page leaves listBeans untouched: on load-more it shows
                    // the app_txt503 toast, and on refresh it shows nothing and keeps the previous
                    // rows.
                    if (totalRecords.getData() != null && totalRecords.getData().size() > 0) {
                        List<FlowAllTotalRecordsBean.DataBean> recordsBeans = totalRecords.getData();
                        // The list is cleared only once new rows have arrived, so the old rows
                        // stay visible while the request is pending.
                        if (isRefresh) {
                            listBeans.clear();
                        }
                        listBeans.addAll(recordsBeans);
                        // View updates are posted to the UI thread. ll_empty is null-checked
                        // because unbind may already have cleared it.
                        runOnUiThread(() -> {
                            if (ll_empty != null) {
                                ll_empty.setVisibility(View.GONE);
                            }
                            flowAdapter.notifyDataSetChanged();
                        });
                    } else {
                        if (!isRefresh) {
                            ToastUtils.setShowToast(FlowTotalRecodeActivity.this, getString(R.string.app_txt503));
                        }
                    }
                    setmRefreshLayout();
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtils.showCustomToast(FlowTotalRecodeActivity.this, msg);
                    setmRefreshLayout();
                }

                @Override
                public void onInvalidData(String msg) {
                    setmRefreshLayout();
                }
            });


        } catch (Exception e) {
            // Covers exceptions thrown while building or sending the request, not ones raised
            // later in the callbacks.
            ToastUtils.showCustomToast(FlowTotalRecodeActivity.this, e.toString());

        }
    }

    private void setmRefreshLayout() {
        // Posted through the main-thread handler; the null check covers a binding cleared after
        // the screen closed.
        handler.post(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
                // Both indicators are stopped, whichever of refresh or load-more started the
                // request.
                mRefreshLayout.setLoadMore(false);
            }
        });
    }


}
