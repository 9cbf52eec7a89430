package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.AwardRegisterBean;
import io.torvolio.model.bean.RegisterBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.QRCodeUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

/**
 * Award recharge dialog: the recharge address as text and QR code with the amount to send, and a
 * field for the hash of the transaction that paid it. An empty address is fetched from the award
 * register endpoint; an empty hash is filled with the award txid stored after a local BTC
 * transfer. The listener receives submit, cancel, copy and local-transfer requests.
 */
public class AwardQRRechargeDialog extends Dialog {
    private Activity mContext;
    private String address;
    private String txHash;
    private RechargeListener listener;
    private Handler handler = new Handler(Looper.getMainLooper());

    private TextView tvWalletAddress;
    private TextView tvTotalSats;
    private ImageView ivQrCode;
    private EditText etTransactionHash;

    public AwardQRRechargeDialog(@NonNull Activity context, String address, RechargeListener listener, String txHash) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.address = address;
        this.listener = listener;
        this.txHash = txHash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge_layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        tvWalletAddress = findViewById(R.id.tv_wallet_address);
        tvTotalSats = findViewById(R.id.tv_total_sats);
        ivQrCode = findViewById(R.id.iv_qr_code);
        etTransactionHash = findViewById(R.id.et_transaction_hash);

        // The hash of a transfer made from this wallet is filled in for the user.
        if (StringUtils.isStrEmpty(txHash)) {
            txHash = SpManagerUitl.getAwardTxId();
        }
        etTransactionHash.setText(StringUtils.isStrEmpty(txHash) ? "" : txHash);

        if (StringUtils.isStrEmpty(address)) {
            requestAddress();
        } else {
            showAddress(address, null);
        }
        initListener();
    }

    private void initListener() {
        findViewById(R.id.btn_copy_address).setOnClickListener(view -> {
            // Nothing to copy until the address has arrived.
            if (StringUtils.isStrEmpty(address)) {
                return;
            }
            CopyUtil.copyClicks(address);
            if (listener != null) {
                listener.onAddressCopied(address);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            String hash = etTransactionHash.getText().toString().trim();
            if (StringUtils.isStrEmpty(hash)) {
                ToastUtils.showCustomToast(mContext, "请输入交易哈希");
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onSubmit(hash);
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        findViewById(R.id.btn_local_recharge).setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onToBtcTansfer();
            }
        });
    }

    /**
     * Shows the address, its QR code and, when known, the amount in sats.
     */
    private void showAddress(String address, String amount) {
        this.address = address;
        tvWalletAddress.setText(address);
        if (!StringUtils.isStrEmpty(amount)) {
            tvTotalSats.setText(StringUtils.formatWithCommas2(amount) + " " + ConStantUtil.SATS);
        }
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(mContext, address, 250, 250);
        if (bitmap != null) {
            ivQrCode.setImageBitmap(bitmap);
        }
    }

    /**
     * Asks the award register endpoint for this wallet's recharge address and amount. A server
     * error message leaves the fields empty.
     */
    private void requestAddress() {
        AwardRegisterBean awardRegisterBean = new AwardRegisterBean();
        awardRegisterBean.setPubkey(SpManagerUitl.getIdentityPubkey());
        String json = GsonUtils.objectToJson(awardRegisterBean);
        RetrofitHelper.postRequest(true, mContext, APIManager.getAwardRegister(), json, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String s) {
                LogUntil.d("AwardQRRechargeDialog>" + s);
                handler.post(() -> {
                    if (!isShowing() || !StringUtils.isStrEmpty(GsonUtils.getErrMsg(s))) {
                        return;
                    }
                    RegisterBean bean = GsonUtils.GsonToBean(s, RegisterBean.class);
                    if (bean == null || bean.getData() == null || StringUtils.isStrEmpty(bean.getData().getAddress())) {
                        return;
                    }
                    showAddress(bean.getData().getAddress(), bean.getData().getAmount());
                });
            }

            @Override
            public void onFailure(String s) {
                handler.post(() -> ToastUtils.showErrCustomToast(mContext, s));
            }

            @Override
            public void onInvalidData(String s) {

            }
        });
    }

    public interface RechargeListener {
        /**
         * The hash typed or filled in, never empty.
         */
        void onSubmit(String tixID);

        void onCancel();

        void onAddressCopied(String address);

        /**
         * The user chose to pay the recharge from this wallet.
         */
        void onToBtcTansfer();
    }
}
