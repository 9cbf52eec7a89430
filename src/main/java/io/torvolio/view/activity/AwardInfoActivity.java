/*
 * Displays one asset, whose id and name come from SpManagerUitl, with its local and remote asset
 * and sats balances, the state of a matching channel, and two record tabs in a ViewPager. init
 * fills the header, then starts work on ThreadPoolManager: a TorvolioApi balance query, and a
 * channel-list scan that stores the chosen channel id and remote pubkey in preferences and then
 * queries that channel's state. Pool threads change views only by posting to the two main-looper
 * handlers, which onDestroy clears. Listeners registered through registerChannelIdListener receive
 * the channel id when the scan finds it, or at once if it is already known. Tapping the detail row
 * looks up token details in stored JSON or over the network and shows them in a TokenDetailDialog.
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
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnChannelIdLoadedListener;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.bean.ChannelDataModel;
import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.model.bean.GetAllChannelsBalanceByAssetIdBean;
import io.torvolio.model.bean.GetChannelListInfo;
import io.torvolio.model.bean.OpenAssetChannelBean;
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
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.un_channel.UnManageOutRecodeFragment;
import io.torvolio.view.activity.fragment.un_channel.UnMangeInRecodeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AwardInfoActivity extends BaseActivity {

    @BindView(R.id.tv_sats_local)
    TextView tv_sats_local;

    @BindView(R.id.tv_sats_remote)
    TextView tv_sats_remote;

    @BindView(R.id.tv_assets_local)
    TextView tv_assets_local;

    @BindView(R.id.tv_assets_remote)
    TextView tv_assets_remote;

    @BindView(R.id.tv_asset_name)
    TextView tv_asset_name;

    @BindView(R.id.table_layout)
    TableLayout table_layout;

    @BindView(R.id.iv_expand_collapse)
    ImageView iv_expand_collapse;

    @BindView(R.id.tab_detail_info)
    TextView tab_detail_info;

    /**
     * Read inside the runnable that expandTable posts, not when expandTable is called, so
     * toggleExpandCollapse can flip it after the call and the view shows the flipped value;
     * starting at true makes init show the table.
     */
    private boolean isExpanded = true; // 初始为展开状态

    public List<WalletListBean> walletList;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.item_tv_btcName)
    TextView mTvBtcname;

    @BindView(R.id.ll_to_dateilInfo)
    LinearLayout ll_to_dateilInfo;

    @BindView(R.id.img_btc)
    CircleImageView img_btc;

    @BindView(R.id.viewpager_deal)
    ViewPager viewPager_deal;

    @BindView(R.id.tablayout_deal)
    TabLayout tabLayout_deal;

    private List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataList;

    /**
     * Set synchronously at the start of setDataType, before any pool work starts; used by the
     * balance query, the channel-group match and the detail lookup.
     */
    private String assetid;
    private String assetsName;

    private ChannelDataModel dataModel;

    private TokenDetailDialog tokenDetailDialog;

    /**
     * Both this and handler post to the main looper; code running on pool threads reaches views
     * only through one of them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean isFirstLoad = true;

    private int retryCount = 0;
    private static final int MAX_RETRY_COUNT = 3;

    @Override
    protected int setContentView() {
        return R.layout.act_awardinfo;
    }

    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept free of duplicates by registerChannelIdListener; notifyChannelIdLoaded walks it on the
     * main thread.
     */
    private List<OnChannelIdLoadedListener> channelIdListeners = new ArrayList<>();

    private UnchannelImportAssetUtil unchannelImportAssetUtil;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt1005));
        title.setText(R.string.app_txt1005);
        tv_right.setText(getString(R.string.app_txt54));
        tv_right.setVisibility(View.GONE);
        setTitleHide(false);
        setImgBack(true);//是否显示返回箭头
        setNodeHide(false);//是否显示进度按钮

        // Created before the calls below because setDataType clears inOrOutDataList immediately.
        walletList = new ArrayList<>();
        inOrOutDataList = new ArrayList<>();
        dataModel = new ChannelDataModel();
        expandTable();
        setDataType();
        initViewTab();
        // Runs last, so assetid has already been read by setDataType when the scan compares
        // channel groups against it.
        getChannelIdsByAssetId();
    }


    /**
     * The cheap header work is posted to the main thread and the balance query goes to the pool,
     * so init returns without waiting on the network.
     */
    private void setDataType() {
        inOrOutDataList.clear();
        assetid = SpManagerUitl.getAssetId();

        // 首先更新UI显示基本信息
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setLogo();
                updateOtherUI();
                updateChannelAssetUI();
            }
        });

        // 然后在后台线程执行耗时操作
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                getAsetsBalance();
            }
        });
    }
    private void updateUIWithTabData(String channelTabData) {
        LogUntil.d("updateUIWithTabData: " + channelTabData);

        // 解析JSON数据
        ChannelDataModel channelData = GsonUtils.GsonToBean(channelTabData, ChannelDataModel.class);

        LogUntil.d("assetId-->" + SpManagerUitl.getAssetId());

    }

    /**
     * Posting lets callers on any thread use this; it sets the same row and name that setLogo
     * does.
     */
    private void updateChannelAssetUI() {
        // 只更新不耗时的UI部分
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ll_to_dateilInfo.setVisibility(View.VISIBLE);
                mTvBtcname.setText(SpManagerUitl.getAssetNme());
            }
        });
    }

    /**
     * The detail row runs compareAndRequestData on the pool because it reads wallet rows and may
     * make a network request; the dialog appears later through mainHandler.
     */
    @OnClick({R.id.ll_transfer_btn, R.id.ll_collection, R.id.ll_to_dateilInfo,
            R.id.re_expand_collapse, R.id.tv_right, R.id.img_back})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_transfer_btn) {//转账
            openActivityData(UnChannelTansferActivity.class, "Award", "");

        } else if (view.getId() == R.id.ll_collection) {
            openActivity(UnCreateOpenChannelInvoiceActivity.class);

        } else if (view.getId() == R.id.ll_to_dateilInfo) {
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    compareAndRequestData(assetid);
                }
            });
        } else if (view.getId() == R.id.re_expand_collapse) {
            toggleExpandCollapse();
        } else if (view.getId() == R.id.tv_right) {
            openActivityData(UnManageRecodeActivity.class, "", "");
        } else if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh happens only when isFirstLoad is false, so the data init has just loaded is not
        // fetched again.
        if (!isFirstLoad) {
            refreshTabData();
        }
    }

    /**
     * On a pool thread, takes the first wallet row's channelTab JSON and passes it to
     * updateUIWithTabData; an empty wallet result or empty JSON ends the work without touching any
     * view.
     */
    private void refreshTabData() {
        // 在后台线程刷新Tab数据
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                LogUntil.d("刷新Tab数据...");
                String channelTabData = SpManagerUitl.redSpString(ConStantUtil.SP_UNCHANNEL_OPEN_RECODE);
                List<WalletBean> walletBeans = selectWallectData();

                if (walletBeans == null || walletBeans.isEmpty()) {
                    return;
                }

                String jsonData = walletBeans.get(0).channelTab;
                if (!StringUtils.isStrEmpty(jsonData)) {
                    updateUIWithTabData(jsonData);
                }
            }
        });
    }

    private void setLogo() {
        // 首先设置基本信息，确保UI显示
        assetsName = SpManagerUitl.getAssetNme();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ll_to_dateilInfo.setVisibility(View.VISIBLE);
                mTvBtcname.setText(assetsName);
            }
        });

        // setLogo is called from the runnable setDataType posts, so this runs on the main thread
        // and may set img_btc directly.
        SetLogo.setLogo(AwardInfoActivity.this, assetid, img_btc);
    }

    /**
     * Resolves token details in three stages and stops at the first hit: awardAssetsList read as
     * DBTokenInfoBean entries, the same JSON read as AssetGenesisBean entries, then a
     * getChannelAssetInfo request. Runs on a pool thread (see onClick); every stage ends in
     * setTokenDetailDialog, which moves to the main thread itself.
     */
    private void compareAndRequestData(final String assetId) {
        LogUntil.d("比较并请求数据..." + assetId);

        // 已经在后台线程中执行，直接进行操作

        List<WalletBean> walletBeans = selectDataByID();
        String awardAssetsJson = walletBeans.get(0).awardAssetsList;
        if (!StringUtils.isStrEmpty(awardAssetsJson)) {
            List<DBTokenInfoBean> dbTokenInfoBeanList = GsonUtils.jsonToList(awardAssetsJson, DBTokenInfoBean.class);

            // The first entry whose asset id equals assetId exactly wins; later entries are not
            // checked.
            for (DBTokenInfoBean item : dbTokenInfoBeanList) {
                if (assetId.equals(item.getAssetId())) {
                    // 找到匹配项，切换到主线程显示弹窗
                    setTokenDetailDialog(item);
                    return;
                }
            }
        }

        // This is a substring test on the raw JSON text. The method returns here only when an
        // AssetGenesisBean entry matches; otherwise the network request below is made.
        if (awardAssetsJson != null && awardAssetsJson.contains(assetId)) {
            // The same text is parsed again with the genesis field names (asset_id, meta_hash,
            // group_key), and the match is copied field by field into a DBTokenInfoBean for the
            // dialog.
            List<AssetGenesisBean> genesisBeanList = GsonUtils.jsonToList(awardAssetsJson, AssetGenesisBean.class);
            for (AssetGenesisBean genesisBean : genesisBeanList) {
                if (assetId.equals(genesisBean.getAsset_id())) {

                    DBTokenInfoBean dbTokenInfoBean = new DBTokenInfoBean();
                    dbTokenInfoBean.setAmount(String.valueOf(genesisBean.getAmount()));
                    dbTokenInfoBean.setAssetId(genesisBean.getAsset_id());
                    dbTokenInfoBean.setAssetType(String.valueOf(genesisBean.getAsset_type()));
                    LogUntil.d("getCreate_time>" + genesisBean.getCreate_time());
                    // create_time is text here; null becomes 0, otherwise Long.parseLong turns,
                    // for example, "12345" into 12345L.
                    dbTokenInfoBean.setCreateTime(genesisBean.getCreate_time() != null?Long.parseLong(genesisBean.getCreate_time()) : 0);
                    dbTokenInfoBean.setMeta(genesisBean.getMeta_hash());
                    dbTokenInfoBean.setName(genesisBean.getName());
                    dbTokenInfoBean.setPoint(genesisBean.getPoint());
                    // Boolean.parseBoolean gives true only for the text "true" in any letter case;
                    // any other key text, or null, gives false.
                    dbTokenInfoBean.setAssetIsGroup(Boolean.parseBoolean(genesisBean.getGroup_key()));


                    // 找到匹配项，切换到主线程显示弹窗
                    setTokenDetailDialog(dbTokenInfoBean);
                    return;
                }
            }
        }

        //未检索到构造信息请求数据
        // 没找到匹配项，发起网络请求
        TokenInfoBean queryAssetInfoBean = new TokenInfoBean();
        // The request body is a TokenInfoBean carrying only the id, serialized by Gson.
        queryAssetInfoBean.setId(assetId);
        RetrofitManager.getChannelAssetInfo(new Gson().toJson(queryAssetInfoBean),
                new OnResponseListener() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            // A response whose text contains "error" anywhere counts as a failure
                            // before any parsing is tried.
                            if (json.contains("error")) {
                                showFaild(getString(R.string.app_txt555));
                                return;
                            }

                            GetAssetInfoBean getAssetInfoBean = new Gson().fromJson(json, GetAssetInfoBean.class);
                            AssetGenesisBean assetGenesisBean = new AssetGenesisBean();
                            assetGenesisBean.setMeta_hash(getAssetInfoBean.getSync_asset_info().getMeta());
                            assetGenesisBean.setAsset_id(getAssetInfoBean.getSync_asset_info().getAsset_Id());
                            assetGenesisBean.setName(getAssetInfoBean.getSync_asset_info().getName());
                            assetGenesisBean.setAmount(getAssetInfoBean.getSync_asset_info().getAmount());
                            assetGenesisBean.setToken_id(assetId);
                            assetGenesisBean.setCreate_time(String.valueOf(getAssetInfoBean.getSync_asset_info().getCreate_time()));
                            assetGenesisBean.setGroup(false);
                            assetGenesisBean.setPoint(getAssetInfoBean.getSync_asset_info().getPoint());
                            assetGenesisBean.setAsset_type(getAssetInfoBean.getSync_asset_info().getAssetType());
                            assetGenesisBean.setUniverse(getAssetInfoBean.getSync_asset_info().getUniverse());
                            assetGenesisBean.setBalance("0");

                            // The dialog receives this DBTokenInfoBean; for network results the
                            // group flag is always false.
                            DBTokenInfoBean dbTokenInfoBeanb = new DBTokenInfoBean();
                            dbTokenInfoBeanb.setAmount(String.valueOf(getAssetInfoBean.getSync_asset_info().getAmount()));
                            dbTokenInfoBeanb.setAssetId(getAssetInfoBean.getSync_asset_info().getAsset_Id());
                            dbTokenInfoBeanb.setAssetType(String.valueOf(getAssetInfoBean.getSync_asset_info().getAssetType()));
                            dbTokenInfoBeanb.setCreateTime(getAssetInfoBean.getSync_asset_info().getCreate_time());
                            dbTokenInfoBeanb.setMeta(getAssetInfoBean.getSync_asset_info().getMeta());
                            dbTokenInfoBeanb.setName(getAssetInfoBean.getSync_asset_info().getName());
                            dbTokenInfoBeanb.setPoint(getAssetInfoBean.getSync_asset_info().getPoint());
                            dbTokenInfoBeanb.setAssetIsGroup(false);

                            // 切换到主线程显示结果

                            setTokenDetailDialog(dbTokenInfoBeanb);
                        } catch (Exception e) {
                            // Parse errors and null fields in the response end in the same failure
                            // message as an error response.
                            LogUntil.e("异常:" + e.toString());
                            showFaild(getString(R.string.app_txt555));
                        }
                    }

                    @Override
                    public void onInvalidData(String data) {
                    }

                    @Override
                    public void onFailure(String failMsg) {
                        // Goes through setToast, which posts to mainHandler, so the toast shows
                        // whatever thread delivers this callback.
                        setToast(failMsg.toString());
                    }
                });
    }

    /**
     * Closes the loading dialog, then on the main thread creates the detail dialog if none exists
     * and shows it; errors while showing are only logged.
     */
    private void setTokenDetailDialog(final DBTokenInfoBean item) {
        LoadingDialogDimiss();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (tokenDetailDialog == null) {
                        tokenDetailDialog = new TokenDetailDialog(AwardInfoActivity.this, item);
                    }
                    tokenDetailDialog.show();
                } catch (Exception e) {
                    LogUntil.d("setTokenDetailDialog>>" + e.getMessage());
                }
            }
        });
    }

    /**
     * Lets pool-thread code show a toast by posting it to mainHandler.
     */
    public void setToast(final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.initToast(AwardInfoActivity.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued mainHandler and handler runnables so pending view updates do not run
        // against a destroyed activity.
        mainHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        // Dismissed here so the dialog is not left attached to the finished activity.
        if (tokenDetailDialog != null) {
            tokenDetailDialog.dismiss();
        }
    }

    private void getAsetsBalance() {
        // decimal is read on the calling thread and captured by the runnables below; the query and
        // Gson parsing run on a pool thread.
        int decimal = SpManagerUitl.getDecimal();

        try {
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    String getAsetsBalanceJson = TorvolioApi.GetAllChannelsBalanceByAssetId(assetid);
                    LogUntil.d("GetAllChannelsBalanceByAssetId-->" + getAsetsBalanceJson);
                    GetAllChannelsBalanceByAssetIdBean dataInfo = GsonUtils.GsonToBean(getAsetsBalanceJson, GetAllChannelsBalanceByAssetIdBean.class);

                    // 更新UI必须在主线程
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Views change only when the response error is empty; otherwise all
                            // four balance fields keep their previous text.
                            if (StringUtils.isStrEmpty(dataInfo.getError())) {
                                // The asset balance arrives as integer text; Long.parseLong
                                // converts it before StringUtils.shiftAndFormat applies decimal,
                                // and the remote balance below follows the same steps.
                                String getAllAsetsBalance = StringUtils.shiftAndFormat(decimal, Long.parseLong(dataInfo.getData().getAll_asset_balance()));

                                tv_assets_local.setText(getAllAsetsBalance);

                                LogWriteFileUtil.writeDataToLog("getAsetsBalance-->decimal->"+decimal+"-getAll_asset_balance>"+dataInfo.getData().getAll_asset_balance());

                                // Sats balances go through formatWithCommas only; the decimal from
                                // preferences is not applied to them.
                                tv_sats_local.setText(StringUtils.formatWithCommas(dataInfo.getData().getAll_sats_balance()));

                                String getRemoteAllAsetsBalance = StringUtils.shiftAndFormat(decimal, Long.parseLong(dataInfo.getData().getRemote_all_asset_balance()));
                                tv_assets_remote.setText(getRemoteAllAsetsBalance);

                                tv_sats_remote.setText(StringUtils.formatWithCommas(dataInfo.getData().getRemote_all_sats_balance()));
                            }
                        }
                    });


                }
            });

        } catch (Exception e) {

            mainHandler.post(new Runnable() {
                @Override
                public void run() {

                    ToastUtils.initToast(AwardInfoActivity.this, e.toString());
                }
            });
        }

    }


    /**
     * The order matters: expandTable only posts a runnable, and the flag is flipped before that
     * runnable runs. For example, with isExpanded true, expandTable posts, the flag becomes false,
     * then the runnable reads false and hides the table with slide_down.
     */
    private void toggleExpandCollapse() {
        if (isExpanded) {
            // 当前是展开状态，改为收起状态
            expandTable();
            isExpanded = false;
        } else {
            expandTable();
            isExpanded = true;
        }
    }

    /**
     * Applies isExpanded to the arrow icon and the table's visibility with a slide animation; the
     * value used is the one current when the runnable runs.
     */
    private void expandTable() {
        // 添加动画效果
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isExpanded) {
                    iv_expand_collapse.setImageResource(R.drawable.ic_collapse);
                    table_layout.setVisibility(View.VISIBLE);
                    // 添加展开动画
                    Animation animation = AnimationUtils.loadAnimation(AwardInfoActivity.this, R.anim.slide_up);
                    table_layout.startAnimation(animation);
                } else {
                    iv_expand_collapse.setImageResource(R.drawable.ic_expand);
                    table_layout.setVisibility(View.GONE);
                    // 添加收起动画
                    Animation animation = AnimationUtils.loadAnimation(AwardInfoActivity.this, R.anim.slide_down);
                    table_layout.startAnimation(animation);
                }
            }
        });

    }

    /**
     * Posted through handler, so the fragments and adapter are built after init returns; strings
     * and fragments must stay in the same order, since each title pairs with the fragment at its
     * index.
     */
    public void initViewTab() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                initdate();
                AssetViewPagerAdapter mVpAdapter = new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), AwardInfoActivity.this);
                viewPager_deal.setAdapter(mVpAdapter);
                tabLayout_deal.setupWithViewPager(viewPager_deal);

                tabLayout_deal.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.white));
                tabLayout_deal.setTabMode(TabLayout.MODE_FIXED);
            }
        });
    }

    private void initdate() {
        UnMangeInRecodeFragment unInviceFragment = new UnMangeInRecodeFragment();

        fragments.add(unInviceFragment);
        strings.add(getString(R.string.app_txt308));

        // channelId holds whatever the scan has set so far and may still be null here; an id found
        // later reaches listeners through notifyChannelIdLoaded.
        UnManageOutRecodeFragment unManageOutRecodeFragment = UnManageOutRecodeFragment.newInstance(channelId);
        fragments.add(unManageOutRecodeFragment);
        strings.add(getString(R.string.app_txt309));

    }

    /**
     * Written on a pool thread by getChannelIdsByAssetId and read by initdate and
     * registerChannelIdListener; while it is empty, no channel is known.
     */
    private String channelId;

    /**
     * On a pool thread, fetches the channel list and, for each group whose asset id equals
     * assetid, takes only its first channel: saves its id and remote pubkey, notifies listeners on
     * the main thread and queries its state. When several groups match, the field and preferences
     * end up holding the last match; channelIds only records whether any match was found.
     */
    public void getChannelIdsByAssetId() {
        final List<String> channelIds = new ArrayList<>();

        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                String getChannelListInfoJson = TorvolioApi.GetChannelListInfo();
                LogUntil.d("getGetChannelListInfo奖励111-new>" + getChannelListInfoJson);

                LogWriteFileUtil.writeDataToLog("getChannelListInfoJson>" + getChannelListInfoJson);
                GetChannelListInfo getChannelListInfo = GsonUtils.GsonToBean(getChannelListInfoJson, GetChannelListInfo.class);

                // The error must be empty and the data and group list present and non-empty;
                // otherwise no channel is taken and the warning below is shown.
                if (StringUtils.isStrEmpty(getChannelListInfo.getError()) && getChannelListInfo.getData() != null
                        && getChannelListInfo.getData().getGroup() != null && getChannelListInfo.getData().getGroup().size() > 0) {
                    // 遍历所有group查找匹配的asset_id
                    for (GetChannelListInfo.DataBean.GroupBean group : getChannelListInfo.getData().getGroup()) {
                        if (group.getAsset_id().equals(assetid)) {
                            LogUntil.d("getChannel_id-->" + group.getAsset_id() + "<-->" + assetid);

                            // 只取该group的第一个通道
                            Iterator<GetChannelListInfo.DataBean.GroupBean.ChannelsBean> iterator = group.getChannels().iterator();
                            if (iterator.hasNext()) {
                                GetChannelListInfo.DataBean.GroupBean.ChannelsBean channel = iterator.next();
                                LogUntil.d("getChannel_id-->" + channel.getChannel_id());

                                channelIds.add(channel.getChannel_id());

                                channelId = channel.getChannel_id();
                                SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_ID, channel.getChannel_id());
                                SpManagerUitl.saveSpString(ConStantUtil.SP_REMOTE_PUBKEY, channel.getRemote_pubkey());


                                // 通知所有已注册的Fragment
                                final String finalChannelId = channel.getChannel_id();
                                LogUntil.d("getChannel_id-->" + finalChannelId);

                                handler.post(() -> notifyChannelIdLoaded(finalChannelId));

                                final String finalChannelPoint = channel.getChannel_point();
                                // getChannelState runs synchronously on this pool thread, so the
                                // state query finishes before the loop goes on to the next group.
                                getChannelState(finalChannelPoint);
                            }
                        }
                    }
                }

                //在UI线程显示
                handler.post(() -> {
                    if (channelIds.size() == 0) {
                        tab_detail_info.setText(getString(R.string.app_txt55) + ":未查询到" + assetsName + "的通道信息");
                        tab_detail_info.setTextColor(getResources().getColor(R.color.color_ff_a5_00));
                    }
                });

            }
        });

    }

    /**
     * Called from the pool thread in getChannelIdsByAssetId, so the TorvolioApi call and parsing
     * run there and only the view update is posted; on error the raw error text is shown and the
     * colour is left as it was.
     */
    private void getChannelState(String channel_point) {
        String getChannelStateJson = TorvolioApi.getChannelState(channel_point);

        OpenAssetChannelBean getChannelStateBean = GsonUtils.GsonToBean(getChannelStateJson, OpenAssetChannelBean.class);

        handler.post(() -> {
            if (StringUtils.isStrEmpty(getChannelStateBean.getError())) {
                channelStuts(getChannelStateBean.getData());
            } else {
                // 处理错误情况
                tab_detail_info.setText(getString(R.string.app_txt55) + ":" + getChannelStateBean.getError());
            }
        });
    }

    /**
     * Maps the state text to a label and colour with exact, case-sensitive matching, so for
     * example "active" falls to the default unknown label.
     */
    private void channelStuts(String state) {
        LogUntil.d("channelStuts-->" + state);
        switch (state) {
            case "INACTIVE": //未激活
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt836));
                tab_detail_info.setTextColor(getResources().getColor(R.color.color_e5_4c_70));
                break;
            case "ACTIVE": //已激活
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt835));
                tab_detail_info.setTextColor(getResources().getColor(R.color.green_400));
                break;
            case "PENDING_OPEN": //等待打开
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt837));
                tab_detail_info.setTextColor(getResources().getColor(R.color.dotColor));
                break;
            case "WAITING_CLOSE_CHANNELS": //等待关闭
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt838));
                tab_detail_info.setTextColor(getResources().getColor(R.color.color_eb38));
                break;
            case "CLOSED": //已关闭
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt494));
                tab_detail_info.setTextColor(getResources().getColor(R.color.colorNormal));
                break;
            default: //未知
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt229));
                tab_detail_info.setTextColor(getResources().getColor(R.color.surface));
        }

    }


    /**
     * 注册一个 ChannelId 监听器
     */
    public void registerChannelIdListener(OnChannelIdLoadedListener listener) {
        // A listener already in the list is not added again, but it still receives the current id
        // below when one is known.
        if (!channelIdListeners.contains(listener)) {
            channelIdListeners.add(listener);
        }

        // Replays an id that is already loaded, so a listener registering after the scan has
        // finished still gets it.
        if (!StringUtils.isStrEmpty(channelId)) {
            listener.onChannelIdLoaded(channelId);
        }
    }

    /**
     * 移除监听器
     */
    public void unregisterChannelIdListener(OnChannelIdLoadedListener listener) {
        // Removing a listener that was never registered leaves the list unchanged.
        channelIdListeners.remove(listener);
    }

    /**
     * 通知所有监听器有 ChannelId 加载完成
     */
    private void notifyChannelIdLoaded(String channelId) {
        // Runs on the main thread through handler.post; null entries are skipped.
        for (OnChannelIdLoadedListener listener : channelIdListeners) {
            if (listener != null) {
                listener.onChannelIdLoaded(channelId);
            }
        }
    }

    /**
     * Called from the runnable in setDataType; its body is empty, so calling it changes nothing.
     */
    private void updateOtherUI() {
        // 如果有需要立即显示的其他UI元素可以在这里更新
        // 但避免任何耗时操作
    }
}
