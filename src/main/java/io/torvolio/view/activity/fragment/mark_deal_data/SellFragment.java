/*
 * Shows a paged list of sell orders for the selected asset and lets the user take one.
 * onCreateView wires the RecyclerView to a list that getSellRecode fills from the buy_sell
 * endpoint, replacing it on refresh or appending on load more, with list and view changes posted
 * to the main looper. Tapping a row opens a dialog showing price plus fee, then a payment password
 * check, and buyOrder then sends a PUT for that order id. When the server reports success, the
 * list reloads from the start. The adapter and list must exist before the refresh layout's
 * listeners can fire, which fixes the order of setup calls.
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
import io.torvolio.adapter.MaketAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.bean.BuyOrSellBackBean;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.MarkBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.FreeDatailDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SellFragment extends BaseFrament {

    /**
     * Rows for the adapter; this same object is handed to MaketAdapter, and rows change only by
     * mutating it and then calling notifyDataSetChanged. Its size is also the offset for load
     * more.
     */
    List<BuyOrSellBackBean.DataBean.ListBean> marketDataBeanList;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    MaketAdapter mainBtcTabAdapter;
    /**
     * Main-looper handler for the network callbacks; posts run in the order made, so the indicator
     * reset of a response runs after that response's list update.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        // Binding must come first, since setMarketAdapterList reads ll_empty and recycler_datail.
        ButterKnife.bind(this, view);
        // Adapter and list are created before showLoadingRefresh, whose listeners call
        // getSellRecode and touch both.
        setMarketAdapterList();
        showLoadingRefresh();
        RetrofitManager.getChannelBalance(getActivity());// 刷新用户资产
        // A view inflated with attachToRoot false has no parent yet, so getRootView returns the
        // inflated view itself.
        return view.getRootView();
    }

    private void setMarketAdapterList() {
        marketDataBeanList = new ArrayList<>();
        // The empty view starts visible and is hidden only once a page with rows arrives.
        ll_empty.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_datail.setLayoutManager(linearLayoutManager);
        mainBtcTabAdapter = new MaketAdapter(getActivity(), marketDataBeanList, "sell");
        recycler_datail.setAdapter(mainBtcTabAdapter);
        mainBtcTabAdapter.setonItemClickListener(new ItemCallBack() {
            @Override
            public void onItemClick(String orderId, String amount, String price, String fee, String extra) {
                LogUntil.d("str3: " + price);// 币单价
                // Only orderId, amount, price and fee are used; extra is ignored. A null or
                // non-numeric amount, price or fee throws here before any dialog opens.
                getBuyDialog(orderId, Double.parseDouble(amount), Double.valueOf(price), Double.valueOf(fee));
            }
        });
    }

    /**
     * 上拉  下刷
     */
    private void showLoadingRefresh() {
        // Pull-to-refresh and auto-load both request from offset 0 and replace the list; load more
        // requests the next page from the current row count.
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSellRecode(true);
            }
        });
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
        mRefreshLayout.autoRefresh();
    }

    /**
     * 获取渠道买入卖出挂单列表
     *
     * @param isRefresh 是否是下拉刷新   /上拉加载
     */
    private void getSellRecode(boolean isRefresh) {
        // Offset for the request: 0 on refresh, otherwise the rows already held, e.g. 20 loaded
        // rows request from 20.
        int count = isRefresh ? 0 : marketDataBeanList.size();
        // Query combines ConStantUtil.TWO, the offset and the selected asset id; the same asset id
        // also goes to getRequest.
        Map<String, String> buyOrSellBean = ChannelOrderUtil.getBuyOrSellBean(ConStantUtil.TWO, count, SpManagerUitl.getAssetId());
        String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.buy_sell, buyOrSellBean);
        RetrofitHelper.getRequest(true, getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String res) {
                LogUntil.d("getSellRecode: " + urlString + "<响应> " + res);
                BuyOrSellBackBean allBean = GsonUtils.GsonToBean(res, BuyOrSellBackBean.class);
                // An empty page on load more leaves the list as it is. On refresh it clears old
                // rows and shows the empty view.
                if (allBean.getData().getList() != null && allBean.getData().getList().size() > 0) {// 有数据
                    List<BuyOrSellBackBean.DataBean.ListBean> list = allBean.getData().getList();
                    // Clear and addAll run in one posted block, so the adapter is not notified
                    // between emptying the list and refilling it.
                    handler.post(() -> {
                        if (isRefresh) {// 下拉刷新  清空列表
                            marketDataBeanList.clear();
                        }
                        marketDataBeanList.addAll(list);
                        ll_empty.setVisibility(View.GONE);
                        mainBtcTabAdapter.notifyDataSetChanged();
                    });
                    // 上拉加载  没有数据了
                } else if (!isRefresh) {
                    LogUntil.e("getBuyRecode》11》没有更多数据了");
                    ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                } else {
                    handler.post(() -> {
                        marketDataBeanList.clear();
                        ll_empty.setVisibility(View.VISIBLE);
                        mainBtcTabAdapter.notifyDataSetChanged();
                    });
                }
                // Reached on every success branch, including the load-more toast case, so both
                // indicators stop whichever branch ran.
                handler.post(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onFailure(String msg) {
                // A failed request stops both indicators and shows the message but keeps the
                // current rows and empty-view state.
                handler.post(() -> {
                    ToastUtils.initToast(getActivity(), msg);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onInvalidData(String messageJson) {
                // Invalid data stops the indicators without a message; the list is left unchanged.
                handler.post(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }
        });
    }

    /**
     * Confirmation dialog for taking an order. assetsBalance is the row's amount. The total shown
     * is price plus fee: price 1000 and fee 20 shows 1020 SATS.
     */
    private void getBuyDialog(String orderId, double assetsBalance, double price, double fee) {
        LogUntil.d("price: " + price + "<-->" + fee);
        double total = price + fee;
        String totalText = StringUtils.getDecimalFormat(total);
        LogUntil.d("price: " + total);
        // The title also shows the user's channel BTC balance in SATS beside the total shown in
        // the body.
        String balanceText = " (" + getString(R.string.app_txt519) + SpManagerUitl.getChannelBtcBalance() + ConStantUtil.SATS + ")";
        // Body text: the row's amount with the token name read under SP_TOKEN_NAME, then the total
        // in SATS.
        FreeDatailDialog freeDatailDialog = new FreeDatailDialog(getActivity(), getString(R.string.app_txt90) + balanceText,
                getString(R.string.app_txt520) + assetsBalance + "个" + SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME) + "  " + getString(R.string.app_txt521) + totalText + ConStantUtil.SATS,
                getString(R.string.app_txt522), getString(R.string.app_txt508), true);
        freeDatailDialog.setAOnclickListener(new FreeDatailDialog.onClickListener() {
            @Override
            public void onNextClick() {
                // The dialog closes before the password prompt; the order id reaches buyOrder
                // unchanged.
                freeDatailDialog.dismiss();
                initPassword(orderId);
            }

            @Override
            public void onCopyClick() {

            }
        });
        freeDatailDialog.show();
    }

    /**
     * 卖方看吃单
     */
    private void buyOrder(String id) {
        // PUT with an empty body to buy_order(id), passing the asset id as getSellRecode does.
        RetrofitHelper.putRequest(getActivity(), APIManager.buy_order(id), "", SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String res) {
                // Every response, success or not, is written to the log file before parsing.
                LogWriteFileUtil.writeDataToLog("Sell-buyOrder>" + res);
                LogUntil.d("buyOrder>" + res);
                // Success needs two checks: getIsSuccess on the envelope, then errCode on the
                // data's errno. If either fails, the failure dialog shows the error text from the
                // raw response.
                if (GsonUtils.getIsSuccess(res)) {
                    MarkBean allBean = GsonUtils.GsonToBean(res, MarkBean.class);
                    boolean code = ConStantUtil.errCode(getActivity(), allBean.getData().getErrno());
                    if (code) {
                        // After the order is taken, the list reloads from offset 0 so it matches
                        // the server.
                        getSellRecode(true);
                        InfoDialog(getString(R.string.app_txt506), false);
                        return;
                    }
                    InfoDialog(getString(R.string.app_txt507), GsonUtils.getError(res), false);
                    return;
                }
                InfoDialog(getString(R.string.app_txt507), GsonUtils.getError(res), false);
                LogUntil.d("buyOrder" + res);
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure shows only a toast; the list is not reloaded.
                ToastUtils.setShowToast(getActivity(), msg);
            }

            @Override
            public void onInvalidData(String messageJson) {
                // Invalid data is only logged; nothing is shown to the user.
                LogUntil.d("get_channelAsset" + messageJson);
            }
        });
    }

    /**
     * 密码验证
     */
    private void initPassword(String orderId) {
        // buyOrder runs only after the password is accepted; on failure the message is toasted and
        // no order request is sent.
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                buyOrder(orderId);
            }

            @Override
            public void onPasswordFailure(String msg) {
                ToastUtils.setShowToast(getActivity(), msg);
            }
        });
    }
}
