/*
 * Polls a queue of asset IDs kept in shared preferences and imports each one into the current
 * wallet's stored NFT list. onCreate loads the wallet rows and posts saveNFT on a main-thread
 * Handler, which calls getNftInfo and then re-posts itself every 10 seconds until the queue reads
 * empty. getNftInfo sends one request per queued ID, and each successful response becomes an
 * AssetGenesisBean that saveTokenInfo appends unless its asset_id is already stored.
 * deleteNftAssetsID then drops from the queue every ID already present in nftList. Both of those
 * methods reload the shared wallets field before reading element 0.
 */
package io.torvolio.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.AssetIdbean;
import io.torvolio.model.bean.TokenInfoBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.GetAssetInfoBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NFTImportService extends Service {
    //数据库
    public DBdao wallectDao;
    /**
     * Opened in onCreate and wrapped by wallectDao; every wallet read and NFT save in this service
     * goes through that DAO.
     */
    private DBOpenHelper dBhelpUtil;
    String TAG = "LocalService";
    /**
     * Filled by getWelletInfo with the rows for the current wallet ID; only element 0 is ever
     * read, so at least one row must exist.
     */
    private List<WalletBean> wallets;//当前钱包信息
    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, which is
     * the main thread, so saveNFT and every re-post run there.
     */
    private Handler handlerToken = new Handler();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Log.i(TAG, TAG + " onStartCommand");
        // 1 is the value of START_STICKY, so the system may recreate the service after killing it,
        // and onCreate then restarts the poll loop.
        return 1;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dBhelpUtil = new DBOpenHelper(this, "walletDB", null, 18);
        wallectDao = new DBdao(this, dBhelpUtil);

        // The wallet rows must be loaded before the first poll, because saveTokenInfo and
        // deleteNftAssetsID read wallets.get(0). Both reload them before reading, so they see the
        // latest saved list.
        getWelletInfo();

        // 在 onCreate() 中刚开始调用 handler.post()
        handlerToken.post(saveNFT);
    }

    /**
     * NFT信息队列
     */
    private Runnable saveNFT = new Runnable() {
        // Each run re-reads the queue. When it is empty, the run stores "" and returns without
        // re-posting, which ends the loop. Otherwise it processes the queue and schedules the next
        // run.
        @Override
        public void run() {
            //从sp里拿数据
            String nftAssetsIDs = SpManagerUitl.redSpString(ConStantUtil.SP_NFT_IMPORT_QUEST_ID);
            if (StringUtils.isStrEmpty(nftAssetsIDs)) {
                SpManagerUitl.saveSpString(ConStantUtil.SP_NFT_IMPORT_QUEST_ID, "");
                handlerToken.removeCallbacks(saveNFT);
                return;
            }
            getNftInfo();
            // Queued IDs whose response has not been saved yet are requested again 10 000 ms
            // later.
            handlerToken.postDelayed(this, 10000);
        }
    };


    /**
     * 获取当前钱包id
     *
     * @return 当前钱包id
     */
    public long CurrentWalletID() {
        // Falls back to wallet ID 1 when no current ID has been stored.
        return SharedPreferencesHelperUtil.getInstance().getLongValue(ConStantUtil.CURRENT_SQL_ID, 1);
    }

    public List<WalletBean> selectDataByID() {
        Long iD = CurrentWalletID();
        List<WalletBean> list;
        // The DAO result is returned as is; saveTokenInfo and deleteNftAssetsID index it at 0.
        list = wallectDao.select(iD);
        if (!list.equals(null)) {
            int size = list.size();
        }
        return list;
    }

    /**
     * Re-queries the database on every call, so a save made by an earlier response in the same
     * batch is visible to the next read.
     */
    public void getWelletInfo() {
        wallets = new ArrayList<>();//获取到当前钱包的基本信息
        wallets = selectDataByID();
    }

    /**
     * Example: with queue [A, B] and A already in nftList, both IDs are requested, and the prune
     * below removes A at once, while B stays queued until its saved entry appears.
     */
    private void getNftInfo() {
        String nftAssetsIDs = SpManagerUitl.redSpString(ConStantUtil.SP_NFT_IMPORT_QUEST_ID);
        LogUntil.d("nft导入任务1》" + nftAssetsIDs);
        List<AssetIdbean> issueResultBeans = GsonUtils.jsonToList(nftAssetsIDs, AssetIdbean.class);
        //逐个查询asset ID
        for (int i = 0; i < issueResultBeans.size(); i++) {
            LogUntil.d("nft导入ID》" + issueResultBeans.get(i).getAssetId());
            fetchDataForId(issueResultBeans.get(i).getAssetId());
        }
        // The prune runs right after the requests are issued rather than after their responses, so
        // it only removes IDs that earlier polls have already saved.
        deleteNftAssetsID();
    }

    private void fetchDataForId(String assetId) {//请求数据
        // Serialises to a JSON body carrying only the asset ID, which is posted to the
        // getTokenInfo endpoint.
        TokenInfoBean tokenInfoBean = new TokenInfoBean();
        tokenInfoBean.setId(assetId);
        RetrofitHelper.postNftImportAssetsInfoRequest(APIManager.getTokenInfo, new Gson().toJson(tokenInfoBean), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("nft导入数据》" + result);
                try {//获取成功，更新UI或其他操作
                    // An empty reply saves nothing, and the ID stays queued for the next poll.
                    if (StringUtils.isStrEmpty(result)) {//返回为空
                        return;
                    }
                    // Any reply whose text contains "error" anywhere is dropped without parsing;
                    // the ID stays queued.
                    if (result.contains("error")) {
                        return;
                    }
                    // Parsing and saving are posted to the main looper, the thread the poll loop
                    // runs on, so the read-merge-save cycles of concurrent responses cannot
                    // interleave.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        GetAssetInfoBean getAssetInfoBean = GsonUtils.GsonToBean(result, GetAssetInfoBean.class);
                        // A reply that parses to null or lacks sync_asset_info is ignored.
                        if (getAssetInfoBean != null && getAssetInfoBean.getSync_asset_info() != null) {
                            AssetGenesisBean assetGenesisBean = new AssetGenesisBean();
                            assetGenesisBean.setMeta_hash(getAssetInfoBean.getSync_asset_info().getMeta());
                            assetGenesisBean.setAsset_id(getAssetInfoBean.getSync_asset_info().getAsset_Id());
                            assetGenesisBean.setName(getAssetInfoBean.getSync_asset_info().getName());
                            assetGenesisBean.setAmount(getAssetInfoBean.getSync_asset_info().getAmount());
                            // token_id, group and balance are fixed defaults here; every other
                            // field is copied from sync_asset_info.
                            assetGenesisBean.setToken_id("");
                            assetGenesisBean.setCreate_time(String.valueOf(getAssetInfoBean.getSync_asset_info().getCreate_time()));
                            assetGenesisBean.setGroup(false);
                            assetGenesisBean.setPoint(getAssetInfoBean.getSync_asset_info().getPoint());
                            assetGenesisBean.setAsset_type(getAssetInfoBean.getSync_asset_info().getAssetType());
                            assetGenesisBean.setUniverse(getAssetInfoBean.getSync_asset_info().getUniverse());
                            assetGenesisBean.setGroup_key(getAssetInfoBean.getSync_asset_info().getGroup_key());
                            assetGenesisBean.setBalance("0");
                            assetGenesisBean.setGroup_keyName(getAssetInfoBean.getSync_asset_info().getGroup_name());
                            saveTokenInfo(assetGenesisBean);
                        }
                    });
                } catch (Exception e) {
                    // Only covers the checks before posting; the lambda runs later on the main
                    // thread, outside this try.
                    LogUntil.e("异常:" + e.toString());
                }
            }

            @Override
            public void onFailure(String error) {//获取失败，处理错误情况
                // Failures are only logged; the ID remains queued and is retried by the next poll.
                LogUntil.e(error);
            }

            @Override
            public void onInvalidData(String invalidData) {
                LogUntil.e(invalidData);
            }
        });
    }

    /**
     * 保存token信息
     *
     * @param assetGenesisBean 导入的资产
     */
    private void saveTokenInfo(AssetGenesisBean assetGenesisBean) {//如果新导入的资产ID与之前存储的不一致，需要存储到到sql
        // The amount copied from the response is overwritten here, so every imported asset is
        // stored with "0".
        assetGenesisBean.setAmount("0");//金额是0
        List<AssetGenesisBean> nftList = new ArrayList<>();
        nftList.add(assetGenesisBean);
        String nftListString = "";//读取首项
        // Reloading first picks up assets saved by other responses of the same batch.
        getWelletInfo();
        nftListString = wallets.get(0).nftList;
        LogUntil.d("nftlist>>" + nftListString);
        // With no stored list yet, a one-element list containing only this asset is saved.
        if (StringUtils.isStrEmpty(nftListString)) {
            wallectDao.saveNftInfo(nftList);
        } else {
            List<AssetGenesisBean> dataList = new ArrayList<>();
            dataList = GsonUtils.jsonToList(nftListString, AssetGenesisBean.class);
            boolean isHave = false;
            // Duplicate check by asset_id over the whole list. Example: stored [X, Y] plus a new Y
            // leaves isHave true and nothing is saved; a new Z saves [X, Y, Z].
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getAsset_id().equals(assetGenesisBean.getAsset_id())) {
                    isHave = true;
                }
            }
            if (!isHave) {
                dataList.add(assetGenesisBean);
                LogUntil.d("nft_SETVICE>>" + dataList.size());
                // The whole merged list is handed to saveNftInfo, not just the new entry.
                wallectDao.saveNftInfo(dataList);
            } else {
                LogUntil.d("nft_SETVICE>>" + dataList.size());
            }
        }
    }

    /***
     * 删除已经查询过的token
     */
    private void deleteNftAssetsID() {
        String nftAssetsIDs = SpManagerUitl.redSpString(ConStantUtil.SP_NFT_IMPORT_QUEST_ID);
        LogUntil.d("nft导入任务2》" + nftAssetsIDs);
        if (StringUtils.isStrEmpty(nftAssetsIDs)) { // 处理空字符串的情况
            SpManagerUitl.saveSpString(ConStantUtil.SP_NFT_IMPORT_QUEST_ID, "");
            if (handlerToken != null) {
                handlerToken.removeCallbacks(saveNFT);
            }
            return;
        }
        List<AssetIdbean> dataList = GsonUtils.jsonToList(nftAssetsIDs, AssetIdbean.class);
        getWelletInfo();
        String nftListString = wallets.get(0).nftList;

        // With nothing stored yet no ID can match, so the queue is left unchanged.
        if (StringUtils.isStrEmpty(nftListString)) return;
        // 转换成 Set<String> 以提高查找效率
        List<AssetGenesisBean> assetGenesisBeanList = GsonUtils.jsonToList(nftListString, AssetGenesisBean.class);
        // A HashSet makes each membership test constant-time instead of a scan of nftList.
        Set<String> fetchedAssetIds = new HashSet<>();
        for (AssetGenesisBean assetGenesisBean : assetGenesisBeanList) {
            fetchedAssetIds.add(assetGenesisBean.getAsset_id());
        }

        Iterator<AssetIdbean> iterator = dataList.iterator();
        // Removal goes through the iterator, so the list can shrink while it is walked without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            if (fetchedAssetIds.contains(iterator.next().getAssetId())) {
                iterator.remove();
            }
        }

        String json = new Gson().toJson(dataList);
        // When every ID has been found, the stored value becomes "[]", the JSON of an empty list.
        SpManagerUitl.saveSpString(ConStantUtil.SP_NFT_IMPORT_QUEST_ID, json);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels any pending delayed run so the loop does not outlive the service.
        handlerToken.removeCallbacks(saveNFT);

    }

}
