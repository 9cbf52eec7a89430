/*
 * Shows the user's on-chain assets as grouped, expandable rows. init builds the adapter and
 * renders whatever asset list is cached in SharedPreferences. If the wallet check passes, it then
 * fetches normal balances on a thread-pool thread and merges them into the cached TOKEN_LIST. Each
 * path that rewrites TOKEN_LIST ends by calling setTokenList, which merges TOKEN_LIST with
 * TOKEN_INPUT_LIST, keeps one entry per asset id, sorts the result and passes it to setMianList.
 * setMianList drops hidden assets and posts the list to the adapter on the main thread.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.OnChainAssetGroupAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.AssetHideBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.UniverseBean;
import io.torvolio.utils.AssetDataProcessor;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.MixedSortComparator;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class OnChaninAssetsGroupActivity extends BaseActivity {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private OnChainAssetGroupAdapter mainDataChainAdapter;


    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle("链上资产组");
        setImgBack(true);
        initAdapter();
        initMainBtcDatail();
    }

    /**
     * This main-looper handler moves the sorting and the adapter update onto the UI thread, since
     * setTokenList can also be called from a pool thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    // 从服务器获取链上余额并更新本地资产数据
    private void initMainBtcDatail() {
        // Shows the cached list before any network call, and this still happens when the wallet
        // check below stops the fetch.
        setTokenList();

        // 检查钱包是否存在
        if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_FALSE)) {
            // When getWalletState returns false, no fetch is made and only the cached list stays
            // on screen.
            return;
        }

        // 使用线程池执行任务
        ThreadPoolManager.execute(() -> {
            // 调用 API 获取数据
            String mainBtcBalances = TorvolioApi.ListNormalBalances2();

            LogWriteFileUtil.writeDataToLog("ListNormalBalances2>"+mainBtcBalances);

            LogUntil.d("ListNormalBalances2>>" + mainBtcBalances);

            // An empty reply leaves the cached balances untouched.
            if (StringUtils.isStrEmpty(mainBtcBalances)) {
                return; // 空值直接返回
            }

            // 提前获取 data 字段内容，避免重复解析
            String dataStr = GsonUtils.getData(mainBtcBalances);
            if (StringUtils.isStrEmpty(dataStr)) {
                // An empty data field is treated as having no on-chain balances, so every cached
                // asset's balance is reset to "0" through setBalance0.
                setBalance0();
                return; // data 为空直接返回
            }

            // 直接检查 data 是否为空，避免深层解析
            try {
                // Reached only when data is non-empty; a reply that is not valid JSON ends the
                // task here without changing the cache.
                JSONObject mainBtcData = new JSONObject(mainBtcBalances);
                if (StringUtils.isJsonKeyNull(mainBtcData, "data")) {
                    return; // data 为空提前返回，避免深层解析
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return; // 解析异常直接返回
            }

            // 解析 JSON 数据
            UniverseBean bean = GsonUtils.GsonToBean(mainBtcBalances, UniverseBean.class);
            // If the reply parses but has an empty data list, the cache is left as it is, unlike
            // the empty-data case above.
            if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                return; // 空数据直接返回
            }

            // 从 SharedPreferences 获取 token_list 数据
            String tokenList = SpManagerUitl.redSpString(ConStantUtil.TOKEN_LIST, "");

            List<AssetGenesisBean> genesisBeanList;

            if (StringUtils.isStrEmpty(tokenList)) {
                // 如果 tokenList 为空，初始化一个空列表
                genesisBeanList = new ArrayList<>();
            } else {
                // 解析 JSON 数据为 AssetGenesisBean 列表
                genesisBeanList = GsonUtils.jsonToList(tokenList, AssetGenesisBean.class);
            }

            // 检查 genesisBeanList 是否为空
            if (genesisBeanList.isEmpty()) {
                // 如果列表为空，直接从 UniverseBean 填充
                List<AssetGenesisBean> assetGenesisBeans = bean.getData().stream()
                        .map(dataBean -> {
                            // First fill: each reply entry becomes a cached asset, with token_id
                            // copied from asset_id and amount copied from balance. The resulting
                            // list then replaces TOKEN_LIST.
                            AssetGenesisBean assetBean = new AssetGenesisBean();
                            assetBean.setAsset_id(dataBean.getAsset_id());
                            assetBean.setAsset_type(dataBean.getAsset_type());
                            assetBean.setBalance(dataBean.getBalance());
                            assetBean.setName(dataBean.getName());
                            assetBean.setMeta_hash(dataBean.getMeta_hash());
                            assetBean.setOutput_index(dataBean.getOutput_index());
                            assetBean.setVersion(dataBean.getVersion());
                            assetBean.setToken_id(dataBean.getAsset_id());
                            assetBean.setAmount(dataBean.getBalance());
                            assetBean.setDecimal(dataBean.getDecimal());
                            assetBean.setGroup_key(StringUtils.processGroupKeyString(dataBean.getGroup_key())); // 使用工具类处理 groupKey
                            return assetBean;
                        })
                        .collect(Collectors.toList());

                // 保存填充后的列表到 SharedPreferences
                LogWriteFileUtil.writeDataToLog("ListNormalBalances2>genesisBeanList1122>"+new Gson().toJson(assetGenesisBeans));


                SpManagerUitl.saveSpString(ConStantUtil.TOKEN_LIST, new Gson().toJson(assetGenesisBeans));
                setTokenList();
                return; // 完成填充后直接返回
            }

            // 将 genesisBeanList 转换为 Map，以 asset_id 为键
            Map<String, AssetGenesisBean> genesisBeanMap = genesisBeanList.stream()
                    .collect(Collectors.toMap(
                            AssetGenesisBean::getAsset_id,
                            assetBean -> assetBean
                    ));


            // 遍历 UniverseBean 数据，更新或添加数据
            for (UniverseBean.DataBean dataBean : bean.getData()) {
                // genesisBeanMap is built with Collectors.toMap, which throws on duplicate asset
                // ids in the cache and ends the task. Its values are the same objects held in
                // genesisBeanList, so updating assetBean here changes the list that is saved
                // below.
                AssetGenesisBean assetBean = genesisBeanMap.get(dataBean.getAsset_id());
                if (assetBean != null) {
                    // 如果存在，更新 balance 和 amount
                    assetBean.setBalance(dataBean.getBalance());
                    assetBean.setAmount(dataBean.getBalance()); // 更新 amount
                    assetBean.setGroup_key(StringUtils.processGroupKeyString(dataBean.getGroup_key())); // 使用工具类处理 groupKey

                } else {
                    // 如果不存在，添加新数据
                    AssetGenesisBean newAsset = new AssetGenesisBean();
                    // A new asset gets the same field mapping as the first-fill path and is
                    // appended at the end of the list.
                    newAsset.setAsset_id(dataBean.getAsset_id());
                    newAsset.setAsset_type(dataBean.getAsset_type());
                    newAsset.setBalance(dataBean.getBalance());
                    newAsset.setName(dataBean.getName());
                    newAsset.setMeta_hash(dataBean.getMeta_hash());
                    newAsset.setOutput_index(dataBean.getOutput_index());
                    newAsset.setVersion(dataBean.getVersion());
                    newAsset.setToken_id(dataBean.getAsset_id());
                    newAsset.setAmount(dataBean.getBalance());
                    newAsset.setDecimal(dataBean.getDecimal());
                    newAsset.setGroup_key(StringUtils.processGroupKeyString(dataBean.getGroup_key())); // 使用工具类处理 groupKey

                    genesisBeanList.add(newAsset);
                }
            }


            // 遍历 genesisBeanList，检查是否存在于 dataBeans 中
            for (AssetGenesisBean assetGenesisBean : genesisBeanList) {
                // Cached assets missing from the reply are zeroed. For example, a cache of A:5 and
                // B:3 with a reply of A:7 and C:2 saves A:7, B:0 and C:2. The check scans the
                // whole reply once for each cached asset.
                if (!bean.getData().stream().anyMatch(detailBean -> detailBean.getAsset_id().equals(assetGenesisBean.getAsset_id()))) {
                    // 如果不存在于 dataBeans 中，则将 balance 和 amount 设置为 0
                    assetGenesisBean.setBalance("0");
                    assetGenesisBean.setAmount("0");
                }
            }

            // The merged list fully replaces TOKEN_LIST, and setTokenList then redraws from that
            // saved JSON.
            SpManagerUitl.saveSpString(ConStantUtil.TOKEN_LIST, new Gson().toJson(genesisBeanList));
            setTokenList();
        });
    }

    /**
     * Zeroes balance, but not amount, on every cached asset and saves the list again. With nothing
     * cached it saves an empty list, then refreshes the display.
     */
    private  void setBalance0(){
        String tokenList = SpManagerUitl.redSpString(ConStantUtil.TOKEN_LIST, "");

        List<AssetGenesisBean> genesisBeanList;

        if (StringUtils.isStrEmpty(tokenList)) {
            // 如果 tokenList 为空，初始化一个空列表
            genesisBeanList = new ArrayList<>();
        } else {
            // 解析 JSON 数据为 AssetGenesisBean 列表
            genesisBeanList = GsonUtils.jsonToList(tokenList, AssetGenesisBean.class);
        }


        // 遍历 genesisBeanList，直接设置 balance 为 0
        for (AssetGenesisBean assetGenesisBean : genesisBeanList) {
            assetGenesisBean.setBalance("0");
        }

        SpManagerUitl.saveSpString(ConStantUtil.TOKEN_LIST, new Gson().toJson(genesisBeanList));
        setTokenList();
    }


    /**
     * Runs on whichever thread calls it: the UI thread from init, or a pool thread after a fetch.
     * It returns quietly when both cached lists are empty, and any exception is logged and
     * swallowed.
     */
    private void setTokenList() {
        try {
            List<AssetGenesisBean> localGenesisBeanList = new ArrayList<>();
            String mainTokenList = SpManagerUitl.redSpString(ConStantUtil.TOKEN_LIST, "");
            String tokenInputList = SpManagerUitl.redSpString(ConStantUtil.TOKEN_INPUT_LIST, "");

            LogUntil.d("本地资产数据》tokenlist》" + mainTokenList);
            LogUntil.d("本地资产数据》tokenInputList》" + tokenInputList);

            LogWriteFileUtil.writeDataToLog("本地资产数据》tokenInputList》" + tokenInputList);

            if (StringUtils.isStrEmpty(mainTokenList) && StringUtils.isStrEmpty(tokenInputList)) {
                return;
            }

            if (!StringUtils.isStrEmpty(mainTokenList)) {
                LogUntil.d("本地资产数据》》" + mainTokenList);
                // 将主资产列表转换为 List<AssetGenesisBean> 作为结果列表
                localGenesisBeanList = GsonUtils.jsonToList(mainTokenList, AssetGenesisBean.class);
            }

            // Input assets are appended after the main assets, so when an id appears in both
            // lists, the main copy is met first.
            if (!StringUtils.isStrEmpty(tokenInputList)) {
                // 将输入资产列表转换为 List<AssetGenesisBean> 并添加到结果列表
                List<AssetGenesisBean> inputAssets = GsonUtils.jsonToList(tokenInputList, AssetGenesisBean.class);
                localGenesisBeanList.addAll(inputAssets);
            }

            LogWriteFileUtil.writeDataToLog("本地资产数据》111》" + new Gson().toJson(localGenesisBeanList));

            List<AssetGenesisBean> uniqueList = new ArrayList<>();//去重后的数据
            Map<String, AssetGenesisBean> assetDataMap = new HashMap<>();
            // Keeps the first entry seen for each asset id, unless a later entry has a non-empty
            // group key and the kept one has none. For example, main A with an empty key plus
            // input A with key g1 keeps the input copy. Main A with key g0 plus input A with key
            // g1 keeps the main copy.
            for(AssetGenesisBean bean:localGenesisBeanList){
                String assetId = bean.getAsset_id();
                AssetGenesisBean existingAssetBean = assetDataMap.get(assetId);
                if (existingAssetBean == null) {
                    // 如果 Map 中不存在该 AssetsId，直接添加到 Map 中
                    assetDataMap.put(assetId, bean);
                } else {
                    // 如果 Map 中已存在该 AssetsId，判断当前 assetBean 的 groupKey 是否不为空串
                    boolean currentBeanHasGroupKey = !StringUtils.isStrEmpty(bean.getGroup_key());
                    boolean existingBeanHasGroupKey = !StringUtils.isStrEmpty(existingAssetBean.getGroup_key());

                    // 如果当前 assetBean 的 groupKey 不为空串，但 Map 中已存在的 groupKey 为空串，则替换
                    if (currentBeanHasGroupKey && !existingBeanHasGroupKey) {
                        assetDataMap.put(assetId, bean); // 替换为当前 assetBean
                    }
                }
            }

            // HashMap iteration order is unspecified, so uniqueList does not keep the input order;
            // the sorting below sets the displayed order.
            uniqueList.addAll(assetDataMap.values());

            localGenesisBeanList.clear();
            localGenesisBeanList.addAll(uniqueList);

            // The lambda below needs an effectively final reference, so the list is copied into
            // one here.
            List<AssetGenesisBean> finalLocalGenesisBeanList = localGenesisBeanList;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posting from inside runOnUiThread still lands on the main thread, queued
                    // behind any messages already pending.
                    handler.post(() -> {
                        try {
                            // Collections.sort is stable, so this reversal decides the order of
                            // any items the comparator ranks as equal.
                            Collections.reverse(finalLocalGenesisBeanList);
                            List<AssetGenesisBean> sortedAssets = StringUtils.sortFixedOrder(finalLocalGenesisBeanList);

                            // 混合排序
                            Collections.sort(sortedAssets, new MixedSortComparator());

                            setMianList(sortedAssets);
                        } catch (Exception e) {
                            LogUntil.e("异常：" + e.getMessage());
                        }
                    });
                }
            });

        } catch (Exception e) {
            LogUntil.e("异常：" + e.getMessage());
        }
    }

    // 设置主资产列表数据并更新UI
    private void setMianList(List<AssetGenesisBean> mianList) {
            // The list passed in is filtered in place, so hidden assets are also removed from the
            // caller's sorted list.
            LogWriteFileUtil.writeDataToLog("setMianList>" + new Gson().toJson(mianList));

            // 读取隐藏的资产数据并过滤掉隐藏资产
            String hideAssetsStr = SpManagerUitl.redSpString(ConStantUtil.SP_HIDE_ASSETS);
            // Assets are hidden by matching asset id; with no hidden-asset setting saved, the
            // whole list is shown.
            if (!StringUtils.isStrEmpty(hideAssetsStr)) {
                List<AssetHideBean> hideAssetsList = GsonUtils.jsonToList(hideAssetsStr, AssetHideBean.class);
                // 创建一个 Set 存储需要隐藏的 AssetsId
                Set<String> hideAssetsIds = hideAssetsList.stream()
                        .map(AssetHideBean::getAssetsId)
                        .collect(Collectors.toSet());
                // 使用迭代器安全地过滤 mianList，移除 mianList 中所有 AssetsId 在 hideAssetsIds 中的元素
                Iterator<AssetGenesisBean> iterator = mianList.iterator();
                while (iterator.hasNext()) {
                    AssetGenesisBean assetBean = iterator.next();
                    if (hideAssetsIds.contains(assetBean.getAsset_id())) {
                        iterator.remove();
                    }
                }
            }

            // 更新主资产 UI
            handler.post(() -> {

                // The adapter receives the list only when hasGroupData is true; otherwise it keeps
                // its earlier data and ll_empty stays as it was.
                if (AssetDataProcessor.hasGroupData(mianList)) {
                    mainDataChainAdapter.setAssetData(mianList);
                    if(ll_empty!=null){
                            ll_empty.setVisibility(View.GONE);
                        }
                }

            });
    }


    /**
     * Must run before setMianList can post an update, because that update uses
     * mainDataChainAdapter; init calls this before the fetch starts.
     */
    private void initAdapter() {
        //实例化适配器
        mainDataChainAdapter = new OnChainAssetGroupAdapter(this);
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recycler_datail.setLayoutManager(layoutManager);
        recycler_datail.setAdapter(mainDataChainAdapter);

        // 设置点击事件
        mainDataChainAdapter.setOnItemClickListener(new OnChainAssetGroupAdapter.OnItemClickListener() {
            @Override
            public void onGroupClick(int groupPosition) {
                // 点击组，添加动画效果
                mainDataChainAdapter.toggleGroupWithAnimation(groupPosition);
            }

            @Override
            public void onMemberClick(AssetGenesisBean member, int groupPosition) {
                // 点击组成员
                ToastUtils.showCustomToast(OnChaninAssetsGroupActivity.this, "点击组成员: " + member.getName());
            }
        });
    }

    /**
     * Shows a toast with the tapped asset's name.
     */
    private void showAssetDetails(AssetGenesisBean asset) {
        // 显示资产详情
        ToastUtils.showCustomToast(this,   "点击资产: " + asset.getName());

    }


    @Override
    protected int setContentView() {
        return R.layout.act_assets_group;
    }


}
