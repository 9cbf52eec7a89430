/*
 * Lists the outgoing asset transfers for the stored asset id. No load starts in onCreateView;
 * loads come only from the layout's refresh or auto-load listeners, both of which call
 * getTokenOutRecode. That method checks the wallet state and then, on a worker thread, calls
 * TorvolioApi.QueryAssetTransfers with the saved login token and asset id. It parses the reply
 * into TokenOutListBean and maps each transfer to one InOrOutData row. setListAdapter replaces the
 * list with a new BtcDataListAdapter on the UI thread, and setMsg stops the indicator and shows
 * the placeholder.
 */
package io.torvolio.view.activity.fragment.nft_recode;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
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
import io.torvolio.adapter.BtcDataListAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.OnFragmentInteractionListener;
import io.torvolio.model.Imoder.AssetsViewModel;
import io.torvolio.model.entity.InOrOutBean;
import io.torvolio.model.entity.TokenOutListBean;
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
 * 资产转出记录
 */
public class OutRecodeFragment extends BaseFrament {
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

    private TokenOutListBean tokenOutListBean;

    public OnFragmentInteractionListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, view);
        tv_num.setVisibility(View.GONE);
        showLoadingRefresh();
        // Nothing is loaded here; the first data arrives only through the auto-load or refresh
        // listener.
        return view.getRootView();
    }

    //转出记录
    private void getTokenOutRecode() {
        if (!WalletUtils.getWalletState(getActivity(), ConStantUtil.STATE_TRUE)) {
            return;
        }
        try {
            // Runs before the query: it stops the indicator and shows the empty placeholder, which
            // stays until setListAdapter hides it. The text itself is not displayed.
            setMsg("数据查询中...");
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    // The login token and asset id are read from preferences on the worker thread
                    // at query time.
                    String retStr = TorvolioApi.QueryAssetTransfers(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN), SpManagerUitl.getAssetId());
                    LogUntil.d("nft转出>" + SpManagerUitl.getAssetId()+"<<>>"+ retStr);
                    // Both empty checks end in setMsg, leaving the placeholder visible and the
                    // list unchanged.
                    if (StringUtils.isDataEmpty(retStr)) {
                        setMsg("未查询到数据" + retStr);
                        return;
                    }
                    if (StringUtils.isStrEmpty(retStr)) {
                        setMsg("未查询到数据" + retStr);
                        return;
                    }

                    // Kept in a field that is written on the worker thread.
                    tokenOutListBean = GsonUtils.GsonToBean(retStr, TokenOutListBean.class);
                    // A reply that is unsuccessful or has null data posts nothing, so the
                    // placeholder shown at the start of the load stays visible.
                    if (tokenOutListBean.isSuccess() && tokenOutListBean.getData() != null) {
                        InOrOutBean inOrOutBean = new InOrOutBean();
                        List<InOrOutBean.InOrOutDataList> inDataLists = new ArrayList<>();
                        List<InOrOutBean.InOrOutDataList.InOrOutData> assetList = new ArrayList<>();
                        int amount = 0;
                        if (tokenOutListBean.getData().size() > 0) {
                            for (int i = 0; i < tokenOutListBean.getData().size(); i++) {

                                InOrOutBean.InOrOutDataList dataList = new InOrOutBean.InOrOutDataList();
                                InOrOutBean.InOrOutDataList.InOrOutData assetsBean = new InOrOutBean.InOrOutDataList.InOrOutData();

                                assetsBean.setAddressOrEncoded(tokenOutListBean.getData().get(i).getTxid());

                                // Reset for each transfer, so every row carries only the sum of
                                // its own outputs.
                                amount = 0;

                                // 累加转给非本地脚本密钥的输出金额
                                for (int j = 0; j < tokenOutListBean.getData().get(i).getDetail().getOutputs().size(); j++) {
                                    // For example, outputs of 700 to a non-local key and 300 to a
                                    // local key give an amount of 700.
                                    if (tokenOutListBean.getData().get(i).getDetail().getOutputs().get(j).isScript_key_is_local() == false) {
                                        amount += tokenOutListBean.getData().get(i).getDetail().getOutputs().get(j).getAmount();
                                    }

                                }
                                // The sum is an int and is stored as its decimal string.
                                assetsBean.setAmout(String.valueOf(amount));

                                // The asset id and script key come from the first input only; a
                                // transfer with no inputs keeps them unset.
                                if (tokenOutListBean.getData().get(i).getDetail().getInputs() != null) {
                                    if (tokenOutListBean.getData().get(i).getDetail().getInputs().size() > 0) {
                                        dataList.setAssetId(tokenOutListBean.getData().get(i).getDetail().getInputs().get(0).getAsset_id());
                                        assetsBean.setAssetId(tokenOutListBean.getData().get(i).getDetail().getInputs().get(0).getAsset_id());
                                        assetsBean.setScript_key(tokenOutListBean.getData().get(i).getDetail().getInputs().get(0).getScript_key());

                                        assetsBean.setOutpoint("");
                                        assetsBean.setGroup_key("");

                                        assetsBean.setTime(tokenOutListBean.getData().get(i).getDetail().getTransfer_timestamp());
                                    }
                                }

                                // The time is set for every row, whether or not the transfer has
                                // inputs.
                                assetsBean.setTime(tokenOutListBean.getData().get(i).getDetail().getTransfer_timestamp());
                                assetList.add(assetsBean);
                                dataList.setAsset_list(assetList);
                                inDataLists.add(dataList);
                            }
                            // Reached only when the data list is non-empty, so a successful but
                            // empty reply keeps the placeholder shown earlier.
                            setListAdapter(assetList);
                        }
                    }
                }
            });


        } catch (Exception e) {
            LogUntil.e("异常》" + e.getMessage());
        }
    }

    private void setListAdapter(List<InOrOutBean.InOrOutDataList.InOrOutData> historyLists) {
        LogUntil.d("ChannelListAdapter>>" + new Gson().toJson(historyLists));
        try {
            // The activity is captured once before posting; when it is null the fragment is
            // detached and nothing is shown.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (historyLists == null || historyLists.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                        return;
                    }else {
                        ll_empty.setVisibility(View.GONE);
                    }

                    recycler_datail.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    // A new adapter on every load means a refresh replaces the rows instead of
                    // appending to them.
                    recycler_datail.setAdapter(new BtcDataListAdapter(activity, historyLists, ConStantUtil.TWO));
                }
            });


        } catch (Exception e) {
            LogUntil.d("setListAdapter>>" + e.getMessage());
        }
    }


    /**
     * Ignores msg. It stops the refresh indicator and shows the empty placeholder on the UI
     * thread, and does nothing once the fragment is detached.
     */
    private void setMsg(String msg) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(false);
                ll_empty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showLoadingRefresh() {
        //设置刷新监听
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The query runs asynchronously, so the indicator closes right away, not when data
                // arrives.
                getTokenOutRecode();
                mRefreshLayout.setRefreshing(false);
            }
        });

        //设置加载更多监听
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // new Handler() uses the calling thread's looper; the load-more indicator is
                // closed 3000 ms later, with no data loaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setLoadMore(false);
                    }
                }, 3000/*延迟的时长*/);
            }
        });

        //自动刷新
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                // Starts a load, then asks the layout to run its refresh animation.
                getTokenOutRecode();
                mRefreshLayout.autoRefresh();
            }
        });
    }
}
