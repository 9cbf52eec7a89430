/*
 * Shows a paged list of withdrawal records for a pledge and lets the user submit a withdrawal.
 * onCreateView binds the views, attaches the adapter to a shared list, and registers refresh,
 * load-more and auto-load listeners that all call getWithdrawRecode. It then starts a first
 * refresh and, separately, requests the channel's unlocked balance. Tapping the withdraw button
 * opens a dialog, and the JSON it returns is posted to the withdraw endpoint for this fragment's
 * id. On a success status the dialog closes and the list reloads from the start.
 */
package io.torvolio.view.activity.fragment.pledge;

import android.app.Activity;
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
import io.torvolio.model.bean.ChannelBackBean;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.PledgeControlsBean;
import io.torvolio.model.bean.RedemptionPledgeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.PledgeDepositDialog;
import io.torvolio.utils.dialog.WithdrawDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WithdrawFragment extends BaseFrament {
    /**
     * Bundle key that newInstance writes the pledge id under and onCreate reads it back from.
     */
    private static final String ARG_ID = "id";

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.swipeRefreshLayout)
    ArrowRefreshLayout mRefreshLayout;
    private PledgePipelineAdapter pipelineAdapter;

    /**
     * The adapter holds this same list instance, so getWithdrawRecode changes it in place and then
     * notifies the adapter; assigning a new list after initViewAdapter would break that link. Its
     * size is also the offset for the next page.
     */
    private List<PledgeControlsBean.DataBean.ListBean> contorlslist;
    /**
     * Pledge id from the arguments, or null when the fragment was created without arguments; it
     * goes into the withdraw URL.
     */
    private String id;
    @BindView(R.id.tv_empty)
    TextView tv_data_empty;
    /**
     * Kept in a field so the success path in withdrawPledge can dismiss the dialog that sent the
     * request.
     */
    private WithdrawDialog withdrawDialog;
    /**
     * Set asynchronously by getchannelBalnce to the unlocked balance with ConStantUtil.PHENIX
     * appended as text.
     */
    private String assetsBalance;
    private String round;

    /**
     * The id travels in the arguments Bundle rather than a constructor, so it survives when the
     * framework recreates the fragment.
     */
    public static WithdrawFragment newInstance(String id) {
        WithdrawFragment fragment = new WithdrawFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profit, container, false);
        ButterKnife.bind(this, view);
        // The list and adapter must exist before showLoadingRefresh, because its autoRefresh call
        // leads to getWithdrawRecode, which reads contorlslist and notifies pipelineAdapter.
        initViewAdapter();

        showLoadingRefresh();
        getchannelBalnce();
        return view;
    }


    private void initViewAdapter() {
        contorlslist = new ArrayList<>();
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        pipelineAdapter = new PledgePipelineAdapter(getActivity(), contorlslist);
        recycler_datail.setAdapter(pipelineAdapter);
        tv_data_empty.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_withdraw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_withdraw:
                setRedemptionDilog();
                break;
            default:
                break;
        }
    }

    /**
     * Each tap builds a new dialog and replaces the field. The listener is typed as
     * PledgeDepositDialog.onClickListener, and its onNextClick hands the entered JSON to
     * withdrawPledge.
     */
    private void setRedemptionDilog() {
        withdrawDialog = new WithdrawDialog(getActivity(), "");
        withdrawDialog.setAOnclickListener(new PledgeDepositDialog.onClickListener() {
            @Override
            public void onNextClick(String json) {
                withdrawPledge(json);
            }
        });
        withdrawDialog.show();
    }

    private void withdrawPledge(String json) {
        LogUntil.d("withdrawPledgejson>" + json);
        LogUntil.d("id>" + id);
        RetrofitHelper.postRequest(true, getActivity(), APIManager.withdraw(id), json, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("withdrawPledge" + result);
                RedemptionPledgeBean redemptionPledgeBean = GsonUtils.GsonToBean(result, RedemptionPledgeBean.class);
                LogUntil.d("redemptionPledge>" + result);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    // StringUtils.getWithdrawableState decides from the returned status. If true,
                    // the dialog shows app_txt303 with the server message, the dialog is
                    // dismissed, and autoRefresh reloads page 0 through the refresh listener. If
                    // false, it shows app_txt304 and leaves the dialog open so the user can try
                    // again.
                    if (StringUtils.getWithdrawableState(getActivity(), redemptionPledgeBean.getData().getStatus())) {
                        InfoDialog(getString(R.string.app_txt303),
                                redemptionPledgeBean.getErrmsg(), false);
                        withdrawDialog.dismiss();
                        mRefreshLayout.autoRefresh();
                    } else {
                        InfoDialog(getString(R.string.app_txt304),
                                redemptionPledgeBean.getErrmsg(), false);
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                ToastUtils.setShowToast(getActivity(), err);
            }

            @Override
            public void onInvalidData(String result) {
                LogUntil.d("get_channelAsset" + result);
            }
        });
    }

    // 获取通道余额
    private void getchannelBalnce() {
        AssetIdbean assetIdbean = new AssetIdbean();
        // The request body is only an asset id taken from ConStantUtil.surname, serialized by
        // Gson.
        assetIdbean.setAssetId(ConStantUtil.surname);
        Gson gson = new Gson();

        RetrofitHelper.executePostRequest(APIManager.channel_assets_or_btc_balance, gson.toJson(assetIdbean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("getchannelBalnce>" + result);
                ChannelBackBean btcCustodyBackBean = GsonUtils.GsonToBean(result, ChannelBackBean.class);
                // String concatenation, so the stored value is text and not a number.
                assetsBalance = btcCustodyBackBean.getUnlockedBalance() + ConStantUtil.PHENIX;
            }

            @Override
            public void onFailure(String err) {
                ToastUtils.setShowToast(getActivity(), err);
            }

            @Override
            public void onInvalidData(String result) {

            }
        });
    }

    /**
     * The listeners are registered before autoRefresh is called, so the first refresh already
     * reaches getWithdrawRecode.
     */
    private void showLoadingRefresh() {
        // 1.添加刷新的代码写这里
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWithdrawRecode(true);
            }
        });

        // 2.添加加载更多的代码写这里
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getWithdrawRecode(false);
            }
        });

        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getWithdrawRecode(true);
            }
        });
        mRefreshLayout.autoRefresh();
    }

    private void getWithdrawRecode(boolean isrefresh) {
        // A refresh asks for offset 0. Load-more passes the count already shown; for example, with
        // 20 rows loaded, the next request starts at 20.
        Map<String, String> maps = ChannelOrderUtil.getWhitdrawBean(isrefresh ? 0 : contorlslist.size());
        // The record URL uses the pledge number stored in preferences, not the id field used for
        // withdrawals.
        String plefgeNumber = SpManagerUitl.getPlefgeNumber();
        String urlBuild = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.withdraw_record(plefgeNumber), maps);
        LogUntil.d("getWithdrawRecode> " + urlBuild);

        RetrofitHelper.getRequest(true, getActivity(), urlBuild, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("getWithdrawRecode: " + urlBuild + "<响应> " + result);
                PledgeControlsBean bean = GsonUtils.GsonToBean(result, PledgeControlsBean.class);
                Activity activity = getActivity();
                // If the fragment is no longer attached, the response is dropped, and the refresh
                // indicators are not reset here.
                if (activity == null) {
                    return;
                }
                // With an empty page, a refresh leaves the existing rows in place, and a load-more
                // shows the app_txt503 toast instead.
                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    List<PledgeControlsBean.DataBean.ListBean> beans = bean.getData().getList();
                    if (isrefresh) {
                        //最新数据 先移除之前数据
                        contorlslist.clear();
                    }
                    // The list is changed on the callback's thread, and the adapter is notified
                    // afterwards on the UI thread.
                    contorlslist.addAll(beans);
                    activity.runOnUiThread(() -> {
                        tv_data_empty.setVisibility(View.GONE);
                        pipelineAdapter.notifyDataSetChanged();
                    });
                } else {
                    if (!isrefresh) {
                        ToastUtils.setShowToast(activity, activity.getString(R.string.app_txt503));
                    }
                }
                // Both indicators are stopped whether or not the page had data.
                activity.runOnUiThread(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onFailure(String err) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    ToastUtils.initToast(getActivity(), err);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onInvalidData(String result) {
                // Unlike the other branches, this one updates the layout without posting to the UI
                // thread.
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);
            }
        });


    }


}
