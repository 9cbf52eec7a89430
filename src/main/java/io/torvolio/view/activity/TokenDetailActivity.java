/*
 * Drives the detail page for one holding: on-chain BTC, a token, an NFT asset, or a channel BTC
 * entry, picked by the type string that setDataType reads. It fills the header (name, logo,
 * balances, fiat price) and three tabs for incoming records, outgoing records and UTXOs. Each tab
 * loader either reads records cached in recordHelper, when getWalletState is false and a cache
 * exists, or calls TorvolioApi on a ThreadPoolManager thread. It maps the reply into InOrOutData
 * rows, caches them and hands them to setListAdapter. isType, the selected tab, is the shared
 * state that decides whether a late reply is still shown, and inString and outString keep raw
 * token replies until a swipe refresh clears them.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.BtcDataListAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.MvcModel;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.BtcConreturnBean;
import io.torvolio.model.bean.BtcUtxosBean;
import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.model.bean.GetBtcTransferInInfosJsonResultBean;
import io.torvolio.model.bean.TokenInfiRetrunBean;
import io.torvolio.model.bean.UxtBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.Balancebean;
import io.torvolio.model.entity.BtcOutBean;
import io.torvolio.model.entity.BtcTransactionBean;
import io.torvolio.model.entity.CheckAssetIssuanceIsLocalBean;
import io.torvolio.model.entity.InOrOutBean;
import io.torvolio.model.entity.TokenInListBean;
import io.torvolio.model.entity.TokenOutListBean;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.AnimateUtil;
import io.torvolio.utils.AssetProofManager;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.MergeUtxoDialog;
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static io.torvolio.utils.ConStantUtil.BTC;
import static io.torvolio.utils.ConStantUtil.CODE_100;
import static io.torvolio.utils.ConStantUtil.ONE;
import static io.torvolio.utils.ConStantUtil.STATE_TRUE;
import static io.torvolio.utils.ConStantUtil.THREE;
import static io.torvolio.utils.ConStantUtil.TWO;
import static io.torvolio.utils.ConStantUtil.ZERO;
import static io.torvolio.utils.StringUtils.isDataEmpty;
import static io.torvolio.utils.StringUtils.isStrEmpty;

//资产详情
public class TokenDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView tv_tilte;//title
    @BindView(R.id.tv_right)
    TextView tv_right;//title右边文字
    @BindView(R.id.tv_tab1)
    TextView mtv_tab1;//转入记录
    @BindView(R.id.tv_tab2)
    TextView mtv_tab2;//转出记录
    @BindView(R.id.tv_tab3)
    TextView mtv_tab3;//UXTref
    @BindView(R.id.item_tv_btcName)
    TextView mTvBtcname;//资产名称
    @BindView(R.id.img_btc)
    CircleImageView img_btc;// 头像图片
    @BindView(R.id.tv_doller)
    TextView tv_doller;//货币代表
    @BindView(R.id.tv_amonut)
    TextView mTv_amonut;//数量
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    private List<WalletBean> wallet;
    public List<WalletListBean> walletList;
    @BindView(R.id.tv_btc_UsableAmont)
    TextView mTv_btc_UsableAmont;//可用
    @BindView(R.id.tv_btc_lockAmont)
    TextView mTv_btc_lockAmont;//锁定
    @BindView(R.id.tv_btc_unconfirmedAmont)
    TextView mTv_btc_unconfirmedAmont;//待确认
    private BtcDataListAdapter mainBtcAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;
    private List<BtcTransactionBean> btcTransactionBeanList;
    //转入记录列表
    @BindView(R.id.recycler_In_detail)
    RecyclerView recycler_In_detail;
    @BindView(R.id.recycler_Out_detail)
    RecyclerView recycler_Out_detail;
    @BindView(R.id.recycler_UTX_detail)
    RecyclerView recycler_UTX_detail;//utxref
    @BindView(R.id.ll_allAmount)
    LinearLayout mll_allAmount;//全部数量界面
    @BindView(R.id.ll_to_dateilInfo)
    LinearLayout ll_to_dateilInfo;//资产详情

    /**
     * Selected tab, ONE to THREE, written only by setTabState. Loader threads read it to decide
     * whether their reply is still wanted. Starting at 1 makes the first setDataType open the
     * incoming tab, and a refresh reopens whichever tab is current.
     */
    private int isType = 1;
    /**
     * Read once in init from SpManagerUitl.getAssetId(). It keys the logo, price query, asset info
     * lookup and token proofs. Some loaders read getAssetId() again instead of this field.
     */
    private String tokenId;
    /**
     * Built on the first show and kept, so later shows reuse the dialog built from the first
     * DBTokenInfoBean passed in.
     */
    private TokenDetailDialog tokenDetailDialog;
    private List<InOrOutBean.InOrOutDataList.InOrOutData> historyLists;
    /**
     * Raw amount string from the launching intent, set in updateOtherUI. getBtcCon reads it right
     * after. This works because runOnUiThread runs its block at once when called on the main
     * thread, as init is.
     */
    private String amount;
    private int Hindex;
    private InOrOutBean inOrOutBean;
    private String name;
    private List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataList;
    /**
     * Raw AddrReceives reply kept between tab switches so returning to the incoming tab does not
     * refetch. The refresh listener empties it to force a new request.
     */
    private String inString;
    /**
     * Latest raw incoming reply, passed to the BTC record detail screen on a row click.
     */
    private String tokenInData;
    /**
     * Parsed incoming list. The row click handler uses it to map a row to its source record, and
     * QueryAssetProofs walks it to find records lacking a proof.
     */
    private TokenInListBean tokenInListBean;
    /**
     * Parsed outgoing list, used for row clicks and handed to AssetProofManager for the outgoing
     * tab.
     */
    private TokenOutListBean tokenOutListBean;
    private String tokenOutData;
    @BindView(R.id.ll_merage)
    LinearLayout ll_merage;//utxo合并
    /**
     * Proof worker for the outgoing tab. Each new one replaces the last after stopping it, and
     * onDestroy stops the one still held.
     */
    private AssetProofManager manager;
    private static MvcModel mvcModel;
    private static HashMap<String, String> hashMap;
    private int index = 0;
    @BindView(R.id.tv_data_empty)
    TextView tv_data_empty;
    /**
     * Bound to the main looper, so posts from pool threads touch views on the UI thread. Posts are
     * run in the order they were made.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setContentView() {
        return R.layout.act_token_dateil;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Binding must come first: every later step, including setDataType, writes to the bound
        // views.
        ButterKnife.bind(this, view);
        setTitle("");
        tv_tilte.setText(getString(R.string.app_txt28));
        setImgBack(false);
        setNodeHide(false);
        setTitleHide(false);
        walletList = new ArrayList<>();
        wallet = new ArrayList<>();
        btcTransactionBeanList = new ArrayList<>();
        historyLists = new ArrayList<>();
        inOrOutDataList = new ArrayList<>();
        // Replaces the empty list created just above with the stored wallets.
        wallet = selectWallectData();
        tokenId = SpManagerUitl.getAssetId();
        // On a pull, both raw-reply caches are cleared so the token tabs refetch. The spinner is
        // stopped at once rather than when data arrives, and setDataType reloads the header and
        // the current tab.
        SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                inString = "";
                outString = "";
                SwipeRefreshLayout.setRefreshing(false);
                setDataType();
            }
        });
        // First load. setDataType ends with setTabState(isType), which opens tab one on entry.
        setDataType();
    }

    private void setDataType() {
        // Clears the shared list. Display goes through the per-load lists passed to
        // setListAdapter, not this one.
        inOrOutDataList.clear();
        // The type string picks the branch. Values matching none of the three constants only get
        // the tab reset at the end.
        String typeStr = SpManagerUitl.getTokenOrBtcType();
        if (typeStr.equals(ConStantUtil.CHIAN_BTC)) {
            getAmount();
            // BTC has no asset info dialog, so the entry that opens it is hidden.
            ll_to_dateilInfo.setVisibility(View.GONE);
            tv_collection.setText(getString(R.string.app_txt313));
            // Shows stored balances at once, then refreshes them from the network. getBtcCon then
            // fetches the fiat price from the stored total.
            showUIData();
            getBtcCon(typeStr);
        } else if (typeStr.equals(ConStantUtil.CHIAN_TOKRN) || typeStr.equals(ConStantUtil.NFT_ASSETS)) {
            tv_collection.setText(getString(R.string.app_txt32));
            tv_right.setText(getString(R.string.app_txt570));
            tv_right.setVisibility(View.VISIBLE);
            // Must run before getBtcCon, which reads the amount field that updateOtherUI sets from
            // the intent.
            updateOtherUI(typeStr);
            setLogo();
            getBtcCon(typeStr);
        } else if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
            tv_right.setText(getString(R.string.app_txt570));
            tv_right.setVisibility(View.VISIBLE);
            mll_allAmount.setVisibility(View.GONE);
            ll_to_dateilInfo.setVisibility(View.GONE);
            tv_collection.setText(getString(R.string.app_txt32));
        }

        // For NFT and channel types, setTabState matches neither CHIAN_BTC nor CHIAN_TOKRN in any
        // case. Only the tab styling and the empty text change.
        setTabState(isType);

    }

    @OnClick({R.id.ll_transfer_btn, R.id.ll_collection, R.id.tv_tab1, R.id.tv_tab2
            , R.id.tv_tab3, R.id.ll_to_dateilInfo, R.id.ll_merage, R.id.tv_right, R.id.img_back})
    public void onClick(View view) {
        // Reads the TO_RECEIPT preference, defaulting to CHIAN_BTC. This is a different source
        // from SpManagerUitl.getTokenOrBtcType(), which setDataType uses, so the two can disagree.
        String typeStr = SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.CHIAN_BTC);
        if (view.getId() == R.id.ll_transfer_btn) {
            // Stores the amount text exactly as displayed, with its grouping, for the transfer
            // screen to read.
            SpManagerUitl.saveSpString(ConStantUtil.SP_TRANSFER_AMOUNT, mTv_amonut.getText().toString());
            if (typeStr.equals(ConStantUtil.CHIAN_BTC)) {
                openActivity(BtcTransferActivity.class);
            } else if (typeStr.equals(ConStantUtil.CHIAN_TOKRN) || typeStr.equals(ConStantUtil.NFT_ASSETS)) {
                openActivity(TransferActivity.class);
            }
        } else if (view.getId() == R.id.ll_collection) {
            LogUntil.d("typeStr>>" + typeStr);
            if (typeStr.equals(ConStantUtil.CHIAN_BTC)) {
                openActivity(CollectQrCodeActivity.class);
            } else if (typeStr.equals(ConStantUtil.CHIAN_TOKRN) || typeStr.equals(ConStantUtil.NFT_ASSETS)) {
                openActivity(CollectMoreActivity.class);
            } else if (typeStr.equals(ConStantUtil.CHANNEL_BTC)) {
                openActivity(CollectMoreActivity.class);
            }
        } else if (view.getId() == R.id.tv_tab1) {
            // Hides the empty text until the tab load decides. The merge button belongs only to
            // the UTXO tab, so it is hidden here. For tab three, setTabState shows it for BTC
            // only.
            setTvEmpty(true);
            ll_merage.setVisibility(View.GONE);
            setTabState(ONE);
        } else if (view.getId() == R.id.tv_tab2) {
            setTvEmpty(true);
            ll_merage.setVisibility(View.GONE);
            setTabState(TWO);
        } else if (view.getId() == R.id.tv_tab3) {
            setTvEmpty(true);
            setTabState(THREE);
        } else if (view.getId() == R.id.ll_to_dateilInfo) {
            // Opens the asset info dialog. It reads the stored wallet data first and goes to the
            // network only when needed.
            getTokensDatas();
        } else if (view.getId() == R.id.ll_merage) {
            // Loads the recommended fee first. Its success callback opens the merge dialog with
            // the response.
            getFree();
        } else if (view.getId() == R.id.tv_right) {
            openActivity(SynchronizationActivity.class);
        } else if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * UI数据 上面的BTC区域
     */
    public void showUIData() {
        // Refreshes walletList from storage before the header update.
        walletList = selectWallectData();
        updateBTCUI();
    }

    /**
     * 更新BTC
     */
    private void updateBTCUI() {
        // Two passes: stored values appear at once, and the pool task overwrites them when a live
        // balance arrives. The live pass updates the three sub-balances and the name, but not the
        // total in mTv_amonut.
        upDataBtcBlance();
        ThreadPoolManager.execute(() -> {
            String balance = Api.getWalletBalance();
            LogWriteFileUtil.writeDataToLog("getAmountBTC余额:" + balance);
            // The live values are used only when the reply is non-empty and GsonUtils.getErrMsg
            // finds no error text. Otherwise the stored values stay on screen.
            if (!StringUtils.isStrEmpty(balance) && StringUtils.isStrEmpty(GsonUtils.getErrMsg(balance))) {
                LogUntil.d("开始读取余额>>" + balance);
                Balancebean balanceBean = GsonUtils.GsonToBean(balance, Balancebean.class);
                // The parse runs on the pool thread. Only the view writes are posted to the main
                // looper.
                handler.post(() -> {
                    String formattedAmount = StringUtils.formatThreeDigits(balanceBean.getData().getConfirmed_balance());
                    mTv_btc_UsableAmont.setText(formattedAmount + ConStantUtil.SATS);
                    //锁定
                    String lockbalance = StringUtils.formatThreeDigits(balanceBean.getData().getLocked_balance());
                    mTv_btc_lockAmont.setText(lockbalance + ConStantUtil.SATS);
                    //待确认
                    String unbalance = StringUtils.formatThreeDigits(balanceBean.getData().getUnconfirmed_balance());
                    mTv_btc_unconfirmedAmont.setText(unbalance + ConStantUtil.SATS);
                    mTvBtcname.setText(ConStantUtil.BTC);
                });
            }
        });
    }

    //更新BTC余额
    public void upDataBtcBlance() {
        // runOnUiThread lets callers on any thread use this, and it runs inline when called from
        // the main thread.
        runOnUiThread(() -> {
            mll_allAmount.setVisibility(View.VISIBLE);
            ll_to_dateilInfo.setVisibility(View.GONE);
            mTv_btc_lockAmont.setVisibility(View.VISIBLE);
            // Each key falls back to DEFAULT_BALANCE. Every stored value must parse as a long for
            // the Long.valueOf calls below.
            String totalBalance = SpManagerUitl.redSpString(ConStantUtil.TOTAL_BALANCE, ConStantUtil.DEFAULT_BALANCE);
            String confirmedBalance = SpManagerUitl.redSpString(ConStantUtil.CONFIRMED_BALANCE, ConStantUtil.DEFAULT_BALANCE);
            String unconfirmedBalance = SpManagerUitl.redSpString(ConStantUtil.UNCONFIRMED_BALANCE, ConStantUtil.DEFAULT_BALANCE);
            String lockedBalance = SpManagerUitl.redSpString(ConStantUtil.LOCKED_BALANCE, ConStantUtil.DEFAULT_BALANCE);
            //总量
            String formattedAmount = StringUtils.formatThreeDigits(Long.valueOf(totalBalance));
            mTv_amonut.setText(formattedAmount);
            //可用
            String availablebalance = StringUtils.formatThreeDigits(Long.valueOf(confirmedBalance));
            mTv_btc_UsableAmont.setText(availablebalance + ConStantUtil.SATS);
            //锁定
            String lockbalance = StringUtils.formatThreeDigits(Long.valueOf(lockedBalance));
            mTv_btc_lockAmont.setText(lockbalance + ConStantUtil.SATS);
            //待确认
            String unbalance = StringUtils.formatThreeDigits(Long.valueOf(unconfirmedBalance));
            mTv_btc_unconfirmedAmont.setText(unbalance + ConStantUtil.SATS);
            mTvBtcname.setText(ConStantUtil.BTC);
        });
    }

    private void updateOtherUI(String typeStr) {
        // Hides the BTC-only parts (balance split, locked row) and every list until a tab load
        // shows one.
        runOnUiThread(() -> {
            // Read again on each refresh from the same intent, so the header always shows the
            // amount passed at launch.
            amount = getIntent().getStringExtra(ConStantUtil.STR1);
            mll_allAmount.setVisibility(View.GONE);
            ll_to_dateilInfo.setVisibility(View.VISIBLE);
            // This local shadows the field of the same name, which stays unset.
            String name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
            mTvBtcname.setText(name);
            mTv_btc_lockAmont.setVisibility(View.GONE);
            recycler_In_detail.setVisibility(View.GONE);
            recycler_Out_detail.setVisibility(View.GONE);
            recycler_UTX_detail.setVisibility(View.GONE);
            // Only CHIAN_TOKRN amounts are scaled by the stored decimal count. The amount must
            // then parse as a long. NFT amounts are shown as given, only grouped.
            if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
                // The decimal count defaults to 0 when nothing is stored.
                int assetDecimal = SpManagerUitl.redSpInt(ConStantUtil.SP_ASSETS_DECIMAL, 0);
                String TransactionAmount = StringUtils.shiftAndFormat(assetDecimal, Long.parseLong(amount), false);
                mTv_amonut.setText(StringUtils.smartFormatWithCommas(TransactionAmount));
            } else {
                mTv_amonut.setText(StringUtils.smartFormatWithCommas(amount));
            }
        });
    }

    //跳转
    private void getTokensDatas() {
        try {
            // Reads the tokenInfo JSON of the first wallet row. An empty result makes get(0)
            // throw, and the catch below turns that into a toast.
            List<WalletBean> walletBeanList = selectDataByID();
            if (!StringUtils.isStrEmpty(walletBeanList.get(0).tokenInfo)) {
                List<DBTokenInfoBean> infoBeanList = GsonUtils.jsonToList(walletBeanList.get(0).tokenInfo, DBTokenInfoBean.class);
                boolean has = false;
                int i = 0;
                // The index advances only on a mismatch, so on a match i is that entry's position.
                // Three outcomes follow: full entry shown from storage, partial entry refetched
                // and updated at i, or absent entry fetched and appended.
                while (i < infoBeanList.size()) {
                    DBTokenInfoBean infoBean = infoBeanList.get(i);
                    if (infoBean.getAssetId().equals(tokenId)) {
                        //存在
                        if (infoBean.isFull()) {
                            setTokenDetailDialog(infoBean);
                            return;
                        } else {
                            // Example: tokenId matches the entry at position 2, which is not full,
                            // so setTokenDetailDialog(2, ONE) refetches and updates entry 2.
                            setTokenDetailDialog(i, ONE);
                            has = true;
                            break;
                        }
                    } else {
                        i++;
                    }
                }
                // Also reached when the list has no matching asset id. The fetched info is then
                // appended rather than updated.
                if (!has) {
                    setTokenDetailDialog(0, ZERO);
                }
            } else {
                // With no stored tokenInfo at all, the info is fetched and appended.
                setTokenDetailDialog(0, ZERO);
            }
        } catch (Exception e) {
            ToastUtils.showErrCustomToast(this, e.getMessage());
            LogUntil.d("getTokensDatas>>" + e.getMessage());
        }
    }

    /**
     * Fetches asset info on a pool thread, opens the detail dialog, then writes the result to the
     * wallet database. With insert ZERO it appends through saveTokenInfo. Any other value updates
     * the entry at tokenInfoIndex through saveTokenFullInfo.
     */
    private void setTokenDetailDialog(int tokenInfoIndex, int insert) {
        try {
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    // Any exception here, including a parse failure, closes the loader and shows
                    // an error toast.
                    try {
                        // When the wallet state check fails, nothing is shown and no loader is
                        // opened.
                        if (!WalletUtils.getWalletState(TokenDetailActivity.this, STATE_TRUE)) {
                            return;
                        } else {
                            LoadingDialog(getString(R.string.app_txt384));
                            LogUntil.d("Id>><<>>" + tokenId);
                            // Blocking call on the pool thread, between the loader show and
                            // dismiss.
                            String assetInfo = TorvolioApi.GetAssetInfo(tokenId);
                            LoadingDialogDimiss();
                            // An empty reply shows an info dialog with the raw text, and nothing
                            // is saved.
                            if (isDataEmpty(assetInfo)) {
                                InfoDialog(getString(R.string.app_txt304), assetInfo, false);
                                return;
                            } else {
                                TokenInfiRetrunBean assetInfoBean = GsonUtils.GsonToBean(assetInfo, TokenInfiRetrunBean.class);
                                LogUntil.d("getAssetInfo>>" + assetInfo);
                                if (assetInfo.equals("error")) {
                                    return;
                                }
                                // Two beans come from the same reply: DBTokenInfoBean feeds the
                                // dialog, and AssetGenesisBean is stored. The reply's meta goes
                                // into meta_hash on the stored one.
                                DBTokenInfoBean dbTokenInfoBean = new DBTokenInfoBean();
                                dbTokenInfoBean.setAmount(String.valueOf(assetInfoBean.getData().getAmount()));
                                dbTokenInfoBean.setAssetId(assetInfoBean.getData().getAsset_Id());
                                dbTokenInfoBean.setAssetType(String.valueOf(assetInfoBean.getData().getAssetType()));
                                dbTokenInfoBean.setCreateTime(assetInfoBean.getData().getCreate_time());
                                dbTokenInfoBean.setMeta(assetInfoBean.getData().getMeta());
                                dbTokenInfoBean.setName(assetInfoBean.getData().getName());
                                dbTokenInfoBean.setPoint(assetInfoBean.getData().getPoint());
                                dbTokenInfoBean.setGroupKey(assetInfoBean.getData().getGroup_key());
                                AssetGenesisBean assetGenesisBean = new AssetGenesisBean();
                                assetGenesisBean.setMeta_hash(assetInfoBean.getData().getMeta());
                                assetGenesisBean.setAsset_id(assetInfoBean.getData().getAsset_Id());
                                assetGenesisBean.setName(assetInfoBean.getData().getName());
                                assetGenesisBean.setBalance(String.valueOf(assetInfoBean.getData().getAmount()));
                                assetGenesisBean.setToken_id(assetInfoBean.getData().getAsset_Id());
                                assetGenesisBean.setCreate_time(String.valueOf(assetInfoBean.getData().getCreate_time()));
                                assetGenesisBean.setGroup_key(assetInfoBean.getData().getGroup_key());
                                assetGenesisBean.setPoint(assetInfoBean.getData().getPoint());
                                assetGenesisBean.setAmount(String.valueOf(assetInfoBean.getData().getAmount()));
                                assetGenesisBean.setAsset_type(assetInfoBean.getData().getAssetType());
                                // The dialog is shown before the database write, so a failing
                                // write still leaves it open. The catch below then adds an error
                                // toast.
                                setTokenDetailDialog(dbTokenInfoBean);
                                //存储  在线的
                                if (insert == ZERO) {
                                    // The boolean passed to storage is whether the reply carries a
                                    // non-empty point. The append and update paths both follow
                                    // this rule.
                                    if (isStrEmpty(assetInfoBean.getData().getPoint())) {
                                        wallectDao.saveTokenInfo("tokenInfo", assetGenesisBean, tokenId, false);
                                    } else {
                                        wallectDao.saveTokenInfo("tokenInfo", assetGenesisBean, tokenId, true);
                                    }
                                } else {//更新  不在线的
                                    if (isStrEmpty(assetInfoBean.getData().getPoint())) {
                                        wallectDao.saveTokenFullInfo(tokenInfoIndex, false, assetInfoBean.getData().getCreate_time(), assetInfoBean.getData().getPoint());
                                    } else {
                                        wallectDao.saveTokenFullInfo(tokenInfoIndex, true, assetInfoBean.getData().getCreate_time(), assetInfoBean.getData().getPoint());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        LoadingDialogDimiss();
                        LogUntil.d("setTokenDetailDialog>>" + e.getMessage());
                        runOnUiThread(() -> ToastUtils.showErrCustomToast(TokenDetailActivity.this, e.getMessage()));
                    }


                }
            });
        } catch (Exception e) {
        }

    }

    //在这里进行UI界面的设置
    private void setTokenDetailDialog(DBTokenInfoBean dbTokenInfoBean) {
        // Dismisses any loader first, so the dialog is not shown behind it.
        LoadingDialogDimiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Created only once per activity. Later calls reshow the first instance even
                    // if a different bean is passed.
                    if (tokenDetailDialog == null) {
                        tokenDetailDialog = new TokenDetailDialog(TokenDetailActivity.this, dbTokenInfoBean);
                    }
                    tokenDetailDialog.show();
                } catch (Exception e) {
                    LogUntil.d("setTokenDetailDialog>>" + e.getMessage());
                    ToastUtils.showErrCustomToast(TokenDetailActivity.this, e.getMessage());
                }
            }
        });
    }

    /**
     * 获取BTC转入列表
     */
    private void getGetNonZeroBalanceAddresses() {
        // Cached rows are used only when getWalletState is false and BTC records exist. Offline
        // with no cache falls through to setBtcInRecord, which dismisses the loader and returns.
        boolean exists = recordHelper.hasAsset(BTC);
        if (!WalletUtils.getWalletState(this, STATE_TRUE) && exists) {
            String inRecords = recordHelper.getInRecords(BTC);
            if (StringUtils.isStrEmpty(inRecords)) {
                return;
            }
            List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutData = GsonUtils.jsonToList(inRecords, InOrOutBean.InOrOutDataList.InOrOutData.class);
            // Passed as ZERO, so setListAdapter shows them in whichever tab is current.
            setListAdapter(inOrOutData, ZERO);
        } else {
            setBtcInRecord();
        }
    }

    //查询BTC转入记录
    private void setBtcInRecord() {
        // Checked before any thread is started, so offline calls leave the list as it was.
        if (!WalletUtils.getWalletState(this, true)) {
            LoadingDialogDimiss();
            return;
        }
        try {
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    //普通 BTC 转入记录
                    String inRecord = TorvolioApi.GetBtcTransferInInfosJsonResult(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN));
                    LogWriteFileUtil.writeDataToLog("普通资产BTC转入记录》》" + inRecord);
                    LogUntil.d("GetBtcTransferInInfosJsonResult>>" + inRecord);
                    if (isStrEmpty(inRecord)) {
                        return;
                    } else {
                        if (isDataEmpty(inRecord)) {
                            return;
                        } else {
                            GetBtcTransferInInfosJsonResultBean jsonResultBean = GsonUtils.GsonToBean(inRecord, GetBtcTransferInInfosJsonResultBean.class);
                            // Stops when success is false, leaving the current list and cache
                            // untouched. The repeated check below adds the null and empty tests on
                            // the data.
                            if (!jsonResultBean.isSuccess()) {
                                return;
                            }
                            if (jsonResultBean.isSuccess() && jsonResultBean.getData() != null && jsonResultBean.getData().size() > 0) {
                                InOrOutBean inOrOutBean = new InOrOutBean();
                                List<InOrOutBean.InOrOutDataList> listLists = new ArrayList<>();
                                List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataLists = new ArrayList<>();
                                // Each record becomes one row. Both the asset id and address
                                // fields hold the record's address, the amount is the detail's
                                // balance_result, and the fee comes from the same detail.
                                for (int i = 0; i < jsonResultBean.getData().size(); i++) {
                                    InOrOutBean.InOrOutDataList inOrOutDataList = new InOrOutBean.InOrOutDataList();
                                    inOrOutDataList.setAssetId(BTC);
                                    InOrOutBean.InOrOutDataList.InOrOutData data = new InOrOutBean.InOrOutDataList.InOrOutData();
                                    data.setAssetId(jsonResultBean.getData().get(i).getAddress());
                                    data.setAddressOrEncoded(jsonResultBean.getData().get(i).getAddress());
                                    data.setAmout(String.valueOf(jsonResultBean.getData().get(i).getDetail().getBalance_result()));
                                    data.setTime(jsonResultBean.getData().get(i).getTime());
                                    data.setFee(jsonResultBean.getData().get(i).getDetail().getFee());
                                    inOrOutDataLists.add(data);
                                    // Every wrapper shares the same growing row list. Only
                                    // inOrOutDataLists is shown and cached, and the InOrOutBean
                                    // wrapper goes no further.
                                    inOrOutDataList.setAsset_list(inOrOutDataLists);
                                    listLists.add(inOrOutDataList);
                                    inOrOutBean.setInOrOutDataLists(listLists);
                                }
                                // ZERO skips setListAdapter's own tab check, so this test is what
                                // drops the reply if the user left tab one. The cache below is
                                // written either way.
                                if (isType == ONE) {
                                    setListAdapter(inOrOutDataLists, ZERO);
                                }
                                recordHelper.saveInRecords(BTC, new Gson().toJson(inOrOutDataLists));
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            ToastUtils.showToast(TokenDetailActivity.this, e.getMessage());
        }
    }

    /**
     * 获取BTC转出列表 这里没有用分页列表
     */
    private void getBtcOutList() {
        try {
            // Clears the shared field only. The rows shown come from the lists built below.
            inOrOutDataList.clear();
            //判断BTC转出记录
            boolean exists = recordHelper.hasAsset(BTC);
            // Same rule as the incoming side: the cache is used only offline with stored BTC
            // records, and otherwise the network path runs.
            if (!WalletUtils.getWalletState(this, STATE_TRUE) && exists) {//无网络的情况下获取数据库
                String assetsOutRecords = recordHelper.getOutRecords(BTC);
                if (isStrEmpty(assetsOutRecords)) {
                    return;
                }
                List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutData = GsonUtils.jsonToList(assetsOutRecords, InOrOutBean.InOrOutDataList.InOrOutData.class);
                setListAdapter(inOrOutData, ZERO);
            } else {//有网络先走网络
                getBtcOutRecode();
            }
        } catch (Exception e) {
            LogUntil.e("getBtcOutList>>" + e.getMessage());
        }
    }

    //BTC转出记录
    private void getBtcOutRecode() {
        try {
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the pool thread, because the state may change between tab
                    // open and task start.
                    if (!WalletUtils.getWalletState(TokenDetailActivity.this, STATE_TRUE)) {
                        LoadingDialogDimiss();
                        return;
                    }
                    //普通 BTC 转出记录
                    String outRecord = TorvolioApi.GetBtcTransferOutInfosJsonResult(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN));
                    LogWriteFileUtil.writeDataToLog("BTC转出记录:" + outRecord);
                    LogUntil.d("BTC转出》》" + outRecord);
                    // The loader is dismissed before parsing, so empty or failed replies also
                    // clear it.
                    LoadingDialogDimiss();
                    if (isStrEmpty(outRecord)) {
                        return;
                    } else {
                        if (isDataEmpty(outRecord)) {
                            return;
                        } else {
                            BtcOutBean btcOutBean = GsonUtils.GsonToBean(outRecord, BtcOutBean.class);
                            if (!btcOutBean.isSuccess()) {
                                return;
                            }
                            if (btcOutBean.isSuccess() && btcOutBean.getData().size() > 0) {
                                InOrOutBean inOrOutBean = new InOrOutBean();
                                List<InOrOutBean.InOrOutDataList> listLists = new ArrayList<>();
                                List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataLists = new ArrayList<>();
                                for (int i = 0; i < btcOutBean.getData().size(); i++) {
                                    InOrOutBean.InOrOutDataList inOrOutDataList = new InOrOutBean.InOrOutDataList();
                                    inOrOutDataList.setAssetId(BTC);
                                    InOrOutBean.InOrOutDataList.InOrOutData data = new InOrOutBean.InOrOutDataList.InOrOutData();
                                    data.setAssetId(btcOutBean.getData().get(i).getAddress());
                                    data.setAddressOrEncoded(btcOutBean.getData().get(i).getAddress());
                                    // Outgoing rows use the record's value as the amount, where
                                    // incoming rows use balance_result.
                                    data.setAmout(String.valueOf(btcOutBean.getData().get(i).getValue()));
                                    data.setTime(btcOutBean.getData().get(i).getTime());
                                    data.setFee(btcOutBean.getData().get(i).getDetail().getFee());
                                    inOrOutDataLists.add(data);
                                    inOrOutDataList.setAsset_list(inOrOutDataLists);
                                    listLists.add(inOrOutDataList);
                                    inOrOutBean.setInOrOutDataLists(listLists);
                                }
                                // Same rule as incoming: shown only if tab two is still selected,
                                // and cached regardless.
                                if (isType == TWO) {
                                    setListAdapter(inOrOutDataLists, ZERO);
                                }
                                recordHelper.saveOutRecords(BTC, new Gson().toJson(inOrOutDataLists));
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            ToastUtils.showErrCustomToast(TokenDetailActivity.this, e.getMessage());
        }
    }

    /**
     * 根据传入的状态值设置Tab的状态
     */
    public void setTabState(int targetState) {
        // Order matters: hideAllViews posts the empty text, resetTabBackgrounds clears every
        // highlight, and only then are the chosen tab and its load set up.
        hideAllViews();
        // Read from SpManagerUitl, as setDataType reads it, not from the preference onClick uses.
        String TypeStr = SpManagerUitl.getTokenOrBtcType();
        resetTabBackgrounds();
        int unselectedColor = getResources().getColor(R.color.color_61_66_73);
        int selectedColor = getResources().getColor(R.color.white);
        // Every tab is first drawn in the unselected colour at size 12. The chosen one is then
        // animated to white at 14.
        AnimateUtil.setTextViewProperties(mtv_tab1, unselectedColor, 12);
        AnimateUtil.setTextViewProperties(mtv_tab2, unselectedColor, 12);
        AnimateUtil.setTextViewProperties(mtv_tab3, unselectedColor, 12);
        // A value outside ONE to THREE leaves isType unchanged, shows no list, and keeps the empty
        // text showing.
        switch (targetState) {
            case ONE:
                // isType is set before the load starts, so replies for other tabs arriving later
                // are dropped by their checks.
                isType = ONE;
                mtv_tab1.setBackgroundResource(R.drawable.bg_btn_bule);
                AnimateUtil.animateTextView2(mtv_tab1, selectedColor, 14);
                //查询BTC转入列表
                if (TypeStr.equals(ConStantUtil.CHIAN_BTC)) {
                    getGetNonZeroBalanceAddresses();
                } else if (TypeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
                    tokenInList();
                }
                break;
            case TWO:
                isType = TWO;
                mtv_tab2.setBackgroundResource(R.drawable.bg_btn_bule);
                AnimateUtil.animateTextView2(mtv_tab2, selectedColor, 14);
                //查询BTC转出列表
                if (TypeStr.equals(ConStantUtil.CHIAN_BTC)) {
                    getBtcOutList();
                } else if (TypeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
                    tokenOutList();
                }
                break;
            case THREE:
                isType = THREE;
                mtv_tab3.setBackgroundResource(R.drawable.bg_btn_bule);
                AnimateUtil.animateTextView2(mtv_tab3, selectedColor, 14);
                //查询UTXO列表
                if (TypeStr.equals(ConStantUtil.CHIAN_BTC)) {
                    // The merge button is shown only on the BTC UTXO tab. The token UTXO tab
                    // leaves it hidden.
                    ll_merage.setVisibility(View.VISIBLE);
                    getBtcUtx();
                } else if (TypeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
                    getTokenUtx();
                }
                break;
        }
    }

    // 隐藏所有视图
    private void hideAllViews() {
        // All three lists are hidden, and setTvEmpty(false) shows the empty text until a load
        // hands rows to setListAdapter.
        recycler_In_detail.setVisibility(View.GONE);
        recycler_Out_detail.setVisibility(View.GONE);
        recycler_UTX_detail.setVisibility(View.GONE);
        setTvEmpty(false);
    }

    // 重置Tab的背景
    private void resetTabBackgrounds() {
        // A resource id of 0 removes the background.
        mtv_tab1.setBackgroundResource(0);
        mtv_tab2.setBackgroundResource(0);
        mtv_tab3.setBackgroundResource(0);
    }

    //设置代币logo
    private void setLogo() {
        // Uses tokenId, so it fits token and NFT holdings, the only types that call it.
        SetLogo.setLogo(this, tokenId, img_btc);
    }


    ///代币转入记录
    public void tokenInList() {
        // Cache first only when offline and stored records exist under tokenId. In every other
        // case, including offline with no cache, getAssetsInRecode runs and returns at once when
        // offline.
        inOrOutDataList.clear();
        // 检查钱包状态和资产ID的存在性
        boolean walletState = WalletUtils.getWalletState(this, STATE_TRUE);
        boolean assetExists = recordHelper.hasAsset(tokenId);
        if (!walletState && assetExists) {
            processTokenRecord();
        } else {
            getAssetsInRecode();
        }
    }

    private void processTokenRecord() {
        // 获取并处理资产记录
        String inRecords = recordHelper.getInRecords(tokenId);
        if (StringUtils.isStrEmpty(inRecords)) return;
        List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutList =
                GsonUtils.jsonToList(inRecords, InOrOutBean.InOrOutDataList.InOrOutData.class);
        LogUntil.d("inOrOutList>>" + inOrOutList.size());
        // ONE makes setListAdapter drop these rows if the user has already left tab one.
        setListAdapter(inOrOutList, ONE);
    }

    //////代币转入记录
    private void getAssetsInRecode() {
        LogUntil.d("gettokenInRecode资产转入数据获取");
        try {
            // Offline with no cached records ends here, so the list stays hidden with the empty
            // text.
            if (!WalletUtils.getWalletState(this, true)) {
                return;
            }
            // setMsg posts an empty runnable, so these calls change nothing on screen.
            setMsg(getString(R.string.app_txt384));
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    //这里要判断下 是不是新建资产
                    String localAssets = TorvolioApi.CheckAssetIssuanceIsLocal(tokenId);
                    LogUntil.d("checkAssetIssuanceIsLocal>>" + localAssets);
                    LogWriteFileUtil.writeDataToLog("checkAssetIssuanceIsLocal》》" + localAssets);
                    List<InOrOutBean.InOrOutDataList> inOrOutListS = new ArrayList<>();
                    List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataLists = new ArrayList<>();
                    InOrOutBean inOrOutBean = new InOrOutBean();
                    // An empty check reply adds no issuance row and skips the first save. The
                    // receive request below still runs.
                    if (isDataEmpty(localAssets)) {
                        setMsg(getString(R.string.app_txt503));
                    } else {
                        LogUntil.d("checkAssetIssuanceIsLocal>>" + localAssets);
                        if (!isStrEmpty(localAssets) && !isDataEmpty(localAssets)) {
                            //本地数据 获取
                            CheckAssetIssuanceIsLocalBean checkAssetIssuanceIsLocalBean = GsonUtils.GsonToBean(localAssets, CheckAssetIssuanceIsLocalBean.class);
                            if (checkAssetIssuanceIsLocalBean.isSuccess()) {
                                // Only a successful reply flagged local adds the row. It uses the
                                // batch txid as its outpoint, an empty group key and a zero fee.
                                if (checkAssetIssuanceIsLocalBean.getData().isIs_local()) {//是本地资产
                                    InOrOutBean.InOrOutDataList inOrOutDataList = new InOrOutBean.InOrOutDataList();
                                    inOrOutDataList.setAssetId(checkAssetIssuanceIsLocalBean.getData().getAsset_id());
                                    InOrOutBean.InOrOutDataList.InOrOutData data = new InOrOutBean.InOrOutDataList.InOrOutData();
                                    data.setAssetId(checkAssetIssuanceIsLocalBean.getData().getAsset_id());
                                    data.setAddressOrEncoded(checkAssetIssuanceIsLocalBean.getData().getAsset_id());
                                    data.setAmout(String.valueOf(checkAssetIssuanceIsLocalBean.getData().getAmount()));
                                    data.setTime(checkAssetIssuanceIsLocalBean.getData().getTimestamp());
                                    data.setScript_key(checkAssetIssuanceIsLocalBean.getData().getScript_key());
                                    data.setOutpoint(checkAssetIssuanceIsLocalBean.getData().getBatch_txid());
                                    data.setGroup_key("");
                                    data.setFee("0");
                                    data.setFirst(true);
                                    inOrOutDataLists.add(data);
                                    inOrOutDataList.setAsset_list(inOrOutDataLists);
                                    inOrOutListS.add(inOrOutDataList);
                                }
                            }
                        }
                        //存储数据  http转入数据变化要再刷新
                        saveAssetsInHistory(inOrOutDataLists);
                    }
                    //判断就记录
                    String inData;
                    // Reuses the reply kept in inString when present, so tab switches do not
                    // refetch. The refresh listener empties it to force a new request.
                    if (StringUtils.isStrEmpty(inString)) {
                        //普通资产转入记录
                        inData = TorvolioApi.AddrReceives(SpManagerUitl.getAssetId());
                        LogUntil.d("普通资产转入记录》》" + inData);
                        LogWriteFileUtil.writeDataToLog("普通资产转入记录》》" + inData);
                        inString = inData;
                    } else {
                        inData = inString;
                    }
                    tokenInData = inData;
                    LogUntil.d("tokenInList>" + SpManagerUitl.getAssetId() + "<<>>" + inData);
                    // Empty or data-empty replies return before the second save and before the
                    // upload. The issuance-only list saved above stays shown and cached.
                    if (isStrEmpty(inData)) {
                        setMsg(getString(R.string.app_txt385));
                        return;
                    } else {
                        if (isDataEmpty(inData)) {
                            setMsg(getString(R.string.app_txt385));
                            return;
                        } else {
                            tokenInListBean = GsonUtils.GsonToBean(inData, TokenInListBean.class);
                            // Success false or empty data adds no rows, but the second save below
                            // still runs and rewrites the cache with what the list holds.
                            if (tokenInListBean.isSuccess()) {
                                if (tokenInListBean.getData() != null) {
                                    if (tokenInListBean.getData().size() > 0) {
                                        // Received records are appended after any issuance row. So
                                        // a shown position is offset by one from tokenInListBean's
                                        // index when that row exists, which the click handler
                                        // corrects.
                                        for (int i = 0; i < tokenInListBean.getData().size(); i++) {
                                            InOrOutBean.InOrOutDataList inOrOutDataList = new InOrOutBean.InOrOutDataList();
                                            inOrOutDataList.setAssetId(tokenInListBean.getData().get(i).getAddr().getAsset_id());
                                            InOrOutBean.InOrOutDataList.InOrOutData data = new InOrOutBean.InOrOutDataList.InOrOutData();
                                            data.setAssetId(tokenInListBean.getData().get(i).getAddr().getAsset_id());
                                            data.setAddressOrEncoded(tokenInListBean.getData().get(i).getAddr().getEncoded());
                                            data.setAmout(String.valueOf(tokenInListBean.getData().get(i).getAddr().getAmount()));
                                            data.setScript_key(tokenInListBean.getData().get(i).getAddr().getScript_key());
                                            data.setOutpoint(tokenInListBean.getData().get(i).getOutpoint());
                                            data.setGroup_key(tokenInListBean.getData().get(i).getAddr().getGroup_key());
                                            data.setTime(tokenInListBean.getData().get(i).getCreation_time_unix_seconds());
                                            data.setFee("0");
                                            // The record's status is kept as the transfer type,
                                            // and isFirst false marks these as received rows.
                                            data.setTransferType(tokenInListBean.getData().get(i).getStatus());
                                            data.setFirst(false);
                                            inOrOutDataLists.add(data);
                                            inOrOutDataList.setAsset_list(inOrOutDataLists);
                                            inOrOutListS.add(inOrOutDataList);
                                        }
                                    }
                                }
                            }
                        }
                        //存储数据  http转入数据变化要再刷新
                        saveAssetsInHistory(inOrOutDataLists);
                    }
                    // Runs after the list is saved, and only when a non-empty receive reply was
                    // handled.
                    Api.uploadAddrReceives(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN), StringUtils.getAndroidID(TokenDetailActivity.this));
                    // Only the row list is shown and cached. The wrapper goes no further.
                    inOrOutBean.setInOrOutDataLists(inOrOutListS);
                }
            });
        } catch (Exception e) {
            LogUntil.e("异常:" + e.toString());
            ToastUtils.showErrCustomToast(this, "异常" + e.getMessage());
        }
    }

    private void saveAssetsInHistory(List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataLists) {
        //显示数据
        setListAdapter(inOrOutDataLists, ONE);
        //存储数据  http转入数据变化要再刷新
        recordHelper.saveInRecords(SpManagerUitl.getAssetId(), new Gson().toJson(inOrOutDataLists));
    }

    //代币转出记录   就到这个界面才需要网路链接
    public void tokenOutList() {
        // Unlike the incoming side, offline reads only the cache. With no cache, the list stays
        // hidden and no network path is tried.
        inOrOutDataList.clear();
        try {
            if (!WalletUtils.getWalletState(this, STATE_TRUE)) {
                String assetsId = SpManagerUitl.getAssetId();
                boolean exists = recordHelper.hasAsset(assetsId);
                LogUntil.d("exists>>" + exists);
                if (exists) {
                    String assetsOutRecords = recordHelper.getOutRecords(assetsId);
                    LogUntil.d("getAssetsOutRecords>>" + assetsOutRecords);
                    if (isStrEmpty(assetsOutRecords)) {
                        return;
                    } else {
                        List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutData = GsonUtils.jsonToList(assetsOutRecords, InOrOutBean.InOrOutDataList.InOrOutData.class);
                        // TWO makes setListAdapter drop these rows if the user has left tab two.
                        setListAdapter(inOrOutData, TWO);
                    }
                }
            } else {//带网络
                getTokenOutRecode();
            }
        } catch (Exception e) {
            LogUntil.e("异常:" + e.toString());
            ToastUtils.showErrCustomToast(this, "异常" + e.getMessage());
        }
    }

    //代币转出记录   就到这个界面才需要网路链接
    private String outString;

    private void getTokenOutRecode() {
        // Offline returns here, leaving the list hidden with the empty text.
        if (!WalletUtils.getWalletState(TokenDetailActivity.this, STATE_TRUE)) {
            return;
        }
        try {
            setMsg(getString(R.string.app_txt384));
            ThreadPoolManager.execute(() -> {
                try {
                    String outData;
                    // Reuses the reply kept in outString when present. The refresh listener
                    // empties it to force a new request.
                    if (StringUtils.isStrEmpty(outString)) {
                        outData = TorvolioApi.QueryAssetTransfers(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN), SpManagerUitl.getAssetId());
                        LogWriteFileUtil.writeDataToLog("资产转出记录:" + outData);
                        LogUntil.d("tokenOutList>" + SpManagerUitl.getAssetId() + "<<>>" + outData);
                        outString = outData;
                    } else {
                        outData = outString;
                    }
                    // Kept for the BTC record detail screen, which receives it on a row click.
                    tokenOutData = outData;
                    // An empty reply shows nothing new, and tokenOutListBean keeps any earlier
                    // value.
                    if (isDataEmpty(outData)) {
                        setMsg(getString(R.string.app_txt385));
                        return;
                    }

                    tokenOutListBean = GsonUtils.GsonToBean(outData, TokenOutListBean.class);

                    // Rows are built only for a successful, non-empty reply. Otherwise the list
                    // stays as hideAllViews left it.
                    if (tokenOutListBean != null && tokenOutListBean.isSuccess()) {
                        if (tokenOutListBean.getData() != null && !tokenOutListBean.getData().isEmpty()) {
                            processTokenOutRecords();
                        }
                    }
                } catch (Exception e) {
                    LogUntil.e("获取转出记录异常>>" + e.getMessage());
                    runOnUiThread(() ->
                            ToastUtils.showToast(this, "获取转出记录异常：" + e.getMessage()));
                }
            });
        } catch (Exception e) {
            LogUntil.e("执行转出记录任务异常>>" + e.getMessage());
            ToastUtils.showErrCustomToast(this, "执行转出记录任务异常：" + e.getMessage());
        }
    }

    /**
     * Runs on the pool thread. Each outgoing transfer becomes one row keyed by txid. The rows are
     * uploaded, saved under the current asset id, then shown with listType TWO.
     */
    private void processTokenOutRecords() {
        // Rows appear in tokenOutListBean's order, one per transfer. This one-to-one order lets a
        // click use the shown position directly as the index into the parsed data.
        InOrOutBean inOrOutBean = new InOrOutBean();
        List<InOrOutBean.InOrOutDataList> inOrOutListS = new ArrayList<>();
        List<InOrOutBean.InOrOutDataList.InOrOutData> outDatas = new ArrayList<>();

        for (TokenOutListBean.DataBean dataBean : tokenOutListBean.getData()) {
            InOrOutBean.InOrOutDataList inOrOutDataList = new InOrOutBean.InOrOutDataList();
            InOrOutBean.InOrOutDataList.InOrOutData data = new InOrOutBean.InOrOutDataList.InOrOutData();

            data.setAddressOrEncoded(dataBean.getTxid());
            // The amount is what left the wallet. Outputs whose script key is local, such as
            // change, are left out of the sum.
            data.setAmout(String.valueOf(calculateNonLocalOutputAmount(dataBean.getDetail().getOutputs())));

            // Fills the asset id, script key and zeroed fee from the first input, when there is
            // one.
            processInputData(dataBean, data);

            // The time comes from the transfer detail's timestamp.
            data.setTime(dataBean.getDetail().getTransfer_timestamp());
            outDatas.add(data);
            inOrOutDataList.setAsset_list(outDatas);
            inOrOutListS.add(inOrOutDataList);
        }
        // The upload runs before the cache write and display, on the same pool thread.
        Api.uploadAssetTransfer(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN), StringUtils.getAndroidID(TokenDetailActivity.this));
        inOrOutBean.setInOrOutDataLists(inOrOutListS);

        // Cached under the current asset id, which is where tokenOutList's offline path reads.
        recordHelper.saveOutRecords(SpManagerUitl.getAssetId(), new Gson().toJson(outDatas));
        setListAdapter(outDatas, TWO);
    }

    private long calculateNonLocalOutputAmount(List<TokenOutListBean.DataBean.DetailBean.OutputsBean> outputs) {
        // A null output list counts as 0, so the row still shows with a zero amount.
        if (outputs == null) return 0;

        long totalAmount = 0;
        for (TokenOutListBean.DataBean.DetailBean.OutputsBean output : outputs) {
            // Example: outputs of 300 with a non-local key and 700 with a local key sum to 300.
            if (!output.isScript_key_is_local()) {
                totalAmount += output.getAmount();
            }
        }
        return totalAmount;
    }

    private void processInputData(TokenOutListBean.DataBean dataBean, InOrOutBean.InOrOutDataList.InOrOutData outData) {
        // Only the first input is read. With no inputs, the asset id, script key, outpoint, group
        // key and fee stay unset on the row.
        if (dataBean.getDetail().getInputs() != null && !dataBean.getDetail().getInputs().isEmpty()) {
            TokenOutListBean.DataBean.DetailBean.InputsBean inputData = dataBean.getDetail().getInputs().get(0);
            outData.setAssetId(inputData.getAsset_id());
            outData.setScript_key(inputData.getScript_key());
            outData.setOutpoint("");
            outData.setGroup_key("");
            outData.setFee("0");
        }
    }

    //更新ui
    private void setListAdapter(List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataLists, int listType) {
        // ZERO bypasses the tab check and the rows go to whatever tab is current. Any other type
        // must equal isType, or the rows are dropped before any view work.
        if (listType != ZERO && listType != isType) return;
        // The empty text follows the row count. Example: an empty list shows it, and three rows
        // hide it.
        handler.post(() -> {
            if (inOrOutDataLists.size() == 0) {
                setTvEmpty(false);
            } else {
                setTvEmpty(true);
            }
        });
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread, because isType can change between the post
                    // and the run. The null check skips work when the list view is gone.
                    if (recycler_In_detail == null || (listType != ZERO && listType != isType)) return;
                    // The target list is chosen by isType, not listType. listType is passed to the
                    // adapter as its display mode.
                    if (isType == ONE) {
                        recycler_In_detail.setVisibility(View.VISIBLE);
                        recycler_Out_detail.setVisibility(View.GONE);
                        recycler_UTX_detail.setVisibility(View.GONE);
                        recycler_In_detail.setLayoutManager(new LinearLayoutManager(TokenDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                        // A new adapter and layout manager are set on each call, replacing the
                        // earlier rows rather than adding to them.
                        mainBtcAdapter = new BtcDataListAdapter(TokenDetailActivity.this, inOrOutDataLists, listType);
                        recycler_In_detail.setAdapter(mainBtcAdapter);
                    } else if (isType == TWO) {
                        recycler_In_detail.setVisibility(View.GONE);
                        recycler_Out_detail.setVisibility(View.VISIBLE);
                        recycler_UTX_detail.setVisibility(View.GONE);
                        recycler_Out_detail.setLayoutManager(new LinearLayoutManager(TokenDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                        mainBtcAdapter = new BtcDataListAdapter(TokenDetailActivity.this, inOrOutDataLists, listType);
                        recycler_Out_detail.setAdapter(mainBtcAdapter);
                    } else if (isType == THREE) {
                        recycler_In_detail.setVisibility(View.GONE);
                        recycler_Out_detail.setVisibility(View.GONE);
                        recycler_UTX_detail.setVisibility(View.VISIBLE);
                        recycler_UTX_detail.setLayoutManager(new LinearLayoutManager(TokenDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                        mainBtcAdapter = new BtcDataListAdapter(TokenDetailActivity.this, inOrOutDataLists, listType);
                        recycler_UTX_detail.setAdapter(mainBtcAdapter);
                    }
                    // Set on the adapter just created, so each new list gets its own handler for
                    // the current rows.
                    mainBtcAdapter.setonItemClickListener(new onItemClickListener() {
                        @Override
                        public void onItemClick() {

                        }

                        @Override
                        public void onItemClick(long position, String txid) {
                            try {
                                LogUntil.d("position-->" + position);
                                // The type is read when the row is clicked, not when the list was
                                // built.
                                String assetOrBtcType = SpManagerUitl.getTokenOrBtcType();
                                // BTC rows open the detail screen with the txid and both raw
                                // replies kept in tokenOutData and tokenInData.
                                if (assetOrBtcType.equals(ConStantUtil.CHIAN_BTC)) {
                                    //这里跳转到详细
                                    openActivityData(AssetsMarkInfoDatailsActivity.class, txid, tokenOutData, tokenInData, CODE_100);
                                } else if (assetOrBtcType.equals(ConStantUtil.CHIAN_TOKRN)) {
                                    // The incoming branch is chosen by isType and the outgoing one
                                    // by listType.
                                    if (isType == ONE) {//转入
                                        // Without parsed incoming data, there is no record to map
                                        // the row to.
                                        if (tokenInListBean == null || tokenInListBean.getData() == null || tokenInListBean.getData().size() == 0) {
                                            ToastUtils.showCustomToast(TokenDetailActivity.this, "跳转失败,没有更多数据信息！");
                                            return;
                                        } else {
                                            if (tokenInListBean != null) {
                                                if (tokenInListBean.getData() != null && tokenInListBean.getData().size() > 0) {
                                                    // position indexes the shown list, which may start with
                                                    // the issuance row; receivePosition indexes
                                                    // tokenInListBean's data. The bound check also keeps
                                                    // the long-to-int conversion in range.
                                                    long receivePosition = position - (inOrOutDataLists.size() - tokenInListBean.getData().size());
                                                    // Example: four rows shown, one issuance and three
                                                    // receives, and position 2 clicked. receivePosition
                                                    // is 2 - (4 - 3) = 1, the second received record.
                                                    // The issuance row at position 0 gives -1 and falls
                                                    // through.
                                                    if (receivePosition >= 0 && receivePosition < tokenInListBean.getData().size()) {
                                                        String inData = new Gson().toJson(tokenInListBean.getData().get(Integer.parseInt(String.valueOf(receivePosition))));
                                                        LogUntil.d("inData>>" + inData);
                                                        // Opens the output screen with the record index,
                                                        // txid and the record as JSON. The outgoing slot is
                                                        // empty and listType is passed on.
                                                        openActivityData(OnChainAddresListOutPutActivity.class, Integer.parseInt(String.valueOf(receivePosition)), txid, "", inData, listType);

                                                        return;
                                                    }
                                                }
                                                ToastUtils.showCustomToast(TokenDetailActivity.this, "跳转失败,没有更多数据信息！");
                                            }
                                        }
                                        // Reached when the position maps to no record. After the
                                        // toast, the raw incoming data is shown in an info dialog.
                                        InfoDialog("转入跳转失败2", new Gson().toJson(tokenInListBean.getData()), false);
                                    } else if (listType == TWO) {//转出
                                        if (tokenOutListBean == null || tokenOutListBean.getData() == null || tokenOutListBean.getData().size() == 0) {
                                            ToastUtils.showCustomToast(TokenDetailActivity.this, "跳转失败,没有更多数据信息！");
                                            return;
                                        } else {
                                            if (tokenOutListBean != null) {
                                                if (tokenOutListBean.getData() != null && tokenOutListBean.getData().size() > 0) {
                                                    // Outgoing rows map one-to-one to tokenOutListBean's
                                                    // data, so the position needs no offset. Only the
                                                    // upper bound is checked.
                                                    if (position < tokenOutListBean.getData().size()) {
                                                        String outData = new Gson().toJson(tokenOutListBean.getData().get(Integer.parseInt(String.valueOf(position))));
                                                        LogUntil.d("outData>>" + outData);
                                                        // Same screen as the incoming case, with the record
                                                        // JSON in the outgoing slot and the incoming slot
                                                        // empty.
                                                        openActivityData(OnChainAddresListOutPutActivity.class, Integer.parseInt(String.valueOf(position)), txid, outData, "", listType);
                                                        return;
                                                    }
                                                }
                                            } else {
                                                ToastUtils.showCustomToast(TokenDetailActivity.this, "跳转失败,没有更多数据信息！");
                                                return;
                                            }
                                            // Reached when the position is past the end of the
                                            // parsed data.
                                            ToastUtils.showCustomToast(TokenDetailActivity.this, "跳转失败,没有更多数据信息！");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                LogUntil.e("setListAdapter>>" + e.getMessage());
                                ToastUtils.showToast(TokenDetailActivity.this, e.toString());
                            }
                        }
                    });
                }
            });
            // Started on every accepted call, after the UI work is posted. It acts on the parsed
            // token data for the current tab, not on the rows passed here.
            QueryAssetProofs();
        } catch (Exception e) {
            LogUntil.d("setListAdapter>>" + e.getMessage());
        }
    }

    //utx记录
    private void getTokenUtx() {
        // No wallet state check here. The request always goes out when the tab opens.
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                String utxReq = TorvolioApi.AssetUtxos(SpManagerUitl.getLoginToken(), SpManagerUitl.getAssetId());
                LogWriteFileUtil.writeDataToLog("utx->" + utxReq);
                LogUntil.d("资产utx>>" + utxReq);
                if (isDataEmpty(utxReq)) {
                    return;
                } else {
                    UxtBean uxtBean = GsonUtils.GsonToBean(utxReq, UxtBean.class);
                    // Only a successful, non-empty reply replaces the list. Otherwise hideAllViews
                    // leaves it hidden with the empty text.
                    if (uxtBean.isSuccess()) {
                        if (uxtBean.getData() != null) {
                            if (uxtBean.getData().size() > 0) {
                                InOrOutBean inOrOutBeans = new InOrOutBean();
                                List<InOrOutBean.InOrOutDataList> inOrOutListS = new ArrayList<>();
                                List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataLists = new ArrayList<>();
                                for (int i = 0; i < uxtBean.getData().size(); i++) {
                                    InOrOutBean.InOrOutDataList inOrOutDataList = new InOrOutBean.InOrOutDataList();
                                    inOrOutDataList.setAssetId(BTC);
                                    InOrOutBean.InOrOutDataList.InOrOutData data = new InOrOutBean.InOrOutDataList.InOrOutData();
                                    // Each UTXO row describes only the first asset it carries: the
                                    // genesis asset id, the op as its address and that asset's
                                    // amount.
                                    data.setAssetId(uxtBean.getData().get(i).getAssets().get(0).getAsset_genesis().getAsset_id());
                                    data.setAddressOrEncoded(uxtBean.getData().get(i).getOp());
                                    data.setAmout(String.valueOf(uxtBean.getData().get(i).getAssets().get(0).getAmount()));
                                    data.setTime(uxtBean.getData().get(i).getTime());
                                    inOrOutDataLists.add(data);
                                    inOrOutDataList.setAsset_list(inOrOutDataLists);
                                    inOrOutListS.add(inOrOutDataList);
                                    inOrOutBeans.setInOrOutDataLists(inOrOutListS);
                                }
                                // THREE drops the rows if the user left the UTXO tab meanwhile.
                                setListAdapter(inOrOutDataLists, THREE);
                            }
                        }
                    } else
                        return;
                }
            }
        });
    }

    //utx记录
    private void getBtcUtx() {
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                // Keyed by the login token alone. Every BTC UTXO of the wallet is listed.
                String utxReq = TorvolioApi.BtcUtxos(SpManagerUitl.getLoginToken());
                LogUntil.d("BTCutx>>" + utxReq);
                if (isDataEmpty(utxReq)) {
                    return;
                } else {
                    BtcUtxosBean btcUtxosBean = GsonUtils.GsonToBean(utxReq, BtcUtxosBean.class);
                    if (btcUtxosBean.isSuccess()) {
                        if (btcUtxosBean.getData() != null) {
                            if (btcUtxosBean.getData().size() > 0) {
                                InOrOutBean inOrOutBeans = new InOrOutBean();
                                List<InOrOutBean.InOrOutDataList> inOrOutListS = new ArrayList<>();
                                List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataLists = new ArrayList<>();
                                for (int i = 0; i < btcUtxosBean.getData().size(); i++) {
                                    InOrOutBean.InOrOutDataList inOrOutDataList = new InOrOutBean.InOrOutDataList();
                                    inOrOutDataList.setAssetId(BTC);
                                    InOrOutBean.InOrOutDataList.InOrOutData data = new InOrOutBean.InOrOutDataList.InOrOutData();
                                    // The outpoint goes into the asset id field and the address
                                    // into the address field, and the amount is in sats.
                                    data.setAssetId(btcUtxosBean.getData().get(i).getOutpoint());
                                    data.setAddressOrEncoded(btcUtxosBean.getData().get(i).getAddress());
                                    data.setAmout(String.valueOf(btcUtxosBean.getData().get(i).getAmount_sat()));
                                    data.setTime(btcUtxosBean.getData().get(i).getTime());
                                    inOrOutDataLists.add(data);
                                    inOrOutDataList.setAsset_list(inOrOutDataLists);
                                    inOrOutListS.add(inOrOutDataList);
                                    inOrOutBeans.setInOrOutDataLists(inOrOutListS);
                                }
                                // Same rule as the token UTXO list: shown only while tab three is
                                // selected.
                                setListAdapter(inOrOutDataLists, THREE);
                            }
                        }
                    } else
                        return;
                }
            }
        });
    }

    //实时汇率
    private void getBtcCon(String typeStr) {
        String url = null;
        if (typeStr.equals(ConStantUtil.CHIAN_BTC)) {
            // The URL is built from the stored total balance before the zero check.
            url = StringUtils.getParamsUrl(this, "btc", SpManagerUitl.redSpString(ConStantUtil.TOTAL_BALANCE));
            //为0 直接返回$0
            if (SpManagerUitl.redSpString(ConStantUtil.TOTAL_BALANCE).equals("0")) {
                tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + "0");
                return;
            }
        } else if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
            // Uses the intent amount set in updateOtherUI. An amount of "0" likewise skips the
            // request.
            url = StringUtils.getParamsUrl(this, tokenId, amount);
            if (amount.equals("0")) {
                tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + "0");
                return;
            }
        }
        // Other types, such as NFT assets, have no price query.
        if (url == null) {
            // NFT and any other type leave the price text as it was.
            return;
        }
        // Sets up the client before the request is made.
        RetrofitHelper.getInstance(this);
        String finalUrl = url;
        RetrofitHelper.executeGetRequest(finalUrl, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(final String response) {
                // Parsed on the callback's thread. Only a successful reply goes on to the UI
                // thread.
                final BtcConreturnBean priceBean = GsonUtils.GsonToBean(response, BtcConreturnBean.class);
                if (priceBean.isSuccess()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Tested after parsing. A data-empty reply leaves the price as it was.
                            if (isDataEmpty(response)) {
                                return;
                            } else {
                                if (tv_doller != null) {
                                    if (typeStr.equals(ConStantUtil.CHIAN_BTC)) {
                                        // Shows the price of the first entry in the returned list,
                                        // and both types read that same entry.
                                        tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + priceBean.getData().getList().get(0).getPrice());
                                    } else if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)) {
                                        tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + String.valueOf(priceBean.getData().getList().get(0).getPrice()));
                                    }
                                }
                            }
                        }
                    });

                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // Failures only toast the message. The price text stays as it was.
                ToastUtils.setShowToast(TokenDetailActivity.this, errorMessage);
            }

            @Override
            public void onInvalidData(final String status) {

            }
        });
    }

    //手动验证资产
    private void QueryAssetProofs() {
        // Runs on a pool thread and reads isType there, so the tab current at run time decides the
        // branch.
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                if (isType == ONE) {// tab1 转入
                    if (tokenInListBean == null) {
                        return;
                    }
                    if (tokenInListBean.getData() == null || tokenInListBean.getData().size() == 0) {
                        return;
                    }
                    // 遍历数据
                    for (int i = 0; i < tokenInListBean.getData().size(); i++) {
                        // Skips records that already have a proof or have no outpoint, since
                        // without one there is nothing to match.
                        if (tokenInListBean.getData().get(i).isHas_proof() || isStrEmpty(tokenInListBean.getData().get(i).getOutpoint())) {
                            continue;
                        }
                        String assetId = tokenInListBean.getData().get(i).getAddr().getAsset_id();
                        String queryAssetsProof = TorvolioApi.QueryAssetProofs(assetId);
                        // A plain substring test of the proof reply against the outpoint. At most
                        // one record is handled per call, because a match downloads its proof and
                        // returns.
                        if(queryAssetsProof.contains(tokenInListBean.getData().get(i).getOutpoint())){
                            setTokenDowndate(assetId, tokenInListBean.getData().get(i).getAddr().getGroup_key(), tokenInListBean.getData().get(i).getAddr().getScript_key(), tokenInListBean.getData().get(i).getOutpoint());
                            return;
                        }

                    }
                } else if (isType == TWO) {//tab2 转出
                    // The outgoing tab hands the whole parsed list to AssetProofManager, which
                    // works through it.
                    if (tokenOutListBean == null) {
                        return;
                    }
                    if (tokenOutListBean.getData() == null || tokenOutListBean.getData().size() == 0) {
                        return;
                    }
                    // The previous manager is stopped before a new one replaces the field, so
                    // onDestroy stops the one still running.
                    if (manager != null) {
                        manager.stopProcess();
                    }
                    manager = new AssetProofManager(tokenOutListBean);
                    if (manager != null) {
                        manager.startProcess();
                    }
                }
            }
        });
    }

    //下载数据
    private void setTokenDowndate(String assetId, String groupKey, String scriptKey, String outPoint) {
        try {
            // The reply is only logged. Failures are logged and never shown.
            String receiveProof = TorvolioApi.ReceiveProof("", assetId, groupKey, scriptKey, outPoint);
            LogUntil.d("receiveProof" + receiveProof);
        } catch (Exception e) {
            LogUntil.e("receiveProof" + e.getMessage());
        }
    }

    private void setMsg(String msg) {
        // The runnable is empty, so callers see no change on screen.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the outgoing proof worker so it does not run on after the page closes.
        if (manager != null) {
            manager.stopProcess();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void setUtxoMergeDia(String data) {
        // Gets the recommended-fee response as its data. The fee chosen in the dialog reaches
        // onNextClick as price.
        MergeUtxoDialog dialog = new MergeUtxoDialog(this, data);
        dialog.setAOnclickListener(new MergeUtxoDialog.onClickListener() {
            @Override
            public void onNextClick(String price) {
                dialog.dismiss();
                // The loader is shown here and dismissed inside setMergeUTXO once the merge call
                // returns.
                LoadingDialog(getString(R.string.app_txt302));
                setMergeUTXO(price);
            }
        });
        dialog.show();
    }

    //utxo 合并
    private void setMergeUTXO(String value) {
        ThreadPoolManager.execute(() -> {
            // The chosen fee must parse as a whole number. The call blocks the pool thread.
            String mergeUTXO = TorvolioApi.MergeUTXO(Long.parseLong(value));
            LogWriteFileUtil.writeDataToLog("setMergeUTXO-->" + mergeUTXO);
            LoadingDialogDimiss();
            LogUntil.d("mergeUTXO" + mergeUTXO);
            // Success and failure both show the raw reply. The success dialog passes an extra true
            // flag.
            if (GsonUtils.getIsSuccess(mergeUTXO)) {
                InfoDialog(getString(R.string.app_txt585), mergeUTXO, false, true);
            } else {
                InfoDialog(getString(R.string.app_txt586), mergeUTXO, false);
            }
        });
    }

    //获取推荐手续费
    private void getFree() {
        // The loader opens before the request and is dismissed in each of the three callbacks.
        LoadingDialog(getString(R.string.app_txt302));
        RetrofitHelper.executeGetRequest(APIManager.recommended, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LoadingDialogDimiss();
                LogUntil.d("》》" + response);
                // The callback may not be on the main thread, so the dialog is built on the UI
                // thread.
                runOnUiThread(() -> setUtxoMergeDia(response));
            }

            @Override
            public void onFailure(String errorMessage) {
                LoadingDialogDimiss();
                ToastUtils.setShowToast(TokenDetailActivity.this, errorMessage);
            }

            @Override
            public void onInvalidData(String status) {
                LoadingDialogDimiss();
            }
        });
    }


    /**
     * true hides the empty text and false shows it. Going through handler keeps it in order with
     * the other main-looper posts.
     */
    private void setTvEmpty(boolean hasData) {
        handler.post(() -> {
            // Skips the update when the view field is null.
            if (tv_data_empty == null) {
                return;
            } else {

                if (hasData) {
                    tv_data_empty.setVisibility(View.GONE);
                } else {
                    tv_data_empty.setVisibility(View.VISIBLE);
                    tv_data_empty.setText(getString(R.string.app_txt385));
                }
            }
        });
    }
}
