/*
 * Shows a paged list of account balances for the asset whose id is stored in SpManagerUitl, 20
 * rows a page, with pull-to-refresh and load-more on an ArrowRefreshLayout. Each gesture sets the
 * page field and then calls GetAssetHolderBalance. That method fetches on the shared thread pool,
 * then on the UI thread stops the matching indicator and either replaces or appends adapter rows.
 * The page field is advanced before a load-more request. It is stepped back when that page fails
 * or comes back empty, so the next load-more asks for the same page again. A header line shows the
 * count and total from each successful response.
 */
package io.torvolio.view.activity.fragment.asset_more;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.GetAccountAssetBalancesAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.Imoder.AssetsViewModel;
import io.torvolio.model.bean.GetAccountAssetBalancesBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;

public class CollocationHoldFragment extends BaseFrament {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    private GetAccountAssetBalancesAdapter holdAdapter;
    private AssetsViewModel viewModel;
    /**
     * Page of the most recent request, starting at 1. Refresh and auto-load reset it to 1;
     * load-more increments it before the request is sent.
     */
    private int currentPage = 1;
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel_hold, container, false);
        ButterKnife.bind(this, view);
        // The count line is made visible at once, but its text is only filled in after a
        // successful response.
        tv_num.setVisibility(View.VISIBLE);
        // The adapter must exist before showLoadingRefresh starts the first request, because
        // responses call setData or addData on it.
        initRecyclerView();
        showLoadingRefresh();
        return view;
    }

    private void initRecyclerView() {
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        holdAdapter = new GetAccountAssetBalancesAdapter(getActivity(), new ArrayList<>());
        recycler_datail.setAdapter(holdAdapter);
    }

    /**
     * Registers the three listeners and only then calls autoRefresh, which triggers the first
     * load. Refresh and auto-load restart at page 1 and pass isRefresh true. Load-more passes
     * false, so only the load-more indicator is stopped for it.
     */
    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                GetAssetHolderBalance(currentPage, true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                currentPage++;
                GetAssetHolderBalance(currentPage, false);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                currentPage = 1;
                GetAssetHolderBalance(currentPage, true);
            }
        });
        mRefreshLayout.autoRefresh();
    }

    /**
     * The currentPage parameter shadows the field: it is the page this request asked for, while
     * this.currentPage is the field the rollback steps decrement. Example: a load-more from page 2
     * requests page 3; if that call throws, the field drops back to 2 and the next load-more asks
     * for page 3 again. Page 1 is never rolled back.
     */
    private void GetAssetHolderBalance(int currentPage, boolean isRefresh) {
        ThreadPoolManager.execute(() -> {
            try {
                String assetId = SpManagerUitl.getAssetId();
                LogUntil.d("GetAssetHolderBalance请求参数>>" + currentPage + "<>" + assetId);
                // Blocking network call, which is why the whole method body runs on a pool thread.
                String custodyAssetTokenRank = TorvolioApi.getCustodyAssetsRankList(assetId, 20, currentPage);
                LogUntil.d("GetAssetHolderBalance>>" + custodyAssetTokenRank);
                // If the fragment has been detached by the time the response arrives, the result
                // is dropped and the indicator is not touched.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    // Only the indicator for the gesture that started this request is stopped.
                    if (isRefresh) {
                        mRefreshLayout.setRefreshing(false);
                    } else {
                        mRefreshLayout.setLoadMore(false);
                    }
                    // An error message in the response ends the request with a toast and a page
                    // rollback before any parsing.
                    if (!StringUtils.isStrEmpty(GsonUtils.getError(custodyAssetTokenRank))) {
                        ToastUtils.showCustomToast(getActivity(), "数据获取出现错误！" + GsonUtils.getError(custodyAssetTokenRank));
                        if (currentPage > 1) --this.currentPage;
                        return;
                    }
                    // A response that StringUtils.isDataEmpty reports as empty is handled the same
                    // way as an error.
                    if (StringUtils.isDataEmpty(custodyAssetTokenRank)) {
                        ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt503) + GsonUtils.getError(custodyAssetTokenRank));
                        if (currentPage > 1) --this.currentPage;
                        return;
                    }
                    GetAccountAssetBalancesBean getAssetHolderBalanceBean = GsonUtils.GsonToBean(custodyAssetTokenRank, GetAccountAssetBalancesBean.class);
                    // Missing data or a missing list on page 1 shows the empty view without clearing
                    // the adapter.
                    if (getAssetHolderBalanceBean.getData() == null || getAssetHolderBalanceBean.getData().getList() == null) {
                        if (currentPage == 1) {
                            tv_empty.setVisibility(View.VISIBLE);
                            recycler_datail.setVisibility(View.GONE);
                        }
                        if (currentPage > 1) --this.currentPage;
                        return;
                    }
                    // Reaching this point means data and list are both present, so the empty view
                    // is hidden even if the list is empty; the branch below restores it for page
                    // 1.
                    tv_empty.setVisibility(View.GONE);
                    recycler_datail.setVisibility(View.VISIBLE);
                    // Count and total arrive as strings; setShowNum parses both of them as long
                    // values.
                    setShowNum(getAssetHolderBalanceBean.getData().getCount(), getAssetHolderBalanceBean.getData().getTotal());
                    if (getAssetHolderBalanceBean.getData().getList().size() > 0) {
                        if (currentPage == 1) {
                            holdAdapter.setData(getAssetHolderBalanceBean.getData().getList());
                        } else {
                            holdAdapter.addData(getAssetHolderBalanceBean.getData().getList());
                        }
                    } else {
                        // An empty later page steps the field back, so the next load-more retries
                        // this page rather than skipping past it.
                        if (currentPage > 1) {
                            --this.currentPage;
                            ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt503));
                        } else {
                            // On page 1 an empty list replaces the earlier rows, so rows from a
                            // previous refresh do not stay on screen.
                            holdAdapter.setData(getAssetHolderBalanceBean.getData().getList());
                            tv_empty.setVisibility(View.VISIBLE);
                            recycler_datail.setVisibility(View.GONE);
                        }
                    }
                });
            } catch (Exception e) {
                // Failures thrown on the pool thread end up here. The UI thread then stops the
                // indicator, rolls the page back and shows a toast.
                LogUntil.e("异常》》" + e.getMessage());
                e.printStackTrace();
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    if (isRefresh) {
                        mRefreshLayout.setRefreshing(false);
                    } else {
                        mRefreshLayout.setLoadMore(false);
                    }
                    if (currentPage > 1) --this.currentPage;
                    ToastUtils.showCustomToast(getActivity(), "网络请求异常");
                });
            }
        });
    }

    /**
     * Reads the decimal count on the calling thread. Then, on the UI thread, it formats total with
     * shiftAndFormat using that count, groups count with formatThreeDigits, and writes both with
     * their labels into tv_num. Both strings must hold whole numbers.
     */
    private void setShowNum(String count, String total) {
        int decimal = SpManagerUitl.getDecimal();
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            String showAmount = StringUtils.shiftAndFormat(decimal, Long.parseLong(total));
            tv_num.setText(
                    getString(R.string.app_txt468) + ":" + StringUtils.formatThreeDigits(Long.valueOf(count))
                            + "      " + getString(R.string.app_txt596) + " : " + showAmount
            );
        });
    }
}
