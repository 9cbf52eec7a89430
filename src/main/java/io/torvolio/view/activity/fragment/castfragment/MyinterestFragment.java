/*
 * Lists the transfers of the asset whose id is saved in SpManagerUitl. onCreateView binds the
 * shared layout and starts one background request. The worker thread parses the response, then
 * posts to the UI thread, which hides the empty view and attaches an AssetTokenMoreDealAdapter
 * over the transfer list. Any early return leaves the empty view as the layout shows it.
 */
package io.torvolio.view.activity.fragment.castfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.AssetTokenMoreDealAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.QueryAssetTransfersByAssetIdFromServerBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;

/**
 * 我的权益
 */
public class MyinterestFragment extends Fragment {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Stores param1 under "param1". param2 and the stored argument are not read here.
     */
    public static MyinterestFragment newInstance(String param1, String param2) {
        MyinterestFragment fragment = new MyinterestFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, mView);
        getDealDatailsAdapter();

        return mView.getRootView();
    }
    /**
     * The asset id is read on the calling thread, while the login token is read inside the task.
     */
    private void getDealDatailsAdapter() {
        String assetId = SpManagerUitl.getAssetId();

        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    LogUntil.d("assetId》》"+assetId);
                    String queryAssetTransfersByAssetIdFromServer = TorvolioApi.QueryAssetTransfersByAssetIdFromServer(SpManagerUitl.getLoginToken(),assetId);
                    LogUntil.d("queryAssetTransfersByAssetIdFromServer"+queryAssetTransfersByAssetIdFromServer);
                    // A blank response shows a failure toast and stops. A response whose data part
                    // is empty stops without a toast.
                    if(StringUtils.isStrEmpty(queryAssetTransfersByAssetIdFromServer))
                    {
                        ToastUtils.showToast(MyinterestFragment.this.getActivity(),"获取数据失败");
                        return;}
                    if(StringUtils.isDataEmpty(queryAssetTransfersByAssetIdFromServer))
                    {   return;}
                    QueryAssetTransfersByAssetIdFromServerBean addressDatailsBean = GsonUtils.GsonToBean(queryAssetTransfersByAssetIdFromServer, QueryAssetTransfersByAssetIdFromServerBean.class);
                    // If there is no data list, the task ends before anything is posted to the UI
                    // thread.
                    if(addressDatailsBean.getData()==null)
                    {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(addressDatailsBean.getData()==null)
                            {
                                return;
                            }
                            // An empty list keeps the empty view, so zero transfers look the same
                            // as no data.
                            if(addressDatailsBean.getData().size()<=0)
                            {
                                return;
                            }
                            // The list replaces the empty view only when at least one transfer is
                            // present.
                            ll_empty.setVisibility(View.GONE);
                            recycler_datail.setVisibility(View.VISIBLE);
                            recycler_datail.setLayoutManager(new LinearLayoutManager(MyinterestFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                            AssetTokenMoreDealAdapter assetManagerDetailsAdapter = new AssetTokenMoreDealAdapter(MyinterestFragment.this.getActivity(),addressDatailsBean.getData());
                            recycler_datail.setAdapter(assetManagerDetailsAdapter);
                        }
                    });
                }catch (Exception ex)
                {
                    // Exceptions are logged at debug level and a failure message is shown while attached.
                    LogUntil.d("异常》》"+ex.getMessage());
                    FragmentActivity activity = MyinterestFragment.this.getActivity();
                    if (activity != null) {
                        ToastUtils.showToast(activity, "获取数据失败");
                    }
                }
            }
        });

    }
}
