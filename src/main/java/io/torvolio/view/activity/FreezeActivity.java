/*
 * Shows the locked side of a channel balance for BTC or for one asset, depending on a type saved
 * in preferences. init switches the screen to the locked page, builds two record fragments in a
 * second ViewPager, and then requests the channel balance. That callback fills the total, usable
 * and locked labels, saves the usable amount, and only afterwards asks for a price quote to fill
 * the currency label. Clicking the balance tab hands over to ChannelInFoActivity, and the detail
 * link looks for asset info in local data before asking the server. Network callbacks send their
 * UI work back to the main thread through runOnUiThread or a main-looper Handler.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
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
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.channel.FreezeInRecodeFragment;
import io.torvolio.view.activity.fragment.channel.FreezeOutRecodeFragment;
import io.torvolio.view.activity.fragment.channel.StatefulFragment;

import java.util.ArrayList;
import java.util.List;

public class FreezeActivity extends BaseActivity {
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
    ImageView img_btc;
    @BindView(R.id.item_tv_btcName)
    TextView mTvBtcname;
    @BindView(R.id.ll_to_dateilInfo)
    LinearLayout ll_to_dateilInfo;
    @BindView(R.id.tablayout_freeze)
    TabLayout tablayout_freeze;
    @BindView(R.id.viewPager_freeze)
    ViewPager viewPager_free;
    private boolean isBalanceSelected = true;
    /**
     * Set only in asset mode, from the STR1 intent extra; it is forwarded to ChannelInFoActivity
     * and used by the asset branch of getBtcCon.
     */
    private String amount;
    /**
     * Read from preferences only in asset mode, so it stays null for BTC.
     */
    private String tokenId;
    private List<WalletBean> wallet;
    private int isType = 1;
    /**
     * strings and fragments run in parallel: strings[i] is the tab title of fragments[i].
     * initFreezedate fills both before the freeze adapter is built.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Pushed into each StatefulFragment as its page is shown; selectBalance sets it to TWO before
     * the fragments exist.
     */
    private int state = ConStantUtil.ONE;

    @Override
    protected int setContentView() {
        return R.layout.act_channel_info;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt584));
        setImgBack(true);
        // Any value other than ONE takes the locked-page branch, so the freeze tabs and fragments
        // are built before any balance data is requested.
        selectBalance(ConStantUtil.TWO);
        wallet = selectWallectData();
        // Runs after the views and fragments exist, because its network callbacks write into them.
        setDataType();
    }

    private void setLogo() {
        SetLogo.setLogo(this, tokenId, img_btc);
    }

    /**
     * An unknown type leaves the labels untouched and sends no request. For BTC the id "00" is
     * sent, and getchannelBalnce checks for that same literal to choose comma formatting.
     */
    private void setDataType() {
        String tokenOrBtcType = SpManagerUitl.getTokenOrBtcType();
        if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_BTC)) {
            ll_to_dateilInfo.setVisibility(View.GONE);
            getchannelBalnce(tokenOrBtcType, "00");
        } else if (tokenOrBtcType.equals(ConStantUtil.CHANNEL_ASSET)) {
            // Asset mode first fills the labels from the intent extra, so something shows before
            // the balance reply overwrites them.
            ll_to_dateilInfo.setVisibility(View.VISIBLE);
            tokenId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
            setLogo();
            updateChannelAssetUI();
            getchannelBalnce(tokenOrBtcType, tokenId);
        }
    }

    private void updateChannelAssetUI() {
        runOnUiThread(() -> {
            // The total is scaled by the saved decimal count through setBalanceUI, while the
            // usable label shows the raw extra until the balance reply replaces it.
            amount = getIntent().getStringExtra(ConStantUtil.STR1);
            String tokenName = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
            mTvBtcname.setText(tokenName);
            tv_UsableAmont.setText(amount);
            StringUtils.setBalanceUI(SpManagerUitl.getDecimal(), amount, "", mTv_amonut);
        });
    }

    /**
     * The two if chains are independent, but each view id matches only one branch, so one click
     * runs one action. ll_to_dateilInfo is visible only in asset mode, which is the mode where
     * tokenId is set.
     */
    @OnClick({R.id.ll_Balance, R.id.ll_Locked, R.id.ll_to_dateilInfo, R.id.tv_transfer_btn, R.id.tv_collection})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_Balance) {
            selectBalance(ConStantUtil.ONE);
        } else if (view.getId() == R.id.ll_Locked) {
            // already on the locked page
        } else if (view.getId() == R.id.ll_to_dateilInfo) {
            compareAndRequestData(tokenId);
        }
        if (view.getId() == R.id.tv_transfer_btn) {
            // The transfer amount is the unlocked balance that getchannelBalnce saved.
            openActivity(ChannelTansferActivity.class);
        } else if (view.getId() == R.id.tv_collection) {
            openActivity(CollectMoreActivity.class);
        }
    }

    /**
     * ONE hands over to ChannelInFoActivity with the current amount and closes this screen; any
     * other value builds the locked page here.
     */
    private void selectBalance(int state) {
        if (state == ConStantUtil.ONE) {
            openActivityData(ChannelInFoActivity.class, amount, "");
            finish();
        } else {
            // Records the freeze status in preferences, then hides the main tab bar and pager and
            // shows the freeze pair.
            SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_RDECODE_STATUS, ConStantUtil.CHANNEL_FREEZE);
            // Set before the fragments are created, so setInitialFragmentState pushes TWO.
            this.state = ConStantUtil.TWO;
            isBalanceSelected = false;
            llBalance.setBackgroundResource(R.color.color_15_17_1c);
            llLocked.setBackgroundResource(R.mipmap.bg_channel_selete);
            viewPager.setCurrentItem(0, true);
            tabLayoutBottom.setVisibility(View.GONE);
            tablayout_freeze.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            viewPager_free.setVisibility(View.VISIBLE);
            AnimateUtil.animateSelection(llLocked);
            // initFreezedate must run before initViewFreezeTab, whose adapter is built from the
            // lists it fills. Each call appends two more fragments; this branch is reached only
            // from init.
            initFreezedate();
            initViewFreezeTab();
            setInitialFragmentState();
        }
    }

    /**
     * Main-looper handler used by the success path of getBtcCon; getchannelBalnce makes its own
     * local one.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Fills tv_doller with the currency symbol and the first price in the quote reply. In BTC mode
     * the URL uses amountStr; in asset mode it uses tokenId and the amount field, and amountStr is
     * not read. Only the exact text "0" skips the request and shows the symbol followed by 0, so a
     * total of "0.00" still goes to the server.
     */
    private void getBtcCon(final String typeStr, String amountStr) {
        String url = null;
        if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
            url = StringUtils.getParamsUrl(this, "btc", amountStr);
            if (amountStr.equals("0")) {

                tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + "0");
                return;
            }

        } else if (typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
            url = StringUtils.getParamsUrl(this, tokenId, amount);
            if (amount.equals("0")) {
                tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + "0");
                return;
            }
        }
        RetrofitHelper.getInstance(this);
        RetrofitHelper.executeGetRequest(url, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(final String response) {
                BtcConreturnBean btcConreturnBean = GsonUtils.GsonToBean(response, BtcConreturnBean.class);
                // A reply whose isSuccess is false leaves the label as it was.
                if (btcConreturnBean.isSuccess()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (StringUtils.isDataEmpty(response)) {
                                return;
                            }
                            // This already runs on the UI thread; the post defers the label write
                            // to a later message on that same thread.
                            handler.post(() -> {
                                // Both branches print the same text, because string concatenation
                                // already applies String.valueOf to the price.
                                if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
                                    if (tv_doller != null) {
                                        tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + btcConreturnBean.getData().getList().get(0).getPrice());
                                    }
                                } else if (typeStr.equals(ConStantUtil.CHANNEL_ASSET)) {
                                    if (tv_doller != null) {
                                        tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + String.valueOf(btcConreturnBean.getData().getList().get(0).getPrice()));
                                    }
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFailure(String error) {
                // setToast moves the message to the UI thread, whichever thread the callback runs
                // on.
                setToast(error.toString());
            }

            @Override
            public void onInvalidData(String errorMessage) {

            }
        });
    }

    public void setToast(String msg) {
        // runOnUiThread runs the toast at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(() -> {
            ToastUtils.initToast(FreezeActivity.this, msg);
        });
    }

    /**
     * 通道比特币，资产
     */
    private void getchannelBalnce(String type, String assetId) {
        // The decimal count is read once, before the request, and captured by the callback. Asset
        // id "00" marks BTC: those amounts get thousands separators, while asset amounts are
        // scaled by the decimal count.
        int decimal = SpManagerUitl.getDecimal();
        AssetIdbean mAssetIdbean = new AssetIdbean();
        mAssetIdbean.setAssetId(assetId);
        RetrofitHelper.executePostRequest(APIManager.channel_assets_or_btc_balance, new Gson().toJson(mAssetIdbean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogWriteFileUtil.writeDataToLog("getchannelBalnce>通道资产>" + APIManager.get_channelAsset + "<>" + result);
                LogUntil.d("getchannelBalnce>" + result);
                ChannelBackBean channelBackBean = GsonUtils.GsonToBean(result, ChannelBackBean.class);
                Handler handler = new Handler(Looper.getMainLooper());
                // The two posts run in order on the main looper, so the labels and the saved
                // transfer amount are set before the quote request starts.
                handler.post(() -> {
                    // A formatting failure shows the exception message as a toast; the quote post
                    // below still runs.
                    try {
                        if (assetId.equals("00")) {
                            mTv_amonut.setText(StringUtils.formatWithCommas(channelBackBean.getTotalBalance()));
                            tv_UsableAmont.setText(StringUtils.formatWithCommas(channelBackBean.getUnlockedBalance()));
                            tv_lockAmont.setText(StringUtils.formatWithCommas(channelBackBean.getLockedBalance()));
                            SpManagerUitl.saveSpString(ConStantUtil.SP_TRANSFER_AMOUNT, channelBackBean.getUnlockedBalance());//设置转账金额
                        } else {
                            StringUtils.setBalanceUI(decimal, channelBackBean.getTotalBalance(), "", mTv_amonut);
                            StringUtils.setBalanceUI(decimal, channelBackBean.getUnlockedBalance(), "", tv_UsableAmont);
                            StringUtils.setBalanceUI(decimal, channelBackBean.getLockedBalance(), "", tv_lockAmont);
                            SpManagerUitl.saveSpString(ConStantUtil.SP_TRANSFER_AMOUNT, channelBackBean.getUnlockedBalance());//设置转账金额

                        }
                    } catch (Exception e) {
                        ToastUtils.setShowToast(FreezeActivity.this, e.getMessage());
                    }
                });
                // String.valueOf turns the total into the text that getBtcCon compares with "0".
                handler.post(() -> {
                    //在获取到btc与金额后再调用接口获取行情接口数据
                    getBtcCon(type, String.valueOf(channelBackBean.getTotalBalance()));
                });
            }

            @Override
            public void onFailure(String error) {
                // A failed balance request sends no quote request and leaves the labels as they
                // were.
                ToastUtils.setShowToast(FreezeActivity.this, error);
            }

            @Override
            public void onInvalidData(String errorMessage) {
            }
        });
    }

    /**
     * 设置通道冻结滑动列表
     */
    public void initViewFreezeTab() {
        // The adapter is built from fragments and strings, so initFreezedate has to run first.
        viewPager_free.setAdapter(new ChannelViewPagerAdapter(getSupportFragmentManager(), fragments, strings));
        tablayout_freeze.setupWithViewPager(viewPager_free);
        viewPager_free.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each selected page gets the current state; page 1 also reloads its records on
                // every visit.
                setFragmentState(position);
                if (position == 1) {
                    // The cast relies on initFreezedate adding FreezeOutRecodeFragment second.
                    FreezeOutRecodeFragment outFragment = (FreezeOutRecodeFragment) fragments.get(position);
                    outFragment.loadChannelOutData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager does not call onPageSelected for the page it shows first, so page 0 is given
        // the state here.
        setInitialFragmentState();
    }

    private void setInitialFragmentState() {
        // Guards the empty list, where fragments.get(0) would throw.
        if (fragments.size() > 0) {
            setFragmentState(0);
        }
    }

    /**
     * position must be a valid index; fragments that do not implement StatefulFragment are
     * skipped.
     */
    private void setFragmentState(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment instanceof StatefulFragment) {
            ((StatefulFragment) fragment).setState(state);
        }
    }

    /**
     * 通道冻结记录
     */
    private void initFreezedate() {
        // Index 0 is FreezeInRecodeFragment and index 1 is FreezeOutRecodeFragment, each added
        // with its tab title so the two lists stay aligned.
        fragments.add(new FreezeInRecodeFragment());
        strings.add(getString(R.string.app_txt308));
        fragments.add(new FreezeOutRecodeFragment());
        strings.add(getString(R.string.app_txt309));
    }


    /**
     * Looks in three places and stops at the first hit: the wallet's saved token list, then its
     * channel list, then the server. Only the first wallet from selectDataByID is read. Each
     * successful path ends in setTokenDetailDialog.
     */
    private void compareAndRequestData(String tokenId) {
        List<WalletBean> walletBeans = selectDataByID();
        //资产列表
        if (!StringUtils.isStrEmpty(walletBeans.get(0).tokenInfo)) {
            List<DBTokenInfoBean> dbTokenInfoBeans = GsonUtils.jsonToList(walletBeans.get(0).tokenInfo, DBTokenInfoBean.class);
            for (DBTokenInfoBean bean : dbTokenInfoBeans) {
                if (tokenId.equals(bean.getAssetId())) {
                    setTokenDetailDialog(bean);
                    return;
                }
            }
        }
        String channelAssetData = walletBeans.get(0).channelList;//得到钱包通道数据通道列表
        // The raw string check skips parsing when the id cannot appear. If the text contains the
        // id but no entry matches, the server is asked.
        if (channelAssetData.contains(tokenId)) {
            List<AssetGenesisBean> assetGenesisBeans = GsonUtils.jsonToList(channelAssetData, AssetGenesisBean.class);
            for (AssetGenesisBean bean : assetGenesisBeans) {
                if (tokenId.equals(bean.getAsset_id())) {
                    DBTokenInfoBean dbTokenInfoBean = new DBTokenInfoBean();
                    // Channel entries are copied into a DBTokenInfoBean, so all three sources hand
                    // the dialog the same type.
                    dbTokenInfoBean.setAmount(String.valueOf(bean.getAmount()));
                    dbTokenInfoBean.setAssetId(bean.getAsset_id());
                    dbTokenInfoBean.setAssetType(String.valueOf(bean.getAsset_type()));
                    LogUntil.d("getCreate_time>" + bean.getCreate_time());
                    // A null create time becomes 0; any other value must be a decimal integer for
                    // Long.parseLong.
                    dbTokenInfoBean.setCreateTime(bean.getCreate_time() != null ? Long.parseLong(bean.getCreate_time()) : 0);
                    dbTokenInfoBean.setMeta(bean.getMeta_hash());
                    dbTokenInfoBean.setName(bean.getName());
                    dbTokenInfoBean.setPoint(bean.getPoint());
                    // Boolean.parseBoolean gives true only for the text "true" in any letter case;
                    // any other group key, null included, gives false.
                    dbTokenInfoBean.setAssetIsGroup(Boolean.parseBoolean(bean.getGroup_key()));
                    setTokenDetailDialog(dbTokenInfoBean);
                    return;
                }
            }
        }
        //都没有就告诉后台查asset_Id传回的info信息
        TokenInfoBean tokenInfoBean = new TokenInfoBean();
        tokenInfoBean.setId(tokenId);
        RetrofitManager.getChannelAssetInfo(new Gson().toJson(tokenInfoBean), new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A reply containing "error" anywhere in its text counts as a failure and
                    // shows the app_txt554 message.
                    if (result.contains("error")) {
                        showFaild(getString(R.string.app_txt554));
                        return;
                    }
                    // If sync_asset_info is missing, the getters below throw; the catch only logs
                    // it, so no dialog appears.
                    GetAssetInfoBean getAssetInfoBean = new Gson().fromJson(result, GetAssetInfoBean.class);

                    AssetGenesisBean assetGenesisBean = new AssetGenesisBean();
                    assetGenesisBean.setMeta_hash(getAssetInfoBean.getSync_asset_info().getMeta());
                    assetGenesisBean.setAsset_id(getAssetInfoBean.getSync_asset_info().getAsset_Id());
                    assetGenesisBean.setName(getAssetInfoBean.getSync_asset_info().getName());
                    assetGenesisBean.setAmount(getAssetInfoBean.getSync_asset_info().getAmount());
                    assetGenesisBean.setToken_id(tokenId);
                    assetGenesisBean.setCreate_time(String.valueOf(getAssetInfoBean.getSync_asset_info().getCreate_time()));
                    assetGenesisBean.setGroup(false);
                    assetGenesisBean.setPoint(getAssetInfoBean.getSync_asset_info().getPoint());
                    assetGenesisBean.setAsset_type(getAssetInfoBean.getSync_asset_info().getAssetType());
                    assetGenesisBean.setUniverse(getAssetInfoBean.getSync_asset_info().getUniverse());
                    assetGenesisBean.setBalance("0");
                    //更新进详情
                    DBTokenInfoBean dbTokenInfoBean = new DBTokenInfoBean();
                    // The dialog bean is filled straight from sync_asset_info, with the group flag
                    // forced to false.
                    dbTokenInfoBean.setAmount(String.valueOf(getAssetInfoBean.getSync_asset_info().getAmount()));
                    dbTokenInfoBean.setAssetId(getAssetInfoBean.getSync_asset_info().getAsset_Id());
                    dbTokenInfoBean.setAssetType(String.valueOf(getAssetInfoBean.getSync_asset_info().getAssetType()));
                    dbTokenInfoBean.setCreateTime(getAssetInfoBean.getSync_asset_info().getCreate_time());
                    dbTokenInfoBean.setMeta(getAssetInfoBean.getSync_asset_info().getMeta());
                    dbTokenInfoBean.setName(getAssetInfoBean.getSync_asset_info().getName());
                    dbTokenInfoBean.setPoint(getAssetInfoBean.getSync_asset_info().getPoint());
                    dbTokenInfoBean.setAssetIsGroup(false);
                    setTokenDetailDialog(dbTokenInfoBean);

                } catch (Exception e) {
                    LogUntil.e("异常:" + e.toString());
                }
            }

            @Override
            public void onFailure(String error) {
                setToast(error.toString());
            }

            @Override
            public void onInvalidData(String errorMessage) {

            }
        });
    }

    private TokenDetailDialog tokenDetailDialog;

    /**
     * 显示资产详情
     */
    private void setTokenDetailDialog(DBTokenInfoBean dbTokenInfoBean) {
        // The loading dialog is dismissed first. The rest is moved to the UI thread because the
        // server path calls this method from its callback.
        LoadingDialogDimiss();
        //跟新ui
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The dialog is built only on the first call and reused afterwards, so later
                    // calls show the same instance with the bean it was built with.
                    if (tokenDetailDialog == null) {
                        tokenDetailDialog = new TokenDetailDialog(FreezeActivity.this, dbTokenInfoBean);
                    }
                    tokenDetailDialog.show();
                } catch (Exception e) {
                    // Exceptions from building or showing the dialog are only logged.
                    LogUntil.d("setTokenDetailDialog>>" + e.getMessage());
                }
            }
        });
    }
}
