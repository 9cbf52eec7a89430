/*
 * Shows a paged list of managed UTXOs for the asset id held in shared preferences, plus a total
 * count. The refresh, auto-load and load-more listeners set the shared currentPage field and call
 * the fetch method. That method runs the API call on a pool thread and posts the result to a
 * main-thread handler. There, the error text, empty data and the requested page decide whether the
 * adapter list is replaced, extended or left alone, and whether the empty view shows. The count is
 * fetched separately, once each time the view is created.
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
import io.torvolio.adapter.UtxoAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.GetAssetManagedUtxoPageBean;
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

public class UTXOFragment extends BaseFrament {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    //刷新控件 带有加载更多的
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * A 1-based page cursor shared by the listeners. Each fetch receives a copy, so a late
     * response is judged by the page it asked for.
     */
    private int currentPage = 1;//页码
    private UtxoAdapter adapter;
    /**
     * Bound to the main looper so that callbacks posted from pool threads can update views.
     */
    Handler handler =new Handler(Looper.getMainLooper());



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, view);
        // The layout is shared with LockedFragment. The count view is made visible here because
        // this fragment fills it in.
        tv_num.setVisibility(View.VISIBLE);
        initRecyclerView();
        showLoadingRefresh();
        getTotalCount();
        return view;
    }

    private void initRecyclerView() {
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new UtxoAdapter(new ArrayList<>());
        recycler_datail.setAdapter(adapter);
    }

    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                GetAssetUtxoBalance(currentPage);
                // The indicator is cleared after a fixed 500 ms, whether or not the request has
                // returned.
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 500);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page counter advances even when that page turns out empty; it is stepped
                // back if the request fails.
                currentPage++;
                GetAssetUtxoBalance(currentPage);
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setLoadMore(false), 500);
            }
        });

        //自动加载，第一次进入页面，调用刷新方法
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                currentPage = 1;
                GetAssetUtxoBalance(currentPage);
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 500);

            }
        });
        // Called after all three listeners are set, so the first load has a listener to reach.
        mRefreshLayout.autoRefresh();
    }

    /**
     * The parameter shadows the field. The lambdas below use this captured page, while
     * UTXOFragment.this.currentPage reads the live field. Each request asks for 10 items.
     */
    private void GetAssetUtxoBalance(int currentPage) {
        LogUntil.d("utxo->" + currentPage);
        // The network call runs off the main thread, and every view update goes through
        // handler.post.
        ThreadPoolManager.execute(() -> {
            try {
                String result = TorvolioApi.GetAssetManagedUtxoPage(SpManagerUitl.getAssetId(), 10, currentPage);
                LogUntil.d("utxo->" + result);
                handler.post(()->{
                    // A non-empty error string in the response counts as failure and is shown in a
                    // toast.
                    if(!StringUtils.isStrEmpty(GsonUtils.getError(result))){
                        ToastUtils.showCustomToast(getActivity(),"utxo获取错误！"+GsonUtils.getError(result));
                        // Steps back only if no newer request has moved the field. For example,
                        // load-more moves the field from 1 to 2 and page 2 errors. The field is
                        // still 2, so it becomes 1 and the next load-more asks for page 2 again.
                        // If a refresh has meanwhile reset the field to 1, it is left alone.
                        if (currentPage > 1 && UTXOFragment.this.currentPage == currentPage) {
                            UTXOFragment.this.currentPage = currentPage - 1;
                        }
                        return;
                    }
                    // When the helper reports no data, a toast is shown and the list is left as it
                    // is, whatever the page.
                    if(StringUtils.isDataEmpty(result)){
                        ToastUtils.showCustomToast(getActivity(),"utxo没有更多数据！"+GsonUtils.getError(result));
                        return;
                    }
                    GetAssetManagedUtxoPageBean data = GsonUtils.GsonToBean(result, GetAssetManagedUtxoPageBean.class);
                    // An empty first page clears the list and shows the empty view; an empty later
                    // page keeps the current list.
                    if(data.getData()==null||data.getData().isEmpty()){
                        if (currentPage == 1) {
                            adapter.setData(new ArrayList<>());
                            ll_empty.setVisibility(View.VISIBLE);
                            recycler_datail.setVisibility(View.GONE);
                        }
                        return;
                    }
                    ll_empty.setVisibility(View.GONE);
                    recycler_datail.setVisibility(View.VISIBLE);
                    // Page 1 replaces the adapter contents, and later pages append to them.
                    if (currentPage == 1) adapter.setData(data.getData());
                    else adapter.addData(data.getData());
                });
            } catch (Exception e) {
                LogUntil.e("异常》》" + e.getMessage());
                e.printStackTrace();
                // On failure the refresh and load-more indicators are reset and the page counter
                // is stepped back for a failed later page; no message is shown.
                handler.post(() -> {
                    if (currentPage > 1 && UTXOFragment.this.currentPage == currentPage) {
                        UTXOFragment.this.currentPage = currentPage - 1;
                    }
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }
        });
    }

    //获取总数
    private void getTotalCount() {
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                // Fetched apart from paging, so a refresh or load-more does not update the count.
                String utxoPageNumber = TorvolioApi.GetAssetManagedUtxoPageNumber(SpManagerUitl.getAssetId());
                handler.post(() -> {
                    // The data field of the response is shown as the total.
                    tv_num.setText("总数量 : " + GsonUtils.getData(utxoPageNumber));
                });
            }
        });
    }
}
