/*
 * Shows a channel BTC balance with its converted price, and a list of assets read from the first
 * stored wallet record. onCreateView binds the views, then starts two flows. A pool thread fetches
 * the balance and posts it to the main thread, which then requests a conversion price. The stored
 * asset JSON is parsed, filtered by hidden IDs and shown, and per-asset prices are then fetched
 * and merged into the adapter. refresh reruns both flows plus an import step. The main-looper
 * handler is the shared route by which pool-thread and callback results reach the views.
 */
package io.torvolio.view.activity.fragment.mainassets;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.torvolio.R;
import io.torvolio.adapter.UnManageChannelAssetAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.interfaceview.RefreshableFragment;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.AssetHideBean;
import io.torvolio.model.bean.BtcConreturnBean;
import io.torvolio.model.bean.SumAllBtcChannelBalancesBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.UnchannelImportAssetUtil;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.UnmanagedAssetsInfoActivity;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

//非托管
public class UnmanagedFragment extends BaseFrament implements RefreshableFragment {
    @BindView(R.id.tv_channel_amonut)
    TextView tv_channel_amonut;
    private String responseJson;
    @BindView(R.id.tv_channel_usd)
    TextView mTv_rate;

    private String getIdentity_pubkey;

    @BindView(R.id.recycler_channel)
    RecyclerView recycler_channel;


    /**
     * Bound to the main looper, so work posted from pool threads or network callbacks runs where
     * views may be touched.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private List<AssetGenesisBean> unsortedListUP;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create the main view
        View mRootView = inflater.inflate(R.layout.fragment_channel, container, false);
        // Binding must come first: getLocation can reach updateUIWithCurrentData, whose
        // runOnUiThread runs inline on the main thread and uses recycler_channel straight away.
        ButterKnife.bind(this, mRootView);

        // Fetch BTC balance and load the locally stored assets
        getUnChannelBtcBalance();
        getLocation();
        // The view was inflated with attachToRoot false and has no parent yet, so getRootView
        // returns the inflated view itself.
        return mRootView.getRootView();
    }


    @OnClick({ R.id.rl_channel })
    public void onClick(View view) {
        // The BTC row records BTC as the token, receipt target and channel-balance decode status
        // before opening the detail screen, so the values are stored before that activity starts.
        if (view.getId() == R.id.rl_channel) {
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_TOKEN_NAME, ConStantUtil.UN_CHANNEL_BTC);
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.UN_CHANNEL_BTC);
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_CHANNEL_RDECODE_STATUS,ConStantUtil.CHANNEL_BALANCE);

            // The receipt target and decode status are written to SpManagerUitl as well as
            // SharedPreferencesHelperUtil, so both stores hold the same values; the token name
            // goes only to the first.
            SpManagerUitl.saveSpString(ConStantUtil.TO_RECEIPT,ConStantUtil.UN_CHANNEL_BTC);
            SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_RDECODE_STATUS,ConStantUtil.CHANNEL_BALANCE);

            openActivity(UnmanagedAssetsInfoActivity.class);
        }
    }


    /**
     * A null or empty input returns without touching the adapter, so any previously shown list
     * stays on screen.
     */
    private void setChannelList(List<AssetGenesisBean> assetGenesisBeans) {
        if (assetGenesisBeans == null || assetGenesisBeans.isEmpty()) {
            LogUntil.d("setChannelList: 资产列表为空");
            return;
        }

        // 创建副本避免并发修改异常
        List<AssetGenesisBean> processedList = new ArrayList<>(assetGenesisBeans);

        // 更新列表显示
        updateUIWithCurrentData(processedList);

        // 异步获取价格并更新
        fetchAndUpdatePrices(processedList);
    }

    /**
     * 更新UI显示（不等待价格）
     */
    private void updateUIWithCurrentData(List<AssetGenesisBean> assetGenesisBeans) {
        // If the fragment is no longer attached to an activity, nothing is shown.
        if (getActivity() == null) return;

        // runOnUiThread runs the block inline when called on the main thread (from onCreateView)
        // and posts it when called from the refresh pool thread.
        getActivity().runOnUiThread(() -> {
            List<AssetGenesisBean> finalList = applyAssetFilters(assetGenesisBeans);

            // When every asset is hidden, the adapter is emptied rather than left with stale rows;
            // if no adapter exists yet, none is created.
            if (finalList == null || finalList.isEmpty()) {
                LogUntil.d("updateUIWithCurrentData: 过滤后列表为空");
                if (recycler_channel.getAdapter() != null) {
                    if(recycler_channel.getAdapter() instanceof UnManageChannelAssetAdapter) {
                        ((UnManageChannelAssetAdapter) recycler_channel.getAdapter()).updateData(new ArrayList<>());
                    }

                    recycler_channel.getAdapter().notifyDataSetChanged();
                }
                return;
            }

            if (recycler_channel == null) {
                return;
            }

            // The first non-empty list creates the adapter and layout manager; later calls reuse
            // that adapter, swap its data and attach a fresh click listener.
            if (recycler_channel.getAdapter() == null) {
                UnManageChannelAssetAdapter adapter = new UnManageChannelAssetAdapter(finalList, getActivity());
                recycler_channel.setLayoutManager(new LinearLayoutManager(getActivity()));
                recycler_channel.setAdapter(adapter);
                adapter.setonItemClickListener(createItemClickListener());
            } else if (recycler_channel.getAdapter() instanceof UnManageChannelAssetAdapter) {
                UnManageChannelAssetAdapter adapter = (UnManageChannelAssetAdapter) recycler_channel.getAdapter();
                adapter.updateData(finalList);
                adapter.setonItemClickListener(createItemClickListener());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 应用资产过滤逻辑，隐藏显示
     */
    private List<AssetGenesisBean> applyAssetFilters(List<AssetGenesisBean> assetList) {
        // 创建新列表，避免修改原列表
        List<AssetGenesisBean> processedList = new ArrayList<>(assetList);

        // 获取隐藏资产列表
        String recycledJson =SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_HIDE_ASSETS);

        // No saved hidden-asset JSON means the copy is returned unfiltered.
        if (StringUtils.isStrEmpty(recycledJson)) {
            return processedList;
        }

        List<AssetHideBean> recycledAssetsBeans = GsonUtils.jsonToList(recycledJson, AssetHideBean.class);
        if (recycledAssetsBeans == null || recycledAssetsBeans.isEmpty()) {
            return processedList;
        }

        // 提取隐藏资产ID
        Set<String> hiddenAssetIds = recycledAssetsBeans.stream()
                .map(AssetHideBean::getAssetsId)
                .filter(id -> !StringUtils.isStrEmpty(id))
                .collect(Collectors.toSet());

        // Saved entries whose IDs are all blank hide nothing.
        if (hiddenAssetIds.isEmpty()) {
            return processedList;
        }

        // 过滤隐藏资产
        Iterator<AssetGenesisBean> iterator = processedList.iterator();
        // Example: assets [A, B, C] with hidden JSON holding IDs "B" and "" gives the set {B} and
        // the result [A, C]. Null assets, and assets with a null ID, are kept.
        while (iterator.hasNext()) {
            AssetGenesisBean asset = iterator.next();
            if (asset != null && asset.getAsset_id() != null &&
                    hiddenAssetIds.contains(asset.getAsset_id())) {
                iterator.remove();
            }
        }

        return processedList;
    }

    /**
     * 异步获取价格并更新到adapter
     */
    private void fetchAndUpdatePrices(List<AssetGenesisBean> assetList) {
        // This receives the unfiltered copy from setChannelList, so prices are requested for
        // hidden assets too.
        if (assetList == null || assetList.isEmpty()) {
            LogUntil.d("fetchAndUpdatePrices: 原始列表为空");
            return;
        }

        // 过滤出有效的资产ID
        List<AssetGenesisBean> validAssets = assetList.stream()
                .filter(bean -> bean != null && !StringUtils.isStrEmpty(bean.getAsset_id()))
                .collect(Collectors.toList());

        // Assets that are null or have a blank ID are dropped before the URL is built; if none
        // remain, no request is made.
        if (validAssets.isEmpty()) {
            LogUntil.d("fetchAndUpdatePrices: 没有有效的资产ID");
            return;
        }

        // This try covers building and submitting the request; response parsing has its own try
        // inside onSuccess.
        try {
            // 构建URL
            String assetUrl = StringUtils.buildUrlWithParameters(APIManager.conversion, validAssets);

            if (StringUtils.isStrEmpty(assetUrl)) {
                LogUntil.e("fetchAndUpdatePrices: 构建的URL为空");
                return;
            }

            LogUntil.d("fetchAndUpdatePrices: 请求URL - "+assetUrl);

            // 发送网络请求
            RetrofitHelper.getInstance(getActivity());
            RetrofitHelper.executeGetRequest(assetUrl, new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String data) {
                    // A response arriving after the activity is gone or finishing is dropped.
                    if (getActivity() == null || getActivity().isFinishing()) return;

                    if (StringUtils.isStrEmpty(data)) {
                        LogUntil.e("fetchAndUpdatePrices: 响应为空");
                        return;
                    }

                    try {
                        BtcConreturnBean priceInfoBean = GsonUtils.GsonToBean(data, BtcConreturnBean.class);

                        // A usable response must report success and carry a non-null list;
                        // anything else leaves the list without prices.
                        if (priceInfoBean == null || !priceInfoBean.isSuccess() ||
                                priceInfoBean.getData() == null ||
                                priceInfoBean.getData().getList() == null) {
                            LogUntil.d("fetchAndUpdatePrices: 价格数据无效");
                            return;
                        }

                        // 创建价格映射
                        Map<String, String> priceMap = new HashMap<>();
                        // Builds an ID-to-price map, with prices turned into strings via
                        // String.valueOf. An entry with a null ID is skipped, and a repeated ID
                        // keeps the last price.
                        for (BtcConreturnBean.DataBean.ListBean item : priceInfoBean.getData().getList()) {
                            if (item != null && item.getId() != null) {
                                priceMap.put(item.getId(), String.valueOf(item.getPrice()));
                            }
                        }

                        // 更新adapter中的价格
                        if (!priceMap.isEmpty()) {
                            // Posting to the main handler, then runOnUiThread inside
                            // updatePricesInAdapter, runs inline because it is already on the main
                            // thread.
                            handler.post(() -> updatePricesInAdapter(priceMap));
                        }

                    } catch (Exception e) {
                        LogUntil.e("fetchAndUpdatePrices: 解析响应失败 - "+e.getMessage());
                    }
                }

                @Override
                public void onFailure(String error) {
                    LogUntil.e("fetchAndUpdatePrices: 请求失败 - "+error);
                    // On failure only the loading dialog is dismissed; the list stays visible
                    // without prices.
                    handler.post(() -> LoadingDialogDimiss());
                }

                @Override
                public void onInvalidData(String error) {
                    LogUntil.e("fetchAndUpdatePrices: 无效数据 - "+error);
                    handler.post(() -> LoadingDialogDimiss());
                }
            });
        } catch (Exception e) {
            LogUntil.e("fetchAndUpdatePrices: 构建URL失败 - "+e.getMessage());
        }
    }

    /**
     * 在UI线程中更新adapter中的价格
     */
    private void updatePricesInAdapter(Map<String, String> priceMap) {
        // Skipped when the fragment is detached or the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) return;

        getActivity().runOnUiThread(() -> {
            RecyclerView.Adapter adapter = recycler_channel.getAdapter();
            // If no adapter was created yet, for example because every asset was hidden, the
            // prices are discarded.
            if (adapter instanceof UnManageChannelAssetAdapter) {
                UnManageChannelAssetAdapter channelAdapter = (UnManageChannelAssetAdapter) adapter;
                boolean pricesUpdated = channelAdapter.updatePrices(priceMap);
                // The adapter reports whether any row actually changed, and a full redraw happens
                // only then.
                if (pricesUpdated) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 创建点击监听器
     */
    private onItemClickListener createItemClickListener() {
        // The no-argument click does nothing; only the two-argument variant navigates.
        return new onItemClickListener() {
            @Override
            public void onItemClick() {
                // 空实现
            }

            @Override
            public void onItemClick(long time, String btc) {
                // Unlike the BTC row, the token name is not written here; the item's time and btc
                // values travel to the detail screen as extras instead.
                SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.UN_CHANNEL_ASSETS);
                SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_RDECODE_STATUS, ConStantUtil.CHANNEL_BALANCE);

                openActivityData(UnmanagedAssetsInfoActivity.class, String.valueOf(time), btc);
            }
        };
    }


    /**
     * 读取本地保存的非托管通道资产并显示
     */
    private void getLocation(){

        // Only the first wallet record's unManageChannelAssets JSON is used.
        List<WalletBean> walletBeans = selectWallectData();
        if(walletBeans == null || walletBeans.isEmpty()){
            LogUntil.d("getLocation: 钱包列表为空");
            return;
        }

        // ✅ 安全：检查是否存在资产数据
        String assetsjson = walletBeans.get(0).unManageChannelAssets;
        // The raw JSON is written to the log file before the emptiness check, so empty values are
        // logged too.
        LogWriteFileUtil.writeDataToLog("非托管通道本地数据Sql>"+assetsjson);
        if (StringUtils.isStrEmpty(assetsjson)) {
            LogUntil.d("getLocation: 本地数据为空");
            return;
        }
        // Parse failures are logged and leave the current list unchanged.
        try {
            List<AssetGenesisBean> assetGenesisBeans = GsonUtils.jsonToList(assetsjson, AssetGenesisBean.class);

            // ✅ 安全：检查解析后的列表
            if (assetGenesisBeans == null || assetGenesisBeans.isEmpty()) {
                LogUntil.d("getLocation: 解析后的资产列表为空");
                return;
            }

            setChannelList(assetGenesisBeans);

        } catch (Exception e) {
            LogUntil.e("getLocation: 解析本地数据失败 - "+e.getMessage());
        }
    }

    @Override
    public void refresh() {
        try {
            // The three steps run in order on one pool thread. getUnChannelBtcBalance submits its
            // own pool task, so the balance fetch runs apart from the import. The surrounding try
            // only catches errors raised while submitting the task, not errors thrown inside it.
            ThreadPoolManager.execute(() -> {
            getLocation();
            getUnChannelBtcBalance();
            // Refresh occurs in background thread to avoid blocking UI
            new UnchannelImportAssetUtil(getActivity(),wallectDao).getLocation(ConStantUtil.THREE);
        });
    } catch (Exception e) {
        Log.e("UnmanagedFragment", "Refresh operation failed: " + e.getMessage());
        ToastUtils.showErrCustomToast(getActivity(), "刷新失败，请稍后重试");
    }
    }

    private void getUnChannelBtcBalance() {
        // TorvolioApi.SumAllBtcChannelBalances is called synchronously, so it runs on a pool
        // thread rather than the main thread.
        ThreadPoolManager.execute(() -> {
            try {

                String  sumAllBtcChannelBalances = TorvolioApi.SumAllBtcChannelBalances();

                LogWriteFileUtil.writeDataToLog("sumAllBtcChannelBalances-->" + sumAllBtcChannelBalances);
                if (StringUtils.isStrEmpty(sumAllBtcChannelBalances)) {
                    LogUntil.e("getUnChannelBtcBalance: API响应为空");
                    return;
                }

                // The JSON is parsed on the pool thread, and only the resulting bean is handed to
                // the main thread.
                SumAllBtcChannelBalancesBean sumAllBtcChannelBalancesBeans = GsonUtils.GsonToBean(sumAllBtcChannelBalances, SumAllBtcChannelBalancesBean.class);

                handler.post(() -> {
                    // 安全性检查：业务逻辑验证
                    if (sumAllBtcChannelBalancesBeans == null || !StringUtils.isStrEmpty(sumAllBtcChannelBalancesBeans.getError())) {
                        String errorMsg = sumAllBtcChannelBalancesBeans != null ?
                                sumAllBtcChannelBalancesBeans.getError() : "未知错误";
                        ToastUtils.showErrCustomToast(getActivity(), errorMsg);
                        return;
                    }

                    // With no data section, the balance text and price are left as they were.
                    if (sumAllBtcChannelBalancesBeans.getData() != null) {
                        String btcBalance = StringUtils.formatWithCommas(sumAllBtcChannelBalancesBeans.getData().getTotal_combined_sats());
                        tv_channel_amonut.setText(btcBalance);
                        // The raw total_combined_sats string, not the comma-formatted one, is
                        // passed on for conversion.
                        getBtcCon(sumAllBtcChannelBalancesBeans.getData().getTotal_combined_sats());
                    }
                });
            } catch (Exception e) {
                LogUntil.e("getUnChannelBtcBalance: 获取BTC余额失败 - "+e.getMessage());
                // Network or parse exceptions are caught on the pool thread and reported through a
                // toast posted to the main thread.
                handler.post(() -> ToastUtils.showErrCustomToast(getActivity(), "获取余额失败"));
            }
        });
    }

    /**
     * 获取BTC切换其他币种
     */
    private void getBtcCon(String balance){
        // An empty balance skips the conversion request, so the rate text is not updated.
        if(StringUtils.isStrEmpty(balance)){
            LogUntil.d("getBtcCon: 余额为空");
            return;
        }
        try {
            String btcUrl = StringUtils.getParamsUrl(getActivity(), "btc", balance);

            if (StringUtils.isStrEmpty(btcUrl)) {
                LogUntil.e("getBtcCon: 构建的URL为空");
                return;
            }

            RetrofitHelper.getInstance(getActivity());
            RetrofitHelper.executeGetRequest(btcUrl, new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String data) {
                    try {
                        if (StringUtils.isStrEmpty(data)) {
                            LogUntil.d("getBtcCon: 响应为空");
                            return;
                        }

                        BtcConreturnBean btcConreturnBeans = GsonUtils.GsonToBean(data, BtcConreturnBean.class);

                        // A null bean, an unsuccessful response or a missing or empty list leaves
                        // the rate text unchanged.
                        if (btcConreturnBeans == null || !btcConreturnBeans.isSuccess() ||
                                btcConreturnBeans.getData() == null ||
                                btcConreturnBeans.getData().getList() == null ||
                                btcConreturnBeans.getData().getList().isEmpty()) {
                            return;
                        }

                        handler.post(() -> {
                            // Only the first list entry's price is used, shown with
                            // CURRENCY_SYMBOL in front of it.
                            String btcPrice = String.valueOf(btcConreturnBeans.getData().getList().get(0).getPrice());
                            if (!StringUtils.isStrEmpty(btcPrice)) {
                                mTv_rate.setText(ConStantUtil.CURRENCY_SYMBOL + btcPrice);
                            }
                        });
                    } catch (Exception e) {
                        LogUntil.e("getBtcCon: 处理响应失败 - "+e.getMessage());
                    }
                }

                @Override
                public void onFailure(String error) {
                    LogUntil.e("getBtcCon: 请求失败 - "+error);
                    LoadingDialogDimiss();
                }
                @Override
                public void onInvalidData(String error) {
                    LogUntil.e("getBtcCon: 无效数据 - "+error);
                    LoadingDialogDimiss();
                }
            });
        } catch (Exception e) {
            LogUntil.e("getBtcCon: 构建URL失败 - "+e.getMessage());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Cancel Glide tasks associated with this fragment
            if (getView() != null) {
                // Clears Glide requests aimed at the root view; requireActivity throws when the
                // fragment is detached, and the catch below logs that case.
                Glide.with(requireActivity()).clear(getView());
            }
        } catch (Exception e) {
            Log.e("Fragment", "Glide cleanup failed: " + e.getMessage());
        }

    }
}
