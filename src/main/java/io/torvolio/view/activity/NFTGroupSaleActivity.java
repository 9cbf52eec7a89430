/*
 * Shows NFT groups in one list, filtered by sale state through four tabs. A tab tap goes through
 * onClick to setStatelist, which restyles the tabs and calls getGroupsData with a state code from
 * 0 to 3. The response either fills the list through addNftDatail or shows the empty view. All
 * view changes are posted with runOnUiThread. Pull-to-refresh and auto-load both reload the "all"
 * tab. Tapping an item opens NFTSaleActivity for that group. The adapter is built on the first
 * non-empty result and reused after that.
 */
package io.torvolio.view.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.NFTGroupSaleAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.bean.GroupsDataBackBean;
import io.torvolio.model.bean.QueryAllNFTByGroupBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.AnimatorUtil;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CustomRecyclerView;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.TokenDetailDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class NFTGroupSaleActivity extends BaseActivity {

    private List<String> nftList;
    @BindView(R.id.recycler_detail)
    CustomRecyclerView customRecyclerView;
    private String asset_id;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout  mRefreshLayout;
    /**
     * Stays null until addNftDatail gets its first result; after that the same instance is kept
     * and only receives new lists.
     */
    NFTGroupSaleAdapter nftAssetAdapter;
    private TokenDetailDialog tokenDetailDialog;
    String group_key;
    private String nft_id;

    List<AssetGenesisBean> groupList;
    /**
     * getQueryAllNFTByGroup reads only element 0 of this list, so at least one wallet must be
     * present before that method runs.
     */
    List<WalletBean> walletList = new ArrayList<>();
    @BindView(R.id.tv_all) TextView tv_all;
    @BindView(R.id.tv_progress)  TextView tv_progress;
    @BindView(R.id.tv_notStarted)  TextView tv_notStarted;
    @BindView(R.id.tv_over) TextView tv_over;
    private ValueAnimator currentAnimator;

    @Override
    protected int setContentView() {
        return R.layout.act_nft_group;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt477));
        setImgBack(true);//显示返回箭头
        nftList = new ArrayList<>();
        showLoadingRefresh();
    }

    /**
     * Sets a fresh one-column vertical layout manager on every call. Only the first call builds
     * the adapter and attaches the click listener; later calls pass the new list to updateData, so
     * the listener is never attached twice.
     */
    private void addNftDatail(List<GroupsDataBackBean.DataBean> beanList) {
        // 创建瀑布流布局，1列，垂直方向
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                1,  // 列数
                StaggeredGridLayoutManager.VERTICAL  // 布局方向
        );
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        customRecyclerView.setLayoutManager(layoutManager);

        if (nftAssetAdapter == null) {
            nftAssetAdapter = new NFTGroupSaleAdapter(this, beanList);
            customRecyclerView.setAdapter(nftAssetAdapter);

            nftAssetAdapter.setonItemClickListener(new ItemCallBack() {
                @Override
                public void onItemClick(String group_key, String name, String asset_id, String id, String value) {
                    // Only group_key, name and asset_id are passed on, with 0 as the last
                    // argument; the callback's id and value are ignored.
                    openActivityData(NFTSaleActivity.class, group_key, name, asset_id, 0);
                }
            });

        } else {
            nftAssetAdapter.updateData(beanList);
        }
    }


    /**
     * Maps each tab's view id to tab number 1 to 4 for setStatelist.
     */
    @OnClick({R.id.tv_all, R.id.tv_progress, R.id.tv_notStarted, R.id.tv_over})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_all) {
            setStatelist(1);
        } else if (view.getId() == R.id.tv_progress) {
            setStatelist(2);
        } else if (view.getId() == R.id.tv_notStarted) {
            setStatelist(3);
        } else if (view.getId() == R.id.tv_over) {
            setStatelist(4);
        }

    }


    /**
     * Tab numbers 1 to 4 map to request codes ZERO to THREE, so tv_notStarted gives 3, which
     * requests ConStantUtil.TWO. Any other number clears every tab highlight and sends no request.
     */
    private void setStatelist(int type) {
        // Every tab is reset first, so only the tapped tab ends up highlighted.
        resetTabState();
        switch (type) {
            case 1:
                updateTabStyle(tv_all, true);
                getGroupsData(ConStantUtil.ZERO);
                break;
            case 2:
                updateTabStyle(tv_progress, true);
                getGroupsData(ConStantUtil.ONE);
                break;
            case 3:
                updateTabStyle(tv_notStarted, true);
                getGroupsData(ConStantUtil.TWO);
                break;
            case 4:
                updateTabStyle(tv_over, true);
                 getGroupsData(ConStantUtil.THREE);
                break;
        }
    }

    // 重置所有标签的选中状态
    private void resetTabState() {
        updateTabStyle(tv_all, false);
        updateTabStyle(tv_progress, false);
        updateTabStyle(tv_notStarted, false);
        updateTabStyle(tv_over, false);
    }

    // 更新标签的样式，包括动画效果
    private void updateTabStyle(TextView textView, boolean isSelected) {
        // 如果当前有动画在运行，则取消它
        if (currentAnimator != null && currentAnimator.isRunning()) {
            currentAnimator.cancel();
        }

        if (isSelected) {
            // 设置选中状态的样式
            textView.setBackgroundResource(R.drawable.bg_32353e);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setTextSize(16);
        } else {
            // 设置未选中状态的样式
            textView.setBackgroundResource(R.drawable.bg_gary);
            textView.setTextColor(getResources().getColor(R.color.black));
            textView.setTextSize(12);
        }
        // 应用动画效果
        AnimatorUtil.animateTextSizeChange(textView, isSelected);
    }


   /**
    * On success, empty data or an empty parsed list hides the recycler and shows ll_empty;
    * otherwise the list is shown and filled. On failure the message is shown as a toast and the
    * current list stays as it is. onInvalidData changes nothing.
    */
   private void  getGroupsData(int type) {
        RetrofitHelper.getRequest(true, NFTGroupSaleActivity.this, APIManager.getNftGroup(type), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data)  {
                LogUntil.d("getGroups>>" + data);
                if(StringUtils.isDataEmpty(data)){
                    runOnUiThread(() -> {
                        setLl_empty(true);
                        customRecyclerView.setVisibility(View.GONE);
                    });
                    return;
                }

                // Parsed before the UI post; bean.getData() is expected to be non-null when the
                // size check runs.
                GroupsDataBackBean bean = GsonUtils.GsonToBean(data, GroupsDataBackBean.class);
                runOnUiThread(() -> {
                    if(bean.getData().size() > 0 ){
                        setLl_empty(false);
                        customRecyclerView.setVisibility(View.VISIBLE);
                        addNftDatail(bean.getData());
                    }else {
                        setLl_empty(true);
                        customRecyclerView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onInvalidData(String data) {

            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.setShowToast(NFTGroupSaleActivity.this, msg);
            }
        });
    }

    /**
     * ll_empty is null once the binding's unbind has run, so a response arriving after that skips
     * the visibility change.
     */
    private void setLl_empty(boolean isEmpty) {
        if (ll_empty != null)
            ll_empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }



    /**
     * Works in two phases. First it synchronously rebuilds groupList from the first wallet's
     * stored NFT JSON, keeping entries whose group key equals group_key. Then, on a pool thread,
     * it appends the entries returned for that group by TorvolioApi. The worker stops early if the
     * wallet is not synced, the response is empty or its data is null. Entries already in the list
     * are not deduplicated against the ones appended.
     */
    private void getQueryAllNFTByGroup(String group_key) {
        groupList.clear();
        String nftInfos = walletList.get(0).nftList;
        if (!StringUtils.isStrEmpty(nftInfos)) {
            List<AssetGenesisBean> beanList = GsonUtils.jsonToList(nftInfos, AssetGenesisBean.class);
            for (AssetGenesisBean bean : beanList) {
                // Entries with an empty group key are skipped before equals is called on them.
                if(StringUtils.isStrEmpty(bean.getGroup_key())) continue;
                if (bean.getGroup_key().equals(group_key)) {
                    groupList.add(bean);
                }
            }
            beanList.size();
            nftAssetAdapter.notifyDataSetChanged();
        }
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                boolean isCompleteSyncWallet = WalletUtils.getWalletState(NFTGroupSaleActivity.this, true);
                if (!isCompleteSyncWallet) {
                    return;
                }
                LogUntil.d("group_id>" + group_key);
                String queryAllNFTByGroup = TorvolioApi.QueryAllNFTByGroup(group_key);
                LogUntil.d("queryAllNFTByGroup>>" + queryAllNFTByGroup);
                if (StringUtils.isDataEmpty(queryAllNFTByGroup)) {
                    return;
                }
                QueryAllNFTByGroupBean bean = GsonUtils.GsonToBean(queryAllNFTByGroup, QueryAllNFTByGroupBean.class);
                if (bean.getData() == null) return;
                for (QueryAllNFTByGroupBean.DataBean dataBean : bean.getData()) {
                    AssetGenesisBean assetGenesisBean = new AssetGenesisBean();
                    assetGenesisBean.setAsset_id(dataBean.getAsset_genesis().getAsset_id());
                    assetGenesisBean.setAsset_type(dataBean.getAsset_genesis().getAsset_type());
                    // The same amount value fills both balance and amount, and the lock time fills
                    // create_time.
                    assetGenesisBean.setBalance(String.valueOf(dataBean.getAmount()));
                    assetGenesisBean.setCreate_time(String.valueOf(dataBean.getLock_time()));
                    assetGenesisBean.setPoint(dataBean.getAsset_genesis().getGenesis_point());
                    assetGenesisBean.setName(dataBean.getAsset_genesis().getName());
                    // The response's script key is stored as the bean's group key.
                    assetGenesisBean.setGroup_key(dataBean.getScript_key());
                    assetGenesisBean.setAmount(String.valueOf(dataBean.getAmount()));
                    groupList.add(assetGenesisBean);
                }

                // Uses the asset id of the first returned entry.
                setLogo(bean.getData().get(0).getAsset_genesis().getAsset_id());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nftAssetAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setLogo(String id) {
        runOnUiThread(() -> {

        });
    }


    /**
     * A refresh reloads the "all" tab and stops the spinner after a fixed 500 ms, whether or not
     * the response has arrived. Load-more fetches nothing and only ends its indicator after 500
     * ms. Auto-load reloads the "all" tab and stops refreshing at once.
     */
    private void showLoadingRefresh() {
        // 设置刷新事件监听器
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setStatelist(1);
                // 延时500毫秒，结束刷新
                mRefreshLayout.postDelayed(() -> {
                    // 结束刷新
                    mRefreshLayout.setRefreshing(false);
                }, 500);
            }
        });

        // 设置加载更多监听器
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 延时500毫秒，结束加载更多
                mRefreshLayout.postDelayed(() -> {
                    // 结束加载更多
                    mRefreshLayout.setLoadMore(false);
                }, 500);
            }
        });
        // 设置自动加载监听器
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                // 自动加载时重新请求数据
                setStatelist(1);
                mRefreshLayout.setRefreshing(false);
            }
        });

        // 刚开始自动进行刷新
        mRefreshLayout.autoRefresh();
    }


}
