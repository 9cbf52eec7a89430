/*
 * Shows the wallet's BTC total, its fiat rate and a list of on-chain assets, and hosts a web view
 * whose page can ask the app for keys or a result from Api.signMess. onCreateView and refresh both
 * run showUIData, getBtcCon and getOnchainAssetList. Each fetch works on a pool thread or an
 * asynchronous request and hands its result back through the main-thread handler. The asset list
 * is stored as JSON in preferences under TOKEN_LIST and merged with TOKEN_INPUT_LIST when read, so
 * setTokenList can redraw from it at any time. The SP_IS_INITWEBVIEW flag is reset in onCreateView
 * and set when a page finishes; initWebview checks it before doing its setup.
 */
package io.torvolio.view.activity.fragment.mainassets;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.MainDataChainAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.interfaceview.OnFragmentInteractionListener;
import io.torvolio.interfaceview.RefreshableFragment;
import io.torvolio.model.Imoder.AssetsViewModel;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.AssetHideBean;
import io.torvolio.model.bean.BtcConreturnBean;
import io.torvolio.model.bean.keyBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.UniverseBean;
import io.torvolio.utils.AnimatorUtil;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.MixedSortComparator;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.OnChaninAssetsGroupActivity;
import io.torvolio.view.activity.TokenDetailActivity;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetFragment extends BaseFrament implements RefreshableFragment {
    @BindView(R.id.recycler_asset_recycler)
    RecyclerView recycler_mainChain_recycler;
    @BindView(R.id.item_tv_btc)
    TextView item_tv_btc;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.item_tv_amonut)
    TextView mItem_tv_amonut;
    @BindView(R.id.web_view)
    WebView web_view;
    private RecyclerView.LayoutManager layoutManager;
    int holdNum = 0;
    public OnFragmentInteractionListener mListener;
    private AssetsViewModel viewModel;
    private boolean isDataLoaded = false;
    /**
     * Static, so one listener is shared by every instance of this fragment;
     * setInnerFragmentListener replaces it and onDataFetched notifies it.
     */
    private static OnInnerFragmentListener innerFragmentListener;
    /**
     * Bound to the main looper, so every handler.post below runs on the UI thread, which is
     * required before touching any bound view.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Written in onPageStarted and read by isAppPageOrigin, which runs when the page calls the
     * JavaScript bridge on a WebView background thread; volatile makes the latest write visible
     * there.
     */
    private volatile String currentPageOrigin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mian_asset, container, false);
        ButterKnife.bind(this, view);
        // showUIData and setTokenList first draw from values cached in preferences, so the screen
        // has content before any network or wallet result arrives and redraws it.
        showUIData();
        getBtcCon();
        getOnchainAssetList();
        // The flag marks this view's web view as loaded; a new view's web view is set up anew.
        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_IS_INITWEBVIEW, false);
        initWebview();
        setSignMessage();
        return view.getRootView();
    }

    @OnClick({R.id.amout_rl,R.id.tv_assets_group})
    public void onClick(View v) {
        if (v.getId() == R.id.amout_rl) {
            setClickTab();
        }else if (v.getId() == R.id.tv_assets_group) {
            openActivity(OnChaninAssetsGroupActivity.class);
        }
    }

    /**
     * Writes the BTC token name and the BTC receipt mode to preferences, then opens
     * TokenDetailActivity with empty extras; unlike a list row, this path passes no position or
     * asset id.
     */
    private void setClickTab() {
        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_TOKEN_NAME, ConStantUtil.BTC);
        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.CHIAN_BTC);
        openActivityData(TokenDetailActivity.class, "", "");
    }

    private void showUIData() {
        // All of the work starts inside one main-thread post, so views are touched on the UI
        // thread even when refresh is called from another thread.
        handler.post(() -> {
            String totalBalance = StringUtils.formatWithCommas(SpManagerUitl.redSpDefaultString(ConStantUtil.TOTAL_BALANCE));
            if (mItem_tv_amonut != null) {
                mItem_tv_amonut.setText(totalBalance);
            }
            if (item_tv_btc != null) {
                item_tv_btc.setText("BTC(sats)");
            } else {
                Log.e("AssetFragment", "item_tv_btc is null, skipping setText");
            }
            // The live balance query runs only when both FilePathUtil.getLndFile and
            // WalletUtils.getWalletState return true; otherwise the cached total stays on screen.
            if (!FilePathUtil.getLndFile(getActivity()))
                return;
            if (!WalletUtils.getWalletState(getActivity()))
                return;
            ThreadPoolManager.execute(() -> {
                // getAmount blocks this pool thread, not the UI; TOTAL_BALANCE is re-read only
                // after it returns, and the inner listener is then notified on the main thread.
                getAmount();
                handler.post(() -> {
                    String totalBalance2 = StringUtils.formatWithCommas(SpManagerUitl.redSpDefaultString(ConStantUtil.TOTAL_BALANCE));
                    if (mItem_tv_amonut != null) {
                        mItem_tv_amonut.setText(totalBalance2);
                    }
                    onDataFetched("");
                });
            });
        });
    }

    /**
     * Draws the cached list right away through setTokenList, then, if the wallet state check
     * passes, fetches balances on a pool thread, merges them into TOKEN_LIST and draws again.
     */
    private void getOnchainAssetList() {
        setTokenList();
        if (getActivity() != null) {
            if (!WalletUtils.getWalletState(getActivity()))
                return;
            ThreadPoolManager.execute(() -> {
                String json = TorvolioApi.ListNormalBalances2();
                LogWriteFileUtil.writeDataToLog("ListNormalBalances2>" + json);
                LogUntil.d("ListNormalBalances2>>" + json);
                // An empty reply leaves the stored list untouched, while a reply whose data part
                // is empty zeroes every stored balance through setBalance0.
                if (StringUtils.isStrEmpty(json))
                    return;
                if (StringUtils.isStrEmpty(GsonUtils.getData(json))) {
                    setBalance0();
                    return;
                }
                try {
                    // A data key that is absent or null ends the update; malformed JSON is logged
                    // and also ends it.
                    if (StringUtils.isJsonKeyNull(new JSONObject(json), "data")) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                UniverseBean responseBean = GsonUtils.GsonToBean(json, UniverseBean.class);
                // An empty data array is skipped as well, so stored balances are kept as they
                // were.
                if (responseBean != null && responseBean.getData() != null && !responseBean.getData().isEmpty()) {
                    String tokenListJson = SpManagerUitl.redSpString(ConStantUtil.TOKEN_LIST, "");
                    List<AssetGenesisBean> tokenList;
                    if (StringUtils.isStrEmpty(tokenListJson)) {
                        tokenList = new ArrayList<>();
                    } else {
                        tokenList = GsonUtils.jsonToList(tokenListJson, AssetGenesisBean.class);
                    }
                    // With no stored list, each response entry is copied into a new bean whose
                    // token_id mirrors asset_id and whose amount mirrors balance, and that list
                    // replaces TOKEN_LIST.
                    if (tokenList.isEmpty()) {
                        // 列表为空，直接复制data
                        List<AssetGenesisBean> newTokenList = responseBean.getData().stream()
                                .map(dataBean -> {
                                    AssetGenesisBean bean = new AssetGenesisBean();
                                    bean.setAsset_id(dataBean.getAsset_id());
                                    bean.setAsset_type(dataBean.getAsset_type());
                                    bean.setBalance(dataBean.getBalance());
                                    bean.setName(dataBean.getName());
                                    bean.setMeta_hash(dataBean.getMeta_hash());
                                    bean.setOutput_index(dataBean.getOutput_index());
                                    bean.setVersion(dataBean.getVersion());
                                    bean.setToken_id(dataBean.getAsset_id());
                                    bean.setAmount(dataBean.getBalance());
                                    bean.setDecimal(dataBean.getDecimal());
                                    bean.setGroup_key(dataBean.getGroup_key());
                                    return bean;
                                }).collect(Collectors.toList());
                        SpManagerUitl.saveSpString(ConStantUtil.TOKEN_LIST, new Gson().toJson(newTokenList));
                        setTokenList();
                        return;
                    }
                    // 列表不为空，遍历data更新
                    Map<String, AssetGenesisBean> existingBeans = tokenList.stream()
                            .collect(Collectors.toMap(AssetGenesisBean::getAsset_id, Function.identity()));
                    // Worked case: stored A with balance 5 and B with 3, response A 7 and C 2; A
                    // is updated to 7, C is appended with 2, and the loop below sets B to "0".
                    // Collectors.toMap above throws IllegalStateException if the stored list holds
                    // one asset_id twice.
                    for (UniverseBean.DataBean dataBean : responseBean.getData()) {
                        AssetGenesisBean bean = existingBeans.get(dataBean.getAsset_id());
                        // The map holds the same objects as tokenList, so setting fields on a
                        // found bean changes the list that is saved below.
                        if (bean != null) {
                            // 更新现有 Bean
                            bean.setBalance(dataBean.getBalance());
                            bean.setAmount(dataBean.getBalance());
                        } else {
                            // 创建新 Bean 并添加
                            bean = new AssetGenesisBean();
                            bean.setAsset_id(dataBean.getAsset_id());
                            bean.setAsset_type(dataBean.getAsset_type());
                            bean.setBalance(dataBean.getBalance());
                            bean.setName(dataBean.getName());
                            bean.setMeta_hash(dataBean.getMeta_hash());
                            bean.setOutput_index(dataBean.getOutput_index());
                            bean.setVersion(dataBean.getVersion());
                            bean.setToken_id(dataBean.getAsset_id());
                            bean.setAmount(dataBean.getBalance());
                            bean.setDecimal(dataBean.getDecimal());
                            bean.setGroup_key(dataBean.getGroup_key());
                            tokenList.add(bean);
                        }
                    }
                    // 将未出现在 data 中的 tokenList 中的 asset_id 的 balance 和 amount 设为 "0"
                    for (AssetGenesisBean bean : tokenList) {
                        // The response is streamed again for each stored asset, so the cost grows
                        // with stored count times response count; a bean appended above always
                        // matches and keeps its balance.
                        boolean found = responseBean.getData().stream()
                                .anyMatch(dataBean -> dataBean.getAsset_id().equals(bean.getAsset_id()));
                        if (!found) {
                            bean.setBalance("0");
                            bean.setAmount("0");
                        }
                    }
                    // 保存更新后的 tokenList
                    SpManagerUitl.saveSpString(ConStantUtil.TOKEN_LIST, new Gson().toJson(tokenList));
                    // TOKEN_LIST must be saved before this call, because setTokenList reads the
                    // list back from preferences rather than taking it as an argument.
                    setTokenList();
                }
            });
        } else {
            Log.e("MyFragment", "getActivity() is null");
        }
    }


    /**
     * Only balance is set to "0" on each stored asset; amount keeps its stored value. The list is
     * then saved and redrawn.
     */
    private void setBalance0() {
        String tokenListJson = SpManagerUitl.redSpString(ConStantUtil.TOKEN_LIST, "");
        List<AssetGenesisBean> tokenList;
        if (StringUtils.isStrEmpty(tokenListJson)) {
            tokenList = new ArrayList<>();
        } else {
            tokenList = GsonUtils.jsonToList(tokenListJson, AssetGenesisBean.class);
        }
        // 将所有资产的 balance 设为 "0"
        for (AssetGenesisBean bean : tokenList) {
            bean.setBalance("0");
        }
        // 保存更新后的 tokenList
        SpManagerUitl.saveSpString(ConStantUtil.TOKEN_LIST, new Gson().toJson(tokenList));
        setTokenList();
    }


    /**
     * Builds the displayed list from TOKEN_LIST followed by TOKEN_INPUT_LIST and keeps the first
     * bean seen for each asset_id, so a TOKEN_LIST entry wins. For example A,B plus B,C gives
     * A,B,C, with B taken from TOKEN_LIST. It returns at once when both keys are empty, and any
     * exception is logged and swallowed.
     */
    private void setTokenList() {
        try {
            List<AssetGenesisBean> localGenesisBeanList = new ArrayList<>();
            String myAssetChain = SpManagerUitl.redSpString(ConStantUtil.TOKEN_LIST, "");
            String myInputChain = SpManagerUitl.redSpString(ConStantUtil.TOKEN_INPUT_LIST, "");

            if (StringUtils.isStrEmpty(myAssetChain) && StringUtils.isStrEmpty(myInputChain))
                return;

            if (!StringUtils.isStrEmpty(myAssetChain)) {
                LogUntil.d("本地资产数据》》" + myAssetChain);
                localGenesisBeanList = GsonUtils.jsonToList(myAssetChain, AssetGenesisBean.class);
            }

            if (!StringUtils.isStrEmpty(myInputChain)) {
                List<AssetGenesisBean> localInputList = GsonUtils.jsonToList(myInputChain, AssetGenesisBean.class);
                localGenesisBeanList.addAll(localInputList);
            }

            // 去重
            List<AssetGenesisBean> uniqueList = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (AssetGenesisBean bean : localGenesisBeanList) {
                if (!seen.contains(bean.getAsset_id())) {
                    seen.add(bean.getAsset_id());
                    uniqueList.add(bean);
                }
            }
            localGenesisBeanList.clear();
            localGenesisBeanList.addAll(uniqueList);

            // Copied to a final local so the UI-thread lambdas below can capture it.
            final List<AssetGenesisBean> finalLocalGenesisBeanList = localGenesisBeanList;
            if (getActivity() != null) {
                // Posted to the UI thread because setMianList touches the RecyclerView; this
                // method is also called from the pool thread in getOnchainAssetList.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handler.post(() -> {
                            try {
                                // The list is reversed before sorting; Collections.sort is stable,
                                // so the reversal sets the order of entries the comparator treats
                                // as equal, as far as sortFixedOrder keeps input order.
                                Collections.reverse(finalLocalGenesisBeanList);
                                List<AssetGenesisBean> finalListData = StringUtils.sortFixedOrder(finalLocalGenesisBeanList);
                                Collections.sort(finalListData, new MixedSortComparator());
                                // getTokenCon receives the same list object that setMianList then
                                // draws, so a later price update edits and redraws this list.
                                getTokenCon(finalListData);
                                setMianList(finalListData);
                            } catch (Exception e) {
                                LogUntil.e("异常：" + e.getMessage());
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            LogUntil.e("异常：" + e.getMessage());
        }
    }

    /**
     * @param listData 设置主链资产
     */
    private void setMianList(List<AssetGenesisBean> listData) {
        LogWriteFileUtil.writeDataToLog("setMianList>" + new Gson().toJson(listData));
        // Assets whose id is in the SP_HIDE_ASSETS list are removed in place from listData, which
        // is the caller's list; getTokenCon later redraws that same list, so hidden assets stay
        // out once this has run.
        String assetsJson = SpManagerUitl.redSpString(ConStantUtil.SP_HIDE_ASSETS);
        if (!StringUtils.isStrEmpty(assetsJson)) {
            List<AssetHideBean> assetHideBeanList = GsonUtils.jsonToList(assetsJson, AssetHideBean.class);
            Set<String> hideAssetsIds = assetHideBeanList.stream()
                    .map(AssetHideBean::getAssetsId)
                    .collect(Collectors.toSet());
            Iterator<AssetGenesisBean> iterator = listData.iterator();
            while (iterator.hasNext()) {
                AssetGenesisBean asset = iterator.next();
                if (hideAssetsIds.contains(asset.getAsset_id())) {
                    iterator.remove();
                }
            }
        }
        LogWriteFileUtil.writeDataToLog("setMianList-ui>" + new Gson().toJson(listData));
        // A new adapter and layout manager are built on every call, so each redraw replaces the
        // whole list view rather than updating single rows.
        MainDataChainAdapter mainDataChainAdapter = new MainDataChainAdapter(listData, getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        recycler_mainChain_recycler.setLayoutManager(layoutManager);
        recycler_mainChain_recycler.setAdapter(mainDataChainAdapter);
        mainDataChainAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick() {
            }

            @Override
            public void onItemClick(long position, String assetId) {
                // A list row stores the token receipt mode through SpManagerUitl, then passes its
                // position and asset id to TokenDetailActivity.
                SpManagerUitl.saveSpString(ConStantUtil.TO_RECEIPT, ConStantUtil.CHIAN_TOKRN);
                openActivityData(TokenDetailActivity.class, String.valueOf(position), assetId);
            }
        });
    }

    /**
     * 获取美元
     *
     * @param listData
     */
    private void getTokenCon(List<AssetGenesisBean> listData) {
        // The conversion URL is built from the whole list. The request is asynchronous, and its
        // callback may arrive after the activity is gone, so the redraw checks getActivity and
        // isFinishing first.
        String url = StringUtils.buildUrlWithParameters(APIManager.conversion, listData);
        // The returned instance is not used; the request goes through the static
        // executeGetRequest.
        RetrofitHelper.getInstance(getActivity());
        RetrofitHelper.executeGetRequest(url, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String responseData) {
                BtcConreturnBean responseWrapper = GsonUtils.GsonToBean(responseData, BtcConreturnBean.class);
                if (responseWrapper != null && responseWrapper.isSuccess() && responseWrapper.getData() != null && responseWrapper.getData().getList() != null) {
                    // 创建临时Map，用于存储ListData中Id对应的新价格
                    Map<String, Object> priceMap = new HashMap<>();
                    // A later entry with the same id overwrites an earlier one in priceMap.
                    for (BtcConreturnBean.DataBean.ListBean item : responseWrapper.getData().getList()) {
                        if (item.getId() != null && item != null) {
                            priceMap.put(item.getId(), item.getPrice());
                        }
                    }
                    boolean changed = false;
                    for (AssetGenesisBean asset : listData) {
                        if (priceMap.containsKey(asset.getAsset_id())) {
                            // Prices are compared as strings against getCostNum. With a price of
                            // 1.5 and a stored value of "1.2", String.valueOf gives "1.5", which
                            // differs, so setDollars("1.5") runs and changed becomes true.
                            String newPrice = String.valueOf(priceMap.get(asset.getAsset_id()));
                            if (!newPrice.equals(asset.getCostNum())) {
                                asset.setDollars(newPrice);
                                changed = true;
                            }
                        }
                    }
                    // The list is redrawn at most once, only when at least one price differed, and
                    // the redraw is posted to the main thread because setMianList touches views.
                    if (changed) {
                        handler.post(() -> {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                setMianList(listData);
                            }
                        });
                    } else {
                        LogUntil.d("No price updates needed");
                    }
                } else {
                    LogUntil.e("Invalid response format or unsuccessful request");
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                LogUntil.e("API Request failed: " + errorMessage);
            }

            @Override
            public void onInvalidData(String invalidData) {
                LogUntil.e("Received invalid data: " + invalidData);
            }
        });
    }

    /**
     * 获取BTC-》美元
     */
    private void getBtcCon() {
        // The stored total balance is sent with "btc" as the query parameters; the price of the
        // first list entry in the response is shown as the rate.
        String totalBalance = SpManagerUitl.redSpDefaultString(ConStantUtil.TOTAL_BALANCE);
        String url = StringUtils.getParamsUrl(getActivity(), "btc", totalBalance);
        RetrofitHelper.getInstance(getActivity());
        RetrofitHelper.executeGetRequest(url, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String responseData) {
                BtcConreturnBean result = GsonUtils.GsonToBean(responseData, BtcConreturnBean.class);
                if (result.isSuccess()) {
                    handler.post(() -> {
                        if (StringUtils.isDataEmpty(responseData))
                            return;
                        // A zero balance shows the currency symbol with "0" without reading the
                        // price. Long.parseLong throws NumberFormatException if the stored balance
                        // is not a plain integer string, for example one containing commas.
                        if (Long.parseLong(SpManagerUitl.redSpDefaultString(ConStantUtil.TOTAL_BALANCE)) == 0) {
                            tv_rate.setText(ConStantUtil.CURRENCY_SYMBOL + "0");
                            return;
                        }
                        if (result.getData() == null || result.getData().getList() == null || result.getData().getList().isEmpty()) return;
                        // Only the first list entry is used, and the listener is notified only
                        // after a price is shown, not on the zero-balance path.
                        tv_rate.setText(ConStantUtil.CURRENCY_SYMBOL + result.getData().getList().get(0).getPrice());
                        onDataFetched("");
                    });
                }
            }

            // Failures and invalid data leave the previous rate text on screen.
            @Override
            public void onFailure(String errorMessage) {

            }

            @Override
            public void onInvalidData(String invalidData) {

            }
        });
    }

    @Override
    public void refresh() {
        showUIData();
        getBtcCon();
        getOnchainAssetList();
    }

    public interface OnInnerFragmentListener {
        void onDataReceived(String result);
    }

    public static void setInnerFragmentListener(OnInnerFragmentListener listener) {
        innerFragmentListener = listener;
    }

    /**
     * Called with an empty string from the balance and rate paths; does nothing when no listener
     * is set.
     */
    public void onDataFetched(String result) {
        if (innerFragmentListener != null) {
            innerFragmentListener.onDataReceived(result);
        }
    }

    /**
     * Returns at once when the flag is already true; otherwise cache, history and cookies are
     * cleared before the page at APIManager.NOSTR is loaded.
     */
    private void initWebview() {
        if (SpManagerUitl.redSpBoolean(ConStantUtil.SP_IS_INITWEBVIEW))
            return;
        //清理网页缓存
        web_view.clearCache(true);
        web_view.clearHistory();
        // A null callback means the removal is not reported back when it completes.
        CookieManager.getInstance().removeAllCookies(null);

        WebSettings settings = web_view.getSettings();
        // JavaScript must be enabled for the page to reach the bridge registered below under the
        // name Android.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        web_view.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Page scripts see MyJavaScriptInterface as window.Android; its methods run on a WebView
        // background thread, not on the UI thread.
        web_view.addJavascriptInterface(new AssetFragment.MyJavaScriptInterface(), "Android");
        web_view.setWebViewClient(new WebViewClient());
        // Remote debugging of web contents is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        web_view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Compatibility mode lets a secure page load some insecure subresources, as the platform
        // decides, instead of blocking all of them.
        web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        web_view.loadUrl(APIManager.NOSTR);
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true; // 返回true表示你加载url，false表示系统加载
            }
        });

// 设置WebChromeClient来处理JS弹框等
        web_view.setWebChromeClient(new WebChromeClient());
        // 添加WebViewClient来处理页面加载事件
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Records the origin of each page as it starts, so bridge calls are judged by the
                // page now loading, including pages reached by navigation.
                currentPageOrigin = originOf(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUntil.e("加载完成>>" + url);
                // Marks the web view as loaded, which makes initWebview return early until
                // onCreateView resets the flag.
                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_IS_INITWEBVIEW, true);
                web_view.requestLayout();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUntil.e("onReceivedError>>" + error.toString());
            }

            // The handler parameter here is the SSL error handler and shadows the fragment's
            // main-thread Handler field.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 拒绝无效证书
            }
        });

    }

    private static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return null;
        }
        return uri.getScheme().toLowerCase() + "://" + uri.getAuthority().toLowerCase();
    }

    /**
     * False while no page has started, or when either origin cannot be parsed, because a null
     * origin never counts as a match.
     */
    private boolean isAppPageOrigin() {
        String origin = currentPageOrigin;
        String expected = originOf(APIManager.NOSTR);
        return origin != null && origin.equals(expected);
    }

    public class MyJavaScriptInterface {
        @JavascriptInterface
        public String getPublicKey(String message) {
            // A page whose origin differs from the app page gets null before any key is read.
            if (!isAppPageOrigin()) {
                return null;
            }
            String npubKey = TorvolioApi.getNPublicKey();
            String pubKey = TorvolioApi.getPublicKey();
            keyBean npub = new keyBean();
            npub.npubKey = npubKey;
            npub.pubKey = pubKey;
            if (StringUtils.isStrEmpty(message)) // 当消息为空的时候返回公钥key
                return new Gson().toJson(npub);
            else
                return Api.signMess(message);// 签名消息，生成签名
        }
    }

    /**
     * 清除资源
     */
    @Override
    public void onDestroyView() {
        // The Glide cleanup is wrapped in try because requireActivity throws IllegalStateException
        // once the fragment is no longer attached.
        super.onDestroyView();
        AnimatorUtil.cleanup();
        try {
            if (getView() != null) {
                Glide.with(requireActivity()).clear(getView());
            }
        } catch (Exception e) {
            Log.e("Fragment", "Glide cleanup failed: " + e.getMessage());
        }
    }
}
