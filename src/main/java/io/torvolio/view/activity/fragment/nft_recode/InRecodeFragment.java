/*
 * Loads the incoming NFT transfers for the stored asset id and lists them. onCreateView binds the
 * views, hides tv_num, registers the refresh listeners and starts a first load at once.
 * getAssetsInRecode checks the wallet state and then runs TorvolioApi.GetNftTransferByAssetId on a
 * ThreadPoolManager worker. The Gson-parsed data goes to setListAdapter, which posts to the main
 * looper and shows either the empty placeholder or a new NftRecodeAdapter. Empty responses go to
 * setMsg instead. Each load builds a fresh adapter, so there is no paging.
 */
package io.torvolio.view.activity.fragment.nft_recode;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.NftRecodeAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.OnFragmentInteractionListener;
import io.torvolio.model.Imoder.AssetsViewModel;
import io.torvolio.model.bean.GetNftTransferByAssetIdBean;
import io.torvolio.model.entity.InOrOutBean;
import io.torvolio.model.entity.TokenInListBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据AssetId查询转入记录
 */
public class InRecodeFragment extends BaseFrament {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    private AssetsViewModel viewModel;
    int holdNum = 0;
    String destoryNum = "0";

    private TokenInListBean tokenInListBean;

    public OnFragmentInteractionListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, view);
        // The fragment_assets_more layout is also used by OutRecodeFragment; its count view is
        // hidden here.
        tv_num.setVisibility(View.GONE);
        showLoadingRefresh();
        // Unlike OutRecodeFragment, the first load starts here directly instead of waiting for a
        // refresh callback.
        getAssetsInRecode();
        return view.getRootView();
    }

    //转入记录
    private void getAssetsInRecode() {
        String assetsId = SpManagerUitl.getAssetId();
        try {
            // When the wallet state check fails, nothing is loaded and the refresh indicator is
            // left unchanged.
            if (!WalletUtils.getWalletState(getActivity(), ConStantUtil.STATE_TRUE)) {
                return;
            }

            // Resolved on the calling thread, because Fragment.getString throws once the fragment
            // is detached, and the worker may run later.
            final String emptyMsg = getString(R.string.app_txt385);
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    List<InOrOutBean.InOrOutDataList> inDataLists = new ArrayList<>();
                    List<InOrOutBean.InOrOutDataList.InOrOutData> assetList = new ArrayList<>();
                    InOrOutBean inOrOutBean = new InOrOutBean();

                    String retStr = TorvolioApi.GetNftTransferByAssetId(assetsId);
                    LogUntil.d("nft转入>" + assetsId +"<<>>"+ retStr);
                    // Both empty checks end in setMsg; the text built from emptyMsg is passed
                    // along but never shown.
                    if (StringUtils.isStrEmpty(retStr)) {
                        setMsg(emptyMsg + retStr);
                        return;
                    }
                    if (StringUtils.isDataEmpty(retStr)) {
                        setMsg(emptyMsg + retStr);
                        return;
                    }
                    GetNftTransferByAssetIdBean transferByAssetIdBean = GsonUtils.GsonToBean(retStr, GetNftTransferByAssetIdBean.class);

                    // getData may be null or empty, and setListAdapter turns both cases into the
                    // placeholder. This path never stops the refresh indicator.
                    setListAdapter(transferByAssetIdBean.getData());
                }
            });

        } catch (Exception e) {
            LogUntil.e("异常:" + e.toString());
        }
    }

    private void setListAdapter(List<GetNftTransferByAssetIdBean.DataBean> list) {
        LogUntil.d("ChannelListAdapter>>" + new Gson().toJson(list));
        try {
            // Posted to the main looper because this method is called from the worker thread.
            // ll_empty is checked because unbind may clear it before the post runs.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (list == null || list.size() == 0) {
                    if (ll_empty != null) {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                    return;
                } else {
                    if (ll_empty != null) {
                        ll_empty.setVisibility(View.GONE);
                    }
                }

                // A new layout manager and adapter are set on every load, so a refresh replaces
                // the earlier rows instead of merging with them.
                recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                NftRecodeAdapter nftRecodeAdapter = new NftRecodeAdapter(getActivity(), list);
                recycler_datail.setAdapter(nftRecodeAdapter);
            });

        } catch (Exception e) {
            LogUntil.d("setListAdapter>>" + e.getMessage());
        }
    }

    /**
     * msg is not displayed; this only stops the refresh indicator. It is called from the worker
     * thread, so the work is posted to the main looper.
     */
    private void setMsg(String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void showLoadingRefresh() {
        //设置刷新监听
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getAssetsInRecode only schedules the query, so the indicator is closed at once,
                // before the response arrives.
                getAssetsInRecode();
                mRefreshLayout.setRefreshing(false);
            }
        });

        //设置加载更多监听
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // There is no paging, so load-more just closes its indicator straight away.
                mRefreshLayout.setLoadMore(false);
            }
        });

        //自动刷新
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                // Starts a load, then asks the layout to run its own refresh animation.
                getAssetsInRecode();
                mRefreshLayout.autoRefresh();
            }
        });
    }
}
