/*
 * Shows a paged list of channel transfer records in a RecyclerView with pull to refresh and load
 * more. onCreateView binds the views, initView creates historyLists and the adapter, and
 * showLoadingRefresh registers the listeners and starts an automatic refresh. Each listener
 * adjusts currentPage and calls setDataType, which reads the stored record status and BTC or asset
 * type to pick one of three POST queries. Each query's success callback filters the returned
 * payments by their away value against isType, appends the matches to historyLists and calls
 * setListAdapter to redraw on the main thread.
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

public class ChannelInRecodeFragment extends BaseFrament implements StatefulFragment {


    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    private ChannelBtcAndAsetsAdapter mainBtcAdapter;
    /**
     * Backing list handed to the adapter in initView. Refresh and auto load clear it, and every
     * success callback appends to it; load more never clears it, so pages pile up in order.
     */
    List<InOrOutBean.InOrOutDataList.InOrOutData> historyLists;

    @BindView(R.id.ll_empty)
    LinearLayout ll_data_empty;
    /**
     * Page number sent with each query. Refresh and auto load reset it to 1, and load more adds 1
     * before querying, so two load-mores after a refresh request page 3.
     */
    private int currentPage = 1;
    /**
     * Never reassigned here. The callbacks keep payments whose away equals ConStantUtil.ZERO when
     * this equals ConStantUtil.ONE, or ConStantUtil.ONE when this equals ConStantUtil.TWO. It is
     * passed to the adapter at creation and on every redraw.
     */
    private int isType = 1;
    /**
     * Only an empty or missing freeze page sets this to false. A pull to refresh sets it back to
     * true.
     */
    private boolean hasMoreData = true;
    /**
     * Asset id sent by the freeze query. It is null until setDataType first assigns it, and it
     * keeps its earlier value when the type is neither BTC nor asset.
     */
    private String tokenId;

    /**
     * Bound to the main looper, so the view updates that setListAdapter posts run on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Empty, so the state value passed in is ignored.
     */
    @Override
    public void setState(int t) {
    }

    /**
     * Order matters: views must be bound before initView touches them, and initView must create
     * historyLists and the adapter before showLoadingRefresh registers listeners that clear and
     * notify them.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, view);
        tv_num.setVisibility(View.GONE);
        initView();
        showLoadingRefresh();
        return view;
    }

    /**
     * If the balance status is set but the type is neither BTC nor asset, no request is made. The
     * freeze query reads tokenId, which both branches assign by the type.
     */
    private void setDataType() {
        //查询历史记录
        String tokenOrBtcType = SpManagerUitl.getTokenOrBtcType();
        // Any status other than CHANNEL_BALANCE takes the freeze branch, including an unexpected
        // one.
        if (SpManagerUitl.getChannelRecoderStatus().equals(ConStantUtil.CHANNEL_BALANCE)) {//查询通道余额
            if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_BTC)){//BTC
                tokenId = "00";
                getChannelBTCRecoderList();
            } else if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_ASSET)){
                tokenId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
                getAllChannelsAssetsRecode();
            }
        } else {//查询通道冻结
            if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_BTC)) {
                tokenId = "00";
            } else if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_ASSET)) {
                tokenId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
            }
            // Runs even when the type matches neither branch; tokenId then keeps whatever it held
            // before.
            getChannelFreezeRecoderList();
        }
    }

    /**
     * Registers three listeners on the refresh layout and then triggers autoRefresh. Each listener
     * ends its spinner after a fixed 1000 ms delay, not when the query returns.
     */
    private void showLoadingRefresh(){
        mRefreshLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            hasMoreData = true;
            // Clearing and notifying at once blanks the list. The empty view stays visible until a
            // non-empty result arrives, because callbacks that get no payments return before
            // setListAdapter.
            historyLists.clear();
            mainBtcAdapter.notifyDataSetChanged();
            ll_data_empty.setVisibility(View.VISIBLE);
            setDataType();
            //结束刷新
            mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 1000);
        });


        //加载更多
        mRefreshLayout.setOnLoadMoreListener(() -> {
            // Only the freeze query ever sets this to false, so for balance queries load more
            // always asks for the next page.
            if (hasMoreData){
                currentPage++;
                setDataType();
                //结束加载更多
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setLoadMore(false), 1000);
            } else {
                ToastUtils.setShowToast(getActivity(),getString(R.string.app_txt503));
                // No query is made, so the spinner is stopped at once instead of after a delay.
                mRefreshLayout.setLoadMore(false);
            }
        });
        // Resets the page and clears the list like a pull to refresh, but leaves hasMoreData and
        // the empty view as they are and does not notify the adapter before querying.
        mRefreshLayout.setOnAutoLoadListener(()-> {
                currentPage = 1;
                historyLists.clear();
                setDataType();
                //结束刷新
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 1000);
        });

        // Triggers the first load once the listeners above are in place.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 通道BTC历史记录
     */
    private void getChannelBTCRecoderList() {
            // Only this query opens the loading dialog; every one of its three callbacks dismisses
            // it.
            LoadingDialog("加载中...");
            ChannelRecodeBean bean=new ChannelRecodeBean();
            bean.setAsset_id("00");
            bean.setPage(currentPage);
            bean.setPage_size(20);
            bean.setAway(0);//0：转入，1：转出

        RetrofitHelper.executePostRequest(APIManager.querypayment, new Gson().toJson(bean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LoadingDialogDimiss();
                LogUntil.d("通道BTC历史记录》》Hindex>"+ data);
                // An empty body or a reply with no payments returns without calling
                // setListAdapter, so the list and the empty view keep their current state.
                if (StringUtils.isStrEmpty(data))return;
                ChannelInOrOutRecodeBean channelInOrOutRecodeBean = GsonUtils.GsonToBean(data, ChannelInOrOutRecodeBean.class);
                if (channelInOrOutRecodeBean == null || channelInOrOutRecodeBean.getPayments() == null || channelInOrOutRecodeBean.getPayments().isEmpty()) {
                    return;
                }
                List<InOrOutBean.InOrOutDataList.InOrOutData> listDatas = new ArrayList<>();
                for (int i = 0; i < channelInOrOutRecodeBean.getPayments().size(); i++) {
                    // Keeps only payments whose direction matches isType. For example, with isType
                    // equal to ConStantUtil.ONE and payments with away values ZERO, ONE, ZERO, two
                    // rows are appended.
                    if ((isType == ConStantUtil.ONE && channelInOrOutRecodeBean.getPayments().get(i).getAway() == ConStantUtil.ZERO)//转入
                            || (isType == ConStantUtil.TWO && channelInOrOutRecodeBean.getPayments().get(i).getAway() == ConStantUtil.ONE)) {//转出
                        InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                        inOrOutData.setAssetId(channelInOrOutRecodeBean.getPayments().get(i).getAsset_id());
                        inOrOutData.setAddressOrEncoded(channelInOrOutRecodeBean.getPayments().get(i).getTarget());
                        // Amount and fee are stored as text through String.valueOf.
                        inOrOutData.setAmout(String.valueOf(channelInOrOutRecodeBean.getPayments().get(i).getAmount()));
                        inOrOutData.setTime(channelInOrOutRecodeBean.getPayments().get(i).getTimestamp());
                        inOrOutData.setState(channelInOrOutRecodeBean.getPayments().get(i).getState());
                        inOrOutData.setFee(String.valueOf(channelInOrOutRecodeBean.getPayments().get(i).getFee()));
                        inOrOutData.setBillType(channelInOrOutRecodeBean.getPayments().get(i).getBill_type());
                        listDatas.add(inOrOutData);
                        // Appended rather than replaced, so each load-more page adds to the rows
                        // already shown.
                        historyLists.add(inOrOutData);
                    }
                }
                setListAdapter();

            }

            @Override
            public void onInvalidData(String errMsg) {
                LoadingDialogDimiss();
            }

            @Override
            public void onFailure(String msg) {
                // Shows the failure message and dismisses the dialog; the list is left as it was.
                ToastUtils.setShowToast(getActivity(), msg.toString());
                LoadingDialogDimiss();
            }
        });

    }
    /**
     * Redraws from historyLists and switches the empty view. It does nothing once the fragment has
     * no activity.
     */
    private void setListAdapter() {
        LogUntil.d("isType>>转入");
        if (getActivity() == null) {
            return;
        }
        // Posted to the main-looper handler so the view changes run on the UI thread, whichever
        // thread the callback ran on.
        handler.post(()->{
            if (historyLists == null || historyLists.size() == 0) {
                ll_data_empty.setVisibility(View.VISIBLE);
            } else {
                ll_data_empty.setVisibility(View.GONE);
                // Only the non-empty case refreshes the adapter; an empty list just shows the
                // empty view.
                mainBtcAdapter.updateType(isType);
                mainBtcAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Balance query for assets. It sends SpManagerUitl.getAssetId() rather than tokenId, checks
     * the reply with isDataEmpty instead of isStrEmpty, and opens no loading dialog.
     */
    private void getAllChannelsAssetsRecode() { //获取所有的Assets
        ChannelRecodeBean bean = new ChannelRecodeBean();
        bean.setAsset_id(SpManagerUitl.getAssetId());
        bean.setPage(currentPage);
        bean.setPage_size(20);
        bean.setAway(0);//0：转入，1：转出
        LogUntil.d("getAllChannelsRecode>>" + new Gson().toJson(bean));
        RetrofitHelper.executePostRequest(APIManager.channelOutAndIn, new Gson().toJson(bean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("getAllChannelsRecode>>" + data);
                if (StringUtils.isDataEmpty(data)) return;
                ChannelInAndOutBean channelInAndOutBean = GsonUtils.GsonToBean(data, ChannelInAndOutBean.class);
                if (channelInAndOutBean.getData() == null || channelInAndOutBean.getData().getPayments() == null ||
                        channelInAndOutBean.getData().getPayments().isEmpty()) {
                    return;
                }
                List<InOrOutBean.InOrOutDataList.InOrOutData> listDatas = new ArrayList<>();
                for (int i = 0; i < channelInAndOutBean.getData().getPayments().size(); i++) {
                    // Only the ConStantUtil.ONE direction is handled here. With any other isType
                    // no rows are added, but setListAdapter still runs.
                    if (isType == ConStantUtil.ONE && channelInAndOutBean.getData().getPayments().get(i).getAway() == ConStantUtil.ZERO) {//转入
                        InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                        inOrOutData.setAssetId(channelInAndOutBean.getData().getPayments().get(i).getAsset_id());
                        inOrOutData.setAddressOrEncoded(channelInAndOutBean.getData().getPayments().get(i).getTarget());
                        inOrOutData.setAmout(String.valueOf(channelInAndOutBean.getData().getPayments().get(i).getAmount()));
                        inOrOutData.setTime(channelInAndOutBean.getData().getPayments().get(i).getTimestamp());
                        inOrOutData.setState(channelInAndOutBean.getData().getPayments().get(i).getState());
                        inOrOutData.setFee(String.valueOf(channelInAndOutBean.getData().getPayments().get(i).getFee()));
                        inOrOutData.setBillType(channelInAndOutBean.getData().getPayments().get(i).getBill_type());
                        listDatas.add(inOrOutData);
                        historyLists.add(inOrOutData);
                    }
                }
                setListAdapter();
            }
            @Override
            public void onInvalidData(String errMsg) {
            }
            @Override
            public void onFailure(String msg) {
                ToastUtils.showErrCustomToast(getActivity(), msg.toString());
            }
        });


    }

    /**
     * Freeze query, sent with tokenId as the asset id and with size instead of page_size. It is
     * the only query that can turn off hasMoreData.
     */
    private void getChannelFreezeRecoderList(){
        ChannelFreezeBean freezeBean = new ChannelFreezeBean();
        freezeBean.setPage(currentPage);
        freezeBean.setSize(20);
        freezeBean.setAsset_id(tokenId);
        freezeBean.setAway(0); //0转入
        RetrofitHelper.executePostRequest(APIManager.channel_freeze, new Gson().toJson(freezeBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                // Request and reply are written to the log file before any check, so empty replies
                // are logged too.
                LogWriteFileUtil.writeDataToLog("通道冻结BTC历史记录》转入》"+new Gson().toJson(freezeBean)+"】"+data);
                LoadingDialogDimiss();
                LogUntil.d("通道冻结BTC历史记录》》Hindex>"+ data);
                if (StringUtils.isStrEmpty(data))return;
                ChannelFreezeBackBean channelFreezeBackBean = GsonUtils.GsonToBean(data, ChannelFreezeBackBean.class);

                if (channelFreezeBackBean == null || channelFreezeBackBean.getData() == null || channelFreezeBackBean.getData().getPayments() == null || channelFreezeBackBean.getData().getPayments().isEmpty()) {
                    hasMoreData = false;
                    return;
                }
                List<InOrOutBean.InOrOutDataList.InOrOutData> listDatas = new ArrayList<>();
                for (int i = 0; i < channelFreezeBackBean.getData().getPayments().size(); i++) {
                    if ((isType == ConStantUtil.ONE && channelFreezeBackBean.getData().getPayments().get(i).getAway() == ConStantUtil.ZERO)//转入
                            || (isType == ConStantUtil.TWO && channelFreezeBackBean.getData().getPayments().get(i).getAway() == ConStantUtil.ONE)) {//转出
                        InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                        inOrOutData.setAssetId(channelFreezeBackBean.getData().getPayments().get(i).getAsset_id());
                        inOrOutData.setAddressOrEncoded(channelFreezeBackBean.getData().getPayments().get(i).getTarget());
                        inOrOutData.setAmout(String.valueOf(channelFreezeBackBean.getData().getPayments().get(i).getAmount()));
                        inOrOutData.setTime(channelFreezeBackBean.getData().getPayments().get(i).getTimestamp());
                        inOrOutData.setState(channelFreezeBackBean.getData().getPayments().get(i).getState());
                        inOrOutData.setFee(String.valueOf(channelFreezeBackBean.getData().getPayments().get(i).getFee()));
                        // Bill type goes through String.valueOf here, while the balance queries
                        // pass it straight to setBillType.
                        inOrOutData.setBillType(String.valueOf(channelFreezeBackBean.getData().getPayments().get(i).getBill_type()));
                        listDatas.add(inOrOutData);
                        historyLists.add(inOrOutData);
                    }
                }
                setListAdapter();

            }

            @Override
            public void onInvalidData(String errMsg) {
                LoadingDialogDimiss();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showErrCustomToast(getActivity(), msg.toString());
                LoadingDialogDimiss();
            }
        });

    }

    /**
     * Starts with the empty view shown; setListAdapter hides it once rows arrive.
     */
    private void initView() {
        historyLists = new ArrayList<>();
        ll_data_empty.setVisibility(View.VISIBLE);
        recycler_datail.setVisibility(View.VISIBLE);
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mainBtcAdapter = new ChannelBtcAndAsetsAdapter(getActivity(), historyLists, isType);
        recycler_datail.setAdapter(mainBtcAdapter);
    }
}
