/*
 * Shows a full-width deposit dialog that fetches and displays the unlocked channel balance for the
 * asset id in ConStantUtil.surname, and turns a confirmed whole-number amount into JSON for the
 * caller. onCreate sets the layout and binds the views before initView and initEvent run, because
 * both use bound fields. The balance request posts its result through a main-looper Handler, so
 * the text view is updated on the UI thread. The confirm button reaches onClick through the
 * binding class, and the close icon dismisses the dialog.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.AssetIdbean;
import io.torvolio.model.bean.ChannelBackBean;
import io.torvolio.model.bean.DepositBean1;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

public class PledgeDepositDialog extends Dialog {
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.ed_Num)
    EditText ed_Num;

    private String msg2;
    private String msg3;
    private String sat;
    private String amount_a_min;
    private String amount_b_min;
    private boolean isShowing;
    private TextView mtv_content;

    private onClickListener clickListener;
    Context mContext;
    private String btnTitle;
    private TextView titleTV;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    private String msg1;
    /**
     * The network success callback posts here so that tv_balance is changed on the UI thread even
     * if the callback arrives on another thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Applies the wallectDialog theme. The context is kept for toasts and string lookups.
     */
    public PledgeDepositDialog(Context context, String msg1) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.msg1 = msg1;
    }


    /**
     * The listener receives the JSON built from the entered amount. Without a listener, confirming
     * only runs the validation toasts.
     */
    public void setAOnclickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface onClickListener {
        void onNextClick(String judgeName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_pledge_deposit);
        // Binding must follow setContentView and come before initView and initEvent, which
        // dereference tv_balance and img_close. Called earlier, those fields would still be null.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();

    }


    private void initView() {
        Window window = getWindow();
        // Width is set to match the parent and height wraps the content, centred. The width is
        // then replaced with the display width in pixels.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p);
        // The balance is requested each time onCreate runs, so every newly created dialog fetches
        // it again.
        getchannelBalnce();
    }

    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        // Checks run in order. An empty field toasts app_txt819. A value below 1, such as "0",
        // toasts app_txt820. Otherwise input such as "25" becomes DepositBean1(25), is serialized
        // with Gson, and is passed to onNextClick.
        if (view.getId() == R.id.tv_sure) {
            String s = ed_Num.getText().toString();
            if (StringUtils.isStrEmpty(s)) {
                ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt819));
            } else if (Integer.parseInt(s) < 1) {
                ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt820));
            } else {
                DepositBean1 b = new DepositBean1(Integer.parseInt(s));
                Gson gson = new Gson();
                String json = gson.toJson(b);
                if (clickListener != null) {
                    clickListener.onNextClick(json);
                }
            }
        }
    }

    private void initEvent() {
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Posts a JSON body holding the asset id to the channel balance endpoint. Success fills
     * tv_balance, failure toasts the error message, and invalid data is ignored.
     */
    private void getchannelBalnce() {
        AssetIdbean bean = new AssetIdbean();
        bean.setAssetId(ConStantUtil.surname);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RetrofitHelper.executePostRequest(APIManager.channel_assets_or_btc_balance, json, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String body) {
                LogUntil.d("getchannelBalnce>" + body);
                ChannelBackBean channelBackBean = GsonUtils.GsonToBean(body, ChannelBackBean.class);
                // Exceptions thrown while reading the parsed bean or setting the text are caught,
                // and their message is shown as a toast.
                PledgeDepositDialog.this.handler.post(() -> {
                    try {
                        PledgeDepositDialog.this.tv_balance.setText(channelBackBean.getUnlockedBalance());
                    } catch (Exception e) {
                        ToastUtils.initToast(PledgeDepositDialog.this.mContext, e.getMessage());

                    }
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                // Unlike the success path, this toast is shown directly on the callback's thread,
                // not posted through the handler.
                ToastUtils.initToast(PledgeDepositDialog.this.mContext, errorMsg);

            }

            @Override
            public void onInvalidData(String invalidData) {

            }
        });


    }
}
