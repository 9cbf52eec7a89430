/*
 * Shows a market screen with an image banner, three list-filter labels, shortcut buttons and a
 * list of trading assets inside a pull-to-refresh scroll view. onCreateView binds the views, marks
 * the first label selected, then fires the banner request and the asset-list request. The asset
 * list is shown as soon as it arrives. A second request then fetches display names for its asset
 * ids, merges them into the same bean and rebuilds the list adapter. Every network callback hands
 * its view work to one main-thread handler, the state that all request paths share.
 */
package io.torvolio.view.activity.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import io.torvolio.R;
import io.torvolio.adapter.OurAdapter;
import io.torvolio.adapter.TaprTabAdapter;
import io.torvolio.adapter.TaprTabFragmentPagerAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.interfaceview.BannelCallBack;
import io.torvolio.interfaceview.MessageCallback;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.BannelBean;
import io.torvolio.model.bean.GetAssetNameBackBean;
import io.torvolio.model.bean.TradingAssetsBean;
import io.torvolio.model.entity.TaprTabListBean;
import io.torvolio.utils.AnimateUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.FlowActivity;
import io.torvolio.view.activity.KlineActivity;
import io.torvolio.view.activity.base.MainBaseFragment;
import io.torvolio.view.activity.channel_activty.ChannelOrderPublishActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaprFragment extends MainBaseFragment implements MessageCallback {


    @BindView(R.id.tapr_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.tv_me_attention_list)
    TextView mTv_me_attention_list;
    @BindView(R.id.tv_hot_list)
    TextView mTv_hot_list;
    @BindView(R.id.tv_all_list)
    TextView mTv_all_list;

    public List<TaprTabListBean> taprTabList;
    private TabLayout.Tab one, two;
    @BindView(R.id.recycler_tapr_detail)
    RecyclerView mRecyclerTaprDetail;
    @BindView(R.id.deal_roll_banner)
    RollPagerView mBanner;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_no_more_data)
    TextView mTvNoMoreData;
    /**
     * Bound to the main looper so network callbacks, which may run on another thread, can post
     * view updates to the UI thread; it also times the refresh spinner's dismissal.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private TaprTabFragmentPagerAdapter myFragmentPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tapr, container, false);
        // Binding must come before any method below touches a view field, since those fields stay
        // null until this call fills them.
        ButterKnife.bind(this, view);
        taprTabList = new ArrayList<>();
        initViews();


        // Selecting state 1 highlights the first label on first show; the two requests that follow
        // run independently and may complete in either order.
        setStatelist(1);
        getBannel();

        getTradingmarketList();
        refreshUI();
        setupScrollListener();
        return view;
    }

    private void refreshUI() {
        // Each pull reloads only the asset list, not the banner, and the spinner is hidden by a
        // fixed 1000 ms delay, so it disappears after one second whether or not the reply has
        // arrived.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTradingmarketList();

                handler.postDelayed(() -> mSwipeRefreshLayout.setRefreshing(false), 1000L);
            }
        });
    }


    /**
     * Builds a fresh layout manager and adapter on every call, so each call replaces the whole
     * list; it runs once with the raw list and again after names are merged, and it touches views,
     * which is why every caller posts it through the handler.
     */
    private void setTaprTabAdapter(TradingAssetsBean tradingAssetsBean) {
       LinearLayoutManager orderLinearLayoutManager = new LinearLayoutManager(getActivity());
       mRecyclerTaprDetail.setLayoutManager(orderLinearLayoutManager);
        TaprTabAdapter taprTabAdapter = new TaprTabAdapter(getActivity(), tradingAssetsBean.getData().getList());
        // Nested scrolling is turned off so the outer NestedScrollView handles the scroll gestures
        // for the whole page, list included.
        mRecyclerTaprDetail.setNestedScrollingEnabled(false);
        mRecyclerTaprDetail.setAdapter(taprTabAdapter);
        taprTabAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long ccid, String assetname) {
                openActivityData(KlineActivity.class, assetname);
            }

            @Override
            public void onItemClick() {

            }
        });
    }


    /**
     * The first three ids only restyle the labels through setStatelist and do not reload the list;
     * the other three open a screen or, for the chain entry, show a fixed toast.
     */
    @OnClick({R.id.tv_me_attention_list, R.id.tv_hot_list, R.id.tv_all_list, R.id.tv_flow, R.id.tv_channel, R.id.tv_chain})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_me_attention_list) {
            setStatelist(1);
        } else if (view.getId() == R.id.tv_hot_list) {
            setStatelist(2);
        } else if (view.getId() == R.id.tv_all_list) {
            setStatelist(3);
        } else if (view.getId() == R.id.tv_flow) {
            openActivity(FlowActivity.class);
        } else if (view.getId() == R.id.tv_channel) {
            openActivity(ChannelOrderPublishActivity.class);
        } else if (view.getId() == R.id.tv_chain) {
            ToastUtils.showCustomToast(getActivity(), "暂未开放");
        }
    }


    /**
     * Resets all three labels to the grey colour at size 12, then animates only the chosen one to
     * the highlight colour at size 14; for example, state 2 leaves the first and third at 12 and
     * grows the second. A value outside 1 to 3 leaves all three unselected.
     */
    private void setStatelist(int state) {
        int color = Color.parseColor("#616673");
        int newColor = Color.parseColor("#E54C70");
        AnimateUtil.setTextViewProperties(mTv_me_attention_list, color, 12f);
        AnimateUtil.setTextViewProperties(mTv_hot_list, color, 12f);
        AnimateUtil.setTextViewProperties(mTv_all_list, color, 12f);
        switch (state) {
            case 1:
                AnimateUtil.animateTextView(mTv_me_attention_list, newColor, 14f);
                break;
            case 2:
                AnimateUtil.animateTextView(mTv_hot_list, newColor, 14f);
                break;
            case 3:
                AnimateUtil.animateTextView(mTv_all_list, newColor, 14f);
                break;
        }
    }

    /**
     * Requests the banner list with category=1 as a query parameter, then registers the callback
     * on the instance returned by getInstance; that callback receives the JSON reply.
     */
    private void getBannel() {
        Map<String, String> map = new HashMap<>();
        map.put("category", "1");
        String urlString = RetrofitHelper.getInstance(getActivity()).buildGetRequestUrl(APIManager.bannel, map);
        LogUntil.e("urlString>" + urlString);

        RetrofitHelper.getInstance(getActivity()).sendGetBannelRequest(urlString);

        RetrofitHelper.getInstance(getActivity()).setBannelCallBack(new BannelCallBack() {
            @Override
            public void onBannelSuccess(String json) {
                // An empty payload is ignored, which leaves any banner already shown in place.
                if (StringUtils.isDataEmpty(json)) return;
                // Parsing and view work both run on the main thread here. A reply with null data
                // is dropped; otherwise each list item adds its image string in order, so three
                // items give a three-page banner.
                handler.post(() -> {
                    BannelBean bannelBean = GsonUtils.GsonToBean(json, BannelBean.class);
                    if (bannelBean.getData() == null) return;
                    List<String> bannelList = new ArrayList();
                    for (BannelBean.DataBean.ListBean carouse : bannelBean.getData().getList()) {
                        bannelList.add(carouse.getImage());
                    }
                    initBanner(bannelList);
                });

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    /**
     * The dot hints use red and white, pages advance every 2000 ms, and the 0 duration makes each
     * page switch with no transition animation.
     */
    private void initBanner(List<String> binnelUrlList) {
        mBanner.setHintView(new ColorPointHintView(getActivity(), Color.RED, Color.WHITE));
        mBanner.setPlayDelay(2000);
        mBanner.setAnimationDurtion(0);
        mBanner.setAdapter(new OurAdapter(getActivity(), binnelUrlList));
    }


    private void initViews() {

    }

    @Override
    protected void onFragmentVisibleChange() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onMessageReceived(String message) {
        LogUntil.d("Received message: " + message);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Fetches the asset list with a GET request and parses the reply on the callback's thread. It
     * then posts the first list render and the name lookup to the main thread in that order, so
     * the list appears before any names arrive.
     */
    private void getTradingmarketList() {
        RetrofitHelper.getInstance(getActivity());
        RetrofitHelper.getRequest(false, getActivity(), APIManager.getMarketAssetList(), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                LogUntil.d("getTradingmarketList>>" + json);
                if (StringUtils.isDataEmpty(json)) return;
                TradingAssetsBean tradingAssetsBean = GsonUtils.GsonToBean(json, TradingAssetsBean.class);
                handler.post(() -> {
                    setTaprTabAdapter(tradingAssetsBean);
                    getAssetName(tradingAssetsBean);
                });


            }

            @Override
            public void onFailure(String msg) {
                // A failure shows the message and stops the refresh spinner at once instead of
                // waiting for the delayed reset.
                ToastUtils.showErrCustomToast(getActivity(), msg);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onInvalidData(String msg) {

            }
        });
    }

    /**
     * Collects every asset id in list order and posts them as a JSON array; for example, ids a and
     * b give ["a","b"]. The callback keeps the same bean, so names are merged into the object that
     * is already on screen.
     */
    private void getAssetName(TradingAssetsBean tradingAssetsBeannn) {

        List<String> assetid = new ArrayList();
        for (TradingAssetsBean.DataBean.ListBean asset : tradingAssetsBeannn.getData().getList()) {
            assetid.add(asset.getAssets_id());
        }

        LogUntil.d("getAssetName>>" + new Gson().toJson(assetid));

        RetrofitHelper.postRequest(false, getActivity(), APIManager.getAssetName(), new Gson().toJson(assetid), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                LogUntil.d("getAssetName>>" + json);
                if (StringUtils.isDataEmpty(json)) return;
                GetAssetNameBackBean getAssetNameBackBean = GsonUtils.GsonToBean(json, GetAssetNameBackBean.class);
                // A missing or empty name list still rebuilds the adapter with the unchanged bean,
                // so the list stays as it was first shown.
                if (getAssetNameBackBean.getData() == null || getAssetNameBackBean.getData().size() == 0) {

                    handler.post(() -> {
                        setTaprTabAdapter(tradingAssetsBeannn);
                    });

                    return;
                }
                updateAssetNames(tradingAssetsBeannn, getAssetNameBackBean);

            }

            @Override
            public void onFailure(String msg) {
                // getString needs the fragment to be attached to its activity, so the toast is
                // skipped when the fragment is no longer added.
                if (!isAdded()) return;
                ToastUtils.showErrCustomToast(getActivity(), getString(R.string.app_txt583) + "\n" + msg);
            }

            @Override
            public void onInvalidData(String msg) {

            }
        });

    }

    /**
     * Pairs names with assets by comparing assets_id against asset_id in a nested loop, so the
     * cost is list size times reply size. When several reply entries share an id the last one
     * wins, and an asset with no match keeps its old name. The bean is changed in place before the
     * adapter is rebuilt on the main thread.
     */
    private void updateAssetNames(TradingAssetsBean tradingAssetsBeannn, GetAssetNameBackBean getAssetNameBackBean) {
        for (TradingAssetsBean.DataBean.ListBean asset : tradingAssetsBeannn.getData().getList()) {
            for (GetAssetNameBackBean.DataBean dataBean : getAssetNameBackBean.getData()) {
                if (asset.getAssets_id().equals(dataBean.getAsset_id())) {
                    asset.setAssets_name(dataBean.getName());
                }
            }
        }

        handler.post(() -> {
            setTaprTabAdapter(tradingAssetsBeannn);
        });
    }

    /**
     * The bottom counts as reached when the content height is at most the viewport height plus the
     * scroll offset. With 2000 px of content and an 800 px viewport, scrolling to 1200 gives 2000
     * <= 2000 and shows the end-of-list label. This listener only ever shows the label and never
     * hides it again.
     */
    private void setupScrollListener() {
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(0).getMeasuredHeight() <= v.getHeight() + v.getScrollY()) {
                    // We have reached the bottom of the ScrollView
                    mTvNoMoreData.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
