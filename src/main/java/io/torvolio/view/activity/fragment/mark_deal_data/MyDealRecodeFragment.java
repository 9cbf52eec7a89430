/*
 * Shows the user's trade records for the stored asset in a pageable list with a header row.
 * onCreateView binds the views and builds the list and adapter. It then registers refresh,
 * load-more and auto-load callbacks that all call getDealRecode with a refresh flag, and starts an
 * automatic refresh. getDealRecode requests a page offset by the rows already held and merges the
 * result into dealBeanList inside the network callback. While the activity is still attached, it
 * posts the placeholder, adapter and indicator updates to the UI thread.
 */
package io.torvolio.view.activity.fragment.mark_deal_data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.MyDealRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.MyDealRecodeBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 交易记录
 */
public class MyDealRecodeFragment extends BaseFrament {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    /**
     * Rows shown by mAdapter. Its size is the offset sent with the next load-more request.
     */
    private List<MyDealRecodeBean.DataBean.ListBean> dealBeanList;
    private MyDealRecodeAdapter mAdapter;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contextView = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, contextView);
        setDealdAdapter();
        showLoadingRefresh();
        // With no parent, getRootView() returns contextView itself.
        return contextView.getRootView();
    }

    private void showLoadingRefresh() {

        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDealRecode(true);
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getDealRecode(false);
            }
        });
        //自动加载
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getDealRecode(true);
            }
        });
        // The listeners come before autoRefresh(), so the first load it triggers reaches
        // getDealRecode.
        mRefreshLayout.autoRefresh();
    }

    private void setDealdAdapter() {
        // The placeholder starts visible and is hidden once a page with rows arrives. Nothing in
        // this fragment shows it again.
        ll_empty.setVisibility(View.VISIBLE);
        dealBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_datail.setLayoutManager(linearLayoutManager);
        // The header is inflated against recycler_datail for its layout params but not attached,
        // and is then handed to the adapter.
        View headView =  getLayoutInflater().inflate(R.layout.item_deal_head, recycler_datail,false);//找布局文件
        mAdapter = new MyDealRecodeAdapter(getActivity(), dealBeanList,headView);//在实例化的适配器中传入头布局
        // With nested scrolling off, the list does not pass its scroll to a nested-scrolling
        // parent.
        recycler_datail.setNestedScrollingEnabled(false);
        recycler_datail.setAdapter(mAdapter);
    }

    private void getDealRecode(boolean isRefresh) {
        // The offset is 0 on refresh or auto-load and otherwise the number of rows held. For
        // example, 15 rows give count 15.
        int count = 0;
        if (!isRefresh) {
            count = dealBeanList.size();
        } else {
            count = 0;
        }
        // The offset and the stored asset id form the query for the my_deal endpoint.
        Map<String, String> myDealBean = ChannelOrderUtil.getMyDealBean(count, SpManagerUitl.getAssetId());
        String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.my_deal, myDealBean);
        LogUntil.d("getRequest> " + urlString);

        RetrofitHelper.getRequest(true,getActivity(), urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("交易记录》》"+response);
                MyDealRecodeBean buyOrSellBackBean = GsonUtils.GsonToBean(response, MyDealRecodeBean.class);
                if (buyOrSellBackBean.getData().getList() != null && buyOrSellBackBean.getData().getList().size() > 0) {
                    List<MyDealRecodeBean.DataBean.ListBean> list = buyOrSellBackBean.getData().getList();
                    // A refresh replaces the rows and a load-more appends. This happens in the
                    // callback itself; only the view updates are posted.
                    if (isRefresh) {
                        dealBeanList.clear();
                    }
                    dealBeanList.addAll(list);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            ll_empty.setVisibility(View.GONE);
                            MyDealRecodeFragment.this.mAdapter.notifyDataSetChanged();
                        });
                    }
                } else {
                    // An empty page never clears the list. On refresh the old rows and the
                    // placeholder stay as they were, and on load-more the app_txt503 toast
                    // appears.
                    if (!isRefresh && getActivity() != null)
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                }
                // The indicators stop after either branch, and each post is skipped once the
                // fragment has no activity.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoadMore(false);
                    });
                }
            }

            @Override
            public void onFailure(String err) {
                LogUntil.e("getBuyRecode》》111" + err);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // A failure uses the error-style toast and leaves the rows untouched.
                        ToastUtils.showErrCustomToast(getActivity(), err);
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoadMore(false);
                    });
                }
            }

            @Override
            public void onInvalidData(String err) {
                // Invalid data only stops the indicators and shows no message.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoadMore(false);
                    });
                }
            }
        });
    }
}
