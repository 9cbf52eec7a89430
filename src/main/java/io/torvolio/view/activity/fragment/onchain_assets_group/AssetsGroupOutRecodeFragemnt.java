/*
 * Fetches the rows for a stored group key on a worker thread and shows them in a RecyclerView with
 * pull-to-refresh. onCreateView binds the views, creates dealBeanList and its adapter, then sets
 * up the listeners and starts an automatic refresh. Every listener ends in getQueryGroupKeyTrans.
 * That method reads the key, runs the query through ThreadPoolManager and posts the parsed rows to
 * handler, and on the main thread the list is rewritten and the adapter notified.
 */
package io.torvolio.view.activity.fragment.onchain_assets_group;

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
import io.torvolio.adapter.AssetsGroupAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.AssetGroupInfoBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the result of TorvolioApi.QueryGroupKeyTrans for the group key saved under
 * ConStantUtil.SP_GROUP_KEY.
 */
public class AssetsGroupOutRecodeFragemnt extends BaseFrament {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;

    AssetsGroupAdapter assetsGroupAdapter;
    List<AssetGroupInfoBean.DataBean> dealBeanList;
    /**
     * Bound to the main looper, so code posted here can touch the views and the list the adapter
     * reads.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View assetLayout = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, assetLayout);
        setpendingAdapter();
        showLoadingRefresh();
        return assetLayout.getRootView();
    }


    /**
     * Must run before showLoadingRefresh, because the listeners set up there use the list and
     * adapter created here.
     */
    private void setpendingAdapter() {
        dealBeanList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_datail.setLayoutManager(layoutManager);
        assetsGroupAdapter = new AssetsGroupAdapter(getActivity(), dealBeanList);
        recycler_datail.setNestedScrollingEnabled(false);
        recycler_datail.setAdapter(assetsGroupAdapter);
    }

    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The old rows disappear at once, before the query returns.
                dealBeanList.clear();
                assetsGroupAdapter.notifyDataSetChanged();
                getQueryGroupKeyTrans(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more runs the same full query as a refresh and gets the same result.
                getQueryGroupKeyTrans(false);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getQueryGroupKeyTrans( true);
            }
        });
        mRefreshLayout.autoRefresh();
    }

    /**
     * isRefresh is not read, and the request carries no offset. Each result replaces the rows
     * already held.
     */
    private void getQueryGroupKeyTrans(boolean isRefresh) {
        // The key is read on the calling thread before the task starts, so each task queries the
        // key that was saved when the call was made.
        String GroupKey = SpManagerUitl.redSpString(ConStantUtil.SP_GROUP_KEY);
        ThreadPoolManager.execute(()->{
            String json = TorvolioApi.QueryGroupKeyTrans(GroupKey);
            LogUntil.d("QueryGroupKeyTrans->"+json);
            // An empty error message means success. Otherwise only the spinners are stopped and
            // the rows already shown stay as they were.
            if (StringUtils.isStrEmpty(GsonUtils.getErrMsg(json))) {
                AssetGroupInfoBean infoBean = GsonUtils.GsonToBean(json, AssetGroupInfoBean.class);
                // The list is replaced and the adapter is notified on the main thread.
                handler.post(()->{
                    dealBeanList.clear();
                    dealBeanList.addAll(infoBean.getData());
                    // ll_empty is null only after the binding's unbind clears it, so this check
                    // skips the empty-state view for an unbound fragment.
                    if(ll_empty != null){
                        if(dealBeanList.size() > 0){
                            ll_empty.setVisibility(View.GONE);
                        }else {
                            ll_empty.setVisibility(View.VISIBLE);
                        }
                    }
                    assetsGroupAdapter.notifyDataSetChanged();
                    // Called inside the posted block, so the spinners stop only after the new rows
                    // are in place.
                    setmRefreshLayout();
                });
            } else {
                setmRefreshLayout();
            }
        });
    }

    /**
     * Stops both indicators on the UI thread, and does nothing once the fragment is detached from
     * its activity.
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
     * Posts InfoDialog to the UI thread, so this method can be called from a worker thread.
     */
    private void initDialog(String title, String content) {
        getActivity().runOnUiThread(() -> {
            InfoDialog(title, content, false);
        });
    }
}
