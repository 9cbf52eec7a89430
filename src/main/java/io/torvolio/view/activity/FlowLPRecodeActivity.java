/*
 * Shows a paged list of liquidity records for one asset pair and lets the user remove that
 * liquidity. init reads a JSON pair description from the intent, builds the list and adapter, then
 * registers refresh handlers and starts an automatic refresh. getAssetsId therefore has to run
 * before the first request reads dataBean. getFlowRecode fetches pages of 20 into listBeans,
 * replacing them on refresh and appending on load-more. The delete button parses the same JSON
 * again and opens DeleteFlowDialog, whose result string becomes the body of the removal request; a
 * success reloads the list.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.FlowLpRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.FlowAllRecodeBean;
import io.torvolio.model.bean.FlowAllTotalRecordsBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.DeleteFlowDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FlowLPRecodeActivity extends BaseActivity {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_recode;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Given to the adapter and changed in place by getFlowRecode; its size is the offset for the
     * next page.
     */
    List<FlowAllRecodeBean.DataBean> listBeans;
    private FlowLpRecodeAdapter flowAdapter;
    private String assetsId;//资产ID
    /**
     * Raw JSON from the intent, kept so the delete button can test it for emptiness and re-parse
     * it.
     */
    private String deleteInfo;
    /**
     * Parsed form of deleteInfo; its token_1 value keys every record request.
     */
    FlowAllTotalRecordsBean.DataBean dataBean;
    /**
     * Kept in a field so the removal callback can dismiss the open dialog on success.
     */
    private DeleteFlowDialog dialog;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Order matters: views are bound before setAdapterList uses recycler_recode, and
        // getAssetsId fills dataBean before showLoadingRefresh triggers the first request.
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.app_txt638));
        setImgBack(true);
        getAssetsId();
        setAdapterList();
        showLoadingRefresh();
    }

    // 读取并解析传入的流动性信息
    private void getAssetsId() {
        // An empty string is the default, which onClick checks for before parsing again.
        deleteInfo = IntentUtils.getString(getIntent(), ConStantUtil.STR1, "");
        LogUntil.d("deleteInfo>>" + deleteInfo);
        dataBean = GsonUtils.GsonToBean(deleteInfo, FlowAllTotalRecordsBean.DataBean.class);
    }

    // 加载适配器
    private void setAdapterList() {
        listBeans = new ArrayList<>();
        recycler_recode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Rows come from listBeans, so the screen changes only when that list is modified and
        // notifyDataSetChanged is called.
        flowAdapter = new FlowLpRecodeAdapter(this, listBeans, ConStantUtil.TWO);
        recycler_recode.setAdapter(flowAdapter);
    }

    private void showLoadingRefresh() {
        // 下拉
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFlowRecode(true);
            }
        });
        // 上拉
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more keeps the current rows and asks for the next page.
                getFlowRecode(false);
            }
        });
        // 自动加载
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                // Automatic loading restarts from offset 0, the same as a pull-down.
                getFlowRecode(true);
            }
        });
        // 开始加载
        mRefreshLayout.autoRefresh();
    }

    // 获取流动性记录
    private void getFlowRecode(boolean isRefresh) {
        // Any exception while building or sending the request lands in the catch below, which
        // shows it as a toast and stops both indicators so the layout does not stay in a loading
        // state.
        try {
            // Offset paging: a refresh starts at 0, a load-more starts after the rows already
            // held; with 40 rows shown it asks for records from 40 onward, 20 at a time.
            int startId = isRefresh ? 0 : listBeans.size();
            RetrofitHelper.getRequest(true, this, APIManager.getFlowRecords(
                    dataBean.getToken_1(),
                    startId,
                    20,
                    true
            ), "", new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String result) {
                    LogUntil.d("getFlowRecode: <响应> " + result);
                    FlowAllRecodeBean flowRecodeBean = GsonUtils.GsonToBean(result, FlowAllRecodeBean.class);
                    // Only a non-empty page changes the list; an empty or null page on refresh
                    // leaves the old rows in place, and on load-more it shows a toast instead.
                    if (flowRecodeBean.getData() != null && flowRecodeBean.getData().size() > 0) {
                        List<FlowAllRecodeBean.DataBean> tempList = flowRecodeBean.getData();
                        // Mutation and notify happen together on the UI thread, since the callback
                        // arrives on a pool thread.
                        runOnUiThread(() -> {
                            if (isRefresh) {
                                listBeans.clear();
                            }
                            listBeans.addAll(tempList);
                            // When ll_empty is null, as after unbind, the rows are still added to
                            // listBeans but the adapter is not notified.
                            if (ll_empty != null) {
                                ll_empty.setVisibility(View.GONE);
                                flowAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        if (!isRefresh) {
                            ToastUtils.setShowToast(FlowLPRecodeActivity.this, getString(R.string.app_txt503));
                        }
                    }
                    // Runs after both branches, so the pull-down and load-more indicators stop
                    // after every successful reply.
                    runOnUiThread(() -> {
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoadMore(false);
                    });
                }

                @Override
                public void onFailure(String errorMsg) {
                    // Shows the error text and stops both indicators; the list is left as it was.
                    runOnUiThread(() -> {
                        ToastUtils.initToast(FlowLPRecodeActivity.this, errorMsg);
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoadMore(false);
                    });
                }

                @Override
                public void onInvalidData(String result) {
                    // An invalid reply stops the indicators silently, with no change to the list
                    // and no message.
                    runOnUiThread(() -> {
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoadMore(false);
                    });
                }
            });
        } catch (Exception e) {
            ToastUtils.showToast(this, e.toString());
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setLoadMore(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int setContentView() {
        return R.layout.act_flow_lp_recode;
    }


    @OnClick({R.id.tv_delete})
    public void onClick(View view) {
        // Only tv_delete is wired to this handler by the generated binding.
        switch (view.getId()) {
            case R.id.tv_delete:
                // Without intent data a toast replaces the dialog; otherwise a fresh bean is
                // parsed for the dialog rather than reusing dataBean.
                if (StringUtils.isStrEmpty(deleteInfo)) {
                    ToastUtils.showToast(this, getString(R.string.app_txt305));
                } else {
                    initDialog(GsonUtils.GsonToBean(deleteInfo, FlowAllTotalRecordsBean.DataBean.class));
                }
                break;
        }
    }

    //移除流动性弹窗
    private void initDialog(FlowAllTotalRecordsBean.DataBean listBean) {
        dialog = new DeleteFlowDialog(FlowLPRecodeActivity.this, "", "？", "", "", listBean);
        // The string the dialog passes back is posted unchanged as the removal request body.
        dialog.setAOnclickListener(new DeleteFlowDialog.onClickListener() {
            @Override
            public void onNextClick(String type) {
                deleteFlowDialog(type);
            }
        });
        dialog.show();
    }

    // 移除流动性
    private void deleteFlowDialog(String body) {
        LogUntil.d("deleteFlowDialog: "+body);
        // On failure only a toast appears and the dialog stays open; invalid replies are ignored
        // entirely.
        RetrofitHelper.postRequest(true, this, APIManager.delete_liquidity, body, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("deleteFlowDialog: "+result);
                // Error number zero means success: the dialog closes, the list reloads and a
                // success dialog shows the response. Otherwise the dialog stays open and the
                // response is shown under a failure title. The reply comes on a pool thread.
                runOnUiThread(() -> {
                    if (GsonUtils.getErrNum(result) == ConStantUtil.ZERO) {
                        ToastUtils.showToast(FlowLPRecodeActivity.this, getString(R.string.app_txt845));
                        dialog.dismiss();
                        // autoRefresh goes through the registered refresh listener, so the records
                        // reload from offset 0.
                        mRefreshLayout.autoRefresh();
                        InfoDialog(getString(R.string.app_txt303), result, false, true);
                    } else {
                        InfoDialog(getString(R.string.app_txt304), result, false, false);
                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.showToast(FlowLPRecodeActivity.this, errorMsg);
            }

            @Override
            public void onInvalidData(String result) {
            }
        });
    }

}
