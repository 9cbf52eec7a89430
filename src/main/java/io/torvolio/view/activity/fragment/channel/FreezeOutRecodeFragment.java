/*
 * Lists the outgoing channel payment records in a pull-to-refresh list, twenty per page. A
 * refresh, auto-load or load-more from the ArrowRefreshLayout resets or advances currentPage and
 * calls setDataType. setDataType reads the saved record type and channel type from SpManagerUitl
 * and picks one of three POST requests. Each success callback keeps only payments whose away field
 * equals ConStantUtil.ONE (and only while isType equals ConStantUtil.TWO), appends them to
 * historyLists, sets hasMoreData from the page size and calls setListAdapter, which redraws on the
 * main thread. initView must run before any listener fires, because refresh and every fetch work
 * on historyLists and mainBtcAdapter.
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
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

/**
 * ButterKnife.bind in onCreateView fills the four annotated view fields through
 * FreezeOutRecodeFragment_ViewBinding, so they are null before onCreateView runs.
 */
public class FreezeOutRecodeFragment extends BaseFrament implements StatefulFragment {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout; // 刷新控件
    @BindView(R.id.ll_empty)
    LinearLayout tv_data_empty;


    /**
     * Growing list of displayed rows. It is created once in initView and handed to the adapter,
     * cleared on refresh or auto-load, and appended to by each fetch callback, so successive pages
     * pile up in order.
     */
    List<InOrOutBean.InOrOutDataList.InOrOutData> historyLists;       //列表历史记录
    private ChannelBtcAndAsetsAdapter mainBtcAdapter;

    /**
     * One-based page number sent with each request. It is reset to 1 on refresh and auto-load and
     * raised by one on every load-more attempt, including attempts refused because hasMoreData is
     * false.
     */
    private int currentPage = 1; //加载的页面控制
    private String tokenId;
    /**
     * Passed to the adapter and compared with ConStantUtil.TWO in every fetch loop; it is not
     * reassigned anywhere in this class.
     */
    private int isType = 2;  //判断类型
    /**
     * True when the last page came back full, for example 20 rows gives true and 13 gives false;
     * false makes load-more show a toast instead of sending a request.
     */
    private boolean hasMoreData = true;  //是否有更多数据

    //是否已加载数据的标志
    private boolean isDataLoaded=false;

    @Override
    public void setState(int state) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, view);
        tv_num.setVisibility(View.GONE);
        // initView must come before showLoadingRefresh, because the listeners clear historyLists
        // and notify mainBtcAdapter, and initView creates both.
        initView();
        showLoadingRefresh(); // 设置刷新监听
        return view;
    }

    /**
     * Triggers the first load at most once by calling autoRefresh on the refresh layout.
     */
    public void loadChannelOutData(){
        if (isDataLoaded) {
            return; // 如果数据已加载，直接返回
        }
        // 使用mRefreshLayout来自动刷新
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
        // The flag is set even when mRefreshLayout is still null, so a call made before
        // onCreateView marks the data as loaded without loading anything.
        isDataLoaded = true; // 设置标志为true，表示数据已加载
    }

    /**
     * 区分 资产（BTC或者其他）/ 余额（BTC或者其他）
     */
    private void setDataType() {
        // Both values are compared with equals, so a null from either getter would throw here.
        String tradeType = SpManagerUitl.getChannelRecoderStatus();
        String channelType = SpManagerUitl.getTokenOrBtcType();
        // In balance mode, BTC uses the payment query and another asset uses the all-channels
        // query; any other channel type sends no request at all.
        if (tradeType.equals(ConStantUtil.CHANNEL_BALANCE)) { //查询余额
            if (channelType.equals(ConStantUtil.CHANNEL_BTC)) { //BTC余额
                tokenId = "00";
                getChannelBTCRecoderList();
            } else if (channelType.equals(ConStantUtil.CHANNEL_ASSET)) { //其他
                tokenId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
                getAllChannelsAssetsRecode();
            }
        } else {
            if (channelType.equals(ConStantUtil.CHANNEL_BTC)) { //BTC资产
                tokenId = "00";
            } else if (channelType.equals(ConStantUtil.CHANNEL_ASSET)) { //其他
                tokenId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
            }
            getChannelFreezeRecoderList();
        }
    }

    /**
     * 列表刷新控制
     */
    private void showLoadingRefresh() {
        // Pull-down refresh starts over with page 1 and an empty list, and notifies the adapter at
        // once so the old rows disappear before the new request returns.
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1; // 刷新时将页面重置为第一页
                hasMoreData = true;
                historyLists.clear(); // 清空现有数据
                mainBtcAdapter.notifyDataSetChanged();
                setDataType(); // 重新获取数据
                // The spinner stops after a fixed 1000 ms, whether or not the request has
                // answered.
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 1000);
            }
        });

        // currentPage rises before hasMoreData is tested. For example, if page 2 returned 7 rows,
        // the next attempt shows the app_txt503 toast and currentPage still becomes 3.
        mRefreshLayout.setOnLoadMoreListener(() -> {
            currentPage++;  //点击完成后  +1
            if (hasMoreData) {
                // Rows from the new page are appended after the earlier pages in historyLists.
                setDataType();  // 根据当前资产或余额类型加载更多数据
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setLoadMore(false), 1000);
            } else {
                ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                mRefreshLayout.setLoadMore(false);
            }
        });

        // Auto-load resets the page and list the same way as refresh, but it does not notify the
        // adapter before requesting.
        mRefreshLayout.setOnAutoLoadListener(() -> {
            currentPage = 1;
            hasMoreData = true;
            historyLists.clear();
            setDataType();
            mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 1000);
        });
    }


    /**
     * BTC资产在通道的历史记录
     */
    private void getChannelBTCRecoderList() {
        // Requests page currentPage of 20 payments with asset id "00" and away 1 from the payment
        // query endpoint, showing a loading dialog while it waits.
        LoadingDialog(getString(R.string.app_txt349));
        ChannelRecodeBean bean = new ChannelRecodeBean();
        bean.setAsset_id("00");
        bean.setPage(currentPage);
        bean.setPage_size(20);
        bean.setAway(1);
        RetrofitHelper.executePostRequest(APIManager.querypayment, (new Gson().toJson(bean)), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String Hindex) {
                LoadingDialogDimiss();
                LogUntil.d("通道BTC历史记录》》Hindex>" + Hindex);
                // An empty body returns with the list unchanged and no redraw.
                if (StringUtils.isStrEmpty(Hindex)) {
                    return;
                }
                ChannelInOrOutRecodeBean channelInOrOutRecodeBean = GsonUtils.GsonToBean(Hindex, ChannelInOrOutRecodeBean.class);
                if (channelInOrOutRecodeBean != null) {
                    if (channelInOrOutRecodeBean.getPayments() == null) {
                        return;
                    }
                    // Computed from all returned payments before filtering, so a full page of 20
                    // counts as "more data" even if only a few of its rows are outgoing.
                    hasMoreData = channelInOrOutRecodeBean.getPayments().size() >= 20;
                    // An empty page skips setListAdapter, so the empty view keeps whatever
                    // visibility it already had.
                    if (channelInOrOutRecodeBean.getPayments().size() > 0) {
                        InOrOutBean inOrOutBean = new InOrOutBean();
                        List<InOrOutBean.InOrOutDataList> inOrOutDataLists = new ArrayList<>();      //时间
                        List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataList = new ArrayList<>();                  //一个时间下全部数据内容
                        for (int i = 0; i < channelInOrOutRecodeBean.getPayments().size(); i++) {
                            // Each payment with away equal to ConStantUtil.ONE becomes an
                            // InOrOutData. Its state fills both state and status, and its amount
                            // and fee are stored as strings.
                            if (isType == ConStantUtil.TWO) {
                                //区分转入转出
                                if (channelInOrOutRecodeBean.getPayments().get(i).getAway() == ConStantUtil.ONE) {  //转出
                                    InOrOutBean.InOrOutDataList date = new InOrOutBean.InOrOutDataList();
                                    date.setAssetId(ConStantUtil.CHANNEL_BTC);
                                    InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                                    inOrOutData.setAssetId(channelInOrOutRecodeBean.getPayments().get(i).getAsset_id());
                                    inOrOutData.setAddressOrEncoded(channelInOrOutRecodeBean.getPayments().get(i).getTarget());
                                    inOrOutData.setAmout(String.valueOf(channelInOrOutRecodeBean.getPayments().get(i).getAmount()));
                                    inOrOutData.setTime(channelInOrOutRecodeBean.getPayments().get(i).getTimestamp());
                                    inOrOutData.setState(channelInOrOutRecodeBean.getPayments().get(i).getState());
                                    inOrOutData.setStatus(channelInOrOutRecodeBean.getPayments().get(i).getState());
                                    inOrOutData.setFee(String.valueOf(channelInOrOutRecodeBean.getPayments().get(i).getFee()));
                                    inOrOutData.setBillType(channelInOrOutRecodeBean.getPayments().get(i).getBill_type());
                                    inOrOutDataList.add(inOrOutData);
                                    date.setAsset_list(inOrOutDataList);
                                    inOrOutDataLists.add(date);
                                    inOrOutBean.setInOrOutDataLists(inOrOutDataLists);
                                    // Adding to historyLists is what puts the row on screen once
                                    // setListAdapter runs.
                                    historyLists.add(inOrOutData);
                                }
                            }
                        }
                        setListAdapter();
                    }
                }
            }

            @Override
            public void onFailure(String result) {
                // Failure shows the server message but leaves the list and the empty view as they
                // were.
                ToastUtils.showErrCustomToast(getActivity(), result.toString());
                LoadingDialogDimiss();
            }

            @Override
            public void onInvalidData(String result) {
                LoadingDialogDimiss();
            }
        });
    }

    /**
     * Uses the same paging and outgoing filter as the BTC path, with three differences: the asset
     * id comes from SpManagerUitl.getAssetId() rather than tokenId, the reply is wrapped in a data
     * object, and no loading dialog is shown.
     */
    private void getAllChannelsAssetsRecode() {
        ChannelRecodeBean bean = new ChannelRecodeBean();
        bean.setAsset_id(SpManagerUitl.getAssetId());
        bean.setPage(currentPage);
        bean.setPage_size(20);
        bean.setAway(1);
        RetrofitHelper.executePostRequest(APIManager.channelOutAndIn, (new Gson().toJson(bean)), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String Hindex) {
                LogUntil.d("getAllChannelsRecode>>" + Hindex);
                if (StringUtils.isDataEmpty(Hindex)) {
                    return;
                }
                ChannelInAndOutBean channelInOrOutRecodeBean = GsonUtils.GsonToBean(Hindex, ChannelInAndOutBean.class);
                if (channelInOrOutRecodeBean.getData().getPayments() == null) {
                    return;
                }
                hasMoreData = channelInOrOutRecodeBean.getData().getPayments().size() >= 20;
                InOrOutBean inOrOutBean = new InOrOutBean();
                List<InOrOutBean.InOrOutDataList> inOrOutDataLists = new ArrayList<>();      //时间
                List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataList = new ArrayList<>();                  //一个时间下全部数据内容
                for (int i = 0; i < channelInOrOutRecodeBean.getData().getPayments().size(); i++) {
                    if (isType == ConStantUtil.TWO) {
                        //区分转入转出
                        if (channelInOrOutRecodeBean.getData().getPayments().get(i).getAway() == ConStantUtil.ONE) {  //转出
                            InOrOutBean.InOrOutDataList date = new InOrOutBean.InOrOutDataList();
                            date.setAssetId(ConStantUtil.CHANNEL_BTC);
                            InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                            inOrOutData.setAssetId(channelInOrOutRecodeBean.getData().getPayments().get(i).getAsset_id());
                            inOrOutData.setAddressOrEncoded(channelInOrOutRecodeBean.getData().getPayments().get(i).getTarget());
                            inOrOutData.setAmout(String.valueOf(channelInOrOutRecodeBean.getData().getPayments().get(i).getAmount()));
                            inOrOutData.setTime(channelInOrOutRecodeBean.getData().getPayments().get(i).getTimestamp());
                            inOrOutData.setState(channelInOrOutRecodeBean.getData().getPayments().get(i).getState());
                            inOrOutData.setFee(String.valueOf(channelInOrOutRecodeBean.getData().getPayments().get(i).getFee()));
                            inOrOutData.setBillType(channelInOrOutRecodeBean.getData().getPayments().get(i).getBill_type());
                            inOrOutDataList.add(inOrOutData);
                            date.setAsset_list(inOrOutDataList);
                            inOrOutDataLists.add(date);
                            inOrOutBean.setInOrOutDataLists(inOrOutDataLists);
                            historyLists.add(inOrOutData);
                        }
                    }
                }
                // Unlike the BTC path, this runs even when no row matched, so an empty first page
                // shows the empty view.
                setListAdapter();
            }

            @Override
            public void onFailure(String result) {
                // Failure only shows a toast; invalid data is ignored.
                ToastUtils.showErrCustomToast(getActivity(), result.toString());
            }

            @Override
            public void onInvalidData(String result) {
            }
        });
    }

    /**
     * 设置列表适配器
     */
    private void setListAdapter() {
        LogUntil.d("isType>>转出");
        // Posted to the main looper so the views are changed on the UI thread, whichever thread
        // the callback ran on.
        new Handler(Looper.getMainLooper()).post(() -> {
            // An empty list shows the empty view, notifies the adapter and returns.
            if (historyLists == null || historyLists.size() == 0) {
                tv_data_empty.setVisibility(View.VISIBLE);
                mainBtcAdapter.notifyDataSetChanged();
                return;
            }
            tv_data_empty.setVisibility(View.GONE);
            // The adapter was given historyLists in initView and the fetch has already appended
            // the rows, so updating the type and notifying is all that is done here.
            mainBtcAdapter.updateType(isType);
            mainBtcAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 冻结历史记录
     */
    private void getChannelFreezeRecoderList() {
        // Requests freeze records for the stored tokenId, 20 per page with away 1. The request
        // body is logged before sending, and the reply is logged and also written to the log file.
        LoadingDialog(getString(R.string.app_txt349));
        ChannelFreezeBean bean = new ChannelFreezeBean();
        bean.setPage(currentPage);
        bean.setSize(20);
        bean.setAsset_id(tokenId);
        bean.setAway(1);
        LogUntil.d("通道冻结BTC历史记录》》转出》" + new Gson().toJson(bean));
        RetrofitHelper.executePostRequest(APIManager.channel_freeze, (new Gson().toJson(bean)), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String Hindex) {
                LoadingDialogDimiss();
                LogUntil.d("通道冻结BTC历史记录》》转出》" + Hindex);
                LogWriteFileUtil.writeDataToLog("通道冻结BTC历史记录》》转出》" + Hindex);
                if (StringUtils.isStrEmpty(Hindex)) {
                    return;
                }
                ChannelFreezeBackBean bean = GsonUtils.GsonToBean(Hindex, ChannelFreezeBackBean.class);
                // A missing bean, data object or payments list still calls setListAdapter, so the
                // empty view appears if nothing has been loaded yet.
                if (bean == null || bean.getData() == null || bean.getData().getPayments() == null) {
                    setListAdapter();
                    return;
                }
                InOrOutBean inOrOutBean = new InOrOutBean();
                List<InOrOutBean.InOrOutDataList> inOrOutDataLists = new ArrayList<>();      //时间
                List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataList;                  //一个时间下全部数据内容
                if (bean != null) {
                    // Set before the empty check, so an empty page turns load-more off.
                    hasMoreData = bean.getData().getPayments().size() >= 20;
                    if (bean.getData() == null || bean.getData().getPayments().isEmpty()) {
                        setListAdapter();
                        return;
                    }
                    inOrOutDataList = new ArrayList<>();
                    for (int i = 0; i < bean.getData().getPayments().size(); i++) {
                        if (isType == ConStantUtil.TWO) {
                            //区分转入转出
                            if (bean.getData().getPayments().get(i).getAway() == ConStantUtil.ONE) {  //转出
                                InOrOutBean.InOrOutDataList date = new InOrOutBean.InOrOutDataList();
                                date.setAssetId(ConStantUtil.CHANNEL_BTC);
                                InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                                inOrOutData.setAssetId(bean.getData().getPayments().get(i).getAsset_id());
                                inOrOutData.setAddressOrEncoded(bean.getData().getPayments().get(i).getTarget());
                                inOrOutData.setAmout(String.valueOf(bean.getData().getPayments().get(i).getAmount()));
                                inOrOutData.setTime(bean.getData().getPayments().get(i).getTimestamp());
                                inOrOutData.setState(bean.getData().getPayments().get(i).getState());
                                inOrOutData.setFee(String.valueOf(bean.getData().getPayments().get(i).getFee()));
                                // The bill type is passed through String.valueOf here, unlike the
                                // other two paths.
                                inOrOutData.setBillType(String.valueOf(bean.getData().getPayments().get(i).getBill_type()));
                                inOrOutDataList.add(inOrOutData);
                                date.setAsset_list(inOrOutDataList);
                                inOrOutDataLists.add(date);
                                inOrOutBean.setInOrOutDataLists(inOrOutDataLists);
                                historyLists.add(inOrOutData);
                            }
                        }
                    }
                    setListAdapter();
                }
            }

            @Override
            public void onFailure(String result) {
                ToastUtils.setShowToast(getActivity(), result.toString());
                LoadingDialogDimiss();
                // Failure also redraws, so the empty view shows if the list is still empty.
                setListAdapter();
            }

            @Override
            public void onInvalidData(String result) {
                LoadingDialogDimiss();
            }
        });
    }

    private void initView() {
        // The list must exist before the adapter is built, since the adapter is given this list
        // and later callbacks append to historyLists.
        historyLists = new ArrayList<>();
        // The empty view starts visible and is hidden only by setListAdapter once rows exist.
        tv_data_empty.setVisibility(View.VISIBLE);
        recycler_datail.setVisibility(View.VISIBLE);
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mainBtcAdapter = new ChannelBtcAndAsetsAdapter(getActivity(), historyLists, isType); // 使用 isType 参数
        recycler_datail.setAdapter(mainBtcAdapter);
    }

}
