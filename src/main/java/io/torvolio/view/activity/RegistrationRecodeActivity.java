/*
 * Shows the current asset's registration records in a vertical list with an empty-state view. init
 * builds the adapter over registrationList and then starts the refresh layout, whose automatic
 * refresh triggers the first POST request. Pull-to-refresh clears the rows before fetching again,
 * while auto-load adds the next response to the current rows; load-more is switched off. Every
 * response path stops the refresh and load-more indicators on the UI thread.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.adapter.RegistrationAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ListNewStoreProposesBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.util.ArrayList;
import java.util.List;

public class RegistrationRecodeActivity extends BaseUnWalletActivity {
    /**
     * Shared with the adapter by reference; rows are changed here and shown through
     * notifyDataSetChanged.
     */
    private List<ListNewStoreProposesBean.DataBean> registrationList;
    private RegistrationAdapter registrationAdapter;
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_recode;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle("登记记录");
        setImgBack(true);
        setAdapter();
        showLoadingRefresh();
    }

    /**
     * Must run before showLoadingRefresh, because the refresh listeners use registrationList and
     * registrationAdapter. The empty view starts visible and is hidden only when a response brings
     * rows.
     */
    private void setAdapter() {
        registrationList = new ArrayList<>();
        llEmpty.setVisibility(View.VISIBLE);
        recycler_recode.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        registrationAdapter = new RegistrationAdapter(this, registrationList);
        recycler_recode.setAdapter(registrationAdapter);
    }

    private void showLoadingRefresh() {
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and showing the empty view before the request means a reply with no
                // rows, a failure or invalid data leaves the empty state on screen.
                registrationList.clear();
                registrationAdapter.notifyDataSetChanged();
                llEmpty.setVisibility(View.VISIBLE);
                getRegistrarRecode();
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                // Unlike onRefresh, this does not clear registrationList first, so the response is
                // added to the current rows.
                getRegistrarRecode();
            }
        });
        // Starts the first load; without it the list stays empty until the user pulls.
        mRefreshLayout.autoRefresh();
    }

    private void getRegistrarRecode() {
        // Posts with the stored asset id; the rows arrive in onSuccess as a JSON string parsed
        // into ListNewStoreProposesBean.
        RetrofitHelper.postRequest(true, this, APIManager.getRegistrarRecode(), "", SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("getRegistrarRecode<响应> "+data);
                ListNewStoreProposesBean listNewStoreProposesBean = GsonUtils.GsonToBean(data, ListNewStoreProposesBean.class);
                // A null or empty data list adds nothing and leaves the empty view as it was, but
                // the indicators are still reset below.
                if (listNewStoreProposesBean.getData() != null && listNewStoreProposesBean.getData().size() > 0) {
                    List<ListNewStoreProposesBean.DataBean> dataList = listNewStoreProposesBean.getData();
                    registrationList.addAll(dataList);
                    runOnUiThread(()->{
                        llEmpty.setVisibility(View.GONE);
                        registrationAdapter.notifyDataSetChanged();
                    });
                }
                // Runs on both branches so the spinner always stops after a successful reply.
                runOnUiThread(()->setmRefreshLayout());
            }

            @Override
            public void onFailure(String errorMessage) {
                runOnUiThread(()-> {
                    ToastUtils.initToast(RegistrationRecodeActivity.this, errorMessage);
                    setmRefreshLayout();
                });
            }

            @Override
            public void onInvalidData(String invaildData) {
                // Invalid data only stops the indicators; unlike onFailure, no message is shown.
                runOnUiThread(()->setmRefreshLayout());
            }
        });
    }
    /**
     * The null check covers a reply that arrives after unbind has cleared mRefreshLayout. Both
     * indicators are reset because the reply may answer either a pull or an auto-load.
     */
    private void setmRefreshLayout() {
        if (null == mRefreshLayout) {
            return;
        }
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }
    @Override
    protected int setContentView() {
        // The layout must contain ll_empty, recycler_datail and refresh_layout, which the binding
        // requires.
        return R.layout.fragment_assets_more;
    }
}
