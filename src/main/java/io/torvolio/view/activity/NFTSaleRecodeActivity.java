/*
 * Shows the user's NFT purchase records in a vertical list. init sets the title and back button,
 * then calls getBuyNftRecode, which fetches the records once per creation. The response is parsed
 * into BuyNftRecodeBean and handed to setDtatail, which shows either the empty view or a new
 * adapter. onResume does not reload, so returning to this screen shows the list as first loaded.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.adapter.BuyNftRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.BuyNftRecodeBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;

public class NFTSaleRecodeActivity extends BaseActivity {

    @BindView(R.id.recycler_recode)
    RecyclerView mrecycler_recode;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;//无数据设置

    @Override
    protected int setContentView() {
        return R.layout.act_buy_nft_recode;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt493));
        setImgBack(true);
        //查询购买NFT记录
        getBuyNftRecode();
    }


    /**
     * 查询购买NFT记录
     */
    private void getBuyNftRecode() {
        // The URL comes from APIManager.getNftBuyRecode(true); the empty string is passed through
        // to RetrofitHelper unchanged.
        RetrofitHelper.getRequest(true, this, APIManager.getNftBuyRecode(true), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String message) {
                LogUntil.d("getBuyNftRecode》》" + message);
                // Empty data or an unparsable body stops here, leaving both the list and the empty
                // view untouched.
                if (StringUtils.isDataEmpty(message)) {
                    return;
                }

                BuyNftRecodeBean buyNftRecodeBean = GsonUtils.GsonToBean(message, BuyNftRecodeBean.class);
                if (buyNftRecodeBean == null) {
                    return;
                }
                setDtatail(buyNftRecodeBean);
            }

            @Override
            public void onFailure(String message) {
                // Request failures only show a toast.
                ToastUtils.setShowToast(NFTSaleRecodeActivity.this, message);
            }

            @Override
            public void onInvalidData(String message) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Runs on the UI thread because it changes views. Each call builds a new layout manager and
     * adapter instead of updating an existing one.
     */
    public void setDtatail(BuyNftRecodeBean buyNftRecodeBean) {
        runOnUiThread(() -> {

            // An empty record list shows the placeholder and returns before any adapter is set, so
            // the list stays blank.
            if (buyNftRecodeBean.getData().size() == 0) {
                ll_empty.setVisibility(View.VISIBLE);
                return;
            }

            ll_empty.setVisibility(View.GONE);
            mrecycler_recode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            BuyNftRecodeAdapter buyNftRecodeAdapter = new BuyNftRecodeAdapter(NFTSaleRecodeActivity.this, buyNftRecodeBean.getData());
            mrecycler_recode.setAdapter(buyNftRecodeAdapter);
        });

    }
}
