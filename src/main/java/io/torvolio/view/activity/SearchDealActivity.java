/*
 * Lets the user filter one asset's transfer records by transaction id. init binds the views and
 * starts a pool-thread request for the transfers of the asset id stored by SpManagerUitl. The
 * response is kept twice: as raw JSON in queryAssetTransfersByAssetIdFromServer and parsed into
 * assetTransfersBean. Each edit of ed_search then calls getSearchDeal, which rebuilds dealData
 * from the records whose txid contains the text and shows either the list or ll_empty. Both fetch
 * fields are written on the pool thread and read on the UI thread.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.AssetTokenMoreDealAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.GetAssetHolderBalanceBean;
import io.torvolio.model.bean.QueryAssetTransfersByAssetIdFromServerBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索交易
 */
public class SearchDealActivity extends BaseActivity {


    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ed_search)
    EditText ed_search;

    /**
     * Parsed transfer list. It stays null until a response is parsed, and getSearchDeal returns
     * early while it is null.
     */
    private QueryAssetTransfersByAssetIdFromServerBean assetTransfersBean;
    /**
     * Raw JSON response. getSearchDeal first checks the search text against this whole string and
     * skips the per-record loop when the text is absent.
     */
    private String queryAssetTransfersByAssetIdFromServer;
    /**
     * Matches of the latest search. Each call to getSearchDeal replaces it with a new list, so the
     * adapter built from it shows that search's results only.
     */
    private List<QueryAssetTransfersByAssetIdFromServerBean.DataBean> dealData;
    private GetAssetHolderBalanceBean getAssetHolderBalanceBean;

    @Override
    protected int setContentView() {
        // Reuses the asset-search layout, which holds the three views bound above.
        return R.layout.act_seach_assets;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // initEditText and getSearchDeal use the bound views, so binding has to come before them.
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.app_txt104));
        setImgBack(true);
        // Starts the background fetch. Searches typed before it has filled assetTransfersBean
        // return early and leave the views unchanged.
        getDealDatailsAdapter();
        initEditText();

    }


    public void initEditText() {

        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, deletions included, so each result is computed again from
                // the full record set rather than narrowed from the previous one.
                getSearchDeal();
            }
        });
    }


    public void getSearchDeal() {
        dealData = new ArrayList<>();
        final String searchText = ed_search.getText().toString();
        // An empty box shows the empty state instead of listing every record.
        if (StringUtils.isStrEmpty(searchText)) {
            ll_empty.setVisibility(View.VISIBLE);
            recycler_datail.setVisibility(View.GONE);
            return;
        }
        if (assetTransfersBean == null || assetTransfersBean.getData() == null) {
            return;
        }
        // This method is reached from afterTextChanged on the main thread, so runOnUiThread runs
        // the block at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (assetTransfersBean.getData() == null) {
                    return;
                }
                // With an empty record list no view changes, so whatever the previous search
                // showed stays on screen.
                if (assetTransfersBean.getData().size() > 0) {
                    // Example: if "ab12" appears nowhere in the raw JSON, dealData stays empty and
                    // ll_empty is shown. If it appears and two records have txids containing it,
                    // the list shows those two rows.
                    if (queryAssetTransfersByAssetIdFromServer.contains(searchText)) {
                        for (QueryAssetTransfersByAssetIdFromServerBean.DataBean bean : assetTransfersBean.getData()) {
                            if (bean.getTxid().contains(searchText)) {
                                dealData.add(bean);
                            }
                        }
                    }
                    if (dealData.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        recycler_datail.setVisibility(View.VISIBLE);
                        // A new layout manager and adapter are set for each non-empty result.
                        recycler_datail.setLayoutManager(new LinearLayoutManager(SearchDealActivity.this, LinearLayoutManager.VERTICAL, false));
                        AssetTokenMoreDealAdapter assetTokenMoreDealAdapter = new AssetTokenMoreDealAdapter(SearchDealActivity.this, dealData);
                        recycler_datail.setAdapter(assetTokenMoreDealAdapter);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                        recycler_datail.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 获取资产交易信息
     */
    private void getDealDatailsAdapter() {
        // The asset id is read on the calling thread before the task is queued, while the login
        // token is read later inside the task.
        final String assetId = SpManagerUitl.getAssetId();
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUntil.d("assetId》》" + assetId);
                    /** 资产交易记录**/
                    queryAssetTransfersByAssetIdFromServer = TorvolioApi.QueryAssetTransfersByAssetIdFromServer(SpManagerUitl.getLoginToken(), assetId);
                    LogUntil.d("queryAssetTransfersByAssetIdFromServer" + queryAssetTransfersByAssetIdFromServer);

                    // On an empty response a toast is shown, and assetTransfersBean stays null, so
                    // searches keep returning early.
                    if (StringUtils.isStrEmpty(queryAssetTransfersByAssetIdFromServer)) {
                        ToastUtils.showToast(SearchDealActivity.this, getString(R.string.app_txt554));
                        return;
                    }
                    // When StringUtils.isDataEmpty accepts the response, parsing is skipped and
                    // assetTransfersBean also stays null.
                    if (StringUtils.isDataEmpty(queryAssetTransfersByAssetIdFromServer)) {
                        return;
                    }

                    // Written on the pool thread and read later on the UI thread by getSearchDeal.
                    assetTransfersBean = GsonUtils.GsonToBean(queryAssetTransfersByAssetIdFromServer, QueryAssetTransfersByAssetIdFromServerBean.class);

                } catch (Exception e) {
                    // A failure in the request or in parsing is only logged and leaves
                    // assetTransfersBean as it was.
                    LogUntil.d("异常》》" + e.getMessage());
                }
            }
        });
    }
}
