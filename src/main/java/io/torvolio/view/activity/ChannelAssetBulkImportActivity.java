/*
 * Lets the user pick local assets in bulk and add them to one of two stored channel lists on the
 * first wallet row: channelList when the intent's STR1 extra is "ManageChannel", and
 * unManageChannelAssets otherwise. getAseetList loads, sorts and filters the local assets and
 * hands them to ChannelBulkImportAdapter, rebuilding the list whenever an item is clicked. The
 * selection travels through the SP_CHANNEL_IMPORT_LIST entry of SpManagerUitl. getIntentMsg
 * empties that entry on entry, and onClick reads it back. onClick then zeroes each matched asset's
 * amounts before saveChannelAseetList appends it.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.ChannelBulkImportAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.interfaceview.HideAssetItemCallBack;
import io.torvolio.model.bean.AssetHideBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.MixedSortComparator;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChannelAssetBulkImportActivity extends BaseActivity {
    @BindView(R.id.recycler_Asset)
    RecyclerView recycler_Asset;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Chooses the target column for every read and write. Exactly "ManageChannel" selects
     * channelList; any other value selects unManageChannelAssets, including the empty default used
     * when the extra is missing.
     */
    private String channelType;

    @Override
    protected int setContentView() {
        return R.layout.act_channel_bulk_import;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Must run before getAseetList, which reads channelType.
        getIntentMsg();
        setImgBack(true);
        getAseetList();
    }

    /**
     * Clearing the stored selection first keeps choices from an earlier visit from being imported
     * by this screen's confirm button.
     */
    private void getIntentMsg() {
        //清空存储的已选中要大量导入的数据
        SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_IMPORT_LIST, "");
        channelType = IntentUtils.getString(getIntent(), ConStantUtil.STR1, "");
        if (channelType.equals("ManageChannel")) {
            setTitle(getString(R.string.app_txt461));
        } else {
            setTitle(getString(R.string.app_txt981));
        }
    }
    @OnClick({R.id.btn_sure})
    public void onClick(final View v) {
        switch (v.getId()){
            case R.id.btn_sure:
                //确认操作
                //把SP中存储的要导入的映射胶囊数据集合取出来保存在通道中去
               String assetsList =  SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_IMPORT_LIST);
               // When nothing is selected (an empty or missing entry), a toast is shown and
               // nothing is saved.
               if (StringUtils.isStrEmpty(assetsList)){
                   ToastUtils.initToast(this,getString(R.string.app_txt462));
                   return;
               }
                LogUntil.d("assetsList>>" + assetsList);
               //已选中要导入的胶囊数据集合
               List<AssetHideBean> assetHideBeanList = GsonUtils.jsonToList(assetsList, AssetHideBean.class);
                //本地所有的资产集合
                List<AssetGenesisBean> genesisBeanList = getTokenList();
                //把选中的数据在genesisBeanList中找出来存到通道表里面
                for (AssetHideBean assetHideBean : assetHideBeanList) {
                    // Each selected id is matched against every local asset. Each match has
                    // dollars and balance reset to "0" before it is saved, so channel entries
                    // start at zero. saveChannelAseetList rereads the stored list on every call,
                    // so successive saves in this loop accumulate. Example: a selection of [B,C]
                    // against a stored [A] ends as [A,B,C].
                    for (AssetGenesisBean assetGenesisBean : genesisBeanList) {
                        //先给金额都重置为0
                        if (assetHideBean.getAssetsId().equals(assetGenesisBean.getAsset_id())) {
                            assetGenesisBean.setDollars("0");
                            assetGenesisBean.setBalance("0");
                            saveChannelAseetList(assetGenesisBean);

                        }
                    }
                }
                // The success toast shows whether or not any selected id matched a local asset,
                // and the on-screen list is not rebuilt here.
                ToastUtils.initToast(ChannelAssetBulkImportActivity.this,getString(R.string.app_txt463));
                break;
        }
    }

    /**
     * init calls this on the main thread, so runOnUiThread runs the block at once rather than
     * posting it. Any exception inside, such as get(0) on an empty wallet result, is only logged
     * and leaves the list as it was.
     */
    private void getAseetList() {
        List<AssetGenesisBean> finalLocalGenesisBeanList = getTokenList();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Collections.reverse(finalLocalGenesisBeanList);
                    // sortFixedOrder runs first, then a full sort by MixedSortComparator.
                    // Collections.sort is stable, so assets the comparator ranks equal keep the
                    // order left by the in-place reverse and sortFixedOrder.
                    List<AssetGenesisBean> sortedAssets = StringUtils.sortFixedOrder(finalLocalGenesisBeanList);
                    // 使用自定义排序规则进行排序
                    Collections.sort(sortedAssets, new MixedSortComparator());
                    recycler_Asset.setVisibility(View.VISIBLE);
                    List<WalletBean> dataSource = selectDataByID();
                    String channelList="";
                    if (channelType.equals("ManageChannel")) {
                        //管理通道中的数据集合
                        channelList = dataSource.get(0).channelList;
                    }  else {
                        //不管理通道中的数据集合
                        channelList = dataSource.get(0).unManageChannelAssets;
                    }
                    // Assets whose id is already in the chosen channel column are dropped, so only
                    // assets not yet imported are offered; an empty column skips the filter.
                    if (!StringUtils.isStrEmpty(channelList)) {
                        sortedAssets = removeDuplicates(sortedAssets, GsonUtils.jsonToList(channelList, AssetGenesisBean.class));
                    }
                    // ll_empty is only ever hidden here; an empty result leaves it in whatever
                    // state the layout or an earlier pass set.
                    if (sortedAssets.size()>0){
                        ll_empty.setVisibility(View.GONE);
                    }
                    recycler_Asset.setLayoutManager(new LinearLayoutManager(ChannelAssetBulkImportActivity.this, LinearLayoutManager.VERTICAL, false));
                    ChannelBulkImportAdapter bulkImportAdapter = new ChannelBulkImportAdapter(sortedAssets, ChannelAssetBulkImportActivity.this, channelType);
                    recycler_Asset.setAdapter(bulkImportAdapter);
                    bulkImportAdapter.setonItemClickListener(new HideAssetItemCallBack() {
                        @Override
                        public void onItemClick(int index, String tokenName, boolean status) {
                            // Each item click reruns the whole load, sort and filter and sets a
                            // new adapter.
                            getAseetList();
                        }
                    });
                } catch (Exception e) {
                    LogUntil.d("异常：" + e.getMessage());
                }
            }
        });
    }
    /**
     * 把已经存储的映射资产中有的资产去掉
     */
    public static List<AssetGenesisBean> removeDuplicates(List<AssetGenesisBean> list1, List<AssetGenesisBean> list2) {
        // Works on a copy, so list1 is left unchanged. The ids of list2 go into a set, so each
        // check is a single lookup. Example: list1 ids [A,B,C] and list2 ids [B] give [A,C].
        List<AssetGenesisBean> result = new ArrayList<>(list1);
        Set<String> idSet = new HashSet<>();
        for (AssetGenesisBean channel : list2) {
            idSet.add(channel.getAsset_id());
        }
        result.removeIf(channel -> idSet.contains(channel.getAsset_id()));
        return result;
    }

    /**
     * Reads the first wallet row fresh on each call and works on the column chosen by channelType.
     * An empty column becomes a one-item JSON list. Otherwise the column is parsed and the asset
     * is appended only if no entry has the same asset id. Example: stored [A,B] plus C writes
     * [A,B,C]; plus B writes nothing. The write goes through wallectDao.updateDB with a new
     * WalletBean that holds only that column. selectDataByID must return at least one row, since
     * get(0) throws otherwise.
     */
    private void saveChannelAseetList(AssetGenesisBean assetGenesisBean) {
        List<AssetGenesisBean> localGenesisBeanList = new ArrayList<>();
        localGenesisBeanList.add(assetGenesisBean);
        List<WalletBean> dataSource = selectDataByID();
        //需要单独管理金额的通道
        if (channelType.equals("ManageChannel")) {
            String tokenlist = dataSource.get(0).channelList;
            LogUntil.d("tokenlist>>" + tokenlist);
            //如果为空那么创建当前字符串
            if (StringUtils.isStrEmpty(tokenlist)) {
                WalletBean wallet = new WalletBean();
                wallet.channelList = new Gson().toJson(localGenesisBeanList);
                wallectDao.updateDB(wallet);
            } else {
                List<AssetGenesisBean> localGenesisBeanList2 = GsonUtils.jsonToList(tokenlist, AssetGenesisBean.class);
                boolean isContent = false;
                // The scan does not stop at the first match; isContent only records whether any
                // entry shares the id.
                for (int i = 0; i < localGenesisBeanList2.size(); i++) {
                    if (localGenesisBeanList2.get(i).getAsset_id().equals(assetGenesisBean.getAsset_id())) {
                        isContent = true;
                    }
                }
                if (!isContent) {
                    localGenesisBeanList2.add(assetGenesisBean);
                    LogUntil.d("localGenesisBeanList>>" + localGenesisBeanList2.size());
                    WalletBean wallet = new WalletBean();
                    wallet.channelList = GsonUtils.saveListTojson(localGenesisBeanList2);
                    wallectDao.updateDB(wallet);

                }
            }

        } else {
            //不需要单独管理金额的通道
            String tokenlist = dataSource.get(0).unManageChannelAssets;
            // Same rules as the branch above, applied to unManageChannelAssets.
            LogUntil.d("tokenlist>>" + tokenlist);
            //如果为空那么创建当前字符串
            if (StringUtils.isStrEmpty(tokenlist)) {
                WalletBean wallet = new WalletBean();
                wallet.unManageChannelAssets = new Gson().toJson(localGenesisBeanList);
                wallectDao.updateDB(wallet);
            } else {
                List<AssetGenesisBean> localGenesisBeanList2 = GsonUtils.jsonToList(tokenlist, AssetGenesisBean.class);
                boolean isContent = false;
                for (int i = 0; i < localGenesisBeanList2.size(); i++) {
                    if (localGenesisBeanList2.get(i).getAsset_id().equals(assetGenesisBean.getAsset_id())) {
                        isContent = true;
                    }
                }
                if (!isContent) {
                    localGenesisBeanList2.add(assetGenesisBean);
                    LogUntil.d("localGenesisBeanList>>" + localGenesisBeanList2.size());
                    WalletBean wallet = new WalletBean();
                    wallet.unManageChannelAssets = GsonUtils.saveListTojson(localGenesisBeanList2);
                    wallectDao.updateDB(wallet);
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
