/*
 * Base fragment that gives wallet screens shared plumbing. On creation it opens the local wallet
 * database through a DAO and reapplies any saved hidden or shown state, and on destroy it closes
 * that database helper. Helpers read wallet rows, fetch the balance and a new address from the API
 * and cache them in shared preferences, derive keys from the stored collect names on a pool
 * thread, and merge asset lists with duplicate asset ids removed. Dialog helpers post to the UI
 * thread so background work can report through them, and launch helpers wrap startActivity with
 * fixed extra keys.
 */
package io.torvolio.view.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import api.Api;

import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.Balancebean;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.LoadingDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class BaseBulkFragment extends Fragment {
    protected boolean isVisible = false;
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    private int backCount;
    public DBdao wallectDao;
    private DBOpenHelper dBhelpUtil;
    /**
     * Set true in onCreateView and reset in onDestroy, so subclasses can tell whether a view has
     * been created for this instance.
     */
    public boolean isReuseView;

    public boolean isFragmentVisible;
    public onItemClickListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferencesHelperUtil.getInstance().init(getActivity());
        // The helper is kept in a field so onDestroy can close it; the DAO built on it serves
        // every wallet query below.
        dBhelpUtil = new DBOpenHelper(getActivity(), "walletDB", null, 18);
        wallectDao = new DBdao(getActivity(), dBhelpUtil);
        backCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();

        // The bundle is non-null only on recreation; the flag written in onSaveInstanceState is
        // reapplied so a fragment hidden before recreation comes back hidden instead of shown.
        if (savedInstanceState != null) {
            //恢复之前的隐藏状态
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        isReuseView = true;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Only delegates to setLazyLoad, which is empty here, so subclasses put their deferred loading
     * in setLazyLoad.
     */
    protected void onVisible() {
        setLazyLoad();
    }

    protected void setLazyLoad() {

    }

    protected void onInVisible() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under the same key to restore visibility after recreation.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        backCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
    }

    protected void openActivity(Class<?> pClass) {
        startActivity(new Intent(getActivity(), pClass));
    }


    protected void openActivityData(Class<?> pClass, String flag) {
        Intent intent = new Intent(getActivity(), pClass);
        intent.putExtra(ConStantUtil.KEY_TOACTION, flag);
        startActivity(intent);
    }

    protected void openActivityData(Class<?> pClass, String flag, boolean state) {
        Intent intent = new Intent(getActivity(), pClass);
        intent.putExtra(ConStantUtil.KEY_TOACTION, flag);
        intent.putExtra(ConStantUtil.WALLECT_STATE, state);
        startActivity(intent);
    }

    protected void openActivityData(Class<?> pClass,String str1,String str2) {
        Intent intent = new Intent(getActivity(), pClass);
        intent.putExtra(ConStantUtil.STR1,str1);
        intent.putExtra(ConStantUtil.STR2,str2);
        startActivity(intent);
    }

    /**
     * These literal keys and "state" are not in ConStantUtil, so the target activity must read
     * exactly these strings.
     */
    protected void openActivityData(Class<?> pClass, String address, String amount, String feerate, String remark, int state) {
        Intent intent = new Intent(getActivity(), pClass);
        intent.putExtra("key_param1", address);
        intent.putExtra("key_param2", amount);
        intent.putExtra("key_param3", feerate);
        intent.putExtra("key_param4", remark);
        intent.putExtra("state", state);
        startActivity(intent);
    }

    /**
     * Same DAO query as selectDataByID but with a null id; the list is returned as the DAO gives
     * it.
     */
    public List<WalletBean> selectWallectData() {
        List<WalletBean> datas = wallectDao.select(null);
        if (datas.equals(null)){

        }else {
            int size = datas.size();
        }
        return datas;
    }

    public List<WalletBean> selectDataByID(Long id) {
        List<WalletBean> datas = wallectDao.select(id);
        if (datas.equals(null)){

        }else {
            int size = datas.size();
        }
        return datas;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the helper opened in onCreate; the DAO should not be used after this.
        if (dBhelpUtil != null) {
            dBhelpUtil.close();
        }
        isReuseView = false;

    }
    public void InfoDialog(String fun, boolean isShowBtn) {
        // Posted to the UI thread so it can be called from pool threads; fun is used both in the
        // message text and as a separate dialog argument.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InfoDialog mInfodialog = new InfoDialog(getActivity(), "返回结果", "信息:" + fun, fun, "", isShowBtn);
                mInfodialog.show();
            }
        });

    }

 /*读取钱包余额
 **************************************************/
    public Balancebean getAmount() {
        // Reads balance JSON synchronously; the parsed bean is returned and its four figures are
        // also cached as strings for screens that read preferences.
        String balanceJson = Api.getWalletBalance();
        LogUntil.d("开始读取余额>>" + balanceJson);
        Balancebean balancebean = null;
        try {
            balancebean = GsonUtils.GsonToBean(balanceJson,Balancebean.class);
            if (balancebean != null && balancebean.getData()!= null) {
                // Each value goes through String.valueOf, so a balance of 0.5 is cached as "0.5"
                // under its own key.
                SpManagerUitl.saveSpString(ConStantUtil.TOTAL_BALANCE, String.valueOf(balancebean.getData().getTotal_balance()));
                SpManagerUitl.saveSpString(ConStantUtil.CONFIRMED_BALANCE, String.valueOf(balancebean.getData().getConfirmed_balance()));
                SpManagerUitl.saveSpString(ConStantUtil.UNCONFIRMED_BALANCE, String.valueOf(balancebean.getData().getUnconfirmed_balance()));
                SpManagerUitl.saveSpString(ConStantUtil.LOCKED_BALANCE, String.valueOf(balancebean.getData().getLocked_balance()));
            }
        } catch (Exception e) {
            LogUntil.d("读取余额失败" + e.toString());
        }
        return balancebean;
    }
    public  String getAddRess() {
        String address ="";
        LogUntil.d("开始读取地址:");
        address = TorvolioApi.getNewAddress();
        // Only a non-empty address is cached and written to the wallet row whose id is stored
        // under CURRENT_SQL_ID, defaulting to row 1; an empty result is still returned to the
        // caller.
        if (!StringUtils.isStrEmpty(address)) {
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.WALLECT_ADDRESS, address);
            wallectDao.updateWallectDetailById(address, "",
                    SharedPreferencesHelperUtil.getInstance().getLongValue(ConStantUtil.CURRENT_SQL_ID, 1L));
            LogUntil.d("address:" + address);
        }
        return address;
    }

    private LoadingDialog infoDialog;
    public void LoadingDialog(final String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is created once and then reused, so msg only takes effect on the
                // first call; a later call with different text shows the original text.
                if (infoDialog == null) {
                    infoDialog = new LoadingDialog(getActivity(), msg);
                    infoDialog.show();
                } else {
                    infoDialog.show();
                }
            }
        });

    }

    public void LoadingDialogDimiss() {
        //加载框消除
        if (infoDialog != null) {
            infoDialog.dismiss();
        }
    }
    /**
     * 开启服务
     */
    protected void openService(Class<?> client, Context context) {
        // The intent is built from the host activity, but the service is started on the context
        // passed in.
        Intent intentB = new Intent(getActivity(), client);
        context.startService(intentB);
    }

    /**
     * item点击事件
     */
    public void setonItemClickListener(final onItemClickListener listener) {
        this.listener = listener;
    }

     public void setSignMessage() {
        // Runs on the pool thread, and every failure, including an empty wallet list where get(0)
        // throws, is caught and logged.
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<WalletBean> datas = selectWallectData();
                    if (datas == null) {
                        return;
                    }
                    // Only the first wallet row is used; with no collect JSON there is nothing to
                    // derive keys from.
                    if (StringUtils.isStrEmpty(datas.get(0).collect)) {
                        return;
                    }
                    List<CollectBean> dataAssetList = GsonUtils.jsonToList(datas.get(0).collect, CollectBean.class);
                    StringBuilder builder = new StringBuilder();
                    // Names are joined with single spaces and trim drops the trailing one, so
                    // names "a" and "b" give "a b".
                    for (CollectBean info : dataAssetList) {
                        builder.append(info.getName()).append(" ");
                    }

                    // Keys are generated from the joined names first, then both public keys are
                    // read and cached in preferences.
                    TorvolioApi.GenerateKeys(builder.toString().trim());
                    String nPublicKey = TorvolioApi.getNPublicKey();
                    String pubkey = TorvolioApi.getPublicKey();
                    SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY,pubkey);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY,nPublicKey);

                } catch (Exception e) {
                    LogUntil.d("生成公钥失败" + e.toString());
                }
            }
        });
    }

    /*代币文件与导入文件资产合并*/
    public List<AssetGenesisBean> getTokenList() {
        List<AssetGenesisBean> mData = new ArrayList<>();
        String dataAssetJson = SpManagerUitl.getBulkToken();
        String inputToken = SpManagerUitl.getInputToken();
        // With no bulk token JSON, mData stays an empty list, so imported tokens alone make up the
        // result.
        if (!StringUtils.isStrEmpty(dataAssetJson)) {
            LogUntil.d("本地资产数据》》" + dataAssetJson);
            mData = GsonUtils.jsonToList(dataAssetJson, AssetGenesisBean.class);

        }
        if (!StringUtils.isStrEmpty(inputToken)) {/*有导入代币*/
            List<AssetGenesisBean> importList  = GsonUtils.jsonToList(inputToken,AssetGenesisBean.class);
            // Imported tokens are appended after the bulk tokens, which decides which copy
            // survives de-duplication.
            mData.addAll(importList);
        }

        /* 资产ID相同的去掉*/
        List<AssetGenesisBean> resultList = new ArrayList<>();
        HashSet<String> assetIds = new HashSet<>();
        // Keeps the first entry per asset id: bulk [A, B] plus imported [B, C] gives A, the bulk B
        // and C.
        for (AssetGenesisBean data : mData) {
            if (!assetIds.contains(data.getAsset_id())) {
                assetIds.add(data.getAsset_id());
                resultList.add(data);
            }
        }
        // The de-duplicated entries are copied back into mData, so the list returned is the one
        // built above.
        mData.clear();
        mData.addAll(resultList);

        return mData;
    }


    public List<AssetGenesisBean> getNftList() {
        List<AssetGenesisBean> mData = new ArrayList<>();
        // Reads the first wallet row, so at least one row must exist before calling.
        WalletBean walletBean = selectWallectData().get(0);
        String dataAssetJson = walletBean.nftList;
         // Returns null, not an empty list, when there is no NFT JSON or it parses to null, so
         // callers must check for null.
         if (StringUtils.isStrEmpty(dataAssetJson)) {
             return null;
         }
            LogUntil.d("nft资产》》" + dataAssetJson);
            mData = GsonUtils.jsonToList(dataAssetJson, AssetGenesisBean.class);

        if (mData == null) {
            return null;
        }

        /* 资产ID相同的去掉*/
        List<AssetGenesisBean> resultList = new ArrayList<>();
        HashSet<String> assetIds = new HashSet<>();
        for (AssetGenesisBean data : mData) {
            if (!assetIds.contains(data.getAsset_id())) {
                assetIds.add(data.getAsset_id());
                resultList.add(data);
            }
        }
        mData.clear();
        mData.addAll(resultList);

        return mData;
    }


}
