/*
 * Shows the NFTs of one asset group in a two-column grid, merging entries from the wallet's stored
 * JSON list, cached zero-balance records and a server query. init reads the group key, name, asset
 * id and a label from the intent and fills the header. It then adds the zero-balance records,
 * installs refresh listeners and calls autoRefresh; both listeners run getQueryAllNFTByGroup. That
 * method rebuilds groupList locally, then on a pool thread fetches the group, writes the stored
 * list back without the fetched ids, and merges the fetched entries on the UI thread. groupList is
 * the one list NftDataAdapter renders, so changes appear only through setNftList's
 * notifyDataSetChanged.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.NftDataAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.bean.NftBalanceZeroBean;
import io.torvolio.model.bean.QueryAllNFTByGroupBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class NftDataActivity extends BaseActivity{
    @BindView(R.id.recycler_nft)
    RecyclerView recycler_nft;
    @BindView(R.id.item_tv_btcName)
    TextView item_tv_btcName;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_erc)
    TextView tv_erc;
    @BindView(R.id.img_btc)
    ImageView img_btc;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    NftDataAdapter nftAssetAdapter;
    /**
     * Created here and nowhere else read; the nftList names inside getQueryAllNFTByGroup are local
     * JSON Strings that shadow this field.
     */
    private List<String> nftList;
    private TokenDetailDialog tokenDetailDialog;
    /**
     * Shared by reference with nftAssetAdapter once addNftDatail runs, so it must be changed in
     * place; assigning a new list would detach it from the grid.
     */
    List<AssetGenesisBean> groupList;
    /**
     * Replaced in getNft by the stored wallets; getQueryAllNFTByGroup reads only the first
     * element.
     */
    List<WalletBean> walletList = new ArrayList<>();
    private String nft_id,asset_id;
    String group_key;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt477));
        setImgBack(true);
        nftList = new ArrayList<>();
        // getNft must run before addNftDatail: it creates groupList, and the adapter is built over
        // that instance, so swapping the two would hand the adapter null.
        getNft();
        addNftDatail();
        Intent intent = getIntent();
        group_key = IntentUtils.getString(intent, "key_param1", "");
        String btcName = IntentUtils.getString(intent, "key_param2", "");
        asset_id = IntentUtils.getString(intent, "key_param3", "");
        String erc = IntentUtils.getString(intent, "key_param4", "");
        item_tv_btcName.setText(btcName);
        tv_id.setText(group_key);
        StringUtils.setTextPoits(tv_id);
        tv_erc.setText(erc);
        // Fills the grid with this group's zero-balance records before the refresh;
        // getQueryAllNFTByGroup later clears groupList and adds them again.
        getNftZero(group_key);
        LogUntil.d("group_key--->"+group_key);
        // Must come after group_key is read, since the listeners installed here use that field.
        showLoadingRefresh();
    }

    private void getNft() {
        groupList = new ArrayList<>();
        walletList = selectWallectData();
    }

    private void showLoadingRefresh() {
        // Load-more is switched off, yet the auto-load listener below is still installed and does
        // the same work as refresh.
        mRefreshLayout.setEnableLoadMore(false);

        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getQueryAllNFTByGroup(group_key);
                // Runs as soon as getQueryAllNFTByGroup returns, before the pool-thread fetch
                // finishes, so the indicator stops while the request may still be running.
                closeRefresh();
            }
        });

        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getQueryAllNFTByGroup(group_key);
                closeRefresh();
            }
        });

        mRefreshLayout.autoRefresh();
    }

    private void closeRefresh() {
        // Posted to the UI thread so it can be called from any thread.
        runOnUiThread(()->{
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setLoadMore(false);
        });
    }
    private void addNftDatail() {
        // Two columns with vertical scrolling; in a staggered grid, items of uneven height go into
        // whichever column is shorter.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recycler_nft.setLayoutManager(layoutManager);

        nftAssetAdapter = new NftDataAdapter(this,groupList);
        recycler_nft.setAdapter(nftAssetAdapter);

        nftAssetAdapter.setonItemClickListener(new ItemCallBack() {
            @Override
            public void onItemClick(String asset_id, String name, String asset_type, String balance, String assets_group_key) {
                // Only the asset id, name and type are forwarded, with 0 as the last argument; the
                // balance and group key from the callback are not passed on.
                openActivityData(NfcInfoActivity.class, asset_id, name, asset_type, 0);
            }
        });
    }

    /**
     * Both iv_copy and tv_id copy the full group_key taken from the intent, whatever text tv_id
     * shows.
     */
    @OnClick({R.id.ll_to_dateil, R.id.iv_copy, R.id.tv_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_to_dateil:

                break;
            case R.id.iv_copy:
                CopyUtil.copyClicks(group_key);
                break;
            case R.id.tv_id:
                CopyUtil.copyClicks(group_key);
                break;

        }
    }

    /**
     * Rebuilds groupList from the stored nftList, keeping entries whose group key equals the
     * argument. It then fetches the group from the server on a pool thread and appends those
     * entries on the UI thread, in place of listed entries with the same asset id. walletList
     * must hold at least one wallet, because get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    private void getQueryAllNFTByGroup(String group_key){
        // Clearing first stops repeated refreshes from stacking duplicates; the zero-balance
        // records are then added back ahead of the stored entries.
        groupList.clear();
        getNftZero(group_key);

        String nftList = walletList.get(0).nftList;
        LogUntil.d("nftDbList》》"+nftList);

        // An empty stored list skips the local step, so groupList holds only zero-balance records
        // until the fetch returns.
        if (StringUtils.isStrEmpty(nftList)){

        }else {
            List<AssetGenesisBean> AssetGenesisBeanList = GsonUtils.jsonToList(nftList, AssetGenesisBean.class);
            for (AssetGenesisBean genesisBean : AssetGenesisBeanList) {
                // Entries without a group key are skipped before equals is called on their key.
                if (!StringUtils.isStrEmpty(genesisBean.getGroup_key())){
                    if (genesisBean.getGroup_key().equals(group_key)){
                        groupList.add(genesisBean);
                    }
                }
            }
            // The logo comes from the first stored entry, whatever group it belongs to; a
            // successful fetch later replaces it with the first fetched asset.
            if (AssetGenesisBeanList.size()>0){
                SetLogo.setLogo(this, AssetGenesisBeanList.get(0).getAsset_id(),img_btc);
            }
            setNftList();
        }

        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                // When WalletUtils.getWalletState reports false, nothing is fetched and the
                // locally built list stays as it is.
                if (!WalletUtils.getWalletState(NftDataActivity.this, true)){
                    return;
                }
                LogUntil.d("group_id>"+group_key);
                String queryAllNFTByGroup = TorvolioApi.QueryAllNFTByGroup(group_key);
                LogUntil.d("queryAllNFTByGroup>>"+queryAllNFTByGroup);
                if (StringUtils.isDataEmpty(queryAllNFTByGroup)){
                }else {
                    QueryAllNFTByGroupBean queryAllNFTByGroupBean = GsonUtils.GsonToBean(queryAllNFTByGroup, QueryAllNFTByGroupBean.class);
                    // A response without data leaves both groupList and the stored JSON unchanged.
                    if (queryAllNFTByGroupBean.getData() == null){
                        return;
                    }
                    List<AssetGenesisBean> netList = new ArrayList<>();
                    List<String> ids = new ArrayList<>();
                    for (QueryAllNFTByGroupBean.DataBean dataBean : queryAllNFTByGroupBean.getData()) {
                        // Balance and amount both take the server amount, and create_time takes
                        // lock_time; the group key is the tweaked key, the same form getNftZero
                        // compares against.
                        AssetGenesisBean genesisBean = new AssetGenesisBean();
                        genesisBean.setAsset_id(dataBean.getAsset_genesis().getAsset_id());
                        genesisBean.setAsset_type(dataBean.getAsset_genesis().getAsset_type());
                        genesisBean.setBalance(String.valueOf(dataBean.getAmount()));
                        genesisBean.setCreate_time(String.valueOf(dataBean.getLock_time()));
                        genesisBean.setPoint(dataBean.getAsset_genesis().getGenesis_point());
                        genesisBean.setName(dataBean.getAsset_genesis().getName());
                        genesisBean.setGroup_key(dataBean.getAsset_group().getTweaked_group_key());
                        genesisBean.setAmount(String.valueOf(dataBean.getAmount()));
                        netList.add(genesisBean);
                        ids.add(genesisBean.getAsset_id());
                    }
                    // Re-reads the JSON from the in-memory wallet loaded in getNft, not from the
                    // database, so it matches what the local step parsed.
                    String nftList = walletList.get(0).nftList;
                    if (StringUtils.isStrEmpty(nftList)){

                    }else {
                        List<AssetGenesisBean> AssetGenesisBeanList = GsonUtils.jsonToList(nftList, AssetGenesisBean.class);
                        // Removes from the stored list every asset the server returned and saves
                        // the rest; for example, stored A, B, C with B and C fetched leaves only A
                        // in the saved JSON.
                        NftDataActivity.this.updateLocalGenesisBeanList(AssetGenesisBeanList,queryAllNFTByGroupBean);
                        Gson gson = new Gson();
                        nftList=gson.toJson(AssetGenesisBeanList);
                        WalletBean walletBean = new WalletBean();
                        walletBean.nftList=nftList;
                        wallectDao.updateDB(walletBean);

                    }

                    // Guards get(0) when the data list is empty; setLogo posts to the UI thread
                    // because this code runs on the pool thread.
                    if (!queryAllNFTByGroupBean.getData().isEmpty()){
                        NftDataActivity.this.setLogo(queryAllNFTByGroupBean.getData().get(0).getAsset_genesis().getAsset_id());
                    }
                    // The merge runs on the UI thread, where the adapter reads groupList; fetched
                    // entries replace local ones with the same asset id, so groupList Z, A with
                    // fetched A', B' becomes Z, A', B'.
                    runOnUiThread(()->{
                        groupList.removeIf(item -> ids.contains(item.getAsset_id()));
                        groupList.addAll(netList);
                    });
                    // runOnUiThread called from this thread queues in order, so the notify posted
                    // by setNftList runs after the merge above.
                    NftDataActivity.this.setNftList();
                }
            }
        });
    }

    /**
     * Collectors.toMap throws IllegalStateException if two stored entries share an asset id, which
     * ends the pool-thread task before the save. The list is changed in place, so the caller
     * serializes that same object afterwards.
     */
    public  void updateLocalGenesisBeanList(List<AssetGenesisBean> localGenesisBeanList, QueryAllNFTByGroupBean queryAllNFTByGroupBean) {
        // 将本地NFT列表转换为Map，Key为asset_id，Value为AssetGenesisBean对象
        Map<String, AssetGenesisBean> dataMap = localGenesisBeanList.stream()
                .collect(Collectors.toMap(
                        AssetGenesisBean::getAsset_id,
                        assetGenesisBean -> assetGenesisBean
                ));

        // 将返回的NFT数据中所有资产的唯一ID提取出来
        List<String> ids = queryAllNFTByGroupBean.getData().stream()
                .map(dataBean -> dataBean.getAsset_genesis().getAsset_id())
                .collect(Collectors.toList());

        // 从本地NFT列表中移除已包含在返回数据中的资产
        localGenesisBeanList.removeIf(item -> ids.contains(item.getAsset_id()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The logo update comes from the pool thread, so SetLogo.setLogo is moved onto the UI thread
     * here.
     */
    private void setLogo(String assets_id){
        runOnUiThread(()->{
            SetLogo.setLogo(NftDataActivity.this,assets_id, img_btc);
        });
    }


    @Override
    protected int setContentView() {
        return R.layout.act_nft_data;
    }

    /**
     * Adds cached zero-balance records whose tweaked group key equals groupKey. A record with
     * an empty tweaked key is skipped.
     */
    private void getNftZero(String groupKey){
        NftBalanceZeroBean nftBalanceZeroBean = GsonUtils.getNftBalanceZeroBean();
        if (nftBalanceZeroBean !=null){
            // Matches are appended after whatever groupList already holds, so a caller that
            // rebuilds the list clears it first.
            for (NftBalanceZeroBean.DataBean dataBean : nftBalanceZeroBean.getData()) {
                if (StringUtils.isStrEmpty(dataBean.getTweaked_group_key())){
                    continue;
                }
                if (dataBean.getTweaked_group_key().equals(groupKey)){
                    AssetGenesisBean genesisBean = new AssetGenesisBean();
                    genesisBean.setGroup_key(dataBean.getTweaked_group_key());
                    genesisBean.setAmount(String.valueOf(dataBean.getAmount()));
                    genesisBean.setName(dataBean.getName());
                    genesisBean.setAsset_id(dataBean.getAsset_id());
                    groupList.add(genesisBean);
                }
            }
            // Runs even when no record matched, so the adapter is refreshed after every call that
            // finds a cached bean.
            setNftList();
        }
    }

    private void setNftList(){
        runOnUiThread(()->{
            // ll_empty is only hidden here; nothing in this class makes it visible again.
            if (groupList.size()>0){
                if (ll_empty !=null){
                    ll_empty.setVisibility(View.GONE);
                }
            }
            // Runs whether or not the list is empty, because the adapter reads groupList directly.
            nftAssetAdapter.notifyDataSetChanged();
        });
    }
}
