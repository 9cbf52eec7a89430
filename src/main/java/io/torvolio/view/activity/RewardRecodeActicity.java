/*
 * Shows the user's reward records in a list that pages in batches of 20. Pull-to-refresh and
 * auto-load ask for the first batch and replace the rows; load-more asks from the number of rows
 * already held and appends. Each reply is parsed into RewardRecodeBean, the list is changed on the
 * UI thread, and every callback path ends by stopping both refresh indicators.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.RewardRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.RewardRecodeBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.WithdrawaLincentiveDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RewardRecodeActicity extends BaseActivity {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_recode;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private RewardRecodeAdapter rewardRecodeAdapter;
    /**
     * Shared with rewardRecodeAdapter by reference; its size is also the request position for
     * load-more.
     */
    List<RewardRecodeBean.DataBean> listBeans;
    private String assetsId;
    private WithdrawaLincentiveDialog dialog;

    @Override
    protected int setContentView() {
        return R.layout.act_reward_recode;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Binds the views before setAdapterList and showLoadingRefresh use them.
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.app_txt852));
        setImgBack(true);
        setAdapterList();
        showLoadingRefresh();
    }

    private void setAdapterList() {
        listBeans = new ArrayList<>();
        recycler_recode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rewardRecodeAdapter = new RewardRecodeAdapter(this, listBeans);
        recycler_recode.setAdapter(rewardRecodeAdapter);
    }

    private void showLoadingRefresh() {
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFlowEraningsBalanceRecode(true);
            }
        });
        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getFlowEraningsBalanceRecode(false);
            }
        });
        //自动加载
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getFlowEraningsBalanceRecode(true);
            }
        });
        // Starts the first page; auto-load and pull both send isRefresh true, so either one
        // replaces the rows.
        mRefreshLayout.autoRefresh();
    }

    /**
     * isRefresh picks both the request position and whether the rows are replaced. For example,
     * after two full pages listBeans holds 40 rows, so load-more sends 40 and 20, while a refresh
     * sends 0 and 20 and clears the list before adding the reply.
     */
    private void getFlowEraningsBalanceRecode(boolean isRefresh) {
        try {
            RetrofitHelper.getRequest(true, this, APIManager.getRewardrecode(isRefresh ? 0 : listBeans.size(), 20), "", new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String data) {
                    LogUntil.d("getFlowRecode: <响应> " + data);
                    RewardRecodeBean rewardRecodeBean = GsonUtils.GsonToBean(data, RewardRecodeBean.class);
                    if (rewardRecodeBean.getData() != null && rewardRecodeBean.getData().size() > 0) {
                        List<RewardRecodeBean.DataBean> dataList = rewardRecodeBean.getData();
                        runOnUiThread(() -> {
                            // The list is cleared only when the reply has rows, so a refresh that
                            // returns none leaves the current rows shown.
                            if (isRefresh) {
                                listBeans.clear();
                            }
                            // List changes are made inside the UI-thread block, the same thread on
                            // which the adapter reads the list.
                            listBeans.addAll(dataList);
                            ll_empty.setVisibility(View.GONE);
                            rewardRecodeAdapter.notifyDataSetChanged();
                        });
                    } else {
                        // An empty load-more means there are no further rows, so a message is
                        // shown; an empty refresh shows nothing.
                        if (!isRefresh) {
                            ToastUtils.setShowToast(RewardRecodeActicity.this, getString(R.string.app_txt503));
                        }
                    }
                    // Called outside the UI block because setRefreshLayout posts its own work to
                    // the UI thread.
                    setRefreshLayout();
                }

                @Override
                public void onFailure(String errorMessage) {
                    setRefreshLayout();
                    ToastUtils.initToast(RewardRecodeActicity.this, errorMessage);
                }

                @Override
                public void onInvalidData(String invaildData) {
                    // Unlike some other screens, invalid data is shown to the user as well as
                    // stopping the indicators.
                    setRefreshLayout();
                    ToastUtils.initToast(RewardRecodeActicity.this, invaildData);
                }
            });
        } catch (Exception e) {
            // Catches anything thrown while the request is built and sent, such as from building
            // the URL, and shows it as text; errors reported later arrive through the callbacks
            // instead.
            ToastUtils.showToast(RewardRecodeActicity.this, e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts to the UI thread so it can be called from any callback; the null check covers a reply
     * arriving after unbind cleared mRefreshLayout.
     */
    private void setRefreshLayout() {
        runOnUiThread(() -> {
            if (mRefreshLayout == null) {
                return;
            }
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setLoadMore(false);
        });
    }
}
