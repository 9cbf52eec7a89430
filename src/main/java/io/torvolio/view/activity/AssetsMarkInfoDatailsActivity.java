/*
 * Shows the mempool transactions for one address and lets the user speed one up with a higher fee.
 * On init it reads the address and a mode from the intent, fetches transactions on the app
 * executor, deduplicates them, and lists them in a RecyclerView or shows the empty view.
 * Separately, it requests a recommended fee into recommendBean, which only seeds the bump dialog.
 * Tapping an item opens BumpDialog. The chosen fee goes through a payment password check, then
 * TorvolioApi.BumpFee runs on the executor and its raw response is shown in a success or failure
 * dialog.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.adapter.TokenDatailsAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.BumpFeeBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.model.entity.TokenAddressDatailsBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.BumpDialog;
import io.torvolio.utils.dialog.HostDialog;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AssetsMarkInfoDatailsActivity extends BaseActivity {

    @BindView(R.id.recycler_token_address_data)
    RecyclerView recycler_token_address_data;
    /**
     * Raw JSON of the latest transaction query. It is written on the executor thread and read
     * there right after.
     */
    String getTransactionByMempool;
    String addressBtc;
    /**
     * Comes from the "state" extra, 0 when absent. ConStantUtil.CODE_100 selects the per-address
     * query and any other value selects GetTransactionByMempool.
     */
    int type;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Recommended fee response. It stays null until startFree succeeds, and while it is null
     * setBumpDialog falls back to "0".
     */
    private RecommendedBean recommendBean;

    @Override
    protected int setContentView() {
        return R.layout.act_tokenaddrsss_datails;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.app_txt13));
        setImgBack(true);
        // The transaction query starts inside this call, before the fee request is sent, so the
        // two run independently and either may finish first.
        initVariablesFromIntent(getIntent());
        // Fee request with an empty address argument. Its result is needed only once the user
        // opens the bump dialog.
        startFree(ConStantUtil.ONE, APIManager.recommended, "");
    }

    private void initVariablesFromIntent(Intent intent) {
        addressBtc = intent.getStringExtra("key_param1");
        intent.getStringExtra("key_param2");
        intent.getStringExtra("key_param3");
        type = intent.getIntExtra("state", 0);
        LogUntil.d("address" + addressBtc);
        setDatailsAdapter();
    }

    private void setDatailsAdapter() {
        // The loading dialog is dismissed on the worker right after the query returns, whatever
        // the result.
        LoadingDialog(getString(R.string.app_txt349));
        // Both TorvolioApi queries run on the app executor, off the UI thread. Results return to
        // the UI through runOnUiThread.
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                LogUntil.d("address》》"+addressBtc);
                if (type == ConStantUtil.CODE_100) {
                    getTransactionByMempool = TorvolioApi.GetAddressTransactionsByMempool(addressBtc);
                    LogUntil.d("GetAddressTransactionsByMempool" + getTransactionByMempool);
                } else {
                    getTransactionByMempool = TorvolioApi.GetTransactionByMempool(addressBtc);
                    LogUntil.d("GetTransactionByMempool" + getTransactionByMempool);
                }
                LoadingDialogDimiss();
                // An empty response gets a toast. A response that isDataEmpty flags returns
                // silently and leaves the list as it was.
                if (StringUtils.isStrEmpty(getTransactionByMempool)) {//空
                    ToastUtils.showToast(AssetsMarkInfoDatailsActivity.this,getString(R.string.app_txt554));
                } else {
                    if (StringUtils.isDataEmpty(getTransactionByMempool)) {
                        return;
                    } else {
                        TokenAddressDatailsBean detailsBean = GsonUtils.GsonToBean(getTransactionByMempool, TokenAddressDatailsBean.class);
                        // A failed response shows its error text in a dialog instead of the list.
                        if (detailsBean.isSuccess()) {
                            if (StringUtils.isStrEmpty(String.valueOf(detailsBean.getData()))) {
                                return;
                            } else {
                                // Deduplication runs on the worker so the UI thread only receives
                                // the finished list.
                                List<TokenAddressDatailsBean.DataBean> uniqueData = removeDuplicates(detailsBean.getData());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Zero items shows ll_empty. Otherwise ll_empty is hidden
                                        // and a new adapter replaces any previous one.
                                        if(uniqueData.size()>0) {
                                            if (ll_empty != null) {
                                                ll_empty.setVisibility(View.GONE);
                                            }
                                            if (recycler_token_address_data != null) {
                                                recycler_token_address_data.setLayoutManager(new LinearLayoutManager(AssetsMarkInfoDatailsActivity.this, LinearLayoutManager.VERTICAL, false));
                                                TokenDatailsAdapter detailsAdapter = new TokenDatailsAdapter(AssetsMarkInfoDatailsActivity.this, uniqueData);
                                                recycler_token_address_data.setAdapter(detailsAdapter);
                                                detailsAdapter.setonItemClickListener(new onItemClickListener() {
                                                    @Override
                                                    public void onItemClick(long id ,String DataID) {
                                                        setBumpDialog(DataID);
                                                    }

                                                    @Override
                                                    public void onItemClick() {

                                                    }
                                                });
                                            }
                                        }else{
                                            if(ll_empty!=null){
                                                ll_empty.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            InfoDialog(getString(R.string.app_txt304), detailsBean.getError(), false);
                        }
                    }
                }

            }
        });

    }
    /**
     * Equality comes from DataBean's equals/hashCode. The LinkedHashSet keeps the original
     * order of first occurrences. A null list throws.
     */
    private List<TokenAddressDatailsBean.DataBean> removeDuplicates(List<TokenAddressDatailsBean.DataBean> data) {
        // 使用 Set 去重
        Set<TokenAddressDatailsBean.DataBean> set = new LinkedHashSet<>(data);
        // For [A, B, A, C] where the two As are equal, the set yields [A, B, C].
        return new ArrayList<>(set);
    }
    /**
     * Sends the request through RetrofitHelper.getRequest. Success parses the body into
     * recommendBean, failure shows a toast, and invalid data is ignored, leaving recommendBean
     * unchanged.
     */
    private void startFree(int min_confirm, String url, String address) {
        RetrofitHelper.getRequest(false, this, url, address, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                recommendBean = GsonUtils.GsonToBean(data, RecommendedBean.class);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showErrCustomToast(AssetsMarkInfoDatailsActivity.this, msg);
            }

            @Override
            public void onInvalidData(String data) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void setBumpDialog(String DataID) {
        // The dialog's starting fee is the half-hour satPerB value as text. Without a loaded
        // recommendation it opens with "0".
        BumpDialog bumpDialog = new BumpDialog(AssetsMarkInfoDatailsActivity.this,recommendBean != null && recommendBean.getData() != null ? String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()) : "0");
        bumpDialog.setOnclickListener(new HostDialog.onSureClickListener() {
            @Override
            public void onOkClick(String fee) {
                // Dismissal happens on the executor first, then control returns to the UI thread
                // for the password prompt.
                WallectApp.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        bumpDialog.dismiss();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // fee must be integer text; anything else makes parseLong throw
                                // NumberFormatException.
                                payPassword(DataID,Long.parseLong(fee));
                            }
                        });
                    }
                });
            }
        });
        bumpDialog.show();
    }
    /**
     * Gas is the fee the user entered. The bump request runs only after the password check
     * succeeds, and a failure just shows its message.
     */
    public void payPassword(String DataID,long Gas) {
        PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                WallectApp.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // setBmup makes its TorvolioApi calls on this worker and posts its own
                        // result back with runOnUiThread.
                        setBmup(DataID,Gas);
                    }
                });
            }

            @Override
            public void onPasswordFailure(String message) {
                ToastUtils.showToast(AssetsMarkInfoDatailsActivity.this,message);
            }
        });
    }
    /**
     * Runs on the executor: requests the fee bump, writes the pending swap list to the log file,
     * then parses the bump response.
     */
    private void setBmup(String DataID,long gas) {
        LogUntil.d("Free>>" + DataID+"<<>>"+gas);
        String bumpFree = TorvolioApi.BumpFee(DataID, gas);
        // ListPendingSwaps is called only for this log line. Its result does not change the
        // outcome shown.
        LogWriteFileUtil.writeDataToLog("setBmup>>加速查询》"+TorvolioApi.ListPendingSwaps());
        LogUntil.d("bumpFree>>" + bumpFree);
        BumpFeeBean bumpFeeBean = GsonUtils.GsonToBean(bumpFree, BumpFeeBean.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Either way the raw response text is shown. Only the title and the last flag
                // differ between success and failure.
                if (bumpFeeBean.isSuccess()) {
                    InfoDialog(getString(R.string.app_txt303), bumpFree, false,true);
                } else {
                    InfoDialog(getString(R.string.app_txt304), bumpFree, false,false);
                }
            }
        });
    }

}
