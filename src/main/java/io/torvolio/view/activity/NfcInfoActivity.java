/*
 * Shows the details of one asset and lets the user transfer it or exchange proofs for it. The
 * asset id comes from shared preferences, while amount and name come from the launching intent and
 * are drawn at once. init sets up the title bar and the single-tab pager, then posts a token-info
 * request to the server. If that reply holds "error", has no sync info, fails to parse or the
 * request fails, getApiGetInfo runs instead: on a pool thread it syncs with the stored host and
 * reads the asset info from the local node. The amount decides both the main button's label and,
 * on click, whether TransferActivity or CollectMoreActivity opens.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.GetDeliverProofNeedInfoBean;
import io.torvolio.model.bean.TokenInfiRetrunBean;
import io.torvolio.model.bean.TokenInfoBean;
import io.torvolio.model.entity.GetAssetInfoBean;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.BigImgDialog;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.nft_recode.InRecodeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bound views plus assetsId, amount and name, which getIntentData sets once and every
 * later step reuses.
 */
public class NfcInfoActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.iv_logo)
    CircleImageView iv_logo;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tablayout_nft)
    TabLayout tabLayout_nft;
    @BindView(R.id.viewpager_nft)
    ViewPager viewPager_nft;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.btn_sure)
    TextView btn_sure;
    /**
     * Last meta text written to tv_content, kept so a tap on tv_content can show it in a dialog;
     * it stays null until one of the fetches succeeds.
     */
    private String meteStr;
    /**
     * strings and fragments are parallel lists, where entry i of strings is the tab title for
     * entry i of fragments.
     */
    private List<String> strings=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    private String assetsId,amount,name;

    @Override
    protected int setContentView() {
        return R.layout.act_nft_info;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt279));
        setImgBack(true);
        setRightText(true, getString(R.string.app_txt879), SynchronizationActivity.class);
        getIntentData();
        initdate();
        initView();
        getAssetsDetail();

    }
    private void getIntentData() {
        // The asset id is read from shared preferences, not from the intent, so it reflects
        // whatever was stored last.
        assetsId = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_ID);
        Intent intent = getIntent();
        // Both extras fall back to "0" when absent; amount "0" gives the button the non-"1" label
        // and route.
        amount = IntentUtils.getString(intent, "key_param1","0");
        name = IntentUtils.getString(intent, "key_param2","0");
        LogUntil.d("amout>>"+amount);
        initUPUI();
    }
    private void initView() {
        // The adapter receives the lists filled by initdate, so it shows one tab labelled
        // app_txt488.
        viewPager_nft.setAdapter(new AssetViewPagerAdapter(fragments,strings,getSupportFragmentManager(),this));
        tabLayout_nft.setupWithViewPager(viewPager_nft);
        // The first color is for unselected tabs, the second for the selected one.
        tabLayout_nft.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.color_5af0));
        tabLayout_nft.setTabMode(TabLayout.MODE_FIXED);
    }
    private void initdate() {
        InRecodeFragment inRecodeFragment=new InRecodeFragment();
        fragments.add(inRecodeFragment);
        strings.add(getString(R.string.app_txt488));

    }
    /**
     * Posts a JSON body holding only the id. onSuccess hands the raw reply to seterror and
     * onFailure goes straight to the local lookup. onInvalidData does nothing, so that case leaves
     * the screen with only the intent values.
     */
    private void getAssetsDetail() {
        LogUntil.d("assetsId>"+assetsId);
        LogUntil.d("<<getTokenInfo>>" + APIManager.getTokenInfo);
        TokenInfoBean tokenInfoBean = new TokenInfoBean();
        tokenInfoBean.setId(assetsId);
        RetrofitHelper.executePostRequest(APIManager.getTokenInfo, new Gson().toJson(tokenInfoBean), new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String response) {
                LogUntil.d("getAssetsDetail" + response);
                seterror(response);
            }

            @Override
            public void onFailure(String msg) {
                getApiGetInfo();
            }

            @Override
            public void onInvalidData(String errCode) {
            }

        });
    }

    // Shows the server asset info, or falls back to the local node when it is missing or invalid
    private void seterror(String response) {
        try{
            // A plain substring test, so any reply containing "error" anywhere, even inside a name
            // or meta text, takes the local path.
            if(response.contains("error")){
                getApiGetInfo();
                return;
            }
            LoadingDialogDimiss();
            GetAssetInfoBean getAssetInfoBean=new Gson().fromJson(response,GetAssetInfoBean.class);
            // When sync_asset_info is null, the method falls through past the catch to
            // getApiGetInfo.
            if(null!=getAssetInfoBean.getSync_asset_info()){
                runOnUiThread(() -> {
                    tv_name.setText(getAssetInfoBean.getSync_asset_info().getName());
                    SetLogo.setLogo(this,assetsId,iv_logo);  //设置logo
                    tv_content.setText(getAssetInfoBean.getSync_asset_info().getMeta());
                    meteStr=getAssetInfoBean.getSync_asset_info().getMeta();
                    // The same rule appears in setUI and initUPUI: amount exactly "1" gets
                    // app_txt245, anything else (for example "5" or "0") gets app_txt476.
                    if(amount.equals("1")){
                        btn_sure.setText(getString(R.string.app_txt245));
                    }else{
                        btn_sure.setText(getString(R.string.app_txt476));
                    }
                });
                return;
            }
        }catch (Exception e){
            // After the toast, control still reaches the getApiGetInfo call below, so a reply that
            // fails to parse both shows the error and retries locally.
            runOnUiThread(() -> ToastUtils.showToast(this, e.toString()));
        }
        getApiGetInfo();
    }

    /**
     * Runs the local-node lookup on a ThreadPoolManager thread, so setUI must post its view
     * changes back to the UI thread.
     */
    private void getApiGetInfo() {
        try {
            //获取页面资产信息
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    try{
                        // With the wallet not in the required state, it only closes the loading
                        // dialog and returns, leaving the intent values on screen.
                        if (!WalletUtils.getWalletState(NfcInfoActivity.this,ConStantUtil.STATE_TRUE)) {
                            LoadingDialogDimiss();
                            return;
                        }
                        String host= SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP);
                        // The sync runs before the read, so GetAssetInfo sees the asset as synced
                        // from the stored host.
                        Api.syncUniverse(host, assetsId);  //同步资产
                        String data = TorvolioApi.GetAssetInfo(assetsId);
                        LoadingDialogDimiss();
                        LogUntil.d("Id>>" + assetsId + "<>" + data);
                        // An empty result shows a dialog carrying the raw data and hides the main
                        // button, so neither transfer nor collect can start for this asset.
                        if (StringUtils.isDataEmpty(data)) {
                            InfoDialog(getString(R.string.app_txt880), data, false);
                            runOnUiThread(() -> {
                                if(null!=btn_sure){
                                    btn_sure.setVisibility(View.GONE);
                                }
                            });
                            return;
                        }
                        TokenInfiRetrunBean getAssetInfoBean = GsonUtils.GsonToBean(data, TokenInfiRetrunBean.class);
                        LogUntil.d("getAssetInfo>>" + data);
                        if (data.equals("error")) return;
                        setUI(getAssetInfoBean);
                    }catch (Exception e){
                        ToastUtils.showToast(NfcInfoActivity.this, e.toString());
                    }
                }
            });

        } catch (Exception e) {
            LogUntil.e("异常：" + e.getMessage());
            ToastUtils.showToast(this, e.toString());
        }

    }

    /**
     * Like the success branch of seterror, but it reads from getData() and also writes tv_amount;
     * an exception such as a null getData() becomes a toast.
     */
    private void setUI(TokenInfiRetrunBean getAssetInfoBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try{
                    tv_name.setText(getAssetInfoBean.getData().getName());
                    SetLogo.setLogo(NfcInfoActivity.this,assetsId,iv_logo);  //设置logo
                    tv_content.setText(getAssetInfoBean.getData().getMeta());
                    meteStr=getAssetInfoBean.getData().getMeta();
                    tv_amount.setText(amount);
                    if(amount.equals("1")){
                        btn_sure.setText(getString(R.string.app_txt245));
                    }else{
                        btn_sure.setText(getString(R.string.app_txt476));
                    }
                }catch (Exception e){
                    ToastUtils.showToast(NfcInfoActivity.this,e.toString());
                }
            }
        });
    }

    /**
     * One handler serves six ids; tv_btn1 and tv_btn2 have no fields and are bound only for
     * clicks.
     */
    @OnClick({R.id.btn_sure,R.id.tv_id,R.id.tv_content,R.id.iv_logo,R.id.tv_btn1,R.id.tv_btn2})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_sure) {
            // The wallet state check blocks both routes; amount "1" goes to TransferActivity and
            // any other value goes to CollectMoreActivity.
            if(!WalletUtils.getWalletState(this,true))  return;
            if (amount.equals("1")){
                openActivity(TransferActivity.class);
            }else{
                openActivity(CollectMoreActivity.class);
            }

        }else if(view.getId()==R.id.tv_id){
            // The QR dialog receives the id text drawn on screen along with the amount.
            QRdialog qrDialog = new QRdialog(NfcInfoActivity.this,getString(R.string.app_txt558),tv_id.getText().toString(),amount);
            qrDialog.show();
        }else if(view.getId()==R.id.iv_logo){
            new BigImgDialog(this,tv_id.getText().toString(),false).show();
        }else if(view.getId()==R.id.tv_btn1){
            setTokenUpdate();
        }else if(view.getId()==R.id.tv_btn2){
            setTokenDowndate();
        }else if(view.getId()==R.id.tv_content){
            InfoDialog(meteStr,"",false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Two calls in sequence on a pool thread: GetDeliverProofNeedInfo supplies the group key,
     * script key and outpoint, which DeliverProof then takes along with an empty first argument.
     * It uses SpManagerUitl.getAssetId() rather than the assetsId field.
     */
    private void setTokenUpdate() {
        if(!WalletUtils.getWalletState(this,true))  return;
        LoadingDialog(getString(R.string.app_txt379));
        String assetID= SpManagerUitl.getAssetId();
        try {
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                    String needInfo_data= TorvolioApi.GetDeliverProofNeedInfo(assetID);
                    // An empty need-info reply skips DeliverProof and shows the failure dialog
                    // with that reply.
                    if(!StringUtils.isDataEmpty(needInfo_data)){  //需要调两句
                        GetDeliverProofNeedInfoBean needInfo = GsonUtils.GsonToBean(needInfo_data, GetDeliverProofNeedInfoBean.class);
                        String deliverProof_data= TorvolioApi.DeliverProof("", assetID, needInfo.getData().getGroup_key(),needInfo.getData().getScript_key(),needInfo.getData().getOutpoint());
                        LoadingDialogDimiss();
                        LogUntil.d("deliverProof"+deliverProof_data);
                        InfoDialog(getString(R.string.app_txt380),deliverProof_data,false);
                    }else{
                        runOnUiThread(() -> {
                            LoadingDialogDimiss();
                            LogUntil.e("失败" + needInfo_data);
                            InfoDialog(getString(R.string.app_txt304), needInfo_data, false);
                        });
                    }
                    } catch (Exception e) {
                        LogUntil.e("失败" + e.getMessage());
                        LoadingDialogDimiss();
                        InfoDialog(getString(R.string.app_txt304), e.getMessage(), false);
                    }
                }
            });
        } catch (Exception e) {
            LoadingDialogDimiss();
            LogUntil.e("失败" + e.getMessage());
            InfoDialog(getString(R.string.app_txt304), e.getMessage(), false);
        }
    }
    /**
     * Same two-step flow as setTokenUpdate, but it ends in ReceiveProof with its own loading text,
     * and execute itself is not wrapped in a try.
     */
    private void setTokenDowndate() {
        if(!WalletUtils.getWalletState(this,true))  return;
        LoadingDialog(getString(R.string.app_txt349));
        String assetID= SpManagerUitl.getAssetId();
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String needInfo_data= TorvolioApi.GetDeliverProofNeedInfo(assetID);
                    if(!StringUtils.isDataEmpty(needInfo_data)){  //需要调两句
                        GetDeliverProofNeedInfoBean needInfo = GsonUtils.GsonToBean(needInfo_data, GetDeliverProofNeedInfoBean.class);
                        String receiveProof_data= TorvolioApi.ReceiveProof("", assetID,needInfo.getData().getGroup_key(),needInfo.getData().getScript_key(),needInfo.getData().getOutpoint());
                        LoadingDialogDimiss();
                        LogUntil.d("receiveProof"+receiveProof_data);
                        InfoDialog(getString(R.string.app_txt380),receiveProof_data,false);
                    }else{
                        runOnUiThread(() -> {
                            LoadingDialogDimiss();
                            LogUntil.e("receiveProof失败" + needInfo_data);
                            InfoDialog(getString(R.string.app_txt304), needInfo_data, false);
                        });

                    }

                } catch (Exception e) {
                    LogUntil.e("receiveProof失败" + e.getMessage());
                    LoadingDialogDimiss();
                    InfoDialog(getString(R.string.app_txt304), e.getMessage(), false);
                }
            }
        });

    }

    /**
     * Draws the intent values right away, so the name, amount and id are visible before either
     * fetch returns. The underlines mark tv_id and tv_content as tappable.
     */
    private void initUPUI() {
        tv_id.setPaintFlags(tv_id.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_content.setPaintFlags(tv_id.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_name.setText(name);
        tv_amount.setText(amount);
        tv_id.setText(assetsId);
        if(amount.equals("1")){
            btn_sure.setText(getString(R.string.app_txt245));
        }else{
            btn_sure.setText(getString(R.string.app_txt476));
        }
        tv_id.setPaintFlags(tv_id.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }
}
