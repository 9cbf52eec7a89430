/*
 * Shows one channel's balance for either BTC or a single asset, chosen by the type kept in shared
 * preferences, and hosts two record tabs. init runs selectBalance to build the tab fragments and
 * pager, then setDataType, which fills the header and starts getchannelBalnce. That request's
 * result is posted to the main thread and then feeds getBtcCon, which fetches a fiat price for the
 * total. Network callbacks go through the shared main-looper handler before touching views. The
 * detail link looks up token info first in the stored wallet JSON, then in the stored channel
 * list, then on the server, and shows it in one reused dialog.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.ChannelViewPagerAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.bean.AssetIdbean;
import io.torvolio.model.bean.BtcConreturnBean;
import io.torvolio.model.bean.ChannelBackBean;
import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.model.bean.TokenInfoBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.GetAssetInfoBean;
import io.torvolio.utils.AnimateUtil;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.RoundedImageView;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.channel.ChannelInRecodeFragment;
import io.torvolio.view.activity.fragment.channel.ChannelOutRecodeFragment;
import io.torvolio.view.activity.fragment.channel.StatefulFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 通道首页
 */
public class ChannelInFoActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tabLayoutBottom;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_Balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_Locked)
    LinearLayout llLocked;
    @BindView(R.id.tv_doller)
    TextView tv_doller;
    @BindView(R.id.tv_channel_usableAmont)
    TextView tv_UsableAmont;
    @BindView(R.id.tv_channel_lockAmont)
    TextView tv_lockAmont;
    @BindView(R.id.tv_amonut)
    TextView mTv_amonut;
    @BindView(R.id.img_btc)
    RoundedImageView img_btc;
    @BindView(R.id.item_tv_btcName)
    TextView mTvBtcname;
    @BindView(R.id.ll_to_dateilInfo)
    LinearLayout ll_to_dateilInfo;//到资产详情
    @BindView(R.id.tablayout_freeze)
    TabLayout tablayout_freeze;
    /**
     * Created on the first detail request and reused afterwards; tokenId does not change after
     * setDataType, so the same asset is shown each time.
     */
    private TokenDetailDialog tokenDetailDialog;

    /**
     * tokenId is read from preferences only in the asset case and stays null for BTC; amount comes
     * from the launching intent and is passed on to FreezeActivity.
     */
    private String tokenId, amount;
    private int isType = 1;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i, and both lists
     * are appended together in initdate.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Passed to each StatefulFragment when its page becomes current; this class only ever sets it
     * to ONE.
     */
    private int state = ConStantUtil.ONE;
    private List<WalletBean> wallet;
    /**
     * Bound to the main looper so network callbacks can post view updates onto the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setImgBack(true);
        wallet = selectWallectData();
        tablayout_freeze.setVisibility(View.GONE);
        // Builds the fragments and pager before any balance request is sent.
        selectBalance(ConStantUtil.ONE);
        setDataType();
    }

    private void setLogo() {
        SetLogo.setLogo(this, tokenId, img_btc);
    }

    /**
     * Branches on the stored type: BTC sends the balance request with the fixed id "00", which
     * getchannelBalnce also uses to pick comma formatting; an asset reads its id, logo and name
     * from preferences. Any other type sets no title and sends no request.
     */
    private void setDataType() {
        String tokenOrBtcType = SpManagerUitl.getTokenOrBtcType();
        if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_BTC)) {
            ll_to_dateilInfo.setVisibility(View.GONE);
            setTitle(getString(R.string.app_txt571));
            getchannelBalnce(tokenOrBtcType, "00");
        } else if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_ASSET)) {
            setTitle(getString(R.string.app_txt572));
            ll_to_dateilInfo.setVisibility(View.VISIBLE);
            tokenId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
            setLogo();
            updateChannelAssetUI();
            getchannelBalnce(tokenOrBtcType, tokenId);
        }
        // Seeds the transfer amount with whatever the amount view holds now; a successful
        // getchannelBalnce later replaces it with the unlocked balance.
        SpManagerUitl.saveSpString(ConStantUtil.SP_TRANSFER_AMOUNT, mTv_amonut.getText().toString());
    }

    /**
     * 刷新界面
     */
    private void updateChannelAssetUI() {
        // The intent amount is assigned inside the post, so amount stays null until this runnable
        // has run.
        handler.post(() -> {
            amount = getIntent().getStringExtra(ConStantUtil.STR1);

            String tokenName = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
            mTvBtcname.setText(tokenName);

            // Formats the intent amount with the stored decimal count; it is shown until the
            // balance response overwrites the same view.
            StringUtils.setBalanceUI(SpManagerUitl.getDecimal(), amount, "", mTv_amonut);

        });
    }

    @Override
    protected int setContentView() {
        return R.layout.act_channel_info;
    }

    @OnClick({R.id.ll_Balance, R.id.ll_Locked, R.id.ll_to_dateilInfo, R.id.ll_collection, R.id.ll_transfer_btn})
    public void onClick(View view) {
        // The first switch handles the balance tabs and the detail link, the second the action
        // buttons; each id falls into only one of them. Tapping the balance tab does nothing,
        // since it is already the active view.
        switch (view.getId()) {
            case R.id.ll_Balance://可用
                break;
            case R.id.ll_Locked://冻结
                // Leaves for FreezeActivity and closes this screen rather than switching tabs in
                // place.
                selectBalance(ConStantUtil.TWO);
                break;
            case R.id.ll_to_dateilInfo://资产详情
                compareAndRequestData(tokenId);
                break;
        }
        switch (view.getId()) {
            case R.id.ll_transfer_btn: //转账
                openActivity(ChannelTansferActivity.class);
                break;
            case R.id.ll_collection: //收款
                // Receiving differs by type: BTC opens CollectMoreActivity, an asset opens
                // ManagedChannelActivity, and any other type opens nothing.
                String tokenOrBtcType = SpManagerUitl.getTokenOrBtcType();
                if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_BTC)) {
                    openActivity(CollectMoreActivity.class);
                } else if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_ASSET)) {
                    openActivity(ManagedChannelActivity.class);
                }
                break;
        }
    }

    /**
     * 设置余额
     */
    private void selectBalance(int type) {
        // ONE sets up the available-balance view in place; any other value opens FreezeActivity
        // with the current amount and finishes this activity.
        if (type == ConStantUtil.ONE) {
            SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_RDECODE_STATUS, ConStantUtil.CHANNEL_BALANCE);

            state = ConStantUtil.ONE;
            llBalance.setBackgroundResource(R.mipmap.bg_channel_selete);
            llLocked.setBackgroundResource(R.color.color_15_17_1c);
            viewPager.setCurrentItem(0, true);
            tabLayoutBottom.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

            AnimateUtil.animateSelection(llBalance);

            // initdate appends to the lists, so this branch has to run only once per activity; it
            // is reached only from init.
            initdate();
            initViewTab();
            setInitialFragmentState();
        } else {
            openActivityData(FreezeActivity.class, amount, "");
            finish();
        }
    }

    //查询btc数量汇率
    private void getBtcCon(String typeStr, String amountStr) {
        // An empty amount sends nothing; "0" shows a zero price without a request, for either
        // type.
        if (StringUtils.isStrEmpty(amountStr)) return;

        String paramsUrl = null;
        // BTC queries by the literal "btc", an asset by its tokenId; the amount is put into the
        // URL in both cases.
        if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
            paramsUrl = StringUtils.getParamsUrl(this, "btc", amountStr);
            if (amountStr.equals("0")) {
                tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + "0");
                return;
            }
        } else if (typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
            paramsUrl = StringUtils.getParamsUrl(this, tokenId, amountStr);
            if (amountStr.equals("0")) {
                tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + "0");
                return;
            }
        }
        RetrofitHelper.getInstance(this);
        RetrofitHelper.executeGetRequest(paramsUrl, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                BtcConreturnBean btcConreturnBean = GsonUtils.GsonToBean(result, BtcConreturnBean.class);
                if (!StringUtils.isDataEmpty(result)) {
                    // Only a successful response carrying data updates the view; anything else
                    // leaves the previous text.
                    if (btcConreturnBean.getData() != null && btcConreturnBean.isSuccess()) {

                        handler.post(() -> {
                            // The view field may already be null when the post runs, so the update
                            // is skipped in that case.
                            if (tv_doller != null) {
                                if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
                                    // Both types show the price of the first list entry as
                                    // returned, prefixed by the currency symbol.
                                    tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + btcConreturnBean.getData().getList().get(0).getPrice());
                                } else if (typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
                                    tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + btcConreturnBean.getData().getList().get(0).getPrice());
                                }
                            }
                        });
                    }

                }
            }

            @Override
            public void onFailure(String error) {
                setToast(error.toString());
            }

            @Override
            public void onInvalidData(String invalid) {
            }
        });

    }


    public void setToast(String msg) {
        // Callbacks may arrive off the UI thread, so the toast is posted with runOnUiThread.
        runOnUiThread(() -> ToastUtils.showCustomToast(ChannelInFoActivity.this, msg));
    }

    /**
     * 获取通道里的总余额
     */
    private void getchannelBalnce(String typeStr, String asset_id) {
        // The decimal count is read once when the request starts and captured for use in the
        // response.
        int decimal = SpManagerUitl.getDecimal();

        AssetIdbean bean = new AssetIdbean();
        bean.setAssetId(asset_id);
        // The body is the serialized AssetIdbean, carrying "00" for BTC or the token id for an
        // asset.
        String json = new Gson().toJson(bean);

        RetrofitHelper.executePostRequest(APIManager.channel_assets_or_btc_balance, json, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                // Each raw response is written to the log file and the debug log before parsing.
                LogWriteFileUtil.writeDataToLog("getchannelBalnce>通道资产>" + APIManager.channel_assets_or_btc_balance
                        + "<>" + result);
                LogUntil.d("getchannelBalnce>" + result);
                ChannelBackBean bean = GsonUtils.GsonToBean(result, ChannelBackBean.class);

                if (bean != null) {
                    // Without a total balance nothing updates: the header keeps its earlier text
                    // and no price is fetched.
                    if (bean.getTotalBalance() != null) {

                        handler.post(() -> {
                            try {

                                // "00" marks BTC: the three balances are comma-formatted as
                                // received, while an asset applies the stored decimal count
                                // through setBalanceUI. Both branches store the unlocked balance
                                // as the transfer amount.
                                if (asset_id.equals("00")) {
                                    mTv_amonut.setText(StringUtils.formatWithCommas(bean.getTotalBalance()));
                                    tv_UsableAmont.setText(StringUtils.formatWithCommas(bean.getUnlockedBalance()));
                                    tv_lockAmont.setText(StringUtils.formatWithCommas(bean.getLockedBalance()));
                                    SpManagerUitl.saveSpString(ConStantUtil.SP_TRANSFER_AMOUNT, bean.getUnlockedBalance());
                                } else {
                                    StringUtils.setBalanceUI(decimal, bean.getTotalBalance(), "", mTv_amonut);
                                    StringUtils.setBalanceUI(decimal, bean.getUnlockedBalance(), "", tv_UsableAmont);
                                    StringUtils.setBalanceUI(decimal, bean.getLockedBalance(), "", tv_lockAmont);
                                    SpManagerUitl.saveSpString(ConStantUtil.SP_TRANSFER_AMOUNT, bean.getUnlockedBalance());
                                }

                            } catch (Exception e) {
                                // A formatting error is shown as a toast instead of escaping the
                                // posted runnable.
                                ToastUtils.setShowToast(ChannelInFoActivity.this, e.getMessage());
                            }
                        });

                        // Queued after the view update, so the header balances are set before the
                        // price request starts.
                        handler.post(() -> getBtcCon(typeStr, String.valueOf(bean.getTotalBalance())));
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.setShowToast(ChannelInFoActivity.this, error);
            }

            @Override
            public void onInvalidData(String invalid) {
            }
        });

    }


    /**
     * Attaches the adapter and tab strip, then listens for page changes to push state and trigger
     * loading of the second page's records.
     */
    public void initViewTab() {
        // 创建适配器
        viewPager.setAdapter(new ChannelViewPagerAdapter(getSupportFragmentManager(), fragments, strings));
        tabLayoutBottom.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setFragmentState(position);
                // The cast relies on initdate putting ChannelOutRecodeFragment second; reordering
                // the lists would throw ClassCastException here. Its records are fetched again
                // each time the page is selected.
                if (position == 1) {
                    //到借出记录页面时
                    ChannelOutRecodeFragment channelOutRecodeFragment = (ChannelOutRecodeFragment) fragments.get(position);
                    channelOutRecodeFragment.loadChannelOutData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 初始化第一个Fragment的状态
        setInitialFragmentState();
    }

    private void setInitialFragmentState() {
        // Guards the empty list so get(0) is never called before initdate has filled it.
        if (fragments.size() > 0) {
            setFragmentState(0);
        }
    }

    private void setFragmentState(int position) {
        Fragment fragment = fragments.get(position);
        // Fragments that are not StatefulFragment are left untouched.
        if (fragment instanceof StatefulFragment) {
            ((StatefulFragment) fragment).setState(state);
        }
    }

    /**
     * Order fixes the page positions: index 0 is ChannelInRecodeFragment and index 1 is
     * ChannelOutRecodeFragment, as onPageSelected expects. Titles are lowercased before display.
     */
    private void initdate() {
        fragments.add(new ChannelInRecodeFragment());
        strings.add(getString(R.string.app_txt308).toLowerCase());

        fragments.add(new ChannelOutRecodeFragment());
        strings.add(getString(R.string.app_txt309).toLowerCase());
    }

    /**
     * 比对数据进行请求
     */
    private void compareAndRequestData(String tokenId) {
        // Expects at least one wallet row; only the first row's tokenInfo and channelList are
        // searched.
        List<WalletBean> walletBeans = selectDataByID();
        boolean isFind = false;
        // First source: the wallet's stored token list, matched by exact asset id.
        if (!StringUtils.isStrEmpty(walletBeans.get(0).tokenInfo)) {
            List<DBTokenInfoBean> list = GsonUtils.jsonToList(walletBeans.get(0).tokenInfo, DBTokenInfoBean.class);
            for (DBTokenInfoBean bean : list) {
                if (tokenId.equals(bean.getAssetId())) {
                    setTokenDetailDialog(bean);
                    isFind = true;
                    break;
                }
            }
        }
        if (!isFind) {
            //钱包资产里没有时,从通道列表中查找
            String channelList = walletBeans.get(0).channelList;
            // A substring test on the raw JSON runs before parsing. If the id appears but no
            // asset_id equals it, the server is asked.
            if (channelList.contains(tokenId)) {
                // Second source: stored channel records, mapped field by field into a
                // DBTokenInfoBean.
                List<AssetGenesisBean> list_channel = GsonUtils.jsonToList(channelList, AssetGenesisBean.class);
                for (AssetGenesisBean bean : list_channel) {
                    if (tokenId.equals(bean.getAsset_id())) {
                        DBTokenInfoBean dbTokenInfo = new DBTokenInfoBean();
                        dbTokenInfo.setAmount(String.valueOf(bean.getAmount()));
                        dbTokenInfo.setAssetId(bean.getAsset_id());
                        dbTokenInfo.setAssetType(String.valueOf(bean.getAsset_type()));
                        LogUntil.d("getCreate_time>" + bean.getCreate_time());
                        // A missing create time becomes 0; non-numeric text throws
                        // NumberFormatException.
                        dbTokenInfo.setCreateTime(bean.getCreate_time() != null ? Long.parseLong(bean.getCreate_time()) : 0);
                        dbTokenInfo.setMeta(bean.getMeta_hash());
                        dbTokenInfo.setName(bean.getName());
                        dbTokenInfo.setPoint(bean.getPoint());
                        // parseBoolean gives true only for the text "true" in any letter case;
                        // null or any other key text gives false.
                        dbTokenInfo.setAssetIsGroup(Boolean.parseBoolean(bean.getGroup_key()));
                        dbTokenInfo.setDecimal(bean.getDecimal());
                        setTokenDetailDialog(dbTokenInfo);
                        isFind = true;
                        break;
                    }
                }
            }
            // Last source: the server is asked for the asset by id.
            if (!isFind) {
                TokenInfoBean info = new TokenInfoBean();
                info.setId(tokenId);
                String json = new Gson().toJson(info);
                RetrofitManager.getChannelAssetInfo(json, new OnResponseListener() {
                    @Override
                    public void onSuccess(String result) {
                        try {

                            // Any response containing the text "error" anywhere is treated as a
                            // failure without being parsed.
                            if (result.contains("error")) {
                                showFaild(getString(R.string.app_txt554));
                                return;
                            }
                            GetAssetInfoBean bean = new Gson().fromJson(result, GetAssetInfoBean.class);
                            AssetGenesisBean genesisBean = new AssetGenesisBean();
                            genesisBean.setMeta_hash(bean.getSync_asset_info().getMeta());
                            genesisBean.setAsset_id(bean.getSync_asset_info().getAsset_Id());
                            genesisBean.setName(bean.getSync_asset_info().getName());
                            genesisBean.setAmount(bean.getSync_asset_info().getAmount());
                            genesisBean.setToken_id(tokenId);
                            genesisBean.setCreate_time(String.valueOf(bean.getSync_asset_info().getCreate_time()));
                            genesisBean.setGroup(false);
                            genesisBean.setPoint(bean.getSync_asset_info().getPoint());
                            genesisBean.setAsset_type(bean.getSync_asset_info().getAssetType());
                            genesisBean.setUniverse(bean.getSync_asset_info().getUniverse());
                            genesisBean.setDecimal(bean.getSync_asset_info().getDecimal_display());
                            genesisBean.setBalance("0");
                            DBTokenInfoBean dbTokenInfoBean = new DBTokenInfoBean();
                            dbTokenInfoBean.setAmount(String.valueOf(bean.getSync_asset_info().getAmount()));
                            dbTokenInfoBean.setAssetId(bean.getSync_asset_info().getAsset_Id());
                            dbTokenInfoBean.setAssetType(String.valueOf(bean.getSync_asset_info().getAssetType()));
                            dbTokenInfoBean.setCreateTime(bean.getSync_asset_info().getCreate_time());
                            dbTokenInfoBean.setMeta(bean.getSync_asset_info().getMeta());
                            dbTokenInfoBean.setName(bean.getSync_asset_info().getName());
                            dbTokenInfoBean.setPoint(bean.getSync_asset_info().getPoint());
                            // Server results are always shown as non-group assets.
                            dbTokenInfoBean.setAssetIsGroup(false);
                            dbTokenInfoBean.setDecimal(bean.getSync_asset_info().getDecimal_display());
                            setTokenDetailDialog(dbTokenInfoBean);
                        } catch (Exception e) {
                            // Any failure while mapping the response, such as a missing
                            // sync_asset_info, dismisses the loading dialog and shows the generic
                            // failure message.
                            LogUntil.e("异常:" + e.toString());
                            LoadingDialogDimiss();
                            showFaild(getString(R.string.app_txt554));
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        ChannelInFoActivity.this.setToast(error.toString());
                    }

                    @Override
                    public void onInvalidData(String invalid) {

                    }
                });
            }
        }
    }

    private void setTokenDetailDialog(DBTokenInfoBean infoBean) {
        LoadingDialogDimiss();
        // Called from the local lookups and from the server callback alike, so the dialog work is
        // posted to the main thread.
        handler.post(() -> {
            try {
                // Built once with the first bean; later calls show that same instance.
                if (tokenDetailDialog == null)
                    tokenDetailDialog = new TokenDetailDialog(this, infoBean);
                tokenDetailDialog.show();
            } catch (Exception e) {
                LogUntil.d("setTokenDetailDialog>>" + e.getMessage());
                ToastUtils.showErrCustomToast(ChannelInFoActivity.this, e.toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pager listener, which holds the fragments list and this activity.
        if (viewPager != null) {
            viewPager.clearOnPageChangeListeners();
        }
    }
}
