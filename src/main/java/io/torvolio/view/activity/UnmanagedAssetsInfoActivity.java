/*
 * Shows channel balances and per-channel tabs for one unmanaged asset, which is either BTC or a
 * token picked through SpManagerUitl. init sets up state and calls setDataType. setDataType fills
 * the header views on the main thread through mainHandler, and starts balance queries and tab
 * loading on ThreadPoolManager workers. Tab loading reads a stored open-channel record and the
 * first wallet row's channelTab JSON, keeps the local channels for the current asset and hands
 * them to setAdapter; a failure goes through a capped retry that ends in an empty tab list.
 * Background results reach views only through mainHandler posts, which onDestroy clears. onResume
 * reloads the tabs once a first load has finished, and tapping the detail row shows token info
 * from local data or a server request.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.OpenChannelTabAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.bean.ChannelDataModel;
import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.model.bean.GetAllChannelsBalanceByAssetIdBean;
import io.torvolio.model.bean.SumAllBtcChannelBalancesBean;
import io.torvolio.model.bean.TokenInfoBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.GetAssetInfoBean;
import io.torvolio.model.entity.InOrOutBean;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.UnchannelImportAssetUtil;
import io.torvolio.utils.dialog.ChannelOpeningDialog;
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.utils.unchannel.ChannelDataHelper;
import io.torvolio.utils.unchannel.LocalChannelDataFetcher;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.base.BaseConstract;
import io.torvolio.view.activity.fragment.un_channel.TabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter type parameter is the base contract, so all data work here is done inline on pool
 * threads rather than through a presenter.
 */
public class UnmanagedAssetsInfoActivity extends BaseActivity<BaseConstract.IBasePersenter> {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_btc)
    CircleImageView img_btc;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.item_tv_btcName)
    TextView mTvBtcname;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_expand_collapse)
    ImageView iv_expand_collapse;
    @BindView(R.id.table_layout)
    TableLayout table_layout;
    @BindView(R.id.tv_assets_local)
    TextView tv_assets_local;
    @BindView(R.id.tv_assets_remote)
    TextView tv_assets_remote;
    @BindView(R.id.tv_sats_local)
    TextView tv_sats_local;
    @BindView(R.id.tv_sats_remote)
    TextView tv_sats_remote;
    @BindView(R.id.img_add_channel)
    ImageView img_add_channel;
    @BindView(R.id.ll_to_dateilInfo)
    LinearLayout ll_to_dateilInfo;
    @BindView(R.id.tr_assset)
    TableRow tr_assset;
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Created empty in init.
     */
    public  List<WalletListBean> walletList;
    /**
     * Built on the first detail request and reused by later ones.
     */
    private TokenDetailDialog tokenDetailDialog;
    /**
     * Created in init.
     */
    private ChannelDataModel dataModel;
    /**
     * Cleared at the start of every setDataType call.
     */
    private List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataList;
    /**
     * Starts true, so the expandTable call in init shows the balance table.
     */
    private boolean isExpanded = true; // 默认展开状态
    @BindView(R.id.tv_asset_name)
    TextView tv_asset_name;
    @BindView(R.id.tv_notice)
    TextView tv_notice;

    /**
     * Set only in the token branch of setDataType; in BTC mode it stays null, and the detail row
     * that reads it is hidden.
     */
    private String tokenId;
    private UnchannelImportAssetUtil unchannelImportAssetUtil;

    /**
     * Bound to the main looper, so every view change queued from worker threads runs on the UI
     * thread; onDestroy drops whatever is still queued.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Turns false only after setAdapter has run once, with data or with an empty list, and then
     * lets onResume refresh the tabs.
     */
    private boolean isFirstLoad = true;
    /**
     * Shared by the initial load and by refreshes, and reset only in setDataType. After three
     * failures, any later failed refresh goes straight to the empty tab list.
     */
    private int retryCount = 0;
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * The mediator and callback are kept so that setAdapter can detach and unregister the previous
     * pair before it installs a new one.
     */
    private TabLayoutMediator tabMediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    protected int setContentView() {
        return R.layout.act_unmanage;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt680));
        title.setText(R.string.app_txt680);
        tv_right.setText(getString(R.string.app_txt54));
        tv_right.setVisibility(View.GONE);
        setTitleHide(false);
        setImgBack(true);
        setNodeHide(false);

        // These must exist before setDataType, which clears inOrOutDataList at once.
        walletList = new ArrayList<>();
        inOrOutDataList = new ArrayList<>();
        dataModel = new ChannelDataModel();
        // Queues the table in its expanded state, since isExpanded starts true.
        expandTable();
        setDataType();
    }

    /**
     * Chooses the BTC or the token mode from SpManagerUitl.isUnManageBtc. View setup is posted to
     * the main thread, while the balance query and the tab load run on the pool. getBtcBalance and
     * getAsetsBalance each submit one more task, so the balance and tab loads run side by side.
     */
    private void setDataType() {
        inOrOutDataList.clear();
        retryCount = 0; // 重置重试计数
        // Must be built before the pool task starts, because loadTabDataSequentially may call it
        // again when the stored record is empty.
        unchannelImportAssetUtil = new UnchannelImportAssetUtil(this, wallectDao);

        if (SpManagerUitl.isUnManageBtc()) {
            // 处理BTC
            mainHandler.post(() -> {
                img_btc.setImageResource(R.mipmap.icon_btc1);
                ll_to_dateilInfo.setVisibility(View.GONE);
                // BTC has no asset amounts, so the asset cells show a dash and their row is
                // hidden; only the sats row is filled later.
                tv_assets_local.setText("-");
                tv_assets_remote.setText("-");
                tr_assset.setVisibility(View.GONE);
                img_add_channel.setImageResource(R.mipmap.img_add_channel);
            });

            ThreadPoolManager.execute(() -> {
                getBtcBalance();
                loadTabDataSequentially();
            });
        } else {
            // 处理Token
            tokenId = SpManagerUitl.getAssetId();
            mainHandler.post(() -> {
                setLogo();
                // This posts again, so it runs before updateChannelAssetUI's post; the asset name
                // from getAssetNme is the text left in mTvBtcname.
                updateOtherUI();
                updateChannelAssetUI();
                img_add_channel.setImageResource(R.mipmap.img_add_channel);
            });

            ThreadPoolManager.execute(() -> {
                getAsetsBalance();
                loadTabDataSequentially();
            });
        }

        // Runs on the calling thread right after both tasks are queued, so the pool task may read
        // the open-channel record before this request has stored it.
        unchannelImportAssetUtil.getGetUnChannelListInfo();
    }

    /**
     * 顺序加载Tab数据
     */
    private void loadTabDataSequentially() {
        // One attempt in three checked steps: make sure the open-channel record exists, make sure
        // the first wallet row has channelTab JSON, then build tabs from it. Every failure path,
        // thrown exceptions included, ends in retryLoadTabData.
        ThreadPoolManager.execute(() -> {
            try {
                LogUntil.d("开始顺序加载Tab数据...");

                // 第一步：确保UnchannelImportAssetUtil数据已获取
                String currentRecord = SpManagerUitl.redSpString(ConStantUtil.SP_UNCHANNEL_OPEN_RECODE);
                LogUntil.d("当前SP_UNCHANNEL_OPEN_RECODE: " + currentRecord);

                // When the record is missing, the fixed 800 ms sleep gives the refetch time to
                // store it; if it is still empty, the empty value goes on to the channel step.
                if (StringUtils.isStrEmpty(currentRecord)) {
                    LogUntil.d("SP_UNCHANNEL_OPEN_RECODE为空，需要重新获取...");
                    unchannelImportAssetUtil.getGetUnChannelListInfo();
                    // 等待数据获取完成
                    Thread.sleep(800);
                    currentRecord = SpManagerUitl.redSpString(ConStantUtil.SP_UNCHANNEL_OPEN_RECODE);
                    LogUntil.d("重新获取SP_UNCHANNEL_OPEN_RECODE: " + currentRecord);
                }

                // 第二步：检查并处理channelTab数据
                List<WalletBean> wallectList = selectWallectData();
                if (wallectList == null || wallectList.isEmpty()) {
                    LogUntil.d("钱包数据为空");
                    retryLoadTabData();
                    return;
                }

                // Only the first wallet row is consulted.
                String channelTab = wallectList.get(0).channelTab;
                LogUntil.d("当前channelTab: " + channelTab);

                if (StringUtils.isStrEmpty(channelTab)) {
                    LogUntil.d("channelTab为空，需要处理数据...");
                    // Builds channelTab from the record; the 300 ms sleep below gives it time to
                    // land before the row is read again.
                    ChannelDataHelper.handleChannelData(this, currentRecord, channelTab, wallectDao);

                    // 再次检查并获取更新后的channelTab
                    Thread.sleep(300); // 给数据处理一些时间
                    wallectList = selectWallectData();
                    channelTab = wallectList.get(0).channelTab;
                    LogUntil.d("处理后的channelTab: " + channelTab);
                }

                // 第三步：更新UI显示Tab
                if (!StringUtils.isStrEmpty(channelTab)) {
                    updateUIWithTabData(channelTab);
                } else {
                    LogUntil.d("最终channelTab仍然为空");
                    retryLoadTabData();
                }

            } catch (Exception e) {
                LogUntil.e("加载Tab数据异常: " + e.toString());
                retryLoadTabData();
            }
        });
    }

    /**
     * 重试加载Tab数据（带次数限制）
     */
    private void retryLoadTabData() {
        // With MAX_RETRY_COUNT at 3, the first failure sets the count to 1 and the second to 2,
        // and each reloads after 500 ms. The third failure sets it to 3, fails the check and shows
        // the empty tab list, so there are three attempts in all.
        retryCount++;
        if (retryCount < MAX_RETRY_COUNT) {
            LogUntil.d("第" + retryCount + "次重试加载Tab数据...");
            // The delayed post only schedules; loadTabDataSequentially moves the work back onto
            // the pool.
            mainHandler.postDelayed(() -> loadTabDataSequentially(), 500);
        } else {
            LogUntil.d("已达到最大重试次数，放弃加载Tab数据");
            // 显示空的Tab
            mainHandler.post(() -> showEmptyTab());
        }
    }

    /**
     * 更新UI显示Tab数据
     */
    private void updateUIWithTabData(String channelTab) {
        LogUntil.d("updateUIWithTabData: " + channelTab);

        ChannelDataModel model = GsonUtils.GsonToBean(channelTab, ChannelDataModel.class);
        String assetId = SpManagerUitl.getAssetId();
        LogUntil.d("assetId-->" + assetId);

        // 获取本地通道数据
        List<ChannelDataModel.ChannelItem> localChannels;
        if (SpManagerUitl.isUnManageBtc()) {
            // BTC的通道数据
            localChannels = LocalChannelDataFetcher.getLocalChannelsByAssetId(this, "00", true, model);
        } else {
            // Token的通道数据
            localChannels = LocalChannelDataFetcher.getLocalChannelsByAssetId(this, assetId, false, model);
        }

        LogUntil.d("获取到的Tab列表: " + (localChannels != null ? localChannels.size() : 0) + " 个");

        // An empty or null channel list counts as a failed attempt and feeds the shared retry
        // counter, instead of showing an empty pager at once.
        if (localChannels != null && !localChannels.isEmpty()) {
            // 显示本地数据
            List<ChannelDataModel.ChannelItem> finalTabItems = localChannels;
            // The adapter is set and isFirstLoad cleared together on the main thread, so onResume
            // only refreshes after tabs have been shown.
            mainHandler.post(() -> {
                setAdapter(finalTabItems);
                isFirstLoad = false;
            });
        } else {
            // 如果本地没有数据，尝试重试
            retryLoadTabData();
        }
    }

    /**
     * 显示空Tab
     */
    private void showEmptyTab() {
        // isFirstLoad is cleared here too, so after the retries give up, a later onResume still
        // tries to load tabs.
        mainHandler.post(() -> {
            LogUntil.d("显示空的Tab");
            setAdapter(new ArrayList<>());
            isFirstLoad = false;
        });
    }

    /**
     * 更新Channel资产相关的UI
     */
    private void updateChannelAssetUI() {
        mainHandler.post(() -> {
            ll_to_dateilInfo.setVisibility(View.VISIBLE);
            mTvBtcname.setText(SpManagerUitl.getAssetNme());
        });
    }

    @OnClick({R.id.img_add_channel, R.id.ll_transfer_btn, R.id.ll_collection, R.id.ll_to_dateilInfo, R.id.re_expand_collapse, R.id.tv_right, R.id.img_back})
    public void onClick(View view) {
        // The transfer, collection and record buttons only open screens; adding a channel and the
        // detail lookup go through the methods below.
        int id = view.getId();
        if (id == R.id.img_add_channel) {
            openAddChannel();
        } else if (id == R.id.ll_transfer_btn) {
            openActivityData(UnChannelTansferActivity.class, "UnChannel", "");
        } else if (id == R.id.ll_collection) {
            openActivity(UnCreateOpenChannelInvoiceActivity.class);
        } else if (id == R.id.ll_to_dateilInfo) {
            // Token需要提前查询
            ThreadPoolManager.execute(() -> compareAndRequestData(tokenId));
        } else if (id == R.id.re_expand_collapse) {
            toggleExpandCollapse();
        } else if (id == R.id.tv_right) {
            openActivityData(UnManageRecodeActivity.class, "", "");
        } else if (id == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 返回页面时刷新Tab数据
        if (!isFirstLoad) {
            refreshTabData();
        }
    }

    /**
     * 刷新Tab数据
     */
    private void refreshTabData() {
        // Unlike the first load, this neither refetches the record nor rebuilds channelTab; it
        // redraws only when the first wallet row already holds channelTab.
        ThreadPoolManager.execute(() -> {
            LogUntil.d("刷新Tab数据...");

            SpManagerUitl.redSpString(ConStantUtil.SP_UNCHANNEL_OPEN_RECODE);

            List<WalletBean> wallectList = selectWallectData();
            if (wallectList != null && !wallectList.isEmpty()) {
                String channelTab = wallectList.get(0).channelTab;
                if (!StringUtils.isStrEmpty(channelTab)) {
                    // 重新解析和更新Tab数据
                    updateUIWithTabData(channelTab);
                }
            }
        });
    }

    /**
     * Posts once more, so it runs after the caller's runnable; updateChannelAssetUI, posted after
     * it, then overwrites the same text view.
     */
    private void updateOtherUI() {
        mainHandler.post(() -> {
            ll_to_dateilInfo.setVisibility(View.VISIBLE);
            mTvBtcname.setText(SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME));
        });
    }

    /**
     * Touches views directly, so it must run on the main thread; setDataType calls it from a
     * posted runnable.
     */
    private void setLogo() {
        tv_asset_name.setText(SpManagerUitl.getAssetNme());
        SetLogo.setLogo(this, tokenId, img_btc);
    }

    /**
     * Runs on a pool thread and tries three sources in turn. First the stored unmanaged-asset JSON
     * is read as DBTokenInfoBean items, then the same JSON is read as AssetGenesisBean items, and
     * last the server is asked. The first match opens the dialog and returns.
     */
    private void compareAndRequestData(String tokenId) {
        // Reads the first row returned by selectDataByID.
        String unManageChannelAssets = selectDataByID().get(0).unManageChannelAssets;
        if (!StringUtils.isStrEmpty(unManageChannelAssets)) {
            List<DBTokenInfoBean> unManageBeanList = GsonUtils.jsonToList(unManageChannelAssets, DBTokenInfoBean.class);
            for (DBTokenInfoBean dbTokenInfoBean : unManageBeanList) {
                if (tokenId.equals(dbTokenInfoBean.getAssetId())) {
                    setTokenDetailDialog(dbTokenInfoBean);
                    return;
                }
            }
        }
        // This is a substring test on the raw JSON, so the id appearing in any field selects this
        // branch. If no parsed asset_id matches, the server is asked.
        if (unManageChannelAssets != null && unManageChannelAssets.contains(tokenId)) {
            List<AssetGenesisBean> assetGenesisBeans = GsonUtils.jsonToList(unManageChannelAssets, AssetGenesisBean.class);
            for (AssetGenesisBean assetGenesisBean : assetGenesisBeans) {
                if (tokenId.equals(assetGenesisBean.getAsset_id())) {
                    DBTokenInfoBean dbTokenInfoBean = new DBTokenInfoBean();
                    dbTokenInfoBean.setAmount(String.valueOf(assetGenesisBean.getAmount()));
                    dbTokenInfoBean.setAssetId(assetGenesisBean.getAsset_id());
                    dbTokenInfoBean.setAssetType(String.valueOf(assetGenesisBean.getAsset_type()));
                    LogUntil.d("getCreate_time>" + assetGenesisBean.getCreate_time());
                    // A missing create time becomes 0, while a value that is not a number throws
                    // from Long.parseLong.
                    dbTokenInfoBean.setCreateTime(assetGenesisBean.getCreate_time() != null ? Long.parseLong(assetGenesisBean.getCreate_time()) : 0);
                    dbTokenInfoBean.setMeta(assetGenesisBean.getMeta_hash());
                    dbTokenInfoBean.setName(assetGenesisBean.getName());
                    dbTokenInfoBean.setPoint(assetGenesisBean.getPoint());
                    // Boolean.parseBoolean gives true only for the text "true" in any letter case,
                    // so any other group key, null included, gives false.
                    dbTokenInfoBean.setAssetIsGroup(Boolean.parseBoolean(assetGenesisBean.getGroup_key()));
                    setTokenDetailDialog(dbTokenInfoBean);
                    return;
                }
            }
        }
        TokenInfoBean tokenInfoBean = new TokenInfoBean();
        tokenInfoBean.setId(tokenId);
        String param = new Gson().toJson(tokenInfoBean);
        RetrofitManager.getChannelAssetInfo(param, new OnResponseListener() {
            @Override
            public void onSuccess(String data) {

                try {
                    // Any response text containing "error" counts as a failure, even outside an
                    // error field.
                    if (data.contains("error")) {
                        showFaild(getString(R.string.app_txt555));
                    } else {
                        GetAssetInfoBean getAssetInfo = new Gson().fromJson(data, GetAssetInfoBean.class);

                        AssetGenesisBean assetGenesisBean = new AssetGenesisBean();
                        assetGenesisBean.setMeta_hash(getAssetInfo.getSync_asset_info().getMeta());
                        assetGenesisBean.setAsset_id(getAssetInfo.getSync_asset_info().getAsset_Id());
                        assetGenesisBean.setName(getAssetInfo.getSync_asset_info().getName());
                        assetGenesisBean.setAmount(getAssetInfo.getSync_asset_info().getAmount());
                        assetGenesisBean.setToken_id(tokenId);
                        assetGenesisBean.setCreate_time(String.valueOf(getAssetInfo.getSync_asset_info().getCreate_time()));
                        assetGenesisBean.setGroup(false);
                        assetGenesisBean.setPoint(getAssetInfo.getSync_asset_info().getPoint());
                        assetGenesisBean.setAsset_type(getAssetInfo.getSync_asset_info().getAssetType());
                        assetGenesisBean.setUniverse(getAssetInfo.getSync_asset_info().getUniverse());
                        assetGenesisBean.setBalance("0");

                        // Only this bean reaches the dialog. The group flag is always false on
                        // this path, and the create time comes from the server response.
                        DBTokenInfoBean dbTokenInfoBean = new DBTokenInfoBean();
                        dbTokenInfoBean.setAmount(String.valueOf(getAssetInfo.getSync_asset_info().getAmount()));
                        dbTokenInfoBean.setAssetId(getAssetInfo.getSync_asset_info().getAsset_Id());
                        dbTokenInfoBean.setAssetType(String.valueOf(getAssetInfo.getSync_asset_info().getAssetType()));
                        dbTokenInfoBean.setCreateTime(getAssetInfo.getSync_asset_info().getCreate_time());
                        dbTokenInfoBean.setMeta(getAssetInfo.getSync_asset_info().getMeta());
                        dbTokenInfoBean.setName(getAssetInfo.getSync_asset_info().getName());
                        dbTokenInfoBean.setPoint(getAssetInfo.getSync_asset_info().getPoint());
                        dbTokenInfoBean.setAssetIsGroup(false);
                        setTokenDetailDialog(dbTokenInfoBean);
                    }
                } catch (Exception e) {
                    LogUntil.e("异常:" + e.toString());
                    showFaild(getString(R.string.app_txt555));
                }
            }

            @Override
            public void onFailure(String msg) {
                // Runs on whichever thread delivers the callback; setToast posts the message to
                // the main thread.
                setToast(msg.toString());
            }

            @Override
            public void onInvalidData(String msg) {
            }
        });
    }

    /**
     * The loading dialog is dismissed on the calling thread. The detail dialog is built and shown
     * in a main-thread post, and any exception there is only logged.
     */
    private void setTokenDetailDialog(DBTokenInfoBean dbTokenInfoBean) {
        LoadingDialogDimiss();
        mainHandler.post(() -> {
            try {
                if (tokenDetailDialog == null) {
                    tokenDetailDialog = new TokenDetailDialog(this, dbTokenInfoBean);
                }
                tokenDetailDialog.show();
            } catch (Exception e) {
                LogUntil.d("setTokenDetailDialog>>" + e.getMessage());
            }
        });
    }

    public void setToast(String msg) {
        mainHandler.post(() -> {
            ToastUtils.initToast(this, msg);
        });
    }

    /**
     * Depends on the pager adapter tagging its fragments "f" plus the position; any other tag
     * makes this return null, and the caller then skips initData.
     */
    private Fragment getCurrentFragment(int position) {
        return getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /**
     * A null list is treated as empty. Each call removes the previous mediator and page callback,
     * then sets a new adapter, mediator and page callback.
     */
    private void setAdapter(List<ChannelDataModel.ChannelItem> tabItems) {
        if (tabItems == null) {
            tabItems = new ArrayList<>();
        }

        if (viewPager == null) {
            LogUntil.e("ViewPager is null, cannot set adapter");
            return;
        }

        if (tabMediator != null) {
            // Detaching first keeps the old mediator from syncing tabs from the old list.
            tabMediator.detach();
        }
        OpenChannelTabAdapter adapter = new OpenChannelTabAdapter(this, tabItems);
        viewPager.setAdapter(adapter);

        final List<ChannelDataModel.ChannelItem> finalTabItems = tabItems;
        // The tab titles read the same list the adapter was built from, so tab count and titles
        // match.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(finalTabItems.get(position).getTabName()));
        mediator.attach();
        tabMediator = mediator;

        try {
            if (pageChangeCallback != null) {
                // Unregistering first leaves one callback registered, so each page change fires
                // one channel query and one initData.
                viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Tabs without a channel point are skipped, so no channel-info request is made
                    // for them.
                    if (finalTabItems != null && position < finalTabItems.size() && finalTabItems.get(position) != null && finalTabItems.get(position).getChannel_point() != null) {
                        // 查询所选通道的信息
                        ThreadPoolManager.execute(() -> {
                            RetrofitManager.getBtcChannelInfo(UnmanagedAssetsInfoActivity.this, finalTabItems.get(position).getChannel_point());
                        });
                    }

                    Fragment currentFragment = getCurrentFragment(position);
                    if (currentFragment instanceof TabFragment) {
                        ((TabFragment) currentFragment).initData();
                    }

                    // 在UI线程更新通知栏的备注提示
                    mainHandler.post(() -> {
                        // The bounds check guards against the list being swapped between selection
                        // and this post.
                        if (tv_notice != null && position < finalTabItems.size()) {
                            if (StringUtils.isStrEmpty(finalTabItems.get(position).getReMarket())) {
                                tv_notice.setVisibility(View.GONE);
                            } else {
                                tv_notice.setVisibility(View.VISIBLE);
                                // An empty remark hides the notice; otherwise the notice shows a
                                // label, a colon and the remark.
                                tv_notice.setText(getString(R.string.app_txt993) + ":" + finalTabItems.get(position).getReMarket());
                            }
                        }
                    });
                }
            };
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        } catch (Exception e) {
            LogUntil.e("ViewPager注册回调异常: " + e.toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every queued runnable, including delayed retries and pending view
        // updates, so none of them run after destroy.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void openAddChannel() {
        // 使用Handler确保在UI线程执行
        mainHandler.post(() -> {
            ChannelOpeningDialog channelOpeningDialog = new ChannelOpeningDialog(UnmanagedAssetsInfoActivity.this);
            channelOpeningDialog.show();
        });
    }

    /**
     * token 通道余额查询
     */
    private void getAsetsBalance() {
        // The decimal count is read on the calling thread before the query task starts, and the
        // task then captures it.
        final int decimal = SpManagerUitl.getDecimal();

        try {
            // The try only covers submitting the task; anything thrown inside the task is not
            // caught here.
            ThreadPoolManager.execute(() -> {
                String channel = TorvolioApi.GetAllChannelsBalanceByAssetId(tokenId);
                LogUntil.d("GetAllChannelsBalanceByAssetId-->" + channel);
                GetAllChannelsBalanceByAssetIdBean getAllChannelsBalanceByAssetIdBean = GsonUtils.GsonToBean(channel, GetAllChannelsBalanceByAssetIdBean.class);

                // 使用Handler确保在UI线程执行数据设置操作
                mainHandler.post(() -> {
                    // If any of these views is unbound, the screen closes instead of showing
                    // partial balances.
                    if (tv_assets_local == null || tv_assets_remote == null || tv_sats_local == null || tv_sats_remote == null) {
                        LogUntil.e("关键UI组件绑定失败");
                        finish();
                        return;
                    }
                    // The views are filled only when the error field is empty; otherwise they keep
                    // their current text and no message is shown.
                    if (StringUtils.isStrEmpty(getAllChannelsBalanceByAssetIdBean.getError())) {
                        // The asset balances arrive as integer strings and are formatted with the
                        // decimal count; the sats balances are only given thousands separators.
                        String bt_local = StringUtils.shiftAndFormat(decimal, Long.parseLong(getAllChannelsBalanceByAssetIdBean.getData().getAll_asset_balance()));
                        tv_assets_local.setText(bt_local);

                        LogWriteFileUtil.writeDataToLog("getAsetsBalance-->decimal->" + decimal + "-getAll_asset_balance>" + getAllChannelsBalanceByAssetIdBean.getData().getAll_asset_balance());
                        tv_sats_local.setText(StringUtils.formatWithCommas(getAllChannelsBalanceByAssetIdBean.getData().getAll_sats_balance()));

                        String bt_remote = StringUtils.shiftAndFormat(decimal, Long.parseLong(getAllChannelsBalanceByAssetIdBean.getData().getRemote_all_asset_balance()));
                        tv_assets_remote.setText(bt_remote);
                        tv_sats_remote.setText(StringUtils.formatWithCommas(getAllChannelsBalanceByAssetIdBean.getData().getRemote_all_sats_balance()));
                    }
                });
            });
        } catch (Exception e) {
            mainHandler.post(() -> {
                ToastUtils.showSucceedCustomToast(this, e.toString());
            });
        }
    }

    /**
     * 处理折叠或展开操作
     */
    private void toggleExpandCollapse() {
        if (isExpanded) {
            // 折叠 - 使用Handler确保在UI线程执行
            expandTable();
            isExpanded = false;
        } else {
            // 展开 - 使用Handler确保在UI线程执行
            expandTable();
            isExpanded = true;
        }
    }

    /**
     * 按当前状态展开或收起表格
     */
    private void expandTable() {
        // Reads isExpanded when the post runs, not when it is queued. Opening sets the table
        // visible and then plays slide_up, while closing hides it and then plays slide_down.
        mainHandler.post(() -> {
            if (isExpanded) {
                iv_expand_collapse.setImageResource(R.drawable.ic_collapse);
                table_layout.setVisibility(View.VISIBLE);
                // 使用动画进行展开
                Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
                table_layout.startAnimation(slideUp);
            } else {
                iv_expand_collapse.setImageResource(R.drawable.ic_expand);
                table_layout.setVisibility(View.GONE);
                // 使用动画进行收缩
                Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
                table_layout.startAnimation(slideDown);
            }
        });
    }

    // BTC 通道余额查询
    private void getBtcBalance() {
        ThreadPoolManager.execute(() -> {
            String sumAllBtcChannelBalances = TorvolioApi.SumAllBtcChannelBalances();
            LogUntil.d("sumAllBtcChannelBalances-->" + sumAllBtcChannelBalances);
            SumAllBtcChannelBalancesBean sumAllBtcChannelBalancesBean = GsonUtils.GsonToBean(sumAllBtcChannelBalances, SumAllBtcChannelBalancesBean.class);

            mainHandler.post(() -> {
                // Results that come back after the screen starts finishing are dropped.
                if (isFinishing()) {
                    return;
                } else {
                    // On an error, only a toast is shown and the sats cells keep their previous
                    // text.
                    if (StringUtils.isStrEmpty(sumAllBtcChannelBalancesBean.getError())) {
                        if (tv_sats_local != null) {
                            tv_sats_local.setText(StringUtils.formatWithCommas(sumAllBtcChannelBalancesBean.getData().getTotal_combined_sats()));
                        }
                        if (tv_sats_remote != null) {
                            tv_sats_remote.setText(StringUtils.formatWithCommas(sumAllBtcChannelBalancesBean.getData().getRemote_total_combined_sats()));
                        }
                    } else {
                        if (tv_sats_local != null) {
                            ToastUtils.initToast(this, sumAllBtcChannelBalancesBean.getError());
                        }
                    }
                }
            });
        });
    }
}
