/*
 * Shows the market screen for one asset, whose id and name come from stored preferences. init
 * first reads that id. It then fills two parallel fragment and title lists and binds them to two
 * tab/pager pairs, one for channel trading and one for on-chain trading. Next it saves the asset's
 * channel balance, loads the K-line web page, and fetches market statistics once with a loading
 * indicator and then every five seconds without one. The mode buttons show one pair, hide the
 * other and fade the selection background, with currentMode blocking repeat animations. Tapping
 * the detail row opens a token dialog built from cached wallet data, or from a network lookup when
 * the cache has no match.
 */
package io.torvolio.view.activity;

import android.animation.ValueAnimator;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.model.bean.KlinetTradingmarketBean;
import io.torvolio.model.bean.TokenInfoBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.GetAssetInfoBean;
import io.torvolio.utils.AnimatorUtil;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.RoundedImageView;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.mark_deal_data.BuyFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.MyDealRecodeFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.MyDealSuccessfulRecodeFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.MyPendingOrderFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.SellFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.SwapFragemnt;
import io.torvolio.view.activity.fragment.mark_deal_data.SwapRecodeFragment;
import io.torvolio.view.activity.fragment.publish_deal.OnChainBuyRecodeFragment;
import io.torvolio.view.activity.fragment.publish_deal.OnChainCanBuyFragment;
import io.torvolio.view.activity.fragment.publish_deal.OnChainHavePurchasedFragment;
import io.torvolio.view.activity.fragment.publish_deal.OnChainSellRecodeFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The asset id in asssetID is shared by the balance lookup, the web page URL, the statistics
 * request and the token detail lookup. setUpData therefore has to run before any of them.
 */
public class KlineActivity extends BaseActivity {
    @BindView(R.id.viewpager_deal) ViewPager viewPager_deal;
    @BindView(R.id.tablayout_deal) TabLayout tabLayout_deal;
    @BindView(R.id.img_btc) RoundedImageView img_btc;
    @BindView(R.id.item_tv_btcName) TextView item_tv_btcName;
    @BindView(R.id.webview_kline) WebView webview_kline;
    @BindView(R.id.tv_trading_num) TextView tv_trading_num;
    @BindView(R.id.tv_buy_num) TextView tv_buy_num;
    @BindView(R.id.tv_sell_num) TextView tv_sell_num;
    @BindView(R.id.tv_currentPrice) TextView tv_currentPrice;
    @BindView(R.id.tv_trading_limit) TextView tv_trading_limit;
    @BindView(R.id.tv_Basal_cistern_size) TextView tv_Basal_cistern_size;
    @BindView(R.id.tv_Circulating_market_value) TextView tv_Circulating_market_value;
    @BindView(R.id.ll_to_dateil) LinearLayout llToDetail;
    @BindView(R.id.tv_content_data) TextView tv_content_data;
    @BindView(R.id.tv_current_price) TextView tv_current_price;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.ll_channel_mode) LinearLayout llChannelMode;
    @BindView(R.id.ll_chain_mode) LinearLayout llChainMode;
    @BindView(R.id.bg_channel_selected) View bgChannelSelected;
    @BindView(R.id.bg_chain_selected) View bgChainSelected;
    @BindView(R.id.tab_onchain) TabLayout tab_onchain;
    @BindView(R.id.viewpager_onchain) ViewPager viewpager_onchain;
    @BindView(R.id.ll_mode_switch) LinearLayout llModeSwitch;
    @BindView(R.id.tv_channel_mode) TextView tvChannelMode;
    @BindView(R.id.tv_chain_mode) TextView tvChainMode;
    private int buttonWidth = 0;
    /**
     * Holds the tab titles for the channel pager; the title at index i belongs to the fragment at
     * the same index in fragments.
     */
    private List<String> stringsChannel = new ArrayList<>();
    /**
     * Holds the tab titles for the on-chain pager, kept index-aligned with fragmentsOnChain.
     */
    private List<String> stringsOnChain = new ArrayList<>();
    private String asssetID;
    /**
     * Holds the percent price change passed in through the intent; it defaults to an empty string,
     * and UPUI skips the change label when it is empty.
     */
    private String price;
    private List<Fragment> fragments = new ArrayList<>();
    private List<Fragment> fragmentsOnChain = new ArrayList<>();
    /**
     * Created on the first call to setTokenDetailDialog and reused for every later show, so it
     * keeps the bean it was built with.
     */
    private TokenDetailDialog tokenDetailDialog = null;
    /**
     * Created in startRefreshing and shut down in onDestroy; it drives the five-second statistics
     * polling.
     */
    private ScheduledExecutorService scheduler;
    private ValueAnimator indicatorAnimator; // Declare ValueAnimator for cancellation
    private boolean isChainMode = false;
    /**
     * Starts at 1, so the switchToChannelMode call at the end of init only sets visibility and
     * returns before any animation.
     */
    private int currentMode = 1; // 1 for channel, 2 for chain

    /**
     * Handles taps on the detail row and the two mode buttons. Each tap first gets a short pressed
     * highlight, then dispatch goes by view id.
     */
    @OnClick({R.id.ll_to_dateil, R.id.ll_channel_mode, R.id.ll_chain_mode})
    public void onClick(View v) {
        // The pressed state is set by hand and cleared 200 ms later, so the highlight stays
        // visible even for a very quick tap.
        v.setPressed(true);
        // 延迟恢复状态
        v.postDelayed(() -> v.setPressed(false), 200);
        if (v.getId() == R.id.ll_to_dateil) {
            // Passes the field value, so the lookup always targets the asset chosen in setUpData.
            compareAndRequestData(asssetID);
        } else if (v.getId() == R.id.ll_channel_mode) {
            switchToChannelMode();
        } else if (v.getId() == R.id.ll_chain_mode) {
            switchToChainMode();
        }
    }

    /**
     * Stops polling when the screen goes away. Without shutdown the scheduled task would keep
     * calling getTradingmarket on a finished activity. shutdown lets a run already in progress
     * finish but starts no new runs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scheduler != null) {
            scheduler.shutdown();
        }
        // 取消属性动画
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
        }
    }

    /**
     * The order of calls matters here. setUpData sets asssetID before getAssetBalance, initWebView
     * and getTradingmarket read it. Each init...date method fills its lists before the matching
     * initViewTab method hands those lists to an adapter.
     */
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt492));
        setRightText(true, getString(R.string.app_txt650), SwapAllRecodeActivity.class);
        setTitleHide(true);
        setImgBack(true);
        setUpData();
        initChanneldate();
        initOnChaindate();
        initViewTabChannel();
        initViewTabOnChain();
        getAssetBalance();
        initWebView();
        // Fetches the statistics once with the loading indicator shown.
        getTradingmarket(true);
        // The scheduled task has no initial delay, so its first run follows this first request
        // right away.
        startRefreshing();
        // Called while currentMode is still 1, so only the channel tab and pager become visible
        // and no fade runs.
        switchToChannelMode();
    }

    /**
     * Shows the channel tab and pager and hides the on-chain ones. The visibility changes come
     * before the early return, so a repeat tap still puts the views right. A real switch fades the
     * chain background out for 150 ms, swaps the backgrounds when that ends, then fades the
     * channel background in for 150 ms.
     */
    public void switchToChannelMode() {
        tabLayout_deal.setVisibility(View.VISIBLE);
        viewPager_deal.setVisibility(View.VISIBLE);
        viewpager_onchain.setVisibility(View.GONE);
        tab_onchain.setVisibility(View.GONE);
        if (currentMode == 1) return;
        // 添加渐隐渐现动画
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(150);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                // 切换背景显示
                bgChainSelected.setVisibility(View.GONE);
                bgChannelSelected.setVisibility(View.VISIBLE);
                // 渐现动画
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(150);
                bgChannelSelected.startAnimation(fadeIn);
            }
        });
        bgChainSelected.startAnimation(fadeOut);
        AnimatorUtil.animateButtonPress(llChannelMode);
        AnimatorUtil.animateTextTransition(this, tvChannelMode, tvChainMode, true);
        // Set synchronously rather than in onAnimationEnd, so a second tap during the 300 ms
        // animation already returns early.
        currentMode = 1;
    }
    /**
     * Mirrors switchToChannelMode for mode 2: it shows the on-chain pair and fades from the
     * channel background to the chain background.
     */
    public void switchToChainMode() {
        tabLayout_deal.setVisibility(View.GONE);
        tab_onchain.setVisibility(View.VISIBLE);
        viewpager_onchain.setVisibility(View.VISIBLE);
        viewPager_deal.setVisibility(View.GONE);
        if (currentMode == 2) return;
        // 添加渐隐渐现动画
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(150);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                // 切换背景显示
                bgChannelSelected.setVisibility(View.GONE);
                bgChainSelected.setVisibility(View.VISIBLE);
                // 渐现动画
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(150);
                bgChainSelected.startAnimation(fadeIn);
            }
        });
        bgChannelSelected.startAnimation(fadeOut);
        AnimatorUtil.animateButtonPress(llChainMode);
        AnimatorUtil.animateTextTransition(this, tvChannelMode, tvChainMode, false);
        // Set right away, like mode 1, so repeat taps during the fade return early.
        currentMode = 2;
    }

    @Override
    protected int setContentView() {
        return R.layout.act_kline;
    }

    /**
     * Reads the asset id and name from preferences, draws the logo and reads the price change
     * extra. getTokenDetailDialog(true) sends a request whose only effect is to store the asset's
     * display decimals.
     */
    private void setUpData() {
        asssetID = SpManagerUitl.getAssetId();
        SetLogo.setLogo(this, asssetID, img_btc);
        item_tv_btcName.setText(SpManagerUitl.getAssetNme());
        price = IntentUtils.getString(getIntent(), ConStantUtil.KEY_TOACTION, "");
        // The trailing icon is hidden, since the first argument is false.
        setRightIcon(false, R.mipmap.img_recode, SwapRecodeFragment.class);
        getTokenDetailDialog(true);
    }

    /**
     * The adapter gets the same fragments and stringsChannel lists, so initChanneldate must have
     * filled them before this call. Scrollable mode lets the six channel tabs go past the screen
     * width.
     */
    public void initViewTabChannel() {
        // 设置 ViewPager 的适配器
        AssetViewPagerAdapter mViewPagerAdapter = new AssetViewPagerAdapter(fragments, stringsChannel, getSupportFragmentManager(), this);
        viewPager_deal.setAdapter(mViewPagerAdapter);
        tabLayout_deal.setupWithViewPager(viewPager_deal);
        tabLayout_deal.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.color_5af0));
        tabLayout_deal.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Same binding for the on-chain pair. Fixed mode spreads its four tabs evenly across the
     * width.
     */
    public void initViewTabOnChain() {
        // 设置 ViewPager 的适配器
        AssetViewPagerAdapter mViewPagerAdapter = new AssetViewPagerAdapter(fragmentsOnChain, stringsOnChain, getSupportFragmentManager(), this);
        viewpager_onchain.setAdapter(mViewPagerAdapter);
        tab_onchain.setupWithViewPager(viewpager_onchain);
        tab_onchain.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.color_5af0));
        tab_onchain.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Channel 页签初始化
     */
    private void initChanneldate() {
        // The channel tab order is swap, buy, sell, then three record tabs. This is also the page
        // order, since titles and fragments are added in pairs.
        SwapFragemnt swapFragment = new SwapFragemnt();
        fragments.add(swapFragment);
        // This title is a literal, while the other channel titles come from string resources.
        stringsChannel.add("swap");
        BuyFragment buyFragment = new BuyFragment();
        fragments.add(buyFragment);
        stringsChannel.add(getString(R.string.app_txt414));
        SellFragment sellFragment = new SellFragment();
        fragments.add(sellFragment);
        stringsChannel.add(getString(R.string.app_txt212));
        MyDealRecodeFragment myDealRecodeFragment = new MyDealRecodeFragment();
        fragments.add(myDealRecodeFragment);
        stringsChannel.add(getString(R.string.app_txt488));
        MyPendingOrderFragment pendingOrderFragment = new MyPendingOrderFragment();
        fragments.add(pendingOrderFragment);
        stringsChannel.add(getString(R.string.app_txt490));
        MyDealSuccessfulRecodeFragment successfulRecodeFragment = new MyDealSuccessfulRecodeFragment();
        fragments.add(successfulRecodeFragment);
        stringsChannel.add(getString(R.string.app_txt496));
    }

    /**
     * onChain 页签初始化
     */
    private void initOnChaindate() {
        // The on-chain tab order is can-buy, buy records, sell records, then purchased. Each
        // fragment is added together with its title so indexes stay aligned.
        OnChainCanBuyFragment fragmentCanBuy = new OnChainCanBuyFragment();
        fragmentsOnChain.add(fragmentCanBuy);
        stringsOnChain.add(getString(R.string.app_txt212));

        OnChainBuyRecodeFragment buyRecodeFragment = new OnChainBuyRecodeFragment();
        fragmentsOnChain.add(buyRecodeFragment);
        stringsOnChain.add(getString(R.string.app_txt946));

        OnChainSellRecodeFragment sellRecodeFragment = new OnChainSellRecodeFragment();
        fragmentsOnChain.add(sellRecodeFragment);
        stringsOnChain.add(getString(R.string.app_txt947));

        OnChainHavePurchasedFragment purchasedFragment = new OnChainHavePurchasedFragment();
        fragmentsOnChain.add(purchasedFragment);
        stringsOnChain.add(getString(R.string.app_txt948));
    }


    /**
     * Lookup order is the cached tokenInfo by exact asset id, then the cached channel list, and
     * only when no channel list entry matches, a network request. The first exact match wins.
     */
    private void compareAndRequestData(String asssetID) {
        // 从本地缓存获取自己的资产渠道
        List<WalletBean> wallet = selectDataByID();
        // An empty tokenInfo string skips straight to the channel list check.
        if (!StringUtils.isStrEmpty(wallet.get(0).tokenInfo)) {
            List<DBTokenInfoBean> dBTokenInfoBeanList = GsonUtils.jsonToList(wallet.get(0).tokenInfo, DBTokenInfoBean.class);
            for (DBTokenInfoBean bean : dBTokenInfoBeanList) {
                if (asssetID.equals(bean.getAssetId())) {
                    setTokenDetailDialog(bean);
                    return;
                }
            }
        }
        // The raw channelList JSON is read here without a null check before contains is called on
        // it.
        String channel_list = wallet.get(0).channelList;
        // 判断通道列表中是否包含当前的资产ID
        if (channel_list.contains(asssetID)) {
            List<AssetGenesisBean> channelList = GsonUtils.jsonToList(channel_list, AssetGenesisBean.class);
            for (AssetGenesisBean bean : channelList) {
                if (asssetID.equals(bean.getAsset_id())) {
                    DBTokenInfoBean dbTokenInfoBean = new DBTokenInfoBean();
                    dbTokenInfoBean.setAmount(String.valueOf(bean.getAmount()));
                    dbTokenInfoBean.setAssetId(bean.getAsset_id());
                    dbTokenInfoBean.setAssetType(String.valueOf(bean.getAsset_type()));
                    LogUntil.d("getCreate_time>" + bean.getCreate_time());
                    // A null create_time becomes 0. Any other value must be numeric text, because
                    // Long.parseLong throws otherwise.
                    dbTokenInfoBean.setCreateTime(bean.getCreate_time() != null ? Long.parseLong(bean.getCreate_time()) : 0);
                    dbTokenInfoBean.setMeta(bean.getMeta_hash());
                    dbTokenInfoBean.setName(bean.getName());
                    dbTokenInfoBean.setPoint(bean.getPoint());
                    // Boolean.parseBoolean returns true only for the text "true", ignoring case;
                    // null and any other text give false.
                    dbTokenInfoBean.setAssetIsGroup(Boolean.parseBoolean(bean.getGroup_key()));
                    dbTokenInfoBean.setDecimal(bean.getDecimal());
                    setTokenDetailDialog(dbTokenInfoBean);
                    return;
                }
            }
        }
        // With isInit false, the network response is mapped into a bean and shown in the dialog
        // instead of only storing decimals.
        getTokenDetailDialog(false);
    }


    /**
     * 获取代币资产详情
     */
    private void getTokenDetailDialog(boolean isInit) {
        // The request body is the JSON form of a TokenInfoBean that carries only the asset id.
        TokenInfoBean tokenInfoBean = new TokenInfoBean();
        tokenInfoBean.setId(asssetID);
        RetrofitManager.getChannelAssetInfo(new Gson().toJson(tokenInfoBean), new OnResponseListener() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("getTokenDetailDialog>"+data);
                try {
                    // Any response that contains the substring "error" anywhere counts as a
                    // failure and shows a message; nothing is parsed.
                    if (data.contains("error")) {
                        showFaild(getString(R.string.app_txt554));
                        return;
                    }
                    GetAssetInfoBean assetInfoBean = new Gson().fromJson(data, GetAssetInfoBean.class);
                    // The init call only stores decimal_display under SP_ASSETS_DECIMAL and
                    // returns before any dialog is built.
                    if (isInit) {
                        SpManagerUitl.saveSpInt(ConStantUtil.SP_ASSETS_DECIMAL, assetInfoBean.getSync_asset_info().getDecimal_display());
                        return;
                    }
                    AssetGenesisBean assetGenesisBean = new AssetGenesisBean();
                    assetGenesisBean.setMeta_hash(assetInfoBean.getSync_asset_info().getMeta());
                    assetGenesisBean.setAsset_id(assetInfoBean.getSync_asset_info().getAsset_Id());
                    assetGenesisBean.setName(assetInfoBean.getSync_asset_info().getName());
                    assetGenesisBean.setAmount(assetInfoBean.getSync_asset_info().getAmount());
                    assetGenesisBean.setToken_id(asssetID);
                    assetGenesisBean.setCreate_time(String.valueOf(assetInfoBean.getSync_asset_info().getCreate_time()));
                    assetGenesisBean.setGroup(false);
                    assetGenesisBean.setPoint(assetInfoBean.getSync_asset_info().getPoint());
                    assetGenesisBean.setAsset_type(assetInfoBean.getSync_asset_info().getAssetType());
                    assetGenesisBean.setUniverse(assetInfoBean.getSync_asset_info().getUniverse());
                    assetGenesisBean.setDecimal(assetInfoBean.getSync_asset_info().getDecimal_display());
                    assetGenesisBean.setBalance("0");
                    // Maps the sync_asset_info fields into the bean the dialog takes. The group
                    // flag is always false on this path.
                    DBTokenInfoBean dbTokenInfoBean = new DBTokenInfoBean();
                    dbTokenInfoBean.setAmount(String.valueOf(assetInfoBean.getSync_asset_info().getAmount()));
                    dbTokenInfoBean.setAssetId(assetInfoBean.getSync_asset_info().getAsset_Id());
                    dbTokenInfoBean.setAssetType(String.valueOf(assetInfoBean.getSync_asset_info().getAssetType()));
                    dbTokenInfoBean.setCreateTime(assetInfoBean.getSync_asset_info().getCreate_time());
                    dbTokenInfoBean.setMeta(assetInfoBean.getSync_asset_info().getMeta());
                    dbTokenInfoBean.setName(assetInfoBean.getSync_asset_info().getName());
                    dbTokenInfoBean.setPoint(assetInfoBean.getSync_asset_info().getPoint());
                    dbTokenInfoBean.setAssetIsGroup(false);
                    setTokenDetailDialog(dbTokenInfoBean);
                } catch (Exception e) {
                    LogUntil.e("异常:" + e.toString());
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // setToast posts the message to the UI thread, so this is safe to call from a
                // callback thread.
                setToast(errorMessage.toString());
            }

            @Override
            public void onInvalidData(String errorMessage) {
            }
        });

    }


    /**
     * Closes the loading dialog, then shows the token dialog on the UI thread. runOnUiThread runs
     * at once when already on that thread and posts otherwise.
     */
    private void setTokenDetailDialog(DBTokenInfoBean dbTokenInfoBean) {
        LoadingDialogDimiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The dialog is built only once, so it keeps the bean from the first call even
                    // when a later call passes another bean.
                    if (tokenDetailDialog == null) {
                        tokenDetailDialog = new TokenDetailDialog(KlineActivity.this, dbTokenInfoBean);
                    }
                    tokenDetailDialog.show();
                } catch (Exception ex) {
                    LogUntil.d("setTokenDetailDialog>>" + ex.getMessage());
                }
            }
        });

    }

    /**
     * Wraps the toast in runOnUiThread so network callbacks can call it from any thread.
     */
    public void setToast(String msg) {
        runOnUiThread(() -> ToastUtils.showCustomToast(this, msg));
    }

    /**
     * Saves the balance of the first channel entry whose asset_id equals asssetID under
     * SP_CHANNEL_ASSET_BALANCE. If the list is null, empty or has no match, nothing is written and
     * any earlier stored value stays.
     */
    public void getAssetBalance() {
        List<AssetGenesisBean> channelList = getChannelList();
        if (channelList != null && channelList.size() > 0) {
            for (AssetGenesisBean bean : channelList) {
                if (bean.getAsset_id().equals(asssetID)) {
                    SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_ASSET_BALANCE, bean.getBalance());
                    break;
                }
            }
        }
    }

    private void initWebView() {
        // Clearing the cache, history and all cookies before loading makes each visit fetch the
        // chart page fresh. removeAllCookies gets a null callback, so nothing waits for it to
        // finish.
        webview_kline.clearCache(true);
        webview_kline.clearHistory();

        // 清除 Cookies，确保没有旧的缓存影响
        CookieManager.getInstance().removeAllCookies(null);

        WebSettings ws = webview_kline.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true); // 设置内容适应屏幕
        ws.setUseWideViewPort(true);      // 启用宽视图端口
        ws.setSupportZoom(true);          // 启用缩放功能
        ws.setBuiltInZoomControls(true);  // 启用内置缩放
        ws.setDisplayZoomControls(false); // 隐藏默认的缩放控制按钮
        ws.setDomStorageEnabled(true);    // 启用本地存储（DOM Storage）
        ws.setDatabaseEnabled(true);      // 启用数据库存储

        // Lets media in the page play without a user tap.
        webview_kline.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // 设置 WebViewClient 以确保页面在应用内加载
        webview_kline.setWebViewClient(new WebViewClient());

        // Remote debugging of the page is switched on only when the app's FLAG_DEBUGGABLE bit is
        // set.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // 使用软件渲染
        webview_kline.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // 允许混合内容（兼容模式）
        webview_kline.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 加载指定的 URL
        LogUntil.d("加载地址>>" + APIManager.KLINE_HOST + "/#/?assetslD=" + asssetID + "&language=" + SpManagerUitl.getIsLanguage());
        // Builds the URL from the host, a hash route and two query values. For example, asset id
        // abc with language en gives KLINE_HOST followed by /#/?assetslD=abc&language=en. The
        // parameter name is kept exactly as written.
        webview_kline.loadUrl(APIManager.KLINE_HOST + "/#/?assetslD=" + asssetID + "&language=" + SpManagerUitl.getIsLanguage());


        // 添加 WebViewClient 捕获加载过程中的错误
        webview_kline.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // 输出错误信息
                Log.e("WebView", "Error: " + description + " (Code: " + errorCode + ")");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // 输出 HTTP 错误信息
                Log.e("WebView", "HTTP Error: " + errorResponse.getStatusCode());
            }
        });

        // Progress values below 100 show the bar and set its value, and 100 hides it. The null
        // check covers callbacks that arrive when the bound view is absent.
        webview_kline.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    }
                }
            }
        });


    }

    /**
     * 获取APP后台K线的交易资产信息
     */

    private void getTradingmarket(boolean showLoading) {
        // The returned instance is discarded; the call is made only for its effect before
        // getRequest runs.
        RetrofitHelper.getInstance(this);
        String url = APIManager.getAssetsStatistics(asssetID);
        // An empty request id is passed to the GET request.
        String requestId = "";
        RetrofitHelper.Callback callback = new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                // 在成功回调中处理返回的数据
                LogUntil.d("Tradingmarket>><>" + data);
                // Empty response data leaves the labels showing their previous values.
                if (StringUtils.isDataEmpty(data)) {
                    return;
                }
                KlinetTradingmarketBean tradingmarketBean = GsonUtils.GsonToBean(data, KlinetTradingmarketBean.class);
                UPUI(tradingmarketBean);  // 更新UI
            }

            @Override
            public void onFailure(String errorMessage) {
                // 在失败回调中处理错误
                ToastUtils.showCustomToast(KlineActivity.this, errorMessage);
            }

            @Override
            public void onInvalidData(String errorMessage) {
            }
        };
        // 执行GET请求
        RetrofitHelper.getRequest(showLoading, this, url, requestId, callback);

    }

    /**
     * 刷新行情UI
     */
    private void UPUI(KlinetTradingmarketBean tradingmarketBean) {
        // The symbol and decimals are read before posting, so the whole UI update uses one
        // snapshot of them.
        String sysmbol = SpManagerUitl.getAssetNme();
        int decims = SpManagerUitl.getDecimal();

        runOnUiThread(() -> {
            try {
                // The three order and volume values are shifted by the stored decimals and then
                // formatted before being shown.
                String tardeData = StringUtils.shiftAndFormat(decims, tradingmarketBean.getData().getTradeVolume24h());
                String sellData = StringUtils.shiftAndFormat(decims, tradingmarketBean.getData().getSellOrderValue());
                String buyData = StringUtils.shiftAndFormat(decims, tradingmarketBean.getData().getBuyOrderValue());
                tv_trading_num.setText(tardeData + " " + sysmbol);
                // 买单量
                tv_buy_num.setText(tradingmarketBean.getData().getBuyOrderVolume() + " " + getString(R.string.app_txt606) + "\n" + buyData + sysmbol);
                tv_sell_num.setText(tradingmarketBean.getData().getSellOrderVolume() + getString(R.string.app_txt606) + "\n" + sellData + sysmbol); // 卖单量
                tv_currentPrice.setText(tradingmarketBean.getData().getCurrentPrice() + ConStantUtil.SATS); // 当前价格
                // Double.parseDouble throws on null or non-numeric text. The catch below then
                // skips every label after this one, and those keep their old text.
                String num = StringUtils.divideByHundredMillion(Double.parseDouble(tradingmarketBean.getData().getTradeValue24h())); // 除以一亿
                tv_trading_limit.setText(num + "\n$" + tradingmarketBean.getData().getTradeValue24hUSDT());
                // 底池大小
                String poolSize = StringUtils.formatDemcalWithCommas(tradingmarketBean.getData().getPoolSize());
                String poolSizeUSDT = StringUtils.formatDemcalWithCommas(tradingmarketBean.getData().getPoolSizeUSDT());
                // Pool size and market cap carry a BTC suffix; the second line of each shows the
                // USDT value with a dollar sign.
                tv_Basal_cistern_size.setText(poolSize + " BTC" + "\n$" + poolSizeUSDT);
                // 流通市值
                String Circulating = StringUtils.formatDemcalWithCommas(tradingmarketBean.getData().getMarketCap());
                String market = StringUtils.formatDemcalWithCommas(tradingmarketBean.getData().getMarketCapUSDT());
                tv_Circulating_market_value.setText(Circulating + "BTC\n$" + market);

                String currentPriceUST = StringUtils.formatDemcalWithCommas(tradingmarketBean.getData().getCurrentPriceUSDT());
                tv_content_data.setText(getString(R.string.app_txt531) + ":$" + currentPriceUST);
            } catch (Exception e) {
                LogUntil.e(e.getMessage());
                LogWriteFileUtil.writeDataToLog("UPUI>>" + e.getMessage());
            }
            // The price change label is handled outside the try block, so it still updates when
            // the statistics fields fail. It needs price to be numeric text, or parseDouble
            // throws.
            if (StringUtils.isStrEmpty(price)) return;
            double priceChange = Double.parseDouble(price);

            if (tv_current_price != null) {
                // Positive values get an explicit plus sign and the positive color; zero and
                // negative values get none. For example, "2.5" shows as +2.5% and "-1.2" as -1.2%,
                // while "0" shows as 0.0%, because a double prints with one decimal.
                if (priceChange > 0) {
                    tv_current_price.setText(getString(R.string.app_txt601) + ":" + " +" + priceChange + "%");
                    tv_current_price.setTextColor(getResources().getColor(R.color.wx_head_selected)); // 正数颜色
                } else {
                    tv_current_price.setText(getString(R.string.app_txt601) + ":" + " " + priceChange + "%");
                    tv_current_price.setTextColor(getResources().getColor(R.color.color_3468));    // 非正数颜色
                }
            }

        });

    }


    /**
     * 使用 ScheduledExecutorService 实现轮询
     */
    private void startRefreshing() {
        // A single-thread pool runs getTradingmarket(false) at a fixed five-second rate, starting
        // at once. Each run executes on the pool thread, so UPUI switches to the UI thread itself.
        // If a run throws, the executor suppresses all later runs.
        scheduler = Executors.newScheduledThreadPool(1);
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                getTradingmarket(false);
            }
        }, 0, 5, TimeUnit.SECONDS); // 每5秒请求一次
    }

}
