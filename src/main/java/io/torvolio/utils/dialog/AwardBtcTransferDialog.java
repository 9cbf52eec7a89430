/*
 * Bottom-sheet dialog for sending an award BTC transfer. When created, it inflates its layout,
 * binds views, shows the stored confirmed balance, loads recommended fee rates into the
 * FeeSelectorView, and posts the identity pubkey to the award-register endpoint; that reply fills
 * in the recipient address and amount. Network replies are posted through a main-looper Handler
 * before any view changes. The public setters act only after onCreate has bound the views, because
 * the view fields are null until then. Confirming strips commas from the amount, passes address,
 * amount and selected fee rate to the TransferListener, and dismisses the dialog.
 */
package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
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
import io.torvolio.model.bean.AwardRegisterBean;
import io.torvolio.model.bean.RegisterBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FeeSelectorView;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class AwardBtcTransferDialog extends Dialog {
    /**
     * Always renders exactly eight decimal places, so 0.0015 shows as 0.00150000.
     */
    private DecimalFormat btcFormatter;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_network_status)
    TextView tvNetworkStatus;
    @BindView(R.id.et_recipient_address)
    TextView etRecipientAddress;
    @BindView(R.id.layout_address_status)
    View layoutAddressStatus;
    /**
     * Uses the US locale with grouping, so commas separate thousands on any device locale; 1234567
     * becomes 1,234,567.
     */
    private NumberFormat satsFormatter;
    @BindView(R.id.iv_address_status)
    ImageView ivAddressStatus;
    @BindView(R.id.tv_address_status)
    TextView tvAddressStatus;
    @BindView(R.id.et_amount_sats)
    TextView etAmountSats;
    @BindView(R.id.tv_amount_btc)
    TextView tvAmountBtc;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @BindView(R.id.tv_total_sats)
    TextView tvTotalSats;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure_confirm)
    Button btnConfirm;
    @BindView(R.id.fee_selector)
    FeeSelectorView feeSelectorView;

    @BindView(R.id.tv_free_geting)
    TextView tvFreeGeting;
    /**
     * Also cast to Activity for the award-register request, so the dialog must be built with an
     * Activity context or that cast throws ClassCastException.
     */
    private Context mContext;

    private boolean isTestnet = false;
    private TransferListener listener;
    private Unbinder unbinder;
    /**
     * Satoshis in one bitcoin (10^8), used for conversion in both directions.
     */
    private static final BigDecimal SATS_PER_BTC = new BigDecimal("100000000");

    /**
     * Receives the confirm and cancel outcomes. On confirm, the amount is the displayed text with
     * commas removed and the fee rate is the selected value as a decimal string.
     */
    public interface TransferListener {
        void onTransferConfirm(String address, String amountSats, String feeRateSatPerVByte);

        void onCancel();
    }

    public AwardBtcTransferDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initFormatters();
        initDialog();
    }

    public AwardBtcTransferDialog(@NonNull Context context,
                                  BigInteger balanceSats,
                                  TransferListener listener) {
        super(context);
        this.listener = listener;

        this.mContext = context;
        initFormatters();
        initDialog();
    }

    public AwardBtcTransferDialog(@NonNull Context context,
                                  BigInteger balanceSats,
                                  boolean isTestnet,
                                  TransferListener listener) {
        super(context);
        this.isTestnet = isTestnet;
        this.listener = listener;

        this.mContext = context;
        initFormatters();
        initDialog();
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    /**
     * Called from every constructor, before onCreate, so both formatters exist by the time any
     * update method runs.
     */
    private void initFormatters() {
        satsFormatter = NumberFormat.getInstance(Locale.US);
        satsFormatter.setGroupingUsed(true);

        btcFormatter = new DecimalFormat("0.00000000");
    }

    /**
     * These values do not last: setupDialogWindow runs later in onCreate and turns off both
     * back-button cancel and outside-touch cancel.
     */
    private void initDialog() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Order matters. The window is styled before the content view is set. ButterKnife binding
     * comes before initDialogContent, which reads bound views. The register request goes last, so
     * the fields its reply writes are already bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDialogWindow();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_btc_transfer_simple, null);
        setContentView(view);
        unbinder = ButterKnife.bind(this, view);
        initDialogContent();
        setupListeners();
        sendBtnAddress();
    }

    /**
     * Makes the window full width with wrap-content height, pinned to the bottom, transparent,
     * with 60% dim behind. The null check covers a dialog that has no window.
     */
    private void setupDialogWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.DialogAnimation);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.dimAmount = 0.6f;
            window.setAttributes(layoutParams);
            window.getDecorView().setPadding(10, 0, 10, 0);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        }
    }

    /**
     * Both amount fields are still empty here, so the total shows "0 sats" until an amount
     * arrives.
     */
    private void initDialogContent() {
        updateBalanceDisplay();
        updateTotalAmountDisplay();
        initFeeSelector();
        getFree();
    }

    /**
     * An empty address hides the status row. Any non-empty string gets the success icon and colour
     * with an empty label.
     */
    private void validateAddress(String address) {
        if (address.isEmpty()) {
            layoutAddressStatus.setVisibility(View.GONE);
        } else {
            layoutAddressStatus.setVisibility(View.VISIBLE);

            ivAddressStatus.setImageResource(R.drawable.btn_green_bg);
            ivAddressStatus.setColorFilter(ContextCompat.getColor(mContext, R.color.success));
            tvAddressStatus.setTextColor(ContextCompat.getColor(mContext, R.color.success));
            tvAddressStatus.setText("");
        }
    }

    /**
     * Reads the confirmed balance string from shared preferences rather than from any argument,
     * and prefixes it with the localized label and a full-width colon.
     */
    private void updateBalanceDisplay() {
        String mBtcPrice = SpManagerUitl.redSpString(ConStantUtil.CONFIRMED_BALANCE);
        tvBalance.setText(mContext.getString(R.string.app_txt1002)+"："+StringUtils.smartFormatWithCommas(mBtcPrice));
    }

    /**
     * Removes commas, parses the text as satoshis and divides by 10^8 to eight places, rounding
     * down. For example, "150,000" gives "≈ 0.00150000 BTC". Empty or unparsable text falls back
     * to the zero string.
     */
    private void updateBtcAmountDisplay() {
        try {
            String amountStr = etAmountSats.getText().toString().trim();
            if (amountStr.isEmpty()) {
                tvAmountBtc.setText("≈ 0.00000000 BTC");
                return;
            }

            String cleanedAmount = amountStr.replace(",", "");
            BigInteger sats = new BigInteger(cleanedAmount);

            BigDecimal btc = new BigDecimal(sats)
                    .divide(SATS_PER_BTC, 8, BigDecimal.ROUND_DOWN);
            tvAmountBtc.setText(String.format("≈ %s BTC", btcFormatter.format(btc)));
        } catch (Exception e) {
            tvAmountBtc.setText("≈ 0.00000000 BTC");
        }
    }

    /**
     * The total equals the entered amount; for example, "1234567" is shown as "1,234,567 sats".
     * The colour is reset to primary only on the empty or unparsable paths.
     */
    private void updateTotalAmountDisplay() {
        try {
            String amountStr = etAmountSats.getText().toString().trim();
            if (amountStr.isEmpty()) {
                tvTotalSats.setText("0 sats");
                tvTotalSats.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
                return;
            }

            String cleanedAmount = amountStr.replace(",", "");
            BigInteger amount = new BigInteger(cleanedAmount);

            // 总额等于转账金额，不含手续费
            BigInteger totalAmount = amount;

            String formattedTotal = satsFormatter.format(totalAmount);
            tvTotalSats.setText(String.format("%s sats", formattedTotal));
        } catch (Exception e) {
            tvTotalSats.setText("0 sats");
            tvTotalSats.setTextColor(ContextCompat.getColor(mContext, R.color.primary));
        }
    }

    /**
     * Enables the button only when the address is non-empty and the amount parses to more than
     * zero. "0" or "-5" disable it. Unparsable text throws into the catch, which also sets the
     * grey background.
     */
    private void updateConfirmButtonState() {
        try {
            String address = etRecipientAddress.getText().toString().trim();
            String amountStr = etAmountSats.getText().toString().trim();

            boolean isAddressValid = !address.isEmpty();
            boolean isAmountValid = false;

            if (!amountStr.isEmpty()) {
                String cleanedAmount = amountStr.replace(",", "");
                BigInteger amount = new BigInteger(cleanedAmount);
                isAmountValid = amount.compareTo(BigInteger.ZERO) > 0;
            }

            boolean isEnabled = isAddressValid && isAmountValid;
            btnConfirm.setEnabled(isEnabled);

        } catch (Exception e) {
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.drawable.bg_gary);
        }
    }

    /**
     * Close and cancel behave alike: they notify onCancel when a listener is set, then dismiss.
     * Confirm goes through sure(), which can leave the dialog open.
     */
    @OnClick({R.id.iv_close, R.id.btn_cancel, R.id.btn_sure_confirm})
    void onClick(View view) {
        if (view.getId() == R.id.btn_sure_confirm) {
            sure();
        } else if (view.getId() == R.id.btn_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (view.getId() == R.id.iv_close) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        }
    }

    // 获取用户选择的手续费率
    private long getUserSelectedFee() {
        return feeSelectorView.getSelectedFee();
    }

    // 获取用户选择的手续费类型
    private int getUserSelectedFeeType() {
        return feeSelectorView.getSelectedType();
    }

    /**
     * An empty address shows a toast and keeps the dialog open. Otherwise the dialog dismisses
     * whether or not a listener is set. The amount is not parsed here, so "1,500" reaches the
     * listener as "1500".
     */
    private void sure() {
        String address = etRecipientAddress.getText().toString().trim();
        String amountStr = etAmountSats.getText().toString().trim();

        // 获取用户选择的手续费率
        long feeRate = getUserSelectedFee();
        LogUntil.d("address:"+address+" amount:"+amountStr+" fee:"+feeRate);
        if (address.isEmpty()) {
            ToastUtils.showCustomToast(mContext, "暂未获取到收款地址");
            return;
        }

        try {
            String cleanedAmount = amountStr.replace(",", "");
            if (listener != null) {
                listener.onTransferConfirm(address, cleanedAmount, String.valueOf(feeRate));
            }
            dismiss();
        } catch (NumberFormatException e) {
            ToastUtils.showErrCustomToast(mContext, "请输入有效的金额");
        }
    }

    private void setupListeners() {


    }

    // ========== 公共方法：设置余额和其他数据 ==========

    /**
     * 设置余额（以satoshi为单位）
     */
    public void setBalanceSats(BigInteger balanceSats) {
        // The guard skips the refresh before onCreate binds the views. The displayed balance
        // always comes from the stored preference.
        if (tvBalance != null) {
            updateBalanceDisplay();
            updateConfirmButtonState(); // 余额变化可能影响按钮状态
        }
    }

    /**
     * 设置余额（以BTC为单位）
     */
    public void setBalanceBtc(BigDecimal balanceBtc) {
        // Truncates fractional satoshis: 0.5 BTC gives 50000000, and 0.000000015 BTC gives 1.
        BigInteger sats = balanceBtc.multiply(SATS_PER_BTC).toBigInteger();
        setBalanceSats(sats);
    }

    /**
     * 设置收款地址
     */
    public void setRecipientAddress(String address) {
        // Does nothing before binding. Afterwards it refreshes the text, the status row and the
        // button state together.
        if (etRecipientAddress != null) {
            etRecipientAddress.setText(address);
            validateAddress(address);
            updateConfirmButtonState();
        }
    }

    /**
     * 设置转账金额（以satoshi为单位）
     */
    public void setAmountSats(String amountSats) {
        // Recomputes the BTC equivalent, the total and the button state from the new text. Parse
        // errors are already caught inside those update methods.
        if (etAmountSats != null) {
            try {
                etAmountSats.setText(amountSats);

                updateBtcAmountDisplay();
                updateTotalAmountDisplay();
                updateConfirmButtonState();

            } catch (NumberFormatException e) {
                Log.e("BtcTransferDialog", "Invalid amount: " + amountSats, e);
                ToastUtils.showErrCustomToast(mContext, "请输入有效的金额");
            }
        }
    }

    /**
     * Requests recommended fee rates. On success, the loading label is hidden and the raw response
     * string goes straight to FeeSelectorView.updateFeeData. On failure or invalid data, the label
     * stays visible in the error colour, asks the user to use a custom fee, and appends the
     * reason.
     */
    private void getFree() {
        RetrofitHelper.executeGetRequest(APIManager.recommended, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("》》"+response);
                handler.post(() -> {
                    tvFreeGeting.setVisibility(View.GONE);
                    tvFreeGeting.setTextColor(mContext.getResources().getColor(R.color.dotColor));
                    // 加载获取到的数据到FeeSelectorView
                    loadFeeDataFromApi(response);

                });
            }

            @Override
            public void onFailure(String s) {
                handler.post(() -> {
                    tvFreeGeting.setText("获取失败，请使用自定义"+s);
                    tvFreeGeting.setTextColor(mContext.getResources().getColor(R.color.color_e5_4c_70));

                });
            }

            @Override
            public void onInvalidData(String s) {
                handler.post(() -> {
                    tvFreeGeting.setText("获取失败，请使用自定义"+s);
                    tvFreeGeting.setTextColor(mContext.getResources().getColor(R.color.color_e5_4c_70));
                });
            }
        });
    }
    /**
     * Field initialisers run before constructor bodies, so this handler exists before any request
     * callback fires. Posting to it keeps view updates on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The listener only logs the chosen rate. sure() reads the current selection directly from the
     * view.
     */
    private void initFeeSelector() {
        feeSelectorView.setOnFeeSelectedListener(new FeeSelectorView.OnFeeSelectedListener() {
            @Override
            public void onFeeSelected(long feeRate, int feeType) {
                // 手续费选择变化回调
                Log.d("FeeSelector", "Selected fee: " + feeRate + ", type: " + feeType);
            }

            @Override
            public void onFeeTypeSelected(int feeType) {
                // 手续费类型选择回调
            }

            @Override
            public void onFeeDataLoaded(RecommendedBean.DataBean.SatPerBBean feeData) {
                // 手续费数据加载完成回调
            }
        });
    }

    private void loadFeeDataFromApi(String feeData) {
       feeSelectorView.updateFeeData(feeData);
    }
    /**
     * Sends the stored identity pubkey as JSON with an empty access token. On success, a non-empty
     * error message ends handling silently; otherwise the returned address and amount fill the
     * fields, and setAmountSats refreshes the derived displays and the button. Failures leave the
     * address empty, so pressing confirm shows the empty-address toast.
     */
    private void sendBtnAddress(){
        String pubKey = SpManagerUitl.getIdentityPubkey();
        AwardRegisterBean awardRegisterBean = new AwardRegisterBean();
        awardRegisterBean.setPubkey(pubKey);
        String json = GsonUtils.objectToJson(awardRegisterBean);
        String accessTokenStr = "";
        RetrofitHelper.postRequest(true,
                (Activity) mContext, APIManager.getAwardRegister(), json, accessTokenStr,  new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String s) {
                        handler.post(() -> {
                            String errMsg = GsonUtils.getErrMsg(s);
                            if (!StringUtils.isStrEmpty(errMsg)) {
                                return;
                            }
                            RegisterBean bean = GsonUtils.GsonToBean(s, RegisterBean.class);
                            String address = bean.getData().getAddress();
                            etRecipientAddress.setText(address);
                            etAmountSats.setText(bean.getData().getAmount());

                            setAmountSats(bean.getData().getAmount());


                        });
                    }

                    @Override
                    public void onFailure(String s) {

                    }

                    @Override
                    public void onInvalidData(String s) {

                    }
                });
    }
}
