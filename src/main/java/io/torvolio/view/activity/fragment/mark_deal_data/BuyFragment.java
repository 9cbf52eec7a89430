/*
 * Shows a pageable list of buy entries for the stored asset and lets the user buy one of them.
 * onCreateView binds the views, builds the list and adapter, and then wires the refresh layout.
 * Its refresh, auto-load and load-more callbacks all go to getBuyRecode, which fetches a page and
 * updates the shared marketDataBeanList on the main thread. Tapping a row opens a fee dialog, and
 * confirming it asks for the pay password. Only a passed check sends the buy request, and a
 * successful buy reloads the list from offset zero.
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

/**
 * 买入
 */
public class BuyFragment extends BaseFrament {
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    /**
     * Built once in setMarketAdapterList over marketDataBeanList with the "buy" mode string. Later
     * updates change that list in place and then call notifyDataSetChanged.
     */
    private MaketAdapter mainBtcTabAdapter;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Rows currently shown. Its size is the offset sent with the next load-more request, so it
     * should hold only rows received from getBuyRecode.
     */
    private List<BuyOrSellBackBean.DataBean.ListBean> marketDataBeanList;
    /**
     * Bound to the main looper. Network callbacks and the dialog post through it, so list and view
     * changes run on the UI thread whatever thread the callback used.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contextView = inflater.inflate(R.layout.fragment_assets_more, container, false);
        // The annotated fields are bound first because both setup calls below use ll_empty,
        // recycler_datail and mRefreshLayout.
        ButterKnife.bind(this, contextView);
        setMarketAdapterList();
        showLoadingRefresh();
        // The view was inflated with attachToRoot false and has no parent, so getRootView()
        // returns that same view.
        return contextView.getRootView();
    }

    private void setMarketAdapterList() {
        marketDataBeanList = new ArrayList<>();
        // The empty placeholder starts visible and is hidden once a page with rows arrives. A
        // refresh with no rows shows it again.
        ll_empty.setVisibility(View.VISIBLE);
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mainBtcTabAdapter = new MaketAdapter(getActivity(), marketDataBeanList, "buy");
        recycler_datail.setAdapter(mainBtcTabAdapter);
        mainBtcTabAdapter.setonItemClickListener(new ItemCallBack() {
            @Override
            public void onItemClick(String ordeid, String buyCount, String totalPrice, String price, String extra) {
                // All three numeric strings must parse as doubles, or the click throws
                // NumberFormatException. ordeid is passed unchanged through to the buy request.
                getBuyDialog(ordeid, Double.parseDouble(buyCount), Double.valueOf(totalPrice), Double.valueOf(price));
            }
        });
    }


    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBuyRecode(true);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getBuyRecode(false);
            }
        });
        //自动加载
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getBuyRecode(true);
            }
        });
        // The listeners are set before autoRefresh(), so whichever callback it fires already
        // reaches getBuyRecode.
        mRefreshLayout.autoRefresh();
    }

    private void getBuyRecode(boolean isRefresh) {
        // The offset is 0 on refresh or auto-load and otherwise the number of rows already held.
        // For example, 20 loaded rows give count 20, so the next page follows them.
        int count = 0;
        if (!isRefresh) {
            count = marketDataBeanList.size();
        } else {
            count = 0;
        }
        // The query is built from ConStantUtil.ONE, the offset and the stored asset id, and that
        // same asset id is also passed to getRequest.
        Map<String, String> buyOrSellBean = ChannelOrderUtil.getBuyOrSellBean(ConStantUtil.ONE, count, SpManagerUitl.getAssetId());
        String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.buy_sell, buyOrSellBean);
        LogUntil.d("getRequest> " + urlString);
        RetrofitHelper.getRequest(true, getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                LogUntil.d("getBuyRecode: " + urlString + "<响应> " + json);
                // The response is parsed on the callback thread, and only the list and view
                // updates are posted to the handler.
                BuyOrSellBackBean buyOrSellBackBean = GsonUtils.GsonToBean(json, BuyOrSellBackBean.class);
                //更新数据
                handler.post(() -> {
                    // An empty or null page on refresh clears the rows and shows the placeholder.
                    // A load-more keeps them and reports it, with the app_txt503 toast.
                    if (buyOrSellBackBean.getData().getList() != null && buyOrSellBackBean.getData().getList().size() > 0) {
                        List<BuyOrSellBackBean.DataBean.ListBean> list = buyOrSellBackBean.getData().getList();
                        // On refresh the old rows are dropped first so the new page replaces them,
                        // while a load-more appends to them.
                        if (isRefresh) {
                            marketDataBeanList.clear();
                        }
                        marketDataBeanList.addAll(list);
                        ll_empty.setVisibility(View.GONE);
                        mainBtcTabAdapter.notifyDataSetChanged();
                    } else if (!isRefresh) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                    } else {
                        marketDataBeanList.clear();
                        ll_empty.setVisibility(View.VISIBLE);
                        mainBtcTabAdapter.notifyDataSetChanged();
                    }
                    // Both indicators are stopped on every branch, so neither a pull-down nor a
                    // pull-up stays spinning.
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onFailure(String err) {
                // A failure leaves the rows as they were; it only shows the error and stops the
                // indicators.
                handler.post(() -> {
                    ToastUtils.initToast(getActivity(), err);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onInvalidData(String json) {
            }
        });
    }


    private void getBuyDialog(String ordeid, double buyCount, double totalPrice, double price) {
        getFreeDatailDialog(ordeid, buyCount, totalPrice, price);
    }

    /**
     * Builds and shows the confirmation dialog on the main thread. Its title holds the balance,
     * its message the count, asset name and price, and its fee line the difference between total
     * price and price.
     */
    private void getFreeDatailDialog(String ordeid, double buyCount, double totalPrice, double fprice) {
        handler.post(() -> {
            String balanceValue;
            // The label shows "0" when no channel balance is stored, and the stored balance otherwise.
            if (StringUtils.isStrEmpty(SpManagerUitl.getChannelAssetsBalance())) {
                balanceValue = "0";
            } else {
                balanceValue = SpManagerUitl.getChannelAssetsBalance();
            }
            // A stored balance "12" with asset name "ABC" gives "12ABC", which the next line wraps
            // as "(" + app_txt519 text + "12ABC)".
            String assetsBalance = balanceValue + SpManagerUitl.getAssetNme();
            assetsBalance = "(" + getString(R.string.app_txt519) + assetsBalance + ")";
            // For example, totalPrice 1050 and fprice 1000 give fee 50. getDecimalFormat formats
            // it before it is shown with ConStantUtil.SATS.
            double fee = totalPrice - fprice;
            LogUntil.d("getFreeDatailDialog: " + totalPrice);
            String sFee = StringUtils.getDecimalFormat(fee);
            // buyCount is concatenated as a double, so a count of 2 appears as "2.0" in the
            // message.
            FreeDatailDialog freeDatailDialogone = new FreeDatailDialog(getActivity(), getString(R.string.app_txt90) + " " + assetsBalance, getString(R.string.app_txt516)
                    + buyCount + "个" + SpManagerUitl.getAssetNme() + ","
                    + getString(R.string.app_txt23) + ":" + fprice + ConStantUtil.SATS, getString(R.string.app_txt517) + sFee + ConStantUtil.SATS + ", " + getString(R.string.app_txt518), getString(R.string.app_txt508), true);
            freeDatailDialogone.setAOnclickListener(new FreeDatailDialog.onClickListener() {
                @Override
                public void onNextClick() {
                    // The dialog is dismissed before the password prompt opens, so only the prompt
                    // stays on screen.
                    freeDatailDialogone.dismiss();
                    initPassword(ordeid);
                }

                @Override
                public void onCopyClick() {

                }
            });
            freeDatailDialogone.show();//显示对话框
        });
    }


    /**
     * Sends the buy for one order as a PUT with an empty body and the stored asset id. The raw
     * response is written to the log file before it is read.
     */
    private void buyOrder(String ordeid) {
        RetrofitHelper.putRequest(getActivity(), APIManager.buy_order(ordeid), "", SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                LogWriteFileUtil.writeDataToLog("buyOrder>" + json);
                LogUntil.d("buyOrder>" + json);
                // There are three outcomes. A success where errCode passes shows app_txt504 and
                // reloads from offset 0. A success where errCode fails, or a non-success response,
                // shows app_txt505 with the server error text.
                if (GsonUtils.getIsSuccess(json)) {
                    MarkBean buyBackBean = GsonUtils.GsonToBean(json, MarkBean.class);
                    if (ConStantUtil.errCode(getActivity(), buyBackBean.getData().getErrno())) {
                        InfoDialog(getString(R.string.app_txt504), GsonUtils.getError(json), false);
                        //刷新数据
                        getBuyRecode(true);
                    } else {
                        InfoDialog(getString(R.string.app_txt505), GsonUtils.getError(json), false);
                    }
                } else {
                    InfoDialog(getString(R.string.app_txt505), GsonUtils.getError(json), true);
                    LogUntil.d("buyOrder" + json);
                }
            }

            @Override
            public void onFailure(String err) {
                // A transport failure only shows a toast; no dialog appears and the list is not
                // reloaded.
                ToastUtils.setShowToast(getActivity(), err);
            }

            @Override
            public void onInvalidData(String json) {
                LogUntil.d("get_channelAsset" + json);
            }
        });
    }

    /**
     * buyOrder is reached only from the success callback, so no buy request is sent when the
     * password check fails.
     */
    private void initPassword(String ordeid) {
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                buyOrder(ordeid);
            }

            @Override
            public void onPasswordFailure(String errorMessage) {
                ToastUtils.setShowToast(getActivity(), errorMessage);
            }
        });
    }
}
