/*
 * Shows the on-chain sell offers for the stored asset as a pull-to-refresh list that pages by
 * offset, and holds the buy flow for one offer. That flow runs from a dialog to a payment password
 * check, then syncs and signs on a worker thread, and ends by posting the signed order.
 * marketDataBeanList is the same list instance the adapter renders, so every change to it is
 * followed by notifyDataSetChanged. Network and worker results reach the views through a
 * main-looper handler. onCreateView must build the list and adapter before showLoadingRefresh
 * starts loading, because getSellRecode reads both.
 */
package io.torvolio.view.activity.fragment.publish_deal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.OnChainCanBuyAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.GetDataBean2;
import io.torvolio.model.bean.GetOnChainSellBean;
import io.torvolio.model.bean.OrderRequest;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.BuyOnChainOrderDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OnChainCanBuyFragment extends BaseFrament {


    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    /**
     * Bound to the main looper so that HTTP callbacks and thread-pool work can post their view and
     * adapter updates onto the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private OnChainCanBuyAdapter onChainCanBuyAdapter;
    /**
     * Read once in initView and used as the asset filter of each page query.
     */
    private String assetId;
    /**
     * The adapter holds this exact instance, so the field is never reassigned after
     * setMarketAdapterList; only clear and addAll change it.
     */
    private List<GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean> marketDataBeanList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        setMarketAdapterList();
        showLoadingRefresh();
        // The inflated view is not attached to the container, so getRootView returns rootView
        // itself.
        return rootView.getRootView();
    }

    private void initView() {
        assetId = SpManagerUitl.getAssetId();

    }

    private void setMarketAdapterList() {
        marketDataBeanList = new ArrayList<>();
        // The empty view stays visible until a page with at least one row arrives. A refresh that
        // returns no rows makes it visible again.
        ll_empty.setVisibility(View.VISIBLE);
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        onChainCanBuyAdapter = new OnChainCanBuyAdapter(getActivity(), marketDataBeanList);
        recycler_datail.setAdapter(onChainCanBuyAdapter);

        // Item clicks only show a toast; nothing here opens the buy dialog.
        onChainCanBuyAdapter.setonItemClickListener(new OnChainCanBuyAdapter.AdapterDataObserver() {
            @Override
            public void onItemCallBack(GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean sellRecodeBean) {
                ToastUtils.showCustomToast(getActivity(), "暂未开放");
            }
        });
    }

    private void showLoadingRefresh() {
        // Refresh and auto-load both request offset 0 and replace the rows, while load-more
        // appends after the rows already held.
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
        // The refresh, load-more and auto-load listeners are registered before this call, so
        // whatever load it starts reaches getSellRecode.
        mRefreshLayout.autoRefresh();
    }

    private void getSellRecode(boolean isRefresh) {
        // The offset counts rows already held: with 20 rows, load-more asks from offset 20, while
        // a refresh always asks from 0; the page size comes from ConStantUtil.ONE.
        int offset = (isRefresh) ? 0 : marketDataBeanList.size();
        Map<String, String> paramsMap = ChannelOrderUtil.getOnChainSellBean(ConStantUtil.ONE, offset, assetId);

        String urlString = RetrofitHelper.getInstance(getActivity())
                .buildGetRequestUrl(APIManager.geAvailable(), paramsMap);
        LogUntil.d("getRequest> " + urlString);
        RetrofitHelper.getRequest(true, getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogWriteFileUtil.writeDataToLog("getSellRecode-可购买记录>" + result);
                LogUntil.d("getBuyRecode: " + urlString + "<响应> " + result);
                GetOnChainSellBean gssetBuyBean = GsonUtils.GsonToBean(result, GetOnChainSellBean.class);
                // Parsing happens in the callback, but the list, the adapter and the empty view
                // are touched only inside this posted block.
                handler.post(() -> {

                    // An empty or null list on refresh clears the current rows and shows the empty
                    // view. Only a load-more reports that no more rows exist.
                    if (null != gssetBuyBean && null != gssetBuyBean.getData() && null != gssetBuyBean.getData().getPsbt_tl_swap_infos() && gssetBuyBean.getData().getPsbt_tl_swap_infos().size() > 0) {

                        List<GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean> c2cConsListMarketBeanArrayList = gssetBuyBean.getData().getPsbt_tl_swap_infos();

                        // Clearing only at this point keeps the old rows on screen until a refresh
                        // actually returns new ones.
                        if (isRefresh) marketDataBeanList.clear();
                        marketDataBeanList.addAll(c2cConsListMarketBeanArrayList);
                        ll_empty.setVisibility(View.GONE);
                        onChainCanBuyAdapter.notifyDataSetChanged();
                    } else {
                        if (!isRefresh) {
                            ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt503));
                        } else {
                            marketDataBeanList.clear();
                            ll_empty.setVisibility(View.VISIBLE);
                            onChainCanBuyAdapter.notifyDataSetChanged();
                        }
                    }
                    // Both indicators are reset on every outcome, since one method serves refresh
                    // and load-more alike.
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });

            }

            @Override
            public void onFailure(String errMessage) {
                handler.post(() -> {
                    ToastUtils.showErrCustomToast(getActivity(), errMessage);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onInvalidData(String errMessage) {
                handler.post(() -> {
                    ToastUtils.showErrCustomToast(getActivity(), errMessage);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }
        });
    }

    /**
     * Dismisses the offer dialog before asking for the payment password, and passes the fee string
     * the dialog returns unchanged to getBuySignature.
     */
    private void buyOnChainOrderDialog(GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean sellRecodeBean) {
        BuyOnChainOrderDialog buyOnChainOrderDialog = new BuyOnChainOrderDialog(getActivity(), sellRecodeBean);
        buyOnChainOrderDialog.setAOnclickListener(new BuyOnChainOrderDialog.onClickListener() {

            @Override
            public void onNextClick(GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean sellRecodeBean, String free) {
                buyOnChainOrderDialog.dismiss();
                PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                    @Override
                    public void onPasswordSuccess() {
                        getBuySignature(sellRecodeBean, free);
                    }

                    @Override
                    public void onPasswordFailure(String errorMessage) {
                        ToastUtils.showCustomToast(getActivity(), errorMessage);
                    }
                });
            }
        });
        buyOnChainOrderDialog.show();
    }

    /**
     * Steps run in order on a pool thread: universe sync, then asset issuance sync, then asset
     * transfer sync, each of the last two stopping the flow with a dialog when its JSON carries an
     * error. Only after both pass is the seller's signed order signed with the fee. The fee must
     * be a decimal integer string, because Long.parseLong throws NumberFormatException on anything
     * else.
     */
    private void getBuySignature(GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean sellRecodeBean, String free) {
        LoadingDialog(getString(R.string.app_txt302));
        ThreadPoolManager.execute(() -> {
            // Its return value is not checked; only the two sync calls that follow can stop the
            // flow.
            TorvolioApi.SyncUniverse(ConStantUtil.HOST_IP, sellRecodeBean.getAsset_id());
            String syncAssetIssuance = Api.syncAssetIssuance(sellRecodeBean.getAsset_id());
            String error = GsonUtils.getError(syncAssetIssuance);
            if (!StringUtils.isStrEmpty(error)) {
                InfoDialog("调用SyncAssetIssuance失败！" + syncAssetIssuance, false);
                LoadingDialogDimiss();
                return;
            }
            String syncAssetTransfer = Api.syncAssetTransfer(sellRecodeBean.getAsset_id());
            String transferError = GsonUtils.getError(syncAssetTransfer);
            if (!StringUtils.isStrEmpty(transferError)) {
                InfoDialog("调用SyncAssetTransfer失败！", syncAssetTransfer, false, false);
                LoadingDialogDimiss();
                return;
            }

            // The fee is parsed to a long and goes into this signature, and is parsed again into
            // the request body so both carry the same number.
            String buySOrderSign = TorvolioApi.BuySOrderSign(sellRecodeBean.getSigned_sell_order(), Long.parseLong(free));
            LogUntil.d("BuySOrderSign-buy->" + buySOrderSign);
            LogWriteFileUtil.writeDataToLog("BuySOrderSign-buy->" + buySOrderSign);
            GetDataBean2 getDataBean = GsonUtils.GsonToBean(buySOrderSign, GetDataBean2.class);

            handler.post(() -> {
                LoadingDialogDimiss();
                // An empty errmsg is taken as success, and getData then holds the buyer-signed
                // payload.
                if (StringUtils.isStrEmpty(getDataBean.getErrmsg())) {
                    // The body joins the offer id, the fee and the buyer signature, serialized by
                    // Gson as the POST payload.
                    OrderRequest orderRequest = new OrderRequest(sellRecodeBean.getId(), Long.parseLong(free), getDataBean.getData());
                    String jsonString = new Gson().toJson(orderRequest);
                    buyOnChainOrder(jsonString);

                } else {
                    InfoDialog(getString(R.string.app_txt507), "签名失败！" + getDataBean.getErrmsg(), false, false);
                }
            });
        });
    }

    /**
     * Posts the signed order JSON, and treats an empty errmsg in the reply as a completed
     * purchase.
     */
    private void buyOnChainOrder(String order) {
        LogUntil.d("buyOnChainOrder>" + order);
        LogWriteFileUtil.writeDataToLog("buyOnChainOrder-购买OnChain订单>" + order);
        RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, false, getActivity(), APIManager.buyOnChainSellOrder(), order, SpManagerUitl.getAssetId(), false, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("buyOrder>" + result);
                handler.post(() -> {
                    if (StringUtils.isStrEmpty(GsonUtils.getErrMsg(result))) {

                        InfoDialog(getString(R.string.app_txt506) + "在【我已买入】中查看。", GsonUtils.getErrMsg(result), false, true);
                        // A successful purchase reloads from offset 0 instead of removing the one
                        // row locally.
                        getSellRecode(true);
                    } else {
                        InfoDialog(getString(R.string.app_txt507), GsonUtils.getErrMsg(result), false, false);
                    }
                });

            }

            @Override
            public void onFailure(String errMessage) {
                // This path shows a toast directly from the callback without going through the
                // handler.
                ToastUtils.showErrCustomToast(getActivity(), errMessage);
            }

            @Override
            public void onInvalidData(String errMessage) {
                // Invalid data here is only logged; the user sees no message.
                LogUntil.d("get_channelAsset" + errMessage);
            }
        });
    }
}
