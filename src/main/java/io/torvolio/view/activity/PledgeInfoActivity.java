/*
 * Runs one pledge's detail screen: the header amounts come from the launch extras, and a paged
 * list of records is fetched from the server into a RecyclerView through the refresh layout.
 * Deposit and redemption each open a dialog, pass a payment-password check, then send one request;
 * a success reloads the list through autoRefresh. Rerun opens its own dialog, redeems first, and
 * only after an accepted redemption status re-deposits the entered amount. Network callbacks parse
 * JSON with GsonUtils and move UI work to the main thread through handler or runOnUiThread. The
 * pledge id read from preferences is shared by every request.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.PledgePipelineAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.bean.BuyPledgeBean;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.DepositBean1;
import io.torvolio.model.bean.PledgeControlsBean;
import io.torvolio.model.bean.RedemptionPledgeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.PledgeDepositDialog;
import io.torvolio.utils.dialog.RedemptionDilog;
import io.torvolio.utils.dialog.RerunDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PledgeInfoActivity extends BaseActivity {

    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.swipeRefreshLayout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView tv_data_empty;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.btn_withdraw)
    TextView btnWithdraw;
    @BindView(R.id.tv_save_num)
    TextView tv_save_num;
    @BindView(R.id.tv_redemption_num)
    TextView tv_redemption_num;

    /**
     * Kept so a successful buyPledge or setRerun can dismiss the deposit dialog; it stays null
     * until the deposit button is first pressed.
     */
    private PledgeDepositDialog pledgeDepositDialog;
    private PledgePipelineAdapter pipelineAdapter;
    /**
     * Backing rows for the list: this same instance is passed to PledgePipelineAdapter and is only
     * changed in place with clear and addAll, each followed by notifyDataSetChanged. Its size is
     * also the offset sent for the next page.
     */
    private List<PledgeControlsBean.DataBean.ListBean> contorlslist;
    /**
     * Pledge id from shared preferences; it goes into the buy, redeem and rerun calls and is
     * parsed with Integer.parseInt for the record query, so that load needs a numeric value.
     */
    private String id;
    private String assetsBalance;
    private String round;
    private String current_user_total_redeem;
    /**
     * Main-looper handler that runs UI work coming back from network callbacks.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        tv_right.setVisibility(View.GONE);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        tv_right.setTextColor(getResources().getColor(R.color.white));
        img_back.setImageResource(R.mipmap.img_white_back);
        // Order matters: the extras and id must be read and the list and adapter created before
        // showLoadingRefresh, because its autoRefresh is wired to getControlsRecode, which reads
        // id and contorlslist.
        initView();
        getProductId();
        initViewAdapter();
        showLoadingRefresh();
    }


    public void getProductId() {
        id = SpManagerUitl.redSpString(ConStantUtil.SP_PLEDGE_ID);
        LogUntil.d("id:" + id);
    }

    private void initView() {
        Intent intent = getIntent();
        // key_param1 only goes into the title; key_param2 and key_param3 are turned into numbers
        // below, so both must parse as a long or Long.valueOf throws NumberFormatException.
        String key_param1 = IntentUtils.getString(intent, "key_param1", "");
        String key_param2 = IntentUtils.getString(intent, "key_param2", "");
        //current_user_total_redeem 可赎回金额
        current_user_total_redeem = IntentUtils.getString(intent, "key_param3", "");
        LogUntil.d(key_param2 + ":" + current_user_total_redeem);
        tv_title.setText(getString(R.string.app_txt735) + "(" + key_param1 + getString(R.string.app_txt736) + ")");
        tv_save_num.setText(StringUtils.formatThreeDigits(Long.valueOf(key_param2)));
        tv_redemption_num.setText(StringUtils.formatThreeDigits(Long.valueOf(current_user_total_redeem)));

    }

    private void initViewAdapter() {
        contorlslist = new ArrayList<>();
        recycler_datail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pipelineAdapter = new PledgePipelineAdapter(this, contorlslist);
        recycler_datail.setAdapter(pipelineAdapter);

        // The empty label starts visible and is hidden only once a page with rows arrives.
        tv_data_empty.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_redemption, R.id.btn_withdraw, R.id.btn_profit, R.id.img_back, R.id.tv_deposit,
            R.id.tv_rerun
    })

    public void onClick(View v) {
        // Dispatches on view id; withdraw and profit are bound to this handler but do nothing.
        if (v.getId() == R.id.tv_redemption) {
            setRedemptionDilog();
        } else if (v.getId() == R.id.btn_withdraw) {
            // no action
        } else if (v.getId() == R.id.btn_profit) {
            // no action
        } else if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.tv_deposit) {
            setDepostDialog();
        } else if (v.getId() == R.id.tv_rerun) {
            setRerunDialog();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 充保证金dilog
     */
    private void setDepostDialog() {
        //assetsBalance 可用余额
        pledgeDepositDialog = new PledgeDepositDialog(this, assetsBalance);
        // The dialog hands back the request body as JSON, which is forwarded unchanged through the
        // password check to buyPledge.
        pledgeDepositDialog.setAOnclickListener(new PledgeDepositDialog.onClickListener() {
            @Override
            public void onNextClick(String json) {
                setPassword(json);
            }
        });
        pledgeDepositDialog.show();
    }

    /**
     * Password step for deposits: buyPledge runs only after PasswordAuthenticationUtil reports
     * success, otherwise its error is shown as a toast. The no-argument overload below does the
     * same for redemption.
     */
    private void setPassword(String json) {
        PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                buyPledge(json);
            }

            @Override
            public void onPasswordFailure(String error) {
                ToastUtils.setShowToast(PledgeInfoActivity.this, error);
            }
        });
    }

    private void buyPledge(String json) {
        LogUntil.d("buyPledge>" + json);
        // Posts the dialog JSON to the buy endpoint built from id.
        RetrofitHelper.postRequest(true, this, APIManager.buyPledge(id), json, "", new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String strBody) {
                BuyPledgeBean buyPledgeBean = GsonUtils.GsonToBean(strBody, BuyPledgeBean.class);
                LogUntil.d("buyPledge>" + strBody);
                // Parsing happens on the callback thread, while the dialog, dismiss and refresh
                // are posted to the main thread. getBuyState judges success from the response
                // code: success dismisses the deposit dialog and reloads the list through
                // autoRefresh, failure shows the raw response body.
                handler.post(() -> {
                    if (StringUtils.getBuyState(PledgeInfoActivity.this, buyPledgeBean.getData().getCode())) {
                        InfoDialog(getString(R.string.app_txt303), strBody, false);

                        pledgeDepositDialog.dismiss();
                        mRefreshLayout.autoRefresh();
                    } else {
                        InfoDialog(getString(R.string.app_txt304), strBody, false);
                    }

                });

            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.setShowToast(PledgeInfoActivity.this, msg);
            }

            @Override
            public void onInvalidData(String error) {
                ToastUtils.setShowToast(PledgeInfoActivity.this, error);
            }
        });
    }

    /**
     * 赎回借贷
     */
    RedemptionDilog redemptionDilog;

    /**
     * Redemption flow: the redeemable-total guard, then a dialog whose confirm dismisses it and
     * starts the password check, then redemptionPledge.
     */
    private void setRedemptionDilog() {
        // A redeemable total below 1 blocks redemption and shows a notice. The value must parse as
        // a long.
        if (Long.parseLong(current_user_total_redeem) < 1) {
            ToastUtils.initToast(this, getString(R.string.app_txt847));
            return;
        }
        redemptionDilog = new RedemptionDilog(this, "");
        redemptionDilog.setAOnclickListener(new PledgeDepositDialog.onClickListener() {
            @Override
            public void onNextClick(String number) {
                redemptionDilog.dismiss();
                setPassword();
            }
        });
        redemptionDilog.show();
    }

    /**
     * Password step for redemption; redemptionPledge runs only on success.
     */
    private void setPassword() {

        PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                redemptionPledge();
            }

            @Override
            public void onPasswordFailure(String error) {
                ToastUtils.setShowToast(PledgeInfoActivity.this, error);
            }
        });
    }
    private void redemptionPledge() {
        // Sends a PUT for this pledge id, passing the asset id from preferences.
        RetrofitHelper.putRequest(this, APIManager.redemptionPledge(id), "", SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String strBody) {
                RedemptionPledgeBean redemptionPledgeBean = GsonUtils.GsonToBean(strBody, RedemptionPledgeBean.class);
                LogUntil.d("redemptionPledge>" + strBody);
                // getRedempitonState judges success from the response status; success shows the
                // server's errmsg text in the success dialog and reloads the list, failure shows
                // the raw body.
                handler.post(() -> {
                    if (StringUtils.getRedempitonState(PledgeInfoActivity.this, redemptionPledgeBean.getData().getStatus())) {
                        InfoDialog(getString(R.string.app_txt303), redemptionPledgeBean.getErrmsg(), false);
                        mRefreshLayout.autoRefresh();
                    } else {
                        InfoDialog(getString(R.string.app_txt304), strBody, false);
                    }

                });
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.setShowToast(PledgeInfoActivity.this, msg);
            }

            @Override
            public void onInvalidData(String error) {
                LogUntil.d("get_channelAsset" + error);
                ToastUtils.setShowToast(PledgeInfoActivity.this, error);
            }
        });
    }

    private void showLoadingRefresh() {
        // The pull gesture is turned off, so loads come only from autoRefresh and load-more.
        // Refresh and auto-load both restart from offset 0, while load-more appends.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getControlsRecode(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getControlsRecode(false);
            }
        });

        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                getControlsRecode(true);
            }
        });
        // Starts the first load as soon as the listeners are in place.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 获取生效数据
     *
     * @param isRefresh true to reload from the start, false to append the next page
     */
    private void getControlsRecode(boolean isRefresh) {
        // The paging value is an item offset, not a page number: with 20 rows shown, load-more
        // sends 20, and a refresh always sends 0.
        int page = isRefresh ? 0 : contorlslist.size();
        Map<String, String> map = ChannelOrderUtil.getPledgeBean(page, Integer.parseInt(id));

        // The URL path uses the pledge number from preferences, and buildGetRequestUrl appends the
        // query map from getPledgeBean.
        String plefgeNumber = SpManagerUitl.getPlefgeNumber();
        String urlString = RetrofitHelper.getInstance(this).buildGetRequestUrl(APIManager.controlsl_record(plefgeNumber), map);
        LogUntil.d("getControlsRecode> " + urlString);
        RetrofitHelper.getRequest(true, this, urlString, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String strBody) {
                LogWriteFileUtil.writeDataToLog("getControlsRecode: <响应> " + strBody);
                LogUntil.d("getControlsRecode: " + urlString + "<响应> " + strBody);
                PledgeControlsBean pledgeControlsBean = GsonUtils.GsonToBean(strBody, PledgeControlsBean.class);
                // Rows are replaced (refresh) or appended (load-more) only when the response list
                // is non-empty. An empty refresh keeps the rows and empty label already shown, and
                // an empty load-more shows a no-more-data notice instead.
                if (pledgeControlsBean.getData().getList() != null && pledgeControlsBean.getData().getList().size() > 0) {
                    List<PledgeControlsBean.DataBean.ListBean> control = pledgeControlsBean.getData().getList();
                    runOnUiThread(() -> {
                        if (isRefresh) {
                            contorlslist.clear();
                        }
                        contorlslist.addAll(control);
                        tv_data_empty.setVisibility(View.GONE);
                        pipelineAdapter.notifyDataSetChanged();
                    });
                } else {
                    if (!isRefresh) {
                        ToastUtils.setShowToast(PledgeInfoActivity.this, getString(R.string.app_txt503));
                    }

                }
                // Both loading indicators are stopped after every successful response, whatever
                // the list held; the failure and invalid-data paths stop them too.
                runOnUiThread(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(() -> {
                    ToastUtils.initToast(PledgeInfoActivity.this, msg);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onInvalidData(String error) {
                runOnUiThread(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }
        });
    }

    /**
     * Same redeemable-total guard as redemption, with its own notice; the total is also handed to
     * RerunDialog.
     */
    private void setRerunDialog() {
        if (Long.parseLong(current_user_total_redeem) < 1) {
            ToastUtils.initToast(this, getString(R.string.app_txt848));
            return;
        }
        RerunDialog rerunDialog = new RerunDialog(this, current_user_total_redeem);
        rerunDialog.setAOnclickListener(new RerunDialog.onClickListener() {
            @Override
            public void onNextClick(String pledgeNum) {
                setRedempRerun(pledgeNum);
            }
        });
        rerunDialog.show();
    }

    /**
     * Rerun takes two requests in order: redeem first, then, only if getRedempitonState accepts
     * the status, re-deposit pledgeNum through setRerun. A rejected redemption shows the raw body
     * and stops there.
     */
    private void setRedempRerun(String pledgeNum) {

        RetrofitManager.redemption(this, id, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                RedemptionPledgeBean redemptionPledgeBean = GsonUtils.GsonToBean(result, RedemptionPledgeBean.class);
                LogUntil.d("redemptionPledge>" + result);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (StringUtils.getRedempitonState(PledgeInfoActivity.this, redemptionPledgeBean.getData().getStatus())) {
                        ToastUtils.initToast(PledgeInfoActivity.this, getString(R.string.app_txt849));
                        setRerun(pledgeNum);
                    } else {
                        InfoDialog(getString(R.string.app_txt304), result, false);
                    }
                });

            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showToast(PledgeInfoActivity.this, error);
            }

            @Override
            public void onInvalidData(String error) {

            }
        });
    }

    private void setRerun(String pledgeNum) {

        // pledgeNum must parse as a long. It is wrapped in DepositBean1 and sent as JSON built
        // with Gson.
        DepositBean1 depositBean1 = new DepositBean1(Long.parseLong(pledgeNum));

        Gson gson = new Gson();
        String json = gson.toJson(depositBean1);
        // Posts the JSON to the rerun endpoint for this pledge id; the success handling mirrors
        // buyPledge.
        RetrofitManager.rerun(this, id, json, new OnResponseListener() {
            @Override
            public void onSuccess(String result) {
                BuyPledgeBean buyPledgeBean = GsonUtils.GsonToBean(result, BuyPledgeBean.class);
                LogUntil.d("buyPledge>" + result);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (StringUtils.getBuyState(PledgeInfoActivity.this, buyPledgeBean.getData().getCode())) {
                        InfoDialog(getString(R.string.app_txt303), result, false);
                        // the deposit dialog exists only if it was opened before
                        if (pledgeDepositDialog != null) {
                            pledgeDepositDialog.dismiss();
                        }
                        mRefreshLayout.autoRefresh();
                    } else {
                        InfoDialog(getString(R.string.app_txt304), result, false);
                    }

                });
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.initToast(PledgeInfoActivity.this, error);
            }

            @Override
            public void onInvalidData(String error) {

            }
        });
    }

    /**
     * Supplies this screen's layout resource.
     */
    @Override
    protected int setContentView() {
        return R.layout.act_pledge_info;
    }
}
