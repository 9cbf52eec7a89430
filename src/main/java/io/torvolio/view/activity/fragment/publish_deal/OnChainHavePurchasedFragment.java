/*
 * Shows the user's already-bought on-chain swap records in a paged list with pull-to-refresh and
 * load-more. A timer pass can also handle records in state 3. Views are bound first and the
 * adapter is built over the shared list before the refresh listeners start the first load. Network
 * callbacks post list and view changes through the main-looper handler, and the timer runs on that
 * same handler. For each state-3 record, the pass syncs the universe for its asset, fetches the
 * last proof, and then inserts it and registers the transfer.
 */
package io.torvolio.view.activity.fragment.publish_deal;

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
import io.torvolio.adapter.OnChainDealRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.GetDataBean2;
import io.torvolio.model.bean.OnChainDealSellRecodeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class OnChainHavePurchasedFragment extends BaseFrament {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;


    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;

    /**
     * Wraps the same list instance as marketDataBeanList, so every change to that list must be
     * followed by notifyDataSetChanged.
     */
    private OnChainDealRecodeAdapter onChainCanBuyAdapter;
    /**
     * Filled by paged loads and scanned by the state-3 check; both touch it from main-looper work.
     */
    private List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> marketDataBeanList;
    /**
     * Main-looper handler used for UI updates from network callbacks and for running the periodic
     * state check.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private String assetId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_list, container, false);
        // Binding must come first, because the next two calls use the bound views.
        ButterKnife.bind(this, view);
        // The list and adapter must exist before showLoadingRefresh, since its autoRefresh can
        // start a load that reads and fills marketDataBeanList.
        setMarketAdapterList();
        showLoadingRefresh();
        initView();
        return view.getRootView();

    }

    private void initView() {
        assetId = SpManagerUitl.getAssetId();

    }

    /**
     * Runnable that reposts itself; it stays scheduled until removed in onDestroyView.
     */
    private Runnable stateCheckRunnable;
    /**
     * Delay in milliseconds, both before the first check and between checks.
     */
    private static final long STATE_CHECK_INTERVAL = 10000; // 10 seconds

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clean up the timer to prevent memory leaks
        if (handler != null && stateCheckRunnable != null) {
            // Removing the callback breaks the self-reposting chain; otherwise checks would keep
            // running after the view is gone.
            handler.removeCallbacks(stateCheckRunnable);
        }
    }

    private void initStateCheck() {
        // Create a runnable that checks for state=3 items and processes them
        stateCheckRunnable = new Runnable() {
            @Override
            public void run() {
                checkAndProcessStateThreeItems();
                // Schedule next execution after delay
                handler.postDelayed(this, STATE_CHECK_INTERVAL);
            }
        };

        // Start the timer
        handler.postDelayed(stateCheckRunnable, STATE_CHECK_INTERVAL);
    }

    private void checkAndProcessStateThreeItems() {
        if (marketDataBeanList == null || marketDataBeanList.isEmpty()) {
            return;
        }

        // Find all items with state=3
        List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> stateThreeItems = new ArrayList<>();
        for (OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item : marketDataBeanList) {
            if (item.getState() == 3) {
                stateThreeItems.add(item);
            }
        }

        if (stateThreeItems.isEmpty()) {
            return; // No state=3 items found
        }

        // Process each state=3 item
        final AtomicInteger processedCount = new AtomicInteger(0);
        final int totalToProcess = stateThreeItems.size();

        for (OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item : stateThreeItems) {
            processStateThreeItem(item, processedCount, totalToProcess);
        }
    }

    private void processStateThreeItem(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item,
                                       AtomicInteger processedCount, int totalToProcess) {
        String scriptKey = item.getScript_key();
        String outpoint = item.getOutpoint();
        String assetID = item.getAsset_id();
        String signedBoughtSOrder = item.getSigned_bought_s_order();

        // Validate required parameters
        if (StringUtils.isStrEmpty(scriptKey) ||
                StringUtils.isStrEmpty(outpoint) ||
                StringUtils.isStrEmpty(assetID) ||
                StringUtils.isStrEmpty(signedBoughtSOrder)) {
            // Count this as processed even if skipped
            processedCount.incrementAndGet();
            // Logs the missing identifiers; the signed order itself is not logged.
            LogUntil.d("Skipped item due to missing parameters. ScriptKey: " + scriptKey +
                    ", Outpoint: " + outpoint + ", AssetID: " + assetID);
            return;
        }

        // Process the item
        TorvolioApi.SyncUniverse(SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP), assetID);
        getLastProof(scriptKey, outpoint, assetID, signedBoughtSOrder, processedCount, totalToProcess);
    }

    private void getLastProof(String scriptKey, String outpoint, String assetID, String signedBoughtSOrder,
                              AtomicInteger processedCount, int totalToProcess) {
        // If this returns false, no request is sent and the item counts as processed.
        final boolean flag = WalletUtils.getWalletState(getActivity(), false);
        if (!flag) {
            // Count this as processed even if failed
            processedCount.incrementAndGet();
            LogUntil.d("Processed " + processedCount.get() + "/" + totalToProcess + " state=3 items (wallet state check failed)");
            return;
        }

        // The proof query is built from the item's script key, outpoint and asset id.
        Map<String, String> stringMap = ChannelOrderUtil.getLastProofBean(scriptKey, outpoint, assetID);
        final String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.get_last_proof(), stringMap);
        LogUntil.d("getRequest> " + urlString);

        RetrofitHelper.getRequest(true, getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(final String response) {
                LogUntil.d("getLastProof success: " + urlString + "<响应> " + response);
                // Parsed on the callback thread; the follow-up calls run on the main thread
                // through the handler.
                final GetDataBean2 bean = GsonUtils.GsonToBean(response, GetDataBean2.class);
                handler.post(() -> {
                    // The proof is used only when the response has an empty errmsg.
                    if (StringUtils.isStrEmpty(bean.getErrmsg())) {
                        // The proof is inserted only if federation sync insert and export is
                        // allowed first, meaning GsonUtils finds no error in its result. The proof
                        // data goes in together with the item's signed bought order.
                        String allowFederationSyncInsertAndExport = TorvolioApi.AllowFederationSyncInsertAndExport();
                        LogUntil.d("AllowFederationSyncInsertAndExport: " + allowFederationSyncInsertAndExport);
                        String error = GsonUtils.getError(allowFederationSyncInsertAndExport);
                        if (StringUtils.isStrEmpty(error)) {
                            String insertProofAndRegisterTransfer = TorvolioApi.InsertProofAndRegisterTransfer(assetID, signedBoughtSOrder, bean.getData());
                            LogUntil.d("InsertProofAndRegisterTransfer: " + insertProofAndRegisterTransfer);
                        }
                    }

                    // Count this as processed after completion
                    int currentProcessed = processedCount.incrementAndGet();
                    LogUntil.d("Processed " + currentProcessed + "/" + totalToProcess + " state=3 items");
                });
            }

            @Override
            public void onFailure(final String error) {
                LogUntil.e("getLastProof failed: " + error);
                // Count this as processed even if failed
                int currentProcessed = processedCount.incrementAndGet();
                LogUntil.d("Processed " + currentProcessed + "/" + totalToProcess + " state=3 items");
            }

            @Override
            public void onInvalidData(String errorMessage) {
                LogUntil.e("getLastProof invalid data: " + errorMessage);
                // Count this as processed even if invalid
                int currentProcessed = processedCount.incrementAndGet();
                LogUntil.d("Processed " + currentProcessed + "/" + totalToProcess + " state=3 items");
            }
        });
    }


    private void setMarketAdapterList() {
        marketDataBeanList = new ArrayList<>();
        // The empty view starts visible and is hidden only once a load returns at least one
        // record.
        ll_empty.setVisibility(View.VISIBLE);
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        onChainCanBuyAdapter = new OnChainDealRecodeAdapter(getActivity(), marketDataBeanList, false);
        recycler_datail.setAdapter(onChainCanBuyAdapter);
    }

    private void showLoadingRefresh() {
        // Pull-to-refresh and auto-load both reload from offset 0; load-more appends.
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAlreadyBuyRecode(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getAlreadyBuyRecode(false);
            }
        });

        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getAlreadyBuyRecode(true);
            }
        });
        // Starts the first load as soon as the listeners are set.
        mRefreshLayout.autoRefresh();
    }

    private void getAlreadyBuyRecode(boolean isFirst) {

        // Load-more continues from the current count. For example, with 20 records shown the next
        // request uses offset 20, while a refresh always uses 0.
        int offset = isFirst ? 0 : marketDataBeanList.size();
        Map<String, String> onChainSellBean = ChannelOrderUtil.getOnChainSellBean(ConStantUtil.ONE, offset, "");

        final String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.buyOnChainAlreadyBuy(), onChainSellBean);
        LogUntil.d("getRequest> " + urlString);
        RetrofitHelper.getRequest(true, getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(final String response) {
                LogUntil.d("getAlreadyBuyRecode: " + urlString + "<响应> " + response);
                final OnChainDealSellRecodeBean dependency = GsonUtils.GsonToBean(response, OnChainDealSellRecodeBean.class);
                handler.post(() -> {
                    // A null response, missing data or missing list are all treated as an empty
                    // page.
                    List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> psbtTlSwapInfos = dependency == null || dependency.getData() == null ? null : dependency.getData().getPsbt_tl_swap_infos();
                    if (psbtTlSwapInfos != null && psbtTlSwapInfos.size() > 0) {
                        if (isFirst) {
                            // Clearing happens only after a non-empty first page arrives, so a
                            // refresh that returns nothing keeps the records already shown.
                            marketDataBeanList.clear();
                        }
                        marketDataBeanList.addAll(psbtTlSwapInfos);
                        ll_empty.setVisibility(View.GONE);
                        onChainCanBuyAdapter.notifyDataSetChanged();


                    } else {
                        if (!isFirst) {
                            // Only an empty load-more page shows this toast; an empty first page
                            // shows nothing.
                            ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt503));
                        }
                    }


                    // Both indicators are stopped on every success path, whether or not records
                    // arrived.
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });

            }

            @Override
            public void onFailure(final String error) {
                // Posted to the main thread because it shows a toast and changes views.
                handler.post(() -> {
                    ToastUtils.showErrCustomToast(getActivity(), error);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onInvalidData(String errmsg) {

            }
        });

    }



}
