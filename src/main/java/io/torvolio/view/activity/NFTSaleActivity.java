/*
 * Shows NFT group listings in a three-column grid and lets the user buy one after a detail dialog
 * and a payment-password check. The refresh layout drives loading: its refresh and auto-load
 * callbacks call getGroupsNft with the intent's id, and the parsed response reaches the adapter
 * through updateData on the UI thread. Buying runs on a pool thread. buyNFT checks the wallet,
 * asks TorvolioApi.NewAddr for a receive address for the asset, and then posts the order. On
 * success it records the asset for NFTImportService and refreshes again when groupKey was
 * supplied.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.NftSaleAssetAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.interfaceview.NftInfoCallBack;
import io.torvolio.model.bean.BuyNftBean;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.model.bean.QueryAllNftBean;
import io.torvolio.model.entity.TokenNewAddrBean;
import io.torvolio.service.NFTImportService;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.NftDownGroupKeyListViewUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.DialogManagmentUtil;
import io.torvolio.utils.dialog.FreeDatailDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NFTSaleActivity extends BaseActivity {

    @BindView(R.id.dropDownListView)
    NftDownGroupKeyListViewUtil mdropDownListView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.ll_empty)
    View ll_empty;

    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;//刷新控件

    @BindView(R.id.title)
    TextView title;

    /**
     * Text from key_param1, parsed with Integer.parseInt on every refresh and passed as the page
     * argument of ChannelOrderUtil.getGroupNfts.
     */
    private String id;

    private NftSaleAssetAdapter adapter;

    /**
     * The list the adapter is built with; later results reach the adapter through
     * adapter.updateData instead.
     */
    private List<QueryAllNftBean.DataBean> dataNftList;//全部数据

    /**
     * From key_param2; besides logging, it only decides whether a successful purchase triggers
     * another refresh.
     */
    private String groupKey;
    private String selectedItem;

    @Override
    protected int setContentView() {
        return R.layout.act_nft_sale;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        tv_right.setText(getString(R.string.app_txt195));
        tv_right.setVisibility(View.VISIBLE);

        // The refresh callbacks read id, so getIntentData must run before showLoadingRefresh
        // starts the automatic refresh.
        initAdapter();
        getIntentData();
        showLoadingRefresh();
    }


    private void getIntentData() {
        Intent intent = getIntent();
        // key_param1 must hold a decimal integer string, because the empty default would make
        // Integer.parseInt throw inside the refresh callbacks.
        this.id = IntentUtils.getString(intent, "key_param1", "");
        this.groupKey = IntentUtils.getString(intent, "key_param2", "");
        LogUntil.d("ID>>" + id);
        String presaleNo = IntentUtils.getString(intent, "key_param3", "");
        // The presale number from key_param3 is appended in parentheses after the title text.
        title.setText(getString(R.string.app_txt486) + "(预售号: " + presaleNo + ")");
    }

    @OnClick({R.id.tv_submit, R.id.img_back, R.id.tv_right})
    public void onClick(View v) {
        // tv_right opens the purchase-record screen, img_back closes this screen, and tv_submit
        // has no action.
        switch (v.getId()) {
            case R.id.tv_right:
                openActivity(NFTSaleRecodeActivity.class);
                break;

            case R.id.tv_submit:
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * recyclerView适配器
     */
    private void initAdapter() {
        ll_empty.setVisibility(View.GONE);
        dataNftList = new ArrayList<>();

        // Three columns stacked vertically, so items fill the grid row by row in staggered
        // heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);

        // 设置 LayoutManager
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NftSaleAssetAdapter(this, dataNftList);
        recyclerView.setAdapter(adapter);
        // The adapter's second and third arguments become the dialog's count and the asset id to
        // buy; editionNum is dropped.
        adapter.setonItemClickListener(new ItemCallBack() {
            @Override
            public void onItemClick(String packease, String state, String senderPrincipalId, String buyPrice, String editionNum) {
                updateDialog(packease, state, senderPrincipalId, buyPrice);
            }
        });

        adapter.setNftInfoListener(new NftInfoCallBack() {
            @Override
            public void onNftInfo(DBTokenInfoBean dBTokenInfoBean) {
                DialogManagmentUtil.setNftAssetInfoDialog(NFTSaleActivity.this, dBTokenInfoBean);
            }
        });
    }

    /**
     * 查询开团数据
     */
    private void getGroupsNft(int currentPage) {

        // The first argument is the page number; the two false flags go to ChannelOrderUtil
        // unchanged.
        Map<String, String> requestParams = ChannelOrderUtil.getGroupNfts(currentPage, false, false);

        String requestUrl = RetrofitHelper.getInstance(this).buildGetRequestUrl(APIManager.nft_group, requestParams);

        RetrofitHelper.getRequest(true, this, requestUrl, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String message) {
                // Dismisses the loading dialog before parsing, so an empty or unparsable body
                // still clears it.
                LoadingDialogDimiss();
                LogUntil.d("getGroupsNft》》" + message);
                // Empty data returns early, which keeps whatever the grid already shows and leaves
                // the empty view hidden.
                if (StringUtils.isDataEmpty(message)) {
                    return;
                }

                QueryAllNftBean queryAllNftBean = GsonUtils.GsonToBean(message, QueryAllNftBean.class);

                updateData(queryAllNftBean);
            }

            @Override
            public void onFailure(String message) {
                // A failure only shows a toast; the list and the empty view keep their current
                // state.
                ToastUtils.setShowToast(NFTSaleActivity.this, message);
            }

            @Override
            public void onInvalidData(String message) {
            }
        });

    }

    /**
     * 更新UI
     *
     * @param AllNFTBean 数据
     */
    private void updateData(QueryAllNftBean AllNFTBean) {
        runOnUiThread(() -> {
            // An empty page shows the placeholder and returns before adapter.updateData, so the
            // adapter keeps its earlier items behind it.
            if (AllNFTBean.getData().size() == 0) {
                ll_empty.setVisibility(View.VISIBLE);
                return;
            }
            ll_empty.setVisibility(View.GONE);
            adapter.updateData(AllNFTBean.getData());

        });
    }

    private void updateDialog(String packease, String num, String assetsID, String buyPrice) {
        // Builds four dialog lines: the title text, the count, the asset id, and the price
        // followed by ConStantUtil.SATS, so a price of "500" shows as a label, ":500" and the unit
        // suffix.
        FreeDatailDialog dailog = new FreeDatailDialog(this, packease, getString(R.string.app_txt373) + ":" + num, getString(R.string.app_txt182) + assetsID, getString(R.string.app_txt76) + ":" + buyPrice + ConStantUtil.SATS, true);
        dailog.setAOnclickListener(new FreeDatailDialog.onClickListener() {
            @Override
            public void onCopyClick() {
                // The copy button here only closes the dialog.
                dailog.dismiss();
            }

            @Override
            public void onNextClick() {
                dailog.dismiss();
                // The purchase starts only after the payment password is accepted; a rejected
                // password shows its error and buys nothing.
                PasswordAuthenticationUtil.payPassword(NFTSaleActivity.this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                    @Override
                    public void onPasswordSuccess() {
                        buyNFT(assetsID);
                    }

                    @Override
                    public void onPasswordFailure(String errorMessage) {
                        ToastUtils.setShowToast(NFTSaleActivity.this, errorMessage);

                    }
                });

            }
        });
        dailog.show();
    }

    /**
     * 购买NFT
     */

    private void buyNFT(String assetId) {
        // The loading dialog is posted to the UI thread first, while the network work below runs
        // on a ThreadPoolManager thread.
        runOnUiThread(() -> {
            LoadingDialog(getString(R.string.app_txt302));
        });
        ThreadPoolManager.execute(() -> {
            try {
                LogUntil.d("groupKey>>" + groupKey);

                // When the wallet check fails, the dialog is cleared and no address or order
                // request is made.
                boolean walletState = WalletUtils.getWalletState(this, true);

                if (!walletState) {
                    runOnUiThread(this::LoadingDialogDimiss);
                    return;
                }

                // Requests a new receive address for this asset; the raw response is kept for
                // logging and for the error dialog.
                String tokenInvoice = TorvolioApi.NewAddr(assetId);

                LogWriteFileUtil.writeDataToLog("buyNFT>>" + tokenInvoice);
                // The loading dialog closes once the address response arrives, before the order is
                // posted.
                runOnUiThread(this::LoadingDialogDimiss);

                LogUntil.d("tokenInvoice>>" + tokenInvoice);
                // This counts as success only if the response is non-empty, its success flag is
                // set and its data field is non-empty. Otherwise nothing is posted.
                boolean isSuccess = !StringUtils.isStrEmpty(tokenInvoice) && (GsonUtils.getIsSuccess(tokenInvoice) && !StringUtils.isStrEmpty(GsonUtils.getData(tokenInvoice)));
                if (!isSuccess) {
                    // Any address failure shows the raw response text in the failure dialog.
                    runOnUiThread(() -> InfoDialog(getString(R.string.app_txt304), tokenInvoice, false));
                    return;
                }
                BuyNftBean buyNftBean = new BuyNftBean();
                TokenNewAddrBean tokenNewAddrBean = isSuccess ? GsonUtils.GsonToBean(tokenInvoice, TokenNewAddrBean.class) : null;
                buyNftBean.setAsset_id(assetId);
                // The order body carries the asset id, the device's Android ID and the new encoded
                // address, serialized with Gson.
                buyNftBean.setDevice_id(StringUtils.getAndroidID(this));
                // Guarded by isSuccess, so the null bean is never dereferenced. Without a new
                // address the order is not posted.
                buyNftBean.setReceive_addr(isSuccess ? tokenNewAddrBean.getData().getEncoded() : "");

                String bodyJson = new Gson().toJson(buyNftBean);
                LogUntil.d("buyNFT》》" + bodyJson);

                RetrofitHelper.postRequest(true, this, APIManager.buy_nft, bodyJson, "", new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String message) {
                        LogWriteFileUtil.writeDataToLog("buyNFT>购买响应>" + message);
                        LogUntil.d("buyNFT》》" + message);
                        LoadingDialogDimiss();
                        runOnUiThread(() -> {
                            // The order counts as placed only when the response's success flag is
                            // set; otherwise the raw response is shown in the failure dialog.
                            boolean isSuccess = GsonUtils.getIsSuccess(message);
                            if (isSuccess) {
                                runOnUiThread(() -> {
                                    // Stores the asset id through SpManagerUitl and then starts
                                    // NFTImportService.
                                    SpManagerUitl.setNFTImport(assetId);
                                    openService(NFTImportService.class);//导入NFT
                                    InfoDialog(getString(R.string.app_txt303), message, false);
                                    // Without a groupKey from the intent, the grid is not reloaded
                                    // after a purchase.
                                    if (StringUtils.isStrEmpty(groupKey)) {
                                        return;
                                    }
                                    mRefreshLayout.autoRefresh();
                                });
                            } else {
                                runOnUiThread(() -> {
                                    InfoDialog(getString(R.string.app_txt304), message, false);
                                });

                            }
                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        runOnUiThread(() -> {
                            ToastUtils.setShowToast(NFTSaleActivity.this, message);
                        });
                    }

                    @Override
                    public void onInvalidData(String message) {
                    }
                });
            } catch (Exception e) {
                // Any exception thrown on the pool thread, from the wallet check to posting the
                // order, ends up here and is shown as a toast on the UI thread.
                runOnUiThread(() -> {
                    LogUntil.e("buyNFT》》" + e);
                    ToastUtils.setShowToast(this, e.toString());
                });

                Log.e("Error", "Exception in buyNFT: " + e.getMessage(), e);
            }

        });
    }

    /**
     * 刷新
     */
    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull-to-refresh reloads the same page from id. The spinner stops after 500
                // ms whether or not the response has arrived.
                getGroupsNft(Integer.parseInt(id));
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 500);

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more fetches nothing and only clears its indicator after 500 ms, so only
                // the page given by id is ever shown.
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setLoadMore(false), 500);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {

                // Auto-load fires the same request but clears the refreshing state right away,
                // without waiting for the response.
                getGroupsNft(Integer.parseInt(id));
                mRefreshLayout.setRefreshing(false);
            }
        });

        // 开启自动刷新
        mRefreshLayout.autoRefresh();
    }

}
