/*
 * Shows a paged list of pledge control records and lets the user deposit into the pledge.
 * onCreateView binds the views, reads the pledge id from stored preferences, hands an empty list
 * to the adapter and then registers the refresh listeners, whose autoRefresh starts the first
 * fetch. getControlsRecode fills the shared contorlslist from a GET request. It replaces the list
 * on refresh and appends to it on load-more, using the current size as the offset. A tap on the
 * deposit button opens a dialog whose JSON passes a payment-password check before buyPledge posts
 * it, and a successful purchase closes the dialog and reloads the list.
 */
package io.torvolio.view.activity.fragment.pledge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.PledgePipelineAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.AssetIdbean;
import io.torvolio.model.bean.BuyPledgeBean;
import io.torvolio.model.bean.ChannelBackBean;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.PledgeControlsBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.PledgeDepositDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseFrament, whose InfoDialog is used here to show the outcome of a purchase.
 */
public class DepositFragment extends BaseFrament {

    private static final String ARG_ID = "id";
    @BindView(R.id.swipeRefreshLayout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView tv_data_empty;
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    /**
     * Bound to the main looper, so buyPledge can post its dialog and refresh work onto the UI
     * thread from the network callback.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so a successful purchase can dismiss it; each tap on the deposit button
     * replaces it with a new dialog.
     */
    private PledgeDepositDialog pledgeDepositDialog;
    private String id;
    private String round;
    /**
     * The same list instance is given to the adapter, so changing it and calling
     * notifyDataSetChanged updates the rows; its size is also the offset for the next page.
     */
    private List<PledgeControlsBean.DataBean.ListBean> contorlslist;
    private PledgePipelineAdapter pipelineAdapter;
    /**
     * Passed to the deposit dialog; only getchannelBalnce assigns it, so it stays null until that
     * request succeeds.
     */
    private String assetsBalance;


    public DepositFragment() {
    }

    /**
     * Stores the id in the arguments bundle under ARG_ID; the id used for requests is read from
     * preferences in getProductId.
     */
    public static DepositFragment newInstance(String id) {
        DepositFragment fragment = new DepositFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_deposit, container, false);
        // Must run before the three calls below, because each of them uses the bound views and
        // would throw a NullPointerException on unbound fields.
        ButterKnife.bind(this, view);
        getProductId();
        initViewAdapter();
        // Runs last because its autoRefresh starts a fetch that writes into contorlslist and
        // notifies pipelineAdapter, so both must already exist.
        showLoadingRefresh();
        return view;
    }

    public void getProductId() {
        // Read from preferences under SP_PLEDGE_ID; it is later parsed as an int for paging and
        // put into the buyPledge URL.
        id = SpManagerUitl.redSpString(ConStantUtil.SP_PLEDGE_ID);
        LogUntil.d("id:" + id);
    }

    private void initViewAdapter() {
        contorlslist = new ArrayList<>();
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        pipelineAdapter = new PledgePipelineAdapter(getActivity(), contorlslist);
        recycler_datail.setAdapter(pipelineAdapter);
        // Hidden until the first response decides whether the list is empty.
        tv_data_empty.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_deposit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_deposit:
                setDepostDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh dialog holding the current balance; the dialog stays open while the password
     * check and the purchase request run, and it is closed only on success.
     */
    private void setDepostDialog() {
        pledgeDepositDialog = new PledgeDepositDialog(getActivity(), assetsBalance);
        pledgeDepositDialog.setAOnclickListener(new PledgeDepositDialog.onClickListener() {
            @Override
            public void onNextClick(String json) {
                setPassword(json);
            }
        });
        pledgeDepositDialog.show();
    }

    /**
     * The entered JSON is captured by the listener and sent only after the password is accepted;
     * on failure the message is shown as a toast and no request is made.
     */
    private void setPassword(String json) {

        PasswordAuthenticationUtil.payPassword(getActivity(),
                new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                    @Override
                    public void onPasswordSuccess() {
                        buyPledge(json);
                    }

                    @Override
                    public void onPasswordFailure(String message) {
                        ToastUtils.setShowToast(getActivity(), message);
                    }
                });
    }


    /**
     * Posts the asset id ConStantUtil.surname as JSON and stores the unlocked balance plus the
     * PHENIX suffix in assetsBalance; invalid-data responses are ignored.
     */
    private void getchannelBalnce() {
        AssetIdbean assetIdbean = new AssetIdbean();
        assetIdbean.setAssetId(ConStantUtil.surname);
        RetrofitHelper.executePostRequest(APIManager.channel_assets_or_btc_balance, new Gson().toJson(assetIdbean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {

                LogUntil.d("getchannelBalnce>" + result);
                ChannelBackBean channelBackBean = GsonUtils.GsonToBean(result, ChannelBackBean.class);
                assetsBalance = channelBackBean.getUnlockedBalance() + ConStantUtil.PHENIX;

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.setShowToast(getActivity(), errorMsg);
            }

            @Override
            public void onInvalidData(String response) {

            }
        });
    }


    /**
     * Posts the dialog JSON to the buyPledge URL for the stored id, parses the reply on the
     * callback thread, then hands the decision to the main thread.
     */
    private void buyPledge(String json) {
        LogUntil.d("buyPledge>" + json);

        RetrofitHelper.postRequest(true, getActivity(), APIManager.buyPledge(id), json, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {

                BuyPledgeBean buyPledgeBean = GsonUtils.GsonToBean(result, BuyPledgeBean.class);
                LogUntil.d("buyPledge>" + result);
                handler.post(() -> {
                    // StringUtils.getBuyState judges the response code; on success the raw
                    // response is shown, the dialog is closed and the list reloads from offset 0,
                    // while on failure the dialog stays open so the user can retry.
                    if (StringUtils.getBuyState(getActivity(), buyPledgeBean.getData().getCode())) {
                        InfoDialog(getString(R.string.app_txt303), result, false);
                        pledgeDepositDialog.dismiss();
                        mRefreshLayout.autoRefresh();
                    } else {
                        InfoDialog(getString(R.string.app_txt304), buyPledgeBean.getErrmsg(), false);
                    }
                });

            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.setShowToast(getActivity(), errorMsg);
            }

            @Override
            public void onInvalidData(String response) {

            }
        });

    }


    /**
     * A pull-to-refresh and an auto-load both reload from offset 0, while load-more appends; the
     * closing autoRefresh triggers the first load.
     */
    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getControlsRecode(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getControlsRecode(false);
            }
        });

        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getControlsRecode(true);
            }
        });

        mRefreshLayout.autoRefresh();

    }

    /**
     * 获取控制订单领
     */

    private void getControlsRecode(boolean isRefresh) {
        // The offset is 0 on refresh, otherwise the number of rows held: with 20 rows loaded,
        // load-more asks for offset 20. A null or non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        Map<String, String> options = ChannelOrderUtil.getPledgeBean(isRefresh ? 0 : contorlslist.size(), Integer.parseInt(id));
        String number = SpManagerUitl.getPlefgeNumber();
        // The pledge number from preferences selects the record path, and the paging options are
        // appended as query parameters.
        String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.controlsl_record(number), options);
        LogUntil.d("getControlsRecode> " + urlString);

        RetrofitHelper.getRequest(true, getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("getControlsRecode: " + urlString + "<响应> " + result);
                // Returns once the fragment is detached, because a null activity would make
                // runOnUiThread throw; the refresh indicators are left as they are.
                if (getActivity() == null) {
                    return;
                }
                PledgeControlsBean pledgeControlsBean = GsonUtils.GsonToBean(result, PledgeControlsBean.class);
                if (pledgeControlsBean.getData().getList() != null && pledgeControlsBean.getData().getList().size() > 0) {
                    List<PledgeControlsBean.DataBean.ListBean> pledgeControlsBeans = pledgeControlsBean.getData().getList();
                    // The list is changed on the callback thread before the UI-thread notify, so
                    // the adapter sees the new rows only after notifyDataSetChanged.
                    if (isRefresh) {
                        contorlslist.clear();
                    }
                    contorlslist.addAll(pledgeControlsBeans);
                    getActivity().runOnUiThread(() -> {
                        tv_data_empty.setVisibility(View.GONE);
                        pipelineAdapter.notifyDataSetChanged();
                    });
                } else {
                    // An empty page on load-more means no further records, so a toast is shown; an
                    // empty refresh stays silent and keeps the rows already held.
                    if (!isRefresh) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                    }
                }
                // Runs for every successful response: a first refresh that returns nothing leaves
                // the list empty, so the empty text is shown, and both indicators stop.
                getActivity().runOnUiThread(() -> {
                    tv_data_empty.setVisibility(contorlslist.isEmpty() ? View.VISIBLE : View.GONE);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);

                });

            }

            @Override
            public void onFailure(String errorMsg) {
                // The same detach guard as onSuccess, so runOnUiThread is never reached with a
                // null activity.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    ToastUtils.initToast(getActivity(), errorMsg);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);

                });

            }

            @Override
            public void onInvalidData(String response) {
                // Invalid responses only stop both indicators and leave the list and the empty
                // text unchanged.
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);

            }
        });

    }

}
