/*
 * Shows a paged list of flow records for the asset id kept in shared preferences, inside a
 * pull-to-refresh layout. onCreateView binds the views, reads the asset id, builds the adapter
 * over listBeans and registers the refresh listeners before calling autoRefresh, so the first load
 * starts only once all of that is in place. Refresh and auto-load request from offset 0 and
 * replace the rows. Load-more requests from the current row count and appends. listBeans is shared
 * by the fragment and the adapter, so it is changed in place and never reassigned after setup.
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

import io.torvolio.R;
import io.torvolio.adapter.FlowLpRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.FlowAllRecodeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.DeleteFlowDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

public class AllLpFragment extends BaseFrament {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_recode;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    private DeleteFlowDialog dialog;
    /**
     * Handed to the adapter at construction; the fragment changes this same list and then calls
     * notifyDataSetChanged.
     */
    private List<FlowAllRecodeBean.DataBean> listBeans;
    private FlowLpRecodeAdapter flowAdapter;
    private String assetsId, deleteInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.act_flow_lp_recode, container, false);
        // Must run before getAssetsId, which touches tv_delete through a bound field.
        ButterKnife.bind(this, root);
        getAssetsId();
        setAdapterList();
        showLoadingRefresh();
        // root was inflated with attachToRoot false and has no parent yet, so getRootView returns
        // root itself.
        return root.getRootView();

    }

    private void getAssetsId() {
        // This list offers no delete action, so the button from the shared layout is hidden.
        tv_delete.setVisibility(View.GONE);
        // Read once at view creation; a later change to the stored id is not seen until the view
        // is recreated.
        assetsId = SpManagerUitl.getAssetId();
        LogUntil.d("deleteInfo>>" + deleteInfo);

    }

    private void setAdapterList() {
        listBeans = new ArrayList<>();
        recycler_recode.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Passes ConStantUtil.TWO as the adapter's third argument, where MyLpRecodeFragment passes
        // ONE over the same layout.
        flowAdapter = new FlowLpRecodeAdapter(getActivity(), listBeans, ConStantUtil.TWO);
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
                // Auto-load is treated like a refresh and restarts from offset 0.
                getAllFlowRecode(true);
            }
        });

        //自动刷新
        mRefreshLayout.autoRefresh();

    }

    /**
     * 取得我的资产里面的所有Lp mark
     */
    private void getAllFlowRecode(boolean refresh) {
        // Load-more continues after the rows already shown: with 40 rows loaded, the next request
        // asks for 20 starting at offset 40.
        int offset = refresh ? 0 : listBeans.size();
        RetrofitHelper.getRequest(true, getActivity(), APIManager.getFlowRecords(assetsId, offset, 20, false), "", new RetrofitHelper.Callback() {


            @Override
            public void onSuccess(String data) {
                LogUntil.d("getAllFlowRecode: <响应> " + data);
                FlowAllRecodeBean bean = GsonUtils.GsonToBean(data, FlowAllRecodeBean.class);
                Activity activity = getActivity();
                // If the fragment is detached, it returns before touching any view, including the
                // refresh indicators.
                if (activity == null) {
                    return;
                }
                // On a load-more, a null or empty page keeps the current rows and reports that
                // nothing more came back. On a refresh it clears the rows and shows the empty view.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    List<FlowAllRecodeBean.DataBean> list = bean.getData();
                    // The list is cleared only once an answer has arrived, so a refresh that fails
                    // keeps the previous data.
                    // The list and the views are both changed inside runOnUiThread.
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
                        // Only a toast is shown; the rows and the empty view stay as they are.
                        ToastUtils.setShowToast(activity, activity.getString(R.string.app_txt503));
                    } else {
                        activity.runOnUiThread(() -> {
                            listBeans.clear();
                            ll_empty.setVisibility(View.VISIBLE);
                            flowAdapter.notifyDataSetChanged();
                        });
                    }
                }
                // Runs on every successful answer, whichever branch ran. It is posted after the
                // list update, so the indicators stop once the rows are in place.
                activity.runOnUiThread(
                        () -> {
                            mRefreshLayout.setRefreshing(false);
                            mRefreshLayout.setLoadMore(false);
                        }
                );

            }

            @Override
            public void onFailure(String err) {
                // On a network failure the list is left unchanged; only the error text is shown
                // and both indicators stop.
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
                // Stops both indicators with no message and leaves the list unchanged.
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

}
