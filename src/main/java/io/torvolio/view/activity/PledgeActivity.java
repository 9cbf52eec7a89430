/*
 * Shows the pledge products and pledge records for one selected issue, chosen from a ten-entry
 * spinner. The selected issue number is kept in SpManagerUitl, and both the product request and
 * the record request read it from there. Selecting a new entry saves that number and reloads the
 * products. Records are paged through a pull-to-refresh layout: its refresh and auto-load
 * listeners restart from offset zero, while load-more appends. Both lists share the single
 * empty-state TextView, and every response path ends by stopping the refresh and load-more
 * indicators on the main thread.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.adapter.PledgeAdapter;
import io.torvolio.adapter.PledgeAllRecodeAdapter;
import io.torvolio.adapter.SpinnerDataAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.PledgeAllRecodeBean;
import io.torvolio.model.bean.PledgeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Phinex理财 质押挖矿
 */
public class PledgeActivity extends BaseActivity {
    /**
     * Backing list of the product adapter; replaced on each product response and cleared on
     * failure.
     */
    private List<PledgeBean.DataBean.ListBean> data;
    private PledgeAdapter adapter;

    PledgeAllRecodeAdapter pledgeAllRecodeAdapter;
    /**
     * Backing list of the record adapter; its size is the offset for the next load-more page.
     */
    private List<PledgeAllRecodeBean.DataBean.ListBean> allData;
    private PledgeAllRecodeBean pledgeAllRecodeBean;

    @BindView(R.id.swipeRefreshLayout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_detail)
    RecyclerView recycler_detail;

    @BindView(R.id.recycler_pldge_datail)
    RecyclerView recycler_pldge_datail;

    @BindView(R.id.tv_data_empty)
    TextView tv_data_empty;
    @BindView(R.id.sp_pledge_number)
    Spinner sp_pledge_number;
    @BindView(R.id.iv_pledge_logo)
    ImageView iv_pledge_logo;


    private int initSize = 0;
    /**
     * Main-looper handler used by setRefreshLayout, so that method can be called from callback
     * threads.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    @Override
    protected int setContentView() {
        return R.layout.act_pledge;
    }


    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Order matters: initViewAdapter stores pledge number 1 before the refresh listeners, the
        // spinner setup and the product request read it back.
        setTitle(getString(R.string.app_txt574));
        setRightText(true, getString(R.string.app_txt660), PledgeRecodeActivity.class);
        setImgBack(true);
        initView();
        initViewAdapter();
        initViewPledgeAdapter();
        // Registers the refresh, load-more and auto-load listeners, then starts an automatic
        // refresh.
        showLoadingRefresh();

        setPledgeNumList();

        getPledgeProductInfo();
    }

    private void setPledgeNumList() {
        // Ten fixed labels, so spinner positions run from 0 to 9.
        List<String> pledgeNumList = new ArrayList<>();
        pledgeNumList.add("Phinex 1期");
        pledgeNumList.add("Phinex 2期");
        pledgeNumList.add("Phinex 3期");
        pledgeNumList.add("Phinex 4期");
        pledgeNumList.add("Phinex 5期");
        pledgeNumList.add("Phinex 6期");
        pledgeNumList.add("Phinex 7期");
        pledgeNumList.add("Phinex 8期");
        pledgeNumList.add("Phinex 9期");
        pledgeNumList.add("Phinex10期");
        SpinnerDataAdapter pledgeNumAdapter = new SpinnerDataAdapter(PledgeActivity.this, R.layout.item_select_token, pledgeNumList);
        sp_pledge_number.setAdapter(pledgeNumAdapter);

        // A one-element array lets the anonymous listener flip the flag, since captured locals
        // must be effectively final.
        final boolean[] isUserSelection = {false};
        sp_pledge_number.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback is skipped, so the initial selection doesn't trigger a second
                // product request; later selections save the raw zero-based position and reload
                // the products.
                if (isUserSelection[0]) {
                    LogUntil.d("getPledgeProductInfo>" + position);
                    SpManagerUitl.savePlefgeNumber(position);
                    getPledgeProductInfo();
                } else {
                    // 标记为已选择，但跳过初始调用
                    isUserSelection[0] = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Subtracts one from getPlefgeNumberName(), so a stored value of 1 selects position 0, the
        // first label; false turns off the selection animation.
        sp_pledge_number.setSelection(SpManagerUitl.getPlefgeNumberName() - 1, false);
    }

    private void initViewAdapter() {
        // Overwrites any earlier stored choice each time the screen is opened.
        SpManagerUitl.savePlefgeNumber(1);
        allData = new ArrayList<>();
        recycler_detail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pledgeAllRecodeAdapter = new PledgeAllRecodeAdapter(this, allData);
        recycler_detail.setAdapter(pledgeAllRecodeAdapter);
        // The empty view starts visible until a response brings data.
        tv_data_empty.setVisibility(View.VISIBLE);
    }

    private void initViewPledgeAdapter() {
        // Logs and returns without creating data or adapter when the view isn't found.
        if (recycler_pldge_datail == null) {
            LogUntil.e("RecyclerView recycler_pldge_datail 未找到，请检查布局文件");
            return;
        }

        data = new ArrayList<>();
        // A single-column vertical staggered grid, so the items stack as one list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recycler_pldge_datail.setLayoutManager(staggeredGridLayoutManager);

        adapter = new PledgeAdapter(this, data);
        recycler_pldge_datail.setAdapter(adapter);
        // Hands the outer adapter, inner adapter and inner position to PledgeInfoActivity through
        // openActivityData, with 0 as the last argument.
        adapter.setOnItemClickListener((outerAdapter, innerAdapter, innerPosition, view, data) -> {
            openActivityData(PledgeInfoActivity.class, outerAdapter, innerAdapter, innerPosition, 0);
        });

        recycler_pldge_datail.setItemAnimator(new DefaultItemAnimator());
    }

    public void initView() {
        SetLogo.saveHttpImage(this, ConStantUtil.surname, iv_pledge_logo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public void getPledgeProductInfo() {
        // The URL is built from the issue number currently stored, so callers must save a new
        // selection before calling.
        String url = APIManager.getPledgeProduct(SpManagerUitl.getPlefgeNumber());
        RetrofitHelper.getRequest(true, this, url, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String res) {

                LogUntil.d("getPledgeInfo: <响应> " + res);
                PledgeBean pledgeBean = GsonUtils.GsonToBean(res, PledgeBean.class);
                runOnUiThread(() -> {
                    // A null response, data or list is handled like an empty list: the list is
                    // cleared and the empty view shown.
                    if (pledgeBean != null && pledgeBean.getData() != null && pledgeBean.getData().getList() != null) {
                        data.clear();
                        data.addAll(pledgeBean.getData().getList());
                        if (data.isEmpty()) {
                            tv_data_empty.setVisibility(View.VISIBLE);
                        } else {
                            tv_data_empty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        data.clear();

                        adapter.notifyDataSetChanged();
                        tv_data_empty.setVisibility(View.VISIBLE);
                    }

                    setRefreshLayout();
                });
            }


            @Override
            public void onFailure(String err) {
                setFail();
            }

            @Override
            public void onInvalidData(String res) {
                setFail();
            }
        });
    }

    /**
     * Shared by onFailure and onInvalidData; skipped once tv_data_empty is null after the bindings
     * are cleared.
     */
    private void setFail() {
        if (tv_data_empty != null) {
            runOnUiThread(() -> {
                data.clear();
                adapter.notifyDataSetChanged();
                tv_data_empty.setVisibility(View.VISIBLE);
                setRefreshLayout();
            });
        }
    }


    private void showLoadingRefresh() {

        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllRecode(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getAllRecode(false);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getAllRecode(true);
            }
        });


        mRefreshLayout.autoRefresh();
    }

    private void getAllRecode(boolean isRefresh) {

        // Refresh asks from offset 0, while load-more passes the current count, e.g. 20 after one
        // page of 20 records, so the next page follows it.
        Map<String, String> parame = ChannelOrderUtil.getWhitdrawBean(isRefresh ? 0 : allData.size());
        String product = SpManagerUitl.getPlefgeNumber();
        String urlString = RetrofitHelper.getInstance(this).buildGetRequestUrl(APIManager.pledge_all_record(product), parame);
        LogUntil.d("getRequest> " + urlString);
        RetrofitHelper.getRequest(true, this, urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String res) {
                LogUntil.d("getBuyRecode: " + urlString + "<响应> " + res);
                PledgeAllRecodeBean pledgeAllRecodeBean = GsonUtils.GsonToBean(res, PledgeAllRecodeBean.class);
                // A non-empty page replaces the list on refresh or is appended on load-more;
                // allData changes on the callback thread, and the adapter is notified on the UI
                // thread.
                if (pledgeAllRecodeBean.getData().getList() != null && pledgeAllRecodeBean.getData().getList().size() > 0) {
                    List<PledgeAllRecodeBean.DataBean.ListBean> records = pledgeAllRecodeBean.getData().getList();
                    if (isRefresh) allData.clear();
                    allData.addAll(records);
                    runOnUiThread(() -> {
                        if (tv_data_empty != null) tv_data_empty.setVisibility(View.GONE);
                        pledgeAllRecodeAdapter.notifyDataSetChanged();
                    });
                } else {
                    // An empty page during load-more means there are no more records and only
                    // shows a toast; an empty refresh leaves the current records and the empty
                    // view unchanged.
                    if (!isRefresh) {
                        ToastUtils.showCustomToast(PledgeActivity.this, getString(R.string.app_txt503));
                    }
                }
                setRefreshLayout();


            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(() -> {
                    ToastUtils.showCustomToast(PledgeActivity.this, err);
                    setRefreshLayout();
                });
            }


            @Override
            public void onInvalidData(String res) {
                setRefreshLayout();
            }
        });
    }

    /**
     * Posts through the main handler and checks for null, so it can be called from any callback,
     * even after the bindings are cleared.
     */
    private void setRefreshLayout() {
        handler.post(() -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);
            }
        });
    }
}
