/*
 * Shows the current asset's on-chain buy swap records in a paged pull-to-refresh list, and lets
 * the user import a record's proof or check whether its transaction is on chain. Data loads
 * lazily: the first time the fragment is visible with its views bound, or when the view is built,
 * the refresh layout is asked to auto refresh. Its listeners call getBuyRecode, which either
 * restarts at offset 0 or continues from the current list size. Network callbacks post back to the
 * main-thread handler before they touch the shared list, adapter or dialogs. An import runs
 * get_last_proof, then AllowFederationSyncInsertAndExport, then InsertProofAndRegisterTransfer,
 * and on success changeStatus marks the order imported and reloads the list.
 */
package io.torvolio.view.activity.fragment.publish_deal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.OnChainBuyOrderRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChangeStatusBean;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.GetDataBean2;
import io.torvolio.model.bean.OnChainDealSellRecodeBean;
import io.torvolio.model.bean.OnChainInfoBean;
import io.torvolio.utils.AnimatorUtil;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class OnChainBuyRecodeFragment extends BaseFrament {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_wating)
    ImageView iv_wating;

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;

    private OnChainBuyOrderRecodeAdapter onChainCanBuyAdapter;
    /**
     * This one list instance is handed to the adapter, so rows change by mutating it in place and
     * then calling notifyDataSetChanged; swapping in a new list would detach it from the adapter.
     */
    private List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> marketDataBeanList;
    private String assetId, data;
    /**
     * Bound to the main looper so that callbacks and worker threads can post UI work, such as
     * dialogs, toasts, list changes and spinner resets, back to the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isLoaded = false; // 标记是否已加载数据
    private boolean isVisibleToUser = false; // 标记当前Fragment是否可见
    private Runnable stateCheckRunnable;
    private static final long STATE_CHECK_INTERVAL = 10000; // 10秒
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // 当 Fragment 变为可见并且未加载数据时，加载数据
        if (isVisibleToUser && !isLoaded) {
            loadData();
            isLoaded = true;
        }

    }

    private void loadData() {
        // Null until ButterKnife binds the view; before that a visibility change cannot start a
        // refresh.
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }

    }
    /**
     * Public reload hook that does nothing before the first load or without a bound layout; it
     * always reloads from offset 0 and replaces the list.
     */
    public void refreshData() {
        if (isLoaded && mRefreshLayout != null) {
            getBuyRecode(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_list, container, false);
        // Binding must come first because initView, setMarketAdapterList and showLoadingRefresh
        // all use the bound views. The adapter must also exist before showLoadingRefresh, which
        // can start a request that reads the list size and notifies the adapter.
        ButterKnife.bind(this, view);
        initView();
        setMarketAdapterList();
        showLoadingRefresh();
        // 检查是否已经设置为可见，并且未加载数据
        if (isVisibleToUser && !isLoaded) {
            loadData();
            isLoaded = true;
        }
        return view;
    }

    private void initView() {
        ll_loading.setVisibility(View.GONE);
        // Read once here; later pages reuse this value for the query, but the request header reads
        // the stored asset id again on every call.
        assetId = SpManagerUitl.getAssetId();
    }

    private void setMarketAdapterList() {
        marketDataBeanList = new ArrayList<>();

        // The empty placeholder stays shown until a response brings at least one record; an empty
        // refresh never hides it again.
        ll_empty.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_datail.setLayoutManager(layoutManager);
        onChainCanBuyAdapter = new OnChainBuyOrderRecodeAdapter(getActivity(), marketDataBeanList, true);
        recycler_datail.setAdapter(onChainCanBuyAdapter);
        // 设置OnItemClickListener
        onChainCanBuyAdapter.setIndexListener(new OnChainBuyOrderRecodeAdapter.ItemIndexCallBack() {
            @Override
            public void onItemIndexClick(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean bean, int position) {
                // States 0, 1 and 2 are refused with a toast showing the state value, and any
                // other state goes on to the import. For example, state 3 passes and state 2 does
                // not.
                if (bean.getState() == 1 || bean.getState() == 2 || bean.getState() == 0) {
                    ToastUtils.showCustomToast(getActivity(), "当前状态->" + bean.getState() + ",不满足导入条件");
                    return;
                }
                // A fresh counter and a total of 1 are passed because this is a single import; the
                // two values only feed the progress log lines inside getLastProof.
                getLastProof(bean.getId(), bean.getScript_key(), bean.getOutpoint(), bean.getAsset_id(), bean.getSigned_bought_s_order(), new AtomicInteger(0), 1);
            }

            @Override
            public void onItemOnChainClick(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean bean) {
                String outpoint = bean.getOutpoint();
                // Without an outpoint there is no transaction id to look up, so the user is told
                // to wait for the order to reach the chain.
                if (StringUtils.isStrEmpty(outpoint)) {
                    ToastUtils.showCustomToast(getActivity(), "请等待订单上链！outpoint为空");
                    return;
                }
                // An outpoint has the form txid:vout, so the text before the colon is the
                // transaction id used for the mempool query. For example, "ab12…:1" gives "ab12…".
                String txid = StringUtils.extractBeforeColon(outpoint);
                OnChainInfo(txid);
            }
        });

    }

    private void showLoadingRefresh() {
        // Pull-to-refresh and auto load both restart from offset 0, while load-more appends from
        // the end of the current list.
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBuyRecode(true);

            }
        });

        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getBuyRecode(false);

            }
        });

        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getBuyRecode(true);
            }
        });
        // This starts a load on every view creation, whether or not the fragment is visible yet.
        mRefreshLayout.autoRefresh();
    }

    private void getBuyRecode(boolean isRefresh) {
        // The offset equals the number of rows already shown. For example, after 20 rows a
        // load-more requests from index 20, while a refresh always asks for index 0.
        int startIndex = isRefresh ? 0 : marketDataBeanList.size();
        Map<String, String> onChainCanBuyBean = ChannelOrderUtil.getOnChainSellRecodeBean(false, ConStantUtil.ONE, startIndex, assetId);
        // 动态生成 URL
        String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.getOnChainBuyRecode(), onChainCanBuyBean);
        LogUntil.d("getRequest> " + urlString);
        // The callback's thread is not assumed: parsing happens here, and every list, adapter and
        // layout change is posted to the main handler.
        RetrofitHelper.getRequest(false, getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("getBuyRecode: " + urlString + "<响应> " + data);
                LogWriteFileUtil.writeDataToLog("getBUyRecode->"+data);
                OnChainDealSellRecodeBean onChainDealSellRecodeBean = GsonUtils.GsonToBean(data, OnChainDealSellRecodeBean.class);
                handler.post(() -> {
                    // Only a response with a non-empty record array changes the list. On a refresh
                    // the old rows are cleared just before the new ones are added, so a failed or
                    // empty refresh keeps the rows already shown.
                    if (onChainDealSellRecodeBean != null && onChainDealSellRecodeBean.getData() != null && onChainDealSellRecodeBean.getData().getPsbt_tl_swap_infos() != null && onChainDealSellRecodeBean.getData().getPsbt_tl_swap_infos().size() > 0) {
                        List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> tweet_list = onChainDealSellRecodeBean.getData().getPsbt_tl_swap_infos();
                        if (isRefresh) {
                            marketDataBeanList.clear();
                        }
                        marketDataBeanList.addAll(tweet_list);
                        ll_empty.setVisibility(View.GONE);
                        onChainCanBuyAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page is only reported when loading more; an empty refresh stays
                        // silent.
                        if (!isRefresh) {
                            ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt503));
                        }
                    }
                    // Both spinners are stopped on every path, including success, empty, failure
                    // and invalid data, so the layout never stays stuck loading.
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });


            }

            @Override
            public void onFailure(String data) {
                handler.post(() -> {
                    ToastUtils.showErrCustomToast(getActivity(), data);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onInvalidData(String data) {
                handler.post(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 停止定时任务
        if (handler != null && stateCheckRunnable != null) {
            handler.removeCallbacks(stateCheckRunnable);
        }
        // Stops any animation on the waiting image before the view goes away.
        AnimatorUtil.stopSelectAnimation(iv_wating);
    }

    private void initStateCheck() {
        stateCheckRunnable = new Runnable() {
            @Override
            public void run() {
                new Thread(() -> {
                    checkAndProcessStateThreeItems();
                    // 重新安排下一次检查
                    handler.postDelayed(stateCheckRunnable, STATE_CHECK_INTERVAL);
                }).start();
            }
        };

        // 启动定时任务
        handler.postDelayed(stateCheckRunnable, STATE_CHECK_INTERVAL);
    }

    private void checkAndProcessStateThreeItems() {
        if (marketDataBeanList == null || marketDataBeanList.isEmpty()) {
            return;
        }

        // 找出所有state=3的项目
        List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> state3Items = new ArrayList<>();
        for (OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item : marketDataBeanList) {
            if (item.getState() == 3) {
                state3Items.add(item);
            }
        }

        // 如果没有state=3的项目，直接返回
        if (state3Items.isEmpty() || state3Items.size() == 0) {
            return;
        }
        LogUntil.d("BUY->"+state3Items.get(0).getId());
        // 原子计数器，用于跟踪已完成的请求数量
        AtomicInteger processedCount = new AtomicInteger(0);
        int totalToProcess = state3Items.size();

        // 遍历所有state=3的项目，启动子线程处理
        for (OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item : state3Items) {
            processStateThreeItem(item, processedCount, totalToProcess);
        }
    }

    private void processStateThreeItem(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item,
                                       AtomicInteger processedCount,
                                       int totalToProcess) {
        new Thread(() -> {
            // 从item中获取必要参数
            String scriptKey = item.getScript_key();
            String outpoint = item.getOutpoint();
            String assetID = item.getAsset_id();
            String signedSOrder = item.getSigned_bought_s_order();
            if (!StringUtils.isStrEmpty(scriptKey) && !StringUtils.isStrEmpty(outpoint) && !StringUtils.isStrEmpty(assetID) && !StringUtils.isStrEmpty(signedSOrder)) {
                String syncUniverseAsset = TorvolioApi.SyncUniverseAsset(ConStantUtil.HOST_IP, assetID);
                LogUntil.d("buy_SyncUniverseAsset: "+item.getId()+"<->"+syncUniverseAsset);
                LogWriteFileUtil.writeDataToLog("buy_SyncUniverseAsset->"+syncUniverseAsset);
                processedCount.incrementAndGet();
                return;
            }
            processedCount.incrementAndGet();
            LogUntil.d("buy_Skipped item due to missing parameters. ScriptKey: " + scriptKey + ", Outpoint: " + outpoint + ", AssetID: " + assetID);
        }).start();
    }

    private void getLastProof(int id, String scriptKey, String output, String assetID, String signedSOrder, AtomicInteger processedCount, int totalToProcess) {
        // The loading dialog is shown before the wallet check, so each early exit below must
        // dismiss it.
        LoadingDialog(getString(R.string.app_txt302));
        //钱包状态检查
        if (!WalletUtils.getWalletState(getActivity(), false)) {
            // A failed wallet check still advances the counter, so the progress log accounts for
            // this item.
            LogUntil.d("buy_Processed " + processedCount.incrementAndGet() + "/" + totalToProcess + " state=3 items (wallet state check failed)");
            LoadingDialogDimiss();
            return;
        }
        LogUntil.d("buy_getLastProof> " + scriptKey + " : " + output + " ");
        // The proof query is keyed by script key, outpoint and asset id, and the proof it returns
        // is the data inserted in the third step.
        Map<String, String> getLastProofBean = ChannelOrderUtil.getLastProofBean(scriptKey, output, assetID);
        String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.get_last_proof(), getLastProofBean);

        LogUntil.d("buy_getRequest-参数-> " + urlString);
        LogWriteFileUtil.writeDataToLog("getLastProof-参数->" + urlString);

        RetrofitHelper.getRequest(false, getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogWriteFileUtil.writeDataToLog("getLastProof->" + data);
                LogUntil.d("buy_getLastProof success: " + urlString + "<响应> " + data);
                GetDataBean2 getDataBean = GsonUtils.GsonToBean(data, GetDataBean2.class);
                // The two TorvolioApi calls return their results directly, so they run on a worker
                // thread, and every dialog is posted back to the main handler.
                new Thread(() -> {
                    handler.post(() -> LoadingDialogDimiss());
                    // An empty errmsg means the proof was fetched; any message stops the chain and
                    // is shown in a dialog.
                    if (StringUtils.isStrEmpty(getDataBean.getErrmsg())) {
                        String allowFederationSyncInsertAndExport = TorvolioApi.AllowFederationSyncInsertAndExport();
                        LogWriteFileUtil.writeDataToLog("AllowFederationSyncInsertAndExport->" + allowFederationSyncInsertAndExport);
                        LogUntil.d("buy_AllowFederationSyncInsertAndExport: " + allowFederationSyncInsertAndExport);
                        //校验导入结果
                        if (!StringUtils.isStrEmpty(GsonUtils.getErrMsg(allowFederationSyncInsertAndExport))) {
                            handler.post(() -> new InFoDataDialog(getActivity(), "提示", "调用AllowFederationSyncInsertAndExport失败！", allowFederationSyncInsertAndExport, false).show());
                        } else {

                            LogWriteFileUtil.writeDataToLog("InsertProofAndRegisterTransfer-参数->" + assetID + " " + signedSOrder + " " + getDataBean.getData());
                            // The signed order and the proof data from get_last_proof are passed
                            // together, so the first and third steps must succeed for the same
                            // record.
                            String insertProofAndRegisterTransfer = TorvolioApi.InsertProofAndRegisterTransfer(assetID, signedSOrder, getDataBean.getData());
                            LogWriteFileUtil.writeDataToLog("InsertProofAndRegisterTransfer->" + insertProofAndRegisterTransfer);
                            LogUntil.d("buy_InsertProofAndRegisterTransfer: " + insertProofAndRegisterTransfer);
                            //校验导入结果
                            if (!StringUtils.isStrEmpty(GsonUtils.getErrMsg(insertProofAndRegisterTransfer))) {
                                handler.post(() -> new InFoDataDialog(getActivity(), "提示", "调用InsertProofAndRegisterTransfer失败！", insertProofAndRegisterTransfer, false, false).show());
                            } else {
                                // The success dialog and the status change are posted together, so
                                // an order is marked imported only after all three calls succeed.
                                handler.post(() -> {
                                    new InFoDataDialog(getActivity(), "提示", "导入成功！三个接口调用完成！", insertProofAndRegisterTransfer, false, true).show();
                                    changeStatus(id);
                                });
                            }
                        }

                    } else {
                        handler.post(() -> new InFoDataDialog(getActivity(), "提示", "调用get_last_proof失败！", getDataBean.getErrmsg(), false).show());
                    }
                }).start();

                // 标记此项处理完成
                int completed = processedCount.incrementAndGet();
                LogUntil.d("buy_Processed " + completed + "/" + totalToProcess + " state=3 items");
            }

            @Override
            public void onFailure(String data) {
                // A transport failure closes the loading dialog and is only logged; the user sees
                // no dialog for it.
                LoadingDialogDimiss();
                LogWriteFileUtil.writeDataToLog("getLastProof-buy失败->" + data);
                LogUntil.e("buy_getLastProof failed: " + data);
                // 标记此项处理完成
                int completed = processedCount.incrementAndGet();
                LogUntil.d("buy_Processed " + completed + "/" + totalToProcess + " state=3 items");
            }

            @Override
            public void onInvalidData(String data) {
                LogUntil.e("getLastProof invalid data: " + data);
                handler.post(() -> LoadingDialogDimiss());
                // 标记此项处理完成
                int completed = processedCount.incrementAndGet();
                LogUntil.d("buy_Processed " + completed + "/" + totalToProcess + " state=3 items");
            }
        });
    }

    /**
     * 修改订单状态
     */
    private void changeStatus(int orderId) {
        // The JSON body holds only the order id, serialized by Gson from ChangeStatusBean.
        ChangeStatusBean changeStatusBean = new ChangeStatusBean();
        changeStatusBean.setOrder_id(orderId);
        // 将对象转换为JSON字符串
        Gson gson = new Gson();
        String jsonParams = gson.toJson(changeStatusBean);
        LogUntil.d("changeStatus-jsonParams>" + jsonParams);
        LogWriteFileUtil.writeDataToLog("changStatus->" + jsonParams);
        // The request is posted to the imported endpoint with the shared HTTP timeout; a failure
        // or invalid response leaves the list as it is.
        RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, false, getActivity(), APIManager.imported(), jsonParams, SpManagerUitl.getAssetId(), false, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogWriteFileUtil.writeDataToLog("changStatus->" + "oderId->" + orderId + "<->" + data);
                LogUntil.d("changStatus->" + "oderId->" + orderId + "<->" + data);
                // 刷新列表
                handler.post(() -> getBuyRecode(true));
            }

            @Override
            public void onFailure(String data) {

            }

            @Override
            public void onInvalidData(String data) {

            }
        });
    }

    private void OnChainInfo(String txid) {
        RetrofitHelper.getRequestPush(true, getActivity(), APIManager.getMempool(txid), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                // A quick text check for the word confirmed decides whether the response is parsed
                // as transaction info. A response without it is treated as the order not being
                // found on chain.
                if (data.contains("confirmed")) {
                    OnChainInfoBean onChainInfoBean = GsonUtils.GsonToBean(data, OnChainInfoBean.class);
                    // The parsed status flag picks between two messages: confirmed, or seen on
                    // chain but still awaiting confirmation.
                    if (onChainInfoBean.getStatus().isConfirmed()) {
                        handler.post(() -> {
                            InfoDialog("已检测到订单已上链,并且已经确认", data, false);
                        });

                    } else {
                        handler.post(() -> {
                            InfoDialog("已检测到订单已上链,并且正在等待链上确认", data, false);
                        });

                    }

                } else {
                    handler.post(() -> {
                        InfoDialog("链上未检测单此订单。", data, false);
                    });

                }
            }

            @Override
            public void onFailure(String data) {
                // The failure toast is shown straight from this callback rather than posted to the
                // handler.
                ToastUtils.showErrCustomToast(getActivity(), data.toString());
            }

            @Override
            public void onInvalidData(String data) {

            }
        });
    }
}
