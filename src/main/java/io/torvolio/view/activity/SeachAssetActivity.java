/*
 * Filters the current asset's holders by username as the user types. init starts a background
 * fetch of all holder balances, which stores both the raw JSON and the parsed bean, and then
 * attaches a text watcher. Each edit runs getSearchAssets on the UI thread, reading the two fields
 * the background task writes, and rebuilds the list from matching holders or shows the empty view.
 * Typing done before the fetch finishes changes nothing on screen, and the result is not applied
 * until the next edit.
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
import io.torvolio.adapter.SearchAssetAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.GetAssetHolderBalanceBean;
import io.torvolio.model.bean.SearchAssetsBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SeachAssetActivity extends BaseActivity {

    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Raw holder-balance reply, written on a pool thread; getSearchAssets uses it for a quick text
     * check before scanning the parsed rows.
     */
    private String holderBalanceJson;

    /**
     * Parsed form of holderBalanceJson; stays null if the fetch fails or returns empty data, which
     * makes every non-empty search a no-op.
     */
    private GetAssetHolderBalanceBean getAssetHolderBalanceBean;


    @Override
    protected int setContentView() {
        return R.layout.act_seach_assets;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.app_txt104));
        setImgBack(true);
        // Started before the watcher is attached, so the fetch is already running when typing
        // begins.
        GetAssetHolderBalance();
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
                // Runs after every change, including deletions, so the list always reflects the
                // full current text.
                getSearchAssets();
            }
        });

    }

    public void getSearchAssets() {
        List<SearchAssetsBean> searchAssetsBeans = new ArrayList<>();
        String searchText = ed_search.getText().toString();
        // Clearing the field hides the list and shows the empty view, whether or not balances are
        // loaded.
        if (StringUtils.isStrEmpty(searchText)) {
            ll_empty.setVisibility(View.VISIBLE);
            recycler_datail.setVisibility(View.GONE);
            return;
        }

        // The balances are loaded in the background and may not be available yet
        if (getAssetHolderBalanceBean == null
                || getAssetHolderBalanceBean.getData() == null
                || getAssetHolderBalanceBean.getData().getAsset_balances() == null
                || getAssetHolderBalanceBean.getData().getAsset_balances().size() <= 0) return;
        // Skips the loop when the text appears nowhere in the raw reply; the check runs only after
        // the bean test above, and holderBalanceJson is assigned before the bean.
        if (holderBalanceJson.contains(searchText)) {
            for (GetAssetHolderBalanceBean.DataBean.AssetBalancesBean bean : getAssetHolderBalanceBean.getData().getAsset_balances()) {
                // Matching is a case-sensitive substring test, so "bc" matches the usernames "abc"
                // and "bcd" but not "ABC".
                if (bean.getUsername().contains(searchText)) {
                    SearchAssetsBean searchAssetsBean = new SearchAssetsBean();
                    searchAssetsBean.setBalance(String.valueOf(bean.getBalance()));
                    searchAssetsBean.setUsername(bean.getUsername());
                    searchAssetsBeans.add(searchAssetsBean);
                }
            }
        }

        // A new layout manager and adapter are built for each keystroke, so no list state is
        // carried from one search to the next.
        if (searchAssetsBeans.size() > 0) {
            ll_empty.setVisibility(View.GONE);
            recycler_datail.setVisibility(View.VISIBLE);
            recycler_datail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            SearchAssetAdapter searchAssetAdapter = new SearchAssetAdapter(this, searchAssetsBeans);
            recycler_datail.setAdapter(searchAssetAdapter);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            recycler_datail.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the network call on the thread pool to keep it off the UI thread, and reads the asset
     * id beforehand on the calling thread.
     */
    private void GetAssetHolderBalance() {
        String assetId = SpManagerUitl.getAssetId();
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUntil.d("assetId》》" + assetId);
                    holderBalanceJson = TorvolioApi.GetAssetHolderBalance(assetId);
                    LogUntil.d("GetAssetHolderBalance" + holderBalanceJson);
                    // An empty reply returns before parsing, leaving getAssetHolderBalanceBean
                    // null so searches return early.
                    if (StringUtils.isDataEmpty(holderBalanceJson)) return;
                    getAssetHolderBalanceBean = GsonUtils.GsonToBean(holderBalanceJson, GetAssetHolderBalanceBean.class);
                } catch (Exception e) {
                    // Failures are only logged; the screen gets no message, and searches keep
                    // returning early.
                    LogUntil.e("异常》》" + e.getMessage());
                }

            }
        });
    }
}
