/*
 * Loads the list of transfers for the stored asset id in one unpaged call and shows it in a
 * RecyclerView, or an empty view when the list is empty. The fetch runs on the shared thread pool
 * with the login token. It posts any error toast through the main-thread handler, then parses the
 * JSON and builds a fresh adapter on the UI thread. Refresh and auto-load both trigger the fetch;
 * load-more fetches nothing and only hides its indicator after three seconds.
 */
package io.torvolio.view.activity.fragment.asset_more;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.AssetTokenMoreDealAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.QueryAssetTransfersByAssetIdFromServerBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;

// 详情>交易
public class DealFragment extends Fragment {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;

    /**
     * Main-thread handler used to post the error toast from the pool thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, view);
        showLoadingRefresh();
        // The layout was inflated without attaching it to the container, so getRootView returns
        // the inflated view itself.
        return view.getRootView();
    }

    private void getDealDatailsAdapter() {
        // The asset id is read on the calling thread before the work moves to the pool.
        String assetId = SpManagerUitl.getAssetId();
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUntil.d("assetId》》" + assetId);
                    String queryAssetTransfersByAssetIdFromServer = TorvolioApi.QueryAssetTransfersByAssetIdFromServer(SpManagerUitl.getLoginToken(), assetId);
                    LogUntil.d("queryAssetTransfersByAssetIdFromServer" + queryAssetTransfersByAssetIdFromServer);
                    // Both indicators are stopped as soon as the call returns, before the response
                    // is checked, so an error or empty result still ends the spinner.
                    setCloseRe();
                    handler.post(() -> {
                        // A non-empty response with no error message needs no toast; anything else
                        // shows one with whatever error text getError extracts.
                        if (!StringUtils.isStrEmpty(queryAssetTransfersByAssetIdFromServer) && StringUtils.isStrEmpty(GsonUtils.getError(queryAssetTransfersByAssetIdFromServer))) {
                            StringUtils.isDataEmpty(queryAssetTransfersByAssetIdFromServer);
                            return;
                        }
                        ToastUtils.showToast(getActivity(), "获取数据失败!" + GsonUtils.getError(queryAssetTransfersByAssetIdFromServer));
                    });
                    // This check runs on the pool thread separately from the posted toast, so an
                    // error response is never parsed.
                    if (!StringUtils.isStrEmpty(GsonUtils.getError(queryAssetTransfersByAssetIdFromServer))) {
                        return;
                    }
                    QueryAssetTransfersByAssetIdFromServerBean addressDatailsBean = (QueryAssetTransfersByAssetIdFromServerBean)
                            GsonUtils.GsonToBean(queryAssetTransfersByAssetIdFromServer, QueryAssetTransfersByAssetIdFromServerBean.class);
                    // A null data list leaves the current rows and the empty view unchanged.
                    if (addressDatailsBean.getData() == null) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (addressDatailsBean.getData() == null) {
                                return;
                            }
                            // An empty list shows the empty view and hides the list.
                            if (addressDatailsBean.getData().size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                                recycler_datail.setVisibility(View.VISIBLE);
                                // A new layout manager and adapter are created on each successful
                                // load, so earlier rows are replaced rather than merged.
                                recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(),
                                        LinearLayoutManager.VERTICAL, false));
                                AssetTokenMoreDealAdapter adapter = new AssetTokenMoreDealAdapter(getActivity(), addressDatailsBean.getData());

                                recycler_datail.setAdapter(adapter);
                            } else {
                                ll_empty.setVisibility(View.VISIBLE);
                                recycler_datail.setVisibility(View.GONE);
                            }

                        }
                    });
                } catch (Exception e) {
                    // Exceptions are only logged. The indicators stay as they were unless
                    // setCloseRe had already run.
                    LogUntil.d("异常》》" + e.getMessage());
                }
            }
        });
    }

    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDealDatailsAdapter();
                // The refresh indicator is stopped right after the fetch is handed to the pool,
                // without waiting for the response.
                mRefreshLayout.setRefreshing(false);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setLoadMore(false);
                    }
                }, 3000);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getDealDatailsAdapter();
            }
        });
        mRefreshLayout.autoRefresh();

        // Closes the refresh indicator three seconds after the first automatic refresh, whether or
        // not the fetch has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(false);
            }
        }, 3000);
    }

    /**
     * Called from the pool thread, so it posts to the UI thread; it does nothing once the fragment
     * is detached.
     */
    private void setCloseRe() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setLoadMore(false);
        });

    }
}
