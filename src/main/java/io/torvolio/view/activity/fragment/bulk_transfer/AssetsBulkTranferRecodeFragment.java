/*
 * Lists records of outgoing asset transfers for one asset picked from a spinner. On view creation
 * it merges two stored JSON asset lists and keeps one entry per asset id, then feeds them to the
 * spinner. Selecting an asset stores its decimal count and starts a query on a pool thread. The
 * reply is parsed there, and the view updates are posted through a main-looper Handler into the
 * recycler and the empty view.
 */
package io.torvolio.view.activity.fragment.bulk_transfer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.BulkAssetsRecodeAdapter;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.TokenOutListBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AssetsBulkTranferRecodeFragment extends BaseFrament {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_sp_tokenName)
    Spinner tv_sp_tokenName;
    /**
     * Bound to the main looper; the background query posts its view changes through it because
     * views may only be touched on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private BulkAssetsRecodeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before showLoadingRefresh, because that call reads the bound
        // spinner; the same layout is also inflated by the BTC record fragment.
        View rootView = inflater.inflate(R.layout.act_assets_bulk_tranfer, container, false);
        ButterKnife.bind(this, rootView);
        showLoadingRefresh();
        return rootView.getRootView();
    }

    private void showLoadingRefresh() {
        getTokenDatail();
    }

    private void setRefreshingClose() {
    }


    private void getTokenDatail() {

        // Starts as an empty list so the second stored source can still be appended when the first
        // string is empty.
        List<AssetGenesisBean> LocalGenesisBeanList = new ArrayList<>();

        String assetsIssuance = SpManagerUitl.getBulkToken();
        String inputResetBulk = SpManagerUitl.getInputToken();

        if (!StringUtils.isStrEmpty(assetsIssuance)) {
            LogUntil.d("本地资产数据》》" + assetsIssuance);
            LocalGenesisBeanList = GsonUtils.jsonToList(assetsIssuance, AssetGenesisBean.class);
        }

        if (!StringUtils.isStrEmpty(inputResetBulk)) {
            List<AssetGenesisBean> genesisBeans2 = GsonUtils.jsonToList(inputResetBulk, AssetGenesisBean.class);
            LocalGenesisBeanList.addAll(genesisBeans2);
        }

        List<AssetGenesisBean> localGenesisBeansNot = new ArrayList<>();

        // Keeps the first entry seen for each asset id, so bulk-token entries win over input-token
        // entries with the same id; for example [A, B] followed by [B, C] gives [A, B, C].
        Set<String> nameSet = new HashSet<>();
        for (AssetGenesisBean tokenBean : LocalGenesisBeanList) {
            if (!nameSet.contains(tokenBean.getAsset_id())) {
                nameSet.add(tokenBean.getAsset_id());
                localGenesisBeansNot.add(tokenBean);
            }
        }


        // The deduplicated list is the one the spinner shows, and positions from the listener
        // index into it.
        LocalGenesisBeanList.clear();
        LocalGenesisBeanList.addAll(localGenesisBeansNot);


        SpinnerAdapter spinnerTokenAdapter = new SpinnerAdapter(getActivity(), R.layout.item_select_token, LocalGenesisBeanList);
        tv_sp_tokenName.setAdapter(spinnerTokenAdapter);

        // An effectively final copy for the anonymous listener, needed because
        // LocalGenesisBeanList is reassigned above.
        List<AssetGenesisBean> finalLocalGenesisBeanList = LocalGenesisBeanList;

        // A Spinner also reports its initial selection, so the first asset's records load without
        // user action. With no stored assets nothing is selected and no query runs.
        tv_sp_tokenName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the adapter built on this same list, so get(position)
                // matches the item shown.
                String assetId = finalLocalGenesisBeanList.get(position).getAsset_id();
                SpManagerUitl.saveSpInt(ConStantUtil.SP_ASSETS_DECIMAL, finalLocalGenesisBeanList.get(position).getDecimal());
                getAssetsOutRecode(assetId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    /**
     * tokenName receives an asset id. The previous list is cleared and the empty view shown before
     * querying, so records of the earlier asset don't stay on screen while the new ones load.
     */
    private void getAssetsOutRecode(String tokenName) {
        try {
            adapter = null;
            recycler_datail.setAdapter(null);
            ll_empty.setVisibility(View.VISIBLE);
            LoadingDialog(getString(R.string.app_txt349));
            // The wallet check and the network query run on the pool thread. Both the
            // wallet-failure return and every path after the query dismiss the loading dialog.
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    boolean walletState = WalletUtils.getWalletState(getActivity(), ConStantUtil.STATE_TRUE);
                    if (!walletState) {
                        LoadingDialogDimiss();
                        return;
                    }
                    String QueryAssetTransfersJsonResult = TorvolioApi.QueryAssetTransfers(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN), tokenName);
                    LoadingDialogDimiss();
                    LogWriteFileUtil.writeDataToLog("链上上资产批量转出》》" + QueryAssetTransfersJsonResult);
                    LogUntil.d("GetBtcTransferInInfosJsonResult>>" + QueryAssetTransfersJsonResult);
                    // An empty reply, or one flagged by isDataEmpty, ends silently and leaves the
                    // empty view shown.
                    if (StringUtils.isStrEmpty(QueryAssetTransfersJsonResult)) {
                        return;

                    }
                    if (StringUtils.isDataEmpty(QueryAssetTransfersJsonResult)) {
                        return;

                    }
                    TokenOutListBean tokenOutListBean = GsonUtils.GsonToBean(QueryAssetTransfersJsonResult, TokenOutListBean.class);
                    // Parsing happened on the worker thread; only the view changes cross to the
                    // main thread here.
                    handler.post(() -> {
                        if (tokenOutListBean.isSuccess()) {
                            if (tokenOutListBean.getData() != null && tokenOutListBean.getData().size() > 0) {
                                // ll_empty is hidden only when some record has more than two
                                // outputs. Otherwise it stays visible while the adapter is still
                                // set with all records.
                                boolean isBulkShow = false;
                                for (TokenOutListBean.DataBean bean : tokenOutListBean.getData()) {
                                    if (bean.getDetail().getOutputs().size() > 2) {
                                        isBulkShow = true;
                                        continue;
                                    }
                                }

                                if (isBulkShow)
                                    ll_empty.setVisibility(View.GONE);
                                adapter = new BulkAssetsRecodeAdapter(tokenOutListBean.getData(), getActivity());
                                recycler_datail.setAdapter(adapter);
                                recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity()));
                            } else {
                                ToastUtils.showCustomToast(getActivity(), "没有数据");
                            }

                            return;
                        }
                        // Reached when the reply reports failure; it shows the same toast as an
                        // empty data list.
                        ToastUtils.showCustomToast(getActivity(), "没有数据");
                    });
                }
            });

        } catch (Exception e) {
            // Catches only failures on the calling thread, such as from LoadingDialog or
            // scheduling; exceptions thrown inside the Runnable never reach this block.
            ToastUtils.showToast(getActivity(), e.getMessage());
        }
    }


}
