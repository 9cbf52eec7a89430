/*
 * Shows a centred dialog that fetches the award status for the stored identity pubkey and fills
 * its status labels and balance fields from the server's reply. onCreate sizes the window,
 * inflates the layout, binds the fields through ButterKnife and starts the first fetch; the
 * refresh button repeats that fetch. getAwardInfo hands each reply to the main thread through
 * handler. There, errors are shown in tvErr, and a successful body is cached in shared preferences
 * and rendered by updateDataDetails, which uses updateStatusView to style each yes/no label. An
 * optional StatusUpdateListener is told about refresh and recharge clicks.
 */
package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.model.bean.AwardInfoBean;
import io.torvolio.model.bean.AwardRegisterBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

public class AwardInfoDialogManager extends Dialog {
    @BindView(R.id.tv_recharge_status)
    TextView tvRechargeStatus;
    @BindView(R.id.tv_lnt_status)
    TextView tvLntStatus;
    @BindView(R.id.tv_btc_status)
    TextView tvBtcStatus;
    @BindView(R.id.tv_balance_status)
    TextView tvBalanceStatus;
    @BindView(R.id.btn_recharge_action)
    Button btnRechargeAction;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_lnt_balance)
    TextView tvLntBalance;
    @BindView(R.id.tv_btc_balance)
    TextView tvBtcBalance;
    @BindView(R.id.tv_channel_count)
    TextView tvChannelCount;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.btn_close)
    Button btnClose;
    /**
     * Stays hidden until a server error message or a request failure is shown in it, prefixed by a
     * fixed string resource.
     */
    @BindView(R.id.tv_err)
    TextView tvErr;
    private Unbinder unbinder;
    /**
     * Null when the one-argument constructor is used, so every call through it is null-checked.
     */
    private StatusUpdateListener listener;
    /**
     * Cast to Activity in getAwardInfo, so the dialog must be built with an Activity context or
     * the first fetch throws ClassCastException.
     */
    private Context mContext;

    public interface StatusUpdateListener {
        void onRefreshRequested();

        void onRechargeRequested();
    }

    public AwardInfoDialogManager(@NonNull Context context) {
        super(context);
        mContext = context;
        // onCreate later sets both flags to false, so once created, the back key and outside
        // touches do not close the dialog; only the recharge and close buttons dismiss it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public AwardInfoDialogManager(@NonNull Context context, StatusUpdateListener listener) {
        super(context);
        this.listener = listener;
        mContext = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getAttributes().windowAnimations = R.style.DialogAnimation; // 设置窗口弹出动画
        }
        // The MATCH_PARENT width set here is replaced below by the display's full pixel width.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = (int) defaultDisplay.getWidth();
        getWindow().setAttributes(wl);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_status_layout, null);
        setContentView(view);
        // Binding has to follow setContentView and come before getAwardInfo, because the fetch
        // callbacks write into the bound fields.
        unbinder = ButterKnife.bind(this, view);
        getAwardInfo();
    }

    /**
     * Bound to the main looper, so the network callbacks below touch views on the UI thread
     * whatever thread RetrofitHelper calls them on.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @OnClick({R.id.btn_recharge_action, R.id.btn_close, R.id.btn_refresh})
    void onClick(View view) {
        // Recharge notifies the listener before dismissing. Refresh keeps the dialog open, starts
        // a new fetch and then notifies the listener; the fetch result arrives later through
        // handler.
        if (view.getId() == R.id.btn_recharge_action) {
            if (listener != null) {
                listener.onRechargeRequested();
            }
            dismiss();
        } else if (view.getId() == R.id.btn_close) {
            dismiss();
        } else if (view.getId() == R.id.btn_refresh) {
            getAwardInfo();
            if (listener != null) {
                listener.onRefreshRequested();
            }
        }
    }

    /**
     * The caller checks that bean.getData() is non-null. The four text fields take the server
     * strings unchanged.
     */
    private void updateDataDetails(AwardInfoBean bean) {
        tvUpdateTime.setText(bean.getData().getLastUpdate());
        tvLntBalance.setText(bean.getData().getLNTAmount());
        tvBtcBalance.setText(bean.getData().getBTCAmount());
        tvChannelCount.setText(bean.getData().getChanlCount());
        // 1. 领取状态
        if (bean.getData().isIsRecharge()) {
            tvRechargeStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_status_yes));
            tvRechargeStatus.setText(mContext.getString(R.string.app_txt1017));
            btnRechargeAction.setVisibility(View.GONE);
            tvRechargeStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            // With no saved award transaction id, the action button is shown. With a saved id, the
            // button is hidden and a different status text is used.
            if (StringUtils.isStrEmpty(SpManagerUitl.getAwardTxId())) {
                tvRechargeStatus.setText(mContext.getString(R.string.app_txt1018));
                btnRechargeAction.setVisibility(View.VISIBLE);
                btnRechargeAction.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_issue_bg));
            } else {
                tvRechargeStatus.setText(mContext.getString(R.string.app_txt1019));
                btnRechargeAction.setVisibility(View.GONE);
            }
        }
        // 2. SLNT通道状态
        updateStatusView(tvLntStatus, bean.getData().isHasSLNTChan(),
                mContext.getString(R.string.app_txt1026), mContext.getString(R.string.app_txt1027));

        // 3. BTC通道状态
        updateStatusView(tvBtcStatus, bean.getData().isHasBTCChan(),
                mContext.getString(R.string.app_txt1026), mContext.getString(R.string.app_txt1027));

        // 4. LNT余额状态
        try {
            double lntAmount = Double.parseDouble(bean.getData().getLNTAmount());
            // The balance passes at 2000 or more: "2000" shows the positive text, while "1999.5"
            // shows the negative text.
            boolean balanceOk = lntAmount >= 2000;
            updateStatusView(tvBalanceStatus, balanceOk,
                    mContext.getString(R.string.app_txt342),
                    mContext.getString(R.string.app_txt343));
        } catch (NumberFormatException e) {
            // A non-numeric amount, such as an empty string, is logged and shown with the negative
            // text, so the label is always set.
            LogUntil.e("Failed to parse LNT amount: " + bean.getData().getLNTAmount(), e);
            updateStatusView(tvBalanceStatus, false,
                    mContext.getString(R.string.app_txt342),
                    mContext.getString(R.string.app_txt343));
        }
    }

    /**
     * Every status label follows one style: a positive condition gets the yes background with
     * black text, and a negative one gets the no background with white text.
     */
    private void updateStatusView(TextView statusView, boolean condition, String positiveText, String negativeText) {
        if (condition) {
            statusView.setText(positiveText);
            statusView.setBackgroundResource(R.drawable.bg_status_yes);
            statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        } else {
            statusView.setText(negativeText);
            statusView.setBackgroundResource(R.drawable.bg_status_no);
            statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    public void setWidthPercentage(float percentage) {
        Window window = getWindow();
        if (window != null) {
            // For example, a 1080 px wide screen and 0.9 give 972 px. onCreate resets the width,
            // so this only holds if called after the dialog is shown.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * percentage);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void getAwardInfo() {
        String identity_pubkey = SpManagerUitl.getIdentityPubkey();
        AwardRegisterBean bean = new AwardRegisterBean();
        bean.setPubkey(identity_pubkey);
        // The request body is the JSON form of an AwardRegisterBean carrying only the identity
        // pubkey.
        String jSon = GsonUtils.objectToJson(bean);
        RetrofitHelper.postRequest(true, (Activity) mContext, APIManager.getAwardInfo(), jSon, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("getAwardInfo->" + result);
                handler.post(() -> {
                    // A non-empty error message in the reply stops processing here, so nothing is
                    // cached, rendered or bound.
                    if (!StringUtils.isStrEmpty(GsonUtils.getErrMsg(result))) {
                        tvErr.setVisibility(View.VISIBLE);
                        tvErr.setText(mContext.getString(R.string.app_txt824) + "：" + GsonUtils.getErrMsg(result));
                        return;
                    }
                    AwardInfoBean mAwardInfoBean = GsonUtils.GsonToBean(result, AwardInfoBean.class);
                    // The raw reply is cached under SP_INIT_AWARD_INFO only when it parses,
                    // reports success and carries data.
                    if (null != mAwardInfoBean && mAwardInfoBean.isSuccess()) {
                        if (null != mAwardInfoBean.getData()) {
                            SpManagerUitl.saveSpString(ConStantUtil.SP_INIT_AWARD_INFO, result);
                            updateDataDetails(mAwardInfoBean);
                        }
                    }
                    // This check is separate from the success check above: whenever data is
                    // present and says the npubkey is not bound, the binding request is sent, even
                    // if isSuccess is false.
                    if (null != mAwardInfoBean && null != mAwardInfoBean.getData()
                            && !mAwardInfoBean.getData().isBindNpubkey()) {
                        RetrofitManager.bingtNpubkey(mContext);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                handler.post(() -> {
                    tvErr.setVisibility(View.VISIBLE);
                    tvErr.setText(mContext.getString(R.string.app_txt824) + "：" + error);
                });
            }

            @Override
            public void onInvalidData(String result) {
            }
        });
    }
}
