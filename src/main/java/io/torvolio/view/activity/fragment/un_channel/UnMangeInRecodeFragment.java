/*
 * Shows a paged list of settled incoming invoices for one channel, using the BTC query or the
 * asset query depending on SpManagerUitl.isUnManageBtc. The refresh layout's callbacks and the
 * activity's channel-id callback all lead into getUnChannelInRecodeList. That method runs the
 * query on a ThreadPoolManager thread and posts any rows to the main-thread handler. currentPage
 * and requestGeneration are shared between the callers and the posted updates. A restart sets the
 * page to 0 and bumps the generation, and a posted result is applied only if both still equal the
 * values captured when its request was made. The listener registered with AwardInfoActivity in
 * onCreateView is removed in onDestroyView.
 */
package io.torvolio.view.activity.fragment.un_channel;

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
import io.torvolio.adapter.GetAssetChannelListInvoicesSettledAdapter;
import io.torvolio.adapter.UnManageBtcChannelInRecodeAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.OnChannelIdLoadedListener;
import io.torvolio.model.GetAssetChannelListInvoicesSettledBean;
import io.torvolio.model.bean.GetBtcChannelListInvoicesSettledBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.AwardInfoActivity;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnChannelIdLoadedListener so a hosting AwardInfoActivity can start the first load
 * once it has a channel id.
 */
public class UnMangeInRecodeFragment extends BaseFrament implements OnChannelIdLoadedListener {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout refresh_layout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Backing list of the BTC adapter; it stays null unless BTC mode was on when initAdapter ran,
     * which is why every clear checks it first.
     */
    private List<GetBtcChannelListInvoicesSettledBean.DataBean> btcBeanList;
    /**
     * Rows per query: page n asks for rows from n*20 up to (n+1)*20, so page 2 requests from 40 to
     * 60.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Index of the next page to fetch; it is advanced only on the main thread, after a page's rows
     * have been appended.
     */
    private int currentPage = 0;
    /**
     * Advanced whenever the list restarts at page 0, so that pages requested before are not
     * appended afterwards.
     */
    private int requestGeneration = 0;
    /**
     * Backing list of the asset adapter; it is created in both modes because onRefresh clears it
     * without a null check.
     */
    private List<GetAssetChannelListInvoicesSettledBean.DataBean> dealBeanList;
    /**
     * Copy of the latest channel id; the queries read the id again from SpManagerUitl on each
     * call.
     */
    private String channelId;
    /**
     * initAdapter creates only one of these two adapters and the other stays null, so any use
     * outside its mode needs a null check.
     */
    private GetAssetChannelListInvoicesSettledAdapter mAdapter;
    private UnManageBtcChannelInRecodeAdapter unManageBtcChannelRecodeAdapter;

    /**
     * Builds the fragment with the channel id placed in its argument bundle under the key
     * channel_id.
     */
    public static UnMangeInRecodeFragment newInstance(String channelId) {
        UnMangeInRecodeFragment fragment = new UnMangeInRecodeFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Results are posted here because views may only be touched on the main thread, and both
     * queries run on a pool thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set when the first non-empty channel id arrives, so later callbacks only store the id and
     * don't start another load.
     */
    private boolean isDataLoaded = false; // 添加标志变量

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before initAdapter and showLoadingRefresh run, because both use
        // the bound fields.
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        showLoadingRefresh();
        // Registering makes the activity able to call onChannelIdLoaded; with any other host, only
        // the refresh layout starts loads.
        if (getActivity() instanceof AwardInfoActivity) {
            ((AwardInfoActivity) getActivity()).registerChannelIdListener(this);
        }
        return view.getRootView();
    }

    /**
     * Chooses the adapter from SpManagerUitl.isUnManageBtc at view creation, while each query
     * checks the flag again and writes into the list of whichever mode it then reports.
     */
    private void initAdapter() {
        dealBeanList = new ArrayList<>();
        channelId = SpManagerUitl.getUNChannelID();
        // The empty view stays visible until a posted page with rows hides it.
        ll_empty.setVisibility(View.VISIBLE);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_datail.setLayoutManager(mLinearLayoutManager);
        if (SpManagerUitl.isUnManageBtc()) {
            btcBeanList = new ArrayList<>();
            unManageBtcChannelRecodeAdapter = new UnManageBtcChannelInRecodeAdapter(getActivity(), btcBeanList);
            recycler_datail.setNestedScrollingEnabled(false);
            recycler_datail.setAdapter(unManageBtcChannelRecodeAdapter);
        } else {
            recycler_datail.setLayoutManager(mLinearLayoutManager);
            mAdapter = new GetAssetChannelListInvoicesSettledAdapter(getActivity(), dealBeanList);
            recycler_datail.setNestedScrollingEnabled(false);
            recycler_datail.setAdapter(mAdapter);
        }
    }

    /**
     * Wires refresh, load-more and auto-load to the query; only refresh restarts paging, and the
     * other two fetch currentPage as it stands.
     */
    private void showLoadingRefresh() {
        refresh_layout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts again from page 0 and empties the lists so the new first page isn't
                // appended after old rows.
                currentPage = 0;
                requestGeneration++;
                dealBeanList.clear();
                // Each adapter is null-checked because only one of them exists in a given mode.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                if (btcBeanList != null) {
                    btcBeanList.clear();
                    unManageBtcChannelRecodeAdapter.notifyDataSetChanged();
                }
                getUnChannelInRecodeList(true);
                // Closes the spinner as soon as the call returns, not when data arrives; the query
                // is still running on the pool.
                mRefreshClose();
            }
        });

        refresh_layout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Doesn't restart paging; if an earlier page hasn't been posted yet, both requests
                // ask for the same page, and the second result fails the page check after the
                // first one advances currentPage.
                getUnChannelInRecodeList(false);
                mRefreshClose();
            }
        });

        refresh_layout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getUnChannelInRecodeList(false);
                mRefreshClose();
            }
        });
        refresh_layout.autoRefresh();
    }

    /**
     * Does nothing once the fragment is detached; otherwise it resets both spinners on the UI
     * thread, so it can be called from any thread.
     */
    private void mRefreshClose() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            refresh_layout.setRefreshing(false);
            refresh_layout.setLoadMore(false);
        });
    }

    /**
     * isUpdate goes to the asset query and, in asset mode, makes the posted update clear the list
     * before appending; the BTC branch does not use it.
     */
    private void getUnChannelInRecodeList(boolean isUpdate) {

        String unChannelID = SpManagerUitl.getUNChannelID();
        LogUntil.d("GetBtcChannelListInvoicesSettled-channelID-->" + unChannelID + "<-->");
        // No query is sent while no channel id is stored, and the page and generation stay
        // unchanged.
        if (StringUtils.isStrEmpty(unChannelID)) {
            return;
        }
        try {
            // Page and generation are captured before the task is queued, so the posted update can
            // tell whether a restart or another page has landed since.
            int page = currentPage;
            int generation = requestGeneration;
            int from = page * PAGE_SIZE;
            int until = from + PAGE_SIZE;
            // Both queries are handed to ThreadPoolManager and only the UI update is posted; a
            // result whose page is no longer the next one is dropped there.
            if (SpManagerUitl.isUnManageBtc()) {
                // Parsed before queuing, so a non-numeric id throws here and is shown by the catch
                // below rather than on the pool thread.
                long chanId = Long.parseLong(unChannelID);
                ThreadPoolManager.execute(() -> {
                    String GetBtcListInvoices = TorvolioApi.GetBtcChannelListInvoicesSettled(false, chanId, from, until);
                    LogUntil.d("GetBtcListInvoices-->" + GetBtcListInvoices);
                    GetBtcChannelListInvoicesSettledBean btcBean = GsonUtils.GsonToBean(GetBtcListInvoices, GetBtcChannelListInvoicesSettledBean.class);
                    // Only a response with no error text and at least one row reaches the handler;
                    // otherwise nothing changes and currentPage stays put.
                    if (btcBean != null && StringUtils.isStrEmpty(btcBean.getError())) {
                        if (btcBean.getData() != null && btcBean.getData().size() > 0) {
                            handler.post(() -> {
                                // Drops the page if a restart bumped the generation or another
                                // result already advanced currentPage since this request was made.
                                if (generation != requestGeneration || page != currentPage) {
                                    return;
                                }
                                ll_empty.setVisibility(View.GONE);

                                if (btcBean.getData().size() > 0) {
                                    btcBeanList.addAll(btcBean.getData());
                                    unManageBtcChannelRecodeAdapter.notifyDataSetChanged();
                                    // Advancing only after the append means the next load-more
                                    // asks for the following page.
                                    currentPage++;
                                } else {
                                    ll_empty.setVisibility(View.VISIBLE);
                                }

                                // A page shorter than PAGE_SIZE means there are no more rows.
                                if (btcBean.getData().size() < PAGE_SIZE) {
                                    refresh_layout.setEnableLoadMore(false);
                                } else {
                                    // Exactly 20 rows keeps load-more on; 7 rows would have turned
                                    // it off above.
                                    refresh_layout.setEnableLoadMore(true);
                                }
                            });
                        }
                    }
                });
            } else {
                ThreadPoolManager.execute(() -> {
                    // The asset id is read on the pool thread, when the query actually runs.
                    String mAssetId = SpManagerUitl.getAssetId();
                    LogUntil.d("GetAssetChannelListPayments-IN-channelID-->" + "channelId:" + unChannelID + "<-->isUpdate:" + isUpdate);
                    LogWriteFileUtil.writeDataToLog("GetAssetChannelListPayments-IN-channelID-->" + unChannelID + "<-->" + isUpdate);
                    String GetAssetChannelListInvoicesSettled = TorvolioApi.GetAssetChannelListInvoicesSettled(isUpdate, false, mAssetId, unChannelID, from, until);
                    LogWriteFileUtil.writeDataToLog("GetAssetChannelListPayments-IN-channelID-->" + GetAssetChannelListInvoicesSettled);
                    LogUntil.d("GetAssetChannelListInvoicesSettled->" + GetAssetChannelListInvoicesSettled);
                    GetAssetChannelListInvoicesSettledBean resultBean = GsonUtils.GsonToBean(GetAssetChannelListInvoicesSettled, GetAssetChannelListInvoicesSettledBean.class);
                    if (resultBean != null && StringUtils.isStrEmpty(resultBean.getError())) {
                        if (resultBean.getData() != null && resultBean.getData().size() > 0) {
                            handler.post(() -> {
                                // Same staleness check as in the BTC branch, against the page and
                                // generation captured for this request.
                                if (generation != requestGeneration || page != currentPage) {
                                    return;
                                }
                                if (resultBean.getData().size() > 0) {
                                    ll_empty.setVisibility(View.GONE);
                                    // onChannelIdLoaded restarts without clearing dealBeanList, so
                                    // this clear is what empties the asset list before its first
                                    // page is added.
                                    if (isUpdate) {
                                        dealBeanList.clear();
                                    }
                                    dealBeanList.addAll(resultBean.getData());
                                    mAdapter.notifyDataSetChanged();
                                    currentPage++;
                                } else {
                                    ll_empty.setVisibility(View.VISIBLE);
                                }

                                if (resultBean.getData().size() < PAGE_SIZE) {
                                    refresh_layout.setEnableLoadMore(false);
                                } else {
                                    refresh_layout.setEnableLoadMore(true);
                                }
                            });
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Catches only failures raised before the task is queued, such as the id parse;
            // exceptions thrown inside the pool task do not reach this block.
            ToastUtils.showErrCustomToast(getActivity(), e.getMessage());
        }
    }

    @Override
    public void onChannelIdLoaded(String channelId) {
        if (!StringUtils.isStrEmpty(channelId)) {
            SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_ID, channelId);
            this.channelId = channelId;
            LogUntil.d("GetAssetChannelListPayments-111channelID-->" + channelId);
            if (!isDataLoaded) {
                isDataLoaded = true;
                // Posted through the main-thread handler, so the reset runs on the same thread as
                // the posted updates that compare against it.
                handler.postDelayed(() -> {
                    currentPage = 0;
                    requestGeneration++;
                    if (btcBeanList != null) {
                        btcBeanList.clear();
                        unManageBtcChannelRecodeAdapter.notifyDataSetChanged();
                    }
                    getUnChannelInRecodeList(true);
                }, 200); // 延迟加载
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof AwardInfoActivity) {
            ((AwardInfoActivity) getActivity()).unregisterChannelIdListener(this);
        }
    }
}
