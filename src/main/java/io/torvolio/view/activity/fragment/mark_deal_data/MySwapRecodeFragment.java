/*
 * Shows the user's swap records for the current asset in a paged list with pull-to-refresh and
 * load-more. Refresh and auto-load call getSwapRecode from offset 0, and load-more calls it from
 * the current list size. Returned rows are merged into listBeans, which the adapter shares, and
 * the adapter update is posted through the main-looper handler. initRefresh stops the indicators
 * after each callback. Unlike the other record lists, the response's data field is itself the list
 * of rows.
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
import io.torvolio.adapter.MySwapRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.MySwapRecodeBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

public class MySwapRecodeFragment extends BaseFrament {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;

    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout refresh_layout;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * This same list is held by swapAdapter, and its size gives the load-more offset.
     */
    private List<MySwapRecodeBean.DataBean> listBeans;
    private MySwapRecodeAdapter swapAdapter;

    /**
     * Used to move view updates from network callbacks onto the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_my_swap_recode, container, false);
        ButterKnife.bind(this, view);
        setMarketAdapterList();
        showLoadingRefresh();
        return view.getRootView();
    }


    private void setMarketAdapterList() {
        listBeans = new ArrayList<>();
        // The placeholder shows until the first non-empty response hides it.
        ll_empty.setVisibility(View.VISIBLE);
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        swapAdapter = new MySwapRecodeAdapter(getActivity(), listBeans);
        recycler_datail.setAdapter(swapAdapter);
    }
    private void showLoadingRefresh() {
        refresh_layout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSwapRecode(true);
            }
        });

        refresh_layout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getSwapRecode(false);
            }
        });
        refresh_layout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getSwapRecode(true);
            }
        });
        refresh_layout.autoRefresh();
    }

    //查询兑换记录
    private void getSwapRecode(boolean isRefresh){
        // The offset is passed together with the asset id and the constant 20. With 40 rows shown,
        // load-more asks for offset 40, and refresh always asks for 0.
        int offset = isRefresh?0:listBeans.size();
        RetrofitHelper.getRequest(true,getActivity(),APIManager.getMyswapRecords(SpManagerUitl.getAssetId(),offset,20),SpManagerUitl.getAssetId(),new RetrofitHelper.Callback(){

            @Override
            public void onSuccess(String response) {
                LogUntil.d("getSwapRecode: <响应> "+response);
                MySwapRecodeBean swapRecodeBean = GsonUtils.GsonToBean(response, MySwapRecodeBean.class);
                // A null bean or empty data keeps the current rows. A load-more then shows the
                // app_txt503 toast, but only while the fragment is attached.
                if (swapRecodeBean!=null&&swapRecodeBean.getData().size()>0){
                    List<MySwapRecodeBean.DataBean> data = swapRecodeBean.getData();

                    // Refresh replaces the rows and load-more appends to them.
                    if (isRefresh) {
                        listBeans.clear();
                    }
                    listBeans.addAll(data);
                    handler.post(()->{
                        ll_empty.setVisibility(View.GONE);
                        swapAdapter.notifyDataSetChanged();
                    });
                } else{
                    if (!isRefresh && getActivity() != null) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                    }
                }
                initRefresh();
            }

            @Override
            public void onFailure(String error) {
                // The toast and the indicator reset are both posted to the main thread.
                // initRefresh posts once more on its own.
                handler.post(()->{
                    ToastUtils.initToast(getActivity(),error);
                    initRefresh();
                });
            }

            @Override
            public void onInvalidData(String response) {
                initRefresh();
            }
        });
    }

    /**
     * refresh_layout is checked because the task may run after the view bindings were cleared.
     */
    private void initRefresh(){
        handler.post(()->{
            if (refresh_layout!=null){
                refresh_layout.setRefreshing(false);
                refresh_layout.setLoadMore(false);
            }
        });
    }
}
