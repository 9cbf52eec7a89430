/*
 * Shows the wallet's own BTC address and a list of addresses from TorvolioApi, and saves whichever
 * the user taps under ConStantUtil.CHAIN_ADDRESS before closing. init reads the first wallet
 * record once. onResume rebuilds the list each time the screen returns, so addresses changed in
 * AddessMangmentActivity show up when the user comes back.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.BtcAddressListAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AddressListBean;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包地址列表
 */
public class BtcAddRessListActivity extends BaseActivity {
    @BindView(R.id.recycler_address_list)
    RecyclerView mRecycler_address_list;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rl_address1)
    RelativeLayout rl_address1;
    private  List<CollectBean> itemList;
    private  List<WalletBean> walletList ;//当前钱包
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt292));

        setImgBack(true);
        getWallectList();
    }
    /**
     * Needs selectDataByID to return at least one wallet, since index 0 is read unchecked. An
     * empty btcKey hides the own-address row; otherwise the row shows that key.
     */
    private void getWallectList(){
        itemList=new ArrayList<>();
       walletList  = new ArrayList<>();
        walletList = selectDataByID();
       itemList = GsonUtils.jsonToList(walletList.get(0).collect, CollectBean.class);
       if(StringUtils.isStrEmpty(walletList.get(0).btcKey)){
           rl_address1.setVisibility(View.GONE);
       }else{
           rl_address1.setVisibility(View.VISIBLE);
           tv_address.setText(walletList.get(0).btcKey);
       }
    }
    @OnClick({R.id.tv_collection,R.id.rl_address1})
    public void onClick(View v) {
        if(v.getId()==R.id.tv_collection){
            if(WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)){
                openActivity(AddessMangmentActivity.class);
            }
        }else if(v.getId()==R.id.rl_address1){
            SpManagerUitl.saveSpString(ConStantUtil.CHAIN_ADDRESS, walletList.get(0).btcKey);
            finish();
        }
    }

    /**
     * 设置适配器
     */
    private void setMarketAdapterList() {

        TorvolioApi.UpdateAllAddressesByGNZBA();
        String queryAllAddr = TorvolioApi.QueryAllAddr();
        LogUntil.d("queryAllAddr>>"+queryAllAddr);
        if (!GsonUtils.getOutermostCode(queryAllAddr)) return;
        AddressListBean addressListBean = GsonUtils.GsonToBean(queryAllAddr, AddressListBean.class);
        if (!addressListBean.isSuccess()) return;
        LogUntil.d("queryAllAddr>>"+queryAllAddr);
        // A new layout manager and adapter are set on each run, replacing the previous list rather
        // than updating it.
        mRecycler_address_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        BtcAddressListAdapter mBtcAddressListAdapter=new BtcAddressListAdapter(addressListBean.getData());

        mRecycler_address_list.setAdapter(mBtcAddressListAdapter);
        mBtcAddressListAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick() {

            }
            @Override
            public void onItemClick(long id,String address) {
                LogUntil.d(address);
                /*保存选中的地址，*/
                SpManagerUitl.saveSpString(ConStantUtil.CHAIN_ADDRESS, address);
                finish();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        setMarketAdapterList();
    }
    @Override

    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected int setContentView() {
        return R.layout.act_btcaddress_list;
    }
}
