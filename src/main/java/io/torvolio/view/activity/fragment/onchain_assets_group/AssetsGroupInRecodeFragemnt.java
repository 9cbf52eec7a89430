/*
 * Shows a pageable list of the orders returned by the pending-order endpoint for the saved asset
 * id, and lets the user cancel one. onCreateView binds the views and builds the list and adapter,
 * then registers the refresh, load-more and auto-load listeners and starts an automatic refresh.
 * Each listener calls getMyPendingRecode, which fetches a page through RetrofitHelper and appends
 * to or replaces the rows in dealBeanList, the list the adapter reads. Tapping a row opens a
 * confirmation dialog, and its confirm button sends a cancel request that reloads the first page
 * when it succeeds.
 */
package io.torvolio.view.activity.fragment.onchain_assets_group;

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

public class AssetsGroupInRecodeFragemnt extends BaseFrament {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;

    /**
     * Rows live in dealBeanList, which is handed to the adapter when the adapter is built. The
     * code edits that list in place and then calls notifyDataSetChanged instead of passing in a
     * new list.
     */
    MyPendingOrderAdapter myPendingOrderAdapter;
    List<MyPendingBackBean.DataBean.ListBean> dealBeanList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View assetLayout = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, assetLayout);
        setpendingAdapter();
        showLoadingRefresh();
        return assetLayout.getRootView();
    }

    /**
     * Must run before showLoadingRefresh, because the listeners set up there use dealBeanList and
     * myPendingOrderAdapter, and both are null until this method runs.
     */
    private void setpendingAdapter() {
        dealBeanList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_datail.setLayoutManager(layoutManager);
        myPendingOrderAdapter = new MyPendingOrderAdapter(getActivity(), dealBeanList);
        recycler_datail.setNestedScrollingEnabled(false);
        recycler_datail.setAdapter(myPendingOrderAdapter);
        myPendingOrderAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long OrderId, String guid) {
                // cancelOrder later puts the guid string, not the numeric OrderId, into the cancel
                // URL.
                getBuyDialog(guid);
            }

            @Override
            public void onItemClick() {

            }
        });
    }

    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The rows are cleared and the adapter is notified before the request goes out, so
                // the list stays blank while the first page loads.
                dealBeanList.clear();
                myPendingOrderAdapter.notifyDataSetChanged();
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
                // Auto-load takes the refresh path: it sends offset 0, and the response replaces
                // the rows already held.
                getMyPendingRecode(true);
            }
        });
        mRefreshLayout.autoRefresh();
    }

    private void getMyPendingRecode(boolean isRefresh) {
        // The first argument is 0 on a refresh and the number of rows already held on a load-more.
        // For example, with 20 rows shown, a load-more sends 20.
        Map<String, String> map = ChannelOrderUtil.getMyDealBean(isRefresh ? 0 : dealBeanList.size(), SpManagerUitl.getAssetId());
        String requestUrl = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.my_pendingOrder, map);
        LogUntil.d("getRequest> " + requestUrl);
        // View changes inside this callback are posted with runOnUiThread, and each one is skipped
        // when getActivity returns null.
        RetrofitHelper.getRequest(true, getActivity(), requestUrl, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String res) {
                LogUntil.d("getMyPendingRecode》》" + res);
                MyPendingBackBean myPendingBackBean = GsonUtils.GsonToBean(res, MyPendingBackBean.class);
                // A null or empty page on refresh clears the list and shows ll_empty. Only a
                // load-more shows the no-more-data toast.
                if (myPendingBackBean.getData().getList() != null && myPendingBackBean.getData().getList().size() > 0) {
                    List<MyPendingBackBean.DataBean.ListBean> dealBeanList = myPendingBackBean.getData().getList();
                    // On a refresh the old rows are dropped before the new page is added, so the
                    // list holds only the first page. On a load-more the page is appended.
                    if (isRefresh)
                        AssetsGroupInRecodeFragemnt.this.dealBeanList.clear();
                    AssetsGroupInRecodeFragemnt.this.dealBeanList.addAll(dealBeanList);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            ll_empty.setVisibility(View.GONE);
                            myPendingOrderAdapter.notifyDataSetChanged();
                        });
                    }
                } else {
                    if (!isRefresh) {
                        if (getActivity() != null)
                            getActivity().runOnUiThread(() -> ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503)));
                    } else if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            AssetsGroupInRecodeFragemnt.this.dealBeanList.clear();
                            ll_empty.setVisibility(View.VISIBLE);
                            myPendingOrderAdapter.notifyDataSetChanged();
                        });
                    }
                }
                // Runs after both branches, so the spinners stop even when the page came back
                // empty.
                setmRefreshLayout();
            }

            @Override
            public void onFailure(String message) {
                LogUntil.e("getMyPendingRecode>" + message);
                // The failure message is shown as a toast, and the spinners stop so the user can
                // pull to refresh again.
                ToastUtils.initToast(getActivity(), message);
                setmRefreshLayout();
            }

            @Override
            public void onInvalidData(String message) {

            }
        });
    }

    /**
     * Stops both the pull-to-refresh and the load-more indicators on the UI thread, and does
     * nothing once the fragment has no activity.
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
     * Asks for confirmation first. Only the confirm button reaches cancelOrder, and it dismisses
     * the dialog before sending the request.
     */
    private void getBuyDialog(String ID) {
        FreeDatailDialog freeDatailDialog = new FreeDatailDialog(getActivity(), getString(R.string.app_txt90), getString(R.string.app_txt607), "", "", true);
        freeDatailDialog.setAOnclickListener(new FreeDatailDialog.onClickListener() {
            @Override
            public void onNextClick() {
                freeDatailDialog.dismiss();
                cancelOrder(ID);
            }

            @Override
            public void onCopyClick() {

            }
        });
        freeDatailDialog.show();
    }

    /**
     * Sends a PUT with an empty body to the cancel URL for ID, under the saved asset id.
     */
    private void cancelOrder(String ID) {
        RetrofitHelper.putRequest(getActivity(), APIManager.cancel_order(ID)
                , "", SpManagerUitl.getAssetId()
                , new RetrofitHelper.Callback() {

                    @Override
                    public void onSuccess(String res) {
                        LogUntil.d("cancelOrder》" + res);
                        // Success needs two things: a successful response envelope and an errno
                        // that ConStantUtil.errCode accepts. If either check fails, a dialog shows
                        // the text from GsonUtils.getError.
                        if (GsonUtils.getIsSuccess(res)) {
                            MarkBean markbean = GsonUtils.GsonToBean(res, MarkBean.class);
                            if (ConStantUtil.errCode(getActivity(), markbean.getData().getErrno())) {
                                // The success dialog shows the raw response, and the list is then
                                // reloaded from offset 0 so it matches the server after the
                                // cancel.
                                initDialog(getString(R.string.app_txt499), res);
                                getMyPendingRecode(true);
                            } else {
                                initDialog(getString(R.string.app_txt500), GsonUtils.getError(res));
                            }
                        } else {
                            initDialog(getString(R.string.app_txt500), GsonUtils.getError(res));
                            LogUntil.d("buyOrder" + res);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A transport failure shows only a toast and does not reload the list.
                        ToastUtils.setShowToast(getActivity(), message);
                    }

                    @Override
                    public void onInvalidData(String message) {
                        LogUntil.d("get_channelAsset" + message);
                    }
                });
    }

    /**
     * Posts InfoDialog to the UI thread, because this method is called from request callbacks.
     */
    private void initDialog(String title, String content) {
        getActivity().runOnUiThread(() -> {
            InfoDialog(title, content, false);
        });
    }
}
