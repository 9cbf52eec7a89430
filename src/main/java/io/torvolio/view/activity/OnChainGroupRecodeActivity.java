/*
 * Shows one asset group: its total amount taken from the launch intent, a title built from the
 * stored group key, and a pager with two record fragments whose tabs are labeled in initdate. init
 * binds the views, loads wallet data and the asset id, then runs getIntentData, initdate,
 * initAdapterTab and initView in that order. The fragment and label lists must be filled before
 * the adapter is created over them. Transfer and collection clicks open other activities, and a
 * pull to refresh clears the cached inString and outString and stops the spinner at once.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.adapter.BtcDataListAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.MvcModel;
import io.torvolio.model.entity.BtcTransactionBean;
import io.torvolio.model.entity.InOrOutBean;
import io.torvolio.model.entity.TokenInListBean;
import io.torvolio.model.entity.TokenOutListBean;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.AssetProofManager;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.onchain_assets_group.AssetsGroupInRecodeFragemnt;
import io.torvolio.view.activity.fragment.onchain_assets_group.AssetsGroupOutRecodeFragemnt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnChainGroupRecodeActivity extends BaseActivity {
    @BindView(R.id.ll_allAmount)
    LinearLayout mll_allAmount;
    @BindView(R.id.tv_amonut)
    TextView mTv_amonut;
    @BindView(R.id.item_tv_btcName)
    TextView mTvBtcname;
    @BindView(R.id.tv_btc_UsableAmont)
    TextView mTv_btc_UsableAmont;
    @BindView(R.id.tv_btc_unconfirmedAmont)
    TextView mTv_btc_unconfirmedAmont;
    @BindView(R.id.tv_btc_lockAmont)
    TextView mTv_btc_lockAmont;
    @BindView(R.id.img_btc)
    CircleImageView img_btc;
    @BindView(R.id.tv_doller)
    TextView tv_doller;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.vp_group)
    ViewPager vp_group;
    @BindView(R.id.tb_group)
    TabLayout tab_group;
    @BindView(R.id.ll_to_dateilInfo)
    LinearLayout ll_to_dateilInfo;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout SwipeRefreshLayout;
    private static HashMap<String, String> hashMap;
    private List<InOrOutBean.InOrOutDataList.InOrOutData> inOrOutDataList;
    private List<InOrOutBean.InOrOutDataList.InOrOutData> historyLists;
    private InOrOutBean inOrOutBean;
    private int isType = 1;
    private int index = 0;
    private String inString, outString;
    private TokenInListBean tokenInListBean;
    private TokenOutListBean tokenOutListBean;
    private List<BtcTransactionBean> btcTransactionBeanList;
    private List<WalletBean> wallet;
    private BtcDataListAdapter mainBtcAdapter;
    private TokenDetailDialog tokenDetailDialog;
    private String name;
    private String amount;
    private String tokenId;

    /**
     * Index-matched with fragments: label i names the tab of fragment i.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    // 创建一个Handler
    private Handler handler = new Handler(Looper.getMainLooper());
    private static MvcModel mvcModel;
    private int Hindex;
    private String tokenOutData;
    private String tokenInData;
    private AssetProofManager manager;
    private String toTalAmout;

    @Override
    protected int setContentView() {
        return R.layout.act_onchain_group_recode;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        // Binds this activity's @BindView fields and @OnClick method against rootView; every view
        // access below depends on this having run first.
        ButterKnife.bind(this, rootView);
        setTitle("资产组记录");
        setImgBack(true);


        // walletList is declared further down as a public field and starts here as an empty list.
        walletList = new ArrayList<>();
        wallet = new ArrayList<>();
        btcTransactionBeanList = new ArrayList<>();
        historyLists = new ArrayList<>();
        inOrOutDataList = new ArrayList<>();
        // Replaces the empty list created just above with the result of selectWallectData.
        wallet = selectWallectData();
        // tokenId comes from SpManagerUitl.getAssetId, not from the intent.
        tokenId = SpManagerUitl.getAssetId();
        getIntentData();
        initdate();
        initAdapterTab();
        initView();

        SwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {


            @Override
            public void onRefresh() {
                // Only the cached strings are reset, and the indicator is stopped immediately; no
                // fragment is told to reload from here.
                inString = "";
                outString = "";
                SwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    public void getIntentData() {
        // STR1 must hold a decimal integer string. Long.valueOf throws NumberFormatException for
        // the empty default used when the extra is missing, and also for text such as "12.5".
        toTalAmout = IntentUtils.getString(OnChainGroupRecodeActivity.this, ConStantUtil.STR1, "");
        mTv_amonut.setText(StringUtils.formatThreeDigits(Long.valueOf(toTalAmout)));
    }

    private void initView() {
        // Needs at least three parts from getSubString, or reading groupKeyParts[2] throws. The title
        // shows parts 1 and 2 joined by "...".
        String[] groupKeyParts = StringUtils.getSubString(SpManagerUitl.getGroupKey());
        mTvBtcname.setText("资产组(" + groupKeyParts[1] + "..." + groupKeyParts[2] + ")");
        // tv_doller is set to GONE here and is not shown again anywhere in this class.
        tv_doller.setVisibility(View.GONE);
    }


    /**
     * ll_to_dateilInfo is wired to this method but matches neither branch, so tapping it does
     * nothing.
     */
    @OnClick({R.id.ll_to_dateilInfo, R.id.ll_transfer_btn, R.id.ll_collection})
    public void onClick(View view) {
        // The transfer branch passes the unformatted toTalAmout string, the same text that is
        // parsed for display, plus an empty second argument.
        if (view.getId() == R.id.ll_transfer_btn) {
            //转账
            openActivityData(AssetsGroupTransferActivity.class, toTalAmout, "");
        } else if (view.getId() == R.id.ll_collection) {
            // Only the target class is passed here, unlike the transfer branch.
            openActivity(AssetsGroupInVoiceActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public List<WalletListBean> walletList;


    private void initAdapterTab() {
        vp_group.setAdapter(new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), this));
        // TabLayout creates its tabs from the adapter set just above, so the adapter must be set
        // before this call.
        tab_group.setupWithViewPager(vp_group);
        tab_group.setupWithViewPager(vp_group);
        // Unselected tabs use color_1b1b and the selected tab uses white.
        tab_group.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.white));
        tab_group.setTabMode(TabLayout.MODE_FIXED);
        vp_group.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Adds AssetsGroupInRecodeFragemnt first and AssetsGroupOutRecodeFragemnt second, each with
     * its label, so page 0 is the former and page 1 the latter. Each call appends, so calling it
     * twice would duplicate both tabs.
     */
    private void initdate() {
        AssetsGroupInRecodeFragemnt groupInRecodeFragment = new AssetsGroupInRecodeFragemnt();
        fragments.add(groupInRecodeFragment);
        strings.add("转入");
        AssetsGroupOutRecodeFragemnt groupOutRecodeFragment = new AssetsGroupOutRecodeFragemnt();
        fragments.add(groupOutRecodeFragment);
        strings.add("转出");

    }


}
