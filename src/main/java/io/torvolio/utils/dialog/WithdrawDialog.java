/*
 * Shows a centered withdraw confirmation with an amount, fetches the handling fee when created,
 * and hands the confirmed amount to the caller as JSON. onCreate binds the annotated views with
 * Butter Knife, then sets the amount and window size in initView, wires close in initEvent, and
 * starts the fee request. The fee response is parsed in the network callback and written to the
 * view on the main thread. Confirm builds a DepositBean from the shown amount and passes its JSON
 * to the PledgeDepositDialog listener.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.bean.DepositBean;
import io.torvolio.model.bean.WithdrawFreeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

public class WithdrawDialog extends Dialog {
    Context mContext;
    /**
     * These three fields are filled by the binding and cleared by its unbind.
     */
    @BindView(R.id.img_close)ImageView img_close;
    @BindView(R.id.tv_Num)TextView tv_Num;
    @BindView(R.id.tv_free)TextView tv_free;
    private TextView mtv_content,titleTV;
    /**
     * This callback comes from PledgeDepositDialog's listener type and receives the confirm JSON
     * through onNextClick.
     */
    private PledgeDepositDialog.onClickListener clickListener;
    private String msg1,msg2,msg3,amount_a_min,amount_b_min,sat,btnTitle;
    private boolean isShowing;
    public WithdrawDialog(Context context,String Msg1) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.msg1=Msg1;
    }

    public void setAOnclickListener(PledgeDepositDialog.onClickListener clickListener) {
        this.clickListener = clickListener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_withdraw);
        // Binding must come before initView and initEvent, because both use the annotated fields.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();
        getFree();
    }

    private void initView() {
        tv_Num.setText(msg1);

        Window dialogWindow = getWindow();
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setGravity(17);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    /**
     * The binding routes tv_sure taps here through a debouncing listener.
     */
    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The amount is read back from the view, which holds the constructor's Msg1. Gson
                // then serializes it inside a DepositBean.
                String price=tv_Num.getText().toString();
                DepositBean depositBean = new DepositBean(price);
                String json = new Gson().toJson(depositBean);

                if (clickListener != null) {
                    clickListener.onNextClick(json);
                }
                break;
        }
    }

    private void initEvent() {
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * A success response is parsed first, and the label update is then posted to the main looper
     * because views must change on the main thread. A failure shows its message in a toast, and
     * invalid data is ignored.
     */
    public void getFree() {
        RetrofitManager.getOhandingfee(mContext, new OnResponseListener() {
            @Override
            public void onSuccess(String msg) {
                LogUntil.d("getFree>" + msg);
                WithdrawFreeBean withdrawFreeBean = GsonUtils.GsonToBean(msg, WithdrawFreeBean.class);
                new Handler(Looper.getMainLooper()).post(()->{
                    // The label depends on the asset id. With id "00" and amount "150" it shows
                    // "150" followed by ConStantUtil.SATS. Any other non-empty id is appended
                    // directly after the amount, and an empty id shows the amount alone.
                    if(!StringUtils.isStrEmpty(withdrawFreeBean.getData().getAssets_id())){
                        if(withdrawFreeBean.getData().getAssets_id().equals("00")){
                            tv_free.setText( withdrawFreeBean.getData().getAmount()+ ConStantUtil.SATS);
                        }else{
                            tv_free.setText( withdrawFreeBean.getData().getAmount()+ withdrawFreeBean.getData().getAssets_id());
                        }
                    }
                    else{
                        tv_free.setText( withdrawFreeBean.getData().getAmount());
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.initToast(mContext, msg);
            }

            @Override
            public void onInvalidData(String msg) {
            }
        });
    }


    public interface onClickListener {
        void onNextClick(String str);
    }
}
