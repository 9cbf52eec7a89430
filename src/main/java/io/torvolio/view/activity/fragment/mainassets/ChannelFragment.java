/*
 * Shows the wallet's channel assets and the summary amount for the asset with id "00". The stored
 * list is drawn first, and then the channel balance endpoint is queried. Balance entries whose
 * asset id is already stored update that entry's balance and dollar value, which is written back
 * and redrawn. Unknown ids trigger a per-asset info request whose result is appended to the stored
 * list. The JSON held in the first wallet row's channelList is the shared state that both display
 * paths read back, and a main-looper Handler moves view work onto the main thread.
 */
package io.torvolio.view.activity.fragment.mainassets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.ChannelAssetAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.interfaceview.RefreshableFragment;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.AssetHideBean;
import io.torvolio.model.bean.ChannelBTCAssetBalanceBean;
import io.torvolio.model.bean.TokenInfoBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.GetAssetInfoBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.ChannelInFoActivity;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ChannelFragment  extends BaseFrament implements RefreshableFragment {

    @BindView(R.id.tv_channel_amonut)
    TextView tv_channel_amonut;
    @BindView(R.id.tv_channel_usd)
    TextView mTv_rate;
    @BindView(R.id.recycler_channel)
    RecyclerView recycler_channel;

    /**
     * Bound to the main looper in the constructor, so it exists before any network callback posts
     * view updates through it.
     */
    Handler handler;

    public ChannelFragment() {
        this.handler = new Handler(Looper.getMainLooper());

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_channel, container, false);
        // Binding must come before getLocation, because setChannelList writes to recycler_channel.
        ButterKnife.bind(this, view);

        // The stored list is shown first so the screen is filled before the balance request
        // returns; that request then refreshes it.
        getLocation();

        getChannelBTCAssetBalance();

        return view.getRootView();
    }



    @SuppressLint("NonConstantResourceId")
    @OnClick({ R.id.rl_channel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_channel:
                    // Marks the whole-channel BTC entry as the chosen token and receipt type. The
                    // status is written to both preference helpers, and ChannelInFoActivity gets
                    // an empty id and name because no single asset is picked.
                    SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_TOKEN_NAME,ConStantUtil.CHANNEL_BTC);
                    SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.TO_RECEIPT,ConStantUtil.CHANNEL_BTC);
                    SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_CHANNEL_RDECODE_STATUS,ConStantUtil.CHANNEL_BALANCE);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_RDECODE_STATUS,ConStantUtil.CHANNEL_BALANCE);
                    openActivityData(ChannelInFoActivity.class ,"","");
                break;

            default:
                break;
        }
    }

    private void updateUI(String channeljson) {
        // A detached fragment skips the list update entirely, including any lookups for new
        // assets.
        if (getActivity() == null)  return;

        ChannelBTCAssetBalanceBean channelBTCAssetBalanceBean = GsonUtils.GsonToBean(channeljson, ChannelBTCAssetBalanceBean.class);

        // Only the first wallet row is used; its channelList is a JSON array of AssetGenesisBean.
        List<WalletBean> walletBeanList =  selectWallectData();
        String channelList = walletBeanList.get(0).channelList;

        boolean bFlag = false;
        List<AssetGenesisBean> assetGenesisBeanList = new ArrayList<>();
        List<String[]> pendingLookups = new ArrayList<>();

        if(!StringUtils.isStrEmpty(channelList)){
            assetGenesisBeanList = GsonUtils.jsonToList(channelList, AssetGenesisBean.class);
        }

        // The map holds the same bean objects as assetGenesisBeanList, so setting a balance
        // through the map changes the list that is later saved. If two stored entries share an id,
        // only the later one is updated.
        Map<String,AssetGenesisBean> assetGenesisBeanMap = new HashMap<>();

        for (AssetGenesisBean assetGenesisBean: assetGenesisBeanList) {
            assetGenesisBeanMap.put(assetGenesisBean.getAsset_id(),assetGenesisBean);
        }

        // Example: the stored list holds A and the response holds A and B. A's balance and dollars
        // are replaced and bFlag becomes true, while B is queued with its amount and price as
        // strings for a lookup.
        for (ChannelBTCAssetBalanceBean.DataBean dataBean: channelBTCAssetBalanceBean.getData()){
            String asset_id = dataBean.getAssetId();
            if(assetGenesisBeanMap.containsKey(asset_id)){
                AssetGenesisBean assetGenesisBean = assetGenesisBeanMap.get(asset_id);
                assetGenesisBean.setBalance(dataBean.getAmount());
                assetGenesisBean.setDollars(String.valueOf(dataBean.getPrices()));
                bFlag = true;
            }else {
                pendingLookups.add(new String[]{asset_id, dataBean.getAmount(), String.valueOf(dataBean.getPrices())});
            }
        }

        // Lookups run after the database write in the same background task, so setSaveChannels
        // reads a list that already carries the new balances. With no updates, lookups start at
        // once on the calling thread.
        if(bFlag){
            List<AssetGenesisBean> finalBeanList = assetGenesisBeanList;
            ThreadPoolManager.execute(() -> {
                WalletBean walletBean = new WalletBean();
                walletBean.channelList = GsonUtils.saveListTojson(finalBeanList);
                // A fresh WalletBean carrying only channelList is handed to updateDB.
                wallectDao.updateDB(walletBean);
                // The redraw is posted to the main thread and re-reads the database rather than
                // using finalBeanList.
                handler.post(()-> showChannelUI());
                requestLookups(pendingLookups);
            });
        } else {
            requestLookups(pendingLookups);
        }

    }

    /**
     * Each entry holds the asset id, amount and price in that order, matching
     * compareAndRequestData's parameters.
     */
    private void requestLookups(List<String[]> lookups) {
        for (String[] lookup : lookups) {
            compareAndRequestData(lookup[0], lookup[1], lookup[2]);
        }
    }


    /**
     * 通道本地数据展示
     */
    private void showChannelUI() {

        // Reads the database instead of an in-memory list, so it shows whatever updateUI or
        // setSaveChannels last wrote.
        String channelList = selectWallectData().get(0).channelList;
        LogWriteFileUtil.writeDataToLog("showChannelUI>数据库数据>"+channelList);
        if(StringUtils.isStrEmpty(channelList)){
            return;
        }
        List<AssetGenesisBean> localGenesisBeanList = GsonUtils.jsonToList(channelList, AssetGenesisBean.class);
        // A null or empty parse leaves the current adapter on screen.
        if (localGenesisBeanList != null && localGenesisBeanList.size() > 0) {

            setChannelList(localGenesisBeanList);
        }

    }

        /**
         * 比较后的数据请求
         *
         * @param asset_id
         */
    private void  compareAndRequestData(String asset_id,String amount ,String dollars) {

        // "00" is the entry shown in the summary fields, so no asset-info lookup is made for it.
        if (asset_id.equals("00")) return;

        TokenInfoBean bean = new TokenInfoBean();
        bean.setId(asset_id);
        Gson gsons = new Gson();
        String beanJson = gsons.toJson(bean);
        RetrofitManager.getChannelAssetInfo(beanJson,  new OnResponseListener() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("compareAndRequestData-->" + data);


                LogWriteFileUtil.writeDataToLog("showChannelUI>compareAndRequestData数据库数据>"+data);

                try {
                    // Any response text containing "error" is dropped with no toast and no dialog
                    // dismissal.
                    if (data.contains("error")) {
                        return;
                    }

                    Gson gson = new Gson();
                    GetAssetInfoBean getAssetInfoBean = gson.fromJson(data, GetAssetInfoBean.class);

                    // token_id is set to the requested id while asset_id comes from the response.
                    // Balance and dollars come from the balance response passed in, not from
                    // sync_asset_info.
                    AssetGenesisBean assetGenesisBean = new AssetGenesisBean();

                    assetGenesisBean.setMeta_hash(getAssetInfoBean.getSync_asset_info().getMeta());
                    assetGenesisBean.setAsset_id(getAssetInfoBean.getSync_asset_info().getAsset_Id());
                    assetGenesisBean.setName(getAssetInfoBean.getSync_asset_info().getName());
                    assetGenesisBean.setAmount(getAssetInfoBean.getSync_asset_info().getAmount());
                    assetGenesisBean.setToken_id(asset_id);
                    assetGenesisBean.setCreate_time(String.valueOf(getAssetInfoBean.getSync_asset_info().getCreate_time()));
                    assetGenesisBean.setGroup(false);
                    assetGenesisBean.setPoint(getAssetInfoBean.getSync_asset_info().getPoint());
                    assetGenesisBean.setAsset_type(getAssetInfoBean.getSync_asset_info().getAssetType());
                    assetGenesisBean.setUniverse(getAssetInfoBean.getSync_asset_info().getUniverse());
                    //余额
                    assetGenesisBean.setBalance(amount);
                    //美元
                    assetGenesisBean.setDollars(dollars);
                    //精度
                    assetGenesisBean.setDecimal(getAssetInfoBean.getSync_asset_info().getDecimal_display());
                    //资产组的key
                    assetGenesisBean.setGroup_key(getAssetInfoBean.getSync_asset_info().getGroup_key());
                    // Saved first, so that showChannelUI, which reads the database, includes the
                    // new entry.
                    setSaveChannels(assetGenesisBean);
                    showChannelUI();

                } catch (Exception e) {
                    // Parse failures, including a missing sync_asset_info, are only logged.
                    LogUntil.e("异常:" + e.toString());
                }
            }

            @Override
            public void onFailure(String rsp_msg) {
                // setToast hops to the UI thread and does nothing if the fragment is detached.
                LoadingDialogDimiss();
                setToast(rsp_msg.toString());
            }

            @Override
            public void onInvalidData(String msg) {
                LoadingDialogDimiss();
            }
        });
    }




    /**
     * 设置通道资产列表
     *
     * @param unsortedList
     */
    private void setChannelList(List<AssetGenesisBean> unsortedList) {
        LogWriteFileUtil.writeDataToLog("setChannelList>最后显示>" + new Gson().toJson(unsortedList));
        Activity activity = getActivity();
        if (activity == null) return;
        // Filtering and adapter setup run on the UI thread because they touch recycler_channel.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hidden ids come from a JSON list in preferences. Matching entries are removed
                // from the passed list itself, so the caller's list shrinks too; for example,
                // stored A, B, C with B hidden gives the adapter A and C.
                String assetHiddenStr = SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_HIDE_ASSETS);
                if (!StringUtils.isStrEmpty(assetHiddenStr)) {
                    List<AssetHideBean> assetHiddenBeans = GsonUtils.jsonToList(assetHiddenStr, AssetHideBean.class);
                    Set<String> hiddenAssetsIds = assetHiddenBeans.stream().map(AssetHideBean::getAssetsId).collect(Collectors.toSet());
                    Iterator<AssetGenesisBean> iterator = unsortedList.iterator();
                    while (iterator.hasNext()) {
                        AssetGenesisBean bean = iterator.next();
                        if (hiddenAssetsIds.contains(bean.getAsset_id())) {
                            iterator.remove();
                        }
                    }
                }

                // Each call builds a new adapter and layout manager rather than updating the
                // existing ones.
                ChannelAssetAdapter mAdapter = new ChannelAssetAdapter(unsortedList, getActivity());
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recycler_channel.setLayoutManager(layoutManager);
                recycler_channel.setAdapter(mAdapter);

                mAdapter.setonItemClickListener(new onItemClickListener() {
                    @Override
                    public void onItemClick(long item,String zong) {
                        // An item opens the detail screen as CHANNEL_ASSET, unlike rl_channel's
                        // CHANNEL_BTC, and passes the item id as a string together with zong.
                        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.TO_RECEIPT,ConStantUtil.CHANNEL_ASSET);
                        SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_RDECODE_STATUS,ConStantUtil.CHANNEL_BALANCE);

                            openActivityData(ChannelInFoActivity.class ,String.valueOf(item),zong);

                    }

                    @Override
                    public void onItemClick() {

                    }
                });

            }
        });
    }

    /**
     * 保存通道
     *
     * @param assetGenesisBean
     */
    private void setSaveChannels(AssetGenesisBean assetGenesisBean) {

        // ishave marks an id that is already stored. Only new ids are appended, so an existing
        // entry's balance is not replaced here.
        int ishave = 0;
        List<AssetGenesisBean> localGenesisBeanList = new ArrayList<>();

        localGenesisBeanList.add(assetGenesisBean);
        String channelList = selectWallectData().get(0).channelList;
        LoadingDialogDimiss();
        LogUntil.d("tokenlist>>" + channelList);
        // With nothing stored, the single entry is saved as a one-element list and the method
        // returns before getLocation. The redraw then comes from the caller's showChannelUI.
        if (StringUtils.isStrEmpty(channelList)) {
            WalletBean bean = new WalletBean();
            channelList = new Gson().toJson(localGenesisBeanList);
            bean.channelList = channelList;
            wallectDao.updateDB(bean);
            LogUntil.d("channelJson>>保存成功");
            return;
        } else {
            localGenesisBeanList = GsonUtils.jsonToList(channelList, AssetGenesisBean.class);
            for (int i = 0; i < localGenesisBeanList.size(); i++) {
                if (localGenesisBeanList.get(i).getAsset_id().equals(assetGenesisBean.getAsset_id())) {
                    ishave = 1;
                }
            }
            if (ishave == 0) {
                localGenesisBeanList.add(assetGenesisBean);
                LogUntil.d("localGenesisBeanList>>" + localGenesisBeanList.size());
                WalletBean bean = new WalletBean();
                bean.channelList = GsonUtils.saveListTojson(localGenesisBeanList);
                wallectDao.updateDB(bean);
                LogUntil.d("channelJson>>保存成功");
            } else {
                LogUntil.d("channelJson>>本地数据中已存在此数据");
            }
        }
        // After an append, or after finding a duplicate, the list is redrawn from the database.
        getLocation();
    }




    private void getLocation() {

        // Any failure, including a JSON parse error, is logged and leaves the current list on
        // screen.
        try {
            List<WalletBean> walletBeanList = selectWallectData();
            if (walletBeanList == null || walletBeanList.isEmpty()) {
                LogUntil.d("setSaveChannels>>钱包列表为空");
                return;
            }
            String channelList = walletBeanList.get(0).channelList;

            LogWriteFileUtil.writeDataToLog("通道本地数据getLocation>"+channelList);
            if (StringUtils.isStrEmpty(channelList)) {
                return;
            }

            List<AssetGenesisBean> localGenesisBeanList = GsonUtils.jsonToList(channelList, AssetGenesisBean.class);
            setChannelList(localGenesisBeanList);
        } catch (Exception e) {

            LogUntil.e("异常:" + e.toString());
        }

    }

    @Override
    public void refresh() {
        // Same order as onCreateView: stored data first, then the network refresh.
        getLocation();
        getChannelBTCAssetBalance();
    }

    private void setToast(String rsp_msg) {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showCustomToast(activity, rsp_msg);
            }
        });
    }

    //Assets Balance
    private void getChannelBTCAssetBalance() {
        // Posts to the channel balance endpoint with empty string arguments; the response drives
        // both the summary and the list.
        RetrofitHelper.postRequest(false, getActivity(), APIManager.channel_balance,"","",new RetrofitHelper.Callback(){


            @Override
            public void onSuccess(String response) {

                LogWriteFileUtil.writeDataToLog("getAssetBalanceList>托管》"+response);
                LogUntil.d("通道余额》》"+response);
                // Empty data stops here, so neither the summary nor the list changes.
                if(StringUtils.isDataEmpty(response)){
                    return;
                }

                ChannelBTCAssetBalanceBean channelBTCAssetBalanceBean = GsonUtils.GsonToBean(response, ChannelBTCAssetBalanceBean.class);

                // The summary update is posted to the main handler, while updateUI continues on
                // the callback's thread and parses the same raw response again.
                handler.post(()->{

                    for (ChannelBTCAssetBalanceBean.DataBean dataBean : channelBTCAssetBalanceBean.getData()) {

                        // Only the first "00" entry sets the summary: its amount is formatted with
                        // commas, and its price is prefixed with the currency symbol.
                        if(dataBean.getAssetId().equals("00")){
                            String conver = StringUtils.formatWithCommas(dataBean.getAmount());
                            tv_channel_amonut.setText(conver);
                            mTv_rate.setText(ConStantUtil.CURRENCY_SYMBOL+dataBean.getPrices());
                            break;
                        }
                    }
                });

                updateUI(response);
            }

            @Override
            public void onFailure(String msg) {
                // Uses getActivity directly, with no detached check, unlike setToast.
                ToastUtils.showErrCustomToast(getActivity(),msg);
            }

            @Override
            public void onInvalidData(String msg) {

            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            if (getView() != null) {
                // Clears Glide requests tied to the root view once it is gone. Errors, such as
                // requireActivity throwing when the fragment is detached, are logged.
                Glide.with(this.requireActivity()).clear(getView());
            }
        } catch (Exception e) {
            Log.e("Fragment", "Glide cleanup failed: " + e.getMessage());
        }

    }

}
