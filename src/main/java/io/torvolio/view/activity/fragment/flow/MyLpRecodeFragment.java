/*
 * Lists all of the user's flow records with the same paged refresh and load-more handling as
 * AllLpFragment, but requests them without an asset id and shows a delete action. deleteInfo is
 * read from shared preferences once at view creation. Tapping tv_delete parses it into a record
 * bean and opens DeleteFlowDialog. The JSON the dialog hands back is posted to the delete
 * endpoint. On success the dialog closes and autoRefresh reloads the list from offset 0.
 */
package io.torvolio.view.activity.fragment.flow;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.DeleteFlowDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

public class MyLpRecodeFragment extends BaseFrament {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_recode;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    private DeleteFlowDialog dialog;
    List<FlowAllRecodeBean.DataBean> listBeans;
    private FlowLpRecodeAdapter flowAdapter;
    /**
     * deleteInfo holds JSON for a FlowAllTotalRecordsBean.DataBean; when it is empty, the delete
     * button only shows a toast.
     */
    private String assetsId, deleteInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.act_flow_lp_recode, container, false);
        ButterKnife.bind(this, root);
        getAssetsId();
        setAdapterList();
        showLoadingRefresh();
        return root.getRootView();

    }

    private void getAssetsId() {
        // Unlike AllLpFragment, the delete button in the shared layout stays visible here.
        tv_delete.setVisibility(View.VISIBLE);
        assetsId = SpManagerUitl.getAssetId();
        // Read only here, so a value stored under SP_FLOW_DELETE later is not picked up until the
        // view is recreated.
        deleteInfo = SpManagerUitl.redSpString(ConStantUtil.SP_FLOW_DELETE);
        LogUntil.d("deleteInfo>>" + deleteInfo);

    }

    private void setAdapterList() {
        listBeans = new ArrayList<>();
        recycler_recode.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Uses ConStantUtil.ONE as the adapter's third argument, where AllLpFragment passes TWO.
        flowAdapter = new FlowLpRecodeAdapter(getActivity(), listBeans, ConStantUtil.ONE);
        recycler_recode.setAdapter(flowAdapter);

    }

    private void showLoadingRefresh() {
        //刷新监听
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllFlowRecode(true);
            }
        });
        //加载监听
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getAllFlowRecode(false);
            }
        });
        //自动加载监听
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getAllFlowRecode(true);
            }
        });

        //自动刷新
        mRefreshLayout.autoRefresh();

    }

    /**
     * 获取我的所有交易记录
     */
    private void getAllFlowRecode(boolean refresh) {
        // A refresh restarts at 0; a load-more with, for example, 20 rows shown asks for the next
        // 20 at offset 20.
        int offset = refresh ? 0 : listBeans.size();
        // Unlike AllLpFragment's request, this one carries no asset id, only the offset and a page
        // size of 20.
        RetrofitHelper.getRequest(true, getActivity(), APIManager.getFlowAllRecords(offset, 20), "", new RetrofitHelper.Callback() {


            @Override
            public void onSuccess(String data) {
                LogUntil.d("getAllFlowRecode: <响应> " + data);
                FlowAllRecodeBean bean = GsonUtils.GsonToBean(data, FlowAllRecodeBean.class);
                Activity activity = getActivity();
                // A detached fragment returns here with no view or indicator changes.
                if (activity == null) {
                    return;
                }
                // On a load-more, a null or empty page keeps the current rows and reports that
                // nothing more came back. On a refresh it clears the rows and shows the empty view.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    List<FlowAllRecodeBean.DataBean> list = bean.getData();
                    // Old rows are dropped only when a non-empty page has arrived, inside the same
                    // UI-thread block that adds the new rows and notifies.
                    activity.runOnUiThread(() -> {
                        if (refresh) {
                            listBeans.clear();
                        }
                        listBeans.addAll(list);
                        ll_empty.setVisibility(View.GONE);
                        flowAdapter.notifyDataSetChanged();
                    });
                } else {
                    if (!refresh) {
                        ToastUtils.setShowToast(activity, activity.getString(R.string.app_txt503));
                    } else {
                        activity.runOnUiThread(() -> {
                            listBeans.clear();
                            ll_empty.setVisibility(View.VISIBLE);
                            flowAdapter.notifyDataSetChanged();
                        });
                    }
                }
                // Stops both indicators after every successful answer; it is queued after the list
                // update above.
                activity.runOnUiThread(
                        () -> {
                            mRefreshLayout.setRefreshing(false);
                            mRefreshLayout.setLoadMore(false);
                        }
                );

            }

            @Override
            public void onFailure(String err) {
                // On failure the current rows stay; the error text is shown and both indicators
                // stop.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    ToastUtils.initToast(activity, err);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onInvalidData(String data) {
                // Stops both indicators silently; the list is left untouched.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }
        });

    }

    private void initDialog(FlowAllTotalRecordsBean.DataBean bean) {
        // Kept in a field so the delete callback can dismiss it; each click builds a new dialog
        // and replaces the previous one.
        dialog = new DeleteFlowDialog(getActivity(), "", "？", "", "", bean);
        dialog.setAOnclickListener(new DeleteFlowDialog.onClickListener() {
            @Override
            public void onNextClick(String json) {
                // The dialog hands back the request body built from bean, which is posted
                // unchanged.
                deleteFlowDialog(json);
            }
        });
        dialog.show();
    }

    /**
     * 弹出 删除我的lp mark
     */
    private void deleteFlowDialog(String json) {
        LogUntil.d("deleteFlowDialog: " + json);
        // Posts the dialog's JSON as the body of the delete request.
        RetrofitHelper.postRequest(true, getActivity(), APIManager.delete_liquidity, json, "", new RetrofitHelper.Callback() {


            @Override
            public void onSuccess(String data) {
                LogUntil.d("deleteFlowDialog: " + data);
                // An error number equal to ZERO counts as success; any other value keeps the
                // dialog open and shows the response under the other title.
                if (GsonUtils.getErrNum(data) == ConStantUtil.ZERO) {
                    ToastUtils.showToast(getActivity(), getString(R.string.app_txt845));
                    dialog.dismiss();
                    // Reloads from offset 0 through the registered refresh listener, so the
                    // removed record drops out of the list.
                    mRefreshLayout.autoRefresh();
                    // Both branches pass the raw response to InfoDialog; they differ only in the
                    // title string.
                    InfoDialog(getString(R.string.app_txt303), data, false);
                } else {
                    InfoDialog(getString(R.string.app_txt304), data, false);
                }
            }

            @Override
            public void onFailure(String err) {
                // A transport failure only shows a toast; the delete dialog is not dismissed.
                ToastUtils.showToast(getActivity(), err);
            }

            @Override
            public void onInvalidData(String data) {
            }
        });

    }

    @OnClick({R.id.tv_delete})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_delete) {
            // With no stored record there is nothing to delete, so it shows a toast and does not
            // open the dialog.
            if (StringUtils.isStrEmpty(deleteInfo)) {
                ToastUtils.showToast(getActivity(), getString(R.string.app_txt305));
                return;
            }
            // Parses the stored JSON into the bean the dialog needs to build its request.
            FlowAllTotalRecordsBean.DataBean bean = GsonUtils.GsonToBean(deleteInfo, FlowAllTotalRecordsBean.DataBean.class);
            initDialog(bean);
        }
    }

}
