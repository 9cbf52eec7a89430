/*
 * Shows the user's withdrawal records in a RecyclerView and loads them page by page from a GET
 * request. init builds the adapter over the shared withdrawList, then wires pull-to-refresh,
 * load-more and auto-load to getWithdrawRecode, and finally calls autoRefresh. Each response
 * either replaces the list (refresh) or adds to it (load more), and the adapter is notified on the
 * UI thread. Every callback path ends in setmRefreshLayout, which stops both the refresh and
 * load-more indicators.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.adapter.WithdrawAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.WithdrawRecodeBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 提币记录
 */

public class WithdrawalRecordActivity extends BaseActivity {
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_recode;
    @BindView(R.id.swipeRefreshLayout)
    ArrowRefreshLayout mRefreshLayout;//刷新
    private List<WithdrawRecodeBean.DataBean.ListBean> withdrawList;//提币记录
    private WithdrawAdapter withdrawAdapter;
    /**
     * Bound to the main looper, so the indicator resets posted from the network callbacks run on
     * the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt662));//记录
        setImgBack(true);
        // setAdapter has to run before showLoadingRefresh, because autoRefresh can start
        // getWithdrawRecode, and that reads withdrawList and withdrawAdapter.
        setAdapter();
        showLoadingRefresh();//刷新
    }

    @Override
    protected int setContentView() {
        return R.layout.act_withdraw_recode;
    }

    private void setAdapter() {
        // The adapter gets this same list instance, so changing withdrawList and then calling
        // notifyDataSetChanged is how new records reach the screen.
        withdrawList = new ArrayList<>();
        // The empty-state text starts visible and is hidden only by the first response that has
        // records; nothing in this class shows it again.
        tv_empty.setVisibility(View.VISIBLE);
        recycler_recode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        withdrawAdapter = new WithdrawAdapter(this, withdrawList);
        recycler_recode.setAdapter(withdrawAdapter);

    }

    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWithdrawRecode(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getWithdrawRecode(false);

            }
        });


        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                // Auto-load behaves like a pull refresh: it starts from offset 0 and replaces the
                // list.
                getWithdrawRecode(true);
            }
        });

        //自动启动刷新
        mRefreshLayout.autoRefresh();
    }

    /**
     * When isRefresh is true, this refreshes from 0 and replaces the list. When it is false, it loads more
     * and passes the count already held (for example 20 once 20 records are shown).
     */
    private void getWithdrawRecode(boolean isRefresh) {
        Map<String, String> params = ChannelOrderUtil.getWhitdrawBean(isRefresh ? 0 : withdrawList.size());
        // The pledge number becomes part of the request path, and the asset id is passed
        // separately to getRequest.
        String assetId = SpManagerUitl.getAssetId();
        String passfeNumber = SpManagerUitl.getPlefgeNumber();
        String urlString = RetrofitHelper.getInstance(WithdrawalRecordActivity.this).buildGetRequestUrl(APIManager.withdraw_record(passfeNumber), params);
        LogUntil.d("getWithdrawRecode> " + urlString);
        RetrofitHelper.getRequest(true, WithdrawalRecordActivity.this, urlString, assetId, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String body) {
                LogUntil.d("getWithdrawRecode: " + urlString + "<响应> " + body);
                LogWriteFileUtil.writeDataToLog("getWithdrawRecode->" + body);

                WithdrawRecodeBean data = GsonUtils.GsonToBean(body, WithdrawRecodeBean.class);
                // A null or empty list counts as no data. In that case the current records stay as
                // they are, even on a refresh.
                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    List<WithdrawRecodeBean.DataBean.ListBean> list = data.getData().getList();
                    if (isRefresh) {//刷新
                        // The list is cleared only on refresh, so load-more pages add to what is
                        // shown. For example, with 20 shown and 20 returned there are 40, and the
                        // next load-more asks from offset 40.
                        withdrawList.clear();
                    }
                    withdrawList.addAll(list);
                    runOnUiThread(() -> {
                        // The null check covers tv_empty after the binding has been undone.
                        if (tv_empty != null) {
                            tv_empty.setVisibility(View.GONE);
                        }
                        withdrawAdapter.notifyDataSetChanged();
                    });

                } else {//加载

                    if (!isRefresh) {
                        // The "no more data" toast appears only for load-more; a refresh with no
                        // data says nothing.
                        ToastUtils.setShowToast(WithdrawalRecordActivity.this, getString(R.string.app_txt503));//没有更多数据了
                    }
                }
                // Called on success, failure and invalid data alike, so the spinners never stay
                // running after a response.
                setmRefreshLayout();

            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showCustomToast(WithdrawalRecordActivity.this, msg);
                setmRefreshLayout();
            }

            @Override
            public void onInvalidData(String data) {
                setmRefreshLayout();
            }
        });

    }

    private void setmRefreshLayout() {
        handler.post(() -> {
            // mRefreshLayout is nulled when the views are unbound, so a callback that arrives late
            // must check it first.
            if (null != mRefreshLayout) {
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);
            }
        });
    }
}
