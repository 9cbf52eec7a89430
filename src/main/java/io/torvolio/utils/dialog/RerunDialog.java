/*
 * Shows a full-width dialog that displays a preset amount, fetches and shows a withdrawal fee, and
 * hands the amount to a listener on confirm. onCreate sets the layout, binds views, sizes the
 * window and wires the close icon, then starts the fee request through getFree. The fee response
 * is posted to the main looper before it touches tv_free, so the callback may run on any thread.
 * Confirm rejects empty text with a toast and otherwise passes the text unchanged to the listener.
 */
package io.torvolio.utils.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.bean.WithdrawFreeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

public class RerunDialog extends Dialog {
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.tv_free)
    TextView tv_free;
    @BindView(R.id.ed_rerun_Num)
    TextView ed_rerun_Num;
    Context mContext;
    private String msg1;
    private String msg2;
    private String msg3;
    private String amount_a_min;
    private String amount_b_min;
    private String btnTitle;
    private TextView titleTV;
    private TextView mtv_content;

    private boolean isShowing;

    private onClickListener clickListener;
    private String sat;

    public RerunDialog(Context context, String msg1) {
        super(context, R.style.wallectDialog);
        mContext = context;
        this.msg1 = msg1;
    }

    public void setAOnclickListener(onClickListener onListener) {
        this.clickListener = onListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_rerun);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window win = this.getWindow();
        if (win != null) {
            win.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();
        getFree();
    }

    private void initView() {
        // The constructor's msg1 becomes the starting amount text, so the confirm check sees this
        // value unless the user changes it.
        ed_rerun_Num.setText(msg1);
        Window win = this.getWindow();
        win.setLayout(MATCH_PARENT, WRAP_CONTENT);
        win.setGravity(Gravity.CENTER);
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        //  获取对话框当前的参数值
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        //  宽度充满屏幕
        lp.width = (int) display.getWidth();
        //    将设置好的属性set回去
        this.getWindow().setAttributes(lp);
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            String num = ed_rerun_Num.getText().toString();
            // An empty amount only shows a toast; nothing is sent and the dialog stays open.
            if (StringUtils.isStrEmpty(num)) {
                ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt742));
                return;
            }
            // Non-empty text is forwarded as is, with no parsing or range check, and the dialog
            // stays open after the listener runs.
            if (clickListener != null) {
                clickListener.onNextClick(num);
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

    public void getFree() {
        //提币手续费
        RetrofitManager.getOhandingfee(mContext, new OnResponseListener() {
            @Override
            public void onSuccess(String Json) {
                LogUntil.d("getFree>" + Json);
                // Parsing happens on the callback's thread; only the text update is posted to the
                // main looper, because views may only be changed there.
                WithdrawFreeBean bean = GsonUtils.GsonToBean(Json, WithdrawFreeBean.class);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The fee label depends on assets_id: an empty id shows the bare amount, "00"
                    // appends ConStantUtil.SATS, and any other id is appended directly, so amount
                    // "10" with id "abc" reads "10abc".
                    if (StringUtils.isStrEmpty(bean.getData().getAssets_id())) {
                        tv_free.setText(bean.getData().getAmount());
                    } else {
                        if (bean.getData().getAssets_id().equals("00")) {
                            tv_free.setText(bean.getData().getAmount() + ConStantUtil.SATS);

                        } else {
                            tv_free.setText(bean.getData().getAmount() + bean.getData().getAssets_id());

                        }
                    }
                });
            }

            @Override
            public void onInvalidData(String Json) {

            }

            @Override
            public void onFailure(String errorMsg) {
                // A failure only shows the error text as a toast; the fee label is left unchanged.
                ToastUtils.initToast(mContext, errorMsg);
            }
        });
    }

    public interface onClickListener {
        void onNextClick(String num);
    }
}
