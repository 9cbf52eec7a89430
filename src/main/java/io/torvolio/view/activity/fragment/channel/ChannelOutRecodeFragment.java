/*
 * Shows a paged list of outgoing channel payment records in a RecyclerView, with pull-to-refresh
 * and load-more. The refresh and auto-load listeners reset the page to 1 and clear historyLists,
 * then call setDataType. setDataType reads stored preferences and picks one of three POST
 * requests. Each success callback keeps the payments whose away equals ConStantUtil.ONE and
 * appends them to historyLists, the list the adapter also holds. It sets hasMoreData from whether
 * a full page of 20 came back, then posts setListAdapter to the main thread to toggle the empty
 * view and redraw. The listeners use historyLists and mainBtcAdapter, which only initView creates,
 * so no refresh may fire before initView has run.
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
import io.torvolio.model.Imoder.onItemClickListener;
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
import io.torvolio.utils.dialog.CopyHashDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

/**
 * setState from StatefulFragment is left empty, so this fragment ignores any state pushed to it.
 */
public class ChannelOutRecodeFragment extends BaseFrament implements StatefulFragment {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;

    @BindView(R.id.ll_empty)
    LinearLayout tv_data_empty;

    /**
     * One-based page number sent with every request; refresh and auto-load set it back to 1, and
     * load-more increments it before fetching.
     */
    private int currentPage = 1;
    /**
     * Passed to the adapter and compared with ConStantUtil.TWO in every result loop; no shown code
     * changes it after construction.
     */
    private int isType = 2;
    /**
     * The same list instance is handed to the adapter in initView, so it must be cleared and
     * appended in place, never reassigned, or the adapter would keep showing the old list.
     */
    List<InOrOutBean.InOrOutDataList.InOrOutData> historyLists;
    private ChannelBtcAndAsetsAdapter mainBtcAdapter;

    /**
     * True while the last page came back full; load-more consults it before asking for the next
     * page.
     */
    private boolean hasMoreData = true;
    // 标志位，用于跟踪数据是否已加载
    private boolean isDataLoaded = false;


    /**
     * Asset id for the freeze-history request only: "00" for BTC or the stored token id for an
     * asset; the balance requests build their own ids.
     */
    private String tokenId;


    /**
     * Inflates and binds the views, hides the counter, registers the refresh listeners and builds
     * the adapter; it starts no request itself, loading begins from loadChannelOutData or a user
     * gesture.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, view);

        tv_num.setVisibility(View.GONE);

        showLoadingRefresh();
        initView();

        return view;
    }

    /**
     * The first call asks the refresh layout to auto-refresh; later calls return at once. The flag
     * is set even when mRefreshLayout is still null, so a call before onCreateView means this
     * method never triggers a load.
     */
    public void loadChannelOutData() {
        if (isDataLoaded) {
            // 数据已加载，无需重复加载
            return;
        }

        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }

        isDataLoaded = true;
    }

    /**
     * 比如BTC或者token
     */
    private void setDataType() {

        // The record kind (balance or freeze) and the currency kind (BTC or asset) both come from
        // shared preferences, not from fragment arguments.
        String channelRecoderStatus = SpManagerUitl.getChannelRecoderStatus();
        // 类型
        String channelType = SpManagerUitl.getTokenOrBtcType();

        // 1.余额历史
        if (channelRecoderStatus.equals(ConStantUtil.CHANNEL_BALANCE)) {
            // For balance history, a currency kind that is neither BTC nor asset sends no request
            // at all, so the list stays as the refresh left it.
            if (channelType.equals(ConStantUtil.CHANNEL_BTC)) {

                // "00" is the asset id the BTC balance request also hard-codes.
                tokenId = "00";
                getChannelBTCRecoderList();

            } else if (channelType.equals(ConStantUtil.CHANNEL_ASSET)) {

                tokenId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
                getAllChannelsAssetsRecode();


            }
        } else {
            // 2.冻结历史
            if (channelType.equals(ConStantUtil.CHANNEL_BTC)) {

                tokenId = "00";

            } else if (channelType.equals(ConStantUtil.CHANNEL_ASSET)) {

                tokenId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);

            }

            // Freeze history is requested whatever the currency kind; only tokenId differs between
            // BTC and asset.
            getChannelFreezeRecoderList();
        }

    }

    /**
     * Registers three listeners on the refresh layout. Each hides its indicator after a fixed 1000
     * ms delay, whether or not the request has finished by then.
     */
    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting the page, the flag and the shared list before fetching makes page 1
                // replace the old content instead of being appended to it.
                currentPage = 1;
                hasMoreData = true;
                historyLists.clear();
                // Notify right after clearing so the adapter never shows rows for items that are
                // gone from the list.
                mainBtcAdapter.notifyDataSetChanged();
                setDataType();

                //模拟下拉刷新数据
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(() -> {
            // When the last page was short, load-more asks for nothing and shows a toast instead.
            if (hasMoreData) {
                currentPage++;
                setDataType();
                //模拟加载更多数据
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setLoadMore(false), 1000);
            } else {
                ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt503));
                mRefreshLayout.setLoadMore(false);
            }
        });

        // Auto-load, used by loadChannelOutData's autoRefresh path, repeats the pull-to-refresh
        // reset and fetch.
        mRefreshLayout.setOnAutoLoadListener(() -> {
            currentPage = 1;
            hasMoreData = true;
            historyLists.clear();
            mainBtcAdapter.notifyDataSetChanged();
            setDataType();
            //模拟下拉刷新数据
            mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 1000);
        });
    }

    /**
     * 通道BTC 的转出记录
     */
    private void getChannelBTCRecoderList() {
        // Shows a loading dialog that each of the three callbacks dismisses. It requests page
        // currentPage of BTC payments (asset "00"), 20 per page, with away set to 1 (outgoing
        // only).
        LoadingDialog(getString(R.string.app_txt349));
        ChannelRecodeBean channelRecodeBean = new ChannelRecodeBean();
        channelRecodeBean.setAsset_id("00");
        channelRecodeBean.setPage(currentPage);
        channelRecodeBean.setPage_size(20);
        channelRecodeBean.setAway(1);       //1转出 空为所有

        RetrofitHelper.executePostRequest(APIManager.querypayment, new Gson().toJson(channelRecodeBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                // Dismissing first ensures the dialog closes even when one of the early returns
                // below is taken.
                LoadingDialogDimiss();

                LogUntil.d("通道BTC历史记录》》Hindex>" + response);

                // An empty or null response leaves hasMoreData and the list unchanged.
                if (StringUtils.isStrEmpty(response)) {
                    return;
                }
                // 收到的数据
                ChannelInOrOutRecodeBean channelInOrOutRecodeBean = GsonUtils.GsonToBean(response, ChannelInOrOutRecodeBean.class);
                if (channelInOrOutRecodeBean != null) {

                    // A missing payments array returns before hasMoreData is updated, so load-more
                    // keeps the value from the previous page.
                    if (channelInOrOutRecodeBean.getPayments() == null) {
                        return;
                    }
                    // A page is full at 20, the requested page size: 20 payments keeps load-more
                    // enabled, while 13 means this was the last page.
                    hasMoreData = channelInOrOutRecodeBean.getPayments().size() >= 20;

                    // An empty page skips setListAdapter, so the empty view keeps whatever
                    // visibility it had.
                    if (channelInOrOutRecodeBean.getPayments().size() > 0) {

                        InOrOutBean inOrOutBean = new InOrOutBean();
                        List<InOrOutBean.InOrOutDataList> inOrOutDataLists = new ArrayList<>();
                        List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutList = new ArrayList<>();

                        // Each payment is filtered again on away == ONE even though the request
                        // asked for outgoing only; only matching payments become list rows.
                        for (int i = 0; i < channelInOrOutRecodeBean.getPayments().size(); i++) {
                            // 2:转出
                            if (isType == ConStantUtil.TWO) {
                                // 1转出
                                if (channelInOrOutRecodeBean.getPayments().get(i).getAway() == ConStantUtil.ONE) {

                                    InOrOutBean.InOrOutDataList dataList = new InOrOutBean.InOrOutDataList();
                                    dataList.setAssetId(ConStantUtil.CHANNEL_BTC);             // 名字
                                    InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                                    inOrOutData.setAssetId(channelInOrOutRecodeBean.getPayments().get(i).getAsset_id());
                                    inOrOutData.setAddressOrEncoded(channelInOrOutRecodeBean.getPayments().get(i).getTarget());                  //转出地址
                                    inOrOutData.setAmout(String.valueOf(channelInOrOutRecodeBean.getPayments().get(i).getAmount()));          //转出金额
                                    inOrOutData.setTime(channelInOrOutRecodeBean.getPayments().get(i).getTimestamp());
                                    // The payment state is copied into both state and status,
                                    // which the adapter can read separately.
                                    inOrOutData.setState(channelInOrOutRecodeBean.getPayments().get(i).getState());                           // 类型
                                    inOrOutData.setStatus(channelInOrOutRecodeBean.getPayments().get(i).getState());                           // 状态
                                    inOrOutData.setFee(String.valueOf(channelInOrOutRecodeBean.getPayments().get(i).getFee()));
                                    inOrOutData.setBillType(channelInOrOutRecodeBean.getPayments().get(i).getBill_type());
                                    inOrOutList.add(inOrOutData);
                                    dataList.setAsset_list(inOrOutList);
                                    inOrOutDataLists.add(dataList);
                                    inOrOutBean.setInOrOutDataLists(inOrOutDataLists);

                                    // Appending to the shared list is what the adapter displays;
                                    // the wrapper objects built above are not passed on.
                                    historyLists.add(inOrOutData);
                                }
                            }
                        }

                        setListAdapter();
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                // On failure the toast appears and the dialog closes, but the list and hasMoreData
                // keep their previous values.
                ToastUtils.showErrCustomToast(getActivity(), err.toString());
                LoadingDialogDimiss();
            }

            @Override
            public void onInvalidData(String invalidData) {
                LoadingDialogDimiss();
            }
        });
    }

    /**
     * 所有通道token的转出记录
     */
    private void getAllChannelsAssetsRecode() {

        // Unlike the BTC and freeze requests, this one shows no loading dialog and takes its asset
        // id from SpManagerUitl.getAssetId() rather than tokenId. The payments in the response sit
        // under a data wrapper.
        ChannelRecodeBean channelRecodeBean = new ChannelRecodeBean();
        channelRecodeBean.setAsset_id(SpManagerUitl.getAssetId());
        channelRecodeBean.setPage(currentPage);
        channelRecodeBean.setPage_size(20);
        channelRecodeBean.setAway(1);       //1转出 空为所有

        RetrofitHelper.executePostRequest(APIManager.channelOutAndIn, new Gson().toJson(channelRecodeBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {

                LogUntil.d("getAllChannelsRecode>>" + data);
                // Uses isDataEmpty rather than the isStrEmpty check the other two callbacks use.
                if (StringUtils.isDataEmpty(data)) {
                    return;
                }
                ChannelInAndOutBean channelInAndOutBean = GsonUtils.GsonToBean(data, ChannelInAndOutBean.class);

                if (channelInAndOutBean.getData().getPayments() == null) {

                    return;
                }
                // Same full-page test as the BTC path: 20 or more payments means another page may
                // exist.
                hasMoreData = channelInAndOutBean.getData().getPayments().size() >= 20;

                InOrOutBean inOrOutBean = new InOrOutBean();
                List<InOrOutBean.InOrOutDataList> inOrOutDataLists = new ArrayList<>();
                List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutList = new ArrayList<>();

                // Rows are built the same way as in the BTC path, but with one difference, noted
                // below.
                for (int i = 0; i < channelInAndOutBean.getData().getPayments().size(); i++) {

                    // 2:转出
                    if (isType == ConStantUtil.TWO) {
                        // 1转出
                        if (channelInAndOutBean.getData().getPayments().get(i).getAway() == ConStantUtil.ONE) {

                            InOrOutBean.InOrOutDataList dataList = new InOrOutBean.InOrOutDataList();
                            dataList.setAssetId(ConStantUtil.CHANNEL_BTC);             // 名字
                            InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                            inOrOutData.setAssetId(channelInAndOutBean.getData().getPayments().get(i).getAsset_id());
                            inOrOutData.setAddressOrEncoded(channelInAndOutBean.getData().getPayments().get(i).getTarget());                  //转出地址
                            inOrOutData.setAmout(String.valueOf(channelInAndOutBean.getData().getPayments().get(i).getAmount()));          //转出金额
                            inOrOutData.setTime(channelInAndOutBean.getData().getPayments().get(i).getTimestamp());
                            inOrOutData.setState(channelInAndOutBean.getData().getPayments().get(i).getState());                           // 类型
                            inOrOutData.setFee(String.valueOf(channelInAndOutBean.getData().getPayments().get(i).getFee()));
                            inOrOutData.setBillType(channelInAndOutBean.getData().getPayments().get(i).getBill_type());
                            // Only this path copies the payment hash into the row.
                            inOrOutData.setPayment_hash(channelInAndOutBean.getData().getPayments().get(i).getPayment_hash());
                            inOrOutList.add(inOrOutData);
                            dataList.setAsset_list(inOrOutList);
                            inOrOutDataLists.add(dataList);
                            inOrOutBean.setInOrOutDataLists(inOrOutDataLists);

                            historyLists.add(inOrOutData);
                        }
                    }
                }

                // Called even when no payment passed the filter, so an empty first page shows the
                // empty view here.
                setListAdapter();

            }

            @Override
            public void onFailure(String err) {
                ToastUtils.showErrCustomToast(getActivity(), err.toString());
            }

            @Override
            public void onInvalidData(String invalidData) {

            }
        });
    }

    /**
     * Posts to the main looper so the view and adapter updates run on the UI thread whatever
     * thread delivered the response. An empty list shows the empty view; otherwise it hides it,
     * passes isType to the adapter and redraws every row.
     */
    private void setListAdapter() {

        LogUntil.d("isType>>转出");
        new Handler(Looper.getMainLooper()).post(() -> {

            if (historyLists == null || historyLists.size() == 0) {
                tv_data_empty.setVisibility(View.VISIBLE);
            } else {
                tv_data_empty.setVisibility(View.GONE);
                mainBtcAdapter.updateType(isType);
                mainBtcAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 通道冻结的转出记录
     */
    private void getChannelFreezeRecoderList() {

        // Freeze history request: page currentPage, 20 per page, asset tokenId as set by
        // setDataType, away 1.
        LoadingDialog(getString(R.string.app_txt349));

        ChannelFreezeBean channelFreezeBean = new ChannelFreezeBean();
        channelFreezeBean.setPage(currentPage);
        channelFreezeBean.setSize(20);
        channelFreezeBean.setAsset_id(tokenId);
        channelFreezeBean.setAway(1);

        LogUntil.d("通道冻结BTC历史记录》》》》转出》" + new Gson().toJson(channelFreezeBean));

        RetrofitHelper.executePostRequest(APIManager.channel_freeze, new Gson().toJson(channelFreezeBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {

                // The success toast is shown before the body is checked, so it appears even for an
                // empty response.
                ToastUtils.setShowToast(getActivity(), "获取成功!");

                LoadingDialogDimiss();

                LogUntil.d("通道冻结BTC历史记录》》》》转出》" + response);
                // The raw response is also written to the log file, not only to logcat.
                LogWriteFileUtil.writeDataToLog("通道冻结BTC历史记录》》》》转出》" + response);

                if (StringUtils.isStrEmpty(response)) {
                    return;
                }

                // 收到的数据
                ChannelFreezeBackBean channelFreezeBackBean = GsonUtils.GsonToBean(response, ChannelFreezeBackBean.class);

                // Any null level in the response returns before hasMoreData is updated, as in the
                // BTC path.
                if (channelFreezeBackBean == null || channelFreezeBackBean.getData() == null || channelFreezeBackBean.getData().getPayments() == null) {
                    return;
                }
                hasMoreData = channelFreezeBackBean.getData().getPayments().size() >= 20;

                InOrOutBean inOrOutBean = new InOrOutBean();
                List<InOrOutBean.InOrOutDataList> inOrOutDataLists = new ArrayList<>();

                if (channelFreezeBackBean != null) {

                    // An empty payments list returns without calling setListAdapter, so the empty
                    // view is not refreshed for an empty first page.
                    if (channelFreezeBackBean.getData() == null || channelFreezeBackBean.getData().getPayments().isEmpty()) {
                        return;
                    }

                    List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutList = new ArrayList<>();
                    for (int i = 0; i < channelFreezeBackBean.getData().getPayments().size(); i++) {
                        // 2:转出
                        if (isType == ConStantUtil.TWO) {
                            // 1转出
                            if (channelFreezeBackBean.getData().getPayments().get(i).getAway() == ConStantUtil.ONE) {

                                InOrOutBean.InOrOutDataList dataList = new InOrOutBean.InOrOutDataList();
                                dataList.setAssetId(ConStantUtil.CHANNEL_BTC);             // 名字
                                InOrOutBean.InOrOutDataList.InOrOutData inOrOutData = new InOrOutBean.InOrOutDataList.InOrOutData();
                                inOrOutData.setAssetId(channelFreezeBackBean.getData().getPayments().get(i).getAsset_id());
                                inOrOutData.setAddressOrEncoded(channelFreezeBackBean.getData().getPayments().get(i).getTarget());                  //转出地址
                                inOrOutData.setAmout(String.valueOf(channelFreezeBackBean.getData().getPayments().get(i).getAmount()));          //转出金额
                                inOrOutData.setTime(channelFreezeBackBean.getData().getPayments().get(i).getTimestamp());
                                inOrOutData.setState(channelFreezeBackBean.getData().getPayments().get(i).getState());                           // 类型
                                inOrOutData.setFee(String.valueOf(channelFreezeBackBean.getData().getPayments().get(i).getFee()));
                                // The bill type here goes through String.valueOf, whereas the
                                // other two paths set it directly.
                                inOrOutData.setBillType(String.valueOf(channelFreezeBackBean.getData().getPayments().get(i).getBill_type()));
                                inOrOutList.add(inOrOutData);
                                dataList.setAsset_list(inOrOutList);
                                inOrOutDataLists.add(dataList);
                                inOrOutBean.setInOrOutDataLists(inOrOutDataLists);

                                historyLists.add(inOrOutData);
                            }
                        }
                    }

                    // setListAdapter runs only after a non-empty payments list was processed.
                    setListAdapter();
                }
            }

            @Override
            public void onFailure(String err) {
                ToastUtils.showErrCustomToast(getActivity(), err.toString());
                LoadingDialogDimiss();
            }

            @Override
            public void onInvalidData(String invalidData) {
                LoadingDialogDimiss();
            }
        });
    }

    @Override
    public void setState(int state) {

    }

    /**
     * Creates historyLists and the adapter that shares it; the empty view starts visible and stays
     * so until setListAdapter sees rows.
     */
    private void initView() {

        historyLists = new ArrayList<>();

        tv_data_empty.setVisibility(View.VISIBLE);
        recycler_datail.setVisibility(View.VISIBLE);
        recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mainBtcAdapter = new ChannelBtcAndAsetsAdapter(getActivity(), historyLists, isType);
        recycler_datail.setAdapter(mainBtcAdapter);

        // Tapping a row with a non-empty string opens the copy dialog for it; an empty string and
        // the no-argument callback do nothing.
        mainBtcAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long clickTime, String addr) {
                if (StringUtils.isStrEmpty(addr)) {
                    return;
                }

                initViewShowHashDia(addr);
            }

            @Override
            public void onItemClick() {

            }
        });
    }

    /**
     * Opens a CopyHashDialog built around the tapped row's string.
     */
    private void initViewShowHashDia(String data) {

        CopyHashDialog copyHashDialog = new CopyHashDialog(getActivity(), data);
        copyHashDialog.show();
    }
}
