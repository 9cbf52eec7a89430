/*
 * Shows the same paged pledge control records as the deposit screen and lets the user redeem the
 * pledge. onCreateView binds the views, reads the pledge id from preferences, hands an empty list
 * to the adapter and registers the refresh listeners, whose autoRefresh loads the first page. The
 * withdraw button opens a dialog; confirming it closes the dialog, and once the payment password
 * is accepted redemptionPledge sends a PUT for the id. A successful status then reloads the list.
 * getControlsRecode pages records into contorlslist, using offset 0 on refresh and the current
 * size on load-more.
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

import io.torvolio.R;
import io.torvolio.adapter.PledgePipelineAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.PledgeControlsBean;
import io.torvolio.model.bean.RedemptionPledgeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.PledgeDepositDialog;
import io.torvolio.utils.dialog.RedemptionDilog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RedemptionFragment extends BaseFrament {

    private static final String ARG_ID = "id";
    @BindView(R.id.swipeRefreshLayout)
    ArrowRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_empty)
    TextView tv_data_empty;

    @BindView(R.id.recycler_depostit_datail)
    RecyclerView recycler_depostit_datail;

    /**
     * Bound to the main looper, so redemptionPledge can show its result dialog and start a refresh
     * on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Held in a field so its own listener can dismiss it; each tap on the withdraw button replaces
     * it.
     */
    private RedemptionDilog redemptionDilog;

    private String id;

    private String round;
    private PledgePipelineAdapter pipelineAdapter;

    /**
     * The same instance backs pipelineAdapter, and its size is the offset for load-more.
     */
    private List<PledgeControlsBean.DataBean.ListBean> contorlslist;


    private String assetsBalance;


    public RedemptionFragment() {
    }

    public static RedemptionFragment newInstance(String id) {
        RedemptionFragment fragment = new RedemptionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_withdraw, container, false);
        // Must run before the helpers below, which all use the bound views.
        ButterKnife.bind(this, view);
        getProductId();
        initViewAdapter();
        // Runs last because its autoRefresh fetches into the list and adapter created just before.
        showLoadingRefresh();
        return view;
    }


    private void initViewAdapter() {
        contorlslist = new ArrayList<>();
        recycler_depostit_datail.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        pipelineAdapter = new PledgePipelineAdapter(getActivity(), contorlslist);
        recycler_depostit_datail.setAdapter(pipelineAdapter);
        tv_data_empty.setVisibility(View.GONE);
    }

    public void getProductId() {
        // Read from preferences under SP_PLEDGE_ID; it is parsed as an int for paging and put into
        // the redemption URL.
        id = SpManagerUitl.redSpString(ConStantUtil.SP_PLEDGE_ID);
        LogUntil.d("id:" + id);
    }

    @OnClick(R.id.tv_Withdraw)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_Withdraw:
                setRedemptionDilog();
                break;
            default:
                break;
        }
    }

    private void setRedemptionDilog() {
        // The dialog gets an empty string as its second argument and reuses PledgeDepositDialog's
        // listener type; the JSON it reports is not used by this fragment.
        redemptionDilog = new RedemptionDilog(getActivity(), "");
        redemptionDilog.setAOnclickListener(new PledgeDepositDialog.onClickListener() {
            @Override
            public void onNextClick(String json) {

                // Closed before the password prompt, so a failed or cancelled password leaves no
                // dialog open, and the user must tap withdraw again.
                redemptionDilog.dismiss();
                setPassword();
            }

        });
        redemptionDilog.show();
    }

    /**
     * Redemption starts only after the password is accepted; a failure shows the returned message
     * as a toast.
     */
    private void setPassword() {

        PasswordAuthenticationUtil.payPassword(getActivity(),
                new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                    @Override
                    public void onPasswordSuccess() {
                        redemptionPledge();
                    }

                    @Override
                    public void onPasswordFailure(String message) {
                        ToastUtils.setShowToast(getActivity(), message);
                    }
                });
    }

    /**
     * 赎回质押
     */

    private void redemptionPledge() {

        // Sends a PUT with an empty body to the redemption URL for the stored id, passing the
        // asset id from preferences as the fourth argument.
        RetrofitHelper.putRequest(getActivity(), APIManager.redemptionPledge(id), "", SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                RedemptionPledgeBean redemptionPledgeBean = GsonUtils.GsonToBean(result, RedemptionPledgeBean.class);
                LogUntil.d("redemptionPledge>" + result);
                handler.post(() -> {
                    // StringUtils.getRedempitonState judges the returned status; both outcomes
                    // show the server's errmsg text, and only success reloads the list from offset
                    // 0.
                    if (StringUtils.getRedempitonState(getActivity(), redemptionPledgeBean.getData().getStatus())) {
                        InfoDialog(getString(R.string.app_txt303), redemptionPledgeBean.getErrmsg(), false);
                        mRefreshLayout.autoRefresh();
                    } else {
                        InfoDialog(getString(R.string.app_txt304), redemptionPledgeBean.getErrmsg(), false);
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.setShowToast(getActivity(), errorMsg);
            }

            @Override
            public void onInvalidData(String response) {
                // Invalid data is only logged; the user sees no message.
                LogUntil.d("get_channelAsset" + response);
            }
        });

    }

    /**
     * Refresh and auto-load both reload from offset 0, while load-more appends; the final
     * autoRefresh starts the first load.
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
        // The offset is 0 on refresh, otherwise the current row count: with 20 rows, load-more
        // asks for offset 20. A null or non-numeric id throws NumberFormatException here.
        Map<String, String> options = ChannelOrderUtil.getPledgeBean(isRefresh ? 0 : contorlslist.size(), Integer.parseInt(id));
        String number = SpManagerUitl.getPlefgeNumber();
        String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.controlsl_record(number), options);
        LogUntil.d("getRequest> " + urlString);

        RetrofitHelper.getRequest(true, getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("getControlsRecode: " + urlString + "<响应> " + result);
                // Stops when the fragment is no longer attached, so getActivity and getString
                // below are not called on a detached fragment.
                if (!isAdded()) return;
                PledgeControlsBean pledgeControlsBean = GsonUtils.GsonToBean(result, PledgeControlsBean.class);
                if (pledgeControlsBean.getData().getList() != null && pledgeControlsBean.getData().getList().size() > 0) {
                    List<PledgeControlsBean.DataBean.ListBean> pledgeControlsBeans = pledgeControlsBean.getData().getList();
                    if (isRefresh) {
                        contorlslist.clear();
                    }
                    contorlslist.addAll(pledgeControlsBeans);
                    getActivity().runOnUiThread(() -> {
                        tv_data_empty.setVisibility(View.GONE);
                        pipelineAdapter.notifyDataSetChanged();
                    });
                } else {
                    // An empty page during load-more shows the no-more-data toast; an empty
                    // refresh keeps the existing rows silently.
                    if (!isRefresh) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                    }
                }
                // Only stops both indicators; tv_data_empty is not changed here, so it stays
                // hidden even after an empty first page.
                getActivity().runOnUiThread(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);

                });

            }

            @Override
            public void onFailure(String errorMsg) {
                // The same attachment guard as onSuccess, since the UI work below needs the
                // activity.
                if (!isAdded()) return;
                getActivity().runOnUiThread(() -> {
                    ToastUtils.initToast(getActivity(), errorMsg);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);

                });

            }

            @Override
            public void onInvalidData(String response) {
                // Invalid responses only stop the indicators and leave the list untouched.
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);

            }
        });

    }

}
