/*
 * Shows a paged list of holder balances for the stored asset id, 20 rows a page, with refresh and
 * load-more. Each gesture sets currentPage and calls GetAssetHolderBalance, which fetches on the
 * thread pool, stops both indicators, and then replaces or appends rows on the UI thread. Failed
 * or empty responses step currentPage back through rollBackPage, which runs on the main-thread
 * handler. After each non-empty page, setShowNum fetches the holder count and burned total in a
 * separate pool task and writes them into tv_num.
 */
package io.torvolio.view.activity.fragment.asset_more;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.HoldAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.Imoder.AssetsViewModel;
import io.torvolio.model.bean.GetAssetHolderBalanceBean;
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
import java.util.List;

//持有人
public class HoldFragment extends BaseFrament {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    private HoldAdapter holdAdapter;
    private AssetsViewModel viewModel;
    int holdNum = 0;
    /**
     * Last burned total fetched by getDestoryNum. It starts at "0" and is written from pool
     * threads.
     */
    String destoryNum = "0";
    /**
     * Page of the most recent request. Refresh and auto-load reset it to 1; load-more increments
     * it before the request is sent.
     */
    private int currentPage = 1;

    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, view);
        tv_num.setVisibility(View.VISIBLE);
        initRecyclerView();
        showLoadingRefresh();
        // Sends a request for page 1 directly, in addition to the one that autoRefresh starts
        // inside showLoadingRefresh.
        GetAssetHolderBalance(currentPage);
        return view;
    }

    private void initRecyclerView() {
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        holdAdapter = new HoldAdapter(getActivity(), new ArrayList<>());
        recycler_datail.setAdapter(holdAdapter);
    }

    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                GetAssetHolderBalance(currentPage);
                // The indicator is also stopped after one second, whatever the response, in
                // addition to the stop done when the fetch returns.
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 1000);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                currentPage++;
                GetAssetHolderBalance(currentPage);
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setLoadMore(false), 1000);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                currentPage = 1;
                GetAssetHolderBalance(currentPage);
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 1000);
            }
        });
        mRefreshLayout.autoRefresh();
    }

    /**
     * page is passed by value, and the field is rolled back only when a load-more request returns no
     * data or fails. After an empty page 4, the next load-more requests page 5.
     */
    private void GetAssetHolderBalance(int page) {
        ThreadPoolManager.execute(() -> {
            try {
                String assetId = SpManagerUitl.getAssetId();
                String assetHolderBalance = TorvolioApi.getetAssetHolderBalancePage(assetId, 20, page);
                // Both indicators are stopped as soon as the fetch returns, before its content is
                // checked.
                new Handler(Looper.getMainLooper()).post(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
                LogUntil.d("GetAssetHolderBalance返回数据>>" + assetHolderBalance);
                // An empty response rolls the page back and leaves the list as it is.
                if (StringUtils.isDataEmpty(assetHolderBalance)) {
                    rollBackPage(page);
                    return;
                }
                GetAssetHolderBalanceBean getAssetHolderBalanceBean = GsonUtils.GsonToBean(assetHolderBalance, GetAssetHolderBalanceBean.class);
                // If the fragment has been detached, the parsed result is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    // Skips the update once the fragment no longer has a view.
                    if (getView() == null) {
                        return;
                    }
                    // Missing data or a missing balance list on page 1 shows the empty view and keeps
                    // the adapter contents.
                    if (getAssetHolderBalanceBean.getData() == null || getAssetHolderBalanceBean.getData().getAsset_balances() == null) {
                        if (page == 1) {
                            ll_empty.setVisibility(View.VISIBLE);
                            recycler_datail.setVisibility(View.GONE);
                        }
                        return;
                    }
                    List<GetAssetHolderBalanceBean.DataBean.AssetBalancesBean> assetBalances = getAssetHolderBalanceBean.getData().getAsset_balances();
                    if (assetBalances.size() > 0) {
                        // The header is refreshed on every non-empty page, so each load-more also
                        // starts the two count fetches again.
                        setShowNum();
                        ll_empty.setVisibility(View.GONE);
                        recycler_datail.setVisibility(View.VISIBLE);
                        if (page == 1) {
                            holdAdapter.setData(assetBalances);
                        } else {
                            holdAdapter.addData(assetBalances);
                        }
                    } else if (page == 1) {
                        holdAdapter.setData(assetBalances);
                        ll_empty.setVisibility(View.VISIBLE);
                        recycler_datail.setVisibility(View.GONE);
                    } else {
                        // An empty later page only shows a toast and keeps currentPage where it
                        // is.
                        ToastUtils.showCustomToast(getActivity(), "没有更多数据了！");
                    }
                });
            } catch (Exception e) {
                // Any failure on the pool thread stops both indicators through the handler and
                // rolls the page back.
                LogUntil.e("异常》》" + e.getMessage());
                handler.post(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
                rollBackPage(page);
            }
        });
    }

    /**
     * Decrements only if page is above 1 and currentPage still equals it. Example: a load-more
     * sets currentPage to 3 and the request fails, so it becomes 2; if a refresh has already reset
     * it to 1, nothing changes.
     */
    private void rollBackPage(int page) {
        handler.post(() -> {
            if (page > 1 && currentPage == page) {
                currentPage--;
            }
        });
    }

    /**
     * Blocking network call; it is only called from inside the pool task in setShowNum.
     */
    private void getDestoryNum() {
        String assetBurnTotalAmount = TorvolioApi.GetAssetBurnTotalAmount(SpManagerUitl.getAssetId(), SpManagerUitl.getLoginToken());
        LogUntil.d("GetAssetBurnTotalAmount>" + assetBurnTotalAmount);
        destoryNum = GsonUtils.getData(assetBurnTotalAmount);
    }

    private void setShowNum() {
        // getDestoryNum runs first on the same pool thread, and the text uses the value it
        // fetched for this request.
        ThreadPoolManager.execute(() -> {
            getDestoryNum();
            String burnTotal = destoryNum;
            String assetHolderBalancePage = TorvolioApi.GetAssetHolderBalancePageNumber(SpManagerUitl.getAssetId());
            LogUntil.d("GetAssetBurnTotalAmount>" + assetHolderBalancePage);
            if (getActivity() == null) {
                return;
            }
            // tv_num shows the holder count extracted by GsonUtils.getData, a gap, the label, and
            // then the burned total.
            getActivity().runOnUiThread(() -> tv_num.setText(GsonUtils.getData(assetHolderBalancePage) + "      " + getString(R.string.app_txt293) + " " + burnTotal));
        });
    }
}
