/*
 * Shows a paged list of the user's successful deals for the current asset id, loaded from the
 * my_deal_succes endpoint. onCreateView binds the views, builds an empty list and its adapter, and
 * then wires the refresh layout. Pull-to-refresh, load-more and auto-load all lead to
 * getDealRecode, and autoRefresh starts the first load. getDealRecode works out an offset, sends
 * the request and merges the returned rows into dealBeanList, posting the view update to the main
 * thread. setRefreshLayout stops the spinners after each callback, and the handler, the list and
 * the adapter are shared by all of these steps.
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
import butterknife.Unbinder;

import io.torvolio.R;
import io.torvolio.adapter.MyDealSuccesAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.MydealSuccesBean;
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

public class MyDealSuccessfulRecodeFragment extends BaseFrament {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;


    /**
     * The adapter holds this same list instance, so rows appear only after notifyDataSetChanged.
     * Its size is also the offset for load-more.
     */
    List<MydealSuccesBean.DataBean.ListBean>dealBeanList;
    MyDealSuccesAdapter myDealSuccesAdapter;

    /**
     * Bound to the main looper so network callbacks can hand view changes to the UI thread,
     * whatever thread they arrive on.
     */
    Handler handler=new Handler(Looper.getMainLooper());

    /**
     * Kept so onDestroyView can release the view bindings this fragment made.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        // Binding must happen before setDealdAdapter and showLoadingRefresh, because both read the
        // bound view fields.
        unbinder = ButterKnife.bind(this,view);

        // The list and adapter are created before the listeners are set, since autoRefresh can
        // start a request that reads dealBeanList.size().
        setDealdAdapter();
        showLoadingRefresh();
        return view.getRootView();
    }

    @Override
    public void onDestroyView() {
        // Nulling the unbinder after use keeps a second onDestroyView from calling unbind again,
        // which would throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private void showLoadingRefresh(){
        // Refresh and auto-load both pass true, so they request offset 0 and replace the rows.
        // Load-more passes false and appends.
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDealRecode(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getDealRecode(false);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getDealRecode(true);
            }
        });
        mRefreshLayout.autoRefresh();
    }

    private void setDealdAdapter(){
        // The empty placeholder stays visible until a response brings at least one row.
        ll_empty.setVisibility(View.VISIBLE);
        dealBeanList=new ArrayList<>();
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        recycler_datail.setLayoutManager(manager);
        getLayoutInflater().inflate(R.layout.item_deal_head, recycler_datail, false);
        myDealSuccesAdapter=new MyDealSuccesAdapter(getActivity(),dealBeanList);
        recycler_datail.setNestedScrollingEnabled(false);
        recycler_datail.setAdapter(myDealSuccesAdapter);
    }
    //获取我的成交记录
    private void getDealRecode(boolean isRefresh){
        // A refresh asks for offset 0. A load-more with 20 rows already shown asks for offset 20,
        // so the next page starts after them.
        int off = isRefresh?0:dealBeanList.size();
        Map<String, String> dealBean = ChannelOrderUtil.getMyDealBean(off,SpManagerUitl.getAssetId());
        String requestUrl = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.my_deal_succes,dealBean);
        LogUntil.d("getRequest> "+ requestUrl);
        RetrofitHelper.getRequest(true,getActivity(),requestUrl,SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getDealRecode》》"+response);
                MydealSuccesBean mydealSuccesBean = GsonUtils.GsonToBean(response, MydealSuccesBean.class);
                // A null or empty list leaves the current rows untouched. On a refresh nothing
                // changes, and on a load-more the app_txt503 toast is shown.
                if (mydealSuccesBean.getData().getList()!=null&&mydealSuccesBean.getData().getList().size()>0){
                    List<MydealSuccesBean.DataBean.ListBean> list = mydealSuccesBean.getData().getList();

                    if (isRefresh) {
                        dealBeanList.clear();
                    }
                    dealBeanList.addAll(list);
                    // ll_empty is checked because the view may already be unbound, and its fields
                    // nulled, when the posted task runs.
                    handler.post(() -> {
                        if (ll_empty != null) {
                            ll_empty.setVisibility(View.GONE);
                        }
                        myDealSuccesAdapter.notifyDataSetChanged();
                    });
                } else{
                    // The toast needs an attached activity for its context and for getString.
                    if (!isRefresh && getActivity() != null) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                    }
                }
                // Runs whether or not rows arrived, so both indicators always stop after a
                // successful response.
                setRefreshLayout(false,"");
            }

            @Override
            public void onFailure(String error) {
                setRefreshLayout(true,error);
            }

            @Override
            public void onInvalidData(String response) {
                setRefreshLayout(false,"");
            }

        });
    }

    /**
     * isError shows msg as a custom toast. The refresh and load-more indicators are reset on the
     * main thread either way, and mRefreshLayout is null-checked in case the view was unbound.
     */
    private void setRefreshLayout(boolean isError, String msg) {
        handler.post(()->{
            if (getActivity() != null && isError) {
                ToastUtils.showCustomToast(getActivity(), msg);
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);
            }
        });
    }

}
