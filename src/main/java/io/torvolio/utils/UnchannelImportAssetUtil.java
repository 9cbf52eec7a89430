/*
 * Finds assets missing from the wallet's locally stored lists and imports them. getLocation reads
 * the first wallet row and picks its unmanaged-channel or award JSON by tab index. On the award
 * tab with an empty list it fetches the fixed asset; otherwise it hands the parsed list to
 * autoUpdateChannel. Each missing id goes to getTokenDataState, which queries asset info on a pool
 * thread and falls back to startGetInfo's POST request. Both paths end in saveTokenInfo, which
 * appends to the matching JSON field and writes the row back. For the non-award tab,
 * getGetUnChannelListInfo must already have cached the channel list in shared preferences, or no
 * remote ids are compared.
 */
package io.torvolio.utils;

import android.app.Activity;

import com.google.gson.Gson;

import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.GetChannelListInfo;
import io.torvolio.model.bean.TokenInfiRetrunBean;
import io.torvolio.model.bean.TokenInfoBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.GetAssetInfoBean;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class UnchannelImportAssetUtil {
    private Activity activity;
    /**
     * Set by getLocation and read later by saveTokenInfo on pool threads to choose the target
     * list. Its value when a save runs, not when the fetch began, decides where an asset lands.
     */
    private int currentTabIndex;
    private DBOpenHelper dBhelpUtil;

    /**
     * 钱包数据库操作类
     */
    public DBdao wallectDao;
    /**
     * Holds the JSON that getLocation last read from the wallet row. When the index matches
     * neither tab, it keeps the value from an earlier call.
     */
    public  String channelJson;

    // 固定Asset ID
    private static final String FIXED_ASSET_ID = ConStantUtil.SLIT_ID;

    /**
     * Every read and write of wallet data here uses only the first row the DAO returns. With no
     * rows, getLocation and saveTokenInfo do nothing.
     */
    public UnchannelImportAssetUtil(Activity activity, DBdao wallectDao) {
        this.activity = activity;
        this.wallectDao = wallectDao;
    }

    /**
     * 查看本地已有的Asset ID的状况
     */
    public void getLocation(int currentTabIndex) {//传进来，判断是那个资产 是3 还是4
        this.currentTabIndex = currentTabIndex;
        // 读取本地数据
        List<WalletBean> wallectDBlist = wallectDao.select(null);
        if (wallectDBlist != null && !wallectDBlist.isEmpty()) {

            if (ConStantUtil.THREE == currentTabIndex) {
                channelJson = wallectDBlist.get(0).unManageChannelAssets;//从本地拿到非管理通道资产的信息
            } else if (ConStantUtil.FOUR == currentTabIndex) {
                channelJson = wallectDBlist.get(0).awardAssetsList;//从本地拿到奖励资产的信息
            }
            LogUntil.d("UnchannelImportAssetUtil>本地>" + channelJson);
            // An empty stored list on tab 3 ends here without any fetch; only the award tab seeds
            // its list with the fixed asset.
            if (StringUtils.isStrEmpty(channelJson)) {
                // 本地为空时，如果是奖励资产Tab，检查固定资产
                if (ConStantUtil.FOUR == currentTabIndex) {
                    fetchAndSaveFixedAssetFromRemote();//没有就拿回来
                }
                return;
            }
            // 本地不为空时，检查是否需要更新
            List<AssetGenesisBean> listFromLocal = GsonUtils.jsonToList(channelJson, AssetGenesisBean.class);
            autoUpdateChannel(listFromLocal);//不为空自动更新
        }
    }


    /**
     * 获取通道列表信息，有分组数据时存入SP
     */
    public void getGetUnChannelListInfo() {
        ThreadPoolManager.execute(() -> {


            String getChannelListInfo = TorvolioApi.GetChannelListInfo();//调用方法


            LogUntil.d("getGetChannelListInfo-new>" + getChannelListInfo);
            LogWriteFileUtil.writeDataToLog("getChannelListInfoJson>" + getChannelListInfo);//写入文件中，便于查看
            GetChannelListInfo asset_idsInfo = GsonUtils.GsonToBean(getChannelListInfo, GetChannelListInfo.class);//装成实体类

            // The raw response is cached only when the error field is empty and the group list is
            // non-empty. A failed or groupless reply leaves any earlier cached copy in place, and
            // autoUpdateChannel later reads asset_ids from whatever copy is cached.
            if (asset_idsInfo != null && StringUtils.isStrEmpty(asset_idsInfo.getError()) && asset_idsInfo.getData() != null && asset_idsInfo.getData().getGroup() != null && asset_idsInfo.getData().getGroup().size() > 0) {
                //没错误，组有东西才存
                SpManagerUitl.saveSpString(ConStantUtil.SP_UNCHANNEL_OPEN_RECODE, getChannelListInfo);//存储，因为使用了unchannel方法
            }

        });
    }

    //以下是 unchannel 方法里的其他方法
    /**
     * 根据本地列表自动更新通道资产
     */
    private void autoUpdateChannel(List<AssetGenesisBean> listFromLocal) {
        // The award tab never compares against the cached channel list; it only makes sure the
        // fixed asset is present.
        if (ConStantUtil.FOUR == currentTabIndex) {
            // 奖励资产Tab，检查固定资产是否存在
            checkAndImportFixedAsset(listFromLocal);
            return;
        }

        // 普通资产Tab的逻辑
        String getChannelListInfo1 = SpManagerUitl.redSpString(ConStantUtil.SP_UNCHANNEL_OPEN_RECODE);//获取
        // Without a cached channel-list response, nothing is compared or fetched.
        if (StringUtils.isStrEmpty(getChannelListInfo1)) {
            return;//当本地无这条接口数据的时候
        }

        //先从SP中拿到这个方法里的数据
        GetChannelListInfo jsonIsnew = GsonUtils.GsonToBean(getChannelListInfo1, GetChannelListInfo.class);
        if (jsonIsnew != null && jsonIsnew.getData() != null) {

            List<String> remoteAssetIds = jsonIsnew.getData().getAsset_ids();//得到从网络返回的数据组的数据
            if (remoteAssetIds != null && !remoteAssetIds.isEmpty()) {
                // 创建本地asset_id的集合以便快速查找
                Set<String> localAssetIds = new HashSet<>();
                // Null entries and null ids are skipped when building the set. Example: local ids
                // {A, B} and remote [A, C] fetch only C. A remote id repeated in the list is
                // requested once per occurrence, and saveTokenInfo's duplicate check keeps only
                // one copy.
                for (AssetGenesisBean asset : listFromLocal) {//遍历本地的数据
                    if (asset != null && asset.getAsset_id() != null) {
                        localAssetIds.add(asset.getAsset_id());//放在本地id里
                    }
                }
                // 比较网络数据和本地数据，找出不存在的asset_id
                for (String remoteId : remoteAssetIds) {
                    if (!localAssetIds.contains(remoteId)) {
                        // 找到网络数据中存在但本地数据中不存在的id
                        System.out.println("Remote ID not found locally: " + remoteId);//找到不存在的id
                        LogUntil.d("im-remoteId>" + remoteId);
                        getTokenDataState(remoteId);//新id，去请求，获取数据到本地
                    }
                }


                //如果本地没有固定资产，就添加固定资产
                if (!localAssetIds.contains(ConStantUtil.SLIT_ID)) {
                    // This check is reached only when the cached list had remote ids. It requests
                    // the SLIT_ID asset if it is missing locally, even when the remote list does
                    // not name it.
                    boolean foundLocalPoints = false;
                    for (AssetGenesisBean asset : listFromLocal) {
                        if (asset != null && ConStantUtil.SLIT_ID.equals(asset.getAsset_id())) {
                            foundLocalPoints = true;
                            break;
                        }
                    }
                    if (!foundLocalPoints) {
                        getTokenDataState(ConStantUtil.SLIT_ID);
                    }

                    return;
                }


            }
        }

    }

    /**
     * 检查并导入固定资产（奖励资产Tab专用）
     */
    private void checkAndImportFixedAsset(List<AssetGenesisBean> listFromLocal) {
        // 检查本地列表中是否已包含固定的asset_id
        boolean hasFixedAsset = false;
        // The fetch below starts asynchronously. A second call before the save finishes can
        // therefore request the same asset again, and saveTokenInfo then drops it as already
        // present.
        for (AssetGenesisBean asset : listFromLocal) {
            if (asset != null && FIXED_ASSET_ID.equals(asset.getAsset_id())) {
                hasFixedAsset = true;
                LogUntil.d("固定资产已存在本地: " + FIXED_ASSET_ID);
                break;
            }
        }

        // 如果本地不存在固定资产，从远端获取并存储
        if (!hasFixedAsset) {
            LogUntil.d("开始导入固定资产: " + FIXED_ASSET_ID);
            getTokenDataState(FIXED_ASSET_ID);
        }

        // 检查是否需要导入 SLIT_ID 到奖励管理
        if (!FIXED_ASSET_ID.equals(ConStantUtil.SLIT_ID)) {
            boolean foundLocalPointsInFallback = false;
            for (AssetGenesisBean asset : listFromLocal) {
                if (asset != null && ConStantUtil.SLIT_ID.equals(asset.getAsset_id())) {
                    foundLocalPointsInFallback = true;
                    break;
                }
            }
            if (!foundLocalPointsInFallback) {
                getTokenDataState(ConStantUtil.SLIT_ID);
            }
        }
    }

    /**
     * 从远端获取固定资产并保存到本地（奖励资产Tab专用）
     */
    private void fetchAndSaveFixedAssetFromRemote() {
        // Runs on a pool thread and only submits further pool tasks through getTokenDataState, so
        // it returns at once and nothing waits for the fetch.
        ThreadPoolManager.execute(() -> {
            LogUntil.d("开始查询固定资产: " + FIXED_ASSET_ID);
            getTokenDataState(FIXED_ASSET_ID);

            // 如果正在处理 SLIT_ID，避免重复调用
            if (!FIXED_ASSET_ID.equals(ConStantUtil.SLIT_ID)) {
                LogUntil.d("开始查询SLIT_ID资产: " + ConStantUtil.SLIT_ID);
                getTokenDataState(ConStantUtil.SLIT_ID);
            }
        });
    }

    /**
     * 从网络获取资产信息
     **/

    public void getTokenDataState(String assetId) {
        LogUntil.d("getTokenDataState-new>" + assetId);//点击的数据
        // The catch only covers submitting the task. An exception thrown inside the lambda happens
        // on a pool thread and is not handled here.
        try {
            ThreadPoolManager.execute(() -> {


                String getAssetInfo = TorvolioApi.GetAssetInfo(assetId);//调用方法,获取网络数据
                LogWriteFileUtil.writeDataToLog("getAssetInfo-查询>");//写入查询


                LogUntil.d("im->" + getAssetInfo);


                TokenInfiRetrunBean retrunBean = GsonUtils.GsonToBean(getAssetInfo, TokenInfiRetrunBean.class);//将网络返回请求转换为实体

                // A reply that fails to parse or reports failure falls back to the POST lookup in
                // startGetInfo with the same id. On success, the requested id is stored as
                // token_id alongside the asset id from the reply.
                if (retrunBean != null && retrunBean.isSuccess()) {//请求成功
                    AssetGenesisBean bean = new AssetGenesisBean();//创建Bean对象
                    bean.setMeta_hash(retrunBean.getData().getMeta());//Meta哈希
                    bean.setAsset_id(retrunBean.getData().getAsset_Id());//Asset ID
                    bean.setName(retrunBean.getData().getName());//名称
                    bean.setAmount(retrunBean.getData().getAmount());//数量
                    bean.setToken_id(assetId);//Token ID
                    bean.setCreate_time(String.valueOf(retrunBean.getData().getCreate_time()));//创建时间
                    bean.setGroup_key(retrunBean.getData().getGroup_key());//组键
                    bean.setPoint(retrunBean.getData().getPoint());//点信息
                    bean.setAsset_type(retrunBean.getData().getAssetType());//资产类型
                    bean.setDecimal(retrunBean.getData().getDecimal_display());//小数位数
                    bean.setBalance("0");//初始余额
                    bean.setDollars("0");//初始金额

                    saveTokenInfo(bean);//保存到数据库
                } else {
                    startGetInfo(assetId);//失败后换接口请求

                }


            });


        } catch (Exception e) {
            LogUntil.e("getTokenDataState error: " + e.getMessage());
        }
    }

    /**
     * Second lookup, used when the direct query fails. It posts a JSON body holding only the id to
     * the getTokenInfo endpoint and maps sync_asset_info onto a new bean. That bean is marked as
     * not grouped and keeps universe, which the first path does not set.
     */
    private void startGetInfo(String assetID) {
        LogUntil.d("startGetInfo-new>" + assetID);
        TokenInfoBean bean = new TokenInfoBean();
        bean.setId(assetID);
        String json_str = new Gson().toJson(bean);
        RetrofitHelper.postRequest(APIManager.getTokenInfo, json_str, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String res) {
                LogUntil.d("getTokenInfo->" + res);
                try {
                    // A reply containing "asset not found" ends the import silently. Any other
                    // parse or field error is caught and logged, so nothing is saved.
                    if (res.contains("asset not found")) {
                        return;
                    }
                    Gson gson = new Gson();
                    GetAssetInfoBean retrunBean = gson.fromJson(res, GetAssetInfoBean.class);
                    AssetGenesisBean bean = new AssetGenesisBean();
                    bean.setMeta_hash(retrunBean.getSync_asset_info().getMeta());
                    bean.setAsset_id(retrunBean.getSync_asset_info().getAsset_Id());
                    bean.setName(retrunBean.getSync_asset_info().getName());
                    bean.setAmount(retrunBean.getSync_asset_info().getAmount());
                    bean.setToken_id(assetID);
                    bean.setCreate_time(String.valueOf(retrunBean.getSync_asset_info().getCreate_time()));
                    bean.setGroup(false);
                    bean.setPoint(retrunBean.getSync_asset_info().getPoint());
                    bean.setAsset_type(retrunBean.getSync_asset_info().getAssetType());
                    bean.setUniverse(retrunBean.getSync_asset_info().getUniverse());
                    bean.setBalance("0");
                    bean.setDecimal(retrunBean.getSync_asset_info().getDecimal_display());
                    bean.setGroup_key(retrunBean.getSync_asset_info().getGroup_key());
                    //保存到资产交易信息表
                    saveTokenInfo(bean);

                } catch (Exception e) {
                    LogUntil.e("异常:" + e.toString());

                }
            }

            // Failure is only logged and no retry is made here; the asset is tried again only on a
            // later getLocation call.
            @Override
            public void onFailure(String res) {
                LogUntil.d("奖励资产导入失败-》" + res);

            }

            @Override
            public void onInvalidData(String res) {

            }
        });
    }

    /**
     * unchannelImportAssetUtil 的辅助方法：保存获取到的asset对象到数据库
     */
    private void saveTokenInfo(AssetGenesisBean asset) {
        // Each save is a separate pool task that reads the wallet row, changes one JSON field and
        // writes the whole row back; the saves run one at a time, so none overwrites another.
        ThreadPoolManager.execute(() -> {
            synchronized (UnchannelImportAssetUtil.class) {
            try {
                List<WalletBean> wallectDBlist = wallectDao.select(null);
                if (wallectDBlist != null && !wallectDBlist.isEmpty()) {
                    WalletBean walletBean = wallectDBlist.get(0);

                    // 根据不同的tab页面选择不同的存储字段
                    List<AssetGenesisBean> list = null;
                    // An asset goes to the award list when the tab is 4 or its id is the fixed one
                    // or SLIT_ID; otherwise it goes to the unmanaged-channel list. The same test
                    // is repeated below to pick the field to write, so both must change together.
                    if (ConStantUtil.FOUR == currentTabIndex || FIXED_ASSET_ID.equals(asset.getAsset_id()) || ConStantUtil.SLIT_ID.equals(asset.getAsset_id())) {
                        // 奖励资产，存储到 awardAssetsList
                        String awardAssetsJson = walletBean.awardAssetsList;
                        // With no stored list, the asset becomes a one-element list and the row is
                        // written at once, skipping the duplicate check.
                        if (StringUtils.isStrEmpty(awardAssetsJson)) {
                            // 本地为空，创建新列表并存储
                            List<AssetGenesisBean> newList = new ArrayList<>();
                            newList.add(asset);
                            walletBean.awardAssetsList = new Gson().toJson(newList);
                            wallectDao.updateDB(walletBean);
                            LogUntil.d("im->已更新奖励资产数据: " + asset.getAsset_id());
                            return;
                        }
                        list = GsonUtils.jsonToList(awardAssetsJson, AssetGenesisBean.class);
                    } else {
                        // 非管理通道资产，存储到 unManageChannelAssets
                        String assetGenesisJson = walletBean.unManageChannelAssets;
                        if (StringUtils.isStrEmpty(assetGenesisJson)) {
                            // 本地为空，创建新列表并存储
                            List<AssetGenesisBean> newList = new ArrayList<>();
                            newList.add(asset);
                            walletBean.unManageChannelAssets = new Gson().toJson(newList);
                            wallectDao.updateDB(walletBean);
                            LogUntil.d("im->已更新非管理通道资产数据: " + asset.getAsset_id());
                            return;
                        }
                        list = GsonUtils.jsonToList(assetGenesisJson, AssetGenesisBean.class);
                    }

                    // 检查本地列表中是否已经存在该asset
                    boolean isExist = false;
                    for (AssetGenesisBean a : list) {
                        // An asset with a null id never matches, so it is always appended.
                        if (a != null && asset.getAsset_id() != null && asset.getAsset_id().equals(a.getAsset_id())) {
                            isExist = true;
                            break;
                        }
                    }

                    if (!isExist) {
                        // 将新asset添加到本地列表中
                        list.add(asset);

                        // 根据不同的列表类型更新到数据库
                        if (ConStantUtil.FOUR == currentTabIndex || FIXED_ASSET_ID.equals(asset.getAsset_id()) || ConStantUtil.SLIT_ID.equals(asset.getAsset_id())) {
                            walletBean.awardAssetsList = GsonUtils.saveListTojson(list);
                            LogUntil.d("im->成功添加到奖励资产: " + asset.getAsset_id());
                        } else {
                            walletBean.unManageChannelAssets = GsonUtils.saveListTojson(list);
                            LogUntil.d("im->成功添加到非管理通道资产: " + asset.getAsset_id());
                        }
                        wallectDao.updateDB(walletBean);
                    } else {
                        LogUntil.d("im->资产已存在: " + asset.getAsset_id());
                    }
                }
            } catch (Exception e) {
                LogUntil.e("saveTokenInfo error: " + e.getMessage());
            }
            }
        });
    }
}
