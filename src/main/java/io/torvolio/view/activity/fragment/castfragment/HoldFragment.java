/*
 * Shows how many holders an asset has, its total burned amount, and a list of holder balances.
 * onCreateView starts two independent background requests for the asset id saved in SpManagerUitl.
 * One fetches holder balances and fills the RecyclerView; the other fetches the burn total. Each
 * request updates its own field, holdNum or destoryNum, and then calls setShowNum, so the summary
 * line is written up to twice. A value that has not loaded yet still shows its start value.
 */
package io.torvolio.view.activity.fragment.castfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.HoldAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.OnFragmentInteractionListener;
import io.torvolio.model.Imoder.AssetsViewModel;
import io.torvolio.model.bean.GetAssetHolderBalanceBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

/**
 * 持币
 */
public class HoldFragment extends BaseFrament {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_num)
    TextView tv_num;
    private AssetsViewModel viewModel;
    /**
     * Number of holder entries last received. It stays 0 while the list is empty or not yet
     * loaded.
     */
    int holdNum=0;
    /**
     * Burn total as text. It stays "0" until the burn request returns.
     */
    String destoryNum="0";
    public OnFragmentInteractionListener mListener;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_assets_more, container, false);
        ButterKnife.bind(this, mView);
        // The summary line is made visible here, before either request has filled it.
        tv_num.setVisibility(View.VISIBLE);
        GetAssetHolderBalance();
        getDestoryNun();
        return mView.getRootView();
    }

    /**
     * Runs the network call on the thread pool and switches to the UI thread to touch views. The
     * asset id is read before the task is queued.
     */
    private void GetAssetHolderBalance() {
        String assetId = SpManagerUitl.getAssetId();
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
               try {
                   LogUntil.d("assetId》》"+assetId);
                   String getAssetHolderBalance = TorvolioApi.GetAssetHolderBalance(assetId);
                   LogUntil.d("GetAssetHolderBalance"+getAssetHolderBalance);
                   // An empty response ends the task, leaving the empty view shown and holdNum at
                   // 0.
                   if(StringUtils.isDataEmpty(getAssetHolderBalance))
                   {   return;}
                   GetAssetHolderBalanceBean getAssetHolderBalanceBean = GsonUtils.GsonToBean(getAssetHolderBalance, GetAssetHolderBalanceBean.class);

                   getActivity().runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           // With no data or no balances, the list stays hidden and this request
                           // does not rewrite the summary.
                           if(getAssetHolderBalanceBean.getData()==null||getAssetHolderBalanceBean.getData().getAsset_balances()==null
                                   || getAssetHolderBalanceBean.getData().getAsset_balances().size()<=0)
                           {
                               return;
                           }
                           // Example: three balance entries give holdNum 3, which setShowNum
                           // prints next to the current burn total.
                           holdNum = getAssetHolderBalanceBean.getData().getAsset_balances().size();
                           setShowNum();
                           ll_empty.setVisibility(View.GONE);
                           recycler_datail.setVisibility(View.VISIBLE);

                           recycler_datail.setLayoutManager(new LinearLayoutManager(HoldFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false));
                           HoldAdapter assetManagerDetailsAdapter = new HoldAdapter(HoldFragment.this.getActivity(),getAssetHolderBalanceBean.getData().getAsset_balances());
                           recycler_datail.setAdapter(assetManagerDetailsAdapter);
                       }
                   });
               }catch (Exception ex)
               {
                   LogUntil.e("异常》》"+ex.getMessage());
               }
            }
        });

    }
    /**
     * Fetches the burn total using the asset id and login token, stores what GsonUtils.getData
     * returns for that response, then refreshes the summary.
     */
    private void getDestoryNun() {
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                String getAssetBurnTotalAmount = TorvolioApi.GetAssetBurnTotalAmount(SpManagerUitl.getAssetId(), SpManagerUitl.getLoginToken());
                LogUntil.d("GetAssetBurnTotalAmount>"+getAssetBurnTotalAmount) ;
                destoryNum = GsonUtils.getData(getAssetBurnTotalAmount);
                setShowNum();
            }
        });
    }
    /**
     * May be called from a worker thread, because the text is set inside runOnUiThreadSafe; once
     * the fragment is detached the text is left.
     */
    private void setShowNum() {
        runOnUiThreadSafe(new Runnable() {
            @Override
            public void run() {
                // Example: with holdNum 3 and destoryNum "120", the text is the first label, then
                // 3, six spaces, the second label, a space and 120.
                tv_num.setText(getString(R.string.app_txt294)+holdNum+"      "+getString(R.string.app_txt293)+" "+destoryNum) ;
            }
        });
    }
    public static HoldFragment newInstance(String param1, String param2) {
        HoldFragment fragment = new HoldFragment();
        Bundle args = new Bundle();
        args.putString("param1", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
