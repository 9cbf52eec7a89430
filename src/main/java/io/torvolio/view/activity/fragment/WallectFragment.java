package io.torvolio.view.activity.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.interfaceview.RefreshableFragment;
import io.torvolio.interfaceview.WallectFragmentView;
import io.torvolio.model.bean.NoticeBean;
import io.torvolio.presenter.IPresenter.IWallectFragmentPresentImpl;
import io.torvolio.presenter.compl.WallectFragmentPresentImpl;
import io.torvolio.service.UpBackupFileServicer;
import io.torvolio.utils.AnimateUtil;
import io.torvolio.utils.AnimatorUtil;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.PermissionUtils;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.DialogManagmentUtil;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.AddWalletActivity;
import io.torvolio.view.activity.ChannelAssetsInputActivity;
import io.torvolio.view.activity.IPSetActivity;
import io.torvolio.view.activity.ImportNftAssetsActivity;
import io.torvolio.view.activity.LnrulActivity;
import io.torvolio.view.activity.MainChainCollectionActivity;
import io.torvolio.view.activity.NoticeImgActivity;
import io.torvolio.view.activity.NoticeListActivity;
import io.torvolio.view.activity.OnChainStatusActivity;
import io.torvolio.view.activity.ShareRelationActivity;
import io.torvolio.view.activity.TokenDetailActivity;
import io.torvolio.view.activity.UnManageChannelImPortAssetActivity;
import io.torvolio.view.activity.WallectInfoActivity;
import io.torvolio.view.activity.base.MainBaseFragment;
import io.torvolio.view.activity.fragment.mainassets.AssetFragment;
import io.torvolio.view.activity.fragment.mainassets.AwardFragment;
import io.torvolio.view.activity.fragment.mainassets.ChannelFragment;
import io.torvolio.view.activity.fragment.mainassets.NftFragment;
import io.torvolio.view.activity.fragment.mainassets.UnmanagedFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wallet home tab of MainActivity: the on-chain BTC balances with a hide switch, the node status
 * indicator, the notice strip and the asset tabs (on-chain, NFT, managed channel, unmanaged
 * channel, rewards). The presenter asks this view to render through showUIData.
 */
public class WallectFragment extends MainBaseFragment implements WallectFragmentView {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tablayout_main)
    TabLayout tablayout_main;
    @BindView(R.id.viewpager_main)
    ViewPager viewpager_main;
    @BindView(R.id.tv_btc_name)
    TextView tv_btc_name;
    @BindView(R.id.tv_btc_TotalAmont)
    TextView tv_btc_TotalAmont;
    @BindView(R.id.tv_btc_UsableAmont)
    TextView tv_btc_UsableAmont;
    @BindView(R.id.tv_btc_unconfirmedAmont)
    TextView tv_btc_unconfirmedAmont;
    @BindView(R.id.tv_btc_lockAmont)
    TextView tv_btc_lockAmont;
    @BindView(R.id.img_btc_hide)
    ImageView img_btc_hide;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_netWortNum)
    TextView tv_netWortNum;
    @BindView(R.id.fl_view_reconnect)
    FrameLayout fl_view_reconnect;
    @BindView(R.id.recyclerView_notice)
    RecyclerView recyclerView_notice;
    @BindView(R.id.tv_vesion)
    TextView tv_vesion;

    private IWallectFragmentPresentImpl presenter;
    /**
     * Tab pages; the position in this list is the tab index handed to the add-asset screens.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Main-looper handler; worker threads post their view updates through it.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Balances show as "****" while true. Kept for this fragment's life only.
     */
    private boolean isHideBalance = false;
    /**
     * True while the status indicator runs its loading animation and speed monitor, so they are
     * started and stopped once per change of the wallet state.
     */
    private boolean isSyncing = false;
    /**
     * Set to false by PermissionUtils when it had to ask for read/write access.
     */
    private boolean hasReadWritePermission = true;
    /**
     * The last notice answer, handed as-is to the notice screens.
     */
    private String noticeJson = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallect, container, false);
        ButterKnife.bind(this, view);
        presenter = new WallectFragmentPresentImpl(this);
        tv_btc_name.setText(ConStantUtil.BTC);
        tv_vesion.setText(StringUtils.getApplicationVersionName(getActivity()));
        recyclerView_notice.setLayoutManager(new LinearLayoutManager(getActivity()));
        initTabs();
        // The on-chain tab reports each balance read, so the header shows the stored values again.
        AssetFragment.setInnerFragmentListener(result -> {
            if (isAdded()) presenter.uidata();
        });
        swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        presenter.uidata();
        // The balance and node state are read in onFragmentVisibleChange, which runs on resume.
        getNotice();
        getNotification();
        PermissionUtils.executeWithReadWritePermission(this, this::startBackupUpload);
        return view;
    }

    /**
     * Renders the stored on-chain balances and the node status.
     */
    @Override
    public void showUIData() {
        if (tv_btc_TotalAmont == null) return;
        tv_btc_TotalAmont.setText(balanceText(ConStantUtil.TOTAL_BALANCE));
        tv_btc_UsableAmont.setText(balanceText(ConStantUtil.CONFIRMED_BALANCE));
        tv_btc_unconfirmedAmont.setText(balanceText(ConStantUtil.UNCONFIRMED_BALANCE));
        tv_btc_lockAmont.setText(balanceText(ConStantUtil.LOCKED_BALANCE));
    }

    private String balanceText(String key) {
        if (isHideBalance) return "****";
        return StringUtils.formatWithCommas(SpManagerUitl.redSpDefaultString(key));
    }

    private void initTabs() {
        // The order fixes the tab indices: 0 on-chain, 1 NFT, 2 managed channel, 3 unmanaged
        // channel (ConStantUtil.THREE), 4 rewards.
        if (fragments.isEmpty()) {
            titles.clear();
            fragments.add(new AssetFragment());
            titles.add(getString(R.string.app_txt822));
            fragments.add(new NftFragment());
            titles.add(getString(R.string.app_txt484));
            fragments.add(new ChannelFragment());
            titles.add(getString(R.string.app_txt693));
            fragments.add(new UnmanagedFragment());
            titles.add(getString(R.string.app_txt694));
            fragments.add(new AwardFragment());
            titles.add(getString(R.string.app_txt1005));
        }

        viewpager_main.setAdapter(new AssetViewPagerAdapter(fragments, titles, getChildFragmentManager(), getActivity()));
        // Every page stays alive, so switching tabs does not reload them.
        viewpager_main.setOffscreenPageLimit(fragments.size() - 1);
        tablayout_main.setupWithViewPager(viewpager_main);
        for (int i = 0; i < tablayout_main.getTabCount(); i++) {
            TabLayout.Tab tab = tablayout_main.getTabAt(i);
            if (tab == null) continue;
            View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.item_main_btc_tab, null);
            ((TextView) tabView.findViewById(R.id.tv_txt_tab)).setText(titles.get(i));
            tab.setCustomView(tabView);
            setTabState(tab, i == viewpager_main.getCurrentItem());
        }
        tablayout_main.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabState(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The selected tab shows its underline and white text; the others hide it and turn grey.
     */
    private void setTabState(TabLayout.Tab tab, boolean selected) {
        View tabView = tab.getCustomView();
        if (tabView == null) return;
        TextView tv_txt_tab = tabView.findViewById(R.id.tv_txt_tab);
        tabView.findViewById(R.id.tv_down_line).setVisibility(selected ? View.VISIBLE : View.GONE);
        AnimateUtil.setTabColor(getActivity(), tv_txt_tab, selected ? R.color.white : R.color.gray_text_light);
    }

    /**
     * Pull-to-refresh: rereads the balance and notices and refreshes the page on screen.
     */
    private void refreshData() {
        loadBalance();
        getNotice();
        Fragment current = fragments.get(viewpager_main.getCurrentItem());
        if (current instanceof RefreshableFragment) {
            ((RefreshableFragment) current).refresh();
        }
    }

    /**
     * Reads the node state and, when the wallet is ready, the balance on a pool thread; the
     * header is rendered again afterwards.
     */
    private void loadBalance() {
        if (getActivity() == null) return;
        ThreadPoolManager.execute(() -> {
            boolean isReady = getActivity() != null && WalletUtils.getWalletState(getActivity());
            if (isReady) {
                getAmount();
            }
            handler.post(() -> {
                if (!isAdded()) return;
                swipeRefreshLayout.setRefreshing(false);
                setWalletStatus(isReady);
                presenter.uidata();
            });
        });
    }

    /**
     * While the wallet is not ready, the status icon spins, the network speed shows and the
     * reconnect view is visible.
     */
    private void setWalletStatus(boolean isReady) {
        if (isReady) {
            fl_view_reconnect.setVisibility(View.GONE);
            if (isSyncing) {
                AnimatorUtil.stopAnimator(iv_status, tv_netWortNum);
                isSyncing = false;
            }
        } else {
            fl_view_reconnect.setVisibility(View.VISIBLE);
            if (!isSyncing) {
                AnimatorUtil.startAnimator(getActivity(), iv_status, tv_netWortNum);
                isSyncing = true;
            }
        }
    }

    /**
     * Loads the notices in the stored language and lists their titles in the notice strip.
     */
    private void getNotice() {
        Map<String, String> params = new HashMap<>();
        params.put("language", SpManagerUitl.getIsLanguage());
        String url = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.notice, params);
        RetrofitHelper.getRequest(false, getActivity(), url, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                LogUntil.d("getNotice>>" + json);
                if (StringUtils.isDataEmpty(json)) return;
                NoticeBean noticeBean = GsonUtils.GsonToBean(json, NoticeBean.class);
                if (noticeBean == null || noticeBean.getData() == null || noticeBean.getData().getList() == null)
                    return;
                handler.post(() -> {
                    if (!isAdded()) return;
                    noticeJson = json;
                    recyclerView_notice.setAdapter(new NoticeAdapter(noticeBean.getData().getList()));
                });
            }

            @Override
            public void onFailure(String msg) {
                LogUntil.e("getNotice>>" + msg);
            }

            @Override
            public void onInvalidData(String msg) {

            }
        });
    }

    /**
     * Shows the newest notification once; DialogManagmentUtil skips one already read.
     */
    private void getNotification() {
        // The account's notifications need the login key and token, which LoginTokenService stores
        // after the main screen opens; until then this asks again a second later.
        if (StringUtils.isStrEmpty(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY)) || StringUtils.isStrEmpty(SpManagerUitl.getLoginToken())) {
            handler.postDelayed(this::getNotification, 1000);
            return;
        }
        RetrofitManager.getNotification(getActivity(), new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                handler.post(() -> {
                    if (isAdded() && !StringUtils.isDataEmpty(result)) {
                        DialogManagmentUtil.setNotificastionDialog(getActivity(), result);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onInvalidData(String msg) {

            }
        });
    }

    /**
     * Starts the service that backs up the asset files to the server; it needs read/write access.
     */
    private void startBackupUpload() {
        openService(UpBackupFileServicer.class, getActivity());
    }

    public void setHasReadWritePermission(boolean hasReadWritePermission) {
        this.hasReadWritePermission = hasReadWritePermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PermissionUtils.REQUEST_CODE_READ_WRITE_PERMISSION) return;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        setHasReadWritePermission(granted);
        // Once granted, the upload that the request held back runs now.
        if (hasReadWritePermission) {
            startBackupUpload();
        }
    }

    @OnClick({R.id.img_btc_hide, R.id.img_add_btc, R.id.ll_detail, R.id.ll_address, R.id.ll_notice, R.id.ll_lnurl,
            R.id.iv_set_ip, R.id.iv_status, R.id.iv_set, R.id.img_referrer, R.id.img_share_referrer, R.id.fl_view_reconnect})
    public void onClick(View view) {
        if (view.getId() == R.id.img_btc_hide) {
            isHideBalance = !isHideBalance;
            presenter.uidata();
        } else if (view.getId() == R.id.img_add_btc) {
            addAsset(viewpager_main.getCurrentItem());
        } else if (view.getId() == R.id.ll_detail) {
            // Same as the BTC row of the on-chain tab.
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_TOKEN_NAME, ConStantUtil.BTC);
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.CHIAN_BTC);
            openActivityData(TokenDetailActivity.class, "", "");
        } else if (view.getId() == R.id.ll_address) {
            openActivity(MainChainCollectionActivity.class);
        } else if (view.getId() == R.id.ll_notice) {
            openActivityData(NoticeListActivity.class, noticeJson);
        } else if (view.getId() == R.id.ll_lnurl) {
            openActivity(LnrulActivity.class);
        } else if (view.getId() == R.id.iv_set_ip) {
            openActivity(IPSetActivity.class);
        } else if (view.getId() == R.id.iv_status) {
            openActivity(OnChainStatusActivity.class);
        } else if (view.getId() == R.id.iv_set) {
            openActivity(WallectInfoActivity.class);
        } else if (view.getId() == R.id.img_referrer || view.getId() == R.id.img_share_referrer) {
            openActivity(ShareRelationActivity.class);
        } else if (view.getId() == R.id.fl_view_reconnect) {
            loadBalance();
        }
    }

    /**
     * Opens the import screen of the tab on screen. The tab index goes along as KEY_TOACTION, which
     * each of these screens parses as a number: 0 adds an on-chain asset, 1 an NFT, 2 a managed
     * channel asset, 3 an unmanaged channel asset and 4 an incentive asset.
     */
    private void addAsset(int tabIndex) {
        String index = String.valueOf(tabIndex);
        switch (tabIndex) {
            case ConStantUtil.ZERO:
                openActivityData(AddWalletActivity.class, index);
                break;
            case ConStantUtil.ONE:
                openActivityData(ImportNftAssetsActivity.class, index);
                break;
            case ConStantUtil.TWO:
                openActivityData(ChannelAssetsInputActivity.class, index);
                break;
            case ConStantUtil.THREE:
            case ConStantUtil.FOUR:
                openActivityData(UnManageChannelImPortAssetActivity.class, index);
                break;
        }
    }

    @Override
    protected void onFragmentVisibleChange() {
        presenter.uidata();
        loadBalance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AssetFragment.setInnerFragmentListener(null);
        handler.removeCallbacksAndMessages(null);
        if (isSyncing) {
            AnimatorUtil.stopAnimator(iv_status, tv_netWortNum);
            isSyncing = false;
        }
    }

    /**
     * Titles of the notices in the strip; a tap opens that notice.
     */
    private class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> {
        private final List<NoticeBean.DataBean.ListBean> list;

        NoticeAdapter(List<NoticeBean.DataBean.ListBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.announcement_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.text_announcement.setText(list.get(position).getTitle());
            holder.itemView.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) return;
                // NoticeImgActivity reads the whole answer and the entry's index.
                Intent intent = new Intent(getActivity(), NoticeImgActivity.class);
                intent.putExtra(ConStantUtil.KEY_TOACTION, noticeJson);
                intent.putExtra(ConStantUtil.KEY_POSTION, index);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView text_announcement;

            ViewHolder(View view) {
                super(view);
                text_announcement = view.findViewById(R.id.text_announcement);
            }
        }
    }
}
