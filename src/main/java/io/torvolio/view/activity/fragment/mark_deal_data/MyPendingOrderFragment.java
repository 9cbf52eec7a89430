/*
 * Lists the user's pending orders for the current asset, with pull-to-refresh, load-more and
 * cancelling. getMyPendingRecode fetches a page from an offset and applies the rows on the
 * activity's UI thread, and setmRefreshLayout then stops the indicators. Tapping a row passes its
 * order id to getBuyDialog for confirmation. Confirming runs cancelOrder, which sends a PUT
 * request and reports the outcome through initDialog. After a cancel confirmed by the server, the
 * first page is loaded again.
 */
package io.torvolio.view.activity.fragment.mark_deal_data;

import android.app.Activity;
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
import io.torvolio.adapter.MyPendingOrderAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.MarkBean;
import io.torvolio.model.bean.MyPendingBackBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.FreeDatailDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyPendingOrderFragment extends BaseFrament {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;


    /**
     * This same list is held by the adapter. It is changed inside runOnUiThread blocks, and its
     * size gives the load-more offset.
     */
    List<MyPendingBackBean.DataBean.ListBean>dealBeanList;
    MyPendingOrderAdapter myPendingOrderAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        // Binding has to come first because setpendingAdapter and showLoadingRefresh use the bound
        // fields.
        ButterKnife.bind(this,view);

        setpendingAdapter();
        showLoadingRefresh();
        return view.getRootView();
    }
    //适配器
    private void setpendingAdapter(){
        dealBeanList=new ArrayList<>();
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        recycler_datail.setLayoutManager(manager);
        myPendingOrderAdapter=new MyPendingOrderAdapter(getActivity(),dealBeanList);
        recycler_datail.setNestedScrollingEnabled(false);
        recycler_datail.setAdapter(myPendingOrderAdapter);
        // The two-argument callback carries the order id used for cancelling. The no-argument
        // variant is left empty.
        myPendingOrderAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long id, String orderId) {
                getBuyDialog(orderId);
            }

            @Override
            public void onItemClick() {

            }
        });
    }

    private void showLoadingRefresh(){
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual refresh clears the rows and shows the placeholder at once, before the
                // request. Auto-load skips this and replaces the rows only when data arrives.
                dealBeanList.clear();
                myPendingOrderAdapter.notifyDataSetChanged();
                ll_empty.setVisibility(View.VISIBLE);
                getMyPendingRecode(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getMyPendingRecode(false);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getMyPendingRecode(true);
            }
        });
        mRefreshLayout.autoRefresh();
    }
    //获取我的挂单记录
    private void getMyPendingRecode(boolean isRefresh){
        // Refresh starts at offset 0. A load-more with 15 rows shown asks for offset 15.
        int off = isRefresh?0:dealBeanList.size();
        Map<String, String> dealBean = ChannelOrderUtil.getMyDealBean(off,SpManagerUitl.getAssetId());
        String requestUrl = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.my_pendingOrder,dealBean);
        LogUntil.d("getRequest> "+ requestUrl);
        RetrofitHelper.getRequest(true,getActivity(),requestUrl,SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getMyPendingRecode》》"+response);
                MyPendingBackBean mydealSuccesBean = GsonUtils.GsonToBean(response, MyPendingBackBean.class);
                // An empty or null list empties the rows on refresh and shows the placeholder. On
                // load-more it shows the no-more-data toast.
                if (mydealSuccesBean.getData().getList()!=null&&mydealSuccesBean.getData().getList().size()>0){
                    List<MyPendingBackBean.DataBean.ListBean> list = mydealSuccesBean.getData().getList();

                    // On refresh the old rows are cleared and replaced in one step.
                    // Skips the list update when the fragment is no longer attached to an activity.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            if (isRefresh) {
                                dealBeanList.clear();
                            }
                            dealBeanList.addAll(list);
                            ll_empty.setVisibility(View.GONE);
                            myPendingOrderAdapter.notifyDataSetChanged();
                        });
                    }
                }else{
                    // The activity is read once, so the lambda and the toast use the same non-null
                    // reference even if the fragment detaches before the task runs.
                    final Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            if (isRefresh) {
                                dealBeanList.clear();
                                ll_empty.setVisibility(View.VISIBLE);
                                myPendingOrderAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.setShowToast(activity, activity.getString(R.string.app_txt503));
                            }
                        });
                    }
                }
                // Called on the callback thread after either branch. It posts its own UI work and
                // does not wait for the list update above.
                setmRefreshLayout();
            }

            @Override
            public void onFailure(String error) {
                LogUntil.e("getMyPendingRecode>" + error);
                // A failure leaves the existing rows unchanged and only shows the error text and
                // stops the indicators.
                ToastUtils.initToast(getActivity(), error);
                setmRefreshLayout();
            }

            @Override
            public void onInvalidData(String response) {
                setmRefreshLayout();
            }

        });
    }

    /**
     * Both indicators are reset on the UI thread. Nothing happens when the fragment has no
     * activity.
     */
    private void setmRefreshLayout() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);
            });
        }
    }
    /**
     * Builds a confirmation dialog from the app_txt90 and app_txt607 strings. Confirming dismisses
     * it before the cancel request is sent, and onCopyClick does nothing.
     */
    private void getBuyDialog(String orderId){
        FreeDatailDialog freeDatailDialog = new FreeDatailDialog(getActivity(), getString(R.string.app_txt90), getString(R.string.app_txt607), "", "",true);
        freeDatailDialog.setAOnclickListener(new FreeDatailDialog.onClickListener() {
            @Override
            public void onNextClick() {
                freeDatailDialog.dismiss();
                //取消订单
                cancelOrder(orderId);
            }

            @Override
            public void onCopyClick() {

            }
        });
        freeDatailDialog.show();
    }


    //取消挂单
    private void cancelOrder(String orderId) {
        // The order id goes into the cancel_order path, and the PUT body is empty.
        RetrofitHelper.putRequest(getActivity(), APIManager.cancel_order(orderId), "", SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                 LogUntil.d("cancelOrder》"+response);
                 // Success takes two checks: getIsSuccess on the raw response, then
                 // ConStantUtil.errCode on the errno inside data. Passing both shows the
                 // app_txt499 dialog with the response. Failing either shows the app_txt500 dialog
                 // with GsonUtils.getError(response).
                 if(GsonUtils.getIsSuccess(response)){
                     MarkBean markBean = GsonUtils.GsonToBean(response, MarkBean.class);
                     if(ConStantUtil.errCode(getActivity(),markBean.getData().getErrno())){
                         initDialog(getString(R.string.app_txt499),response);
                         // Reloads with isRefresh true, so the list is rebuilt from offset 0
                         // rather than appended.
                         getMyPendingRecode(true);
                     }else{
                         initDialog(getString(R.string.app_txt500),GsonUtils.getError(response));
                     }
                 }else{
                     initDialog(getString(R.string.app_txt500),GsonUtils.getError(response));
                     LogUntil.d("buyOrder"+response);
                 }
            }

            @Override
            public void onFailure(String error) {
                // A network failure only shows a toast. The list is not reloaded.
                ToastUtils.setShowToast(getActivity(),error);
            }

            @Override
            public void onInvalidData(String response) {
                // Invalid data is only logged, so the user sees no dialog or toast.
                LogUntil.d("get_channelAsset"+response);
            }

        });
    }

    /**
     * Response callbacks call this, so InfoDialog from BaseFrament is posted to the activity's UI
     * thread. It needs an attached activity.
     */
    private void initDialog(String titl,String msg) {
        getActivity().runOnUiThread(() -> {
            InfoDialog(titl,msg,false);
        });
    }
}
