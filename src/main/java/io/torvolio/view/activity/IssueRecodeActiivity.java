/*
 * Shows the user's issuance history as a list and starts a reserved-mint request for each record
 * in state FOUR. init binds views, sets the title and back button, then calls startIssue.
 * startIssue fetches the history on the app executor, then parses and displays it on the UI
 * thread. mintReserved runs on executor threads. It blocks on Api.newAddr and posts through an
 * MvcModelImp, writing the static mvcModel and hashMap, which all instances share, and the
 * instance field Hindex. The MvcListener callbacks are empty, so replies to those posts do not
 * change the screen.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.adapter.IssueRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.MvcListener;
import io.torvolio.https.MvcModel;
import io.torvolio.https.MvcModelImp;
import io.torvolio.model.entity.IssueRecodeRetrunBean;
import io.torvolio.model.entity.MintReservedBean;
import io.torvolio.model.entity.NewAddressBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONObject;

/*
 * 发布记录
 */
public class IssueRecodeActiivity extends BaseActivity implements MvcListener {
    @BindView(R.id.recycler_issue_recode)
    RecyclerView recycler_issue_recode;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    /**
     * Static, so every instance of this screen shares it, and each mintReserved call replaces it
     * with a new MvcModelImp.
     */
    private static MvcModel mvcModel;
    /**
     * Records the index of the latest mintReserved call; nothing in this class reads it back.
     */
    private int Hindex;
    private static HashMap<String, String> hashMap;

    @Override
    protected int setContentView() {
        return R.layout.act_issue_recode;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Binding comes before startIssue so that recycler_issue_recode and img_empty are set
        // before results are posted to the UI thread.
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.app_txt282));
        setImgBack(true);
        startIssue();
    }

    private void startIssue() {
        try {
            // The history request is a blocking network call, so it runs on the app executor
            // rather than the main thread.
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Ends without loading anything when the wallet state check fails.
                        if (!WalletUtils.getWalletState(IssueRecodeActiivity.this, true))
                            return;
                        LoadingDialog(getString(R.string.app_txt349));
                        final String GetUserOwnIssuanceHistoryInfos =
                                TorvolioApi.GetUserOwnIssuanceHistoryInfos(SpManagerUitl.getLoginToken());
                        LoadingDialogDimiss();
                        LogUntil.d("GetUserOwnIssuanceHistoryInfos>>" + GetUserOwnIssuanceHistoryInfos);
                        // An empty response or empty data ends the load quietly, leaving the list
                        // and the empty image unchanged.
                        if (StringUtils.isStrEmpty(GetUserOwnIssuanceHistoryInfos)) {
                            return;
                        }
                        if (StringUtils.isDataEmpty(GetUserOwnIssuanceHistoryInfos)) {
                            return;
                        }
                        // Parsing and view changes happen on the UI thread, because Android views
                        // may only be touched from the main thread.
                        IssueRecodeActiivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (GsonUtils.getOutermostCode(GetUserOwnIssuanceHistoryInfos)) {
                                    IssueRecodeRetrunBean recodeRetrunBean = GsonUtils.GsonToBean(GetUserOwnIssuanceHistoryInfos, IssueRecodeRetrunBean.class);
                                    // The empty-state image is shown when the response reports
                                    // failure or when its data list has no items.
                                    if (!recodeRetrunBean.isSuccess() || recodeRetrunBean == null || recodeRetrunBean.getData().size() == 0) {
                                        img_empty.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    img_empty.setVisibility(View.GONE);
                                    for (IssueRecodeRetrunBean.DataBean bean : recodeRetrunBean.getData()) {
                                        // mintReserved runs on the app executor, once for each
                                        // item in state FOUR; the list is shown without waiting.
                                        if (bean.getState() == ConStantUtil.FOUR)
                                            WallectApp.getInstance().getExecutor().execute(() -> mintReserved(ConStantUtil.ONE, bean.getAsset_id(), bean.getReserved_total()));
                                    }
                                    // Each load builds a new adapter for the list.
                                    setAdapterList(recodeRetrunBean);
                                }
                            }
                        });
                    } catch (Exception e) {
                        LogUntil.e(e.toString());
                    }
                }
            });
        } catch (Exception e) {
            ToastUtils.showToast(IssueRecodeActiivity.this, e.toString());
        }
    }

    /**
     * Builds a MintReservedBean from the asset id and an encoded address returned by Api.newAddr,
     * then posts it as JSON to mint_reserved. The reserved total is only widened to long: 500
     * becomes 500L.
     */
    private void mintReserved(int index, String assetid, int reserved_total) {
        MintReservedBean mintReservedBean = new MintReservedBean();
        mintReservedBean.setAsset_id(assetid);
        final String anEncoded = Api.newAddr(assetid, Long.parseLong(String.valueOf(reserved_total)), SpManagerUitl.getLoginToken(),
                StringUtils.getAndroidID(IssueRecodeActiivity.this));
        LogUntil.d("addr>>" + anEncoded);
        // An empty address reply ends the call before any request is sent.
        if (StringUtils.isDataEmpty(anEncoded)) return;
        NewAddressBean addressBean = GsonUtils.GsonToBean(anEncoded, NewAddressBean.class);
        // Returns only when the success flag is false and the code is also not CODE_200; either
        // check passing alone lets the call continue.
        if (!addressBean.isSuccess() && addressBean.getCode() != ConStantUtil.CODE_200) return;
        mintReservedBean.setEncoded_addr(addressBean.getData().getEncoded());
        Hindex = index;
        mvcModel = new MvcModelImp();
        hashMap = new HashMap<>();
        // Only index ONE sends the request, and startIssue always passes ONE.
        if (index == ConStantUtil.ONE)
            mvcModel.getHttpInfo3(hashMap, APIManager.mint_reserved, this, new Gson().toJson(mintReservedBean));
    }

    private void setAdapterList(IssueRecodeRetrunBean recodeRetrunBean) {
        // Sets a new vertical LinearLayoutManager and adapter on each call, replacing any earlier
        // ones.
        recycler_issue_recode.setLayoutManager(new LinearLayoutManager(IssueRecodeActiivity.this, RecyclerView.VERTICAL, false));
        IssueRecodeAdapter recodeAdapter = new IssueRecodeAdapter(IssueRecodeActiivity.this, recodeRetrunBean.getData());
        recycler_issue_recode.setAdapter(recodeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * These MvcListener callbacks receive the mint_reserved outcome. They are empty, so success,
     * failure and not-logged-in results are ignored on this screen.
     */
    @Override
    public void onSuccess(String tag) {

    }

    @Override
    public void onReturnSuccess(JSONObject tag) {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onNotLogin(boolean b) {

    }
}
