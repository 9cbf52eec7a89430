/*
 * Shows the user's on-chain sell orders for the stored asset id in a pull-to-refresh list and
 * keeps pending orders moving. getSellRecode fetches pages by offset: a refresh replaces the
 * shared list, a load-more appends to it, and the adapter renders that same list. Every five
 * seconds a runnable on the main handler hands checkAndProcessStates to a background
 * HandlerThread. For each order in state 1, that check publishes the order's signed transaction
 * and then reports the order id to the server on its own thread, reloading the list once all of
 * them have finished. Item clicks open a chain lookup, a cancel flow behind a password and a
 * confirm dialog, or a raw result dialog.
 */
package io.torvolio.view.activity.fragment.publish_deal;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.OnChainDealRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChangeStatusBean;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.GetDataBean2;
import io.torvolio.model.bean.OnChainDealSellRecodeBean;
import io.torvolio.model.bean.OnChainInfoBean;
import io.torvolio.model.bean.OrderId;
import io.torvolio.utils.AnimatorUtil;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.dialog.SelNoticeDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Inherits LoadingDialog, LoadingDialogDimiss and InfoDialog from BaseFrament, since they are
 * called unqualified below.
 */
public class OnChainSellRecodeFragment extends BaseFrament {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Backing list shared with the adapter, which is given this same instance, so it must be
     * filled in place and never reassigned after setMarketAdapterList. The main thread writes it
     * and the background thread reads it, both while holding its monitor.
     */
    private List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> marketDataBeanList;

    private OnChainDealRecodeAdapter onChainDealRecodeAdapter;

    private String assetId;
    /**
     * Handler on the UI thread; every view update from network and worker callbacks is posted
     * here, and it also carries the five-second state-check timer.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set once the first load is requested, so becoming visible again does not trigger another
     * automatic refresh; refreshData also does nothing until it is set.
     */
    private boolean isLoaded = false;
    private boolean isVisibleToUser = false;

    @BindView(R.id.iv_wating)
    ImageView iv_wating;

    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;


    /**
     * Handler on handlerThread's looper, or on the main looper if the wait for that looper is
     * interrupted; state checks run on it.
     */
    private Handler backgroundHandler;
    /**
     * Started in onCreateView and quit in onDestroyView; a terminated thread cannot be restarted,
     * so onCreateView replaces it with a fresh one when the view is recreated.
     */
    HandlerThread handlerThread = new HandlerThread("StateCheckThread");
    private Runnable stateCheckRunnable;
    /**
     * Milliseconds from scheduling a state check to running it, both for the first check and for
     * each repeat.
     */
    private static final long STATE_CHECK_INTERVAL = 5000; // 5秒


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.act_list, container, false);
        ButterKnife.bind(this, inflate);

        if (handlerThread == null || handlerThread.getState() == Thread.State.TERMINATED) {
            handlerThread = new HandlerThread("StateCheckThread");
        }

        // Only a NEW thread may be started; calling start() on a thread that has already started
        // throws IllegalThreadStateException.
        if (handlerThread.getState() == Thread.State.NEW) {
            handlerThread.start();
        }


        // getLooper returns null while the thread is not alive, so the loop retries every 10 ms;
        // an interrupt restores the flag and stops waiting, leaving looper null.
        Looper looper = handlerThread.getLooper();
        while (looper == null) {
            try {
                Thread.sleep(10);
                looper = handlerThread.getLooper();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }

        if (looper != null) {
            backgroundHandler = new Handler(looper);
        } else {
            backgroundHandler = new Handler(Looper.getMainLooper());
        }


        // Order matters: the list and adapter must exist before the refresh listeners and the
        // state check are set up, because both reach getSellRecode or checkAndProcessStates, which
        // read marketDataBeanList.
        initViwe();
        setMarketAdapterList();
        showLoadingRefresh();
        initStateCheck();


        if (isVisibleToUser && !isLoaded) {
            loadData();
            isLoaded = true;
        }

        return inflate;
    }

    private void initViwe() {
        assetId = SpManagerUitl.getAssetId();
        // Posted to the main looper, so the waiting animation starts after onCreateView returns.
        mainHandler.post(() -> AnimatorUtil.startSelectAnimation(iv_wating));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // The first time the page becomes visible it requests one refresh; later visibility
        // changes only record the flag.
        if (isVisibleToUser && !isLoaded) {
            loadData();
            isLoaded = true;
        }
    }

    private void loadData() {
        // Before onCreateView binds the views the layout is null, and nothing is requested here.
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    // 供外部调用刷新
    public void refreshData() {
        // Reloads from offset 0 directly, without the refresh animation, and only after the page
        // has been loaded once.
        if (isLoaded && mRefreshLayout != null) {
            getSellRecode(true);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears pending checks and quits the background looper, which ends handlerThread; that is
        // why onCreateView builds a new thread when the view returns.
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacksAndMessages(null);
            Looper looper = backgroundHandler.getLooper();
            if (looper != null) {
                looper.quitSafely();
            }
        }

        // Removing main-thread callbacks also stops the repeating state check, since each round is
        // rescheduled on mainHandler.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        AnimatorUtil.stopSelectAnimation(iv_wating);

    }


    private void initStateCheck() {
        // Each round hops from the main timer to the background handler and reschedules itself
        // from there, so only one timer is pending at a time. checkAndProcessStates returns after
        // starting its worker threads, so the next round is timed from that return, not from when
        // publishing finishes.
        stateCheckRunnable = new Runnable() {
            @Override
            public void run() {

                backgroundHandler.post(() -> {
                    checkAndProcessStates();

                    mainHandler.postDelayed(stateCheckRunnable, STATE_CHECK_INTERVAL);
                });

            }
        };

        mainHandler.postDelayed(stateCheckRunnable, STATE_CHECK_INTERVAL);
    }


    private void checkAndProcessStates() {
        // Nothing loaded yet: no check and no reload this round.
        if (marketDataBeanList == null || marketDataBeanList.isEmpty()) {
            return;
        }

        List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> stateOneOrders = new ArrayList<>();
        // Copied under the list's lock because getSellRecode clears and refills it on the main
        // thread; the slow work then runs on the copy without holding the lock.
        synchronized (marketDataBeanList) {
            for (OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean orderRes : marketDataBeanList) {
                if (orderRes.getState() == 1) {
                    stateOneOrders.add(orderRes);
                }
            }
        }

        if (stateOneOrders.isEmpty()) {

            // No pending orders: reload the first page so state changes made elsewhere show up.
            // This runs on the background thread; getSellRecode posts its view updates to the main
            // thread.
            getSellRecode(true);
            return;
        }


        // The counter is shared by callbacks on several threads. Only the increment that reaches
        // the total triggers the reload; with 3 orders, the third completion reloads. An order
        // skipped for an errmsg also counts, and may be the completion that reloads.
        AtomicInteger processedCount = new AtomicInteger(0);
        int totalToProcess = stateOneOrders.size();


        // Each order gets its own worker thread, so orders are published in parallel and may
        // finish in any order.
        for (OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean res : stateOneOrders) {

            processStateOneItem(res, processedCount, totalToProcess);
        }
    }


    private void processStateOneItem(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean orderRes,
                                     AtomicInteger processedCount,
                                     int totalToProcess) {
        // A new thread is used because TorvolioApi.PublishSOrderTx returns its result directly as
        // a string, blocking until it has one.
        new Thread(() -> {

            String publishSOrderTx = TorvolioApi.PublishSOrderTx(orderRes.getSigned_bought_s_order());
            LogWriteFileUtil.writeDataToLog("sell-PublishSOrderTx->" + orderRes.getId() + "<->" + publishSOrderTx);

            GetDataBean2 getDataBean2 = GsonUtils.GsonToBean(publishSOrderTx, GetDataBean2.class);

            // A non-empty errmsg means the transaction was not published, so the server call for
            // this order is skipped.
            if (!StringUtils.isStrEmpty(getDataBean2.getErrmsg())) {

                if (processedCount.incrementAndGet() == totalToProcess) {
                    mainHandler.post(() -> getSellRecode(true));
                }
                return;
            }

            // Only after a successful publish is the order id sent, as the JSON form of an
            // OrderId, to the sell-order publish endpoint.
            int orderId = orderRes.getId();
            OrderId orderIdObj = new OrderId(orderId);
            Gson gson = new Gson();
            String jsonString = gson.toJson(orderIdObj);

            LogUntil.d("jsonString--->" + jsonString);


            RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, true, getActivity(),
                    APIManager.publishOnChainSellOrder(), jsonString, SpManagerUitl.getAssetId(), false, new RetrofitHelper.Callback() {
                        @Override
                        public void onSuccess(String response) {
                            LogUntil.d("sell-Publish order success: " + response);

                            if (processedCount.incrementAndGet() == totalToProcess) {

                                // The last completion reloads the first page and shows a toast;
                                // earlier successes only log.
                                mainHandler.post(() -> {
                                    getSellRecode(true);
                                    ToastUtils.showCustomToast(getActivity(), "也可手动刷新页面！");
                                });
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            LogUntil.e("sell-Publish order failed: " + msg);
                            // Failures and invalid data count the same as success, so one failed
                            // order cannot block the final reload.
                            if (processedCount.incrementAndGet() == totalToProcess) {
                                mainHandler.post(() -> {

                                    getSellRecode(true);

                                });
                            }
                        }

                        @Override
                        public void onInvalidData(String invalidData) {
                            LogUntil.e("sell-Publish order invalid data: " + invalidData);
                            if (processedCount.incrementAndGet() == totalToProcess) {
                                mainHandler.post(() -> {

                                    getSellRecode(true);

                                });
                            }
                        }


                    });
        }).start();
    }


    private void setMarketAdapterList() {
        // Created once here and handed to the adapter; getSellRecode and checkAndProcessStates
        // work on this same object.
        marketDataBeanList = new ArrayList<>();

        // The empty view stays visible until the first non-empty page arrives.
        ll_empty.setVisibility(View.VISIBLE);
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        onChainDealRecodeAdapter = new OnChainDealRecodeAdapter(getActivity(), marketDataBeanList, true);
        recycler_datail.setAdapter(onChainDealRecodeAdapter);
        onChainDealRecodeAdapter.setIndexListener(new OnChainDealRecodeAdapter.ItemIndexCallBack() {
            @Override
            public void onItemIndexClick(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean assetBean, int index) {
                // The clicked order and index are ignored; every item runs the same call.
                AllowFederationSyncInsertAndExport();
            }

            @Override
            public void onItemOnChainClick(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean assetBean) {
                // An outpoint has the form txid:vout, so the part before the colon is the
                // transaction id; for example "ab12:0" looks up "ab12".
                String outpoint = assetBean.getOutpoint();
                if (StringUtils.isStrEmpty(outpoint)) {
                    ToastUtils.showCustomToast(getActivity(), "请等待订单上链！outpoint为空");
                    return;
                }
                OnChainInfo(StringUtils.extractBeforeColon(outpoint));
            }

            // 作废
            @Override
            public void onItemCancelClick(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean assetBean) {
                cancelOrderDia(assetBean.getId());
            }

        });
    }

    private void cancelOrderDia(int order_id) {
        // The password check comes first; only after it succeeds does the confirm dialog appear,
        // and only its confirm button sends the cancel request.
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {

                SelNoticeDialog noticeDialog = new SelNoticeDialog(getActivity(), "是否确认取消订单？", "确认");
                noticeDialog.setlickListener(new SelNoticeDialog.onClickListener() {
                    @Override
                    public void onClick() {
                        cancelOrder(order_id);
                        noticeDialog.dismiss();
                    }
                });
                noticeDialog.show();

            }

            @Override
            public void onPasswordFailure(String errorMsg) {
                ToastUtils.showCustomToast(getActivity(), errorMsg);
            }
        });


    }

    private void showLoadingRefresh() {
        // 设置下拉刷新的监听
        mRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh and auto-load both reload from offset 0; load-more appends the next
        // page.
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSellRecode(true);
            }
        });
        // 设置加载更多的监听
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getSellRecode(false);
            }
        });

        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getSellRecode(true);

            }
        });

        // Requests the first refresh once the listeners are in place.
        mRefreshLayout.autoRefresh();
    }

    /**
     * isBottom true means start over: offset 0 and the list is replaced. False asks for the page
     * after the rows already held; with 20 rows loaded, the request uses offset 20 and the result
     * is appended.
     */
    private void getSellRecode(boolean isBottom) {
        int offset = isBottom ? 0 : marketDataBeanList.size();
        Map<String, String> marketLogBean = ChannelOrderUtil.getOnChainSellRecodeBean(false, ConStantUtil.ONE, offset, assetId);

        String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.getOnChainSellRecode(), marketLogBean);
        LogUntil.d("getRequest> " + urlString);

        RetrofitHelper.getRequest(false, getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogWriteFileUtil.writeDataToLog("getSellRecode->" + response);
                LogUntil.d("getSellRecode: " + urlString + "<响应> " + response);
                OnChainDealSellRecodeBean marketRecordBean = GsonUtils.GsonToBean(response, OnChainDealSellRecodeBean.class);

                // The reply is parsed on the callback's thread, but the list and views are touched
                // only on the main thread.
                mainHandler.post(() -> {
                    // An empty or missing page leaves the list unchanged: on load-more it shows
                    // the app_txt503 toast, and on refresh the rows already shown stay.
                    if (marketRecordBean != null && marketRecordBean.getData() != null && marketRecordBean.getData().getPsbt_tl_swap_infos() != null && marketRecordBean.getData().getPsbt_tl_swap_infos().size() > 0) {
                        List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> resData = marketRecordBean.getData().getPsbt_tl_swap_infos();

                        // The lock is held while clearing and adding, so the background check
                        // never copies a half-replaced list.
                        synchronized (marketDataBeanList) {
                            if (isBottom) {
                                marketDataBeanList.clear();
                            }
                            marketDataBeanList.addAll(resData);
                        }
                        tv_num.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                        onChainDealRecodeAdapter.notifyDataSetChanged();

                        ll_loading.setVisibility(View.VISIBLE);
                    } else {
                        if (!isBottom) {
                            ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt503));
                        }
                    }
                    // Both indicators are stopped on every outcome, since the same method serves
                    // refresh and load-more.
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onFailure(String msg) {
                mainHandler.post(() -> {
                    ToastUtils.showCustomToast(getActivity(), msg);
                    // 结束刷新和加载更多
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onInvalidData(String msg) {
                mainHandler.post(() -> {
                    ToastUtils.showCustomToast(getActivity(), msg);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }
        });

    }

    /**
     * The call runs on a worker thread while the loading dialog is shown. Its raw result is
     * shown in a dialog.
     */
    private void AllowFederationSyncInsertAndExport() {
        LoadingDialog(getString(R.string.app_txt302));

        new Thread(() -> {
            String allowFederationSyncInsertAndExport = TorvolioApi.AllowFederationSyncInsertAndExport();
            LogWriteFileUtil.writeDataToLog("AllowFederationSyncInsertAndExport-SELL>" + allowFederationSyncInsertAndExport);
            // The loading dialog is dismissed before the result dialog opens, both on the main
            // thread.
            mainHandler.post(() -> {
                LoadingDialogDimiss();
                InFoDataDialog inFoDataDialog = new InFoDataDialog(getActivity(), "提示", "AllowFederationSyncInsertAndExport执行返回结果：", allowFederationSyncInsertAndExport, false);
                inFoDataDialog.show();
            });
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears main-thread callbacks again at fragment teardown; when nothing is queued this has
        // no effect.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);

        }
        AnimatorUtil.stopSelectAnimation(iv_wating);
    }

    private void OnChainInfo(String buyTxId) {
        // The reply text is checked for "confirmed" before parsing; without it the transaction is
        // reported as not found, otherwise the parsed status chooses between the confirmed and
        // waiting messages.
        RetrofitHelper.getRequestPush(true, getActivity(), APIManager.getMempool(buyTxId), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                if (response.contains("confirmed")) {
                    OnChainInfoBean onChainInfoBean = GsonUtils.GsonToBean(response, OnChainInfoBean.class);
                    if (onChainInfoBean.getStatus().isConfirmed()) {
                        mainHandler.post(() -> {
                            InfoDialog("检测到订单已上链,并且已经确认", response, false);
                        });

                    } else {
                        mainHandler.post(() -> {
                            InfoDialog("检测到订单已上链,并且正在等待确认", response, false);
                        });

                    }
                } else {
                    mainHandler.post(() -> {
                        InfoDialog("链上未检测单此订单。", response, false);
                    });
                }

            }

            @Override
            public void onFailure(String msg) {
                // Unlike the other branches, this toast is not posted to mainHandler.
                ToastUtils.showErrCustomToast(getActivity(), msg.toString());

            }

            // Invalid data is ignored and shows no message.
            @Override
            public void onInvalidData(String msg) {

            }
        });


    }

    private void cancelOrder(int order_id) {
        // The loading dialog is dismissed in each of the three callbacks.
        LoadingDialog(getString(R.string.app_txt302));

        ChangeStatusBean changeStatusBean = new ChangeStatusBean();
        changeStatusBean.setOrder_id(order_id);
        Gson gson = new Gson();
        String jsonString = gson.toJson(changeStatusBean);


        RetrofitHelper.postRequest(true, getActivity(), APIManager.onChainOrderCancel(), jsonString, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("createSellOrder--->" + response);

                mainHandler.post(() -> {
                    LoadingDialogDimiss();

                    // A non-empty errmsg marks the cancel as failed even though the request itself
                    // succeeded; that message is shown instead of the raw reply.
                    if (!StringUtils.isStrEmpty(GsonUtils.getErrMsg(response))) {
                        InfoDialog("取消失败！", GsonUtils.getErrMsg(response), false, false);
                        return;
                    }


                    InfoDialog("取消成功！", response, false, true);


                    // After a successful cancel the list is reloaded from offset 0 so the order's
                    // new state shows.
                    getSellRecode(true);

                });
            }

            @Override
            public void onFailure(String msg) {
                mainHandler.post(() -> {
                    LoadingDialogDimiss();
                    ToastUtils.showCustomToast(getActivity(), msg.toString());


                });
            }

            @Override
            public void onInvalidData(String msg) {
                mainHandler.post(() -> {
                    LoadingDialogDimiss();
                    ToastUtils.showCustomToast(getActivity(), msg);
                });
            }
        });
    }
}
