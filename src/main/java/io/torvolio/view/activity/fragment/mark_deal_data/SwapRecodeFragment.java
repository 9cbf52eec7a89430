/*
 * Shows a paged list of swap records for the asset id stored in shared preferences, fetched
 * through RetrofitHelper. onCreateView binds the views, creates the adapter over listBeans, then
 * registers the refresh, load-more and auto-load listeners and calls autoRefresh. Every listener
 * goes through getSwapRecode: refresh and auto-load ask for offset 0 and replace the list, while
 * load-more uses the current list size as the offset and appends. The response callbacks stop both
 * indicators through initRefresh, which posts to the main-thread handler.
 */
package io.torvolio.view.activity.fragment.mark_deal_data;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.SwapRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.SwapRecodeBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

public class SwapRecodeFragment extends BaseFrament {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout refresh_layout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Bound to the main looper so that initRefresh can reset the refresh layout whatever thread
     * the network callback runs on.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    private SwapRecodeAdapter swapAdapter;
    /**
     * Cleared and refilled in place rather than reassigned, and its size is the offset of the next
     * page, so it must only hold rows that came from the server.
     */
    private List<SwapRecodeBean.DataBean> listBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_swap_recode, container, false);
        ButterKnife.bind(this, view);
        // Must run before showLoadingRefresh, because any listener it triggers reads listBeans and
        // notifies swapAdapter.
        setMarketAdapterList();
        showLoadingRefresh();
        // With attachToRoot false the inflated view has no parent yet, so getRootView returns that
        // same view.
        return view.getRootView();
    }

    // 创建SwapRecodeAdapter 适配器
    private void setMarketAdapterList() {
        listBeans = new ArrayList<>();
        // The placeholder stays visible until the first non-empty page arrives, and only that
        // success path hides it.
        ll_empty.setVisibility(View.VISIBLE);
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        swapAdapter = new SwapRecodeAdapter(getActivity(), listBeans);
        recycler_datail.setAdapter(swapAdapter);
    }

    private void showLoadingRefresh() {
        refresh_layout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSwapRecode(true);
            }
        });

        refresh_layout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getSwapRecode(false);
            }
        });

        //自动刷新
        refresh_layout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getSwapRecode(true);
            }
        });

        // Called last so that any listener it triggers is already registered.
        refresh_layout.autoRefresh();

    }

    /**
     * Requests one page of 20 rows. Refresh starts at 0, and load-more starts after the rows
     * already held: with 40 rows loaded, load-more asks for startIndex 40 and pageSize 20.
     */
    private void getSwapRecode(boolean isRefresh) {
        try {
            int pageSize = 20;
            int startIndex = 0;
            if (isRefresh) {
                startIndex = 0;
            } else {
                startIndex = listBeans.size();
            }
            String assetId = SpManagerUitl.getAssetId();
            LogUntil.d("getSwapRecode: <请求> " + startIndex + " " + assetId);
            RetrofitHelper.getRequest(true, getActivity(), APIManager.getSwapRecode(startIndex, pageSize), assetId, new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String response) {
                    LogUntil.d("getSwapRecode: <响应> " + response);
                    SwapRecodeBean marketBean = GsonUtils.GsonToBean(response, SwapRecodeBean.class);
                    // Only a non-empty page changes the list. An empty refresh keeps the rows
                    // already shown without a message, and an empty load-more shows the app_txt503
                    // toast.
                    if (marketBean != null && marketBean.getData().size() > 0) {
                        List<SwapRecodeBean.DataBean> data = marketBean.getData();
                        if (isRefresh) {
                            // The list is cleared only on refresh, so load-more keeps the earlier
                            // pages and appends after them.
                            listBeans.clear();
                        }
                        listBeans.addAll(data);
                        // getActivity is null once the fragment is detached, so the UI update is
                        // skipped, although listBeans has already changed.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                if (ll_empty != null) {
                                    ll_empty.setVisibility(View.GONE);
                                }
                                swapAdapter.notifyDataSetChanged();
                            });
                        }
                    } else {
                        if (!isRefresh && getActivity() != null) {
                            ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                        }
                    }

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            initRefresh();
                        });
                    }
                }

                @Override
                public void onFailure(String msg) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            ToastUtils.initToast(getActivity(), msg);
                            initRefresh();
                        });
                    }
                }

                @Override
                public void onInvalidData(String msg) {
                    // Safe to call from any thread, because initRefresh posts its work to the main
                    // handler.
                    initRefresh();
                }
            });
        } catch (Exception e) {
            // Covers only exceptions thrown while building the request; the refresh indicators are
            // not reset on this path.
            ToastUtils.showToast(getActivity(), e.toString());
        }
    }

    private void initRefresh() {
        handler.post(() -> {
            // Checked because unbind sets refresh_layout to null, and a posted reset can run after
            // that.
            if (refresh_layout != null) {
                refresh_layout.setRefreshing(false);
                refresh_layout.setLoadMore(false);
            }
        });
    }
}
