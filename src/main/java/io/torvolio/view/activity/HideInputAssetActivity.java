/*
 * Shows one of three asset lists in a vertical RecyclerView, chosen by a string extra in the
 * launching intent. Each loader builds its list, then on the main thread reverses it, passes it
 * through StringUtils.sortFixedOrder, sorts the result with MixedSortComparator and installs a new
 * HideInputAssetAdapter given the same type string. The adapter's item-click callback calls the
 * same loader again, so each click rebuilds the list and replaces the adapter. The recycler field
 * must be bound before any loader runs, which init does first.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.HideInputAssetAdapter;
import io.torvolio.interfaceview.HideAssetItemCallBack;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.MixedSortComparator;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HideInputAssetActivity extends BaseUnWalletActivity {

    @Override
    protected int setContentView() {
        return R.layout.act_hide_asset;
    }
    @BindView(R.id.recycler_Asset)
    RecyclerView recycler_Asset;
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Binding must come before getType, because every loader writes to recycler_Asset.
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.app_txt285));
        setImgBack(true);
        getType();
    }
    /**
     * Dispatches on the KEY_TOACTION extra: STR1 loads the stored asset tokens, STR2 the channel
     * list and STR3 the unmanaged channel list. The constants call equals, so a missing (null) or
     * unmatched extra matches none of them, and no adapter is ever set.
     */
    private void getType(){
        String type=getIntent().getStringExtra(ConStantUtil.KEY_TOACTION);
        if(ConStantUtil.STR1.equals(type)){
            getAseetList(type);
        }
        else if(ConStantUtil.STR2.equals(type)){
            getChannelAseetList(type);
        }
        else if(ConStantUtil.STR3.equals(type)){

            getUnManageChannelAsetsstList(ConStantUtil.STR3);

        }
    }
    /**
     * 获取本地资产
     */
    private void getAseetList(String type) {
        // Starts empty so that, when both stored tokens are empty, an empty list is still shown.
        List<AssetGenesisBean> localGenesisBeanList =new ArrayList<>();
        String bulkToken = SpManagerUitl.getBulkToken();
        String inputToken=SpManagerUitl.getInputToken();
        if (!StringUtils.isStrEmpty(bulkToken)) {
            LogUntil.d("本地资产数据》》" + bulkToken);
            // The bulk token's entries replace the empty list and the input token's entries are
            // appended after them, so bulk entries come first and win in the deduplication below.
            localGenesisBeanList = GsonUtils.jsonToList(bulkToken, AssetGenesisBean.class);
        }
        if(!StringUtils.isStrEmpty(inputToken)){
            localGenesisBeanList.addAll(GsonUtils.jsonToList(inputToken, AssetGenesisBean.class));
        }
        // 按资产 ID 去重，保留首次出现的条目
        List<AssetGenesisBean> assets = new ArrayList<AssetGenesisBean>();
        // Holds the ids seen so far. HashSet accepts null, so only the first item with a null id
        // is kept. Example: bulk [A, B] and input [B', C], where B' shares B's id, give [A, B, C],
        // keeping the bulk copy of B.
        Set<String> assetsId = new HashSet<String>();
        for (AssetGenesisBean item : localGenesisBeanList) {
            String id = item.getAsset_id();
            if (!assetsId.contains(id)) {
                assetsId.add(id);
                assets.add(item);
            }

        }
        // The deduplicated items are copied back into the same list object instead of reassigning
        // the variable.
        localGenesisBeanList.clear();
        localGenesisBeanList.addAll(assets);
        // The variable is reassigned above, so it is not effectively final. This final copy is
        // what the anonymous Runnable captures.
        List<AssetGenesisBean> finalLocalGenesisBeanList = localGenesisBeanList;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Order matters here: Collections.sort is stable, so items the comparator
                    // ranks equal keep the order left by reversal and sortFixedOrder. With [A, B,
                    // C] from above, if both leave them in place, the list shows C, B, A.
                    Collections.reverse(finalLocalGenesisBeanList);
                    List<AssetGenesisBean> assetGenesisBeans = StringUtils.sortFixedOrder(finalLocalGenesisBeanList);
                    Collections.sort(assetGenesisBeans,new MixedSortComparator());
                    recycler_Asset.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are set on every load, so a click-triggered
                    // reload replaces the previous adapter and its listener.
                    recycler_Asset.setLayoutManager(new LinearLayoutManager(HideInputAssetActivity.this, LinearLayoutManager.VERTICAL, false));
                    HideInputAssetAdapter hideAssertAdapter = new HideInputAssetAdapter(assetGenesisBeans, HideInputAssetActivity.this,type);
                    recycler_Asset.setAdapter(hideAssertAdapter);
                    hideAssertAdapter.setonItemClickListener(new HideAssetItemCallBack() {
                        @Override
                        public void onItemClick(int position, String aseetId, boolean isOpened) {
                            // Rebuilds the whole list from storage instead of updating the adapter
                            // in place. The position, id and state passed to the callback are not
                            // used.
                            getAseetList(type);
                        }
                    });
                } catch (Exception e) {
                    LogUntil.d("异常：" + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取本地通道资产列表
     */
    private void getChannelAseetList(String type) {
        // No deduplication happens on this path. The returned list is used as it is and reversed
        // in place inside the Runnable.
        List<AssetGenesisBean> localGenesisBeanList =getChannelList();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Collections.reverse(localGenesisBeanList);
                    List<AssetGenesisBean> assetGenesisBeans = StringUtils.sortFixedOrder(localGenesisBeanList);
                    Collections.sort(assetGenesisBeans,new MixedSortComparator());
                    recycler_Asset.setVisibility(View.VISIBLE);
                    recycler_Asset.setLayoutManager(new LinearLayoutManager(HideInputAssetActivity.this, LinearLayoutManager.VERTICAL, false));
                    HideInputAssetAdapter hideAssertAdapter = new HideInputAssetAdapter(assetGenesisBeans, HideInputAssetActivity.this,type);
                    recycler_Asset.setAdapter(hideAssertAdapter);
                    hideAssertAdapter.setonItemClickListener(new HideAssetItemCallBack() {
                        @Override
                        public void onItemClick(int position, String aseetId, boolean isOpened) {

                            // Each click rebuilds the list from a fresh getChannelList call.
                            getChannelAseetList(type);
                        }
                    });
                } catch (Exception e) {
                    LogUntil.d("异常：" + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取本地非托管管理资产
     */
    private void getUnManageChannelAsetsstList(String type){
        List<AssetGenesisBean> localGenesisBeanList =getUnMannageChannelList();
        // Serialises the whole list to JSON only for the debug log.
        LogUntil.d("本地资产数据》》"+new Gson().toJson(localGenesisBeanList));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Collections.reverse(localGenesisBeanList);
                    List<AssetGenesisBean> assetGenesisBeans = StringUtils.sortFixedOrder(localGenesisBeanList);
                    Collections.sort(assetGenesisBeans,new MixedSortComparator());
                    recycler_Asset.setVisibility(View.VISIBLE);
                    recycler_Asset.setLayoutManager(new LinearLayoutManager(HideInputAssetActivity.this, LinearLayoutManager.VERTICAL, false));
                    HideInputAssetAdapter hideAssertAdapter = new HideInputAssetAdapter(assetGenesisBeans, HideInputAssetActivity.this,type);
                    recycler_Asset.setAdapter(hideAssertAdapter);
                    hideAssertAdapter.setonItemClickListener(new HideAssetItemCallBack() {
                        @Override
                        public void onItemClick(int position, String aseetId, boolean isOpened) {

                                // Reloads with the same type, which on this path is always STR3.
                                getUnManageChannelAsetsstList(type);
                        }
                    });
                } catch (Exception e) {
                    LogUntil.d("异常：" + e.getMessage());
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
