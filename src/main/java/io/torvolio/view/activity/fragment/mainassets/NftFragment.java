/*
 * Shows the wallet's NFT holdings as a list of groups, plus a count of NFTs that have no group
 * key. Each resume or refresh goes through getDBNftJson, which reads the first wallet's stored NFT
 * JSON. It then counts the ungrouped entries and builds groups from three sources: that JSON, a
 * cached server response, and a fresh ListNftGroups call. The group list, sortedList and the
 * notGroupNum counter are changed both on the calling thread and inside handler posts. Network
 * calls run on ThreadPoolManager and return their results through the main-thread handler. Every
 * display pass copies, reverses and de-duplicates the group list into a new NftAdapter.
 */
package io.torvolio.view.activity.fragment.mainassets;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import io.torvolio.R;
import io.torvolio.adapter.NftAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.interfaceview.RefreshableFragment;
import io.torvolio.model.bean.ListNftGroupsBean;
import io.torvolio.model.bean.ListNonGroupNftAssetsBean;
import io.torvolio.model.bean.NftBalanceZeroBean;
import io.torvolio.model.bean.NftGroupListBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.ListUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.NftDataActivity;
import io.torvolio.view.activity.NonGroupNftAssetActivity;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements RefreshableFragment so the host can call refresh(), which runs the same reload as
 * onResume.
 */
public class NftFragment extends BaseFrament implements RefreshableFragment {

    @BindView(R.id.recycler_nft_recycler)
    RecyclerView recycler_nft_recycler;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_nftNum)
    TextView tv_nftNum;
    private NftAdapter nftAdapter;
    /**
     * Bound to the main looper so that results from worker threads reach the views and the shared
     * lists on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    List<AssetGenesisBean> localGenesisBeanList;
    /**
     * Flat entry list whose group keys updateCostNum counts into each entry's costNum;
     * getNftBalanceZero appends to it from a worker thread.
     */
    List<AssetGenesisBean> sortedList;
    /**
     * Rows handed to the adapter. The same group object is added once per member entry, so it can
     * appear several times until setNftRefresh passes a copy through
     * ListUtil.removeDuplicatesByGroupId.
     */
    List<NftGroupListBean.nftGroupListBean> nftGroupListBeanList;
    /**
     * Filled from selectWallectData when the view is created; clearDbData reads its first element,
     * so it needs at least one wallet.
     */
    List<WalletBean> walletList = new ArrayList<>();
    /**
     * JSON array of AssetGenesisBean taken from the first wallet's nftList by getDBNftJson, and
     * parsed again by both getGroupNftList and getNoNFTGroups.
     */
    private String nftJson;
    /**
     * Ungrouped NFT count shown in tv_nftNum; getNoNFTGroups resets it to 0, updateNFTCountUI
     * overwrites it and updateNoGourpKryCostNum adds to it.
     */
    private int notGroupNum=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_nft, container, false);
        // Binding must happen before any bound view is touched; getinitNft then creates the lists
        // so the onResume that follows finds them non-null.
        ButterKnife.bind(this, view);
        getinitNft();
        // With attachToRoot false the inflated view has no parent yet, so getRootView returns that
        // same view.
        return view.getRootView();
    }

    private void getinitNft() {
        localGenesisBeanList = new ArrayList<>();
        sortedList = new ArrayList<>();
        nftGroupListBeanList = new ArrayList<>();
        walletList = selectWallectData();
    }

    /**
     * Called from setNftRefresh inside a main-thread post; each call builds a new layout manager
     * and adapter instead of updating the existing ones.
     */
    private void initAdpater(List<NftGroupListBean.nftGroupListBean> nftlistBeans) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_nft_recycler.setLayoutManager(linearLayoutManager);
        nftAdapter = new NftAdapter(getActivity(), nftlistBeans);
        recycler_nft_recycler.setAdapter(nftAdapter);
        nftAdapter.setonItemClickListener(new ItemCallBack() {
            @Override
            public void onItemClick(String asset_id, String name, String bage64, String amount, String creat_time) {
                // Clicks do nothing while WalletUtils.getWalletState reports false.
                if (!WalletUtils.getWalletState(getActivity()))
                    return;
                openActivityData(NftDataActivity.class, asset_id, name, bage64, amount, 0);
            }
        });

    }

    /**
     * The DB and cached groups are rebuilt and shown on the calling thread first. The network
     * result is then appended on the main thread and cached, because reDbList is false.
     */
    private void getListNFTGroups() {
        // Both lists are emptied before the local and cached groups are rebuilt, so a reload does
        // not keep entries from the previous pass.
        localGenesisBeanList.clear();
        sortedList.clear();
        getDBNftList();
        ThreadPoolManager.execute(() -> {
            if (!WalletUtils.getWalletState(getActivity())) {
                // The loading dialog is dismissed even though no request is made, so it does not
                // stay on screen.
                LoadingDialogDimiss();
                return;
            }
            String sendString = TorvolioApi.ListNftGroups();
            LogWriteFileUtil.writeDataToLog("nft资产组>" + sendString);
            // An empty response or empty data field leaves the local and cached groups as the only
            // ones shown.
            if (StringUtils.isStrEmpty(sendString) || StringUtils.isStrEmpty(GsonUtils.getData(sendString)))
                return;
            handler.post(() -> setNftListUI(sendString, false));
        });
    }

    /**
     * Turns a ListNftGroups response into group rows, with one placeholder AssetGenesisBean per
     * response entry that has a group key. Entries are grouped in a map keyed by
     * nftGroupKeyString, which is local to this call. Groups from earlier calls therefore remain
     * in nftGroupListBeanList alongside the new ones.
     */
    private void setNftListUI(String sendString, boolean reDbList) {
        try {
            ListNftGroupsBean listNftGroupsBean = GsonUtils.GsonToBean(sendString, ListNftGroupsBean.class);
            if (listNftGroupsBean == null || !listNftGroupsBean.isSuccess())
                return;
            if (StringUtils.isDataEmpty(sendString))
                return;
            Map<String, NftGroupListBean.nftGroupListBean> map = new HashMap<>();

            if (listNftGroupsBean.getData() == null)
                return;
            for (ListNftGroupsBean.DataBean bean : listNftGroupsBean.getData()) {
                if (StringUtils.isStrEmpty(bean.getGroup_key()))
                    continue;
                String nftGroupKey = StringUtils.nftGroupKeyString(bean.getGroup_key());
                // The first entry for a normalized key creates the group, taking its id from that
                // entry's first nft id. For example, 3 data entries where two share a key create 2
                // groups, each with group_num 3, because group_num is set to the whole data size.
                NftGroupListBean.nftGroupListBean groupItem = map.computeIfAbsent(nftGroupKey, k -> {
                    NftGroupListBean.nftGroupListBean newItem = new NftGroupListBean.nftGroupListBean();
                    if (bean.getNft_ids() != null && !bean.getNft_ids().isEmpty()) {
                        newItem.setGroupId(String.valueOf(bean.getNft_ids().get(0).getId()));
                    }
                    newItem.setGroupName(bean.getGroup_name());
                    newItem.setGroup_key(nftGroupKey);
                    newItem.setGroup_num(listNftGroupsBean.getData().size());
                    newItem.setBeanList(new ArrayList<>());
                    return newItem;
                });
                AssetGenesisBean genesis = new AssetGenesisBean();
                genesis.setAsset_id("");
                genesis.setAsset_type("");
                genesis.setBalance("1");
                genesis.setCreate_time("0");
                genesis.setPoint("");
                genesis.setName(bean.getGroup_name());
                genesis.setGroup_key(bean.getGroup_key());
                // Amount is the number of nft ids, so 4 ids give "4" and a null list gives "0".
                genesis.setAmount(String.valueOf(bean.getNft_ids() == null ? 0 : bean.getNft_ids().size()));
                groupItem.getBeanList().add(genesis);
                // Added once per entry, so a group with two entries is appended twice.
                nftGroupListBeanList.add(groupItem);
            }
            setNftList();
            // Only a network result is cached; the cached replay passes true, so it is not written
            // back over itself.
            if (!reDbList)
                SpManagerUitl.saveSpString(ConStantUtil.SP_NFT_ASSETS_GROUPS, sendString);
        } catch (Exception e) {
        }
    }

    /**
     * An empty list returns early and leaves ll_empty as it is.
     */
    private void setNftList() {
        if (nftGroupListBeanList == null || nftGroupListBeanList.size() < 1)
            return;
        // The list and count refresh is posted, while updateNoGourpKryCostNum below runs at once
        // on the calling thread.
        handler.post(() -> {
            if (nftGroupListBeanList.size() > 0)
                if (ll_empty != null)
                    ll_empty.setVisibility(View.GONE);
            setNftRefresh();
            updateCostNum();
        });
        updateNoGourpKryCostNum();
    }

    @Override
    public void refresh() {
        // Runs the whole reload on the main thread, as onResume does.
        LogUntil.d("nft刷新");
        handler.post(() -> {
            getDBNftJson();
        });
    }


    /**
     * Shows the count of local entries with no group key first. A background call then adds the
     * server's non-group count to notGroupNum on the main thread, after the local post has run. For
     * example, 2 local and 5 remote give 7.
     */
    private void getNoNFTGroups() {
        notGroupNum =0;
        // Counts entries in nftJson whose group key is empty; for example, 5 entries of which 2
        // lack a key give 2.
        try {
            int nonGroupCount = 0;

            if (!StringUtils.isStrEmpty(nftJson)) {
                List<AssetGenesisBean> dbGenesisBeanList = GsonUtils.jsonToList(nftJson, AssetGenesisBean.class);
                if (dbGenesisBeanList != null) {
                    for (AssetGenesisBean data : dbGenesisBeanList) {
                        if (data != null && StringUtils.isStrEmpty(data.getGroup_key())) {
                            nonGroupCount++;
                        }
                    }
                    // Passing through updateNFTCountUI also stores the local count in notGroupNum,
                    // which the remote result then adds to.
                    updateNFTCountUI(nonGroupCount);
                }
            }

            ThreadPoolManager.execute(() -> {
                try {
                    if (!WalletUtils.getWalletState(getActivity())) {
                        return;
                    }
                    String connectList = TorvolioApi.ListNonGroupNftAssets();
                    LogWriteFileUtil.writeDataToLog("nft非资产组>" + connectList);
                    if (StringUtils.isDataEmpty(connectList)) {
                        return;
                    }
                    ListNonGroupNftAssetsBean nonGroupNftAssetsBean = GsonUtils.GsonToBean(connectList, ListNonGroupNftAssetsBean.class);
                    if (nonGroupNftAssetsBean == null || nonGroupNftAssetsBean.getData() == null) {
                        return;
                    }
                    final int remoteCount = nonGroupNftAssetsBean.getData().size();
                    handler.post(() -> updateNFTCountUI(notGroupNum + remoteCount));
                } catch (Exception e) {
                    LogUntil.e("getNoNFTGroups网络请求异常", e);
                    handler.post(() -> {
                            }
                    );
                }
            });
        } catch (Exception e) {
            LogUntil.e("getNoNFTGroups处理本地数据异常", e);
            // A failure while parsing local data shows 0 instead of leaving the previous count on
            // screen.
            handler.post(() -> updateNFTCountUI(0));
        }
    }

    /**
     * Clamps negative counts to zero, so -3 becomes 0. The value is written to both the view and
     * notGroupNum only while the fragment is still attached.
     */
    private void updateNFTCountUI(int count) {
        final int validCount = Math.max(0, count);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                if (tv_nftNum != null && isContextValid()) {
                    tv_nftNum.setText(String.valueOf(validCount));
                    notGroupNum=validCount;
                }
            } catch (Exception e) {
                LogUntil.e("updateNFTCountUI更新UI异常", e);
            }
        });
    }

    /**
     * True only while the fragment is added and not detached, so posted updates skip a view that
     * is being torn down.
     */
    private boolean isContextValid() {
        if (this instanceof Fragment) {
            return isAdded() && !isDetached();
        }
        return true;
    }

    /**
     * 处理nft非资产组跳转
     */
    @OnClick({R.id.rl_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_other:
                openActivity(NonGroupNftAssetActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Removes every entry from the first wallet's nftList whose asset id occurs within assetId,
     * then saves the remaining list. For example, an assetId of "abc,def" removes the entries
     * "abc" and "def". The loop walks a copy so that list.remove does not disturb the iteration.
     */
    private void clearDbData(String assetId) {
        if (!StringUtils.isStrEmpty(assetId)) {
            String nftList = walletList.get(0).nftList;
            if (!StringUtils.isStrEmpty(nftList)) {
                List<AssetGenesisBean> list = GsonUtils.jsonToList(nftList, AssetGenesisBean.class);
                List<AssetGenesisBean> deleteBeans = new ArrayList<>(list);
                for (AssetGenesisBean headData : deleteBeans) {
                    if (assetId.contains(headData.getAsset_id())) {
                        list.remove(headData);
                    }
                }
                wallectDao.saveNftInfo(list);
            }
        }
        updateDbData(assetId);
    }

    private void updateDbData(String addr) {
    }

    /**
     * Order matters: the local groups are built and shown first, then the cached server groups are
     * appended through setNftListUI with reDbList true.
     */
    private void getDBNftList() {
        getGroupNftList();
        setNftList();
        updateCostNum();
        String redSpString = SpManagerUitl.redSpString(ConStantUtil.SP_NFT_ASSETS_GROUPS);
        if (StringUtils.isStrEmpty(redSpString)) {
            return;
        }
        setNftListUI(redSpString, true);
    }

    /**
     * Rebuilds the groups from nftJson alone, using the first member's asset id as the group id
     * and its group_keyName as the name. Entries without a group key are skipped here and counted
     * in getNoNFTGroups instead.
     */
    private void getGroupNftList() {
        nftGroupListBeanList.clear();
        if (!StringUtils.isStrEmpty(nftJson)) {
            List<AssetGenesisBean> dbGenesisBeanList = GsonUtils.jsonToList(nftJson, AssetGenesisBean.class);
            Map<String, NftGroupListBean.nftGroupListBean> groupdatas = new HashMap<>();
            for (AssetGenesisBean data : dbGenesisBeanList) {
                if (StringUtils.isStrEmpty(data.getGroup_key()))
                    continue;
                String nftGroupKey = StringUtils.nftGroupKeyString(data.getGroup_key());
                NftGroupListBean.nftGroupListBean groupdata = groupdatas.computeIfAbsent(nftGroupKey, k -> {
                    NftGroupListBean.nftGroupListBean groupBean = new NftGroupListBean.nftGroupListBean();
                    groupBean.setGroupId(data.getAsset_id());
                    groupBean.setGroupName(data.getGroup_keyName());
                    groupBean.setGroup_key(nftGroupKey);
                    groupBean.setBeanList(new ArrayList<>());
                    return groupBean;
                });
                groupdata.getBeanList().add(data);
                nftGroupListBeanList.add(groupdata);
            }
        }
    }

    private void getNftBalanceZero() {
        if (!WalletUtils.getWalletState(getActivity()))
            return;
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                String connectNum = TorvolioApi.GetSpentNftAssets();
                if (StringUtils.isDataEmpty(connectNum))
                    return;
                // The raw response is stored before it is parsed.
                SpManagerUitl.saveSpString(ConStantUtil.SP_NFT_BALANCE_ZREO_LIST, connectNum);
                NftBalanceZeroBean nftBalanceZeroBean = GsonUtils.getNftBalanceZeroBean();
                if (nftBalanceZeroBean != null) {
                    for (NftBalanceZeroBean.DataBean data : nftBalanceZeroBean.getData()) {
                        if (StringUtils.isStrEmpty(data.getTweaked_group_key()))
                            continue;
                        for (AssetGenesisBean group : sortedList) {
                            AssetGenesisBean newGroupName;
                            if (data.getTweaked_group_key().equals(group.getGroup_key())) {
                                newGroupName = new AssetGenesisBean();
                                newGroupName.setGroup_key(StringUtils.nftGroupKeyString(data.getTweaked_group_key()));
                                newGroupName.setAmount(String.valueOf(data.getAmount()));
                                newGroupName.setName(data.getName());
                                newGroupName.setAsset_id(data.getAsset_id());
                                sortedList.add(newGroupName);
                                return;
                            } else {
                                AssetGenesisBean beanDta = new AssetGenesisBean();
                                beanDta.setGroup_key(data.getTweaked_group_key());
                                beanDta.setAmount(String.valueOf(data.getAmount()));
                                beanDta.setName("");
                                beanDta.setAsset_id(data.getAsset_id());
                                sortedList.add(beanDta);
                            }
                        }
                    }
                    // The count refresh goes back to the UI thread through the host activity and
                    // is skipped once the fragment is detached.
                    Activity activity = getActivity();
                    if (activity != null)
                        activity.runOnUiThread(() -> {
                            updateCostNum();
                        });
                }
            }
        });
    }

    /**
     * Two passes give each entry the size of its group. Keys A, A, B give costNum "2", "2", "1".
     * HashMap accepts a null key, so entries without a group key are counted together.
     */
    private void updateCostNum() {
        Map<String, Integer> groupKeyCounts = new HashMap<>();
        for (AssetGenesisBean assetGenesis : sortedList) {
            String groupKey = assetGenesis.getGroup_key();
            groupKeyCounts.put(groupKey, groupKeyCounts.getOrDefault(groupKey, 0) + 1);
        }
        for (AssetGenesisBean assetGenesis : sortedList) {
            int count = groupKeyCounts.getOrDefault(assetGenesis.getGroup_key(), 0);
            assetGenesis.setCostNum(Integer.toString(count));
        }
        setNftRefresh();
    }

    /**
     * Counts entries per group key the same way as updateCostNum, but treats a null key as the
     * empty key. For each empty-key entry it adds that entry's count to notGroupNum, then shows
     * the result through upNum.
     */
    private void updateNoGourpKryCostNum() {
        Map<String, Integer> keyCounts = new HashMap<>();
        for (AssetGenesisBean asset : sortedList) {
            String key = asset.getGroup_key() != null ? asset.getGroup_key() : "";
            keyCounts.put(key, keyCounts.getOrDefault(key, 0) + 1);
        }
        List<AssetGenesisBean> updatedList = new ArrayList<>();
        for (AssetGenesisBean asset : sortedList) {
            String key = asset.getGroup_key() != null ? asset.getGroup_key() : "";
            int count = keyCounts.getOrDefault(key, 0);
            asset.setCostNum(Integer.toString(count));
            updatedList.add(asset);
            if (key.isEmpty()) {
                notGroupNum+=count;
            }
        }
        upNum();
    }

    /**
     * The post reads notGroupNum when it runs, not when upNum is called, so any change made in
     * between is what gets shown.
     */
    private void upNum() {
        new Handler(Looper.getMainLooper()).post(() -> {
            tv_nftNum.setText(String.valueOf(notGroupNum));
        });
    }

    /**
     * Rebuilds the adapter each time from a reversed, de-duplicated copy of the group list.
     */
    private void setNftRefresh() {
        handler.post(() -> {
            // A copy is reversed so the shared list keeps its order. For example, [A, B, C] is
            // shown as [C, B, A].
            List<NftGroupListBean.nftGroupListBean> displayList = new ArrayList<>(nftGroupListBeanList);
            Collections.reverse(displayList);
            initAdpater(ListUtil.removeDuplicatesByGroupId(displayList));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getDBNftJson();
    }

    /**
     * Each reload starts from an empty group list and a fresh read of the first wallet. It needs
     * selectWallectData to return at least one wallet whenever the list is non-null.
     */
    private void getDBNftJson() {
        nftGroupListBeanList.clear();
        List<WalletBean> walletList = selectWallectData();
        if (walletList != null) {
            nftJson = walletList.get(0).nftList;
        }
        // Order of the reload: the ungrouped count, then the groups, then the zero-balance fetch,
        // then one more display pass.
        getNoNFTGroups();
        getListNFTGroups();
        getNftBalanceZero();
        setNftRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (getView() != null) {
                // Clears Glide requests tied to the root view. requireActivity throws when the
                // fragment is detached, and that case is caught and logged.
                Glide.with(requireActivity()).clear(getView());
            }
        } catch (Exception e) {
            Log.e("Fragment", "Glide cleanup failed: " + e.getMessage());
        }
    }

}
