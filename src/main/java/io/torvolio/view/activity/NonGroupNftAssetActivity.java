/*
 * Lists the wallet's NFTs that have no group key in a vertical list, drawn from three sources:
 * stored entries with an empty group key, cached zero-balance records with an empty tweaked key,
 * and a server query for non-group assets. init shows the empty view, builds the adapter over
 * localGenesisBeanList, starts the background load and then adds the zero-balance records. The
 * pool thread posts stored entries to the UI thread, checks the wallet state, fetches, then
 * appends the fetched entries and reorders. All three paths add to the one list the adapter holds,
 * and setNftList or notifyDataSetChanged makes the changes visible.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.adapter.NftNoGroupAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.bean.ListNonGroupNftAssetsBean;
import io.torvolio.model.bean.NftBalanceZeroBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.MixedSortComparator;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonGroupNftAssetActivity extends BaseActivity{
    @BindView(R.id.recycler_nft_recycler)
    RecyclerView recycler_nft_recycler;
    @BindView(R.id.rl_other)
    RelativeLayout rl_other;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * This first list is replaced in initAdapter before the adapter is built; the adapter keeps
     * that second instance, so the field must not be reassigned afterwards.
     */
    List<AssetGenesisBean> localGenesisBeanList = new ArrayList<>();
    NftNoGroupAdapter nftAdapter;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt559));
        setImgBack(true);
        // Starts in the empty state; setNftList hides the empty view once the list has entries.
        rl_other.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        // initAdapter must run first, since both loaders add to the list it creates and notify the
        // adapter it builds.
        initAdapter();
        getListNonGroupNftAssets();
        getNoGroupKey();
    }

    private void initAdapter() {
        localGenesisBeanList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        recycler_nft_recycler.setLayoutManager(layoutManager);
        nftAdapter = new NftNoGroupAdapter(this,localGenesisBeanList);
        recycler_nft_recycler.setAdapter(nftAdapter);
        nftAdapter.setonItemClickListener(new ItemCallBack() {
            @Override
            public void onItemClick(String asset_id, String name, String asset_type, String balance, String assets_group_key) {
                // Stores NFT_ASSETS under TO_RECEIPT before opening the detail screen, and passes
                // the group key rather than asset_id as the first argument.
                SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.NFT_ASSETS);
                openActivityData(NfcInfoActivity.class, assets_group_key, name, asset_type, 0);
            }
        });
    }

    public void getListNonGroupNftAssets(){
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                List<AssetGenesisBean> nftList = NonGroupNftAssetActivity.this.getNftList();
                // A null stored list skips straight to the server step.
                if (nftList == null){
                }else{
                    for (AssetGenesisBean assetGenesisBean : nftList) {
                        if (StringUtils.isStrEmpty(assetGenesisBean.getGroup_key())){
                            // Each add is posted to the UI thread, and setNftList posts its notify
                            // after it, so the adapter already holds the item when notified.
                            runOnUiThread(() -> localGenesisBeanList.add(assetGenesisBean));
                            setNftList();
                        }
                    }

                }


                // When WalletUtils.getWalletState reports false, only the stored and zero-balance
                // entries are shown.
                if (!WalletUtils.getWalletState(NonGroupNftAssetActivity.this, true)){
                    return;
                }


                String listNonGroupNftAssets = TorvolioApi.ListNonGroupNftAssets();
                LogUntil.d("ListNonGroupNftAssets>>"+listNonGroupNftAssets);
                if (StringUtils.isDataEmpty(listNonGroupNftAssets)){
                    return;
                }
                ListNonGroupNftAssetsBean listNonGroupNftAssetsBean = GsonUtils.GsonToBean(listNonGroupNftAssets, ListNonGroupNftAssetsBean.class);
                // An unsuccessful response ends the task without changing the list.
                if (!listNonGroupNftAssetsBean.isSuccess()) {
                    return;
                }
                List<AssetGenesisBean> fetched = new ArrayList<>();
                for (ListNonGroupNftAssetsBean.DataBean dataBean : listNonGroupNftAssetsBean.getData()) {
                    AssetGenesisBean genesisBean = new AssetGenesisBean();
                    genesisBean.setAsset_id(dataBean.getAsset_genesis().getAsset_id());
                    genesisBean.setAsset_type(dataBean.getAsset_genesis().getAsset_type());
                    genesisBean.setBalance(String.valueOf(dataBean.getAmount()));
                    // The response gives no time or point here, so fixed values are used, and the
                    // group key is the raw key rather than the tweaked one.
                    genesisBean.setCreate_time("0");
                    genesisBean.setPoint("");
                    genesisBean.setName(dataBean.getAsset_genesis().getName());
                    genesisBean.setGroup_key(dataBean.getAsset_group().getRaw_group_key());
                    genesisBean.setAmount(String.valueOf(dataBean.getAmount()));
                    fetched.add(genesisBean);
                }
                runOnUiThread(() -> {
                    // Fetched entries are appended without removing local entries that have the
                    // same asset id, so an asset present in both sources appears twice.
                    localGenesisBeanList.addAll(fetched);
                    try {
                        // The list is reversed in place, but both sorts act on the list
                        // sortFixedOrder returns, which reaches the adapter only if it is this
                        // same list. If anything throws, the error is logged and setNftList is
                        // skipped, so the appended items show only at the next notify.
                        Collections.reverse(localGenesisBeanList);
                        List<AssetGenesisBean> assetGenesisBeans = StringUtils.sortFixedOrder(localGenesisBeanList);
                        Collections.sort(assetGenesisBeans, new MixedSortComparator());
                        recycler_nft_recycler.setVisibility(View.VISIBLE);
                        setNftList();
                    } catch (Exception e) {
                        LogUntil.e("异常："+e.getMessage());
                    }
                });
            }
        });
    }

    private void setNftList(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty list only shows the empty view and skips the notify; otherwise the view
                // is hidden and the adapter refreshed.
                if (localGenesisBeanList.size()==0){
                    ll_empty.setVisibility(View.VISIBLE);
                }else {
                    ll_empty.setVisibility(View.GONE);
                    nftAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Keeps only records whose tweaked group key is empty; each becomes an entry with an empty
     * group key, time "0", empty point, and balance and amount taken from the record's amount.
     */
    private void getNoGroupKey(){
        NftBalanceZeroBean nftBalanceZeroBean = GsonUtils.getNftBalanceZeroBean();
        if (nftBalanceZeroBean !=null){
            for (NftBalanceZeroBean.DataBean dataBean : nftBalanceZeroBean.getData()) {
                if (!StringUtils.isStrEmpty(dataBean.getTweaked_group_key())){
                    continue;
                }
                if (StringUtils.isStrEmpty(dataBean.getTweaked_group_key())){
                    AssetGenesisBean genesisBean = new AssetGenesisBean();
                    genesisBean.setAsset_id(dataBean.getAsset_id());
                    genesisBean.setAsset_type(dataBean.getAsset_type());
                    genesisBean.setBalance(String.valueOf(dataBean.getAmount()));
                    genesisBean.setCreate_time("0");
                    genesisBean.setPoint("");
                    genesisBean.setName(dataBean.getName());
                    genesisBean.setGroup_key("");
                    genesisBean.setAmount(String.valueOf(dataBean.getAmount()));
                    localGenesisBeanList.add(genesisBean);
                }
            }
            // Notifies without touching ll_empty, so the empty view set in init stays up until
            // setNftList runs.
            runOnUiThread(()->{
                nftAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_main_nft;
    }
}
