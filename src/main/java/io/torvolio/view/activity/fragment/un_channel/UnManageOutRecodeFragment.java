/*
 * Lists the payment records of one channel as a paged list that grows as pages arrive. The refresh
 * layout's three listeners all call getChannelRecodeList. That method builds a page range from
 * currentPage, runs a BTC or asset request on ThreadPoolManager, and posts the parsed rows back
 * through handler. currentPage, requestGeneration and dealBeanList are shared between those
 * callbacks and the posted results. A refresh resets them, and a posted result is applied only if
 * both counters still match the values its request started with.
 */
package io.torvolio.view.activity.fragment.un_channel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.UnManageChannelRecodeAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.GetAssetChannelListPaymentsBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

public class UnManageOutRecodeFragment extends BaseFrament {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;

    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout refresh_layout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private UnManageChannelRecodeAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so rows are added or cleared here and then
     * announced with notifyDataSetChanged.
     */
    private List<GetAssetChannelListPaymentsBean.DataBean> dealBeanList;
    /**
     * Index of the next page to request. It advances only when a non-empty page is applied on the
     * main thread, and a refresh sets it back to 0.
     */
    private int currentPage = 0;
    private static final int PAGE_SIZE = 20;
    /**
     * Advanced on every refresh so that pages requested before it are not appended afterwards.
     */
    private int requestGeneration = 0;
    private String channelId;
    /**
     * Bound to the main looper, so results from pool threads touch the views, the list and the
     * counters on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    /**
     * channelID is stored in the arguments under "channel_id"; the request code below reads its
     * channel from SpManagerUitl.
     */
    public static UnManageOutRecodeFragment newInstance(String channelID) {
        UnManageOutRecodeFragment fragment = new UnManageOutRecodeFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", channelID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        // bind has to come before initAdapter and showLoadingRefresh, which use recycler_datail,
        // ll_empty and refresh_layout.
        ButterKnife.bind(this, view);
        initAdapter();
        showLoadingRefresh();

        return view.getRootView();
    }

    private void initAdapter() {
        dealBeanList = new ArrayList<>();
        // An empty channel id makes every later getChannelRecodeList call return before any
        // request is made.
        channelId = SpManagerUitl.getUNChannelID();
        // Starts visible and is hidden only when a page with rows is applied.
        ll_empty.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycler_datail.setLayoutManager(manager);
        mAdapter = new UnManageChannelRecodeAdapter(getActivity(), dealBeanList);
        recycler_datail.setNestedScrollingEnabled(false);
        recycler_datail.setAdapter(mAdapter);
    }

    private void showLoadingRefresh() {
        refresh_layout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // requestGeneration is advanced along with the page reset, so a result already
                // posted for the old list is dropped. The list is then emptied and page 0
                // requested with true as the flag.
                currentPage = 0;
                requestGeneration++;
                dealBeanList.clear();
                mAdapter.notifyDataSetChanged();
                ll_empty.setVisibility(View.VISIBLE);
                getChannelRecodeList(true);
                // Runs right after the request is queued, not when it completes, because
                // getChannelRecodeList returns at once.
                mRefreshClose();
            }
        });

        refresh_layout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more and auto-load pass false and fetch whichever page currentPage names.
                getChannelRecodeList(false);
                mRefreshClose();
            }
        });

        refresh_layout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getChannelRecodeList(false);
                mRefreshClose();
            }
        });
        // Called after all three listeners are set, so whichever callback it triggers finds them
        // in place.
        refresh_layout.autoRefresh();
    }
    private void mRefreshClose() {
        // Without an attached activity there is no runOnUiThread to use, so the indicators are
        // left as they are.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            refresh_layout.setRefreshing(false);
            refresh_layout.setLoadMore(false);
        });
    }
    private void getChannelRecodeList(boolean isFalg) {
        if(StringUtils.isStrEmpty(channelId)){
            LogUntil.d("getChannelRecodeList-channelID-->" + channelId);
            return;
        }
        try {
            // page and generation are copied here so the posted callback can compare them with the
            // fields after the background call returns.
            int page = currentPage;
            int generation = requestGeneration;
            // For page 2 with PAGE_SIZE 20, index is 40 and offset is 60; both are passed
            // unchanged to the API.
            int index = page * PAGE_SIZE;
            int offset = index + PAGE_SIZE;
            // Both the BTC request and the asset request in the else branch run on the thread
            // pool.
            if (SpManagerUitl.isUnManageBtc()) {
                // Parsed outside the pool task, so a non-numeric id throws into the catch below
                // and shows a toast.
                long chanId = Long.parseLong(channelId);
                ThreadPoolManager.execute(() -> {
                    LogUntil.d("GetBtcChannelListInvoicesSettled-channelID-->" + channelId + "<-->");
                    // isFalg is not forwarded in this branch.
                    String invoiceInfoJson = TorvolioApi.GetBtcListPayments(false, chanId, index, offset);
                    LogUntil.d("GetBtcListPayments-->" + invoiceInfoJson);
                    GetAssetChannelListPaymentsBean dataBean = GsonUtils.GsonToBean(invoiceInfoJson, GetAssetChannelListPaymentsBean.class);
                    // A null bean, a non-empty error or no rows ends the task without posting, so
                    // the list, page and load-more switch stay as they were.
                    if (dataBean != null && StringUtils.isStrEmpty(dataBean.getError())) {
                        if (dataBean.getData() == null || dataBean.getData().size() <= 0) {
                            return;
                        }
                        handler.post(() -> {
                            // Example: two load-mores at page 1 both capture page 1. The first
                            // applied result moves currentPage to 2, so the second is dropped
                            // instead of appending the same rows twice.
                            if (generation != requestGeneration || page != currentPage) {
                                return;
                            }
                            if (dataBean.getData().size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                                dealBeanList.addAll(dataBean.getData());
                                mAdapter.notifyDataSetChanged();
                                currentPage++;
                            } else {
                                if (ll_empty != null) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                }
                            }
                            // A short page, say 13 rows, turns load-more off, and a full page of
                            // 20 turns it on. A refresh does not reset this switch; only a later
                            // applied page does.
                            if (dataBean.getData().size() < PAGE_SIZE) {
                                refresh_layout.setEnableLoadMore(false);
                            } else {
                                refresh_layout.setEnableLoadMore(true);
                            }
                        });
                    }
                });
            } else {
                ThreadPoolManager.execute(() -> {
                    LogUntil.d("GetAssetChannelListPayments-channelID-->" + channelId + "<-->" + isFalg);
                    LogWriteFileUtil.writeDataToLog("GetAssetChannelListPayments-OUT-channelID-->" + channelId + "<-->" + isFalg);
                    // Unlike the BTC branch, this forwards isFalg and the asset id from
                    // SpManagerUitl, and parses channelId on the pool thread.
                    String invoiceInfoJson = TorvolioApi.GetAssetChannelListPayments(isFalg, false, SpManagerUitl.getAssetId(), Long.parseLong(channelId), index, offset);
                    LogUntil.d("GetAssetChannelListPayments-out->" + invoiceInfoJson);
                    GetAssetChannelListPaymentsBean dataBean = GsonUtils.GsonToBean(invoiceInfoJson, GetAssetChannelListPaymentsBean.class);
                    if (dataBean != null && StringUtils.isStrEmpty(dataBean.getError())) {
                        if (dataBean.getData() == null || dataBean.getData().size() <= 0) {
                            return;
                        }
                        // Same main-thread step as the BTC branch: stale or repeated results are
                        // dropped, rows are appended and currentPage advances.
                        handler.post(() -> {
                            if (generation != requestGeneration || page != currentPage) {
                                return;
                            }
                            if (dataBean.getData().size() > 0) {
                                ll_empty.setVisibility(View.GONE);
                                dealBeanList.addAll(dataBean.getData());
                                mAdapter.notifyDataSetChanged();
                                currentPage++;
                            } else {
                                if (ll_empty != null) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                }
                            }
                            if (dataBean.getData().size() < PAGE_SIZE) {
                                refresh_layout.setEnableLoadMore(false);
                            } else {
                                refresh_layout.setEnableLoadMore(true);
                            }
                        });
                    }
                });
            }
        } catch (Exception ex) {
            // Only exceptions thrown while preparing or queueing a task reach here; exceptions
            // inside the pool tasks are outside this try.
            ToastUtils.initToast(getActivity(), ex.getMessage());
        }
    }

}
