/*
 * Shows the user's pledge records in a pull-to-refresh list and runs three actions on them:
 * withdraw, redeem, and redeem-then-reinvest. Each list load sends one GET request, and its
 * response replaces the whole list. A withdraw tap goes from a dialog to a password check to a
 * POST. A record's other button opens a chooser whose tag picks either a direct PUT redemption or
 * a chain in which a redemption must succeed before a rerun request goes out with the amount typed
 * into the rerun dialog. Response handling is posted to the main-looper handler, and each
 * successful action reloads the list through autoRefresh.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.PledgeRecodeAadpter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.BuyPledgeBean;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.DepositBean1;
import io.torvolio.model.bean.PlegdRecodeBean;
import io.torvolio.model.bean.RedemptionPledgeBean;
import io.torvolio.model.bean.WithdrawBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.PledgeDepositDialog;
import io.torvolio.utils.dialog.RedemptionDilog;
import io.torvolio.utils.dialog.RedemptionOrReinvestmentDialog;
import io.torvolio.utils.dialog.RerunDialog;
import io.torvolio.utils.dialog.WithdrawDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Desc：pledge
 */
public class PledgeRecodeActivity extends BaseActivity {
    /**
     * Shown whenever the latest response has no records, and hidden once records are added.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.recycler_recode)
    RecyclerView recycler_recode;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    /**
     * Bound to the main looper, so the work the network callbacks post to it runs on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private PledgeRecodeAadpter bodyAdapter;
    /**
     * Filled in place on each response and followed by notifyDataSetChanged on the adapter that
     * was built with it.
     */
    private List<PlegdRecodeBean.DataBean.ListBean> mDatalist;
    /**
     * Holds the latest withdraw dialog, so that a successful withdraw in redemptionPledge(json,
     * id) can dismiss it.
     */
    private WithdrawDialog withdrawDialog;

    /**
     * Set by the item callback to the productId of the most recently tapped record. setRedempRerun
     * keeps its value when the redemption is sent and passes it on to setRerun.
     */
    private String ProductID;

    /**
     * The adapter and list are created before showLoadingRefresh, because its autoRefresh can
     * start the first request and the response handler writes to both.
     */
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt661));
        setRightText(true, getString(R.string.app_txt662), WithdrawalRecordActivity.class);
        setImgBack(true);
        setAdapter();
        showLoadingRefresh();
    }

    private void setAdapter() {
        mDatalist = new ArrayList<>();
        // The empty view starts visible and stays visible until a response brings at least one
        // record.
        ll_empty.setVisibility(View.VISIBLE);
        recycler_recode.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        bodyAdapter = new PledgeRecodeAadpter(this, mDatalist);
        recycler_recode.setAdapter(bodyAdapter);
        // A withdraw tap passes the record's numeric id as text, plus its amount, to
        // setWithdrawDialog. The no-argument variant does nothing.
        bodyAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long id, String number) {
                setWithdrawDialog(String.valueOf(id), number);
            }

            @Override
            public void onItemClick() {
            }
        });

        // The other button remembers the record's productId and opens the action chooser, with
        // redemptionPrice passed as price and reinvestAmount passed as rate.
        bodyAdapter.setItemCallBack(new ItemCallBack() {
            @Override
            public void onItemClick(String redemptionPrice, String reinvestAmount, String productId, String price, String rate) {
                ProductID = productId;
                setDialogType(redemptionPrice, reinvestAmount);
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


    @Override
    protected int setContentView() {
        return R.layout.act_pledge_recode;
    }

    private void showLoadingRefresh() {
        // Refresh and auto-load clear the spinner right after sending the request, not when the
        // response arrives.
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPledgeRecode(true);
                mRefreshLayout.setRefreshing(false);
            }
        });
        // Load-more sends the same request. Because each response replaces the list, it reloads
        // the list rather than appending to it.
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPledgeRecode(false);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getPledgeRecode(true);
                mRefreshLayout.setRefreshing(false);
            }
        });

        // This is also called after each successful withdraw, redemption and rerun, to reload the
        // list.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 获取质押产品
     */

    private void getPledgeRecode(boolean refresh) {
        // The list is cleared on the UI thread when a response arrives, before its records are added.
        Map<String, String> map = ChannelOrderUtil.getMyPledgeRecode("0");
        // Sends a GET to the pledge-product endpoint with the query map appended to the URL,
        // tagged with the stored asset id.
        RetrofitHelper.getRequest(
                true
                , PledgeRecodeActivity.this
                , RetrofitHelper.getInstance(PledgeRecodeActivity.this).buildGetRequestUrl(APIManager.getMyPledgeProduct("x_x"), map)
                , SpManagerUitl.getAssetId()
                , new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String result) {
                        LogWriteFileUtil.writeDataToLog("[getPledgeRecode]->" + result);
                        LogUntil.d("getPledgeRecode: <响应> " + result);
                        PlegdRecodeBean responseData = GsonUtils.GsonToBean(result, PlegdRecodeBean.class);
                        // A body that can't be parsed, or one without data, returns early and
                        // leaves the current list and empty view as they are.
                        if (responseData == null || responseData.getData() == null) {
                            return;
                        }

                        // List and adapter changes are posted to the main-looper handler so they
                        // run on the UI thread, whatever thread delivers the callback.
                        handler.post(() -> {
                            // Clearing and notifying first means an empty response still wipes the
                            // old rows. For example, 3 shown records followed by an empty list
                            // result end with 0 rows and the empty view visible.
                            mDatalist.clear();
                            bodyAdapter.notifyDataSetChanged();
                            if (responseData.getData().getList() != null && responseData.getData().getList().size() > 0) {
                                // Rows are added only while the views are still bound. Once unbind
                                // has set ll_empty to null, the records in the response are not
                                // shown.
                                if (ll_empty != null) {
                                    ll_empty.setVisibility(View.GONE);
                                    mDatalist.addAll(responseData.getData().getList());
                                    bodyAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (ll_empty != null) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure message is shown as a toast on the UI thread.
                        runOnUiThread(() -> {
                            ToastUtils.setShowToast(PledgeRecodeActivity.this
                                    , msg);
                        });
                    }

                    @Override
                    public void onInvalidData (String msg) {

                    }
                });
    }


    /**
     * 底部弹框
     * 接口请求
     */
    private void setWithdrawDialog(String id, String asset_leaf_amount) {
        // Stored in the field so a successful withdraw can dismiss it. Each tap replaces it with a
        // new dialog.
        withdrawDialog = new WithdrawDialog(PledgeRecodeActivity.this, asset_leaf_amount);
        // The dialog returns the request body as JSON, which goes on to the request only after the
        // password check.
        withdrawDialog.setAOnclickListener(new PledgeDepositDialog.onClickListener() {
            @Override
            public void onNextClick(String json) {
                setPassword(json, id);
            }
        });
        withdrawDialog.show();
    }

    private void setPassword(String json, String id) {
        // Only a successful password check sends the withdraw. A failure shows the message and
        // sends nothing.
        PasswordAuthenticationUtil.payPassword(PledgeRecodeActivity.this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                redemptionPledge(json, id);
            }

            @Override
            public void onPasswordFailure(String msg) {
                ToastUtils.setShowToast(PledgeRecodeActivity.this, msg);
            }
        });
    }


    private void redemptionPledge(String json, String mID) {
        LogUntil.d("redemptionPledge>" + json);
        // Sends a POST of the dialog's JSON to the withdraw URL for this record id.
        RetrofitHelper.postRequest(
                true
                , PledgeRecodeActivity.this
                , APIManager.withdraw(mID)
                , json
                , SpManagerUitl.getAssetId()
                , new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String result) {
                        LogUntil.d("redemptionPledge" + result);
                        WithdrawBean mBean = GsonUtils.GsonToBean(result, WithdrawBean.class);
                        handler.post(() -> {
                            // A status accepted by getWithdrawableState closes the withdraw dialog
                            // and reloads the list. Otherwise the server's errmsg is shown and the
                            // dialog stays open.
                            if (StringUtils.getWithdrawableState(PledgeRecodeActivity.this, mBean.getData().getStatus())) {
                                InfoDialog(getString(R.string.app_txt303), result, false);
                                withdrawDialog.dismiss();
                                mRefreshLayout.autoRefresh();
                            } else {
                                InfoDialog(getString(R.string.app_txt304), mBean.getErrmsg(), false);
                            }
                        });

                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.setShowToast(PledgeRecodeActivity.this, msg);
                    }

                    @Override
                    public void onInvalidData(String msg) {
                        LogUntil.d("get_channelAsset" + msg);

                    }
                });
    }


    /**
     * 赎回
     */
    private void setRedemptionDilog(String price, String redemptionPrice) {
        // Reached from the chooser with tag "1". Here price is the record's redemptionPrice and
        // the dialog shows its reinvestAmount. Confirming closes the dialog and redeems by price.
        RedemptionDilog redemptionDilog = new RedemptionDilog(PledgeRecodeActivity.this, redemptionPrice);
        redemptionDilog.setAOnclickListener(new PledgeDepositDialog.onClickListener() {
            @Override
            public void onNextClick(String info) {
                redemptionDilog.dismiss();
                redemptionPledge(price);
            }
        });
        redemptionDilog.show();
    }

    private void redemptionPledge(String data) {
        // Sends a PUT with an empty body, so the redemption value travels only in the URL built
        // from data.
        RetrofitHelper.putRequest(
                PledgeRecodeActivity.this
                , APIManager.redemptionPledge(data)
                , ""
                , SpManagerUitl.getAssetId()
                , new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String result) {
                        RedemptionPledgeBean mBean = GsonUtils.GsonToBean(result, RedemptionPledgeBean.class);
                        LogUntil.d("redemptionPledge>" + result);
                        handler.post(() -> {
                            // The status is checked by getRedempitonState. Success reloads the
                            // list, and failure shows errmsg.
                            if (StringUtils.getRedempitonState(PledgeRecodeActivity.this, mBean.getData().getStatus())) {
                                InfoDialog(getString(R.string.app_txt303), mBean.getErrmsg(), false);
                                mRefreshLayout.autoRefresh();
                            } else {
                                InfoDialog(getString(R.string.app_txt304), mBean.getErrmsg(), false);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.setShowToast(PledgeRecodeActivity.this, msg);
                    }

                    @Override
                    public void onInvalidData(String msg) {
                        LogUntil.d("get_channelAsset" + msg);
                        ToastUtils.setShowToast(PledgeRecodeActivity.this, msg);
                    }
                });
    }

    /**
     * 重新投资
     */
    private void setRerunDialog(String price, String rate) {
        // RerunDialog shows rate, which is the record's reinvestAmount. It returns the number
        // typed in, and that number replaces rate for the next step.
        RerunDialog rerunDialog = new RerunDialog(PledgeRecodeActivity.this, rate);
        rerunDialog.setAOnclickListener(new RerunDialog.onClickListener() {
            @Override
            public void onNextClick(String rerunNum) {
                setRedempRerun(price, rerunNum);
                rerunDialog.dismiss();
            }
        });
        rerunDialog.show();
    }

    /**
     * 赎回接口请求
     */
    private void setRedempRerun(String price, String rate) {
        // Redemption by price must succeed before the rerun is sent with the typed amount. A
        // failed status shows errmsg, and no rerun is made.
        final String productId = ProductID;
        RetrofitManager.redemption(PledgeRecodeActivity.this, price, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                RedemptionPledgeBean mBean = GsonUtils.GsonToBean(result, RedemptionPledgeBean.class);
                LogUntil.d("redemptionPledge>" + result);
                handler.post(() -> {
                    if (StringUtils.getRedempitonState(PledgeRecodeActivity.this, mBean.getData().getStatus())) {
                        ToastUtils.initToast(PledgeRecodeActivity.this, getString(R.string.app_txt806));
                        setRerun(price, rate, productId);

                    } else {
                        InfoDialog(getString(R.string.app_txt304), mBean.getErrmsg(), false);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(PledgeRecodeActivity.this, msg);
            }

            @Override
            public void onInvalidData(String msg) {

            }
        });
    }


    /**
     * 重新质押
     */
    private void setRerun(String price, String rate, String productId) {
        // rate must be a whole-number string. "100" becomes DepositBean1(100), while "1.5" or ""
        // throws NumberFormatException. productId is that of the redeemed record.
        DepositBean1 dataBean = new DepositBean1(Integer.parseInt(rate));
        // Serialized with a new Gson instance into the rerun request body.
        String json = new Gson().toJson(dataBean);
        RetrofitManager.rerun(PledgeRecodeActivity.this, productId, json, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                BuyPledgeBean mBean = GsonUtils.GsonToBean(result, BuyPledgeBean.class);
                LogUntil.d("buyPledge>" + result);
                handler.post(() -> {
                    // The rerun outcome is read from data.code through getBuyState, not from a
                    // status field. Success reloads the list.
                    if (StringUtils.getBuyState(PledgeRecodeActivity.this, mBean.getData().getCode())) {
                        InfoDialog(getString(R.string.app_txt303), result, false);
                        mRefreshLayout.autoRefresh();

                    } else {
                        InfoDialog(getString(R.string.app_txt304), mBean.getErrmsg(), false);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.initToast(PledgeRecodeActivity.this, msg);
            }

            @Override
            public void onInvalidData(String msg) {

            }


        });
    }


    /**
     * 第一个按钮弹框
     */
    private void setDialogType(String price, String rate) {
        // The chooser is built with an empty text, and the tag it returns picks the action.
        RedemptionOrReinvestmentDialog dialog = new RedemptionOrReinvestmentDialog(this, "");
        dialog.setAOnclickListener(new RedemptionOrReinvestmentDialog.onClickListener() {
            @Override
            public void onNextClick(String tag) {
                // Tag "1" leads to the redemption dialog. Any other tag, for example "2", leads to
                // the rerun dialog and the redeem-then-rerun chain.
                if (tag.equals("1")) {
                    setRedemptionDilog(price, rate);
                } else {
                    setRerunDialog(price, rate);
                }
            }
        });
        dialog.show();
    }

}
