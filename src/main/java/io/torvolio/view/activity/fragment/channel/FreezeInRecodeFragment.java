/*
 * Shows a paged list of channel payment records in a RecyclerView, with pull-to-refresh and
 * pull-up load-more. setDataType picks one of three POST endpoints from two values read through
 * SpManagerUitl: the recorder status and the token type. Each request sends the current page with
 * a page size of 20. Each success callback turns the matching payments into InOrOutData rows,
 * appends them to historyLists and posts an adapter refresh to the main thread. onCreateView binds
 * the views, then initView builds the list and adapter, and only then does showLoadingRefresh
 * register the listeners and call autoRefresh.
 */
package io.torvolio.view.activity.fragment.channel;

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
import io.torvolio.adapter.ChannelBtcAndAsetsAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChannelFreezeBackBean;
import io.torvolio.model.bean.ChannelFreezeBean;
import io.torvolio.model.bean.ChannelInAndOutBean;
import io.torvolio.model.bean.ChannelRecodeBean;
import io.torvolio.model.entity.ChannelInOrOutRecodeBean;
import io.torvolio.model.entity.InOrOutBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

/**
 * 充币记录Fragment
 */
public class FreezeInRecodeFragment extends BaseFrament implements StatefulFragment {


    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Sent as the page number in every request: reset to 1 on refresh and auto-load, and
     * incremented by one on each allowed load-more.
     */
    private int currentPage = 1;

    private ChannelBtcAndAsetsAdapter mainBtcAdapter;
    /**
     * Filter applied to each payment's away value: 1 keeps away == ZERO and 2 keeps away == ONE.
     * Nothing in this class assigns it after the initial 1, so only away == ZERO records are
     * listed.
     */
    private int isType = 1;
    /**
     * Passed to the adapter in initView. The callbacks only append to or clear this list and then
     * notify the adapter, so it is never reassigned after initView.
     */
    List<InOrOutBean.InOrOutDataList.InOrOutData> historyLists;

    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    /**
     * Bound to the main looper, so setListAdapter can touch views whichever thread the network
     * callback runs on.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    @BindView(R.id.ll_empty)
    LinearLayout tv_data_empty;
    /**
     * "00" for BTC, otherwise the stored SP_TOKEN_ID. Only the freeze request reads it.
     */
    private String tokenId;

    /**
     * Intentionally empty; state changes have no effect on this fragment.
     */
    @Override
    public void setState(int state) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        // Must run before any bound field is used; initView and showLoadingRefresh below
        // dereference them.
        ButterKnife.bind(this, view);
        tv_num.setVisibility(View.GONE);
        // Order matters: the listeners registered in showLoadingRefresh use historyLists and
        // mainBtcAdapter, which initView creates.
        initView();
        showLoadingRefresh();
        return view;
    }

    /**
     * Balance status with BTC queries querypayment, and balance status with ASSET queries
     * channelOutAndIn. Balance status with any other token type sends nothing. Any other status
     * always queries channel_freeze, and if the token type matches neither constant, tokenId keeps
     * its previous value (null on the first call).
     */
    private void setDataType() {
        if (SpManagerUitl.getChannelRecoderStatus().equals(ConStantUtil.CHANNEL_BALANCE)) {
            String tokenType = SpManagerUitl.getTokenOrBtcType();
            if (tokenType.equals(ConStantUtil.CHANNEL_BTC)) {
                tokenId = "00";
                getChannelBTCRecoderList();
            } else if (tokenType.equals(ConStantUtil.CHANNEL_ASSET)) {
                tokenId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
                getAllChannelsAssetsRecode();
            }
        } else {
            String tokenType = SpManagerUitl.getTokenOrBtcType();
            if (tokenType.equals(ConStantUtil.CHANNEL_BTC)) {
                tokenId = "00";
            } else if (tokenType.equals(ConStantUtil.CHANNEL_ASSET)) {
                tokenId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
            }
            getChannelFreezeRecoderList();
        }
    }

    private void showLoadingRefresh() {
        // 设置下拉刷新
        mRefreshLayout.setOnRefreshListener(() -> {
            // Reset paging, re-enable load-more and empty the list before requesting page 1, so
            // stale rows are not mixed with the fresh page.
            currentPage = 1;
            hasMoreData = true;
            historyLists.clear();
            mainBtcAdapter.notifyDataSetChanged();
            setDataType();
            // The spinner stops after a fixed second, whether or not the response has arrived.
            mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 1000);
        });

        //设置加载更多
        mRefreshLayout.setOnLoadMoreListener(() -> {
            // Only the freeze path ever sets this false; for the balance paths load-more keeps
            // incrementing the page.
            if (hasMoreData) {
                currentPage++;
                setDataType();
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setLoadMore(false), 1000);
            } else {
                ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                mRefreshLayout.setLoadMore(false);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(() -> {
            // Unlike pull-to-refresh, this resets neither hasMoreData nor notifies the adapter
            // before the request.
            currentPage = 1;
            historyLists.clear();
            setDataType();
            mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 1000);
        });
        mRefreshLayout.autoRefresh();
    }

    /**
     * 获取通道BTC历史记录
     */
    private void getChannelBTCRecoderList() {
        // Dismissed in every callback branch of this request.
        LoadingDialog("加载中...");
        ChannelRecodeBean inOrOutBean = new ChannelRecodeBean();
        // BTC is always requested with asset id "00", 20 rows per page and away 0.
        inOrOutBean.setAsset_id("00");
        inOrOutBean.setPage(currentPage);
        inOrOutBean.setPage_size(20);
        inOrOutBean.setAway(0);
        String httpString = new Gson().toJson(inOrOutBean);
        //请求类App服务
        RetrofitHelper.executePostRequest(APIManager.querypayment, httpString, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String channelInfo) {
                LoadingDialogDimiss();
                LogUntil.d("通道BTC历史记录》》Hindex>" + channelInfo);
                if (StringUtils.isStrEmpty(channelInfo))
                    return;
                ChannelInOrOutRecodeBean bean = GsonUtils.GsonToBean(channelInfo, ChannelInOrOutRecodeBean.class);
                // A null bean or a null payments list leaves the current rows untouched.
                if (bean != null && bean.getPayments() != null) {
                    List<InOrOutBean.InOrOutDataList.InOrOutData> dataList = new ArrayList<>();
                    for (int i = 0; i < bean.getPayments().size(); i++) {
                        // && binds tighter than ||, so this reads (isType 1 and away 0) or (isType
                        // 2 and away 1). For example, with isType 1, a payment with away 1 is
                        // skipped.
                        if (isType == ConStantUtil.ONE && bean.getPayments().get(i).getAway() == ConStantUtil.ZERO || isType == ConStantUtil.TWO && bean.getPayments().get(i).getAway() == ConStantUtil.ONE) {
                            InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                            inOrOutData.setAssetId(bean.getPayments().get(i).getAsset_id());
                            inOrOutData.setAddressOrEncoded(bean.getPayments().get(i).getTarget());
                            inOrOutData.setAmout(String.valueOf(bean.getPayments().get(i).getAmount()));
                            inOrOutData.setTime(bean.getPayments().get(i).getTimestamp());
                            inOrOutData.setState(bean.getPayments().get(i).getState());
                            inOrOutData.setFee(String.valueOf(bean.getPayments().get(i).getFee()));
                            inOrOutData.setBillType(bean.getPayments().get(i).getBill_type());
                            dataList.add(inOrOutData);
                            historyLists.add(inOrOutData);
                        }
                    }
                    // Called even when no payment matched, so an empty list switches on the empty
                    // view.
                    setListAdapter();
                }

            }

            @Override
            public void onFailure(String errorInfo) {
                ToastUtils.showErrCustomToast(getActivity(), errorInfo.toString());
                LoadingDialogDimiss();
            }

            @Override
            public void onInvalidData(String json) {
                LoadingDialogDimiss();
            }
        });
    }


    /**
     * Skips the update when the fragment is detached. Otherwise it posts to the main thread, and
     * an empty list shows ll_empty and returns before the adapter is touched.
     */
    private void setListAdapter() {
        LogUntil.d("isType>>转入");
        if (getActivity() == null) return;
        handler.post(() -> {
            if (historyLists == null || historyLists.size() == 0) {
                tv_data_empty.setVisibility(View.VISIBLE);
                return;
            }
            tv_data_empty.setVisibility(View.GONE);
            // Hands the current filter to the adapter before redrawing, so the rows render for the
            // same type they were filtered by.
            mainBtcAdapter.updateType(isType);
            mainBtcAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Balance-mode asset query. It shows no loading dialog, takes the asset id from
     * SpManagerUitl.getAssetId rather than tokenId, and keeps only away == ZERO payments.
     */
    private void getAllChannelsAssetsRecode() {
        ChannelRecodeBean fromAddress = new ChannelRecodeBean();
        fromAddress.setAsset_id(SpManagerUitl.getAssetId());
        fromAddress.setPage(currentPage);
        fromAddress.setPage_size(20);
        fromAddress.setAway(0);
        String fromAddressRecode = new Gson().toJson(fromAddress);
        LogUntil.d("getAllChannelsRecode>>" + new Gson().toJson(fromAddress));
        //请求类App服务
        RetrofitHelper.executePostRequest(APIManager.channelOutAndIn, fromAddressRecode, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String channelInfo) {
                LogUntil.d("getAllChannelsRecode>>" + channelInfo);
                if (StringUtils.isDataEmpty(channelInfo)) return;
                ChannelInAndOutBean bean = GsonUtils.GsonToBean(channelInfo, ChannelInAndOutBean.class);
                // An empty or missing payments list adds nothing and leaves hasMoreData unchanged.
                if (bean.getData() != null && bean.getData().getPayments() != null && !bean.getData().getPayments().isEmpty()) {
                    List<InOrOutBean.InOrOutDataList.InOrOutData> dataList = new ArrayList<>();
                    for (int i = 0; i < bean.getData().getPayments().size(); i++) {
                        if (isType == ConStantUtil.ONE && bean.getData().getPayments().get(i).getAway() == ConStantUtil.ZERO) {
                            InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                            inOrOutData.setAssetId(bean.getData().getPayments().get(i).getAsset_id());
                            inOrOutData.setAddressOrEncoded(bean.getData().getPayments().get(i).getTarget());
                            inOrOutData.setAmout(String.valueOf(bean.getData().getPayments().get(i).getAmount()));
                            inOrOutData.setTime(bean.getData().getPayments().get(i).getTimestamp());
                            inOrOutData.setState(bean.getData().getPayments().get(i).getState());
                            inOrOutData.setFee(String.valueOf(bean.getData().getPayments().get(i).getFee()));
                            inOrOutData.setBillType(bean.getData().getPayments().get(i).getBill_type());
                            dataList.add(inOrOutData);
                            historyLists.add(inOrOutData);
                        }
                    }
                    setListAdapter();
                }
            }

            @Override
            public void onFailure(String errorInfo) {
                ToastUtils.showErrCustomToast(getActivity(), errorInfo.toString());
            }

            @Override
            public void onInvalidData(String json) {
            }
        });
    }


    // 是否还有更多数据可加载
    private boolean hasMoreData = true;

    /**
     * Freeze-record query using tokenId as the asset id. Unlike the other requests, it names its
     * page-size field size and writes the request and response to the log file.
     */
    private void getChannelFreezeRecoderList() {
        ChannelFreezeBean httpBean = new ChannelFreezeBean();
        httpBean.setPage(currentPage);
        httpBean.setSize(20);
        httpBean.setAsset_id(tokenId);
        httpBean.setAway(0);
        LogUntil.d("通道冻结BTC历史记录》》转出》" + new Gson().toJson(httpBean));
        //请求类App服务
        RetrofitHelper.executePostRequest(APIManager.channel_freeze, new Gson().toJson(httpBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String channelInfo) {
                // The log line pairs the request JSON with the raw response.
                LogWriteFileUtil.writeDataToLog("通道冻结BTC历史记录》转入》" + new Gson().toJson(httpBean)
                        + "】" + channelInfo);
                LoadingDialogDimiss();
                LogUntil.d("通道冻结BTC历史记录》》Hindex>" + channelInfo);
                if (StringUtils.isStrEmpty(channelInfo)) return;
                ChannelFreezeBackBean bean = GsonUtils.GsonToBean(channelInfo, ChannelFreezeBackBean.class);
                if (bean != null && bean.getData() != null && bean.getData().getPayments() != null && !bean.getData().getPayments().isEmpty()) {
                    List<InOrOutBean.InOrOutDataList.InOrOutData> dataList = new ArrayList<>();
                    for (int i = 0; i < bean.getData().getPayments().size(); i++) {
                        // Same filter as the BTC path: isType 1 keeps away 0, and isType 2 keeps
                        // away 1.
                        if ((isType == ConStantUtil.ONE && bean.getData().getPayments().get(i).getAway() == ConStantUtil.ZERO) || (isType == ConStantUtil.TWO && bean.getData().getPayments().get(i).getAway() == ConStantUtil.ONE)) {
                            InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                            inOrOutData.setAssetId(bean.getData().getPayments().get(i).getAsset_id());
                            inOrOutData.setAddressOrEncoded(bean.getData().getPayments().get(i).getTarget());
                            inOrOutData.setAmout(String.valueOf(bean.getData().getPayments().get(i).getAmount()));
                            inOrOutData.setTime(bean.getData().getPayments().get(i).getTimestamp());
                            inOrOutData.setState(bean.getData().getPayments().get(i).getState());
                            inOrOutData.setFee(String.valueOf(bean.getData().getPayments().get(i).getFee()));
                            // bill_type goes through String.valueOf here, while the other two
                            // paths pass it directly.
                            inOrOutData.setBillType(String.valueOf(bean.getData().getPayments().get(i).getBill_type()));
                            dataList.add(inOrOutData);
                            historyLists.add(inOrOutData);
                        }
                    }
                    setListAdapter();
                } else {
                    // Also reached when the bean or its data is null. For example, if page 3 comes
                    // back empty, the next pull-up shows the app_txt503 toast and currentPage
                    // stays at 3.
                    hasMoreData = false;
                }
            }

            @Override
            public void onFailure(String errorInfo) {
                ToastUtils.showErrCustomToast(getActivity(), errorInfo.toString());
                LoadingDialogDimiss();
            }

            @Override
            public void onInvalidData(String json) {
                LoadingDialogDimiss();
            }
        });


    }


    private void initView() {
        historyLists = new ArrayList<>();
        // The empty view starts visible and stays visible until the first non-empty result reaches
        // setListAdapter.
        tv_data_empty.setVisibility(View.VISIBLE);
        recycler_datail.setVisibility(View.VISIBLE);
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter receives the list and the initial isType; later changes go through
        // updateType and notifyDataSetChanged.
        mainBtcAdapter = new ChannelBtcAndAsetsAdapter(getActivity(), historyLists, isType);
        recycler_datail.setAdapter(mainBtcAdapter);
    }


}
